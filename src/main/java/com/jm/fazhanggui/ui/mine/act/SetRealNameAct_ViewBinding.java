/*
 * Binds the real-name screen's text field and commit button and sends commit clicks to
 * onViewClicked, which takes no arguments. unbind nulls both fields and detaches the click
 * listener, and it may run only once.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class SetRealNameAct_ViewBinding implements Unbinder {
  private SetRealNameAct target;

  /**
   * Kept here so the listener can still be removed after the activity's btnCommit field is nulled.
   */
  private View btnCommitView;

  @UiThread
  public SetRealNameAct_ViewBinding(SetRealNameAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetRealNameAct_ViewBinding(final SetRealNameAct target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or a view that is not an EditText throws.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // Debouncing drops a click that comes right after one already handled, so a quick double tap
    // sends a single commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetRealNameAct target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
    target.btnCommit = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
