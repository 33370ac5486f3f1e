/*
 * Connects InFormationDetailsAct to its layout: the constructor looks up each annotated view by
 * id, stores it in the activity's fields, and routes clicks on the share and star rows to
 * onViewClicked. unbind reverses this, nulling the fields and removing the two click listeners,
 * and may run only once per binding.
 */
package com.jm.fazhanggui.ui.newInformation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class InFormationDetailsAct_ViewBinding implements Unbinder {
  private InFormationDetailsAct target;

  private View llShareView;
  private View llStarView;

  @UiThread
  public InFormationDetailsAct_ViewBinding(InFormationDetailsAct target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InFormationDetailsAct_ViewBinding(final InFormationDetailsAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    // Kept so unbind can remove the listener set on the next line.
    llShareView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows call the same handler, which switches on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_star, "field 'llStar' and method 'onViewClicked'");
    target.llStar = Utils.castView(view, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    llStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webViewContent = Utils.findRequiredViewAsType(source, R.id.webView_content, "field 'webViewContent'", WebView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InFormationDetailsAct target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShare = null;
    target.llStar = null;
    target.webViewContent = null;
    target.ivStar = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvContent = null;
    target.ivPic = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    llShareView.setOnClickListener(null);
    llShareView = null;
    llStarView.setOnClickListener(null);
    llStarView = null;
  }
}
