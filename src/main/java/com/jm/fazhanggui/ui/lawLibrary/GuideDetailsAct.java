/*
 * Shows one guide record passed in through a parcelable extra: its name as the title, its HTML
 * content in a WebView, a star for its collected state, and a download or open button for its
 * attached document. actionStart packs the record into a bundle under "lawCommonBean", initData
 * unpacks it into lawCommonBean, and initViewAndUtil then wires the scroll listener, the title-bar
 * button and the dialogs, and fills the views. docFile, isStar and layoutHeight are shared state:
 * fillView seeds them, and the click handlers and download callbacks update them. Downloads go to
 * a fixed folder under the public external storage root and take the last segment of the
 * attachment URL as their name.
 */
package com.jm.fazhanggui.ui.lawLibrary;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.api.util.ShareUtil;
import com.jm.core.common.http.okhttp.OkHttpUtil;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.font.WebViewUtil;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.LawCommonBean;
import com.jm.fazhanggui.http.api.BaseCloudApi;
import com.jm.fazhanggui.ui.home.LeaveConsultAct;
import com.jm.fazhanggui.ui.main.util.LawModulesUtil;
import com.jm.fazhanggui.widget.dialog.BuyServiceQueryDialog;
import com.jm.fazhanggui.widget.dialog.IsCallServiceDialog;
import com.jm.fazhanggui.widget.dialog.ShareDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.Random;

/**
 * 指南库相关
 */

