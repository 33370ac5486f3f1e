/*
 * Shows the details of a closed order: a summary, user contact data, payment and time rows, and
 * the lawyer's profile. actionStart packs the order summary and a state code into a Bundle, and
 * initData reads both back. initViewAndUtil then creates the request helper, hides rows for the
 * TYPE_OBLIGATION state and builds the call dialog. initNetLink fetches the full detail by order
 * number, and the success callback stores it and calls fillView. initData has to run before
 * initViewAndUtil, because initWidget reads state. Click handlers use the stored detail bean to
 * open the call dialog, the evaluation screen or the data-check screen.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

public class IndentDetailsClosedAct extends MyTitleBarActivity {

    @BindView(R.id.ll_indent_pay_type)
    LinearLayout llIndentPayType;
    @BindView(R.id.tv_indent_num)
    TextView tvIndentNum;
    @BindView(R.id.tv_indent_pay_time)
    TextView tvIndentPayTime;
    @BindView(R.id.tv_indent_pay_type)
    TextView tvIndentPayType;
    @BindView(R.id.tv_indent_refund_time)
    TextView tvIndentRefundTime;
    @BindView(R.id.tv_indent_refund_succeed_time)
    TextView tvIndentRefundSucceedTime;
    @BindView(R.id.tv_data_name)
    TextView tvDataName;
    @BindView(R.id.tv_data_mobile)
    TextView tvDataMobile;
    @BindView(R.id.tv_data_email)
    TextView tvDataEmail;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_lawyer_name)
    TextView tvLawyerName;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_wecht)
    TextView tvWecht;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.btn_go_evaluate)
    Button btnGoEvaluate;
    @BindView(R.id.ll_btn_unevaluated_parent)
    LinearLayout llBtnUnevaluatedParent;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.ll_lawyer_data)
    LinearLayout llLawyerData;
    @BindView(R.id.tv_indent_create_time)
    TextView tvIndentCreateTime;
    @BindView(R.id.tv_order_close_time)
    TextView tvOrderCloseTime;
    @BindView(R.id.tv_indent_close_time)
    TextView tvIndentCloseTime;
    @BindView(R.id.iv_indent_pay_type)
    ImageView ivIndentPayType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_check_data)
    TextView tvCheckData;

    /**
     * State code passed in by actionStart; only TYPE_OBLIGATION changes the layout in initWidget.
     */
    private int state;
    /**
     * Order summary from the list screen; its order number drives the detail request and its id
     * the evaluation screen.
     */
    private MineOrderBean mineOrderBean;
    private IsCallServiceDialog isCallServiceDialog;
    //订单详情数据
    private MineOrderDetailBean mineOrderDetailBean;
    private UserInfoUtil userInfoUtil;

    /**
     * Compared against state in initWidget.
     */
    public static final int TYPE_OBLIGATION = 21;
    public static final int TYPE_AFTER_SALE = 955;

    @Override
    protected int layoutResID() {
        return R.layout.activity_indent_details_closed;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing "state" key gives 0, which matches no constant, so initWidget hides nothing; a
        // missing "mineOrderBean" gives null, and requestOrderDetail then skips the request.
        state = savedInstanceState.getInt("state");
        mineOrderBean = savedInstanceState.getParcelable("mineOrderBean");
    }

    //展示订单详情，资料全空时隐藏用户资料
    private void fillView() {
        // The guard keeps fillView a no-op if it runs before the detail has loaded.
        if (mineOrderDetailBean == null)
            return;
        tvName.setText(mineOrderDetailBean.getServiceName());
        // If formatting the amount throws, the error is only logged and tvMoney keeps its layout
        // text, so the remaining fields are still filled.
        try {
            tvMoney.setText(DoubleUtil.toFormatString(mineOrderDetailBean.getAmount()) + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvDataName.setText(mineOrderDetailBean.getName());
        tvDataMobile.setText(mineOrderDetailBean.getPhone());
        tvDataEmail.setText(mineOrderDetailBean.getEmail());
        tvIndentNum.setText("订单编号：" + mineOrderDetailBean.getOrderNumber());
        tvIndentCreateTime.setText("订单提交时间：" + mineOrderDetailBean.getCreatedTime());
        // TextUtils.isEmpty is true for both null and "", so the pay-time row is hidden when there
        // is no payment time.
        if (TextUtils.isEmpty(mineOrderDetailBean.getPayTime())) {
            tvIndentPayTime.setVisibility(View.GONE);

        } else {
            tvIndentPayTime.setVisibility(View.VISIBLE);
            tvIndentPayTime.setText("订单支付时间：" + mineOrderDetailBean.getPayTime());

        }
        // Pay way 1 shows WeChat Pay and 2 shows Alipay; any other value leaves the icon and label
        // as the layout set them.
        if (mineOrderDetailBean.getPayWay() == 1) {
            ivIndentPayType.setImageResource(R.drawable.wechat_pay_s);
            tvIndentPayType.setText("微信支付");
        } else if (mineOrderDetailBean.getPayWay() == 2) {
            ivIndentPayType.setImageResource(R.drawable.zfb_ic);
            tvIndentPayType.setText("支付宝支付");
        }

        // The refund row is shown whenever a refund time exists, even for TYPE_OBLIGATION, whose
        // initWidget hid it earlier, since fillView runs after the request returns.
        if (TextUtils.isEmpty(mineOrderDetailBean.getApplyRefundTime())) {
            tvIndentRefundTime.setVisibility(View.GONE);

        } else {
            tvIndentRefundTime.setVisibility(View.VISIBLE);
            tvIndentRefundTime.setText("申请退款时间：" + mineOrderDetailBean.getApplyRefundTime());

        }
        if (TextUtils.isEmpty(mineOrderDetailBean.getClosedTime())) {
            tvOrderCloseTime.setVisibility(View.GONE);
        } else {
            tvOrderCloseTime.setVisibility(View.VISIBLE);
            tvOrderCloseTime.setText("订单关闭时间：" + mineOrderDetailBean.getClosedTime());
        }


        GlideUtil.loadImage(getActivity(), mineOrderDetailBean.getAvatar(), ivHead);
        tvLawyerName.setText(mineOrderDetailBean.getLawRealName());
        tvCompanyName.setText(mineOrderDetailBean.getOffice());
        tvMobile.setText(mineOrderDetailBean.getLawPhone());

        tvBrief.setText(mineOrderDetailBean.getCartIntro());
        tvWecht.setText(mineOrderDetailBean.getWechatId());
        // User info and lawyer data are hidden only when name, phone and email are all empty;
        // visibility is never set back to VISIBLE here.
        if (TextUtils.isEmpty(mineOrderDetailBean.getName()) &&
                TextUtils.isEmpty(mineOrderDetailBean.getPhone()) &&
                TextUtils.isEmpty(mineOrderDetailBean.getEmail())) {
            llUserInfo.setVisibility(View.GONE);
            llLawyerData.setVisibility(View.GONE);
        }


    }

    @Override
    public void initViewAndUtil() {
        // Must be created before initNetLink runs, because requestOrderDetail calls it.
        userInfoUtil = new UserInfoUtil(getActivity());
        initWidget();
        initDialog();

    }

    @Override
    public void initNetLink() {
        requestOrderDetail();
    }

    //设置详细的页面数据
    private void requestOrderDetail() {
        if (mineOrderBean == null) return;
        // Only success is overridden; the result is cast to MineOrderDetailBean, so the helper
        // must deliver that type.
        userInfoUtil.requestMineOrderDetail(mineOrderBean.getOrderNumber(), new RequestCallBack() {
            @Override
            public void success(Object obj) {
                mineOrderDetailBean = (MineOrderDetailBean) obj;
                fillView();

            }
        });
    }

    @Override
    protected void initTitle() {
        setTitle(true, "订单详情");
    }

    private void initDialog() {
        // Built once and reused on each btn_call click, which shows it with the lawyer's phone.
        isCallServiceDialog = new IsCallServiceDialog(this, new IsCallServiceDialog.OnCancelAndConfirmListener() {
            @Override
            public void onCancel(View view) {

            }

            @Override
            public void onConfirm(View view) {

            }
        });
    }

    private void initWidget() {
        // For TYPE_OBLIGATION, the close-time, pay-type and both refund rows start hidden.
        if (state == TYPE_OBLIGATION) {
            tvIndentCloseTime.setVisibility(View.GONE);
            llIndentPayType.setVisibility(View.GONE);
            tvIndentRefundTime.setVisibility(View.GONE);
            tvIndentRefundSucceedTime.setVisibility(View.GONE);
        }
    }

    /**
     * Bundle keys here must match the keys read in initData.
     */
    public static void actionStart(Context context, MineOrderBean mineOrderBean, int state) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mineOrderBean", mineOrderBean);
        bundle.putInt("state", state);
        IntentUtil.intentToActivity(context, IndentDetailsClosedAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field to the inflated content; those fields are null until this
        // call returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_call, R.id.btn_go_evaluate, R.id.tv_check_data})
    public void onViewClicked(View view) {
        // btn_call does nothing until the detail has loaded; tv_check_data passes whatever detail
        // bean is current, which is null if the request has not yet succeeded.
        switch (view.getId()) {
            case R.id.btn_call:
                if (mineOrderDetailBean == null) break;
                isCallServiceDialog.showDialog(mineOrderDetailBean.getLawPhone());
                break;
            case R.id.btn_go_evaluate:
                // Uses the summary's id rather than the detail bean, so it works before the detail
                // request finishes.
                GoEvaluateAct.actionStart(this, mineOrderBean.getId());
                break;
            case R.id.tv_check_data:
                IndentDetailsCheckDataAct.actionStart(this, mineOrderDetailBean);
                break;
        }
    }
}
