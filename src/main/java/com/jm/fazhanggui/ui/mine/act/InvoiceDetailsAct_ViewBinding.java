/*
 * Binds the invoice details screen's views into the fields of an InvoiceDetailsAct and later
 * clears them. The constructor looks up each view by resource id under a source view, checks it
 * against the declared class and stores it straight into the activity's fields, so those fields
 * cannot be private. unbind releases the same fields and the stored target, so this object no
 * longer reaches the activity or its views. unbind is meant to run once, after the constructor.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fazhanggui.R;

public class InvoiceDetailsAct_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private InvoiceDetailsAct target;

    @UiThread
    public InvoiceDetailsAct_ViewBinding(InvoiceDetailsAct target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceDetailsAct_ViewBinding(InvoiceDetailsAct target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is absent or the view is not of the
        // given class, and the quoted field name appears in that message.
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
        target.tvInvoiceHead = Utils.findRequiredViewAsType(source, R.id.tv_invoice_head, "field 'tvInvoiceHead'", TextView.class);
        target.tvInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num, "field 'tvInvoiceNum'", TextView.class);
        target.tvInvoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content, "field 'tvInvoiceContent'", TextView.class);
        target.tvInvoiceSite = Utils.findRequiredViewAsType(source, R.id.tv_invoice_site, "field 'tvInvoiceSite'", TextView.class);
        target.tvInvoiceMobile = Utils.findRequiredViewAsType(source, R.id.tv_invoice_mobile, "field 'tvInvoiceMobile'", TextView.class);
        target.tvInvoiceBankName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_bank_name, "field 'tvInvoiceBankName'", TextView.class);
        target.tvInvoiceBankNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_bank_num, "field 'tvInvoiceBankNum'", TextView.class);
        target.llEnterpriseData = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_data, "field 'llEnterpriseData'", LinearLayout.class);
        target.tvInvoiceHeadPersonage = Utils.findRequiredViewAsType(source, R.id.tv_invoice_head_personage, "field 'tvInvoiceHeadPersonage'", TextView.class);
        target.tvInvoiceContentPersonage = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content_personage, "field 'tvInvoiceContentPersonage'", TextView.class);
        target.llPersonageData = Utils.findRequiredViewAsType(source, R.id.ll_personage_data, "field 'llPersonageData'", LinearLayout.class);
        // editRemark is checked only as a TextView, so any TextView subclass with this id
        // satisfies the cast.
        target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // NoScrollRecyclerView is a project widget; the lookup only checks that the view with this
        // id is an instance of it.
        target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'recyclerViewContent'", NoScrollRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceDetailsAct target = this.target;
        // Reading the target and then nulling it makes unbind single-use, so a repeated call fails
        // fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views so they can be collected
        // with the window; this list mirrors the fields set in the constructor.
        target.ivState = null;
        target.tvState = null;
        target.tvName = null;
        target.tvMobile = null;
        target.tvMail = null;
        target.llData = null;
        target.tvInvoiceHead = null;
        target.tvInvoiceNum = null;
        target.tvInvoiceContent = null;
        target.tvInvoiceSite = null;
        target.tvInvoiceMobile = null;
        target.tvInvoiceBankName = null;
        target.tvInvoiceBankNum = null;
        target.llEnterpriseData = null;
        target.tvInvoiceHeadPersonage = null;
        target.tvInvoiceContentPersonage = null;
        target.llPersonageData = null;
        target.editRemark = null;
        target.tvMoney = null;
        target.recyclerViewContent = null;
    }
}
