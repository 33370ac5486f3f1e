/*
 * Binds the two buttons of a payment result screen into PaySucceedModelAct and sends both clicks
 * to its single onViewClicked handler, which tells them apart by view id. The constructor looks up
 * each view under the given root and stores it in the activity's field. It also keeps its own
 * reference to each view so that unbind can later detach the listener; unbind can run only once.
 */
package com.jm.fazhanggui.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class PaySucceedModelAct_ViewBinding implements Unbinder {
  private PaySucceedModelAct target;

  private View btnHomeView;

  private View btnIndentDetailsView;

  @UiThread
  public PaySucceedModelAct_ViewBinding(PaySucceedModelAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySucceedModelAct_ViewBinding(final PaySucceedModelAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'onViewClicked'");
    target.btnHome = Utils.castView(view, R.id.btn_home, "field 'btnHome'", Button.class);
    btnHomeView = view;
    // A debouncing listener drops a second tap that comes before the main thread has run again, so
    // a quick double tap does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_indent_details, "field 'btnIndentDetails' and method 'onViewClicked'");
    target.btnIndentDetails = Utils.castView(view, R.id.btn_indent_details, "field 'btnIndentDetails'", Button.class);
    btnIndentDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySucceedModelAct target = this.target;
    // A second call throws, so callers must track whether they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHome = null;
    target.btnIndentDetails = null;

    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
    btnIndentDetailsView.setOnClickListener(null);
    btnIndentDetailsView = null;
  }
}
