/*
 * Hosts a two-page purchase screen for one RecordsBean. Page 0 is a detail fragment chosen by the
 * record's data type, and page 1 is a reservation fragment; both get the same record. Tab headers
 * and the ViewPager stay in step both ways: tapping a header moves the pager, and swiping calls
 * the same styling methods. The right title icon opens a help dialog whose call option opens a
 * second dialog. The left icon sends RETURN_HOME, and onEventBusListener finishes the screen on
 * that id. The record comes in under the "recordsBean" key that actionStart writes and initData
 * reads.
 */
package com.jm.fazhanggui.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.widget.adapter.viewpageradapter.BaseFragmentPagerAdapter;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.RecordsBean;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.widget.dialog.BuyServiceQueryDialog;
import com.jm.fazhanggui.widget.dialog.IsCallServiceDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyServiceAct extends MyTitleBarActivity {

    @BindView(R.id.tv_buy_network)
    TextView tvBuyNetwork;
    @BindView(R.id.view_buy_network)
    View viewBuyNetwork;
    @BindView(R.id.fl_buy_network)
    FrameLayout flBuyNetwork;
    @BindView(R.id.tv_buy_reservation)
    TextView tvBuyReservation;
    @BindView(R.id.view_buy_reservation)
    View viewBuyReservation;
    @BindView(R.id.fl_buy_reservation)
    FrameLayout flBuyReservation;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private BaseFragmentPagerAdapter viewPagerAdapter;     //viewPager适配器
    private List<Fragment> fragmentList;                   //fragment列表
    private Fragment reservationFgm;                       //预约界面
    private Fragment netWorkFgm;                           //每日移网界面
    private BuyServiceQueryDialog buyServiceQueryDialog;  //打开app查看帮助
    private IsCallServiceDialog isCallServiceDialog; //对话框

    /**
     * The record shown on both pages. initData sets it, and the fragment list, the
     * text-consultation option and fillView read it.
     */
    private RecordsBean recordsBean;

    @Override
    protected int layoutResID() {
        return R.layout.activity_buy_service;
    }

    @Override
    public void initViewAndUtil() {
        initRightListener();
        initLeftListener();
        // initViewPager reads recordsBean.getDataType(), so initData must have stored the record
        // before this runs.
        initViewPager();
        initDialog();
        fillView();
    }

    /**
     * fill View
     */
    private void fillView() {
        if (recordsBean == null) {
            return;
        }
    }

    /**
     * 初始化对话框
     */
    private void initDialog() {
        buyServiceQueryDialog = new BuyServiceQueryDialog(this, new BuyServiceQueryDialog.OnQueryListener() {
            @Override
            public void onCall(View view) {
                // The call option only opens isCallServiceDialog on top of this help dialog.
                isCallServiceDialog.getRootDialog().show();
            }

            @Override
            public void onText(View view) {
                LeaveConsultAct.actionStart(BuyServiceAct.this, recordsBean.getName());
            }
        });

        isCallServiceDialog = new IsCallServiceDialog(this, new IsCallServiceDialog.OnCancelAndConfirmListener() {
            @Override
            public void onCancel(View view) {

            }

            @Override
            public void onConfirm(View view) {
            }
        });
    }

    //初始化viewPager
    private void initViewPager() {
        initFragmentList();
        viewPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(viewPagerAdapter);
        // Swipes restyle the headers through the same methods the header taps use. Positions
        // follow the order in which initFragmentList adds the fragments.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    setShowBuyNetwork();
                } else if (position == 1) {
                    setShowBuyReservation();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //初始化fragment列表
    private void initFragmentList() {
        fragmentList = new ArrayList<>();
        //每日移网
        switch (recordsBean.getDataType()) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                netWorkFgm = new BuyServiceNetworkFileFgm();
                break;
            default:
                netWorkFgm = new BuyServiceNetworkFgm();
                break;

        }

        // Each fragment gets its own Bundle with the record under "recordsBean", the key
        // BuyServiceNetworkFgm reads back in initData.
        Bundle bundle1 = new Bundle();
        bundle1.putParcelable("recordsBean", recordsBean);
        netWorkFgm.setArguments(bundle1);
        // Added first, so it sits at pager position 0 and matches the network header.
        fragmentList.add(netWorkFgm);
        //预约
        reservationFgm = new BuyServiceReservationFgm();
        Bundle bundle2 = new Bundle();
        bundle2.putParcelable("recordsBean", recordsBean);
        reservationFgm.setArguments(bundle2);
        // Added second, at position 1, matching the reservation header.
        fragmentList.add(reservationFgm);

    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reads the record under the same "recordsBean" key that actionStart writes; initViewPager
        // depends on it later.
        recordsBean = savedInstanceState.getParcelable("recordsBean");
    }

    @Override
    protected void initTitle() {
        setTitle(true, R.drawable.tab_home_rel, "购买服务", R.drawable.ic_question);
    }

    private void initRightListener() {
        // The handler looks up buyServiceQueryDialog only when tapped, and by then initDialog has
        // created it.
        getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyServiceQueryDialog.getRootDialog().show();
            }
        });
    }

    private void initLeftListener() {
        getLeftImage2().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not finish directly; it posts RETURN_HOME, the same id onEventBusListener
                // answers with finish().
                postEvent(MessageEvent.RETURN_HOME);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate connects the @BindView fields and the @OnClick handler
        // through BuyServiceAct_ViewBinding.
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(MessageEvent messageEvent) {
        if (messageEvent.getId() == MessageEvent.RETURN_HOME) {
            finish();
        }

    }

    @OnClick({R.id.fl_buy_network, R.id.fl_buy_reservation})
    public void onViewClicked(View view) {
        // A header tap applies the tab styling at once and changes page only when needed. The page
        // change then runs onPageSelected, which applies the same styling again.
        switch (view.getId()) {
            case R.id.fl_buy_network:
                setShowBuyNetwork();
                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(0);
                }
                break;
            case R.id.fl_buy_reservation:
                setShowBuyReservation();
                if (viewPager.getCurrentItem() != 1) {
                    viewPager.setCurrentItem(1);
                }
                break;
        }
    }

    //显示预约界面
    private void setShowBuyReservation() {
        // The first color marks the selected header and the second marks the other one; only one
        // underline view is visible at a time.
        tvBuyNetwork.setTextColor(Color.parseColor("#ff999999"));
        tvBuyReservation.setTextColor(Color.parseColor("#ff511f0d"));
        viewBuyNetwork.setVisibility(View.GONE);
        viewBuyReservation.setVisibility(View.VISIBLE);

    }

    //显示每日移网界面
    private void setShowBuyNetwork() {
        // Mirror of setShowBuyReservation, with the colors and underlines swapped.
        tvBuyNetwork.setTextColor(Color.parseColor("#ff511f0d"));
        tvBuyReservation.setTextColor(Color.parseColor("#ff999999"));
        viewBuyNetwork.setVisibility(View.VISIBLE);
        viewBuyReservation.setVisibility(View.GONE);
    }

    /**
     * start this act
     *
     * @param mContext
     */
    public static void actionStart(Context mContext, RecordsBean recordsBean) {
        // Packs the record under "recordsBean", the key initData reads when the activity starts.
        Bundle bundle = new Bundle();
        bundle.putParcelable("recordsBean", recordsBean);
        IntentUtil.intentToActivity(mContext, BuyServiceAct.class, bundle);
    }
}
