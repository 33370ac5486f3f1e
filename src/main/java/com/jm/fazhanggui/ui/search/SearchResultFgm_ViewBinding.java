/*
 * Assigns SearchResultFgm's list, refresh layout and "not found" text view from its inflated view,
 * and nulls those three fields when unbound.
 */
package com.jm.fazhanggui.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultFgm_ViewBinding implements Unbinder {
  private SearchResultFgm target;

  /**
   * Every lookup is required and throws if the id is missing or of the wrong type.
   */
  @UiThread
  public SearchResultFgm_ViewBinding(SearchResultFgm target, View source) {
    this.target = target;

    target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'recyclerViewContent'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvNotFind = Utils.findRequiredViewAsType(source, R.id.tv_not_find, "field 'tvNotFind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultFgm target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewContent = null;
    target.smartRefreshLayout = null;
    target.tvNotFind = null;
  }
}
