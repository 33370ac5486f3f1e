/*
 * Connects LawyerMyOrderDetailAct's ll_my_order_info view to its onViewClicked method and removes
 * that connection again on unbind.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class LawyerMyOrderDetailAct_ViewBinding implements Unbinder {
  private LawyerMyOrderDetailAct target;

  private View llMyOrderInfoView;

  @UiThread
  public LawyerMyOrderDetailAct_ViewBinding(LawyerMyOrderDetailAct target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerMyOrderDetailAct_ViewBinding(final LawyerMyOrderDetailAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the string only names this binding
    // in that error message.
    view = Utils.findRequiredView(source, R.id.ll_my_order_info, "method 'onViewClicked'");
    llMyOrderInfoView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap starts CheckMoreAct once.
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
    // A second call to unbind fails fast instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops its reference to target, so the view no longer keeps the
    // activity reachable.
    llMyOrderInfoView.setOnClickListener(null);
    llMyOrderInfoView = null;
  }
}
