/*
 * Butter Knife binding for FileAct. The constructor fills its single recyclerView field from the
 * layout, and unbind later nulls it once, after which this binding cannot be used again.
 */
package com.jm.fazhanggui.ui.common.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

/**
 * Binds the @BindView fields of FileAct to the views of its layout.
 */
public class FileAct_ViewBinding implements Unbinder {
  private FileAct target;

  @UiThread
  public FileAct_ViewBinding(FileAct target) {
    // With only the activity given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileAct_ViewBinding(FileAct target, View source) {
    // target is stored only so unbind can reach the field again.
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileAct target = this.target;
    // Unbinding works only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the null check above.
    this.target = null;

    // Only the activity's field is dropped; the RecyclerView itself is left as it is.
    target.recyclerView = null;
  }
}
