/*
 * Shows one order to the lawyer: status, client contact data, timestamps, the client's comment and
 * the price. An order summary arrives as a parcelable in the start bundle and is read in initData.
 * showView uses it to choose the status icon and which time rows are visible. initNetLink fetches
 * the full detail by order number, and fillView writes that detail into the views. Tapping the
 * phone number shows a call dialog with the fetched phone, and tapping the info row opens the
 * material viewer with the fetched detail, so both actions depend on the detail request having
 * succeeded.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.jm.fazhanggui.bean.MineOrderDetailBean;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.widget.dialog.IsCallServiceDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:订单详情
 */
public class LawyerOrderDetailAct extends MyTitleBarActivity {
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_user_comment)
    LinearLayout llUserComment;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_data_name)
    TextView tvDataName;
    @BindView(R.id.tv_data_mobile)
    TextView tvDataMobile;
    @BindView(R.id.tv_data_email)
    TextView tvDataEmail;
    @BindView(R.id.tv_indent_num)
    TextView tvIndentNum;
    @BindView(R.id.tv_orders)
    TextView tvOrders;
    @BindView(R.id.tv_comment_like)
    TextView tvCommentLike;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.tv_comment_time)
    TextView tvCommentTime;
    @BindView(R.id.tv_check_data)
    TextView tvCheckData;
    @BindView(R.id.tv_need)
    TextView tvNeed;
    @BindView(R.id.ll_demand)
    LinearLayout llDemand;
    @BindView(R.id.ll_check_info)
    LinearLayout llCheckInfo;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Summary passed in by actionStart and read in initData. If it is null, no status is shown and
     * no detail request is made.
     */
    private MineOrderBean mineOrderBean;
    /**
     * Set only by the detail request's success callback and null until then, so fillView and
     * showDialog do nothing before data arrives.
     */
    private MineOrderDetailBean mineOrderDetailBean;

    @Override
    protected int layoutResID() {
        return R.layout.activity_lawyer_order_detail;
    }

    @Override
    protected void initTitle() {
        setTitle(true,"订单详情");
    }

    @Override
    public void initViewAndUtil() {
        // requestOrderDetail uses userInfoUtil, so it has to be created before initNetLink runs.
        userInfoUtil = new UserInfoUtil(getActivity());
        showView();
        initDialog();
    }

    private void initDialog() {
        // Both callbacks are empty, so confirming or cancelling does only what IsCallServiceDialog
        // itself does.
        isCallServiceDialog = new IsCallServiceDialog(getActivity(), new IsCallServiceDialog.OnCancelAndConfirmListener() {
            @Override
            public void onCancel(View v) {

            }

            @Override
            public void onConfirm(View v) {

            }
        });
    }

    private void showView() {
        // Without a summary, the status header and time rows keep their layout defaults.
        if (mineOrderBean == null) {
            return;
        }
        // The status sets the icon above tvStatus and which rows show. 1 hides the comment block
        // and all three time rows. 2 shows only the service end time. 3 shows the refund apply and
        // refund done times. 4 shows the comment block and the service end time. Any other value
        // leaves the views as laid out.
        switch (mineOrderBean.getStatus()){
            case 1://服务中
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.lawer_dd_jxz),null,null);
                tvStatus.setText("进行中");
                llUserComment.setVisibility(View.GONE);
                tvService.setVisibility(View.GONE);
                tvApply.setVisibility(View.GONE);
                tvRefund.setVisibility(View.GONE);
                break;
            case 2://待评价
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.lawer_dpj),null,null);
                tvStatus.setText("待评价");
                llUserComment.setVisibility(View.GONE);
                tvService.setVisibility(View.VISIBLE);
                tvApply.setVisibility(View.GONE);
                tvRefund.setVisibility(View.GONE);
                break;
            case 3: //已关闭
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.lawer_dd_close),null,null);
                tvStatus.setText("已关闭");
                llUserComment.setVisibility(View.GONE);
                tvService.setVisibility(View.GONE);
                tvApply.setVisibility(View.VISIBLE);
                tvRefund.setVisibility(View.VISIBLE);
                break;
            case 4://已完成
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.lawer_finish),null,null);
                tvStatus.setText("已完成");
                llUserComment.setVisibility(View.VISIBLE);
                tvService.setVisibility(View.VISIBLE);
                tvApply.setVisibility(View.GONE);
                tvRefund.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void showDialog() {
        if (mineOrderDetailBean == null) {
            return;
        }
        // The dialog is normally built by initDialog; this branch only builds it if that has not
        // happened.
        if (isCallServiceDialog == null) {
            isCallServiceDialog = new IsCallServiceDialog(getActivity(), new IsCallServiceDialog.OnCancelAndConfirmListener() {
                @Override
                public void onCancel(View v) {

                }

                @Override
                public void onConfirm(View v) {

                }
            });
        }
        // Uses the phone from the fetched detail, not from the summary bean.
        isCallServiceDialog.showDialog(mineOrderDetailBean.getPhone());
    }

    @Override
    public void initNetLink() {
        requestOrderDetail();
    }

    private UserInfoUtil userInfoUtil;
    private IsCallServiceDialog isCallServiceDialog;

    /**
     * The summary's order number is the key for the detail call, so nothing is requested without a
     * summary.
     */
    private void requestOrderDetail() {
        if (mineOrderBean == null) {
            return;
        }
        // Only success is overridden here; without a successful result mineOrderDetailBean stays
        // null and the views keep their layout text.
        userInfoUtil.requestMineOrderDetail(mineOrderBean.getOrderNumber(), new RequestCallBack() {
            @Override
            public void success(Object data) {
                mineOrderDetailBean = (MineOrderDetailBean) data;
                fillView();
            }
        });
    }

    private void fillView() {
        if (mineOrderDetailBean == null) {
            return;
        }
        tvName.setText(mineOrderDetailBean.getServiceName());
        tvDataName.setText(mineOrderDetailBean.getName());
        tvDataMobile.setText(mineOrderDetailBean.getPhone());
        tvDataEmail.setText(mineOrderDetailBean.getEmail());
        // Each label is a fixed prefix joined with a bean value; Java string concatenation turns a
        // null value into the text "null" after the prefix.
        tvIndentNum.setText("订单编号：" + mineOrderDetailBean.getOrderNumber());
        tvOrders.setText("接单时间：" + mineOrderDetailBean.getCreatedTime());
        tvService.setText("服务结束时间：" + mineOrderDetailBean.getCompleteTime());
        tvApply.setText("申请退款时间：" + mineOrderDetailBean.getApplyRefundTime());
        tvRefund.setText("退款成功时间：" + mineOrderDetailBean.getRefundCompleteTime());
        // 0 clears the drawables, and 1 or 2 puts the good or bad icon at the right end. Any other
        // value leaves the drawables as they were.
        switch (mineOrderDetailBean.getCommentIsLike()) {
            case 0://: "未评论
                tvCommentLike.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                break;
            case 1://: "好评
                tvCommentLike.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.dp_good),null);
                break;
            case 2: //: "差评
                tvCommentLike.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.dp_bad),null);
                break;
        }
        tvCommentContent.setText("评价：" + mineOrderDetailBean.getCommentContent());
        tvCommentTime.setText("评论时间：" + mineOrderDetailBean.getCommentTime());
        try {
            // The amount and unit are joined as amount元/unit. An exception from formatting is
            // caught and logged, leaving tvMoney unchanged.
            tvMoney.setText(DoubleUtil.toFormatString(mineOrderDetailBean.getAmount()) + "元/" + mineOrderDetailBean.getUnit());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //内容中含有image、wordName或desc时显示查看资料
        if (!TextUtils.isEmpty(mineOrderDetailBean.getContent())
                && (mineOrderDetailBean.getContent().contains("image") || mineOrderDetailBean.getContent().contains("wordName") ||
                mineOrderDetailBean.getContent().contains("desc"))) {
            // The test is a plain substring search on the raw content text, not a JSON parse, so
            // any occurrence of those words shows the link.
            tvCheckData.setVisibility(View.VISIBLE);
        } else {
            tvCheckData.setVisibility(View.GONE);
        }
        //需求单单独处理
        if (mineOrderDetailBean.getBuyWay() == 2) {
            // Only for buyWay 2 is the content parsed as JSON and its demand field shown.
            // optString gives an empty string when the key is absent, and malformed JSON is logged
            // and leaves tvNeed unchanged. For other values llDemand is not touched, so its
            // visibility comes from the layout.
            llDemand.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonObject = new JSONObject(mineOrderDetailBean.getContent());
                tvNeed.setText(jsonObject.optString("demand"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if(mineOrderDetailBean.getBuyWay()==2){
            // This runs after the price was set above, so for buyWay 2 the negotiated-price label
            // replaces the formatted amount.
            tvMoney.setText("协商议价");
        }

    }


    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Reads the value that actionStart stored under the same "mineOrderBean" key, so the two
        // keys must stay identical.
        mineOrderBean = bundle.getParcelable("mineOrderBean");
    }

    public static void actionStart(Context context, MineOrderBean mineOrderBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mineOrderBean", mineOrderBean);
        IntentUtil.intentToActivity(context, LawyerOrderDetailAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.ll_check_info, R.id.tv_data_mobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // One handler serves both ids; the binding passes in the tapped view. The info row
            // passes mineOrderDetailBean as it is, which is null until the detail request
            // succeeds.
            case R.id.ll_check_info:
                //查看资料
                IndentDetailsCheckDataAct.actionStart(getActivity(), mineOrderDetailBean);
                break;
            // showDialog returns without showing anything until the detail, and with it the phone
            // number, has loaded.
            case R.id.tv_data_mobile:
                //拨打电话
                showDialog();
                break;
        }
    }
}
