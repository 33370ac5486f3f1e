/*
 * Shows a paged, pull-to-refresh list of law search results for a keyword, with the search type
 * taken from the fragment's "Type" argument. searchKeyword stores the keyword and asks
 * XPRefreshLoadUtil to reload. The util's callback then requests one page through LawModulesUtil,
 * and on success feeds the response's "data" object into the list that is shared with the adapter.
 * showSearchResult then switches between the list and a "not found" message. Tapping a row fetches
 * the item's details and opens a charge, law or guide detail screen, chosen by the item's type.
 */
package com.jm.fazhanggui.ui.search;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.tools.utils.TextSetColorAndClickUtil;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarFragment;
import com.jm.fazhanggui.bean.LawCommonBean;
import com.jm.fazhanggui.bean.LawsSearchBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.lawLibrary.ChargeDetailsAct;
import com.jm.fazhanggui.ui.lawLibrary.GuideDetailsAct;
import com.jm.fazhanggui.ui.lawLibrary.LawDetailsAct;
import com.jm.fazhanggui.ui.main.util.LawModulesUtil;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SearchResultFgm extends MyTitleBarFragment {

    public static final int TYPE_SEARCH_DEFAULT = 1;//默认
    public static final int TYPE_SEARCH_OTHER = 2;

    @BindView(R.id.recyclerView_content)
    RecyclerView recyclerViewContent;
    @BindView(R.id.smartRefresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_not_find)
    TextView tvNotFind;

    /**
     * Set in onCreateView and released in onDestroyView; releasing it nulls the bound views.
     */
    Unbinder unbinder;
    private BaseRecyclerAdapter<LawsSearchBean> adapter;
    private XPRefreshLoadUtil<LawsSearchBean> xpRefreshLoadUtil;
    /**
     * Starts empty, so page loads issue no request until searchKeyword supplies a non-empty
     * keyword.
     */
    private String keyword = "";
    /**
     * Same list instance used by the adapter, by XPRefreshLoadUtil when it fills pages, and by
     * showSearchResult to test for no results.
     */
    private List<LawsSearchBean> list = new ArrayList<>();
    private int searchType; // 搜索类型
    private TextSetColorAndClickUtil textSetColorAndClickUtil;
    private LawModulesUtil lawModulesUtil;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getArguments() must be non-null here; if the "Type" key is absent, getInt returns 0.
        searchType = getArguments().getInt("Type");
    }

    @Override
    public void initViewAndUtil(View view) {
        lawModulesUtil = new LawModulesUtil(getActivity());
        initRecyclerView();
    }

    @Override
    public void initNetLink() {
        hideTitleBar();
    }

    /**
     * Before initRecyclerView has created xpRefreshLoadUtil, the keyword is only stored and no
     * request is made here.
     */
    public void searchKeyword(String keyword) {
        this.keyword = keyword;
        if (xpRefreshLoadUtil != null) {
            xpRefreshLoadUtil.reloadListData();
        }
    }

    private void initRecyclerView() {
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), smartRefreshLayout);
        LayoutManagerTool layoutManager = new LayoutManagerTool
                .Builder(getActivity(), recyclerViewContent)
                .canScroll(true)
                .build();
        //设置RecyclerView管理器
        layoutManager.linearLayoutMgr();
        // Binds one result row; the whole card (fl_parent) is the tap target.
        adapter = new BaseRecyclerAdapter<LawsSearchBean>(getActivity(), R.layout.item_search_result, list) {
            @Override
            public void convert(ViewHolder holder, LawsSearchBean dataBean, int position) {
                FrameLayout flParent = holder.getView(R.id.fl_parent);
                TextView tvTitle = holder.getView(R.id.tv_title);
                TextView tvContent = holder.getView(R.id.tv_content);

                // An explicit empty string is set so a recycled row does not keep the previous
                // item's title.
                if (dataBean.getName() != null) {
                    tvTitle.setText(dataBean.getName());
                } else {
                    tvTitle.setText("");
                }
                if (!TextUtils.isEmpty(dataBean.getContent())) {
                    // Content is parsed as HTML markup, so tags in it are rendered as formatting
                    // rather than shown as text.
                    tvContent.setText(Html.fromHtml(dataBean.getContent()));
                } else {
                    tvContent.setText("");
                }

                flParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The numeric id is turned into a string for the detail request, and the
                        // row's type selects the destination in requestDetailById.
                        requestDetailById(dataBean.getId() + "", dataBean.getType());
                    }
                });
            }
        };
        recyclerViewContent.setAdapter(adapter);

        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int i, int size) {
                // With an empty keyword, this path makes no request and does not call
                // stopRefreshLoad.
                if (!TextUtils.isEmpty(keyword)) {
                    lawModulesUtil.requestLawSearch(i, size, keyword, searchType, new RequestCallBack() {
                        @Override
                        public void success(Object obj) {
                            // Page data is read from the "data" object of the response JSON and
                            // parsed into LawsSearchBean entries.
                            xpRefreshLoadUtil.refreshListData(((JSONObject) obj).optJSONObject("data"), LawsSearchBean.class);
                            xpRefreshLoadUtil.stopRefreshLoad();
                            // tvNotFind is null once onDestroyView has unbound the views, so a
                            // response that arrives after that skips the view updates.
                            if (tvNotFind != null) {
                                showSearchResult();
                            }
                        }

                        @Override
                        public void error(Object obj) {
                            // On failure only the refresh or load indicator is stopped; the list
                            // and the empty-state view stay as they were.
                            super.error(obj);
                            xpRefreshLoadUtil.stopRefreshLoad();
                        }
                    });
                }
            }
        });

    }

    /**
     * 判断法律库详情跳转哪一页 1:收费 2:法条 3:指南
     *
     * @param id   id
     * @param type 类型
     */
    private void requestDetailById(String id, int type) {
        // Types 1, 2 and 3 each fetch a LawCommonBean and open charge, law or guide details; any
        // other type does nothing, and a null bean opens no screen.
        switch (type) {
            case 1:  //收费
                lawModulesUtil.requestLawChargesId(id, new RequestCallBack() {
                    @Override
                    public void success(Object object) {
                        LawCommonBean bean = (LawCommonBean) object;
                        if (bean != null) {
                            ChargeDetailsAct.actionStart(getActivity(), bean);
                        }
                    }
                });
                break;
            case 2:  //法条
                lawModulesUtil.requestLawsID(id, new RequestCallBack() {
                    @Override
                    public void success(Object object) {
                        LawCommonBean bean = (LawCommonBean) object;
                        if (bean != null) {
                            LawDetailsAct.actionStart(getActivity(), bean);
                        }
                    }
                });
                break;
            case 3:  //指南
                lawModulesUtil.requestLawLegalTeamId(id, new RequestCallBack() {
                    @Override
                    public void success(Object object) {
                        LawCommonBean bean = (LawCommonBean) object;
                        if (bean != null) {
                            GuideDetailsAct.actionStart(getActivity(), bean);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Called only after a successful load; an empty list hides the refresh layout and shows the
     * message, otherwise the list is shown.
     */
    private void showSearchResult() {
        if (list.isEmpty() || list.size() <= 0) {
            tvNotFind.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.GONE);
            String strNotFind = "没有搜索到“" + keyword + "”相关内容";
            tvNotFind.setText(strNotFind);
            textSetColorAndClickUtil = new TextSetColorAndClickUtil(tvNotFind, strNotFind);
            // The prefix "没有搜索到“" is six characters, so the keyword starts at index 6. For
            // example, the keyword "合同" is colored over the range 6 to 8.
            int beginIndex = 6;
            int endIndex = beginIndex + keyword.length();
            textSetColorAndClickUtil.setColorAndClick(beginIndex, endIndex, Color.parseColor("#232323"), new TextSetColorAndClickUtil.TextClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        } else {
            tvNotFind.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout first; binding must follow so the @BindView fields
        // point into this view tree.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls recyclerViewContent, smartRefreshLayout and tvNotFind, which the null check in the
        // search success callback relies on.
        unbinder.unbind();
    }


    @Override
    protected int layoutResID() {
        return R.layout.fragment_search_result_fgm;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(MessageEvent messageEvent) {
    }
}
