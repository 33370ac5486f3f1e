/*
 * Binds AdvertisingAct's background image and its tv_over text view, and sends taps on tv_over to
 * onViewClicked. The tapped view is also kept in tvOverView, so unbind can remove its listener
 * after clearing the activity's fields.
 */
package com.jm.fazhanggui.ui.login.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class AdvertisingAct_ViewBinding implements Unbinder {
  private AdvertisingAct target;

  private View tvOverView;

  @UiThread
  public AdvertisingAct_ViewBinding(AdvertisingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingAct_ViewBinding(final AdvertisingAct target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imageView'", ImageView.class);
    View view;
    // One lookup of tv_over serves both the tvNum field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_over, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_over, "field 'tvNum'", TextView.class);
    tvOverView = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, so onViewClicked
    // runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvNum = null;

    // Removing the listener stops a view that is still held from calling back into the released
    // activity.
    tvOverView.setOnClickListener(null);
    tvOverView = null;
  }
}
