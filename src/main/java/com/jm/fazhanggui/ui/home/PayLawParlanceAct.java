/*
 * Confirms and pays for a LawParlanceBean passed in through the start bundle. The screen shows the
 * bean's title and formatted price. Picking one of the two pay rows sets payType and the confirm
 * dialog's text, and the pay button opens that dialog only once a method is picked and the
 * agreement box is checked. Confirming first creates an order from the bean's id and title, keeps
 * the returned order number, and then requests payment with that number and payType. Payment
 * results arrive as MessageEvents, which open a success or failure page carrying that order number
 * and close this screen.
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
import com.jm.fazhanggui.bean.LawParlanceBean;
import com.jm.fazhanggui.bean.MineOrderBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.common.act.ProtocolAct;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.widget.dialog.PublicDoubleCheckDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单支付页
 */
public class PayLawParlanceAct extends MyTitleBarActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields, and they stay null until then, so fillView
     * and onViewClicked depend on that binding.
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
     * Read from the start bundle under the key actionStart writes. When it is null, fillView
     * returns early and the views keep their layout text.
     */
    private LawParlanceBean lawParlanceBean;
    private UserInfoUtil userInfoUtil;
    /**
     * Stays null until the order request in the confirm dialog succeeds. The payment result
     * handlers pass it on to the next page.
     */
    private String orderNumber;
    //支付类型（-1-未选择 1-微信支付 2-支付宝）
    private int payType = -1;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // The key must match the one actionStart uses to put the bean.
        lawParlanceBean = bundle.getParcelable("lawParlanceBean");
    }

    @Override
    protected void initTitle() {
        setTitle(true, "确认订单");
    }

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());
        // userInfoUtil is created before initDialog because the dialog's confirm handler calls it.
        // The dialog must exist before any row click, since onViewClicked sets its text.
        fillView();
        initDialog();
    }

    private void fillView() {
        if (lawParlanceBean == null) {
            return;
        }
        tvName.setText(lawParlanceBean.getTitle());
        // If formatting the price throws, the exception is only printed and tvMoney keeps its
        // layout text. The title has already been set by then.
        try {
            tvMoney.setText(DoubleUtil.toFormatString(lawParlanceBean.getPrice()) + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDialog() {
        // The dialog starts with empty content. A pay row fills it in before the pay button can
        // show it, because that button refuses to open while payType is -1.
        publicDoubleCheckDialog = new PublicDoubleCheckDialog(this, "",
                new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
                    @Override
                    public void onConfirm(View view) {
                        // Two requests run in sequence. The order is created from the bean's id
                        // and title, and payment is requested only when that succeeds, because
                        // payment needs the order number it returns.
                        userInfoUtil.requestServicesOrderLawParlance(lawParlanceBean.getId(), lawParlanceBean.getTitle(), new RequestCallBack() {
                            @Override
                            public void success(Object result) {
                                // The callback result is cast to String and kept in the field, so
                                // the event handler can hand it to the success or failure page.
                                orderNumber = (String) result;
                                // payType here is 1 or 2, because the pay button opens this dialog
                                // only after a method has been chosen.
                                userInfoUtil.httpUserPay(orderNumber, payType, new RequestCallBack() {
                                    @Override
                                    public void success(Object result) {
                                    }
                                });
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
     * Packs the bean under the same key initData reads, then opens this screen with that bundle.
     */
    public static void actionStart(Context context, LawParlanceBean lawParlanceBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("lawParlanceBean", lawParlanceBean);
        IntentUtil.intentToActivity(context, PayLawParlanceAct.class, bundle);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_pay_law_parlance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initNetLink() {

    }

    /**
     * One handler serves all five clickable views and tells them apart by id. cb_agreement has no
     * case, so its click only toggles the box's own checked state, which the pay check then reads.
     */
    @OnClick({R.id.btn_pay, R.id.ll_wechat_pay, R.id.cb_agreement, R.id.tv_link, R.id.ll_ali_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // The checks run in order. With payType -1 the first toast shows. With payType 2
                // but the agreement unchecked, the second toast shows. The dialog opens only when
                // both checks pass.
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
                // Tapping a row that is already checked does nothing. Otherwise the two boxes are
                // set opposite each other, so at most one is checked, and payType and the dialog
                // text follow. For example, tapping this row while the other method is chosen
                // changes payType from 1 to 2.
                if (!cbAliPay.isChecked()) {
                    cbAliPay.setChecked(true);
                    cbWechatPay.setChecked(false);
                    publicDoubleCheckDialog.setContent("“法掌柜”想要打开“支付宝”");
                    payType = 2;
                }
                break;
            case R.id.ll_wechat_pay:
                if (!cbWechatPay.isChecked()) {
                    cbAliPay.setChecked(false);
                    cbWechatPay.setChecked(true);
                    publicDoubleCheckDialog.setContent("“法掌柜”想要打开“微信”");
                    payType = 1;
                }
                break;
            case R.id.tv_link:
                ProtocolAct.actionStart(getActivity(), 1);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread. The three checks are separate ifs, and each one closes this screen;
     * the two payment checks open a result page first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(MessageEvent event) {
        if (event.getId() == MessageEvent.RETURN_HOME) {
            finish();
        }

        if (event.getId() == MessageEvent.PAY_SUCCESS) {
            PaySucceedAct.actionStart(getActivity(), orderNumber, true);
            finish();
        }

        if (event.getId() == MessageEvent.PAY_ERROR) {
            MineOrderBean bean = new MineOrderBean();
            bean.setOrderNumber(orderNumber);
            // price + "" turns the bean's price into the string that MineOrderBean stores as the
            // amount shown on the failure page.
            bean.setAmount(lawParlanceBean.getPrice() + "");
            bean.setName(lawParlanceBean.getTitle());
            PayDefeatedAct.actionStart(getActivity(), bean);
            finish();
        }
    }
}
