/*
 * Shows one order's detail page: the order and an entry-state code arrive in the launch bundle,
 * the state code decides which status header, time rows and button bar are visible, and a detail
 * request then fills the text fields. initData must run first so state and mineOrderBean are set
 * before initWidget and requestOrderDetail read them. The service list below the header is built
 * from ten identical local rows, not from the detail response. The cancel button asks for
 * confirmation, requests cancellation, then closes the page and broadcasts an order-refresh event.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.MineOrderBean;
import com.jm.fazhanggui.bean.MineOrderDetailBean;
import com.jm.fazhanggui.bean.TestBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class IndentDetailsTextAct extends MyTitleBarActivity {
    //订单详情的进入状态
    public static final int TYPE_OBLIGATION = 931;  //待支付
    public static final int TYPE_CLOSE = 0x15;  //进行中
    public static final int TYPE_DONE = 0x3BB;  //已完成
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
    @BindView(R.id.recyclerView_content)
    NoScrollRecyclerView recyclerViewContent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_money_price)
    TextView tvMoneyPrice;
    @BindView(R.id.tv_money_total)
    TextView tvMoneyTotal;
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
     * Entry state read from the bundle; initWidget only reacts when it equals one of the three
     * TYPE_ constants.
     */
    private int state;
    private LinearLayoutManager layoutManager;
    private BaseRecyclerAdapter<TestBean> adapter;
    private List<TestBean> dataList;
    private UserInfoUtil userInfoUtil;
    /**
     * Supplies the order number for both the detail request and the cancel request.
     */
    private MineOrderBean mineOrderBean;
    /**
     * Stays null until the detail request succeeds, so fillView does nothing before then.
     */
    private MineOrderDetailBean mineOrderDetailBean;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The keys read here must match the ones written in actionStart; a missing "state" yields
        // 0, which none of the three constants equals, so initWidget changes nothing.
        super.initData(savedInstanceState);
        state = savedInstanceState.getInt("state");
        mineOrderBean = savedInstanceState.getParcelable("mineOrderBean");
    }

    @Override
    public void initViewAndUtil() {
        // Created before any request is sent, because requestOrderDetail and the cancel dialog
        // both call through it.
        userInfoUtil = new UserInfoUtil(getActivity());

        initWidget();
        // dataList must exist before initRecyclerView hands it to the adapter; swapping these two
        // calls would give the adapter a null list.
        initDataList();
        initRecyclerView();
    }

    private void fillView() {
        // The detail arrives asynchronously, so this guard covers any call made before the
        // response has been stored.
        if (mineOrderDetailBean == null) {
            return;
        }
        tvName.setText(mineOrderDetailBean.getServiceName());
        // If formatting the amount throws, the trace is printed and tvMoney keeps its previous
        // text while the remaining fields are still filled.
        try {
            tvMoney.setText(DoubleUtil.toFormatString(mineOrderDetailBean.getAmount()) + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvIndentNum.setText("订单编号：" + mineOrderDetailBean.getOrderNumber());
        tvIndentCreateTime.setText("订单提交时间：" + mineOrderDetailBean.getCreatedTime());
        tvIndentPayTime.setText("订单支付时间：" + mineOrderDetailBean.getPayTime());
        // Only pay ways 1 and 2 are mapped; any other value leaves the pay-type icon and label as
        // the layout defines them.
        if (mineOrderDetailBean.getPayWay() == 1) {
            ivIndentPayType.setImageResource(R.drawable.wechat_pay_s);
            tvIndentPayType.setText("微信支付");
        } else if (mineOrderDetailBean.getPayWay() == 2) {
            ivIndentPayType.setImageResource(R.drawable.zfb_ic);
            tvIndentPayType.setText("支付宝支付");
        }
        tvIndentFinishTime.setText("订单结束时间：" + mineOrderDetailBean.getCompleteTime());
        tvIndentDoneTime.setText("订单完成时间：" + mineOrderDetailBean.getCommentTime());
    }

    @Override
    public void initNetLink() {
        requestOrderDetail();
    }

    private void requestOrderDetail() {
        // Without an order there is nothing to look up, so no request is sent and the page keeps
        // its unfilled views.
        if (mineOrderBean == null) {
            return;
        }
        userInfoUtil.requestMineOrderDetail(mineOrderBean.getOrderNumber(), new RequestCallBack() {
            @Override
            public void success(Object o) {
                // The callback result is cast directly, so the request is expected to deliver a
                // MineOrderDetailBean on success.
                mineOrderDetailBean = (MineOrderDetailBean) o;
                fillView();
            }
        });
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_indent_details_text;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "订单详情");
    }

    private void initRecyclerView() {
        // The list sits inside the page, so the builder is asked for a linear manager with
        // scrolling turned off.
        layoutManager = new LayoutManagerTool
                .Builder(this, recyclerViewContent)
                .canScroll(false)
                .build()
                .linearLayoutMgr();
        // Each row uses the confirm-order item layout; the remove button from that layout is
        // hidden because rows here cannot be edited.
        adapter = new BaseRecyclerAdapter<TestBean>(this, R.layout.item_confirm_indent_model, dataList) {
            @Override
            public void convert(ViewHolder holder, TestBean bean, int position) {
                LinearLayout llParent = (LinearLayout) holder.getView(R.id.ll_parent);
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                Button btnRemove = (Button) holder.getView(R.id.btn_remove);
                btnRemove.setVisibility(View.GONE);
                // A null content string is shown as empty text instead of the literal "null".
                tvName.setText(bean.getContent() != null ? bean.getContent() : "");
            }
        };
        recyclerViewContent.setAdapter(adapter);
    }

    private void initDataList() {
        dataList = new ArrayList<>();
        // Ten rows, each with the same label and a money value of 20.0.
        for (int i = 0; i < 10; i++) {
            TestBean bean = new TestBean();
            bean.setContent("《文本标签文本标签文本标签文本标签》");
            bean.setMoney(20d);
            dataList.add(bean);
        }
    }

    private void initWidget() {
        // Each case hides the two button bars that belong to the other states, so only one bar
        // remains visible; a state matching no case leaves every view as laid out.
        switch (state) {
            case TYPE_OBLIGATION:
                // Only the pending-payment state shows the obligation header and hides the plain
                // state label, along with the pay time, pay type, finish and done rows.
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
                // The in-progress state keeps the finish-time row but hides the done time, pay
                // time and pay type.
                GlideUtil.loadImage(this, R.drawable.dd_close, ivState);
                tvState.setText("进行中");
                tvIndentDoneTime.setVisibility(View.GONE);
                tvIndentPayTime.setVisibility(View.GONE);
                llIndentPayType.setVisibility(View.GONE);
                llBtnDoneParent.setVisibility(View.GONE);
                llBtnObligationParent.setVisibility(View.GONE);
                break;
            case TYPE_DONE:
                // The done state keeps the pay and done rows and hides only the finish time.
                GlideUtil.loadImage(this, R.drawable.dd_finish, ivState);
                tvState.setText("已完成");
                tvIndentFinishTime.setVisibility(View.GONE);
                llBtnObligationParent.setVisibility(View.GONE);
                llBtnCloseParent.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Packs the order and state under the exact keys initData reads back, then starts this
     * activity with that bundle.
     */
    public static void actionStart(Context mContext, MineOrderBean mineOrderBean, int stateType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mineOrderBean", mineOrderBean);
        bundle.putInt("state", stateType);
        IntentUtil.intentToActivity(mContext, IndentDetailsTextAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are null until this bind call returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_obligation_cancel, R.id.btn_obligation_pay, R.id.btn_done_check, R.id.btn_close_again})
    public void onViewClicked(View view) {
        // Pay and close-again have no handling here; check-data opens the next page without an
        // order.
        switch (view.getId()) {
            case R.id.btn_obligation_cancel:
                // The left button only dismisses; the right button dismisses and then sends the
                // cancel request.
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
                                userInfoUtil.requestUserOrderCancel(mineOrderBean.getOrderNumber(), new RequestCallBack() {
                                    @Override
                                    public void success(Object o) {
                                        // The page closes and REFRESH_ORDER is posted so listening
                                        // screens can reload their order lists.
                                        finish();
                                        postEvent(MessageEvent.REFRESH_ORDER);
                                    }
                                });
                            }
                        })
                        .buildDialog()
                        .showDialog();
                break;
            case R.id.btn_obligation_pay:
                break;
            case R.id.btn_done_check:
                IndentDetailsCheckDataAct.actionStart(this, null);
                break;
            case R.id.btn_close_again:
                break;
        }
    }
}
