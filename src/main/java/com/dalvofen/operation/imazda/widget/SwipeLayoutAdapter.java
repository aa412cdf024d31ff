/*
 * Builds each row as a HorizontalScrollView holding the content view, stretched to the list's
 * width, followed by the action view, then hands both views to the subclass to fill. Since the
 * content already fills the visible width, the action view starts just past the right edge and
 * comes into view when the row scrolls left.
 */
package com.dalvofen.operation.imazda.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows slide sideways: the content layout fills the row's width and the action
 * layout (edit, delete) sits beside it, shown by swiping the row to the left.
 */
public abstract class SwipeLayoutAdapter<T> extends ArrayAdapter<T> {

    private final Activity context;
    private final int contentLayout;
    private final int actionLayout;

    public SwipeLayoutAdapter(Activity context, int underLayoutRes, int aboveLayoutRes) {
        this(context, underLayoutRes, aboveLayoutRes, new ArrayList<T>());
    }

    public SwipeLayoutAdapter(Activity context, int underLayoutRes, int aboveLayoutRes, List<T> dataSource) {
        super(context, 0, dataSource);
        this.context = context;
        this.contentLayout = underLayoutRes;
        this.actionLayout = aboveLayoutRes;
    }

    public abstract void setContentView(View contentView, int position, HorizontalScrollView hsv);

    public abstract void setActionView(View actionView, int position, HorizontalScrollView hsv);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row on each call: convertView is not reused, so the subclass always gets freshly
        // inflated views.
        HorizontalScrollView hsv = new HorizontalScrollView(context);
        hsv.setHorizontalScrollBarEnabled(false);
        LinearLayout row = new LinearLayout(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating against row without attaching gives the view LinearLayout params, so its width
        // can be set below.
        View content = inflater.inflate(contentLayout, row, false);
        // Before the list is laid out its width is 0, so the screen width is used instead.
        content.getLayoutParams().width = parent.getWidth() > 0 ? parent.getWidth()
                : context.getResources().getDisplayMetrics().widthPixels;
        View action = inflater.inflate(actionLayout, row, false);
        row.addView(content);
        row.addView(action);
        hsv.addView(row);
        setContentView(content, position, hsv);
        // The subclass also gets the scroll view that holds the row.
        setActionView(action, position, hsv);
        return hsv;
    }
}
