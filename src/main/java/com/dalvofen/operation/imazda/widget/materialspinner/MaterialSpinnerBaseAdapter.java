package com.dalvofen.operation.imazda.widget.materialspinner;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the MaterialSpinner popup: one text line per item. The selected item is kept here so
 * that subclasses can leave it out of the list.
 *
 * @param <T> Type of elements used with MaterialSpinner
 */
public abstract class MaterialSpinnerBaseAdapter<T> extends BaseAdapter {

    private final Context context;
    private int selectedIndex;

    public MaterialSpinnerBaseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused when they are TextViews.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Uses 12dp padding and 15sp text, converted for the screen on each call.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // position is a popup row. getItem is where a subclass can skip the selected item, while
        // get uses whole-list indices.
        textView.setText(String.valueOf(getItem(position)));
        return textView;
    }

    @Override
    public long getItemId(int position) {
        // The id is the popup row position, which MaterialSpinner passes on to its listener.
        return position;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Only stores the index; nothing is refreshed, so it must be set before the list is shown.
        this.selectedIndex = selectedIndex;
    }

    /** This spinner shows no hint row: the selected item stands in the spinner's own text. */
    public boolean isHintEnabled() {
        return false;
    }

    /** The item at an index of the whole list, the selected one included. */
    public abstract T get(int position);

    @Override
    public abstract T getItem(int position);

    public abstract List<T> getItems();
}
