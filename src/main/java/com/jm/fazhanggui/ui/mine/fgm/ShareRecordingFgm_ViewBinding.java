/*
 * Binds ShareRecordingFgm's list, refresh layout and empty-text fields to views under the given
 * root, and resets them to null on unbind. Only the constructor that takes the root exists, so the
 * caller always provides it. Construction fails if any of the three ids is absent. unbind succeeds
 * once, because it drops the target before the fields.
 */
package com.jm.fazhanggui.ui.mine.fgm;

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
 * Binds the @BindView fields of ShareRecordingFgm to the views of its layout.
 */
public class ShareRecordingFgm_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled by unbind. Null marks the bindings as already cleared.
   */
  private ShareRecordingFgm target;

  @UiThread
  public ShareRecordingFgm_ViewBinding(ShareRecordingFgm target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRecordingFgm target = this.target;
    // Unbinding works only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvEmpty = null;
  }
}
