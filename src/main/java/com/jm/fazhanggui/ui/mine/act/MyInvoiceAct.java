package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.InvoiceOrderBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的发票
 */

public class MyInvoiceAct extends MyTitleBarActivity {

    @BindView(R.id.recyclerView_content)
    RecyclerView recyclerView;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_total_prices)
    TextView tvTotalPrices;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fl_not_find)
    FrameLayout flNotFind;

    private UserInfoUtil userInfoUtil;
    private List<InvoiceOrderBean> list = new ArrayList<>();
    private BaseRecyclerAdapter<InvoiceOrderBean> adapter;
    private XPRefreshLoadUtil<InvoiceOrderBean> xpRefreshLoadUtil;

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());
        initRightListener();
        initRecyclerView();
    }

    private void initRecyclerView() {
        refreshLayout.setEnableLoadmore(false);
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        new LayoutManagerTool.Builder(getActivity(), recyclerView).canScroll(true).build().linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<InvoiceOrderBean>(getActivity(), R.layout.item_my_invoice, list) {
            @Override
            public void convert(ViewHolder holder, InvoiceOrderBean dataBean, int position) {
                LinearLayout llParent = (LinearLayout) holder.getView(R.id.ll_parent);
                ImageView ivCheck = (ImageView) holder.getView(R.id.iv_check);
                ImageView ivLawyerHead = (ImageView) holder.getView(R.id.iv_lawyer_head);

                if (dataBean.isTop()) {
                    GlideUtil.loadImage(MyInvoiceAct.this, R.drawable.kp_sel, ivCheck);
                } else {
                    GlideUtil.loadImage(MyInvoiceAct.this, R.drawable.kp_unsel, ivCheck);
                }

                GlideUtil.loadImage(MyInvoiceAct.this, dataBean.getLawAvatar(), ivLawyerHead);

                llParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dataBean.isTop()) {
                            dataBean.setTop(false);
                        } else {
                            dataBean.setTop(true);
                        }

                        adapter.notifyItemChanged(position);
                        refreshSelectView();
                    }
                });
                holder.setText(R.id.tv_company, dataBean.getOffice());
                holder.setText(R.id.tv_name, dataBean.getName());
                holder.setText(R.id.tv_money, DoubleUtil.toFormatString(dataBean.getAmount()) + "元");
                holder.setText(R.id.tv_time, dataBean.getCreatedTime());
                holder.setText(R.id.tv_lawyer_name, dataBean.getLawName());

                TextView tvState = (TextView) holder.getView(R.id.tv_state);

                switch (dataBean.getStatus()) {
                    case 0:
                        tvState.setText("待付款");
                        break;
                    case 1:
                        tvState.setText("进行中");
                        break;
                    case 2:
                        tvState.setText("待评价");
                        break;
                    case 3:
                        tvState.setText("交易关闭");
                        break;
                    case 4:
                        tvState.setText("交易完成");
                        break;
                    case 5:
                        tvState.setText("已付款");
                        break;
                }
            }
        };

        recyclerView.setAdapter(adapter);

        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int pageIndex) {
                userInfoUtil.requestUserInvoiceOrder(page, 1000, new RequestCallBack() {
                    @Override
                    public void success(Object result) {
                        xpRefreshLoadUtil.refreshListData(((JSONObject) result).optJSONObject("data"), InvoiceOrderBean.class);
                        xpRefreshLoadUtil.stopRefreshLoad();
                        showEmptyView();
                        refreshSelectView();
                    }

                    @Override
                    public void error(Object result) {
                        super.error(result);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }

    private void showEmptyView() {
        if (list != null && list.size() == 0) {
            flNotFind.setVisibility(View.VISIBLE);
        }
    }

    private int refreshSelectView() {
        double totalPrices = 0;
        int count = 0;

        for (InvoiceOrderBean dataBean : list) {
            if (dataBean.isTop()) {
                count++;
                totalPrices += dataBean.getAmount();
            }
        }

        if (count == list.size()) {
            cbProtocol.setChecked(true);
        } else {
            cbProtocol.setChecked(false);
        }

        tvCount.setText("共" + count + "项");
        tvTotalPrices.setText(StringUtil.doubleToString(totalPrices));

        return count;
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_my_invoice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void initTitle() {
        setTitle(true, "我的发票", "开票历史");
    }

    @Override
    public void initNetLink() {

    }

    public static void actionStart(Context context) {
        Bundle bundle = new Bundle();
        IntentUtil.intentToActivity(context, MyInvoiceAct.class, bundle);
    }

    private void initRightListener() {
        getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InvoiceHistoryAct.actionStart(MyInvoiceAct.this);
            }
        });
    }

    @OnClick({R.id.tv_next, R.id.cb_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                List<InvoiceOrderBean> list = new ArrayList<>();

                for (InvoiceOrderBean dataBean : this.list) {
                    if (dataBean.isTop()) {
                        list.add(dataBean);
                    }
                }

                if (list.size() == 0) {
                    showToast("请选择发票");
                    return;
                }

                InputInvoiceDataAct.actionStart(this, list);
                break;
            case R.id.cb_protocol:

                if (cbProtocol.isChecked()) {
                    for (InvoiceOrderBean dataBean : this.list) {
                        dataBean.setTop(true);
                    }

                    refreshSelectView();
                    adapter.notifyDataSetChanged();
                } else {
                    for (InvoiceOrderBean dataBean : this.list) {
                        dataBean.setTop(false);
                    }

                    refreshSelectView();
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onEventCallBack(MessageEvent messageEvent) {
        super.onEventCallBack(messageEvent);

        if (messageEvent.getId() == MessageEvent.REFRESH_INVOICE) {
            xpRefreshLoadUtil.reloadListData();
        }
    }
}
