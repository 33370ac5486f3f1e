/*
 * Builds a dialog with two ways to ask about a service: calling and texting. Each choice passes
 * the tapped view to the caller's listener and then dismisses the dialog. A tap on the root frame
 * only dismisses, with no callback, so the caller is not told about that path. The dialog is built
 * once in the constructor and reached through getRootDialog.
 */
package com.jm.fazhanggui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jm.core.common.widget.dialog.MyCustomDialog;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.utils.xp.XPBaseUtil;

public class BuyServiceQueryDialog extends XPBaseUtil {

    /**
     * Must be non-null, because both the call handler and the text handler invoke it without a
     * check.
     */
    private OnQueryListener onQueryListener;
    private MyCustomDialog dialog;

    public interface OnQueryListener {
        void onCall(View view);
        void onText(View view);
    }

    public BuyServiceQueryDialog(Context activity, OnQueryListener onQueryListener) {
        super(activity);
        this.onQueryListener = onQueryListener;
        initDialog();
    }

    private void initDialog() {
        dialog = new MyCustomDialog.Builder(getContext())
                .view(R.layout.dialog_buy_service_query)
                .gravity(MyCustomDialog.DialogGravity.CENTER_TOP)
                .alpha(0f)
                .viewOnclick(R.id.tv_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onQueryListener.onCall(v);
                        dialog.dismiss();
                    }
                })
                .viewOnclick(R.id.tv_text, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onQueryListener.onText(v);
                        dialog.dismiss();
                    }
                })
                .viewOnclick(R.id.fl_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
