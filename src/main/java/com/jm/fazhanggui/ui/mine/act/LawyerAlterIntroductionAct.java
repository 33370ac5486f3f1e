/*
 * Lets the user edit an introduction text and submit it. The current text arrives in the launch
 * Bundle under "string", is read in initData and placed into the edit field in initViewAndUtil.
 * The commit button is enabled only while the field is filled. A successful submit posts
 * REFRESH_USER_CART_INTRO with the new text, shows a toast and closes the screen.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;

public class LawyerAlterIntroductionAct extends MyTitleBarActivity {

    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private UserInfoUtil userInfoUtil;
    /**
     * Text passed to actionStart; it is null if the caller passed null.
     */
    private String string;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // The key must match the one written in actionStart.
        string = bundle.getString("string");
    }

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());
        initEditText();
        EditUtil.setText(editContent, string, 30);
    }

    private void initEditText() {
        // haveNull disables the button and allFill enables it, which keeps empty input from being
        // submitted.
        EditUtil.setEditStatusListener(new EditUtil.EditStatusCallBack() {
            @Override
            public void haveNull(EditText et) {
                btnCommit.setEnabled(false);
            }

            @Override
            public void allFill() {
                btnCommit.setEnabled(true);
            }
        }, editContent);
    }

    @Override
    protected void initTitle() {
        setTitle(true, "修改简介");
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_alter_introduction;
    }


    public static void actionStart(Context context, String string) {
        Bundle bundle = new Bundle();
        bundle.putString("string", string);
        IntentUtil.intentToActivity(context, LawyerAlterIntroductionAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the @OnClick handler through the generated
        // ViewBinding class.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // Only success is overridden, so a failure goes to RequestCallBack's own error method and
        // the screen is not closed here.
        userInfoUtil.alterUserCartIntro(EditUtil.getEditString(editContent), new RequestCallBack() {
            @Override
            public void success(Object o) {
                // The field is read again here, so the event carries the text the field holds when
                // the response arrives.
                postEvent(MessageEvent.REFRESH_USER_CART_INTRO, EditUtil.getEditString(editContent));
                showToast("修改成功");
                finish();
            }
        });
    }
}
