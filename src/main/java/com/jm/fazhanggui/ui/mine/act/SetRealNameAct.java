/*
 * Edits the user's real name. The current value comes in the launch Bundle and prefills one text
 * field, and the commit button is enabled only while that field is filled. Committing sends the
 * text through userInfoUtil.alterUserRealName. On success it posts REFRESH_USER_REAL_NAME with the
 * text, shows a toast and closes.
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

public class SetRealNameAct extends MyTitleBarActivity {
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Holds the current real name and is read from the Bundle key "nick", the same key this
     * class's actionStart writes.
     */
    private String nick;
    private UserInfoUtil userInfoUtil;

    @Override
    protected void initData(Bundle data) {
        super.initData(data);
        nick = data.getString("nick");
    }

    @Override
    public void initNetLink() {

    }

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());
        // The listener is attached first and the current value is set into the field afterwards.
        initEditText();
        EditUtil.setText(editContent, nick);
    }

    private void initEditText() {
        // haveNull disables commit and allFill enables it, so the button follows whether the field
        // is empty.
        EditUtil.setEditStatusListener(new EditUtil.EditStatusCallBack() {
            @Override
            public void haveNull(EditText view) {
                btnCommit.setEnabled(false);
            }

            @Override
            public void allFill() {
                btnCommit.setEnabled(true);
            }
        }, editContent);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_set_real_name;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "修改姓名");
    }

    public static void actionStart(Context context, String nick) {
        Bundle data = new Bundle();
        data.putString("nick", nick);
        IntentUtil.intentToActivity(context, SetRealNameAct.class, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // Sends the field's text as it is at the moment of the click.
        userInfoUtil.alterUserRealName(EditUtil.getEditString(editContent), new RequestCallBack() {
            @Override
            public void success(Object o) {
                // The payload is read from the field again when the reply arrives, not taken from
                // the value that was sent.
                postEvent(MessageEvent.REFRESH_USER_REAL_NAME, EditUtil.getEditString(editContent));
                showToast("修改成功");
                finish();
            }
        });
    }
}
