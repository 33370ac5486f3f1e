/*
 * Binds GuideDetailsAct's view fields to views found under a source view and routes clicks on five
 * of them to onViewClicked; unbind undoes both. The one-argument constructor uses the activity
 * window's decor view as the source. Each clickable view is also kept in a field of its own so
 * unbind can detach its listener.
 */
package com.jm.fazhanggui.ui.lawLibrary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class GuideDetailsAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, where its null value marks the bindings as
   * already cleared.
   */
  private GuideDetailsAct target;

  private View view2131231092;

  private View view2131231090;

  private View view2131231091;

  private View view2131231215;

  private View view2131231216;

  @UiThread
  public GuideDetailsAct_ViewBinding(GuideDetailsAct target) {
    // Searches the whole window, so it works without a separate root view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideDetailsAct_ViewBinding(final GuideDetailsAct target, View source) {
    this.target = target;

    View view;
    // Views that only need a field are looked up and cast in one call; the quoted text names the
    // field in the error raised if the view is missing.
    target.webViewContent = Utils.findRequiredViewAsType(source, R.id.webView_content, "field 'webViewContent'", WebView.class);
    // Clickable views are first fetched as plain View so the same reference can be cast into the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ivb_top, "field 'ivbTop' and method 'onViewClicked'");
    target.ivbTop = Utils.castView(view, R.id.ivb_top, "field 'ivbTop'", ImageButton.class);
    view2131231092 = view;
    // The debouncing listener passes the clicked view on, so onViewClicked tells the five buttons
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivb_download, "field 'ivbDownload' and method 'onViewClicked'");
    target.ivbDownload = Utils.castView(view, R.id.ivb_download, "field 'ivbDownload'", ImageButton.class);
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivb_open, "field 'ivbOpen' and method 'onViewClicked'");
    target.ivbOpen = Utils.castView(view, R.id.ivb_open, "field 'ivbOpen'", ImageButton.class);
    view2131231091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view2131231215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_star, "field 'llStar' and method 'onViewClicked'");
    target.llStar = Utils.castView(view, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    view2131231216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    target.svDetail = Utils.findRequiredViewAsType(source, R.id.sv_detail, "field 'svDetail'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideDetailsAct target = this.target;
    // A second call to unbind fails instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field leaves the activity with no view references after unbind.
    target.webViewContent = null;
    target.ivbTop = null;
    target.ivbDownload = null;
    target.ivbOpen = null;
    target.llShare = null;
    target.llStar = null;
    target.ivStar = null;
    target.svDetail = null;
    target.tvTitle = null;

    // Listeners are removed before the stored views are dropped so the views no longer call back
    // into the activity.
    view2131231092.setOnClickListener(null);
    view2131231092 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131231091.setOnClickListener(null);
    view2131231091 = null;
    view2131231215.setOnClickListener(null);
    view2131231215 = null;
    view2131231216.setOnClickListener(null);
    view2131231216 = null;
  }
}
