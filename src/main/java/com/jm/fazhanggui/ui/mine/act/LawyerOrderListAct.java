/*
 * Shows a four-tab order list screen: a ViewPager holds one LawyerOrderListFgm per tab, each told
 * its tab position through an "index" argument, and the tab header is restyled whenever the pager
 * utility reports a new position. actionStart packs a starting tab into the launch bundle,
 * initData copies it into initIndex, and initViewPager builds the pages and selects that tab. The
 * three view arrays are kept parallel, so position i always refers to the same tab's row, label
 * and underline.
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

import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.base.ColorUtil;
import com.jm.core.common.tools.viewpager.ViewPagerFgmUtil;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.ui.mine.fgm.LawyerOrderListFgm;

public class LawyerOrderListAct extends MyTitleBarActivity {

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
     * Parallel arrays indexed by tab position 0 to 3 (all, processing, comment, completed);
     * changeIndexStyle walks all three with one counter, so they must keep the same length and
     * order.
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

        llIndex = new LinearLayout[]{llAll, llProcessing, llComment,llCompleted};
        tvIndex = new TextView[]{tvAll,tvProcessing,tvComment,tvCompleted};
        viewIndex = new View[]{viewAll,viewProcessing,viewComment,viewCompleted};

        // Sized from llIndex, so the page count always equals the tab count.
        fragments = new Fragment[llIndex.length];
        for (int i = 0; i < llIndex.length; i++) {
            fragments[i] = new LawyerOrderListFgm();

            Bundle bundle = new Bundle();
            // Each page gets its own position as its "index" argument, so page 0 gets 0 and page 3
            // gets 3.
            bundle.putInt("index", i);
            fragments[i].setArguments(bundle);
        }

        // The callback receives a tab position and passes it to changeIndexStyle, which keeps the
        // header styling in step with the pager.
        viewPagerFgmUtil.init(viewpager, fragments, llIndex, new ViewPagerFgmUtil.TabBarCallBack() {
            @Override
            public void changeTabBar(int index) {
                changeIndexStyle(index);
            }
        });
        // Reads initIndex, so the tab requested at launch applies only if initData has already
        // run; otherwise the field keeps its default of 0, the first tab.
        viewpager.setCurrentItem(initIndex);
    }

    /**
     * Highlights one tab and dims the rest. For selectIndex 2, the comment label gets color511F0D
     * and its underline is shown, while the other three labels get color999999 and their
     * underlines are set INVISIBLE. INVISIBLE, unlike GONE, keeps each underline's space, so the
     * header does not shift.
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
        setTitle(true, "\u6211\u7684\u8ba2\u5355");
    }

    private int initIndex = 0;//viewpager的下标

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Bundle.getInt returns 0 when "index" is absent, so a launch without it opens the first
        // tab.
        initIndex = bundle.getInt("index");
    }

    /**
     * Launch helper: index is the tab to open, from 0 to 3 in the order of llIndex.
     */
    public static void actionStart(Context context, int index) {
        Bundle bundle=new Bundle();
        bundle.putInt("index",index);
        IntentUtil.intentToActivity(context, LawyerOrderListAct.class,bundle);
    }


    @Override
    public void initNetLink() {

    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_lawyer_order_list;
    }


}
