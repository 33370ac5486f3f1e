/*
 * Binds the settings text view in GuideFgm's layout so taps on it call the fragment's no-argument
 * onViewClicked. unbind drops the target and detaches that listener, and can run only once.
 */
package com.jm.fazhanggui.ui.main.fgm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class GuideFgm_ViewBinding implements Unbinder {
    private GuideFgm target;

    private View tvSettingView;

    @UiThread
    public GuideFgm_ViewBinding(final GuideFgm target, View source) {
        this.target = target;

        View view;
        // Throws if tv_setting is missing from source, naming the bound method in the message.
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
        tvSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A repeated unbind call throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        tvSettingView.setOnClickListener(null);
        tvSettingView = null;
    }
}
