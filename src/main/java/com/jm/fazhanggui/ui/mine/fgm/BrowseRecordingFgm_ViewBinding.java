/*
 * Binds BrowseRecordingFgm's three view fields from a root view and routes taps on the empty text
 * to onViewClicked, then undoes both in unbind. The constructor's findRequiredView calls throw if
 * an id is missing from the layout or has the wrong type. DebouncingOnClickListener ignores repeat
 * taps that arrive too close together.
 */
package com.jm.fazhanggui.ui.mine.fgm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrowseRecordingFgm_ViewBinding implements Unbinder {
  private BrowseRecordingFgm target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View view2131231434;

  @UiThread
  public BrowseRecordingFgm_ViewBinding(final BrowseRecordingFgm target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'onViewClicked'");
    target.tvEmpty = Utils.castView(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view2131231434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseRecordingFgm target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvEmpty = null;

    view2131231434.setOnClickListener(null);
    view2131231434 = null;
  }
}
