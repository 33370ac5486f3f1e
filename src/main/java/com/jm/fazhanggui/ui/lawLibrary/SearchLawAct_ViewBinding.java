/*
 * Connects SearchLawAct's five view fields to the views with matching ids and later releases them.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * any given root. unbind clears the fields and may run only once.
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

public class SearchLawAct_ViewBinding implements Unbinder {
  private SearchLawAct target;

  @UiThread
  public SearchLawAct_ViewBinding(SearchLawAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLawAct_ViewBinding(SearchLawAct target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // and names the field in its message.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", PKClearEditText.class);
    target.recyclerViewCommonCharge = Utils.findRequiredViewAsType(source, R.id.recyclerView_common_charge, "field 'recyclerViewCommonCharge'", RecyclerView.class);
    target.llCommonCharge = Utils.findRequiredViewAsType(source, R.id.ll_common_charge, "field 'llCommonCharge'", LinearLayout.class);
    target.recyclerViewCharge = Utils.findRequiredViewAsType(source, R.id.recyclerView_charge, "field 'recyclerViewCharge'", RecyclerView.class);
    target.tvNotFind = Utils.findRequiredViewAsType(source, R.id.tv_not_find, "field 'tvNotFind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLawAct target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.recyclerViewCommonCharge = null;
    target.llCommonCharge = null;
    target.recyclerViewCharge = null;
    target.tvNotFind = null;
  }
}
