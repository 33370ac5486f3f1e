/*
 * Lets the user rate one order as liked or disliked, add a comment whose length EditUtil caps at
 * 50, and send both for the order id passed in through actionStart. Tapping an icon sets
 * selectType and swaps both images. The commit button reads the text, calls the user-info request,
 * and on success posts an order-refresh event and closes the screen. The title bar's right icon
 * opens a query dialog: its call option opens a second dialog, and its text option opens the
 * consult screen.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.home.LeaveConsultAct;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.widget.dialog.BuyServiceQueryDialog;
import com.jm.fazhanggui.widget.dialog.IsCallServiceDialog;

public class GoEvaluateAct extends MyTitleBarActivity {

    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_trample)
    ImageView ivTrample;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private BuyServiceQueryDialog buyServiceQueryDialog;
    private IsCallServiceDialog isCallServiceDialog;
    private UserInfoUtil userInfoUtil;
    private long orderId;

    // 0 = nothing chosen, 1 = like, 2 = dislike
    private int selectType = 0;

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());
        initEdit();
        initRightListener();
        initDialog();
    }

    private void initEdit() {
        EditUtil.setMaxLength(editContent, tvCount, 50);
    }

    private void initDialog() {
        // onCall refers to isCallServiceDialog, which is only assigned below. This works because
        // the callback runs on a user tap, after initDialog has returned.
        buyServiceQueryDialog = new BuyServiceQueryDialog(this, new BuyServiceQueryDialog.OnQueryListener() {
            @Override
            public void onCall(View view) {
                isCallServiceDialog.getRootDialog().show();
            }

            @Override
            public void onText(View view) {
                LeaveConsultAct.actionStart(GoEvaluateAct.this, "去评价");
            }
        });
        isCallServiceDialog = new IsCallServiceDialog(this, new IsCallServiceDialog.OnCancelAndConfirmListener() {
            @Override
            public void onCancel(View view) {

            }

            @Override
            public void onConfirm(View view) {

            }
        });
    }

    @Override
    protected void initTitle() {
        setTitle(true, "去评价", R.drawable.ic_question);
    }

    @Override
    public void initNetLink() {

    }

    /**
     * buyServiceQueryDialog is only dereferenced on a tap, so registering this before initDialog
     * runs does not hit a null.
     */
    private void initRightListener() {
        getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyServiceQueryDialog.getRootDialog().show();
            }
        });
    }

    /**
     * Reads the id under the same "orderId" key that actionStart writes, so the key must match in
     * both places.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        orderId = savedInstanceState.getLong("orderId");
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_go_evaluate;
    }

    /**
     * Callers pass the order to rate, which is carried in the Bundle handed to IntentUtil.
     */
    public static void actionStart(Context context, long orderId) {
        Bundle bundle = new Bundle();
        bundle.putLong("orderId", orderId);
        IntentUtil.intentToActivity(context, GoEvaluateAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the three @OnClick ids to onViewClicked. Those
        // fields stay null until this returns.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_trample, R.id.iv_like, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_like:
                // Each choice sets its own icon to the selected image and the other to the
                // unselected one, so at most one icon shows as selected.
                selectType = 1;
                GlideUtil.loadImage(this, R.drawable.good_sel, ivLike);
                GlideUtil.loadImage(this, R.drawable.bad_unsel, ivTrample);
                break;
            case R.id.iv_trample:
                selectType = 2;
                GlideUtil.loadImage(this, R.drawable.good_unsel, ivLike);
                GlideUtil.loadImage(this, R.drawable.bad_sel, ivTrample);
                break;
            case R.id.btn_commit:
                submitData();
                break;
            default:
                break;

        }
    }

    private void submitData() {
        // A null result stops the submit. Otherwise the first element holds the text of
        // editContent, the only field passed.
        String[] strings = EditUtil.getEditsStringAutoTip(getActivity(), editContent);
        if (strings == null) {
            return;
        }
        // selectType goes out unchanged, so it is 0 when neither icon was tapped.
        userInfoUtil.requestUserCommentOrder(selectType, orderId, strings[0], new RequestCallBack() {
            @Override
            public void success(Object t) {
                // The event is posted before finish, so handlers of REFRESH_ORDER get it while
                // this screen is closing.
                postEvent(MessageEvent.REFRESH_ORDER);
                finish();
            }
        });

    }
}
