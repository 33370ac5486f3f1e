package com.jm.fazhanggui.ui.main.fgm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.DateUtil;
import com.jm.core.common.tools.base.UnReadUtil;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarFragment;
import com.jm.fazhanggui.bean.NormalUserBean;
import com.jm.fazhanggui.bean.NormalUserInfoBean;
import com.jm.fazhanggui.bean.PrivateLawyerStatusBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.config.change.DataConfig;
import com.jm.fazhanggui.ui.home.LeaveConsultAct;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.ui.mine.act.AppSettingAct;
import com.jm.fazhanggui.ui.mine.act.LawyerCertificationAct;
import com.jm.fazhanggui.ui.mine.act.LawyerCertificationResultAct;
import com.jm.fazhanggui.ui.mine.act.MyAfterSaleAct;
import com.jm.fazhanggui.ui.mine.act.MyBillAct;
import com.jm.fazhanggui.ui.mine.act.MyDataAct;
import com.jm.fazhanggui.ui.mine.act.MyEvaluationListAct;
import com.jm.fazhanggui.ui.mine.act.MyIndentAct;
import com.jm.fazhanggui.ui.mine.act.MyInvoiceAct;
import com.jm.fazhanggui.ui.mine.act.MyMessageAct;
import com.jm.fazhanggui.ui.mine.act.MyRecordingListAct;
import com.jm.fazhanggui.ui.mine.act.PrivateLawyerAct;
import com.jm.fazhanggui.widget.dialog.BuyServiceQueryDialog;
import com.jm.fazhanggui.widget.dialog.IsCallServiceDialog;
import com.jm.fazhanggui.widget.dialog.PublicQueryDialog;
import com.jm.fazhanggui.widget.dialog.SelectCameraDialog;

import java.text.ParseException;
import java.util.Calendar;

