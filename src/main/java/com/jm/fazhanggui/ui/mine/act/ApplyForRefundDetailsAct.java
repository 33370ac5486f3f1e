/*
 * Shows the details of one order. The order number comes from an AfterSaleBean passed in the
 * bundle. initNetLink requests the full order, and on success stores it and calls fillView, which
 * writes the status, amount, lawyer, contact, payment and refund fields into the layout. The
 * showReason flag, default true, picks the title and decides whether the refund reason row
 * appears. The title's right image opens a service dialog, and btn_call opens a call dialog with
 * the lawyer's phone once the details have loaded.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.AfterSaleBean;
import com.jm.fazhanggui.bean.MineOrderDetailBean;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.widget.dialog.IsCallServiceDialog;
import com.jm.fazhanggui.widget.dialog.PublicDoubleCheckDialog;

public class ApplyForRefundDetailsAct extends MyTitleBarActivity {
  @BindView(R.id.iv_state)
  ImageView ivState;
  @BindView(R.id.tv_state)
  TextView tvState;
  @BindView(R.id.ll_reason)
  LinearLayout llReason;
  @BindView(R.id.tv_reason)
  TextView tvReason;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_money)
  TextView tvMoney;
  @BindView(R.id.iv_avatar)
  CircleImageView ivAvatar;
  @BindView(R.id.tv_companyName)
  TextView tvCompanyName;
  @BindView(R.id.tv_lawyer_name)
  TextView tvLawyerName;
  @BindView(R.id.tv_mobile)
  TextView tvMobile;
  @BindView(R.id.tv_brief)
  TextView tvBrief;
  @BindView(R.id.edit_name)
  EditText editName;
  @BindView(R.id.edit_mobile)
  EditText editMobile;
  @BindView(R.id.edt_mail)
  EditText edtMail;
  @BindView(R.id.tv_indent_num)
  TextView tvIndentNum;
  @BindView(R.id.tv_indent_create_time)
  TextView tvIndentCreateTime;
  @BindView(R.id.tv_indent_pay_time)
  TextView tvIndentPayTime;
  @BindView(R.id.tv_indent_refund_time)
  TextView tvIndentRefundTime;
  @BindView(R.id.btn_after_sale)
  Button btnAfterSale;
  @BindView(R.id.ll_user_info)
  LinearLayout llUserInfo;
  @BindView(R.id.tv_occupation)
  TextView tvOccupation;
  @BindView(R.id.iv_indent_pay_type)
  ImageView ivIndentPayType;
  @BindView(R.id.tv_indent_refund_result_time)
  TextView tvIndentRefundResultTime;
  @BindView(R.id.tv_indent_pay_type)
  TextView tvIndentPayType;
  @BindView(R.id.ll_indent_pay_type)
  LinearLayout llIndentPayType;
  @BindView(R.id.ll_lawyer_data)
  LinearLayout llLawyerData;
  @BindView(R.id.tv_wecht)
  TextView tvWecht;
  @BindView(R.id.tv_indent_refund_num)
  TextView tvIndentRefundNum;
  @BindView(R.id.btn_call)
  Button btnCall;

  /**
   * Read from the bundle; only its order number is used, as the request key.
   */
  private AfterSaleBean afterSaleBean;
  private UserInfoUtil userInfoUtil;
  /**
   * Stays null until the request succeeds; fillView and onViewClicked do nothing while it is null.
   */
  private MineOrderDetailBean mineOrderDetailBean;
  /**
   * Defaults to true when the bundle has no "showReason" key, as with the two-argument
   * actionStart.
   */
  private boolean showReason;

  @Override
  protected int layoutResID() {
    return R.layout.activity_apply_for_refund_details;
  }

  @Override
  public void initViewAndUtil() {
    userInfoUtil = new UserInfoUtil(getActivity());
    initRightListener();
    initDialog();
    // Picks the title by showReason: the after-sale title when true, the order title otherwise.
    if (showReason) {
      setTitleText("售后详情");
    } else {
      setTitleText("订单详情");
    }
  }

  private void fillView() {
    if (mineOrderDetailBean == null) {
      return;
    }
   // Only statuses 5, 6 and 7 are handled. For example, status 6 sets the review text and shows
   // btnAfterSale. Status 5 or 7 shows the success or failure time and hides btnAfterSale. Any
   // other value leaves these views as the layout sets them.
   switch (mineOrderDetailBean.getStatus()) {
        case 5:
          tvState.setText("退款成功");
          tvIndentRefundResultTime.setVisibility(View.VISIBLE);
          tvIndentRefundResultTime.setText("退款成功时间："+mineOrderDetailBean.getRefundCompleteTime());
          btnAfterSale.setVisibility(View.GONE);
          break;
        case 6:
          tvState.setText("审核中");
          btnAfterSale.setVisibility(View.VISIBLE);
          break;
        case 7:
          tvState.setText("退款失败");
          tvIndentRefundResultTime.setVisibility(View.VISIBLE);
          tvIndentRefundResultTime.setText("退款失败时间："+mineOrderDetailBean.getRefundFailureTime());
          btnAfterSale.setVisibility(View.GONE);

          break;
      }
    if (showReason) {
      llReason.setVisibility(View.VISIBLE);
      tvReason.setText(mineOrderDetailBean.getRefundReson());
    } else {
      llReason.setVisibility(View.GONE);
    }
    tvName.setText(mineOrderDetailBean.getServiceName());
    // A formatting failure is only logged, so the amount stays unset and the rest of the fill
    // still runs.
    try {
      tvMoney.setText(DoubleUtil.toFormatString(mineOrderDetailBean.getAmount()) + "元");
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Loads the avatar from the order's URL into the circular image view.
    GlideUtil.loadImage(getActivity(), mineOrderDetailBean.getAvatar(), ivAvatar);
    tvCompanyName.setText(mineOrderDetailBean.getOffice());
    tvLawyerName.setText(mineOrderDetailBean.getLawRealName());
    tvMobile.setText(mineOrderDetailBean.getLawPhone());
    tvBrief.setText(mineOrderDetailBean.getCartIntro());
    tvWecht.setText(mineOrderDetailBean.getWechatId());
    editName.setText(mineOrderDetailBean.getName());
    editMobile.setText(mineOrderDetailBean.getPhone());
    edtMail.setText(mineOrderDetailBean.getEmail());
    tvIndentNum.setText("订单编号：" + mineOrderDetailBean.getOrderNumber());
    tvIndentCreateTime.setText("订单提交时间：" + mineOrderDetailBean.getCreatedTime());
    // An empty pay time hides both the pay-time and pay-type rows. The text below is still set but
    // stays hidden.
    if (TextUtils.isEmpty(mineOrderDetailBean.getPayTime())) {
      tvIndentPayTime.setVisibility(View.GONE);
      llIndentPayType.setVisibility(View.GONE);
    }
    tvIndentPayTime.setText("订单支付时间：" + mineOrderDetailBean.getPayTime());
    // payWay 1 and 2 select the icon and label; other values keep the layout's defaults.
    if (mineOrderDetailBean.getPayWay() == 1) {
      ivIndentPayType.setImageResource(R.drawable.wechat_pay_s);
      tvIndentPayType.setText("微信支付");
    } else if (mineOrderDetailBean.getPayWay() == 2) {
      ivIndentPayType.setImageResource(R.drawable.zfb_ic);
      tvIndentPayType.setText("支付宝支付");
    }
    // Visibility is set in both branches, so a refill with changed data shows or hides the row
    // correctly.
    if (TextUtils.isEmpty(mineOrderDetailBean.getApplyRefundTime())) {
      tvIndentRefundTime.setVisibility(View.GONE);
    } else {
      tvIndentRefundTime.setVisibility(View.VISIBLE);
      tvIndentRefundTime.setText("申请退款时间："+mineOrderDetailBean.getApplyRefundTime());
    }
    if (TextUtils.isEmpty(mineOrderDetailBean.getRefundNumber())) {
      tvIndentRefundNum.setVisibility(View.GONE);
    }else {
      tvIndentRefundNum.setVisibility(View.VISIBLE);
      tvIndentRefundNum.setText("退款编号："+mineOrderDetailBean.getRefundNumber());
    }
    // The user-info and lawyer blocks are hidden only when name, phone and email are all empty.
    if (TextUtils.isEmpty(mineOrderDetailBean.getName()) && TextUtils.isEmpty(mineOrderDetailBean.getPhone()) && TextUtils.isEmpty(mineOrderDetailBean.getEmail())) {
      llUserInfo.setVisibility(View.GONE);
      llLawyerData.setVisibility(View.GONE);
    }
  }

  @Override
  public void initNetLink() {
    requestOrderDetail();
  }


  private void requestOrderDetail() {
    // Without an AfterSaleBean no request is made, and the screen keeps its layout defaults.
    if (afterSaleBean == null) {
      return;
    }
    // On success the result is cast to MineOrderDetailBean, so the callback depends on
    // requestMineOrderDetail returning that type.
    userInfoUtil.requestMineOrderDetail(afterSaleBean.getOrderNumber(), new RequestCallBack() {
      @Override
      public void success(Object obj) {
        mineOrderDetailBean = (MineOrderDetailBean) obj;
        fillView();
      }
    });
  }

  @Override
  protected void initTitle() {
    setTitle(true, "售后详情", R.drawable.nav_kf_ic);
  }

  private IsCallServiceDialog isCallServiceDialog;
  private IsCallServiceDialog callPhoneDialog;
  private PublicDoubleCheckDialog doubleCheckDialog;

  private void initDialog() {
    // Both handlers are empty, so confirming or cancelling adds no action here.
    isCallServiceDialog = new IsCallServiceDialog(this, new IsCallServiceDialog.OnCancelAndConfirmListener() {
      @Override
      public void onCancel(View view) {

      }

      @Override
      public void onConfirm(View view) {

      }
    });
    callPhoneDialog = new IsCallServiceDialog(this, new IsCallServiceDialog.OnCancelAndConfirmListener() {
      @Override
      public void onCancel(View view) {

      }

      @Override
      public void onConfirm(View view) {

      }
    });
    // The prompt captures tvMobile's text when initDialog runs, so later updates to tvMobile do
    // not change it.
    doubleCheckDialog = new PublicDoubleCheckDialog(this, "请问是否呼叫" + tvMobile.getText() + "？", new PublicDoubleCheckDialog.OnCancelAndConfirmListener() {
      @Override
      public void onConfirm(View view) {
        // The number is read from tvMobile again at confirm time, not taken from the prompt.
        IntentUtil.showCallLayout(ApplyForRefundDetailsAct.this,String.valueOf(tvMobile.getText()));
      }

      @Override
      public void onCancel(View view) {

      }
    });
  }

  private void initRightListener() {
    getRightImage().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        isCallServiceDialog.getRootDialog().show();
      }
    });
  }

  @Override
  protected void initData(Bundle bundle) {
    super.initData(bundle);
    // May be null when the caller gave no bean; requestOrderDetail checks for this.
    afterSaleBean = bundle.getParcelable("afterSaleBean");
    showReason = bundle.getBoolean("showReason",true);
  }

  /**
   * Leaves out showReason, so initData's default of true applies.
   */
  public static void actionStart(Context context, AfterSaleBean afterSaleBean) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("afterSaleBean", afterSaleBean);
    IntentUtil.intentToActivity(context, ApplyForRefundDetailsAct.class, bundle);
  }

  public static void actionStart(Context context, AfterSaleBean afterSaleBean, boolean showReason) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("afterSaleBean", afterSaleBean);
    bundle.putBoolean("showReason", showReason);
    IntentUtil.intentToActivity(context, ApplyForRefundDetailsAct.class, bundle);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnClick(R.id.btn_call)
  public void onViewClicked() {
    // Taps before the order details have loaded are ignored.
    if (mineOrderDetailBean == null) {
      return;
    }
    // Passes the lawyer's phone from the loaded order, not the text shown in tvMobile.
    callPhoneDialog.showDialog(mineOrderDetailBean.getLawPhone());
  }
}
