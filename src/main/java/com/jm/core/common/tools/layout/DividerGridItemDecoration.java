/*
 * Spaces the cells of a RecyclerView that uses a GridLayoutManager and paints one drawable into
 * the gaps. getItemOffsets reserves topBottom on the cross-row edges and shares leftRight among
 * the columns, so the outer margins and the inner gaps come out equal. onDraw then reads those
 * offsets back for each visible child and paints a line between rows and one after every cell that
 * does not reach the last span. The vertical and horizontal branches use the same logic with the
 * axes swapped.
 */
package com.jm.core.common.tools.layout;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    /**
     * Thickness of the dividers between columns, and the margin getItemOffsets places at each
     * outer side.
     */
    private int leftRight;

    /**
     * Thickness of the dividers between rows, and the top margin of the first row.
     */
    private int topBottom;

    /**
     * Takes its thicknesses from the drawable's intrinsic width and height, so the drawable must
     * not be null here.
     */
    public DividerGridItemDecoration(Drawable mDivider) {
        this.mDivider = mDivider;
        leftRight = this.mDivider.getIntrinsicWidth();
        topBottom = this.mDivider.getIntrinsicHeight();
    }

    public DividerGridItemDecoration(Drawable mDivider,int leftRight,int topBottom){
        this.mDivider = mDivider;
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }



    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a GridLayoutManager; span indices, span sizes and row numbers all come
        // from its lookup.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        if (mDivider == null || layoutManager.getChildCount() == 0) {
            return;
        }
        int spanCount = layoutManager.getSpanCount();
        int childCount = parent.getChildCount();
        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL){
            for (int j = 0; j < childCount; j++) {
                View child = parent.getChildAt(j);
                // Offsets total leftRight*(spanCount+1)/spanCount per cell, so multiplying by
                // spanCount/(spanCount+1) gives back about leftRight. With 3 spans and leftRight
                // 30 the sum is 40, so 40*3/4+1-30 = 1, halved to 0.5 px.
                float spacingLeft = (float) (layoutManager.getLeftDecorationWidth(child) + layoutManager.getRightDecorationWidth(child)) * spanCount / (spanCount + 1) + 1 - leftRight;
                spacingLeft/=2;
                // This is integer arithmetic, so with a bottom offset equal to topBottom the
                // result is (1)/2 = 0.
                float spacingTop = (layoutManager.getBottomDecorationHeight(child) + 1 - topBottom) / 2;
                int position  = parent.getChildAdapterPosition(child);
                int spanSize = lookup.getSpanSize(position);
                int spanIndex = lookup.getSpanIndex(position,layoutManager.getSpanCount());
                boolean isFirstRaw = layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;
                //是不是第一行
                if (!isFirstRaw&&spanIndex == 0) {
                    int left = layoutManager.getLeftDecorationWidth(child);
                    // Spans from the left offset to the same distance from the right edge,
                    // covering the row's full width.
                    int right = parent.getWidth() - layoutManager.getLeftDecorationWidth(child);
                    int top = (int) (child.getTop() - spacingTop) - topBottom;
                    int bottom = top + topBottom;
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }
                // A cell whose span range ends on the last span has nothing to its right, so it
                // gets no column divider.
                boolean isLastRaw =( spanIndex+spanSize) == spanCount;
                if (!isLastRaw){
                    int left = (int) (child.getRight()+spacingLeft);
                    int right = left+leftRight;
                    int top = child.getTop();
                    // Cells below the first row stretch the column divider up into the gap, so it
                    // meets the row divider.
                    if (!isFirstRaw){
                        top = (int) (child.getTop()-spacingTop);
                    }
                    int bottom = (int) (child.getBottom()+spacingTop);
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }
            }
        }else{
            for (int j = 0; j < childCount; j++) {
                View child = parent.getChildAt(j);
                float spacingLeft = (layoutManager.getRightDecorationWidth(child) + 1 - leftRight) /2;
                float spacingTop = (float) (layoutManager.getTopDecorationHeight(child) + layoutManager.getBottomDecorationHeight(child)) * spanCount / (spanCount + 1) - topBottom;
                spacingTop/=2;
                int position  = parent.getChildAdapterPosition(child);
                int spanSize = lookup.getSpanSize(position);
                int spanIndex = lookup.getSpanIndex(position,layoutManager.getSpanCount());
                boolean isFirstRaw = layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;
                //是不是第一行
                if (!isFirstRaw&&spanIndex == 0) {
                    int left = (int) (child.getLeft()-spacingLeft)-leftRight;
                    int right = left+leftRight;
                    int top = layoutManager.getRightDecorationWidth(child);
                    int bottom = parent.getHeight()-layoutManager.getTopDecorationHeight(child);
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }
                boolean isLastRaw =( spanIndex+spanSize) == spanCount;
                if (!isLastRaw){
                    int left = child.getLeft();
                    if (!isFirstRaw){
                        left = (int) (child.getLeft()-spacingLeft);
                    }
                    int right = (int) (child.getRight()+spacingTop);
                    int top = (int) (child.getBottom()+spacingLeft);
                    int bottom = top+leftRight;
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }
            }
        }
    }
    /**
     * Every cell in the first row, and the first column in horizontal mode, gets the extra outer
     * margin. Every other cell has only its trailing margin, so rows are never separated by twice
     * the gap.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams params= (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);
        // 网格列数
        int spanCount = layoutManager.getSpanCount();
        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                outRect.top = topBottom;
            }
            outRect.bottom = topBottom;

            // A cell that spans the whole row has no neighbours, so it takes the full margin on
            // both sides.
            if (params.getSpanSize()==spanCount){
                outRect.right = outRect.left = leftRight;
            }else{
                // Left falls linearly with the span index and right makes up the rest. With 3
                // spans and leftRight 30 the total is 40: span 0 gets 30/10, span 1 gets 20/20 and
                // span 2 gets 10/30. So both outer edges are 30, and so is each inner gap (10+20).
                outRect.left = (int) (((float) (spanCount - params.getSpanIndex())) / spanCount * leftRight);
                outRect.right = (int) ((float) leftRight * (spanCount + 1) / spanCount - outRect.left);
            }
        } else {
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                outRect.left = leftRight;
            }
            outRect.right = leftRight;

            if (params.getSpanSize()==spanCount){
                outRect.bottom = outRect.top = topBottom;
            }else {
                outRect.top = (int) (((float) (spanCount - params.getSpanIndex())) / spanCount * topBottom);
                outRect.bottom = (int) ((float) topBottom * (spanCount + 1) / spanCount - outRect.top);
            }
        }
    }
}
