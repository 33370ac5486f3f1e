/*
 * Connects ModelAgreementListAct to its layout by finding each required view by id and storing it
 * in the matching field, and sends clicks on the select-all checkbox and the checkout text to
 * onViewClicked through a debouncing listener. unbind undoes this by clearing the fields and both
 * listeners, and calling it a second time throws.
 */
package com.jm.fazhanggui.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ModelAgreementListAct_ViewBinding implements Unbinder {
  private ModelAgreementListAct target;

  /**
   * Kept only so unbind can remove the click listener from the checkbox view.
   */
  private View view2131230832;

  private View view2131231402;

  @UiThread
  public ModelAgreementListAct_ViewBinding(ModelAgreementListAct target) {
    // This form searches the window's decor view, so the activity's content must already be set
    // before it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelAgreementListAct_ViewBinding(final ModelAgreementListAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the given description, when the id is missing from
    // the layout or the view has the wrong type.
    target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'recyclerViewContent'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The same view is stored in the field and also gets the click listener, so both bindings name
    // it in one description.
    view = Utils.findRequiredView(source, R.id.cb_protocol, "field 'cbProtocol' and method 'onViewClicked'");
    target.cbProtocol = Utils.castView(view, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close_account, "field 'tvCloseAccount' and method 'onViewClicked'");
    target.tvCloseAccount = Utils.castView(view, R.id.tv_close_account, "field 'tvCloseAccount'", TextView.class);
    view2131231402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPricePerUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_per_unit, "field 'tvPricePerUnit'", TextView.class);
    target.tvTotalPrices = Utils.findRequiredViewAsType(source, R.id.tv_total_prices, "field 'tvTotalPrices'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelAgreementListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above instead of
    // clearing the views again.
    this.target = null;

    target.recyclerViewContent = null;
    target.smartRefreshLayout = null;
    target.cbProtocol = null;
    target.tvCount = null;
    target.tvCloseAccount = null;
    target.tvPricePerUnit = null;
    target.tvTotalPrices = null;

    // Detaching the listeners drops their reference to target, so the activity is not held through
    // its views.
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131231402.setOnClickListener(null);
    view2131231402 = null;
  }
}
