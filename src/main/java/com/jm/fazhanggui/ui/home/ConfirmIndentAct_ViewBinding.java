/*
 * Connects a ConfirmIndentAct instance to its layout. The constructor looks up 22 views beneath a
 * root view and stores each one in a field of the target. It also attaches debounced click
 * listeners to seven of those views, and each listener passes the clicked view to
 * target.onViewClicked. The seven clickable views are also kept in this object's own fields, so
 * that unbind can detach their listeners later. Binding must happen on the UI thread after the
 * target's views exist, and unbind reverses it exactly once.
 */
package com.jm.fazhanggui.ui.home;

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

public class ConfirmIndentAct_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value is how a second unbind is detected.
     */
    private ConfirmIndentAct target;

    /**
     * These seven fields each keep one clickable view: view7f090207 is ll_ali_pay, view7f090208 is
     * ll_wechat_pay, view7f0901af is cb_agreement, view7f0904e5 is tv_link, view7f0901d1 is
     * btn_pay, view7f09019b is ll_mail and view7f0900f6 is ll_express. This lets unbind clear
     * their listeners even after the target's fields have been nulled.
     */
    private View view7f090207;
    private View view7f090208;
    private View view7f0901af;
    private View view7f0904e5;
    private View view7f0901d1;
    private View view7f09019b;
    private View view7f0900f6;

    @UiThread
    public ConfirmIndentAct_ViewBinding(ConfirmIndentAct target) {
        // Uses the window's decor view as the search root, so every id below is looked up across
        // the whole activity window. The content view must already be set, or the first required
        // lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmIndentAct_ViewBinding(final ConfirmIndentAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent under source, and also when the view is not of the requested class. None of
        // these views is optional, so any missing one aborts binding.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
        target.edtMail = Utils.findRequiredViewAsType(source, R.id.edt_mail, "field 'edtMail'", EditText.class);
        target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cb_ali_pay, "field 'cbAliPay'", CheckBox.class);
        // For clickable views the lookup and the cast are split. The raw View is kept for the
        // listener and the cast result goes into the target field. The description string names
        // both the field and the handler, for use in the error message.
        view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'onViewClicked'");
        target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
        view7f090207 = view;
        // The anonymous listener captures the final target, which is why unbind must remove it.
        // DebouncingOnClickListener drops clicks that follow an accepted one too quickly, so
        // onViewClicked must tell the seven sources apart by the id of the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbWechatPay = Utils.findRequiredViewAsType(source, R.id.cb_wechat_pay, "field 'cbWechatPay'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onViewClicked'");
        target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
        view7f090208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // cb_agreement is a CheckBox with a click listener: a click still toggles the box's own
        // checked state, and the handler runs as well.
        view = Utils.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement' and method 'onViewClicked'");
        target.cbAgreement = Utils.castView(view, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
        view7f0901af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_link, "field 'tvLink' and method 'onViewClicked'");
        target.tvLink = Utils.castView(view, R.id.tv_link, "field 'tvLink'", TextView.class);
        view7f0904e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
        view7f0901d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbMail = Utils.findRequiredViewAsType(source, R.id.cb_mail, "field 'cbMail'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_mail, "field 'llMail' and method 'onViewClicked'");
        target.llMail = Utils.castView(view, R.id.ll_mail, "field 'llMail'", LinearLayout.class);
        view7f09019b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbExpress = Utils.findRequiredViewAsType(source, R.id.cb_express, "field 'cbExpress'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_express, "field 'llExpress' and method 'onViewClicked'");
        target.llExpress = Utils.castView(view, R.id.ll_express, "field 'llExpress'", LinearLayout.class);
        view7f0900f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining lookups bind the recipient fields and three container layouts, none of
        // which gets a listener.
        target.editRecipientsName = Utils.findRequiredViewAsType(source, R.id.edit_recipients_name, "field 'editRecipientsName'", EditText.class);
        target.editRecipientsNumber = Utils.findRequiredViewAsType(source, R.id.edit_recipients_number, "field 'editRecipientsNumber'", EditText.class);
        target.edtRecipientsSite = Utils.findRequiredViewAsType(source, R.id.edt_recipients_site, "field 'edtRecipientsSite'", EditText.class);
        target.llRecipients = Utils.findRequiredViewAsType(source, R.id.ll_recipients, "field 'llRecipients'", LinearLayout.class);
        target.llDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.ll_delivery_method, "field 'llDeliveryMethod'", LinearLayout.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local before nulling the field lets the method keep clearing the
        // target's views while the binding already counts as cleared.
        ConfirmIndentAct target = this.target;
        if (target == null) {
            // A second call throws rather than continuing, because the listener fields below would
            // already be null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field removes the target's references to the views of this layout.
        target.tvName = null;
        target.tvMoney = null;
        target.editName = null;
        target.editMobile = null;
        target.edtMail = null;
        target.cbAliPay = null;
        target.llAliPay = null;
        target.cbWechatPay = null;
        target.llWechatPay = null;
        target.cbAgreement = null;
        target.tvLink = null;
        target.btnPay = null;
        target.cbMail = null;
        target.llMail = null;
        target.cbExpress = null;
        target.llExpress = null;
        target.editRecipientsName = null;
        target.editRecipientsNumber = null;
        target.edtRecipientsSite = null;
        target.llRecipients = null;
        target.llDeliveryMethod = null;
        target.llData = null;

        // Each listener is removed before its field is dropped. The listeners reference target, so
        // leaving them attached would keep the target reachable from the views.
        view7f090207.setOnClickListener(null);
        view7f090207 = null;
        view7f090208.setOnClickListener(null);
        view7f090208 = null;
        view7f0901af.setOnClickListener(null);
        view7f0901af = null;
        view7f0904e5.setOnClickListener(null);
        view7f0904e5 = null;
        view7f0901d1.setOnClickListener(null);
        view7f0901d1 = null;
        view7f09019b.setOnClickListener(null);
        view7f09019b = null;
        view7f0900f6.setOnClickListener(null);
        view7f0900f6 = null;
    }
}
