/*
 * Screen where a user leaves a consultation message: name, mobile, SMS code, a demand text with a
 * length counter, and up to nine photos. A photo picked through SelectCameraDialog comes back via
 * PhotoUtil in onActivityResult. It is re-encoded into a cache file and uploaded through
 * CommonUtil, and the returned URL goes into both imgUrls and the grid list arrayList. The commit
 * button only opens a confirmation dialog. Confirming joins imgUrls into one string and sends it
 * with the form fields and the serviceName taken from the launch bundle through ServicesUtil, and
 * the screen closes on success.
 */
package com.jm.fazhanggui.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.jm.core.common.tools.base.FileUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.image.BitmapUtil;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.ImgUrlBean;
import com.jm.fazhanggui.ui.common.act.PhotoViewAct;
import com.jm.fazhanggui.ui.common.util.CommonUtil;
import com.jm.fazhanggui.ui.home.util.ServicesUtil;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.utils.PhotoUtil;
import com.jm.fazhanggui.widget.dialog.PublicDoubleCheckDialog;
import com.jm.fazhanggui.widget.dialog.SelectCameraDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LeaveConsultAct extends MyTitleBarActivity {

    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.edit_demand)
    EditText editDemand;
    @BindView(R.id.recyclerView_photo)
    RecyclerView recyclerViewPhoto;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindView(R.id.tv_content_length)
    TextView tvContentLength;

    /**
     * Grid items in display order: uploaded photos followed by one trailing null that draws the
     * add tile. The null is dropped once nine photos fill the grid and is restored when one is
     * removed.
     */
    private List<ImgUrlBean> arrayList = new ArrayList<>();
    /**
     * Kept in step with arrayList by URL string, so removal takes out the first equal URL rather
     * than a position.
     */
    private List<String> imgUrls = new ArrayList<>(); //提交时的图片数组，最多9张

    /**
     * Read in initData from the bundle built by actionStart and sent along with the message.
     */
    private String serviceName;

    private PhotoUtil photoUtil;
    private SelectCameraDialog cameraDialog;
    private CommonUtil commonUtil;
    private BaseRecyclerAdapter<ImgUrlBean> recyclerAdapter;
    private UserInfoUtil userInfoUtil;
    private PublicDoubleCheckDialog publicDoubleCheckDialog;
    private ServicesUtil servicesUtil;

    @Override
    protected void initTitle() {
        setTitle(true, "留言咨询");
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_leave_consult;
    }

    @Override
    public void initViewAndUtil() {
        photoUtil = new PhotoUtil(getActivity());
        servicesUtil = new ServicesUtil(getActivity());
        commonUtil = new CommonUtil(getActivity());
        userInfoUtil = new UserInfoUtil(getActivity());

        initDialog();
        initRecyclerView();
        initEdit();
    }

    private void initEdit() {
        EditUtil.setMaxLength(editDemand, tvContentLength, 200);
    }

    private void initRecyclerView() {
        // Lays the photos out three per row, with canScroll(false) passed so the grid does not
        // scroll by itself.
        new LayoutManagerTool.Builder(getActivity(), recyclerViewPhoto).size(3).canScroll(false)
                .build().gridLayoutMgr();

        recyclerAdapter = new BaseRecyclerAdapter<ImgUrlBean>(getActivity(), R.layout.item_add_pic, arrayList) {
            @Override
            public void convert(ViewHolder holder, final ImgUrlBean imgUrlBean, final int position) {
                ImageView ivPic = holder.getView(R.id.iv_pic);
                ImageView ivClose = holder.getView(R.id.iv_close);

                // A null item is the add tile: it shows the placeholder, hides the close icon, and
                // opens the camera/gallery dialog.
                if (imgUrlBean == null) {
                    ivPic.setImageResource(R.drawable.pic_add);
                    ivClose.setVisibility(View.GONE);

                    ivPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cameraDialog.getRootDialog().show();
                        }
                    });

                } else {
                    // Prefers the local compressed file, which is present for every photo added
                    // here, over the remote URL.
                    if (imgUrlBean.getFile() != null) {
                        GlideUtil.loadImage(getActivity(), imgUrlBean.getFile(), ivPic);
                    } else {
                        GlideUtil.loadImage(getActivity(), imgUrlBean.getUrl(), ivPic);
                    }
                    ivClose.setVisibility(View.VISIBLE);
                    ivPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The preview list holds URLs only and skips the null slot. Since the
                            // null slot only ever sits at the end, a photo's adapter position
                            // equals its index in urls.
                            List<String> urls = new ArrayList<>();
                            for (ImgUrlBean temp : arrayList) {
                                if (temp != null && temp.getUrl() != null) {
                                    urls.add(temp.getUrl());
                                }
                            }
                            if (urls.size() > 0) {
                                PhotoViewAct.actionStart(getActivity(), urls, position);
                            }
                        }
                    });
                }

                // Set on every item, but on the add tile the icon is GONE, so only photo items can
                // be removed.
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        arrayList.remove(position);
                        imgUrls.remove(imgUrlBean.getUrl());
                        // Restores the add tile only when the grid was full. With 9 photos and no
                        // null, a removal leaves 8 photos and appends null (9 items). With 5
                        // photos plus null, a removal leaves 6 items and nothing is added.
                        if (arrayList.size() == 8 && arrayList.get(arrayList.size() - 1) != null) {
                            arrayList.add(null);
                        }
                        recyclerAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        recyclerViewPhoto.setAdapter(recyclerAdapter);

        arrayList.add(null);
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photoUtil.onActivityResult(requestCode, resultCode, data, new PhotoUtil.OnPhotoBackListener() {
            @Override
            public void onSuccess(Bitmap bitmap, final File file) {

                // The picked bitmap is run through BitmapUtil.martixBitmap and saved as a new
                // cache JPEG named by the current millisecond time, and that file, not the
                // original, is uploaded.
                Bitmap bit = BitmapUtil.martixBitmap(bitmap, 1300);

                final File compressionFile = FileUtil.createCacheFile(getActivity(), System.currentTimeMillis() + ".jpg");
                BitmapUtil.saveBitmapFile(bit, compressionFile);

                commonUtil.requestUpload(compressionFile, new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        String url = (String) o;
                        // Inserts just before the trailing null. With 8 photos plus null (9
                        // items), the insert at index 8 gives 10 items, and the check below
                        // removes the null, leaving 9 photos with no add tile.
                        arrayList.add(arrayList.size() - 1, new ImgUrlBean(url, compressionFile));
                        if (arrayList.size() >= 10) {
                            arrayList.remove(arrayList.size() - 1);
                        }
                        recyclerAdapter.notifyDataSetChanged();

                        // URLs are appended in upload-completion order, which matches the order of
                        // photos in the grid.
                        imgUrls.add(url);
                    }
                });
            }
        });
    }

    private void initDialog() {
        haveLoginShowDialog(false);
        publicDoubleCheckDialog = new PublicDoubleCheckDialog(this, "确认无误？", new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
            @Override
            public void onCancel(View v) {
            }

            @Override
            public void onConfirm(View v) {
                // Uses imgUrls as it stands when the user confirms, so uploads still in flight are
                // not included.
                String urls = StringUtil.arrayToString(imgUrls);
                servicesUtil.requestServicesLeaveWord(editName, editMobile, editCode, editDemand, urls, 0L,
                        serviceName, new RequestCallBack() {
                            @Override
                            public void success(Object o) {
                                // The screen closes only on a successful send, and the callback
                                // has no failure branch, so a failed request leaves the form
                                // filled in.
                                LeaveConsultAct.this.finish();
                            }
                        });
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
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Bundle.getString returns null when the key is absent, so a launch that bypasses
        // actionStart sends a null serviceName.
        serviceName = bundle.getString("serviceName");
    }

    /**
     * Entry point that puts serviceName under the same key that initData reads.
     */
    public static void actionStart(Context context, String serviceName) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceName", serviceName);
        IntentUtil.intentToActivity(context, LeaveConsultAct.class, bundle);
    }

    @Override
    public void initNetLink() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) binds against the window's decor view through
        // LeaveConsultAct_ViewBinding, so the @BindView fields are null until this line runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_get_code, R.id.btn_commit})
    public void onViewClicked(View view) {
        // Both ids are wired through the binding class; the get-code button hands the mobile field
        // and the button itself to UserInfoUtil.
        switch (view.getId()) {
            case R.id.btn_get_code:
                userInfoUtil.httpGetCode(editMobile, btnGetCode);
                break;
            case R.id.btn_commit:
                publicDoubleCheckDialog.getRootDialog().show();
                break;
        }
    }
}
