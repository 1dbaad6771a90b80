/*
 * Stand-in for android-wheel's WheelView (com.wheelview): a wheel on the framework NumberPicker.
 * Items come from a WheelViewAdapter; item i is NumberPicker value i. A turn by the user (drag,
 * fling, tap or key) is reported to the scrolling listeners as onScrollingStarted, then
 * onScrollingFinished once the wheel rests; setCurrentItem, like the original, reports nothing.
 */
package com.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    private final List<OnWheelScrollListener> mScrollingListeners = new ArrayList<>();
    private boolean mScrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                if (scrollState != SCROLL_STATE_IDLE && !mScrolling) {
                    mScrolling = true;
                    notifyScrollingStarted();
                } else if (scrollState == SCROLL_STATE_IDLE && mScrolling) {
                    mScrolling = false;
                    notifyScrollingFinished();
                }
            }
        });
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // A step outside a drag or fling (a tap on the wheel or a key) is a whole turn.
                if (!mScrolling) {
                    notifyScrollingStarted();
                    notifyScrollingFinished();
                }
            }
        });
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        int count = adapter.getItemsCount();
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            texts[i] = adapter.getItemText(i).toString();
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, count - 1));
        setDisplayedValues(texts);
    }

    public void setCyclic(boolean isCyclic) {
        setWrapSelectorWheel(isCyclic);
    }

    /**
     * The framework wheel always shows three rows (the selected one and one on each side), so the
     * requested count cannot change what is drawn.
     */
    public void setVisibleItems(int count) {
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        mScrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return getValue() - getMinValue();
    }

    public void setCurrentItem(int index) {
        setValue(getMinValue() + index);
    }

    private void notifyScrollingStarted() {
        for (OnWheelScrollListener listener : new ArrayList<>(mScrollingListeners)) {
            listener.onScrollingStarted(this);
        }
    }

    private void notifyScrollingFinished() {
        for (OnWheelScrollListener listener : new ArrayList<>(mScrollingListeners)) {
            listener.onScrollingFinished(this);
        }
    }
}
