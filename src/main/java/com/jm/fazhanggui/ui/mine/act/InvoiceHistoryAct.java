/*
 * Shows the user's invoice records as a paged pull-to-refresh list and opens a details screen for
 * a tapped entry. initRecyclerView wires a linear RecyclerView to an adapter over the shared list.
 * It then hands the same list and adapter to XPRefreshLoadUtil with a callback that fetches one
 * page through UserInfoUtil. Each successful page is passed back to xpRefreshLoadUtil, the
 * indicator is stopped and the empty hint is checked, while a failure only stops the indicator.
 * userInfoUtil is created before initRecyclerView so it exists when the first page is requested.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.InvoiceHistoryBean;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class InvoiceHistoryAct extends MyTitleBarActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private UserInfoUtil userInfoUtil;
    private BaseRecyclerAdapter<InvoiceHistoryBean> adapter;
    /**
     * Backing list shared by the adapter and xpRefreshLoadUtil; showEmptyView reads it after each
     * successful page.
     */
    private List<InvoiceHistoryBean> list = new ArrayList<>();
    private XPRefreshLoadUtil<InvoiceHistoryBean> xpRefreshLoadUtil;

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());
        initRecyclerView();
    }

    @Override
    protected void initTitle() {
        setTitle(true, "开票历史");
    }

    private void initRecyclerView() {
        // refreshLayout is a bound view, so this must run after view binding has filled it.
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(this, refreshLayout);
        new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .canScroll(true).build().linearLayoutMgr();

        adapter = new BaseRecyclerAdapter<InvoiceHistoryBean>(this, R.layout.item_invoice_history, list) {
            @Override
            public void convert(ViewHolder holder, final InvoiceHistoryBean itemData, int itemPosition) {
                // Formatting is guarded so that a failure is only printed and the money text keeps
                // whatever the holder had; on success the amount gets the 元 suffix.
                try {
                    holder.setText(R.id.tv_money, DoubleUtil.toFormatString(itemData.getSum()) + "元");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TextView tvStates = (TextView) holder.getView(R.id.tv_status);
                // Status 0 and status 1 each set their own label; any other value leaves the text
                // view unchanged.
                if (itemData.getStatus() == 0)  tvStates.setText("未开具");
                if (itemData.getStatus() == 1)  tvStates.setText("已开具");

                // Values longer than 16 characters are cut to indexes 0 to 15, so a 19-character
                // value loses its last 3; shorter or empty values are shown as they are.
                if (!TextUtils.isEmpty(itemData.getCreatedTime()) && itemData.getCreatedTime().length() > 16) {
                    holder.setText(R.id.tv_time, itemData.getCreatedTime().substring(0, 16));
                } else {
                    holder.setText(R.id.tv_time, itemData.getCreatedTime());
                }

                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped row's bean is handed to the details screen.
                        InvoiceDetailsAct.actionStart(InvoiceHistoryAct.this, itemData);
                    }
                });
            }
        };


        recyclerView.setAdapter(adapter);

        // The callback receives the page number and size chosen by xpRefreshLoadUtil, so this
        // class does not track paging itself.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int pageSize) {
                userInfoUtil.requestUserInvoicePageSize(page, pageSize, new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        JSONObject jsonObject = ((JSONObject) o).optJSONObject("data");
                        // The list is updated before showEmptyView runs, so the empty check sees
                        // the new size.
                        xpRefreshLoadUtil.refreshListData(jsonObject, InvoiceHistoryBean.class);
                        xpRefreshLoadUtil.stopRefreshLoad();
                        showEmptyView();
                    }

                    @Override
                    public void error(Object data) {
                        // Keeps the base callback's error handling, then stops the indicator so
                        // the layout does not stay refreshing; the list and the empty hint are
                        // left untouched.
                        super.error(data);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }

    private void showEmptyView() {
        // With a null list nothing happens; a first page with no records leaves size 0 and shows
        // the hint.
        if (list != null && list.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initNetLink() {

    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_invoice_history;
    }

    public static void actionStart(Context context) {
        // Starts the screen with an empty Bundle, since it reads no arguments.
        IntentUtil.intentToActivity(context, InvoiceHistoryAct.class, new Bundle());
    }
}
