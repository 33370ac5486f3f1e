/*
 * Connects an IndentDetailsClosedAct to its layout. The constructor looks up each required view by
 * id, casts it to the declared widget type and stores it in the activity's package-visible fields.
 * Three of those views (the check-data text, the call button and the evaluate button) are also
 * wired to the activity's onViewClicked through debouncing listeners. Those three views are kept
 * in this object as well, so that unbind can later detach their listeners. The binding holds the
 * activity until unbind runs, which clears every field it set and drops its own references, after
 * which the binding cannot be used again.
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

public class IndentDetailsClosedAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in here. unbind sets it back to null, and that null is what
   * marks the binding as already cleared.
   */
  private IndentDetailsClosedAct target;

  /**
   * Kept only so unbind can remove the click listener set on the check-data view; the two fields
   * below serve the same purpose for the call and evaluate views.
   */
  private View checkDataClickView;

  private View callClickView;

  private View goEvaluateClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout has to be inflated
   * into the window before this runs, or the required lookups below fail.
   */
  @UiThread
  public IndentDetailsClosedAct_ViewBinding(IndentDetailsClosedAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndentDetailsClosedAct_ViewBinding(final IndentDetailsClosedAct target, View source) {
    this.target = target;

    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Shared temporary for the views that need both a field and a listener; it is reassigned
    // before each such view.
    View view;
    // The description names both the field and the handler method, so a failed lookup reports
    // every use of this id.
    view = Utils.findRequiredView(source, R.id.tv_check_data, "field 'tvCheckData' and method 'onViewClicked'");
    target.tvCheckData = Utils.castView(view, R.id.tv_check_data, "field 'tvCheckData'", TextView.class);
    checkDataClickView = view;
    // Debouncing drops further clicks until the main thread has re-enabled the listener, so a
    // quick double tap runs onViewClicked once. The anonymous listener captures target, which is
    // why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDataName = Utils.findRequiredViewAsType(source, R.id.tv_data_name, "field 'tvDataName'", TextView.class);
    target.tvDataMobile = Utils.findRequiredViewAsType(source, R.id.tv_data_mobile, "field 'tvDataMobile'", TextView.class);
    target.tvDataEmail = Utils.findRequiredViewAsType(source, R.id.tv_data_email, "field 'tvDataEmail'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvLawyerName = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_name, "field 'tvLawyerName'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvWecht = Utils.findRequiredViewAsType(source, R.id.tv_wecht, "field 'tvWecht'", TextView.class);
    // Same pattern as the check-data view: the call button routes to the same onViewClicked, which
    // tells the views apart by their id.
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    callClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llLawyerData = Utils.findRequiredViewAsType(source, R.id.ll_lawyer_data, "field 'llLawyerData'", LinearLayout.class);
    target.tvIndentNum = Utils.findRequiredViewAsType(source, R.id.tv_indent_num, "field 'tvIndentNum'", TextView.class);
    target.tvIndentCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_create_time, "field 'tvIndentCreateTime'", TextView.class);
    target.tvIndentPayTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_pay_time, "field 'tvIndentPayTime'", TextView.class);
    target.ivIndentPayType = Utils.findRequiredViewAsType(source, R.id.iv_indent_pay_type, "field 'ivIndentPayType'", ImageView.class);
    target.tvIndentPayType = Utils.findRequiredViewAsType(source, R.id.tv_indent_pay_type, "field 'tvIndentPayType'", TextView.class);
    target.tvIndentCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_close_time, "field 'tvIndentCloseTime'", TextView.class);
    target.tvIndentRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_refund_time, "field 'tvIndentRefundTime'", TextView.class);
    target.tvIndentRefundSucceedTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_refund_succeed_time, "field 'tvIndentRefundSucceedTime'", TextView.class);
    // The evaluate button is the third and last view wired to onViewClicked; it is the one stored
    // in goEvaluateClickView.
    view = Utils.findRequiredView(source, R.id.btn_go_evaluate, "field 'btnGoEvaluate' and method 'onViewClicked'");
    target.btnGoEvaluate = Utils.castView(view, R.id.btn_go_evaluate, "field 'btnGoEvaluate'", Button.class);
    goEvaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBtnUnevaluatedParent = Utils.findRequiredViewAsType(source, R.id.ll_btn_unevaluated_parent, "field 'llBtnUnevaluatedParent'", LinearLayout.class);
    target.llIndentPayType = Utils.findRequiredViewAsType(source, R.id.ll_indent_pay_type, "field 'llIndentPayType'", LinearLayout.class);
    target.tvOrderCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_order_close_time, "field 'tvOrderCloseTime'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndentDetailsClosedAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases the views even if the activity object outlives
    // its layout.
    target.ivState = null;
    target.tvState = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvCheckData = null;
    target.tvDataName = null;
    target.tvDataMobile = null;
    target.tvDataEmail = null;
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
    target.tvIndentRefundTime = null;
    target.tvIndentRefundSucceedTime = null;
    target.btnGoEvaluate = null;
    target.llBtnUnevaluatedParent = null;
    target.llIndentPayType = null;
    target.tvOrderCloseTime = null;
    target.llUserInfo = null;

    // The listeners are removed as well as the references, because each anonymous listener holds
    // the activity. These fields are non-null here because a constructed binding has always
    // assigned them.
    checkDataClickView.setOnClickListener(null);
    checkDataClickView = null;
    callClickView.setOnClickListener(null);
    callClickView = null;
    goEvaluateClickView.setOnClickListener(null);
    goEvaluateClickView = null;
  }
}
