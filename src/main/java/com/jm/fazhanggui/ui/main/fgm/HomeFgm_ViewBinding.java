/*
 * Looks up HomeFgm's five annotated views in the given root and assigns them to its fields. It
 * also wires the search row to onViewClicked through a debounced click listener. unbind reverses
 * this exactly once, clearing the fields and detaching the listener.
 */
package com.jm.fazhanggui.ui.main.fgm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFgm_ViewBinding implements Unbinder {
  private HomeFgm target;

  /**
   * Kept so unbind can remove the click listener from the search row.
   */
  private View view2131231196;

  @UiThread
  public HomeFgm_ViewBinding(final HomeFgm target, View source) {
    this.target = target;

    View view;
    // Fails with the given field and method description if the layout has no ll_search view.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view2131231196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGuideIndex = Utils.findRequiredViewAsType(source, R.id.ll_guide_index, "field 'llGuideIndex'", LinearLayout.class);
    target.recyclerViewHotService = Utils.findRequiredViewAsType(source, R.id.recyclerView_hot_service, "field 'recyclerViewHotService'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFgm target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.llGuideIndex = null;
    target.recyclerViewHotService = null;
    target.smartRefreshLayout = null;
    target.viewPager = null;

    view2131231196.setOnClickListener(null);
    view2131231196 = null;
  }
}
