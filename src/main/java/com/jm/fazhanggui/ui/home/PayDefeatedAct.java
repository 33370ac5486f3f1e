/*
 * Payment-failure screen that holds the order passed in by actionStart. One button goes to the
 * main screen through DataConfig.turnToMain, and the other starts PayServiceAct with the same
 * order to retry. It finishes itself when a RETURN_HOME or PAY_SUCCESS event arrives, so a later
 * successful payment or a return-home request closes it.
 */
package com.jm.fazhanggui.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.MineOrderBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.config.change.DataConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe：支付失败
 */
public class PayDefeatedAct extends MyTitleBarActivity {


    @BindView(R.id.btn_home)
    Button btnHome;
    @BindView(R.id.btn_pay)
    Button btnPay;


    private MineOrderBean mineOrderBean;
    private boolean payAgain = false;


    public static void actionStart(Context context, MineOrderBean mineOrderBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mineOrderBean", mineOrderBean);
        IntentUtil.intentToActivity(context, PayDefeatedAct.class, bundle);
    }

    @Override
    public void initViewAndUtil() {
    }

    @Override
    public void initNetLink() {
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_pay_defeated;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "支付失败");
    }

    @Override
    protected void initData(Bundle extras) {
        super.initData(extras);
        // The key must match the "mineOrderBean" key written by actionStart; if it is absent,
        // getParcelable returns null and the retry button passes null on.
        mineOrderBean = extras.getParcelable("mineOrderBean");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_home, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_home:
                // Neither button finishes this screen directly; it only closes when one of the
                // events handled below arrives.
                DataConfig.turnToMain(getActivity());
                break;
            case R.id.btn_pay:
                PayServiceAct.actionStart(getActivity(), mineOrderBean);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(MessageEvent messageEvent) {
        // The two checks are independent, and either event id finishes the activity on the main
        // thread.
        if (messageEvent.getId() == MessageEvent.RETURN_HOME) {
            finish();
        }

        if (messageEvent.getId() == MessageEvent.PAY_SUCCESS) {
            finish();
        }
    }
}
