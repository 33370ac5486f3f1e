/*
 * Displays the user's bills as a two-level list. An outer RecyclerView has one row per BillBean,
 * showing its year and its disburse and income totals, and each row hosts a non-scrolling inner
 * RecyclerView of that bill's BillVOListBean entries. type arrives through the launch bundle, is
 * sent with the single request made in initNetLink, and is passed on to BillDetailAct when an
 * entry is tapped. The list field is shared by the outer adapter and XPRefreshLoadUtil, and the
 * request callback replaces its contents in place.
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
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.BillBean;
import com.jm.fazhanggui.bean.BillVOListBean;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyBillAct extends MyTitleBarActivity {


    /**
     * Backing list handed to both the outer adapter and xpRefreshLoadUtil, so it is updated in
     * place and never reassigned.
     */
    private List<BillBean> list = new ArrayList<>();
    private BaseRecyclerAdapter<BillBean> adapter;
    private XPRefreshLoadUtil<BillBean> xpRefreshLoadUtil;
    private UserInfoUtil userInfoUtil;
    /**
     * Read from the launch bundle; Bundle.getInt gives 0 when "type" is absent.
     */
    private int type;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    public void initViewAndUtil() {
        // Pull-to-refresh and load-more are both switched off, so the only data load is the
        // request from initNetLink.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        userInfoUtil = new UserInfoUtil(getActivity());
        initRecyclerView();
    }

    @Override
    public void initNetLink() {
        requestBillList();
    }

    /**
     * 获取账单列表
     */
    private void requestBillList() {

        userInfoUtil.requestUserOrderMyBill(type, new RequestCallBack() {
            @Override
            public void success(Object data) {
                // Unchecked cast: the callback's data is treated as the complete bill list.
                List<BillBean> billBeans = (List<BillBean>) data;

                // Clearing and then calling addAll keeps the same list object the adapter renders;
                // a full notify follows.
                list.clear();
                list.addAll(billBeans);

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // An empty result reveals tvEmpty.
                if (list.size() == 0) {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initTitle() {
        setTitle(true, "\u6211\u7684\u8d26\u5355");
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        type = bundle.getInt("type");
    }

    public static void actionStart(Context context, int type) {

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        IntentUtil.intentToActivity(context, MyBillAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initRecyclerView() {

        xpRefreshLoadUtil = new XPRefreshLoadUtil<BillBean>(this, refreshLayout);
        new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .canScroll(true)
                .build()
                .linearLayoutMgr();

        // Outer adapter: each bind writes the year and the two totals, then sets up the nested
        // list for that bill.
        adapter = new BaseRecyclerAdapter<BillBean>(this, R.layout.item_bill_parent, list) {
            @Override
            public void convert(ViewHolder holder, BillBean billBean, int position) {

                holder.setText(R.id.tv_year, billBean.getYear());
                // Totals pass through DoubleUtil.toFormatString before the label and unit are
                // added around them.
                holder.setText(R.id.tv_disburse, "支出 " + DoubleUtil.toFormatString(billBean.getDisburse()) + "元");
                holder.setText(R.id.tv_income, "收入 " + DoubleUtil.toFormatString(billBean.getIncome()) + "元");

                RecyclerView rv = (RecyclerView) holder.getView(R.id.recyclerView);
                // Scrolling is disabled on the inner list, so it lays out inside the outer row and
                // moves with the outer list.
                new LayoutManagerTool.Builder(MyBillAct.this.getActivity(), rv)
                        .canScroll(false)
                        .build()
                        .linearLayoutMgr();

                List<BillVOListBean> billVOList = billBean.getBillVOList();
                // A new inner adapter is created on every outer bind. This local shadows the
                // adapter field, which still refers to the outer adapter.
                BaseRecyclerAdapter<BillVOListBean> adapter = new BaseRecyclerAdapter<BillVOListBean>(MyBillAct.this.getActivity(), R.layout.item_my_bill, billVOList) {
                    @Override
                    public void convert(ViewHolder holder, BillVOListBean billVOListBean, int position) {

                        holder.setText(R.id.tv_name, billVOListBean.getServiceName());

                        String billType = "";
                        // Status 4 and status 5 each pick one of the two labels. Any other status
                        // leaves billType empty, so the text begins with a space before the
                        // amount.
                        switch (billVOListBean.getStatus()) {
                            case 4:
                                billType = "支出";
                                break;

                            case 5:
                                billType = "收入";
                                break;
                        }
                        holder.setText(R.id.tv_money, billType + " " + DoubleUtil.toFormatString(billVOListBean.getAmount()) + "元");

                        String time = billVOListBean.getCompleteTime();
                        // Keeps the first 10 characters of longer timestamps, so a 19-character
                        // value is cut to 10; values of 10 characters or fewer pass through
                        // unchanged.
                        holder.setText(R.id.tv_time, time.length() > 10 ? time.substring(0, 10) : time);

                        holder.setOnRootClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the detail screen with this entry's id and the activity's
                                // current type.
                                BillDetailAct.actionStart(MyBillAct.this.getActivity(), billVOListBean.getId(), type);
                            }
                        });
                    }
                };

                rv.setAdapter(adapter);

            }
        };

        recyclerView.setAdapter(adapter);

        // The paging callback only stops the refresh and load indicator and requests nothing, so
        // rows come only from requestBillList.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int requestState, int pageNumber) {

                xpRefreshLoadUtil.stopRefreshLoad();

            }
        });

    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_my_bill;
    }
}
