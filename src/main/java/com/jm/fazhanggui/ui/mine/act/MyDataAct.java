/*
 * Shows and edits the user's profile: avatar, nickname, gender and bound phone. All of it is read
 * from a NormalUserBean that actionStart hands over and initData restores. Tapping a row either
 * opens a dialog (avatar source, gender) or starts another screen (nickname, phone). Gender and
 * avatar changes go to the server through UserInfoUtil and are broadcast as MessageEvents once
 * they succeed. Nickname and phone changes come back as events in onEventCallBack, which patches
 * both the bean and the visible text. refreshView draws nothing until initData has stored the
 * bean.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.NormalUserBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.common.util.CommonUtil;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.utils.PhotoUtil;
import com.jm.fazhanggui.widget.dialog.SelectCameraDialog;
import com.jm.fazhanggui.widget.dialog.SexDialog;

import java.io.File;

public class MyDataAct extends MyTitleBarActivity {

    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.ll_mobile)
    LinearLayout llMobile;

    private SexDialog sexDialog;
    private CommonUtil commonUtil;
    private SelectCameraDialog cameraDialog;
    private UserInfoUtil userInfoUtil;
    private PhotoUtil photoUtil;
    /**
     * Profile data used by every handler here. Edits update it in place, so reopening the gender
     * dialog or the nickname screen starts from the latest value.
     */
    private NormalUserBean mineInfoBean;

    @Override
    protected int layoutResID() {
        return R.layout.activity_my_data;
    }

    @Override
    public void initViewAndUtil() {
        commonUtil = new CommonUtil(getActivity());
        photoUtil = new PhotoUtil(getActivity());
        userInfoUtil = new UserInfoUtil(getActivity());

        initDialog();
    }

    private void initDialog() {
        //选择性别弹框
        sexDialog = new SexDialog(this, new SexDialog.OnSelectSexListener() {
            @Override
            public void onConfirm(View view, int sex) {
                // The row shows the chosen gender at once, before the request is sent. The bean is
                // changed only in the success callback, so a failed request leaves the bean on its
                // previous value.
                showSexView(sex);
                userInfoUtil.alterUserSex(sex, new RequestCallBack() {
                    @Override
                    public void success(Object obj) {
                        mineInfoBean.getUser().setGender(sex);
                        // Other screens learn of the new gender through this event, carrying the
                        // same int that was just sent to the server.
                        postEvent(MessageEvent.REFRESH_USER_SEX, sex);
                    }
                });

            }

            @Override
            public void onCancel(View view) {

            }
        });

        //照相机弹框
        cameraDialog = new SelectCameraDialog(this, new SelectCameraDialog.OnCameraListener() {
            @Override
            public void onCamera() {
                photoUtil.takeCamera(true);
            }

            @Override
            public void onPhoto() {
                photoUtil.choosePhoto(true);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    @Override
    public void initNetLink() {
        refreshView();
    }

    private void refreshView() {
        // Without a bean nothing is filled in, and the layout's default texts stay visible.
        if (mineInfoBean == null) {
            return;
        }
        StringUtil.setText(tvMobile, mineInfoBean.getPhone());
        // The phone is set even when the nested user object is missing; avatar, nickname and
        // gender all need it.
        if (mineInfoBean.getUser() != null) {
            GlideUtil.loadImage(getActivity(), mineInfoBean.getUser().getAvatarUrl(), ivHead);
            StringUtil.setText(tvName, mineInfoBean.getUser().getNickname());
            showSexView(mineInfoBean.getUser().getGender());
        }
    }

    private void showSexView(int sex) {
        // Only 0 maps to the female label and icon. Every other value, e.g. 1, shows the male
        // label and icon.
        if (sex == 0) {
            tvSex.setText("女");
            ivSex.setImageResource(R.drawable.woman);
        } else {
            tvSex.setText("男");
            ivSex.setImageResource(R.drawable.man);
        }
    }

    @Override
    protected void initTitle() {
        setTitle(true, "个人资料");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reads the bean under the same "mineInfoBean" key that actionStart writes, so the two
        // strings must stay identical.
        mineInfoBean = savedInstanceState.getParcelable("mineInfoBean");
    }

    //--------启动--------//
    public static void actionStart(Context context, NormalUserBean bean) {
        Bundle savedInstanceState = new Bundle();
        savedInstanceState.putParcelable("mineInfoBean", bean);
        IntentUtil.intentToActivity(context, MyDataAct.class, savedInstanceState);
    }

    //--------点击事件--------//
    @OnClick({R.id.ll_head, R.id.ll_name, R.id.ll_sex, R.id.ll_mobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
                cameraDialog.getRootDialog().show();
                break;
            case R.id.ll_name:
                // The name and gender rows do nothing when the bean has no user object, because
                // both pass a user field on to the next screen or dialog. The head and mobile rows
                // do not need it.
                if (mineInfoBean.getUser() == null) {
                    break;
                }
                SetNickAct.actionStart(this, mineInfoBean.getUser().getNickname());
                break;
            case R.id.ll_sex:
                if (mineInfoBean.getUser() == null) {
                    break;
                }
                sexDialog.showDialog(mineInfoBean.getUser().getGender());
                break;
            case R.id.ll_mobile:
                SetBindingMobileAct.actionStart(getActivity(), mineInfoBean.getPhone());
                break;
        }
    }


    //--------回调监听--------//
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each activity result is passed to photoUtil. From the picked file the chain runs upload,
        // then avatar update, then display, and each step runs only inside the previous step's
        // success callback.
        photoUtil.onActivityResult(requestCode, resultCode, data, new PhotoUtil.OnPhotoBackListener() {
            @Override
            public void onSuccess(Bitmap bitmap, File file) {
                commonUtil.requestUpload(file, new RequestCallBack() {
                    @Override
                    public void success(Object url) {
                        String imgUrl = (String) url;
                        // An empty upload URL stops the chain, so the server avatar and the shown
                        // image stay as they were.
                        if (TextUtils.isEmpty(imgUrl)) {
                            return;
                        }
                        userInfoUtil.alterAvatar(imgUrl, new RequestCallBack() {
                            @Override
                            public void success(Object obj) {
                                // The new image is shown only after the server accepts it; the
                                // bean's avatar field is not changed here.
                                GlideUtil.loadImage(getActivity(), imgUrl, ivHead);
                                postEvent(MessageEvent.REFRESH_USER_AVATAR, imgUrl);

                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void onEventCallBack(MessageEvent messageEvent) {
        super.onEventCallBack(messageEvent);
        if (messageEvent.getId() == MessageEvent.REFRESH_USER_NICK_NAME) {
            // The new value arrives as the first element of the event's message array.
            String nickName = (String) messageEvent.getMessage()[0];
            mineInfoBean.getUser().setNickname(nickName);
            // The null check covers events that arrive after MyDataAct_ViewBinding.unbind has
            // cleared the bound views.
            if (tvName != null) {
                tvName.setText(nickName);
            }

        }
        if (messageEvent.getId() == MessageEvent.CHANGE_BINDING_MOBILE) {
            String phone = (String) messageEvent.getMessage()[0];
            mineInfoBean.setPhone(phone);
            if (tvMobile != null) {
                tvMobile.setText(phone);
            }
        }
    }
}
