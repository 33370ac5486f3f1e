/*
 * Connects MyAfterSaleFgm's three view fields to views in an inflated layout and clears them again
 * later. The constructor looks up each view by id and type, failing with the field name in the
 * message if one is absent. unbind drops the target before nulling the fields, so a second call
 * throws.
 */
package com.jm.fazhanggui.ui.mine.fgm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAfterSaleFgm_ViewBinding implements Unbinder {
  private MyAfterSaleFgm target;

  @UiThread
  public MyAfterSaleFgm_ViewBinding(MyAfterSaleFgm target, View source) {
    this.target = target;

    target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'recyclerViewContent'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.flNotFind = Utils.findRequiredViewAsType(source, R.id.fl_not_find, "field 'flNotFind'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAfterSaleFgm target = this.target;
    // A null target means unbind already ran; clearing the reference before the fields makes any
    // later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewContent = null;
    target.smartRefreshLayout = null;
    target.flNotFind = null;
  }
}
