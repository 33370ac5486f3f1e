/*
 * Shows a four-tab after-sale order screen. A ViewPager holds one MyAfterSaleFgm per tab, each
 * given its position under "index", and the tab header is restyled from the pager's callback.
 * actionStart stores the starting tab, initData copies it into initIndex, and initViewPager
 * creates the pages and selects that tab. onCreate also binds the annotated view fields once the
 * base class's own creation has finished.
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
import com.jm.fazhanggui.ui.mine.fgm.MyAfterSaleFgm;

public class MyAfterSaleAct extends MyTitleBarActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    // ViewPager控制
    private Fragment[] fragments;
    private ViewPagerFgmUtil viewPagerFgmUtil;

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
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

    /**
     * Tab row, label and underline for each position, all in the same order; changeIndexStyle
     * indexes the three arrays with one loop counter.
     */
    private LinearLayout[] llIndex;
    private TextView[] tvIndex;
    private View[] viewIndex;

    @Override
    public void initViewAndUtil() {
        initViewPager();
    }

    private void initViewPager() {
        viewPagerFgmUtil = new ViewPagerFgmUtil(getActivity());
        llIndex = new LinearLayout[]{llAll, llProcessing, llComment, llCompleted};
        tvIndex = new TextView[]{tvAll, tvProcessing, tvComment, tvCompleted};
        viewIndex = new View[]{viewAll, viewProcessing, viewComment, viewCompleted};

        // Holds one MyAfterSaleFgm per tab, and its length comes from llIndex.
        fragments = new Fragment[llIndex.length];
        for (int i = 0; i < llIndex.length; i++) {
            fragments[i] = new MyAfterSaleFgm();
            Bundle bundle = new Bundle();
            // Position i goes into the fragment's arguments, so the page for the third tab gets 2.
            bundle.putInt("index", i);
            fragments[i].setArguments(bundle);
        }

        // Whenever the utility reports a tab position, the header is restyled to match it.
        viewPagerFgmUtil.init(viewpager, fragments, llIndex, new ViewPagerFgmUtil.TabBarCallBack() {
            @Override
            public void changeTabBar(int index) {
                changeIndexStyle(index);
            }
        });
        // Uses initIndex as set by initData; if that has not run yet, the field's default of 0
        // selects the first tab.
        viewpager.setCurrentItem(initIndex);
    }

    /**
     * For selectIndex 0, only the "all" label turns color511F0D and shows its underline. The other
     * labels turn color999999 and their underlines become INVISIBLE, which hides them but keeps
     * their layout space.
     */
    private void changeIndexStyle(int selectIndex) {
        for (int i = 0; i < llIndex.length; i++) {
            if (selectIndex == i) {
                ColorUtil.setTextColor(tvIndex[i], R.color.color511F0D);
                viewIndex[i].setVisibility(View.VISIBLE);
            } else {
                ColorUtil.setTextColor(tvIndex[i], R.color.color999999);
                viewIndex[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void initTitle() {
        setTitle(true, "\u552e\u540e\u8ba2\u5355");
    }

    private int initIndex;//viewpager的下标

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // A missing "index" yields 0 from Bundle.getInt, which means the first tab.
        initIndex = bundle.getInt("index");
    }

    /**
     * index selects the opening tab, counted from 0 in llIndex order.
     */
    public static void actionStart(Context context, int index) {

        Bundle bundle = new Bundle();
        bundle.putInt("index", index);

        IntentUtil.intentToActivity(context, MyAfterSaleAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so any layout the base class installs there is already in
        // place when the fields are looked up.
        ButterKnife.bind(this);
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_my_after_sale;
    }
}
