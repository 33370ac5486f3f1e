/*
 * Butter Knife binding for ProtocolAct. The constructor looks up the WebView by id and stores it
 * in webView, and unbind nulls it once, so the activity no longer references the view.
 */
package com.jm.fazhanggui.ui.common.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

/**
 * Binds the @BindView fields of ProtocolAct to the views of its layout.
 */
public class ProtocolAct_ViewBinding implements Unbinder {
  private ProtocolAct target;

  @UiThread
  public ProtocolAct_ViewBinding(ProtocolAct target) {
    // With only the activity given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolAct_ViewBinding(ProtocolAct target, View source) {
    // Remembered so unbind can clear the same activity's field.
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolAct target = this.target;
    // Unbinding works only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the field so a repeated unbind fails at the null check.
    this.target = null;

    // Only the field is nulled; the WebView itself is not destroyed here.
    target.webView = null;
  }
}
