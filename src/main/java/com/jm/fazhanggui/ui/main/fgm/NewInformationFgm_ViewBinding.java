/*
 * Fills NewInformationFgm's banner, refreshLayout and recyclerView from the fragment's root view,
 * and fails at once if any id is missing or has the wrong type. unbind clears the stored target
 * and then the three fields, so the views are no longer held through the fragment. Calling unbind
 * twice throws.
 */
package com.jm.fazhanggui.ui.main.fgm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds the @BindView fields of NewInformationFgm to the views of its layout.
 */
public class NewInformationFgm_ViewBinding implements Unbinder {
  private NewInformationFgm target;

  @UiThread
  public NewInformationFgm_ViewBinding(NewInformationFgm target, View source) {
    // Held only until unbind, which is the one place that reads it.
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInformationFgm target = this.target;
    // Unbinding works only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
