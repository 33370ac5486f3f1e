/*
 * Shows the news tab: an auto-playing image banner above a paged, pull-to-refresh list of news
 * items. initViewAndUtil sets up the list and XPRefreshLoadUtil, which calls back with a page
 * index and size. That page is fetched through NewInformationUtil and the response's data object
 * goes back to the helper. The banner is configured in the same step and filled by initNetLink's
 * request. Tapping a card or a banner image opens InFormationDetailsAct with that item's id, and
 * autoplay follows onStart and onStop.
 */
package com.jm.fazhanggui.ui.main.fgm;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarFragment;
import com.jm.fazhanggui.bean.NewInformationBean;
import com.jm.fazhanggui.bean.NewsBannerBean;
import com.jm.fazhanggui.bean.TestBean;
import com.jm.fazhanggui.ui.main.util.NewInformationUtil;
import com.jm.fazhanggui.ui.newInformation.InFormationDetailsAct;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewInformationFgm extends MyTitleBarFragment {
    @BindView(R.id.banner)
    Banner banner;
    /**
     * The banner click handler looks up the news id here by the clicked position.
     */
    private List<NewsBannerBean> imageList;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private XPRefreshLoadUtil<NewInformationBean> xpRefreshLoadUtil;
    private BaseRecyclerAdapter<NewInformationBean> adapter;
    /**
     * The same list instance is handed to the adapter and to startRefresh, so both work on one
     * backing list.
     */
    private List<NewInformationBean> list = new ArrayList<>();

    private List<  TestBean> serviceList;
    private NewInformationUtil newInformationUtil;
    Unbinder unbinder;

    @Override
    public void initViewAndUtil(View view) {
        newInformationUtil = new NewInformationUtil(getContext());
        initRecyclerView();
        initBanner();
    }

    private void initBanner() {
        imageList = new ArrayList<>();
        imageList.clear();
        // Uses a centered circle indicator and GlideImageLoader, which expects NewsBannerBean
        // items rather than plain URLs.
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setIndicatorGravity(BannerConfig.CENTER)
                .setImageLoader(new GlideImageLoader())
                .setImages(imageList)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        InFormationDetailsAct.actionStart(getActivity(),imageList.get(position).getNewsId());
                    }
                })
                .start();
    }

    private void initRecyclerView() {
        // 基础UI
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        // A scrollable vertical linear layout for the news cards.
        LayoutManagerTool manager = new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .canScroll(true) // 可滑动
                .build();
        // 设置布局
        manager.linearLayoutMgr();
        // 设置适配器
        adapter = new BaseRecyclerAdapter<NewInformationBean>(getActivity(), R.layout.item_new_information, list) {
            @Override
            public void convert(ViewHolder holder, final NewInformationBean bean, int position) {
                CardView cardView = (CardView) holder.getView(R.id.cardView_parent);
                ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
                TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                TextView tvDate = (TextView) holder.getView(R.id.tv_date);
                GlideUtil.loadImage(getContext(), bean.getCover(), ivImg);
                tvTitle.setText(bean.getTitle());
                tvName.setText(bean.getAuthor());
                // 只显示日期部分
                tvDate.setText(bean.getCreatedTime().substring(0, 10));
                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InFormationDetailsAct.actionStart(getActivity(), bean.getId());
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // 开启下拉刷新及上拉加载
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int pageIndex, int pageSize) {
                newInformationUtil.requestNewsList(pageIndex, pageSize, new RequestCallBack() {
                    @Override
                    public void success(Object object) {
                        // optJSONObject returns null when the response has no "data" object.
                        // Whatever results is passed to the helper together with the bean class to
                        // parse items into.
                        xpRefreshLoadUtil.refreshListData(((JSONObject) object).optJSONObject("data"), NewInformationBean.class);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }

                    @Override
                    public void error(Object object) {
                        super.error(object);
                        // The loading indicator is stopped on failure as well as on success, so it
                        // never stays spinning.
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }

    // 测试数据填充
    private void initServiceDataList() {
        // Builds ten default TestBean objects into serviceList.
        serviceList = new ArrayList<>();
        TestBean bean;
        for (int i = 0; i < 10; i++) {
            bean = new TestBean();
            serviceList.add(bean);
        }
    }

    @Override
    public void initNetLink() {
            requestNewsBannerData();
    }

    //获取新闻轮播图列表
    private void requestNewsBannerData() {
        newInformationUtil.requestNewsViewPager(new RequestCallBack() {
            @Override
            public void success(Object jsonObject) {
                // The helper's result is cast to a list of NewsBannerBean. banner.update replaces
                // the banner images, and each item reaches GlideImageLoader as its path.
                List<NewsBannerBean> data = (List<NewsBannerBean>) jsonObject;
                banner.update(data);
            }
        });
    }

    @Override
    public void onStart() {
        // Autoplay runs only while the fragment is started. onStop pauses it.
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    @Override
    protected void initTitle() {
        setTitle("新资讯");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Clears the views bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_new_information_fgm;
    }
    private class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path is an element of the banner's image list. Anything other than a NewsBannerBean
            // would fail this cast with ClassCastException.
            NewsBannerBean object = (NewsBannerBean) path;
            Glide.with(context).load(object.getCover()).into(imageView);
        }
    }
}
