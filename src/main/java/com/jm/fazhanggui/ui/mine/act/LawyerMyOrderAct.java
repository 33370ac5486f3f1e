/*
 * Shows a lawyer's list of bills in a pull-to-refresh RecyclerView, where tapping a row opens the
 * bill detail screen. initViewAndUtil builds the list: it wires the refresh helper, the layout
 * manager and the adapter over the shared list field. It then appends one element and notifies the
 * adapter, so a single row appears. The refresh callback stops refreshing at once without making
 * any request. The title bar's right button only toggles the empty-text view.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:律师收到的账单
 */
public class LawyerMyOrderAct extends MyTitleBarActivity {

    /**
     * Backing list shared by the adapter and the refresh helper. Both get this same instance, so
     * items added here appear once notifyDataSetChanged is called.
     */
    private List<Object> list= new ArrayList<>();
    private BaseRecyclerAdapter<Object> adapter;
    private XPRefreshLoadUtil<Object> xpRefreshLoadUtil;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    protected int layoutResID() {
        return R.layout.activity_lawyer_my_order;
    }

    @Override
    public void initViewAndUtil() {
        initRecyclerView();

    }

    @Override
    protected void initTitle() {
        setTitle(true,"我的账单","切换状态");
        setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips tvEmpty between VISIBLE and GONE; a view that is INVISIBLE goes
                // to VISIBLE on the first tap.
                if (tvEmpty.getVisibility()==View.VISIBLE){
                    tvEmpty.setVisibility(View.GONE);
                }else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initNetLink() {
    }

    /**
     * Opens this screen with an empty Bundle, so it takes no arguments.
     */
    public static void actionStart(Context context) {
        Bundle bundle = new Bundle();
        IntentUtil.intentToActivity(context, LawyerMyOrderAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initRecyclerView() {
        // The helper must exist before startRefresh is called below, and the adapter must be set
        // on recyclerView before any row can render.
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(this,refreshLayout);
        new LayoutManagerTool.Builder(getActivity(), recyclerView).canScroll(true).build().linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<Object>(this, R.layout.item_lawyer_my_order,
                list) {
            @Override
            public void convert(ViewHolder holder, Object bean,  int position) {
                // Every row gets the same click action: the detail screen opens without being
                // passed the bound item or its position.
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LawyerMyOrderDetailAct.actionStart(LawyerMyOrderAct.this.getActivity());
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int pageNo, int pageSize) {
                // Each page request ends at once with no network call, so pulling to refresh or
                // load more only stops the refresh indicator.
                xpRefreshLoadUtil.stopRefreshLoad();
            }
        });
        // The one element added after startRefresh gives the adapter exactly one row; convert
        // reads nothing from the item, so the row shows only the item layout.
        list.add(new Object());
        adapter.notifyDataSetChanged();
    }
}
