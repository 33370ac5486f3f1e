/*
 * Runs the main tabbed screen: it hides the title bar, starts push registration and sends the
 * client id after a delay. It hands its view arrays, pager and fragment slots to XPGuideIndexUtil,
 * which reports tab changes back through GuideChangeListener. The screen remembers the current and
 * previous tab so bus events can move the pager back, or to tab 0 on logout or registration. It
 * also triggers an update check and overrides back and restart handling.
 */
package com.jm.fazhanggui.ui.main.act;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.igexin.sdk.PushManager;
import com.jm.api.appupdater.ApkInstallUtil;
import com.jm.api.util.IntentUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.GuideIndexBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.config.change.DataConfig;
import com.jm.fazhanggui.config.change.UIConfig;
import com.jm.fazhanggui.service.DemoIntentService;
import com.jm.fazhanggui.service.DemoPushService;
import com.jm.fazhanggui.ui.login.util.XPLoginUtil;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.ui.main.util.XPGuideIndexUtil;
import com.jm.fazhanggui.ui.main.util.XPMainUtil;

public class MainAct extends MyTitleBarActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_guide_layout)
    LinearLayout llGuideLayout;
    private XPMainUtil xpMainUtil;
    /**
     * Tab index currently shown, as last reported by changeIndex.
     */
    private int nowIndex;
    /**
     * Tab shown before nowIndex, used by RETURN_BEFORE_MAIN_PAGE to step back one switch.
     */
    private int beforeIndex;
    /**
     * These arrays start with null slots and are sized from UIConfig lengths. This class does not
     * fill them itself; it only passes them inside GuideIndexBean.
     */
    private TextView[] tvGuideName = new TextView[UIConfig.GUIDE_NAME.length];
    private ImageView[] imgGuideIcon = new ImageView[UIConfig.GUIDE_NORMAL_ICON.length];
    private LinearLayout[] llGuide = new LinearLayout[UIConfig.GUIDE_FGM.length];
    private TextView[] tvGuideUnReadNum = new TextView[UIConfig.GUIDE_FGM.length];
    private RelativeLayout[] rlGuideBg = new RelativeLayout[UIConfig.GUIDE_FGM.length];
    private View[] viewGuideSelect = new View[UIConfig.GUIDE_FGM.length];
    private Fragment[] fgmList = new Fragment[UIConfig.GUIDE_FGM.length];
    private UserInfoUtil userInfoUtil;
    private XPLoginUtil xpLoginUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }


    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        // The checks are independent ifs, so each event id is tested against every case.
        if (event.getId() == MessageEvent.DOWNLOAD_FAILED) {
            xpMainUtil.closeMustUpdateDialog();
        }
        //返回之前的导航页面
        if (event.getId() == MessageEvent.RETURN_BEFORE_MAIN_PAGE) {
            // Guards against events arriving while the bound pager field is null.
            if (viewPager != null) {
                viewPager.setCurrentItem(beforeIndex);
            }
        }

        if (event.getId() == MessageEvent.LOGOUT) {
            if (viewPager != null) {
                viewPager.setCurrentItem(0);
            }
        }

        if (event.getId() == MessageEvent.REGISTER_SUCCESS) {
            if (viewPager != null) {
                viewPager.setCurrentItem(0);
            }
        }

    }

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());
        xpLoginUtil = new XPLoginUtil(getActivity());
        //个推初始化
        PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        //注册推送消息接收服务
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
        //延迟5秒钟上传个推CLIENTID
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                xpLoginUtil.uploadClientId();
            }
        }, 5000);
        fillUserData();
        removeReplaceView();
        // Has to be created before checkUpdate below, which calls into it.
        xpMainUtil = new XPMainUtil(this);
        new XPGuideIndexUtil(new GuideIndexBean(
                this,
                tvGuideName,
                imgGuideIcon,
                llGuide,
                tvGuideUnReadNum,
                rlGuideBg,
                viewGuideSelect,
                llGuideLayout,
                viewPager,
                fgmList
        ), new GuideChangeListener() {
            @Override
            public void changeIndex(int index) {

                // Index 4 shows the login dialog even when that tab is tapped again, because this
                // check runs before the same-index return.
                if (index == 4) {
                    haveLoginShowDialog(true);
                }
                // Example: moving from tab 1 to tab 3 sets beforeIndex to 1 and nowIndex to 3.
                // Tapping 3 again changes nothing.
                if (nowIndex == index) {
                    return;
                }
                beforeIndex = nowIndex;
                nowIndex = index;
            }
        }).initGuide();
        checkUpdate();


    }


    @Override
    public void initNetLink() {

        uploadGeTui();

    }

    private void fillUserData() {

    }

    /**
     * Callback through which XPGuideIndexUtil reports the selected tab index.
     */
    public interface GuideChangeListener {
        void changeIndex(int index);
    }

    private void checkUpdate() {
        xpMainUtil.checkUpdate();
    }

    private void uploadGeTui() {

    }

    public static void actionStart(Context activity) {
        // Navigation to this screen goes through DataConfig rather than building an intent here.
        DataConfig.turnToMain(activity);
    }


    @Override
    public void onBackPressed() {
        // Sends the user to the home screen instead of finishing this activity, so the default
        // back behaviour never runs.
        IntentUtil.intentToDesktop(this);
    }

    @Override
    protected void onRestart() {
        // Each time the activity restarts, it asks ApkInstallUtil to open the APK file before
        // normal restart handling.
        ApkInstallUtil.openAPKFile(this);
        super.onRestart();
    }
}
