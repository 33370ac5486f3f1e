/*
 * Shows a two-column grid of contract templates parsed from the JSON string passed in as "field",
 * lets the user select single templates or all of them, and keeps a selected-count label and a
 * total-price label up to date. Taps on an item and the select-all checkbox both change the
 * isSelect flag on items in the shared list and the counters sum and pricePerUnit, then refresh
 * the adapter and the labels. The title bar's right text opens a confirm dialog that clears every
 * selection, and the left image posts RETURN_HOME, which this screen also answers by finishing.
 * Checkout passes only the selected templates, with the service name, id and record, on to
 * ConfirmIndentModelAct.
 */
package com.jm.fazhanggui.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.ModelContractBean;
import com.jm.fazhanggui.bean.RecordsBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.home.util.ServicesUtil;
import com.jm.fazhanggui.utils.xp.XPRefreshLoadUtil;
import com.jm.fazhanggui.widget.dialog.PublicDoubleCheckDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe：所有模板协议
 */
public class ModelAgreementListAct extends MyTitleBarActivity {

    @BindView(R.id.recyclerView_content)
    RecyclerView recyclerViewContent;
    @BindView(R.id.smartRefresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_close_account)
    TextView tvCloseAccount;
    @BindView(R.id.tv_price_per_unit)
    TextView tvPricePerUnit;
    @BindView(R.id.tv_total_prices)
    TextView tvTotalPrices;


    private XPRefreshLoadUtil<ModelContractBean> xpRefreshLoadUtil;
    /**
     * JSON text holding either an object with a "list" array of templates or a single template
     * object; fillView parses it.
     */
    private String field;
    private String serviceName;
    private long id;
    /**
     * Unit price from the caller; fillView shows it as the per-unit label, and it is multiplied by
     * sum for the total label.
     */
    private double price;
    /**
     * Running total of getPrice() over selected items, changed in step with sum by the tap handler
     * and allDataOperating.
     */
    private double pricePerUnit = 0;
    /**
     * Number of selected items, tracked step by step; the count label instead uses getSelectCount,
     * which recounts from list.
     */
    private int sum = 0;
    private PublicDoubleCheckDialog checkDialog;
    private ServicesUtil servicesUtil;
    /**
     * Handed to the adapter when it is built; fillView, the selection handlers and submitData all
     * read or change this list.
     */
    private List<ModelContractBean> list = new ArrayList<>();
    private BaseRecyclerAdapter<ModelContractBean> adapter;
    private RecordsBean recordsBean;

    @Override
    protected void initData(Bundle extras) {
        super.initData(extras);
        // Each key read here must match the key actionStart writes, or the field silently gets its
        // default value.
        field = extras.getString("field");
        serviceName = extras.getString("serviceName");
        id = extras.getLong("id");
        price = extras.getDouble("price");
        recordsBean = extras.getParcelable("recordsBean");
    }


    /**
     * Activity跳转
     */
    public static void actionStart(Context context, String field, String serviceName, long id, double price, RecordsBean recordsBean) {
        Bundle bundle = new Bundle();
        bundle.putString("field", field);
        bundle.putString("serviceName", serviceName);
        bundle.putLong("id", id);
        bundle.putDouble("price", price);
        // putParcelable only accepts a Parcelable, so RecordsBean must implement it to travel in
        // the extras.
        bundle.putParcelable("recordsBean", recordsBean);
        IntentUtil.intentToActivity(context, ModelAgreementListAct.class, bundle);
    }

    @Override
    public void initViewAndUtil() {
        servicesUtil = new ServicesUtil(getActivity());
        initRightListener();
        initLeftListener();
        initRecyclerView();
        initDialog();
        // fillView runs after initRecyclerView has built the adapter, so its notifyDataSetChanged
        // calls reach a live adapter.
        fillView();
    }

