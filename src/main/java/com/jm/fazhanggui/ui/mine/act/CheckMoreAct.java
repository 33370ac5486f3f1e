/*
 * Shows a static "see more" screen: a titled layout, with no view setup and no network request.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;

import com.jm.api.util.IntentUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;

public class CheckMoreAct extends MyTitleBarActivity {

  @Override
  public void initViewAndUtil() {
  }

  @Override
  public void initNetLink() {
  }

  @Override
  protected void initTitle() {
    setTitle(true,"查看更多");
  }

  public static void actionStart(Context context) {
    Bundle data = new Bundle();
    // The bundle is empty; this screen reads no arguments.
    IntentUtil.intentToActivity(context, CheckMoreAct.class, data);
  }

  @Override
  protected int layoutResID() {
    return R.layout.activity_check_more;
  }
}
