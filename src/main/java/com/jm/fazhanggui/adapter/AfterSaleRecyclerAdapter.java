/*
 * Abstract RecyclerView adapter over a list of after-sale records that picks an item layout from
 * each record's status and leaves filling the views to a subclass's convert method.
 * getItemViewType returns the status, onCreateViewHolder maps that value to a layout, and
 * onBindViewHolder hands the record at each position to convert.
 */
package com.jm.fazhanggui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.bean.AfterSaleBean;

import java.util.List;

public abstract class AfterSaleRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<AfterSaleBean> mData;


    public AfterSaleRecyclerAdapter(Context context, List<AfterSaleBean> data) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mData = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        // Status 5 uses the succeeded layout, 7 the defeated layout, and 6 or any other value the
        // check layout.
        switch (viewType) {
            case 5:
                viewHolder = ViewHolder.get(mContext, parent, R.layout.item_after_sale_succeed);
                break;
            case 6:
                viewHolder = ViewHolder.get(mContext, parent, R.layout.item_after_sale_check);
                break;
            case 7:
                viewHolder = ViewHolder.get(mContext, parent, R.layout.item_after_sale_defeated);
                break;
            default:
                viewHolder = ViewHolder.get(mContext, parent, R.layout.item_after_sale_check);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no binding is attempted.
        return null != mData ? mData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (null != mData && mData.size() > 0) {
            // The record's status doubles as the view type read by onCreateViewHolder.
            return mData.get(position).getStatus();
        }
        return super.getItemViewType(position);
    }


    public abstract void convert(ViewHolder holder, AfterSaleBean bean, int position);
}
