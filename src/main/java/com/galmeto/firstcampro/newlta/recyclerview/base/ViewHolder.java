/*
 * RecyclerView holder for a single inflated row. It finds child views lazily by id, keeps them in
 * a SparseArray so each lookup walks the tree only once, and offers chainable setters for text,
 * visibility, background and click listeners.
 */
package com.galmeto.firstcampro.newlta.recyclerview.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List ViewHolder: caches the row's child views by id and offers the setters the adapters use.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Per-row cache from view id to child view, filled by getView.
     */
    private SparseArray<View> mViews = new SparseArray<>();
    private View mConvertView;

    public ViewHolder(View itemView) {
        super(itemView);
        mConvertView = itemView;
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Inflated with the parent only for layout params and not attached, as RecyclerView
        // expects.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(itemView);
    }

    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // The first request for an id walks the row's view tree; later requests for it come
            // from the cache.
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the caller's declared type must match the real view, or a
        // ClassCastException is thrown at the call site.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * The id must name a TextView or a subclass. Like the other setters it returns this, so calls
     * can be chained.
     */
    public ViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // Uses GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
