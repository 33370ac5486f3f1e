/*
 * Builds the bottom navigation of the main screen and keeps it in step with the ViewPager.
 * initGuide inflates one item per UIConfig.GUIDE_FGM entry, stores its views in the shared
 * GuideIndexBean arrays and creates the matching fragment in fgmList. It then installs the pager
 * adapter and the page listener. selectGuide recolours the names and icons and moves the selection
 * mark, and listener.changeIndex reports the index to MainAct. Every bean array must be at least
 * as long as the UIConfig arrays, since they are all indexed by the same i.
 */
package com.jm.fazhanggui.ui.main.util;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jm.core.common.widget.adapter.viewpageradapter.BaseFragmentPagerAdapter;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.bean.GuideIndexBean;
import com.jm.fazhanggui.config.change.UIConfig;
import com.jm.fazhanggui.ui.main.act.MainAct;

import java.util.Arrays;

/**
 * 主页底部导航：按 UIConfig 生成导航项（填充 GuideIndexBean 中的数组），
 * 导航项与 ViewPager 的页面联动，每次选中（包括重复点击当前项）都回调 changeIndex。
 */
public class XPGuideIndexUtil {

    private static final int COLOR_SELECT = Color.parseColor("#511F0D");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private GuideIndexBean bean;
    private MainAct.GuideChangeListener listener;

    public XPGuideIndexUtil(GuideIndexBean bean, MainAct.GuideChangeListener listener) {
        this.bean = bean;
        this.listener = listener;
    }

    public void initGuide() {
        FragmentActivity activity = bean.getActivity();
        LinearLayout llGuideLayout = bean.getLlGuideLayout();
        final ViewPager viewPager = bean.getViewPager();
        Fragment[] fgmList = bean.getFgmList();
        // GUIDE_FGM, GUIDE_NAME and GUIDE_NORMAL_ICON are read at the same index, so they must
        // have matching lengths.
        for (int i = 0; i < UIConfig.GUIDE_FGM.length; i++) {
            // Inflated with the parent for its layout params but not attached; addView at the end
            // of the loop attaches it once its listener is set.
            View item = LayoutInflater.from(activity).inflate(R.layout.app_item_main_guide, llGuideLayout, false);
            bean.getLlGuide()[i] = (LinearLayout) item;
            bean.getRlGuideBg()[i] = item.findViewById(R.id.app_rl_guide_bg);
            bean.getImgGuideIcon()[i] = item.findViewById(R.id.app_img_guide_icon);
            bean.getTvGuideName()[i] = item.findViewById(R.id.app_tv_guide_name);
            bean.getTvGuideUnReadNum()[i] = item.findViewById(R.id.app_tv_guide_un_read_num);
            bean.getViewGuideSelect()[i] = item.findViewById(R.id.app_view_guide_select);
            bean.getTvGuideName()[i].setText(UIConfig.GUIDE_NAME[i]);
            bean.getImgGuideIcon()[i].setImageDrawable(
                    AppCompatResources.getDrawable(activity, UIConfig.GUIDE_NORMAL_ICON[i]).mutate());
            // Fragments are created by class name, so each GUIDE_FGM class needs a public
            // no-argument constructor.
            fgmList[i] = Fragment.instantiate(activity, UIConfig.GUIDE_FGM[i].getName());

            final int index = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager.getCurrentItem() == index) {
                        //重复点击当前项，页面不变，直接回调
                        listener.changeIndex(index);
                    } else {
                        //切换页面后由 onPageSelected 回调
                        viewPager.setCurrentItem(index, false);
                    }
                }
            });
            llGuideLayout.addView(item);
        }

        //主页面全部保留，切换时不重建
        viewPager.setOffscreenPageLimit(fgmList.length - 1);
        viewPager.setAdapter(new BaseFragmentPagerAdapter(activity.getSupportFragmentManager(), Arrays.asList(fgmList)));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectGuide(position);
                listener.changeIndex(position);
            }
        });
        // The starting item is coloured directly, and changeIndex is not called for it.
        selectGuide(viewPager.getCurrentItem());
    }

    /**
     * 选中项着色并显示选中标记，其余恢复
     */
    private void selectGuide(int index) {
        for (int i = 0; i < UIConfig.GUIDE_FGM.length; i++) {
            // Name and icon share the colour, COLOR_SELECT for the chosen index and COLOR_NORMAL
            // for the rest; the mark uses INVISIBLE, so it keeps its space and the items do not
            // shift.
            int color = i == index ? COLOR_SELECT : COLOR_NORMAL;
            bean.getTvGuideName()[i].setTextColor(color);
            bean.getImgGuideIcon()[i].setColorFilter(color);
            bean.getViewGuideSelect()[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
