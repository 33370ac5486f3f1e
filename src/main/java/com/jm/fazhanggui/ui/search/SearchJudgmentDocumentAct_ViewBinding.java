/*
 * Looks up the views of a SearchJudgmentDocumentAct layout by resource id, stores them in the
 * activity's fields, and sends clicks on seven of them to the activity's single onViewClicked
 * handler. The constructor does all the wiring at once. Each clickable view is also kept in a
 * private field of this class, so that unbind can later detach its listener. unbind reverses
 * everything: it clears the activity's fields, removes the listeners and drops its own references.
 * It can run only once per instance.
 */
package com.jm.fazhanggui.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.edittext.PKClearEditText;
import com.jm.fazhanggui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchJudgmentDocumentAct_ViewBinding implements Unbinder {
  /**
   * Owning activity; unbind sets it to null, and a null value also marks the bindings as already
   * cleared.
   */
  private SearchJudgmentDocumentAct target;

  /**
   * View behind tvAll, kept so unbind can remove its click listener; the six view fields below do
   * the same for tvYear, tvState, tvCourt, llYear, llRegion and llWrit.
   */
  private View view2131231383;

  private View view2131231585;

  private View view2131231556;

  private View view2131231424;

  private View view2131231233;

  private View view2131231194;

  private View view2131231232;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the window; the
   * activity's content view must already be set when this runs.
   */
  @UiThread
  public SearchJudgmentDocumentAct_ViewBinding(SearchJudgmentDocumentAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: ButterKnife's Utils throws if an id is absent or the view has
   * the wrong type, so the layout must hold all twenty-one ids bound below.
   */
  @UiThread
  public SearchJudgmentDocumentAct_ViewBinding(final SearchJudgmentDocumentAct target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", PKClearEditText.class);
    // The description string names both the field and the method, and appears in the error if the
    // lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view2131231383 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled. All seven listeners call the same onViewClicked, which must tell them
    // apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    view2131231585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    view2131231556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_court, "field 'tvCourt' and method 'onViewClicked'");
    target.tvCourt = Utils.castView(view, R.id.tv_court, "field 'tvCourt'", TextView.class);
    view2131231424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only assigned to fields; no listener is attached to them, so none needs
    // cleanup beyond nulling the field.
    target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'recyclerViewContent'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.flNotFind = Utils.findRequiredViewAsType(source, R.id.fl_not_find, "field 'flNotFind'", FrameLayout.class);
    target.llSelectYear = Utils.findRequiredViewAsType(source, R.id.ll_select_year, "field 'llSelectYear'", LinearLayout.class);
    target.llSelectDistrict = Utils.findRequiredViewAsType(source, R.id.ll_select_district, "field 'llSelectDistrict'", LinearLayout.class);
    target.llSelectParent = Utils.findRequiredViewAsType(source, R.id.ll_select_parent, "field 'llSelectParent'", LinearLayout.class);
    target.llSelectCourtParent = Utils.findRequiredViewAsType(source, R.id.ll_select_court_parent, "field 'llSelectCourtParent'", LinearLayout.class);
    target.rvYear = Utils.findRequiredViewAsType(source, R.id.rv_year, "field 'rvYear'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_year, "field 'llYear' and method 'onViewClicked'");
    target.llYear = Utils.castView(view, R.id.ll_year, "field 'llYear'", LinearLayout.class);
    view2131231233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRegionProvince = Utils.findRequiredViewAsType(source, R.id.rv_region_province, "field 'rvRegionProvince'", RecyclerView.class);
    target.rvRegionCity = Utils.findRequiredViewAsType(source, R.id.rv_region_city, "field 'rvRegionCity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_region, "field 'llRegion' and method 'onViewClicked'");
    target.llRegion = Utils.castView(view, R.id.ll_region, "field 'llRegion'", LinearLayout.class);
    view2131231194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvWritProvince = Utils.findRequiredViewAsType(source, R.id.rv_writ_province, "field 'rvWritProvince'", RecyclerView.class);
    target.rvWritCity = Utils.findRequiredViewAsType(source, R.id.rv_writ_city, "field 'rvWritCity'", RecyclerView.class);
    target.rvWrit = Utils.findRequiredViewAsType(source, R.id.rv_writ, "field 'rvWrit'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_writ, "field 'llWrit' and method 'onViewClicked'");
    target.llWrit = Utils.castView(view, R.id.ll_writ, "field 'llWrit'", LinearLayout.class);
    view2131231232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called after the activity's views are gone; calling it a second time throws instead of
   * silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchJudgmentDocumentAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even a partial failure below leaves this binder marked
    // as used.
    this.target = null;

    target.editSearch = null;
    target.tvAll = null;
    target.tvYear = null;
    target.tvState = null;
    target.tvCourt = null;
    target.recyclerViewContent = null;
    target.smartRefreshLayout = null;
    target.flNotFind = null;
    target.llSelectYear = null;
    target.llSelectDistrict = null;
    target.llSelectParent = null;
    target.llSelectCourtParent = null;
    target.rvYear = null;
    target.llYear = null;
    target.rvRegionProvince = null;
    target.rvRegionCity = null;
    target.llRegion = null;
    target.rvWritProvince = null;
    target.rvWritCity = null;
    target.rvWrit = null;
    target.llWrit = null;

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // the activity after unbind.
    view2131231383.setOnClickListener(null);
    view2131231383 = null;
    view2131231585.setOnClickListener(null);
    view2131231585 = null;
    view2131231556.setOnClickListener(null);
    view2131231556 = null;
    view2131231424.setOnClickListener(null);
    view2131231424 = null;
    view2131231233.setOnClickListener(null);
    view2131231233 = null;
    view2131231194.setOnClickListener(null);
    view2131231194 = null;
    view2131231232.setOnClickListener(null);
    view2131231232 = null;
  }
}
