/*
 * Wires the btn_add view in a TestAct layout to the activity's onViewClicked method through a
 * debouncing click listener, and keeps that view so unbind can detach the listener and drop both
 * references; unbind may run only once.
 */
package com.jm.fazhanggui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TestAct_ViewBinding implements Unbinder {
  private TestAct target;

  private View btnAdd;

  @UiThread
  public TestAct_ViewBinding(TestAct target) {
    // Without a given root view, the button is looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestAct_ViewBinding(final TestAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    btnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnAdd.setOnClickListener(null);
    btnAdd = null;
  }
}
