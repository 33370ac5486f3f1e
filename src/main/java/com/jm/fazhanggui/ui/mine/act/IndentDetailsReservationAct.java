/*
 * Shows one reserved-service order in one of three states. The state code and order summary arrive
 * in the launch bundle built by actionStart and are read back in initData. initWidget uses the
 * state code to pick the status icon and title and to hide the rows and button groups that do not
 * apply. A detail request keyed by the order number then fills the text views. Button clicks open
 * related screens by order number or id, or confirm the order is finished, which posts a refresh
 * event and closes the screen.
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
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.MineOrderBean;
import com.jm.fazhanggui.bean.MineOrderDetailBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.widget.dialog.IsCallServiceDialog;

/**
 * @描述 预约订单及详情
 */
public class IndentDetailsReservationAct extends MyTitleBarActivity {

    /** 待评价 **/
    public static final int TYPE_UNEVALUATE = 21;
    /** 进行中 **/
    public static final int TYPE_UNDERWAY = 955;
    /** 已完成 **/
    public static final int TYPE_DONE = 943;


    /**
     * Views bound by ButterKnife in onCreate; of the three ll…Parent button groups, initWidget
     * hides the two that do not match state.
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
    @BindView(R.id.tv_check_data)
    TextView tvCheckData;
    @BindView(R.id.tv_data_name)
    TextView tvDataName;
    @BindView(R.id.tv_data_mobile)
    TextView tvDataMobile;
    @BindView(R.id.tv_data_email)
    TextView tvDataEmail;
    @BindView(R.id.tv_indent_num)
    TextView tvIndentNum;
    @BindView(R.id.tv_indent_create_time)
    TextView tvIndentCreateTime;
    @BindView(R.id.tv_indent_finish_time)
    TextView tvIndentFinishTime;
    @BindView(R.id.tv_indent_done_time)
    TextView tvIndentDoneTime;
    @BindView(R.id.btn_underway_reservation_data)
    Button btnUnderwayReservationData;
    @BindView(R.id.btn_underway_done)
    Button btnUnderwayDone;
    @BindView(R.id.ll_btn_underway_parent)
    LinearLayout llBtnUnderwayParent;
    @BindView(R.id.btn_unevaluated_reservation_data)
    Button btnUnevaluatedReservationData;
    @BindView(R.id.btn_unevaluated_evaluate)
    Button btnUnevaluatedEvaluate;
    @BindView(R.id.ll_btn_unevaluated_parent)
    LinearLayout llBtnUnevaluatedParent;
    @BindView(R.id.btn_done_reservation_data)
    Button btnDoneReservationData;
    @BindView(R.id.ll_btn_done_parent)
    LinearLayout llBtnDoneParent;

    private UserInfoUtil userInfoUtil;
    private IsCallServiceDialog isCallServiceDialog;
    /**
     * Holds one of the TYPE_ constants; any other value matches no case in initWidget, so every
     * row and button group stays visible.
     */
    private int state;
    /**
     * Order summary from the launch bundle; its order number keys the detail request and most
     * buttons, and its id goes to the evaluate screen.
     */
    private MineOrderBean mineOrderBean;
    /**
     * Stays null until the detail request succeeds; fillView does nothing while it is null.
     */
    private MineOrderDetailBean mineOrderDetailBean;

    @Override
    protected void initData(Bundle data) {
        super.initData(data);
        // Keys must match those written in actionStart; getInt yields 0 for a missing key, and 0
        // matches no state case.
        state = data.getInt("state");
        mineOrderBean = data.getParcelable("mineOrderBean");
    }

    @Override
    public void initViewAndUtil() {
        // Created before any request because requestOrderDetail and the confirm-finish button both
        // go through it; initWidget reads state, so it relies on initData having run.
        userInfoUtil=new UserInfoUtil(getActivity());
        initWidget();
        initDialog();
    }

    private void fillView() {
        if (mineOrderDetailBean == null)return;
        tvName.setText(mineOrderDetailBean.getServiceName());
        tvDataName.setText(mineOrderDetailBean.getName());
        tvDataMobile.setText(mineOrderDetailBean.getPhone());
        tvDataEmail.setText(mineOrderDetailBean.getEmail());
        // Each line is prefixed with a Chinese label (order number, submit time, end time,
        // completion time); the completion line shows getCommentTime.
        tvIndentNum.setText("订单编号："+mineOrderDetailBean.getOrderNumber());
        tvIndentCreateTime.setText("订单提交时间："+mineOrderDetailBean.getCreatedTime());
        tvIndentFinishTime.setText("订单结束时间："+mineOrderDetailBean.getCompleteTime());
        tvIndentDoneTime.setText("订单完成时间："+mineOrderDetailBean.getCommentTime());
    }

