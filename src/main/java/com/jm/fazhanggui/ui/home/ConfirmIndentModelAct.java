/*
 * Shows an order-confirmation list of ModelContractBean items handed in through actionStart, lets
 * the user remove items, and keeps the item count and total (items times the record's unit price)
 * up to date. A tv_pay click passes through haveLoginShowDialog, the name, mobile and mail fields,
 * the chosen pay method and the agreement box, then opens a confirm dialog. Confirming that dialog
 * requests an order and then starts payment with the returned order number. That orderNumber is
 * shared with the EventBus handler, which opens a success or failure screen and finishes the
 * activity.
 */
package com.jm.fazhanggui.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.MineOrderBean;
import com.jm.fazhanggui.bean.ModelContractBean;
import com.jm.fazhanggui.bean.RecordsBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.common.act.ProtocolAct;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.widget.dialog.PublicDoubleCheckDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmIndentModelAct extends MyTitleBarActivity {
    @BindView(R.id.recyclerView_content)
    RecyclerView recyclerViewContent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_price_per_unit)
    TextView tvPricePerUnit;
    @BindView(R.id.tv_total_prices)
    TextView tvTotalPrices;
    @BindView(R.id.tv_link)
    TextView tvLink;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edt_mail)
    EditText edtMail;
    @BindView(R.id.cb_ali_pay)
    CheckBox cbAliPay;
    @BindView(R.id.cb_wechat_pay)
    CheckBox cbWechatPay;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_ali_pay)
    LinearLayout llAliPay;
    @BindView(R.id.ll_wechat_pay)
    LinearLayout llWechatPay;

    /**
     * Created in initDialog. Its content text is replaced when a pay method is picked, and tv_pay
     * shows it.
     */
    private PublicDoubleCheckDialog publicDoubleCheckDialog;
    private LinearLayoutManager layoutManager;
    private BaseRecyclerAdapter<ModelContractBean> adapter;
    /**
     * orderNumber stays null until requestServicesOrder succeeds, and the pay result events read
     * it.
     */
    private String orderNumber, serviceName;
    private UserInfoUtil userInfoUtil;
    // 1.微信支付 2.支付宝支付
    private int payType = -1;
    /**
     * Supplies the unit price and the guide. refreshMoneyView, tv_link and the PAY_ERROR branch
     * all dereference it, so it must be non-null.
     */
    private RecordsBean recordsBean;
    private long id;
    /**
     * dataList is the adapter's backing list and the single source for the count, the total and
     * the ids sent with the order. modelContractBeans is only the list received from the bundle,
     * which fillView copies in.
     */
    private List<ModelContractBean> dataList = new ArrayList<>();
    private List<ModelContractBean> modelContractBeans;
    private double pricePerUnit = 20;

    @Override
    public void initViewAndUtil() {
        // The adapter has to exist before fillView runs, or its notifyDataSetChanged call is
        // skipped.
        userInfoUtil = new UserInfoUtil(getActivity());
        initDialog();
        initRecyclerView();

        fillView();
    }

    private void fillView() {
        // Nothing is shown until initData has stored the item list. While that list is null the
        // rows stay empty and the totals are never written.
        if (modelContractBeans == null) {
            return;
        }
        // Clearing and then copying keeps dataList the same object the adapter holds, so a notify
        // is enough to redraw.
        dataList.clear();
        dataList.addAll(modelContractBeans);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        refreshMoneyView();
    }

    private void refreshMoneyView() {
        // The count text wraps dataList.size(), so 3 items gives 共3项.
        tvCount.setText("共" + dataList.size() + "项");
        // The unit price text is only refreshed while at least one item remains. After the last
        // removal it keeps its old value while the count and total drop to zero.
        if (dataList.size() > 0) {
            tvPricePerUnit.setText(StringUtil.doubleToString(recordsBean.getPrice()));
        }
        // count ends equal to dataList.size(). For example, 3 items with a record price of 20 give
        // a total of 3 * 20 = 60, which DoubleUtil then formats for display.
        int count = 0;
        for (ModelContractBean bean : dataList) {
            bean.getPrice();
            count++;
        }
        // every item is charged at the record's unit price
        tvTotalPrices.setText(DoubleUtil.toFormatString(count * recordsBean.getPrice()));
    }

    private void initRecyclerView() {
        layoutManager = new LayoutManagerTool.Builder(this, recyclerViewContent)
                .build()
                .linearLayoutMgr();
        // The adapter is given dataList itself, so removals made by the row handler are what it
        // shows after the notify calls.
        adapter = new BaseRecyclerAdapter<ModelContractBean>(this, R.layout.item_confirm_indent_model, dataList) {
            @Override
            public void convert(ViewHolder holder, ModelContractBean dataBean, int position) {
                LinearLayout llParent = (LinearLayout) holder.getView(R.id.ll_parent);
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                Button btnRemove = (Button) holder.getView(R.id.btn_remove);

                // A null item name shows as an empty label instead of throwing.
                String name = dataBean.getName() != null ? dataBean.getName() : "";
                tvName.setText(name);
                btnRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by object, then reports the removal at the bound position. The
                        // range change rebinds the later rows so that their handlers pick up their
                        // shifted positions. For 3 rows, removing position 1 gives
                        // notifyItemRemoved(1) and notifyItemRangeChanged(1, 2).
                        dataList.remove(dataBean);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemRangeChanged(position, dataList.size());
                        // Recomputes the count and the total from the shortened list.
                        refreshMoneyView();

                    }
                });
            }
        };
        recyclerViewContent.setAdapter(adapter);
    }

    @Override
    protected void initTitle() {
        setTitle(true, "确认订单");
    }

    private void initDialog() {
        // The dialog starts with empty content, and onViewClicked fills it in when a pay method is
        // picked.
        publicDoubleCheckDialog = new PublicDoubleCheckDialog(this, "", new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
            @Override
            public void onCancel(View v) {
            }

            @Override
            public void onConfirm(View v) {
                // 1.微信支付 2.支付宝支付
                if (dataList.size() == 0) {
                    showToast("结算列表为空");
                    return;
                }
                // Adds one id string per remaining item, in list order, and
                // StringUtil.arrayToString joins them for the request.
                List<String> idList = new ArrayList<>();
                for (ModelContractBean bean : dataList) {
                    idList.add("" + bean.getId());
                }

                // payType is 1 or 2 here, because tv_pay refuses to show this dialog while it is
                // still -1.
                userInfoUtil.requestServicesOrder(payType,
                        id,
                        EditUtil.getEditString(edtMail),
                        EditUtil.getEditString(editName),
                        EditUtil.getEditString(editMobile),
                        DoubleUtil.toFormatString(0.0),
                        serviceName,
                        StringUtil.arrayToString(idList),
                        new RequestCallBack() {
                            @Override
                            public void success(Object o) {
                                // The success payload is cast to the order number string. It is
                                // stored before payment starts so the pay result events can use
                                // it.
                                orderNumber = (String) o;
                                userInfoUtil.httpUserPay(orderNumber, payType, new RequestCallBack() {
                                    @Override
                                    public void success(Object o) {
                                    }
                                });
                            }
                        });
            }
        });
        publicDoubleCheckDialog.setConfirmText("确认");
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_ali_pay, R.id.ll_wechat_pay, R.id.cb_agreement, R.id.tv_link, R.id.tv_pay})
    public void onViewClicked(View view) {
        // Branches on the view id, matching the five ids in @OnClick. cb_agreement has no case, so
        // a click on it only toggles the box.
        switch (view.getId()) {
            case R.id.ll_ali_pay:
                // Picking the method that is already selected does nothing. Otherwise the two
                // boxes are kept mutually exclusive, and payType and the dialog prompt switch to
                // Alipay (2).
                if (!cbAliPay.isChecked()) {
                    cbAliPay.setChecked(true);
                    cbWechatPay.setChecked(false);
                    publicDoubleCheckDialog.setContent("“法掌柜”想要打开“支付宝”");
                    payType = 2;
                }
                break;
            case R.id.ll_wechat_pay:
                // The WeChat branch mirrors the Alipay one, setting payType to 1.
                if (!cbWechatPay.isChecked()) {
                    cbAliPay.setChecked(false);
                    cbWechatPay.setChecked(true);
                    publicDoubleCheckDialog.setContent("“法掌柜”想要打开“微信”");
                    payType = 1;
                }
                break;
            case R.id.tv_link:
                ProtocolAct.actionStart(getActivity(), 1, recordsBean.getGuide());
                break;
            case R.id.tv_pay:
                // The checks stop at the first failure, in this order: haveLoginShowDialog, the
                // three text fields, the pay method, then the agreement box. The confirm dialog is
                // shown only when all of them pass.
                if (haveLoginShowDialog(false)) {
                    // A null result from getEditsStringAutoTip ends the click here; return and
                    // break have the same effect in this spot.
                    if (EditUtil.getEditsStringAutoTip(getActivity(), editName, editMobile, edtMail) == null)
                        return;
                    if (payType == -1) {
                        showToast("请选择支付方式");
                        break;
                    }
                    if (!cbAgreement.isChecked()) {
                        showToast("请同意协议");
                        break;
                    }
                    publicDoubleCheckDialog.getRootDialog().show();
                }
                break;
        }
    }

    /**
     * Runs on the main thread. The three checks are separate ifs, and each one that matches
     * finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(MessageEvent messageEvent) {
        if (messageEvent.getId() == MessageEvent.RETURN_HOME) {
            finish();
        }
        if (messageEvent.getId() == MessageEvent.PAY_SUCCESS) {
            PaySucceedModelAct.actionStart(getActivity(), orderNumber);
            finish();
        }
        if (messageEvent.getId() == MessageEvent.PAY_ERROR) {
            // The failure screen receives an amount equal to dataList.size() times the unit price,
            // turned into text by string concatenation, whereas the on-screen total goes through
            // DoubleUtil.
            MineOrderBean model = new MineOrderBean();
            model.setOrderNumber(orderNumber);
            model.setAmount(dataList.size() * recordsBean.getPrice() + "");
            model.setName(serviceName);
            model.setGuide(recordsBean.getGuide());
            PayDefeatedAct.actionStart(getActivity(), model);
            finish();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reads the same four keys that actionStart writes. Renaming a key on one side requires
        // renaming it on the other.
        modelContractBeans = savedInstanceState.getParcelableArrayList("modelContractBeans");
        serviceName = savedInstanceState.getString("serviceName");
        id = savedInstanceState.getLong("id");
        recordsBean = savedInstanceState.getParcelable("recordsBean");
    }

    public static void actionStart(Context context, List<ModelContractBean> list, String serviceName, long id, RecordsBean recordsBean) {
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to be an ArrayList; any other List type throws
        // ClassCastException here.
        bundle.putParcelableArrayList("modelContractBeans", (ArrayList<ModelContractBean>) list);
        bundle.putString("serviceName", serviceName);
        bundle.putLong("id", id);
        bundle.putParcelable("recordsBean", recordsBean);
        IntentUtil.intentToActivity(context, ConfirmIndentModelAct.class, bundle);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_confirm_indent_model;
    }
}
