/*
 * Binds PayDefeatedAct's two buttons to its fields and sends their clicks, debounced, to
 * onViewClicked. unbind clears both fields and detaches both listeners, and it throws if called
 * twice.
 */
package com.jm.fazhanggui.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class PayDefeatedAct_ViewBinding implements Unbinder {
  private PayDefeatedAct target;

  /**
   * Held only so unbind can detach the home button's listener.
   */
  private View view2131230794;

  private View view2131230801;

  @UiThread
  public PayDefeatedAct_ViewBinding(PayDefeatedAct target) {
    // Uses the window's decor view, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDefeatedAct_ViewBinding(final PayDefeatedAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'onViewClicked'");
    target.btnHome = Utils.castView(view, R.id.btn_home, "field 'btnHome'", Button.class);
    view2131230794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    view2131230801 = view;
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
    PayDefeatedAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.btnHome = null;
    target.btnPay = null;

    view2131230794.setOnClickListener(null);
    view2131230794 = null;
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
  }
}
