/*
 * Wraps another adapter so that the views added with addHeaderView take the first positions and
 * the inner adapter's rows follow. Each position past the headers is shifted down by the header
 * count before it is passed on. Header view types are 100000 plus the header's index, which lets
 * onCreateViewHolder map a type back to its view. Any other type goes to the inner adapter.
 */
package com.galmeto.firstcampro.newlta.recyclerview.wrapper;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galmeto.firstcampro.newlta.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the header views first, then the wrapped adapter's rows (shifted by the header count). Only
 * headers are used.
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header types start here. An inner view type in 100000 to 100000+n-1, with n headers, would
     * be taken for a header in onCreateViewHolder.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;

    /**
     * Package-private so that LoadMoreWrapper can walk down to the list underneath.
     */
    RecyclerView.Adapter mInnerAdapter;
    private List<View> mHeaderViews = new ArrayList<>();

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
    }

    private boolean isHeader(int position) {
        return position < mHeaderViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            // With two headers, positions 0 and 1 give types 100000 and 100001, so each header
            // gets its own type and its own holder.
            return BASE_ITEM_TYPE_HEADER + position;
        }
        // With two headers, position 3 becomes inner position 1.
        return mInnerAdapter.getItemViewType(position - mHeaderViews.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int index = viewType - BASE_ITEM_TYPE_HEADER;
        if (index >= 0 && index < mHeaderViews.size()) {
            return new ViewHolder(mHeaderViews.get(index));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position)) {
            // A header holder is not bound; its view is used as it was added.
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - mHeaderViews.size());
    }

    @Override
    public int getItemCount() {
        return mHeaderViews.size() + mInnerAdapter.getItemCount();
    }
}
