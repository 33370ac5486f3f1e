/*
 * Connects InputInvoiceDataAct to its layout: the constructor looks up each view in a source view,
 * stores it in the matching activity field, and routes clicks on the unit row, the personal row
 * and the commit button to onViewClicked. Those three clickable views are also kept in this object
 * so that unbind can detach their listeners after clearing every activity field and the target
 * reference.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class InputInvoiceDataAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; while it is null, a second unbind is rejected.
   */
  private InputInvoiceDataAct target;

  /**
   * Holds the ll_unit row so that unbind can remove its click listener.
   */
  private View view2131231226;

  /**
   * Holds the ll_personage row for listener removal in unbind.
   */
  private View view2131231187;

  /**
   * Holds the btn_commit button for listener removal in unbind.
   */
  private View view2131230785;

  @UiThread
  public InputInvoiceDataAct_ViewBinding(InputInvoiceDataAct target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputInvoiceDataAct_ViewBinding(final InputInvoiceDataAct target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error ButterKnife raises when a required view
    // is missing or has another type.
    target.cbUnit = Utils.findRequiredViewAsType(source, R.id.cb_unit, "field 'cbUnit'", CheckBox.class);
    // Clickable views are fetched as plain View first so that the same reference can be cast into
    // the field, kept for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_unit, "field 'llUnit' and method 'onViewClicked'");
    target.llUnit = Utils.castView(view, R.id.ll_unit, "field 'llUnit'", LinearLayout.class);
    view2131231226 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap on a row
    // or on commit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbPersonage = Utils.findRequiredViewAsType(source, R.id.cb_personage, "field 'cbPersonage'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_personage, "field 'llPersonage' and method 'onViewClicked'");
    target.llPersonage = Utils.castView(view, R.id.ll_personage, "field 'llPersonage'", LinearLayout.class);
    view2131231187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.ll_delivery_method, "field 'llDeliveryMethod'", LinearLayout.class);
    target.editInvoiceHead = Utils.findRequiredViewAsType(source, R.id.edit_invoice_head, "field 'editInvoiceHead'", EditText.class);
    target.editInvoiceNum = Utils.findRequiredViewAsType(source, R.id.edit_invoice_num, "field 'editInvoiceNum'", EditText.class);
    target.editInvoiceContent = Utils.findRequiredViewAsType(source, R.id.edit_invoice_content, "field 'editInvoiceContent'", EditText.class);
    target.editInvoiceSite = Utils.findRequiredViewAsType(source, R.id.edit_invoice_site, "field 'editInvoiceSite'", EditText.class);
    target.editInvoiceMobile = Utils.findRequiredViewAsType(source, R.id.edit_invoice_mobile, "field 'editInvoiceMobile'", EditText.class);
    target.editInvoiceBankName = Utils.findRequiredViewAsType(source, R.id.edit_invoice_bank_name, "field 'editInvoiceBankName'", EditText.class);
    target.editInvoiceBankNum = Utils.findRequiredViewAsType(source, R.id.edit_invoice_bank_num, "field 'editInvoiceBankNum'", EditText.class);
    target.llEnterpriseData = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_data, "field 'llEnterpriseData'", LinearLayout.class);
    target.editInvoiceHeadPersonage = Utils.findRequiredViewAsType(source, R.id.edit_invoice_head_personage, "field 'editInvoiceHeadPersonage'", EditText.class);
    target.editInvoiceContentPersonage = Utils.findRequiredViewAsType(source, R.id.edit_invoice_content_personage, "field 'editInvoiceContentPersonage'", EditText.class);
    target.llPersonageData = Utils.findRequiredViewAsType(source, R.id.ll_personage_data, "field 'llPersonageData'", LinearLayout.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    // The commit button goes through the same three steps as the two rows: cast into the field,
    // kept for unbind, given a debounced listener to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputInvoiceDataAct target = this.target;
    // Unbinding twice throws IllegalStateException instead of clearing fields on an activity that
    // may already be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so even if a later step throws, this binding no
    // longer holds the activity.
    this.target = null;

    target.cbUnit = null;
    target.llUnit = null;
    target.cbPersonage = null;
    target.llPersonage = null;
    target.llDeliveryMethod = null;
    target.editInvoiceHead = null;
    target.editInvoiceNum = null;
    target.editInvoiceContent = null;
    target.editInvoiceSite = null;
    target.editInvoiceMobile = null;
    target.editInvoiceBankName = null;
    target.editInvoiceBankNum = null;
    target.llEnterpriseData = null;
    target.editInvoiceHeadPersonage = null;
    target.editInvoiceContentPersonage = null;
    target.llPersonageData = null;
    target.editRemark = null;
    target.tvMoney = null;
    target.editName = null;
    target.editMobile = null;
    target.llData = null;
    target.btnCommit = null;
    target.editAddress = null;

    // Detaching listeners ends the references the anonymous listeners keep to the activity through
    // the captured target.
    view2131231226.setOnClickListener(null);
    view2131231226 = null;
    view2131231187.setOnClickListener(null);
    view2131231187 = null;
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
  }
}
