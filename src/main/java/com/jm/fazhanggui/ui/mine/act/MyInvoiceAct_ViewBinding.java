package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyInvoiceAct_ViewBinding implements Unbinder {
    private MyInvoiceAct target;

    private View cbProtocolClickView;
    private View tvNextClickView;

    @UiThread
    public MyInvoiceAct_ViewBinding(MyInvoiceAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInvoiceAct_ViewBinding(final MyInvoiceAct target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'recyclerView'", RecyclerView.class);
        View cbProtocolView = Utils.findRequiredView(source, R.id.cb_protocol, "field 'cbProtocol' and method 'onViewClicked'");
        target.cbProtocol = Utils.castView(cbProtocolView, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
        cbProtocolClickView = cbProtocolView;
        cbProtocolView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvTotalPrices = Utils.findRequiredViewAsType(source, R.id.tv_total_prices, "field 'tvTotalPrices'", TextView.class);
        View tvNextView = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(tvNextView, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextClickView = tvNextView;
        tvNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.flNotFind = Utils.findRequiredViewAsType(source, R.id.fl_not_find, "field 'flNotFind'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInvoiceAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.cbProtocol = null;
        target.tvCount = null;
        target.tvTotalPrices = null;
        target.tvNext = null;
        target.refreshLayout = null;
        target.flNotFind = null;

        cbProtocolClickView.setOnClickListener(null);
        cbProtocolClickView = null;
        tvNextClickView.setOnClickListener(null);
        tvNextClickView = null;
    }
}
