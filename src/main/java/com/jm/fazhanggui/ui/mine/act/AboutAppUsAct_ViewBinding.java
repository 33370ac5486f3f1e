/*
 * Connects AboutAppUsAct's annotated fields to views found under a root view and routes clicks on
 * the update button to its onViewClicked. unbind undoes all of this. Each lookup fails with the
 * quoted field or method name if the layout lacks that view.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class AboutAppUsAct_ViewBinding implements Unbinder {
  private AboutAppUsAct target;

  /**
   * Keeps the update-button view so unbind can detach the listener it was given.
   */
  private View view2131231581;

  @UiThread
  public AboutAppUsAct_ViewBinding(AboutAppUsAct target) {
    // Without an explicit root, views are searched in the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutAppUsAct_ViewBinding(final AboutAppUsAct target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
    target.tvCopyrightEn = Utils.findRequiredViewAsType(source, R.id.tv_copyright_en, "field 'tvCopyrightEn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
    view2131231581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAppUsAct target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.webView = null;
    target.tvCopyright = null;
    target.tvCopyrightEn = null;

    view2131231581.setOnClickListener(null);
    view2131231581 = null;
  }
}
