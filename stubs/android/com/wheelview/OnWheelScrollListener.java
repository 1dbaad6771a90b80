/*
 * Stand-in for android-wheel's OnWheelScrollListener (com.wheelview, a vendored library not in the
 * first commit): told when the user starts and stops turning a WheelView.
 */
package com.wheelview;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
