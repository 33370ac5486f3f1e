/*
 * Connects BuyServiceNetworkFgm's view fields and its next-button handler to views inside the
 * fragment's view, and undoes this in unbind. The fragment builds it through ButterKnife.bind in
 * onCreateView and keeps it as an Unbinder for onDestroyView. Every lookup is required, so the
 * layout must hold each id with a matching view class.
 */
package com.jm.fazhanggui.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class BuyServiceNetworkFgm_ViewBinding implements Unbinder {
    private BuyServiceNetworkFgm target;
    /**
     * The next button, kept only so unbind can detach its listener.
     */
    private View view2131230798;

    @UiThread
    public BuyServiceNetworkFgm_ViewBinding(final BuyServiceNetworkFgm target, View source) {
        this.target = target;

        View view;
        // Each AsType lookup throws if the id is missing or the view is not the stated class,
        // naming the field from the quoted text.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.webViewScope = Utils.findRequiredViewAsType(source, R.id.webView_scope, "field 'webViewScope'", WebView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.webViewContent = Utils.findRequiredViewAsType(source, R.id.webView_content, "field 'webViewContent'", WebView.class);
        target.webViewPerson = Utils.findRequiredViewAsType(source, R.id.webView_person, "field 'webViewPerson'", WebView.class);
        target.webViewSafeguard = Utils.findRequiredViewAsType(source, R.id.webView_safeguard, "field 'webViewSafeguard'", WebView.class);
        target.webViewSpecific = Utils.findRequiredViewAsType(source, R.id.webView_specific, "field 'webViewSpecific'", WebView.class);
        target.tvFinishDate = Utils.findRequiredViewAsType(source, R.id.tv_finish_date, "field 'tvFinishDate'", TextView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.webViewLaw = Utils.findRequiredViewAsType(source, R.id.webView_law, "field 'webViewLaw'", WebView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // The button is found once, cast to Button, stored in view2131230798 and given a listener
        // that calls the no-argument onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view2131230798 = view;
        // DebouncingOnClickListener ignores repeat taps that come before the previous one has been
        // handled, so one tap does not start the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvLaw = Utils.findRequiredViewAsType(source, R.id.tv_law, "field 'tvLaw'", TextView.class);
        target.tvGuarantee = Utils.findRequiredViewAsType(source, R.id.tv_guarantee, "field 'tvGuarantee'", TextView.class);
        target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
        target.tvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", TextView.class);
        target.webViewFinishDate = Utils.findRequiredViewAsType(source, R.id.webView_finish_date, "field 'webViewFinishDate'", WebView.class);
        target.webViewResult = Utils.findRequiredViewAsType(source, R.id.webView_result, "field 'webViewResult'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyServiceNetworkFgm target = this.target;
        // Running unbind a second time throws here rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the fragment drop its views after onDestroyView; any later use
        // of them in the fragment would see null.
        target.tvName = null;
        target.webViewScope = null;
        target.tvMoney = null;
        target.webViewContent = null;
        target.webViewPerson = null;
        target.webViewSafeguard = null;
        target.webViewSpecific = null;
        target.tvFinishDate = null;
        target.tvResult = null;
        target.webViewLaw = null;
        target.scrollView = null;
        target.btnNext = null;
        target.tvRange = null;
        target.tvContent = null;
        target.tvLaw = null;
        target.tvGuarantee = null;
        target.tvItem = null;
        target.tvDuty = null;
        target.webViewFinishDate = null;
        target.webViewResult = null;

        // Detaching the listener stops the button from calling back into the fragment after
        // unbinding.
        view2131230798.setOnClickListener(null);
        view2131230798 = null;
    }
}
