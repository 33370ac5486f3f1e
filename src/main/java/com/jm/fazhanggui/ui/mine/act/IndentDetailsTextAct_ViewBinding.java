/*
 * Connects IndentDetailsTextAct's annotated fields and click handler to its views. The constructor
 * looks up each view by id under the given root, checks its type and stores it on the target, and
 * the four buttons also get debounced listeners that forward to onViewClicked. Those four button
 * views are kept so unbind can remove their listeners later. unbind then clears every field and
 * listener, and it may run only once per binding.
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

import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fazhanggui.R;

public class IndentDetailsTextAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null here means the bindings are already
   * gone.
   */
  private IndentDetailsTextAct target;

  /**
   * Kept only so unbind can detach this button's listener; the same holds for the next three
   * fields.
   */
  private View obligationCancelClick;

  private View obligationPayClick;

  private View doneCheckClick;

  private View closeAgainClick;

  @UiThread
  public IndentDetailsTextAct_ViewBinding(IndentDetailsTextAct target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndentDetailsTextAct_ViewBinding(final IndentDetailsTextAct target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has the wrong type; the
    // quoted text names the field in that error.
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvStateObligation = Utils.findRequiredViewAsType(source, R.id.tv_state_obligation, "field 'tvStateObligation'", TextView.class);
    target.llStateObligationParent = Utils.findRequiredViewAsType(source, R.id.ll_state_obligation_parent, "field 'llStateObligationParent'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'recyclerViewContent'", NoScrollRecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvMoneyPrice = Utils.findRequiredViewAsType(source, R.id.tv_money_price, "field 'tvMoneyPrice'", TextView.class);
    target.tvMoneyTotal = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'tvMoneyTotal'", TextView.class);
    target.tvIndentNum = Utils.findRequiredViewAsType(source, R.id.tv_indent_num, "field 'tvIndentNum'", TextView.class);
    target.tvIndentCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_create_time, "field 'tvIndentCreateTime'", TextView.class);
    target.tvIndentPayTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_pay_time, "field 'tvIndentPayTime'", TextView.class);
    target.ivIndentPayType = Utils.findRequiredViewAsType(source, R.id.iv_indent_pay_type, "field 'ivIndentPayType'", ImageView.class);
    target.tvIndentPayType = Utils.findRequiredViewAsType(source, R.id.tv_indent_pay_type, "field 'tvIndentPayType'", TextView.class);
    target.llIndentPayType = Utils.findRequiredViewAsType(source, R.id.ll_indent_pay_type, "field 'llIndentPayType'", LinearLayout.class);
    target.tvIndentFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_finish_time, "field 'tvIndentFinishTime'", TextView.class);
    target.tvIndentDoneTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_done_time, "field 'tvIndentDoneTime'", TextView.class);
    // Buttons are looked up as plain views first so the same reference can be stored, cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_obligation_cancel, "field 'btnObligationCancel' and method 'onViewClicked'");
    target.btnObligationCancel = Utils.castView(view, R.id.btn_obligation_cancel, "field 'btnObligationCancel'", Button.class);
    obligationCancelClick = view;
    // The debouncing listener drops further clicks that arrive before the previous one has been
    // handled, so one fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the cancel button; the handler on the target decides per id what happens.
    view = Utils.findRequiredView(source, R.id.btn_obligation_pay, "field 'btnObligationPay' and method 'onViewClicked'");
    target.btnObligationPay = Utils.castView(view, R.id.btn_obligation_pay, "field 'btnObligationPay'", Button.class);
    obligationPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Button bars get no listener; they are only stored for the visibility changes in initWidget.
    target.llBtnObligationParent = Utils.findRequiredViewAsType(source, R.id.ll_btn_obligation_parent, "field 'llBtnObligationParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_done_check, "field 'btnDoneCheck' and method 'onViewClicked'");
    target.btnDoneCheck = Utils.castView(view, R.id.btn_done_check, "field 'btnDoneCheck'", Button.class);
    doneCheckClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtnDoneParent = Utils.findRequiredViewAsType(source, R.id.ll_btn_done_parent, "field 'llBtnDoneParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close_again, "field 'btnCloseAgain' and method 'onViewClicked'");
    target.btnCloseAgain = Utils.castView(view, R.id.btn_close_again, "field 'btnCloseAgain'", Button.class);
    closeAgainClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtnCloseParent = Utils.findRequiredViewAsType(source, R.id.ll_btn_close_parent, "field 'llBtnCloseParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndentDetailsTextAct target = this.target;
    // A second call finds target already null and throws, which makes repeated unbinding fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer references the activity even if a later
    // step throws.
    this.target = null;

    // Nulling every view field lets the activity drop its references to views it no longer shows.
    target.ivState = null;
    target.tvState = null;
    target.tvStateObligation = null;
    target.llStateObligationParent = null;
    target.tvName = null;
    target.tvMoney = null;
    target.recyclerViewContent = null;
    target.tvCount = null;
    target.tvMoneyPrice = null;
    target.tvMoneyTotal = null;
    target.tvIndentNum = null;
    target.tvIndentCreateTime = null;
    target.tvIndentPayTime = null;
    target.ivIndentPayType = null;
    target.tvIndentPayType = null;
    target.llIndentPayType = null;
    target.tvIndentFinishTime = null;
    target.tvIndentDoneTime = null;
    target.btnObligationCancel = null;
    target.btnObligationPay = null;
    target.llBtnObligationParent = null;
    target.btnDoneCheck = null;
    target.llBtnDoneParent = null;
    target.btnCloseAgain = null;
    target.llBtnCloseParent = null;

    // Removing the listeners matters because each anonymous listener holds the target; without
    // this, the button views would keep the activity reachable.
    obligationCancelClick.setOnClickListener(null);
    obligationCancelClick = null;
    obligationPayClick.setOnClickListener(null);
    obligationPayClick = null;
    doneCheckClick.setOnClickListener(null);
    doneCheckClick = null;
    closeAgainClick.setOnClickListener(null);
    closeAgainClick = null;
  }
}
