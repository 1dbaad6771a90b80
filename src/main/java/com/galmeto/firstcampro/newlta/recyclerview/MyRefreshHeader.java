/*
 * Pull-to-refresh header for the SmartRefreshLayout library. It inflates a layout into itself and
 * rewrites a single TextView as the refresh state changes. The default constructor uses
 * messagerefreshheader, and subclasses may supply another layout with the same text view id.
 */
package com.galmeto.firstcampro.newlta.recyclerview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galmeto.firstcampro.newlta.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Default pull-to-refresh header (the message list uses it): layout messagerefreshheader, its text
 * following the pull / release / refreshing states.
 */
public class MyRefreshHeader extends SimpleComponent implements RefreshHeader {
    private TextView mText;

    public MyRefreshHeader(Context context) {
        this(context, R.layout.messagerefreshheader);
    }

    /**
     * The layout passed in must contain a TextView with id txt, since onStateChanged uses mText
     * without a null check.
     */
    protected MyRefreshHeader(Context context, int layoutId) {
        // Built in code, with no XML attributes (null) and no default style (0).
        super(context, null, 0);
        // Passing this as the root attaches the inflated views as the header's children.
        View.inflate(context, layoutId, this);
        mText = findViewById(R.id.txt);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Pairs of states share a text: None with PullDownToRefresh, RefreshReleased with
        // Refreshing. A pull past the trigger point moves from "Pull down to refresh" to "Release
        // to refresh".
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mText.setText("Pull down to refresh");
                break;
            case ReleaseToRefresh:
                mText.setText("Release to refresh");
                break;
            case RefreshReleased:
            case Refreshing:
                mText.setText("Refreshing...");
                break;
            // Other states, such as finishing, leave the last text in place.
            default:
                break;
        }
    }
}
