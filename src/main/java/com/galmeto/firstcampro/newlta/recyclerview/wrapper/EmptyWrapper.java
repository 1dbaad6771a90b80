/*
 * Wraps another adapter and swaps in a single empty-layout row while that adapter has no rows.
 * Once a layout is set with setEmptyView, getItemCount, getItemViewType and onBindViewHolder all
 * check isEmpty and either show the placeholder or pass the call through to the inner adapter.
 */
package com.galmeto.firstcampro.newlta.recyclerview.wrapper;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galmeto.firstcampro.newlta.recyclerview.base.ViewHolder;

/**
 * Shows the empty layout as the only row while the wrapped adapter has no rows (when no empty
 * layout is set it passes everything through).
 */
public class EmptyWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A type far above MultiItemTypeAdapter's delegate keys, which count up from 0, so the two
     * never clash.
     */
    public static final int ITEM_TYPE_EMPTY = Integer.MAX_VALUE - 1;

    RecyclerView.Adapter mInnerAdapter;
    /**
     * Zero means no empty layout is set, since valid resource ids are never 0.
     */
    private int mEmptyLayoutId;

    public EmptyWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    private boolean isEmpty() {
        // Both parts must hold: with no layout set, an empty inner adapter stays at zero rows.
        return mEmptyLayoutId != 0 && mInnerAdapter.getItemCount() == 0;
    }

    public void setEmptyView(int layoutId) {
        mEmptyLayoutId = layoutId;
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty()) {
            return ITEM_TYPE_EMPTY;
        }
        return mInnerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_EMPTY) {
            return ViewHolder.createViewHolder(parent.getContext(), parent, mEmptyLayoutId);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isEmpty()) {
            // The placeholder row has no data to bind.
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // For example, an empty inner adapter with a layout set gives 1 row, and an inner adapter
        // with 3 rows gives 3.
        return isEmpty() ? 1 : mInnerAdapter.getItemCount();
    }
}
