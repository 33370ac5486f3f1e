/*
 * Shows one tab of the user's after-sale refund orders as a paged RecyclerView with
 * pull-to-refresh. initData maps the tab position from the fragment arguments to a status filter
 * in index. initViewAndUtil builds the adapter and then hands dataList and that adapter to
 * XPRefreshLoadUtil, whose page callback asks UserInfoUtil for after-sale orders using the filter.
 * After a successful reply the data object goes to refreshListData, the spinner stops, and the
 * not-found frame appears when dataList is empty. Tapping a card or its after-sale button opens
 * ApplyForRefundDetailsAct for that order.
 */
package com.jm.fazhanggui.ui.mine.fgm;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.adapter.AfterSaleRecyclerAdapter;
import com.jm.fazhanggui.base.MyTitleBarFragment;
import com.jm.fazhanggui.bean.AfterSaleBean;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.ui.mine.act.ApplyForRefundDetailsAct;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyAfterSaleFgm extends MyTitleBarFragment {


    /**
     * Status filter sent with each page request: tab 0 becomes -1, 1 becomes 6, 2 becomes 7 and 3
     * becomes 5, while other positions pass through unchanged.
     */
    private int index;
    @BindView(R.id.recyclerView_content)
    RecyclerView recyclerViewContent;
    @BindView(R.id.smartRefresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fl_not_find)
    FrameLayout flNotFind;
    private LinearLayoutManager layoutManager;
    private AfterSaleRecyclerAdapter adapter;
    /**
     * Rows shared by the adapter and XPRefreshLoadUtil; showEmptyView reads its size.
     */
    private List<AfterSaleBean> dataList = new ArrayList<AfterSaleBean>();
    private XPRefreshLoadUtil<AfterSaleBean> xpRefreshLoadUtil;
    private UserInfoUtil userInfoUtil;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reads the tab position from getArguments, so the fragment needs an arguments bundle
        // before initData runs.
        index = getArguments().getInt("index");
        switch (index) {
            case 0:
                index = -1;
                break;
            case 1:
                index = 6;
                break;
            case 2:
                index = 7;
                break;
            case 3:
                index = 5;
                break;
        }
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_my_after_sale_fgm;
    }

    @Override
    public void initViewAndUtil(View convertView) {
        userInfoUtil = new UserInfoUtil(getActivity());
        initRecyclerView();
        initRefreshLayoutAndRecyclerView();
    }

    /**
     * initRecyclerView runs again here, replacing the adapter set earlier with a new one over the
     * same dataList. That newer adapter is the one passed to startRefresh.
     */
    private void initRefreshLayoutAndRecyclerView() {
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), smartRefreshLayout);
        initRecyclerView();
        xpRefreshLoadUtil.startRefresh(dataList, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int pageIndex, int pageSize) {
                // Called by XPRefreshLoadUtil for each refresh or load-more with a page index and
                // size; the filter index is sent along with them.
                userInfoUtil.requestMineAfterSaleOrder(pageIndex, pageSize, index, new RequestCallBack() {
                    @Override
                    public void success(Object t) {
                        // Passes the reply's data object to refreshListData as AfterSaleBean rows
                        // before stopping the spinner and updating the not-found frame.
                        xpRefreshLoadUtil.refreshListData(((JSONObject) t).optJSONObject("data"), AfterSaleBean.class);
                        xpRefreshLoadUtil.stopRefreshLoad();
                        showEmptyView();
                    }

                    @Override
                    public void error(Object t) {
                        super.error(t);
                        // A failed request stops the spinner but leaves the not-found frame as it
                        // was.
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }

    private void showEmptyView() {
        // A list answered after the pager destroyed this tab's view has no view left to show.
        if (flNotFind == null) return;
        if (dataList != null && dataList.size() == 0) {
            flNotFind.setVisibility(View.VISIBLE);
        } else {
            flNotFind.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    private void initRecyclerView() {
        LayoutManagerTool layoutManagerTool = new LayoutManagerTool.Builder(getActivity(), recyclerViewContent).build();
        // Keeps the linear layout manager built for the list in layoutManager.
        layoutManager = layoutManagerTool.linearLayoutMgr();
        adapter = new AfterSaleRecyclerAdapter(getActivity(), dataList) {
            @Override
            public void convert(ViewHolder holder, AfterSaleBean dataBean, int position) {
                CardView cardView = (CardView) holder.getView(R.id.cardView_parent);
                TextView tvCompany = (TextView) holder.getView(R.id.tv_company);
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                TextView tvMoney = (TextView) holder.getView(R.id.tv_money);
                ImageView ivHead = (ImageView) holder.getView(R.id.iv_head);
                TextView tvLawName = (TextView) holder.getView(R.id.tv_lawyer_name);
                TextView tvOrderState = (TextView) holder.getView(R.id.tv_state);
                // Only codes 5, 6 and 7 get a label (refund succeeded, under review, refund
                // failed); any other code leaves the text a recycled row held before.
                if (tvOrderState != null) {
                    switch (dataBean.getStatus()) {
                        case 5:
                            tvOrderState.setText("退款成功");
                            break;
                        case 6:
                            tvOrderState.setText("审核中");
                            break;
                        case 7:
                            tvOrderState.setText("退款失败");
                            break;
                    }
                }
                if (tvCompany != null) {
                    tvCompany.setText(dataBean.getOffice());
                }
                if (tvName != null) {
                    tvName.setText(dataBean.getName());
                }
                // The formatted amount gets a yuan suffix; an exception while formatting is
                // printed and the old text stays.
                if (tvMoney != null) {
                    try {
                        tvMoney.setText(DoubleUtil.toFormatString(dataBean.getAmount()) + "元");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (ivHead != null) {
                    // Loads the lawyer's avatar into the head image through GlideUtil.
                    GlideUtil.loadImage(getActivity(), dataBean.getLawAvatar(), ivHead);
                }
                if (tvLawName != null) {
                    tvLawName.setText(dataBean.getLawName());
                }

                // The block below sets the button's listener again whenever the button exists, so
                // the listener set here for status 6 is always replaced.
                switch (dataBean.getStatus()) {
                    case 6:
                        holder.getView(R.id.btn_after_sale).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        break;
                }
                if (holder.getView(R.id.btn_after_sale)!=null) {
                    holder.getView(R.id.btn_after_sale).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ApplyForRefundDetailsAct.actionStart(getActivity(), dataBean, true);
                        }
                    });
                }

                // The card itself opens the same refund details as the button, so a tap anywhere
                // on the row leads there; cardView is used without a null check.
                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApplyForRefundDetailsAct.actionStart(getActivity(), dataBean, true);
                    }
                });
            }
        };
        recyclerViewContent.setAdapter(adapter);
    }


    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds fields through MyAfterSaleFgm_ViewBinding and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; a second call throws, because the binding refuses to clear twice.
        unbinder.unbind();
    }

    @Override
    public void initNetLink() {

    }
}
