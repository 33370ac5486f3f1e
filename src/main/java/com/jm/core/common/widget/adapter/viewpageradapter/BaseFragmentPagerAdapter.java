/*
 * Pager adapter over a caller-owned fragment list: the page count is the list size and page i is
 * fragments.get(i).
 */
package com.jm.core.common.widget.adapter.viewpageradapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Description : Fragment 列表的 ViewPager 适配器，页 i 即 fragments.get(i)
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, so callers change the list and then notify the adapter.
     */
    private List<Fragment> fragments;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
