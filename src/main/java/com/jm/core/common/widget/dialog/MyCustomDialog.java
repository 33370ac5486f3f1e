/*
 * Builds an untitled dialog from a given view or a layout id, wires click listeners to child ids,
 * and sets the window's placement and dim. Builder collects options with defaults (centered, dim
 * 0.5, cancel on outside touch), and build applies them in a fixed order: content first, then
 * listeners, which need the content to find their children, then window attributes. The built
 * dialog is returned unshown; getRootView exposes the content root for later lookups.
 */
package com.jm.core.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Description : 自定义布局的弹窗
 * new MyCustomDialog.Builder(context).view(layoutOrView).gravity(..).alpha(..).viewOnclick(id, l)
 * .isClickOutSide(..).build(); the dialog is not shown yet.
 */
public class MyCustomDialog extends Dialog {

    /**
     * Set only by Builder.build: the view passed to view(View), or the first child of the content
     * frame when a layout id was used.
     */
    private View rootView;

    public enum DialogGravity {
        CENTER,// 居中
        CENTER_TOP,// 顶部，横向铺满
        CENTER_BOTTOM// 底部，横向铺满
    }

    /**
     * Private, so instances only come from Builder.build.
     */
    private MyCustomDialog(Context context) {
        super(context);
    }

    /**
     * The content view given to Builder.view(..) (the inflated layout for view(int)).
     */
    public View getRootView() {
        return rootView;
    }

    public static class Builder {

        private Context context;

        private View view;

        /**
         * Read only when no View was given, so view(View) wins over view(int) whatever the call
         * order.
         */
        private int layoutResId;

        private DialogGravity gravity = DialogGravity.CENTER;

        private float alpha = 0.5f;

        private boolean isClickOutSide = true;

        /**
         * Keyed by view id; calling viewOnclick twice with the same id keeps only the later
         * listener.
         */
        private SparseArray<View.OnClickListener> clickListeners = new SparseArray<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder view(View view) {
            this.view = view;
            return this;
        }

        public Builder view(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder gravity(DialogGravity gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Dim amount behind the dialog, 0 (none) to 1 (black).
         */
        public Builder alpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        /**
         * Click listener for the child view with that id.
         */
        public Builder viewOnclick(int viewId, View.OnClickListener listener) {
            clickListeners.put(viewId, listener);
            return this;
        }

        /**
         * Whether a touch outside the content cancels the dialog.
         */
        public Builder isClickOutSide(boolean isClickOutSide) {
            this.isClickOutSide = isClickOutSide;
            return this;
        }

        public MyCustomDialog build() {
            MyCustomDialog dialog = new MyCustomDialog(context);
            // Must come before setContentView, since a window feature cannot be requested once
            // content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (view != null) {
                dialog.setContentView(view);
                dialog.rootView = view;
            } else {
                // Inflated into the window's content frame, so the root keeps its own layout params.
                dialog.setContentView(layoutResId);
                dialog.rootView = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            }
            for (int i = 0; i < clickListeners.size(); i++) {
                // Every registered id must exist under rootView; for a missing id findViewById
                // returns null and this call throws.
                dialog.rootView.findViewById(clickListeners.keyAt(i)).setOnClickListener(clickListeners.valueAt(i));
            }
            dialog.setCanceledOnTouchOutside(isClickOutSide);

            Window window = dialog.getWindow();
            // Transparent background without insets: the layout draws the whole dialog.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(alpha);
            WindowManager.LayoutParams params = window.getAttributes();
            // Height always wraps the content; width and gravity follow the placement, e.g.
            // CENTER_BOTTOM gives a full-width panel pinned to the bottom edge while CENTER wraps
            // both ways.
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            switch (gravity) {
                case CENTER_TOP:
                    params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    break;
                case CENTER_BOTTOM:
                    params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    break;
                default:
                    params.gravity = Gravity.CENTER;
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    break;
            }
            // Writing the params back is what applies them to the window.
            window.setAttributes(params);
            return dialog;
        }
    }
}
