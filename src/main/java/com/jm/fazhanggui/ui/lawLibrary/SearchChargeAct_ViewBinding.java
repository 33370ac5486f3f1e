/*
 * Looks up each view the search screen needs by its id, assigns it to the matching field of the
 * activity, and sets all those fields back to null on unbind.
 */
package com.jm.fazhanggui.ui.lawLibrary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.core.common.widget.edittext.PKClearEditText;
import com.jm.fazhanggui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchChargeAct_ViewBinding implements Unbinder {
  private SearchChargeAct target;

  @UiThread
  public SearchChargeAct_ViewBinding(SearchChargeAct target) {
    // Uses the window's decor view as the root, so each id is searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchChargeAct_ViewBinding(SearchChargeAct target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type, and the quoted field name
    // goes into that error message.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", PKClearEditText.class);
    target.recyclerViewCommonCharge = Utils.findRequiredViewAsType(source, R.id.recyclerView_common_charge, "field 'recyclerViewCommonCharge'", RecyclerView.class);
    target.llCommonCharge = Utils.findRequiredViewAsType(source, R.id.ll_common_charge, "field 'llCommonCharge'", LinearLayout.class);
    target.tvNotFind = Utils.findRequiredViewAsType(source, R.id.tv_not_find, "field 'tvNotFind'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ll_refresh_layout, "field 'llRefreshLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchChargeAct target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a call that fails partway cannot run twice.
    this.target = null;

    target.editSearch = null;
    target.recyclerViewCommonCharge = null;
    target.llCommonCharge = null;
    target.tvNotFind = null;
    target.tvTypeName = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llRefreshLayout = null;
  }
}
