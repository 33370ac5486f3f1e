/*
 * Shows one status tab of a lawyer's order list as a paged RecyclerView with pull-to-refresh.
 * initData turns the tab position from the bundle into the status filter held in index.
 * initViewAndUtil then builds the adapter and hands list and adapter to XPRefreshLoadUtil, whose
 * page callback asks UserInfoUtil for that page using the filter. After each successful reply the
 * spinner stops and the empty label is set from the size of list. Each row opens
 * LawyerOrderDetailAct for its order.
 */
package com.jm.fazhanggui.ui.mine.fgm;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarFragment;
import com.jm.fazhanggui.bean.MineOrderBean;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.ui.mine.act.LawyerOrderDetailAct;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LawyerOrderListFgm extends MyTitleBarFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Rows shared by the adapter and XPRefreshLoadUtil; showEmptyView reads its size after each
     * load.
     */
    private List<MineOrderBean> list = new ArrayList<>();
    private BaseRecyclerAdapter<MineOrderBean> adapter;

    private XPRefreshLoadUtil<MineOrderBean> xpRefreshLoadUtil;
    private UserInfoUtil userInfoUtil;
    /**
     * Status filter sent with every page request, mapped by initData from the tab position (tab 0
     * becomes -1, tab 3 becomes 4).
     */
    private int index;

    @Override
    public void initViewAndUtil(View convertView) {
        userInfoUtil = new UserInfoUtil(getActivity());
        initRecyclerView();
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    private void initRecyclerView() {
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        // Gives the RecyclerView a scrollable linear layout manager; the returned manager is not
        // kept.
        LayoutManagerTool layoutManagerTool = new LayoutManagerTool.Builder(getActivity(), recyclerView).canScroll(true).build();
        layoutManagerTool.linearLayoutMgr();
        // Binds each order row from item_lawyer_order. tvName, tvMoney and tvOffice are
        // null-checked before use, while tvStatus and tvTime are used directly.
        adapter = new BaseRecyclerAdapter<MineOrderBean>(getActivity(), R.layout.item_lawyer_order, list) {

            @Override
            public void convert(ViewHolder holder, MineOrderBean dataBean, int position) {
                TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                TextView tvMoney = (TextView) holder.getView(R.id.tv_money);
                TextView tvTime = (TextView) holder.getView(R.id.tv_time);
                TextView tvOffice = (TextView) holder.getView(R.id.tv_office);
                // Codes 0 to 7 each get a label, and 3, 5, 6 and 7 all show the same closed label;
                // any other code leaves the text a recycled row last held.
                switch (dataBean.getStatus()) {
                    case 0:
                        tvStatus.setText("待付款");
                        break;
                    case 1:
                        tvStatus.setText("进行中");
                        break;
                    case 2:
                        tvStatus.setText("待评价");
                        break;
                    case 3:
                        tvStatus.setText("已关闭");
                        break;
                    case 4:
                        tvStatus.setText("已完成");
                        break;
                    case 5:
                        tvStatus.setText("已关闭");
                        break;
                    case 6:
                        tvStatus.setText("已关闭");
                        break;
                    case 7:
                        tvStatus.setText("已关闭");
                        break;
                }
                // An empty or null name leaves the previous text in place rather than clearing it.
                if (tvName != null && !TextUtils.isEmpty(dataBean.getName())) {
                    tvName.setText(dataBean.getName());
                }
                if (tvMoney != null) {
                    try {
                        // Buy way 2 shows a negotiated-price label instead of an amount; otherwise
                        // the formatted amount gets a yuan suffix, and any exception while
                        // formatting is printed with the old text kept.
                        if (dataBean.getBuyWay() == 2) {
                            tvMoney.setText("协商议价");
                        } else {
                            tvMoney.setText(DoubleUtil.toFormatString(dataBean.getAmount()) + "元");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Keeps at most the first 16 characters: a 19-character value loses its last 3,
                // and a shorter one is shown whole.
                String time = dataBean.getCreatedTime();
                if (time.length() > 16) {
                    time = time.substring(0, 16);
                }
                tvTime.setText("接单时间：" + time);
                if (tvOffice != null) {
                    tvOffice.setText(dataBean.getOffice());
                }

                // A fresh listener on each bind makes a recycled row open the order it now shows.
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LawyerOrderDetailAct.actionStart(getActivity(), dataBean);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // XPRefreshLoadUtil calls httpListRecord with a page index and size for each refresh or
        // load-more, and every request carries the status filter index.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int pageIndex, int pageSize) {
                userInfoUtil.requestLawOrder(pageIndex, pageSize, index, new RequestCallBack() {
                    @Override
                    public void success(Object t) {
                        // The reply's data object is handed to refreshListData as MineOrderBean
                        // rows before the spinner stops and the empty label is updated.
                        xpRefreshLoadUtil.refreshListData(((JSONObject) t).optJSONObject("data"), MineOrderBean.class);
                        xpRefreshLoadUtil.stopRefreshLoad();
                        showEmptyView();
                    }

                    @Override
                    public void error(Object t) {
                        // On failure only the spinner stops; the empty label keeps its last state.
                        super.error(t);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }

    private void showEmptyView() {
        // Returns early once the view is unbound, because a reply can arrive after onDestroyView
        // clears the bound field.
        if (tvEmpty == null) return;
        if (list != null && list.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reads the tab position from the bundle passed in; positions 0 to 3 become filters -1, 1,
        // 2 and 4, and any other value is used unchanged.
        index = savedInstanceState.getInt("index");
        switch (index) {
            case 0:
                index = -1;
                break;
            case 1:
                index = 1;
                break;
            case 2:
                index = 2;
                break;
            case 3:
                index = 4;
                break;

        }
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_lawyer_order_list;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the inflated layout and keeps the Unbinder so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the view is torn down, which is why showEmptyView
        // checks for null.
        unbinder.unbind();
    }

    @Override
    public void initNetLink() {

    }
}