    private void fillView() {
        // With no JSON the grid stays empty and the per-unit label is never set.
        if (TextUtils.isEmpty(field))
            return;

        try {
            JSONObject jsonObject = new JSONObject(field);
            // optJSONArray gives null when "list" is missing or is not an array, which selects the
            // single-object branch below.
            JSONArray jsonArray = jsonObject.optJSONArray("list");

            if (jsonArray == null) {
                // For example, {"name":"A","price":5} has no "list", so it becomes a grid with one
                // item.
                ModelContractBean contractBean = GsonUtil.gsonToBean(jsonObject, ModelContractBean.class);
                if (contractBean != null) {
                    list.add(contractBean);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();

                    tvPricePerUnit.setText(StringUtil.doubleToString(price));
                }
                return;
            }

            // For example, {"list":[{..},{..}]} adds two templates to list.
            List<ModelContractBean> contractBeanList = GsonUtil.gsonToList(jsonArray, ModelContractBean.class);
            if (contractBeanList != null) {
                list.addAll(contractBeanList);

                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }

            tvPricePerUnit.setText(StringUtil.doubleToString(price));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void initRecyclerView() {
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), smartRefreshLayout);

        // Lays the grid out in two columns with spacing 10 between cells.
        new LayoutManagerTool
                .Builder(getActivity(), recyclerViewContent)
                .canScroll(true)
                .space(10)
                .size(2)
                .build()
                .gridLayoutMgr();

        adapter = new BaseRecyclerAdapter<ModelContractBean>(getActivity(), R.layout.item_model_agreement, list) {
            @Override
            public void convert(ViewHolder holder, final ModelContractBean dataBean, final int position) {
                FrameLayout flParent = holder.getView(R.id.fl_parent);
                ImageView ivPhoto = holder.getView(R.id.iv_photo);
                ImageView ivSelect = holder.getView(R.id.iv_select);
                TextView tvName = holder.getView(R.id.tv_name);

                // A null name is shown as an empty label rather than "null".
                tvName.setText(dataBean.getName() != null ? dataBean.getName() : "");

                // The selection flag picks both the card background and the add icon, so both
                // images always change together.
                if (dataBean.isSelect()) {
                    GlideUtil.loadImage(ModelAgreementListAct.this, R.drawable.ht_bg_sel, ivPhoto);
                    GlideUtil.loadImage(ModelAgreementListAct.this, R.drawable.ht_add_sel, ivSelect);
                } else {
                    GlideUtil.loadImage(ModelAgreementListAct.this, R.drawable.ht_bg_unsel, ivPhoto);
                    GlideUtil.loadImage(ModelAgreementListAct.this, R.drawable.ht_add_unsel, ivSelect);
                }


                // Only the select icon toggles selection; tapping elsewhere on the card does
                // nothing.
                ivSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selecting adds the item's price to pricePerUnit and raises sum, then
                        // checks the select-all box only if every item is now selected; for
                        // example, with 3 items and 2 already selected, tapping the third checks
                        // cbProtocol.
                        if (!dataBean.isSelect()) {
                            dataBean.setSelect(true);
                            // position is the one captured when this row was bound, and it is used
                            // to redraw just this cell.
                            adapter.notifyItemChanged(position);
                            pricePerUnit += dataBean.getPrice();
                            sum += 1;

                            //判断所有数据是否已选中
                            boolean isSelect = true;
                            for (ModelContractBean modelContractBean : list) {
                                if (!modelContractBean.isSelect()) {
                                    isSelect = false;
                                    break;
                                }
                            }

                            cbProtocol.setChecked(isSelect);
                        } else {
                            // Deselecting reverses both counters and always unchecks the
                            // select-all box, since at least one item is now unselected.
                            dataBean.setSelect(false);
                            adapter.notifyItemChanged(position);
                            pricePerUnit -= dataBean.getPrice();
                            sum -= 1;
                            cbProtocol.setChecked(false);
                        }

                        // The count comes from a fresh scan of list, while the total is the
                        // step-by-step sum times the caller's price; for example, 3 selected at
                        // price 20.0 shows 60.0.
                        tvCount.setText("共" + getSelectCount() + "项");
                        tvTotalPrices.setText(StringUtil.doubleToString(sum * price));
                    }
                });
            }
        };
        recyclerViewContent.setAdapter(adapter);
        // Refresh and load-more are turned off, so the grid only ever holds what fillView parsed.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadmore(false);
    }

    //所有数据操作
    private void allDataOperating(boolean isCheck) {
        // Both counters are reset before they are rebuilt, so select-all does not count items
        // twice; for example, with 2 of 5 already selected, select-all gives sum 5, not 7.
        sum = 0;
        pricePerUnit = 0;

        for (ModelContractBean dataBean : list) {
            dataBean.setSelect(isCheck);

            // When clearing, the counters stay at zero, so both labels drop to zero items and a
            // zero total.
            if (isCheck) {
                pricePerUnit += dataBean.getPrice();
                sum += 1;
            }
        }

        if (adapter != null)
            adapter.notifyDataSetChanged();

        tvCount.setText("共" + getSelectCount() + "项");
        tvTotalPrices.setText(StringUtil.doubleToString(sum * price));
    }

    //获取选择数量
    private int getSelectCount() {
        int count = 0;
        for (ModelContractBean dataBean : list) {
            if (dataBean.isSelect())
                count += 1;
        }
        return count;
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected void initTitle() {
        // The right text opens the reset dialog; initRightListener sets up that click.
        setTitle(true, R.drawable.tab_home_rel, "范本列表【律师版】", "重置");
    }

    private void initDialog() {
        checkDialog = new PublicDoubleCheckDialog(ModelAgreementListAct.this, "确定重置所有已选合同？", new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
            @Override
            public void onCancel(View view) {

            }

            @Override
            public void onConfirm(View view) {
                allDataOperating(false);

                // allDataOperating does not touch the checkbox, so it is unchecked here
                // separately.
                cbProtocol.setChecked(false);
            }
        });
    }

    private void initRightListener() {
        getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkDialog is created in initDialog, which initViewAndUtil calls before any
                // click can arrive.
                checkDialog.getRootDialog().show();
            }
        });
    }

    private void initLeftListener() {
        getLeftImage2().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts RETURN_HOME, the same event id that onEventBusListener answers by
                // finishing this activity.
                postEvent(MessageEvent.RETURN_HOME);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(MessageEvent messageEvent) {
        if (messageEvent.getId() == MessageEvent.RETURN_HOME)
            finish();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_model_agreement_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @BindView stay null until this bind runs, so no code may use them before
        // it.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.cb_protocol, R.id.tv_close_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_protocol:
                // CheckBox has already flipped its state by the time the click arrives, so
                // checking selects every item and unchecking clears every item.
                allDataOperating(cbProtocol.isChecked());
                break;
            case R.id.tv_close_account:
                submitData();
                break;
        }
    }

    //提交数据
    private void submitData() {
        List<ModelContractBean> selectList = new ArrayList<>();
        for (ModelContractBean contractBean : list) {
            if (contractBean.isSelect())
                selectList.add(contractBean);
        }

        // An empty selection stops with a toast instead of opening the confirm screen.
        if (selectList.size() == 0) {
            showToast("请选择合同范本");
            return;
        }

        ConfirmIndentModelAct.actionStart(this, selectList, serviceName, id, recordsBean);
    }

}
