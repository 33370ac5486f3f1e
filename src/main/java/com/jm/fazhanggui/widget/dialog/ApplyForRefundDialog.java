/*
 * Wraps a one-button confirmation dialog built from the refund layout. The constructor stores the
 * caller's listener and builds the dialog. A tap on the confirm view calls the listener and then
 * dismisses the dialog. Callers show it through getRootDialog and can relabel the button with
 * setConfirmText.
 */
package com.jm.fazhanggui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jm.core.common.widget.dialog.MyCustomDialog;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.utils.xp.XPBaseUtil;

public class ApplyForRefundDialog extends XPBaseUtil {

    /**
     * Must not be null, since the confirm click handler calls it without a check.
     */
    private OnApplyForRefundListener onApplyForRefundListener;
    private MyCustomDialog dialog;

    public interface OnApplyForRefundListener {
        void onConfirm(View view);
    }

    public ApplyForRefundDialog(Context activity, OnApplyForRefundListener onApplyForRefundListener) {
        super(activity);
        this.onApplyForRefundListener = onApplyForRefundListener;
        initDialog();
    }

    private void initDialog() {
        dialog = new MyCustomDialog.Builder(getContext())
                .view(R.layout.dialog_apply_for_refund)
                .gravity(MyCustomDialog.DialogGravity.CENTER)
                .alpha(0f)
                .viewOnclick(R.id.tv_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before dismiss, so it gets the tapped confirm view
                        // while the dialog is still showing.
                        onApplyForRefundListener.onConfirm(v);
                        dialog.dismiss();
                    }
                })
                .isClickOutSide(true)
                .build();
    }

    public Dialog getRootDialog() {
        return dialog;
    }

    /**
     * Looks the view up on every call instead of caching it, and works only after initDialog has
     * set dialog.
     */
    public TextView getConfirmTextView() {
        return dialog.getRootView().findViewById(R.id.tv_confirm);
    }

    public void setConfirmText(String content) {
        getConfirmTextView().setText(content);
    }
}