public class GuideDetailsAct extends MyTitleBarActivity {
    private ShareDialog shareDialog;
    private BuyServiceQueryDialog buyServiceQueryDialog;
    private IsCallServiceDialog isCallServiceDialog;
    @BindView(R.id.webView_content)
    WebView webViewContent;
    @BindView(R.id.ivb_top)
    ImageButton ivbTop;
    @BindView(R.id.ivb_download)
    ImageButton ivbDownload;
    @BindView(R.id.ivb_open)
    ImageButton ivbOpen;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_star)
    LinearLayout llStar;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.sv_detail)
    NestedScrollView svDetail;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //是否收藏
    private boolean isStar;
    /**
     * Where the attachment is expected on disk; fillView builds it from the URL's file name, and a
     * successful download replaces it with the file the downloader returns.
     */
    private File docFile;
    private LawCommonBean lawCommonBean;
    /**
     * Scroll offset in pixels past which the back-to-top button shows; fillView sets it to screen
     * height minus 300.
     */
    private int layoutHeight;
    private LawModulesUtil lawModulesUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_law_details;
    }

    @Override
    public void initViewAndUtil() {
        lawModulesUtil = new LawModulesUtil(getActivity());
        initScrollViewListener();
        initRightListener();
        // initDialog reads lawCommonBean's id when it builds the share dialog, so the record must
        // already be assigned by initData when this runs.
        initDialog();
        fillView();
    }

    private void initScrollViewListener() {
        svDetail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Compares the previous offset, not scrollY, so the button's visibility follows
                // the position from one scroll event earlier.
                if (oldScrollY > layoutHeight) {
                    ivbTop.setVisibility(View.VISIBLE);
                } else {
                    ivbTop.setVisibility(View.GONE);
                }
            }
        });
    }

    private void fillView() {
        // For a 1920-pixel-high screen this gives 1920 - 300 = 1620.
        layoutHeight = PixelsTools.getHeightPixels(getActivity()) - 300;
        ivbTop.setVisibility(View.GONE);
        // With no record, the title, content, star and download buttons keep their layout
        // defaults; only the back-to-top button has been hidden.
        if (lawCommonBean == null) {
            return;
        }
        tvTitle.setText(lawCommonBean.getName());
        WebViewUtil.setWebViewSettingWithLoadData(webViewContent, lawCommonBean.getContent());
        // Must match the folder used by downloadFile so that the existence check below finds files
        // downloaded earlier.
        String path = Environment.getExternalStoragePublicDirectory("") + "/法掌柜/";
        // An empty attachment URL gives the name "", so docFile is the folder itself, isFile is
        // false, and the download button shows.
        String fileName = getFileName(lawCommonBean.getAccessory());
        docFile = new File(path, fileName);
        showDownloadView(docFile.isFile());
        // Only the value 1 counts as collected; any other value shows the empty star.
        isStar = lawCommonBean.getIsCollect() == 1;
        showStarView();
    }

    private void showStarView() {
        if (isStar) {
            GlideUtil.loadImage(this, R.drawable.new_sc_rel, ivStar);
        } else {
            GlideUtil.loadImage(this, R.drawable.new_sc_ic, ivStar);
        }
    }

    /**
     * Exactly one of the two buttons is visible: open when the file exists, download otherwise.
     */
    private void showDownloadView(boolean isExist) {
        if (isExist) {
            ivbDownload.setVisibility(View.GONE);
            ivbOpen.setVisibility(View.VISIBLE);
        } else {
            ivbDownload.setVisibility(View.VISIBLE);
            ivbOpen.setVisibility(View.GONE);
        }
    }

    @Override
    public void initNetLink() {

    }


    @Override
    protected void initTitle() {
        setTitle(true, "指南详情", R.drawable.ic_question);
    }

    private void initDialog() {
        buyServiceQueryDialog = new BuyServiceQueryDialog(this, new BuyServiceQueryDialog.OnQueryListener() {
            @Override
            public void onCall(View view) {
                // The call option chains to the second dialog, which is built further down in this
                // method, before any tap can reach this callback.
                isCallServiceDialog.getRootDialog().show();
            }

            @Override
            public void onText(View view) {
                LeaveConsultAct.actionStart(GuideDetailsAct.this, lawCommonBean.getName());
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
        // Both share targets link to the same guide-detail page built from the record id; the
        // WeChat chat variant uses a fixed title and description, and the Moments variant uses the
        // record name for both.
        shareDialog = new ShareDialog(this, lawCommonBean.getId(), 5, new ShareDialog.OnShareListener() {
            @Override
            public void onWechat(View view) {
                new ShareUtil(getActivity()).shareUrl(SHARE_MEDIA.WEIXIN,
                        BaseCloudApi.getHttpUrl("guide-detail.html?id=" + lawCommonBean.getId()), "法掌柜给您分享诉讼指南", R.mipmap.fzg, "一款专注于法律服务的App");
            }

            @Override
            public void onCircle(View view) {
                new ShareUtil(getActivity()).shareUrl(SHARE_MEDIA.WEIXIN_CIRCLE,
                        BaseCloudApi.getHttpUrl("guide-detail.html?id=" + lawCommonBean.getId()), lawCommonBean.getName(), R.mipmap.fzg, lawCommonBean.getName());
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void initWidget() {
        isStar = new Random().nextBoolean();
        if (isStar) {
            GlideUtil.loadImage(this, R.drawable.new_sc_rel, ivStar);
        } else {
            GlideUtil.loadImage(this, R.drawable.new_sc_ic, ivStar);
        }
    }

    private void initRightListener() {
        getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar button toggles the service dialog: a tap while it is open closes
                // it.
                if (buyServiceQueryDialog.getRootDialog().isShowing()) {
                    buyServiceQueryDialog.getRootDialog().dismiss();
                } else {
                    buyServiceQueryDialog.getRootDialog().show();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's content view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivb_top, R.id.ivb_download, R.id.ivb_open, R.id.ll_share, R.id.ll_star})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivb_top:
                svDetail.scrollTo(0, 0);
                break;
            case R.id.ivb_download:
                if (lawCommonBean != null) {
                    downloadFile(lawCommonBean.getAccessory());
                }
                break;
            case R.id.ivb_open:
                // Opens only if the file is still on disk at click time, not merely when the
                // button is visible.
                if (null != docFile && docFile.exists()) {
                    IntentUtil.intentToWordFile(getActivity(), docFile);
                }
                break;
            case R.id.ll_share:
                shareDialog.getRootDialog().show();
                break;
            case R.id.ll_star:
                // The collect request is sent only when haveLoginShowDialog(false) returns true,
                // and the star changes only in the success callback, flipping the local flag and
                // redrawing the icon.
                if (haveLoginShowDialog(false)) {
                    lawModulesUtil.requestLawLegalTeamCollect(lawCommonBean.getId(), new RequestCallBack() {
                        @Override
                        public void success(Object data) {
                            isStar = !isStar;
                            showStarView();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }
/**
 * 下载文件名
 */

    private String getFileName(String url) {
        // For "files/guide.doc" the split gives ["files", "guide.doc"] and the result is
        // "guide.doc"; a string with no slash is returned whole.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String[] strArray = url.split("/");
        // Reached for input such as "/", where split drops the trailing empty strings and leaves
        // an empty array.
        if (strArray.length <= 0) {
            return "";
        }
        return strArray[strArray.length - 1];
    }

    private void downloadFile(String url) {
        if (TextUtils.isEmpty(url)) {
            showToast("无下载附件链接");
            return;
        }

        final String fileName = getFileName(url);
        final String path =
                Environment.getExternalStoragePublicDirectory("") + "/法掌柜/";
        File wordFileDir = new File(path);
        // Creates the whole folder chain if it is missing, before the path is handed to the
        // downloader.
        if (!wordFileDir.exists()) {
            wordFileDir.mkdirs();
        }
        showToast("开始下载...");
        OkHttpUtil.downFile(url, path, fileName, new OkHttpUtil.OnDownLoadCallBack() {
            @Override
            public void onSuccess(final File file) {
                docFile = file;
                // View updates are posted with runOnUiThread so they run on the UI thread
                // whichever thread delivers the callback; docFile is assigned first so a later
                // open click sees the new file.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDownloadView(file.exists());
                        showToast("下载成功，文件地址为：" + path + fileName, true);
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("下载失败");
                    }
                });
            }
        });
    }



    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // The key must match the one actionStart writes.
        lawCommonBean = bundle.getParcelable("lawCommonBean");
    }

    /**
     * Builds the bundle that initData reads and starts this activity through IntentUtil.
     */
    public static void actionStart(Context context, LawCommonBean lawCommonBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("lawCommonBean", lawCommonBean);
        IntentUtil.intentToActivity(context, GuideDetailsAct.class, bundle);
    }
}
