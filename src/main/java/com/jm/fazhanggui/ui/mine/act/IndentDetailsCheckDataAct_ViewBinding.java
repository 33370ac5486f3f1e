/*
 * Connects IndentDetailsCheckDataAct's widget fields to views found by id and routes clicks on the
 * upload-hint and other-hint rows to its onViewClicked, then undoes all of it in unbind. The
 * constructor looks up every view in the given source hierarchy, casts each one to its declared
 * widget type and assigns it straight into the activity's fields. It keeps its own references to
 * the two clickable views, so their listeners can still be removed once the activity's fields are
 * cleared. The binding is meant to be built once after the layout is in place and unbound exactly
 * once.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fazhanggui.R;

public class IndentDetailsCheckDataAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null marks the binding as
   * already cleared.
   */
  private IndentDetailsCheckDataAct target;

  /**
   * Kept apart from target.llUploadHint so unbind can still detach the click listener after the
   * activity's fields have been nulled.
   */
  private View llUploadHintView;

  /**
   * Same role as llUploadHintView, but for the other-hint row.
   */
  private View llOtherHintView;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set, or the required lookups below will not find their ids.
   */
  @UiThread
  public IndentDetailsCheckDataAct_ViewBinding(IndentDetailsCheckDataAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception if its id is absent from source or the view is
   * not of the requested class, so the layout must contain every id used here.
   */
  @UiThread
  public IndentDetailsCheckDataAct_ViewBinding(final IndentDetailsCheckDataAct target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Reused for both clickable rows, because each needs the raw View both for the cast and for
    // attaching its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_upload_hint, "field 'llUploadHint' and method 'onViewClicked'");
    target.llUploadHint = Utils.castView(view, R.id.ll_upload_hint, "field 'llUploadHint'", LinearLayout.class);
    // Held here so unbind can clear the listener, which captures target; otherwise the view would
    // keep the activity reachable.
    llUploadHintView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a fast
    // double tap reaches the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both rows forward the clicked View to the same onViewClicked, which must tell them apart
        // by view id.
        target.onViewClicked(clicked);
      }
    });
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerViewPhoto'", NoScrollRecyclerView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.llFile = Utils.findRequiredViewAsType(source, R.id.ll_file, "field 'llFile'", LinearLayout.class);
    // Same find, cast, remember and listen sequence as the upload-hint row.
    view = Utils.findRequiredView(source, R.id.ll_other_hint, "field 'llOtherHint' and method 'onViewClicked'");
    target.llOtherHint = Utils.castView(view, R.id.ll_other_hint, "field 'llOtherHint'", LinearLayout.class);
    llOtherHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editDemand = Utils.findRequiredViewAsType(source, R.id.edit_demand, "field 'editDemand'", TextView.class);
    target.llFileParent = Utils.findRequiredViewAsType(source, R.id.ll_file_parent, "field 'llFileParent'", LinearLayout.class);
    // The remaining lookups only assign fields and attach no listeners, so they need no cleanup
    // beyond nulling in unbind.
    target.editInvestigateName = Utils.findRequiredViewAsType(source, R.id.edit_investigate_name, "field 'editInvestigateName'", EditText.class);
    target.editInvestigateNumber = Utils.findRequiredViewAsType(source, R.id.edit_investigate_number, "field 'editInvestigateNumber'", EditText.class);
    target.llInvestigate = Utils.findRequiredViewAsType(source, R.id.ll_investigate, "field 'llInvestigate'", LinearLayout.class);
    target.editCollectMoneyName = Utils.findRequiredViewAsType(source, R.id.edit_collect_money_name, "field 'editCollectMoneyName'", EditText.class);
    target.editCollectMoneyNumber = Utils.findRequiredViewAsType(source, R.id.edit_collect_money_number, "field 'editCollectMoneyNumber'", EditText.class);
    target.editCollectMoneyMobile = Utils.findRequiredViewAsType(source, R.id.edit_collect_money_mobile, "field 'editCollectMoneyMobile'", EditText.class);
    target.editCollectMoneySite = Utils.findRequiredViewAsType(source, R.id.edit_collect_money_site, "field 'editCollectMoneySite'", EditText.class);
    target.editCollectMoneyMoney = Utils.findRequiredViewAsType(source, R.id.edit_collect_money_money, "field 'editCollectMoneyMoney'", EditText.class);
    target.tvCollectMoneyStart = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_start, "field 'tvCollectMoneyStart'", TextView.class);
    target.llCollectMoneyStart = Utils.findRequiredViewAsType(source, R.id.ll_collect_money_start, "field 'llCollectMoneyStart'", LinearLayout.class);
    target.tvCollectMoneyEnd = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_end, "field 'tvCollectMoneyEnd'", TextView.class);
    target.llCollectMoneyEnd = Utils.findRequiredViewAsType(source, R.id.ll_collect_money_end, "field 'llCollectMoneyEnd'", LinearLayout.class);
    target.cbCollectMoneyFound = Utils.findRequiredViewAsType(source, R.id.cb_collect_money_found, "field 'cbCollectMoneyFound'", CheckBox.class);
    target.llCollectMoneyFound = Utils.findRequiredViewAsType(source, R.id.ll_collect_money_found, "field 'llCollectMoneyFound'", LinearLayout.class);
    target.cbCollectMoneyNotFound = Utils.findRequiredViewAsType(source, R.id.cb_collect_money_not_found, "field 'cbCollectMoneyNotFound'", CheckBox.class);
    target.llNotFound = Utils.findRequiredViewAsType(source, R.id.ll_not_found, "field 'llNotFound'", LinearLayout.class);
    target.llCollectMoney = Utils.findRequiredViewAsType(source, R.id.ll_collect_money, "field 'llCollectMoney'", LinearLayout.class);
    target.editAwaitName = Utils.findRequiredViewAsType(source, R.id.edit_await_name, "field 'editAwaitName'", EditText.class);
    target.editAwaitNumber = Utils.findRequiredViewAsType(source, R.id.edit_await_number, "field 'editAwaitNumber'", EditText.class);
    target.editAwaitSite = Utils.findRequiredViewAsType(source, R.id.edit_await_site, "field 'editAwaitSite'", EditText.class);
    target.editAwaitDate = Utils.findRequiredViewAsType(source, R.id.edit_await_date, "field 'editAwaitDate'", EditText.class);
    target.editAwaitCharge = Utils.findRequiredViewAsType(source, R.id.edit_await_charge, "field 'editAwaitCharge'", EditText.class);
    target.editAwaitRelation = Utils.findRequiredViewAsType(source, R.id.edit_await_relation, "field 'editAwaitRelation'", EditText.class);
    target.llAwait = Utils.findRequiredViewAsType(source, R.id.ll_await, "field 'llAwait'", LinearLayout.class);
    target.editCallOnName = Utils.findRequiredViewAsType(source, R.id.edit_call_on_name, "field 'editCallOnName'", EditText.class);
    target.editCallOnNumber = Utils.findRequiredViewAsType(source, R.id.edit_call_on_number, "field 'editCallOnNumber'", EditText.class);
    target.editCallOnSite = Utils.findRequiredViewAsType(source, R.id.edit_call_on_site, "field 'editCallOnSite'", EditText.class);
    target.editCallOnDate = Utils.findRequiredViewAsType(source, R.id.edit_call_on_date, "field 'editCallOnDate'", EditText.class);
    target.editCallOnCharge = Utils.findRequiredViewAsType(source, R.id.edit_call_on_charge, "field 'editCallOnCharge'", EditText.class);
    target.editCallOnRelation = Utils.findRequiredViewAsType(source, R.id.edit_call_on_relation, "field 'editCallOnRelation'", EditText.class);
    target.llCallOn = Utils.findRequiredViewAsType(source, R.id.ll_call_on, "field 'llCallOn'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and nulls target first, so a second call sees null and throws instead of clearing
    // twice.
    IndentDetailsCheckDataAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree; any use of these
    // fields after unbind will hit null.
    target.tvName = null;
    target.tvNumber = null;
    target.llUploadHint = null;
    target.tvPic = null;
    target.recyclerViewPhoto = null;
    target.tvFileName = null;
    target.llFile = null;
    target.llOtherHint = null;
    target.editDemand = null;
    target.llFileParent = null;
    target.editInvestigateName = null;
    target.editInvestigateNumber = null;
    target.llInvestigate = null;
    target.editCollectMoneyName = null;
    target.editCollectMoneyNumber = null;
    target.editCollectMoneyMobile = null;
    target.editCollectMoneySite = null;
    target.editCollectMoneyMoney = null;
    target.tvCollectMoneyStart = null;
    target.llCollectMoneyStart = null;
    target.tvCollectMoneyEnd = null;
    target.llCollectMoneyEnd = null;
    target.cbCollectMoneyFound = null;
    target.llCollectMoneyFound = null;
    target.cbCollectMoneyNotFound = null;
    target.llNotFound = null;
    target.llCollectMoney = null;
    target.editAwaitName = null;
    target.editAwaitNumber = null;
    target.editAwaitSite = null;
    target.editAwaitDate = null;
    target.editAwaitCharge = null;
    target.editAwaitRelation = null;
    target.llAwait = null;
    target.editCallOnName = null;
    target.editCallOnNumber = null;
    target.editCallOnSite = null;
    target.editCallOnDate = null;
    target.editCallOnCharge = null;
    target.editCallOnRelation = null;
    target.llCallOn = null;
    target.llInfo = null;
    target.llDesc = null;

    // Detached through the saved views because target's own fields were just nulled; the saved
    // references are then dropped as well.
    llUploadHintView.setOnClickListener(null);
    llUploadHintView = null;
    llOtherHintView.setOnClickListener(null);
    llOtherHintView = null;
  }
}
