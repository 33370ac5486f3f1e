/*
 * Pays for an existing order passed in as a MineOrderBean. The bean supplies the order number,
 * name and amount shown on screen. Picking one of the two pay rows sets payType and the dialog
 * text, and the agreement box must be checked before the pay button opens the confirm dialog.
 * Confirming requests payment for the bean's order number with payType; no order is created here.
 * Payment results arrive as MessageEvents that open a success page with the order number or a
 * failure page with the same bean, then close this screen.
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
 * 服务支付页
 */
public class PayServiceAct extends MyTitleBarActivity {
    /**
     * These fields are null until ButterKnife.bind runs in onCreate.
     */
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
    //dialog
    private PublicDoubleCheckDialog publicDoubleCheckDialog;
    /**
     * Read from the start bundle under the key actionStart writes. The confirm handler, the
     * protocol link and the failure path all read it again later.
     */
    private MineOrderBean mineOrderBean;
    private UserInfoUtil userInfoUtil;
    /**
     * Copied from the bean in fillView and passed to the success page. It stays null when the bean
     * is null.
     */
    private String orderNumber;
    //支付类型（-1-未选择 1-微信支付 2-支付宝）
    private int payType = -1;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        mineOrderBean = bundle.getParcelable("mineOrderBean");
    }

    @Override
    protected void initTitle() {
        setTitle(true, "确认订单");
    }

    @Override
    public void initViewAndUtil() {
        // userInfoUtil must exist before initDialog, because the confirm handler calls it.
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
            // A formatting failure is only printed, which leaves tvMoney with its layout text; the
            // name has already been set by then.
            tvMoney.setText(DoubleUtil.toFormatString(mineOrderBean.getAmount()) + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDialog() {
        publicDoubleCheckDialog = new PublicDoubleCheckDialog(this, "",
                new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
                    @Override
                    public void onConfirm(View view) {
                        // The order number is read from the bean again rather than from the field;
                        // both hold the same value once fillView has run.
                        userInfoUtil.httpUserPay(mineOrderBean.getOrderNumber(), payType, new RequestCallBack() {
                            @Override
                            public void success(Object result) {
                            }
                        });
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
        publicDoubleCheckDialog.setConfirmText("确认");
    }

    /**
     * Must use the same key initData reads.
     */
    public static void actionStart(Context context, MineOrderBean mineOrderBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mineOrderBean", mineOrderBean);
        IntentUtil.intentToActivity(context, PayServiceAct.class, bundle);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_pay_service;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and the click handler; every method that touches views relies on
        // this binding.
        ButterKnife.bind(this);
    }

    @Override
    public void initNetLink() {

    }

    /**
     * cb_agreement has no case, so its click only changes the box's own checked state, which the
     * pay check reads.
     */
    @OnClick({R.id.btn_pay, R.id.ll_wechat_pay, R.id.cb_agreement, R.id.tv_link, R.id.ll_ali_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // With payType -1 the first toast shows. With a method chosen but the agreement
                // unchecked, the second toast shows. Only otherwise does the dialog open.
                if (payType == -1) {
                    showToast("请选择支付方式");
                    break;
                }
                if (!cbAgreement.isChecked()) {
                    showToast("请同意协议");
                    break;
                }
                publicDoubleCheckDialog.getRootDialog().show();
                break;
            case R.id.ll_ali_pay:
                // Only a tap on the unchecked row acts. Both boxes flip, payType becomes 2, and
                // the dialog text names the chosen app. Tapping the same row again changes
                // nothing.
                if (!cbAliPay.isChecked()) {
                    cbAliPay.setChecked(true);
                    cbWechatPay.setChecked(false);
                    publicDoubleCheckDialog.setContent("“法掌柜”想要打开“支付宝”");
                    payType = 2;
                }
                break;
            case R.id.ll_wechat_pay:
                // Mirrors the other row and sets payType to 1, so exactly one box is checked after
                // either row is tapped.
                if (!cbWechatPay.isChecked()) {
                    cbAliPay.setChecked(false);
                    cbWechatPay.setChecked(true);
                    publicDoubleCheckDialog.setContent("“法掌柜”想要打开“微信”");
                    payType = 1;
                }
                break;
            case R.id.tv_link:
                // Opens the protocol page, passing 1 and the bean's guide value as they stand.
                ProtocolAct.actionStart(getActivity(), 1, mineOrderBean.getGuide());
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread. Each matching event ends this screen, and the two payment results
     * first open the next page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(MessageEvent event) {
        if (event.getId() == MessageEvent.RETURN_HOME) {
            finish();
        }

        if (event.getId() == MessageEvent.PAY_SUCCESS) {
            PaySucceedAct.actionStart(getActivity(), orderNumber);
            finish();
        }

        if (event.getId() == MessageEvent.PAY_ERROR) {
            // The failure page gets the original bean, so it already has the order number, amount
            // and name.
            PayDefeatedAct.actionStart(getActivity(), mineOrderBean);
            finish();
        }
    }
}
