/*
 * Fills MainAct's viewPager and llGuideLayout fields from the layout and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches any root it is given; both are marked for the UI thread. After unbind the target is
 * dropped, so this object no longer reaches MainAct or its views.
 */
package com.jm.fazhanggui.ui.main.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

/**
 * Binds the @BindView fields of MainAct to the views of its layout.
 */
public class MainAct_ViewBinding implements Unbinder {
  private MainAct target;

  @UiThread
  public MainAct_ViewBinding(MainAct target) {
    // With only the activity given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainAct_ViewBinding(MainAct target, View source) {
    // The target is kept only so that unbind can set the same fields back to null later.
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llGuideLayout = Utils.findRequiredViewAsType(source, R.id.ll_guide_layout, "field 'llGuideLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAct target = this.target;
    // Unbinding works only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.llGuideLayout = null;
  }
}
