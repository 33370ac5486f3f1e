/*
 * Shows the details of one order: the caller passes an order summary and a state code through
 * `actionStart`, and `initData` reads them back from the bundle. `initWidget` uses the state code
 * to choose a status image and to hide the sections that do not apply. `requestOrderDetail` then
 * fetches the full detail by order number, and `fillView` copies it into the bound views. On the
 * confirmed-cancel path it sends a cancel request; on success it posts an order-refresh event and
 * closes.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.MineOrderBean;
import com.jm.fazhanggui.bean.MineOrderDetailBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;

/**
 * 描述: 订单详情
 */

public class IndentDetailsVideoAct extends MyTitleBarActivity {

    /**
     * Bound by `ButterKnife.bind` in `onCreate`, so these fields stay null until that call has
     * run.
     */
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_state_obligation)
    TextView tvStateObligation;
    @BindView(R.id.ll_state_obligation_parent)
    LinearLayout llStateObligationParent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_indent_num)
    TextView tvIndentNum;
    @BindView(R.id.tv_indent_create_time)
    TextView tvIndentCreateTime;
    @BindView(R.id.tv_indent_pay_time)
    TextView tvIndentPayTime;
    @BindView(R.id.iv_indent_pay_type)
    ImageView ivIndentPayType;
    @BindView(R.id.tv_indent_pay_type)
    TextView tvIndentPayType;
    @BindView(R.id.ll_indent_pay_type)
    LinearLayout llIndentPayType;
    @BindView(R.id.tv_indent_finish_time)
    TextView tvIndentFinishTime;
    @BindView(R.id.tv_indent_done_time)
    TextView tvIndentDoneTime;
    @BindView(R.id.btn_obligation_cancel)
    Button btnObligationCancel;
    @BindView(R.id.btn_obligation_pay)
    Button btnObligationPay;
    @BindView(R.id.ll_btn_obligation_parent)
    LinearLayout llBtnObligationParent;
    @BindView(R.id.btn_done_check)
    Button btnDoneCheck;
    @BindView(R.id.ll_btn_done_parent)
    LinearLayout llBtnDoneParent;
    @BindView(R.id.btn_close_again)
    Button btnCloseAgain;
    @BindView(R.id.ll_btn_close_parent)
    LinearLayout llBtnCloseParent;

    /**
     * Order summary from the caller; its order number keys both the detail request and the cancel
     * request, and it is null when the bundle has no "mineOrderBean" entry.
     */
    private MineOrderBean mineOrderBean;
    /**
     * Compared against the `TYPE_` constants in `initWidget`; `getInt` yields 0 for a missing key,
     * which matches no case.
     */
    private int state;
    private UserInfoUtil userInfoUtil;
    /**
     * Null until the detail request succeeds; `fillView` returns early while it is null.
     */
    private MineOrderDetailBean mineOrderDetailBean;

    /**
     * Only these three values get a branch in `initWidget`; with any other value the layout keeps
     * the visibility it was inflated with.
     */
    public static final int TYPE_CLOSE = 21;
    public static final int TYPE_OBLIGATION = 931;
    public static final int TYPE_DONE = 955;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        state = bundle.getInt("state");
        mineOrderBean = bundle.getParcelable("mineOrderBean");
    }

    @Override
    public void initViewAndUtil() {
        // Must exist before `requestOrderDetail` or the cancel dialog use it.
        userInfoUtil = new UserInfoUtil(getActivity());
        initWidget();
    }

    /**
     * Fills text from the fetched detail only; which rows are visible is decided earlier by
     * `initWidget`, so hidden rows are still filled but stay hidden.
     */
    private void fillView() {
        if (mineOrderDetailBean == null){
            return;
        }
        tvName.setText(mineOrderDetailBean.getServiceName());
        // If formatting the amount throws, the stack trace is printed and the money text keeps its
        // previous content instead of breaking the rest of the fill.
        try {
            tvMoney.setText(DoubleUtil.toFormatString(mineOrderDetailBean.getAmount())+"元");
        }catch (Exception e){
            e.printStackTrace();
        }
        tvIndentNum.setText("订单编号："+mineOrderDetailBean.getOrderNumber());
        tvIndentCreateTime.setText("订单提交时间："+mineOrderDetailBean.getCreatedTime());
        tvIndentPayTime.setText("订单支付时间："+mineOrderDetailBean.getPayTime());
        // Pay way 1 picks the WeChat icon and label, and 2 picks the Alipay ones; any other value
        // leaves the icon and label as inflated.
        if (mineOrderDetailBean.getPayWay() == 1){
            ivIndentPayType.setImageResource(R.drawable.wechat_pay_s);
            tvIndentPayType.setText("微信支付");
        }else if (mineOrderDetailBean.getPayWay()==2){
            ivIndentPayType.setImageResource(R.drawable.zfb_ic);
            tvIndentPayType.setText("支付宝支付");
        }
        tvIndentFinishTime.setText("订单结束时间："+mineOrderDetailBean.getCompleteTime());
        tvIndentDoneTime.setText("订单完成时间："+mineOrderDetailBean.getCommentTime());

    }

    @Override
    public void initNetLink() {
        requestOrderDetail();
    }

    /**
     * Without an order summary there is no order number, so no request is made and the view keeps
     * its layout defaults.
     */
    private void requestOrderDetail(){
        if (mineOrderBean == null){
            return;
        }
        userInfoUtil.requestMineOrderDetail(mineOrderBean.getOrderNumber(), new RequestCallBack() {
            @Override
            public void success(Object response) {
                // The response is cast directly, so the request helper is expected to deliver a
                // `MineOrderDetailBean` here.
                mineOrderDetailBean = (MineOrderDetailBean)response;
                fillView();
            }
        });
    }

    @Override
    protected void initTitle() {
        setTitle(true,"订单详情");
    }

    /**
     * Example: state 931 loads the pay image, shows the obligation status row instead of the plain
     * status text, and hides the finish, done and pay time rows, the pay type row, and the done
     * and close button rows; only the obligation buttons remain.
     */
    private void initWidget() {
        switch (state) {
            case TYPE_DONE:
                GlideUtil.loadImage(this, R.drawable.dd_finish, ivState);
                tvState.setText("已完成");
                tvIndentFinishTime.setVisibility(View.GONE);
                llBtnObligationParent.setVisibility(View.GONE);
                llBtnCloseParent.setVisibility(View.GONE);
                break;
            case TYPE_OBLIGATION:
                GlideUtil.loadImage(this, R.drawable.dd_pay, ivState);
                llStateObligationParent.setVisibility(View.VISIBLE);
                tvState.setVisibility(View.GONE);

                tvIndentFinishTime.setVisibility(View.GONE);
                tvIndentDoneTime.setVisibility(View.GONE);
                tvIndentPayTime.setVisibility(View.GONE);
                llIndentPayType.setVisibility(View.GONE);
                llBtnDoneParent.setVisibility(View.GONE);
                llBtnCloseParent.setVisibility(View.GONE);
                break;
            case TYPE_CLOSE:
                GlideUtil.loadImage(this, R.drawable.dd_close, ivState);
                tvState.setText("进行中");
                tvIndentDoneTime.setVisibility(View.GONE);
                tvIndentPayTime.setVisibility(View.GONE);
                llIndentPayType.setVisibility(View.GONE);
                llBtnDoneParent.setVisibility(View.GONE);
                llBtnObligationParent.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * The bundle keys here must match the ones read in `initData`.
     */
    public static void actionStart(Context context, MineOrderBean mineOrderBean, int state) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mineOrderBean", mineOrderBean);
        bundle.putInt("state", state);
        IntentUtil.intentToActivity(context, IndentDetailsVideoAct.class, bundle);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_indent_details_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after the superclass `onCreate`, and every bound field is null before
        // this line.
        ButterKnife.bind(this);
    }

    /**
     * All four buttons reach this method, but only the cancel and done-check ids have a branch.
     */
    @OnClick({R.id.btn_obligation_cancel, R.id.btn_obligation_pay, R.id.btn_done_check, R.id.btn_close_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_obligation_cancel:
                new MySpecificDialog.Builder(getActivity())
                        .strMessage("确认取消订单")
                        .strLeft("取消")
                        .strRight("确认")
                        .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                            @Override
                            public void onLeftBtnFun(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightBtnFun(Dialog dialog) {
                                // The dialog is dismissed before the request so it does not stay
                                // open while waiting; only the success callback is handled, which
                                // posts `REFRESH_ORDER` and finishes this screen.
                                dialog.dismiss();
                                userInfoUtil.requestUserOrderCancel(mineOrderBean.getOrderNumber(), new RequestCallBack() {
                                    @Override
                                    public void success(Object response) {
                                        postEvent(MessageEvent.REFRESH_ORDER);
                                        finish();
                                    }
                                });

                            }
                        })
                        .buildDialog()
                        .showDialog();
                break;
            case R.id.btn_done_check:
                // Opens the check-data screen with null as its second argument, so nothing from
                // this order is passed along.
                IndentDetailsCheckDataAct.actionStart(this,null);
                break;
        }
    }
}
