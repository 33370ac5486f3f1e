/*
 * Looks up the two buttons of LawParlancePaySucceedAct by id, stores them in its fields and routes
 * their clicks to the activity's single onViewClicked handler. unbind clears the fields, then
 * removes both listeners through views kept here, and throws if it is called twice.
 */
package com.jm.fazhanggui.ui.LawParlance.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class LawParlancePaySucceedAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here makes a repeated unbind throw.
   */
  private LawParlancePaySucceedAct target;

  /**
   * Saved views let unbind detach the listeners after the activity's button fields are already
   * nulled.
   */
  private View btnHomeView;
  private View btnIndentDetailsView;

  @UiThread
  public LawParlancePaySucceedAct_ViewBinding(LawParlancePaySucceedAct target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawParlancePaySucceedAct_ViewBinding(final LawParlancePaySucceedAct target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout has no btn_home, and the message names the field and
    // method.
    view = Utils.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'onViewClicked'");
    target.btnHome = Utils.castView(view, R.id.btn_home, "field 'btnHome'", Button.class);
    btnHomeView = view;
    // Debounced, so a second tap that follows right after the first does not reach onViewClicked
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_indent_details, "field 'btnIndentDetails' and method 'onViewClicked'");
    target.btnIndentDetails = Utils.castView(view, R.id.btn_indent_details, "field 'btnIndentDetails'", Button.class);
    btnIndentDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LawParlancePaySucceedAct target = this.target;
    // Guards against a second unbind, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHome = null;
    target.btnIndentDetails = null;

    // Listeners are detached through the saved views because the activity's fields were nulled
    // just above.
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
    btnIndentDetailsView.setOnClickListener(null);
    btnIndentDetailsView = null;
  }
}
