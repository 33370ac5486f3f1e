/*
 * Shows the details of one booked service: it takes an order number from the launch Bundle, asks
 * for that order's detail and for the system config, and fills two separate groups of views from
 * the two replies. The order reply supplies the service name and an appointment time read out of a
 * JSON string. The config reply supplies reception text and three optional HTML blocks (address,
 * route, notes), and each block is rendered both into a TextView and into a WebView. Each reply
 * fills only its own views, so neither depends on the other.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.font.WebViewUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.MineOrderDetailBean;
import com.jm.fazhanggui.bean.SysConfigBean;
import com.jm.fazhanggui.ui.common.util.CommonUtil;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ReserveInformationAct extends MyTitleBarActivity {

    @BindView(R.id.webView_case)
    WebView webViewCase;
    @BindView(R.id.webView_principal)
    WebView webViewPrincipal;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.webView_site)
    WebView webViewSite;
    @BindView(R.id.webView_path)
    WebView webViewPath;
    @BindView(R.id.webView_remark)
    WebView webViewRemark;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_route)
    TextView tvRoute;
    @BindView(R.id.tv_notes)
    TextView tvNotes;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_principal)
    TextView tvPrincipal;
    /**
     * Read from the launch Bundle under the same "orderNumber" key that actionStart writes;
     * requestOrderDetail sends it unchanged, so it is null if the key was absent.
     */
    private String orderNumber;
    private CommonUtil commonUtil;
    private SysConfigBean sysConfigBean;
    private UserInfoUtil userInfoUtil;
    private MineOrderDetailBean mineOrderDetailBean;

    @Override
    public void initViewAndUtil() {
        commonUtil = new CommonUtil(getActivity());
        userInfoUtil = new UserInfoUtil(getActivity());
    }

    @Override
    public void initNetLink() {
        // The order detail is requested before the config, but each callback writes a different
        // set of views, so the result does not depend on which reply comes back first.
        requestOrderDetail();
        requestSysConfigData();
    }

    private void requestSysConfigData() {
        commonUtil.requestSysConfig(new RequestCallBack() {
            @Override
            public void success(Object o) {
                // The cast assumes this request always delivers a SysConfigBean; any other type
                // throws ClassCastException here.
                sysConfigBean = (SysConfigBean) o;
                fillView(sysConfigBean);
            }
        });
    }

    /**
     * Reception text is always set, as plain text from getTextByHtml. Each of the other three
     * fields is skipped when null or empty, which leaves that TextView and WebView as the layout
     * left them. Otherwise the same HTML is shown twice: parsed by Html.fromHtml into the TextView
     * and loaded raw into the matching WebView.
     */
    private void fillView(SysConfigBean o) {
        tvPrincipal.setText(WebViewUtil.getTextByHtml(o.getReception()));
        if (!TextUtils.isEmpty(o.getSignedAddress())) {
            tvAddress.setText(Html.fromHtml(o.getSignedAddress()));
            WebViewUtil.setWebViewSettingWithLoadData(webViewSite, o.getSignedAddress());
        }

        if (!TextUtils.isEmpty(o.getTrafficRoute())) {
            tvRoute.setText(Html.fromHtml(o.getTrafficRoute()));
            WebViewUtil.setWebViewSettingWithLoadData(webViewPath, o.getTrafficRoute());
        }

        if (!TextUtils.isEmpty(o.getNotes())) {
            WebViewUtil.setWebViewSettingWithLoadData(webViewRemark, o.getNotes());
            tvNotes.setText(Html.fromHtml(o.getNotes()));
        }
    }

    private void requestOrderDetail() {
        userInfoUtil.requestMineOrderDetail(orderNumber, new RequestCallBack() {
            @Override
            public void success(Object o) {
                // The cast assumes this request always delivers a MineOrderDetailBean.
                mineOrderDetailBean = (MineOrderDetailBean) o;
                fillView(mineOrderDetailBean);
            }
        });
    }

    /**
     * Content is parsed as a JSON object string. {"appointmentTime":"X"} shows X in tvSelectTime,
     * and a missing key shows an empty string because optString returns "". Text that is not a
     * JSON object throws JSONException, which is printed and leaves the time view unchanged.
     */
    private void fillView(MineOrderDetailBean o) {
        String content = o.getContent();
        try {
            JSONObject jsonObject = new JSONObject(content);
            tvSelectTime.setText(jsonObject.optString("appointmentTime"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set after the try block, so the service name still appears when the content fails to
        // parse.
        tvName.setText(o.getServiceName());
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_reserve_information;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "预约信息");
    }

    @Override
    protected void initData(Bundle data) {
        super.initData(data);
        // The key must match the one written in actionStart, or orderNumber stays null.
        orderNumber = data.getString("orderNumber");
    }

    /**
     * Starts the screen for one order; the number travels in the Bundle under "orderNumber" and is
     * read back in initData.
     */
    public static void actionStart(Context context, String orderNumber) {
        Bundle data = new Bundle();
        data.putString("orderNumber", orderNumber);
        IntentUtil.intentToActivity(context, ReserveInformationAct.class, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; any code that touches those views
        // before this runs sees null fields.
        ButterKnife.bind(this);
    }
}
