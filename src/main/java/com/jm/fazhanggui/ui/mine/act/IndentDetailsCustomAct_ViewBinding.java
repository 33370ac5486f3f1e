/*
 * Connects an IndentDetailsCustomAct to its layout. The constructor looks up each required view by
 * id, casts it to the declared widget type and stores it in the activity's package-visible fields.
 * Five of those views are wired to the activity's single onViewClicked through debouncing
 * listeners: the check-data text and the call, cancel, pay and evaluated buttons. Those five views
 * are also kept here so that unbind can later detach their listeners. unbind may succeed only
 * once; it nulls every activity field set here, then removes the listeners and drops the
 * references.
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

public class IndentDetailsCustomAct_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. It is nulled by unbind, and that null is the signal that the binding
   * is already cleared.
   */
  private IndentDetailsCustomAct target;

  /**
   * Click-view fields exist only so that unbind can remove the listener later; one is kept for
   * each of the five views routed to onViewClicked.
   */
  private View checkDataClickView;

  private View callClickView;

  private View cancelClickView;

  private View payClickView;

  private View evaluatedClickView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be inflated into
   * the window.
   */
  @UiThread
  public IndentDetailsCustomAct_ViewBinding(IndentDetailsCustomAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndentDetailsCustomAct_ViewBinding(final IndentDetailsCustomAct target, View source) {
    this.target = target;

    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNeed = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'tvNeed'", TextView.class);
    // Reused for each view that needs both a field and a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_check_data, "field 'tvCheckData' and method 'onViewClicked'");
    target.tvCheckData = Utils.castView(view, R.id.tv_check_data, "field 'tvCheckData'", TextView.class);
    checkDataClickView = view;
    // Debouncing ignores further clicks until the main thread re-enables the listener, so one tap
    // calls onViewClicked once. The listener holds target, which unbind later breaks.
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
    // The call button routes to the same handler as the other four views, which tell them apart by
    // id.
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
    target.tvIndentFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_finish_time, "field 'tvIndentFinishTime'", TextView.class);
    target.tvIndentDoneTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_done_time, "field 'tvIndentDoneTime'", TextView.class);
    // The cancel and pay buttons are wired like the others, even though the handler does nothing
    // for them.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The obligation row is looked up plainly; it has no listener, and initWidget only toggles its
    // visibility.
    target.llBtnObligationParent = Utils.findRequiredViewAsType(source, R.id.ll_btn_obligation_parent, "field 'llBtnObligationParent'", LinearLayout.class);
    // The evaluated button is the last view wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_evaluated, "field 'btnEvaluated' and method 'onViewClicked'");
    target.btnEvaluated = Utils.castView(view, R.id.btn_evaluated, "field 'btnEvaluated'", Button.class);
    evaluatedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBtnUnevaluatedParent = Utils.findRequiredViewAsType(source, R.id.ll_btn_unevaluated_parent, "field 'llBtnUnevaluatedParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndentDetailsCustomAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released even if the activity object is
    // still referenced.
    target.ivState = null;
    target.tvState = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvNeed = null;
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
    target.tvIndentFinishTime = null;
    target.tvIndentDoneTime = null;
    target.btnCancel = null;
    target.btnPay = null;
    target.llBtnObligationParent = null;
    target.btnEvaluated = null;
    target.llBtnUnevaluatedParent = null;

    // Removing each listener drops the view's reference to the activity held in the anonymous
    // class. The fields are non-null here because a constructed binding has always assigned all
    // five.
    checkDataClickView.setOnClickListener(null);
    checkDataClickView = null;
    callClickView.setOnClickListener(null);
    callClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    evaluatedClickView.setOnClickListener(null);
    evaluatedClickView = null;
  }
}
