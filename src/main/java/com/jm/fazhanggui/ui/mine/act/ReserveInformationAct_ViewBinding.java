/*
 * Connects the reservation screen's eleven view fields to views in its layout by id, and can later
 * release them. Binding looks up each id under a root view and checks that the view has the
 * field's type. unbind nulls every field and works only once, because the target is cleared on the
 * first call.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class ReserveInformationAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null here marks the binding as already cleared.
   */
  private ReserveInformationAct target;

  @UiThread
  public ReserveInformationAct_ViewBinding(ReserveInformationAct target) {
    // Searches from the window's decor view, which contains the whole content the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveInformationAct_ViewBinding(ReserveInformationAct target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the quoted field
    // name appears in that error.
    target.webViewCase = Utils.findRequiredViewAsType(source, R.id.webView_case, "field 'webViewCase'", WebView.class);
    target.webViewPrincipal = Utils.findRequiredViewAsType(source, R.id.webView_principal, "field 'webViewPrincipal'", WebView.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    target.webViewSite = Utils.findRequiredViewAsType(source, R.id.webView_site, "field 'webViewSite'", WebView.class);
    target.webViewPath = Utils.findRequiredViewAsType(source, R.id.webView_path, "field 'webViewPath'", WebView.class);
    target.webViewRemark = Utils.findRequiredViewAsType(source, R.id.webView_remark, "field 'webViewRemark'", WebView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_route, "field 'tvRoute'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'tvPrincipal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveInformationAct target = this.target;
    // A second unbind fails here instead of running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call is caught by the check above.
    this.target = null;

    // Nulling drops the activity's references to every bound view, WebViews included.
    target.webViewCase = null;
    target.webViewPrincipal = null;
    target.tvSelectTime = null;
    target.webViewSite = null;
    target.webViewPath = null;
    target.webViewRemark = null;
    target.tvAddress = null;
    target.tvRoute = null;
    target.tvNotes = null;
    target.tvName = null;
    target.tvPrincipal = null;
  }
}
