/*
 * Connects IndentDetailsReservationAct to its layout. The constructor looks up each required view
 * by id, casts it to the field's type and stores it in the activity, and wires six clickable views
 * to the activity's onViewClicked. It keeps its own reference to each clicked view so unbind can
 * later detach the listeners. unbind nulls the activity's view fields and clears the listeners,
 * and may be called once per binding.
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

public class IndentDetailsReservationAct_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; set to null by unbind, which marks the binding as cleared.
   */
  private IndentDetailsReservationAct target;

  private View view2131231399;

  private View view2131230815;

  private View view2131230814;

  private View view2131230817;

  private View view2131230816;

  private View view2131230789;

  @UiThread
  public IndentDetailsReservationAct_ViewBinding(IndentDetailsReservationAct target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndentDetailsReservationAct_ViewBinding(final IndentDetailsReservationAct target,
      View source) {
    // Stored first so unbind can both detect a second call and reach the fields to clear.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvStateObligation = Utils.findRequiredViewAsType(source, R.id.tv_state_obligation, "field 'tvStateObligation'", TextView.class);
    target.llStateObligationParent = Utils.findRequiredViewAsType(source, R.id.ll_state_obligation_parent, "field 'llStateObligationParent'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Clickable views are fetched untyped first so the same reference serves both the cast into
    // the field and the listener; the error text names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_check_data, "field 'tvCheckData' and method 'onViewClicked'");
    target.tvCheckData = Utils.castView(view, R.id.tv_check_data, "field 'tvCheckData'", TextView.class);
    view2131231399 = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself after the
    // previous one, so a fast double tap calls onViewClicked once, and that one call receives the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDataName = Utils.findRequiredViewAsType(source, R.id.tv_data_name, "field 'tvDataName'", TextView.class);
    target.tvDataMobile = Utils.findRequiredViewAsType(source, R.id.tv_data_mobile, "field 'tvDataMobile'", TextView.class);
    target.tvDataEmail = Utils.findRequiredViewAsType(source, R.id.tv_data_email, "field 'tvDataEmail'", TextView.class);
    target.tvIndentNum = Utils.findRequiredViewAsType(source, R.id.tv_indent_num, "field 'tvIndentNum'", TextView.class);
    target.tvIndentCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_create_time, "field 'tvIndentCreateTime'", TextView.class);
    target.tvIndentFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_finish_time, "field 'tvIndentFinishTime'", TextView.class);
    target.tvIndentDoneTime = Utils.findRequiredViewAsType(source, R.id.tv_indent_done_time, "field 'tvIndentDoneTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_underway_reservation_data, "field 'btnUnderwayReservationData' and method 'onViewClicked'");
    target.btnUnderwayReservationData = Utils.castView(view, R.id.btn_underway_reservation_data, "field 'btnUnderwayReservationData'", Button.class);
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_underway_done, "field 'btnUnderwayDone' and method 'onViewClicked'");
    target.btnUnderwayDone = Utils.castView(view, R.id.btn_underway_done, "field 'btnUnderwayDone'", Button.class);
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtnUnderwayParent = Utils.findRequiredViewAsType(source, R.id.ll_btn_underway_parent, "field 'llBtnUnderwayParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_unevaluated_reservation_data, "field 'btnUnevaluatedReservationData' and method 'onViewClicked'");
    target.btnUnevaluatedReservationData = Utils.castView(view, R.id.btn_unevaluated_reservation_data, "field 'btnUnevaluatedReservationData'", Button.class);
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unevaluated_evaluate, "field 'btnUnevaluatedEvaluate' and method 'onViewClicked'");
    target.btnUnevaluatedEvaluate = Utils.castView(view, R.id.btn_unevaluated_evaluate, "field 'btnUnevaluatedEvaluate'", Button.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtnUnevaluatedParent = Utils.findRequiredViewAsType(source, R.id.ll_btn_unevaluated_parent, "field 'llBtnUnevaluatedParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_done_reservation_data, "field 'btnDoneReservationData' and method 'onViewClicked'");
    target.btnDoneReservationData = Utils.castView(view, R.id.btn_done_reservation_data, "field 'btnDoneReservationData'", Button.class);
    view2131230789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtnDoneParent = Utils.findRequiredViewAsType(source, R.id.ll_btn_done_parent, "field 'llBtnDoneParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndentDetailsReservationAct target = this.target;
    // A second unbind finds target already null and throws rather than touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding holds no reference to the activity from here on.
    this.target = null;

    // Nulling every bound field lets the activity drop its view references once unbound.
    target.ivState = null;
    target.tvState = null;
    target.tvStateObligation = null;
    target.llStateObligationParent = null;
    target.tvName = null;
    target.tvCheckData = null;
    target.tvDataName = null;
    target.tvDataMobile = null;
    target.tvDataEmail = null;
    target.tvIndentNum = null;
    target.tvIndentCreateTime = null;
    target.tvIndentFinishTime = null;
    target.tvIndentDoneTime = null;
    target.btnUnderwayReservationData = null;
    target.btnUnderwayDone = null;
    target.llBtnUnderwayParent = null;
    target.btnUnevaluatedReservationData = null;
    target.btnUnevaluatedEvaluate = null;
    target.llBtnUnevaluatedParent = null;
    target.btnDoneReservationData = null;
    target.llBtnDoneParent = null;

    // Removing each listener matters because the listener holds the activity; the view reference
    // is then dropped too.
    view2131231399.setOnClickListener(null);
    view2131231399 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131230789.setOnClickListener(null);
    view2131230789 = null;
  }
}
