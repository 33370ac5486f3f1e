/*
 * Abstract RecyclerView adapter over a list of order records that chooses an item layout from each
 * order's status and buyWay, leaving the binding of data to a subclass's convert method.
 * getItemViewType turns status and buyWay into a view type, onCreateViewHolder maps that type to a
 * layout, and onBindViewHolder hands the order at each position to convert.
 */
package com.jm.fazhanggui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.bean.MineOrderBean;

import java.util.List;

public abstract class MyIndentRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<MineOrderBean> mData;


    public MyIndentRecyclerAdapter(Context context, List<MineOrderBean> data) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mData = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        // Types 0 to 7 come straight from the status: 3 and 5 share the close layout, 1 and 7
        // share the common underway layout, and 6 uses the after-sale check layout. Types 14 to 16
        // select the reservation layouts, and any other type falls back to the obligations layout.
        switch (viewType) {
            case 0:
                viewHolder = ViewHolder.get(mContext, parent, R.layout.item_indent_common_obligations);
                break;
            case 1:
                viewHolder = ViewHolder.get(mContext, parent, R.layout.item_indent_common_underway);
                break;
            case 2:
                viewHolder = ViewHolder.get(mContext, parent, R.layout.item_indent_common_un_evaluate);
                break;
            case 3:
                viewHolder = ViewHolder.get(mContext, parent, R.layout.item_indent_common_close);
                break;
            case 4:
                viewHolder = ViewHolder.get(mContext, parent, R.layout.item_indent_common_done);
                break;
            case 5:
                viewHolder = ViewHolder.get(mContext, parent, R.layout.item_indent_common_close);
                break;
            case 6:
                viewHolder = ViewHolder.get(mContext, parent, R.layout.item_after_sale_check);
                break;
            case 7:
                viewHolder = ViewHolder.get(mContext, parent, R.layout.item_indent_common_underway);
                break;
            case 14:
                viewHolder = ViewHolder.get(mContext, parent, R.layout.item_indent_reservation_underway);
                break;
            case 15:
                viewHolder = ViewHolder.get(mContext, parent, R.layout.item_indent_reservation_un_evaluate);
                break;
            case 16:
                viewHolder = ViewHolder.get(mContext, parent, R.layout.item_indent_reservation_done);
                break;
            default:
                viewHolder = ViewHolder.get(mContext, parent, R.layout.item_indent_common_obligations);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null != mData ? mData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (null != mData && mData.size() > 0) {
            // Statuses 1, 2 and 4 are remapped to 14, 15 and 16 when buyWay is 1, so those orders
            // get reservation layouts. For example, status 2 with buyWay 1 yields 15 and the
            // reservation un-evaluate layout, while status 2 with buyWay 0 stays 2. Every other
            // status is returned unchanged.
            switch (mData.get(position).getStatus()) {
                case 1:
                    if (mData.get(position).getBuyWay() == 1) {
                        return 14;
                    }
                    return mData.get(position).getStatus();
                case 2:
                    if (mData.get(position).getBuyWay() == 1) {
                        return 15;
                    }
                    return mData.get(position).getStatus();
                case 4:
                    if (mData.get(position).getBuyWay() == 1) {
                        return 16;
                    }
                    return mData.get(position).getStatus();
                default:
                    return mData.get(position).getStatus();
            }
        }
        // Falls back to the base adapter's view type when the list is null or empty.
        return super.getItemViewType(position);
    }


    public abstract void convert(ViewHolder holder, MineOrderBean order, int position);
}
