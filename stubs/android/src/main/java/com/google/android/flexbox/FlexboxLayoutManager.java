// Stand-in for FlexboxLayoutManager of flexbox-layout (com.google.android.flexbox, 0.3.0-alpha
// API with the no-argument constructor): a RecyclerView.LayoutManager that places items left to
// right and starts a new row when one is full (FlexWrap.WRAP); with AlignItems.STRETCH the items
// of a row take the row's height. The list scrolls vertically and only visible items are attached.
package com.google.android.flexbox;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    /**
     * The value set by setFlexDirection is stored but never read, so layout always runs as ROW;
     * flexbox-layout also lays out the reverse and column directions.
     */
    private int flexDirection = FlexDirection.ROW;
    private int flexWrap = FlexWrap.WRAP;
    private int alignItems = AlignItems.STRETCH;
    //每个条目（含外边距）在整个内容中的位置
    private final List<Rect> frames = new ArrayList<>();
    private int contentHeight;
    private int scrollOffset;

    public FlexboxLayoutManager() {
    }

    /**
     * Only {@link FlexDirection#ROW} is laid out.
     */
    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
        requestLayout();
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        requestLayout();
    }

    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // These are plain RecyclerView.LayoutParams, so per-item flexGrow, flexShrink, order and
        // alignSelf are never read, unlike the library's own FlexboxLayoutManager.LayoutParams.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        frames.clear();
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineStart = 0;
        int lineHeight = 0;
        //先量出所有条目，按行排好位置
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            recycler.recycleView(view);
            if (flexWrap == FlexWrap.WRAP && x > left && x + width > right) {
                endLine(lineStart, i, lineHeight);
                x = left;
                y += lineHeight;
                lineStart = i;
                lineHeight = 0;
            }
            frames.add(new Rect(x, y, x + width, y + height));
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
        endLine(lineStart, frames.size(), lineHeight);
        contentHeight = y + lineHeight + getPaddingBottom();
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        fill(recycler);
    }

    private void endLine(int start, int end, int lineHeight) {
        if (alignItems == AlignItems.STRETCH) {
            for (int i = start; i < end; i++) {
                Rect frame = frames.get(i);
                frame.bottom = frame.top + lineHeight;
            }
        }
    }

    /**
     * Recycles the attached items that left the visible area and attaches the ones that entered it.
     */
    private void fill(RecyclerView.Recycler recycler) {
        int top = scrollOffset;
        //高度不受限（如在ScrollView中）时全部摆出
        int bottom = getHeightMode() == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : top + getHeight();
        boolean[] attached = new boolean[frames.size()];
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int position = getPosition(child);
            Rect frame = frames.get(position);
            if (frame.bottom <= top || frame.top >= bottom) {
                removeAndRecycleView(child, recycler);
            } else {
                attached[position] = true;
            }
        }
        Rect insets = new Rect();
        for (int i = 0; i < frames.size(); i++) {
            Rect frame = frames.get(i);
            if (attached[i] || frame.bottom <= top || frame.top >= bottom) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin < frame.height()) {
                //拉伸到整行高度
                calculateItemDecorationsForChild(view, insets);
                int height = frame.height() - params.topMargin - params.bottomMargin - insets.top - insets.bottom;
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            }
            layoutDecoratedWithMargins(view, frame.left, frame.top - scrollOffset, frame.right, frame.bottom - scrollOffset);
        }
    }

    /**
     * Only vertical scrolling exists, and scrollToPosition is not overridden, so it keeps
     * RecyclerView.LayoutManager's empty default, while the library scrolls to the item.
     */
    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollOffset + dy, contentHeight - getHeight()));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        fill(recycler);
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight;
    }
}
