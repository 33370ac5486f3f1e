/*
 * Shows the details of one complaint-writing order. actionStart packs the order from the list and
 * a delivery type into a Bundle, and initData reads them back into mineOrderBean and state.
 * initViewAndUtil creates the request helper, sets which delivery section is shown and builds the
 * call dialog. initNetLink then fetches the detail by order number, and the success callback
 * stores it and calls fillView. The click handler depends on both beans: calling the lawyer needs
 * the fetched detail, while a refund uses the order passed in at start.
 */
package com.jm.fazhanggui.ui.mine.act;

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
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.MineOrderBean;
import com.jm.fazhanggui.bean.MineOrderDetailBean;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.widget.dialog.IsCallServiceDialog;

/**
 * 我的订单-写诉状
 */
public class IndentDetailsWriteTheLawsuitAct extends MyTitleBarActivity {

    /**
     * Delivery type values passed as actionStart's type argument and compared against state in
     * initWidget; only TYPE_EXPRESSAGE is tested in this class.
     */
    public static final int TYPE_EXPRESSAGE = 21;// 快递
    public static final int TYPE_EMAIL = 955;// 邮箱
    @BindView(R.id.iv_state)
    ImageView ivState;// 订单状态：待指派, 待诉状制作, 诉状制作中,  待邮寄，邮寄中，已完成, 已关闭
    @BindView(R.id.tv_state)
    TextView tvState;// 订单状态文字
    @BindView(R.id.tv_name)
    TextView tvName;// 产品
    @BindView(R.id.tv_money)
    TextView tvMoney;// 金额
    @BindView(R.id.tv_check_data)
    TextView tvCheckData;//查看资料
    @BindView(R.id.tv_data_name)
    TextView tvDataName;// 姓名
    @BindView(R.id.tv_data_mobile)
    TextView tvDataMobile;// 电话
    @BindView(R.id.tv_data_email)
    TextView tvDataEmail;// 邮箱
    @BindView(R.id.ll_delivery_type_email)
    LinearLayout llDeliveryTypeEmail;// 邮箱投递seekbar
    @BindView(R.id.ll_delivery_type_expressage)
    LinearLayout llDeliveryTypeExpressage;// 快递投递seekbar
    // 律师信息
    @BindView(R.id.iv_head)
    CircleImageView ivHead;// 头像
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;// 律所
    @BindView(R.id.tv_lawyer_name)
    TextView tvLawyerName;// 律师姓名
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;// 擅长领域
    @BindView(R.id.tv_brief)
    TextView tvBrief;// 简介
    @BindView(R.id.tv_mobile)
    TextView tvMobile;// 律师电话
    @BindView(R.id.tv_wecht)
    TextView tvWecht;// 微信
    @BindView(R.id.btn_call)
    Button btnCall;// 打电话
    @BindView(R.id.ll_lawyer_data)
    LinearLayout llLawyerData;//律师整个信息
    // 订单
    @BindView(R.id.tv_indent_num)
    TextView tvIndentNum;// 订单编号
    @BindView(R.id.tv_indent_create_time)
    TextView tvIndentCreateTime;// 提交时间
    @BindView(R.id.tv_indent_pay_time)
    TextView tvIndentPayTime;// 支付时间
    @BindView(R.id.iv_indent_pay_type)
    ImageView ivIndentPayType;// 支付方式 logo
    @BindView(R.id.tv_indent_pay_type)
    TextView tvIndentPayType;// 支付方式
    @BindView(R.id.tv_indent_close_time)
    TextView tvIndentCloseTime;// 关闭时间
    @BindView(R.id.btn_refund)
    Button btnRefund;// 我要退款
    @BindView(R.id.btn_done)
    Button btnDone;// 完成订单
    //投递信息
    @BindView(R.id.ll_btn_underway_parent)
    LinearLayout llBtnUnderwayParent;// 进行中的
    @BindView(R.id.tv_recipients_name)
    TextView tvRecipientsName;// 收件人
    @BindView(R.id.tv_recipients_mobile)
    TextView tvRecipientsMobile;// 联系电话
    @BindView(R.id.tv_recipients_email)
    TextView tvRecipientsEmail;// 收件地址
    // 拨打电话窗对话窗
    private IsCallServiceDialog isCallServiceDialog;
    // 逻辑
    private UserInfoUtil userInfoUtil;
    /**
     * Stays null until the detail request succeeds; fillView and the call button check for null
     * before reading it.
     */
    private MineOrderDetailBean mineOrderDetailBean;
    // 传递过来的数据
    private MineOrderBean mineOrderBean;
    /**
     * Delivery type, stored under the "state" key by actionStart.
     */
    private int state;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // The keys must match the ones written in actionStart. A missing int reads as 0, which
        // matches neither delivery constant, so initWidget then leaves both sections as they are
        // in the layout.
        state = bundle.getInt("state");
        mineOrderBean = bundle.getParcelable("mineOrderBean");
    }

    private void fillView() {
        // Guards against being called before a detail has arrived.
        if (mineOrderDetailBean == null) {
            return;
        }
        // 产品
        tvName.setText(mineOrderDetailBean.getServiceName());
        // 金额
        try {
            tvMoney.setText(DoubleUtil.toFormatString(mineOrderDetailBean.getAmount()) + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 资料
        tvDataName.setText(mineOrderDetailBean.getName());
        tvDataMobile.setText(mineOrderDetailBean.getPhone());
        tvDataEmail.setText(mineOrderDetailBean.getEmail());
        // 订单编号
        tvIndentNum.setText("订单编号：" + mineOrderDetailBean.getOrderNumber());
        // 提交时间
        tvIndentCreateTime.setText("订单提交时间：" + mineOrderDetailBean.getCreatedTime());
        // 支付时间
        tvIndentPayTime.setText("订单支付时间：" + mineOrderDetailBean.getPayTime());
        // 1：微信 2：支付宝
        if (mineOrderDetailBean.getPayWay() == 1) {
            ivIndentPayType.setImageResource(R.drawable.wechat_pay_s);
            tvIndentPayType.setText("微信支付");
        } else if (mineOrderDetailBean.getPayWay() == 2) {
            ivIndentPayType.setImageResource(R.drawable.zfb_ic);
            tvIndentPayType.setText("支付宝支付");
        }
        // 律师信息
        GlideUtil.loadImage(getActivity(), mineOrderDetailBean.getAvatar(), ivHead);// 头像
        tvLawyerName.setText(mineOrderDetailBean.getLawRealName());// 律师姓名
        tvCompanyName.setText(mineOrderDetailBean.getOffice());// 律所
        tvMobile.setText(mineOrderDetailBean.getLawPhone());// 律师电话
        tvBrief.setText(mineOrderDetailBean.getCartIntro());// 介绍
        tvWecht.setText(mineOrderDetailBean.getWechatId());// 微信
    }

    @Override
    public void initViewAndUtil() {
        // Must exist before initNetLink runs, because requestOrderDetail uses it.
        this.userInfoUtil = new UserInfoUtil(getActivity());
        initWidget();
        initDialog();
    }

    @Override
    public void initNetLink() {
        requestOrderDetail();
    }

    private void requestOrderDetail() {
        // Without an order from the Bundle there is no order number to look up, so no request is
        // sent and the views keep their layout content.
        if (mineOrderBean == null) {
            return;
        }
        // Only success is handled. If the request fails, mineOrderDetailBean stays null, which
        // also disables the call button.
        userInfoUtil.requestMineOrderDetail(mineOrderBean.getOrderNumber(), new RequestCallBack() {
            @Override
            public void success(Object result) {
                // Assumes the callback result is a MineOrderDetailBean. It is stored before
                // fillView runs because both fillView and the click handler read the field.
                mineOrderDetailBean = (MineOrderDetailBean) result;
                fillView();
            }
        });
    }

    @Override
    protected void initTitle() {
        setTitle(true, "订单详情");
    }

    private void initDialog() {
        this.isCallServiceDialog = new IsCallServiceDialog(this, new IsCallServiceDialog.OnCancelAndConfirmListener() {
            @Override
            public void onCancel(View view) {

            }

            @Override
            public void onConfirm(View view) {

            }
        });
    }

    private void initWidget() {
        // Example: type 21 shows the express section and hides the email one, while 955 or any
        // other value changes neither section.
        if (state == TYPE_EXPRESSAGE) {// 快递
            llDeliveryTypeExpressage.setVisibility(View.VISIBLE);
            llDeliveryTypeEmail.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转
     */
    public static void actionStart(Context context, MineOrderBean mineOrderBean,
                                   int type) {
        // The two keys written here are the ones initData reads, so renaming either key means
        // changing both places.
        Bundle bundle = new Bundle();
        bundle.putParcelable("mineOrderBean", mineOrderBean);
        bundle.putInt("state", type);
        IntentUtil.intentToActivity(context,
                IndentDetailsWriteTheLawsuitAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every annotated view field and attaches the click listeners, so code that touches
        // those fields must run after this line.
        ButterKnife.bind(this);
    }

    @Override
    protected int layoutResID() {
        // Layout containing every id that the binding class looks up.
        return R.layout.activity_indent_details_write_the_lawsuit;
    }

    /**
     * One handler serves four clickable views, which are told apart by view id.
     */
    @OnClick({R.id.tv_check_data, R.id.btn_call, R.id.btn_done, R.id.btn_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_data:
                // 查看资料
                IndentDetailsCheckDataAct.actionStart(this, null);
                break;
            case R.id.btn_call:
                //拨打电话
                if (mineOrderDetailBean != null) {
                    // The number comes from the fetched detail, so a tap before the detail loads
                    // does nothing.
                    isCallServiceDialog.showDialog(mineOrderDetailBean.getLawPhone());
                }
                break;
            case R.id.btn_done:
                // 完成订单
                break;
            case R.id.btn_refund:
                // 我要退款
                ApplyForRefundAct.actionStart(this, mineOrderBean.getId());
                break;
        }
    }
}
