/*
 * Connects the activity's annotated view fields to views found in a root view, and sends clicks on
 * the buy button and the link text to the activity's onViewClicked. The constructor does all the
 * lookups, and unbind undoes them. Each lookup is required, so a layout lacking any of the IDs
 * fails while binding.
 */
package com.jm.fazhanggui.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class ServiceListSingleAct_ViewBinding implements Unbinder {
    private ServiceListSingleAct target;

    /**
     * Keep the two clickable views so unbind can detach their listeners after the target's fields
     * are cleared.
     */
    private View view7f08003b;
    private View view7f0802f5;

    @UiThread
    public ServiceListSingleAct_ViewBinding(ServiceListSingleAct target) {
        // Uses the activity's decor view as the search root, which works only once the content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceListSingleAct_ViewBinding(final ServiceListSingleAct target, View source) {
        this.target = target;

        View view;
        target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
        target.tvServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'tvServiceContent'", TextView.class);
        target.ivMoneyHead = Utils.findRequiredViewAsType(source, R.id.iv_money_head, "field 'ivMoneyHead'", ImageView.class);
        target.tvMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_money_name, "field 'tvMoneyName'", TextView.class);
        target.tvMoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'tvMoneyCount'", TextView.class);
        // One lookup serves both the field and the click method, so the error text names both.
        view = Utils.findRequiredView(source, R.id.btn_buy_service, "field 'btnBuyService' and method 'onViewClicked'");
        target.btnBuyService = Utils.castView(view, R.id.btn_buy_service, "field 'btnBuyService'", Button.class);
        view7f08003b = view;
        // A debouncing listener drops a click that arrives right after another, so a double tap
        // opens the next screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_link, "field 'tvLink' and method 'onViewClicked'");
        target.tvLink = Utils.castView(view, R.id.tv_link, "field 'tvLink'", TextView.class);
        view7f0802f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceListSingleAct target = this.target;
        // A second unbind finds target null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvServiceName = null;
        target.tvServiceContent = null;
        target.ivMoneyHead = null;
        target.tvMoneyName = null;
        target.tvMoneyCount = null;
        target.btnBuyService = null;
        target.tvLink = null;
        target.ivPic = null;
        target.webView = null;

        // Removing the listeners drops the anonymous classes' references to the activity, so the
        // views no longer keep it alive.
        view7f08003b.setOnClickListener(null);
        view7f08003b = null;
        view7f0802f5.setOnClickListener(null);
        view7f0802f5 = null;
    }
}
