/*
 * Binds ServiceListMoreAct's banner, list and refresh layout by id from a root view, and unbind
 * nulls those three fields again. No click listeners are involved, so no view references are kept.
 */
package com.jm.fazhanggui.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ServiceListMoreAct_ViewBinding implements Unbinder {
  private ServiceListMoreAct target;

  @UiThread
  public ServiceListMoreAct_ViewBinding(ServiceListMoreAct target) {
    // The decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceListMoreAct_ViewBinding(ServiceListMoreAct target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws with the field name instead of leaving the
    // field null.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceListMoreAct target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
