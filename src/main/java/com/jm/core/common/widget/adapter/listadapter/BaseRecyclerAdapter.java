/*
 * Single-layout RecyclerView adapter: every row is inflated from mLayoutId through ViewHolder.get,
 * and each bind passes the row's item and position to the subclass's convert. The item count reads
 * the shared list live, so the list has to change before the matching notify call.
 */
package com.jm.core.common.widget.adapter.listadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jm.core.common.widget.adapter.viewholder.ViewHolder;

import java.util.List;

/**
 * Description : 单一布局的通用 RecyclerView 适配器
 * The list is kept by reference: callers change it and then call notify...().
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;

    protected int mLayoutId;

    protected List<T> mDatas;

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.get(mContext, parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives and no bind
        // happens until a list is set.
        return null != mDatas ? mDatas.size() : 0;
    }

    /**
     * Fills the item at position into the holder.
     */
    public abstract void convert(ViewHolder holder, T item, int position);
}
