/*
 * Hosts the user's order lists as five tabs (all, pay, processing, comment, completed) over a
 * ViewPager. Each tab is a MyIndentFgm that learns its position through an "index" argument.
 * actionStart passes the tab to open, and initData reads it. initViewPager links tabs, pages and
 * the highlight callback through ViewPagerFgmUtil, then selects that tab. changeIndexStyle handles
 * styling, colouring one label and showing one underline at a time.
 */
package com.jm.fazhanggui.ui.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.base.ColorUtil;
import com.jm.core.common.tools.viewpager.ViewPagerFgmUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.ui.mine.fgm.MyIndentFgm;

public class MyIndentAct extends MyTitleBarActivity {

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.view_pay)
    View viewPay;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_processing)
    TextView tvProcessing;
    @BindView(R.id.view_processing)
    View viewProcessing;
    @BindView(R.id.ll_processing)
    LinearLayout llProcessing;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.view_comment)
    View viewComment;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_completed)
    TextView tvCompleted;
    @BindView(R.id.view_completed)
    View viewCompleted;
    @BindView(R.id.ll_completed)
    LinearLayout llCompleted;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Tab to open first. It defaults to 0, the "all" tab, and is replaced by the "index" extra in
     * initData.
     */
    private int initIndex = 0;
    private Fragment[] fragments;
    private UserInfoUtil userInfoUtil;
    private LinearLayout[] llIndex;
    private TextView[] tvIndex;
    private View[] viewIndex;
    private ViewPagerFgmUtil viewPagerFgmUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_my_indent;
    }

    @Override
    public void initViewAndUtil() {
        userInfoUtil = new UserInfoUtil(getActivity());
    }

    @Override
    public void initNetLink() {
        initViewPager();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initIndex = savedInstanceState.getInt("index");
    }

    @Override
    protected void initTitle() {
        setTitle(true, "我的订单");
    }

    //-----VIEWPAGER------------//
    private void initViewPager() {
        viewPagerFgmUtil = new ViewPagerFgmUtil(getActivity());
        // The three arrays are parallel: position i in each belongs to the same tab and to
        // fragments[i], so they must keep the same length and order.
        llIndex = new LinearLayout[]{llAll, llPay, llProcessing, llComment, llCompleted};
        tvIndex = new TextView[]{tvAll, tvPay, tvProcessing, tvComment, tvCompleted};
        viewIndex = new View[]{viewAll, viewPay, viewProcessing, viewComment, viewCompleted};

        fragments = new Fragment[llIndex.length];
        for (int i = 0; i < llIndex.length; i++) {
            fragments[i] = new MyIndentFgm();
            Bundle savedInstanceState = new Bundle();
            // Each fragment gets its own position under "index"; e.g. the third fragment gets 2.
            savedInstanceState.putInt("index", i);
            fragments[i].setArguments(savedInstanceState);
        }
        // ViewPagerFgmUtil reports tab changes through changeTabBar with the new position, and
        // that restyles the tab bar.
        viewPagerFgmUtil.init(viewpager, fragments, llIndex, new ViewPagerFgmUtil.TabBarCallBack() {
            @Override
            public void changeTabBar(int pos) {
                changeIndexStyle(pos);
            }
        });
        // Runs after init so the pager already has its fragments; e.g. actionStart(context, 2)
        // opens the processing tab.
        viewpager.setCurrentItem(initIndex);

    }

    private void changeIndexStyle(int index) {
        // Example: index 1 colours tvPay with color511F0D and shows viewPay. The other four labels
        // turn color999999, and their underlines become INVISIBLE, which keeps their space in the
        // layout.
        for (int i = 0; i < llIndex.length; i++) {
            if (index == i) {
                ColorUtil.setTextColor(tvIndex[i], R.color.color511F0D);
                viewIndex[i].setVisibility(View.VISIBLE);
            } else {
                ColorUtil.setTextColor(tvIndex[i], R.color.color999999);
                viewIndex[i].setVisibility(View.INVISIBLE);
            }
        }
    }


    //--------启动--------//
    public static void actionStart(Context context, int index) {
        Bundle savedInstanceState = new Bundle();
        // Uses the same "index" key that initData reads.
        savedInstanceState.putInt("index", index);
        IntentUtil.intentToActivity(context, MyIndentAct.class, savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
