/*
 * Binds SearchAct's annotated view fields to views found under a source view. It also attaches
 * debounced click listeners that forward clicks on five views to SearchAct.onViewClicked. The
 * constructor looks up each view by id, casts it to the field's type and stores it on the
 * activity. The five clickable views are also kept in this object so unbind can detach their
 * listeners later. unbind then nulls every bound field and may run only once per binding.
 */
package com.jm.fazhanggui.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.edittext.PKClearEditText;
import com.jm.fazhanggui.R;

/**
 * Holds the activity until unbind. The five View fields keep the clickable views so their
 * listeners can be removed without another lookup.
 */
public class SearchAct_ViewBinding implements Unbinder {
  private SearchAct target;

  private View view2131231430;

  private View view2131231509;

  private View view2131231042;

  private View view2131231174;

  private View view2131231192;

  @UiThread
  public SearchAct_ViewBinding(SearchAct target) {
    // Uses the activity window's decor view as the root for every lookup, so the activity's layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAct_ViewBinding(final SearchAct target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field, and the method where one is bound, for the error raised
    // when the view is missing or has the wrong type.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", PKClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_default_search_tab, "field 'tvDefaultSearchTab' and method 'onViewClicked'");
    target.tvDefaultSearchTab = Utils.castView(view, R.id.tv_default_search_tab, "field 'tvDefaultSearchTab'", TextView.class);
    // Kept so unbind can remove this listener. The same pattern is repeated for each of the other
    // four clickable views.
    view2131231430 = view;
    // Every clickable view gets its own debounced listener, but all five call the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only a View is needed here, so no cast is made.
    target.viewDefaultSearchTab = Utils.findRequiredView(source, R.id.view_default_search_tab, "field 'viewDefaultSearchTab'");
    target.flDefaultSearchTab = Utils.findRequiredViewAsType(source, R.id.fl_default_search_tab, "field 'flDefaultSearchTab'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_other_search_tab, "field 'tvOtherSearchTab' and method 'onViewClicked'");
    target.tvOtherSearchTab = Utils.castView(view, R.id.tv_other_search_tab, "field 'tvOtherSearchTab'", TextView.class);
    view2131231509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewOtherSearchTab = Utils.findRequiredView(source, R.id.view_other_search_tab, "field 'viewOtherSearchTab'");
    target.flOtherSearchTab = Utils.findRequiredViewAsType(source, R.id.fl_other_search_tab, "field 'flOtherSearchTab'", FrameLayout.class);
    target.viewPagerResult = Utils.findRequiredViewAsType(source, R.id.viewPager_result, "field 'viewPagerResult'", ViewPager.class);
    target.llResultModule = Utils.findRequiredViewAsType(source, R.id.ll_result_module, "field 'llResultModule'", LinearLayout.class);
    target.recyclerViewComplementModule = Utils.findRequiredViewAsType(source, R.id.recyclerView_complement_module, "field 'recyclerViewComplementModule'", RecyclerView.class);
    target.tvHistorySearch = Utils.findRequiredViewAsType(source, R.id.tv_history_search, "field 'tvHistorySearch'", TextView.class);
    // The clear-history icon is both stored in a field and routed to onViewClicked, where it opens
    // the confirmation dialog.
    view = Utils.findRequiredView(source, R.id.iv_clear_history_search, "field 'ivClearHistorySearch' and method 'onViewClicked'");
    target.ivClearHistorySearch = Utils.castView(view, R.id.iv_clear_history_search, "field 'ivClearHistorySearch'", ImageView.class);
    view2131231042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The more and less toggles are bound the same way, and onViewClicked switches between them.
    view = Utils.findRequiredView(source, R.id.ll_more_history_search, "field 'llMoreHistorySearch' and method 'onViewClicked'");
    target.llMoreHistorySearch = Utils.castView(view, R.id.ll_more_history_search, "field 'llMoreHistorySearch'", LinearLayout.class);
    view2131231174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reduce_history_search, "field 'llReduceHistorySearch' and method 'onViewClicked'");
    target.llReduceHistorySearch = Utils.castView(view, R.id.ll_reduce_history_search, "field 'llReduceHistorySearch'", LinearLayout.class);
    view2131231192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llHistorySearchModule = Utils.findRequiredViewAsType(source, R.id.ll_history_search_module, "field 'llHistorySearchModule'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAct target = this.target;
    // A second unbind on the same binding fails at once, because target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so even a partly finished unbind counts
    // as done.
    this.target = null;

    // Each bound field on the activity is set back to null, so views touched after unbind fail
    // with NullPointerException.
    target.editSearch = null;
    target.tvDefaultSearchTab = null;
    target.viewDefaultSearchTab = null;
    target.flDefaultSearchTab = null;
    target.tvOtherSearchTab = null;
    target.viewOtherSearchTab = null;
    target.flOtherSearchTab = null;
    target.viewPagerResult = null;
    target.llResultModule = null;
    target.recyclerViewComplementModule = null;
    target.tvHistorySearch = null;
    target.ivClearHistorySearch = null;
    target.recyclerView = null;
    target.llMoreHistorySearch = null;
    target.llReduceHistorySearch = null;
    target.llHistorySearchModule = null;

    // Removing the click listeners stops these views from calling onViewClicked on the activity
    // after unbinding.
    view2131231430.setOnClickListener(null);
    view2131231430 = null;
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
    view2131231042.setOnClickListener(null);
    view2131231042 = null;
    view2131231174.setOnClickListener(null);
    view2131231174 = null;
    view2131231192.setOnClickListener(null);
    view2131231192 = null;
  }
}
