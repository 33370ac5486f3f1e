/*
 * Displays a judgment document passed in whole: actionStart stores the LawWritBean as a
 * Parcelable, initData reads it, and initViewAndUtil fills the name, shortened publish time,
 * court, document number and HTML content from it. No network request is made, since initNetLink
 * is empty. A top button scrolls the page back to its start.
 */
package com.jm.fazhanggui.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.font.WebViewUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.LawWritBean;

public class JudgmentDocumentDetailsAct extends MyTitleBarActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_court_name)
    TextView tvCourtName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.webView_content)
    WebView webViewContent;
    @BindView(R.id.sl_parent)
    ScrollView slParent;

    private LawWritBean lawWritBean;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Yields null when no bean was stored, in which case fillView leaves the views unfilled.
        lawWritBean = bundle.getParcelable("lawWritBean");
    }

    @Override
    public void initViewAndUtil() {
        // Everything shown comes from the bean already in hand, so the views are filled here
        // rather than in initNetLink.
        fillView();
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected void initTitle() {
        setTitle(true, "判决文书详情");
    }



    public static void actionStart(Context activity, LawWritBean lawWritBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("lawWritBean", lawWritBean);
        IntentUtil.intentToActivity(activity, JudgmentDocumentDetailsAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_judgment_document_details;
    }

    @OnClick(R.id.igb_top)
    public void onViewClicked() {
        // Returns the scroll view to its top-left corner.
        slParent.scrollTo(0,0);
    }

    private void fillView() {
        // Guards against the activity being started without a bean.
        if (lawWritBean == null){
            return;
        }
        tvName.setText(lawWritBean.getName());
        // Shows only the first 10 characters of the publish time after the label. A shorter
        // publish time is shown whole.
        tvDate.setText("时间："+lawWritBean.getPublishTime().substring(0,Math.min(10,lawWritBean.getPublishTime().length())));
        tvCourtName.setText(lawWritBean.getCourtName());
        tvRemark.setText(lawWritBean.getDocumentNo());
        // The same helper that InFormationDetailsAct calls with an empty string is given the
        // document's content here.
        WebViewUtil.setWebViewSettingWithLoadData(webViewContent, lawWritBean.getContent());
    }
}
