/*
 * ButterKnife binding that looks up R.id.viewPager in a root view, by default the activity's decor
 * view, and stores it in the target's viewPager field. unbind clears that field again.
 */
package com.jm.fazhanggui.ui.common.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;
import com.jm.fazhanggui.adapter.PhotoViewPager;

public class PhotoViewAct_ViewBinding implements Unbinder {
  private PhotoViewAct target;

  @UiThread
  public PhotoViewAct_ViewBinding(PhotoViewAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewAct_ViewBinding(PhotoViewAct target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", PhotoViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewAct target = this.target;
    // Because target is nulled first, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
