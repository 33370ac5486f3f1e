/*
 * Connects LawyerCertificationAct's fields to the views in its layout and routes clicks to its
 * single onViewClicked handler. The constructor looks up each id under a root view, casts it to
 * the field's type and stores it on the activity. It then attaches a debouncing listener to the
 * six clickable ids: the code button, the three photo tiles, the agreement link and the submit
 * button. unbind reverses all of this and may run only once.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fazhanggui.R;

public class LawyerCertificationAct_ViewBinding implements Unbinder {
  /**
   * This holds the bound activity; it is nulled on the first unbind, which is how a second unbind
   * is detected.
   */
  private LawyerCertificationAct target;

  /**
   * The clickable views are kept here only so that unbind can detach their listeners. tv_link and
   * btn_submit have no field on the activity, so this is their only reference.
   */
  private View btnGetCodeView;
  private View ivPhoto1View;
  private View ivPhoto2View;
  private View ivPhoto3View;
  private View tvLinkView;
  private View btnSubmitView;

  @UiThread
  public LawyerCertificationAct_ViewBinding(LawyerCertificationAct target) {
    // This uses the window's decor view as the lookup root, so it must run after the activity's
    // content view has been set, or the ids are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerCertificationAct_ViewBinding(final LawyerCertificationAct target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view: it is looked up as a plain View, cast
    // into the typed field where one exists, then given the listener.
    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_id_number, "field 'editIdNumber'", EditText.class);
    target.editPracticing = Utils.findRequiredViewAsType(source, R.id.edit_practicing, "field 'editPracticing'", EditText.class);
    target.editLabel = Utils.findRequiredViewAsType(source, R.id.edit_label, "field 'editLabel'", EditText.class);
    target.editOffice = Utils.findRequiredViewAsType(source, R.id.edit_office, "field 'editOffice'", EditText.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    // DebouncingOnClickListener drops taps that follow one another too quickly. A double tap on
    // the code or submit button therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtMail = Utils.findRequiredViewAsType(source, R.id.edt_mail, "field 'edtMail'", EditText.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_photo1, "field 'ivPhoto1' and method 'onViewClicked'");
    target.ivPhoto1 = Utils.castView(view, R.id.iv_photo1, "field 'ivPhoto1'", ImageView.class);
    ivPhoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo2, "field 'ivPhoto2' and method 'onViewClicked'");
    target.ivPhoto2 = Utils.castView(view, R.id.iv_photo2, "field 'ivPhoto2'", ImageView.class);
    ivPhoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo3, "field 'ivPhoto3' and method 'onViewClicked'");
    target.ivPhoto3 = Utils.castView(view, R.id.iv_photo3, "field 'ivPhoto3'", ImageView.class);
    ivPhoto3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_link is only looked up and given a listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_link, "method 'onViewClicked'");
    tvLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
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
    LawyerCertificationAct target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the views.
    target.editName = null;
    target.editIdNumber = null;
    target.editPracticing = null;
    target.editLabel = null;
    target.editOffice = null;
    target.editMobile = null;
    target.editCode = null;
    target.btnGetCode = null;
    target.edtMail = null;
    target.cbAgreement = null;
    target.ivPhoto1 = null;
    target.ivPhoto2 = null;
    target.ivPhoto3 = null;

    // The listeners are detached before the references are dropped, so the views no longer point
    // back to the activity through their listener closures.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    ivPhoto1View.setOnClickListener(null);
    ivPhoto1View = null;
    ivPhoto2View.setOnClickListener(null);
    ivPhoto2View = null;
    ivPhoto3View.setOnClickListener(null);
    ivPhoto3View = null;
    tvLinkView.setOnClickListener(null);
    tvLinkView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
