/*
 * Looks up the views of the LeaveConsultAct layout, stores them in the activity's annotated
 * fields, and forwards clicks on the get-code and commit buttons to onViewClicked, which tells
 * them apart by view id. Created with the activity alone, it searches the window's decor view.
 * unbind clears the fields and both listeners and may be called only once.
 */
package com.jm.fazhanggui.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class LeaveConsultAct_ViewBinding implements Unbinder {
  private LeaveConsultAct target;

  /**
   * The two view fields keep the get-code and commit buttons so their listeners can still be
   * removed after the activity's fields are nulled.
   */
  private View view2131230792;

  private View view2131230785;

  @UiThread
  public LeaveConsultAct_ViewBinding(LeaveConsultAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveConsultAct_ViewBinding(final LeaveConsultAct target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // Looked up once as a plain View so the same instance is cast into btnGetCode, stored, and
    // given the debouncing click listener.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    view2131230792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editDemand = Utils.findRequiredViewAsType(source, R.id.edit_demand, "field 'editDemand'", EditText.class);
    // The RecyclerView is only bound here; its adapter and layout are set later by the activity.
    target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerViewPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContentLength = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'tvContentLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveConsultAct target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editMobile = null;
    target.editCode = null;
    target.btnGetCode = null;
    target.editDemand = null;
    target.recyclerViewPhoto = null;
    target.btnCommit = null;
    target.tvContentLength = null;

    // Detaches the listeners from the saved views, so the released views no longer call back into
    // the activity.
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
  }
}
