/*
 * Bundles the views, the pager and the pages of the bottom navigation into one object so they can
 * be handed over as a single argument. The constructor stores every reference as given and the
 * class has no setters, so the set of objects is fixed once the bean is built. The arrays stay
 * shared, though: whatever the caller or the navigation code writes into an element is seen
 * through the getters.
 */
package com.jm.fazhanggui.bean;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 底部导航所需的控件与页面，由 MainAct 交给 XPGuideIndexUtil。
 * 数组传入时为空，由导航工具填充，所以这里保存的是同一个数组引用，不做拷贝。
 */
public class GuideIndexBean {

    private FragmentActivity activity;
    /** 导航名称 */
    private TextView[] tvGuideName;
    /** 导航图标 */
    private ImageView[] imgGuideIcon;
    /** 每个导航项 */
    private LinearLayout[] llGuide;
    /** 未读数 */
    private TextView[] tvGuideUnReadNum;
    /** 导航项背景 */
    private RelativeLayout[] rlGuideBg;
    /** 选中标记 */
    private View[] viewGuideSelect;
    /** 导航栏容器 */
    private LinearLayout llGuideLayout;
    private ViewPager viewPager;
    /** 各导航对应的 Fragment */
    private Fragment[] fgmList;

    /**
     * No null or length checks are done here, so a null argument is simply stored and later
     * returned by its getter.
     */
    public GuideIndexBean(FragmentActivity activity, TextView[] tvGuideName, ImageView[] imgGuideIcon,
                          LinearLayout[] llGuide, TextView[] tvGuideUnReadNum, RelativeLayout[] rlGuideBg,
                          View[] viewGuideSelect, LinearLayout llGuideLayout, ViewPager viewPager,
                          Fragment[] fgmList) {
        this.activity = activity;
        this.tvGuideName = tvGuideName;
        this.imgGuideIcon = imgGuideIcon;
        this.llGuide = llGuide;
        this.tvGuideUnReadNum = tvGuideUnReadNum;
        this.rlGuideBg = rlGuideBg;
        this.viewGuideSelect = viewGuideSelect;
        this.llGuideLayout = llGuideLayout;
        this.viewPager = viewPager;
        this.fgmList = fgmList;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public TextView[] getTvGuideName() {
        return tvGuideName;
    }

    public ImageView[] getImgGuideIcon() {
        return imgGuideIcon;
    }

    public LinearLayout[] getLlGuide() {
        return llGuide;
    }

    public TextView[] getTvGuideUnReadNum() {
        return tvGuideUnReadNum;
    }

    public RelativeLayout[] getRlGuideBg() {
        return rlGuideBg;
    }

    public View[] getViewGuideSelect() {
        return viewGuideSelect;
    }

    public LinearLayout getLlGuideLayout() {
        return llGuideLayout;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Returns the page array itself, so changing an element through it changes what every other
     * holder of this bean sees.
     */
    public Fragment[] getFgmList() {
        return fgmList;
    }
}
