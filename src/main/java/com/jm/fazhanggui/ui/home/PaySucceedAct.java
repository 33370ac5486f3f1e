/*
 * Confirms a payment and, when the server returns a lawyer for the order, shows that lawyer's
 * card. initData reads the order number and an optional law flag, initViewAndUtil hides the lawyer
 * panel and swaps in the purchased-article text when law is true, and initNetLink requests the
 * order's lawyer, whose success fills and reveals the panel. The buttons open the lawyer details
 * with the fetched bean, go to the main screen, or open order details with a new bean holding only
 * the order number.
 */
package com.jm.fazhanggui.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.MineOrderBean;
import com.jm.fazhanggui.bean.PrivateLawyerBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.config.change.DataConfig;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.ui.mine.act.CommonIndentDetailsAct;
import com.jm.fazhanggui.ui.mine.act.PrivateLawyerAct;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付成功
 */
public class PaySucceedAct extends MyTitleBarActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_wecht)
    TextView tvWecht;
    @BindView(R.id.btn_details)
    Button btnDetails;
    @BindView(R.id.btn_home)
    Button btnHome;
    @BindView(R.id.btn_indent_details)
    Button btnIndentDetails;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.ll_law)
    LinearLayout llLaw;
    private String orderNumber;
    /**
     * True only when the three-argument actionStart passed true; the two-argument form leaves the
     * default false.
     */
    private boolean law;
    /**
     * Stays null until requestUserOrderLaw succeeds; btn_details forwards whatever value it holds
     * at that moment.
     */
    private PrivateLawyerBean mineOrderDetailBean;
    private UserInfoUtil userInfoUtil;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        orderNumber = bundle.getString("orderNumber");
        law = bundle.getBoolean("law", false);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_pay_succeed;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "支付成功");
    }

    @Override
    public void initNetLink() {
        // Uses userInfoUtil, which initViewAndUtil creates, so this depends on that method having
        // run first.
        requestLawyerInfo();
    }

    private void requestLawyerInfo() {
        userInfoUtil.requestUserOrderLaw(orderNumber, new RequestCallBack() {
            @Override
            public void success(Object o) {
                // The response is cast to PrivateLawyerBean; without a success callback the panel
                // stays hidden.
                mineOrderDetailBean = (PrivateLawyerBean) o;
                fillView();
            }
        });
    }

    private void fillView() {
        // A null result leaves the panel GONE, as set in initViewAndUtil.
        if (mineOrderDetailBean == null) {
            return;
        }
        llLaw.setVisibility(View.VISIBLE);
        GlideUtil.loadImage(getActivity(), mineOrderDetailBean.getAvatarUrl(), ivAvatar);
        tvName.setText(mineOrderDetailBean.getRealName());
        tvCompanyName.setText(mineOrderDetailBean.getOffice());
        tvMobile.setText(mineOrderDetailBean.getPhone());
        tvBrief.setText(mineOrderDetailBean.getCartIntro());
        tvWecht.setText(mineOrderDetailBean.getWechatId());
    }

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());
        // Hidden from the start so the panel appears only after lawyer data has been filled in.
        llLaw.setVisibility(View.GONE);
        if (law) {
            tvContent.setText("您已购买该文章，可免费重复不限次数观看，您可在“掌柜说法”中点击“已购买”按钮查看");
        }
    }

    /**
     * Launches without the law flag, so the default success text stays.
     */
    public static void actionStart(Context context, String orderNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNumber", orderNumber);
        IntentUtil.intentToActivity(context, PaySucceedAct.class, bundle);
    }

    public static void actionStart(Context context, String orderNumber, boolean law) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNumber", orderNumber);
        bundle.putBoolean("law", law);
        IntentUtil.intentToActivity(context, PaySucceedAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_details, R.id.btn_home, R.id.btn_indent_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_details:
                PrivateLawyerAct.actionStart(getActivity(), mineOrderDetailBean);
                break;
            case R.id.btn_home:
                DataConfig.turnToMain(getActivity());
                break;
            case R.id.btn_indent_details:
                // Only the order number is set on this bean before it is passed on.
                MineOrderBean mineOrderBean = new MineOrderBean();
                mineOrderBean.setOrderNumber(orderNumber);
                CommonIndentDetailsAct.actionStart(getActivity(), mineOrderBean);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(MessageEvent messageEvent) {
        // Only RETURN_HOME is handled; other event ids are ignored.
        if (messageEvent.getId() == MessageEvent.RETURN_HOME) {
            finish();
        }
    }

}
