/*
 * First step of changing the bound phone number. It shows the current number passed in at launch,
 * lets the user request a verification code for that number, and checks the code the user enters
 * before moving on. A successful check opens ChangeBindingMobileAct and closes this screen; a
 * CHANGE_BINDING_MOBILE event also closes it. The title bar is hidden, and the layout's own back
 * view finishes the activity.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetBindingMobileAct extends MyTitleBarActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.edit_code)
    EditText editCode;
    /**
     * Current number from the launch Bundle key "phone"; it is both displayed and used as the
     * destination for the code.
     */
    private String phone;
    private UserInfoUtil userInfoUtil;

    @Override
    protected void initData(Bundle data) {
        super.initData(data);
        phone = data.getString("phone");
    }

    @Override
    public void initNetLink() {

    }

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());
        StringUtil.setText(tvMobile, phone);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_set_binding_mobile;
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    public static void actionStart(Context context, String phone) {
        Bundle data = new Bundle();
        data.putString("phone", phone);
        IntentUtil.intentToActivity(context, SetBindingMobileAct.class, data);
    }

    @OnClick({R.id.ll_back, R.id.btn_get_code, R.id.btn_next})
    public void onViewClicked(View view) {
        // One handler serves all three clickable views and picks the action by the clicked view's
        // id.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_get_code:
                // The code is requested for the number from the launch Bundle, not for anything
                // typed on this screen; the button is passed in with it.
                userInfoUtil.httpGetCode(phone,btnGetCode);
                break;
            case R.id.btn_next:
                // Only the code field is passed in. On success the next screen starts first and
                // this one then finishes, so leaving the next screen does not come back here.
                userInfoUtil.httpValidCode(editCode, new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        ChangeBindingMobileAct.actionStart(getActivity());
                        finish();
                    }
                });
                break;
        }
    }


    /**
     * Any event id other than CHANGE_BINDING_MOBILE is ignored. ThreadMode.MAIN delivers the event
     * on the main thread, so finish runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(MessageEvent msg) {
        if (msg.getId() == MessageEvent.CHANGE_BINDING_MOBILE) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
