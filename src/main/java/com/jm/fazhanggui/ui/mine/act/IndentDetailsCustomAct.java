/*
 * Shows one of the user's orders in detail. actionStart packs the order summary and a state code
 * into a bundle, and initData reads them back. initWidget uses the state code to choose the status
 * icon and text and to decide which rows and button groups to hide. initNetLink then asks
 * UserInfoUtil for the full order detail by order number; on success the result is stored and
 * fillView copies service, contact and lawyer fields into the bound views. Every bound click goes
 * through onViewClicked, which opens the check-data screen, the evaluate screen or the call
 * dialog.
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

public class IndentDetailsCustomAct extends MyTitleBarActivity {

    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_need)
    TextView tvNeed;
    @BindView(R.id.tv_check_data)
    TextView tvCheckData;
    @BindView(R.id.tv_data_name)
    TextView tvDataName;
    @BindView(R.id.tv_data_mobile)
    TextView tvDataMobile;
    @BindView(R.id.tv_data_email)
    TextView tvDataEmail;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_lawyer_name)
    TextView tvLawyerName;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_wecht)
    TextView tvWecht;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.ll_lawyer_data)
    LinearLayout llLawyerData;
    @BindView(R.id.tv_indent_num)
    TextView tvIndentNum;
    @BindView(R.id.tv_indent_create_time)
    TextView tvIndentCreateTime;
    @BindView(R.id.tv_indent_finish_time)
    TextView tvIndentFinishTime;
    @BindView(R.id.tv_indent_done_time)
    TextView tvIndentDoneTime;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.ll_btn_obligation_parent)
    LinearLayout llBtnObligationParent;
    @BindView(R.id.btn_evaluated)
    Button btnEvaluated;
    @BindView(R.id.ll_btn_unevaluated_parent)
    LinearLayout llBtnUnevaluatedParent;

    /**
     * State codes passed to actionStart and compared in initWidget. Any other value, including the
     * default 0, matches no case and leaves the status views as laid out.
     */
    public static final int TYPE_UNDERWAY = 955;
    public static final int TYPE_UNEVALUATE = 21;
    public static final int TYPE_DONE = 943;
    /**
     * One of the TYPE_ codes, read from the launch bundle in initData.
     */
    private int state;
    /**
     * Order summary from the launch bundle. Its order number is the key for the detail request,
     * and its id is passed to the evaluate screen.
     */
    private MineOrderBean mineOrderBean;
    private UserInfoUtil userInfoUtil;
    private IsCallServiceDialog isCallServiceDialog;
    /**
     * Full detail from the network. It stays null until the request succeeds, and both fillView
     * and the call button check for that.
     */
    private MineOrderDetailBean mineOrderDetailBean;

    @Override
    public void initViewAndUtil() {
        // initWidget reads state, so initData must already have run; otherwise state is still 0
        // and no status is applied.
        userInfoUtil = new UserInfoUtil(getActivity());
        initWidget();
        initDialog();
    }

    /**
     * Returns without changing anything while no detail has arrived, so calling it before the
     * request completes leaves the views as they are.
     */
    private void fillView() {
        if (mineOrderDetailBean == null) {
            return;
        }

        tvName.setText(mineOrderDetailBean.getServiceName());

        // Formatting the amount may throw. The exception is only printed, the money text keeps its
        // old value, and the remaining fields are still filled. If the formatter renders an amount
        // as 12.5, the text becomes "12.5" followed by the currency suffix.
        try {
            tvMoney.setText(DoubleUtil.toFormatString(mineOrderDetailBean.getAmount()) + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvDataName.setText(mineOrderDetailBean.getName());
        tvDataMobile.setText(mineOrderDetailBean.getPhone());
        tvDataEmail.setText(mineOrderDetailBean.getEmail());

        // The order number is shown after a fixed label prefix.
        tvIndentNum.setText("订单编号：" + mineOrderDetailBean.getOrderNumber());

        // Glide loads the avatar into the circular head view asynchronously, so the image may
        // appear after the text fields.
        GlideUtil.loadImage(getActivity(), mineOrderDetailBean.getAvatar(), ivHead);
        tvLawyerName.setText(mineOrderDetailBean.getLawRealName());
        tvCompanyName.setText(mineOrderDetailBean.getOffice());
        tvMobile.setText(mineOrderDetailBean.getLawPhone());
        tvBrief.setText(mineOrderDetailBean.getCartIntro());
        tvWecht.setText(mineOrderDetailBean.getWechatId());
    }

    @Override
    public void initNetLink() {
        requestOrderDetail();
    }

    /**
     * Skips the request when no order summary came with the launch bundle. Only success is
     * overridden here, so if the request fails nothing in this class runs and the detail stays
     * null.
     */
    private void requestOrderDetail() {
        if (mineOrderBean == null) {
            return;
        }
        userInfoUtil.requestMineOrderDetail(mineOrderBean.getOrderNumber(), new RequestCallBack() {
            @Override
            public void success(Object object) {
                // The callback delivers an untyped result, so it is cast to the detail bean; a
                // result of any other type would throw here.
                mineOrderDetailBean = (MineOrderDetailBean) object;
                fillView();
            }
        });
    }

    @Override
    protected void initTitle() {
        setTitle(true, "订单详情");
    }

    private void initDialog() {
        isCallServiceDialog = new IsCallServiceDialog(this, new IsCallServiceDialog.OnCancelAndConfirmListener() {
            @Override
            public void onCancel(View v) {
            }

            @Override
            public void onConfirm(View v) {
            }
        });
    }

    /**
     * Chooses the icon, the status text and the hidden rows from state. For example, TYPE_UNDERWAY
     * hides the finish-time row, the done-time row and the unevaluated button row but keeps the
     * obligation buttons. TYPE_UNEVALUATE hides the done-time row and the obligation buttons, and
     * TYPE_DONE hides only the obligation buttons.
     */
    private void initWidget() {

        switch (state) {
            case TYPE_DONE:
                GlideUtil.loadImage(this, R.drawable.dd_finish, ivState);
                tvState.setText("已完成");
                llBtnObligationParent.setVisibility(View.GONE);
                break;
            case TYPE_UNDERWAY:
                GlideUtil.loadImage(this, R.drawable.dd_doing, ivState);
                tvState.setText("进行中");
                tvIndentFinishTime.setVisibility(View.GONE);
                tvIndentDoneTime.setVisibility(View.GONE);
                llBtnUnevaluatedParent.setVisibility(View.GONE);
                break;
            case TYPE_UNEVALUATE:
                GlideUtil.loadImage(this, R.drawable.dd_dpj, ivState);
                tvState.setText("待评价");
                tvIndentDoneTime.setVisibility(View.GONE);
                llBtnObligationParent.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        state = savedInstanceState.getInt("state");
        mineOrderBean = savedInstanceState.getParcelable("mineOrderBean");
    }

    /**
     * Entry point for opening this screen. The state argument should be one of the TYPE_ codes, or
     * initWidget applies no status.
     */
    public static void actionStart(Context context, MineOrderBean mineOrderBean, int state) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mineOrderBean", mineOrderBean);
        bundle.putInt("state", state);
        IntentUtil.intentToActivity(context, IndentDetailsCustomAct.class, bundle);
    }

    /**
     * The layout must contain every id bound in the companion binding, because those lookups are
     * required.
     */
    @Override
    protected int layoutResID() {
        return R.layout.activity_indent_details_custom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind searches the window's decor view, so the layout from layoutResID has to be in place
        // by this point.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_check_data, R.id.btn_call, R.id.btn_cancel, R.id.btn_pay, R.id.btn_evaluated})
    public void onViewClicked(View view) {
        // Dispatches on view id because all five bound views share this one handler.
        switch (view.getId()) {
            case R.id.tv_check_data:
                IndentDetailsCheckDataAct.actionStart(this, null);
                break;
            case R.id.btn_call:
                // order details may not have loaded yet
                if (mineOrderDetailBean != null) {
                    isCallServiceDialog.showDialog(mineOrderDetailBean.getLawPhone());
                }
                break;
            // Uses the summary's id rather than the detail's, so this click does not wait for the
            // detail request; it relies on the summary having come with the launch bundle.
            case R.id.btn_evaluated:
                GoEvaluateAct.actionStart(this, mineOrderBean.getId());
                break;
            case R.id.btn_cancel:
                break;
            case R.id.btn_pay:

                break;
        }
    }
}
