/*
 * Binds PayServiceAgainAct's views by id and routes clicks on the two payment rows, the agreement
 * box, the protocol link and the pay button to its onViewClicked. The constructor fills the
 * activity's fields from the given root view and keeps each clickable view so unbind can later
 * detach its listener. unbind clears every field and listener, and a second call throws because
 * target is already null.
 */
package com.jm.fazhanggui.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class PayServiceAgainAct_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is what makes a repeated unbind fail.
   */
  private PayServiceAgainAct target;

  /**
   * These five views are held only so unbind can remove the listeners set on them.
   */
  private View view2131231106;

  private View view2131231231;

  private View view2131230823;

  private View view2131231477;

  private View view2131230801;

  @UiThread
  public PayServiceAgainAct_ViewBinding(PayServiceAgainAct target) {
    // Uses the window's decor view as root, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayServiceAgainAct_ViewBinding(final PayServiceAgainAct target, View source) {
    this.target = target;

    View view;
    // The Required lookups throw when the id is absent or the view has another type, naming the
    // field through the quoted text.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cb_ali_pay, "field 'cbAliPay'", CheckBox.class);
    // The view is looked up once, then cast for the field and reused for the listener and for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'onViewClicked'");
    target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
    view2131231106 = view;
    // The debouncing listener suppresses rapid repeated clicks before calling onViewClicked with
    // the clicked view, whose id picks the switch case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbWechatPay = Utils.findRequiredViewAsType(source, R.id.cb_wechat_pay, "field 'cbWechatPay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onViewClicked'");
    target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
    view2131231231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click listener on a check box does not stop its own toggle, so the box changes state and
    // onViewClicked still runs.
    view = Utils.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement' and method 'onViewClicked'");
    target.cbAgreement = Utils.castView(view, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_link, "field 'tvLink' and method 'onViewClicked'");
    target.tvLink = Utils.castView(view, R.id.tv_link, "field 'tvLink'", TextView.class);
    view2131231477 = view;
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
    PayServiceAgainAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so any later unbind hits the check above.
    this.target = null;

    target.tvName = null;
    target.tvMoney = null;
    target.cbAliPay = null;
    target.llAliPay = null;
    target.cbWechatPay = null;
    target.llWechatPay = null;
    target.cbAgreement = null;
    target.tvLink = null;
    target.btnPay = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131231106.setOnClickListener(null);
    view2131231106 = null;
    view2131231231.setOnClickListener(null);
    view2131231231 = null;
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131231477.setOnClickListener(null);
    view2131231477 = null;
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
  }
}
