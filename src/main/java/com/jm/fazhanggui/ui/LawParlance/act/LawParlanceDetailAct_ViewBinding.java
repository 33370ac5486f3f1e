/*
 * Connects LawParlanceDetailAct's view fields to views found by id under a root view, and sends
 * clicks on the share and star containers to the activity's onViewClicked. The constructor fills
 * every field and installs the two listeners. unbind undoes this by nulling the fields and
 * detaching the listeners, and it may succeed only once per binding. The two View fields keep the
 * clickable views so their listeners can still be removed after the activity's fields are cleared.
 */
package com.jm.fazhanggui.ui.LawParlance.act;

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

public class LawParlanceDetailAct_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it is set to null on unbind, which is how a second unbind is
   * detected.
   */
  private LawParlanceDetailAct target;

  /**
   * Held apart from target.llShare because unbind nulls that field before it removes this view's
   * listener.
   */
  private View shareView;
  private View starView;

  @UiThread
  public LawParlanceDetailAct_ViewBinding(LawParlanceDetailAct target) {
    // Searches the whole window, so the activity's content view must already be in place when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawParlanceDetailAct_ViewBinding(final LawParlanceDetailAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    shareView = view;
    // Both containers share one handler, which tells them apart by the view it is passed; the
    // debouncing wrapper ignores a click that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_star, "field 'llStar' and method 'onViewClicked'");
    target.llStar = Utils.castView(view, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    starView = view;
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
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawParlanceDetailAct target = this.target;
    // After the first unbind target is null, so a repeated call ends here.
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
    target.llParent = null;

    // Listeners are removed last, through the saved views, because the activity's fields are
    // already null at this point.
    shareView.setOnClickListener(null);
    shareView = null;
    starView.setOnClickListener(null);
    starView = null;
  }
}
