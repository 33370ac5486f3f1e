/*
 * Binds MyRecordingListAct's tab labels, underline views, tab containers and ViewPager to views
 * found by id, with no click handling. The activity builds its tab arrays from these fields, so
 * they must be bound before it does. unbind() nulls every field and refuses a second call.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class MyRecordingListAct_ViewBinding implements Unbinder {
  private MyRecordingListAct target;

  @UiThread
  public MyRecordingListAct_ViewBinding(MyRecordingListAct target) {
    // The decor view of the activity's window is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRecordingListAct_ViewBinding(MyRecordingListAct target, View source) {
    this.target = target;

    // A missing id or wrong view type throws at once, naming the field from the quoted text. The
    // plain findRequiredView calls accept a view of any type.
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    target.viewBrowse = Utils.findRequiredView(source, R.id.view_browse, "field 'viewBrowse'");
    target.llBrowse = Utils.findRequiredViewAsType(source, R.id.ll_browse, "field 'llBrowse'", LinearLayout.class);
    target.tvAdvisory = Utils.findRequiredViewAsType(source, R.id.tv_advisory, "field 'tvAdvisory'", TextView.class);
    target.viewAdvisory = Utils.findRequiredView(source, R.id.view_advisory, "field 'viewAdvisory'");
    target.llAdvisory = Utils.findRequiredViewAsType(source, R.id.ll_advisory, "field 'llAdvisory'", LinearLayout.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.viewCollection = Utils.findRequiredView(source, R.id.view_collection, "field 'viewCollection'");
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.viewShare = Utils.findRequiredView(source, R.id.view_share, "field 'viewShare'");
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecordingListAct target = this.target;
    // target is cleared first, so a repeated unbind() fails here rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree.
    target.tvBrowse = null;
    target.viewBrowse = null;
    target.llBrowse = null;
    target.tvAdvisory = null;
    target.viewAdvisory = null;
    target.llAdvisory = null;
    target.tvCollection = null;
    target.viewCollection = null;
    target.llCollection = null;
    target.tvShare = null;
    target.viewShare = null;
    target.llShare = null;
    target.viewpager = null;
  }
}
