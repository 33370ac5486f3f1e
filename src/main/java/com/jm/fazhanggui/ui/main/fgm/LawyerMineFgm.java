/*
 * Shows the lawyer-side profile page, filled from a LawUserBean and its nested LawUserInfoBean:
 * order counts, avatar, name, office, phone, WeChat id and brief. The bean arrives as the
 * "mineBean" parcelable in initData or later through refreshData, and refreshViewData redraws the
 * page from those two fields. Clicks open the order lists with a tab index, the profile screens,
 * the bill screen and the settings screen. Bus events update single fields on the nested bean and,
 * where the view is still bound, update the matching view directly.
 */
package com.jm.fazhanggui.ui.main.fgm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jm.core.common.tools.image.GlideUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarFragment;
import com.jm.fazhanggui.bean.LawUserBean;
import com.jm.fazhanggui.bean.LawUserInfoBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.ui.mine.act.AppSettingAct;
import com.jm.fazhanggui.ui.mine.act.LawyerDetailAct;
import com.jm.fazhanggui.ui.mine.act.LawyerInfoAct;
import com.jm.fazhanggui.ui.mine.act.LawyerOrderListAct;
import com.jm.fazhanggui.ui.mine.act.MyBillAct;

/**
 * 我的 - 律师端
 */
public class LawyerMineFgm extends MyTitleBarFragment {


