/*
 * Binds PrivateLawyerAct's profile views, photo grid, scroll view and details button to views
 * found by id under a root view. Clicks on the details button go to the activity's no-argument
 * onViewClicked(). unbind() clears the activity's fields, removes the button's listener, and
 * throws if called a second time.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fazhanggui.R;

public class PrivateLawyerAct_ViewBinding implements Unbinder {
  private PrivateLawyerAct target;

  /**
   * Kept separately so the click listener can still be removed after the activity's btnDetails
   * field is nulled.
   */
  private View btnDetailsClickView;

  @UiThread
  public PrivateLawyerAct_ViewBinding(PrivateLawyerAct target) {
    // Without an explicit root, lookups search the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateLawyerAct_ViewBinding(final PrivateLawyerAct target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws if the id is missing or the view is of another type, naming the
    // field from the quoted text.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvWecht = Utils.findRequiredViewAsType(source, R.id.tv_wecht, "field 'tvWecht'", TextView.class);
    // Found once as a plain View for the listener, then cast and checked as a Button for the
    // field; a view of another type throws here.
    view = Utils.findRequiredView(source, R.id.btn_details, "field 'btnDetails' and method 'onViewClicked'");
    target.btnDetails = Utils.castView(view, R.id.btn_details, "field 'btnDetails'", Button.class);
    btnDetailsClickView = view;
    // The debouncing listener ignores rapid repeat taps, so quick double taps do not each open the
    // call dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This onViewClicked takes no argument, unlike MyMessageAct's, so the clicked view is not
        // passed on.
        target.onViewClicked();
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", NoScrollRecyclerView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvLawyerNone = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_none, "field 'tvLawyerNone'", TextView.class);
    target.llLawyerDetail = Utils.findRequiredViewAsType(source, R.id.ll_lawyer_detail, "field 'llLawyerDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateLawyerAct target = this.target;
    // target is nulled before the fields, so a second unbind() stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvName = null;
    target.tvOccupation = null;
    target.tvMobile = null;
    target.tvWecht = null;
    target.btnDetails = null;
    target.tvContent = null;
    target.scrollView = null;
    target.recyclerView = null;
    target.ivAvatar = null;
    target.tvLawyerNone = null;
    target.llLawyerDetail = null;

    // Detaching the listener releases the anonymous listener's hold on the captured activity.
    btnDetailsClickView.setOnClickListener(null);
    btnDetailsClickView = null;
  }
}
