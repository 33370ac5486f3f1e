/*
 * Binds the change-mobile screen's views onto the activity and routes clicks from its three
 * clickable views to a single handler. That handler tells them apart by the clicked view's id. The
 * three clickable views are kept in fields here so that unbind can detach their listeners after
 * nulling the activity's fields. unbind works once; a second call throws.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class ChangeBindingMobileAct_ViewBinding implements Unbinder {
  private ChangeBindingMobileAct target;

  /**
   * These three references exist only so that unbind can remove each view's listener.
   */
  private View llBackView;
  private View btnGetCodeView;
  private View btnDoneView;

  @UiThread
  public ChangeBindingMobileAct_ViewBinding(ChangeBindingMobileAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBindingMobileAct_ViewBinding(final ChangeBindingMobileAct target, View source) {
    this.target = target;

    View view;
    // The back view is fetched as a plain View so it can be cast into the field, kept for unbind,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Debouncing drops rapid repeat taps. Passing the clicked view on lets onViewClicked switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required lookups throw at bind time if the id is missing or the view has another type.
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code row is bound as a field only and has no click listener.
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    btnDoneView = view;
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
    ChangeBindingMobileAct target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.editMobile = null;
    target.editCode = null;
    target.btnGetCode = null;
    target.llCode = null;
    target.btnDone = null;

    // Detaching the listeners drops the captured reference to the activity held by each anonymous
    // listener.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
