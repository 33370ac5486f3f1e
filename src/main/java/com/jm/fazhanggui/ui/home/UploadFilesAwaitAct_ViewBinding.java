/*
 * Connects UploadFilesAwaitAct's annotated view fields to the views of a layout, and routes clicks
 * on five of those views to onViewClicked. The constructor looks up each view by ID, assigns it to
 * the activity's field, and keeps the clickable views in its own fields. unbind reverses this by
 * clearing the activity's fields and removing the listeners. Each instance is tied to one target
 * and can be unbound only once.
 */
package com.jm.fazhanggui.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fazhanggui.R;

public class UploadFilesAwaitAct_ViewBinding implements Unbinder {
  private UploadFilesAwaitAct target;

  /**
   * The clickable views are held here, apart from the activity's fields, so unbind can still reach
   * them to remove their listeners after those fields are nulled.
   */
  private View llUploadHintView;

  private View ivNotFileView;

  private View btnUploadAgainView;

  private View llOtherHintView;

  private View btnCommitView;

  /**
   * Searches from the window's decor view, so every view in the activity's layout can be found.
   */
  @UiThread
  public UploadFilesAwaitAct_ViewBinding(UploadFilesAwaitAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadFilesAwaitAct_ViewBinding(final UploadFilesAwaitAct target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.editSite = Utils.findRequiredViewAsType(source, R.id.edit_site, "field 'editSite'", EditText.class);
    target.editDate = Utils.findRequiredViewAsType(source, R.id.edit_date, "field 'editDate'", EditText.class);
    target.editCharge = Utils.findRequiredViewAsType(source, R.id.edit_charge, "field 'editCharge'", EditText.class);
    target.editRelation = Utils.findRequiredViewAsType(source, R.id.edit_relation, "field 'editRelation'", EditText.class);
    // Each clickable view is found once as a plain View, cast for the field, and given a listener
    // that forwards to onViewClicked; the other four clickable views repeat this pattern.
    view = Utils.findRequiredView(source, R.id.ll_upload_hint, "field 'llUploadHint' and method 'onViewClicked'");
    target.llUploadHint = Utils.castView(view, R.id.ll_upload_hint, "field 'llUploadHint'", LinearLayout.class);
    llUploadHintView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerViewPhoto'", NoScrollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_not_file, "field 'ivNotFile' and method 'onViewClicked'");
    target.ivNotFile = Utils.castView(view, R.id.iv_not_file, "field 'ivNotFile'", ImageView.class);
    ivNotFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload_again, "field 'btnUploadAgain' and method 'onViewClicked'");
    target.btnUploadAgain = Utils.castView(view, R.id.btn_upload_again, "field 'btnUploadAgain'", Button.class);
    btnUploadAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFile = Utils.findRequiredViewAsType(source, R.id.ll_file, "field 'llFile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_other_hint, "field 'llOtherHint' and method 'onViewClicked'");
    target.llOtherHint = Utils.castView(view, R.id.ll_other_hint, "field 'llOtherHint'", LinearLayout.class);
    llOtherHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editDemand = Utils.findRequiredViewAsType(source, R.id.edit_demand, "field 'editDemand'", EditText.class);
    target.tvContentLength = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'tvContentLength'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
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
    // target is cleared first, so a second call sees null and throws IllegalStateException.
    UploadFilesAwaitAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.editName = null;
    target.editNumber = null;
    target.editSite = null;
    target.editDate = null;
    target.editCharge = null;
    target.editRelation = null;
    target.llUploadHint = null;
    target.recyclerViewPhoto = null;
    target.ivNotFile = null;
    target.tvFileName = null;
    target.btnUploadAgain = null;
    target.llFile = null;
    target.llOtherHint = null;
    target.editDemand = null;
    target.tvContentLength = null;
    target.scrollView = null;
    target.btnCommit = null;

    // The anonymous listeners hold the final target, so removing them drops those references to
    // the activity.
    llUploadHintView.setOnClickListener(null);
    llUploadHintView = null;
    ivNotFileView.setOnClickListener(null);
    ivNotFileView = null;
    btnUploadAgainView.setOnClickListener(null);
    btnUploadAgainView = null;
    llOtherHintView.setOnClickListener(null);
    llOtherHintView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
