/*
 * Shows one shopkeeper-said article. An AgentWeb-managed web view loads collection.html with the
 * article id and the user's token, while a separate detail request fills in the title, the star
 * icon and the share dialog. Both use inFormationId, which initData takes from the launch Bundle.
 * The page calls back into Java through a JavaScript object named "android" to start a purchase or
 * report a collect. Collect changes travel as REFRESH_COLLECT events that flip the star in
 * onEventCallBack, and a PAY_SUCCESS event reloads the page.
 */
package com.jm.fazhanggui.ui.LawParlance.act;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.LawParlanceBean;
import com.jm.fazhanggui.bean.LawParlanceDetailBean;
import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.http.api.BaseCloudApi;
import com.jm.fazhanggui.ui.home.PayLawParlanceAct;
import com.jm.fazhanggui.ui.main.util.LawParlanceUtil;
import com.jm.fazhanggui.widget.dialog.ShareDialog;
import com.just.agentweb.AgentWeb;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LawParlanceDetailAct extends MyTitleBarActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_star)
    LinearLayout llStar;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    private LawParlanceUtil lawParlanceUtil;
    private long lawId;
    private ShareDialog shareDialog;
    private boolean isStar;
    /**
     * -1 marks no article, and requestDetail skips the network call for it. initData overwrites it
     * with getLong, which yields 0 rather than -1 when the extra is missing.
     */
    private long inFormationId = -1;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    private AgentWeb mAgentWeb;
    /**
     * Null until the detail request succeeds; buyService, collect, the star click and the share
     * buttons all do nothing while it is null.
     */
    private LawParlanceDetailBean lawParlanceDetailBean;
    /**
     * Read from the launch Bundle and used as both the title and the description of the WeChat
     * Circle share.
     */
    private String title = "";
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.webView_content)
    WebView webViewContent;
    @Override
    public void initViewAndUtil() {
        lawParlanceUtil = new LawParlanceUtil(getActivity());
        initWebView();
    }

    private void initWebView() {
        // The LayoutParams -1, -1 are MATCH_PARENT, so the web view fills llParent. For id 42 and
        // token abc, the loaded address is getHttpUrl("collection.html?id=42&token=abc").
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(llParent, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 。
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(BaseCloudApi.getHttpUrl("collection.html"+"?id="+inFormationId+"&token="+UserData.getInstance().getToken()));
        Log.e("ss", "initWebView: "+BaseCloudApi.getHttpUrl("collection.html"+"?id="+inFormationId) );
        // Registered under the name "android", so the page's scripts reach buyService and collect
        // as methods of that object.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, this));
    }

    public class AndroidInterface {

        private AgentWeb agent;
        private Context context;

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        @JavascriptInterface
        public void buyService() {
            if (lawParlanceDetailBean == null) {
                return;
            }
            // Copies only price, id and title from the loaded detail into the bean handed to the
            // payment screen.
            LawParlanceBean bean=new LawParlanceBean();
            bean.setPrice(lawParlanceDetailBean.getPrice());
            bean.setId(lawParlanceDetailBean.getId());
            bean.setTitle(lawParlanceDetailBean.getTitle());
            PayLawParlanceAct.actionStart(getActivity(),bean);
        }


        @JavascriptInterface
        public void collect() {
            // After a 500 ms delay, the detail id is posted as REFRESH_COLLECT, which
            // onEventCallBack matches to flip the star. If the detail has not loaded by then,
            // nothing is posted.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (lawParlanceDetailBean != null) {
                        postEvent(MessageEvent.REFRESH_COLLECT,lawParlanceDetailBean.getId());
                    }
                }
            },500);
        }
    }
    @Override
    public void onPause() {
        // Forwards pause, resume and destroy to AgentWeb so the web view follows the activity;
        // mAgentWeb must already have been set by initViewAndUtil.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    private void showStarView() {
        if (isStar){
            GlideUtil.loadImage(this, R.drawable.new_sc_rel,ivStar);
        }else {
            GlideUtil.loadImage(this, R.drawable.new_sc_ic,ivStar);

        }
    }

    @Override
    public void initNetLink() {
        requestDetail();
    }

    private void requestDetail() {
        // On success the order matters: the bean is stored first because initDialog reads its id
        // and refreshView reads its title and collect flag.
        if (inFormationId!=-1){
            lawParlanceUtil.requestShopkeeperSaidDetail(String.valueOf(inFormationId), new RequestCallBack() {
                @Override
                public void success(Object data) {

                    lawParlanceDetailBean = (LawParlanceDetailBean) data;
                    initDialog();
                    refreshView();

                }
            });
        }


    }

    private void refreshView() {
        if (lawParlanceDetailBean==null){
            return;
        }
        tvTitle.setText(lawParlanceDetailBean.getTitle());
        // A getIsCollect value of 1 means starred; any other value, e.g. 0, shows the unstarred
        // icon.
        isStar = lawParlanceDetailBean.getIsCollect() == 1;
        showStarView();
    }

    @Override
    protected void initTitle() {
        setTitle(true, "掌柜说法", "分享");

        // The right title button shows the share dialog only after requestDetail has created it;
        // before that a tap does nothing.
        setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null)
                    shareDialog.getRootDialog().show();
            }
        });
    }

    private void initDialog() {
        shareDialog = new ShareDialog(this, lawParlanceDetailBean.getId(), 2, new ShareDialog.OnShareListener() {
            @Override
            public void onWechat(View view) {
                // WeChat friends get a fixed title and description, while onCircle uses the title
                // from the launch Bundle. Both link to goShare.html with the same article id.
                new ShareUtil(getActivity()).shareUrl(SHARE_MEDIA.WEIXIN, BaseCloudApi.getHttpUrl("goShare.html"+"?id="+inFormationId),
                        "法掌柜给您分享掌柜说法",
                                R.mipmap.fzg, "一款专注于法律服务的App");
            }

            @Override
            public void onCircle(View view) {
                new ShareUtil(getActivity()).shareUrl(SHARE_MEDIA.WEIXIN_CIRCLE, BaseCloudApi.getHttpUrl("goShare.html"+"?id="+inFormationId),
                        title,
                        R.mipmap.fzg, title);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    /**
     * These Bundle keys must match the ones initData reads back.
     */
    public static void actionStart(Context context, long  inFormationId, String title) {
        Bundle bundle = new Bundle();
        bundle.putLong("inFormationId", inFormationId);
        bundle.putString("title", title);
        IntentUtil.intentToActivity(context, LawParlanceDetailAct.class,bundle);
    }
    @Override
    protected void initData(Bundle extras) {
        super.initData(extras);
        inFormationId = extras.getLong("inFormationId");
        title = extras.getString("title");
    }
    @Override
    protected int layoutResID() {
        return R.layout.activity_law_parlance_detail;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }

    /**
     * The star is toggled through the collect call; REFRESH_COLLECT then flips it here and in the list.
     */
    @OnClick({R.id.ll_star, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_star:
                // Both the loaded detail and a logged-in user are required; otherwise the tap
                // sends nothing.
                if (lawParlanceDetailBean != null && haveLoginShowDialog(false)) {
                    lawParlanceUtil.requestNewsCollection(lawParlanceDetailBean.getId(), new RequestCallBack() {
                        @Override
                        public void success(Object data) {
                            postEvent(MessageEvent.REFRESH_COLLECT, lawParlanceDetailBean.getId());
                        }
                    });
                }
                break;
            case R.id.ll_share:
                if (shareDialog != null)
                    shareDialog.getRootDialog().show();
                break;

        }
    }

    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        // A completed payment reloads the web page at its current address.
        if (event.getId()==MessageEvent.PAY_SUCCESS){
            if (mAgentWeb!=null){
                mAgentWeb.getWebCreator().getWebView().reload();
            }

        }
        // This is checked separately from PAY_SUCCESS. The first message element is unboxed to
        // long and compared with the loaded id. For example, an event for id 42 on the page for
        // article 42 flips isStar from true to false, while events for other ids are ignored.
        if (event.getId() == MessageEvent.REFRESH_COLLECT && lawParlanceDetailBean != null
                && (long) event.getMessage()[0] == lawParlanceDetailBean.getId()) {
            isStar = !isStar;
            showStarView();
        }
    }

}
