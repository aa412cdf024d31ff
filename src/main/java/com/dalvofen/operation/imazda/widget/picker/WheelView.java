/*
 * A vertical picker drawn straight onto the Canvas, with no child views. onDraw paints VISIBLE
 * rows around selectedIndex and puts two divider lines around the middle row. onTouchEvent turns
 * one press and release into a number of rows and moves the selection by it. Drawing and touch
 * both map positions through index(), which wraps modulo the item count or, with cycling off,
 * gives -1 past either end. Text size sets itemHeight, so it fixes both the row spacing and the
 * requested height.
 */
package com.dalvofen.operation.imazda.widget.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * 滚轮选择器：竖直排列的条目，中间一行为选中项。上下拖动按行滚动，点选中行上下的条目也会选中它；
 * 每次由用户改变选中项时回调 OnItemSelectListener（setSelectedIndex 不回调）。
 */
public class WheelView extends View {
    /**
     * onDraw draws offsets -2 to 2 (5 / 2 is 2 in integer division), and onMeasure asks for five
     * row heights.
     */
    private static final int VISIBLE = 5;
    /**
     * Starts empty, so index() returns -1 and nothing but the dividers is drawn before setItems.
     */
    private List<String> items = Arrays.asList();
    /**
     * Changed only by the range-checked setSelectedIndex and by a touch that lands on a different
     * item.
     */
    private int selectedIndex;
    /**
     * Defaults to false, so the wheel wraps round unless this is set.
     */
    private boolean cycleDisable;
    private int textColorNormal = 0xFF999999, textColorFocus = 0xFF000000, dividerColor = 0xFFDDDDDD;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemSelectListener listener;
    /**
     * Y of the last ACTION_DOWN, which ACTION_UP compares against to tell a drag from a tap.
     */
    private float downY;

    public interface OnItemSelectListener {
        void onSelected(int selectedIndex);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setTextSize needs getResources(), so it must run after super; it also sets itemHeight
        // before the first measure.
        setTextSize(16);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(String[] items, int index) {
        setItems(Arrays.asList(items), index);
    }

    public void setItems(List<String> items, int index) {
        this.items = items;
        // An index outside the new list leaves selectedIndex as it was, and the listener is not
        // told.
        setSelectedIndex(index);
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
            invalidate();
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setTextSize(float sp) {
        // The size is scaled by the display's scaled density, e.g. 16 sp at 2.0 gives 32 px text.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        // A new layout is requested because the measured height is five rows of 2.2 times this
        // size.
        requestLayout();
    }

    public void setTextColor(int normal, int focus) {
        textColorNormal = normal;
        textColorFocus = focus;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // For 32 px text a row is 70.4 px, and the quarter-row drag threshold in onTouchEvent is
        // 17.6 px.
        return paint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height asks for five rows, e.g. (int) 352.0 = 352 px; resolveSize still lets an
        // EXACTLY or smaller AT_MOST spec win.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rows centre on the actual height, so a forced height still keeps the selected row in the
        // middle.
        float h = itemHeight(), centerY = getHeight() / 2f;
        for (int offset = -VISIBLE / 2; offset <= VISIBLE / 2; offset++) {
            int i = index(selectedIndex + offset);
            // With cycling off, rows past an end stay blank, e.g. at index 0 the top two rows are
            // empty.
            if (i < 0) continue;
            paint.setColor(offset == 0 ? textColorFocus : textColorNormal);
            // Adding a third of the text size lowers the baseline so the glyphs sit roughly
            // centred on each row's midline.
            canvas.drawText(items.get(i), getWidth() / 2f, centerY + offset * h + paint.getTextSize() / 3, paint);
        }
        paint.setColor(dividerColor);
        // The lines sit half a row above and below the centre, framing the selected row.
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
    }

    /** The item index at a position, wrapping round unless cycling is off; -1 outside the items. */
    private int index(int i) {
        int n = items.size();
        if (n == 0) return -1;
        // Adding n again makes negatives wrap: for n = 5, -1 % 5 is -1, then (-1 + 5) % 5 gives 4.
        if (!cycleDisable) return ((i % n) + n) % n;
        return i < 0 || i >= n ? -1 : i;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only DOWN and UP are handled; MOVE is consumed without redrawing, so the wheel does not
        // follow the finger.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Returning true on DOWN is what makes the later UP arrive here.
                return true;
            case MotionEvent.ACTION_UP:
                // Positive when the finger moved up. A 150 px drag with 70.4 px rows gives
                // round(2.13) = 2 rows forward; a tap 80 px below centre gives round(1.14) = 1.
                float moved = downY - event.getY();
                // 拖动：按拖过的行数滚动；点击：选中被点的那一行
                int steps = Math.abs(moved) > itemHeight() / 4 ? Math.round(moved / itemHeight())
                        : Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                // With cycling off the step is clamped to the ends, so an oversized drag stops at
                // the first or last item rather than doing nothing.
                int target = cycleDisable ? Math.max(0, Math.min(items.size() - 1, selectedIndex + steps)) : index(selectedIndex + steps);
                // The listener fires only when the item really changes; -1 from an empty list with
                // cycling on is skipped.
                if (target >= 0 && target != selectedIndex) {
                    selectedIndex = target;
                    invalidate();
                    if (listener != null) listener.onSelected(selectedIndex);
                }
                // Called on every release, drag or tap, so any OnClickListener also runs.
                performClick();
                return true;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
