/*
 * Final step of the custom service flow: it shows the service name and collects name, phone,
 * verification code and email, with an agreement box that must be ticked. actionStart passes the
 * request text and service record, and initData reads them back. The pay button checks the fields
 * and the box, then opens a confirm dialog. Confirming sends the custom order with the stored
 * request text and, on success, opens the payment success screen with the callback result and
 * closes this one.
 */
package com.jm.fazhanggui.ui.home;

import android.content.Context;
import android.os.Bundle;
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
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.RecordsBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.common.act.ProtocolAct;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.widget.dialog.PublicDoubleCheckDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认信息
 *
 */
@SuppressWarnings({"NullableProblems"})
public class CustomizedServiceConfirmDataAct extends MyTitleBarActivity {


    @BindView(R.id.tv_money)
    TextView tvMoney;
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
    @BindView(R.id.btn_pay)
    Button btnPay;

    // Shown only after the fields and agreement box pass their checks; its confirm callback sends
    // the order.
    private PublicDoubleCheckDialog publicDoubleCheckDialog;

    // Built in initViewAndUtil before the dialog; both the dialog's confirm callback and the code
    // button call into it.
    private UserInfoUtil userInfoUtil;
    private RecordsBean recordsBean;//服务信息
    // Request text typed on the previous screen, sent unchanged as the order content.
    private String content;//服务内容

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());

        initDialog();
        fillView();
    }

    @Override
    protected void initTitle() {
        setTitle(true, "确认信息");
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_customized_service_confirm_data;
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    private void initDialog() {
        publicDoubleCheckDialog = new PublicDoubleCheckDialog(this,
                "是否确认提交?",
                new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
                    @Override
                    public void onConfirm(View view) {

                        // Arguments follow httpUserOrderCustomMade's order: service id, email,
                        // name, phone, service name, code and content. Unlike the reservation
                        // order, no price is sent.
                        userInfoUtil.httpUserOrderCustomMade(
                                recordsBean.getId(),
                                EditUtil.getEditString(edtMail),
                                EditUtil.getEditString(editName),
                                EditUtil.getEditString(editMobile),
                                recordsBean.getName(),
                                EditUtil.getEditString(editCode),
                                content,
                                new RequestCallBack() {
                                    @Override
                                    public void success(final Object result) {
                                        // runOnUiThread runs the launch at once when already on
                                        // the main thread and queues it otherwise.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The cast requires the callback result to be a
                                                // String; any other type throws ClassCastException
                                                // here.
                                                PaySucceedAct.actionStart(getActivity(),
                                                        (String) result);
                                            }
                                        });

                                        // Closes this screen once the success screen launch has
                                        // been started or queued.
                                        finish();
                                    }
                                });

                    }

                    @Override
                    public void onCancel(View view) {

                    }
                }
        );
        publicDoubleCheckDialog.setConfirmText("确认");
    }


    @OnClick({R.id.btn_get_code, R.id.tv_link, R.id.btn_pay})
    public void onViewClicked(View view) {
        // One handler serves three views, told apart by id.
        switch (view.getId()) {
            //获取验证码
            case R.id.btn_get_code:
                userInfoUtil.httpGetCode(editMobile, btnGetCode);
                break;
            //支付
            case R.id.btn_pay:
                //基础信息
                if (EditUtil.getEditsStringAutoTip(getActivity(),
                        editName, editMobile, editCode, edtMail) == null)
                    return;
                // This point is reached only after getEditsStringAutoTip returns non-null for all
                // four fields, so an unticked box is reported only once every field is filled.
                if (!cbAgreement.isChecked()) {
                    showToast("请同意协议");
                    return;
                }
                // Passing both checks only opens the confirm dialog; nothing is sent until its
                // confirm button is pressed.
                publicDoubleCheckDialog.getRootDialog().show();

                break;
            //定制服务协议
            case R.id.tv_link:
                // Opens the agreement page with 1 and the record's guide value, the same call the
                // reservation screen makes.
                ProtocolAct.actionStart(getActivity(), 1, recordsBean.getGuide());
                break;
        }
    }

    // Main-thread handler; only RETURN_HOME closes the screen, and other ids are ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(MessageEvent messageEvent) {
        //eventBus
        if (messageEvent.getId() == MessageEvent.RETURN_HOME) {
            //退出当前页面
                finish();
        }
    }
    //绑定数据
    private void fillView() {
        // Without a record, the name label keeps its layout text.
        if(recordsBean == null)
            return;
        tvName.setText(recordsBean.getName());
    }


    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Keys match actionStart; a missing key leaves content or recordsBean null.
        content = bundle.getString("content");
        recordsBean = bundle.getParcelable("recordsBean");
    }

    // Packs the request text and service record under the keys initData reads, then opens this
    // screen.
    public static void actionStart(Context context, String content, RecordsBean recordsBean) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putParcelable("recordsBean", recordsBean);
        IntentUtil.intentToActivity(context, CustomizedServiceConfirmDataAct.class, bundle);
    }
}
