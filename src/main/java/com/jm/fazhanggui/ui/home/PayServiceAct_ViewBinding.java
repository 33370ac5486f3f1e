/*
 * Wires PayServiceAct's nine view fields to views looked up by id, and sends clicks on five of
 * them to its onViewClicked. The constructor finds and type-checks each view, attaches a
 * debouncing click listener to the clickable ones and keeps them in its own fields. unbind nulls
 * the activity's fields and detaches those listeners, and throws if called a second time.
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

public class PayServiceAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private PayServiceAct target;

  /**
   * These five fields each keep one clickable view so its listener can be removed in unbind. This
   * one holds the ll_ali_pay row.
   */
  private View view2131231106;

  private View view2131230823;

  private View view2131231231;

  private View view2131231477;

  private View view2131230801;

  @UiThread
  public PayServiceAct_ViewBinding(PayServiceAct target) {
    // Searches from the decor view, so ids anywhere in the activity's view tree are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayServiceAct_ViewBinding(final PayServiceAct target, View source) {
    this.target = target;

    View view;
    // These lookups throw when an id is absent or the view has another type, naming the field in
    // the message. The layout must therefore supply all nine views.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cb_ali_pay, "field 'cbAliPay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'onViewClicked'");
    target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
    view2131231106 = view;
    // The debouncing listener passes the click on to onViewClicked, which switches on the view's
    // id.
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
    // The agreement box's clicks reach onViewClicked too, where they fall to the default branch.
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
    // The pay button's clicks lead to the method and agreement checks in onViewClicked.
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
    // Clearing target first means a repeated call sees null and throws.
    PayServiceAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.tvName = null;
    target.tvMoney = null;
    target.cbAliPay = null;
    target.llAliPay = null;
    target.cbWechatPay = null;
    target.llWechatPay = null;
    target.cbAgreement = null;
    target.tvLink = null;
    target.btnPay = null;

    // Detaches each listener before forgetting its view, so the activity gets no further clicks.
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
