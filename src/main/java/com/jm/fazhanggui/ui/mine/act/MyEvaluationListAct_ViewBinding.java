/*
 * Sets MyEvaluationListAct's refresh layout, empty text and list fields from views found by id,
 * and sets them back to null on unbind. The single-argument constructor searches the activity's
 * decor view, and the two-argument one searches the given root. Everything is bound during
 * construction. unbind works exactly once, since it clears the stored target before it resets the
 * three fields.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields of MyEvaluationListAct to the views of its layout.
 */
public class MyEvaluationListAct_ViewBinding implements Unbinder {
  /**
   * Refers to the activity between construction and unbind. Null afterwards marks the bindings as
   * already cleared.
   */
  private MyEvaluationListAct target;

  @UiThread
  public MyEvaluationListAct_ViewBinding(MyEvaluationListAct target) {
    // With only the activity given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEvaluationListAct_ViewBinding(MyEvaluationListAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluationListAct target = this.target;
    // Unbinding works only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are touched, so a second unbind fails at the null check rather than
    // clearing them again.
    this.target = null;

    target.refreshLayout = null;
    target.tvEmpty = null;
    target.recyclerView = null;
  }
}
