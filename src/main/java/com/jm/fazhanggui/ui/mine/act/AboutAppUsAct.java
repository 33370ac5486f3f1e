package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.font.WebViewUtil;
import com.jm.core.common.tools.utils.VersionUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.SysConfigBean;
import com.jm.fazhanggui.ui.common.util.CommonUtil;
import com.jm.fazhanggui.ui.main.util.XPMainUtil;

public class AboutAppUsAct extends MyTitleBarActivity {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;
    @BindView(R.id.tv_copyright_en)
    TextView tvCopyrightEn;

    private CommonUtil commonUtil;
    /**
     * Holds the config delivered by requestSysConfig, and stays null until that request succeeds.
     */
    private SysConfigBean sysConfigBean;

    public static void actionStart(Context context){
        Bundle params = new Bundle();
        IntentUtil.intentToActivity(context,AboutAppUsAct.class,params);
    }

    @Override
    public void initViewAndUtil() {
        commonUtil = new CommonUtil(getActivity());
        // Applies the shared WebView settings before fillView loads any HTML into the view.
        initWebView();
        setVersion();
    }

    private void initWebView() {
        WebViewUtil.setWebViewSetting(webView);
    }

    private void setVersion(){
        tvVersion.setText(VersionUtil.getAppVersionName(getActivity()));
    }

    @Override
    public void initNetLink() {
        requestSysConfig();
    }

    private void requestSysConfig(){
        commonUtil.requestSysConfig(new RequestCallBack() {
            @Override
            public void success(Object data) {
                // The callback delivers an untyped Object, so it is cast to SysConfigBean here
                // before fillView reads it.
                sysConfigBean = (SysConfigBean) data;
                fillView();
            }
        });
    }

    private void fillView(){
        if(sysConfigBean == null ){
            return;
        }

        WebViewUtil.loadHtml(sysConfigBean.getAboutUs(),webView);
        if(!TextUtils.isEmpty(sysConfigBean.getCopyright())){
            tvCopyright.setText(Html.fromHtml(sysConfigBean.getCopyright()));
        }
        if(!TextUtils.isEmpty(sysConfigBean.getCopyrightEn())){
            tvCopyrightEn.setText(Html.fromHtml(sysConfigBean.getCopyrightEn()));
        }

    }

    @Override
    protected void initTitle() {
        setTitle(true,"关于我们");
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_about_app_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_update:
                new XPMainUtil(getActivity()).checkUpdate();
                break;
        }
    }

}
