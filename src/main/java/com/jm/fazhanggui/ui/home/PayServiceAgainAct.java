/*
 * Shows an existing order's name and amount so the user can pay for it again, choosing Alipay or
 * WeChat and accepting the agreement before a confirmation dialog opens. Confirming calls
 * httpUserPayAgain with the bean's order number, stores the returned number in both the field and
 * the bean, then calls httpUserPay with that number and the chosen payType. An EventBus subscriber
 * closes the screen on RETURN_HOME, PAY_SUCCESS or PAY_ERROR, first opening the success or failure
 * screen for the latter two.
 */
package com.jm.fazhanggui.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.MineOrderBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.common.act.ProtocolAct;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.widget.dialog.PublicDoubleCheckDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付信息（再次进入）
 */
public class PayServiceAgainAct extends MyTitleBarActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.cb_ali_pay)
    CheckBox cbAliPay;
    @BindView(R.id.ll_ali_pay)
    LinearLayout llAliPay;
    @BindView(R.id.cb_wechat_pay)
    CheckBox cbWechatPay;
    @BindView(R.id.ll_wechat_pay)
    LinearLayout llWechatPay;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_link)
    TextView tvLink;
    @BindView(R.id.btn_pay)
    Button btnPay;
    /**
     * Set from the bean in fillView, then overwritten by the number httpUserPayAgain returns;
     * PaySucceedAct gets whichever value it holds when PAY_SUCCESS arrives.
     */
    private String orderNumber;
    private PublicDoubleCheckDialog publicDoubleCheckDialog;
    /**
     * Stays -1 until a payment row is tapped; the Alipay row sets 2 and the WeChat row sets 1, and
     * the same value goes to both server calls.
     */
    private int payType = -1; //未选择
    private MineOrderBean mineOrderBean;
    private UserInfoUtil userInfoUtil;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // The key must match the one actionStart writes; without it the bean is null and fillView
        // leaves the views as laid out.
        mineOrderBean = bundle.getParcelable("mineOrderBean");

    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_pay_service_again;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "确认订单");
    }

    @Override
    public void initNetLink() {

    }

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());
        fillView();
        initDialog();
    }

    private void fillView() {
        if (mineOrderBean == null) {
            return;
        }

        orderNumber = mineOrderBean.getOrderNumber();
        tvName.setText(mineOrderBean.getName());
        try {
            // A formatting failure is only printed, so the amount view keeps its previous text.
            tvMoney.setText(DoubleUtil.toFormatString(mineOrderBean.getAmount()) + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDialog() {
        // Created with empty content; btn_pay opens it only once payType is not -1, and every path
        // that sets payType also sets the content, so the dialog never opens blank.
        publicDoubleCheckDialog = new PublicDoubleCheckDialog(this, "", new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
            @Override
            public void onConfirm(View v) {
                // The pay-again response is cast to String as the new order number and written
                // into the bean, so a later PAY_ERROR hands PayDefeatedAct the renewed number; the
                // inner call's success does nothing here.
                userInfoUtil.httpUserPayAgain(mineOrderBean.getOrderNumber(), payType, new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        orderNumber = (String) o;
                        mineOrderBean.setOrderNumber(orderNumber);
                        userInfoUtil.httpUserPay(orderNumber, payType, new RequestCallBack() {
                            @Override
                            public void success(Object o) {

                            }
                        });
                    }
                });

            }

            @Override
            public void onCancel(View v) {

            }
        });
        publicDoubleCheckDialog.setConfirmText("确认");
    }

    public static void actionStart(Context context, MineOrderBean mineOrderBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mineOrderBean", mineOrderBean);
        IntentUtil.intentToActivity(context, PayServiceAgainAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_ali_pay, R.id.ll_wechat_pay, R.id.cb_agreement, R.id.tv_link, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ali_pay:
                // Tapping an already selected row is ignored; selecting a row always unchecks the
                // other, so at most one box is checked.
                if (!cbAliPay.isChecked()) {
                    cbAliPay.setChecked(true);
                    cbWechatPay.setChecked(false);
                    publicDoubleCheckDialog.setContent("“法掌柜”想要打开“支付宝”");
                    payType = 2; //支付宝
                }
                break;
            case R.id.ll_wechat_pay:
                if (!cbWechatPay.isChecked()) {
                    cbAliPay.setChecked(false);
                    cbWechatPay.setChecked(true);
                    publicDoubleCheckDialog.setContent("“法掌柜”想要打开“微信”");
                    payType = 1; //微信
                }
                break;
            case R.id.cb_agreement:
                break;
            case R.id.tv_link:
                ProtocolAct.actionStart(getActivity(), 1, mineOrderBean.getGuide());
                break;
            case R.id.btn_pay:
                // Checks run in order: with no method and no agreement, only the method prompt
                // shows and the dialog stays closed.
                if (payType == -1) {
                    showToast("请选择支付方式");
                    return;
                }
                if (!cbAgreement.isChecked()) {
                    showToast("请同意协议");
                    return;
                }
                publicDoubleCheckDialog.getRootDialog().show();
                break;
        }
    }

    /**
     * Delivered on the main thread; each id is tested separately, and every matching case ends in
     * finish().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(MessageEvent messageEvent) {
        if (messageEvent.getId() == MessageEvent.RETURN_HOME) {
            finish();
        }
        if (messageEvent.getId() == MessageEvent.PAY_SUCCESS) {
            PaySucceedAct.actionStart(getActivity(), orderNumber);
            finish();
        }
        if (messageEvent.getId() == MessageEvent.PAY_ERROR) {
            PayDefeatedAct.actionStart(getActivity(), mineOrderBean);
            finish();
        }
    }
}
