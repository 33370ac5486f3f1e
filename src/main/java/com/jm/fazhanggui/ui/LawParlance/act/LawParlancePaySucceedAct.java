/*
 * Screen shown once a payment has gone through. Its home button returns to the main screen, and it
 * closes itself when a RETURN_HOME event arrives on the event bus.
 */
package com.jm.fazhanggui.ui.LawParlance.act;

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
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.config.change.DataConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LawParlancePaySucceedAct extends MyTitleBarActivity {

    @BindView(R.id.btn_indent_details)
    Button btnIndentDetails;
    @BindView(R.id.btn_home)
    Button btnHome;

    @Override
    protected int layoutResID() {
        return R.layout.activity_law_parlance_pay_succeed;
    }

    @Override
    public void initViewAndUtil() {
    }

    @Override
    protected void initTitle() {
        setTitle(true, "支付成功");
    }

    @Override
    public void initNetLink() {

    }

    /**
     * Launches this screen with the order id stored under the key indentId, which any reader of
     * the bundle must use.
     */
    public static void actionStart(Context context, long indentId) {
        Bundle bundle = new Bundle();
        bundle.putLong("indentId", indentId);
        IntentUtil.intentToActivity(context, LawParlancePaySucceedAct.class, bundle);
    }

    /**
     * Delivered on the main thread whatever thread posted the event; events with any other id
     * leave the screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(MessageEvent messageEvent) {
        if (messageEvent.getId() == MessageEvent.RETURN_HOME) {
                finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks views up in the window, so the layout must already be set when this
        // runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_indent_details, R.id.btn_home})
    public void onViewClicked(View view) {
        // One handler serves both buttons, so it branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.btn_home:
                DataConfig.turnToMain(getActivity());
                break;
        }
    }

}
