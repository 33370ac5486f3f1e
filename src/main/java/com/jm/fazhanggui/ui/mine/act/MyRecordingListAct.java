/*
 * Shows four fragments as pages of a ViewPager under a row of four tabs (browse, advisory,
 * collection, share). initViewPager builds index-aligned arrays of tab containers, labels,
 * underline views and fragments, and hands them to ViewPagerFgmUtil. Whenever its callback reports
 * an index, changeIndexStyle restyles the tabs. The first page comes from an optional "index"
 * extra that initData stores in initIndex.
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
import com.jm.fazhanggui.ui.mine.fgm.AdvisoryRecordingFgm;
import com.jm.fazhanggui.ui.mine.fgm.BrowseRecordingFgm;
import com.jm.fazhanggui.ui.mine.fgm.CollectionRecordingFgm;
import com.jm.fazhanggui.ui.mine.fgm.ShareRecordingFgm;

/**
 * 我的记录
 */
public class MyRecordingListAct extends MyTitleBarActivity {

    @BindView(R.id.tv_browse)
    TextView tvBrowse;
    @BindView(R.id.view_browse)
    View viewBrowse;
    @BindView(R.id.ll_browse)
    LinearLayout llBrowse;
    @BindView(R.id.tv_advisory)
    TextView tvAdvisory;
    @BindView(R.id.view_advisory)
    View viewAdvisory;
    @BindView(R.id.ll_advisory)
    LinearLayout llAdvisory;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.view_collection)
    View viewCollection;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.view_share)
    View viewShare;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private ViewPagerFgmUtil viewPagerFgmUtil;
    /**
     * fragments, llIndex, tvIndex and viewIndex share positions: entry i of each belongs to tab i
     * (0 browse, 1 advisory, 2 collection, 3 share).
     */
    private Fragment[] fragments;
    private LinearLayout[] llIndex;
    private TextView[] tvIndex;
    private View[] viewIndex;
    /**
     * The page to open first. It stays 0, the browse tab, unless the launch bundle carries an
     * "index".
     */
    private int initIndex = 0;

    @Override
    public void initViewAndUtil() {
        initViewPager();
    }

    //视图适配器
    private void initViewPager() {
        viewPagerFgmUtil = new ViewPagerFgmUtil(getActivity());
        llIndex = new LinearLayout[]{llBrowse, llAdvisory, llCollection, llShare};
        tvIndex = new TextView[]{tvBrowse, tvAdvisory, tvCollection, tvShare};
        viewIndex = new View[]{viewBrowse, viewAdvisory, viewCollection, viewShare};
        // Sized from the tab array, so both hold four entries. Adding a tab means extending all
        // three view arrays and the fragment list below.
        fragments = new Fragment[llIndex.length];
        fragments[0] = new BrowseRecordingFgm();
        fragments[1] = new AdvisoryRecordingFgm();
        fragments[2] = new CollectionRecordingFgm();
        fragments[3] = new ShareRecordingFgm();
        // ViewPagerFgmUtil receives the pages and tab containers and reports a selected index
        // through changeTabBar. That callback is the only place where the tab styling changes.
        viewPagerFgmUtil.init(viewpager, fragments, llIndex, new ViewPagerFgmUtil.TabBarCallBack() {
            @Override
            public void changeTabBar(int index) {
                changeIndexStyle(index);
            }
        });
        // Selects the requested page; for example, actionStart(context, 2) opens the collection
        // page.
        viewpager.setCurrentItem(initIndex);
    }

    /**
     * Marks one tab as selected. For index 2, tvCollection gets color511F0D and viewCollection
     * becomes visible, while the other three labels get color999999 and their underlines are
     * hidden.
     */
    private void changeIndexStyle(int index) {
        for (int i = 0; i < llIndex.length; i++) {
            if (index == i) {
                ColorUtil.setTextColor(tvIndex[i], R.color.color511F0D);
                viewIndex[i].setVisibility(View.VISIBLE);
            } else {
                ColorUtil.setTextColor(tvIndex[i], R.color.color999999);
                // INVISIBLE rather than GONE keeps each underline's space, so the tab row does not
                // shift when the selection changes.
                viewIndex[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected void initTitle() {
        super.setTitle(true, "我的记录");
    }

    /**
     * Launches with an empty bundle, so initData reads 0 and the first tab opens.
     */
    public static void actionStart(Context context) {
        Bundle bundle = new Bundle();
        IntentUtil.intentToActivity(context, MyRecordingListAct.class, bundle);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Bundle.getInt returns 0 when the key is absent.
        initIndex = bundle.getInt("index");
    }

    /**
     * Opens on the tab at index, counted from 0 in the order of the tab arrays.
     */
    public static void actionStart(Context context, int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        IntentUtil.intentToActivity(context, MyRecordingListAct.class, bundle);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_my_recording_list;
    }

}
