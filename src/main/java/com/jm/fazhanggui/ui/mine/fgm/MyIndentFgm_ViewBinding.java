/*
 * Connects MyIndentFgm's three view fields to an inflated layout. The constructor looks up each
 * required id in the source view and assigns it to the fragment, and unbind drops the target and
 * nulls the fields, throwing if it is called again.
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

public class MyIndentFgm_ViewBinding implements Unbinder {
  private MyIndentFgm target;

  @UiThread
  public MyIndentFgm_ViewBinding(MyIndentFgm target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or of another type; the quoted string
    // names the field in that error.
    target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'recyclerViewContent'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.flNotFind = Utils.findRequiredViewAsType(source, R.id.fl_not_find, "field 'flNotFind'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIndentFgm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewContent = null;
    target.smartRefreshLayout = null;
    target.flNotFind = null;
  }
}
