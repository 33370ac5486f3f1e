/*
 * Wires ReservationSucceedAct's views from a root view. Each annotated field is looked up by id
 * and cast to its declared type, and the two buttons also get debounced click listeners that call
 * onViewClicked. unbind reverses this by nulling every field and removing both listeners, so the
 * activity's views can no longer be reached through this object.
 */
package com.jm.fazhanggui.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class ReservationSucceedAct_ViewBinding implements Unbinder {
  private ReservationSucceedAct target;

  /**
   * Kept only so that unbind can remove the click listeners; plain fields need no such reference.
   */
  private View btnHomeView;

  private View btnIndentDetailsView;

  @UiThread
  public ReservationSucceedAct_ViewBinding(ReservationSucceedAct target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationSucceedAct_ViewBinding(final ReservationSucceedAct target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes these lookups throw with the field named in
    // the message, rather than leaving the field null.
    target.webViewCase = Utils.findRequiredViewAsType(source, R.id.webView_case, "field 'webViewCase'", WebView.class);
    target.webViewPrincipal = Utils.findRequiredViewAsType(source, R.id.webView_principal, "field 'webViewPrincipal'", WebView.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    target.webViewSite = Utils.findRequiredViewAsType(source, R.id.webView_site, "field 'webViewSite'", WebView.class);
    target.webViewPath = Utils.findRequiredViewAsType(source, R.id.webView_path, "field 'webViewPath'", WebView.class);
    target.webViewRemark = Utils.findRequiredViewAsType(source, R.id.webView_remark, "field 'webViewRemark'", WebView.class);
    // Each button is found once as a plain view, so the same reference serves both the field cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'onViewClicked'");
    target.btnHome = Utils.castView(view, R.id.btn_home, "field 'btnHome'", Button.class);
    btnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_indent_details, "field 'btnIndentDetails' and method 'onViewClicked'");
    target.btnIndentDetails = Utils.castView(view, R.id.btn_indent_details, "field 'btnIndentDetails'", Button.class);
    btnIndentDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_route, "field 'tvRoute'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'tvPrincipal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationSucceedAct target = this.target;
    // target is cleared first, so any later call fails here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewCase = null;
    target.webViewPrincipal = null;
    target.tvSelectTime = null;
    target.webViewSite = null;
    target.webViewPath = null;
    target.webViewRemark = null;
    target.btnHome = null;
    target.btnIndentDetails = null;
    target.tvAddress = null;
    target.tvRoute = null;
    target.tvNotes = null;
    target.tvName = null;
    target.tvPrincipal = null;

    // Listeners are removed before the references are dropped, because the listener objects hold
    // the activity.
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
    btnIndentDetailsView.setOnClickListener(null);
    btnIndentDetailsView = null;
  }
}
