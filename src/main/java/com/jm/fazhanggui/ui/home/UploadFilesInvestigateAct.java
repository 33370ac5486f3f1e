/*
 * Collects material for a RecordsBean order and passes it on as a JSON string to ConfirmIndentAct:
 * an optional Word file, up to nine photos, and three required text fields. A picked document goes
 * from chooseFile through onActivityResult to CommonUtil.requestUpload, and the returned URL is
 * stored. Photos go from the add cell through SelectCameraDialog and PhotoUtil back into
 * onActivityResult, where each one is saved, uploaded and added to the grid list and to imgUrls.
 * Commit checks the fields and shows a confirm dialog, and that dialog's onConfirm checks again
 * before building the JSON.
 */
package com.jm.fazhanggui.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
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

public class UploadFilesInvestigateAct extends MyTitleBarActivity {

    @BindView(R.id.iv_not_file)
    ImageView ivNotFile;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.btn_upload_again)
    Button btnUploadAgain;
    @BindView(R.id.ll_file)
    LinearLayout llFile;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.edit_demand)
    EditText editDemand;
    @BindView(R.id.recyclerView_photo)
    NoScrollRecyclerView recyclerViewPhoto;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_upload_hint)
    LinearLayout llUploadHint;
    @BindView(R.id.ll_other_hint)
    LinearLayout llOtherHint;
    @BindView(R.id.tv_content_length)
    TextView tvContentLength;
    /**
     * Opened only from the grid's add cell; its choices forward to PhotoUtil, whose result returns
     * through onActivityResult.
     */
    public SelectCameraDialog cameraDialog;
    /**
     * Read from the launch bundle in initData. The hint handlers parse its field text as JSON, and
     * it is passed on to ConfirmIndentAct.
     */
    private RecordsBean recordsBean;
    /**
     * 上传照片网络地址
     */
    private List<String> imgUrls = new ArrayList<>();
    /**
     * Its data is arrayList; every change to that list is followed by notifyDataSetChanged.
     */
    private BaseRecyclerAdapter<ImgUrlBean> recyclerAdapter;
    /**
     * 上传文档网络地址
     */
    private String wordFileUrl = "";
    /**
     * Set together with wordFileUrl on a successful upload, so a later pick replaces both.
     */
    private String wordName = "";
    /**
     * 选择Word文件Code
     */
    private static final int CHOOSE_FILE_CODE = 111;
    private CommonUtil commonUtil;
    private PhotoUtil photoUtil;
    private BuyServiceQueryDialog buyServiceQueryDialog;
    public PublicDoubleCheckDialog publicDoubleCheckDialog;
    private IsCallServiceDialog isCallServiceDialog;
    private UserInfoUtil userInfoUtil;
    public PublicQueryDialog queryDialog;
    /**
     * Grid items, where a null entry is the add cell and is always kept last. For example, [a, b,
     * null] shows two photos followed by the add cell.
     */
    private List<ImgUrlBean> arrayList = new ArrayList();

    public static void actionStart(Context context, RecordsBean recordsBean) {
        Bundle bundle = new Bundle();
        // Must use the same key that initData reads back.
        bundle.putParcelable("recordsBean", recordsBean);
        IntentUtil.intentToActivity(context, UploadFilesInvestigateAct.class, bundle);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        recordsBean = bundle.getParcelable("recordsBean");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated with @BindView are filled only by this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initViewAndUtil() {
        commonUtil = new CommonUtil(getActivity());
        userInfoUtil = new UserInfoUtil(getActivity());
        photoUtil = new PhotoUtil(getActivity());
        photoUtil = new PhotoUtil(getActivity());
        // The listener reads buyServiceQueryDialog when clicked, so it works even though
        // initDialog creates that dialog afterwards.
        initRightListener();
        initDialog();
        initRecyclerView();
        fillView();
        initEdit();
    }

    private void initEdit() {
        // Caps the demand field at 200 characters, passing tvContentLength along.
        EditUtil.setMaxLength(editDemand, tvContentLength, 200);
    }

    private void fillView() {
        if (recordsBean != null) {
            tvName.setText(recordsBean.getName());
        }
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_upload_files_investigate;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "上传资料", R.drawable.ic_question);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_not_file, R.id.btn_upload_again, R.id.btn_commit, R.id.ll_upload_hint, R.id.ll_other_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_not_file:
                chooseFile();
                break;
            case R.id.btn_upload_again:
                chooseFile();
                break;
            case R.id.btn_commit:
                // Returns null when a field fails the check. The same check is repeated in
                // onConfirm, so either place can stop submission.
                if (EditUtil.getEditsStringAutoTip(getActivity(), editName, editNumber, editDemand) == null) {
                    return;
                }
                publicDoubleCheckDialog.getRootDialog().show();
                break;
            case R.id.ll_upload_hint:
                try {
                    // A null recordsBean, unparsable text or a missing key all end here. optString
                    // gives an empty string for a missing key, and any exception is only printed.
                    JSONObject jsonObject = new JSONObject(recordsBean.getField());
                    queryDialog.showDialog(jsonObject.optString("tipsupload"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_other_hint:
                try {
                    JSONObject jsonObject = new JSONObject(recordsBean.getField());
                    queryDialog.showDialog(jsonObject.optString("tipsothers"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }


    /**
     * 初始化图片选择
     */
    private void initRecyclerView() {
        // Three-column grid with scrolling turned off, so the list grows inside the outer
        // ScrollView.
        new LayoutManagerTool.Builder(getActivity(), recyclerViewPhoto)
                .size(3).canScroll(false).build().gridLayoutMgr();
        recyclerAdapter = new BaseRecyclerAdapter<ImgUrlBean>(getActivity(), R.layout.item_add_pic, arrayList) {
            @Override
            public void convert(ViewHolder holder, final ImgUrlBean item, final int position) {
                ImageView imageView = holder.getView(R.id.iv_pic);
                ImageView ivClose = holder.getView(R.id.iv_close);

                // The null item is the add cell: it shows the add icon, has no close button, and
                // opens the camera dialog.
                if (item == null) {
                    imageView.setImageResource(R.drawable.pic_add);
                    ivClose.setVisibility(View.GONE);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cameraDialog.getRootDialog().show();
                        }
                    });
                } else {
                    // A locally saved file is preferred over the remote URL when both exist.
                    if (item.getFile() != null) {
                        GlideUtil.loadImage(getActivity(), item.getFile(), imageView);
                    } else {
                        GlideUtil.loadImage(getActivity(), item.getUrl(), imageView);
                    }
                    ivClose.setVisibility(View.VISIBLE);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only entries with a URL are collected. The tapped position is passed
                            // as the start index, which matches paths only while every photo has a
                            // URL.
                            List<String> paths = new ArrayList<>();
                            for (ImgUrlBean bean : arrayList) {
                                if (bean != null && bean.getUrl() != null) {
                                    paths.add(bean.getUrl());
                                }
                            }
                            if (paths.size() > 0) {
                                PhotoViewAct.actionStart(getActivity(), paths, position);
                            }
                        }
                    });
                }

                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by adapter position. imgUrls then drops the first matching URL
                        // string, so duplicates lose one copy.
                        arrayList.remove(position);

                        imgUrls.remove(item.getUrl());
                        // Restores the add cell that was removed when the list reached nine
                        // photos. For example, nine photos minus one leaves eight non-null items,
                        // so null is appended. Eight photos plus the add cell minus one also
                        // leaves eight, but with null last, so nothing is added.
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
        // Seeds the add cell, so the list is never empty and arrayList.size() - 1 is valid when
        // inserting.
        arrayList.add(null);
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void initNetLink() {
    }

    /**
     * 选择word文档
     */
    private void chooseFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The picker shows all types; only .doc and .docx are accepted later, in onActivityResult.
        intent.setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "Choose File"),
                    CHOOSE_FILE_CODE);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "抱歉，手机没有文件管理器，无法上传文件", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_FILE_CODE:
                    // An empty path returns early, which also skips the PhotoUtil handling below
                    // for this result.
                    String path = UriUtil.getPath(this, data.getData());
                    if (TextUtils.isEmpty(path)) {
                        showToast("该手机不支持上传文件");
                        return;
                    }
                    File file = new File(path);
                    // Lowercased before the check, so "REPORT.DOCX" is accepted.
                    String fileName = file.getName().toLowerCase();
                    if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
                        commonUtil.requestUpload(file, new RequestCallBack() {
                            @Override
                            public void success(Object data) {
                                llFile.setVisibility(View.VISIBLE);
                                ivNotFile.setVisibility(View.GONE);
                                tvFileName.setText(file.getName());
                                // The upload result is cast to String and kept as the document
                                // URL; onConfirm needs it or at least one image.
                                wordFileUrl = (String) data;
                                wordName = file.getName();
                            }
                        });
                    } else {
                        showToast("只能上传word文档");
                    }
                    break;

            }
        }
        // Reached for every result code, including non-OK results and the file picker's result,
        // not just photo requests.
        photoUtil.onActivityResult(requestCode, resultCode, data, new PhotoUtil.OnPhotoBackListener() {
            @Override
            public void onSuccess(Bitmap bmp, File photoFile) {
                bmp = BitmapUtil.martixBitmap(bmp, 2300);
                // Named after the current time in milliseconds so each photo gets its own cache
                // file.
                File file = FileUtil.createCacheFile(getActivity(), System.currentTimeMillis() + ".jpg");
                BitmapUtil.saveBitmapFile(bmp, file);
                commonUtil.requestUpload(file, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        // Inserted just before the trailing add cell.
                        arrayList.add(arrayList.size() - 1, new ImgUrlBean((String) data, file));

                        // Ten entries means nine photos plus the add cell. Removing the last entry
                        // drops the add cell, so no more photos can be added until one is deleted.
                        if (arrayList.size() >= 10) {
                            arrayList.remove(arrayList.size() - 1);
                        }
                        recyclerAdapter.notifyDataSetChanged();

                        imgUrls.add((String) data);
                    }
                });
            }
        });
    }

    private void initDialog() {
        // Created with an empty message; the hint handlers pass the text on each show.
        queryDialog = new PublicQueryDialog(this, "");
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

        publicDoubleCheckDialog = new PublicDoubleCheckDialog(this, "确认上传？",
                new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
                    @Override
                    public void onCancel(View v) {
                    }

                    @Override
                    public void onConfirm(View v) {
                        // Joins the uploaded photo URLs. An empty result with no document URL
                        // blocks submission.
                        String images = StringUtil.arrayToString(imgUrls);
                        if (TextUtils.isEmpty(images) && TextUtils.isEmpty(wordFileUrl)) {
                            showToast("请上传图片或者文档");
                            return;
                        }
                        // Checked again because the fields may have changed while the dialog was
                        // open.
                        String[] edits = EditUtil.getEditsStringAutoTip(getActivity(), editName, editNumber, editDemand);
                        if (edits == null) {
                            return;
                        }
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("name", edits[0]);
                            jsonObject.put("number", edits[1]);
                            jsonObject.put("image", images);
                            jsonObject.put("word", wordFileUrl);
                            jsonObject.put("wordName", wordName);
                            jsonObject.put("data_desc", edits[2]);
                            // data_desc and other_desc both take the demand text, edits[2].
                            jsonObject.put("other_desc", edits[2]);//其他
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The order goes forward as a JSON string, together with recordsBean and a
                        // false flag.
                        ConfirmIndentAct.actionStart(getActivity(), recordsBean, false, jsonObject.toString());
                    }

                });
        buyServiceQueryDialog = new BuyServiceQueryDialog(this, new BuyServiceQueryDialog.OnQueryListener() {
            @Override
            public void onCall(View v) {//电话
                // Reads isCallServiceDialog at click time, so it being created after this dialog
                // does not matter.
                isCallServiceDialog.getRootDialog().show();
            }

            @Override
            public void onText(View v) {
                LeaveConsultAct.actionStart(UploadFilesInvestigateAct.this, "调查取证");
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

    /**
     * 右上角事件
     */
    private void initRightListener() {
        // The title bar's right icon opens the dialog for buying or asking about the service.
        getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyServiceQueryDialog.getRootDialog().show();
            }
        });
    }
}
