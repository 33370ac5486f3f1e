/*
 * Shows one charge record handed over in a Bundle. It loads five HTML fields of the record into
 * WebViews, keeps a four-tab strip in step with the scroll position, lets the user download or
 * open the record's attachment, and shares a link to the record. actionStart stores the bean under
 * "lawCommonBean", initData reads it back, and initViewAndUtil then wires the listeners and the
 * dialog before filling the views. docFile is shared by fillView, downloadFile and the open
 * button, and whether it exists decides which of the download or open buttons is shown.
 */
package com.jm.fazhanggui.ui.lawLibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.ShareUtil;
import com.jm.core.common.http.okhttp.OkHttpUtil;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.font.WebViewUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.LawCommonBean;
import com.jm.fazhanggui.http.api.BaseCloudApi;
import com.jm.fazhanggui.widget.dialog.ShareDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

public class ChargeDetailsAct extends MyTitleBarActivity {


    @BindView(R.id.webView_law)
    WebView webViewLaw;
    @BindView(R.id.webView_condition)
    WebView webViewCondition;
    @BindView(R.id.webView_initiate_the_standard)
    WebView webViewInitiateTheStandard;
    @BindView(R.id.webView_sentencing_criterion)
    WebView webViewSentencingCriterion;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_law)
    TextView tvLaw;
    @BindView(R.id.view_law)
    View viewLaw;
    @BindView(R.id.ll_law)
    LinearLayout llLaw;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.view_condition)
    View viewCondition;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    @BindView(R.id.tv_initiate_the_standard)
    TextView tvInitiateTheStandard;
    @BindView(R.id.view_initiate_the_standard)
    View viewInitiateTheStandard;
    @BindView(R.id.ll_initiate_the_standard)
    LinearLayout llInitiateTheStandard;
    @BindView(R.id.tv_sentencing_criterion)
    TextView tvSentencingCriterion;
    @BindView(R.id.view_sentencing_criterion)
    View viewSentencingCriterion;
    @BindView(R.id.ll_sentencing_criterion)
    LinearLayout llSentencingCriterion;
    @BindView(R.id.ivb_top)
    ImageButton ivbTop;
    @BindView(R.id.ivb_download)
    ImageButton ivbDownload;
    @BindView(R.id.ivb_open)
    ImageButton ivbOpen;

    /**
     * Read from the Bundle in initData; when null, fillView returns early and leaves the title and
     * WebViews empty.
     */
    private LawCommonBean lawCommonBean;
    @BindView(R.id.webView_charge)
    WebView webViewCharge;
    @BindView(R.id.ll_charge_parent)
    LinearLayout llChargeParent;
    @BindView(R.id.ll_law_parent)
    LinearLayout llLawParent;
    @BindView(R.id.ll_condition_parent)
    LinearLayout llConditionParent;
    @BindView(R.id.ll_initiate_the_standard_parent)
    LinearLayout llInitiateTheStandardParent;
    @BindView(R.id.ll_sentencing_criterion_parent)
    LinearLayout llSentencingCriterionParent;
    /**
     * Scroll threshold in pixels for the back-to-top button, set in fillView to the screen height
     * minus 300; for example, a 1920 px screen gives 1620.
     */
    private int layoutHeight;

    private ShareDialog shareDialog;
    /**
     * Expected local copy of the attachment: fillView builds it from the last segment of the
     * attachment URL, a successful download replaces it with the file written, and the open button
     * reads it.
     */
    private File docFile;

    @Override
    public void initViewAndUtil() {
        initScrollViewListener();
        initRightListener();
        initDialog();
        fillView();
    }


    private void initScrollViewListener() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, final int scrollY, int oldScrollX, int oldScrollY) {
                // The button appears only after the previous scroll offset passes layoutHeight and
                // hides again once a scroll starts at or above it.
                if (oldScrollY > layoutHeight) {
                    ivbTop.setVisibility(View.VISIBLE);
                } else {
                    ivbTop.setVisibility(View.GONE);
                }

                // getHitRect gives the scroll view's bounds, and each section's
                // getLocalVisibleRect is true when any part of that section is on screen. Sections
                // are tested top to bottom, so the highest visible one picks the tab. If none is
                // visible, for example when only the intro block is on screen, the current tab
                // stays as it is.
                Rect scrollBounds = new Rect();
                scrollView.getHitRect(scrollBounds);
                if (llLawParent.getLocalVisibleRect(scrollBounds)) {
                    setSelectTab(0);

                } else if (llConditionParent.getLocalVisibleRect(scrollBounds)) {
                    setSelectTab(1);
                } else if (llInitiateTheStandardParent.getLocalVisibleRect(scrollBounds)) {
                    setSelectTab(2);
                } else if (llSentencingCriterionParent.getLocalVisibleRect(scrollBounds)) {
                    setSelectTab(3);
                }

            }
        });
    }

    private void fillView() {
        layoutHeight = PixelsTools.getHeightPixels(getActivity()) - 300;
        ivbTop.setVisibility(View.GONE);
        if (lawCommonBean == null) {
            return;
        }

        setTitleText(lawCommonBean.getName());

        // The intro WebView sits above the four tabbed sections and has no tab of its own.
        WebViewUtil.setWebViewSettingWithLoadData(webViewCharge, lawCommonBean.getIntro());
        WebViewUtil.setWebViewSettingWithLoadData(webViewLaw, lawCommonBean.getClause());
        WebViewUtil.setWebViewSettingWithLoadData(webViewCondition, lawCommonBean.getCondition());
        WebViewUtil.setWebViewSettingWithLoadData(webViewInitiateTheStandard, lawCommonBean.getRegisterCriterion());
        WebViewUtil.setWebViewSettingWithLoadData(webViewSentencingCriterion, lawCommonBean.getSentenceCriterion());

        // downloadFile builds the same directory, so this check finds the file that a download
        // writes.
        String path = Environment.getExternalStoragePublicDirectory("") + "/法掌柜/";
        // An empty attachment URL gives an empty name, so docFile points at the directory itself;
        // isFile is then false and the download button is shown.
        String fileName = getFileName(lawCommonBean.getAccessory());
        docFile = new File(path, fileName);
        showDownloadView(docFile.isFile());
    }

    /**
     * 展示下载的文件控件
     */
    private void showDownloadView(boolean isExist) {
        // Exactly one of the two buttons is visible at a time.
        if (isExist) {
            ivbDownload.setVisibility(View.GONE);
            ivbOpen.setVisibility(View.VISIBLE);
        } else {
            ivbDownload.setVisibility(View.VISIBLE);
            ivbOpen.setVisibility(View.GONE);
        }
    }


    /**
     * 获取url的文件名
     */
    private String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // For "a/b/c.doc" this yields "c.doc". split drops trailing empty strings, so "a/b/"
        // yields "b", and "/" gives an empty array, which the length check turns into "".
        String[] split = url.split("/");
        if (split.length <= 0)
            return "";
        String fileName = split[split.length - 1];
        return fileName;
    }

    /**
     * 下载文件
     */
    private void downloadFile(String url) {
        // With no URL only a toast is shown and no request is made.
        if (TextUtils.isEmpty(url)) {
            showToast("无下载附件链接");
            return;
        }

        final String fileName = getFileName(url);
        final String path = Environment.getExternalStoragePublicDirectory("") + "/法掌柜/";
        // The directory is created first so the download has somewhere to write.
        File dir = new File(path);
        if (!dir.exists())
            dir.mkdirs();

        showToast("开始下载...");

        // Both callbacks post their UI work with runOnUiThread, so it runs on the main thread
        // whichever thread OkHttpUtil calls back on.
        OkHttpUtil.downFile(url, path, fileName, new OkHttpUtil.OnDownLoadCallBack() {
            @Override
            public void onSuccess(final File file) {
                // Swapping in the returned file lets the open button use the file actually
                // written.
                docFile = file;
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

    private void initDialog() {
        // The dialog is built once. Both share actions send the same detail-page URL built from
        // the record id; the circle variant uses the record name as title and description, while
        // the other uses fixed texts.
        shareDialog = new ShareDialog(this, lawCommonBean.getId(), 3, new ShareDialog.OnShareListener() {
            @Override
            public void onWechat(View view) {
                new ShareUtil(getActivity()).shareUrl(SHARE_MEDIA.WEIXIN,
                        BaseCloudApi.getHttpUrl("chargesDetail.html?id=" + lawCommonBean.getId()),
                        "法掌柜给您分享法律法规", R.mipmap.fzg, "一款专注于法律服务的App");
            }

            @Override
            public void onCircle(View view) {
                new ShareUtil(getActivity()).shareUrl(SHARE_MEDIA.WEIXIN_CIRCLE,
                        BaseCloudApi.getHttpUrl("chargesDetail.html?id=" + lawCommonBean.getId()),
                        lawCommonBean.getName(), R.mipmap.fzg, lawCommonBean.getName());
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
    protected int layoutResID() {
        return R.layout.activity_charch_details;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "罪名详情", R.drawable.nav_share_ic);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The key must match the one written by actionStart.
        lawCommonBean = savedInstanceState.getParcelable("lawCommonBean");
    }

    /**
     * Wraps the bean in a Bundle under "lawCommonBean" and starts this activity with it.
     */
    public static void actionStart(Context mContext, LawCommonBean lawCommonBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("lawCommonBean", lawCommonBean);
        IntentUtil.intentToActivity(mContext, ChargeDetailsAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this runs, the annotated view fields are null and clicks are not routed to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_law, R.id.ll_condition, R.id.ll_initiate_the_standard, R.id.ll_sentencing_criterion,
            R.id.ivb_top, R.id.ivb_download, R.id.ivb_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_law:
                // The scroll listener re-selects a tab from whichever section happens to be
                // visible while scrolling, so the tab the user tapped is set 300 ms later to win
                // over it.
                myHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setSelectTab(0);
                    }
                }, 300);
                scrollView(0);
                break;
            case R.id.ll_condition:
                myHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setSelectTab(1);
                    }
                }, 300);
                scrollView(1);
                break;
            case R.id.ll_initiate_the_standard:
                myHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setSelectTab(2);
                    }
                }, 300);
                scrollView(2);
                break;
            case R.id.ll_sentencing_criterion:
                myHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setSelectTab(3);
                    }
                }, 300);
                scrollView(3);
                break;
            case R.id.ivb_top:
                // Jumping to the top fires the scroll listener, which hides this button on a later
                // scroll once the old offset is back under layoutHeight.
                scrollView.scrollTo(0, 0);
                break;
            case R.id.ivb_download:
                if (lawCommonBean != null)
                    downloadFile(lawCommonBean.getAccessory());
                break;
            case R.id.ivb_open:
                // Opens the file only if it is on disk, whether it was found at start or just
                // downloaded.
                if (docFile != null && docFile.exists())
                    IntentUtil.intentToWordFile(getActivity(), docFile);
                break;

        }
    }

    private void initRightListener() {
        getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share icon in the title bar opens the dialog built in initDialog.
                shareDialog.getRootDialog().show();
            }
        });
    }


    /**
     * Resets all four tabs to grey text with a hidden underline, then highlights the chosen one; a
     * value outside 0–3 leaves every tab unselected.
     */
    private void setSelectTab(int select) {
        tvLaw.setTextColor(Color.parseColor("#ff999999"));
        tvCondition.setTextColor(Color.parseColor("#ff999999"));
        tvInitiateTheStandard.setTextColor(Color.parseColor("#ff999999"));
        tvSentencingCriterion.setTextColor(Color.parseColor("#ff999999"));
        viewLaw.setVisibility(View.INVISIBLE);
        viewCondition.setVisibility(View.INVISIBLE);
        viewInitiateTheStandard.setVisibility(View.INVISIBLE);
        viewSentencingCriterion.setVisibility(View.INVISIBLE);
        switch (select) {
            case 0:
                tvLaw.setTextColor(Color.parseColor("#FF511F0D"));
                viewLaw.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvCondition.setTextColor(Color.parseColor("#FF511F0D"));
                viewCondition.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvInitiateTheStandard.setTextColor(Color.parseColor("#FF511F0D"));
                viewInitiateTheStandard.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvSentencingCriterion.setTextColor(Color.parseColor("#FF511F0D"));
                viewSentencingCriterion.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Passes indices 0–3 through to setScrollView and ignores any other value.
     */
    private void scrollView(int select) {
        switch (select) {
            case 0:
                setScrollView(0);
                break;
            case 1:
                setScrollView(1);
                break;
            case 2:
                setScrollView(2);
                break;
            case 3:
                setScrollView(3);
                break;
        }
    }


    private void setScrollView(final int select) {
        // Posting defers reading getTop until layout has run. The target is the section top minus
        // 150 px, for example a top of 1200 scrolls to 1050, which keeps room above the section
        // heading.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                switch (select) {
                    case 0:
                        scrollView.scrollTo(0, llLawParent.getTop() - 150);
                        break;
                    case 1:
                        scrollView.scrollTo(0, llConditionParent.getTop() - 150);
                        break;
                    case 2:
                        scrollView.scrollTo(0, llInitiateTheStandardParent.getTop() - 150);
                        break;
                    case 3:
                        scrollView.scrollTo(0, llSentencingCriterionParent.getTop() - 150);
                        break;

                }
            }
        });
    }

}
