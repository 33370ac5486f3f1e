/*
 * Base fragment that puts a subclass layout under a shared title bar and adds login checks, access
 * to the host's loading dialog and a no-network cover. onCreateView builds a vertical LinearLayout
 * holding the title bar and the page layout, binds ButterKnife to it and registers with EventBus;
 * onDestroyView undoes both, so both live only as long as the view. Network state arrives in
 * onEvent as MessageEvent.NETWORK_STATE, which shows or removes the cover through
 * MonitorNetworkUtils when replaceView is set and re-runs initNetLink once the network is back.
 * Every event is then handed to onEventCallBack for subclasses.
 */
package com.jm.fazhanggui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jm.api.base.ApiTitleBarActivity;
import com.jm.api.widget.MySpecificDialog;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.impl.EventBusInterface;
import com.jm.fazhanggui.base.impl.NetworkInterface;
import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.config.change.DataConfig;
import com.jm.fazhanggui.utils.MonitorNetworkUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 自定义 titleBar 的 Fragment 基类（MyTitleBarActivity 的 Fragment 版本）
 * onCreateView：标题栏 + layoutResID() 布局 → initData(参数，没有时为空 Bundle) → initTitle()；
 * onViewCreated（子类 onCreateView 绑定 ButterKnife 之后）：initViewAndUtil(根布局) → initNetLink()。
 * 事件总线在视图存在期间注册。
 */
public abstract class MyTitleBarFragment extends Fragment implements EventBusInterface, NetworkInterface {

    /**
     * Returned from onCreateView, so it is also the view passed to onViewCreated and on to
     * initViewAndUtil.
     */
    private View rootView;//标题栏 + 页面布局
    private View layoutView;//layoutResID() 的根布局
    private View titleBar;
    private ImageView ivBack;
    private TextView tvTitle;
    private View llRight;
    private TextView tvRight;
    private ImageView ivRight;
    private Unbinder unbinder;

    /**
     * 不为空时，网络状态事件显示或移除遮盖层
     */
    private View replaceView; //替换显示或隐藏的 根view
    private MonitorNetworkUtils monitorNetworkUtils; //监控网络工具类
    /**
     * Built on first need and reused for every later prompt.
     */
    private MySpecificDialog toLoginDialog;

    //页面布局
    protected abstract int layoutResID();

    //设置标题栏
    protected abstract void initTitle();

    //初始化view和util，开发使用
    public abstract void initViewAndUtil(View view);

    //初始化网络link，开发使用
    public abstract void initNetLink();

    //参数（getArguments()，没有时为空 Bundle）
    protected void initData(Bundle bundle) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with unregisterEventBus in onDestroyView, one registration per created view.
        registerEventBus();
        monitorNetworkUtils = new MonitorNetworkUtils(getActivity());

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Inflated with the LinearLayout as parent but not attached, so the root keeps its XML
        // layout params when added below.
        titleBar = inflater.inflate(R.layout.api_title_bar, layout, false);
        layout.addView(titleBar);
        layoutView = inflater.inflate(layoutResID(), layout, false);
        layout.addView(layoutView);
        rootView = layout;

