/*
 * Shows one bill's details: an expense or a refund. The bill id and bill type arrive in a Bundle
 * built by actionStart and read back in initData. initNetLink then requests the detail through
 * userInfoUtil, and the success callback stores the bean and calls fillView. fillView fills the
 * text fields, sets the status icon via changeStatus, and sets the payment-method label.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.BillDetailBean;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;

public class BillDetailAct extends MyTitleBarActivity {

  /**
   * Status codes compared against the bean's status in changeStatus: 4 is shown as an expense and
   * 5 as a refund.
   */
  public static final int PAY = 4;
  public static final int REFUND = 5;

  @BindView(R.id.tv_status)
  TextView tvStatus;
  @BindView(R.id.tv_refund)
  TextView tvRefund;
  @BindView(R.id.tv_money)
  TextView tvMoney;
  @BindView(R.id.ll_my_order_info)
  LinearLayout llMyOrderInfo;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_service_money)
  TextView tvServiceMoney;
  @BindView(R.id.tv_no)
  TextView tvNo;
  @BindView(R.id.tv_pay_time)
  TextView tvPayTime;
  @BindView(R.id.tv_pay_type)
  TextView tvPayType;

  private UserInfoUtil userInfoUtil;
  private long id;
  /**
   * Sent with the id in the detail request; it is set only from the bundle key "type".
   */
  private int type;//账单类型
  private BillDetailBean billDetailBean;

  @Override
  public void initViewAndUtil() {
    userInfoUtil = new UserInfoUtil(getActivity());
  }


  @Override
  public void initNetLink() {
    requestDetail();
  }

  /**
   * Depends on userInfoUtil having been created in initViewAndUtil. The result reaches the screen
   * only through the success callback.
   */
  private void requestDetail() {
    userInfoUtil.requestUserOrderBillDetail(id, type, new RequestCallBack() {
      @Override
      public void success(Object object) {
        billDetailBean = (BillDetailBean) object;
        fillView();
      }
    });
  }

  private void fillView() {
    // Guards against fillView running before any response has been stored.
    if (billDetailBean == null) return;
    changeStatus(billDetailBean.getStatus());
    // The same amount appears twice, once with a "¥" prefix and once with a "元" suffix. Both use
    // the same DoubleUtil formatting.
    tvMoney.setText("¥"+ DoubleUtil.toFormatString(billDetailBean.getAmount()));
    tvName.setText(billDetailBean.getServiceName());
    tvServiceMoney.setText(DoubleUtil.toFormatString(billDetailBean.getAmount()) + "元");
    tvNo.setText("订单编号："+ billDetailBean.getOrderNumber());
    tvPayTime.setText("订单支付时间："+ billDetailBean.getPayTime());
    // The refund time text is always set, but changeStatus decides whether it is visible.
    tvRefund.setText("退款成功时间："+ billDetailBean.getRefundCompleteTime());
    // Pay way 1 gets the WeChat label and icon and 2 gets the Alipay ones. Any other value leaves
    // the layout's default text and drawable.
    if (billDetailBean.getPayWay() == 1) {
      tvPayType.setText("微信支付");
      tvPayType.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.wechat_pay_s), null, null, null);
    } else if (billDetailBean.getPayWay() == 2) {
      tvPayType.setText("支付宝支付");
      tvPayType.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.zfb_ic), null, null, null);
    }
  }

  @Override
  protected void initTitle() {
    setTitle(true,"账单详情");
  }

  /**
   * For any status other than PAY or REFUND, the label, icon and refund-time visibility are all
   * left as the layout defines them.
   */
  private void changeStatus(int status) {
    switch (status) {
      case PAY:
        tvStatus.setText("支出");
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.zd_pay), null, null);
        // Expenses hide the refund-complete time; refunds show it.
        tvRefund.setVisibility(View.GONE);
        break;
      case REFUND:
        tvStatus.setText("退款");
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.zd_tk), null, null);
        tvRefund.setVisibility(View.VISIBLE);
        break;
    }
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // Reads the same "id" and "type" keys that actionStart writes.
    id = savedInstanceState.getLong("id");
    type = savedInstanceState.getInt("type");
  }
  public static void actionStart(Context context, long id, int type) {
    Bundle data = new Bundle();
    data.putLong("id",id);
    data.putInt("type",type);
    IntentUtil.intentToActivity(context,BillDetailAct.class,data);
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding runs after super.onCreate, because the generated binding searches the window's decor
    // view.
    ButterKnife.bind(this);

  }

  @Override
  protected int layoutResID() {
    return R.layout.activity_bill_detail;
  }
}
