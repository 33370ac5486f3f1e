/*
 * Wraps one inflated item view and caches its children by id so repeated binds skip findViewById;
 * get inflates the row, getView resolves and caches, and setText and setOnRootClickListener build
 * on getView and itemView.
 */
package com.jm.core.common.widget.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Description : 通用 RecyclerView.ViewHolder，按 id 缓存子 View
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id and filled lazily; RecyclerView reuses a holder with the same itemView
     * across positions, so the cached children stay valid on every rebind.
     */
    private SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates layoutId for parent (not attached) and wraps it.
     */
    public static ViewHolder get(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * The child with that id, looked up once and cached; null when the item layout has no such view.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // Misses are not cached, so an id absent from the layout is searched again on every
            // call.
            if (view != null) {
                views.put(viewId, view);
            }
        }
        // Unchecked cast: a wrong T surfaces as ClassCastException where the caller assigns the
        // result.
        return (T) view;
    }

    public void setText(int viewId, String text) {
        // The id must name a TextView in the item layout; otherwise getView returns null and this
        // call throws.
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    /**
     * Click listener on the whole item.
     */
    public void setOnRootClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }
}
