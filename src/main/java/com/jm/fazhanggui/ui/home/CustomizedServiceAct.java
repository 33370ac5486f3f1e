/*
 * Screen where the user describes a custom service request. It takes the service record from the
 * launching Bundle, shows the record's notes as HTML in a WebView, and limits the request text to
 * 200 characters. The title bar's right icon opens a query dialog that leads either to a call
 * dialog or to a text consultation screen. Submitting a non-empty request passes the text and the
 * record to the confirmation screen and closes this one. A RETURN_HOME event also closes it.
 */
package com.jm.fazhanggui.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.font.WebViewUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.RecordsBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.widget.dialog.BuyServiceQueryDialog;
import com.jm.fazhanggui.widget.dialog.IsCallServiceDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定制服务
 *
 */
@SuppressWarnings({"NullableProblems"})
public class CustomizedServiceAct extends MyTitleBarActivity {


    @BindView(R.id.edit_demand)
    EditText editDemand;
    @BindView(R.id.webView_content)
    WebView webViewContent;
    @BindView(R.id.tv_content_length)
    TextView tvContentLength;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    // Opened from the title bar's right image; its call choice opens isCallServiceDialog.
    private BuyServiceQueryDialog buyServiceQueryDialog;
    // Both of its callbacks are empty, so confirming or cancelling triggers nothing in this
    // screen.
    private IsCallServiceDialog isCallServiceDialog;
    private RecordsBean recordsBean;//服务信息

    @Override
    protected void initTitle() {
        setTitle(true, "定制服务", R.drawable.ic_question);

    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_customized_service;
    }

    @Override
    public void initNetLink() {

    }

    @Override
    public void initViewAndUtil() {
        // initWebView runs before fillView so the WebView settings are in place before any HTML is
        // loaded.
        initEdit();
        initRightListener();
        initDialog();
        initWebView();
        fillView();
    }

    // Applies a 200-character limit through EditUtil, with tvContentLength as the counter view.
    private void initEdit() {
        //内容字数
        EditUtil.setMaxLength(editDemand, tvContentLength, 200);
    }

    private void fillView() {
        if(recordsBean == null)
            return;
        try {
            // The record's field string is parsed as JSON and its careful entry is loaded.
            // optString gives an empty string when that key is missing, and a malformed string is
            // only logged, so nothing is loaded.
            loadHtml(new JSONObject(recordsBean.getField()).optString("careful"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //初始化webView
    private void initWebView() {
        WebViewUtil.setWebViewSetting(webViewContent);
    }

    //网页加载数据
    private void loadHtml(String html) {
        WebViewUtil.loadHtml(html, webViewContent);
    }

    private void initDialog() {
        buyServiceQueryDialog = new BuyServiceQueryDialog(this, new BuyServiceQueryDialog.OnQueryListener() {
            @Override
            public void onCall(View view) {
                // isCallServiceDialog is built later in this same method, so it exists by the time
                // the user can pick this option.
                isCallServiceDialog.getRootDialog().show();
            }

            @Override
            public void onText(View view) {
                // Only the service name is passed to the consultation screen.
                LeaveConsultAct.actionStart(CustomizedServiceAct.this, recordsBean.getName());
            }
        });

        isCallServiceDialog = new IsCallServiceDialog(this, new IsCallServiceDialog.OnCancelAndConfirmListener() {
            @Override
            public void onConfirm(View view) {

            }

            @Override
            public void onCancel(View view) {

            }
        });
    }


    private void initRightListener() {
        // Title bar's right image, given the question icon in initTitle.
        getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyServiceQueryDialog.getRootDialog().show();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(MessageEvent messageEvent) {
        //eventBus
        if (messageEvent.getId() == MessageEvent.RETURN_HOME) {
            //退出当前页面
                finish();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // A null array stops the submit; otherwise strings[0] holds the demand text.
        String[] strings = EditUtil.getEditsStringAutoTip(getActivity(), editDemand);
        if (strings == null)
            return;
        CustomizedServiceConfirmDataAct.actionStart(this,
                strings[0], recordsBean);
        // Closed after launching the confirmation screen, so back navigation from there skips this
        // request form.
        finish();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Same key as actionStart; a missing record leaves recordsBean null, and fillView then
        // does nothing.
        recordsBean = bundle.getParcelable("recordsBean");
    }


    public static void actionStart(Context context ,RecordsBean recordsBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("recordsBean", recordsBean);
        IntentUtil.intentToActivity(context, CustomizedServiceAct.class, bundle);
    }
}
