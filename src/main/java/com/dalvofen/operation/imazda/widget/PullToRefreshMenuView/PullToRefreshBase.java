package com.dalvofen.operation.imazda.widget.PullToRefreshMenuView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;

/**
 * A list holder that refreshes on pull-down (at the top of its list) and loads more on pull-up (at its end) or, with
 * scroll loading on, when its list is scrolled to the last row. It calls its OnRefreshListener and stays "refreshing"
 * until onRefreshComplete().
 */
public abstract class PullToRefreshBase<T extends AbsListView> extends LinearLayout {

    public interface OnRefreshListener<V extends AbsListView> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private OnRefreshListener<T> listener;
    private boolean pullRefreshEnabled = true;
    private boolean pullLoadEnabled;
    private boolean scrollLoadEnabled;
    private boolean refreshing;
    private final int touchSlop;
    /** How far (px) a pull has to go before letting go refreshes. */
    private final int pullDistance;
    private float downY;
    /** 1 pulling down, -1 pulling up, 0 none. */
    private int pulling;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // At density 2, 60 dp is 120 px of finger travel.
        pullDistance = Utils.dip2px(context, 60);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // This takes the list's only scroll listener; setting another one through
        // getRefreshableView() stops scroll loading.
        refreshableView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Coming to rest at the end also loads, for flings that stop exactly on the last
                // row.
                if (scrollState == SCROLL_STATE_IDLE && scrollLoadEnabled && isAtEnd()) {
                    pullUpToRefresh();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // a list longer than the screen that has been moved to its last row loads the next page
                if (scrollLoadEnabled && first > 0 && first + visible >= total) {
                    pullUpToRefresh();
                }
            }
        });
    }

    /**
     * Called from the base constructor, before the subclass's own fields are initialised, so it
     * must not use them.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setPullLoadEnabled(boolean enabled) {
        pullLoadEnabled = enabled;
    }

    public void setScrollLoadEnabled(boolean enabled) {
        scrollLoadEnabled = enabled;
    }

    /** Ends a refresh or a load, so the next pull is taken again. */
    public void onRefreshComplete() {
        refreshing = false;
        refreshableView.setTranslationY(0);
    }

    /** What letting go of a pull-down does: refresh, when pull-down is on and nothing is loading. */
    public void pullDownToRefresh() {
        // The refreshing flag blocks repeat calls until onRefreshComplete(); a missing listener
        // leaves the state untouched.
        if (pullRefreshEnabled && !refreshing && listener != null) {
            refreshing = true;
            listener.onPullDownToRefresh(this);
        }
    }

    /** What letting go of a pull-up, or scrolling to the end, does: load more, when either is on. */
    public void pullUpToRefresh() {
        if ((pullLoadEnabled || scrollLoadEnabled) && !refreshing && listener != null) {
            refreshing = true;
            listener.onPullUpToRefresh(this);
        }
    }

    private boolean isAtTop() {
        T v = refreshableView;
        // An empty list counts as at the top. Otherwise row 0 must be shown with its top not above
        // the padding.
        return v.getChildCount() == 0 || (v.getFirstVisiblePosition() == 0 && v.getChildAt(0).getTop() >= v.getPaddingTop());
    }

    private boolean isAtEnd() {
        T v = refreshableView;
        int count = v.getAdapter() == null ? 0 : v.getAdapter().getCount();
        // No rows or no adapter counts as at the end, so an empty list can be pulled either way.
        if (v.getChildCount() == 0 || count == 0) {
            return true;
        }
        // The last row must be shown with its bottom inside the bottom padding.
        return v.getLastVisiblePosition() == count - 1
                && v.getChildAt(v.getChildCount() - 1).getBottom() <= v.getHeight() - v.getPaddingBottom();
    }

    /** A drag past the touch slop, down at the list's top or up at its end, starts a pull. */
    private boolean startPull(MotionEvent ev) {
        float dy = ev.getY() - downY;
        // The direction is fixed once per gesture, and no pull starts while a refresh runs.
        if (pulling == 0 && !refreshing) {
            if (dy > touchSlop && pullRefreshEnabled && isAtTop()) {
                pulling = 1;
            } else if (-dy > touchSlop && pullLoadEnabled && isAtEnd()) {
                pulling = -1;
            }
        }
        return pulling != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = 0;
            // Down is never taken, so the list still scrolls and clicks normally.
            return false;
        }
        // Once a pull starts, the rest of the gesture comes to onTouchEvent instead of the list.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                // the list took no part of the touch (it is empty): follow the gesture here
                return pullRefreshEnabled || pullLoadEnabled;
            case MotionEvent.ACTION_MOVE:
                if (startPull(ev)) {
                    // The list follows at half the finger's travel and never crosses its rest
                    // position. For example, dy 100 moves it 50 px.
                    refreshableView.setTranslationY(pulling > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The direction is kept before it is reset, because it decides which callback
                // fires.
                int way = pulling;
                pulling = 0;
                refreshableView.setTranslationY(0);
                // Cancel never refreshes. The test uses the finger's travel, not the list's, which
                // moved only half as far.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) >= pullDistance) {
                    if (way > 0) {
                        pullDownToRefresh();
                    } else if (way < 0) {
                        pullUpToRefresh();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
