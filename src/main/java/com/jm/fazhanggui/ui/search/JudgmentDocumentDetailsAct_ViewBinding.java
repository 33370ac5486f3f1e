/*
 * Connects JudgmentDocumentDetailsAct to its layout: the constructor assigns the six annotated
 * view fields by id and wires the top button to onViewClicked. unbind nulls those fields and
 * removes the button's listener, and it throws if called a second time.
 */
package com.jm.fazhanggui.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class JudgmentDocumentDetailsAct_ViewBinding implements Unbinder {
  private JudgmentDocumentDetailsAct target;

  private View igbTopView;

  @UiThread
  public JudgmentDocumentDetailsAct_ViewBinding(JudgmentDocumentDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudgmentDocumentDetailsAct_ViewBinding(final JudgmentDocumentDetailsAct target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCourtName = Utils.findRequiredViewAsType(source, R.id.tv_court_name, "field 'tvCourtName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.webViewContent = Utils.findRequiredViewAsType(source, R.id.webView_content, "field 'webViewContent'", WebView.class);
    target.slParent = Utils.findRequiredViewAsType(source, R.id.sl_parent, "field 'slParent'", ScrollView.class);
    View view;
    // igb_top has a click method but no field, so its view is kept only in igbTopView for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.igb_top, "method 'onViewClicked'");
    igbTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JudgmentDocumentDetailsAct target = this.target;
    // target is cleared before the fields, so a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvCourtName = null;
    target.tvRemark = null;
    target.webViewContent = null;
    target.slParent = null;

    // Removing the listener releases the anonymous class that holds the activity.
    igbTopView.setOnClickListener(null);
    igbTopView = null;
  }
}
