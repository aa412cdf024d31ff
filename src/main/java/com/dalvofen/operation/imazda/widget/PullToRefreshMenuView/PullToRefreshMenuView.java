/*
 * Gives PullToRefreshBase a SwipeMenuListView as its refreshable child, built from the context
 * alone; the swipe-menu setters (creator, listeners, menu visibility) belong to that list.
 */
package com.dalvofen.operation.imazda.widget.PullToRefreshMenuView;

import android.content.Context;
import android.util.AttributeSet;

/** Pull-to-refresh holder of a SwipeMenuListView (rows with a swipe-out menu). */
public class PullToRefreshMenuView extends PullToRefreshBase<SwipeMenuListView> {

    public PullToRefreshMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SwipeMenuListView createRefreshableView(Context context, AttributeSet attrs) {
        return new SwipeMenuListView(context);
    }
}
