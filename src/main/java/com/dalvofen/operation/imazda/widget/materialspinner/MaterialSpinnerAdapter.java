/*
 * Backs a MaterialSpinner with a plain list and hides the selected item from the dropdown, unless
 * a hint is enabled or the list has one item.
 */
package com.dalvofen.operation.imazda.widget.materialspinner;

import android.content.Context;

import java.util.List;

/**
 * Generic adapter for MaterialSpinner.
 *
 * @param <T> Type of elements used with MaterialSpinner
 */
public class MaterialSpinnerAdapter<T> extends MaterialSpinnerBaseAdapter {
    private final List<T> items;

    public MaterialSpinnerAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public T get(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        final int count = items.size();
        // For example, three items with no hint give two rows, with the selected item left out.
        return (count == 1 || isHintEnabled() ? count : count - 1);
    }

    @Override
    public T getItem(int position) {
        if (isHintEnabled()) {
            return items.get(position);
        }

        // Rows at or past the selection shift by one: with A, B, C and B selected, row 0 is A and
        // row 1 is C.
        return (position >= getSelectedIndex() && items.size() != 1 ? items.get(position + 1) : items.get(position));
    }

    @Override
    public List<T> getItems() {
        return items;
    }
}
