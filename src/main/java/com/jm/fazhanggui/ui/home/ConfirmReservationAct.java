/*
 * Screen where the user confirms a service booking: it shows the booked service's name, collects
 * name, phone, verification code and email, and requires the agreement box to be ticked.
 * actionStart packs the content, time and service record into a Bundle, and initData reads them
 * back. initViewAndUtil builds the request helper and the confirm dialog before filling the name
 * label. Tapping the reserve button checks each field and then shows the dialog; confirming it
 * calls SubmitData, which sends the order and, on success, opens the success screen and closes
 * this one. A RETURN_HOME event also closes the screen.
 */
package com.jm.fazhanggui.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.RecordsBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.common.act.ProtocolAct;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.widget.dialog.PublicDoubleCheckDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 预约确认
 */
@SuppressWarnings({"NullableProblems"})
public class ConfirmReservationAct extends MyTitleBarActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.edt_mail)
    EditText edtMail;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_link)
    TextView tvLink;
    @BindView(R.id.btn_reservation)
    Button btnReservation;
    // Yes/no dialog shown only after the form passes its checks; only its confirm path submits the
    // order.
    private PublicDoubleCheckDialog publicDoubleCheckDialog;

    // Request helper created in initViewAndUtil; the code button and SubmitData both call it, so
    // it must exist before either runs.
    private UserInfoUtil userInfoUtil;
    // recordsBean, content and time are set from the launching Bundle in initData; content and
    // time go into the order request unchanged, and time also goes to the success screen.
    private RecordsBean recordsBean;//服务信息
    private String content;//服务内容
    private String time;//预约时间

    @Override
    protected void initTitle() {
        setTitle(true, "预约确认");
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_confirm_reservation;
    }

    @Override
    public void initNetLink() {

    }

    @Override
    public void initViewAndUtil() {

        // Created here so that any click handler that later reaches httpGetCode or SubmitData
        // finds the helper in place.
        userInfoUtil = new UserInfoUtil(getActivity());

        initDialog();

        fillView();
    }

    private void fillView() {
        // Without a service record from the Bundle, the name label keeps its layout text.
        if(recordsBean == null)
            return;
        tvName.setText(recordsBean.getName());

    }

    private void initDialog() {
        // Only onConfirm leads to submission; onCancel is empty, so cancelling sends nothing.
        publicDoubleCheckDialog = new PublicDoubleCheckDialog(this, "确认预约吗？", new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
            @Override
            public void onConfirm(View view) {
                //提交
                SubmitData();
            }

            @Override
            public void onCancel(View view) {

            }
        });
        publicDoubleCheckDialog.setConfirmText("确认");
    }

    /**
     * 提交预约
     */
    private void SubmitData() {
        //基础信息
        if (EditUtil.getEditsStringAutoTip(getActivity(),
                editName, editMobile, editCode,edtMail) == null)
            return;
        // A null result from getEditsStringAutoTip above makes the method stop before sending. The
        // request carries the service id, email, name, phone, the price formatted by DoubleUtil,
        // the service name, the code, and the content and time from the Bundle, in the order
        // requestReservationServicesOrder takes them.
        userInfoUtil.requestReservationServicesOrder(recordsBean.getId(),
                EditUtil.getEditString(edtMail),
                EditUtil.getEditString(editName),
                EditUtil.getEditString(editMobile),
                DoubleUtil.toFormatString(recordsBean.getPrice()),
                recordsBean.getName(),
                EditUtil.getEditString(editCode),
                content,
                time,
                new RequestCallBack() {
                    @Override
                    public void success(Object result) {
                        // The result is cast to JSONObject, and its data string (optString gives
                        // an empty string if the key is absent) is handed to the success screen
                        // with the record and time.
                        JSONObject jsonObject = (JSONObject) result;
                        ReservationSucceedAct.actionStart(ConfirmReservationAct.this,
                                recordsBean,
                                time, jsonObject.optString("data"));
                        // Closing after the success screen is launched means back navigation from
                        // there does not return to the submitted form.
                        finish();
                    }
                });

    }


    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Keys must match those written in actionStart; a missing key yields null, and a null
        // recordsBean makes fillView skip the name label.
        content = bundle.getString("content");
        time = bundle.getString("time");
        recordsBean = bundle.getParcelable("recordsBean");
    }

    // Bundles the three values under the keys initData reads, then opens this screen.
    public static void actionStart(Context context, String content, String time, RecordsBean recordsBean) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("time", time);
        bundle.putParcelable("recordsBean", recordsBean);
        IntentUtil.intentToActivity(context, ConfirmReservationAct.class, bundle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked; those fields are null until this
        // call.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.btn_get_code, R.id.btn_reservation,R.id.tv_link})
    public void onViewClicked(View view) {
        // One handler serves three views, told apart by id.
        switch (view.getId()) {
            //获取验证码
            case R.id.btn_get_code:
                userInfoUtil.httpGetCode(editMobile, btnGetCode);
                break;
            //同意并确认预约
            case R.id.btn_reservation:
                // Fields are checked in order: name, phone, email, code, then the agreement box.
                // The first failure shows its toast and returns. For example, with a name filled
                // in and the phone empty, only the phone prompt appears, and email and code are
                // not checked yet. A field counts as filled only if both TextUtils.isEmpty and
                // StringUtil.isEmpty return false.
                if (TextUtils.isEmpty(editName.getText()) || StringUtil.isEmpty(String.valueOf(editName.getText()))) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(editMobile.getText()) || StringUtil.isEmpty(String.valueOf(editMobile.getText()))) {
                    showToast("请输入联系电话");
                    return;
                }

                if (TextUtils.isEmpty(edtMail.getText()) || StringUtil.isEmpty(String.valueOf(edtMail.getText()))) {
                    showToast("请输入电子邮箱");
                    return;
                }

                if (TextUtils.isEmpty(editCode.getText()) || StringUtil.isEmpty(String.valueOf(editCode.getText()))) {
                    showToast("请输入验证码");
                    return;
                }
                if (!cbAgreement.isChecked()) {
                    showToast("请同意协议");
                    return;
                }
                // Passing every check only opens the confirm dialog; submission waits for its
                // confirm button.
                publicDoubleCheckDialog.getRootDialog().show();
                break;
            //预约协议
            case R.id.tv_link:
                // Opens the agreement page, passing 1 and the service record's guide value.
                ProtocolAct.actionStart(getActivity(), 1, recordsBean.getGuide());
                break;

        }
    }


    // Delivered on the main thread (ThreadMode.MAIN); RETURN_HOME closes this screen and other
    // event ids are ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(MessageEvent messageEvent) {
        //eventBus
        if (messageEvent.getId() == MessageEvent.RETURN_HOME) {
            //退出当前页面
                finish();

        }
    }
}
