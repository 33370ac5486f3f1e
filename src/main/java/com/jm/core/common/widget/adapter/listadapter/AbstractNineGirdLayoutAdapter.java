/*
 * RecyclerView adapter base class for a nine-image grid. It sizes every cell as a square and shows
 * at most nine items, whatever the length of the data list. The cell size depends on the grid's dp
 * width, the screen density and the layout manager's current span count.
 */
package com.jm.core.common.widget.adapter.listadapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;

import com.jm.core.common.widget.adapter.viewholder.ViewHolder;

import java.util.List;

/**
 * Description : 九宫格图片适配器
 * At most 9 items; every cell is a square of (width / spanCount), width being the grid's width in
 * dp (e.g. 345) and spanCount the columns of the GridLayoutManager in use.
 */
public abstract class AbstractNineGirdLayoutAdapter<T> extends BaseRecyclerAdapter<T> {

    private static final int MAX_COUNT = 9;

    private int widthDp;

    /**
     * Read when each view holder is created, so changing the span count afterwards only affects
     * holders created from then on.
     */
    private GridLayoutManager gridLayoutManager;

    public AbstractNineGirdLayoutAdapter(Context context, int layoutId, List<T> datas, int widthDp, GridLayoutManager gridLayoutManager) {
        super(context, layoutId, datas);
        this.widthDp = widthDp;
        this.gridLayoutManager = gridLayoutManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Worked example: 345 dp at density 3.0 gives 1035 px, and with 3 spans each cell is 345
        // px. The integer division drops any remainder.
        int cellSize = (int) (widthDp * mContext.getResources().getDisplayMetrics().density) / gridLayoutManager.getSpanCount();
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.width = cellSize;
        params.height = cellSize;
        // Width and height are set to the same value, so every cell is square.
        holder.itemView.setLayoutParams(params);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A list of 12 items shows only the first 9, and shorter lists show all of their items.
        return Math.min(super.getItemCount(), MAX_COUNT);
    }
}
