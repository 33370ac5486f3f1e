/*
 * Looks up nine views of UploadFilesContractReviewAct's layout by id, stores them in the
 * activity's fields, and sends clicks on four of them to the activity's one onViewClicked handler.
 * The constructor keeps each clickable view in a field of its own as well, so its listener can be
 * detached later. unbind undoes all of this once: it nulls the activity's fields, removes the four
 * listeners and drops the kept views. A second call to unbind throws.
 */
package com.jm.fazhanggui.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fazhanggui.R;

public class UploadFilesContractReviewAct_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind clears it and uses null to detect a repeated
   * call.
   */
  private UploadFilesContractReviewAct target;

  /**
   * The four clickable views are kept here only so unbind can remove the listeners the constructor
   * set on them.
   */
  private View ivNotFileView;
  private View btnUploadAgainView;
  private View btnCommitView;
  private View llUploadHintView;

  @UiThread
  public UploadFilesContractReviewAct_ViewBinding(UploadFilesContractReviewAct target) {
    // The window's decor view is the root of the whole window, so a search from it finds any id
    // inside the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadFilesContractReviewAct_ViewBinding(final UploadFilesContractReviewAct target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerViewPhoto'", NoScrollRecyclerView.class);
    // ButterKnife's findRequiredView throws, naming the field and method, if the id is missing.
    // The view is then cast as its own step because it is also needed as a plain View to attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_not_file, "field 'ivNotFile' and method 'onViewClicked'");
    target.ivNotFile = Utils.castView(view, R.id.iv_not_file, "field 'ivNotFile'", ImageView.class);
    ivNotFileView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks. All four listeners call
    // the same onViewClicked, which must tell the views apart by id.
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
    view = Utils.findRequiredView(source, R.id.ll_upload_hint, "field 'llUploadHint' and method 'onViewClicked'");
    target.llUploadHint = Utils.castView(view, R.id.ll_upload_hint, "field 'llUploadHint'", LinearLayout.class);
    llUploadHintView = view;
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
    UploadFilesContractReviewAct target = this.target;
    // A second unbind fails loudly instead of doing nothing, since the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.recyclerViewPhoto = null;
    target.ivNotFile = null;
    target.tvFileName = null;
    target.btnUploadAgain = null;
    target.llFile = null;
    target.scrollView = null;
    target.btnCommit = null;
    target.llUploadHint = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so views
    // outliving the screen do not keep it reachable.
    ivNotFileView.setOnClickListener(null);
    ivNotFileView = null;
    btnUploadAgainView.setOnClickListener(null);
    btnUploadAgainView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    llUploadHintView.setOnClickListener(null);
    llUploadHintView = null;
  }
}
