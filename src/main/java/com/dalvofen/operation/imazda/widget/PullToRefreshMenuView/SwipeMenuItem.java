/*
 * Holds one menu button's settings, which SwipeMenuListView reads when it builds a row's menu. The
 * pixel width sets the button width and adds to how far the row can slide, and a titleSize of zero
 * keeps the default text size.
 */
package com.dalvofen.operation.imazda.widget.PullToRefreshMenuView;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** One button of a swipe-out menu: its background, width (px) and title. */
public class SwipeMenuItem {
    Drawable background;
    int width;
    String title;
    int titleSize;
    int titleColor;

    public SwipeMenuItem(Context context) {
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** In sp. */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
