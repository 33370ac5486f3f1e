/*
 * Binds LawyerMyOrderAct's refresh layout, list and empty text to views looked up by id, and nulls
 * those fields on unbind. Given only the activity, the lookups run under its decor view; given a
 * root view, they run under that root. Construction does all the binding. unbind can run only
 * once, since it clears the stored target before it resets the three fields.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields of LawyerMyOrderAct to the views of its layout.
 */
public class LawyerMyOrderAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. Null afterwards is what marks the binding
   * as spent.
   */
  private LawyerMyOrderAct target;

  @UiThread
  public LawyerMyOrderAct_ViewBinding(LawyerMyOrderAct target) {
    // With only the activity given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerMyOrderAct_ViewBinding(LawyerMyOrderAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerMyOrderAct target = this.target;
    // Unbinding works only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind stops at the null check instead of resetting the fields
    // again.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvEmpty = null;
  }
}
