/*
 * Binds four views of the lawyer detail screen into fields of LawyerDetailAct and clears them
 * again on unbind, with every lookup marked as required by id.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fazhanggui.R;

public class LawyerDetailAct_ViewBinding implements Unbinder {
  private LawyerDetailAct target;

  @UiThread
  public LawyerDetailAct_ViewBinding(LawyerDetailAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerDetailAct_ViewBinding(LawyerDetailAct target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", NoScrollRecyclerView.class);
    target.tvLawyerNone = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_none, "field 'tvLawyerNone'", TextView.class);
    target.llLawyerDetail = Utils.findRequiredViewAsType(source, R.id.ll_lawyer_detail, "field 'llLawyerDetail'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes unbind one-shot: a second call finds null and throws instead of
    // clearing fields twice.
    LawyerDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvLawyerNone = null;
    target.llLawyerDetail = null;
    target.tvContent = null;
  }
}
