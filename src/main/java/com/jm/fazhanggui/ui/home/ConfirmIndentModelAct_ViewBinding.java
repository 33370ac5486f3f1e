/*
 * Connects a ConfirmIndentModelAct to its layout. The constructor finds 14 views beneath a root
 * view and assigns them to the activity's fields. Five of those views get debounced click
 * listeners that call target.onViewClicked with the clicked view. These five are exactly the ids
 * in the activity's @OnClick list. They are also held here so that unbind can detach the listeners
 * and null every field, once.
 */
package com.jm.fazhanggui.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class ConfirmIndentModelAct_ViewBinding implements Unbinder {
    private ConfirmIndentModelAct target;

    /**
     * view7f090207 holds ll_ali_pay, view7f090208 holds ll_wechat_pay, view7f0901af holds
     * cb_agreement, view7f0904e5 holds tv_link and view7f0901d1 holds tv_pay. unbind reads them
     * after target has been cleared.
     */
    private View view7f090207;
    private View view7f090208;
    private View view7f0901af;
    private View view7f0904e5;
    private View view7f0901d1;

    @UiThread
    public ConfirmIndentModelAct_ViewBinding(ConfirmIndentModelAct target) {
        // Same as the two-argument form with the window's decor view as the source, so it must run
        // after the layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmIndentModelAct_ViewBinding(final ConfirmIndentModelAct target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view class makes these lookups throw IllegalStateException with
        // the quoted text naming the field, so the layout must contain every one of these ids.
        target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'recyclerViewContent'", RecyclerView.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
        target.edtMail = Utils.findRequiredViewAsType(source, R.id.edt_mail, "field 'edtMail'", EditText.class);
        target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cb_ali_pay, "field 'cbAliPay'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'onViewClicked'");
        target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
        view7f090207 = view;
        // The listener forwards to onViewClicked, whose switch picks the action by view id.
        // DebouncingOnClickListener ignores clicks that follow an accepted one too quickly, so a
        // fast double tap reaches the handler once.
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
        // tv_pay is bound as a TextView. Its click is what leads the activity to validate the form
        // and show the confirm dialog.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        view7f0901d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The activity's refreshMoneyView writes these three summary views, and they have no
        // listener.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvPricePerUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_per_unit, "field 'tvPricePerUnit'", TextView.class);
        target.tvTotalPrices = Utils.findRequiredViewAsType(source, R.id.tv_total_prices, "field 'tvTotalPrices'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmIndentModelAct target = this.target;
        // Throws on a second call, since target and the listener fields are already null by then.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these fields drops the activity's references to its views.
        target.recyclerViewContent = null;
        target.editName = null;
        target.editMobile = null;
        target.edtMail = null;
        target.cbAliPay = null;
        target.llAliPay = null;
        target.cbWechatPay = null;
        target.llWechatPay = null;
        target.cbAgreement = null;
        target.tvLink = null;
        target.tvPay = null;
        target.tvCount = null;
        target.tvPricePerUnit = null;
        target.tvTotalPrices = null;

        // Removing each listener breaks the link from the view back to the activity that the
        // anonymous listener held through the captured target.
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
    }
}
