/*
 * Wires a BuyServiceReservationFgm's views to its layout. The constructor looks up each required
 * view in the source tree by resource id and stores it into the target's fields. It also attaches
 * click listeners to ll_select_time and btn_next, and both forward to target.onViewClicked. The
 * binding keeps the target and those two views so unbind can null the target's fields and detach
 * the listeners.
 */
package com.jm.fazhanggui.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class BuyServiceReservationFgm_ViewBinding implements Unbinder {
  private BuyServiceReservationFgm target;

  /**
   * Kept so unbind can remove the click listener set on this view, since the target's own field
   * for it is cleared first.
   */
  private View llSelectTimeView;

  private View btnNextView;

  @UiThread
  public BuyServiceReservationFgm_ViewBinding(final BuyServiceReservationFgm target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, naming the
    // quoted field, so a layout change shows up here rather than as a null later.
    target.editDemand = Utils.findRequiredViewAsType(source, R.id.edit_demand, "field 'editDemand'", EditText.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    // Looked up untyped first because the same view serves both the field and the click handler;
    // castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onViewClicked'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    llSelectTimeView = view;
    // DebouncingOnClickListener drops clicks that come while an earlier click is still being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webViewSite = Utils.findRequiredViewAsType(source, R.id.webView_site, "field 'webViewSite'", WebView.class);
    target.webViewPath = Utils.findRequiredViewAsType(source, R.id.webView_path, "field 'webViewPath'", WebView.class);
    target.webViewRemark = Utils.findRequiredViewAsType(source, R.id.webView_remark, "field 'webViewRemark'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_route, "field 'tvRoute'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.tvContentLength = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'tvContentLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only one unbind is allowed: a second call finds target already null and throws.
    BuyServiceReservationFgm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editDemand = null;
    target.tvSelectTime = null;
    target.llSelectTime = null;
    target.webViewSite = null;
    target.webViewPath = null;
    target.webViewRemark = null;
    target.btnNext = null;
    target.tvAddress = null;
    target.tvRoute = null;
    target.tvNotes = null;
    target.tvContentLength = null;

    llSelectTimeView.setOnClickListener(null);
    llSelectTimeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
