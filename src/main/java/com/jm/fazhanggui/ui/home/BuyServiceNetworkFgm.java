/*
 * Shows the full detail of one RecordsBean as a scrolling page and starts the next purchase step
 * from its button. The record comes from the "recordsBean" entry in initData. fillView copies each
 * non-empty HTML field into a plain-text TextView and into a WebView. The button routes by data
 * type to an order confirmation or a template list. View fields are bound in onCreateView and
 * released in onDestroyView.
 */
package com.jm.fazhanggui.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jm.core.common.tools.font.WebViewUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarFragment;
import com.jm.fazhanggui.bean.RecordsBean;

public class BuyServiceNetworkFgm extends MyTitleBarFragment {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.webView_scope)
    WebView webViewScope;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.webView_content)
    WebView webViewContent;
    @BindView(R.id.webView_person)
    WebView webViewPerson;
    @BindView(R.id.webView_safeguard)
    WebView webViewSafeguard;
    @BindView(R.id.webView_specific)
    WebView webViewSpecific;
    @BindView(R.id.tv_finish_date)
    TextView tvFinishDate;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.webView_law)
    WebView webViewLaw;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_range)
    TextView tvRange;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_law)
    TextView tvLaw;
    @BindView(R.id.tv_guarantee)
    TextView tvGuarantee;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_duty)
    TextView tvDuty;
    @BindView(R.id.webView_finish_date)
    WebView webViewFinishDate;
    @BindView(R.id.webView_result)
    WebView webViewResult;

    Unbinder unbinder;

    /**
     * Set in initData; fillView and the button handler both do nothing when it is null.
     */
    private RecordsBean recordsBean;
    private int type;

    @Override
    protected int layoutResID() {
        return R.layout.fragment_buy_service_network_fgm;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Uses the same "recordsBean" key that BuyServiceAct uses when it builds this fragment's
        // arguments.
        recordsBean = savedInstanceState.getParcelable("recordsBean");
    }

    @Override
    public void initViewAndUtil(View view) {
        fillView();
    }

    /**
     * fill View
     */
    private void fillView() {
        // Without a record, every view keeps its layout defaults.
        if (recordsBean == null) {
            return;
        }
        tvName.setText(recordsBean.getName());
        // Each section follows one pattern. It is skipped when its HTML is empty or null;
        // otherwise the TextView gets the HTML's text from getTextByHtml and the WebView renders
        // the HTML itself.
        if (!TextUtils.isEmpty(recordsBean.getRange())) {
            tvRange.setText(WebViewUtil.getTextByHtml(recordsBean.getRange()));
            WebViewUtil.setWebViewSettingWithLoadData(webViewScope, recordsBean.getRange());
        }

        // Price and unit are shown without an emptiness check. For example, if toFormatString
        // gives "99" and the unit is "次", the text reads "99元/次".
        tvMoney.setText(DoubleUtil.toFormatString(recordsBean.getPrice()) + "元/" + recordsBean.getUnit());

        if (!TextUtils.isEmpty(recordsBean.getContent())) {
            tvContent.setText(WebViewUtil.getTextByHtml(recordsBean.getContent()));
            WebViewUtil.setWebViewSettingWithLoadData(webViewContent, recordsBean.getContent());
        }
        if (!TextUtils.isEmpty(recordsBean.getLaw())) {
            tvLaw.setText(WebViewUtil.getTextByHtml(recordsBean.getLaw()));
            // Law text renders in webViewPerson, while duty text further down renders in
            // webViewLaw.
            WebViewUtil.setWebViewSettingWithLoadData(webViewPerson, recordsBean.getLaw());
        }
        if (!TextUtils.isEmpty(recordsBean.getGuarantee())) {
            tvGuarantee.setText(WebViewUtil.getTextByHtml(recordsBean.getGuarantee()));
            WebViewUtil.setWebViewSettingWithLoadData(webViewSafeguard, recordsBean.getGuarantee());
        }
        if (!TextUtils.isEmpty(recordsBean.getItem())) {
            tvItem.setText(WebViewUtil.getTextByHtml(recordsBean.getItem()));
            WebViewUtil.setWebViewSettingWithLoadData(webViewSpecific, recordsBean.getItem());
        }

        if (!TextUtils.isEmpty(recordsBean.getResult())) {
            tvResult.setText(WebViewUtil.getTextByHtml(recordsBean.getResult()));
            // Result and finish time are set up with setWebViewSetting and loaded through
            // loadWithCss, so they get the page's own font and justified layout instead of
            // setWebViewSettingWithLoadData.
            WebViewUtil.setWebViewSetting(webViewResult);
            loadWithCss(webViewResult, recordsBean.getResult());
        }
        if (!TextUtils.isEmpty(recordsBean.getDuty())) {
            tvDuty.setText(WebViewUtil.getTextByHtml(recordsBean.getDuty()));
            WebViewUtil.setWebViewSettingWithLoadData(webViewLaw, recordsBean.getDuty());
        }

        if (!TextUtils.isEmpty(recordsBean.getFinishTime())) {
            tvFinishDate.setText(WebViewUtil.getTextByHtml(recordsBean.getFinishTime()));
            WebViewUtil.setWebViewSetting(webViewFinishDate);
            loadWithCss(webViewFinishDate, recordsBean.getFinishTime());
        }
    }

    /**
     * Wraps the content in a full HTML page whose style loads pingfang.ttf from the app's assets
     * as the body font, at medium size and justified. The content is inserted unchanged and loaded
     * as UTF-8 text/html with no base or history URL.
     */
    private void loadWithCss(WebView webView, String content) {
        webView.loadDataWithBaseURL(null, "<html><head>" +
                        "<style type=\"text/css\">" +
                        "@font-face {" +
                        "font-family: MyFont;" +
                        "src: url(\"file:///android_asset/pingfang.ttf\")}" +
                        "body {" +
                        "font-family: MyFont;" +
                        "font-size: medium;" +
                        "text-align: justify;" +
                        "}" +
                        "</style>" +
                        "</head>" +
                        "<body>" + content + "</body></html>"
                , "text/html", "UTF-8", null);
    }

    @Override
    protected void initTitle() {
        // BuyServiceAct supplies the title, so this page shows none.
        hideTitleBar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the parent class has built the view. The Unbinder is kept so onDestroyView
        // can clear the bindings.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields through BuyServiceNetworkFgm_ViewBinding.unbind, which fails if
        // run twice.
        unbinder.unbind();
    }

    @Override
    public void initNetLink() {

    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // Acts only when haveLoginShowDialog(false) returns true and a record is present.
        if (haveLoginShowDialog(false)) {
            if (recordsBean == null) {
                return;
            }
            // BuyServiceAct shows this fragment only for data types outside 2 to 6. Of those, 0
            // and 1 open ConfirmIndentAct with false and true, 7 opens the template list, and any
            // other value does nothing.
            switch (recordsBean.getDataType()) {
                case 0://服务
                    ConfirmIndentAct.actionStart(getActivity(),
                            recordsBean, false, null);
                    break;
                case 1://资质
                    ConfirmIndentAct.actionStart(getActivity(),
                            recordsBean, true, null);
                    break;
                case 7://模板
                    ModelAgreementListAct.actionStart(getContext(),
                            recordsBean.getField(), recordsBean.getName(),
                            recordsBean.getId(), recordsBean.getPrice(),
                            recordsBean);
                    break;
                default:
                    break;
            }
        }
    }
}
