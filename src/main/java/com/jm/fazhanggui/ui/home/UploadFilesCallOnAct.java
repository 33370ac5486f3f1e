/*
 * Screen for filling in a record's details and attaching up to nine photos and one Word document,
 * then handing everything on as a JSON string to ConfirmIndentAct. Photos come from the camera
 * dialog through PhotoUtil into onActivityResult. There they are rescaled, cached and uploaded
 * through CommonUtil, and each returned URL is added to both arrayList, which backs the grid, and
 * imgUrls. A document comes from the system picker, is checked by extension, uploaded, and its URL
 * is kept in wordFileUrl. The commit button validates the input and opens a confirm dialog, whose
 * onConfirm validates again and builds the payload.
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

/**
 * **description：  上传资料界面
 */
public class UploadFilesCallOnAct extends MyTitleBarActivity {


    /**
     * These views are assigned by the binding class when ButterKnife.bind runs in onCreate, and
     * unbind sets them back to null.
     */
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
     * Record read from the launch bundle. Its name fills tvName, its getField JSON string feeds
     * both hint dialogs, and it is forwarded to ConfirmIndentAct. If it is null, fillView does
     * nothing and the hint clicks end in their catch blocks.
     */
    private RecordsBean recordsBean;


    private CommonUtil commonUtil;
    private UserInfoUtil userInfoUtil;
    public PublicQueryDialog queryDialog;
    private BuyServiceQueryDialog buyServiceQueryDialog;
    private IsCallServiceDialog isCallServiceDialog;

    private List<ImageListBean> photoList;

    private PhotoUtil photoUtil;
    public SelectCameraDialog cameraDialog;
    public PublicDoubleCheckDialog publicDoubleCheckDialog;


    /**
     * Request code that routes the document picker's result in onActivityResult; PhotoUtil
     * receives every result as well.
     */
    private static final int CHOOSE_FILE_CODE = 111;

    /**
     * Uploaded photo URLs in upload order. StringUtil.arrayToString joins them into the "image"
     * value, and submission is refused when this list and wordFileUrl are both empty.
     */
    private List<String> imgUrls = new ArrayList<>();

    /**
     * URL and file name of the uploaded document. Empty strings mean no document, and a later
     * successful pick overwrites both.
     */
    private String wordFileUrl = "";
    private String wordName = "";
    private BaseRecyclerAdapter<ImgUrlBean> recyclerAdapter;
    /**
     * Grid data: photo entries followed by one null entry that draws the add tile. The null is
     * dropped once nine photos fill the grid.
     */
    private List<ImgUrlBean> arrayList = new ArrayList<>();
    private GridLayoutManager layoutManager;
    private BaseRecyclerAdapter<ImageListBean> adapter;
    int maxImageCount = 9;

    /**
     * Utilities are created before the dialogs and adapter because their callbacks call photoUtil
     * and commonUtil. initDialog runs before initRecyclerView, so cameraDialog exists before the
     * add tile can be tapped.
     */
    @Override
    public void initViewAndUtil() {
        commonUtil = new CommonUtil(getActivity());
        userInfoUtil = new UserInfoUtil(getActivity());
        photoUtil = new PhotoUtil(getActivity());
        initRightListener();
        initDialog();
        initRecyclerView();
        fillView();
        initEdit();
    }

    private void initEdit() {
        // Caps the description at 200 characters and passes tvContentLength to EditUtil together
        // with the cap.
        EditUtil.setMaxLength(editDemand, tvContentLength, 200);
    }

    private void fillView() {
        if (recordsBean != null) {
            tvName.setText(recordsBean.getName());
        }
    }

    @Override
    protected void initTitle() {
        setTitle(true, "上传资料", R.drawable.ic_question);
    }

