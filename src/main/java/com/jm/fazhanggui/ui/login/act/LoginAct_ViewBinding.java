/*
 * Binds the login activity's views and clicks. The two-argument constructor finds fifteen views
 * under a root view and assigns them to the activity's fields, then attaches a listener to eleven
 * clickable views. Each listener forwards to the activity's one onViewClicked method, so that
 * method receives every tap and must branch on which view was clicked. unbind clears the fields
 * and detaches those listeners exactly once. The one-argument constructor binds against the
 * activity's whole window.
 */
package com.jm.fazhanggui.ui.login.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class LoginAct_ViewBinding implements Unbinder {
  private LoginAct target;

  /**
   * Each of the eleven view fields keeps one clickable view so unbind can detach its listener. Ten
   * of them also back an activity field, and the last keeps the back layout, which has no activity
   * field.
   */
  private View view2131230792;

  private View view2131231404;

  private View view2131231379;

  private View view2131231438;

  private View view2131231063;

  private View view2131230796;

  private View view2131231527;

  private View view2131231032;

  private View view2131231033;

  private View view2131231034;

  private View view2131231112;

  @UiThread
  public LoginAct_ViewBinding(LoginAct target) {
    // The decor view is the window's top view, so lookups search the activity's entire layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAct_ViewBinding(final LoginAct target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong widget type throws at once, naming the field in the message, so a
    // layout change that drops or retypes one of these views fails at bind time instead of on
    // later use.
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_psw, "field 'editPsw'", EditText.class);
    target.llPaw = Utils.findRequiredViewAsType(source, R.id.ll_paw, "field 'llPaw'", LinearLayout.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // A view that is both a field and a click target is found once with findRequiredView, then
    // cast to its field type. The same instance is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    view2131230792 = view;
    // Debouncing drops a second tap that arrives while the first is still being handled, so a
    // quick double tap on this button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain field bindings like this one get no listener, so unbind only nulls them.
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tvCodeLogin' and method 'onViewClicked'");
    target.tvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
    view2131231404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_login, "field 'tvAccountLogin' and method 'onViewClicked'");
    target.tvAccountLogin = Utils.castView(view, R.id.tv_account_login, "field 'tvAccountLogin'", TextView.class);
    view2131231379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_psw, "field 'tvFindPsw' and method 'onViewClicked'");
    target.tvFindPsw = Utils.castView(view, R.id.tv_find_psw, "field 'tvFindPsw'", TextView.class);
    view2131231438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This image view is bound both as a field and as a click target, so the activity can change
    // it while also reacting to taps on it.
    view = Utils.findRequiredView(source, R.id.iv_paw_state, "field 'ivPawState' and method 'onViewClicked'");
    target.ivPawState = Utils.castView(view, R.id.iv_paw_state, "field 'ivPawState'", ImageView.class);
    view2131231063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131230796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view2131231527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three image views bound from here on follow the same pattern. Each fills a field and
    // sends its taps to onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_qq, "field 'imgQq' and method 'onViewClicked'");
    target.imgQq = Utils.castView(view, R.id.img_qq, "field 'imgQq'", ImageView.class);
    view2131231032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_we_chat, "field 'imgWeChat' and method 'onViewClicked'");
    target.imgWeChat = Utils.castView(view, R.id.img_we_chat, "field 'imgWeChat'", ImageView.class);
    view2131231033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_wei_bo, "field 'imgWeiBo' and method 'onViewClicked'");
    target.imgWeiBo = Utils.castView(view, R.id.img_wei_bo, "field 'imgWeiBo'", ImageView.class);
    view2131231034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back layout is bound only for its click. The lookup message names just the method, and
    // the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * CallSuper requires any subclass overriding unbind to call this version, so these bindings are
   * always released.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginAct target = this.target;
    // The stored target is the only record of whether binding is still active. Once it is null,
    // every later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity outlives
    // its layout.
    target.editMobile = null;
    target.editPsw = null;
    target.llPaw = null;
    target.editCode = null;
    target.btnGetCode = null;
    target.llCode = null;
    target.tvCodeLogin = null;
    target.tvAccountLogin = null;
    target.tvFindPsw = null;
    target.ivPawState = null;
    target.btnLogin = null;
    target.tvRegister = null;
    target.imgQq = null;
    target.imgWeChat = null;
    target.imgWeiBo = null;

    // Listeners are detached in the order they were attached. Each held view is then dropped so
    // the binding keeps no views.
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
    view2131231404.setOnClickListener(null);
    view2131231404 = null;
    view2131231379.setOnClickListener(null);
    view2131231379 = null;
    view2131231438.setOnClickListener(null);
    view2131231438 = null;
    view2131231063.setOnClickListener(null);
    view2131231063 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131231527.setOnClickListener(null);
    view2131231527 = null;
    view2131231032.setOnClickListener(null);
    view2131231032 = null;
    view2131231033.setOnClickListener(null);
    view2131231033 = null;
    view2131231034.setOnClickListener(null);
    view2131231034 = null;
    // The back layout is released last. Because it has no activity field, this held view is the
    // only way to reach its listener.
    view2131231112.setOnClickListener(null);
    view2131231112 = null;
  }
}
