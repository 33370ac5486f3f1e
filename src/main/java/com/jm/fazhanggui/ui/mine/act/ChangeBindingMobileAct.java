/*
 * Lets the user change their bound mobile number. They can request a verification code for the
 * number entered, then submit the number and code together. Clicks on back, get-code and done all
 * reach onViewClicked, which dispatches on the view id. On a successful update, the screen shows a
 * toast, posts a CHANGE_BINDING_MOBILE event carrying the new number, and closes.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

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

public class ChangeBindingMobileAct extends MyTitleBarActivity {
  @BindView(R.id.ll_back)
  LinearLayout llBack;
  @BindView(R.id.edit_mobile)
  EditText editMobile;
  @BindView(R.id.edit_code)
  EditText editCode;
  @BindView(R.id.btn_get_code)
  Button btnGetCode;
  @BindView(R.id.ll_code)
  LinearLayout llCode;
  @BindView(R.id.btn_done)
  Button btnDone;

  private UserInfoUtil userInfoUtil;

  @Override
  public void initViewAndUtil() {
    // Must run before any click, since both network actions go through this helper.
    userInfoUtil = new UserInfoUtil(getActivity());
  }

  @Override
  public void initNetLink() {
  }

  @Override
  protected void initTitle() {
    setTitle(true,"修改绑定手机");
  }

  public static void actionStart(Context context) {
    Bundle data = new Bundle();
    IntentUtil.intentToActivity(context,ChangeBindingMobileAct.class, data);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected int layoutResID() {
    return R.layout.activity_change_binding_mobile;
  }

  @OnClick({R.id.ll_back, R.id.btn_get_code, R.id.btn_done})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.btn_get_code:
        // Passes the button along with the number field, so the helper can act on the button as
        // well as read the number.
        userInfoUtil.httpGetCode(editMobile, btnGetCode);
        break;
      case R.id.btn_done:
        userInfoUtil.httpUpdateBindPhone(editMobile, editCode, new RequestCallBack() {
          @Override
          public void success(Object object) {
            showToast("修改成功");
            // The number is read from the field when the response arrives, so the posted value is
            // whatever the field holds at that moment.
            postEvent(MessageEvent.CHANGE_BINDING_MOBILE, EditUtil.getEditString(editMobile));
            // The screen finishes only on success; on failure it stays open with its input intact.
            finish();
          }
        });
        break;
    }
  }
}
