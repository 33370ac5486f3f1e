package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class MyIndentAct_ViewBinding implements Unbinder {
    private MyIndentAct target;

    @UiThread
    public MyIndentAct_ViewBinding(MyIndentAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyIndentAct_ViewBinding(MyIndentAct target, View source) {
        this.target = target;

        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        target.tvProcessing = Utils.findRequiredViewAsType(source, R.id.tv_processing, "field 'tvProcessing'", TextView.class);
        target.viewProcessing = Utils.findRequiredView(source, R.id.view_processing, "field 'viewProcessing'");
        target.llProcessing = Utils.findRequiredViewAsType(source, R.id.ll_processing, "field 'llProcessing'", LinearLayout.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.viewComment = Utils.findRequiredView(source, R.id.view_comment, "field 'viewComment'");
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'tvCompleted'", TextView.class);
        target.viewCompleted = Utils.findRequiredView(source, R.id.view_completed, "field 'viewCompleted'");
        target.llCompleted = Utils.findRequiredViewAsType(source, R.id.ll_completed, "field 'llCompleted'", LinearLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.viewPay = Utils.findRequiredView(source, R.id.view_pay, "field 'viewPay'");
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyIndentAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAll = null;
        target.viewAll = null;
        target.llAll = null;
        target.tvProcessing = null;
        target.viewProcessing = null;
        target.llProcessing = null;
        target.tvComment = null;
        target.viewComment = null;
        target.llComment = null;
        target.tvCompleted = null;
        target.viewCompleted = null;
        target.llCompleted = null;
        target.viewpager = null;
        target.tvPay = null;
        target.viewPay = null;
        target.llPay = null;
    }
}