        ivBack = titleBar.findViewById(R.id.iv_api_title_back);
        tvTitle = titleBar.findViewById(R.id.tv_api_title);
        llRight = titleBar.findViewById(R.id.ll_api_title_right);
        tvRight = titleBar.findViewById(R.id.tv_api_title_right);
        ivRight = titleBar.findViewById(R.id.iv_api_title_right);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });

        //部分子类没有自己调用 ButterKnife.bind
        unbinder = ButterKnife.bind(this, rootView);

        Bundle arguments = getArguments();
        // initData runs before initTitle, so values read from the arguments can shape the title.
        initData(arguments == null ? new Bundle() : arguments);
        initTitle();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts each new view with no cover set; a subclass opts in from initViewAndUtil through
        // one of the setReplaceView variants.
        removeReplaceView();//置空
        initViewAndUtil(view);
        initNetLink();
    }

    @Override
    public void onDestroyView() {
        unregisterEventBus();
        // unbinder is assigned in every onCreateView, so each unbind matches one bind.
        unbinder.unbind();
        super.onDestroyView();
    }

    //--------标题栏--------//

    private void setTitleBar(boolean showBack, String title, String rightText, int rightImg) {
        // Any setTitle call makes the bar visible again after hideTitleBar.
        titleBar.setVisibility(View.VISIBLE);
        ivBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        tvTitle.setText(title);
        // A null rightText hides the text; rightImg 0 hides the image and leaves its previous
        // drawable unchanged.
        tvRight.setVisibility(rightText != null ? View.VISIBLE : View.GONE);
        tvRight.setText(rightText);
        ivRight.setVisibility(rightImg != 0 ? View.VISIBLE : View.GONE);
        if (rightImg != 0) {
            ivRight.setImageResource(rightImg);
        }
    }

    /**
     * 只有标题，没有返回键
     */
    public void setTitle(String title) {
        setTitleBar(false, title, null, 0);
    }

    public void setTitle(boolean showBack, String title, String rightText) {
        setTitleBar(showBack, title, rightText, 0);
    }

    public void setTitle(boolean showBack, String title, int rightImg) {
        setTitleBar(showBack, title, null, rightImg);
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public TextView getRightTextView() {
        return tvRight;
    }

    public ImageView getRightImage() {
        return ivRight;
    }

    //标题栏右侧整块区域的点击
    public void setRightLayoutClickListener(View.OnClickListener listener) {
        llRight.setOnClickListener(listener);
    }

    //--------加载框（使用所在页面的加载框）--------//

    public void showLoading() {
        ((ApiTitleBarActivity) getActivity()).showLoading();
    }

    /**
     * Casts the host activity, so the host must be an ApiTitleBarActivity or this call, like
     * showLoading, throws ClassCastException.
     */
    public void hiddenLoading() {
        ((ApiTitleBarActivity) getActivity()).hiddenLoading();
    }

    //--------登录--------//

    /**
     * 提示登录
     */
    private void showToLoginDialog(final boolean isMainAct) {
        // The dialog is built once, so its left-button callback keeps the isMainAct value from the
        // first call.
        if (null == toLoginDialog) {
            toLoginDialog = new MySpecificDialog.Builder(getActivity())
                    .strMessage("\u8bf7\u5148\u767b\u5f55")
                    .strLeft("\u53d6\u6d88")
                    .strRight("\u53bb\u767b\u5f55")
                    .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                        @Override
                        public void onLeftBtnFun(Dialog dialog) {
                            dialog.dismiss();
                            if (isMainAct) {
                                //如果在主界面，取消登录后发送返回事件
                                postEvent(MessageEvent.RETURN_BEFORE_MAIN_PAGE);
                            }
                        }

                        @Override
                        public void onRightBtnFun(Dialog dialog) {
                            //跳转登陆页面
                            DataConfig.turnToLogin(getActivity());
                            dialog.dismiss();
                        }
                    })
                    .buildDialog();
        }
        toLoginDialog.showDialogOutSildeNoClose();
    }

    /***
     * 获取 token
     * 如果 token 为空，弹框提示登录
     * @return token
     */
    public String getToken() {
        // The token is returned even when empty, so callers still check it; the prompt here always
        // uses isMainAct false.
        String token = UserData.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            showToLoginDialog(false);
        }
        return token;
    }

    /**
     * 判断是否登陆
     */
    public boolean haveLogin() {
        return !TextUtils.isEmpty(UserData.getInstance().getToken());
    }

    /**
     * 判断是否登陆，未登录时弹框提示
     */
    public boolean haveLoginShowDialog(boolean isMainAct) {
        // Returns false after showing the prompt, so callers can stop there.
        if (!haveLogin()) {
            showToLoginDialog(isMainAct);
            return false;
        }
        return true;
    }

    //--------网络遮盖--------//

    @Override
    public void setNotNetView(int ubLayoutId) {
        // Inflated without a parent, so the cover's root loses its XML layout params.
        monitorNetworkUtils.setNotNetView(getLayoutInflater().inflate(ubLayoutId, null));
    }

    @Override
    public void setNotNetView(View view) {
        monitorNetworkUtils.setNotNetView(view);
    }

    @Override
    public void removeReplaceView() {
        this.replaceView = null;
    }

    @Override
    public void setReplaceView(int ubLayoutId) {
        // Inflated without a parent, as in setNotNetView, so root layout params are dropped.
        this.replaceView = getLayoutInflater().inflate(ubLayoutId, null);
    }

    @Override
    public void setReplaceView(View v) {
        this.replaceView = v;
    }

    /**
     * 整个 Fragment 视图（含标题栏）作为遮盖视图
     */
    @Override
    public void setContentReplaceView() {
        // rootView includes the title bar, so the cover hides it too; only valid after
        // onCreateView has run.
        setReplaceView(rootView);
    }

    /**
     * 页面布局作为遮盖视图
     */
    @Override
    public void setLayoutReplaceView() {
        setReplaceView(layoutView);
    }

    //--------事件--------//

    /**
     * 事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getId() == MessageEvent.NETWORK_STATE) {
            // The first payload element must be an Integer; 1 or 0 counts as connected, -1 as
            // offline, and any other value changes nothing.
            int status = (int) event.getMessage()[0];
            if (null != replaceView) {
                if (status == 1 || status == 0) {
                    //网络恢复：回收遮盖层并重新加载
                    monitorNetworkUtils.dismissView();
                    // Runs the subclass's initial requests again after the cover is removed, on
                    // every connected status received.
                    initNetLink();
                } else if (status == -1) {
                    //无网络：显示遮盖层
                    monitorNetworkUtils.showView(replaceView);
                }
            }
        }
        // Reached for every event, network ones included, after the cover handling.
        onEventCallBack(event);
    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void postEvent(int id, Object... objects) {
        // Goes to every registered MessageEvent subscriber, this fragment included while its view
        // exists.
        EventBus.getDefault().post(new MessageEvent(id, objects));
    }

    /**
     * 接收事件回调
     */
    @Override
    public void onEventCallBack(MessageEvent event) {

    }
}