    @BindView(R.id.btn_details)
    Button btnDetails;
    @BindView(R.id.tv_processing)
    TextView tvProcessing;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_wecht)
    TextView tvWecht;
    Unbinder unbinder;

    /**
     * The nested law profile, taken from mineBean each time mineBean is set; bus events edit this
     * object in place.
     */
    private LawUserInfoBean mineInfoBean;
    private LawUserBean mineBean;
    private UserInfoUtil userInfoUtil;

    @Override
    protected int layoutResID() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initViewAndUtil(View view) {
        userInfoUtil = new UserInfoUtil(getActivity());
        initView();
        refreshViewData();
    }

    private void initView() {
        btnDetails.setText("修改");
    }

    /**
     * Replaces both fields and redraws. userBean must not be null, because getLaw is called on it.
     */
    public void refreshData(LawUserBean userBean){
        mineBean = userBean;
        mineInfoBean = mineBean.getLaw();
        refreshViewData();
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    /**
     * Returns with nothing drawn when no user is known. When there is a user but no law profile,
     * it shows only the order counts and the fzg placeholder avatar.
     */
    protected void refreshViewData() {
        if(mineBean ==null){
            return;
        }
        //刷新接单数
        UserInfoUtil.showOrderNum(tvProcessing,mineBean.getInPayInt()+"","进行中");
        UserInfoUtil.showOrderNum(tvComment,mineBean.getWaitEvaluateInt()+"","待评价");

        if(mineInfoBean == null){
            ivAvatar.setImageResource(R.mipmap.fzg);
            return;
        }
        // Name and office are read through mineBean.getLaw, the same getter that mineInfoBean was
        // set from.
        tvName.setText(mineBean.getLaw().getRealName());
        //头像
        GlideUtil.loadImage(getActivity(),mineInfoBean.getAvatarUrl(),ivAvatar);
        tvMobile.setText(mineInfoBean.getPhone());
        tvCompanyName.setText(mineBean.getLaw().getOffice());
        showWechatView(mineInfoBean.getWechatId());
        //简介
        tvBrief.setText(mineInfoBean.getCartIntro());

    }

    /**
     * An empty or null id hides the WeChat row instead of showing a blank line.
     */
    private void showWechatView(String wechatId) {
        if(!TextUtils.isEmpty(wechatId)){
            tvWecht.setText(wechatId);
            tvWecht.setVisibility(View.VISIBLE);
        }else{
            tvWecht.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        mineBean = bundle.getParcelable("mineBean");
        if (mineBean != null) {
            mineInfoBean = mineBean.getLaw();
        }
    }

    @Override
    public void initNetLink() {

    }

    @OnClick({R.id.btn_details, R.id.ll_my_order, R.id.ll_lawyer, R.id.tv_processing, R.id.tv_comment,R.id.tv_my_order,R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_details://修改
                if(mineInfoBean!=null){
                    LawyerInfoAct.actionStart(getActivity(),mineInfoBean,mineBean.getLaw().getRealName());
                }
                break;
            case R.id.ll_lawyer://律师资料
                LawyerDetailAct.actionStart(getActivity(),mineInfoBean);
                break;
            case R.id.ll_my_order://我的订单
                LawyerOrderListAct.actionStart(getActivity(), 0);
                break;
            case R.id.tv_processing://进行中
                LawyerOrderListAct.actionStart(getActivity(), 1);
                break;
            case R.id.tv_comment://待评价
                LawyerOrderListAct.actionStart(getActivity(), 2);
                break;
            case R.id.tv_my_order://我的账单
                MyBillAct.actionStart(getActivity(), 2);
                break;
            case R.id.tv_setting://设置
                if(mineInfoBean!=null){
                    // The guard checks mineInfoBean, but the phone is read from mineBean.
                    AppSettingAct.actionStart(getActivity(), mineBean.getPhone());
                }
                break;
        }
    }


    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        //刷新用户信息
        if (event.getId() == MessageEvent.REFRESH_USER_INFO) {
            if (tvProcessing != null) {
                refreshViewData();
            }
        }

        /**刷新用户头像*/
        if(event.getId() == MessageEvent.REFRESH_USER_AVATAR){
            // Each event from here on expects its values in the message array. It edits
            // mineInfoBean first and touches a view only if that view is still bound.
            String url = (String) event.getMessage()[0];
            mineInfoBean.setAvatarUrl(url);
            if (ivAvatar != null) {
                GlideUtil.loadImage(getActivity(),url,ivAvatar);
            }
        }

        /**刷新用户姓名*/
        if(event.getId() == MessageEvent.REFRESH_USER_REAL_NAME){
            String realName = (String) event.getMessage()[0];
            mineInfoBean.setRealName(realName);
            if (tvName != null) {
                tvName.setText(realName);
            }
        }
        /**刷新用户简介*/
        if(event.getId() == MessageEvent.REFRESH_USER_CART_INTRO){
            String cartIntro = (String) event.getMessage()[0];
            mineInfoBean.setCartIntro(cartIntro);
            if (tvBrief != null) {
                tvBrief.setText(cartIntro);
            }
        }

        /**刷新微信*/
        if(event.getId() == MessageEvent.REFRESH_USER_WECHAT){
            String wechatId = (String) event.getMessage()[0];
            mineInfoBean.setWechatId(wechatId);
            if(tvWecht !=null){
                showWechatView(wechatId);
            }
        }
        /**刷新用户个人介绍、相册*/
        if(event.getId() == MessageEvent.REFRESH_USER_INTRO_AND_PHOTO){
            // Intro is expected at index 0 and the photo wall at index 1. Only the bean is
            // updated; nothing on this page displays them.
            String intro = (String) event.getMessage()[0];
            String photoWall = (String) event.getMessage()[1];
            mineInfoBean.setIntro(intro);
            mineInfoBean.setPhotoWall(photoWall);
            // After intro or photos change, the photo wall is under review (1).
            mineInfoBean.setPhotoWallStatus(1);
        }

        /**刷新用户性别*/
        if(event.getId() == MessageEvent.REFRESH_USER_SEX){
            // The first element is unboxed to int; gender is only stored here, with no view on
            // this page to show it.
            int sex = (int) event.getMessage()[0];
            mineInfoBean.setGender(sex);
        }
        /**修改绑定手机*/
        if(event.getId() == MessageEvent.CHANGE_BINDING_MOBILE){
            String phone = (String) event.getMessage()[0];
            mineInfoBean.setPhone(phone);
            if(tvMobile != null){
                tvMobile.setText(phone);
            }
        }
    }


}
