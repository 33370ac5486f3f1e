/*
 * Shows one news article: actionStart packs the article id into a Bundle, initData reads it back,
 * and initNetLink asks NewInformationUtil for the detail. When the detail arrives it is stored in
 * newInformationBean, the share dialog is built from it, and refreshView fills the title, author,
 * trimmed date, star icon, HTML body and cover image. The share and star buttons both depend on
 * that stored detail, so before it loads a share tap does nothing and a star tap is skipped.
 */
package com.jm.fazhanggui.ui.newInformation;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.api.util.ShareUtil;
import com.jm.core.common.tools.font.WebViewUtil;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.NewInformationDetailBean;
import com.jm.fazhanggui.http.api.BaseCloudApi;
import com.jm.fazhanggui.ui.main.util.NewInformationUtil;
import com.jm.fazhanggui.widget.dialog.ShareDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Random;

public class InFormationDetailsAct extends MyTitleBarActivity {
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_star)
    LinearLayout llStar;
    @BindView(R.id.webView_content)
    WebView webViewContent;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_pic)
    ImageView ivPic;

    private ShareDialog shareDialog;

    private NewInformationUtil newInformationUtil;

    private NewInformationDetailBean newInformationBean;

    /**
     * -1 marks that no id has been read yet; requestDetail sends nothing while the field still
     * holds it.
     */
    private long inFormationId = -1;
    private long lawId;
    private String title;
    private boolean isStar;


    @Override
    public void initViewAndUtil() {
        newInformationUtil = new NewInformationUtil(getActivity());

        WebViewUtil.setWebViewSettingWithLoadData(webViewContent, "");
    }

    private void initWidget() {
        isStar = new Random().nextBoolean();
        if (isStar) {
            GlideUtil.loadImage(this, R.drawable.new_sc_rel, ivStar);
        } else {
            GlideUtil.loadImage(this, R.drawable.new_sc_ic, ivStar);
        }
    }

    @Override
    public void initNetLink() {
        requestDetail();
    }

    private void requestDetail() {
        if (inFormationId != -1) {
            newInformationUtil.requestNewsDetail(String.valueOf(inFormationId), new RequestCallBack() {
                @Override
                public void success(Object data) {
                    // The callback hands back an untyped object that is cast to the detail bean;
                    // this is the only place the bean is set.
                    newInformationBean = (NewInformationDetailBean) data;

                    // The dialog is built here, after the bean is set, because it needs the
                    // article id and title for the share links.
                    initDialog();
                    refreshView();
                }
            });
        }
    }

    private void refreshView() {
        if (newInformationBean == null) {
            return;
        }

        tvTitle.setText(newInformationBean.getTitle());
        tvName.setText(newInformationBean.getAuthor());
        if (!TextUtils.isEmpty(newInformationBean.getCreatedTime())) {
            // Keeps only the first 10 characters: a 19-character time string is cut to its leading
            // 10, while a time of 10 or fewer characters is shown as is.
            tvDate.setText(newInformationBean.getCreatedTime().length() > 10 ? newInformationBean.getCreatedTime().substring(0, 10) : newInformationBean.getCreatedTime());
        }
        // A collect flag of 1 shows the starred icon; any other value shows the plain one.
        isStar = newInformationBean.getIsCollect() == 1;
        showStarView();

        WebViewUtil.loadHtml(newInformationBean.getContent(), webViewContent);

        GlideUtil.loadImage(getActivity(), newInformationBean.getCover(), ivPic);
    }


    @Override
    protected void initTitle() {
        setTitle(true, "资讯详情");
    }

    private void initDialog() {
        shareDialog = new ShareDialog(this, newInformationBean.getId(), 1, new ShareDialog.OnShareListener() {
            @Override
            public void onWechat(View view) {
                // 微信好友
                new ShareUtil(getActivity()).shareUrl(SHARE_MEDIA.WEIXIN, BaseCloudApi.getHttpUrl("information.html?id=" + newInformationBean.getId()), "法掌柜给您分享文章内容", R.mipmap.fzg, "一款专注于法律服务的App");
            }

            @Override
            public void onCircle(View view) {
                // 微信朋友圈
                new ShareUtil(getActivity()).shareUrl(SHARE_MEDIA.WEIXIN_CIRCLE, BaseCloudApi.getHttpUrl("information.html?id=" + newInformationBean.getId()), newInformationBean.getTitle(), R.mipmap.fzg, newInformationBean.getTitle());
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }


    public static void actionStart(Context activity, long id) {
        Bundle bundle = new Bundle();
        // This key must match the one initData reads back.
        bundle.putLong("inFormationId", id);
        IntentUtil.intentToActivity(activity, InFormationDetailsAct.class, bundle);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Bundle.getLong returns 0 when the key is absent, not the -1 that requestDetail checks
        // for.
        inFormationId = bundle.getLong("inFormationId");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_in_formation_details;
    }

    @OnClick({R.id.ll_share, R.id.ll_star})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_share:
                // The dialog stays null until the detail request succeeds, so taps before then are
                // ignored.
                if (shareDialog != null) {
                    shareDialog.getRootDialog().show();
                }
                break;
            case R.id.ll_star:
                // the detail may not have loaded yet
                if (newInformationBean != null && haveLoginShowDialog(false)) {
                    // The request also needs haveLoginShowDialog(false) to return true; otherwise
                    // nothing is sent.
                    newInformationUtil.requestNewsCollection(newInformationBean.getId(), new RequestCallBack() {
                        @Override
                        public void success(Object data) {
                            // Flips the local star state on success instead of reloading the
                            // detail, then redraws the icon.
                            isStar = !isStar;
                            showStarView();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Loads new_sc_rel when isStar is true and new_sc_ic otherwise; refreshView and the star
     * toggle both call this after changing isStar.
     */
    private void showStarView() {
        if (isStar) {
            GlideUtil.loadImage(this, R.drawable.new_sc_rel, ivStar);
        } else {
            GlideUtil.loadImage(this, R.drawable.new_sc_ic, ivStar);
        }
    }


}
