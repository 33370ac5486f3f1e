/*
 * Configures a RecyclerView with a vertical linear or grid layout manager. A Builder collects the
 * scroll flag, column count and item spacing, and each factory method installs a spacing
 * decoration plus the manager on the RecyclerView. The static linearLayoutMgrMaxLine separately
 * caps a list's height to a number of rows.
 */
package com.jm.core.common.tools.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jm.core.common.tools.layout.DividerGridItemDecoration;
import com.jm.core.common.tools.layout.SpaceLinearItemDecoration;

/**
 * Description : RecyclerView 布局管理器工具
 * new LayoutManagerTool.Builder(context, recyclerView).canScroll(..).size(..).space(..).build()
 * .linearLayoutMgr() / .gridLayoutMgr(): the manager is set on the RecyclerView and returned.
 */
public class LayoutManagerTool {

    private Context context;

    private RecyclerView recyclerView;

    private boolean canScroll;

    private int size;

    private int space;

    private LayoutManagerTool(Builder builder) {
        this.context = builder.context;
        this.recyclerView = builder.recyclerView;
        this.canScroll = builder.canScroll;
        this.size = builder.size;
        this.space = builder.space;
    }

    /**
     * Vertical list. With a space, every item gets that gap (SpaceLinearItemDecoration).
     */
    public LinearLayoutManager linearLayoutMgr() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is allowed only when the flag is set. This matters when the
                // list sits inside another scrolling parent.
                return canScroll && super.canScrollVertically();
            }
        };
        if (space > 0) {
            // addItemDecoration adds to any existing decorations, so calling this method again on
            // the same RecyclerView adds the gap once more.
            recyclerView.addItemDecoration(new SpaceLinearItemDecoration(space, 0));
        }
        recyclerView.setLayoutManager(layoutManager);
        return layoutManager;
    }

    /**
     * Vertical grid of size columns. With a space, the cells are spaced by it on every side
     * (DividerGridItemDecoration without a drawable, so nothing is drawn in the gaps).
     */
    public GridLayoutManager gridLayoutMgr() {
        // size is the column count, which defaults to 1 in the Builder.
        GridLayoutManager layoutManager = new GridLayoutManager(context, size) {
            @Override
            public boolean canScrollVertically() {
                return canScroll && super.canScrollVertically();
            }
        };
        if (space > 0) {
            // The same value is passed for both the horizontal and the vertical spacing.
            recyclerView.addItemDecoration(new DividerGridItemDecoration(null, space, space));
        }
        recyclerView.setLayoutManager(layoutManager);
        return layoutManager;
    }

    /**
     * Vertical list that is at most maxLines rows high and scrolls when itemCount is larger. The row
     * height is taken from the first laid-out row. With itemCount <= maxLines the RecyclerView keeps
     * its current layout manager and wraps all rows.
     */
    public static void linearLayoutMgrMaxLine(Context context, RecyclerView recyclerView, final int maxLines, int itemCount) {
        // A short list needs no cap; the existing layout manager is left in place.
        if (itemCount <= maxLines) return;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                // Rows are measured only once at least one child exists. On the first measure
                // there are none, so the super call sizes the list normally.
                if (getChildCount() > 0) {
                    View child = getChildAt(0);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The decorated height includes item decoration insets, and the margins are
                    // added on top of that.
                    int lineHeight = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
                    // Worked example: with 48 px rows and maxLines 3, the measured bottom is
                    // capped at top + 144, so the list shows 3 rows and scrolls the rest.
                    childrenBounds.bottom = Math.min(childrenBounds.bottom, childrenBounds.top + lineHeight * maxLines);
                }
                super.setMeasuredDimension(childrenBounds, wSpec, hSpec);
            }
        });
    }

    /**
     * Holds the defaults until build() copies them into a LayoutManagerTool.
     */
    public static class Builder {

        private Context context;

        private RecyclerView recyclerView;

        private boolean canScroll = true;// 默认可滑动

        private int size = 1;// 网格列数

        private int space = 0;// 间距 px

        public Builder(Context context, RecyclerView recyclerView) {
            this.context = context;
            this.recyclerView = recyclerView;
        }

        /**
         * False inside ScrollViews / for NoScrollRecyclerView.
         */
        public Builder canScroll(boolean canScroll) {
            this.canScroll = canScroll;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder space(int space) {
            this.space = space;
            return this;
        }

        public LayoutManagerTool build() {
            return new LayoutManagerTool(this);
        }
    }
}
