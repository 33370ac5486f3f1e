/*
 * Shows a plain payment-success screen with no network request, keeping the order number from the
 * launch bundle for its order-details button. The home button returns to the main screen, and a
 * RETURN_HOME event closes this one.
 */
package com.jm.fazhanggui.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.MineOrderBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.config.change.DataConfig;
import com.jm.fazhanggui.ui.mine.act.CommonIndentDetailsAct;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付成功
 */
public class PaySucceedModelAct extends MyTitleBarActivity {

    @BindView(R.id.btn_home)
    Button btnHome;
    @BindView(R.id.btn_indent_details)
    Button btnIndentDetails;
    /**
     * Read from the "orderNumber" key that actionStart writes; null if the key is missing.
     */
    private String orderNumber;

    @Override
    protected int layoutResID() {
        return R.layout.activity_pay_succeed_model;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "支付成功");
    }

    @Override
    public void initNetLink() {

    }

    @Override
    public void initViewAndUtil() {

    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        orderNumber = bundle.getString("orderNumber");
    }

    public static void actionStart(Context context, String orderNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNumber", orderNumber);
        IntentUtil.intentToActivity(context, PaySucceedModelAct.class, bundle);
    }

    /**
     * Only RETURN_HOME is acted on; any other id leaves the screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(MessageEvent messageEvent) {
        if (messageEvent.getId() == MessageEvent.RETURN_HOME) {
            finish();
        }
    }

    @OnClick({R.id.btn_home, R.id.btn_indent_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_home:
                DataConfig.turnToMain(getActivity());
                break;
            case R.id.btn_indent_details:
                // The detail screen receives a bean whose only set field is the order number.
                MineOrderBean mineOrderBean = new MineOrderBean();
                mineOrderBean.setOrderNumber(orderNumber);
                CommonIndentDetailsAct.actionStart(getActivity(), mineOrderBean);
                break;
        }
    }
}
