/*
 * Binds the views of the refund-details screen onto the activity's fields. It also wires the call
 * button to the activity's handler, then releases both again on unbind. The constructor looks up
 * each view by id in the source view tree and assigns it straight to the activity. unbind() nulls
 * those fields and detaches the click listener. It can run only once per binding, and its target
 * must have been set by a constructor.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fazhanggui.R;

/**
 * Holds the activity it filled and the one view that received a listener, so that unbind can undo
 * exactly what the constructor did.
 */
public class ApplyForRefundDetailsAct_ViewBinding implements Unbinder {
  private ApplyForRefundDetailsAct target;

  /**
   * Kept only so that unbind can remove the click listener from the call button.
   */
  private View btnCallView;

  @UiThread
  public ApplyForRefundDetailsAct_ViewBinding(ApplyForRefundDetailsAct target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be in
    // place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForRefundDetailsAct_ViewBinding(final ApplyForRefundDetailsAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change that drops or retypes any view here fails at bind time
    // rather than later.
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.edtMail = Utils.findRequiredViewAsType(source, R.id.edt_mail, "field 'edtMail'", EditText.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvLawyerName = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_name, "field 'tvLawyerName'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvWecht = Utils.findRequiredViewAsType(source, R.id.tv_wecht, "field 'tvWecht'", TextView.class);
    // The call button is first fetched as a plain View so the same reference can be cast into the
    // field, kept for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    btnCallView = view;
    // A debouncing listener drops rapid repeat taps, so one burst of taps runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments because only this button routes to it.
        target.onViewClicked();
      }
    });
    target.tvIndentNum = Utils.findRequiredViewAsType(source, R.id.tv_indent_num, "field 'tvIndentNum'", TextView.class);
    target.tvIndentCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_create_time, "field 'tvIndentCreateTime'", TextView.class);
    target.tvIndentPayTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_pay_time, "field 'tvIndentPayTime'", TextView.class);
    target.ivIndentPayType = Utils.findRequiredViewAsType(source, R.id.iv_indent_pay_type, "field 'ivIndentPayType'", ImageView.class);
    target.tvIndentPayType = Utils.findRequiredViewAsType(source, R.id.tv_indent_pay_type, "field 'tvIndentPayType'", TextView.class);
    target.tvIndentRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_indent_refund_num, "field 'tvIndentRefundNum'", TextView.class);
    target.tvIndentRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_refund_time, "field 'tvIndentRefundTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.llLawyerData = Utils.findRequiredViewAsType(source, R.id.ll_lawyer_data, "field 'llLawyerData'", LinearLayout.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.llIndentPayType = Utils.findRequiredViewAsType(source, R.id.ll_indent_pay_type, "field 'llIndentPayType'", LinearLayout.class);
    target.tvIndentRefundResultTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_refund_result_time, "field 'tvIndentRefundResultTime'", TextView.class);
    // The after-sale button is bound as a field only; it gets no click listener here.
    target.btnAfterSale = Utils.findRequiredViewAsType(source, R.id.btn_after_sale, "field 'btnAfterSale'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyForRefundDetailsAct target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so even a partial failure leaves this
    // binding marked as used.
    this.target = null;

    target.ivState = null;
    target.tvState = null;
    target.tvName = null;
    target.tvMoney = null;
    target.editName = null;
    target.editMobile = null;
    target.edtMail = null;
    target.tvCompanyName = null;
    target.tvLawyerName = null;
    target.tvOccupation = null;
    target.tvBrief = null;
    target.tvMobile = null;
    target.tvWecht = null;
    target.btnCall = null;
    target.tvIndentNum = null;
    target.tvIndentCreateTime = null;
    target.tvIndentPayTime = null;
    target.ivIndentPayType = null;
    target.tvIndentPayType = null;
    target.tvIndentRefundNum = null;
    target.tvIndentRefundTime = null;
    target.tvReason = null;
    target.ivAvatar = null;
    target.llUserInfo = null;
    target.llLawyerData = null;
    target.llReason = null;
    target.llIndentPayType = null;
    target.tvIndentRefundResultTime = null;
    target.btnAfterSale = null;

    // Removing the listener drops the anonymous class's hold on the activity through the captured
    // target.
    btnCallView.setOnClickListener(null);
    btnCallView = null;
  }
}
