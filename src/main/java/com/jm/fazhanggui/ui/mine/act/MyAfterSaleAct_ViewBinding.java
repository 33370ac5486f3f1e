/*
 * Fills MyAfterSaleAct's @BindView fields from its layout and clears them again on unbind. Both
 * constructors end in the same lookup, and the one-argument form uses the window's decor view as
 * the search root. Each binding holds its target only until unbind; after that, the instance
 * cannot be reused.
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

public class MyAfterSaleAct_ViewBinding implements Unbinder {
  private MyAfterSaleAct target;

  @UiThread
  public MyAfterSaleAct_ViewBinding(MyAfterSaleAct target) {
    // Delegates with the decor view as the root, which covers the entire activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAfterSaleAct_ViewBinding(MyAfterSaleAct target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view's class does not match, and the quoted
    // field name identifies which binding failed.
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // Plain View fields need no type check, so findRequiredView is enough for the underline views.
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.tvProcessing = Utils.findRequiredViewAsType(source, R.id.tv_processing, "field 'tvProcessing'", TextView.class);
    target.viewProcessing = Utils.findRequiredView(source, R.id.view_processing, "field 'viewProcessing'");
    target.llProcessing = Utils.findRequiredViewAsType(source, R.id.ll_processing, "field 'llProcessing'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.viewComment = Utils.findRequiredView(source, R.id.view_comment, "field 'viewComment'");
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'tvCompleted'", TextView.class);
    target.viewCompleted = Utils.findRequiredView(source, R.id.view_completed, "field 'viewCompleted'");
    target.llCompleted = Utils.findRequiredViewAsType(source, R.id.ll_completed, "field 'llCompleted'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAfterSaleAct target = this.target;
    // Reading and then clearing target makes unbind one-shot: a repeat call finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference means the activity no longer keeps these views alive through its
    // fields.
    target.tvAll = null;
    target.viewAll = null;
    target.llAll = null;
    target.tvProcessing = null;
    target.viewProcessing = null;
    target.llProcessing = null;
    target.tvComment = null;
    target.viewComment = null;
    target.llComment = null;
    target.tvCompleted = null;
    target.viewCompleted = null;
    target.llCompleted = null;
    target.viewpager = null;
  }
}
