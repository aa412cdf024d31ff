package com.dalvofen.operation.imazda.widget.PullToRefreshMenuView;

/** Fills the swipe-out menu of a SwipeMenuListView row with its items. */
public interface SwipeMenuCreator {
    /**
     * Called once for each row view, and again for each row after setMenuCreator.
     */
    void create(SwipeMenu menu);
}
