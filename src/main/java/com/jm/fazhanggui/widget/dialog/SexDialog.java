/*
 * Lets the user pick between two options, man and women, coded 1 and 0, and then confirm the pick.
 * A tap on either frame sets selectSex and swaps the selected and unselected drawables into the
 * two image views, without closing the dialog. Confirm passes selectSex to the listener and
 * dismisses; cancel reports to the listener and dismisses. showDialog preselects a value through
 * setSelectSex before showing, so the images and the stored code match when the dialog opens.
 */
package com.jm.fazhanggui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.widget.dialog.MyCustomDialog;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.utils.xp.XPBaseUtil;

public class SexDialog extends XPBaseUtil {

    private OnSelectSexListener onSelectSexListener;
    private MyCustomDialog dialog;
    /**
     * -1 means nothing is chosen yet. It reaches onConfirm only if the dialog was shown without
     * showDialog and the user confirms without tapping a frame.
     */
    private int selectSex = -1;

    public interface OnSelectSexListener {
        void onCancel(View view);
        void onConfirm(View view, int sex);
    }

    public SexDialog(Context activity, OnSelectSexListener onSelectSexListener) {
        super(activity);
        this.onSelectSexListener = onSelectSexListener;
        initDialog();
    }

    private void initDialog() {
        dialog = new MyCustomDialog.Builder(getContext())
                .view(R.layout.dialog_sex)
                .gravity(MyCustomDialog.DialogGravity.CENTER)
                .alpha(0f)
                .viewOnclick(R.id.fl_man, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 1 marks the man option, so the man image gets the selected drawable and
                        // the women image gets the unselected one.
                        selectSex = 1;
                        GlideUtil.loadImage(getContext(), R.drawable.my_sex_rel, getManImageView());
                        GlideUtil.loadImage(getContext(), R.drawable.my_sex_unrel, getWomenImageView());
                    }
                })
                .viewOnclick(R.id.fl_women, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 0 marks the women option, and the two drawables are swapped the other
                        // way.
                        selectSex = 0;
                        GlideUtil.loadImage(getContext(), R.drawable.my_sex_rel, getWomenImageView());
                        GlideUtil.loadImage(getContext(), R.drawable.my_sex_unrel, getManImageView());
                    }
                })
                .viewOnclick(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSelectSexListener.onCancel(v);
                        dialog.dismiss();
                    }
                })
                .viewOnclick(R.id.tv_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the code current at the moment of the tap: 1, 0, or -1 if nothing
                        // was ever set.
                        onSelectSexListener.onConfirm(v, selectSex);
                        dialog.dismiss();
                    }
                })
                .isClickOutSide(true)
                .build();
    }

    public Dialog getRootDialog() {
        return dialog;
    }

    public void showDialog(int sex) {
        // Runs before show, so the stored code and both images are set before the dialog appears.
        setSelectSex(sex);
        dialog.show();
    }

    public TextView getCancelTextView() {
        return dialog.getRootView().findViewById(R.id.tv_cancel);
    }

    public TextView getConfirmTextView() {
        return dialog.getRootView().findViewById(R.id.tv_confirm);
    }

    public ImageView getManImageView() {
        return dialog.getRootView().findViewById(R.id.iv_man);
    }

    public ImageView getWomenImageView() {
        return dialog.getRootView().findViewById(R.id.iv_women);
    }

    public void setConfirmText(String content) {
        getConfirmTextView().setText(content);
    }

    public void setCancelText(String content) {
        getCancelTextView().setText(content);
    }

    /**
     * Only 1 counts as man. Every other input, including -1 and 2, falls into the else branch and
     * stores 0 with the women image marked.
     */
    public void setSelectSex(int sex) {
        if (sex == 1) {
            selectSex = 1;
            GlideUtil.loadImage(getContext(), R.drawable.my_sex_rel, getManImageView());
            GlideUtil.loadImage(getContext(), R.drawable.my_sex_unrel, getWomenImageView());
        } else {
            selectSex = 0;
            GlideUtil.loadImage(getContext(), R.drawable.my_sex_unrel, getManImageView());
            GlideUtil.loadImage(getContext(), R.drawable.my_sex_rel, getWomenImageView());
        }
    }
}
