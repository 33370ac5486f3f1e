/*
 * Adds fixed spacing around the items of a linear RecyclerView through item offsets alone.
 * Direction 0 puts the space above every item, and direction 1 puts it to the left, adding a top
 * margin only on the first item. Right and bottom always get the space. A space of 0 leaves the
 * offsets as RecyclerView supplies them.
 */
package com.jm.core.common.tools.layout;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceLinearItemDecoration extends RecyclerView.ItemDecoration{


    private int space = 0;

    private int direction = 0;

    public SpaceLinearItemDecoration(int space, int direction) {
        this.space = space;
        this.direction = direction;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (space == 0) return;
        switch (direction){
            case 0:
                outRect.top = space;
                outRect.left = 0;
                break;
            case 1:
                outRect.left = space;
                // Only the first laid-out item gets a top margin, which keeps the top and bottom
                // edges even in a horizontal row.
                if (parent.getChildLayoutPosition(view) == 0){
                    outRect.top = space;
                }else {
                    outRect.top = 0;
                }
                break;

        }
        outRect.right = outRect.bottom = space;
    }
}
