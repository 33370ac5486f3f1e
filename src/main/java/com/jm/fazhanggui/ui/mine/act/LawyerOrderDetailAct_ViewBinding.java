/*
 * Fills every view field of LawyerOrderDetailAct from its layout and routes taps on the phone
 * number and the info row to onViewClicked. unbind later reverses all of it. The constructor
 * throws if any id is missing, so the layout and the activity's @BindView fields have to agree.
 * unbind sets the activity's fields to null, so any later use of them sees null.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class LawyerOrderDetailAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign of a second call.
   */
  private LawyerOrderDetailAct target;

  /**
   * Kept so unbind can remove the listener set on this view; llCheckInfoView is kept for the same
   * reason.
   */
  private View tvDataMobileView;

  private View llCheckInfoView;

  @UiThread
  public LawyerOrderDetailAct_ViewBinding(LawyerOrderDetailAct target) {
    // Searches from the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerOrderDetailAct_ViewBinding(final LawyerOrderDetailAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // and names the field in the message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llUserComment = Utils.findRequiredViewAsType(source, R.id.ll_user_comment, "field 'llUserComment'", LinearLayout.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDataName = Utils.findRequiredViewAsType(source, R.id.tv_data_name, "field 'tvDataName'", TextView.class);
    // A view that is both a field and a click target is found once, then cast for the field and
    // kept in this class for unbind.
    view = Utils.findRequiredView(source, R.id.tv_data_mobile, "field 'tvDataMobile' and method 'onViewClicked'");
    target.tvDataMobile = Utils.castView(view, R.id.tv_data_mobile, "field 'tvDataMobile'", TextView.class);
    tvDataMobileView = view;
    // Passes the tapped view so onViewClicked can switch on its id. Debouncing ignores repeat taps
    // until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDataEmail = Utils.findRequiredViewAsType(source, R.id.tv_data_email, "field 'tvDataEmail'", TextView.class);
    target.tvIndentNum = Utils.findRequiredViewAsType(source, R.id.tv_indent_num, "field 'tvIndentNum'", TextView.class);
    target.tvOrders = Utils.findRequiredViewAsType(source, R.id.tv_orders, "field 'tvOrders'", TextView.class);
    target.tvCommentLike = Utils.findRequiredViewAsType(source, R.id.tv_comment_like, "field 'tvCommentLike'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvCheckData = Utils.findRequiredViewAsType(source, R.id.tv_check_data, "field 'tvCheckData'", TextView.class);
    target.tvNeed = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'tvNeed'", TextView.class);
    target.llDemand = Utils.findRequiredViewAsType(source, R.id.ll_demand, "field 'llDemand'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_check_info, "field 'llCheckInfo' and method 'onViewClicked'");
    target.llCheckInfo = Utils.castView(view, R.id.ll_check_info, "field 'llCheckInfo'", LinearLayout.class);
    llCheckInfoView = view;
    // Same routing as the phone view: the info row calls the same onViewClicked with itself as the
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    LawyerOrderDetailAct target = this.target;
    // A second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.llUserComment = null;
    target.tvService = null;
    target.tvApply = null;
    target.tvRefund = null;
    target.tvName = null;
    target.tvDataName = null;
    target.tvDataMobile = null;
    target.tvDataEmail = null;
    target.tvIndentNum = null;
    target.tvOrders = null;
    target.tvCommentLike = null;
    target.tvCommentContent = null;
    target.tvCommentTime = null;
    target.tvCheckData = null;
    target.tvNeed = null;
    target.llDemand = null;
    target.llCheckInfo = null;
    target.tvMoney = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    tvDataMobileView.setOnClickListener(null);
    tvDataMobileView = null;
    llCheckInfoView.setOnClickListener(null);
    llCheckInfoView = null;
  }
}
