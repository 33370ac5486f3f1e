/*
 * Collects a form of text fields, up to nine uploaded pictures and one Word document, then hands
 * them to ConfirmIndentAct as one JSON string. The RecordsBean comes in through actionStart and
 * initData and supplies the name shown at the top and the two hint texts. Each picture or document
 * is uploaded as soon as it is picked, through CommonUtil.requestUpload, and only the returned
 * URLs are kept for submission. The picture grid is backed by arrayList, whose trailing null acts
 * as the add button. Submission checks the form twice: on the commit button, then again in the
 * confirm dialog before the JSON is built.
 */
package com.jm.fazhanggui.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.jm.core.common.tools.base.EditUtil;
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
import com.jm.fazhanggui.bean.ImageListBean;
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

public class UploadFilesAwaitAct extends MyTitleBarActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.edit_site)
    EditText editSite;
    @BindView(R.id.edit_date)
    EditText editDate;
    @BindView(R.id.edit_charge)
    EditText editCharge;
    @BindView(R.id.edit_relation)
    EditText editRelation;
    @BindView(R.id.ll_upload_hint)
    LinearLayout llUploadHint;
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
    @BindView(R.id.ll_other_hint)
    LinearLayout llOtherHint;
    @BindView(R.id.edit_demand)
    EditText editDemand;
    @BindView(R.id.tv_content_length)
    TextView tvContentLength;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Read from the launch bundle in initData; when it is null, fillView leaves the name blank.
     */
    private RecordsBean recordsBean;
    private CommonUtil commonUtil;
    private UserInfoUtil userInfoUtil;
    private PhotoUtil photoUtil;
    private GridLayoutManager layoutManager;
    private BaseRecyclerAdapter<ImgUrlBean> recyclerAdapter;
    int maxImageCount = 9;
    private List<ImageListBean> photoList;
    /**
     * Server URLs of uploaded pictures, in upload order; StringUtil.arrayToString joins them into
     * the image value, and the add and close handlers keep this list in step with arrayList.
     */
    private List<String> imgUrls = new ArrayList<>();
    /**
     * URL and file name of the last uploaded Word document; empty until an upload succeeds, and
     * replaced by each later upload.
     */
    private String wordFileUrl = "";
    private String wordName = "";
    /**
     * Lets onActivityResult tell a document pick apart from the picture results that go to
     * PhotoUtil.
     */
    private static final int CHOOSE_FILE_CODE = 111;
    /**
     * Grid data: picture beans followed by a null placeholder while fewer than nine pictures are
     * shown. Example: two pictures give [a, b, null]; nine pictures give nine beans and no null.
     */
    private List<ImgUrlBean> arrayList = new ArrayList<>();
    public PublicQueryDialog queryDialog;
    public SelectCameraDialog cameraDialog;
    private BuyServiceQueryDialog buyServiceQueryDialog;
    private IsCallServiceDialog isCallServiceDialog;
    public PublicDoubleCheckDialog publicDoubleCheckDialog;

    @Override
    protected int layoutResID() {
        return R.layout.activity_upload_files_await;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "上传资料", R.drawable.ic_question);
    }

    /**
     * The helpers are created before the dialogs and the grid, whose listeners use them; fillView
     * sets the name only when recordsBean is present.
     */
    @Override
    public void initViewAndUtil() {
        commonUtil = new CommonUtil(getActivity());
        userInfoUtil = new UserInfoUtil(getActivity());
        photoUtil = new PhotoUtil(getActivity());

        initRightListener();
        initDialog();
        initRecyclerView();
        initEdit();
        fillView();
    }

    private void fillView() {
        if (recordsBean != null) {
            tvName.setText(recordsBean.getName());
        }
    }

    /**
     * Sets up a three-column grid with scrolling turned off, then seeds arrayList with the single
     * null placeholder so the grid starts with only the add button.
     */
    private void initRecyclerView() {
        new LayoutManagerTool.Builder(getActivity(), recyclerViewPhoto)
                .size(3)
                .canScroll(false)
                .build()
                .gridLayoutMgr();
        recyclerAdapter = new BaseRecyclerAdapter<ImgUrlBean>(getActivity(), R.layout.item_add_pic, arrayList) {

            @Override
            public void convert(ViewHolder holder, final ImgUrlBean bean, final int position) {
                ImageView imageView = holder.getView(R.id.iv_pic);
                ImageView imageClose = holder.getView(R.id.iv_close);

                // A null entry is the "add picture" placeholder
                if (bean == null) {
                    imageView.setImageResource(R.drawable.pic_add);
                    imageClose.setVisibility(View.GONE);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UploadFilesAwaitAct.this.cameraDialog.getRootDialog().show();
                        }
                    });
                } else {
                    if (bean.getFile() != null) {
                        GlideUtil.loadImage(UploadFilesAwaitAct.this.getActivity(), bean.getFile(), imageView);
                    } else {
                        GlideUtil.loadImage(UploadFilesAwaitAct.this.getActivity(), bean.getUrl(), imageView);
                    }

                    imageClose.setVisibility(View.VISIBLE);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Collects the URLs of non-null entries. The placeholder is only ever
                            // last, so the tapped position is also the picture's index in this
                            // list. Example: tapping position 1 of [a, b, null] opens the viewer
                            // at b.
                            List<String> list = new ArrayList<>();
                            for (ImgUrlBean imgUrlBean : UploadFilesAwaitAct.this.arrayList) {
                                if (imgUrlBean != null && imgUrlBean.getUrl() != null) {
                                    list.add(imgUrlBean.getUrl());
                                }
                            }

                            if (list.size() > 0) {
                                PhotoViewAct.actionStart(UploadFilesAwaitAct.this.getActivity(), list, position);
                            }
                        }
                    });
                }

                // The close icon is hidden on the placeholder, so this runs only for picture
                // cells.
                imageClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the entry at the cell's bound position and the first matching
                        // URL from imgUrls, which keeps the two lists aligned.
                        UploadFilesAwaitAct.this.arrayList.remove(position);
                        UploadFilesAwaitAct.this.imgUrls.remove(bean.getUrl());
                        // Put the placeholder back once the list drops below the maximum
                        if (UploadFilesAwaitAct.this.arrayList.size() == 8 && UploadFilesAwaitAct.this.arrayList.get(UploadFilesAwaitAct.this.arrayList.size() - 1) != null) {
                            UploadFilesAwaitAct.this.arrayList.add(null);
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

    /**
     * Opens a system chooser for any openable content; the file type is checked only after the
     * pick, in onActivityResult. If no app can handle the intent, a toast is shown instead.
     */
    private void chooseFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "Choose File"), CHOOSE_FILE_CODE);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "抱歉，手机没有文件管理器，无法上传文件", Toast.LENGTH_SHORT).show();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_FILE_CODE) {
                // UriUtil turns the content URI into a file path; an empty path ends here with a
                // toast, and nothing is uploaded.
                String path = UriUtil.getPath(UploadFilesAwaitAct.this, data.getData());
                if (TextUtils.isEmpty(path)) {
                    showToast("该手机不支持上传文件");
                    return;
                }

                File file = new File(path);
                String name = file.getName().toLowerCase();

                // Only names ending in .doc or .docx go on, compared in lower case. Example:
                // Report.DOCX passes, while report.pdf gets a toast.
                if (name.endsWith(".doc") || name.endsWith(".docx")) {

                } else {
                    showToast("只能上传word文档");
                    return;
                }

                // On success the file row replaces the empty-file icon, and the returned data,
                // cast to String, becomes the document URL sent on submit.
                commonUtil.requestUpload(file, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        llFile.setVisibility(View.VISIBLE);
                        ivNotFile.setVisibility(View.GONE);

                        tvFileName.setText(file.getName());
                        wordFileUrl = (String) data;
                        wordName = file.getName();
                    }
                });
            }
        }

        photoUtil.onActivityResult(requestCode, resultCode, data, new PhotoUtil.OnPhotoBackListener() {
            @Override
            public void onSuccess(Bitmap bitmap, File file) {
                // The bitmap is passed through BitmapUtil.martixBitmap with 2300, then written to
                // a cache JPEG named by the current time in milliseconds, and that file is
                // uploaded.
                bitmap = BitmapUtil.martixBitmap(bitmap, 2300);
                final File compressionFile = FileUtil.createCacheFile(UploadFilesAwaitAct.this.getActivity(), System.currentTimeMillis() + ".jpg");
                BitmapUtil.saveBitmapFile(bitmap, compressionFile);
                commonUtil.requestUpload(compressionFile, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        String url = (String) data;
                        // The bean keeps both the URL and the local file, so convert shows the
                        // local copy rather than loading the URL.
                        ImgUrlBean urlBean = new ImgUrlBean(url, compressionFile);
                        // Inserts before the trailing placeholder. Example: [a, null] becomes [a,
                        // b, null]; with eight pictures, the list reaches ten entries and the
                        // check below removes the null.
                        UploadFilesAwaitAct.this.arrayList.add(UploadFilesAwaitAct.this.arrayList.size() - 1, urlBean);
                        // Drop the placeholder once the maximum number of pictures is reached
                        if (UploadFilesAwaitAct.this.arrayList.size() >= 10) {
                            UploadFilesAwaitAct.this.arrayList.remove(UploadFilesAwaitAct.this.arrayList.size() - 1);
                        }
                        recyclerAdapter.notifyDataSetChanged();
                        // imgUrls grows in the same order as pictures are inserted into arrayList.
                        UploadFilesAwaitAct.this.imgUrls.add(url);
                    }
                });
            }
        });
    }

    /**
     * Builds each dialog once; the grid placeholder, the title-bar icon and the commit button only
     * show them later.
     */
    private void initDialog() {
        queryDialog = new PublicQueryDialog(this, "");
        // Camera and gallery both call PhotoUtil with false; the chosen picture comes back through
        // onActivityResult.
        cameraDialog = new SelectCameraDialog(this, new SelectCameraDialog.OnCameraListener() {
            @Override
            public void onCamera() {
                UploadFilesAwaitAct.this.photoUtil.takeCamera(false);
            }

            @Override
            public void onPhoto() {
                UploadFilesAwaitAct.this.photoUtil.choosePhoto(false);
            }

            @Override
            public void onCancel() {

            }
        });

        publicDoubleCheckDialog = new PublicDoubleCheckDialog(this, "确认上传？", new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
            @Override
            public void onConfirm(View view) {
                // The four edits passed here are required, and their values come back in the same
                // order as strings[0] to strings[3]; a null result stops submission. Date, charge
                // and demand are read without this check.
                String[] strings = EditUtil.getEditsStringAutoTip(getActivity(), editName, editNumber, editSite, editRelation);
                if (strings == null) {
                    return;
                }

                String imgStr = StringUtil.arrayToString(imgUrls);
                // At least one picture or the document must be present. Example: two pictures and
                // no document passes.
                if (TextUtils.isEmpty(imgStr) && TextUtils.isEmpty(wordFileUrl)) {
                    showToast("请上传图片或者文档");
                    return;
                }

                // These keys are what ConfirmIndentAct receives: image holds the joined picture
                // URLs, and word and wordName describe the document, both empty when none was
                // uploaded.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("name", strings[0]);
                    jsonObject.put("number", strings[1]);
                    jsonObject.put("detain_address", strings[2]);
                    jsonObject.put("detain_date", EditUtil.getEditString(editDate));
                    jsonObject.put("detain_reson", EditUtil.getEditString(editCharge));
                    jsonObject.put("relation", strings[3]);
                    jsonObject.put("data_desc", EditUtil.getEditString(editDemand));

                    jsonObject.put("image", imgStr);
                    jsonObject.put("word", wordFileUrl);
                    jsonObject.put("wordName", wordName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ConfirmIndentAct.actionStart(getActivity(), recordsBean, false, jsonObject.toString());
            }

            @Override
            public void onCancel(View view) {

            }
        });

        // Opened from the title-bar icon. Calling shows the call confirmation dialog, and texting
        // opens LeaveConsultAct with a fixed topic string.
        buyServiceQueryDialog = new BuyServiceQueryDialog(this, new BuyServiceQueryDialog.OnQueryListener() {
            @Override
            public void onCall(View view) {
                UploadFilesAwaitAct.this.isCallServiceDialog.getRootDialog().show();
            }

            @Override
            public void onText(View view) {
                LeaveConsultAct.actionStart(UploadFilesAwaitAct.this, "取保候审");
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

    private void initEdit() {

    }

    @Override
    public void initNetLink() {

    }

    private void initRightListener() {
        getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadFilesAwaitAct.this.buyServiceQueryDialog.getRootDialog().show();
            }
        });
    }

    /**
     * Reads the RecordsBean that actionStart stored under the same key.
     */
    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        recordsBean = bundle.getParcelable("recordsBean");
    }

    /**
     * Entry point for other screens: packs the record into a bundle under recordsBean and starts
     * this activity through IntentUtil.
     */
    public static void actionStart(Context context, RecordsBean recordsBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("recordsBean", recordsBean);
        IntentUtil.intentToActivity(context, UploadFilesAwaitAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding after super.onCreate connects the @BindView fields and routes the @OnClick views
        // to onViewClicked.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Routes the five clickable views. Each hint row parses recordsBean's field string as JSON and
     * shows one key in the query dialog; optString gives an empty string for a missing key. Any
     * exception, such as malformed JSON, is printed, and no dialog appears.
     */
    @OnClick({R.id.ll_upload_hint, R.id.iv_not_file, R.id.btn_upload_again, R.id.ll_other_hint, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_upload_hint:
                try {
                    JSONObject jsonObject = new JSONObject(recordsBean.getField());
                    queryDialog.showDialog(jsonObject.optString("tipsupload"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The empty-file icon and the re-upload button both open the same document chooser.
            case R.id.iv_not_file:
                chooseFile();
                break;
            case R.id.btn_upload_again:
                chooseFile();
                break;
            case R.id.ll_other_hint:
                try {
                    JSONObject jsonObject = new JSONObject(recordsBean.getField());
                    queryDialog.showDialog(jsonObject.optString("tipsothers"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_commit:
                // Applies the same checks as the confirm dialog, so the dialog opens only when the
                // form would pass; the confirm handler runs them again before building the JSON.
                String[] strings = EditUtil.getEditsStringAutoTip(getActivity(), editName, editNumber, editSite, editRelation);
                if (strings == null) {
                    return;
                }

                String imgStr = StringUtil.arrayToString(imgUrls);
                if (TextUtils.isEmpty(imgStr) && TextUtils.isEmpty(wordFileUrl)) {
                    showToast("请上传图片或者文档");
                    return;
                }
                UploadFilesAwaitAct.this.publicDoubleCheckDialog.getRootDialog().show();
                break;
        }
    }
}
