/*
 * Lists the services of one service type in a pull-to-refresh list, with an image banner above it.
 * initData takes the type and its detail from the bundle. initViewAndUtil builds the list, starts
 * the banner empty, then fills the title and banner images from the detail. Paging is driven by
 * XPRefreshLoadUtil, which calls back with a page number and size; each response's JSON page
 * object goes back to it to fill the shared list that the adapter shows. Tapping a row records the
 * service id and opens either an agreement list or a purchase screen, depending on the row's data
 * type.
 */
package com.jm.fazhanggui.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.RecordsBean;
import com.jm.fazhanggui.bean.ServiceTypeDetailBean;
import com.jm.fazhanggui.bean.ServicesTypeBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.home.util.ServicesUtil;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ServiceListMoreAct extends MyTitleBarActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * list is shared by the adapter and xpRefreshLoadUtil, which fills it from page responses, so
     * it must stay the same instance.
     */
    private BaseRecyclerAdapter<RecordsBean> adapter;
    private List<RecordsBean> list = new ArrayList<RecordsBean>();
    private ServicesTypeBean servicesTypeBean;
    private ServiceTypeDetailBean serviceTypeDetailBean;
    private List<String> imageList;
    private XPRefreshLoadUtil<RecordsBean> xpRefreshLoadUtil;
    private ServicesUtil servicesUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_service_list_more;
    }

    /**
     * Both beans must be present for fillView to fill the screen, and every page request also
     * reads servicesTypeBean's id.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        servicesTypeBean = savedInstanceState.getParcelable("servicesTypeBean");
        serviceTypeDetailBean = savedInstanceState.getParcelable("serviceTypeDetailBean");
    }

    @Override
    public void initViewAndUtil() {
        // servicesUtil must exist before initRecyclerView, whose paging and click callbacks use
        // it. initBanner must come before fillView, which updates the banner it starts.
        servicesUtil = new ServicesUtil(getActivity());
        initRecyclerView();
        initBanner();
        fillView();
    }

    private void fillView() {
        if (servicesTypeBean == null || serviceTypeDetailBean == null) return;
        setTitleText(servicesTypeBean.getName());
        // viewPager holds comma-separated image paths: "a.jpg,b.jpg" becomes two banner images,
        // and a trailing comma adds no empty entry because split drops trailing empty strings.
        String viewPager = serviceTypeDetailBean.getViewPager();

        if (!TextUtils.isEmpty(viewPager)) {
            String[] split = viewPager.split(",");
            if (split != null && split.length > 0) {
                List<String> images = new ArrayList<>();
                for (String image : split) {
                    images.add(image);
                }
                banner.update(images);
            }
        }
    }

    private void initRecyclerView() {
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        LayoutManagerTool.Builder builder = new LayoutManagerTool.Builder(getActivity(), recyclerView);
        builder.canScroll(true)
                .build().linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<RecordsBean>(getActivity(), R.layout.item_home_hot_service, list) {
            @Override
            public void convert(ViewHolder holder, RecordsBean bean, int position) {
                ImageView iv_cover = holder.getView(R.id.iv_cover);
                TextView tv_name = holder.getView(R.id.tv_name);
                ImageView iv_money_head = holder.getView(R.id.iv_money_head);
                TextView tv_money_name = holder.getView(R.id.tv_money_name);
                TextView tv_money_count = holder.getView(R.id.tv_money_count);
                TextView tv_buy_service = holder.getView(R.id.tv_buy_service);
                TextView tv_content = holder.getView(R.id.tv_content);
                // Rows with data type 7 hide the money icon and label. The other branch shows them
                // again, which matters because recycled holders keep the previous row's
                // visibility.
                if (bean.getDataType() == 7) {
                    iv_money_head.setVisibility(View.GONE);
                    tv_money_name.setVisibility(View.GONE);
                } else {
                    iv_money_head.setVisibility(View.VISIBLE);
                    tv_money_name.setVisibility(View.VISIBLE);
                }
                GlideUtil.loadImage(ServiceListMoreAct.this.getActivity(), bean.getCover(), iv_cover);
                tv_name.setText(bean.getName());
                // The price text is DoubleUtil's formatting of the price, followed by 元, a slash
                // and the unit.
                tv_money_count.setText(DoubleUtil.toFormatString(bean.getPrice()) + "元" + "/" + bean.getUnit());

                // The intro is HTML, and an empty intro clears the text.
                if (!TextUtils.isEmpty(bean.getIntro())) {
                    tv_content.setText(Html.fromHtml(bean.getIntro()));
                } else {
                    tv_content.setText("");
                }
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The id request's result is ignored, and the navigation below does not
                        // wait for it.
                        servicesUtil.requestServicesId(bean.getId(), new RequestCallBack() {
                            @Override
                            public void success(Object result) {
                            }
                        });
                        // Type 7 rows open the agreement list with the field, name, id and price;
                        // all other rows open the purchase screen with the whole bean.
                        if (bean.getDataType() == 7) {
                            ModelAgreementListAct.actionStart(ServiceListMoreAct.this.getActivity(), bean.getField(), bean.getName(), bean.getId(), bean.getPrice(), bean);
                        } else {
                            BuyServiceAct.actionStart(ServiceListMoreAct.this.getActivity(), bean);
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);

        // startRefresh takes the list and adapter and calls httpListRecord whenever it needs a
        // page, passing the page number and page size.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int pageSize) {
                servicesUtil.requestServices(page, pageSize, servicesTypeBean.getId(), new RequestCallBack() {
                    @Override
                    public void success(Object result) {
                        // Refresh and load state is stopped first, so a response that lacks data
                        // or page still ends the refresh state.
                        xpRefreshLoadUtil.stopRefreshLoad();
                        JSONObject data = ((JSONObject) result).optJSONObject("data");
                        if (data == null) return;
                        // This local JSONObject page shadows the int page parameter inside the
                        // callback; refreshListData receives the JSON object.
                        JSONObject page = data.optJSONObject("page");
                        if (page == null) return;
                        xpRefreshLoadUtil.refreshListData(page, RecordsBean.class);
                    }

                    @Override
                    public void error(Object result) {
                        // Failures also stop refresh and load, after the base callback's own error
                        // handling.
                        super.error(result);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }

    /**
     * Finishes this screen when any screen posts RETURN_HOME, such as from ReservationSucceedAct's
     * home button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(MessageEvent event) {
        if (event.getId() == MessageEvent.RETURN_HOME) {
                finish();
        }
    }

    private void initBanner() {
        // The banner starts with an empty list; fillView's update supplies the real images.
        imageList = new ArrayList();
        imageList.clear();
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6)
                .setImageLoader(new GlideImageLoader())
                .setImages(imageList)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                })
                .start();
    }


    @Override
    public void initNetLink() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public static void actionStart(Context context, ServicesTypeBean servicesTypeBean, ServiceTypeDetailBean serviceTypeDetailBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("servicesTypeBean", servicesTypeBean);
        bundle.putParcelable("serviceTypeDetailBean", serviceTypeDetailBean);
        IntentUtil.intentToActivity(context, ServiceListMoreAct.class, bundle);
    }

    @Override
    protected void initTitle() {
        // The title starts empty; fillView sets the service type name through setTitleText.
        setTitle(true, "");
    }

    /**
     * Banner image loader that hands each path to Glide for the given ImageView.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }
}
