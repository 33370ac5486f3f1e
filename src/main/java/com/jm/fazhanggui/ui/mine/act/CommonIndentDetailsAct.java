/*
 * Shows one order's details and the actions allowed on it. actionStart puts a MineOrderBean into
 * the bundle and initData reads it back. initNetLink then requests the detail by order number, and
 * the success callback stores MineOrderDetailBean and calls fillView. fillView maps the server
 * status to a display state, lets initWidget set the header and button bars, and then fills text
 * and shows or hides sections using orderType, buyWay and substrings of the content string.
 * Buttons open payment, evaluation, refund or reservation screens, or send cancel and
 * confirm-finish requests. File viewing saves each attachment under a folder named by the order id
 * and opens the file directly or lists the files.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.http.okhttp.OkHttpUtil;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.AfterSaleBean;
import com.jm.fazhanggui.bean.MineOrderBean;
import com.jm.fazhanggui.bean.MineOrderDetailBean;
import com.jm.fazhanggui.bean.ModelContractBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.common.act.FileAct;
import com.jm.fazhanggui.ui.home.PayDefeatedAct;
import com.jm.fazhanggui.ui.home.PayServiceAct;
import com.jm.fazhanggui.ui.home.PayServiceAgainAct;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.widget.dialog.IsCallServiceDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   : 通用订单详情
 */
public class CommonIndentDetailsAct extends MyTitleBarActivity {

    //待付款
    public static final int TYPE_OBLIGATION = 0;
    //进行中
    public static final int TYPE_UNDERWAY = 1;
    //待评价
    public static final int TYPE_UNEVALUATE = 2;
    //已经完成
    public static final int TYPE_DONE = 4;
    //已取消
    public static final int TYPE_CANCEL = 5;
    //申请退款
    public static final int TYPE_APPLY_FAIL = 6;

