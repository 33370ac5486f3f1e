/*
 * Connects a BuyServiceNetworkFileFgm to its inflated layout. The constructor finds each bound
 * view by id, checks and casts it to the field's type and stores it on the fragment, and gives the
 * upload and next buttons debounced click listeners that both call onViewClicked. unbind undoes
 * all of this, clearing the fields and listeners, and may run only once.
 */
package com.jm.fazhanggui.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class BuyServiceNetworkFileFgm_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private BuyServiceNetworkFileFgm target;

  /**
   * Kept apart from the fragment field so unbind can still remove the listener after the
   * fragment's button fields are cleared.
   */
  private View viewBtnUploadFiles;

  private View viewBtnNext;

  @UiThread
  public BuyServiceNetworkFileFgm_ViewBinding(final BuyServiceNetworkFileFgm target, View source) {
    // Each lookup below throws at once if the id is missing from source or the view has another
    // type, with the quoted field description in the message, so a layout mismatch fails when the
    // view binds rather than later.
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.webViewScope = Utils.findRequiredViewAsType(source, R.id.webView_scope, "field 'webViewScope'", WebView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.webViewContent = Utils.findRequiredViewAsType(source, R.id.webView_content, "field 'webViewContent'", WebView.class);
    target.webViewPerson = Utils.findRequiredViewAsType(source, R.id.webView_person, "field 'webViewPerson'", WebView.class);
    target.webViewSafeguard = Utils.findRequiredViewAsType(source, R.id.webView_safeguard, "field 'webViewSafeguard'", WebView.class);
    target.webViewSpecific = Utils.findRequiredViewAsType(source, R.id.webView_specific, "field 'webViewSpecific'", WebView.class);
    target.tvFinishDate = Utils.findRequiredViewAsType(source, R.id.tv_finish_date, "field 'tvFinishDate'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.webViewLaw = Utils.findRequiredViewAsType(source, R.id.webView_law, "field 'webViewLaw'", WebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The buttons are found and cast in two steps because the same view is also kept for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.btn_upload_files, "field 'btnUploadFiles' and method 'onViewClicked'");
    target.btnUploadFiles = Utils.castView(view, R.id.btn_upload_files, "field 'btnUploadFiles'", Button.class);
    viewBtnUploadFiles = view;
    // A debouncing listener drops repeat taps that come before the current click has been handled,
    // so one quick double tap cannot start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons route to the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every lookup is independent, so the order of these assignments has no effect.
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvLaw = Utils.findRequiredViewAsType(source, R.id.tv_law, "field 'tvLaw'", TextView.class);
    target.tvGuarantee = Utils.findRequiredViewAsType(source, R.id.tv_guarantee, "field 'tvGuarantee'", TextView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", TextView.class);
    target.webViewFinishDate = Utils.findRequiredViewAsType(source, R.id.webView_finish_date, "field 'webViewFinishDate'", WebView.class);
    target.webViewResult = Utils.findRequiredViewAsType(source, R.id.webView_result, "field 'webViewResult'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is read into a local and the field cleared before anything else, so a repeat
    // call hits the IllegalStateException instead of clearing twice.
    BuyServiceNetworkFileFgm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.webViewScope = null;
    target.tvMoney = null;
    target.webViewContent = null;
    target.webViewPerson = null;
    target.webViewSafeguard = null;
    target.webViewSpecific = null;
    target.tvFinishDate = null;
    target.tvResult = null;
    target.webViewLaw = null;
    target.scrollView = null;
    target.btnUploadFiles = null;
    target.btnNext = null;
    target.tvRange = null;
    target.tvContent = null;
    target.tvLaw = null;
    target.tvGuarantee = null;
    target.tvItem = null;
    target.tvDuty = null;
    target.webViewFinishDate = null;
    target.webViewResult = null;

    // The anonymous listeners hold the fragment, so removing them stops the buttons from keeping
    // the fragment reachable after unbinding.
    viewBtnUploadFiles.setOnClickListener(null);
    viewBtnUploadFiles = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
