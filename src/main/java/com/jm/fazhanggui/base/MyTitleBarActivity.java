/*
 * Base activity that adds login prompts, an event-bus subscription and a no-network cover on top
 * of ApiTitleBarActivity. onCreate registers the activity with the default EventBus before the
 * superclass runs, and onDestroy unregisters it. init clears the cover view, then calls the
 * subclass hooks initViewAndUtil and initNetLink in that order. On a NETWORK_STATE event, onEvent
 * hides or shows the monitor's overlay over replaceView and reruns initNetLink on recovery. It
 * then forwards every event to onEventCallBack so subclasses can react to it.
 */
package com.jm.fazhanggui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.jm.api.base.ApiTitleBarActivity;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.utils.ScreenUtils;
import com.jm.fazhanggui.base.impl.EventBusInterface;
import com.jm.fazhanggui.base.impl.NetworkInterface;
import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.config.change.DataConfig;
import com.jm.fazhanggui.utils.DialogUtil;
import com.jm.fazhanggui.utils.MonitorNetworkUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义 titleBar 基类
 */
public abstract class MyTitleBarActivity extends ApiTitleBarActivity implements EventBusInterface, NetworkInterface {

    /**
     * View that the no-network overlay is shown over. While it is null, network events change
     * nothing on screen, and init sets it back to null.
     */
    private View replaceView; //替换显示或隐藏的 根view
    /**
     * Created in initSetting. setNotNetView and onEvent use it, so they assume initSetting has
     * already run.
     */
    private MonitorNetworkUtils monitorNetworkUtils; //监控网络工具类

    @Override
    protected void initSetting() {
        super.initSetting();
        //监控网络工具类
        monitorNetworkUtils = new MonitorNetworkUtils(getActivity());
        //适配 360宽 ，使用屏幕侧滑适配方案
        ScreenUtils.adaptScreen4VerticalSlide(this, 360);
    }

    //自定义生命周期
    @Override
    protected void init() {
        // Clearing first means a value set before init is lost. A subclass that wants the overlay
        // must call a setReplaceView variant in initViewAndUtil or later.
        removeReplaceView();//置空
        initViewAndUtil();//初始化view和util，开发使用
        initNetLink();//初始化网络link，开发使用
    }

    public abstract void initViewAndUtil();

    public abstract void initNetLink();

    /**
     * Built on first use and reused for every later prompt.
     */
    private MySpecificDialog toLoginDialog;

    /**
     * 提示登录
     */
    private void showToLoginDialog(boolean isMainAct) {
        // The dialog is built only once, so its callbacks keep the isMainAct value from the first
        // call. A later call with a different flag shows the same dialog with the old behaviour.
        if (null == toLoginDialog) {
            toLoginDialog = new MySpecificDialog.Builder(getActivity())
                    .strMessage("\u8bf7\u5148\u767b\u5f55")
                    .strLeft("\u53d6\u6d88")
                    .strRight("\u53bb\u767b\u5f55")
                    .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                        @Override
                        public void onLeftBtnFun(Dialog dialog) {
                            dialog.dismiss();
                            // Cancelling only posts RETURN_BEFORE_MAIN_PAGE when the prompt came
                            // from the main page; otherwise the dialog just closes.
                            if (isMainAct) {
                                //如果在主界面，取消登录后发送返回事件
                                MyTitleBarActivity.this.postEvent(MessageEvent.RETURN_BEFORE_MAIN_PAGE);
                            }
                        }

                        @Override
                        public void onRightBtnFun(Dialog dialog) {
                            //跳转登陆页面
                            DataConfig.turnToLogin(MyTitleBarActivity.this.getActivity());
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
        // An empty token is still returned after the prompt is shown, so callers must check it
        // themselves.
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
        String token = UserData.getInstance().getToken();
        return !TextUtils.isEmpty(token);
    }

    /**
     * 判断是否登陆，未登录时弹框提示
     */
    public boolean haveLoginShowDialog(boolean isMainAct) {
        // Reads the token through haveLogin without showing a prompt, and shows the prompt here
        // only when no token is stored.
        if (!haveLogin()) {
            showToLoginDialog(isMainAct);
            return false;
        }
        return true;
    }

    /**
     * 设置网络连接监听显示
     */
    @Override
    public void setNotNetView(int ubLayoutId) {
        // Inflates the layout through the base class, then hands the view to the monitor as its
        // no-network display.
        View view = inflateLayout(ubLayoutId);
        monitorNetworkUtils.setNotNetView(view);
    }

    @Override
    public void setNotNetView(View view) {
        monitorNetworkUtils.setNotNetView(view);
    }

    /**
     * 置空遮盖视图
     */
    @Override
    public void removeReplaceView() {
        this.replaceView = null;
    }

    /**
     * 设置指定布局显示
     */
    @Override
    public void setReplaceView(int ubLayoutId) {
        View view = inflateLayout(ubLayoutId);
        this.replaceView = view;
    }

    /**
     * 设置指定布局显示
     */
    @Override
    public void setReplaceView(View v) {
        this.replaceView = v;
    }

    /**
     * 获取内容根页面视图，用来做遮盖视图
     */
    @Override
    public void setContentReplaceView() {
        // android.R.id.content is the window's content frame, so the overlay covers the whole
        // content area below the decor.
        setReplaceView(
                getActivity()
                        .getWindow()
                        .getDecorView()
                        .findViewById(android.R.id.content));
    }

    /**
     * 设置父布局为遮盖视图
     */
    @Override
    public void setLayoutReplaceView() {
        setReplaceView(getRootView());
    }

    /**
     * 弹框提示：其他地方登陆
     */
    public void showOtherLoginDialog() {
        DialogUtil.getInstance(this, DataConfig.LOGIN_CLASS).showOtherLoginDialog();
    }

    /**
     * 事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Status 1 or 0 dismisses the overlay and reloads through initNetLink, and -1 shows it.
        // Any other value, or a null replaceView, changes nothing. The first payload item must be
        // an Integer or the cast fails.
        if (event.getId() == MessageEvent.NETWORK_STATE) {
            int status = (int) event.getMessage()[0];
            if (null != replaceView) {
                if (status == 1 || status == 0) {
                    //网络恢复：回收遮盖层并重新加载
                    monitorNetworkUtils.dismissView();
                    initNetLink();
                } else if (status == -1) {
                    //无网络：显示遮盖层
                    monitorNetworkUtils.showView(replaceView);
                }
            }
        }
        // Runs for every event, network ones included, after the overlay handling above.
        onEventCallBack(event);
    }

    /**
     * 事件总线注册
     */
    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * 事件总线注销
     */
    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 发送事件
     */
    @Override
    public void postEvent(int id, Object... objects) {
        // Wraps the id and the varargs payload in a MessageEvent. onEvent reads payload index 0
        // for NETWORK_STATE.
        EventBus.getDefault().post(new MessageEvent(id, objects));
    }

    /**
     * 接收事件回调
     */
    @Override
    public void onEventCallBack(MessageEvent event) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering before super.onCreate means the subscription already exists while the
        // superclass runs its setup.
        registerEventBus();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being torn down.
        unregisterEventBus();
        super.onDestroy();
    }
}
