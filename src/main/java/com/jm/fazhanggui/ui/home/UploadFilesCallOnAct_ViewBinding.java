/*
 * Connects UploadFilesCallOnAct's @BindView fields and click handler to its layout. The
 * constructor looks up every view by id in a root view, stores it in the activity's field, and
 * routes five clickable views to onViewClicked through debouncing listeners. unbind reverses this:
 * it clears the target, nulls each field and detaches the listeners. It fails if called a second
 * time.
 */
package com.jm.fazhanggui.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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

/**
 * Holds the activity being bound, plus references to the clickable views so their listeners can be
 * removed later.
 */
public class UploadFilesCallOnAct_ViewBinding implements Unbinder {
    private UploadFilesCallOnAct target;

    /**
     * Names are used as they stand: view2131231227 holds ll_upload_hint, view2131231061
     * iv_not_file, view2131230818 btn_upload_again, view2131231183 ll_other_hint and
     * view2131230785 btn_commit.
     */
    private View view2131231227;
    private View view2131231061;
    private View view2131230818;
    private View view2131231183;
    private View view2131230785;

    /**
     * Uses the window's decor view as the lookup root, so ids anywhere in the activity's content
     * can be found.
     */
    @UiThread
    public UploadFilesCallOnAct_ViewBinding(UploadFilesCallOnAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws when an id is absent or the view has another type, and the
     * quoted description appears in that error.
     */
    @UiThread
    public UploadFilesCallOnAct_ViewBinding(final UploadFilesCallOnAct target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
        target.editSite = Utils.findRequiredViewAsType(source, R.id.edit_site, "field 'editSite'", EditText.class);
        target.editDate = Utils.findRequiredViewAsType(source, R.id.edit_date, "field 'editDate'", EditText.class);
        target.editCharge = Utils.findRequiredViewAsType(source, R.id.edit_charge, "field 'editCharge'", EditText.class);
        target.editRelation = Utils.findRequiredViewAsType(source, R.id.edit_relation, "field 'editRelation'", EditText.class);
        // Each clickable view is found once, cast into its field and given a
        // DebouncingOnClickListener that forwards to onViewClicked; ButterKnife's debouncing drops
        // a repeat click arriving in the same frame.
        view2131231227 = Utils.findRequiredView(source, R.id.ll_upload_hint, "field 'llUploadHint' and method 'onViewClicked'");
        target.llUploadHint = Utils.castView(view2131231227, R.id.ll_upload_hint, "field 'llUploadHint'", LinearLayout.class);
        view2131231227.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerViewPhoto'", NoScrollRecyclerView.class);
        view2131231061 = Utils.findRequiredView(source, R.id.iv_not_file, "field 'ivNotFile' and method 'onViewClicked'");
        target.ivNotFile = Utils.castView(view2131231061, R.id.iv_not_file, "field 'ivNotFile'", ImageView.class);
        view2131231061.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
        view2131230818 = Utils.findRequiredView(source, R.id.btn_upload_again, "field 'btnUploadAgain' and method 'onViewClicked'");
        target.btnUploadAgain = Utils.castView(view2131230818, R.id.btn_upload_again, "field 'btnUploadAgain'", Button.class);
        view2131230818.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llFile = Utils.findRequiredViewAsType(source, R.id.ll_file, "field 'llFile'", LinearLayout.class);
        view2131231183 = Utils.findRequiredView(source, R.id.ll_other_hint, "field 'llOtherHint' and method 'onViewClicked'");
        target.llOtherHint = Utils.castView(view2131231183, R.id.ll_other_hint, "field 'llOtherHint'", LinearLayout.class);
        view2131231183.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editDemand = Utils.findRequiredViewAsType(source, R.id.edit_demand, "field 'editDemand'", EditText.class);
        target.tvContentLength = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'tvContentLength'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        view2131230785 = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view2131230785, R.id.btn_commit, "field 'btnCommit'", Button.class);
        view2131230785.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clearing target first makes a second call hit the IllegalStateException. The fields are
     * nulled, then the listeners are detached so the views no longer reference the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        UploadFilesCallOnAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.editName = null;
        target.editNumber = null;
        target.editSite = null;
        target.editDate = null;
        target.editCharge = null;
        target.editRelation = null;
        target.llUploadHint = null;
        target.recyclerViewPhoto = null;
        target.ivNotFile = null;
        target.tvFileName = null;
        target.btnUploadAgain = null;
        target.llFile = null;
        target.llOtherHint = null;
        target.editDemand = null;
        target.tvContentLength = null;
        target.scrollView = null;
        target.btnCommit = null;

        view2131231227.setOnClickListener(null);
        view2131231227 = null;
        view2131231061.setOnClickListener(null);
        view2131231061 = null;
        view2131230818.setOnClickListener(null);
        view2131230818 = null;
        view2131231183.setOnClickListener(null);
        view2131231183 = null;
        view2131230785.setOnClickListener(null);
        view2131230785 = null;
    }
}
