/*
 * Connects IndentDetailsWriteTheLawsuitAct's annotated fields to its views and disconnects them
 * again. The constructor finds each view by id under a root view, casts it to the field's type and
 * assigns it. A missing view or a wrong type fails at once, with the description string naming the
 * field. Four clickable views are also kept in private fields and given debouncing listeners that
 * forward to onViewClicked. unbind reverses this: it nulls every field in the activity, removes
 * the four listeners and drops the stored views. It may run only once.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fazhanggui.R;

public class IndentDetailsWriteTheLawsuitAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null means the bindings are already gone.
   */
  private IndentDetailsWriteTheLawsuitAct target;

  /**
   * The check-data view, kept so that unbind can remove its listener.
   */
  private View view2131231399;

  /**
   * The call button, kept so that unbind can remove its listener.
   */
  private View view2131230781;

  /**
   * The refund button, kept so that unbind can remove its listener.
   */
  private View view2131230803;

  /**
   * The done button, kept so that unbind can remove its listener.
   */
  private View view2131230787;

  @UiThread
  public IndentDetailsWriteTheLawsuitAct_ViewBinding(IndentDetailsWriteTheLawsuitAct target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndentDetailsWriteTheLawsuitAct_ViewBinding(final IndentDetailsWriteTheLawsuitAct target,
      View source) {
    this.target = target;

    View view;
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // For a clickable view, the view is found as a plain View first and then cast. This lets the
    // same object be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_check_data, "field 'tvCheckData' and method 'onViewClicked'");
    target.tvCheckData = Utils.castView(view, R.id.tv_check_data, "field 'tvCheckData'", TextView.class);
    view2131231399 = view;
    // The debouncing listener collapses rapid repeated taps into one call, so onViewClicked
    // cannot, for example, open the refund screen twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDataName = Utils.findRequiredViewAsType(source, R.id.tv_data_name, "field 'tvDataName'", TextView.class);
    target.tvDataMobile = Utils.findRequiredViewAsType(source, R.id.tv_data_mobile, "field 'tvDataMobile'", TextView.class);
    target.tvDataEmail = Utils.findRequiredViewAsType(source, R.id.tv_data_email, "field 'tvDataEmail'", TextView.class);
    target.llDeliveryTypeEmail = Utils.findRequiredViewAsType(source, R.id.ll_delivery_type_email, "field 'llDeliveryTypeEmail'", LinearLayout.class);
    target.llDeliveryTypeExpressage = Utils.findRequiredViewAsType(source, R.id.ll_delivery_type_expressage, "field 'llDeliveryTypeExpressage'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvLawyerName = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_name, "field 'tvLawyerName'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvWecht = Utils.findRequiredViewAsType(source, R.id.tv_wecht, "field 'tvWecht'", TextView.class);
    // Same pattern as the check-data view: look up, cast, store, then forward clicks.
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    view2131230781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLawyerData = Utils.findRequiredViewAsType(source, R.id.ll_lawyer_data, "field 'llLawyerData'", LinearLayout.class);
    target.tvIndentNum = Utils.findRequiredViewAsType(source, R.id.tv_indent_num, "field 'tvIndentNum'", TextView.class);
    target.tvIndentCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_create_time, "field 'tvIndentCreateTime'", TextView.class);
    target.tvIndentPayTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_pay_time, "field 'tvIndentPayTime'", TextView.class);
    target.ivIndentPayType = Utils.findRequiredViewAsType(source, R.id.iv_indent_pay_type, "field 'ivIndentPayType'", ImageView.class);
    target.tvIndentPayType = Utils.findRequiredViewAsType(source, R.id.tv_indent_pay_type, "field 'tvIndentPayType'", TextView.class);
    target.tvIndentCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_close_time, "field 'tvIndentCloseTime'", TextView.class);
    // Refund and done are wired the same way, and both route to the shared onViewClicked switch.
    view = Utils.findRequiredView(source, R.id.btn_refund, "field 'btnRefund' and method 'onViewClicked'");
    target.btnRefund = Utils.castView(view, R.id.btn_refund, "field 'btnRefund'", Button.class);
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    view2131230787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining delivery fields are bound without listeners because they only display data.
    target.llBtnUnderwayParent = Utils.findRequiredViewAsType(source, R.id.ll_btn_underway_parent, "field 'llBtnUnderwayParent'", LinearLayout.class);
    target.tvRecipientsName = Utils.findRequiredViewAsType(source, R.id.tv_recipients_name, "field 'tvRecipientsName'", TextView.class);
    target.tvRecipientsMobile = Utils.findRequiredViewAsType(source, R.id.tv_recipients_mobile, "field 'tvRecipientsMobile'", TextView.class);
    target.tvRecipientsEmail = Utils.findRequiredViewAsType(source, R.id.tv_recipients_email, "field 'tvRecipientsEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndentDetailsWriteTheLawsuitAct target = this.target;
    // A second unbind throws here rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled means that even if a later step throws, another
    // unbind call still fails fast.
    this.target = null;

    // Nulling each view field releases the activity's references to the view tree. Using a field
    // afterwards gives a NullPointerException.
    target.ivState = null;
    target.tvState = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvCheckData = null;
    target.tvDataName = null;
    target.tvDataMobile = null;
    target.tvDataEmail = null;
    target.llDeliveryTypeEmail = null;
    target.llDeliveryTypeExpressage = null;
    target.ivHead = null;
    target.tvCompanyName = null;
    target.tvLawyerName = null;
    target.tvOccupation = null;
    target.tvBrief = null;
    target.tvMobile = null;
    target.tvWecht = null;
    target.btnCall = null;
    target.llLawyerData = null;
    target.tvIndentNum = null;
    target.tvIndentCreateTime = null;
    target.tvIndentPayTime = null;
    target.ivIndentPayType = null;
    target.tvIndentPayType = null;
    target.tvIndentCloseTime = null;
    target.btnRefund = null;
    target.btnDone = null;
    target.llBtnUnderwayParent = null;
    target.tvRecipientsName = null;
    target.tvRecipientsMobile = null;
    target.tvRecipientsEmail = null;

    // Removing the listeners stops the stored views from calling back into the activity after
    // unbind, and nulling the fields lets those views be released.
    view2131231399.setOnClickListener(null);
    view2131231399 = null;
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131230787.setOnClickListener(null);
    view2131230787 = null;
  }
}
