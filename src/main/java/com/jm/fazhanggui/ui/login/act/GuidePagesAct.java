/*
 * Shows a swipeable run of full-screen pages, one for each entry in PAGE_COLORS, with a row of
 * dots below that tracks the current page. initViewAndUtil builds one dot per colour. It then
 * installs an adapter that creates each page as a coloured ImageView on demand, and routes every
 * page change through showIndex, which recolours the dots and swaps the skip and experience
 * buttons. Either button stores the shown flag in the guidePages preferences, which haveShown
 * reads back, then opens MainAct and closes this screen. The page count, the dot count and the
 * last-page test all come from PAGE_COLORS.length, so adding a colour adds a page.
 */
package com.jm.fazhanggui.ui.login.act;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.base.SharedPreferencesTool;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.ui.main.act.MainAct;

/**
 * 首次启动的引导页：左右滑动，底部圆点指示；“跳过”和最后一页的“立即体验”都进入主页
 */
public class GuidePagesAct extends MyTitleBarActivity {

    //引导页背景色，一页一个
    private static final String[] PAGE_COLORS = {"#511F0D", "#7A3B1E", "#A0643A"};

    @BindView(R.id.viewpager)
    ViewPager adViewPager;
    @BindView(R.id.tv_jump_over)
    TextView tvJumpOver;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.ll_guide_index)
    LinearLayout llGuideIndex;

    /**
     * Passes an empty Bundle, so this screen takes no arguments.
     */
    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, GuidePagesAct.class, new Bundle());
    }

    /**
     * 引导页是否已看过（看过后不再显示）
     */
    public static boolean haveShown(Context context) {
        // Reads the flag that onViewClicked writes. Until either button has been pressed, the
        // default false is returned and the guide counts as unseen.
        return (boolean) new SharedPreferencesTool(context, "guidePages").getParam("shown", false);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_guide_pages;
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @Override
    public void initViewAndUtil() {
        // Dots are added in page order, so child i of llGuideIndex belongs to page i, and
        // showIndex relies on that pairing.
        for (int i = 0; i < PAGE_COLORS.length; i++) {
            View dot = new View(this);
            // Each dot is dip2Px(8) square with dip2Px(4) of margin on the left and right; the dot
            // has no background until showIndex gives it one.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dip2Px(8), dip2Px(8));
            params.setMargins(dip2Px(4), 0, dip2Px(4), 0);
            llGuideIndex.addView(dot, params);
        }
        adViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGE_COLORS.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are created only when the pager asks for them and removed again in
                // destroyItem; position indexes PAGE_COLORS directly, and getCount keeps it in
                // range.
                ImageView page = new ImageView(GuidePagesAct.this);
                page.setBackgroundColor(Color.parseColor(PAGE_COLORS[position]));
                page.setScaleType(ImageView.ScaleType.CENTER);
                page.setImageResource(R.mipmap.fzg);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        adViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // The starting page is shown without a selection change, so its dots and buttons are set
        // here directly.
        showIndex(0);
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 选中页的圆点高亮；最后一页显示“立即体验”，其余页显示“跳过”
     */
    private void showIndex(int position) {
        for (int i = 0; i < llGuideIndex.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.parseColor(i == position ? "#FFFFFF" : "#80FFFFFF"));
            llGuideIndex.getChildAt(i).setBackground(dot);
        }
        // With three colours the last position is 2, so pages 0 and 1 show the skip button and
        // page 2 shows the experience button instead.
        boolean last = position == PAGE_COLORS.length - 1;
        tvExperience.setVisibility(last ? View.VISIBLE : View.GONE);
        tvJumpOver.setVisibility(last ? View.GONE : View.VISIBLE);
    }

    /**
     * Both buttons act the same way; the flag is written before MainAct starts, so haveShown
     * already returns true once this screen is gone.
     */
    @OnClick({R.id.tv_jump_over, R.id.tv_experience})
    public void onViewClicked(View view) {
        //跳过 / 立即体验：记下已看过，进入主页
        new SharedPreferencesTool(this, "guidePages").setParam("shown", true);
        MainAct.actionStart(this);
        finish();
    }
}
