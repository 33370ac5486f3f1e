/*
 * Shows a single purchasable legal service: initData reads two Parcelable beans from the launch
 * Bundle that actionStart builds, and fillView copies the first record of the detail bean's page
 * into the name, cover image, web-rendered intro, price line and appendix link. Both the buy
 * button and the link click handler re-derive that same first record. If a bean, the page, the
 * record list or its first entry is missing, they quietly do nothing. A RETURN_HOME event closes
 * the screen.
 */
package com.jm.fazhanggui.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.font.WebViewUtil;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.RecordsBean;
import com.jm.fazhanggui.bean.ServiceTypeDetailBean;
import com.jm.fazhanggui.bean.ServicesTypeBean;
import com.jm.fazhanggui.config.MessageEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceListSingleAct extends MyTitleBarActivity {
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.iv_money_head)
    ImageView ivMoneyHead;
    @BindView(R.id.tv_money_name)
    TextView tvMoneyName;
    @BindView(R.id.tv_money_count)
    TextView tvMoneyCount;
    @BindView(R.id.btn_buy_service)
    Button btnBuyService;
    @BindView(R.id.tv_service_content)
    TextView tvServiceContent;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_link)
    TextView tvLink;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Type-level bean from the launch Bundle; supplies the title, and the fallback service name
     * when no record is available.
     */
    private ServicesTypeBean servicesTypeBean;
    /**
     * Detail bean whose page's first record drives every other piece of the screen and both click
     * actions.
     */
    private ServiceTypeDetailBean serviceTypeDetailBean;

    @Override
    protected int layoutResID() {
        return R.layout.activity_service_list_single;
    }

    @Override
    protected void initData(Bundle data) {
        super.initData(data);
        // The keys must match those written in actionStart; a missing key yields null, which
        // fillView and onViewClicked treat as "show nothing".
        servicesTypeBean = data.getParcelable("ServicesTypeBean");
        serviceTypeDetailBean = data.getParcelable("ServiceTypeDetailBean");
    }



    @Override
    public void initViewAndUtil() {
        fillView();
    }

    /**
     * Each early return leaves the later views at their layout defaults, so a partial bean still
     * shows the title and type name.
     */
    private void fillView() {
        if(servicesTypeBean == null || serviceTypeDetailBean == null) return;
        tvServiceName.setText(servicesTypeBean.getName());

        setTitleText(servicesTypeBean.getName());

        if(serviceTypeDetailBean.getPage() == null) return;
        List<RecordsBean> records = serviceTypeDetailBean.getPage().getRecords();
        if(records == null || records.size() <= 0) return;
        RecordsBean recordsBean = records.get(0);
        if(recordsBean == null) return;

        GlideUtil.loadImage(getActivity(),recordsBean.getCover(),ivPic);

        // Overwrites the type name set above with the record's own name; the screen title keeps
        // the type name.
        tvServiceName.setText(recordsBean.getName());
        //处理介绍
        if(!TextUtils.isEmpty(recordsBean.getIntro())) {
            WebViewUtil.setWebViewSettingWithLoadData(webView, recordsBean.getIntro());
        }
        //处理价格
        tvMoneyCount.setText(DoubleUtil.toFormatString(recordsBean.getPrice())+"元/"+recordsBean.getUnit());
        //处理链接
        if(!TextUtils.isEmpty(recordsBean.getAppendixName())){
            // Wraps the appendix name as "附：《name》"; with no name the link text keeps its layout
            // value, but it stays clickable.
            tvLink.setText("附："+"《"+recordsBean.getAppendixName()+"》");
        }
    }

    @Override
    protected void initTitle() {
        setTitle(true, "");
    }

    @Override
    public void initNetLink() {

    }

    /**
     * Packs both beans under the keys initData reads back, so the two methods must change
     * together.
     */
    public static void actionStart(Context context,ServicesTypeBean servicesTypeBean,ServiceTypeDetailBean serviceTypeDetailBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ServicesTypeBean",servicesTypeBean);
        bundle.putParcelable("ServiceTypeDetailBean", serviceTypeDetailBean);
        IntentUtil.intentToActivity(context, ServiceListSingleAct.class,bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and looks views up in the window's decor view, so the
        // content view must already be set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_buy_service, R.id.tv_link})
    public void onViewClicked(View view) {
        // Same guard chain as fillView: a click does nothing unless the first record exists, and
        // both targets act only on that record.
        if(servicesTypeBean == null) return;
        if(serviceTypeDetailBean == null) return;
        if(serviceTypeDetailBean.getPage() == null) return;
        List<RecordsBean> records = serviceTypeDetailBean.getPage().getRecords();
        if(records == null || records.size() <= 0) return;
        RecordsBean recordsBean = records.get(0);
        if(recordsBean == null) return;

        switch (view.getId()) {
            case R.id.btn_buy_service:
                // data type 7 opens the model agreement list
                if (recordsBean.getDataType() == 7) {
                    ModelAgreementListAct.actionStart(getActivity(), recordsBean.getField(), recordsBean.getName(), recordsBean.getId(), recordsBean.getPrice(), recordsBean);
                } else {
                    BuyServiceAct.actionStart(getActivity(), recordsBean);
                }
                break;
            case R.id.tv_link:
                PublicRichTextAct.actionStart(this, recordsBean.getAppendixName(), recordsBean.getAppendixContent());
                break;
        }
    }

    /**
     * Runs on the main thread, so finish is always called from the UI thread whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(MessageEvent event) {
        if (event.getId() == MessageEvent.RETURN_HOME) {
            finish();
        }
    }
}
