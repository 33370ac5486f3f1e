/*
 * Wires AlterUserPswAct's seven view fields to views found under a root view. Clicks from the two
 * eye icons, the get-code button and the save button all go to the activity's single
 * onViewClicked, which tells them apart by id. unbind clears the fields and detaches each
 * listener, and may run only once.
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

public class AlterUserPswAct_ViewBinding implements Unbinder {
  private AlterUserPswAct target;

  /**
   * These four fields each keep one clickable view so unbind can remove its listener. In order,
   * they hold eye icon one, eye icon two, the get-code button and the save button.
   */
  private View view2131231063;

  private View view2131231064;

  private View view2131230792;

  private View view2131230810;

  @UiThread
  public AlterUserPswAct_ViewBinding(AlterUserPswAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlterUserPswAct_ViewBinding(final AlterUserPswAct target, View source) {
    this.target = target;

    View view;
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_psw, "field 'editPsw'", EditText.class);
    // One lookup serves both the field and the click listener. castView then checks that the found
    // view is an ImageView and fails with the quoted description if it is not.
    view = Utils.findRequiredView(source, R.id.iv_paw_state, "field 'ivPawState' and method 'onViewClicked'");
    target.ivPawState = Utils.castView(view, R.id.iv_paw_state, "field 'ivPawState'", ImageView.class);
    view2131231063 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has finished
    // with a previous one, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPsw2 = Utils.findRequiredViewAsType(source, R.id.edit_psw2, "field 'editPsw2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_paw_state2, "field 'ivPawState2' and method 'onViewClicked'");
    target.ivPawState2 = Utils.castView(view, R.id.iv_paw_state2, "field 'ivPawState2'", ImageView.class);
    view2131231064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    view2131230792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // The save button has no field in the activity, so only the listener is bound, and the view is
    // kept just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131230810 = view;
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
    AlterUserPswAct target = this.target;
    // Calling unbind a second time throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPsw = null;
    target.ivPawState = null;
    target.editPsw2 = null;
    target.ivPawState2 = null;
    target.tvMobile = null;
    target.btnGetCode = null;
    target.editCode = null;

    view2131231063.setOnClickListener(null);
    view2131231063 = null;
    view2131231064.setOnClickListener(null);
    view2131231064 = null;
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
    view2131230810.setOnClickListener(null);
    view2131230810 = null;
  }
}
