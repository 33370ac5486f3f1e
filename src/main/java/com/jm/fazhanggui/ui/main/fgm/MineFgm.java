/*
 * Shows the "我的" tab as one of two child pages, a normal-user page or a lawyer page, picked by the
 * account type held in UserData. initViewAndUtil must run first: it builds the request helper, the
 * switcher tied to fl_parent, the dialogs and both child fragments. initNetLink then fetches the
 * profile for the current type, and the success callback puts the matching child into fl_parent
 * and hands it the data. The title's right button opens a service-query dialog, and bus events
 * re-run the request or, on logout, show a not-logged-in overlay.
 */
package com.jm.fazhanggui.ui.main.fgm;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.utils.FgmSwitchUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarFragment;
import com.jm.fazhanggui.bean.LawUserBean;
import com.jm.fazhanggui.bean.LawUserInfoBean;
import com.jm.fazhanggui.bean.NormalUserBean;
import com.jm.fazhanggui.bean.NormalUserInfoBean;
import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.ui.home.LeaveConsultAct;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.widget.dialog.BuyServiceQueryDialog;
import com.jm.fazhanggui.widget.dialog.IsCallServiceDialog;

public class MineFgm extends MyTitleBarFragment {
    private boolean isLawyer = false; // 用户or律师 布局
    private FgmSwitchUtil fgmSwitchUtil;
    private UserMineFgm userMineFgm; // 用户布局
    private LawyerMineFgm lawyerMineFgm; // 律师布局
    /**
     * Child currently shown in fl_parent. It stays null until the first successful response, and
     * changeMineLayout uses that null to choose between a plain show and a switch.
     */
    private Fragment nowFgm = null; // 控制切换布局

    @BindView(R.id.fl_parent)
    FrameLayout flParent;
    private IsCallServiceDialog isCallServiceDialog; // 是否拨打服务电话弹框
    private BuyServiceQueryDialog buyServiceQueryDialog;
    private LawUserBean lawUserBean;
    private NormalUserBean normalUserBean;
    private UserInfoUtil userInfoUtil;
    Unbinder unbinder;
    /**
     * Set in onCreateView and released in onDestroyView. flParent and viewNoLogin are only
     * non-null between those two calls.
     */
    Unbinder unbinder1;

    @BindView(R.id.view_no_login)
    View viewNoLogin;// 未登录蒙板

    @Override
    public void initViewAndUtil(View view) {
        userInfoUtil = new UserInfoUtil(getActivity());
        // Child fragments are placed into the fl_parent container of this fragment's own view.
        fgmSwitchUtil = new FgmSwitchUtil(this, R.id.fl_parent);
        initDialog();
        // Both children exist before any request can succeed, so changeMineLayout always gets a
        // non-null fragment to show.
        initFgm();
    }

    // 初始化弹窗
    private void initDialog() {
        isCallServiceDialog = new IsCallServiceDialog(getActivity(), new IsCallServiceDialog.OnCancelAndConfirmListener() {
            @Override
            public void onCancel(View view) {
            }

            @Override
            public void onConfirm(View view) {
            }
        });

        // 购买服务，查询服务信息
        buyServiceQueryDialog = new BuyServiceQueryDialog(getActivity(), new BuyServiceQueryDialog.OnQueryListener() {
            @Override
            public void onCall(View view) {
                // The call option opens a second confirmation dialog instead of acting directly.
                isCallServiceDialog.getRootDialog().show();
            }

            @Override
            public void onText(View view) {
                LeaveConsultAct.actionStart(getActivity(), "无");
            }
        });
    }

    @Override
    public void initNetLink() {
        // The first load happens here; later reloads come from onEventCallBack through the same
        // method.
        requestUserMineInfo();
    }