    @Override
    public void initNetLink() {
        requestOrderDetail();
    }

    private void requestOrderDetail() {
        // With no order summary, no request is made and the labels keep their layout defaults.
        if (mineOrderBean==null)return;
        userInfoUtil.requestMineOrderDetail(mineOrderBean.getOrderNumber(),new RequestCallBack(){
            @Override
            public void success(Object data) {
                // The callback only overrides success, so a failed request leaves the screen
                // unfilled; the payload is cast, so a different type would throw here.
                mineOrderDetailBean= (MineOrderDetailBean) data;
                fillView();
            }
        });
    }

    @Override
    protected void initTitle() {
        setTitle(true,"订单详情");
    }

    private void initWidget() {
        // Example: state 955 (TYPE_UNDERWAY) hides the end-time and completion-time rows and the
        // unevaluated and done button groups, leaving the underway buttons. State 943 (TYPE_DONE)
        // instead hides the order-number and end-time rows but keeps the completion time.
        switch(state){
            case TYPE_UNEVALUATE:
                GlideUtil.loadImage(this,R.drawable.dd_dpj,ivState);
                tvState.setText("待评价");
                tvIndentDoneTime.setVisibility(View.GONE);
                llBtnUnderwayParent.setVisibility(View.GONE);
                llBtnDoneParent.setVisibility(View.GONE);
                break;
            case TYPE_UNDERWAY:
                GlideUtil.loadImage(this,R.drawable.dd_doing,ivState);
                tvState.setText("进行中");
                tvIndentFinishTime.setVisibility(View.GONE);
                tvIndentDoneTime.setVisibility(View.GONE);
                llBtnUnevaluatedParent.setVisibility(View.GONE);
                llBtnDoneParent.setVisibility(View.GONE);
                break;
            case TYPE_DONE:
                GlideUtil.loadImage(this,R.drawable.dd_finish,ivState);
                tvState.setText("已完成");
                tvIndentNum.setVisibility(View.GONE);
                tvIndentFinishTime.setVisibility(View.GONE);
                llBtnUnderwayParent.setVisibility(View.GONE);
                llBtnUnevaluatedParent.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Packs the summary and state under the same keys initData reads, then starts this screen with
     * that bundle.
     */
    public static void actionStart(Context ctx, MineOrderBean mineOrderBean, int state) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mineOrderBean",mineOrderBean);
        bundle.putInt("state",state);
        IntentUtil.intentToActivity(ctx, IndentDetailsReservationAct.class,bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the layout from layoutResID must already be on the
        // window; every required id must be present or binding fails.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_check_data, R.id.btn_underway_reservation_data, R.id.btn_underway_done, R.id.btn_unevaluated_reservation_data, R.id.btn_unevaluated_evaluate, R.id.btn_done_reservation_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_data:
                IndentDetailsCheckDataAct.actionStart(this,null);
                break;
            case R.id.btn_underway_reservation_data:
                ReserveInformationAct.actionStart(this,
                        mineOrderBean.getOrderNumber());
                break;
            case R.id.btn_underway_done:
                // Only a successful confirmation posts REFRESH_ORDER and then finishes, so the
                // posted refresh is queued before this screen closes.
                userInfoUtil.requestUserOrderAffirmFinish(mineOrderBean.getOrderNumber(), new RequestCallBack() {
                    @Override
                    public void success(Object response) {
                        postEvent(MessageEvent.REFRESH_ORDER);
                        finish();
                    }
                });
                break;
            case R.id.btn_unevaluated_reservation_data:
                ReserveInformationAct.actionStart(this,mineOrderBean.getOrderNumber());
                break;
            case R.id.btn_unevaluated_evaluate:
                GoEvaluateAct.actionStart(this,mineOrderBean.getId());
                break;
            case R.id.btn_done_reservation_data:
                break;
        }
    }

    private void initDialog(){
    }

    /**
     * Supplies the layout whose ids the binding class looks up.
     */
    @Override
    protected int layoutResID() {
        return R.layout.activity_indent_details_reservation;
    }
}
