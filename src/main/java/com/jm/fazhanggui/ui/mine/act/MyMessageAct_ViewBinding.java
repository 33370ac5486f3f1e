/*
 * Binds MyMessageAct's view fields to views found by id under a root view, and sends clicks on the
 * two frame layouts to the activity's onViewClicked(View). The constructor fills the fields and
 * attaches the listeners. unbind() must then be called once to null the fields and detach those
 * listeners; a second call throws.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class MyMessageAct_ViewBinding implements Unbinder {
  private MyMessageAct target;

  /**
   * Kept so unbind() can still remove the click listener after the activity's own frame field has
   * been nulled.
   */
  private View flServiceClickView;

  private View flSystemClickView;

  @UiThread
  public MyMessageAct_ViewBinding(MyMessageAct target) {
    // With only an activity given, the decor view of its window is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageAct_ViewBinding(final MyMessageAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in the error message.
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.viewService = Utils.findRequiredView(source, R.id.view_service, "field 'viewService'");
    target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tvServiceCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_service, "field 'flService' and method 'onViewClicked'");
    target.flService = Utils.castView(view, R.id.fl_service, "field 'flService'", FrameLayout.class);
    flServiceClickView = view;
    // Both frames call the same onViewClicked with the clicked view, so the activity tells service
    // from system by that view. The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'tvSystem'", TextView.class);
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.tvSystemCount = Utils.findRequiredViewAsType(source, R.id.tv_system_count, "field 'tvSystemCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_system, "field 'flSystem' and method 'onViewClicked'");
    target.flSystem = Utils.castView(view, R.id.fl_system, "field 'flSystem'", FrameLayout.class);
    flSystemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageAct target = this.target;
    // target is cleared before the fields, so a repeated unbind() fails here instead of running a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvService = null;
    target.viewService = null;
    target.tvServiceCount = null;
    target.flService = null;
    target.tvSystem = null;
    target.viewSystem = null;
    target.tvSystemCount = null;
    target.flSystem = null;
    target.viewPager = null;

    // Removing the listeners releases the anonymous listeners' hold on the captured activity.
    flServiceClickView.setOnClickListener(null);
    flServiceClickView = null;
    flSystemClickView.setOnClickListener(null);
    flSystemClickView = null;
  }
}
