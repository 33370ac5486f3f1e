/*
 * Wires an UploadFilesInvestigateAct to the views under a root view: each required id is looked up
 * and stored in a field of the activity. Five of those views also get a debounced click listener
 * that forwards to the activity's onViewClicked. The binding keeps the activity and those five
 * views in its own fields, so unbind can clear the activity's view fields, detach the listeners
 * and drop its references. The constructor must run after the activity's layout is in place, and
 * unbind may be called only once.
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

public class UploadFilesInvestigateAct_ViewBinding implements Unbinder {
  /**
   * The bound activity. Unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private UploadFilesInvestigateAct target;

  /**
   * This and the next four fields hold the clickable views only so that unbind can remove their
   * listeners later; the other bound views are not kept here.
   */
  private View ivNotFileView;

  private View btnUploadAgainView;

  private View btnCommitView;

  private View llUploadHintView;

  private View llOtherHintView;

  @UiThread
  public UploadFilesInvestigateAct_ViewBinding(UploadFilesInvestigateAct target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadFilesInvestigateAct_ViewBinding(final UploadFilesInvestigateAct target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is absent or the view has another
    // type, and the quoted text names the field in that message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerViewPhoto'", NoScrollRecyclerView.class);
    // Clickable views are first found as a plain View, because that same reference gets the
    // listener and is saved for unbind. It is then cast for the activity field.
    view = Utils.findRequiredView(source, R.id.iv_not_file, "field 'ivNotFile' and method 'onViewClicked'");
    target.ivNotFile = Utils.castView(view, R.id.iv_not_file, "field 'ivNotFile'", ImageView.class);
    ivNotFileView = view;
    // The debounced listener drops repeated clicks that arrive in quick succession. All five
    // listeners call the same onViewClicked, which must tell the views apart by the view it
    // receives.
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
    view = Utils.findRequiredView(source, R.id.ll_upload_hint, "field 'llUploadHint' and method 'onViewClicked'");
    target.llUploadHint = Utils.castView(view, R.id.ll_upload_hint, "field 'llUploadHint'", LinearLayout.class);
    llUploadHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other_hint, "field 'llOtherHint' and method 'onViewClicked'");
    target.llOtherHint = Utils.castView(view, R.id.ll_other_hint, "field 'llOtherHint'", LinearLayout.class);
    llOtherHintView = view;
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
    UploadFilesInvestigateAct target = this.target;
    // A second unbind finds the target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity no longer reaches the views after unbind.
    target.tvName = null;
    target.editName = null;
    target.editNumber = null;
    target.recyclerViewPhoto = null;
    target.ivNotFile = null;
    target.tvFileName = null;
    target.btnUploadAgain = null;
    target.llFile = null;
    target.editDemand = null;
    target.tvContentLength = null;
    target.scrollView = null;
    target.btnCommit = null;
    target.llUploadHint = null;
    target.llOtherHint = null;

    // Removing each listener breaks the view's link to the anonymous listener, which holds the
    // activity.
    ivNotFileView.setOnClickListener(null);
    ivNotFileView = null;
    btnUploadAgainView.setOnClickListener(null);
    btnUploadAgainView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    llUploadHintView.setOnClickListener(null);
    llUploadHintView = null;
    llOtherHintView.setOnClickListener(null);
    llOtherHintView = null;
  }
}
