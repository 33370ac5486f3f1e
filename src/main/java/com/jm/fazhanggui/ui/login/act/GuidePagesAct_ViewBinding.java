/*
 * Binds the guide-page activity's views. The two-argument constructor looks up a pager, two text
 * views and an index layout under the given root view and stores them in the activity's fields. It
 * also routes taps on both text views to the activity's single onViewClicked, which must tell them
 * apart by the clicked view. unbind undoes all of this once, and calling it a second time throws.
 */
package com.jm.fazhanggui.ui.login.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class GuidePagesAct_ViewBinding implements Unbinder {
  private GuidePagesAct target;

  /**
   * Holds the skip text view so unbind can still remove its listener after the activity's own
   * field has been nulled.
   */
  private View view2131231471;

  private View view2131231436;

  @UiThread
  public GuidePagesAct_ViewBinding(GuidePagesAct target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidePagesAct_ViewBinding(final GuidePagesAct target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id under the root or it is not a ViewPager; the quoted text names
    // the field in that error.
    target.adViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'adViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_jump_over, "field 'tvJumpOver' and method 'onViewClicked'");
    target.tvJumpOver = Utils.castView(view, R.id.tv_jump_over, "field 'tvJumpOver'", TextView.class);
    view2131231471 = view;
    // ButterKnife's debouncing listener drops a tap that arrives before an earlier one has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_experience, "field 'tvExperience' and method 'onViewClicked'");
    target.tvExperience = Utils.castView(view, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    view2131231436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llGuideIndex = Utils.findRequiredViewAsType(source, R.id.ll_guide_index, "field 'llGuideIndex'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePagesAct target = this.target;
    // The target doubles as the bound flag, so a second unbind fails here instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adViewPager = null;
    target.tvJumpOver = null;
    target.tvExperience = null;
    target.llGuideIndex = null;

    // Listeners are removed through the held views, since the activity fields were already cleared
    // above.
    view2131231471.setOnClickListener(null);
    view2131231471 = null;
    view2131231436.setOnClickListener(null);
    view2131231436 = null;
  }
}
