/*
 * A bottom-aligned share sheet with two share targets plus a cancel option. Choosing either target
 * notifies the listener, sends a share-log request with businessId and type, and dismisses the
 * dialog; cancel only notifies and dismisses. The log request's success callback is empty, so the
 * dialog neither waits for the result nor reacts to it.
 */
package com.jm.fazhanggui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.widget.dialog.MyCustomDialog;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.utils.xp.XPBaseUtil;

public class ShareDialog extends XPBaseUtil {

    private OnShareListener onShareListener;
    private MyCustomDialog dialog;
    /**
     * Sent with every share-log request, together with type.
     */
    private long businessId;
    // one of NEW, LAW_MODULE, CHARGE, LAW, LAW_SUIT
    private int type;
    /**
     * Field initializers run right after super(activity) and before the constructor body, so
     * getActivity() is called only after the superclass constructor has finished.
     */
    private UserInfoUtil userInfoUtil = new UserInfoUtil(getActivity());

    public interface OnShareListener {
        void onWechat(View v);
        void onCircle(View v);
        void onCancel(View v);
    }

    public ShareDialog(Context activity, long businessId, int type, OnShareListener onShareListener) {
        super(activity);
        this.onShareListener = onShareListener;
        this.businessId = businessId;
        this.type = type;
        initDialog();
    }

    /**
     * Values meant for type. The constructor stores whatever int it receives without checking it
     * against these.
     */
    public static final int NEW = 1;
    public static final int LAW_MODULE = 2;
    public static final int CHARGE = 3;
    public static final int LAW = 4;
    public static final int LAW_SUIT = 5;


    private void initDialog() {
        dialog = new MyCustomDialog.Builder(getContext())
                .view(R.layout.dialog_share)
                .gravity(MyCustomDialog.DialogGravity.CENTER_BOTTOM)
                .alpha(0f)
                .viewOnclick(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onShareListener.onCancel(v);
                        dialog.dismiss();
                    }
                })
                .viewOnclick(R.id.ll_wechat, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onShareListener.onWechat(v);
                        // Fires after the listener and before dismiss, and dismiss does not wait
                        // for the response.
                        userInfoUtil.requestUserShareLogAdd(businessId, type, new RequestCallBack() {
                            @Override
                            public void success(Object o) {

                            }
                        });
                        dialog.dismiss();
                    }
                })
                .viewOnclick(R.id.ll_circle, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onShareListener.onCircle(v);
                        // The same log call as for the other share target, so both record the same
                        // businessId and type; only the listener method differs.
                        userInfoUtil.requestUserShareLogAdd(businessId, type, new RequestCallBack() {
                            @Override
                            public void success(Object o) {

                            }
                        });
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
