/*
 * Binds FindPswAct's mobile, two password and code inputs, plus five tappable views: the get-code
 * and save buttons, two password-state icons and a back area. Every tap goes to the single
 * onViewClicked(View), which receives the tapped view and can tell the sources apart by id. Each
 * tappable view is also kept in a private field, because unbind must remove its listener after
 * clearing the activity's fields.
 */
package com.jm.fazhanggui.ui.login.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class FindPswAct_ViewBinding implements Unbinder {
  private FindPswAct target;

  /**
   * Held so that unbind can remove the click listener set on this view.
   */
  private View btnGetCodeView;

  private View ivPawStateView;

  private View ivPawState2View;

  private View btnSaveView;

  /**
   * ll_back has no field on the activity, so this reference is the only way unbind can reach it.
   */
  private View llBackView;

  @UiThread
  public FindPswAct_ViewBinding(FindPswAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPswAct_ViewBinding(final FindPswAct target, View source) {
    this.target = target;

    // Plain inputs are looked up with their type checked and get no listener.
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_psw, "field 'editPsw'", EditText.class);
    target.editPsw2 = Utils.findRequiredViewAsType(source, R.id.edit_psw2, "field 'editPsw2'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    View view;
    // Each clickable view is found once, cast for its activity field, and then given a debounced
    // listener that passes on the view itself, so one handler serves all five.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_paw_state, "field 'ivPawState' and method 'onViewClicked'");
    target.ivPawState = Utils.castView(view, R.id.iv_paw_state, "field 'ivPawState'", ImageView.class);
    ivPawStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_paw_state2, "field 'ivPawState2' and method 'onViewClicked'");
    target.ivPawState2 = Utils.castView(view, R.id.iv_paw_state2, "field 'ivPawState2'", ImageView.class);
    ivPawState2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound here, so the description used in error messages names the method
    // alone.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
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
    FindPswAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMobile = null;
    target.editPsw = null;
    target.editPsw2 = null;
    target.editCode = null;
    target.btnGetCode = null;
    target.ivPawState = null;
    target.ivPawState2 = null;
    target.btnSave = null;

    // Listeners are cleared after the fields are nulled, and each private view reference is
    // dropped afterwards so this object keeps no view.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    ivPawStateView.setOnClickListener(null);
    ivPawStateView = null;
    ivPawState2View.setOnClickListener(null);
    ivPawState2View = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
