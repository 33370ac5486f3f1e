/*
 * Lets the user edit a WeChat id and submit it. The current id arrives in the launch Bundle under
 * the generic key "string", is read in initData and shown in the edit field. The commit button is
 * enabled only while the field has text. A successful submit posts REFRESH_USER_WECHAT with the
 * new id, shows a toast and closes the screen.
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

public class LawyerAlterWeChatAct extends MyTitleBarActivity {


    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private UserInfoUtil userInfoUtil;
    private String string;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Reads the same key that actionStart writes, so the value is the id that was passed to
        // actionStart.
        string = bundle.getString("string");
    }

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());
        initEditText();

        EditUtil.setText(editContent, string);
    }

    private void initEditText() {
        // Button state follows the field: disabled when EditUtil reports it empty and enabled when
        // it is filled.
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

    public static void actionStart(Context context, String wechatId) {
        Bundle bundle = new Bundle();
        // The id is stored under "string" rather than a WeChat-specific key, so initData must read
        // that same key.
        bundle.putString("string", wechatId);
        IntentUtil.intentToActivity(context, LawyerAlterWeChatAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated binding, which fills the fields and hooks the button to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // Only success is handled here, so a failure goes to RequestCallBack's own error method
        // and the screen stays open.
        userInfoUtil.alterUserWeChatId(EditUtil.getEditString(editContent), new RequestCallBack() {
            @Override
            public void success(Object o) {
                // Rereads the field so the event carries its text at the time the response
                // arrives.
                postEvent(MessageEvent.REFRESH_USER_WECHAT, EditUtil.getEditString(editContent));
                showToast("修改成功");
                finish();
            }
        });
    }


    @Override
    protected void initTitle() {
        setTitle(true, "修改微信号");
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_alter_we_chat;
    }
}
