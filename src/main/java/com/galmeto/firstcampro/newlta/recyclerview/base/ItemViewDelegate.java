/*
 * Contract for one row type in a multi-type list: layout, match test, binding.
 */
package com.galmeto.firstcampro.newlta.recyclerview.base;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
