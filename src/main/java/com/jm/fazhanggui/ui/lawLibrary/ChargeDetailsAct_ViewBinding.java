/*
 * Connects ChargeDetailsAct's annotated fields to views found by ID under a root view, and sends
 * clicks on the four tab rows and the three buttons to the activity's onViewClicked. The
 * constructor does all the lookups and attaches the listeners, and unbind undoes both. An instance
 * is meant to be unbound once; a second unbind throws.
 */
package com.jm.fazhanggui.ui.lawLibrary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class ChargeDetailsAct_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeat call is detected.
   */
  private ChargeDetailsAct target;

  /**
   * This and the six fields below keep the clickable views, each assigned right after its lookup,
   * so unbind can detach their listeners.
   */
  private View view2131231165;

  private View view2131231135;

  private View view2131231161;

  private View view2131231202;

  private View view2131231092;

  private View view2131231090;

  private View view2131231091;

  @UiThread
  public ChargeDetailsAct_ViewBinding(ChargeDetailsAct target) {
    // Uses the window's decor view as the root, so IDs anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeDetailsAct_ViewBinding(final ChargeDetailsAct target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the target field, and given
    // the click listener.
    View view;
    // findRequiredViewAsType throws when the ID is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.webViewCharge = Utils.findRequiredViewAsType(source, R.id.webView_charge, "field 'webViewCharge'", WebView.class);
    target.webViewLaw = Utils.findRequiredViewAsType(source, R.id.webView_law, "field 'webViewLaw'", WebView.class);
    target.webViewCondition = Utils.findRequiredViewAsType(source, R.id.webView_condition, "field 'webViewCondition'", WebView.class);
    target.webViewInitiateTheStandard = Utils.findRequiredViewAsType(source, R.id.webView_initiate_the_standard, "field 'webViewInitiateTheStandard'", WebView.class);
    target.webViewSentencingCriterion = Utils.findRequiredViewAsType(source, R.id.webView_sentencing_criterion, "field 'webViewSentencingCriterion'", WebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvLaw = Utils.findRequiredViewAsType(source, R.id.tv_law, "field 'tvLaw'", TextView.class);
    target.viewLaw = Utils.findRequiredView(source, R.id.view_law, "field 'viewLaw'");
    // The description names both the field and the method, because this view feeds the field and
    // the click handler.
    view = Utils.findRequiredView(source, R.id.ll_law, "field 'llLaw' and method 'onViewClicked'");
    target.llLaw = Utils.castView(view, R.id.ll_law, "field 'llLaw'", LinearLayout.class);
    view2131231165 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap triggers onViewClicked once,
    // which matters for the download button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.viewCondition = Utils.findRequiredView(source, R.id.view_condition, "field 'viewCondition'");
    view = Utils.findRequiredView(source, R.id.ll_condition, "field 'llCondition' and method 'onViewClicked'");
    target.llCondition = Utils.castView(view, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    view2131231135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInitiateTheStandard = Utils.findRequiredViewAsType(source, R.id.tv_initiate_the_standard, "field 'tvInitiateTheStandard'", TextView.class);
    target.viewInitiateTheStandard = Utils.findRequiredView(source, R.id.view_initiate_the_standard, "field 'viewInitiateTheStandard'");
    view = Utils.findRequiredView(source, R.id.ll_initiate_the_standard, "field 'llInitiateTheStandard' and method 'onViewClicked'");
    target.llInitiateTheStandard = Utils.castView(view, R.id.ll_initiate_the_standard, "field 'llInitiateTheStandard'", LinearLayout.class);
    view2131231161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSentencingCriterion = Utils.findRequiredViewAsType(source, R.id.tv_sentencing_criterion, "field 'tvSentencingCriterion'", TextView.class);
    target.viewSentencingCriterion = Utils.findRequiredView(source, R.id.view_sentencing_criterion, "field 'viewSentencingCriterion'");
    view = Utils.findRequiredView(source, R.id.ll_sentencing_criterion, "field 'llSentencingCriterion' and method 'onViewClicked'");
    target.llSentencingCriterion = Utils.castView(view, R.id.ll_sentencing_criterion, "field 'llSentencingCriterion'", LinearLayout.class);
    view2131231202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivb_top, "field 'ivbTop' and method 'onViewClicked'");
    target.ivbTop = Utils.castView(view, R.id.ivb_top, "field 'ivbTop'", ImageButton.class);
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivb_download, "field 'ivbDownload' and method 'onViewClicked'");
    target.ivbDownload = Utils.castView(view, R.id.ivb_download, "field 'ivbDownload'", ImageButton.class);
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivb_open, "field 'ivbOpen' and method 'onViewClicked'");
    target.ivbOpen = Utils.castView(view, R.id.ivb_open, "field 'ivbOpen'", ImageButton.class);
    view2131231091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These section containers get no listeners; the activity only reads their positions for
    // scrolling and tab selection.
    target.llChargeParent = Utils.findRequiredViewAsType(source, R.id.ll_charge_parent, "field 'llChargeParent'", LinearLayout.class);
    target.llLawParent = Utils.findRequiredViewAsType(source, R.id.ll_law_parent, "field 'llLawParent'", LinearLayout.class);
    target.llConditionParent = Utils.findRequiredViewAsType(source, R.id.ll_condition_parent, "field 'llConditionParent'", LinearLayout.class);
    target.llInitiateTheStandardParent = Utils.findRequiredViewAsType(source, R.id.ll_initiate_the_standard_parent, "field 'llInitiateTheStandardParent'", LinearLayout.class);
    target.llSentencingCriterionParent = Utils.findRequiredViewAsType(source, R.id.ll_sentencing_criterion_parent, "field 'llSentencingCriterionParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeDetailsAct target = this.target;
    // Fails fast on a second unbind, because the fields below would otherwise be cleared on a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard.
    this.target = null;

    // Dropping the field references lets the views be released with the activity.
    target.webViewCharge = null;
    target.webViewLaw = null;
    target.webViewCondition = null;
    target.webViewInitiateTheStandard = null;
    target.webViewSentencingCriterion = null;
    target.scrollView = null;
    target.tvLaw = null;
    target.viewLaw = null;
    target.llLaw = null;
    target.tvCondition = null;
    target.viewCondition = null;
    target.llCondition = null;
    target.tvInitiateTheStandard = null;
    target.viewInitiateTheStandard = null;
    target.llInitiateTheStandard = null;
    target.tvSentencingCriterion = null;
    target.viewSentencingCriterion = null;
    target.llSentencingCriterion = null;
    target.ivbTop = null;
    target.ivbDownload = null;
    target.ivbOpen = null;
    target.llChargeParent = null;
    target.llLawParent = null;
    target.llConditionParent = null;
    target.llInitiateTheStandardParent = null;
    target.llSentencingCriterionParent = null;

    // The anonymous listeners capture target, so each listener is removed before the stored view
    // is dropped; otherwise a retained view would still hold the activity.
    view2131231165.setOnClickListener(null);
    view2131231165 = null;
    view2131231135.setOnClickListener(null);
    view2131231135 = null;
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
    view2131231092.setOnClickListener(null);
    view2131231092 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131231091.setOnClickListener(null);
    view2131231091 = null;
  }
}
