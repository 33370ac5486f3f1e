/*
 * Lets the user change the password for the phone number passed in by actionStart. It shows that
 * number and asks UserInfoUtil to send a verification code to it. On save, it submits the code and
 * the two password entries through UserInfoUtil. Each of the two eye icons toggles whether its
 * password field shows plain text. fillView shows whatever initData stored from the "phone" extra,
 * so initData must run first for the number to appear.
 */
package com.jm.fazhanggui.ui.mine.act;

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
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;

public class AlterUserPswAct extends MyTitleBarActivity {

    @BindView(R.id.edit_psw)
    EditText editPsw;
    @BindView(R.id.iv_paw_state)
    ImageView ivPawState;
    @BindView(R.id.edit_psw2)
    EditText editPsw2;
    @BindView(R.id.iv_paw_state2)
    ImageView ivPawState2;

    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.edit_code)
    EditText editCode;

    /**
     * bool1 tracks editPsw and bool2 tracks editPsw2. Each is true while its field shows plain
     * text, and both start false.
     */
    private Boolean bool1 = false;
    private Boolean bool2 = false;
    private UserInfoUtil userInfoUtil;

    private String phone;

    public static void actionStart(Context context, String phone) {
        Bundle params = new Bundle();
        params.putString("phone", phone);
        IntentUtil.intentToActivity(context, AlterUserPswAct.class, params);
    }

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());
        fillView();
    }

    private void fillView() {
        tvMobile.setText("当前绑定手机号码：" + phone);
    }

    @Override
    protected void initTitle() {
        setTitle(true, "修改密码");
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        phone = bundle.getString("phone");
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_alter_user_psw;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_paw_state, R.id.iv_paw_state2, R.id.btn_get_code, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_paw_state:
                // changeEditStatus acts on the old value before the flag flips. From false, the
                // first tap reveals the text, shows the open-eye icon and leaves bool1 true; the
                // next tap masks the text again.
                changeEditStatus(bool1, editPsw, ivPawState);
                bool1 = !bool1;
                break;
            case R.id.iv_paw_state2:
                changeEditStatus(bool2, editPsw2, ivPawState2);
                bool2 = !bool2;
                break;

            case R.id.btn_get_code:
                userInfoUtil.httpGetCode(phone, btnGetCode);
                break;
            case R.id.btn_save:
                // UserInfoUtil receives the EditText views rather than their text, so reading and
                // checking the code and both passwords happens there.
                userInfoUtil.httpResetPassword(editCode, editPsw, editPsw2);
                break;
        }
    }

    private void changeEditStatus(Boolean bool, EditText editText, ImageView imageView) {
        if (bool) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setImageResource(R.drawable.ic_eye_close);
        } else {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageResource(R.drawable.ic_eye_open);
        }
    }


}
