/*
 * WebView page that renders one of three HTML texts chosen by type: the registration agreement,
 * the service guide or the lawyer registration rules. initData reads type and an optional guide,
 * and initViewAndUtil creates CommonUtil and configures the WebView. initNetLink then calls
 * httpProtocol, which needs that CommonUtil to be built already. httpProtocol sets the title and
 * either renders the passed guide directly or fetches SysConfigBean and renders the matching field
 * through showViewData.
 */
package com.jm.fazhanggui.ui.common.act;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.font.WebViewUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.SysConfigBean;
import com.jm.fazhanggui.ui.common.util.CommonUtil;

public class ProtocolAct extends MyTitleBarActivity {

    @BindView(R.id.webView)
    WebView webView;
    private CommonUtil commonUtil;
    /**
     * The values of type carried in the Bundle; any other value hits the default branch, which
     * leaves the empty title and a blank page.
     */
    public static final int REGISTER = 0, SERVICE_GUIDE = 1, LAWYER_REGISTER_RULE = 2;
    private int type;
    /**
     * Only read for SERVICE_GUIDE; when it is null or empty the guide is fetched from the server
     * config instead.
     */
    private String guide;

    @Override
    public void initNetLink() {
        httpProtocol();
    }

    @Override
    public void initViewAndUtil() {
        commonUtil = new CommonUtil(getActivity());
        initWebView();
    }

    private void initWebView() {
        WebViewUtil.setWebViewSetting(webView);
    }

    @Override
    protected void initTitle() {
        setTitle(true, "");
    }


    @Override
    protected int layoutResID() {
        return R.layout.activity_protocol;
    }

    private void httpProtocol() {
        switch (type) {
            case REGISTER://注册协议

                setTitleText("注册协议");
                commonUtil.requestSysConfig(new RequestCallBack() {
                    @Override
                    public void success(Object object) {
                        // The callback result is cast to SysConfigBean, so requestSysConfig must
                        // deliver that type.
                        SysConfigBean sysConfigBean = (SysConfigBean) object;
                        showViewData(sysConfigBean.getRegisterProtocol());
                    }
                });

                break;
            case SERVICE_GUIDE://服务指引
                setTitleText("服务指引");
                if (TextUtils.isEmpty(guide)) {
                    commonUtil.requestSysConfig(new RequestCallBack() {
                        @Override
                        public void success(Object object) {
                            SysConfigBean sysConfigBean = (SysConfigBean) object;
                            showViewData(sysConfigBean.getServiceGuide());
                        }
                    });
                } else {
                    showViewData(guide);
                }
                break;
            case LAWYER_REGISTER_RULE://认证注册规则
                setTitleText("认证注册规则");

                commonUtil.requestSysConfig(new RequestCallBack() {
                    @Override
                    public void success(Object object) {
                        SysConfigBean sysConfigBean = (SysConfigBean) object;
                        showViewData(sysConfigBean.getLawyerRegisterRule());
                    }
                });
                break;
            default:

                break;
        }
    }

    private void showViewData(final String desc) {
        // WebView calls must happen on the main thread. runOnUiThread runs the task at once when
        // it is already on that thread, as with a passed guide, and posts it otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadHtml(desc);
            }
        });
    }

    private void LoadHtml(final String desc) {
        WebViewUtil.loadHtml(desc, webView);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // getInt defaults to 0, so a missing type shows the registration agreement.
        type = bundle.getInt("type");
        // Null when the overload without guide was used, which makes SERVICE_GUIDE fall back to
        // the fetch.
        guide = bundle.getString("guide");
    }

    /**
     * @param context
     * @param type    0-注册协议 1-服务指引 2-认证注册规则
     */
    public static void actionStart(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        IntentUtil.intentToActivity(context, ProtocolAct.class, bundle);
    }

    /**
     * @param context
     * @param type    0-注册协议 1-服务指引 2-认证注册规则
     * @param guide   服务指引内容
     */
    public static void actionStart(Context context, int type, String guide) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("guide", guide);
        IntentUtil.intentToActivity(context, ProtocolAct.class, bundle);
    }
}
