package com.jm.fazhanggui.config.change;

import com.jm.fazhanggui.R;
import com.jm.fazhanggui.ui.main.fgm.HomeFgm;
import com.jm.fazhanggui.ui.main.fgm.LawLibraryFgm;
import com.jm.fazhanggui.ui.main.fgm.LawParlanceFgm;
import com.jm.fazhanggui.ui.main.fgm.MineFgm;
import com.jm.fazhanggui.ui.main.fgm.NewInformationFgm;

/**
 * 主页底部导航配置，三个数组一一对应（第 4 个“我的”需要登录）
 */
public class UIConfig {

    //导航名称
    public static final String[] GUIDE_NAME = {"首页", "法律库", "掌柜说法", "新资讯", "我的"};

    //导航图标（选中 / 未选中由着色区分）
    public static final int[] GUIDE_NORMAL_ICON = {
            R.drawable.app_tab_home,
            R.drawable.app_tab_law_library,
            R.drawable.app_tab_law_parlance,
            R.drawable.app_tab_new_information,
            R.drawable.app_tab_mine};

    //导航页面，每个主页各自新建实例
    public static final Class<?>[] GUIDE_FGM = {
            HomeFgm.class,
            LawLibraryFgm.class,
            LawParlanceFgm.class,
            NewInformationFgm.class,
            MineFgm.class};
}
