package com.dalvofen.operation.imazda.widget.PullToRefreshMenuView;

import java.util.ArrayList;
import java.util.List;

/** The items of one row's swipe-out menu, as a SwipeMenuCreator adds them. */
public class SwipeMenu {
    private final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    /**
     * This is the live list. Its order is the buttons' order from left to right.
     */
    List<SwipeMenuItem> getMenuItems() {
        return items;
    }
}
