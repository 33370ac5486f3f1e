/*
 * Builds and updates a row of page indicator dots inside a LinearLayout. setIndexMargin must be
 * called before initGuideIndex, which creates the dots and stores them. selectIndex then only
 * swaps image resources on those stored views.
 */
package com.jm.core.common.tools.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Description : 分页指示点。每页一个 ImageView，选中页用 selectedRes，其余用 unselectedRes
 */
public class GuideIndexUtil {

    private Context context;

    private LinearLayout container;

    private int selectedRes;

    private int unselectedRes;

    /**
     * Fixed at construction; initGuideIndex always creates exactly this many dots.
     */
    private int count;

    private int indexMargin = 0;// 点与点之间的间距（px）

    /**
     * Null until initGuideIndex runs, so selectIndex must not be called before it.
     */
    private ImageView[] indexViews;

    public GuideIndexUtil(Context context, LinearLayout container, int selectedRes, int unselectedRes, int count) {
        this.context = context;
        this.container = container;
        this.selectedRes = selectedRes;
        this.unselectedRes = unselectedRes;
        this.count = count;
    }

    /**
     * Gap in px between two dots; takes effect in initGuideIndex().
     */
    public void setIndexMargin(int indexMargin) {
        this.indexMargin = indexMargin;
    }

    /**
     * Replaces the container's children with count dots and selects the first one.
     */
    public void initGuideIndex() {
        // Clearing the container first means that calling this again rebuilds the row instead of
        // adding more dots.
        container.removeAllViews();
        indexViews = new ImageView[count];
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                // Only dots after the first get a left margin, so with 3 dots and margin 10 there
                // are two 10 px gaps and no leading gap.
                params.leftMargin = indexMargin;
            }
            imageView.setLayoutParams(params);
            imageView.setImageResource(unselectedRes);
            container.addView(imageView);
            indexViews[i] = imageView;
        }
        if (count > 0) {
            // With count 0 there is nothing to select, and the container stays empty.
            selectIndex(0);
        }
    }

    /**
     * Every dot is reset, so exactly one dot is highlighted; an index outside [0, count) leaves
     * all dots unselected.
     */
    public void selectIndex(int index) {
        for (int i = 0; i < indexViews.length; i++) {
            indexViews[i].setImageResource(i == index ? selectedRes : unselectedRes);
        }
    }
}
