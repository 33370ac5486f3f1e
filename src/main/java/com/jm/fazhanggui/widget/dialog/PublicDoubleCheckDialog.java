/*
 * A general two-button confirmation dialog. The constructor stores the listener, builds the dialog
 * and writes the message into its content view. Cancel and confirm each pass the tapped view to
 * the listener and then dismiss the dialog. The text getters look up views by id on every call, so
 * the setters can relabel the buttons or change the message at any time after construction.
 */
package com.jm.fazhanggui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jm.core.common.widget.dialog.MyCustomDialog;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.utils.xp.XPBaseUtil;

public class PublicDoubleCheckDialog extends XPBaseUtil {

    /**
     * Must be non-null, because both button handlers call it without a check.
     */
    private OnCancelAndConfirmListener onCancelAndConfirmListener;
    private MyCustomDialog dialog;

    public interface OnCancelAndConfirmListener {
        void onCancel(View view);
        void onConfirm(View view);
    }

    public PublicDoubleCheckDialog(Context activity, String content, OnCancelAndConfirmListener onCancelAndConfirmListener) {
        super(activity);
        this.onCancelAndConfirmListener = onCancelAndConfirmListener;
        initDialog();
        // Must come after initDialog, since setContent reaches the content view through dialog.
        setContent(content);
    }

    private void initDialog() {
        dialog = new MyCustomDialog.Builder(getContext())
                .view(R.layout.dialog_public_double_check)
                .gravity(MyCustomDialog.DialogGravity.CENTER)
                .alpha(0f)
                .viewOnclick(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCancelAndConfirmListener.onCancel(v);
                        // The listener runs before dismiss; confirm follows the same order.
                        dialog.dismiss();
                    }
                })
                .viewOnclick(R.id.tv_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCancelAndConfirmListener.onConfirm(v);
                        dialog.dismiss();
                    }
                })
                .isClickOutSide(true)
                .build();
    }

    public Dialog getRootDialog() {
        return dialog;
    }

    public TextView getCancelTextView() {
        // Looks the view up again on each call, because this class caches no views.
        return dialog.getRootView().findViewById(R.id.tv_cancel);
    }

    public TextView getConfirmTextView() {
        return dialog.getRootView().findViewById(R.id.tv_confirm);
    }

    public TextView getContentTextView() {
        return dialog.getRootView().findViewById(R.id.tv_content);
    }

    public void setConfirmText(String content) {
        getConfirmTextView().setText(content);
    }

    public void setCancelText(String content) {
        getCancelTextView().setText(content);
    }

    /**
     * Overwrites the message passed to the constructor.
     */
    public void setContent(String content) {
        getContentTextView().setText(content);
    }
}
