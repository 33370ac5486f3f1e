/*
 * Shows a fixed list of ready-made Views in a ViewPager, one View per page. initViewPager installs
 * an adapter that adds and removes those same View objects, and setPageSelectedListener forwards
 * page changes.
 */
package com.jm.core.common.tools.viewpager;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Description : ViewPager 显示一组 View（每页一个 View）
 */
public class ViewPagerViewUtil {

    private ViewPager viewPager;

    /**
     * The list is read live by getCount, and the same View objects are reattached whenever a page
     * is recreated.
     */
    private List<View> views;

    public interface PageSelectedListener {
        void onPageSelected(int position);
    }

    public ViewPagerViewUtil(ViewPager viewPager, List<View> views) {
        this.viewPager = viewPager;
        this.views = views;
    }

    public void initViewPager() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are keyed by the View itself, because instantiateItem returns the View.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = views.get(position);
                // A View can have only one parent, so destroyItem must remove it before it can be
                // added again.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setPageSelectedListener(final PageSelectedListener pageSelectedListener) {
        // Each call adds one more listener, and none are removed, so calling this twice reports
        // every selection twice.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageSelectedListener.onPageSelected(position);
            }
        });
    }
}
