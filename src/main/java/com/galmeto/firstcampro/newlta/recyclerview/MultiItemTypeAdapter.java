/*
 * RecyclerView adapter that passes layout choice and binding to registered ItemViewDelegates. Each
 * row's type is the key of the first delegate that accepts it. onCreateViewHolder inflates that
 * delegate's layout and attaches click and long-click handlers that report to the optional
 * OnItemClickListener. onBindViewHolder passes the item to the same delegate's convert.
 */
package com.galmeto.firstcampro.newlta.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galmeto.firstcampro.newlta.recyclerview.base.ItemViewDelegate;
import com.galmeto.firstcampro.newlta.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Multi-type list adapter: each ItemViewDelegate is one view type.
 * convert gets holder.getAdapterPosition(), the row's position in the RecyclerView's own
 * (outermost) adapter, so a list wrapped with a header sees the header as position 0.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    /**
     * The caller's list itself, not a copy, so changes made to it show up after the usual notify
     * calls.
     */
    protected List<T> mDatas;
    /**
     * Keys are registration indexes: the first delegate is type 0, the second type 1, and so on. A
     * SparseArray keeps them in ascending key order.
     */
    private SparseArray<ItemViewDelegate<T>> mDelegates = new SparseArray<>();
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void addItemViewDelegate(ItemViewDelegate<T> delegate) {
        // Register delegates before the adapter is attached; a type's key depends on how many
        // delegates were added before it.
        mDelegates.put(mDelegates.size(), delegate);
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates are tried in registration order and the first match wins. If two accept the
        // same item, the one added earlier decides.
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.valueAt(i).isForViewType(mDatas.get(position), position)) {
                return mDelegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate matches position " + position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is always a key produced by getItemViewType, so the lookup finds a delegate.
        int layoutId = mDelegates.get(viewType).getItemViewLayoutId();
        final ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, layoutId);
        // Handlers are set once per holder and read the listener and position only at click time.
        // A listener set later still works, and recycled rows report their current position.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed, so listeners should check for it.
                    mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
                }
            }
        });
        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    return mOnItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition());
                }
                // Without a listener the long press is not consumed and goes on to normal
                // handling.
                return false;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        mDelegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
