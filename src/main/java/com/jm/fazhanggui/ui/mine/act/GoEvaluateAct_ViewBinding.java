/*
 * Binds GoEvaluateAct's views and click handling. The constructor looks up each required view by
 * id under the given root, casts it into the activity's field, and gives the like, trample and
 * commit views a debouncing listener that forwards to target.onViewClicked. unbind later clears
 * those fields and listeners, and it may be called only once.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class GoEvaluateAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private GoEvaluateAct target;

  /**
   * Raw views kept only so unbind can detach their click listeners.
   */
  private View ivLikeView;
  private View ivTrampleView;
  private View btnCommitView;

  @UiThread
  public GoEvaluateAct_ViewBinding(GoEvaluateAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoEvaluateAct_ViewBinding(final GoEvaluateAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    ivLikeView = view;
    // Butter Knife's debouncing listener filters rapid repeated taps before they reach
    // onViewClicked; all three clickable views share that one handler, which tells them apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_trample, "field 'ivTrample' and method 'onViewClicked'");
    target.ivTrample = Utils.castView(view, R.id.iv_trample, "field 'ivTrample'", ImageView.class);
    ivTrampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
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
    GoEvaluateAct target = this.target;
    // Reading the field into a local and nulling it first makes a repeated unbind throw instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLike = null;
    target.ivTrample = null;
    target.editContent = null;
    target.tvCount = null;
    target.btnCommit = null;

    // Removing listeners drops the anonymous classes that hold a reference to the activity.
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    ivTrampleView.setOnClickListener(null);
    ivTrampleView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
