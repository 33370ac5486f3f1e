/*
 * Binds AppSettingAct's cache-count TextView and routes clicks on four views (ids tv_alter_psw,
 * tv_about_us, tv_clear_cache, btn_logout) to the activity's single onViewClicked handler. The
 * constructor looks up every view and attaches its listener. unbind reverses that work and may run
 * only once.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class AppSettingAct_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a null value marks these bindings as already cleared.
   */
  private AppSettingAct target;

  /**
   * Each clicked view is kept so unbind can detach its listener later.
   */
  private View view7f080348;

  private View view7f080354;

  private View view7f080351;

  private View view7f080044;

  @UiThread
  public AppSettingAct_ViewBinding(AppSettingAct target) {
    // Uses the window's decor view as the lookup root, so every id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppSettingAct_ViewBinding(final AppSettingAct target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView, so a layout mismatch fails here
    // and not later.
    target.tvCacheNum = Utils.findRequiredViewAsType(source, R.id.tv_cache_num, "field 'tvCacheNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_alter_psw, "method 'onViewClicked'");
    view7f080348 = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the one handler can tell the four sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onViewClicked'");
    view7f080354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "method 'onViewClicked'");
    view7f080351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    view7f080044 = view;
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
    AppSettingAct target = this.target;
    // A second unbind fails fast here instead of reaching the null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCacheNum = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    view7f080348.setOnClickListener(null);
    view7f080348 = null;
    view7f080354.setOnClickListener(null);
    view7f080354 = null;
    view7f080351.setOnClickListener(null);
    view7f080351 = null;
    view7f080044.setOnClickListener(null);
    view7f080044 = null;
  }
}
