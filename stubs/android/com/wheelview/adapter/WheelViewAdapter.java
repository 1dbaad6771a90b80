/*
 * Stand-in for android-wheel's WheelViewAdapter (com.wheelview.adapter): the items a WheelView
 * shows, as text.
 */
package com.wheelview.adapter;

public interface WheelViewAdapter {
    int getItemsCount();

    CharSequence getItemText(int index);
}
