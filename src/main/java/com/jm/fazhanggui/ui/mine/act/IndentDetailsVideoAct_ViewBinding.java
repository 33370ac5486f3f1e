/*
 * Connects the order-detail activity to its inflated layout: the constructor finds each view by id
 * under a root view and stores it in the matching activity field. It gives four buttons debouncing
 * click listeners that all call `onViewClicked`. The four button views are also kept here so that
 * `unbind` can remove their listeners. `unbind` clears the activity fields and listeners and can
 * run only once.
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

import com.jm.fazhanggui.R;

public class IndentDetailsVideoAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by `unbind`; null here means the bindings are already
   * cleared.
   */
  private IndentDetailsVideoAct target;

  /**
   * Each button view is kept so `unbind` can detach its click listener, even after the activity's
   * own field has been nulled.
   */
  private View btnObligationCancelView;
  private View btnObligationPayView;
  private View btnDoneCheckView;
  private View btnCloseAgainView;

  @UiThread
  public IndentDetailsVideoAct_ViewBinding(IndentDetailsVideoAct target) {
    // Uses the activity window's decor view as the root, so every id is searched across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndentDetailsVideoAct_ViewBinding(final IndentDetailsVideoAct target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is absent under the source or the view is not of
    // the given class; the quoted text names the field in that error.
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvStateObligation = Utils.findRequiredViewAsType(source, R.id.tv_state_obligation, "field 'tvStateObligation'", TextView.class);
    target.llStateObligationParent = Utils.findRequiredViewAsType(source, R.id.ll_state_obligation_parent, "field 'llStateObligationParent'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvIndentNum = Utils.findRequiredViewAsType(source, R.id.tv_indent_num, "field 'tvIndentNum'", TextView.class);
    target.tvIndentCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_create_time, "field 'tvIndentCreateTime'", TextView.class);
    target.tvIndentPayTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_pay_time, "field 'tvIndentPayTime'", TextView.class);
    target.ivIndentPayType = Utils.findRequiredViewAsType(source, R.id.iv_indent_pay_type, "field 'ivIndentPayType'", ImageView.class);
    target.tvIndentPayType = Utils.findRequiredViewAsType(source, R.id.tv_indent_pay_type, "field 'tvIndentPayType'", TextView.class);
    target.llIndentPayType = Utils.findRequiredViewAsType(source, R.id.ll_indent_pay_type, "field 'llIndentPayType'", LinearLayout.class);
    target.tvIndentFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_finish_time, "field 'tvIndentFinishTime'", TextView.class);
    target.tvIndentDoneTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_done_time, "field 'tvIndentDoneTime'", TextView.class);
    // One local is reused for the four buttons that need both a field and a listener.
    View view;
    // The lookup and the cast are split so the same view object can be stored for `unbind` and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btn_obligation_cancel, "field 'btnObligationCancel' and method 'onViewClicked'");
    target.btnObligationCancel = Utils.castView(view, R.id.btn_obligation_cancel, "field 'btnObligationCancel'", Button.class);
    btnObligationCancelView = view;
    // A `DebouncingOnClickListener` ignores clicks that arrive before an earlier click's re-enable
    // step has run on the main thread, which stops a quick double tap from calling `onViewClicked`
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The pay button gets the same listener shape, and `onViewClicked` tells the buttons apart
    // only by view id.
    view = Utils.findRequiredView(source, R.id.btn_obligation_pay, "field 'btnObligationPay' and method 'onViewClicked'");
    target.btnObligationPay = Utils.castView(view, R.id.btn_obligation_pay, "field 'btnObligationPay'", Button.class);
    btnObligationPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBtnObligationParent = Utils.findRequiredViewAsType(source, R.id.ll_btn_obligation_parent, "field 'llBtnObligationParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_done_check, "field 'btnDoneCheck' and method 'onViewClicked'");
    target.btnDoneCheck = Utils.castView(view, R.id.btn_done_check, "field 'btnDoneCheck'", Button.class);
    btnDoneCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Container rows are looked up without listeners because only visibility is changed on them.
    target.llBtnDoneParent = Utils.findRequiredViewAsType(source, R.id.ll_btn_done_parent, "field 'llBtnDoneParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close_again, "field 'btnCloseAgain' and method 'onViewClicked'");
    target.btnCloseAgain = Utils.castView(view, R.id.btn_close_again, "field 'btnCloseAgain'", Button.class);
    btnCloseAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBtnCloseParent = Utils.findRequiredViewAsType(source, R.id.ll_btn_close_parent, "field 'llBtnCloseParent'", LinearLayout.class);
  }

  /**
   * Must be called at most once; afterwards the activity's bound fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndentDetailsVideoAct target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later call take the exception path above.
    this.target = null;

    target.ivState = null;
    target.tvState = null;
    target.tvStateObligation = null;
    target.llStateObligationParent = null;
    target.tvName = null;
    target.tvMoney = null;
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

    // Removing the listeners drops the anonymous instances that capture the activity, so the views
    // no longer hold a path back to it.
    btnObligationCancelView.setOnClickListener(null);
    btnObligationCancelView = null;
    btnObligationPayView.setOnClickListener(null);
    btnObligationPayView = null;
    btnDoneCheckView.setOnClickListener(null);
    btnDoneCheckView = null;
    btnCloseAgainView.setOnClickListener(null);
    btnCloseAgainView = null;
  }
}
