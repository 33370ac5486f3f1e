/*
 * Binds the nine views of the bill-detail screen onto the activity's fields by id and clears them
 * again on unbind. No listeners are attached, so unbind only has to null the fields. A binding can
 * be unbound once; a second call throws.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class BillDetailAct_ViewBinding implements Unbinder {
  private BillDetailAct target;

  @UiThread
  public BillDetailAct_ViewBinding(BillDetailAct target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailAct_ViewBinding(BillDetailAct target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view is not of the stated
    // type. A layout missing any of these views therefore fails here at bind time.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llMyOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_my_order_info, "field 'llMyOrderInfo'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailAct target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, marking the binding as used.
    this.target = null;

    target.tvStatus = null;
    target.tvRefund = null;
    target.tvMoney = null;
    target.llMyOrderInfo = null;
    target.tvName = null;
    target.tvServiceMoney = null;
    target.tvNo = null;
    target.tvPayTime = null;
    target.tvPayType = null;
  }
}
