/*
 * Connects BuyServiceAct's @BindView fields and its two header click handlers to views found by
 * id, and undoes all of it in unbind. The constructor fills the fields and attaches the click
 * listeners. unbind clears the fields, detaches the listeners and may run only once.
 */
package com.jm.fazhanggui.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class BuyServiceAct_ViewBinding implements Unbinder {
    private BuyServiceAct target;
    private View view2131230950;
    private View view2131230951;

    @UiThread
    public BuyServiceAct_ViewBinding(BuyServiceAct target) {
        // With no view given, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyServiceAct_ViewBinding(final BuyServiceAct target, View source) {
        this.target = target;

        View view;
        // findRequired* throws when an id is missing, and the quoted text names the field in the
        // message. The AsType form also checks the view's class.
        target.tvBuyNetwork = Utils.findRequiredViewAsType(source, R.id.tv_buy_network, "field 'tvBuyNetwork'", TextView.class);
        target.viewBuyNetwork = Utils.findRequiredView(source, R.id.view_buy_network, "field 'viewBuyNetwork'");
        // The header is looked up once, stored in its field, kept in view2131230950 for unbind,
        // and given a listener that passes the tapped view on so onViewClicked can switch on its
        // id.
        view = Utils.findRequiredView(source, R.id.fl_buy_network, "field 'flBuyNetwork' and method 'onViewClicked'");
        target.flBuyNetwork = Utils.castView(view, R.id.fl_buy_network, "field 'flBuyNetwork'", FrameLayout.class);
        view2131230950 = view;
        // DebouncingOnClickListener drops repeat taps that come before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBuyReservation = Utils.findRequiredViewAsType(source, R.id.tv_buy_reservation, "field 'tvBuyReservation'", TextView.class);
        target.viewBuyReservation = Utils.findRequiredView(source, R.id.view_buy_reservation, "field 'viewBuyReservation'");
        view = Utils.findRequiredView(source, R.id.fl_buy_reservation, "field 'flBuyReservation' and method 'onViewClicked'");
        target.flBuyReservation = Utils.castView(view, R.id.fl_buy_reservation, "field 'flBuyReservation'", FrameLayout.class);
        view2131230951 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyServiceAct target = this.target;
        // A second unbind call fails here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBuyNetwork = null;
        target.viewBuyNetwork = null;
        target.flBuyNetwork = null;
        target.tvBuyReservation = null;
        target.viewBuyReservation = null;
        target.flBuyReservation = null;
        target.viewPager = null;

        // Removing the listeners stops the kept header views from calling back into the activity
        // after unbinding.
        view2131230950.setOnClickListener(null);
        view2131230950 = null;
        view2131230951.setOnClickListener(null);
        view2131230951 = null;
    }
}
