/*
 * Connects LawyerCertificationResultAct's icon and two text views to its layout, and sends
 * return-button clicks to onViewClicked through a debouncing listener. unbind clears those fields
 * and the listener, and throws if it is called a second time.
 */
package com.jm.fazhanggui.ui.mine.act;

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

public class LawyerCertificationResultAct_ViewBinding implements Unbinder {
  private LawyerCertificationResultAct target;

  /**
   * This is kept only so that unbind can remove the click listener.
   */
  private View btnReturnView;

  @UiThread
  public LawyerCertificationResultAct_ViewBinding(LawyerCertificationResultAct target) {
    // The lookup root is the window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerCertificationResultAct_ViewBinding(final LawyerCertificationResultAct target, View source) {
    this.target = target;

    View view;
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
    target.btnReturn = Utils.castView(view, R.id.btn_return, "field 'btnReturn'", Button.class);
    btnReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerCertificationResultAct target = this.target;
    // Once target has been nulled by a first unbind, any further call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvType = null;
    target.tvContent = null;
    target.btnReturn = null;

    // The listener is removed so the button no longer holds a reference back to the activity.
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
  }
}
