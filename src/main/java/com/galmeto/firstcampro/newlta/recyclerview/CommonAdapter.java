/*
 * Turns MultiItemTypeAdapter into a one-layout list. It registers a single delegate that accepts
 * every item and passes binding on to the subclass's convert.
 */
package com.galmeto.firstcampro.newlta.recyclerview;

import android.content.Context;

import com.galmeto.firstcampro.newlta.recyclerview.base.ItemViewDelegate;
import com.galmeto.firstcampro.newlta.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Single-layout list adapter: every row uses layoutId and is filled by convert (position as in
 * MultiItemTypeAdapter).
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    /**
     * The only delegate is registered first, so it gets key 0, and every row reports view type 0.
     */
    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Matching every item means getItemViewType can never fall through to its
                // exception.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
