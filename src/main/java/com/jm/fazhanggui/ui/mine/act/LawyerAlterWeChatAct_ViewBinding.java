/*
 * Fills LawyerAlterWeChatAct's edit field and commit button and sends button clicks to
 * onViewClicked through a debouncing listener. The button view is kept in its own field so that
 * unbind can remove that listener after clearing the activity's fields. A second unbind throws
 * because target is already null.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class LawyerAlterWeChatAct_ViewBinding implements Unbinder {
    private LawyerAlterWeChatAct target;

    private View btnCommitView;

    @UiThread
    public LawyerAlterWeChatAct_ViewBinding(LawyerAlterWeChatAct target) {
        // Searches the window's whole decor view for both ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LawyerAlterWeChatAct_ViewBinding(final LawyerAlterWeChatAct target, View source) {
        this.target = target;

        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
        View view;
        // A missing btn_commit fails here with a message naming both the field and the click
        // method that need it.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LawyerAlterWeChatAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind fail fast.
        this.target = null;

        target.editContent = null;
        target.btnCommit = null;

        // Removing the listener means the kept button view can no longer reach the activity.
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
