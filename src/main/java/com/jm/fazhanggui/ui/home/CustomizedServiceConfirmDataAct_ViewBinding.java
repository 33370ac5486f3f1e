/*
 * Looks up the views of the CustomizedServiceConfirmDataAct layout, stores them in the activity's
 * fields, and sends clicks from the get-code button, the link text and the pay button to the
 * activity's onViewClicked. The one-argument constructor searches the activity window's decor
 * view, and the two-argument one searches any root view it is given. unbind reverses everything
 * and may run only once, after which the activity's view fields are null.
 */
package com.jm.fazhanggui.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class CustomizedServiceConfirmDataAct_ViewBinding implements Unbinder {
  private CustomizedServiceConfirmDataAct target;

  /**
   * The three view fields keep the clickable views (get-code button, link text, pay button) so
   * unbind can detach their listeners after the activity's own fields have been cleared.
   */
  private View view2131230792;

  private View view2131231477;

  private View view2131230801;

  @UiThread
  public CustomizedServiceConfirmDataAct_ViewBinding(CustomizedServiceConfirmDataAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomizedServiceConfirmDataAct_ViewBinding(final CustomizedServiceConfirmDataAct target,
      View source) {
    this.target = target;

    // Reused for each clickable view, because the raw View is needed both for the cast into the
    // field and for attaching the listener.
    View view;
    // findRequiredViewAsType fails with an exception that names the field if the layout lacks the
    // id, so a renamed id shows up here at bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    view2131230792 = view;
    // DebouncingOnClickListener drops clicks that arrive before its main-thread reset runs, so a
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtMail = Utils.findRequiredViewAsType(source, R.id.edt_mail, "field 'edtMail'", EditText.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_link, "field 'tvLink' and method 'onViewClicked'");
    target.tvLink = Utils.castView(view, R.id.tv_link, "field 'tvLink'", TextView.class);
    view2131231477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    view2131230801 = view;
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
    CustomizedServiceConfirmDataAct target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMoney = null;
    target.editName = null;
    target.editMobile = null;
    target.editCode = null;
    target.btnGetCode = null;
    target.edtMail = null;
    target.cbAgreement = null;
    target.tvLink = null;
    target.btnPay = null;

    // Listeners are removed through the stored views, not the target fields, because those fields
    // were nulled just above.
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
    view2131231477.setOnClickListener(null);
    view2131231477 = null;
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
  }
}