    @Override
    protected void initTitle() {
        setTitle(false, "我的", R.drawable.ic_question);
        setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right-side question icon set in initTitle opens the buy or query service
                // dialog.
                buyServiceQueryDialog.getRootDialog().show();
            }
        });
    }

    //  请求个人中心的数据接口
    private void requestUserMineInfo() {
        // Returns without requesting when called before initViewAndUtil has created the helper.
        if (userInfoUtil == null) return;
        // Type 0 loads the normal-user profile and type 1 the lawyer profile. Any other value
        // sends no request and leaves the current page and overlay unchanged.
        switch (UserData.getInstance().getType()) {
            // 用户端
            case 0:
                userInfoUtil.requestUserMineNormal(new RequestCallBack() {
                    @Override
                    public void success(Object jsonObject) {
                        // Every successful response hides the overlay while the views are bound.
                        // Only a LOGOUT event shows it again.
                        if (viewNoLogin != null) viewNoLogin.setVisibility(View.GONE);
                        // A null result skips everything below, so the page keeps whatever it
                        // showed before.
                        normalUserBean = (NormalUserBean) jsonObject;
                        if (null != normalUserBean) {
                            // A response without the nested user object gets an empty one with
                            // nickname "用户", so the child always has a name to display.
                            if (null == normalUserBean.getUser()) {
                                normalUserBean.setUser(new NormalUserInfoBean());
                                normalUserBean.getUser().setNickname("用户");
                            }
                            // The child is switched in before its data is handed over, so a first
                            // response shows the page built from the arguments below.
                            changeMineLayout(false);

                            // The first response passes the bean as the "mineBean" argument. When
                            // the child already exists, refreshData gets the new bean 1000 ms
                            // later through a Handler instead.
                            if (null == userMineFgm) {
                                userMineFgm = new UserMineFgm();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("mineBean", normalUserBean);
                                userMineFgm.setArguments(bundle);
                            } else {
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        userMineFgm.refreshData(normalUserBean);
                                    }
                                }, 1000);
                            }
                        }
                    }
                });
                break;
            // 律师端
            case 1:
                userInfoUtil.requestUserMineLaw(new RequestCallBack() {
                    @Override
                    public void success(Object jsonObject) {
                        // Same flow as the user branch, but with LawUserBean, a placeholder real
                        // name and the lawyer child.
                        if (viewNoLogin != null) viewNoLogin.setVisibility(View.GONE);
                        lawUserBean = (LawUserBean) jsonObject;
                        if (null != lawUserBean) {
                            if (null == lawUserBean.getLaw()) {
                                lawUserBean.setLaw(new LawUserInfoBean());
                                lawUserBean.getLaw().setRealName("用户");
                            }
                            changeMineLayout(true);

                            if (null == lawyerMineFgm) {
                                lawyerMineFgm = new LawyerMineFgm();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("mineBean", lawUserBean);
                                lawyerMineFgm.setArguments(bundle);
                            } else {
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        lawyerMineFgm.refreshData(lawUserBean);
                                    }
                                }, 1000);
                            }
                        }
                    }
                });
                break;
        }
    }

    private void initFgm() {
        userMineFgm = new UserMineFgm();
        lawyerMineFgm = new LawyerMineFgm();
    }

    /**
     * Shows the target directly when nothing is shown yet, otherwise switches away from nowFgm.
     * nowFgm is updated on both paths, so the next call hides the right fragment.
     */
    private void changeMineLayout(boolean isLawyer) {
        if (isLawyer) { // 律师
            if (nowFgm == null) {
                fgmSwitchUtil.showFragmentAllowingStateLoss(lawyerMineFgm);
                nowFgm = lawyerMineFgm;
            } else {
                fgmSwitchUtil.switchContentAllowingStateLoss(nowFgm, lawyerMineFgm);
                nowFgm = lawyerMineFgm;
            }

        } else { // 用户
            if (nowFgm == null) {
                fgmSwitchUtil.showFragmentAllowingStateLoss(userMineFgm);
                nowFgm = userMineFgm;
            } else {
                fgmSwitchUtil.switchContentAllowingStateLoss(nowFgm, userMineFgm);
                nowFgm = userMineFgm;
            }
        }
    }

    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        // REFRESH_USER_INFO and REFRESH_ORDER both reload the profile for the current account
        // type.
        if (event.getId() == MessageEvent.REFRESH_USER_INFO) {
            requestUserMineInfo();
        }

        if (event.getId() == MessageEvent.REFRESH_ORDER) {
            //用户/律师-接单通知回调(- 请求个人中心接口更改状态)
            requestUserMineInfo();
        }
        // This is the only place the overlay becomes visible. The next successful profile response
        // hides it again.
        if (event.getId() == MessageEvent.LOGOUT) {
            // 其他页面通知退出登录回调
            viewNoLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds flParent and viewNoLogin to the view the superclass inflated from layoutResID.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which is why the response callbacks check
        // viewNoLogin before using it.
        unbinder1.unbind();
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_mine_fgm;
    }
}
