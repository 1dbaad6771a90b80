/*
 * Stand-in for android-wheel's NumericWheelAdapter (com.wheelview.adapter): the numbers
 * minValue..maxValue, each written with the given String.format pattern (e.g. "%02d") and
 * followed by the label.
 */
package com.wheelview.adapter;

import android.content.Context;

public class NumericWheelAdapter implements WheelViewAdapter {
    private final int mMinValue;
    private final int mMaxValue;
    private final String mFormat;
    private String mLabel = "";

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        mMinValue = minValue;
        mMaxValue = maxValue;
        mFormat = format;
    }

    public void setLabel(String label) {
        mLabel = label == null ? "" : label;
    }

    @Override
    public int getItemsCount() {
        return mMaxValue - mMinValue + 1;
    }

    @Override
    public CharSequence getItemText(int index) {
        int value = mMinValue + index;
        return (mFormat != null ? String.format(mFormat, value) : Integer.toString(value)) + mLabel;
    }
}
