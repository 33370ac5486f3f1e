/*
 * Builds the home screen: a paged grid of service categories with index dots, and a non-scrolling
 * list of hot services loaded through a refresh helper. initViewAndUtil creates the shared
 * ServicesUtil and the hot list; initNetLink then fetches the categories, splits them into pages
 * of at most nine and gives the pages to a ViewPager whose page changes move the selected dot.
 * Tapping a category of type 0, 1 or 2 fetches its detail and opens a screen chosen by type and
 * record count. Tapping a hot service opens either an agreement list or a buy screen, depending on
 * its data type. servicesUtil is assigned in initViewAndUtil, so every request path depends on
 * that having run first.
 */
package com.jm.fazhanggui.ui.main.fgm;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.core.common.tools.utils.GuideIndexUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.tools.viewpager.ViewPagerViewUtil;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarFragment;
import com.jm.fazhanggui.bean.PageBean;
import com.jm.fazhanggui.bean.RecordsBean;
import com.jm.fazhanggui.bean.ServiceTypeDetailBean;
import com.jm.fazhanggui.bean.ServicesTypeBean;
import com.jm.fazhanggui.ui.home.BuyServiceAct;
import com.jm.fazhanggui.ui.home.CustomizedServiceAct;
import com.jm.fazhanggui.ui.home.ModelAgreementListAct;
import com.jm.fazhanggui.ui.home.ServiceListMoreAct;
import com.jm.fazhanggui.ui.home.ServiceListSingleAct;
import com.jm.fazhanggui.ui.home.util.ServicesUtil;
import com.jm.fazhanggui.ui.search.SearchAct;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeFgm extends MyTitleBarFragment {
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_guide_index)
    LinearLayout llGuideIndex;
    @BindView(R.id.recyclerView_hot_service)
    RecyclerView recyclerViewHotService;
    @BindView(R.id.smartRefresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private BaseRecyclerAdapter<RecordsBean> adapter;
    /**
     * Backing list of the hot-service adapter; xpRefreshLoadUtil fills it in place, so the adapter
     * and the helper must keep sharing this same instance.
     */
    private List<RecordsBean> list = new ArrayList<>();
    private XPRefreshLoadUtil<RecordsBean> xpRefreshLoadUtil;
    private ServicesUtil servicesUtil;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Created at the end of initViewPager with one dot per category page; the page listener moves
     * its selection.
     */
    private GuideIndexUtil guideIndexUtil;
    private ViewPagerViewUtil viewPagerViewUtil;

    /**
     * Codes compared against ServicesTypeBean.getType(). Only the first three trigger anything in
     * this class: a detail request and a screen chosen by code.
     */
    public final static int TYPE_LAWSUIT = 0;  //诉讼类
    public final static int TYPE_CONTRACT_REVIEW = 1;  // 合同审查
    public final static int TYPE_INVESTIGATE_AND_COLLECT_EVIDENCE = 2;     //调查取证
    public final static int TYPE_COLLECT_A_DEBT = 3;  //讨债
    public final static int TYPE_VISIT_A_PRISONER = 4;  //探监
    public final static int TYPE_OBTAIN_A_GUARANTOR_PENDING_TRIAL = 5;  //审前取保
    public final static int TYPE_PROPERTY_PRESERVATION = 6;   //财产保全
    public final static int TYPE_WRITE_A_COMPLAINT = 7;   //撰写状告
    public final static int TYPE_DRAFT_A_CONTRACT = 8;    //拟合同
    public final static int TYPE_CUSTOMIZED_SERVICE = 9;    //定制服务
    public final static int TYPE_PRIVATE_LAWYER = 10;    //私人律师

    /*
     * 起草合同
     * */
    public final static int TYPE_DRAFTING_CONTRACTS = 11;

    @Override
    public void initViewAndUtil(View rootView) {
        servicesUtil = new ServicesUtil(getActivity());
        // The pull-to-refresh gesture is turned off; hot-list data is still requested through
        // xpRefreshLoadUtil.startRefresh in initRecyclerView.
        smartRefreshLayout.setEnableRefresh(false);
        initRecyclerView();
    }

    /**
     * 创建一个recyclerView
     */
    private RecyclerView createRecyclerView(List<ServicesTypeBean> list) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        final List<ServicesTypeBean> dataList = new ArrayList<>();
        new LayoutManagerTool.Builder(getActivity(), recyclerView).size(3).build().gridLayoutMgr();
        final BaseRecyclerAdapter<ServicesTypeBean> adapter = new BaseRecyclerAdapter<ServicesTypeBean>(getActivity(), R.layout.item_service, dataList) {
            @Override
            public void convert(ViewHolder holder, final ServicesTypeBean bean, int position) {
                LinearLayout llService = holder.getView(R.id.ll_service);
                ImageView ivService = holder.getView(R.id.iv_service);
                TextView tvService = holder.getView(R.id.tv_service);
                GlideUtil.loadImage(getActivity(), bean.getIcon(), ivService);
                tvService.setText(bean.getName() != null ? bean.getName() : "");

                // Types 0, 1 and 2 all go through requestServiceTypeDetail; a tap on a category of
                // any other type does nothing.
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (bean.getType()) {
                            case TYPE_LAWSUIT:    //高级服务
                                requestServiceTypeDetail(bean);
                                break;
                            case TYPE_CONTRACT_REVIEW:     //合同审查
                                requestServiceTypeDetail(bean);
                                break;
                            case TYPE_INVESTIGATE_AND_COLLECT_EVIDENCE:
                                requestServiceTypeDetail(bean);
                                break;
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        //设置数据
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
        return recyclerView;
    }

    /**
     * Requests page 1 with size 10 of the services under the category id and parses "data" into a
     * ServiceTypeDetailBean. A missing data object, a failed parse or a null page ends the
     * callback silently, so no screen opens.
     */
    private void requestServiceTypeDetail(final ServicesTypeBean bean) {
        servicesUtil.requestServices(1L, 10L, bean.getId(), new RequestCallBack() {
            @Override
            public void success(Object response) {
                JSONObject jObj = ((JSONObject) response).optJSONObject("data");
                if (jObj == null) {
                    return;
                }
                ServiceTypeDetailBean serviceTypeDetailBean = GsonUtil.gsonToBean(jObj, ServiceTypeDetailBean.class);
                if (serviceTypeDetailBean == null) {
                    return;
                }

                PageBean page = serviceTypeDetailBean.getPage();
                if (page == null) {
                    return;
                }

                // Type 0 opens the single-service screen only when exactly one record comes back;
                // null, zero or two or more records open the list screen. For example, three
                // records open ServiceListMoreAct. Types 1 and 2 pass the first record to
                // CustomizedServiceAct or BuyServiceAct, and open nothing when the records are
                // null or empty.
                switch (bean.getType()) {
                    case TYPE_LAWSUIT:    //高级服务
                        if (page.getRecords() != null && page.getRecords().size() == 1) {
                            ServiceListSingleAct.actionStart(getActivity(), bean, serviceTypeDetailBean);
                        } else {
                            ServiceListMoreAct.actionStart(getActivity(), bean, serviceTypeDetailBean);
                        }

                        break;
                    case TYPE_CONTRACT_REVIEW:     //合同审查
                        if (page.getRecords() != null && page.getRecords().size() >= 1) {
                            CustomizedServiceAct.actionStart(getActivity(), page.getRecords().get(0));
                        }
                        break;
                    case TYPE_INVESTIGATE_AND_COLLECT_EVIDENCE:     //调查取证
                        if (page.getRecords() != null && page.getRecords().size() >= 1) {
                            BuyServiceAct.actionStart(getActivity(), page.getRecords().get(0));
                        }
                        break;


                }


            }
        });
    }

    @Override
    public void initNetLink() {

        requestServiceTypeList();
    }

    private void requestServiceTypeList() {
        servicesUtil.requestServicesType(new RequestCallBack() {
            @Override
            public void success(Object response) {
                // The response is cast straight to a list of ServicesTypeBean, so
                // requestServicesType has to deliver that type to this callback.
                List<ServicesTypeBean> list = (List<ServicesTypeBean>) response;
                initViewPager(list);
            }
        });
    }

    /**
     * Turns the category list into ViewPager pages and then builds one index dot per page.
     */
    private void initViewPager(List<ServicesTypeBean> list) {
        final List<View> views = new ArrayList<>();
        //循环创建recyclerView
        views.addAll(createRecyclerViewList(list));
        viewPagerViewUtil = new ViewPagerViewUtil(viewPager, views);
        viewPagerViewUtil.initViewPager();
        viewPagerViewUtil.setPageSelectedListener(new ViewPagerViewUtil.PageSelectedListener() {
            @Override
            public void onPageSelected(int position) {

                guideIndexUtil.selectIndex(position);
            }
        });
        // The dot count equals the page count; home_lb_rel and home_lb_unrel are the selected and
        // unselected drawables, spaced with a margin of 18.
        guideIndexUtil = new GuideIndexUtil(getContext(), llGuideIndex, R.drawable.home_lb_rel, R.drawable.home_lb_unrel, views.size());
        guideIndexUtil.setIndexMargin(18);
        guideIndexUtil.initGuideIndex();
    }

    /**
     * Groups categories into pages of nine. For example, 20 categories give pages of 9, 9 and 2.
     * Exactly 18 give two pages, because the counter resets and tempList is already empty when the
     * loop ends. An empty list gives no pages.
     */
    private List<RecyclerView> createRecyclerViewList(List<ServicesTypeBean> list) {
        List<RecyclerView> recyclerViewList = new ArrayList<>();
        List<ServicesTypeBean> tempList = new ArrayList<>();
        int i = 0;
        for (ServicesTypeBean bean : list) {
            tempList.add(bean);
            i++;
            if (i >= 9) {
                recyclerViewList.add(createRecyclerView(tempList));
                i = 0;
                tempList.clear();
            }
        }
        // Adds the last, partly filled page, if any categories are left over.
        if (tempList.size() != 0) {
            recyclerViewList.add(createRecyclerView(tempList));
        }

        return recyclerViewList;
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_home_fgm;
    }

    @Override
    protected void initTitle() {
        // The home screen shows no title bar.
        hideTitleBar();
    }

    /**
     * Sets up the hot-service list and starts its first load through xpRefreshLoadUtil, which
     * calls back into httpListRecord with a page index and size.
     */
    private void initRecyclerView() {
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), smartRefreshLayout);
        // canScroll(false), together with the nested-scrolling and focus settings after
        // setAdapter, keeps this list from scrolling on its own.
        new LayoutManagerTool.Builder(getActivity(), recyclerViewHotService).canScroll(false).build().linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<RecordsBean>(getActivity(), R.layout.item_home_hot_service, list) {
            @Override
            public void convert(ViewHolder holder, final RecordsBean bean, int position) {
                LinearLayout llParent = holder.getView(R.id.ll_parent);
                ImageView ivCover = holder.getView(R.id.iv_cover);
                TextView tvName = holder.getView(R.id.tv_name);
                ImageView ivMoneyHead = holder.getView(R.id.iv_money_head);
                TextView tvMoneyName = holder.getView(R.id.tv_money_name);
                TextView tvMoneyCount = holder.getView(R.id.tv_money_count);
                TextView tvService = holder.getView(R.id.tv_buy_service);
                TextView tvContent = holder.getView(R.id.tv_content);

                // Data type 7 hides the money icon and label; the price text still shows. The same
                // code picks the agreement-list screen on click.
                if (bean.getDataType() == 7) {
                    ivMoneyHead.setVisibility(View.GONE);
                    tvMoneyName.setVisibility(View.GONE);
                } else {
                    ivMoneyHead.setVisibility(View.VISIBLE);
                    tvMoneyName.setVisibility(View.VISIBLE);
                }

                GlideUtil.loadImage(getActivity(), bean.getCover(), ivCover);
                tvName.setText(bean.getName());
                // Shows the price formatted by DoubleUtil, followed by "元/" and the unit, for
                // example price and unit "次" giving "<formatted price>元/次".
                tvMoneyCount.setText(DoubleUtil.toFormatString(bean.getPrice()) + "元/" + bean.getUnit());

                // The intro is rendered as HTML when it is non-empty; otherwise the text is cleared.
                if (!TextUtils.isEmpty(bean.getIntro())) {
                    tvContent.setText(Html.fromHtml(bean.getIntro()));

                } else {
                    tvContent.setText("");
                }
                llParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The by-id request has an empty success handler, and the navigation below
                        // does not wait for it; both happen on the same tap.
                        servicesUtil.requestServicesId(bean.getId(), new RequestCallBack() {
                            @Override
                            public void success(Object response) {

                            }
                        });
                        if (bean.getDataType() == 7) {  //如果是合同类型
                            // Type 7 passes the field, name, id, price and the whole bean to the
                            // agreement list.
                            ModelAgreementListAct.actionStart(getActivity(), bean.getField(), bean.getName(), bean.getId(), bean.getPrice(), bean);
                        } else {
                            BuyServiceAct.actionStart(getActivity(), bean);
                        }

                    }
                });
            }
        };
        recyclerViewHotService.setAdapter(adapter);
        recyclerViewHotService.setNestedScrollingEnabled(false);
        recyclerViewHotService.setHasFixedSize(true);
        recyclerViewHotService.setFocusable(false);

        // On success the loading indicator is stopped first, and then the "data" object is parsed
        // into RecordsBean rows and merged into list. An error only stops the indicator, so the
        // list keeps its previous rows.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int pageIndex, int pageSize) {
                servicesUtil.requestServicesHot(pageIndex, pageSize, new RequestCallBack() {
                    @Override
                    public void success(Object response) {
                        // The hot-services response is expected to be a JSONObject; its "data"
                        // object is what refreshListData parses.
                        JSONObject jsonObject = (JSONObject) response;
                        //结束刷新加载
                        xpRefreshLoadUtil.stopRefreshLoad();

                        //刷新列表数据
                        xpRefreshLoadUtil.refreshListData(jsonObject.optJSONObject("data"), RecordsBean.class);
                    }

                    @Override
                    public void error(Object response) {
                        super.error(response);
                        //结束刷新加载
                        xpRefreshLoadUtil.stopRefreshLoad();

                    }
                });
            }
        });
    }

    @OnClick(R.id.ll_search)
    public void onViewClicked(View view) {
        // Only the search row is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.ll_search:
                SearchAct.actionStart(getActivity());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Binds the annotated fields to the inflated root and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound view fields; calling unbind a second time on the same Unbinder throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
