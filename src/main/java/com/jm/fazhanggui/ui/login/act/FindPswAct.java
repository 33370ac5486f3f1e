/*
 * One screen serves both registration and password recovery. actionStart puts the isRegister flag
 * in the Bundle, initData reads it back, and both the title and the save action branch on it.
 * Getting a code is handed to UserInfoUtil, and the submission of mobile, code and both passwords
 * is handed to XPAccountUtil. Both helpers receive the EditText views themselves rather than their
 * text. The two eye icons each flip their own flag and password field independently.
 */
package com.jm.fazhanggui.ui.login.act;

import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.ui.login.util.XPAccountUtil;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;

/**
 * 注册 / 找回密码（同一表单：手机号、验证码、两次密码），由启动参数 isRegister 区分
 */
public class FindPswAct extends MyTitleBarActivity {

    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_psw)
    EditText editPsw;
    @BindView(R.id.edit_psw2)
    EditText editPsw2;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.iv_paw_state)
    ImageView ivPawState;
    @BindView(R.id.iv_paw_state2)
    ImageView ivPawState2;
    @BindView(R.id.btn_save)
    Button btnSave;

    //true 注册，false 找回密码
    private boolean isRegister;
    //两个密码框是否明文显示
    private boolean showPsw = false;
    private boolean showPsw2 = false;
    private UserInfoUtil userInfoUtil;
    private XPAccountUtil xpAccountUtil;

    /**
     * @param isRegister true 注册，false 找回密码
     */
    public static void actionStart(Context context, boolean isRegister) {
        Bundle data = new Bundle();
        data.putBoolean("isRegister", isRegister);
        IntentUtil.intentToActivity(context, FindPswAct.class, data);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // A missing key reads as false, so starting this activity without actionStart opens
        // password recovery.
        isRegister = bundle.getBoolean("isRegister");
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_find_psw;
    }

    /**
     * The title depends on isRegister, so it is correct only when initData has already run.
     */
    @Override
    protected void initTitle() {
        //布局自带标题和返回（ll_back）
        hideTitleBar();
        ((TextView) findViewById(R.id.tv_title)).setText(isRegister ? "注册" : "找回密码");
    }

    @Override
    public void initViewAndUtil() {
        // Both helpers are created here and used afterwards by the click handler and onDestroy.
        userInfoUtil = new UserInfoUtil(getActivity());
        xpAccountUtil = new XPAccountUtil(getActivity());
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_get_code, R.id.iv_paw_state, R.id.iv_paw_state2, R.id.btn_save, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_get_code:
                userInfoUtil.httpGetCode(editMobile, btnGetCode);
                break;
            case R.id.iv_paw_state:
                // Flipping the flag before the call keeps flag, text mode and icon in step: the
                // first tap makes it true and shows the text.
                showPsw = !showPsw;
                changeEditStatus(showPsw, editPsw, ivPawState);
                break;
            case R.id.iv_paw_state2:
                showPsw2 = !showPsw2;
                changeEditStatus(showPsw2, editPsw2, ivPawState2);
                break;
            case R.id.btn_save:
                if (isRegister) {
                    // Both branches take the same four fields; only the helper method differs.
                    xpAccountUtil.httpRegister(editMobile, editCode, editPsw, editPsw2);
                } else {
                    xpAccountUtil.httpFindPsw(editMobile, editCode, editPsw, editPsw2);
                }
                break;
        }
    }

    /**
     * show 为 true 明文显示（睁眼），否则密文（闭眼）
     */
    private void changeEditStatus(boolean show, EditText editText, ImageView imageView) {
        // HideReturnsTransformationMethod shows the characters as typed, while
        // PasswordTransformationMethod masks them.
        editText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        imageView.setImageResource(show ? R.drawable.ic_eye_open : R.drawable.ic_eye_close);
    }

    @Override
    protected void onDestroy() {
        userInfoUtil.closeReciprocal();
        super.onDestroy();
    }
}
