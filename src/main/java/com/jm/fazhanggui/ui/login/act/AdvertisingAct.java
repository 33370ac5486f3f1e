/*
 * Runs the launch splash. initViewAndUtil shows the cached ad and starts a three-second timer.
 * initNetLink fetches the current ad, caches it for the next launch and swaps it in. Navigation
 * goes through next, from either the timer's finish or the skip tap. The timer is cancelled on
 * skip and on destroy so it cannot trigger a second jump.
 */
package com.jm.fazhanggui.ui.login.act;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.SharedPreferencesTool;
import com.jm.core.common.tools.image.GlideUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.config.GlobalConstant;
import com.jm.fazhanggui.ui.login.util.XPAccountUtil;
import com.jm.fazhanggui.ui.main.act.MainAct;

/**
 * 启动广告页：显示广告图（先显示上次缓存的，再换成服务器最新的），倒计时结束或点“跳过”后，
 * 首次启动进入引导页，否则进入主页
 */
public class AdvertisingAct extends MyTitleBarActivity {

    //倒计时秒数
    private static final int COUNT_DOWN = 3;

    @BindView(R.id.img_bg)
    ImageView imageView;
    @BindView(R.id.tv_over)
    TextView tvNum;

    private CountDownTimer timer;
    //广告图地址缓存
    private SharedPreferencesTool adCache;

    @Override
    protected int layoutResID() {
        return R.layout.activity_advertising;
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @Override
    public void initViewAndUtil() {
        adCache = new SharedPreferencesTool(this, GlobalConstant.ADVERTISING_VIEW);
        showAd((String) adCache.getParam(GlobalConstant.ADVERTISING_VIEW, ""));
        tvNum.setText("跳过 " + COUNT_DOWN);
        // The total length is COUNT_DOWN seconds, 3000 ms, with a tick every 1000 ms.
        timer = new CountDownTimer(COUNT_DOWN * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds. For example, 2400 ms gives (2400
                // + 999) / 1000 = 3, and 1000 ms gives 1.
                tvNum.setText("跳过 " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                next();
            }
        }.start();
    }

    @Override
    public void initNetLink() {
        new XPAccountUtil(this).requestAdView(new RequestCallBack() {
            @Override
            public void success(Object object) {
                String image = (String) object;
                // Caching before showing means the next launch starts with this image even if this
                // screen closes first.
                adCache.setParam(GlobalConstant.ADVERTISING_VIEW, image);
                showAd(image);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void showAd(String image) {
        // Skips empty addresses, which covers a first launch with nothing cached, and skips
        // loading into an activity that is closing.
        if (!TextUtils.isEmpty(image) && !isFinishing()) {
            GlideUtil.loadImage(this, image, imageView);
        }
    }

    //跳过
    @OnClick(R.id.tv_over)
    public void onViewClicked() {
        // Cancelling first stops onFinish from calling next a second time.
        timer.cancel();
        next();
    }

    private void next() {
        if (GuidePagesAct.haveShown(this)) {
            MainAct.actionStart(this);
        } else {
            GuidePagesAct.actionStart(this);
        }
        // Finishing removes the splash, so back does not return to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        //返回键退出时不再跳转
        timer.cancel();
        super.onDestroy();
    }
}
