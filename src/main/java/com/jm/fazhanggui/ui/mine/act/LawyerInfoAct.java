/*
 * Shows and edits a lawyer's profile: avatar, name, gender, card intro, WeChat id, phone, a
 * free-text introduction and a photo wall of up to nine images. The profile bean and real name
 * arrive in the launch bundle; refreshView copies them into the views and photo-wall lists, and
 * showViewStatus switches the screen between a read-only under-review state and an editable state.
 * Avatar and wall pictures both come through the one camera dialog, and clickAvatar decides in
 * onActivityResult whether an upload replaces the avatar or joins the wall. Fields edited in other
 * activities come back as MessageEvents handled in onEventCallBack, and changes made here are
 * broadcast with postEvent.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.ColorUtil;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.FileUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.image.BitmapUtil;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.ImgUrlBean;
import com.jm.fazhanggui.bean.LawUserInfoBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.common.act.PhotoViewAct;
import com.jm.fazhanggui.ui.common.util.CommonUtil;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.utils.PhotoUtil;
import com.jm.fazhanggui.widget.dialog.SelectCameraDialog;
import com.jm.fazhanggui.widget.dialog.SexDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LawyerInfoAct extends MyTitleBarActivity {

    @BindView(R.id.recyclerView)
    NoScrollRecyclerView recyclerView;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_content_num)
    TextView tvContentNum;
    @BindView(R.id.tv_state_now)
    TextView tvStateNow;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_cart_intro)
    TextView tvCartIntro;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;


    /**
     * Photo-wall URLs joined and sent on commit; kept in step with arrayList when pictures are
     * added or removed.
     */
    private List<String> imgUrls = new ArrayList<>();
    /**
     * True while the photo wall and introduction are under review (status 1); hides the add slot
     * and delete buttons and locks the text field.
     */
    private boolean underReview;
    private BaseRecyclerAdapter<ImgUrlBean> recyclerAdapter;
    private SelectCameraDialog cameraDialog;
    private PhotoUtil photoUtil;
    private CommonUtil commonUtil;
    /**
     * Set before the camera dialog opens: true for the avatar, false for the add slot of the wall,
     * so onActivityResult knows where the picture goes.
     */
    private boolean clickAvatar = true;
    private SexDialog sexDialog;
    private UserInfoUtil userInfoUtil;


    private LawUserInfoBean mineInfoBean;
    private String realName;
    /**
     * Grid items for the wall; a trailing null entry is the add-picture slot, and at most nine
     * real pictures are kept, in which case no slot is shown.
     */
    private List<ImgUrlBean> arrayList = new ArrayList<>();

    @Override
    public void initViewAndUtil() {
        // Helpers are created first and the recycler view before refreshView, because refreshView
        // and showViewStatus call notifyDataSetChanged on the adapter.
        commonUtil = new CommonUtil(getActivity());
        photoUtil = new PhotoUtil(getActivity());
        userInfoUtil = new UserInfoUtil(getActivity());
        initRecyclerView();
        initEditText();
        initDialog();
        refreshView();
    }

    private void initDialog() {
        sexDialog = new SexDialog(this, new SexDialog.OnSelectSexListener() {
            @Override
            public void onConfirm(View view, final int sex) {
                // Shows the new gender at once; the bean is updated and the change broadcast only
                // after the request succeeds.
                showSexView(sex);
                //请求修改性别
                userInfoUtil.alterUserSex(sex, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        mineInfoBean.setGender(sex);
                        postEvent(MessageEvent.REFRESH_USER_SEX,sex);
                    }
                });
            }

            @Override
            public void onCancel(View view) {

            }
        });
        cameraDialog = new SelectCameraDialog(this, new SelectCameraDialog.OnCameraListener() {
            @Override
            public void onCamera() {
                // clickAvatar is passed through so the photo helper knows which picture is being
                // taken.
                photoUtil.takeCamera(clickAvatar);
            }

            @Override
            public void onPhoto() {
                photoUtil.choosePhoto(clickAvatar);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void initEditText() {
        // Introduction text limit of 1000 characters, with tvContentNum passed as the counter
        // view.
        EditUtil.setMaxLength(editContent, tvContentNum, 1000);

    }

    private void refreshView() {
        // Without a profile bean nothing is filled in, and the grid keeps whatever arrayList
        // holds.
        if (mineInfoBean == null) {
            return;
        }

        GlideUtil.loadImage(getActivity(), mineInfoBean.getAvatarUrl(), ivAvatar);
        StringUtil.setText(tvName,realName);
        showSexView(mineInfoBean.getGender());
        StringUtil.setText(tvCartIntro, mineInfoBean.getCartIntro());
        StringUtil.setText(tvWechat, mineInfoBean.getWechatId());
        StringUtil.setText(tvMobile, mineInfoBean.getPhone());
        EditUtil.setText(editContent, mineInfoBean.getIntro());

        // The wall is one comma-separated string; empty pieces are skipped, so "a.jpg,,b.jpg"
        // gives two pictures.
        String photoWall = mineInfoBean.getPhotoWall();
        if (!TextUtils.isEmpty(photoWall)) {
            String[] photoWalls = photoWall.split(",");
            for (String url : photoWalls) {
                if (!TextUtils.isEmpty(url)) {
                    imgUrls.add(url);
                    arrayList.add(new ImgUrlBean(url, null));
                }
            }
        }
        if (recyclerAdapter != null) {
            // Adds the add slot only below nine pictures: eight pictures become nine entries with
            // the slot, nine pictures stay at nine with none.
            if (arrayList.size() < 9) {
                arrayList.add(null);
            }
            recyclerAdapter.notifyDataSetChanged();
        }
        // Status 1 is the only case that sets review mode; 0, 2 and 3 all give the editable state,
        // and any other value leaves the view as built.
        switch (mineInfoBean.getPhotoWallStatus()) {
            case 0:
                //不显示审核中
                underReview = false;
                showViewStatus();
                break;
            case 1:
                //审核中
                underReview = true;
                showViewStatus();
                break;
            case 2:
                underReview = false;
                showViewStatus();
                break;
            case 3:
                underReview = false;
                showViewStatus();
                break;
        }
    }

    private void showSexView(int sex) {
        // Gender 0 shows the female label and drawable; every other value shows male.
        if (sex == 0) { //女
            tvSex.setText("女");
            tvSex.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.woman), null, null, null);
        } else { //男
            tvSex.setText("男");
            tvSex.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.man), null, null, null);
        }
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_lawyer_info;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "个人资料");
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Keys match those written in actionStart.
        mineInfoBean = bundle.getParcelable("mineInfoBean");
        realName = bundle.getString("realName");
    }

    /**
     * Starts this screen with the profile and real name packed into a bundle for initData.
     */
    public static void actionStart(Context context, LawUserInfoBean mineInfoBean,String realName) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mineInfoBean", mineInfoBean);
        bundle.putString("realName",realName);
        IntentUtil.intentToActivity(context, LawyerInfoAct.class, bundle);
    }

    @Override
    public void initNetLink() {

    }

    private void initRecyclerView() {
        // Three-column grid that does not scroll itself.
        LayoutManagerTool layoutManagerTool = new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .size(3)
                .canScroll(false)
                .build();
        layoutManagerTool.gridLayoutMgr();
        recyclerAdapter = new BaseRecyclerAdapter<ImgUrlBean>(getActivity(), R.layout.item_add_pic, arrayList) {
            @Override
            public void convert(ViewHolder holder, final ImgUrlBean bean, final int position) {
                final ImageView ivPic = (ImageView) holder.getView(R.id.iv_pic);
                final ImageView ivClose = (ImageView) holder.getView(R.id.iv_close);
                // A null entry is the add slot: it opens the camera dialog in wall mode and has no
                // delete button.
                if (bean == null) {
                    ivPic.setImageResource(R.drawable.pic_add);
                    ivClose.setVisibility(View.GONE);
                    ivPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickAvatar = false;
                            cameraDialog.getRootDialog().show();
                        }
                    });
                } else {
                    // A just-uploaded picture is shown from its local file; pictures from the
                    // profile have only a URL.
                    if (bean.getFile() != null) {
                        GlideUtil.loadImage(getActivity(), bean.getFile(), ivPic);
                    } else {
                        GlideUtil.loadImage(getActivity(), bean.getUrl(), ivPic);
                    }
                    ivClose.setVisibility(View.VISIBLE);
                    ivPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Collects every URL for the viewer; since the only null sits at the
                            // end, position also indexes this list.
                            List<String> list = new ArrayList<>();
                            for (ImgUrlBean imgUrlBean : arrayList) {
                                if (imgUrlBean != null && imgUrlBean.getUrl() != null) {
                                    list.add(imgUrlBean.getUrl());
                                }
                            }
                            if (list.size() > 0) {
                                PhotoViewAct.actionStart(getActivity(), list, position);
                            }
                        }
                    });
                    //如果正在审核中  不给删除图片
                    if (underReview) {
                        ivClose.setVisibility(View.GONE);
                    }
                }

                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the entry at its position and the first matching URL from
                        // imgUrls.
                        arrayList.remove(position);
                        imgUrls.remove(bean.getUrl());
                        // Restores the add slot after deleting from a full wall: nine pictures
                        // less one leave eight non-null entries, so a null is appended; if the
                        // slot was already there the last entry is null and nothing is added.
                        if (arrayList.size() == 8) {
                            if (arrayList.get(arrayList.size() - 1) != null) {
                                arrayList.add(null);
                            }
                        }
                        recyclerAdapter.notifyDataSetChanged();
                    }
                });

            }

        };
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photoUtil.onActivityResult(requestCode, resultCode, data, new PhotoUtil.OnPhotoBackListener() {
            @Override
            public void onSuccess(Bitmap bitmap, File file) {
                // The picture is resized with a value of 1300 and written to a cache file named by
                // the current time in milliseconds before upload.
                bitmap = BitmapUtil.martixBitmap(bitmap, 1300);
                String bitmapPath = System.currentTimeMillis() + ".jpg";
                final File compressionFile = FileUtil.createCacheFile(getActivity(), bitmapPath);
                BitmapUtil.saveBitmapFile(bitmap, compressionFile);

                if (clickAvatar) {
                    uploadAvatar(compressionFile);
                } else {
                    commonUtil.requestUpload(compressionFile, new RequestCallBack() {
                        @SuppressWarnings("all")
                        @Override
                        public void success(Object data) {
                            String url = (String) data;
                            // Inserts before the last entry, which is the add slot, so the slot
                            // stays at the end.
                            arrayList.add(arrayList.size() - 1, new ImgUrlBean(url, compressionFile));
                            // With eight pictures plus the slot, inserting gives ten entries;
                            // dropping the last, the slot, leaves nine pictures and no slot.
                            if (arrayList.size() >= 10) {
                                arrayList.remove(arrayList.size() - 1);
                            }
                            recyclerAdapter.notifyDataSetChanged();
                            imgUrls.add(url);
                        }
                    });
                }
            }
        });
    }

    private void uploadAvatar(File file) {
        // Two requests: the file is uploaded to get a URL, then that URL is set as the avatar; an
        // empty URL stops the chain.
        commonUtil.requestUpload(file, new RequestCallBack() {
            @Override
            public void success(Object data) {
                final String url = (String) data;
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                userInfoUtil.alterAvatar(url, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        // The avatar view changes only once the server has accepted the new URL.
                        GlideUtil.loadImage(getActivity(), url, ivAvatar);
                        postEvent(MessageEvent.REFRESH_USER_AVATAR,url);
                    }
                });

            }
        });
    }


    private void showViewStatus() {
        // Review state: shows the state bar, locks the text field and removes a trailing add slot
        // so no picture can be added.
        if (underReview) {
            llState.setVisibility(View.VISIBLE);
            btnCommit.setText("修改");
            tvContentNum.setVisibility(View.GONE);
            editContent.setBackgroundColor(ColorUtil.getColor(getActivity(), R.color.white));
            editContent.setEnabled(false);
            if (arrayList.size() > 0) {
                if (arrayList.get(arrayList.size() - 1) == null) {
                    arrayList.remove(arrayList.size() - 1);
                }
            }
        } else {
            llState.setVisibility(View.GONE);
            btnCommit.setText("提交");
            tvContentNum.setVisibility(View.VISIBLE);
            editContent.setBackgroundColor(ColorUtil.getColor(getActivity(), R.color.colorF8F8F8));
            editContent.setEnabled(true);
            // Editable state: adds the add slot unless it is already there or the wall holds nine
            // pictures; an empty wall gets just the slot.
            if (arrayList.size() > 0) {
                if (arrayList.get(arrayList.size() - 1) != null && arrayList.size() != 9) {
                    arrayList.add(null);
                }
            } else if (arrayList.size() == 0) {
                arrayList.add(null);
            }
        }
        recyclerAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.cv_real_name, R.id.cv_sex, R.id.cv_alter_mobile, R.id.cv_avatar, R.id.ll_introduction, R.id.cv_wechat, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_real_name:
                SetRealNameAct.actionStart(getActivity(), mineInfoBean.getRealName());
                break;
            case R.id.cv_sex:
                sexDialog.showDialog(mineInfoBean.getGender());
                break;
            case R.id.cv_avatar:
                clickAvatar = true;
                cameraDialog.getRootDialog().show();
                break;
            case R.id.cv_wechat:
                LawyerAlterWeChatAct.actionStart(getActivity(),mineInfoBean.getWechatId());
                break;
            case R.id.ll_introduction:
                LawyerAlterIntroductionAct.actionStart(getActivity(), mineInfoBean.getCartIntro());
                break;
            case R.id.cv_alter_mobile:
                SetBindingMobileAct.actionStart(getActivity(), mineInfoBean.getPhone());
                break;
            case R.id.btn_commit:
                // In review mode the button only switches the screen back to editing; nothing is
                // sent.
                if (underReview) {
                    underReview = false;
                    showViewStatus();
                } else {
                    final String strImgUrls = StringUtil.arrayToString(imgUrls);
                    // Stops when the introduction check returns null.
                    if (EditUtil.getEditsStringAutoTip(getActivity(), editContent) == null) {
                        return;
                    }
                    userInfoUtil.alterUserIntroAndImgUrls(EditUtil.getEditString(editContent), strImgUrls, new RequestCallBack() {
                        @Override
                        public void success(Object data) {
                            postEvent(MessageEvent.REFRESH_USER_INTRO_AND_PHOTO, EditUtil.getEditString(editContent), strImgUrls);
                            // After a successful submit underReview is false here, so this puts
                            // the screen into review mode.
                            underReview = !underReview;
                            showViewStatus();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        // Events from the other edit screens update both the bean and its view; views are checked
        // for null because they are cleared on unbind.
        if(event.getId() == MessageEvent.REFRESH_USER_REAL_NAME){
            String newRealName = (String) event.getMessage()[0];
            mineInfoBean.setRealName(newRealName);
            if(tvName != null){
                tvName.setText(newRealName);
            }
        }
        if(event.getId() == MessageEvent.REFRESH_USER_CART_INTRO){
            String newCartInfo = (String) event.getMessage()[0];
            mineInfoBean.setCartIntro(newCartInfo);
            if(tvCartIntro != null){
                tvCartIntro.setText(newCartInfo);
            }
        }
        if(event.getId() == MessageEvent.REFRESH_USER_WECHAT){
            String newWeChat = (String) event.getMessage()[0];
            mineInfoBean.setWechatId(newWeChat);
            if(tvWechat != null){
                tvWechat.setText(newWeChat);
            }
        }
        if(event.getId() == MessageEvent.CHANGE_BINDING_MOBILE){
            String mobile = (String) event.getMessage()[0];
            mineInfoBean.setPhone(mobile);
            if(tvMobile != null){
                tvMobile.setText(mobile);
            }
        }
        if (event.getId() == MessageEvent.CHANGE_BINDING_MOBILE) {
            String mobile = (String) event.getMessage()[0];
            mineInfoBean.setPhone(mobile);
            if (tvMobile != null) {
                tvMobile.setText(mobile);
            }
        }
    }
}
