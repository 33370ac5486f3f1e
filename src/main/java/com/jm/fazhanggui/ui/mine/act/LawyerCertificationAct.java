/*
 * Collects a lawyer's certification form (text fields, an SMS code, three photos and an agreement
 * checkbox) and submits it. Tapping a photo tile stores its index in clickIndex and opens the
 * camera/gallery dialog. The picked image returns through onActivityResult and is uploaded, and
 * the returned URL and a preview are written to strImgUrl and ivPhoto at that index. Submitting
 * hands every field plus strImgUrl to UserInfoUtil.lawyerCertification; on success it posts
 * LAWYER_REVIEW, opens the result screen in the WAITING state and closes this one. The title bar's
 * right icon opens a dialog that offers a call or a written message.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.common.act.ProtocolAct;
import com.jm.fazhanggui.ui.common.util.CommonUtil;
import com.jm.fazhanggui.ui.home.LeaveConsultAct;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.utils.PhotoUtil;
import com.jm.fazhanggui.widget.dialog.BuyServiceQueryDialog;
import com.jm.fazhanggui.widget.dialog.IsCallServiceDialog;
import com.jm.fazhanggui.widget.dialog.SelectCameraDialog;

import java.io.File;

/**
 * 律师认证
 */
public class LawyerCertificationAct extends MyTitleBarActivity {


    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_id_number)
    EditText editIdNumber;
    @BindView(R.id.edit_practicing)
    EditText editPracticing;
    @BindView(R.id.edit_label)
    EditText editLabel;
    @BindView(R.id.edit_office)
    EditText editOffice;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.edt_mail)
    EditText edtMail;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.iv_photo1)
    ImageView ivPhoto1;
    @BindView(R.id.iv_photo2)
    ImageView ivPhoto2;
    @BindView(R.id.iv_photo3)
    ImageView ivPhoto3;


    private UserInfoUtil userInfoUtil;
    //选择咨询客服方式(电话或留言)的弹窗
    private BuyServiceQueryDialog buyServiceQueryDialog;
    //用于是否拨打了客服电话
    private IsCallServiceDialog isCallServiceDialog;

    private SelectCameraDialog cameraDialog;
    private PhotoUtil photoUtil;

    private CommonUtil commonUtil;

    /**
     * ivPhoto and strImgUrl are parallel arrays indexed 0 to 2 by clickIndex. A strImgUrl slot
     * stays null until an upload for that tile returns a non-empty URL.
     */
    private ImageView[] ivPhoto;
    private String[] strImgUrl = new String[3];

    /**
     * Which tile opened the camera dialog. It is read when the photo was picked, so the result
     * lands in the tile that asked for it.
     */
    private int clickIndex = 0;

    @Override
    public void initViewAndUtil() {
        commonUtil = new CommonUtil(getActivity());
        photoUtil = new PhotoUtil(getActivity());
        userInfoUtil = new UserInfoUtil(getActivity());
        // The tiles are wrapped here, after the views are bound, in the same order as the indexes
        // that onViewClicked assigns: ivPhoto1 is 0, ivPhoto2 is 1 and ivPhoto3 is 2.
        ivPhoto = new ImageView[]{ivPhoto1, ivPhoto2, ivPhoto3};
        initDialog();
    }


    private void initDialog() {
        // onCall uses isCallServiceDialog, which is only created further down. This works because
        // the callback runs at tap time, after initDialog has finished.
        buyServiceQueryDialog = new BuyServiceQueryDialog(this, new BuyServiceQueryDialog.OnQueryListener() {
            @Override
            public void onCall(View v) {
                isCallServiceDialog.getRootDialog().show();
            }

            @Override
            public void onText(View v) {
                LeaveConsultAct.actionStart(getActivity(), "律师认证");
            }
        });

        // Both callbacks are empty, so neither answer triggers any follow-up on this screen.
        isCallServiceDialog = new IsCallServiceDialog(this, new IsCallServiceDialog.OnCancelAndConfirmListener() {
            @Override
            public void onCancel(View v) {
            }

            @Override
            public void onConfirm(View v) {
            }
        });

        cameraDialog = new SelectCameraDialog(this, new SelectCameraDialog.OnCameraListener() {
            @Override
            public void onCamera() {
                photoUtil.takeCamera(false);
            }

            @Override
            public void onPhoto() {
                photoUtil.choosePhoto(false);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void initTitle() {
        setTitle(true, "律师认证", R.drawable.ic_question);
        // The right-hand icon set in setTitle opens the call-or-message dialog built in
        // initDialog.
        setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyServiceQueryDialog.getRootDialog().show();
            }
        });
    }

    @Override
    public void initNetLink() {
    }

    public static void actionStart(Context mContext) {
        Bundle bundle = new Bundle();
        // The bundle is empty because this screen needs no extras.
        IntentUtil.intentToActivity(mContext, LawyerCertificationAct.class, bundle);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_lawyer_certification;
    }

    @OnClick({R.id.btn_get_code, R.id.tv_link, R.id.btn_submit, R.id.iv_photo1, R.id.iv_photo2, R.id.iv_photo3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // Both the mobile field and the button are passed along; sending the code and
                // updating the button are left to UserInfoUtil.
                userInfoUtil.httpGetCode(editMobile, btnGetCode);
                break;
            case R.id.tv_link:
                ProtocolAct.actionStart(getActivity(), 2);
                break;
            case R.id.iv_photo1:
                // The index must be stored before the dialog opens, because the result arrives
                // later in onActivityResult and has no other way to know which tile asked for it.
                clickIndex = 0;
                cameraDialog.getRootDialog().show();
                break;
            case R.id.iv_photo2:
                clickIndex = 1;
                cameraDialog.getRootDialog().show();
                break;
            case R.id.iv_photo3:
                clickIndex = 2;
                cameraDialog.getRootDialog().show();
                break;
            case R.id.btn_submit:
                submitData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoUtil handles the result and calls onSuccess only when it yields a photo; other
        // results do not reach this listener.
        photoUtil.onActivityResult(requestCode, resultCode, data, new PhotoUtil.OnPhotoBackListener() {
            @Override
            public void onSuccess(Bitmap bitmap, File file) {
                // The tile index is snapshotted before the upload starts. A tap on another tile
                // while the upload is running changes clickIndex, but this result still lands in
                // its original slot.
                final int index = clickIndex;
                commonUtil.requestUpload(file, new RequestCallBack() {
                    @Override
                    public void success(Object object) {
                        String url = (String) object;
                        // A null or empty URL leaves both the slot and the tile unchanged, so the
                        // user has to pick that photo again.
                        if (!TextUtils.isEmpty(url)) {
                            strImgUrl[index] = url;
                            // The preview loads from the local file rather than the uploaded URL,
                            // so nothing is downloaded back.
                            GlideUtil.loadImage(getActivity(), file, ivPhoto[index]);
                        }
                    }
                });
            }
        });
    }


    private void submitData() {
        // strImgUrl is passed as-is and may still hold null slots. Any checks on the fields, the
        // photos or the checkbox happen inside lawyerCertification.
        userInfoUtil.lawyerCertification(editName, editIdNumber, editPracticing,
                editLabel, editOffice, editMobile, editCode, edtMail, strImgUrl, cbAgreement, new RequestCallBack() {
                    @Override
                    public void success(Object object) {
                        //已提交律师认证，通知我的界面改变
                        postEvent(MessageEvent.LAWYER_REVIEW);

                        LawyerCertificationResultAct.actionStart(getActivity(), LawyerCertificationResultAct.WAITING);
                        // The form is finished after opening the result screen, so Back does not
                        // return to the submitted form.
                        finish();
                    }
                });
    }
}
