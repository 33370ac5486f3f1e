/*
 * Runs the login screen, which switches between a password form and an SMS-code form and also
 * offers third-party sign-in. initViewAndUtil creates the two helpers, prefills the last saved
 * account and starts in password mode. onViewClicked dispatches every tap: code requests go to
 * UserInfoUtil, while password, code and third-party logins go to XPAccountUtil, chosen by the
 * codeLogin flag that changeLoginMode keeps. Third-party results come back through
 * onActivityResult, and onDestroy calls closeReciprocal on UserInfoUtil before the activity goes
 * away.
 */
package com.jm.fazhanggui.ui.login.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.SharedAccount;
import com.jm.core.common.tools.base.ColorUtil;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.ui.login.util.XPAccountUtil;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 登录：账号密码 / 验证码两种方式，第三方登录，去注册、找回密码
 */
public class LoginAct extends MyTitleBarActivity {

    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_psw)
    EditText editPsw;
    @BindView(R.id.ll_paw)
    LinearLayout llPaw;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.tv_account_login)
    TextView tvAccountLogin;
    @BindView(R.id.tv_find_psw)
    TextView tvFindPsw;
    @BindView(R.id.iv_paw_state)
    ImageView ivPawState;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.img_qq)
    ImageView imgQq;
    @BindView(R.id.img_we_chat)
    ImageView imgWeChat;
    @BindView(R.id.img_wei_bo)
    ImageView imgWeiBo;

    //密码是否明文显示
    private boolean showPsw = false;
    //是否验证码登录
    private boolean codeLogin = false;
    /**
     * Created in initViewAndUtil; it sends the request behind the code button and is called again
     * in onDestroy.
     */
    private UserInfoUtil userInfoUtil;
    /**
     * Carries out every login request, including the third-party authorisation.
     */
    private XPAccountUtil xpAccountUtil;

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, LoginAct.class, new Bundle());
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initTitle() {
        //布局自带返回（ll_back）
        hideTitleBar();
    }

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());
        xpAccountUtil = new XPAccountUtil(getActivity());
        //上次登录的账号
        EditUtil.setText(editMobile, SharedAccount.getInstance(this).getAccount());
        // Starting in password mode sets codeLogin, the two panels and the tab colours together,
        // so they agree from the first frame.
        changeLoginMode(false);
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_get_code, R.id.tv_code_login, R.id.tv_account_login, R.id.tv_find_psw, R.id.iv_paw_state,
            R.id.btn_login, R.id.tv_register, R.id.img_qq, R.id.img_we_chat, R.id.img_wei_bo, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_get_code:
                // Reads the phone number from editMobile and updates btnGetCode; any checking and
                // countdown is left to UserInfoUtil.
                userInfoUtil.httpGetCode(editMobile, btnGetCode);
                break;
            case R.id.tv_code_login:
                changeLoginMode(true);
                break;
            case R.id.tv_account_login:
                changeLoginMode(false);
                break;
            case R.id.iv_paw_state:
                // Each tap flips the field between plain text and masked input and changes the eye
                // icon to match; the state starts as masked.
                showPsw = !showPsw;
                editPsw.setTransformationMethod(showPsw ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                ivPawState.setImageResource(showPsw ? R.drawable.ic_eye_open : R.drawable.ic_eye_close);
                break;
            case R.id.btn_login:
                // The mode chosen by the last tab tap decides which fields are sent: mobile with
                // code, or mobile with password.
                if (codeLogin) {
                    xpAccountUtil.httpSmsLogin(editMobile, editCode);
                } else {
                    xpAccountUtil.httpLogin(editMobile, editPsw);
                }
                break;
            case R.id.tv_find_psw:
                // Find-password and register open the same screen, and the boolean chooses which
                // one, with true meaning register.
                FindPswAct.actionStart(getActivity(), false);
                break;
            case R.id.tv_register:
                FindPswAct.actionStart(getActivity(), true);
                break;
            case R.id.img_we_chat:
                // The number after each platform is the type passed on to the server: 1 for
                // WeChat, 2 for QQ and 3 for Weibo.
                xpAccountUtil.thirdLogin(SHARE_MEDIA.WEIXIN, 1);
                break;
            case R.id.img_qq:
                xpAccountUtil.thirdLogin(SHARE_MEDIA.QQ, 2);
                break;
            case R.id.img_wei_bo:
                xpAccountUtil.thirdLogin(SHARE_MEDIA.SINA, 3);
                break;
        }
    }

    /**
     * 切换登录方式：验证码（ll_code）或账号密码（ll_paw）
     */
    private void changeLoginMode(boolean codeLogin) {
        // The flag is stored alongside the panel switch, so the login button always sends the
        // fields that are visible.
        this.codeLogin = codeLogin;
        llCode.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
        llPaw.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
        ColorUtil.setTextColor(tvCodeLogin, codeLogin ? R.color.color511F0D : R.color.color999999);
        ColorUtil.setTextColor(tvAccountLogin, codeLogin ? R.color.color999999 : R.color.color511F0D);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The share SDK has to receive this result, otherwise an authorisation started by
        // thirdLogin never reports back.
        super.onActivityResult(requestCode, resultCode, data);
        //第三方登录的回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy; it relies on initViewAndUtil having created userInfoUtil.
        userInfoUtil.closeReciprocal();
        super.onDestroy();
    }
}
