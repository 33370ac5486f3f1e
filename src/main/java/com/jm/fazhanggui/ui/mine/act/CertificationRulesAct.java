/*
 * Shows a static certification and registration rules page: the titled layout, with no view setup
 * and no network request.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;

import com.jm.api.util.IntentUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;

public class CertificationRulesAct extends MyTitleBarActivity {

  @Override
  public void initViewAndUtil() {
  }

  @Override
  public void initNetLink() {
  }

  @Override
  protected void initTitle() {
    setTitle(true,"认证注册规则");
  }
  public static void actionStart(Context context) {
    Bundle data = new Bundle();
    // The bundle is empty; this screen reads no arguments.
    IntentUtil.intentToActivity(context,CertificationRulesAct.class, data);
  }
  @Override
  protected int layoutResID() {
    return R.layout.activity_certification_rules;
  }
}
