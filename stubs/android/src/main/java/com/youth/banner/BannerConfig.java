// Stand-in for BannerConfig of the youth banner (com.youth.banner, 1.4.x): the indicator style and
// indicator gravity values taken by Banner.setBannerStyle / setIndicatorGravity.
package com.youth.banner;

public class BannerConfig {

    //圆点指示器（其他样式不显示指示器）
    public static final int CIRCLE_INDICATOR = 1;

    //指示器位置
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
