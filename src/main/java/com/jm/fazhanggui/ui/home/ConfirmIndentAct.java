/*
 * Confirms and pays for a service order. initData reads a RecordsBean, a showDelivery flag and an
 * optional JSON string from the launch bundle, and fillView shows the name and price. Taps on the
 * rows record the chosen delivery type and pay type. Pressing btn_pay checks the inputs and opens
 * a confirm dialog, whose confirm sends one of three order requests, keeps the returned order
 * number and starts payment with it. The pay result comes back as an EventBus MessageEvent, which
 * opens the success or failure screen and finishes.
 */
package com.jm.fazhanggui.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.MineOrderBean;
import com.jm.fazhanggui.bean.RecordsBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.common.act.ProtocolAct;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.widget.dialog.PublicDoubleCheckDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmIndentAct extends MyTitleBarActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_link)
    TextView tvLink;
    @BindView(R.id.btn_pay)
    Button btnPay;


    @BindView(R.id.cb_wechat_pay)
    CheckBox cbWechatPay;
    @BindView(R.id.ll_wechat_pay)
    LinearLayout llWechatPay;
    @BindView(R.id.cb_ali_pay)
    CheckBox cbAliPay;
    @BindView(R.id.ll_ali_pay)
    LinearLayout llAliPay;
    @BindView(R.id.ll_delivery_method)
    LinearLayout llDeliveryMethod;

    private UserInfoUtil userInfoUtil;
    /**
     * -1 until a pay row is tapped, then 1 for ll_wechat_pay or 2 for ll_ali_pay; btn_pay will not
     * open the dialog while it is -1.
     */
    private int payType = -1;
    /**
     * -1 until a delivery row is tapped, then 1 for express or 0 for mail; sent as delivery_type
     * in the delivery order request.
     */
    private int deliveryType = -1;


    private RecordsBean recordsBean;
    private PublicDoubleCheckDialog publicDoubleCheckDialog;
    /**
     * Set in an order request's success callback and read by the pay call and by the pay result
     * events; null until an order has been created.
     */
    private String orderNumber;

    private boolean showDelivery;

    /**
     * Raw JSON text from the launcher; when it is non-empty and delivery is hidden, it is parsed
     * and sent with requestServicesOrderCommon.
     */
    private String jsonObject;


    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // getParcelable gives null when the launcher put no record, and fillView then returns
        // before filling name and price.
        recordsBean = bundle.getParcelable("recordsBean");
        showDelivery = bundle.getBoolean("showDelivery", false);
        jsonObject = bundle.getString("jsonObject");
    }

    @Override
    protected void initTitle() {
        setTitle(true, "确认订单");
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_confirm_indent;
    }

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());
        fillView();
        initDialog();
    }

    @Override
    public void initNetLink() {

    }

    private void fillView() {
        // The delivery section depends only on the launch flag, so it is set before the null check
        // on recordsBean that may end the method.
        if (showDelivery) {
            llDeliveryMethod.setVisibility(View.VISIBLE);
        } else {
            llDeliveryMethod.setVisibility(View.GONE);
        }

        if (recordsBean == null) {
            return;
        }
        //第一步：填充购买
        tvName.setText(recordsBean.getName());
        // Any exception from formatting the price is printed and tv_money keeps its layout text.
        try {
            tvMoney.setText(DoubleUtil.toFormatString(recordsBean.getPrice()) + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void initShowModeOfPayment() {
        llDeliveryMethod.setVisibility(View.VISIBLE);
    }

    private void initDialog() {
        // Built once with empty content; tapping a pay row later sets the text, so the dialog
        // names the chosen app when shown.
        publicDoubleCheckDialog = new PublicDoubleCheckDialog(ConfirmIndentAct.this, "", new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
            @Override
            public void onConfirm(View view) {
                // showDelivery is checked before jsonObject, so when delivery is shown the
                // launcher's JSON text is never sent.
                if (showDelivery) {
                    // Mail sends only delivery_type. Otherwise express was chosen and takes the
                    // path below.
                    if (cbMail.isChecked()) {
                        //邮寄
                        JSONObject object = new JSONObject();
                        try {
                            object.put("delivery_type", deliveryType);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Contact fields are read again here rather than reused from btn_pay's
                        // check, and the price goes as formatted text.
                        userInfoUtil.requestServicesOrderDelivery(payType, recordsBean.getId(), EditUtil.getEditString(edtMail), EditUtil.getEditString(editName), EditUtil.getEditString(editMobile), DoubleUtil.toFormatString(recordsBean.getPrice()), recordsBean.getName(), object, new RequestCallBack() {
                            @Override
                            public void success(Object data) {
                                // The success payload is taken as the order number; httpUserPay's
                                // own success does nothing because the pay result arrives through
                                // onEventBusListener.
                                orderNumber = (String) data;
                                //跳到支付
                                userInfoUtil.httpUserPay(orderNumber, payType, new RequestCallBack() {
                                    @Override
                                    public void success(Object data) {

                                    }
                                });
                            }
                        });
                    } else {
                        // Recipient fields were checked on btn_pay, but they may have been emptied
                        // since; then getEditsStringAutoTip gives null and the confirm sends
                        // nothing.
                        String[] edits = EditUtil.getEditsStringAutoTip(getActivity(), editRecipientsName, editRecipientsNumber, edtRecipientsSite);
                        if (edits == null) {
                            return;
                        }
                        JSONObject object = new JSONObject();
                        try {
                            object.put("delivery_type", deliveryType);
                            // Keys follow the order of the fields passed above: name, number, then
                            // address.
                            object.put("receiver_name", edits[0]);
                            object.put("receiver_phone", edits[1]);
                            object.put("receiver_address", edits[2]);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        userInfoUtil.requestServicesOrderDelivery(payType, recordsBean.getId(), EditUtil.getEditString(edtMail), EditUtil.getEditString(editName), EditUtil.getEditString(editMobile), DoubleUtil.toFormatString(recordsBean.getPrice()), recordsBean.getName(), object, new RequestCallBack() {
                            @Override
                            public void success(Object data) {
                                orderNumber = (String) data;
                                //跳到支付
                                userInfoUtil.httpUserPay(orderNumber, payType, new RequestCallBack() {
                                    @Override
                                    public void success(Object data) {

                                    }
                                });
                            }
                        });
                    }
                } else if (TextUtils.isEmpty(jsonObject)) {
                    //请求后台的网络实现请求订单
                    userInfoUtil.requestServicesOrder(payType, recordsBean.getId(), EditUtil.getEditString(edtMail), EditUtil.getEditString(editName), EditUtil.getEditString(editMobile), DoubleUtil.toFormatString(recordsBean.getPrice()), recordsBean.getName(), null, new RequestCallBack() {
                        @Override
                        public void success(Object data) {
                            orderNumber = (String) data;
                            //跳到支付
                            userInfoUtil.httpUserPay(orderNumber, payType, new RequestCallBack() {
                                @Override
                                public void success(Object data) {

                                }
                            });
                        }
                    });
                } else {
                    //提交订单信息请求
                    JSONObject object = null;
                    try {
                        // If the text is not valid JSON, object stays null and the common order
                        // request is still sent with it.
                        object = new JSONObject(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    userInfoUtil.requestServicesOrderCommon(recordsBean.getId(), recordsBean.getName(), object, payType, EditUtil.getEditString(edtMail), EditUtil.getEditString(editName), EditUtil.getEditString(editMobile), new RequestCallBack() {
                        @Override
                        public void success(Object data) {
                            orderNumber = (String) data;
                            //跳到支付
                            userInfoUtil.httpUserPay(orderNumber, payType, new RequestCallBack() {
                                @Override
                                public void success(Object data) {

                                }
                            });
                        }
                    });

                }

            }

            @Override
            public void onCancel(View view) {

            }
        });
        publicDoubleCheckDialog.setConfirmText("确认");
    }

    /**
     * Puts the three extras under the keys initData reads; with showDelivery false, a null or
     * empty jsonObject selects the plain requestServicesOrder path.
     */
    public static void actionStart(Context context, RecordsBean recordsBean, boolean showDelivery, String jsonObject) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("recordsBean", recordsBean);
        bundle.putBoolean("showDelivery", showDelivery);
        bundle.putString("jsonObject", jsonObject);
        IntentUtil.intentToActivity(context, ConfirmIndentAct.class, bundle);
    }


    /**
     * Runs on the main thread for each MessageEvent posted. The three ids are tested one after
     * another, and any match finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(final MessageEvent messageEventModel) {
        if (messageEventModel.getId() == MessageEvent.RETURN_HOME) {
            finish();
        }
        if (messageEventModel.getId() == MessageEvent.PAY_SUCCESS) {
            //支付成功
            PaySucceedAct.actionStart(getActivity(),orderNumber);
            finish();
        }
        if (messageEventModel.getId() == MessageEvent.PAY_ERROR) {
            // Rebuilds an order model from recordsBean and orderNumber for the failure screen; the
            // amount is the price turned to text by concatenation, without the formatting fillView
            // uses.
            MineOrderBean model = new MineOrderBean();
            model.setOrderNumber(orderNumber);
            model.setAmount(recordsBean.getPrice()+"");
            model.setName(recordsBean.getName());
            model.setGuide(recordsBean.getGuide());
            PayDefeatedAct.actionStart(getActivity(),model);
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields, including those declared further down, and the @OnClick
        // handler to the layout set up by the superclass.
        ButterKnife.bind(this);
    }


    @BindView(R.id.cb_express)
    CheckBox cbExpress;
    @BindView(R.id.ll_express)
    LinearLayout llExpress;
    @BindView(R.id.cb_mail)
    CheckBox cbMail;
    @BindView(R.id.ll_mail)
    LinearLayout llMail;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edt_mail)
    EditText edtMail;
    @BindView(R.id.edit_recipients_name)
    EditText editRecipientsName;
    @BindView(R.id.edit_recipients_number)
    EditText editRecipientsNumber;
    @BindView(R.id.edt_recipients_site)
    EditText edtRecipientsSite;
    @BindView(R.id.ll_recipients)
    LinearLayout llRecipients;

    @OnClick({R.id.tv_link, R.id.ll_express, R.id.btn_pay, R.id.ll_mail, R.id.ll_wechat_pay, R.id.ll_ali_pay, R.id.cb_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_link:
                // Opens ProtocolAct with the record's guide.
                ProtocolAct.actionStart(getActivity(), 1, recordsBean.getGuide());
                break;
            case R.id.ll_express:
                // Tapping the ticked row changes nothing. Otherwise the two delivery boxes are
                // kept exclusive, the recipient section is shown and express is recorded.
                if (cbExpress.isChecked()) {

                } else {
                    cbExpress.setChecked(true);
                    cbMail.setChecked(false);
                    llRecipients.setVisibility(View.VISIBLE);
                    deliveryType = 1;
                }
                break;
            case R.id.ll_mail:
                if (cbMail.isChecked()) {

                } else {
                    // Mail hides the recipient fields, and both btn_pay's check and the confirm
                    // then skip them.
                    cbMail.setChecked(true);
                    cbExpress.setChecked(false);
                    llRecipients.setVisibility(View.GONE);
                    deliveryType = 0;
                }
                break;
            case R.id.btn_pay:
                //第一步：检验基础信息
                String[] edits = EditUtil.getEditsStringAutoTip(getActivity(), editName, editMobile, edtMail);
                // getEditsStringAutoTip gives null when a field is unfilled; return and break end
                // the click the same way here.
                if (edits == null) {
                    return;
                }
                // With delivery shown, a delivery option must be ticked before going on.
                if (showDelivery && deliveryType == -1) {
                    showToast("请选择配送方式");
                    break;
                }
                // Express also needs recipient name, number and address; edits is reused only for
                // this null check.
                if (showDelivery && cbExpress.isChecked()) {
                    //第二步：检验选择寄件
                    edits = EditUtil.getEditsStringAutoTip(getActivity(), editRecipientsName, editRecipientsNumber, edtRecipientsSite);
                    if (edits == null) {
                        return;
                    }
                }
                //第三步：检验支付信息
                if (payType == -1) {
                    showToast("请选择支付方式");
                    break;
                }
                //第四步：检验协议
                if (!cbAgreement.isChecked()) {
                    showToast("请同意协议");
                    break;
                }
                // No order is sent here; it goes out only when the dialog's confirm is pressed.
                publicDoubleCheckDialog.getRootDialog().show();


                break;
            case R.id.ll_wechat_pay:
                // Pay rows work like the delivery rows: a second tap on the ticked row is ignored,
                // and the other box is unticked so only one pay type is held.
                if (cbWechatPay.isChecked()) {

                } else {
                    cbAliPay.setChecked(false);
                    cbWechatPay.setChecked(true);
                    publicDoubleCheckDialog.setContent("“法掌柜”想要打开“微信”");
                    payType = 1;
                }
                break;
            case R.id.ll_ali_pay:
                if (cbAliPay.isChecked()) {

                } else {
                    cbAliPay.setChecked(true);
                    cbWechatPay.setChecked(false);
                    // Sets the dialog text for the chosen app before payType changes, so a later
                    // btn_pay shows matching content.
                    publicDoubleCheckDialog.setContent("“法掌柜”想要打开“支付宝”");
                    payType = 2;
                }
                break;
        }
    }
}
