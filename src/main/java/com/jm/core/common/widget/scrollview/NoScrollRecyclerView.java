/*
 * RecyclerView meant to sit inside a scrolling parent: each constructor turns off nested scrolling
 * so scroll gestures go to the parent, and onMeasure lets the view grow to the full height of its
 * items.
 */
package com.jm.core.common.widget.scrollview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Description : 嵌在 ScrollView 里的 RecyclerView：测量出全部子项的高度，自身不滑动
 */
public class NoScrollRecyclerView extends RecyclerView {

    public NoScrollRecyclerView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public NoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    public NoScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A ScrollView measures its child UNSPECIFIED; an AT_MOST of the largest size lets every
        // item be laid out so the view is as high as all of them.
        int expandSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        // Only the height spec is replaced; width passes through. With every item laid out at
        // once, no rows are recycled while the view is on screen.
        super.onMeasure(widthSpec, expandSpec);
    }
}
