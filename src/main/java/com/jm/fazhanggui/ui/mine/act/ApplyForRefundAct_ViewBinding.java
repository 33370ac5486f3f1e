/*
 * Fills ApplyForRefundAct's edit field, counter text and commit button from the source view, and
 * sends commit clicks to onViewClicked. unbind clears those fields and the listener, and may run
 * only once.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class ApplyForRefundAct_ViewBinding implements Unbinder {
  private ApplyForRefundAct target;

  private View view7f080044;

  @UiThread
  public ApplyForRefundAct_ViewBinding(ApplyForRefundAct target) {
    // The decor view is the lookup root, so the ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForRefundAct_ViewBinding(final ApplyForRefundAct target, View source) {
    this.target = target;

    View view;
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // btn_commit is looked up once and serves as both the btnCommit field and the click source.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    // Throws if the view at btn_commit is not a Button.
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f080044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyForRefundAct target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
    target.tvCount = null;
    target.btnCommit = null;

    // Detaching the listener drops its captured reference to the activity.
    view7f080044.setOnClickListener(null);
    view7f080044 = null;
  }
}
