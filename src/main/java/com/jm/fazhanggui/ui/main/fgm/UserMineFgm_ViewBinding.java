/*
 * Connects a UserMineFgm to the views inside its inflated layout using Butter Knife. The
 * constructor looks up each view by its resource id under a root view, casts it to the type of the
 * matching field, and stores it in that field of the fragment. Fifteen of those views also get a
 * debouncing click listener that passes the clicked view to the fragment's onViewClicked. unbind
 * undoes this once: it clears the fragment's view fields, detaches every listener, and marks the
 * binding as finished so a second call fails.
 */
package com.jm.fazhanggui.ui.main.fgm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fazhanggui.R;

/**
 * Holds the fragment plus its own reference to each clickable view, so listeners can still be
 * removed after the fragment's fields have been cleared.
 */
public class UserMineFgm_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here means the bindings are already
   * gone.
   */
  private UserMineFgm target;

  /**
   * Each ClickView field points to the same object as the fragment's field for that view, but is
   * owned by this binding so unbind can detach the listener without reading the fragment.
   */
  private View llAllOrderFormClickView;

  private View llObligationClickView;

  private View llGoingClickView;

  private View llUnEvaluateClickView;

  private View llAfterSaleClickView;

  private View tvPrivateLawyerClickView;

  private View llMyMessageClickView;

  private View tvMyInvoiceClickView;

  private View tvMyBillClickView;

  private View tvMyRecordClickView;

  private View tvMyEvaluateClickView;

  private View llAuthenticationClickView;

  private View tvSetClickView;

  private View flUnLoginClickView;

  private View flUserDataClickView;

  /**
   * Must run on the UI thread once the layout is inflated, because source has to contain every id
   * looked up below. A missing id or a view of the wrong class throws at once instead of leaving a
   * field null, and any views bound before the failure stay assigned.
   */
  @UiThread
  public UserMineFgm_ViewBinding(final UserMineFgm target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is not found under
    // source, naming the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.ll_all_order_form, "field 'llAllOrderForm' and method 'onViewClicked'");
    // castView reuses the view just found rather than searching again, so the field and the click
    // listener always refer to the same view.
    target.llAllOrderForm = Utils.castView(view, R.id.ll_all_order_form, "field 'llAllOrderForm'", LinearLayout.class);
    llAllOrderFormClickView = view;
    // The listener captures the constructor's final target parameter, not this.target, so it keeps
    // a reference to the fragment. DebouncingOnClickListener drops further clicks until its posted
    // re-enable step has run on the main thread, so a quick double tap produces only one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All fifteen listeners call the same method with the view that was clicked, so
        // onViewClicked has to tell them apart, for example by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    // Count labels only display numbers, so they are looked up and cast in a single step and get
    // no listener or separate click-view field.
    target.tvObligationCount = Utils.findRequiredViewAsType(source, R.id.tv_obligation_count, "field 'tvObligationCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_obligation, "field 'llObligation' and method 'onViewClicked'");
    target.llObligation = Utils.castView(view, R.id.ll_obligation, "field 'llObligation'", LinearLayout.class);
    llObligationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGoingCount = Utils.findRequiredViewAsType(source, R.id.tv_going_count, "field 'tvGoingCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_going, "field 'llGoing' and method 'onViewClicked'");
    target.llGoing = Utils.castView(view, R.id.ll_going, "field 'llGoing'", LinearLayout.class);
    llGoingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUnEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_unEvaluate_count, "field 'tvUnEvaluateCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_unEvaluate, "field 'llUnEvaluate' and method 'onViewClicked'");
    target.llUnEvaluate = Utils.castView(view, R.id.ll_unEvaluate, "field 'llUnEvaluate'", LinearLayout.class);
    llUnEvaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAfterSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_count, "field 'tvAfterSaleCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_after_sale, "field 'llAfterSale' and method 'onViewClicked'");
    target.llAfterSale = Utils.castView(view, R.id.ll_after_sale, "field 'llAfterSale'", LinearLayout.class);
    llAfterSaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Click targets are not only containers: this TextView gets the same listener and is stored as
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tv_private_lawyer, "field 'tvPrivateLawyer' and method 'onViewClicked'");
    target.tvPrivateLawyer = Utils.castView(view, R.id.tv_private_lawyer, "field 'tvPrivateLawyer'", TextView.class);
    tvPrivateLawyerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMyMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_my_message_count, "field 'tvMyMessageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_message, "field 'llMyMessage' and method 'onViewClicked'");
    target.llMyMessage = Utils.castView(view, R.id.ll_my_message, "field 'llMyMessage'", LinearLayout.class);
    llMyMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_invoice, "field 'tvMyInvoice' and method 'onViewClicked'");
    target.tvMyInvoice = Utils.castView(view, R.id.tv_my_invoice, "field 'tvMyInvoice'", TextView.class);
    tvMyInvoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_bill, "field 'tvMyBill' and method 'onViewClicked'");
    target.tvMyBill = Utils.castView(view, R.id.tv_my_bill, "field 'tvMyBill'", TextView.class);
    tvMyBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_record, "field 'tvMyRecord' and method 'onViewClicked'");
    target.tvMyRecord = Utils.castView(view, R.id.tv_my_record, "field 'tvMyRecord'", TextView.class);
    tvMyRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_evaluate, "field 'tvMyEvaluate' and method 'onViewClicked'");
    target.tvMyEvaluate = Utils.castView(view, R.id.tv_my_evaluate, "field 'tvMyEvaluate'", TextView.class);
    tvMyEvaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAuthenticationState = Utils.findRequiredViewAsType(source, R.id.tv_authentication_state, "field 'tvAuthenticationState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_authentication, "field 'llAuthentication' and method 'onViewClicked'");
    target.llAuthentication = Utils.castView(view, R.id.ll_authentication, "field 'llAuthentication'", LinearLayout.class);
    llAuthenticationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'onViewClicked'");
    target.tvSet = Utils.castView(view, R.id.tv_set, "field 'tvSet'", TextView.class);
    tvSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The not-logged-in panel and the user-data panel are both bound and clickable regardless of
    // login state; which one is shown is left to the fragment.
    view = Utils.findRequiredView(source, R.id.fl_un_login, "field 'flUnLogin' and method 'onViewClicked'");
    target.flUnLogin = Utils.castView(view, R.id.fl_un_login, "field 'flUnLogin'", FrameLayout.class);
    flUnLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Profile fields (name, sex icon and label, mobile) are display-only and are bound as plain
    // required views.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_user_data, "field 'flUserData' and method 'onViewClicked'");
    target.flUserData = Utils.castView(view, R.id.fl_user_data, "field 'flUserData'", FrameLayout.class);
    flUserDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound last and cast to CircleImageView, so the layout has to declare that exact widget
    // class, or a subclass of it, for this id.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMineFgm target = this.target;
    // A second unbind, or one after a failed clear, throws instead of passing silently, because
    // target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields so the binding counts as unbound even if a later
    // step throws.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // itself lives on. Any fragment code that reads these fields after unbind gets null.
    target.llAllOrderForm = null;
    target.tvObligationCount = null;
    target.llObligation = null;
    target.tvGoingCount = null;
    target.llGoing = null;
    target.tvUnEvaluateCount = null;
    target.llUnEvaluate = null;
    target.tvAfterSaleCount = null;
    target.llAfterSale = null;
    target.tvPrivateLawyer = null;
    target.tvMyMessageCount = null;
    target.llMyMessage = null;
    target.tvMyInvoice = null;
    target.tvMyBill = null;
    target.tvMyRecord = null;
    target.tvMyEvaluate = null;
    target.tvAuthenticationState = null;
    target.llAuthentication = null;
    target.tvSet = null;
    target.flUnLogin = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvSex = null;
    target.tvMobile = null;
    target.flUserData = null;
    target.ivAvatar = null;

    // Each listener holds the fragment, so removing them stops the old views from keeping the
    // fragment reachable. The binding's own references are then dropped, and this relies on the
    // constructor having set all fifteen click views.
    llAllOrderFormClickView.setOnClickListener(null);
    llAllOrderFormClickView = null;
    llObligationClickView.setOnClickListener(null);
    llObligationClickView = null;
    llGoingClickView.setOnClickListener(null);
    llGoingClickView = null;
    llUnEvaluateClickView.setOnClickListener(null);
    llUnEvaluateClickView = null;
    llAfterSaleClickView.setOnClickListener(null);
    llAfterSaleClickView = null;
    tvPrivateLawyerClickView.setOnClickListener(null);
    tvPrivateLawyerClickView = null;
    llMyMessageClickView.setOnClickListener(null);
    llMyMessageClickView = null;
    tvMyInvoiceClickView.setOnClickListener(null);
    tvMyInvoiceClickView = null;
    tvMyBillClickView.setOnClickListener(null);
    tvMyBillClickView = null;
    tvMyRecordClickView.setOnClickListener(null);
    tvMyRecordClickView = null;
    tvMyEvaluateClickView.setOnClickListener(null);
    tvMyEvaluateClickView = null;
    llAuthenticationClickView.setOnClickListener(null);
    llAuthenticationClickView = null;
    tvSetClickView.setOnClickListener(null);
    tvSetClickView = null;
    flUnLoginClickView.setOnClickListener(null);
    flUnLoginClickView = null;
    flUserDataClickView.setOnClickListener(null);
    flUserDataClickView = null;
  }
}
