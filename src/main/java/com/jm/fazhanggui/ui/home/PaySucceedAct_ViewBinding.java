/*
 * Binds PaySucceedAct's text views, avatar, lawyer panel and three buttons by id, and sends clicks
 * on the details, home and order-details buttons to its onViewClicked. The constructor stores each
 * button so unbind can detach its listener; unbind then clears all fields and throws if called
 * again.
 */
package com.jm.fazhanggui.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fazhanggui.R;

public class PaySucceedAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected and rejected.
   */
  private PaySucceedAct target;

  /**
   * The three button views are kept only for removing their listeners in unbind.
   */
  private View view2131230786;

  private View view2131230794;

  private View view2131230795;

  @UiThread
  public PaySucceedAct_ViewBinding(PaySucceedAct target) {
    // Searches the whole activity window by starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySucceedAct_ViewBinding(final PaySucceedAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvWecht = Utils.findRequiredViewAsType(source, R.id.tv_wecht, "field 'tvWecht'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_details, "field 'btnDetails' and method 'onViewClicked'");
    target.btnDetails = Utils.castView(view, R.id.btn_details, "field 'btnDetails'", Button.class);
    view2131230786 = view;
    // Repeated taps arriving together are collapsed before onViewClicked runs, and the view's id
    // chooses the switch case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'onViewClicked'");
    target.btnHome = Utils.castView(view, R.id.btn_home, "field 'btnHome'", Button.class);
    view2131230794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_indent_details, "field 'btnIndentDetails' and method 'onViewClicked'");
    target.btnIndentDetails = Utils.castView(view, R.id.btn_indent_details, "field 'btnIndentDetails'", Button.class);
    view2131230795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are bound after the buttons; the order has no effect since every lookup searches
    // the same root.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.llLaw = Utils.findRequiredViewAsType(source, R.id.ll_law, "field 'llLaw'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySucceedAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above fires on any later call.
    this.target = null;

    target.tvContent = null;
    target.tvCompanyName = null;
    target.tvName = null;
    target.tvOccupation = null;
    target.tvBrief = null;
    target.tvMobile = null;
    target.tvWecht = null;
    target.btnDetails = null;
    target.btnHome = null;
    target.btnIndentDetails = null;
    target.ivAvatar = null;
    target.llLaw = null;

    // Detaching the listeners releases the activity held by each anonymous listener.
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
    view2131230794.setOnClickListener(null);
    view2131230794 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
  }
}
