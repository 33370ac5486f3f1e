/*
 * Connects MineFgm's fields to its view: the constructor looks up fl_parent and view_no_login in
 * the given view and assigns them to the fragment. unbind nulls both fields again.
 */
package com.jm.fazhanggui.ui.main.fgm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class MineFgm_ViewBinding implements Unbinder {
  private MineFgm target;

  @UiThread
  public MineFgm_ViewBinding(MineFgm target, View source) {
    this.target = target;

    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.viewNoLogin = Utils.findRequiredView(source, R.id.view_no_login, "field 'viewNoLogin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFgm target = this.target;
    // A second unbind call fails with this exception, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flParent = null;
    target.viewNoLogin = null;
  }
}
