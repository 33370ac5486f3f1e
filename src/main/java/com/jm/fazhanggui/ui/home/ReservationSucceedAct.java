/*
 * Confirmation screen shown after a reservation: it shows the chosen time and the service name
 * passed in by actionStart. It then fetches the system configuration and fills in the reception
 * text, signing address, traffic route and notes. fillView runs once when the views are set up and
 * again when the configuration arrives, so it must cope with the configuration still being null.
 * Both buttons go through onViewClicked. One posts a RETURN_HOME event, which this screen and
 * other listening screens answer by finishing; the other opens the order details.
 */
package com.jm.fazhanggui.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.font.WebViewUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.MineOrderBean;
import com.jm.fazhanggui.bean.RecordsBean;
import com.jm.fazhanggui.bean.SysConfigBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.common.util.CommonUtil;
import com.jm.fazhanggui.ui.mine.act.CommonIndentDetailsAct;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReservationSucceedAct extends MyTitleBarActivity {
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
    @BindView(R.id.btn_home)
    Button btnHome;
    @BindView(R.id.btn_indent_details)
    Button btnIndentDetails;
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
     * These are filled by initData from the bundle; recordsBean and sysConfigBean may stay null,
     * and fillView checks for both.
     */
    private RecordsBean recordsBean;
    private String time;
    private String orderNumber;
    private SysConfigBean sysConfigBean;
    private CommonUtil commonUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_reservation_succeed;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "预约成功");
    }


    @Override
    public void initViewAndUtil() {
        // commonUtil must exist before requestSysConfigData uses it. This first fillView can show
        // only the time and name, because sysConfigBean is still null.
        commonUtil = new CommonUtil(getActivity());
        fillView();
    }

    @Override
    public void initNetLink() {
        requestSysConfigData();
    }

    private void requestSysConfigData() {
        commonUtil.requestSysConfig(new RequestCallBack() {
            @Override
            public void success(Object result) {
                // The callback result is cast straight to SysConfigBean. fillView then runs a
                // second time with the configuration present.
                sysConfigBean = (SysConfigBean) result;
                fillView();
            }
        });
    }

    private void fillView() {
        tvSelectTime.setText(time);
        if (recordsBean != null) tvName.setText(recordsBean.getName());
        // Without configuration only the time and name are shown; everything below comes from
        // sysConfigBean.
        if (sysConfigBean == null) return;
        tvPrincipal.setText(WebViewUtil.getTextByHtml(sysConfigBean.getReception()));
        // Each optional HTML field is applied only when non-empty, so a blank value leaves both
        // the TextView and the WebView as they were instead of clearing them.
        if (!TextUtils.isEmpty(sysConfigBean.getSignedAddress())) {
            tvAddress.setText(Html.fromHtml(sysConfigBean.getSignedAddress()));
            WebViewUtil.setWebViewSettingWithLoadData(webViewSite, sysConfigBean.getSignedAddress());
        }
        if (!TextUtils.isEmpty(sysConfigBean.getTrafficRoute())) {
            tvRoute.setText(Html.fromHtml(sysConfigBean.getTrafficRoute()));
            WebViewUtil.setWebViewSettingWithLoadData(webViewPath, sysConfigBean.getTrafficRoute());
        }
        if (!TextUtils.isEmpty(sysConfigBean.getNotes())) {
            WebViewUtil.setWebViewSettingWithLoadData(webViewRemark, sysConfigBean.getNotes());
            tvNotes.setText(Html.fromHtml(sysConfigBean.getNotes()));
        }
    }

    public static void actionStart(Context context, RecordsBean recordsBean, String time, String orderNumber) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("recordsBean", recordsBean);
        bundle.putString("time", time);
        bundle.putString("orderNumber", orderNumber);
        IntentUtil.intentToActivity(context, ReservationSucceedAct.class, bundle);
    }

    /**
     * One click handler serves both buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.btn_home, R.id.btn_indent_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_home:
                // This activity is itself subscribed to RETURN_HOME below, so posting the event
                // finishes this screen too.
                postEvent(MessageEvent.RETURN_HOME);
                break;
            case R.id.btn_indent_details:
                // The order details screen gets a bean that carries only the order number from the
                // bundle.
                MineOrderBean mineOrderBean = new MineOrderBean();
                mineOrderBean.setOrderNumber(orderNumber);
                CommonIndentDetailsAct.actionStart(getActivity(), mineOrderBean);
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(MessageEvent event) {
        if (event.getId() == MessageEvent.RETURN_HOME) {
                finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after the superclass onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * A second entry point, whose bundle holds only a long indentId.
     */
    public static void actionStart(Context context, long indentId) {
        Bundle bundle = new Bundle();
        bundle.putLong("indentId", indentId);
        IntentUtil.intentToActivity(context, ReservationSucceedAct.class, bundle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        time = savedInstanceState.getString("time");
        orderNumber = savedInstanceState.getString("orderNumber");
        recordsBean = savedInstanceState.getParcelable("recordsBean");
    }
}
