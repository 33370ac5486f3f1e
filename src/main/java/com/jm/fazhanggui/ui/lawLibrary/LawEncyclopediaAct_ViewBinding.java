/*
 * Binds LawEncyclopediaAct's recycler view, indicator layout and pager fields by id, searching the
 * window's decor view unless another root view is given, and sets them back to null in unbind. No
 * click listeners are set, so unbind has only fields to reset.
 */
package com.jm.fazhanggui.ui.lawLibrary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class LawEncyclopediaAct_ViewBinding implements Unbinder {
  private LawEncyclopediaAct target;

  @UiThread
  public LawEncyclopediaAct_ViewBinding(LawEncyclopediaAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawEncyclopediaAct_ViewBinding(LawEncyclopediaAct target, View source) {
    this.target = target;

    target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'recyclerViewContent'", RecyclerView.class);
    target.llGuideLayout = Utils.findRequiredViewAsType(source, R.id.ll_guide_layout, "field 'llGuideLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawEncyclopediaAct target = this.target;
    // A second unbind throws here, because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewContent = null;
    target.llGuideLayout = null;
    target.viewPager = null;
  }
}
