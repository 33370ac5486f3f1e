/*
 * Asks the user to confirm calling a service number, and on confirm opens the call screen for that
 * number. The constructor builds the dialog and then requests the system config asynchronously;
 * when the config arrives it is stored and written into the prompt. showDialog skips the request
 * by storing a caller-supplied number, refreshing the prompt and showing the dialog. The prompt
 * and the confirm action both read the same sysConfigBean field, so whichever value was stored
 * last is used.
 */
package com.jm.fazhanggui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.widget.dialog.MyCustomDialog;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.bean.SysConfigBean;
import com.jm.fazhanggui.ui.common.util.CommonUtil;
import com.jm.fazhanggui.utils.xp.XPBaseUtil;

public class IsCallServiceDialog extends XPBaseUtil {

    private OnCancelAndConfirmListener onCancelAndConfirmListener;
    private MyCustomDialog dialog;
    private TextView tvContent;
    private CommonUtil commonUtil;
    /**
     * Null until the config request succeeds or showDialog runs, and both the confirm handler and
     * fillView check it for null.
     */
    private SysConfigBean sysConfigBean;

    public interface OnCancelAndConfirmListener {
        void onCancel(View view);
        void onConfirm(View view);
    }

    public IsCallServiceDialog(Context activity, OnCancelAndConfirmListener onCancelAndConfirmListener) {
        super(activity);
        this.onCancelAndConfirmListener = onCancelAndConfirmListener;
        // initDialog must run first, so that tvContent and dialog exist before the request
        // callback can call fillView.
        initDialog();
        requestData();
    }

    private void initDialog() {
        // Inflated here instead of passed as a layout id, so tvContent can be found and kept
        // before the dialog is built.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_is_call, null);
        tvContent = view.findViewById(R.id.tv_content);
        dialog = new MyCustomDialog.Builder(getContext())
                .view(view)
                .gravity(MyCustomDialog.DialogGravity.CENTER)
                .alpha(0f)
                .viewOnclick(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCancelAndConfirmListener.onCancel(v);
                        dialog.dismiss();
                    }
                })
                .viewOnclick(R.id.tv_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCancelAndConfirmListener.onConfirm(v);
                        // The call screen opens only when a non-empty phone number is known. With
                        // a null config or an empty number the call is skipped, but the listener
                        // and dismiss still run.
                        if (sysConfigBean != null && !TextUtils.isEmpty(sysConfigBean.getServicePhone())) {
                            IntentUtil.showCallLayout(getActivity(), sysConfigBean.getServicePhone());
                        }
                        dialog.dismiss();
                    }
                })
                .isClickOutSide(true)
                .build();
    }

    private void requestData() {
        commonUtil = new CommonUtil(getActivity());
        commonUtil.requestSysConfig(new RequestCallBack() {
            @Override
            public void success(Object o) {
                sysConfigBean = (SysConfigBean) o;
                fillView();
            }
        });
    }

    private void fillView() {
        if (sysConfigBean != null) {
            if (tvContent != null) {
                // For phone "12345" the text is the fixed question prefix, then 12345, then a
                // full-width question mark.
                tvContent.setText("请问是否呼叫" + sysConfigBean.getServicePhone() + "？");
            }
        }
    }

    public android.app.Dialog getRootDialog() {
        return dialog;
    }

    public Dialog showDialog(String phoneNumber) {
        // Replaces any config fetched earlier with a new bean holding only this number, so confirm
        // dials phoneNumber.
        sysConfigBean = new SysConfigBean();
        sysConfigBean.setServicePhone(phoneNumber);
        fillView();
        dialog.show();
        return dialog;
    }
}
