/*
 * Binds LawDetailsAct's view fields and click handling to views found by id, in a given root view
 * or, by default, in the activity window's decor view. Five clickable views are kept in private
 * fields so that unbind can remove their listeners. Each of them forwards the clicked view to
 * onViewClicked, which switches on its id. unbind clears the activity's fields and those
 * listeners, and it can succeed only once.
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

public class LawDetailsAct_ViewBinding implements Unbinder {
  private LawDetailsAct target;

  private View viewIvbTop;

  private View viewIvbDownload;

  private View viewIvbOpen;

  private View viewLlShare;

  private View viewLlStar;

  @UiThread
  public LawDetailsAct_ViewBinding(LawDetailsAct target) {
    // The decor view is the root searched, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawDetailsAct_ViewBinding(final LawDetailsAct target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the activity field, saved
    // for unbind, and then given its listener.
    View view;
    target.webViewContent = Utils.findRequiredViewAsType(source, R.id.webView_content, "field 'webViewContent'", WebView.class);
    // The description string names the field and method in the error raised when the id is
    // missing. The cast step reports a view of the wrong type.
    view = Utils.findRequiredView(source, R.id.ivb_top, "field 'ivbTop' and method 'onViewClicked'");
    target.ivbTop = Utils.castView(view, R.id.ivb_top, "field 'ivbTop'", ImageButton.class);
    viewIvbTop = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap does not start two downloads or send two favourite requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivb_download, "field 'ivbDownload' and method 'onViewClicked'");
    target.ivbDownload = Utils.castView(view, R.id.ivb_download, "field 'ivbDownload'", ImageButton.class);
    viewIvbDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivb_open, "field 'ivbOpen' and method 'onViewClicked'");
    target.ivbOpen = Utils.castView(view, R.id.ivb_open, "field 'ivbOpen'", ImageButton.class);
    viewIvbOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_star, "field 'llStar' and method 'onViewClicked'");
    target.llStar = Utils.castView(view, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    viewLlStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that have no click handler are only looked up and cast.
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    target.svDetail = Utils.findRequiredViewAsType(source, R.id.sv_detail, "field 'svDetail'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawDetailsAct target = this.target;
    // A second unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewContent = null;
    target.ivbTop = null;
    target.ivbDownload = null;
    target.ivbOpen = null;
    target.llShare = null;
    target.llStar = null;
    target.ivStar = null;
    target.svDetail = null;
    target.tvTitle = null;

    // Removing the listeners means these views no longer reach the activity through onViewClicked.
    viewIvbTop.setOnClickListener(null);
    viewIvbTop = null;
    viewIvbDownload.setOnClickListener(null);
    viewIvbDownload = null;
    viewIvbOpen.setOnClickListener(null);
    viewIvbOpen = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlStar.setOnClickListener(null);
    viewLlStar = null;
  }
}
