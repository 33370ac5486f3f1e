/*
 * Shows one law entry passed in through the intent bundle: its title and HTML content, download
 * and open buttons for the attached document, share and favourite actions, and a service query
 * dialog behind the title bar's right icon. actionStart packs the entry under the key
 * "lawCommonBean" and initData reads it back under that key. initViewAndUtil then builds the
 * listeners, dialogs and views from that entry. docFile and isStar are shared by the view setup,
 * the click handler and the asynchronous download and favourite callbacks, which update them and
 * refresh the matching buttons and icons.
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

public class LawDetailsAct extends MyTitleBarActivity {

    private LawModulesUtil lawModulesUtil;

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

    private BuyServiceQueryDialog buyServiceQueryDialog;
    private IsCallServiceDialog isCallServiceDialog;
    private ShareDialog shareDialog;

    private LawCommonBean lawCommonBean;

    /**
     * Local path of the attachment: fillView sets it from the last segment of the URL, and a
     * successful download replaces it with the written file. Whether it is a file decides which of
     * the download or open buttons shows.
     */
    private File docFile;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);


        // Reads the entry under the same key that actionStart writes. A missing entry leaves
        // lawCommonBean null, and the later setup steps check for that.
        lawCommonBean = savedInstanceState.getParcelable("lawCommonBean");
    }

    @Override
    public void initViewAndUtil() {
        lawModulesUtil = new LawModulesUtil(getActivity());

        // Order matters: initDialog and fillView both read lawCommonBean. The scroll listener
        // registered here reads layoutHeight, which only fillView sets.
        initScrollViewListener();
        initRightListener();
        initDialog();
        fillView();
    }

    /**
     * Scroll offset in pixels past which the back-to-top button appears. fillView sets it to the
     * screen height minus 300, e.g. 1620 on a screen 1920 pixels high.
     */
    private int layoutHeight;
    private void initScrollViewListener() {
        svDetail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                            @Override
                            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                // This tests the previous offset, not the new one. On the example
                                // screen, a scroll event starting beyond 1620 shows the button,
                                // and one starting at 1620 or less hides it.
                                if (oldScrollY > layoutHeight) {
                                    ivbTop.setVisibility(View.VISIBLE);
                                } else {
                                    ivbTop.setVisibility(View.GONE);
                                }
                            }
                        }
        );
    }

    private void fillView() {
        // Computed before the null check, so the scroll threshold is set even when no entry was
        // passed.
        layoutHeight = PixelsTools.getHeightPixels(getActivity()) - 300;
        ivbTop.setVisibility(View.GONE);

        // Without an entry, the title, content, buttons and star icon stay at their layout
        // defaults.
        if (lawCommonBean == null) {
            return;
        }

        tvTitle.setText(lawCommonBean.getName());
        WebViewUtil.setWebViewSettingWithLoadData(webViewContent, lawCommonBean.getContent());

        // This is the same folder path that downloadFile builds, so a file downloaded earlier is
        // found again here and the open button shows instead of download.
        String fileDirPath = Environment.getExternalStoragePublicDirectory("") + "/法掌柜/";
        String fileName = getFileName(lawCommonBean.getAccessory());
        docFile = new File(fileDirPath, fileName);
        showDownloadView(docFile.isFile());

        // A collect flag of 1 shows the collected icon; any other value shows the uncollected one.
        isStar = lawCommonBean.getIsCollect() == 1;
        showStarView();
    }

    /**
     * One of the download and open buttons is visible at a time, never both.
     */
    private void showDownloadView(boolean isDownload) {
        if (isDownload) {
            ivbDownload.setVisibility(View.GONE);
            ivbOpen.setVisibility(View.VISIBLE);
        } else {
            ivbDownload.setVisibility(View.VISIBLE);
            ivbOpen.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initTitle() {
        setTitle(true, "法律详情", R.drawable.ic_question);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_law_details;
    }

    @Override
    public void initNetLink() {

    }

    /**
     * The query dialog's call option opens the call confirmation dialog. Its text option opens the
     * leave-consult screen with the entry's name.
     */
    private void initDialog() {
        buyServiceQueryDialog = new BuyServiceQueryDialog(this, new BuyServiceQueryDialog.OnQueryListener() {
            @Override
            public void onCall(View view) {
                isCallServiceDialog.getRootDialog().show();
            }

            @Override
            public void onText(View view) {
                if (lawCommonBean != null) {
                    LeaveConsultAct.actionStart(getActivity(), lawCommonBean.getName());
                }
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

        // The share dialog needs the entry id, so without an entry it stays null and the share
        // click does nothing.
        if (lawCommonBean == null) {
            return;
        }
        shareDialog = new ShareDialog(this, lawCommonBean.getId(), 4, new ShareDialog.OnShareListener() {
            @Override
            public void onWechat(View view) {
                // Both share targets point at the same web detail page built from the entry id.
                // This one uses fixed title and description text, while the circle share uses the
                // entry name for both.
                new ShareUtil(getActivity()).shareUrl(SHARE_MEDIA.WEIXIN,
                        BaseCloudApi.getHttpUrl("law-detail.html?id=" + lawCommonBean.getId()),"法掌柜给您分享法律法规", R.mipmap.fzg,"一款专注于法律服务的App");
            }

            @Override
            public void onCircle(View view) {
                new ShareUtil(getActivity()).shareUrl(SHARE_MEDIA.WEIXIN_CIRCLE,
                        BaseCloudApi.getHttpUrl("law-detail.html?id=" + lawCommonBean.getId()), lawCommonBean.getName(), R.mipmap.fzg, lawCommonBean.getName());
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }


    private boolean isStar;
    private void initWidget() {
        isStar = new Random().nextBoolean();

        if (isStar) {
            GlideUtil.loadImage(this, R.drawable.new_sc_rel, ivStar);
        } else {
            GlideUtil.loadImage(this, R.drawable.new_sc_ic, ivStar);
        }
    }

    /**
     * The right title icon toggles the query dialog: a tap while it is showing dismisses it,
     * otherwise the tap shows it.
     */
    private void initRightListener() {
        getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Attaches the bound view fields and onViewClicked to this activity's views through
        // LawDetailsAct_ViewBinding. The fields stay null until this call returns.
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
                // Only a file that still exists is handed to the viewer.
                if (docFile != null && docFile.exists()) {
                    IntentUtil.intentToWordFile(getActivity(), docFile);
                }
                break;
            case R.id.ll_share:
                if (shareDialog != null) {
                    shareDialog.getRootDialog().show();
                }
                break;
            case R.id.ll_star:
                //判断登录
                if (lawCommonBean != null && haveLoginShowDialog(false)) {
                    // The same request is sent whether the entry is being collected or
                    // uncollected. Only the success callback changes the icon, and it flips the
                    // current isStar rather than reading a new state back.
                    lawModulesUtil.requestLawCollect(lawCommonBean.getId(), new RequestCallBack() {
                        @Override
                        public void success(Object data) {
                            isStar = !isStar;
                            showStarView();
                        }
                    });

                }
                break;
        }
    }
    private void showStarView() {
        if (isStar) {
            GlideUtil.loadImage(this, R.drawable.new_sc_rel, ivStar);
        } else {
            GlideUtil.loadImage(this, R.drawable.new_sc_ic, ivStar);
        }
    }

    /**
     * Returns the part after the last '/', e.g. "docs/law/a.doc" gives "a.doc". "docs/law/" gives
     * "law" because split drops trailing empty pieces, and "/" alone splits into an empty array,
     * which the length check catches.
     */
    private String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String[] arrays = url.split("/");
        if (arrays.length <= 0) {
            return "";
        }
        return  arrays[arrays.length - 1];
    }

        private void downloadFile(String url) {
        if (TextUtils.isEmpty(url)) {
            showToast("无下载附件链接");
            return;
        }

        String fileName = getFileName(url);
        String fileDirPath = Environment.getExternalStoragePublicDirectory("") + "/法掌柜/";
        File fileDir = new File(fileDirPath);
        // The folder, including any missing parents, is created before the download writes into
        // it.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        showToast("开始下载...");
        OkHttpUtil.downFile(url, fileDirPath, fileName, new OkHttpUtil.OnDownLoadCallBack() {
            @Override
            public void onSuccess(File file) {
                // The file the download actually wrote becomes the path the open button uses.
                LawDetailsAct.this.docFile = file;
                // The callback may run off the main thread, so the button and toast updates are
                // posted to it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDownloadView(file.exists());
                        showToast("下载成功，文件地址为：" + fileDirPath + fileName, true);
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


    /**
     * Puts the entry under the key that initData reads, then starts this activity with that
     * bundle.
     */
    public static void actionStart(Context context, LawCommonBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("lawCommonBean", bean);

        IntentUtil.intentToActivity(context, LawDetailsAct.class, bundle);
    }


}
