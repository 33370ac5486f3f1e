/*
 * Collects a case form made of six text fields, two dates picked on wheels, a found/not-found
 * choice, up to nine photos and one Word file, then hands it on as a JSON string. Each photo or
 * document is uploaded through commonUtil.requestUpload as soon as it is picked, and only the
 * returned URLs are kept, in imgUrls and wordFileUrl. The photo grid is backed by arrayList, whose
 * trailing null entry is the "add" cell. Pressing commit validates the form and opens
 * publicDoubleCheckDialog, and its confirm callback checks again, builds the JSON and starts
 * ConfirmIndentAct with the RecordsBean taken from the launch bundle.
 */
package com.jm.fazhanggui.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.DateUtil;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadFilesCollectMoneyAct extends MyTitleBarActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_site)
    EditText editSite;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.edit_demand)
    EditText editDemand;
    @BindView(R.id.tv_content_length)
    TextView tvContentLength;
    @BindView(R.id.ll_upload_hint)
    LinearLayout llUploadHint;
    @BindView(R.id.recyclerView_photo)
    NoScrollRecyclerView recyclerViewPhoto;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.cb_found)
    CheckBox cbFound;
    @BindView(R.id.ll_found)
    LinearLayout llFound;
    @BindView(R.id.cb_not_found)
    CheckBox cbNotFound;
    @BindView(R.id.ll_not_found)
    LinearLayout llNotFound;
    @BindView(R.id.ll_other_hint)
    LinearLayout llOtherHint;
    @BindView(R.id.ll_file)
    LinearLayout llFile;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Photo cap: the upload callback trims arrayList to nine photos, dropping the add cell once
     * the ninth arrives, and the close handler brings the add cell back when one is removed.
     */
    int maxImageCount = 9;

    public SelectCameraDialog cameraDialog;
    public PublicQueryDialog queryDialog;
    public PublicDoubleCheckDialog publicDoubleCheckDialog;
    private BuyServiceQueryDialog buyServiceQueryDialog;
    private IsCallServiceDialog isCallServiceDialog;
    private TimePickerView pvTimeStart;
    private TimePickerView pvTimeEnd;
    private PhotoUtil photoUtil;
    private CommonUtil commonUtil;
    private UserInfoUtil userInfoUtil;
    private RecordsBean recordsBean;
    private List<ImageListBean> photoList;
    private GridLayoutManager layoutManager;
    private BaseRecyclerAdapter<ImgUrlBean> recyclerAdapter;
    private BaseRecyclerAdapter<ImageListBean> adapter;
    @BindView(R.id.iv_not_file)
    ImageView ivNotFile;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.btn_upload_again)
    Button btnUploadAgain;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    /**
     * Set to 0 or 1 by the two rows, but the submitted is_disappear value is read from cbFound
     * itself.
     */
    private int selectFoundType = -1;//选择是否找到0找到1没找到
    /**
     * Request code that marks document-picker results in onActivityResult; photo results are
     * passed on to photoUtil.
     */
    private static final int CHOOSE_FILE_CODE = 0x6F;//选择文件
    /**
     * URLs returned by the server for uploaded photos, in upload order; a photo's close button
     * removes its URL by value, so duplicates lose the first match.
     */
    private List<String> imgUrls = new ArrayList<>();
    /**
     * Server URL of the uploaded Word file; empty means no document, and a new upload replaces it.
     */
    private String wordFileUrl = "";
    private String wordName = "";

    /**
     * Helpers are built before the dialogs because the camera dialog's callbacks call photoUtil,
     * and the dialogs exist before any click handler that shows them can run.
     */
    @Override
    public void initViewAndUtil() {
        commonUtil = new CommonUtil(getActivity());
        userInfoUtil = new UserInfoUtil(getActivity());
        this.photoUtil = new PhotoUtil(getActivity());
        initRightListener();
        initDialog();
        initCustomTimePickerStart();
        initCustomTimePickerEnd();
        initRecyclerView();
        fillView();
        initEdit();
    }

    private void initEdit() {
        // Passes editDemand, tvContentLength and a limit of 200 characters to EditUtil.
        EditUtil.setMaxLength(editDemand, tvContentLength, 200);
    }

    private void fillView() {
        // The name is shown only if recordsBean was already read from the bundle; otherwise tvName
        // keeps its layout text.
        if (recordsBean != null) {
            tvName.setText(recordsBean.getName());
        }
    }

    @Override
    protected void initTitle() {
        setTitle(true, "上传资料", R.drawable.ic_question);
    }

    /*recyclerView*/
    private void initRecyclerView() {
        // Three cells per row with scrolling turned off, since the grid sits inside the page's
        // ScrollView.
        new LayoutManagerTool.Builder(getActivity(), recyclerViewPhoto).size(3).canScroll(false).build().gridLayoutMgr();

        recyclerAdapter = new BaseRecyclerAdapter<ImgUrlBean>(getActivity(), R.layout.item_add_pic, arrayList) {
            @Override
            public void convert(ViewHolder holder, ImgUrlBean bean, int position) {
                ImageView ivPhoto = holder.getView(R.id.iv_pic);
                ImageView ivClose = holder.getView(R.id.iv_close);
                // A null entry is the add cell: it shows the plus image, hides the close button
                // and opens the camera/gallery chooser.
                if (bean == null) {
                    ivPhoto.setImageResource(R.drawable.pic_add);
                    ivClose.setVisibility(View.GONE);
                    ivPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cameraDialog.getRootDialog().show();
                        }
                    });
                } else {
                    // A freshly picked photo still has its local cache file, which is shown in
                    // preference to loading the URL.
                    if (bean.getFile() != null) {
                        GlideUtil.loadImage(getActivity(), bean.getFile(), ivPhoto);
                    } else {
                        GlideUtil.loadImage(getActivity(), bean.getUrl(), ivPhoto);
                    }
                    ivClose.setVisibility(View.VISIBLE);
                    ivPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Because the null add cell is always last, the photo URLs keep the
                            // same indexes as their adapter positions, so position opens the
                            // tapped photo in the viewer.
                            List<String> photos = new ArrayList<>();
                            for (ImgUrlBean envBean : arrayList) {
                                if (envBean != null && envBean.getUrl() != null) {
                                    photos.add(envBean.getUrl());
                                }
                            }
                            if (photos.size() > 0) {
                                PhotoViewAct.actionStart(getActivity(), photos, position);
                            }
                        }
                    });
                }
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by adapter position, then drops the same URL from imgUrls so
                        // both lists stay in step.
                        arrayList.remove(position);
                        imgUrls.remove(bean.getUrl());
                        // Restores the add cell only when the grid was full: nine photos minus one
                        // leaves eight entries with a non-null last one, so a null is appended;
                        // with fewer photos the null is still present and nothing is added.
                        if (arrayList.size() == (maxImageCount - 1) && arrayList.get(arrayList.size() - 1) != null) {
                            arrayList.add(null);
                        }
                        recyclerAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        recyclerViewPhoto.setAdapter(recyclerAdapter);
        // Seeds the empty grid with the add cell.
        arrayList.add(null);
        recyclerAdapter.notifyDataSetChanged();
    }

    //选择文件（word文档）
    private void chooseFile() {
        // Any MIME type is accepted here; the Word-only rule is applied to the file name in
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        try {
            // With no app able to answer ACTION_GET_CONTENT, startActivityForResult throws
            // ActivityNotFoundException and a toast is shown instead.
            startActivityForResult(Intent.createChooser(intent, "Choose File"), CHOOSE_FILE_CODE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "抱歉，手机没有文件管理器，无法上传文件", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onActivityResult(int requestCode, int resultCode,
                                    final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK results are examined for the document branch; a cancelled pick goes
        // straight to the photoUtil call below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_FILE_CODE:
                    // UriUtil turns the returned content Uri into a file path; an empty path stops
                    // the upload with a toast.
                    String fileurl = UriUtil.getPath(this, intent.getData());
                    if (TextUtils.isEmpty(fileurl)) {
                        showToast("该手机不支持上传文件");
                        return;
                    }
                    File file = new File(fileurl);
                    // The name is lower-cased before the extension test, so "Report.DOCX" passes
                    // as "report.docx" while "report.pdf" is rejected.
                    String docName = file.getName().toLowerCase();
                    if (!docName.endsWith(".doc") && !docName.endsWith(".docx")) {
                        showToast("只能上传word文档");
                        return;
                    }

                    commonUtil.requestUpload(file, new RequestCallBack() {
                        @Override
                        public void success(Object o) {
                            // Only after the server answers is the file row shown and the stored
                            // URL and name replaced, so a failed upload leaves the previous
                            // document in place.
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
        // Reached for every result except document picks that returned early above, including the
        // document result after its upload has started; PhotoUtil decides from the request code
        // whether the result is its own.
        photoUtil.onActivityResult(requestCode, resultCode, intent, new PhotoUtil.OnPhotoBackListener() {
            @Override
            public void onSuccess(Bitmap bitmap, File file1) {
                // The picked bitmap is transformed by BitmapUtil.martixBitmap with 2300, then
                // saved to a new cache file named by the current time in milliseconds so
                // successive photos get separate files.
                Bitmap afterBitmap = BitmapUtil.martixBitmap(bitmap, 2300);
                File file = FileUtil.createCacheFile(getActivity(), System.currentTimeMillis() + ".jpg");
                BitmapUtil.saveBitmapFile(afterBitmap, file);
                commonUtil.requestUpload(file, new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        String url = (String) o;
                        // Inserts before the last entry, the add cell. With eight photos plus the
                        // add cell the list reaches ten entries, so the trailing null is removed
                        // and nine photos remain.
                        arrayList.add(arrayList.size() - 1, new ImgUrlBean(url, file));
                        if (arrayList.size() >= (maxImageCount + 1)) {
                            arrayList.remove(arrayList.size() - 1);
                        }
                        recyclerAdapter.notifyDataSetChanged();
                        // The URL is recorded only on a successful upload, after the grid already
                        // shows the photo.
                        imgUrls.add(url);
                    }
                });
            }
        });
    }

    private void initRightListener() {
        // The title bar's right image opens the ask-for-help dialog.
        getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyServiceQueryDialog.getRootDialog().show();
            }
        });
    }

    private void initDialog() {
        // Created with empty text; each hint row later fills it through showDialog with a string
        // taken from recordsBean.
        this.queryDialog = new PublicQueryDialog(this, "");
        cameraDialog = new SelectCameraDialog(UploadFilesCollectMoneyAct.this, new SelectCameraDialog.OnCameraListener() {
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
            public void onConfirm(View view) {

                // Repeats the commit-button checks, so the JSON is only built from a form that
                // still passes.
                String[] edits = EditUtil.getEditsStringAutoTip(getActivity(), editName, editNumber, editMobile, editSite, editMoney, editDemand);
                if (edits == null) {
                    return;
                }
                // Ten or more characters count as a picked date: a chosen start date reads "借款日期:
                // " plus yyyy年MM月dd日, which is 6 + 11 = 17 characters.
                if (tvStart.getText().toString().length() < 10) {
                    showToast("请选择借款日期");
                    return;
                }
                if (tvEnd.getText().toString().length() < 10) {
                    showToast("请选择到期日期");
                    return;
                }

                String images = StringUtil.arrayToString(imgUrls);
                // At least one attachment is required, either an uploaded photo URL or the Word
                // document URL.
                if (TextUtils.isEmpty(images) && TextUtils.isEmpty(wordFileUrl)) {
                    showToast("请上传图片或者文档");
                    return;
                }
                JSONObject json = new JSONObject();
                try {
                    json.put("name", edits[0]);
                    json.put("number", edits[1]);
                    json.put("phone", edits[2]);
                    json.put("address", edits[3]);
                    json.put("arrearage", edits[4]);
                    // Splitting on the single space after the label keeps only the yyyy年MM月dd日
                    // part; the end label "到期时间: " has the same shape.
                    json.put("borrow_date", tvStart.getText().toString().split(" ")[1]);
                    json.put("expired", tvEnd.getText().toString().split(" ")[1]);
                    // 0 when the found box is checked, 1 otherwise, including when neither row was
                    // tapped.
                    json.put("is_disappear", cbFound.isChecked() ? 0 : 1);
                    json.put("image", images);
                    // Both description keys are filled from editDemand, the sixth field.
                    json.put("data_desc", edits[5]);
                    json.put("other_desc", edits[5]);
                    json.put("word", wordFileUrl);
                    json.put("wordName", wordName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The confirm screen receives the case record and the whole form as one JSON
                // string.
                ConfirmIndentAct.actionStart(getActivity(), recordsBean, false, json.toString());
            }

            @Override
            public void onCancel(View view) {

            }
        });
        // Help dialog: its call option opens the call-confirm dialog, and its text option opens
        // LeaveConsultAct with the "清收债款" label.
        buyServiceQueryDialog = new BuyServiceQueryDialog(this, new BuyServiceQueryDialog.OnQueryListener() {
            @Override
            public void onCall(View view) {
                isCallServiceDialog.getRootDialog().show();
            }

            @Override
            public void onText(View view) {
                LeaveConsultAct.actionStart(UploadFilesCollectMoneyAct.this, "清收债款");
            }
        });

        // Both buttons of the call-confirm dialog do nothing in this activity.
        isCallServiceDialog = new IsCallServiceDialog(this, new IsCallServiceDialog.OnCancelAndConfirmListener() {
            @Override
            public void onConfirm(View view) {

            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Reads the record under the same "recordsBean" key that actionStart writes.
        recordsBean = bundle.getParcelable("recordsBean");
    }

    /**
     * Entry point for other screens: puts the record in a Bundle and starts this activity through
     * IntentUtil.
     */
    public static void actionStart(Context context, RecordsBean recordsBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("recordsBean", recordsBean);
        IntentUtil.intentToActivity(context, UploadFilesCollectMoneyAct.class, bundle);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_upload_files_collect_money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of this activity's
        // layout.
        ButterKnife.bind(this);
    }

    /**
     * Picks year, month and day only, between 1 January 1900 and today, with today preselected.
     */
    private void initCustomTimePickerStart() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        int y = DateUtil.getYear();
        // Calendar months count from 0, so the month from DateUtil is reduced by one before
        // endDate.set.
        int m = DateUtil.getMonth() - 1;
        int d = DateUtil.getCurrentMonthDay();
        startDate.set(1900, 0, 1);
        endDate.set(y, m, d);

        //时间选择器
        pvTimeStart = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvStart.setText("借款日期: " + getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(" ")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(15)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleText("请选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(0xB3000000)//标题背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setBgColor(0xB3000000)//滚轮背景颜色
                .setTextColorCenter(Color.WHITE)//设置选中项文字颜色
                .setDividerColor(Color.parseColor("#FFFBAD16"))
                .setTextColorOut(Color.WHITE)
                .setDividerType(WheelView.DividerType.FILL)
                .build();
    }

    /**
     * Same wheel setup as the start picker, but it writes to tvEnd with its own label; its range
     * also ends today, so no due date after today can be chosen.
     */
    private void initCustomTimePickerEnd() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        int y = DateUtil.getYear();
        int m = DateUtil.getMonth() - 1;
        int d = DateUtil.getCurrentMonthDay();
        startDate.set(1900, 0, 1);
        endDate.set(y, m, d);

        //时间选择器
        pvTimeEnd = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvEnd.setText("到期时间: " + getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(" ")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(15)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleText("请选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(0xB3000000)//标题背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setBgColor(0xB3000000)//滚轮背景颜色
                .setTextColorCenter(Color.WHITE)//设置选中项文字颜色
                .setDividerColor(Color.parseColor("#FFFBAD16"))
                .setTextColorOut(Color.WHITE)
                .setDividerType(WheelView.DividerType.FILL)
                .build();

    }

    /**
     * Formats the chosen date as yyyy年MM月dd日 with the device's default locale, and logs its
     * millisecond value first.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    /**
     * Grid entries: uploaded photos in order, followed by one null add cell while fewer than nine
     * photos are present.
     */
    private List<ImgUrlBean> arrayList = new ArrayList<>();

    @OnClick({R.id.ll_start, R.id.ll_end, R.id.ll_upload_hint, R.id.ll_found, R.id.ll_not_found, R.id.ll_other_hint, R.id.btn_commit, R.id.iv_not_file, R.id.btn_upload_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start:
                pvTimeStart.show();
                break;
            case R.id.ll_end:
                pvTimeEnd.show();
                break;
            case R.id.iv_not_file:
                chooseFile();
                break;
            case R.id.btn_upload_again:
                chooseFile();
                break;
            case R.id.ll_upload_hint:
                try {
                    // recordsBean.getField() is parsed as JSON and its "tipsupload" text is shown;
                    // a null record or unparsable JSON is caught and printed, and no dialog
                    // appears.
                    JSONObject json = new JSONObject(recordsBean.getField());
                    queryDialog.showDialog(json.optString("tipsupload"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_found:
                // Tapping the row that is already checked changes nothing, so once a choice is
                // made exactly one of the two boxes stays checked.
                if (cbFound.isChecked()) {
                    return;
                }
                cbFound.setChecked(true);
                cbNotFound.setChecked(false);
                selectFoundType = 0;
                break;
            case R.id.ll_not_found:
                if (cbNotFound.isChecked()) {
                    return;
                }
                cbNotFound.setChecked(true);
                cbFound.setChecked(false);
                selectFoundType = 1;
                break;
            case R.id.ll_other_hint:
                try {
                    JSONObject json = new JSONObject(recordsBean.getField());
                    // Same as the upload hint, but shows the "tipsothers" text.
                    queryDialog.showDialog(json.optString("tipsothers"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_commit:
                // A null result from EditUtil ends the submit here; otherwise the six strings come
                // back in the order the fields are passed.
                String[] edits = EditUtil.getEditsStringAutoTip(getActivity(), editName, editNumber, editMobile, editSite, editMoney, editDemand);
                if (edits == null) {
                    return;
                }
                if (tvStart.getText().toString().length() < 10) {
                    showToast("请选择借款日期");
                    return;
                }
                if (tvEnd.getText().toString().length() < 10) {
                    showToast("请选择到期日期");
                    return;
                }
                String images = StringUtil.arrayToString(imgUrls);
                if (TextUtils.isEmpty(images) && TextUtils.isEmpty(wordFileUrl)) {
                    showToast("请上传图片或者文档");
                    return;
                }
                // Only opens the confirmation; the JSON is built and sent on in its onConfirm.
                publicDoubleCheckDialog.getRootDialog().show();
                break;
        }
    }
}
