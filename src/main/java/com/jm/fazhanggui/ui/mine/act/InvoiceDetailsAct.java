/*
 * Shows one stored invoice record and the orders it covers. actionStart places the record in a
 * Bundle, initData reads it under the same key, and fillView copies its status, recipient,
 * type-specific invoice fields, remark and sum into the views. initRecyclerView builds an adapter
 * over dataList; requestInvoiceList later refills that same list with the invoice's orders from
 * UserInfoUtil and notifies the adapter, so each row shows office, name, amount, lawyer name and
 * avatar, and a status label.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.InvoiceHistoryBean;
import com.jm.fazhanggui.bean.InvoiceOrderBean;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票详情
 */
public class InvoiceDetailsAct extends MyTitleBarActivity {
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.edit_remark)
    TextView editRemark;
    @BindView(R.id.ll_enterprise_data)
    LinearLayout llEnterpriseData;
    @BindView(R.id.tv_invoice_head)
    TextView tvInvoiceHead;
    @BindView(R.id.tv_invoice_num)
    TextView tvInvoiceNum;
    @BindView(R.id.tv_invoice_content)
    TextView tvInvoiceContent;
    @BindView(R.id.tv_invoice_site)
    TextView tvInvoiceSite;
    @BindView(R.id.tv_invoice_mobile)
    TextView tvInvoiceMobile;
    @BindView(R.id.tv_invoice_bank_name)
    TextView tvInvoiceBankName;
    @BindView(R.id.tv_invoice_bank_num)
    TextView tvInvoiceBankNum;
    /**
     * Assigned from the LayoutManagerTool built with canScroll(false) in initRecyclerView.
     */
    LinearLayoutManager layoutManager;
    @BindView(R.id.recyclerView_content)
    NoScrollRecyclerView recyclerViewContent;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Built over dataList itself, so refilling that list in place and notifying is enough to
     * refresh the rows.
     */
    BaseRecyclerAdapter<InvoiceOrderBean> adapter;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.ll_personage_data)
    LinearLayout llPersonageData;
    @BindView(R.id.tv_invoice_head_personage)
    TextView tvInvoiceHeadPersonage;
    @BindView(R.id.tv_invoice_content_personage)
    TextView tvInvoiceContentPersonage;

    private UserInfoUtil userInfoUtil;
    private InvoiceHistoryBean invoiceHistoryBean;
    /**
     * A single list instance for the whole screen's life; requestInvoiceList clears and refills it
     * but never replaces it.
     */
    private List<InvoiceOrderBean> dataList = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The key must match the one actionStart writes; with a missing record, fillView and
        // requestInvoiceList both return early.
        invoiceHistoryBean = savedInstanceState.getParcelable("InvoiceHistoryBean");
    }

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());
        // The adapter is created before any data arrives, so the request callback finds it
        // non-null and can notify it.
        initRecyclerView();
        fillView();
    }

    private void fillView() {
        if (invoiceHistoryBean == null) {
            return;
        }

        // Status 0 shows 未开具 and 1 shows 已开具; any other value leaves the layout's own text.
        if (invoiceHistoryBean.getStatus() == 0) {
            tvState.setText("未开具");
        }
        if (invoiceHistoryBean.getStatus() == 1) {
            tvState.setText("已开具");
        }

        tvName.setText(invoiceHistoryBean.getReceiveName());
        tvMobile.setText(invoiceHistoryBean.getReceivePhone());
        tvMail.setText(invoiceHistoryBean.getReceiveAddress());

        // Type 1 hides the enterprise panel, type 2 hides the personal panel, type 0 hides both,
        // and any other value leaves both panels visible.
        if (invoiceHistoryBean.getType() == 1) {//类型 1：个人发票 2：企业发票 0:空发票
            llEnterpriseData.setVisibility(View.GONE);
            tvInvoiceHeadPersonage.setText(invoiceHistoryBean.getTitle());
            tvInvoiceContentPersonage.setText(invoiceHistoryBean.getContent());
        }
        if (invoiceHistoryBean.getType() == 2) {
            llPersonageData.setVisibility(View.GONE);
            tvInvoiceHead.setText(invoiceHistoryBean.getTitle());
            tvInvoiceNum.setText(invoiceHistoryBean.getDutyParagraph());
            tvInvoiceContent.setText(invoiceHistoryBean.getContent());
            tvInvoiceSite.setText(invoiceHistoryBean.getAddress());
            tvInvoiceMobile.setText(invoiceHistoryBean.getWorkTelephone());
            tvInvoiceBankName.setText(invoiceHistoryBean.getBankName());
            tvInvoiceBankNum.setText(invoiceHistoryBean.getBankAccount());
        }
        if (invoiceHistoryBean.getType() == 0) {
            llPersonageData.setVisibility(View.GONE);
            llEnterpriseData.setVisibility(View.GONE);
        }
        editRemark.setText(invoiceHistoryBean.getRemark());

        // A failure while formatting the sum is printed and the money label is left unchanged, so
        // the rest of the screen still fills.
        try {
            tvMoney.setText(DoubleUtil.toFormatString(invoiceHistoryBean.getSum()) + "元");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void initNetLink() {
        requestInvoiceList();
    }

    /**
     * 发票订单列表
     */
    private void requestInvoiceList() {
        // Without a record there is no id to query, so the order list stays empty.
        if (invoiceHistoryBean == null) {
            return;
        }
        // Fetches the invoice's orders by its id, passing 1 and 1000 as the remaining request
        // arguments.
        userInfoUtil.requestUserInvoiceOrderId(invoiceHistoryBean.getId(), 1, 1000, new RequestCallBack() {
            @Override
            public void success(Object data) {
                // Unchecked cast: the callback is assumed to deliver a List of InvoiceOrderBean,
                // and anything else fails when the elements are used.
                List<InvoiceOrderBean> list = (List<InvoiceOrderBean>) data;

                // Clear then addAll keeps the list instance the adapter was given, so repeated
                // loads replace the rows instead of appending.
                dataList.clear();
                dataList.addAll(list);

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initTitle() {
        setTitle(true, "开票详情");
    }

    private void initRecyclerView() {
        LayoutManagerTool layoutManagerTool = new LayoutManagerTool.Builder(this, recyclerViewContent)
                .canScroll(false)
                .build();
        layoutManager = layoutManagerTool.linearLayoutMgr();
        // convert runs once for each visible row, with dataBean taken from dataList at that
        // position.
        adapter = new BaseRecyclerAdapter<InvoiceOrderBean>(this, R.layout.item_invoice_details, dataList) {


            @Override
            public void convert(ViewHolder holder, InvoiceOrderBean dataBean, int position) {
                holder.setText(R.id.tv_company, dataBean.getOffice());
                holder.setText(R.id.tv_name, dataBean.getName());
                // Each row formats its own amount the same way the invoice total is formatted,
                // with the 元 suffix.
                holder.setText(R.id.tv_money, DoubleUtil.toFormatString(dataBean.getAmount()) + "元");
                holder.setText(R.id.tv_lawyer_name, dataBean.getLawName()+"");




                ImageView imageView = (ImageView) holder.getView(R.id.iv_head);
                // The avatar is loaded through GlideUtil into the row's iv_head view, with this
                // activity as the context.
                GlideUtil.loadImage(InvoiceDetailsAct.this.getActivity(), dataBean.getLawAvatar(), imageView);
                TextView tvState = (TextView) holder.getView(R.id.tv_state);
                // Statuses outside 0 to 7 fall to default and leave the state text view unchanged.
                switch (dataBean.getStatus()) {//0待付，1进行中，2待评价，3交易关闭，4已完成，5已退款,6申请退款,7拒绝退款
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
                        tvState.setText("已完成");
                        break;
                    case 5:
                        tvState.setText("已退款");
                        break;
                    case 6:
                        tvState.setText("申请退款");
                        break;
                    case 7:
                        tvState.setText("拒绝退款");
                        break;
                    default:
                        break;
                }
            }
        };

        recyclerViewContent.setAdapter(adapter);
    }

    public static void actionStart(Context context, InvoiceHistoryBean invoiceHistoryBean) {
        Bundle bundle = new Bundle();
        // Stored under InvoiceHistoryBean, the same key initData reads.
        bundle.putParcelable("InvoiceHistoryBean", invoiceHistoryBean);
        IntentUtil.intentToActivity(context, InvoiceDetailsAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding runs after super.onCreate, so the views can only be used once it returns.
        ButterKnife.bind(this);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_invoice_details;
    }

}
