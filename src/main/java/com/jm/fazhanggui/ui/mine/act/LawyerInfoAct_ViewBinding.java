/*
 * Binds LawyerInfoAct's views from its layout into the activity's fields and routes clicks on
 * seven views to its onViewClicked, which tells them apart by view id. The save button is both a
 * field and a click target; the five profile rows and the introduction row are bound only for
 * clicks. Each clickable view is also kept here so unbind can remove its listener, and unbind
 * nulls the activity's fields, clears the listeners and can run only once.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fazhanggui.R;

public class LawyerInfoAct_ViewBinding implements Unbinder {
  private LawyerInfoAct target;

  /**
   * Clickable views held only so unbind can remove their listeners; the activity keeps no field
   * for most of them.
   */
  private View btnCommitView;
  private View introductionView;
  private View wechatView;
  private View alterMobileView;
  private View avatarView;
  private View realNameView;
  private View sexView;

  @UiThread
  public LawyerInfoAct_ViewBinding(LawyerInfoAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerInfoAct_ViewBinding(final LawyerInfoAct target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", NoScrollRecyclerView.class);
    // The description names both the field and the method so a failed lookup points to both uses
    // of the id.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // ButterKnife's debouncing listener, so a rapid second tap is ignored rather than handled
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'tvContentNum'", TextView.class);
    target.tvStateNow = Utils.findRequiredViewAsType(source, R.id.tv_state_now, "field 'tvStateNow'", TextView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvCartIntro = Utils.findRequiredViewAsType(source, R.id.tv_cart_intro, "field 'tvCartIntro'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    // This row is bound only for clicks; its view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_introduction, "method 'onViewClicked'");
    introductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_wechat, "method 'onViewClicked'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_alter_mobile, "method 'onViewClicked'");
    alterMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_avatar, "method 'onViewClicked'");
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_real_name, "method 'onViewClicked'");
    realNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_sex, "method 'onViewClicked'");
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    LawyerInfoAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnCommit = null;
    target.editContent = null;
    target.tvContentNum = null;
    target.tvStateNow = null;
    target.llState = null;
    target.tvSex = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvCartIntro = null;
    target.tvWechat = null;

    // Removing each listener drops its reference to the activity, so a view that outlives this
    // binding no longer points back to it.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    introductionView.setOnClickListener(null);
    introductionView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    alterMobileView.setOnClickListener(null);
    alterMobileView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    realNameView.setOnClickListener(null);
    realNameView = null;
    sexView.setOnClickListener(null);
    sexView = null;
  }
}
