/*
 * Connects MyDataAct's layout to its fields. Each view is looked up by id from a root view and
 * assigned to the matching field, and the four row containers also get a click listener that
 * forwards to onViewClicked. The row views are kept in their own fields so that unbind can detach
 * those listeners and then clear every field it set.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fazhanggui.R;

public class MyDataAct_ViewBinding implements Unbinder {
  private MyDataAct target;

  private View view2131231157;

  private View view2131231178;

  private View view2131231214;

  private View view2131231173;

  @UiThread
  public MyDataAct_ViewBinding(MyDataAct target) {
    // With no root given, lookups start from the activity window's decor view, so the activity's
    // layout must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDataAct_ViewBinding(final MyDataAct target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    // The message string names the field and method that need this id, and it is used in the error
    // raised when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onViewClicked'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    view2131231157 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap on a row opens only one dialog or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    view2131231178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    view2131231214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mobile, "field 'llMobile' and method 'onViewClicked'");
    target.llMobile = Utils.castView(view, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
    view2131231173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDataAct target = this.target;
    // A second unbind finds no target left and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.llHead = null;
    target.tvName = null;
    target.llName = null;
    target.ivSex = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvMobile = null;
    target.llMobile = null;

    // Removing the listeners drops their hold on the activity, which they keep through the
    // captured target.
    view2131231157.setOnClickListener(null);
    view2131231157 = null;
    view2131231178.setOnClickListener(null);
    view2131231178 = null;
    view2131231214.setOnClickListener(null);
    view2131231214 = null;
    view2131231173.setOnClickListener(null);
    view2131231173 = null;
  }
}
