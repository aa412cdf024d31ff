/*
 * Wraps the caller's adapter so each row is a MenuRow: the adapter's view over a button strip that
 * sits just past the right edge and slides in as the content slides left. A touch runs through
 * down, then startSwipe on moves, then a snap on release. Once a sideways move passes the touch
 * slop, the list takes the gesture from its children and cancels its own handling of it.
 * swipingRow holds the row under the finger during a swipe and openRow the one row left open, so a
 * touch elsewhere or a rebind closes it.
 */
package com.dalvofen.operation.imazda.widget.PullToRefreshMenuView;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * A ListView whose rows slide left to show a menu built by its SwipeMenuCreator; a tap on a menu item is reported
 * with the row's position and the item's index, and the row closes again unless the listener returns true.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;
    private OnSwipeListener swipeListener;
    private boolean menuVisible = true;
    /**
     * The system touch slop in pixels; smaller moves decide neither a swipe nor a vertical scroll.
     */
    private final int touchSlop;
    private float downX, downY;
    private int touchPosition = INVALID_POSITION;
    private MenuRow swipingRow, openRow;
    /**
     * Set once a gesture is judged vertical; swipes stay off for the rest of that gesture.
     */
    private boolean vertical;

    public SwipeMenuListView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
        // invalidateViews rebinds the visible rows, and buildMenu in each one sees the changed
        // creator and rebuilds its buttons.
        invalidateViews();
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.swipeListener = listener;
    }

    /** False: rows can't be swiped open (an open one closes). */
    public void setMenuVisible(boolean visible) {
        // A swipe already under way goes on, because startSwipe checks swipingRow first.
        menuVisible = visible;
        if (!visible && openRow != null) {
            openRow.slide(0);
            openRow = null;
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // getAdapter then returns the wrapper; the caller's adapter is its getWrappedAdapter.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            down(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startSwipe(ev)) {
            // Returning true takes the gesture from the row and its menu buttons, so later events
            // come to onTouchEvent.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (swipingRow != null || startSwipe(ev)) {
                    // base is the offset when the swipe began, so an open row dragged right closes
                    // from -menuWidth; slide clamps the sum.
                    swipingRow.slide(swipingRow.base + ev.getX() - downX);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swipingRow != null) {
                    MenuRow row = swipingRow;
                    swipingRow = null;
                    // With a 200px menu, an offset of -120 exposes more than 100 and opens fully
                    // to -200, while -80 closes to 0.
                    boolean open = -row.offset > row.menuWidth() / 2f;
                    row.slide(open ? -row.menuWidth() : 0);
                    openRow = open ? row : null;
                    if (swipeListener != null) {
                        // touchPosition comes from the ACTION_DOWN, the same value passed to
                        // onSwipeStart.
                        swipeListener.onSwipeEnd(touchPosition);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void down(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        vertical = false;
        swipingRow = null;
        touchPosition = pointToPosition((int) downX, (int) downY);
        // A down on another row, or on no row (rowAt gives null), closes the open menu; a down on
        // the open row leaves it open so its buttons can be tapped.
        if (openRow != null && rowAt(touchPosition) != openRow) {
            openRow.slide(0);
            openRow = null;
        }
    }

    /** A sideways move on a row with a menu starts a swipe. */
    private boolean startSwipe(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // Once the gesture is vertical or menus are hidden, this only reports whether a swipe is
        // already running.
        if (vertical || !menuVisible || swipingRow != null) {
            return swipingRow != null;
        }
        if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
            vertical = true;
            return false;
        }
        MenuRow row = rowAt(touchPosition);
        // Rows with no menu items (menuWidth 0) never start a swipe.
        if (Math.abs(dx) > touchSlop && row != null && row.menuWidth() > 0) {
            swipingRow = row;
            // Starting from the current offset lets an open row be dragged from where it sits.
            row.base = row.offset;
            // Moves downX so the row starts touchSlop behind the finger. With a down at x=100, a
            // slop of 8 and a move to 90, dx is -10 and downX becomes 98, so the first slide goes
            // to base-8, not base-10.
            downX = ev.getX() - (dx > 0 ? touchSlop : -touchSlop);
            if (swipeListener != null) {
                swipeListener.onSwipeStart(touchPosition);
            }
            // The cancel copy makes the ListView drop its own handling of this gesture, such as a
            // pressed row or a pending click.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return false;
    }

    private MenuRow rowAt(int position) {
        if (position == INVALID_POSITION) {
            return null;
        }
        // The child index is the position minus the first visible one; an off-screen position gets
        // a null child and so no row.
        View v = getChildAt(position - getFirstVisiblePosition());
        return v instanceof MenuRow ? (MenuRow) v : null;
    }

    /** One row: the adapter's view with the menu behind its right edge. */
    private class MenuRow extends FrameLayout {
        View content;
        final LinearLayout menuView;
        SwipeMenu menu;
        SwipeMenuCreator builtBy;
        int position;
        float offset, base;

        MenuRow(Context context) {
            super(context);
            menuView = new LinearLayout(context);
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            // The strip is end-aligned and full height, and slide moves it by menuWidth + offset,
            // so when closed it sits wholly past the right edge.
            addView(menuView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        }

        void setContent(View view) {
            // The wrapped adapter gets row.content as convertView; if it returns that same view,
            // nothing is re-added.
            if (view != content) {
                if (content != null) {
                    removeView(content);
                }
                content = view;
                addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        void buildMenu() {
            // Buttons are built once per creator, so a row keeps its menu until setMenuCreator
            // changes it. With no creator the menu stays empty and the row cannot swipe.
            if (builtBy == menuCreator && menu != null) {
                return;
            }
            builtBy = menuCreator;
            menuView.removeAllViews();
            menu = new SwipeMenu();
            if (menuCreator != null) {
                menuCreator.create(menu);
            }
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                SwipeMenuItem item = menu.getMenuItems().get(i);
                TextView button = new TextView(getContext());
                button.setGravity(Gravity.CENTER);
                button.setText(item.title);
                button.setTextColor(item.titleColor);
                if (item.titleSize > 0) {
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
                }
                button.setBackground(item.background);
                final int index = i;
                button.setOnClickListener(v -> {
                    // Reads the row's position field at tap time, so a recycled row reports its
                    // current item. Only a true return keeps the menu open.
                    boolean keepOpen = menuItemClickListener != null
                            && menuItemClickListener.onMenuItemClick(position, menu, index);
                    if (!keepOpen) {
                        slide(0);
                        if (openRow == this) {
                            openRow = null;
                        }
                    }
                });
                menuView.addView(button, new LinearLayout.LayoutParams(item.width,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Resets the offset, because the new menu width may differ from the old one.
            slide(0);
        }

        int menuWidth() {
            int w = 0;
            for (SwipeMenuItem item : menu.getMenuItems()) {
                w += item.width;
            }
            return w;
        }

        /** Moves the row left by -x px (0 closed, -menuWidth open). */
        void slide(float x) {
            // Clamps to [-menuWidth, 0]: with a 200px menu, slide(-250) stops at -200 and
            // slide(30) stops at 0.
            offset = Math.max(-menuWidth(), Math.min(0, x));
            if (content != null) {
                content.setTranslationX(offset);
            }
            // The strip's shift is 200 when closed and 0 when fully open, so its left edge follows
            // the content's right edge.
            menuView.setTranslationX(menuWidth() + offset);
        }
    }

    /** Hands the caller's adapter through, each row wrapped in a MenuRow. */
    private class MenuAdapter implements WrapperListAdapter {
        final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuRow row = convertView instanceof MenuRow ? (MenuRow) convertView : new MenuRow(getContext());
            row.setContent(adapter.getView(position, row.content, parent));
            // A recycled view that was the open row but now shows another item drops its open
            // state; the check needs the old position, so it runs before position is updated.
            if (row == openRow && row.position != position) {
                openRow = null;
            }
            row.position = position;
            row.buildMenu();
            // Every row but the open one is shown closed, so a reused view never keeps a half-slid
            // offset.
            if (row != openRow) {
                row.slide(0);
            }
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers register on the wrapped adapter, so its data-change notifications reach
            // the list directly.
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
