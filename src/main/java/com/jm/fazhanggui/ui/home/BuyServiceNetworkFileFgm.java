/*
 * Shows the details of one purchasable service, read from the RecordsBean passed in the fragment
 * arguments under "recordsBean", and leads on to an upload screen picked by that record's data
 * type. initData stores the bean, initViewAndUtil fills the views from it through fillView, and
 * the next button reads the same bean again to choose the activity. Each optional HTML section is
 * shown twice: as plain text in a TextView and rendered in a WebView. ButterKnife binds the views
 * in onCreateView and releases them in onDestroyView, so the view fields are only usable between
 * those two calls.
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

public class BuyServiceNetworkFileFgm extends MyTitleBarFragment {
    @BindView(R.id.tv_name)//名称
            TextView tvName;
    @BindView(R.id.tv_range)
    TextView tvRange;
    @BindView(R.id.webView_scope)//范围
            WebView webViewScope;
    @BindView(R.id.tv_money)//价格
            TextView tvMoney;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.webView_content)//服务内容
            WebView webViewContent;
    @BindView(R.id.tv_law)
    TextView tvLaw;
    @BindView(R.id.webView_person)
    WebView webViewPerson;
    @BindView(R.id.tv_guarantee)
    TextView tvGuarantee;
    @BindView(R.id.webView_safeguard)//安全保障
            WebView webViewSafeguard;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.webView_specific)
    WebView webViewSpecific;
    @BindView(R.id.tv_finish_date)//完成时间
            TextView tvFinishDate;
    @BindView(R.id.webView_finish_date)
    WebView webViewFinishDate;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.webView_result)
    WebView webViewResult;
    @BindView(R.id.tv_duty)
    TextView tvDuty;
    @BindView(R.id.webView_law)
    WebView webViewLaw;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.btn_upload_files)
    Button btnUploadFiles;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Binding returned by ButterKnife.bind in onCreateView; onDestroyView unbinds it, which clears
     * every bound view field.
     */
    Unbinder unbinder;
    /**
     * Stays null when the arguments carry no "recordsBean"; fillView and the next button both
     * return early in that case instead of touching it.
     */
    private RecordsBean recordsBean;
    private int type;

    @Override
    protected void initData(Bundle data) {
        super.initData(data);
        // fillView and onViewClicked both read this field, so it has to be set before either runs.
        recordsBean = data.getParcelable("recordsBean");
    }

    @Override
    public void initViewAndUtil(View rootView) {
        fillView();
    }

    /**
     * Name and price are always written, while every other section is written only when its text
     * is non-empty, so an empty section keeps whatever the layout shows by default.
     */
    private void fillView() {
        if (recordsBean == null) {
            return;
        }
        // Neither this nor the price line has an emptiness check, unlike the sections below.
        tvName.setText(recordsBean.getName());
        if (!TextUtils.isEmpty(recordsBean.getRange())) {
            // getTextByHtml turns the HTML into display text for the TextView, while the WebView
            // below renders the same HTML.
            tvRange.setText(WebViewUtil.getTextByHtml(recordsBean.getRange()));
            WebViewUtil.setWebViewSettingWithLoadData(webViewScope, recordsBean.getRange());
        }
        // The price text is the formatted price, then "元/", then the unit, so a unit of "次" gives
        // "<price>元/次".
        tvMoney.setText(DoubleUtil.toFormatString(recordsBean.getPrice()) + "元/" + recordsBean.getUnit());
        if (!TextUtils.isEmpty(recordsBean.getContent())) {
            tvContent.setText(WebViewUtil.getTextByHtml(recordsBean.getContent()));
            WebViewUtil.setWebViewSettingWithLoadData(webViewContent, recordsBean.getContent());
        }
        if (!TextUtils.isEmpty(recordsBean.getLaw())) {
            tvLaw.setText(WebViewUtil.getTextByHtml(recordsBean.getLaw()));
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
        // Result and finish time take a different path from the other sections: only the settings
        // come from WebViewUtil, and the page is loaded through loadWithCss, so these two get the
        // embedded font and justified text.
        if (!TextUtils.isEmpty(recordsBean.getResult())) {
            tvResult.setText(WebViewUtil.getTextByHtml(recordsBean.getResult()));
            WebViewUtil.setWebViewSetting(webViewResult);
            loadWithCss(webViewResult, recordsBean.getResult());
        }
        if (!TextUtils.isEmpty(recordsBean.getDuty())) {
            tvDuty.setText(WebViewUtil.getTextByHtml(recordsBean.getDuty()));
            WebViewUtil.setWebViewSettingWithLoadData(webViewLaw, recordsBean.getDuty());
        }
        if (!TextUtils.isEmpty(recordsBean.getFinishTime())) {//完成时间
            tvFinishDate.setText(WebViewUtil.getTextByHtml(recordsBean.getFinishTime()));
            WebViewUtil.setWebViewSetting(webViewFinishDate);
            loadWithCss(webViewFinishDate, recordsBean.getFinishTime());
        }
    }

    /**
     * Wraps the fragment in a full HTML document whose style declares a font face from the app's
     * assets file pingfang.ttf and applies it to the body, with medium size and justified text. It
     * loads with a null base and history URL, typed text/html in UTF-8.
     */
    private void loadWithCss(WebView webView, String text) {
        webView.loadDataWithBaseURL(null, "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/pingfang.ttf\")}body {font-family: MyFont;font-size: medium;text-align: justify;}</style></head><body>" + text + "</body></html>", "text/html", "UTF-8", null);
    }

    @Override
    public void initNetLink() {
    }

    @Override
    protected void initTitle() {
        // This fragment shows no title bar of its own.
        hideTitleBar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view returned by super.onCreateView, so the bound fields are set only
        // after that call returns.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this every bound view field is null, so nothing may touch the views once the view
        // is destroyed.
        unbinder.unbind();
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_buy_service_network_file_fgm;
    }

    @OnClick({R.id.btn_upload_files, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Goes on only when haveLoginShowDialog(false) returns true.
                if (haveLoginShowDialog(false)) {
                    if (recordsBean == null) {
                        return;
                    }
                    // open the upload page matching the service's data type
                    switch (recordsBean.getDataType()) {
                        // Each data type from 2 to 6 opens its own upload activity with the same
                        // bean; any other value leaves the switch with no action.
                        case 2:
                            UploadFilesInvestigateAct.actionStart(getActivity(), recordsBean);
                            break;
                        case 3:
                            UploadFilesCollectMoneyAct.actionStart(getActivity(), recordsBean);
                            break;
                        case 4:
                            UploadFilesCallOnAct.actionStart(getActivity(), recordsBean);
                            break;
                        case 5:
                            UploadFilesAwaitAct.actionStart(getActivity(), recordsBean);
                            break;
                        case 6:
                            UploadFilesContractReviewAct.actionStart(getActivity(), recordsBean);
                            break;
                    }
                }
                break;
        }
    }
}