public class UserMineFgm extends MyTitleBarFragment {
    @BindView(R.id.fl_user_data)
    FrameLayout flUserData;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.ll_all_order_form)
    LinearLayout llAllOrderForm;
    @BindView(R.id.ll_obligation)
    LinearLayout llObligation;
    @BindView(R.id.ll_going)
    LinearLayout llGoing;
    @BindView(R.id.ll_unEvaluate)
    LinearLayout llUnEvaluate;
    @BindView(R.id.ll_after_sale)
    LinearLayout llAfterSale;
    @BindView(R.id.tv_my_invoice)
    TextView tvMyInvoice;
    @BindView(R.id.tv_my_bill)
    TextView tvMyBill;
    @BindView(R.id.tv_my_evaluate)
    TextView tvMyEvaluate;
    @BindView(R.id.tv_my_record)
    TextView tvMyRecord;
    @BindView(R.id.tv_obligation_count)
    TextView tvObligationCount;
    @BindView(R.id.tv_going_count)
    TextView tvGoingCount;
    @BindView(R.id.tv_unEvaluate_count)
    TextView tvUnEvaluateCount;
    @BindView(R.id.tv_after_sale_count)
    TextView tvAfterSaleCount;
    @BindView(R.id.ll_my_message)
    LinearLayout llMyMessage;
    @BindView(R.id.tv_my_message_count)
    TextView tvMyMessageCount;
    @BindView(R.id.ll_authentication)
    LinearLayout llAuthentication;
    @BindView(R.id.tv_authentication_state)
    TextView tvAuthenticationState;
    Unbinder unbinder;
    @BindView(R.id.fl_un_login)
    FrameLayout flUnLogin;
    @BindView(R.id.tv_private_lawyer)
    TextView tvPrivateLawyer;
    private boolean isLogin = true;
    private NormalUserBean mineBean;
    private NormalUserInfoBean mineInfoBean;
    private UserInfoUtil userInfoUtil;
    public PublicQueryDialog queryDialog;//公共咨询dialog
    private IsCallServiceDialog isCallServiceDialog;
    private BuyServiceQueryDialog buyServiceQueryDialog;
    public SelectCameraDialog cameraDialog;

    /**
     * Dialogs are built before the right-image listener, which opens buyServiceQueryDialog;
     * refreshViewData runs last so a bean restored in initData is shown once the views are bound.
     */
    @Override
    public void initViewAndUtil(View v) {
        userInfoUtil = new UserInfoUtil(getActivity());
        initDialog();
        initWidget();
        initRightListener();
        refreshViewData();
    }

    /**
     * Does nothing until mineBean is set, either from the bundle in initData or through
     * refreshData. Order counts, lawyer status, unread count and phone need only mineBean; avatar,
     * name and sex need the nested user.
     */
    protected void refreshViewData() {
        if (mineBean == null) {
            return;
        }
        UserInfoUtil.showOrderNum(tvObligationCount, "" + mineBean.getWaitPayInt(), "");
        UserInfoUtil.showOrderNum(tvGoingCount, "" + mineBean.getInPayInt(), "");
        UserInfoUtil.showOrderNum(tvUnEvaluateCount, "" + mineBean.getWaitEvaluateInt(), "");
        UserInfoUtil.showOrderNum(tvAfterSaleCount, "" + mineBean.getApplyRefundedInt(), "");
        showLawyerReviewView();
        try {
            // The unread count goes through a string and back to an int; a parse failure is logged
            // and the label keeps its previous text.
            UnReadUtil.setUnReadText(tvMyMessageCount, TextUtils.isEmpty("" + mineBean.getMessageInt()) ? 0 : Integer.parseInt("" + mineBean.getMessageInt()));
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
        tvMobile.setText(mineBean.getPhone());
        // Without a nested user the default avatar is shown and the method returns early, so name
        // and sex keep whatever they showed before.
        if (mineInfoBean == null) {
            ivAvatar.setImageResource(R.mipmap.fzg);
            return;
        }
        GlideUtil.loadImage(getActivity(), mineInfoBean.getAvatarUrl(), ivAvatar);
        tvName.setText(mineInfoBean.getNickname());
        showSexView(mineInfoBean.getGender());
    }

    /**
     * Maps the lawyer auth status to a label: 0 in review, 1 failed, 2 succeeded, any other value
     * clears it. Callers must ensure mineBean is not null.
     */
    private void showLawyerReviewView() {
        if (TextUtils.isEmpty("" + mineBean.getLawyerAuthStatus())) {
            tvAuthenticationState.setText("");
        } else {
            switch ("" + mineBean.getLawyerAuthStatus()) {
                case "0"://待审核
                    tvAuthenticationState.setText("认证中");

                    break;
                case "1"://未通过
                    tvAuthenticationState.setText("认证失败");
                    break;
                case "2"://认证成功
                    tvAuthenticationState.setText("认证成功");
                    break;
                default:
                    tvAuthenticationState.setText("");
                    break;
            }
        }
    }

    /**
     * Only 0 shows female; every other value shows male.
     */
    private void showSexView(int sex) {
        if (sex == 0) {
            tvSex.setText("女");
            ivSex.setImageResource(R.drawable.woman);
        } else {
            tvSex.setText("男");
            ivSex.setImageResource(R.drawable.man);
        }
    }

    /**
     * The two frames are always switched together, so exactly one of them is visible.
     */
    private void initWidget() {
        if (isLogin) {
            flUnLogin.setVisibility(View.GONE);
            flUserData.setVisibility(View.VISIBLE);
        } else {
            flUnLogin.setVisibility(View.VISIBLE);
            flUserData.setVisibility(View.GONE);
        }
    }

    private void initDialog() {
        queryDialog = new PublicQueryDialog(getActivity(), "");

        // The call option opens isCallServiceDialog, which is assigned just below; the field is
        // read only on a tap, after this method has finished.
        buyServiceQueryDialog = new BuyServiceQueryDialog(getActivity(), new BuyServiceQueryDialog.OnQueryListener() {
            @Override
            public void onCall(View v) {
                isCallServiceDialog.getRootDialog().show();
            }

            @Override
            public void onText(View v) {
                LeaveConsultAct.actionStart(getActivity(), "无");
            }
        });
        isCallServiceDialog = new IsCallServiceDialog(getActivity(), new IsCallServiceDialog.OnCancelAndConfirmListener() {
            @Override
            public void onCancel(View v) {

            }

            @Override
            public void onConfirm(View v) {

            }
        });
    }


    /**
     * Relies on initDialog having run first, since the click shows buyServiceQueryDialog.
     */
    private void initRightListener() {
        getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyServiceQueryDialog.getRootDialog().show();
            }
        });

    }

    @Override
    public void initNetLink() {
        requestPrivateLawyerStatus();

    }

    /**
     * isBuy 0 hides the entry. isBuy 1 hides it first, then shows it again while the expiry time
     * is still ahead. Any other isBuy value, or a null result, leaves visibility unchanged.
     */
    private void requestPrivateLawyerStatus() {
        userInfoUtil.requestUserPrivateLawyerStatus(new RequestCallBack() {
            @Override
            public void success(Object message) {
                PrivateLawyerStatusBean bean = (PrivateLawyerStatusBean) message;
                if (bean == null) {
                    return;
                }
                if (bean.getIsBuy() == 0) {
                    tvPrivateLawyer.setVisibility(View.GONE);
                } else if (bean.getIsBuy() == 1) {
                    tvPrivateLawyer.setVisibility(View.GONE);

                    try {
                        Calendar nowTime = Calendar.getInstance();
                        Calendar endTime = DateUtil.getCalander(bean.getExpiredTime(), "yyyy-MM-dd HH:mm:ss");

                        // For example, an expiry one hour ahead gives a diff of 3600000 ms and
                        // shows the entry; a diff of 0 counts as expired.
                        long diff = endTime.getTime().getTime() - nowTime.getTime().getTime();//毫秒差值
                        if (diff > 0) {
                            //已经购买了并且还在有效期
                            tvPrivateLawyer.setVisibility(View.VISIBLE);
                        } else {
                            tvPrivateLawyer.setVisibility(View.GONE);
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * userMineBean must not be null. Replaces both beans, redraws the view and asks the server
     * again for the private lawyer status.
     */
    public void refreshData(NormalUserBean userMineBean) {
        mineBean = userMineBean;
        this.mineInfoBean = userMineBean.getUser();
        refreshViewData();
        requestPrivateLawyerStatus();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // The bundle must not be null. If the "mineBean" key is absent, both beans stay null and
        // refreshViewData skips drawing.
        mineBean = bundle.getParcelable("mineBean");
        if (mineBean != null) {
            mineInfoBean = mineBean.getUser();
        }
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @OnClick({R.id.ll_all_order_form, R.id.ll_obligation, R.id.ll_going, R.id.ll_unEvaluate, R.id.ll_after_sale,
            R.id.tv_private_lawyer, R.id.ll_my_message, R.id.tv_my_invoice, R.id.tv_my_bill, R.id.tv_my_record,
            R.id.tv_my_evaluate, R.id.ll_authentication, R.id.tv_set, R.id.fl_un_login, R.id.fl_user_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_user_data:
                //个人资料
                MyDataAct.actionStart(getActivity(), mineBean);
                break;
            case R.id.ll_all_order_form:
                //我的订单
                MyIndentAct.actionStart(getActivity(), 0);
                break;
            case R.id.ll_obligation:
                //待付款
                MyIndentAct.actionStart(getActivity(), 1);
                break;
            case R.id.ll_going:
                //进行中
                MyIndentAct.actionStart(getActivity(), 2);
                break;
            case R.id.ll_unEvaluate:
                //待评价
                MyIndentAct.actionStart(getActivity(), 3);
                break;
            case R.id.ll_after_sale:
                //售后退款
                MyAfterSaleAct.actionStart(getActivity(), 0);
                break;
            case R.id.tv_my_invoice:
                //我的发票
                MyInvoiceAct.actionStart(getActivity());
                break;
            case R.id.tv_my_bill:
                //我的账单
                MyBillAct.actionStart(getActivity(), 1);
                break;
            case R.id.tv_my_evaluate:
                //我的点评
                MyEvaluationListAct.actionStart(getActivity());
                break;
            case R.id.tv_my_record:
                //我的录音
                MyRecordingListAct.actionStart(getActivity());
                break;
            case R.id.ll_my_message:
                //我的消息
                MyMessageAct.actionStart(getActivity());
                break;
            // In review opens the result page with 1, success opens it with 0, and failed or
            // unknown status opens the certification form. This needs a non-null mineBean.
            case R.id.ll_authentication:
                //律师认证
                if (mineBean == null) {
                    break;
                }
                switch ("" + mineBean.getLawyerAuthStatus()) {
                    case "0"://认证中
                        LawyerCertificationResultAct.actionStart(getActivity(), 1);
                        break;
                    case "1"://认证失败
                        LawyerCertificationAct.actionStart(getActivity());
                        break;
                    case "2"://认证成功
                        LawyerCertificationResultAct.actionStart(getActivity(), 0);
                        break;
                    default:
                        LawyerCertificationAct.actionStart(getActivity());
                        break;
                }
                break;
            case R.id.tv_set:
                //设置
                if (mineInfoBean != null) {
                    AppSettingAct.actionStart(getActivity(), mineBean.getPhone());
                }
                break;
            case R.id.tv_private_lawyer:
                //私人律师
                PrivateLawyerAct.actionStart(getActivity());
                break;
            case R.id.fl_un_login:
                //未登录，去登录
                DataConfig.turnToLogin(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Each event id is checked on its own. The avatar, sex, nickname and phone handlers also write
     * the new value into the beans, so a later refreshViewData keeps it; they need those beans to
     * be non-null.
     */
    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        if (event.getId() == MessageEvent.REFRESH_USER_INFO) {
            refreshViewData();
        }
        if (event.getId() == MessageEvent.REFRESH_USER_AVATAR) {
            // message[0] carries the new avatar URL; the view may already be unbound, hence the
            // null check before loading.
            String avatarUrl = (String) event.getMessage()[0];
            mineInfoBean.setAvatarUrl(avatarUrl);
            if (ivAvatar != null) {
                GlideUtil.loadImage(getActivity(), avatarUrl, ivAvatar);
            }
        }
        if (event.getId() == MessageEvent.REFRESH_USER_SEX) {
            int sex = (int) event.getMessage()[0];
            mineInfoBean.setGender(sex);
            showSexView(sex);
        }
        if (event.getId() == MessageEvent.REFRESH_USER_NICK_NAME) {
            String name = (String) event.getMessage()[0];
            mineInfoBean.setNickname(name);
            if (tvName != null) {
                tvName.setText(name);
            }
        }
        if (event.getId() == MessageEvent.CHANGE_BINDING_MOBILE) {
            //更换绑定手机号成功
            String phone = (String) event.getMessage()[0];
            mineBean.setPhone(phone);
            if (tvMobile != null) {
                tvMobile.setText(phone);
            }
        }
        if (event.getId() == MessageEvent.IS_LONIN) {
            // message[0] is the login flag; initWidget then swaps the visible frame.
            isLogin = (boolean) event.getMessage()[0];
            initWidget();
        }
        if (event.getId() == MessageEvent.LAWYER_REVIEW) {
            //律师认证已提交，进入审核中
            if (mineBean != null) {
                // Status 0 is the in-review value that showLawyerReviewView and the click handler
                // both expect.
                mineBean.setLawyerAuthStatus(0);
                showLawyerReviewView();
            }
        }
        // Only message[1], the unread increment, is added to the number on the label; message[0]
        // is read but not used. For example, a label of "3" plus 2 gives 5.
        if (event.getId() == MessageEvent.REFRESH_MESSAGE_UNREAD_NUM) {
            int totalNum = (int) event.getMessage()[0];
            int unReadNum = (int) event.getMessage()[1];
            try {
                // The current count is read back from the label text; if it is not a plain number
                // the exception is logged and the label stays as it was.
                int myUnreadNum = Integer.parseInt(tvMyMessageCount.getText().toString());
                UnReadUtil.setUnReadText(tvMyMessageCount, myUnreadNum + unReadNum);
            } catch (Exception e) {
                LogUtil.e(e.toString());
            }
        }
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_user_mine;
    }


}