    //顶部状态图片
    @BindView(R.id.iv_state)
    ImageView ivState;
    //待付款底部
    @BindView(R.id.ll_btn_obligation_parent)
    LinearLayout llBtnObligationParent;
    //显示的状态----------------------------------------------
    @BindView(R.id.tv_state_obligation)
    TextView tvStateObligation;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_state)
    TextView tvState;
    /**
     * Shown only in TYPE_OBLIGATION, where initWidget hides tvState instead of giving it a status
     * text.
     */
    @BindView(R.id.ll_state_obligation_parent)
    LinearLayout llStateObligationParent;

    //服务需求
    @BindView(R.id.ll_demand)
    LinearLayout llDemand;
    /**
     * Filled from the "demand" key of the content JSON, and only when buyWay is 2.
     */
    @BindView(R.id.tv_need)
    TextView tvNeed;
    //服务资料---------------------------------------------------
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.tv_data_name)
    TextView tvDataName;
    @BindView(R.id.tv_data_mobile)
    TextView tvDataMobile;
    @BindView(R.id.tv_data_email)
    TextView tvDataEmail;
    //查看
    @BindView(R.id.tv_check_data)
    TextView tvCheckData;
    //接收
    @BindView(R.id.ll_delivery_type_email)
    LinearLayout llDeliveryTypeEmail;
    /**
     * Shown when the content's delivery_type is non-zero; the three recipient text views below are
     * filled only in that branch.
     */
    @BindView(R.id.ll_delivery_type_expressage)
    LinearLayout llDeliveryTypeExpressage;
    @BindView(R.id.tv_recipients_name)
    TextView tvRecipientsName;
    @BindView(R.id.tv_recipients_mobile)
    TextView tvRecipientsMobile;
    /**
     * Despite its name, this view receives the content's receiver_address value, not an email.
     */
    @BindView(R.id.tv_recipients_email)
    TextView tvRecipientsEmail;


    //底部按钮数据---------------------------------------------------
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_reservation_info)
    Button btnReservationInfo;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.btn_evaluated)
    Button btnEvaluated;
    /**
     * Hidden when buyWay is 2 and in the TYPE_APPLY_FAIL state; the other states leave the
     * layout's visibility.
     */
    @BindView(R.id.btn_refund)
    Button btnRefund;
    //已关闭显示
    @BindView(R.id.btn_pay_again)
    Button btnPayAgain;
    /**
     * initWidget hides this bar in every state except TYPE_UNEVALUATE, which leaves it as the
     * layout sets it.
     */
    @BindView(R.id.ll_btn_unevaluated_parent)
    LinearLayout llBtnUnevaluatedParent;
    @BindView(R.id.ll_btn_underway_parent)
    LinearLayout llBtnUnderwayParent;
    //预约进度
    @BindView(R.id.ll_btn_reservation_parent)
    LinearLayout llBtnReservationParent;
    /**
     * Sends the same confirm-finish request as btn_done; both ids fall into one case in
     * onViewClicked.
     */
    @BindView(R.id.btn_reservation_done)
    Button btnReservationDone;

    //订单数据-----------------------------------------------
    @BindView(R.id.tv_indent_num)
    TextView tvIndentNum;
    @BindView(R.id.tv_indent_create_time)
    TextView tvIndentCreateTime;
    @BindView(R.id.tv_indent_close_time)
    TextView tvIndentCloseTime;
    @BindView(R.id.tv_indent_finish_time)
    TextView tvIndentFinishTime;
    /**
     * Shows commentTime, except when orderType is 1, where fillView puts completeTime here
     * instead.
     */
    @BindView(R.id.tv_indent_done_time)
    TextView tvIndentDoneTime;
    @BindView(R.id.tv_indent_pay_time)
    TextView tvIndentPayTime;

    /**
     * Hidden together with the pay time row when payTime is empty, and always hidden in
     * TYPE_OBLIGATION.
     */
    @BindView(R.id.ll_indent_pay_type)
    LinearLayout llIndentPayType;

    @BindView(R.id.tv_indent_pay_type)
    TextView tvIndentPayType;

    @BindView(R.id.iv_indent_pay_type)
    ImageView ivIndentPayType;

    @BindView(R.id.tv_indent_refund_num)
    TextView tvIndentRefundNum;

    @BindView(R.id.tv_indent_refund_time)
    TextView tvIndentRefundTime;

    @BindView(R.id.tv_indent_refund_result_time)
    TextView tvIndentRefundResultTime;

    // 顾问资料
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_lawyer_name)
    TextView tvLawyerName;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_wecht)
    TextView tvWecht;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_brief)
    TextView tvBrief;

    //显示服务包
    @BindView(R.id.recyclerView_content)
    NoScrollRecyclerView recyclerViewContent;
    /**
     * tvCount, tvMoneyPrice and tvMoneyTotal summarise the file package list and are set only when
     * the content holds one.
     */
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_money_price)
    TextView tvMoneyPrice;
    @BindView(R.id.tv_money_total)
    TextView tvMoneyTotal;
    /**
     * Visible only when the content holds a file package and the state is TYPE_DONE.
     */
    @BindView(R.id.ll_btn_check_file)
    LinearLayout llBtnCheckFile;
    @BindView(R.id.btn_check_file)
    Button btnCheckFile;
    @BindView(R.id.ll_lawyer_data)
    LinearLayout llLawyerData;
    @BindView(R.id.ll_text)
    LinearLayout llText;
    //待付款显示
    @BindView(R.id.fl_lawyer_obligation)
    FrameLayout flLawyerObligation;
    /**
     * Sends the detail, cancel and confirm-finish requests; it is created in initViewAndUtil, so
     * none of those requests can run before that call.
     */
    private UserInfoUtil userInfoUtil;
    /**
     * The list entry passed in by actionStart; only its order number and id are read here, and the
     * pay and pay-error paths write fields into this same object before passing it on.
     */
    private MineOrderBean mineOrderBean;
    //当前状态
    private int state;
    /**
     * Stays null until the detail request succeeds; onViewClicked re-requests instead of acting
     * while it is null.
     */
    private MineOrderDetailBean mineOrderDetailBean;
    /**
     * Both callbacks of this dialog are empty, so it only shows the lawyer phone handed to
     * showDialog.
     */
    private IsCallServiceDialog isCallServiceDialog;
    private BaseRecyclerAdapter<ModelContractBean> adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Backing list shared with the adapter; fillView appends the parsed file package to it and
     * then notifies the adapter.
     */
    private List<ModelContractBean> dataList = new ArrayList<>();

    /**
     * Reads the parcelable stored under "mineOrderBean" by actionStart; without it mineOrderBean
     * stays null and requestOrderDetail sends nothing.
     */
    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        mineOrderBean = bundle.getParcelable("mineOrderBean");
    }

    @Override
    public void initViewAndUtil() {
        // Built with this activity so the order requests it sends can use it as their context.
        userInfoUtil = new UserInfoUtil(getActivity());

        initRecyclerView();
        initDialog();
    }

    private void initRecyclerView() {
        // canScroll(false) stops the list from scrolling by itself, so its rows take their full
        // height in the page.
        layoutManager = new LayoutManagerTool.Builder(this, recyclerViewContent)
                .canScroll(false)
                .build()
                .linearLayoutMgr();
        // Each row uses item_confirm_indent_model; the remove button is hidden because the list
        // here is read-only, and a null name is shown as an empty string.
        adapter = new BaseRecyclerAdapter<ModelContractBean>(this, R.layout.item_confirm_indent_model, dataList) {
            @Override
            public void convert(ViewHolder holder, ModelContractBean o, int position) {
                LinearLayout llParent = (LinearLayout) holder.getView(R.id.ll_parent);
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                Button btnRemove = (Button) holder.getView(R.id.btn_remove);
                btnRemove.setVisibility(View.GONE);
                tvName.setText(o.getName() != null ? o.getName() : "");
            }
        };
        recyclerViewContent.setAdapter(adapter);
    }

    /**
     * 填充数据
     */
    private void fillView() {
        // initWidget and every getter below need the detail, so nothing is drawn until the request
        // has filled it.
        if (mineOrderDetailBean == null) {
            return;
        }
        // Server status is mapped to a display state: 0, 1, 2 and 4 keep their meaning, both 3 and
        // 5 map to TYPE_CANCEL, and 7 maps to TYPE_APPLY_FAIL (value 6). Any other value leaves
        // state as it was; its initial 0 means TYPE_OBLIGATION.
        int status = mineOrderDetailBean.getStatus();
        switch (status) {
            case 0://待付款
                state = TYPE_OBLIGATION;
                break;
            case 1://进行中
                state = TYPE_UNDERWAY;
                break;
            case 2://待评价
                state = TYPE_UNEVALUATE;
                break;
            case 3://关闭
                state = TYPE_CANCEL;
                break;
            case 4://完成
                state = TYPE_DONE;
                break;
            case 5://已经关闭
                state = TYPE_CANCEL;
                break;
            case 6://跳转退款详情
                // Status 6 opens the refund details screen with only the order number set, then
                // finishes this activity.
                AfterSaleBean afterSaleBean = new AfterSaleBean();
                afterSaleBean.setOrderNumber(mineOrderDetailBean.getOrderNumber());
                ApplyForRefundDetailsAct.actionStart(getActivity(), afterSaleBean, false);
                finish();
                break;
            case 7://申请退款
                state = TYPE_APPLY_FAIL;
                break;
        }
        // initWidget runs first so the checks below can override its visibility; for example,
        // TYPE_UNEVALUATE hides the done-time row, but a non-empty commentTime shows it again.
        initWidget();
        tvName.setText(mineOrderDetailBean.getServiceName());
        try {
            // If formatting throws, the amount keeps the layout text; for buyWay 2 this text is
            // replaced later by "协商议价" anyway.
            tvMoney.setText(DoubleUtil.toFormatString(mineOrderDetailBean.getAmount()) + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvDataName.setText(mineOrderDetailBean.getName());
        tvDataMobile.setText(mineOrderDetailBean.getPhone());
        tvDataEmail.setText(mineOrderDetailBean.getEmail());
        //订单--------------------------------------------------------------------------------------
        tvIndentNum.setText("订单编号：" + mineOrderDetailBean.getOrderNumber());
        tvIndentCreateTime.setText("订单提交时间：" + mineOrderDetailBean.getCreatedTime());
        // The row is hidden when payTime is empty, but its text is still set below; in
        // TYPE_OBLIGATION initWidget has already hidden both rows.
        if (TextUtils.isEmpty(mineOrderDetailBean.getPayTime())) {
            tvIndentPayTime.setVisibility(View.GONE);
            llIndentPayType.setVisibility(View.GONE);
        }
        tvIndentPayTime.setText("订单支付时间：" + mineOrderDetailBean.getPayTime());
        //支付方式
        if (mineOrderDetailBean.getPayWay() == 1) {
            ivIndentPayType.setImageResource(R.drawable.wechat_pay_s);
            tvIndentPayType.setText("微信支付");
        } else if (mineOrderDetailBean.getPayWay() == 2) {
            ivIndentPayType.setImageResource(R.drawable.zfb_ic);
            tvIndentPayType.setText("支付宝支付");
        }
        // Each optional time or number row below is hidden when its value is empty and given its
        // labelled text otherwise.
        if (TextUtils.isEmpty(mineOrderDetailBean.getCompleteTime())) {
            tvIndentFinishTime.setVisibility(View.GONE);
        } else {
            tvIndentFinishTime.setText("订单结束时间：" + mineOrderDetailBean.getCompleteTime());
        }
        if (TextUtils.isEmpty(mineOrderDetailBean.getClosedTime())) {
            tvIndentCloseTime.setVisibility(View.GONE);
        } else {
            tvIndentCloseTime.setText("订单关闭时间：" + mineOrderDetailBean.getClosedTime());
        }
        if (TextUtils.isEmpty(mineOrderDetailBean.getCommentTime())) {
            tvIndentDoneTime.setVisibility(View.GONE);
        } else {
            tvIndentDoneTime.setVisibility(View.VISIBLE);
            tvIndentDoneTime.setText("订单完成时间：" + mineOrderDetailBean.getCommentTime());
        }

        if (TextUtils.isEmpty(mineOrderDetailBean.getApplyRefundTime())) {
            tvIndentRefundTime.setVisibility(View.GONE);
        } else {
            tvIndentRefundTime.setVisibility(View.VISIBLE);
            tvIndentRefundTime.setText("申请退款时间：" + mineOrderDetailBean.getApplyRefundTime());
        }
        if (TextUtils.isEmpty(mineOrderDetailBean.getRefundCompleteTime())) {
            tvIndentRefundResultTime.setVisibility(View.GONE);
        } else {
            tvIndentRefundResultTime.setVisibility(View.VISIBLE);
            tvIndentRefundResultTime.setText("退款成功时间：" + mineOrderDetailBean.getRefundCompleteTime());
        }

        if (TextUtils.isEmpty(mineOrderDetailBean.getRefundNumber())) {
            tvIndentRefundNum.setVisibility(View.GONE);
        } else {
            tvIndentRefundNum.setVisibility(View.VISIBLE);
            tvIndentRefundNum.setText("退款编号：" + mineOrderDetailBean.getRefundNumber());
        }

        // For orderType 1 the finish row is always hidden, and the done row shows completeTime
        // instead of commentTime, or hides if completeTime is empty.
        if (mineOrderDetailBean.getOrderType() == 1) {
            tvIndentFinishTime.setVisibility(View.GONE);
            tvIndentDoneTime.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(mineOrderDetailBean.getCompleteTime())) {
                tvIndentDoneTime.setVisibility(View.GONE);
            } else {
                tvIndentDoneTime.setText("订单完成时间：" + mineOrderDetailBean.getCompleteTime());
            }
        }

        // 顾问资料---------------------------------------------------------------------------------------
        GlideUtil.loadImage(getActivity(), mineOrderDetailBean.getAvatar(), ivHead);
        tvLawyerName.setText(mineOrderDetailBean.getLawRealName());
        tvCompanyName.setText(mineOrderDetailBean.getOffice());
        tvMobile.setText(mineOrderDetailBean.getLawPhone());
        tvBrief.setText(mineOrderDetailBean.getCartIntro());
        tvWecht.setText(mineOrderDetailBean.getWechatId());
        //没数据
        if (TextUtils.isEmpty(mineOrderDetailBean.getName())
                && TextUtils.isEmpty(mineOrderDetailBean.getPhone())
                && TextUtils.isEmpty(mineOrderDetailBean.getEmail())) {
            llUserInfo.setVisibility(View.GONE);
            llLawyerData.setVisibility(View.GONE);
        }
        //待付款区域
        if (mineOrderDetailBean.getOrderType() == 1) {
            flLawyerObligation.setVisibility(View.GONE);
        }
        //资票
        if (mineOrderDetailBean.getBuyWay() == 1) {
            llLawyerData.setVisibility(View.GONE);
        }

        //服务需求
        if (mineOrderDetailBean.getBuyWay() == 2) {
            llDemand.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonObject = new JSONObject(mineOrderDetailBean.getContent());
                tvNeed.setText(jsonObject.optString("demand"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A substring test guards the parse. optInt returns 0 when the key is missing or not a
        // number, so those cases fall into the email branch.
        if (!TextUtils.isEmpty(mineOrderDetailBean.getContent()) && mineOrderDetailBean.getContent().contains("delivery_type")) {
            try {
                JSONObject jsonObject = new JSONObject(mineOrderDetailBean.getContent());
                int deliveryType = jsonObject.optInt("delivery_type");
                if (deliveryType == 0) {//邮箱
                    llDeliveryTypeEmail.setVisibility(View.VISIBLE);
                } else {//快递
                    llDeliveryTypeExpressage.setVisibility(View.VISIBLE);
                    tvRecipientsName.setText(jsonObject.optString("receiver_name"));
                    tvRecipientsEmail.setText(jsonObject.optString("receiver_address"));
                    tvRecipientsMobile.setText(jsonObject.optString("receiver_phone"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //金额问题
        if (mineOrderDetailBean.getBuyWay() == 2) {
            tvMoney.setText("协商议价");
            btnRefund.setVisibility(View.GONE);
        }

        //显示数据----------------------------------------------------------
        if (!TextUtils.isEmpty(mineOrderDetailBean.getContent()) &&
                (mineOrderDetailBean.getContent().contains("image") ||
                        mineOrderDetailBean.getContent().contains("wordName") ||
                        mineOrderDetailBean.getContent().contains("desc"))) {
            tvCheckData.setVisibility(View.VISIBLE);
        } else {
            tvCheckData.setVisibility(View.GONE);
        }
        //显示文件包--------------------------------------------------------------
        if (!TextUtils.isEmpty(mineOrderDetailBean.getContent()) &&
                mineOrderDetailBean.getContent().contains("createdTime") &&
                mineOrderDetailBean.getContent().contains("accessory")) {
            flLawyerObligation.setVisibility(View.GONE);
            llText.setVisibility(View.VISIBLE);
            List<ModelContractBean> tempList = GsonUtil.gsonToList(mineOrderDetailBean.getContent(), ModelContractBean.class);
            // A null parse result adds nothing, so the count below shows "共0项" and the price stays
            // unset.
            if (tempList != null) {
                dataList.addAll(tempList);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Example: two items priced 100 and 50 give "共2项", a unit price taken from the first
            // item (100), and a total of 150.
            tvCount.setText("共" + dataList.size() + "项");
            if (dataList.size() > 0) {
                tvMoneyPrice.setText(DoubleUtil.toFormatString(dataList.get(0).getPrice()));
            }
            double total = 0;
            for (ModelContractBean item : dataList) {
                total += item.getPrice();
            }
            tvMoneyTotal.setText(DoubleUtil.toFormatString(total));

            llLawyerData.setVisibility(View.GONE);
            //已完成
            if (state == TYPE_DONE) {
                llBtnCheckFile.setVisibility(View.VISIBLE);
            } else {
                llBtnCheckFile.setVisibility(View.GONE);
            }
        } else {
            llBtnCheckFile.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog instance is reused by btn_call, which passes it the lawyer phone each time.
     */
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
     * 填充状态显示
     */
    private void initWidget() {
        // Called only from fillView after its null check, which the TYPE_UNDERWAY and
        // TYPE_APPLY_FAIL branches rely on when reading buyWay. Each branch sets the header image
        // and text and hides the button bars of the other states. TYPE_APPLY_FAIL looks like
        // TYPE_UNDERWAY but also hides the refund button.
        switch (state) {
            case TYPE_OBLIGATION:
                // Pending payment hides the pay time, pay type and both finish rows, and shows the
                // pending-payment area instead of the lawyer block.
                GlideUtil.loadImage(this, R.drawable.dd_pay, ivState);
                llStateObligationParent.setVisibility(View.VISIBLE);
                tvState.setVisibility(View.GONE);
                tvIndentPayTime.setVisibility(View.GONE);
                llLawyerData.setVisibility(View.GONE);
                flLawyerObligation.setVisibility(View.VISIBLE);
                llIndentPayType.setVisibility(View.GONE);
                tvIndentFinishTime.setVisibility(View.GONE);
                tvIndentDoneTime.setVisibility(View.GONE);
                llBtnUnderwayParent.setVisibility(View.GONE);
                llBtnUnevaluatedParent.setVisibility(View.GONE);
                llBtnReservationParent.setVisibility(View.GONE);
                btnPayAgain.setVisibility(View.GONE);
                break;
            case TYPE_UNDERWAY:
                GlideUtil.loadImage(this, R.drawable.dd_doing, ivState);
                tvState.setText("进行中");
                flLawyerObligation.setVisibility(View.GONE);
                tvIndentFinishTime.setVisibility(View.GONE);
                tvIndentDoneTime.setVisibility(View.GONE);
                llBtnObligationParent.setVisibility(View.GONE);
                llBtnUnevaluatedParent.setVisibility(View.GONE);
                //资票进度
                if (mineOrderDetailBean.getBuyWay() == 1) {
                    llBtnReservationParent.setVisibility(View.VISIBLE);
                    llBtnUnderwayParent.setVisibility(View.GONE);
                } else {
                    llBtnReservationParent.setVisibility(View.GONE);
                    llBtnUnderwayParent.setVisibility(View.VISIBLE);
                }
                btnPayAgain.setVisibility(View.GONE);
                break;
            case TYPE_UNEVALUATE:
                GlideUtil.loadImage(this, R.drawable.dd_dpj, ivState);
                tvState.setText("待评价");
                flLawyerObligation.setVisibility(View.GONE);
                tvIndentFinishTime.setVisibility(View.GONE);
                tvIndentDoneTime.setVisibility(View.GONE);
                llBtnObligationParent.setVisibility(View.GONE);
                llBtnUnderwayParent.setVisibility(View.GONE);
                llBtnReservationParent.setVisibility(View.GONE);
                btnPayAgain.setVisibility(View.GONE);
                break;
            case TYPE_CANCEL:
                GlideUtil.loadImage(this, R.drawable.dd_close, ivState);
                tvState.setText("已关闭");
                flLawyerObligation.setVisibility(View.GONE);
                llBtnObligationParent.setVisibility(View.GONE);
                llBtnUnderwayParent.setVisibility(View.GONE);
                llBtnUnevaluatedParent.setVisibility(View.GONE);
                llBtnReservationParent.setVisibility(View.GONE);
                // Only a closed order shows the pay-again button.
                btnPayAgain.setVisibility(View.VISIBLE);
                break;
            case TYPE_DONE:
                GlideUtil.loadImage(this, R.drawable.dd_finish, ivState);
                tvState.setText("已完成");
                flLawyerObligation.setVisibility(View.GONE);
                llBtnObligationParent.setVisibility(View.GONE);
                llBtnUnderwayParent.setVisibility(View.GONE);
                llBtnUnevaluatedParent.setVisibility(View.GONE);
                llBtnReservationParent.setVisibility(View.GONE);
                btnPayAgain.setVisibility(View.GONE);
                break;
            case TYPE_APPLY_FAIL:
                GlideUtil.loadImage(this, R.drawable.dd_doing, ivState);
                tvState.setText("进行中");
                flLawyerObligation.setVisibility(View.GONE);
                tvIndentFinishTime.setVisibility(View.GONE);
                tvIndentDoneTime.setVisibility(View.GONE);
                llBtnObligationParent.setVisibility(View.GONE);
                llBtnUnevaluatedParent.setVisibility(View.GONE);
                //资票进度
                if (mineOrderDetailBean.getBuyWay() == 1) {
                    llBtnReservationParent.setVisibility(View.VISIBLE);
                    llBtnUnderwayParent.setVisibility(View.GONE);
                } else {
                    llBtnReservationParent.setVisibility(View.GONE);
                    llBtnUnderwayParent.setVisibility(View.VISIBLE);
                }
                btnPayAgain.setVisibility(View.GONE);
                btnRefund.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initNetLink() {
        // The page's data comes from this single request; fillView runs from its success callback.
        requestOrderDetail();
    }

    /**
     * Only the success callback is overridden here. The response is cast to MineOrderDetailBean,
     * and fillView redraws the page from it.
     */
    private void requestOrderDetail() {
        if (mineOrderBean == null) {
            return;
        }
        userInfoUtil.requestMineOrderDetail(mineOrderBean.getOrderNumber(), new RequestCallBack() {
            @Override
            public void success(Object response) {
                mineOrderDetailBean = (MineOrderDetailBean) response;
                fillView();
            }
        });
    }

    @Override
    protected void initTitle() {
        setTitle(true, "订单详情");
    }

    /**
     * Stores the list entry under "mineOrderBean", the key initData reads.
     */
    public static void actionStart(Context context, MineOrderBean mineOrderBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mineOrderBean", mineOrderBean);
        IntentUtil.intentToActivity(context, CommonIndentDetailsAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and attaches onViewClicked to the listed ids.
        ButterKnife.bind(this);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_common_indent_details;
    }

    /**
     * Any listed view first checks the detail; while it is null the tap only re-sends the detail
     * request.
     */
    @OnClick({R.id.tv_check_data, R.id.btn_call, R.id.btn_cancel, R.id.btn_pay, R.id.btn_done, R.id.btn_refund, R.id.btn_reservation_info, R.id.btn_evaluated, R.id.btn_pay_again, R.id.btn_check_file, R.id.btn_reservation_done})
    public void onViewClicked(View view) {
        if (mineOrderDetailBean == null) {
            requestOrderDetail();
            return;
        }
        switch (view.getId()) {
            case R.id.btn_pay_again: {
                // Pay-again builds a new MineOrderBean from the detail (order number, amount as a
                // string, name and guide) instead of reusing the one passed in.
                MineOrderBean mineOrderBean = new MineOrderBean();
                mineOrderBean.setOrderNumber(mineOrderDetailBean.getOrderNumber());
                mineOrderBean.setAmount(mineOrderDetailBean.getAmount() + "");
                mineOrderBean.setName(mineOrderDetailBean.getName());
                mineOrderBean.setGuide(mineOrderDetailBean.getGuide());
                PayServiceAgainAct.actionStart(getActivity(), mineOrderBean);
                break;
            }
            case R.id.btn_evaluated:
                GoEvaluateAct.actionStart(this, mineOrderDetailBean.getId());
                break;
            case R.id.btn_reservation_info:
                ReserveInformationAct.actionStart(getActivity(), mineOrderDetailBean.getOrderNumber());
                break;
            case R.id.tv_check_data://查看资料
                IndentDetailsCheckDataAct.actionStart(this, mineOrderDetailBean);
                break;
            case R.id.btn_refund:
                //申请退款
                ApplyForRefundAct.actionStart(this, mineOrderDetailBean.getId());
                break;
            case R.id.btn_call://联系律师
                if (mineOrderDetailBean == null) break;
                isCallServiceDialog.showDialog(mineOrderDetailBean.getLawPhone());
                break;
            case R.id.btn_cancel://取消订单
                // A confirmation dialog comes first. The right button dismisses it and sends the
                // cancel request; on success this screen finishes and REFRESH_ORDER is posted so
                // order lists can reload.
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
                                dialog.dismiss();
                                userInfoUtil.requestUserOrderCancel(mineOrderDetailBean.getOrderNumber(), new RequestCallBack() {
                                    @Override
                                    public void success(Object response) {
                                        finish();
                                        postEvent(MessageEvent.REFRESH_ORDER);
                                    }
                                });
                            }
                        })
                        .buildDialog().showDialog();
                break;
            case R.id.btn_pay://支付订单
                // Unlike pay-again, this writes the detail's id, number, amount and guide into the
                // passed-in mineOrderBean before handing it to the pay screen.
                mineOrderBean.setId(mineOrderDetailBean.getId());
                mineOrderBean.setOrderNumber(mineOrderDetailBean.getOrderNumber());
                mineOrderBean.setAmount(mineOrderDetailBean.getAmount() + "");
                mineOrderBean.setGuide(mineOrderDetailBean.getGuide());
                PayServiceAct.actionStart(getActivity(), mineOrderBean);
                break;
            case R.id.btn_check_file://查看文件
                checkFile();
                break;
            // On success REFRESH_ORDER is posted, and this activity's own onEventCallBack finishes
            // the screen when it receives that event.
            case R.id.btn_reservation_done:
            case R.id.btn_done://确认完成
                userInfoUtil.requestUserOrderAffirmFinish(mineOrderDetailBean.getOrderNumber(), new RequestCallBack() {
                    @Override
                    public void success(Object response) {
                        postEvent(MessageEvent.REFRESH_ORDER);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Parses the content again and starts a download for each item. With more than one item, a
     * 3000 ms delay then hides loading and opens FileAct with the list and order id, whether or
     * not the downloads have ended. A single item is opened from the download callbacks instead.
     */
    private void checkFile() {
        List<ModelContractBean> tempList = GsonUtil.gsonToList(mineOrderDetailBean.getContent(), ModelContractBean.class);
        showLoading();
        for (ModelContractBean item : tempList) {
            downloadFile(item.getAccessory(), item.getName());
        }
        if (tempList.size() > 1) {
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hiddenLoading();
                    // The same order id names the folder that downloadFile saves into.
                    FileAct.actionStart(getActivity(), tempList, mineOrderBean.getId());
                }
            }, 3000);
        }
    }

    /**
     * Takes the last "/"-separated segment of the url. For example, "a/b/c.docx" gives "c.docx",
     * and "a/b/" gives "b" because split drops trailing empty strings. "/" gives an empty array,
     * so "" is returned.
     */
    private String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        //取链接最后一段作为文件名
        String[] names = url.split("/");
        if (names.length <= 0) {
            return "";
        }
        return names[names.length - 1];
    }

    /**
     * Saves into a folder under the public external storage root, made of "/法掌柜/" plus the order
     * id. A file that already exists is not downloaded again, and in the single-item case it is
     * opened at once.
     */
    private void downloadFile(String url, final String name) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        //获取文件名
        String names = getFileName(url);
        //存储目录
        String path = Environment.getExternalStoragePublicDirectory("") + "/法掌柜/" + mineOrderBean.getId() + "/";//文件路径
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File file = new File(path, names);
        if (file.exists()) {//文件存在
            // The content is parsed again only to find out whether this is the single-item case,
            // the one in which this method itself hides loading and opens the file.
            final List<ModelContractBean> tempList = GsonUtil.gsonToList(mineOrderDetailBean.getContent(), ModelContractBean.class);
            if (tempList != null && tempList.size() == 1) {
                hiddenLoading();
                if (file.exists()) {
                    IntentUtil.intentToWordFile(getActivity(), file);
                }
            }
            return;
        }
        // Both callbacks switch to the UI thread through runOnUiThread because they change the
        // loading view and start activities.
        OkHttpUtil.downFile(url, path, names, new OkHttpUtil.OnDownLoadCallBack() {
            @Override
            public void onSuccess(final File saveFile) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final List<ModelContractBean> tempList = GsonUtil.gsonToList(mineOrderDetailBean.getContent(), ModelContractBean.class);
                        if (tempList != null && tempList.size() == 1) {
                            hiddenLoading();
                            if (saveFile != null && saveFile.exists()) {
                                IntentUtil.intentToWordFile(getActivity(), saveFile);
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                // In the single-file case a failed download hides the loading view and shows a message.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final List<ModelContractBean> tempList = GsonUtil.gsonToList(mineOrderDetailBean.getContent(), ModelContractBean.class);
                        if (tempList != null && tempList.size() == 1) {
                            hiddenLoading();
                            showToast("文件下载失败");
                        }
                    }
                });
            }
        });
    }

    /**
     * PAY_SUCCESS and REFRESH_ORDER close this screen. PAY_ERROR copies the detail's guide into
     * mineOrderBean, opens the payment-failed screen with it, and then closes.
     */
    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        if (event.getId() == MessageEvent.PAY_SUCCESS) {
            finish();
        }
        if (event.getId() == MessageEvent.PAY_ERROR) {
            mineOrderBean.setGuide(mineOrderDetailBean.getGuide());
            PayDefeatedAct.actionStart(getActivity(), mineOrderBean);
            finish();
        }
        if (event.getId() == MessageEvent.REFRESH_ORDER) {
            finish();
        }

    }
}
