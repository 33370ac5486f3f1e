/*
 * Connects an upload-and-collect-payment screen's layout to an UploadFilesCollectMoneyAct instance
 * and sends its clicks to that activity. The constructor finds each view by id, casts it to its
 * widget type and stores it in the matching field of the activity. For nine of the views it also
 * attaches a click listener that calls the activity's single onViewClicked method. It keeps its
 * own references to those nine views so that unbind can remove their listeners. The constructor
 * runs once to bind, and unbind runs once later to clear the fields and listeners.
 */
package com.jm.fazhanggui.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fazhanggui.R;

public class UploadFilesCollectMoneyAct_ViewBinding implements Unbinder {

    /**
     * The activity being bound. It is set to null in unbind, and a null value is what marks this
     * binding as already cleared.
     */
    private UploadFilesCollectMoneyAct target;

    /**
     * These nine fields hold the clickable views separately from the activity's fields. unbind
     * needs them because it nulls the activity's fields before it removes the listeners.
     */
    private View viewLlStart;
    private View viewLlEnd;
    private View viewLlFound;
    private View viewLlNotFound;
    private View viewIvNotFile;
    private View viewBtnUploadAgain;
    private View viewBtnCommit;
    private View viewLlUploadHint;
    private View viewLlOtherHint;

    @UiThread
    public UploadFilesCollectMoneyAct_ViewBinding(UploadFilesCollectMoneyAct activity) {
        // Uses the window's decor view as the search root, so any id anywhere in the activity's
        // window can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public UploadFilesCollectMoneyAct_ViewBinding(final UploadFilesCollectMoneyAct target, View source) {
        this.target = target;

        // Reused scratch holder for each clickable view between its lookup and its cast.
        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
        target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
        target.editSite = Utils.findRequiredViewAsType(source, R.id.edit_site, "field 'editSite'", EditText.class);
        target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
        // The pattern for clickable views is to find the view, cast it into the activity's field,
        // keep it in viewLlStart and attach the listener. The same steps repeat for ll_end,
        // ll_found, ll_not_found, iv_not_file, btn_upload_again, btn_commit, ll_upload_hint and
        // ll_other_hint.
        view = Utils.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onViewClicked'");
        target.llStart = Utils.castView(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
        viewLlStart = view;
        // The debouncing listener filters out a rapid repeat click before doClick runs. All nine
        // listeners call the same onViewClicked, so that method has to tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end, "field 'llEnd' and method 'onViewClicked'");
        target.llEnd = Utils.castView(view, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
        viewLlEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The checkbox is bound as a field only and gets no listener here. Clicks on the
        // surrounding ll_found layout are what reach onViewClicked.
        target.cbFound = Utils.findRequiredViewAsType(source, R.id.cb_found, "field 'cbFound'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_found, "field 'llFound' and method 'onViewClicked'");
        target.llFound = Utils.castView(view, R.id.ll_found, "field 'llFound'", LinearLayout.class);
        viewLlFound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cbNotFound = Utils.findRequiredViewAsType(source, R.id.cb_not_found, "field 'cbNotFound'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_not_found, "field 'llNotFound' and method 'onViewClicked'");
        target.llNotFound = Utils.castView(view, R.id.ll_not_found, "field 'llNotFound'", LinearLayout.class);
        viewLlNotFound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The layout must declare this id as a NoScrollRecyclerView, or the cast fails and the
        // constructor throws.
        target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerViewPhoto'", NoScrollRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_not_file, "field 'ivNotFile' and method 'onViewClicked'");
        target.ivNotFile = Utils.castView(view, R.id.iv_not_file, "field 'ivNotFile'", ImageView.class);
        viewIvNotFile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_upload_again, "field 'btnUploadAgain' and method 'onViewClicked'");
        target.btnUploadAgain = Utils.castView(view, R.id.btn_upload_again, "field 'btnUploadAgain'", Button.class);
        viewBtnUploadAgain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llFile = Utils.findRequiredViewAsType(source, R.id.ll_file, "field 'llFile'", LinearLayout.class);
        target.editDemand = Utils.findRequiredViewAsType(source, R.id.edit_demand, "field 'editDemand'", EditText.class);
        target.tvContentLength = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'tvContentLength'", TextView.class);
        // The ScrollView is bound for field access only and has no click handling.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        viewBtnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_upload_hint, "field 'llUploadHint' and method 'onViewClicked'");
        target.llUploadHint = Utils.castView(view, R.id.ll_upload_hint, "field 'llUploadHint'", LinearLayout.class);
        viewLlUploadHint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_other_hint, "field 'llOtherHint' and method 'onViewClicked'");
        target.llOtherHint = Utils.castView(view, R.id.ll_other_hint, "field 'llOtherHint'", LinearLayout.class);
        viewLlOtherHint = view;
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
        // The target is copied into a local before the field is cleared, so that the activity's
        // fields can still be reset below.
        UploadFilesCollectMoneyAct target = this.target;
        // A second call to unbind finds target already null and throws instead of clearing
        // anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field lets the activity drop its references to the view tree once the
        // binding is released.
        target.tvName = null;
        target.editName = null;
        target.editNumber = null;
        target.editMobile = null;
        target.editSite = null;
        target.editMoney = null;
        target.llStart = null;
        target.llEnd = null;
        target.cbFound = null;
        target.llFound = null;
        target.cbNotFound = null;
        target.llNotFound = null;
        target.recyclerViewPhoto = null;
        target.ivNotFile = null;
        target.tvFileName = null;
        target.btnUploadAgain = null;
        target.llFile = null;
        target.editDemand = null;
        target.tvContentLength = null;
        target.scrollView = null;
        target.btnCommit = null;
        target.tvStart = null;
        target.tvEnd = null;
        target.llUploadHint = null;
        target.llOtherHint = null;

        // The listeners are removed through the saved view references, because the activity's
        // fields were nulled above. Removing each anonymous listener also drops its captured
        // reference to the activity.
        viewLlStart.setOnClickListener(null);
        viewLlStart = null;
        viewLlEnd.setOnClickListener(null);
        viewLlEnd = null;
        viewLlFound.setOnClickListener(null);
        viewLlFound = null;
        viewLlNotFound.setOnClickListener(null);
        viewLlNotFound = null;
        viewIvNotFile.setOnClickListener(null);
        viewIvNotFile = null;
        viewBtnUploadAgain.setOnClickListener(null);
        viewBtnUploadAgain = null;
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
        viewLlUploadHint.setOnClickListener(null);
        viewLlUploadHint = null;
        viewLlOtherHint.setOnClickListener(null);
        viewLlOtherHint = null;
    }
}
