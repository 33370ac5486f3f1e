/*
 * Connects LawyerMineFgm's ButterKnife fields to views in the inflated layout and sends clicks on
 * seven views to onViewClicked. The constructor looks up each required view, casts it where a
 * fragment field holds it, and keeps its own reference to every clickable view so that unbind can
 * detach the listeners. unbind clears the fragment's fields and then removes each click listener;
 * a second call throws.
 */
package com.jm.fazhanggui.ui.main.fgm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class LawyerMineFgm_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private LawyerMineFgm target;

  /**
   * These references exist only so unbind can remove the listeners; four of these views have no
   * field in the fragment.
   */
  private View btnDetailsView;
  private View tvProcessingView;
  private View tvCommentView;
  private View llMyOrderView;
  private View llLawyerView;
  private View tvMyOrderView;
  private View tvSettingView;

  /**
   * findRequiredView throws if an id is missing from source, and its message names the field or
   * method that needed it.
   */
  @UiThread
  public LawyerMineFgm_ViewBinding(final LawyerMineFgm target, View source) {
    this.target = target;

    View view;
    // A view with both a field and a handler is found, cast and stored on the fragment, then given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.btn_details, "field 'btnDetails' and method 'onViewClicked'");
    target.btnDetails = Utils.castView(view, R.id.btn_details, "field 'btnDetails'", Button.class);
    btnDetailsView = view;
    // DebouncingOnClickListener ignores a repeat click that comes in quick succession, so a double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_processing, "field 'tvProcessing' and method 'onViewClicked'");
    target.tvProcessing = Utils.castView(view, R.id.tv_processing, "field 'tvProcessing'", TextView.class);
    tvProcessingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvWecht = Utils.findRequiredViewAsType(source, R.id.tv_wecht, "field 'tvWecht'", TextView.class);
    // Click-only views are kept here but never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_my_order, "method 'onViewClicked'");
    llMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lawyer, "method 'onViewClicked'");
    llLawyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'onViewClicked'");
    tvMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    tvSettingView = view;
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
    LawyerMineFgm target = this.target;
    // Reading target into a local first lets the field be cleared before the views are released; a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields is what lets its null checks, such as those in
    // onEventCallBack, tell that the views are gone.
    target.btnDetails = null;
    target.tvProcessing = null;
    target.tvComment = null;
    target.ivAvatar = null;
    target.tvCompanyName = null;
    target.tvName = null;
    target.tvOccupation = null;
    target.tvBrief = null;
    target.tvMobile = null;
    target.tvWecht = null;

    // Each listener is removed so the views no longer hold a reference to the fragment, and each
    // reference here is then dropped.
    btnDetailsView.setOnClickListener(null);
    btnDetailsView = null;
    tvProcessingView.setOnClickListener(null);
    tvProcessingView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    llMyOrderView.setOnClickListener(null);
    llMyOrderView = null;
    llLawyerView.setOnClickListener(null);
    llLawyerView = null;
    tvMyOrderView.setOnClickListener(null);
    tvMyOrderView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
