/*
 * Looks up LawLibraryFgm's search row and content list in the given root and assigns them to its
 * fields. The search row's debounced clicks go to the no-argument onViewClicked. unbind clears
 * both fields and the listener, and may be called only once.
 */
package com.jm.fazhanggui.ui.main.fgm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class LawLibraryFgm_ViewBinding implements Unbinder {
  private LawLibraryFgm target;

  /**
   * Kept so unbind can detach the search row's click listener.
   */
  private View view2131231196;

  @UiThread
  public LawLibraryFgm_ViewBinding(final LawLibraryFgm target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view2131231196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debounced listener drops the clicked view because the target handler takes no
        // arguments.
        target.onViewClicked();
      }
    });
    target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'recyclerViewContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawLibraryFgm target = this.target;
    // A second unbind finds target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.recyclerViewContent = null;

    view2131231196.setOnClickListener(null);
    view2131231196 = null;
  }
}
