/*
 * A bottom-aligned picker with three options: camera, photo and cancel. Each option calls its
 * matching listener method, which takes no arguments, and then dismisses the dialog. The dialog is
 * built once in the constructor, and callers show it through getRootDialog.
 */
package com.jm.fazhanggui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jm.core.common.widget.dialog.MyCustomDialog;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.utils.xp.XPBaseUtil;

public class SelectCameraDialog extends XPBaseUtil {

    /**
     * Must be non-null, because all three option handlers call it without a check.
     */
    private OnCameraListener onCameraListener;
    private MyCustomDialog dialog;

    public interface OnCameraListener {
        void onPhoto();
        void onCamera();
        void onCancel();
    }

    public SelectCameraDialog(Context activity, OnCameraListener onCameraListener) {
        super(activity);
        this.onCameraListener = onCameraListener;
        initDialog();
    }

    private void initDialog() {
        dialog = new MyCustomDialog.Builder(getContext())
                .view(R.layout.dialog_select_photo)
                .gravity(MyCustomDialog.DialogGravity.CENTER_BOTTOM)
                .alpha(0f)
                .viewOnclick(R.id.tv_camera, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // tv_camera maps to onCamera and tv_photo to onPhoto. For every option the
                        // listener runs before dismiss.
                        onCameraListener.onCamera();
                        dialog.dismiss();
                    }
                })
                .viewOnclick(R.id.tv_photo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCameraListener.onPhoto();
                        dialog.dismiss();
                    }
                })
                .viewOnclick(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cancel view also reports through onCancel. A dismissal by any other
                        // means runs none of these handlers.
                        onCameraListener.onCancel();
                        dialog.dismiss();
                    }
                })
                .isClickOutSide(true)
                .build();
    }

    public Dialog getRootDialog() {
        return dialog;
    }

}
