/*
 * Collects invoice details for a list of orders and submits one invoice request that covers all of
 * them. actionStart packs the orders into a Bundle, initData reads them back under the same key,
 * and fillView shows their summed amount. Two checkbox rows act as a two-way choice between a unit
 * invoice and a personal invoice, and the choice decides which input panel is visible. On commit,
 * onViewClicked totals the amounts and joins the order numbers, then submitData checks the chosen
 * panel and the recipient fields before calling UserInfoUtil.httpUserInvoice; a successful reply
 * posts REFRESH_INVOICE and closes the screen.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.jm.core.common.tools.base.DateUtil;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.InvoiceOrderBean;
import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 填写开票信息
 */
public class InputInvoiceDataAct extends MyTitleBarActivity {
    @BindView(R.id.cb_unit)
    CheckBox cbUnit;
    @BindView(R.id.ll_unit)
    LinearLayout llUnit;
    @BindView(R.id.cb_personage)
    CheckBox cbPersonage;
    @BindView(R.id.ll_personage)
    LinearLayout llPersonage;
    @BindView(R.id.ll_delivery_method)
    LinearLayout llDeliveryMethod;
    @BindView(R.id.edit_invoice_head)
    EditText editInvoiceHead;
    @BindView(R.id.edit_invoice_num)
    EditText editInvoiceNum;
    @BindView(R.id.edit_invoice_content)
    EditText editInvoiceContent;
    @BindView(R.id.edit_invoice_site)
    EditText editInvoiceSite;
    @BindView(R.id.edit_invoice_mobile)
    EditText editInvoiceMobile;
    @BindView(R.id.edit_invoice_bank_name)
    EditText editInvoiceBankName;
    @BindView(R.id.edit_invoice_bank_num)
    EditText editInvoiceBankNum;
    @BindView(R.id.ll_enterprise_data)
    LinearLayout llEnterpriseData;
    @BindView(R.id.edit_invoice_head_personage)
    EditText editInvoiceHeadPersonage;
    @BindView(R.id.edit_invoice_content_personage)
    EditText editInvoiceContentPersonage;
    @BindView(R.id.ll_personage_data)
    LinearLayout llPersonageData;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.ll_data)
    LinearLayout llData;

    /**
     * Holds 0 after the unit row is chosen and 1 after the personal row is chosen; onViewClicked
     * sets it together with the checkbox states.
     */
    private int deliveryType = 0;
    private UserInfoUtil userInfoUtil;
    /**
     * Orders being invoiced, filled only by initData from the launch Bundle; both the total shown
     * by fillView and the commit handler iterate it.
     */
    private List<InvoiceOrderBean> invoiceOrderBeans;

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());

        initRightListener();


        // Runs after userInfoUtil is created and relies on initData having already set
        // invoiceOrderBeans, otherwise it exits without showing a total.
        fillView();
    }

    /**
     * 填充视图
     */
    private void fillView() {
        // With no orders the money label is left as the layout defines it instead of showing a
        // zero total.
        if (invoiceOrderBeans == null || invoiceOrderBeans.size() == 0) {
            return;
        }

        // Sums every order's amount, e.g. orders of 100.5 and 49.5 give 150.0, which is then
        // formatted by DoubleUtil.toFormatString and suffixed with 元.
        double amount = 0;
        for (InvoiceOrderBean o : invoiceOrderBeans) {
            amount += o.getAmount();
        }
        tvMoney.setText(DoubleUtil.toFormatString(amount) + "元");
    }

    @Override
    protected void initTitle() {
        setTitle(true, "填写开票信息");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The key must match the one actionStart writes, or the list comes back null and fillView
        // shows nothing.
        invoiceOrderBeans = savedInstanceState.getParcelableArrayList("invoiceOrderBeans");
    }

    public static void actionStart(Context context, List<InvoiceOrderBean> invoiceOrderBeans) {
        Bundle bundle = new Bundle();
        // The cast requires callers to pass an ArrayList; any other List implementation throws
        // ClassCastException here before the screen opens.
        bundle.putParcelableArrayList("invoiceOrderBeans", (ArrayList<? extends Parcelable>) invoiceOrderBeans);
        IntentUtil.intentToActivity(context, InputInvoiceDataAct.class, bundle);
    }

    private void initRightListener() {
        getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_input_invoice_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public void initNetLink() {

    }

    /**
     * The unit and personal rows behave like a pair of radio buttons: choosing one unchecks the
     * other and swaps the visible data panel.
     */
    @OnClick({R.id.ll_unit, R.id.ll_personage, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_unit:
                // Tapping the row that is already selected changes no state; only the keyboard is
                // hidden.
                if (!cbUnit.isChecked()) {
                    cbUnit.setChecked(true);
                    cbPersonage.setChecked(false);
                    llEnterpriseData.setVisibility(View.VISIBLE);
                    llPersonageData.setVisibility(View.GONE);
                    deliveryType = 0;
                }
                // Hidden on every tap of either row, whether or not the selection changed.
                hideSoftKeyboard();
                break;
            case R.id.ll_personage:
                if (!cbPersonage.isChecked()) {
                    cbPersonage.setChecked(true);
                    cbUnit.setChecked(false);
                    llEnterpriseData.setVisibility(View.GONE);
                    llPersonageData.setVisibility(View.VISIBLE);
                    deliveryType = 1;
                }
                hideSoftKeyboard();
                break;
            case R.id.btn_commit:
                // Iterates the orders from the launch Bundle, so this branch needs actionStart to
                // have supplied a non-null list.
                List<String> numList = new ArrayList<>();
                double total = 0;
                for (InvoiceOrderBean o : invoiceOrderBeans) {
                    total += o.getAmount();
                    numList.add(o.getOrderNumber() + "");
                }

                // Order numbers are turned into strings with + "" and joined by
                // StringUtil.arrayToString into the single string sent as distributionProductId.
                String numString = StringUtil.arrayToString(numList);
                // Passes 0 as invoiceId, which reaches the request unchanged, together with the
                // same total that fillView displays.
                submitData(0, numString, total);
                break;
            default:
                break;
        }
    }

    /**
     * Validates the invoice panel for the checked type, then the recipient fields, and sends at
     * most one request per checked box; if neither box is checked, no request is sent.
     */
    private void submitData(long invoiceId, String distributionProductId, double amount) {
        String[] data = new String[1];
        // The array indices used later follow the order of the edits passed here: five edits for a
        // unit invoice, two for a personal one.
        if (cbUnit.isChecked()) {
            data = EditUtil.getEditsStringAutoTip(getActivity(), editInvoiceHead, editInvoiceNum, editInvoiceHead, editInvoiceSite, editInvoiceMobile);
        }

        if (cbPersonage.isChecked()) {
            data = EditUtil.getEditsStringAutoTip(getActivity(), editInvoiceHeadPersonage, editInvoiceHeadPersonage);
        }

        // A null result from either validation call ends the submit before any request is made.
        if (data == null) {
            return;
        }

        /*
         * remark[0]
         * realName[1]
         * phonenumber[2]
         * address[3]
         */
        String[] arrayData = EditUtil.getEditsStringAutoTip(getActivity(), editRemark, editName, editMobile, editAddress);
        if (arrayData == null) {
            return;
        }
        // Bank name and account are read without going through the auto-tip validation, so empty
        // values pass through to the unit request.
        String bank = EditUtil.getEditString(editInvoiceBankName);
        String cardNumber = EditUtil.getEditString(editInvoiceBankNum);

        if (cbUnit.isChecked()) {
            // Each value is taken by its position in the getEditsStringAutoTip call above, so
            // changing that argument list shifts these indices.
            String address = data[3];
            String dutyParagraph = data[1];
            String title = data[0];
            String content = data[2];
            String workTelephone = data[4];
            // The unit request is sent with type 2 and the personal one with type 1, matching the
            // type codes InvoiceDetailsAct reads back; both timestamp arguments come from separate
            // Calendar.getInstance() calls formatted by DateUtil.getStrDataSecond.
            userInfoUtil.httpUserInvoice(address,
                    cardNumber,
                    bank,
                    content,
                    DateUtil.getStrDataSecond(Calendar.getInstance()),
                    dutyParagraph,
                    invoiceId,
                    DateUtil.getStrDataSecond(Calendar.getInstance()),
                    distributionProductId,
                    arrayData[3],
                    arrayData[1],
                    arrayData[2],
                    arrayData[0],
                    0,
                    amount + "",
                    title,
                    2,
                    UserData.getInstance().getId(),
                    workTelephone,
                    new RequestCallBack() {
                        // Only success is handled here; the list screen is told to refresh through
                        // the event before this activity finishes.
                        @Override
                        public void success(Object result) {
                            postEvent(MessageEvent.REFRESH_INVOICE);
                            finish();
                        }
                    });
        }
        if (cbPersonage.isChecked()) {
            String title = data[0];
            // The personal request sends null for every enterprise-only field and uses only the
            // title from the personal panel.
            userInfoUtil.httpUserInvoice(null,
                    null,
                    null,
                    null,
                    DateUtil.getStrDataSecond(Calendar.getInstance()),
                    null,
                    invoiceId,
                    DateUtil.getStrDataSecond(Calendar.getInstance()),
                    distributionProductId,
                    arrayData[3],
                    arrayData[1],
                    arrayData[2],
                    arrayData[0],
                    0,
                    amount + "",
                    title,
                    1,
                    UserData.getInstance().getId(),
                    null,
                    new RequestCallBack() {
                        @Override
                        public void success(Object result) {
                            postEvent(MessageEvent.REFRESH_INVOICE);
                            finish();
                        }
                    });
        }
    }
}