    private void initRecyclerView() {
        // Builds a three-column grid for the photo list with scrolling turned off.
        new LayoutManagerTool.Builder(getActivity(), recyclerViewPhoto)
                .size(3)
                .canScroll(false)
                .build()
                .gridLayoutMgr();

        recyclerAdapter = new BaseRecyclerAdapter<ImgUrlBean>(getActivity(), R.layout.item_add_pic, arrayList) {
            @Override
            public void convert(ViewHolder holder, ImgUrlBean bean, int position) {
                // view is the thumbnail and view1 is its close button.
                ImageView view = holder.getView(R.id.iv_pic);
                ImageView view1 = holder.getView(R.id.iv_close);
                // A null entry is the add tile: it shows the add drawable, hides the close button
                // and opens the camera/album chooser.
                if (bean == null) {
                    view.setImageResource(R.drawable.pic_add);
                    view1.setVisibility(View.GONE);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cameraDialog.getRootDialog().show();
                        }
                    });
                } else {
                    // Shows the local compressed file when the entry has one, and falls back to
                    // the URL otherwise.
                    if (bean.getFile() != null) {
                        GlideUtil.loadImage(getActivity(), bean.getFile(), view);
                    } else {
                        GlideUtil.loadImage(getActivity(), bean.getUrl(), view);
                    }
                    view1.setVisibility(View.VISIBLE);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Collects the URLs of all photo entries and opens the viewer at this
                            // position. Photos sit before the add tile, so positions line up; for
                            // example, with three photos, tapping position 1 opens the second URL.
                            List<String> list = new ArrayList<>();
                            for (ImgUrlBean bean : arrayList) {
                                if (bean != null && bean.getUrl() != null) {
                                    list.add(bean.getUrl());
                                }
                            }
                            if (list.size() > 0) {
                                PhotoViewAct.actionStart(getActivity(), list, position);
                            }
                        }
                    });
                }
                // The close listener is attached in both branches but is only visible on photo
                // entries. It removes the entry at its bound position and that entry's URL from
                // imgUrls, keeping the two lists in step.
                view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        arrayList.remove(position);
                        imgUrls.remove(bean.getUrl());
                        // restore the add slot once the list drops below the maximum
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
        recyclerViewPhoto.setAdapter(recyclerAdapter);
        // Starting with a single null entry shows only the add tile.
        arrayList.add(null);
        recyclerAdapter.notifyDataSetChanged();
    }


    private void chooseFile() {
        // Accepts any openable content type. The Word-only rule is applied after the pick by file
        // extension, and if no app can handle the request a toast is shown instead.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "Choose File"), CHOOSE_FILE_CODE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "抱歉，手机没有文件管理器，无法上传文件", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled here for the document pick; the PhotoUtil call below
        // receives every result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_FILE_CODE:
                    // Maps the returned URI to a file path. An empty path stops the upload with a
                    // toast.
                    String path =UriUtil.getPath(this,data.getData());
                    if (TextUtils.isEmpty(path)){
                        showToast("该手机不支持上传文件");
                        return;
                    }
                    File file = new File(path);
                    // Lowercasing lets a name such as "Report.DOCX" pass the .doc/.docx check.
                    String name = file.getName().toLowerCase();
                    if (!(name.endsWith(".doc") ||name.endsWith(".docx"))) {
                        showToast("只能上传word文档");
                        return;
                    }
                    commonUtil.requestUpload(file, new RequestCallBack() {
                        @Override
                        public void success(Object o) {
                            // On a successful upload the file row replaces the empty placeholder,
                            // and the returned value becomes the document URL.
                            llFile.setVisibility(View.VISIBLE);
                            ivNotFile.setVisibility(View.GONE);
                            tvFileName.setText(file.getName());
                            wordFileUrl = (String) o;
                            wordName = file.getName();
                        }
                    });
                    break;
            }
        }
        photoUtil.onActivityResult(requestCode, resultCode, data, new PhotoUtil.OnPhotoBackListener() {
            @Override
            public void onSuccess(Bitmap bitmap, final File file) {
                // The picked bitmap is rescaled with martixBitmap (argument 2300) and saved as a
                // timestamp-named JPEG in the cache. That cached file, not the original, is
                // uploaded and kept in the grid entry.
                Bitmap bitmap1 = BitmapUtil.martixBitmap(bitmap, 2300);
                final File compressionFile = FileUtil.createCacheFile(getActivity(), System.currentTimeMillis() + ".jpg");
                BitmapUtil.saveBitmapFile(bitmap1, compressionFile);
                commonUtil.requestUpload(compressionFile, new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        String bean = (String) o;
                        // insert before the trailing add slot; drop the slot once the list is full
                        arrayList.add(arrayList.size() - 1, new ImgUrlBean(bean, compressionFile));
                        // Example: eight photos plus the add tile make nine entries; inserting a
                        // ninth photo before the tile makes ten, so the tile is removed and nine
                        // photos remain.
                        if (arrayList.size() >= 10) {
                            arrayList.remove(arrayList.size() - 1);
                        }
                        recyclerAdapter.notifyDataSetChanged();
                        // The URL is appended after the grid insert, so imgUrls keeps the same
                        // order as the photo entries.
                        imgUrls.add(bean);
                    }
                });

            }
        });
    }

    private void initDialog() {
        // All dialogs are built once here and reused. queryDialog starts with empty text because
        // each hint click supplies its own text through showDialog.
        queryDialog = new PublicQueryDialog(UploadFilesCallOnAct.this, "");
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

        publicDoubleCheckDialog = new PublicDoubleCheckDialog(this, "确认上传？", new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
            @Override
            public void onConfirm(View v) {
                // Repeats the commit-button checks: getEditsStringAutoTip returns null when name,
                // number, site or relation fails, and the confirm then ends without navigating.
                // Date, charge and demand are read without that check.
                String[] array = EditUtil.getEditsStringAutoTip(getActivity(), editName, editNumber, editSite, editRelation);
                if (array == null) {
                    return;
                }
                String image = StringUtil.arrayToString(imgUrls);
                if (TextUtils.isEmpty(image) && TextUtils.isEmpty(wordFileUrl)) {
                    showToast("请上传图片或者文档");
                    return;
                }
                // These keys form the string handed to ConfirmIndentAct. "image" holds the joined
                // photo URLs, and "word"/"wordName" are empty when no document was uploaded.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("name", array[0]);
                    jsonObject.put("number", array[1]);
                    jsonObject.put("detain_address",array[2]);
                    jsonObject.put("detain_date", EditUtil.getEditString(editDate));
                    jsonObject.put("detain_reson", EditUtil.getEditString(editCharge));
                    jsonObject.put("relation", array[3]);
                    jsonObject.put("data_desc", EditUtil.getEditString(editDemand));
                    jsonObject.put("image", image);
                    jsonObject.put("word", wordFileUrl);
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
        // Opened from the title bar's right icon. onCall chains to isCallServiceDialog, and onText
        // opens LeaveConsultAct.
        buyServiceQueryDialog = new BuyServiceQueryDialog(this, new BuyServiceQueryDialog.OnQueryListener() {
            @Override
            public void onCall(View v) {
                isCallServiceDialog.getRootDialog().show();
            }

            @Override
            public void onText(View v) {
                LeaveConsultAct.actionStart(UploadFilesCallOnAct.this, "探监服务");
            }
        });

        isCallServiceDialog = new IsCallServiceDialog(this, new IsCallServiceDialog.OnCancelAndConfirmListener() {
            @Override
            public void onConfirm(View v) {
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    private void initRightListener() {
        // getRightImage is the title-bar icon that initTitle sets to ic_question; tapping it shows
        // buyServiceQueryDialog.
        getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyServiceQueryDialog.getRootDialog().show();
            }
        });
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Reads the record under the key "recordsBean", the same key actionStart writes.
        this.recordsBean = bundle.getParcelable("recordsBean");
    }


    /**
     * Launches this screen with the record packed as a Parcelable under "recordsBean".
     */
    public static void actionStart(Context context, RecordsBean recordsBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("recordsBean", recordsBean);
        IntentUtil.intentToActivity(context, UploadFilesCallOnAct.class, bundle);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_upload_files_call_on;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate returns; the @BindView fields stay unassigned until
        // this call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_upload_hint, R.id.iv_not_file, R.id.btn_upload_again, R.id.ll_other_hint, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both hint rows parse recordsBean.getField() as JSON and show the value under
            // "tipsupload" or "tipsothers". optString yields an empty string for a missing key,
            // and parse errors are only printed.
            case R.id.ll_upload_hint:
                try {
                    JSONObject object = new JSONObject(recordsBean.getField());
                    queryDialog.showDialog(object.optString("tipsupload"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The empty placeholder and the re-upload button both open the same document picker.
            case R.id.iv_not_file:
                chooseFile();
                break;
            case R.id.btn_upload_again:
                chooseFile();
                break;
            case R.id.ll_other_hint:
                try {
                    JSONObject object = new JSONObject(recordsBean.getField());
                    queryDialog.showDialog(object.optString("tipsothers"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_commit:
                // The confirm dialog appears only when the required fields pass and at least one
                // photo or document is uploaded; onConfirm repeats these checks before building
                // the payload.
                String[] array = EditUtil.getEditsStringAutoTip(getActivity(), editName, editNumber, editSite, editRelation);
                if (array == null) {
                    return;
                }
                String image = StringUtil.arrayToString(imgUrls);
                if (TextUtils.isEmpty(image) && TextUtils.isEmpty(wordFileUrl)) {
                    showToast("请上传图片或者文档");
                    return;
                }
                publicDoubleCheckDialog.getRootDialog().show();
                break;
        }
    }
}
