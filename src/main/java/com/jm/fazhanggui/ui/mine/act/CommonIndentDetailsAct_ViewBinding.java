/*
 * Looks up each view of the order-details screen by resource id under a root view and stores it in
 * the matching field of the CommonIndentDetailsAct it is given. Eleven of those views also get a
 * click listener that forwards to the activity's single onViewClicked method, and the binding
 * keeps its own reference to each of them. The constructors do all the work at once. unbind later
 * reverses it: it nulls every field that was set, detaches the eleven listeners through the kept
 * references, and refuses a second call.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fazhanggui.R;

public class CommonIndentDetailsAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and a null here is how
   * unbind detects that it already ran.
   */
  private CommonIndentDetailsAct target;

  /**
   * The clickable views are kept here, beside the activity's own fields, so unbind can still reach
   * them to remove their listeners after it has nulled those fields.
   */
  private View tvCheckDataView;

  private View btnCallView;

  private View btnRefundView;

  private View btnDoneView;

  private View btnCancelView;

  private View btnPayView;

  private View btnEvaluatedView;

  private View btnReservationInfoView;

  private View btnReservationDoneView;

  private View btnPayAgainView;

  private View btnCheckFileView;

  /**
   * Binds against the window's decor view, so every id is searched through the whole window. The
   * activity's content must already be set, or the required lookups throw.
   */
  @UiThread
  public CommonIndentDetailsAct_ViewBinding(CommonIndentDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is absent under source, or the view is not of the stated
   * class, butterknife Utils throws with the quoted description in its message, for example field
   * 'tvState'. Fields are filled one at a time in this order, so a failure part way leaves the
   * earlier fields set.
   */
  @UiThread
  public CommonIndentDetailsAct_ViewBinding(final CommonIndentDetailsAct target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup so that one instance can be cast
    // into the field, kept in this class, and given a listener.
    View view;
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvStateObligation = Utils.findRequiredViewAsType(source, R.id.tv_state_obligation, "field 'tvStateObligation'", TextView.class);
    target.llStateObligationParent = Utils.findRequiredViewAsType(source, R.id.ll_state_obligation_parent, "field 'llStateObligationParent'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Clickable views are found untyped first and cast in a separate step, because the raw view is
    // what gets the listener. The description names both the field and the handler, so a failure
    // says which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_check_data, "field 'tvCheckData' and method 'onViewClicked'");
    target.tvCheckData = Utils.castView(view, R.id.tv_check_data, "field 'tvCheckData'", TextView.class);
    tvCheckDataView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // pending on the main thread. That gate is shared by all such listeners, so a quick double
    // tap, even across two buttons, calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so the activity must tell
        // the eleven sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvLawyerName = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_name, "field 'tvLawyerName'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvWecht = Utils.findRequiredViewAsType(source, R.id.tv_wecht, "field 'tvWecht'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flLawyerObligation = Utils.findRequiredViewAsType(source, R.id.fl_lawyer_obligation, "field 'flLawyerObligation'", FrameLayout.class);
    target.tvIndentNum = Utils.findRequiredViewAsType(source, R.id.tv_indent_num, "field 'tvIndentNum'", TextView.class);
    target.tvIndentCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_create_time, "field 'tvIndentCreateTime'", TextView.class);
    target.tvIndentPayTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_pay_time, "field 'tvIndentPayTime'", TextView.class);
    target.ivIndentPayType = Utils.findRequiredViewAsType(source, R.id.iv_indent_pay_type, "field 'ivIndentPayType'", ImageView.class);
    target.tvIndentPayType = Utils.findRequiredViewAsType(source, R.id.tv_indent_pay_type, "field 'tvIndentPayType'", TextView.class);
    target.tvIndentFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_finish_time, "field 'tvIndentFinishTime'", TextView.class);
    target.tvIndentDoneTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_done_time, "field 'tvIndentDoneTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refund, "field 'btnRefund' and method 'onViewClicked'");
    target.btnRefund = Utils.castView(view, R.id.btn_refund, "field 'btnRefund'", Button.class);
    btnRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtnObligationParent = Utils.findRequiredViewAsType(source, R.id.ll_btn_obligation_parent, "field 'llBtnObligationParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtnUnderwayParent = Utils.findRequiredViewAsType(source, R.id.ll_btn_underway_parent, "field 'llBtnUnderwayParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_evaluated, "field 'btnEvaluated' and method 'onViewClicked'");
    target.btnEvaluated = Utils.castView(view, R.id.btn_evaluated, "field 'btnEvaluated'", Button.class);
    btnEvaluatedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtnUnevaluatedParent = Utils.findRequiredViewAsType(source, R.id.ll_btn_unevaluated_parent, "field 'llBtnUnevaluatedParent'", LinearLayout.class);
    // Typed as CircleImageView, so the view at iv_head must be that class or a subclass, or the
    // class check throws.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.llLawyerData = Utils.findRequiredViewAsType(source, R.id.ll_lawyer_data, "field 'llLawyerData'", LinearLayout.class);
    target.tvDataName = Utils.findRequiredViewAsType(source, R.id.tv_data_name, "field 'tvDataName'", TextView.class);
    target.tvDataMobile = Utils.findRequiredViewAsType(source, R.id.tv_data_mobile, "field 'tvDataMobile'", TextView.class);
    target.tvDataEmail = Utils.findRequiredViewAsType(source, R.id.tv_data_email, "field 'tvDataEmail'", TextView.class);
    target.llIndentPayType = Utils.findRequiredViewAsType(source, R.id.ll_indent_pay_type, "field 'llIndentPayType'", LinearLayout.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.llBtnReservationParent = Utils.findRequiredViewAsType(source, R.id.ll_btn_reservation_parent, "field 'llBtnReservationParent'", LinearLayout.class);
    target.tvNeed = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'tvNeed'", TextView.class);
    target.llDemand = Utils.findRequiredViewAsType(source, R.id.ll_demand, "field 'llDemand'", LinearLayout.class);
    target.llDeliveryTypeEmail = Utils.findRequiredViewAsType(source, R.id.ll_delivery_type_email, "field 'llDeliveryTypeEmail'", LinearLayout.class);
    target.tvRecipientsName = Utils.findRequiredViewAsType(source, R.id.tv_recipients_name, "field 'tvRecipientsName'", TextView.class);
    target.tvRecipientsMobile = Utils.findRequiredViewAsType(source, R.id.tv_recipients_mobile, "field 'tvRecipientsMobile'", TextView.class);
    target.tvRecipientsEmail = Utils.findRequiredViewAsType(source, R.id.tv_recipients_email, "field 'tvRecipientsEmail'", TextView.class);
    target.llDeliveryTypeExpressage = Utils.findRequiredViewAsType(source, R.id.ll_delivery_type_expressage, "field 'llDeliveryTypeExpressage'", LinearLayout.class);
    // The same class check applies here: recyclerView_content must be a NoScrollRecyclerView.
    target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'recyclerViewContent'", NoScrollRecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvMoneyPrice = Utils.findRequiredViewAsType(source, R.id.tv_money_price, "field 'tvMoneyPrice'", TextView.class);
    target.tvMoneyTotal = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'tvMoneyTotal'", TextView.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reservation_info, "field 'btnReservationInfo' and method 'onViewClicked'");
    target.btnReservationInfo = Utils.castView(view, R.id.btn_reservation_info, "field 'btnReservationInfo'", Button.class);
    btnReservationInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reservation_done, "field 'btnReservationDone' and method 'onViewClicked'");
    target.btnReservationDone = Utils.castView(view, R.id.btn_reservation_done, "field 'btnReservationDone'", Button.class);
    btnReservationDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIndentCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_close_time, "field 'tvIndentCloseTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_again, "field 'btnPayAgain' and method 'onViewClicked'");
    target.btnPayAgain = Utils.castView(view, R.id.btn_pay_again, "field 'btnPayAgain'", Button.class);
    btnPayAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIndentRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_indent_refund_num, "field 'tvIndentRefundNum'", TextView.class);
    target.tvIndentRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_refund_time, "field 'tvIndentRefundTime'", TextView.class);
    target.tvIndentRefundResultTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_refund_result_time, "field 'tvIndentRefundResultTime'", TextView.class);
    // This is the last clickable view. Any clickable view added later needs its own kept field, a
    // listener here, and a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.btn_check_file, "field 'btnCheckFile' and method 'onViewClicked'");
    target.btnCheckFile = Utils.castView(view, R.id.btn_check_file, "field 'btnCheckFile'", Button.class);
    btnCheckFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // After this final lookup, every field that unbind clears is non-null.
    target.llBtnCheckFile = Utils.findRequiredViewAsType(source, R.id.ll_btn_check_file, "field 'llBtnCheckFile'", LinearLayout.class);
  }

  /**
   * Must run at most once per binding, because the target reference doubles as the already-unbound
   * flag. Subclasses that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is nulled before the activity's views are cleared.
    CommonIndentDetailsAct target = this.target;
    // A second call finds null here and throws, so the listener removals below never run on views
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as spent before any other state changes.
    this.target = null;

    // Dropping the activity's references to its views lets the view tree be collected even if the
    // activity object stays reachable.
    target.ivState = null;
    target.tvState = null;
    target.tvStateObligation = null;
    target.llStateObligationParent = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvCheckData = null;
    target.tvCompanyName = null;
    target.tvLawyerName = null;
    target.tvOccupation = null;
    target.tvBrief = null;
    target.tvMobile = null;
    target.tvWecht = null;
    target.btnCall = null;
    target.flLawyerObligation = null;
    target.tvIndentNum = null;
    target.tvIndentCreateTime = null;
    target.tvIndentPayTime = null;
    target.ivIndentPayType = null;
    target.tvIndentPayType = null;
    target.tvIndentFinishTime = null;
    target.tvIndentDoneTime = null;
    target.btnRefund = null;
    target.btnDone = null;
    target.llBtnObligationParent = null;
    target.btnCancel = null;
    target.btnPay = null;
    target.llBtnUnderwayParent = null;
    target.btnEvaluated = null;
    target.llBtnUnevaluatedParent = null;
    target.ivHead = null;
    target.llLawyerData = null;
    target.tvDataName = null;
    target.tvDataMobile = null;
    target.tvDataEmail = null;
    target.llIndentPayType = null;
    target.llUserInfo = null;
    target.llBtnReservationParent = null;
    target.tvNeed = null;
    target.llDemand = null;
    target.llDeliveryTypeEmail = null;
    target.tvRecipientsName = null;
    target.tvRecipientsMobile = null;
    target.tvRecipientsEmail = null;
    target.llDeliveryTypeExpressage = null;
    target.recyclerViewContent = null;
    target.tvCount = null;
    target.tvMoneyPrice = null;
    target.tvMoneyTotal = null;
    target.llText = null;
    target.btnReservationInfo = null;
    target.btnReservationDone = null;
    target.tvIndentCloseTime = null;
    target.btnPayAgain = null;
    target.tvIndentRefundNum = null;
    target.tvIndentRefundTime = null;
    target.tvIndentRefundResultTime = null;
    target.btnCheckFile = null;
    target.llBtnCheckFile = null;

    // Each anonymous listener captures the activity, so removing it stops a view that outlives the
    // activity from holding it. The kept references are used here because the activity's matching
    // fields are already null.
    tvCheckDataView.setOnClickListener(null);
    tvCheckDataView = null;
    btnCallView.setOnClickListener(null);
    btnCallView = null;
    btnRefundView.setOnClickListener(null);
    btnRefundView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnEvaluatedView.setOnClickListener(null);
    btnEvaluatedView = null;
    btnReservationInfoView.setOnClickListener(null);
    btnReservationInfoView = null;
    btnReservationDoneView.setOnClickListener(null);
    btnReservationDoneView = null;
    btnPayAgainView.setOnClickListener(null);
    btnPayAgainView = null;
    btnCheckFileView.setOnClickListener(null);
    btnCheckFileView = null;
  }
}
