/*
 * Appends one row after the wrapped adapter's rows that shows the layout set with setLoadMoreView.
 * Every other position, type, holder creation and bind goes straight to the inner adapter without
 * any shift. The row exists only while a layout id is set, setLoadFinished(true) has not been
 * called, and the innermost list has items. getItemCount, getItemViewType and onBindViewHolder all
 * consult showLoadMore, so they agree on whether the row exists. Each bind of the row calls
 * onLoadMoreRequested on the listener, if one is set.
 */
package com.galmeto.firstcampro.newlta.recyclerview.wrapper;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galmeto.firstcampro.newlta.recyclerview.base.ViewHolder;

/**
 * Adds the load-more row after the wrapped rows while there is data and loading is not finished;
 * binding that row (it scrolled into view) asks the listener for the next page.
 */
public class LoadMoreWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Lies far above the header wrapper's types from 100000; an inner adapter must not use this
     * value.
     */
    public static final int ITEM_TYPE_LOAD_MORE = Integer.MAX_VALUE - 2;

    private RecyclerView.Adapter mInnerAdapter;
    private Context mContext;
    /**
     * 0 means no layout has been set, which hides the row.
     */
    private int mLoadMoreLayoutId;
    private boolean mLoadFinished;
    private OnLoadMoreListener mOnLoadMoreListener;

    public LoadMoreWrapper(RecyclerView.Adapter adapter, Context context) {
        mInnerAdapter = adapter;
        mContext = context;
    }

    /**
     * Whether the innermost list (under the header and empty wrappers) has rows.
     */
    private boolean hasData() {
        // Unwraps header and empty wrappers so that header rows or an empty-state row do not count
        // as data. For example, a header wrapper with 2 views over a 0-row list reports 2 items,
        // yet hasData is false.
        RecyclerView.Adapter adapter = mInnerAdapter;
        while (true) {
            if (adapter instanceof HeaderAndFooterWrapper) {
                adapter = ((HeaderAndFooterWrapper) adapter).mInnerAdapter;
            } else if (adapter instanceof EmptyWrapper) {
                adapter = ((EmptyWrapper) adapter).mInnerAdapter;
            } else {
                return adapter.getItemCount() > 0;
            }
        }
    }

    private boolean showLoadMore() {
        return mLoadMoreLayoutId != 0 && !mLoadFinished && hasData();
    }

    private boolean isLoadMorePosition(int position) {
        // Any position at or past the inner count is the load-more row; with 5 inner rows,
        // position 5 is the row.
        return showLoadMore() && position >= mInnerAdapter.getItemCount();
    }

    public void setLoadMoreView(int layoutId) {
        mLoadMoreLayoutId = layoutId;
    }

    public void setLoadFinished(boolean loadFinished) {
        mLoadFinished = loadFinished;
    }

    public boolean isLoadFinished() {
        return mLoadFinished;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadMorePosition(position)) {
            return ITEM_TYPE_LOAD_MORE;
        }
        return mInnerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_LOAD_MORE) {
            // The row's view is inflated from mLoadMoreLayoutId with the shared ViewHolder
            // factory.
            return ViewHolder.createViewHolder(mContext, parent, mLoadMoreLayoutId);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isLoadMorePosition(position)) {
            if (mOnLoadMoreListener != null) {
                // This runs on every bind of the row, so a rebind after scrolling away and back
                // asks again; the listener must tolerate repeated calls.
                mOnLoadMoreListener.onLoadMoreRequested();
            }
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // With 5 inner rows, a layout set and loading not finished this gives 6; after
        // setLoadFinished(true) it gives 5.
        return mInnerAdapter.getItemCount() + (showLoadMore() ? 1 : 0);
    }

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }
}
