/*
 * Runs a contract-review upload screen where the user attaches up to nine photos and one Word
 * document before moving on to order confirmation. A RecordsBean arrives in the start bundle and
 * supplies the displayed name and the upload-hint text. Photos come from PhotoUtil's camera or
 * gallery results. They are re-encoded as JPEG cache files and uploaded with
 * CommonUtil.requestUpload, and the returned URLs build up in imgUrls while arrayList drives the
 * 3-column grid. The document comes from the system file chooser, is limited to .doc and .docx
 * files, and its upload URL and name are stored. The commit button requires at least one photo or
 * the document, asks for confirmation, and then passes a JSON summary to ConfirmIndentAct.
 */
package com.jm.fazhanggui.ui.home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.FileUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.base.UriUtil;
import com.jm.core.common.tools.image.BitmapUtil;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.ImgUrlBean;
import com.jm.fazhanggui.bean.RecordsBean;
import com.jm.fazhanggui.ui.common.act.PhotoViewAct;
import com.jm.fazhanggui.ui.common.util.CommonUtil;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.utils.PhotoUtil;
import com.jm.fazhanggui.widget.dialog.BuyServiceQueryDialog;
import com.jm.fazhanggui.widget.dialog.IsCallServiceDialog;
import com.jm.fazhanggui.widget.dialog.PublicDoubleCheckDialog;
import com.jm.fazhanggui.widget.dialog.PublicQueryDialog;
import com.jm.fazhanggui.widget.dialog.SelectCameraDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadFilesContractReviewAct extends MyTitleBarActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView_photo)
    NoScrollRecyclerView recyclerViewPhoto;
    @BindView(R.id.iv_not_file)
    ImageView ivNotFile;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.btn_upload_again)
    Button btnUploadAgain;
    @BindView(R.id.ll_file)
    LinearLayout llFile;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_upload_hint)
    LinearLayout llUploadHint;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Performs the file uploads. Its callbacks deliver the server URL as the success object.
     */
    private CommonUtil commonUtil;
    private RecordsBean recordsBean;
    /**
     * Server URLs of the uploaded photos, in upload order. The close button removes an entry by
     * URL, so this list follows the picture entries in arrayList.
     */
    private List<String> imgUrls = new ArrayList<>();
    /**
     * URL and name from the most recent successful document upload. A newer upload overwrites
     * both.
     */
    private String wordFileUrl = "";
    private String wordName = "";

    private BaseRecyclerAdapter<ImgUrlBean> recyclerAdapter;
    /**
     * Backing list for the photo grid. A null entry is the "add" tile and is kept as the last item
     * while fewer than nine pictures are present.
     */
    private List<ImgUrlBean> arrayList = new ArrayList<>();

    private UserInfoUtil userInfoUtil;
    private BuyServiceQueryDialog buyServiceQueryDialog;
    private IsCallServiceDialog isCallServiceDialog;

    public PublicQueryDialog queryDialog;  //提醒框
    public SelectCameraDialog cameraDialog; //选择照相片弹窗
    public PublicDoubleCheckDialog publicDoubleCheckDialog;  //确认弹窗

    //相册
    private PhotoUtil photoUtil;

    /**
     * Request code that separates the file chooser's result from the photo results in
     * onActivityResult.
     */
    private static final int CHOOSE_FILE_CODE = 111;//选择文件

    @Override
    protected int layoutResID() {
        return R.layout.activity_upload_files_contract_review;
    }

    @Override
    public void initViewAndUtil() {
        // The helpers are created before initDialog and initRecyclerView, because the dialog
        // listeners and the grid's add tile call into photoUtil.
        commonUtil = new CommonUtil(getActivity());
        userInfoUtil = new UserInfoUtil(getActivity());
        photoUtil = new PhotoUtil(getActivity());

        initRightListener();
        initDialog();
        initRecyclerView();

        fillView();
    }

    private void fillView() {
        // recordsBean comes from the start bundle. If it is missing, the name view keeps its
        // layout text.
        if (recordsBean != null) {
            tvName.setText(recordsBean.getName());
        }
    }

    private void initRecyclerView() {
        //图库
        new LayoutManagerTool.Builder(getActivity(), recyclerViewPhoto)
                .size(3).canScroll(false).build().gridLayoutMgr();

        recyclerAdapter = new BaseRecyclerAdapter<ImgUrlBean>(getActivity(), R.layout.item_add_pic, arrayList) {
            @Override
            public void convert(ViewHolder holder, final ImgUrlBean bean, final int position) {
                ImageView ivPic = (ImageView) holder.getView(R.id.iv_pic);
                ImageView ivClose = (ImageView) holder.getView(R.id.iv_close);
                // A null bean is the add tile, which shows the add image, hides the close icon and
                // opens the camera or gallery choice.
                if (bean == null) {
                    ivPic.setImageResource(R.drawable.pic_add);
                    ivClose.setVisibility(View.GONE);
                    ivPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cameraDialog.getRootDialog().show();
                        }
                    });
                } else {
                    // Prefers the local compressed file for display and loads from the server URL
                    // only when no file is attached.
                    if (bean.getFile() != null) {
                        GlideUtil.loadImage(getActivity(), bean.getFile(), ivPic);
                    } else {
                        GlideUtil.loadImage(getActivity(), bean.getUrl(), ivPic);
                    }
                    ivClose.setVisibility(View.VISIBLE);
                    ivPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Builds the viewer list from the picture entries that have a URL.
                            // Because the add tile always sits last, the tapped adapter position
                            // matches the index in photoUrls as long as every picture has a URL.
                            List<String> photoUrls = new ArrayList<>();
                            for (ImgUrlBean bean : arrayList) {
                                if (bean != null && bean.getUrl() != null) {
                                    photoUrls.add(bean.getUrl());
                                }
                            }
                            if (photoUrls.size() > 0) {
                                PhotoViewAct.actionStart(getActivity(), photoUrls, position);
                            }
                        }
                    });
                }

                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the grid entry by adapter position and the URL by value, which
                        // keeps both lists aligned.
                        arrayList.remove(position);
                        imgUrls.remove(bean.getUrl());
                        // Restores the add tile after a removal from a full grid. For example,
                        // nine pictures with no tile become eight pictures, the last entry is
                        // non-null, and a null is appended to give nine entries.
                        if (arrayList.size() == 8 && arrayList.get(arrayList.size() - 1) != null) {
                            arrayList.add(null);
                        }
                        recyclerAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        recyclerViewPhoto.setAdapter(recyclerAdapter);
        // Seeds the grid with a single add tile so that an empty grid still offers a way to add
        // photos.
        arrayList.add(null);
        recyclerAdapter.notifyDataSetChanged();
    }

    private void chooseFile() {
        // Requests any openable file of any MIME type. The Word-only rule is applied later by file
        // extension.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(
                    Intent.createChooser(intent, "Choose File"),
                    CHOOSE_FILE_CODE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "抱歉，手机没有文件管理器，无法上传文件", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Handles the file chooser result. This branch does not return on success, so
        // photoUtil.onActivityResult below also receives the same arguments.
        if (resultCode == Activity.RESULT_OK && requestCode == CHOOSE_FILE_CODE) {

            Uri uri = intent.getData();
            // The content URI is turned into a filesystem path. When no path can be resolved, the
            // upload stops with a toast.
            String originalPath = UriUtil.getPath(this, uri);
            if (TextUtils.isEmpty(originalPath)) {
                showToast("该手机不支持上传文件");
                return;
            }
            //文件
            final File file = new File(originalPath);
            // The name is lowercased before the extension check, so "Plan.DOCX" is accepted. Any
            // other extension ends the upload with a toast.
            String str = file.getName().toLowerCase();
            if (str.endsWith(".doc") || str.endsWith(".docx")) {
            } else {
                showToast("只能上传word文档");
                return;
            }
            // The views and fields change only when the upload succeeds. On success the file row
            // is shown, the empty placeholder is hidden and the URL and name are stored.
            commonUtil.requestUpload(file, new RequestCallBack() {
                @Override
                public void success(Object object) {
                    llFile.setVisibility(View.VISIBLE);
                    ivNotFile.setVisibility(View.GONE);
                    tvFileName.setText(file.getName());
                    wordFileUrl = (String) object;
                    wordName = file.getName();
                }
            });
        }

        //照相
        photoUtil.onActivityResult(requestCode, resultCode, intent, new PhotoUtil.OnPhotoBackListener() {
            @Override
            public void onSuccess(Bitmap bitmap, File file) {
                //压缩图片后再上传
                bitmap = BitmapUtil.martixBitmap(bitmap, 2300);
                final File compressionFile = FileUtil.createCacheFile(getActivity(), System.currentTimeMillis() + ".jpg");
                BitmapUtil.saveBitmapFile(bitmap, compressionFile);
                commonUtil.requestUpload(compressionFile, new RequestCallBack() {
                    @Override
                    public void success(Object object) {
                        // Inserts the new picture just before the last entry, which is the add
                        // tile. For example, [p1, null] becomes [p1, p2, null].
                        arrayList.add(arrayList.size() - 1, new ImgUrlBean((String) object, compressionFile));
                        // When the list reaches ten entries, which means nine pictures plus the
                        // tile, the trailing tile is removed. This caps the grid at nine pictures.
                        if (arrayList.size() >= 10) {
                            arrayList.remove(arrayList.size() - 1);
                        }
                        recyclerAdapter.notifyDataSetChanged();
                        imgUrls.add((String) object);
                    }
                });
            }
        });
    }

    @Override
    protected void initTitle() {
        setTitle(true, "上传资料", R.drawable.ic_question);
    }

    private void initDialog() {
        // All dialogs are built here once and reused. The listeners read fields such as imgUrls
        // and wordFileUrl only at click time.
        queryDialog = new PublicQueryDialog(this, "");

        cameraDialog = new SelectCameraDialog(this, new SelectCameraDialog.OnCameraListener() {
            @Override
            public void onCamera() {
                // false is passed the same way to both the camera and the gallery request. Their
                // results come back through onActivityResult.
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

        publicDoubleCheckDialog = new PublicDoubleCheckDialog(this, "确认上传？", new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
            @Override
            public void onConfirm(View v) {
                // The confirm handler repeats the commit check, because the lists could change
                // while the dialog is open.
                String imgUrl = StringUtil.arrayToString(imgUrls);
                if (TextUtils.isEmpty(imgUrl) && TextUtils.isEmpty(wordFileUrl)) {
                    showToast("请上传图片或者文档");
                    return;
                }
                // The payload sends the joined image URLs, the document URL and name, and an empty
                // desc. If a put throws, the stack trace is printed and the object is still passed
                // on as it stands.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("image", imgUrl);
                    jsonObject.put("word", wordFileUrl);
                    jsonObject.put("desc", "");
                    jsonObject.put("wordName", wordName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ConfirmIndentAct.actionStart(getActivity(), recordsBean, false, jsonObject.toString());
            }

            @Override
            public void onCancel(View v) {

            }
        });


        // Opened from the title bar's right image. "Call" opens the call dialog, and "text" opens
        // LeaveConsultAct with the fixed service label.
        buyServiceQueryDialog = new BuyServiceQueryDialog(this, new BuyServiceQueryDialog.OnQueryListener() {
            @Override
            public void onCall(View v) {
                // isCallServiceDialog is assigned after this listener is created. It is read only
                // when the user clicks, by which time initDialog has finished.
                isCallServiceDialog.getRootDialog().show();
            }

            @Override
            public void onText(View v) {
                LeaveConsultAct.actionStart(UploadFilesContractReviewAct.this, "合同审查");
            }
        });

        isCallServiceDialog = new IsCallServiceDialog(this, new IsCallServiceDialog.OnCancelAndConfirmListener() {
            @Override
            public void onCancel(View v) {

            }

            @Override
            public void onConfirm(View v) {
            }
        });
    }

    private void initRightListener() {
        getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyServiceQueryDialog.getRootDialog().show();
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // The key must match the one that actionStart writes.
        recordsBean = bundle.getParcelable("recordsBean");
    }

    /**
     * The usual entry point to this screen. It packs the record under "recordsBean" for initData
     * to read.
     */
    public static void actionStart(Context context, RecordsBean recordsBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("recordsBean", recordsBean);
        IntentUtil.intentToActivity(context, UploadFilesContractReviewAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound after super.onCreate returns, so the @BindView fields and @OnClick
        // handlers are available only from then on.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_upload_again, R.id.iv_not_file, R.id.btn_commit, R.id.ll_upload_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The placeholder image and the re-upload button both open the file chooser, so they
            // share one case.
            case R.id.iv_not_file:
            case R.id.btn_upload_again:
                chooseFile();
                break;
            case R.id.btn_commit:
                // The confirmation dialog appears only when at least one photo URL or the document
                // URL is present.
                String imgUrl = StringUtil.arrayToString(imgUrls);
                if (TextUtils.isEmpty(imgUrl) && TextUtils.isEmpty(wordFileUrl)) {
                    showToast("请上传图片或者文档");
                    return;
                }
                publicDoubleCheckDialog.getRootDialog().show();
                break;
            case R.id.ll_upload_hint:
                try {
                    // The hint text is the "tipsupload" value from the record's field JSON. Any
                    // failure, such as unparsable JSON or a missing record, prints a stack trace
                    // and shows no dialog.
                    JSONObject jsonObject = new JSONObject(recordsBean.getField());
                    queryDialog.showDialog(jsonObject.optString("tipsupload"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void initNetLink() {
    }
}
