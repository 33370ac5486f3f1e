/*
 * Connects a row of tab layouts to a ViewPager of fragments. init installs the pager adapter,
 * makes tab i switch the pager to page i, and forwards every page selection to the callback. It
 * also reports the current page once at the end of init.
 */
package com.jm.core.common.tools.viewpager;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.jm.core.common.widget.adapter.viewpageradapter.BaseFragmentPagerAdapter;

import java.util.Arrays;

/**
 * Description : 顶部 Tab + ViewPager（Fragment 页）
 * Tab i (llIndex[i]) shows page i; every page change is reported through TabBarCallBack.
 */
public class ViewPagerFgmUtil {

    /**
     * The support FragmentManager of this activity owns the pager's fragments.
     */
    private FragmentActivity activity;

    public interface TabBarCallBack {
        void changeTabBar(int pos);
    }

    /**
     * The activity must be a FragmentActivity (its support FragmentManager holds the pages).
     */
    public ViewPagerFgmUtil(Activity activity) {
        // Any other Activity type makes this cast throw ClassCastException.
        this.activity = (FragmentActivity) activity;
    }

    /**
     * Sets the pages, binds the tab clicks and reports the current page at once, so the tab row is
     * styled even when the caller keeps page 0.
     */
    public void init(final ViewPager viewPager, Fragment[] fragments, LinearLayout[] llIndex, final TabBarCallBack callBack) {
        // Tabs and pages are paired by array index, so llIndex and fragments must be in the same
        // order.
        viewPager.setAdapter(new BaseFragmentPagerAdapter(activity.getSupportFragmentManager(), Arrays.asList(fragments)));
        for (int i = 0; i < llIndex.length; i++) {
            // A final copy of i is needed for the anonymous listener to capture.
            final int index = i;
            llIndex[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tab click only moves the pager; styling happens when onPageSelected calls
                    // the callback.
                    viewPager.setCurrentItem(index);
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                callBack.changeTabBar(position);
            }
        });
        callBack.changeTabBar(viewPager.getCurrentItem());
    }
}
