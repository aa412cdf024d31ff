package com.dalvofen.operation.imazda.widget.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * A text view showing the selected item; a tap opens a popup list of the other items, and picking
 * one selects it and tells the listener its index in the whole list.
 */
public class MaterialSpinner extends TextView {

    private MaterialSpinnerAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private ListPopupWindow popup;

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setItems has supplied a non-empty list.
                if (adapter != null && !adapter.getItems().isEmpty()) {
                    showPopup();
                }
            }
        });
    }

    public <T> void setItems(T... items) {
        setItems(Arrays.asList(items));
    }

    public <T> void setItems(List<T> items) {
        adapter = new MaterialSpinnerAdapter<>(getContext(), items);
        // Selects the first item without calling the listener; an empty list leaves the text as it
        // was.
        setSelectedIndex(0);
    }

    @SuppressWarnings("unchecked")
    public List<String> getItems() {
        return adapter == null ? null : (List<String>) adapter.getItems();
    }

    /** Shows the item at index (of the whole list); the listener is not told. */
    public void setSelectedIndex(int index) {
        // Out-of-range indices are ignored.
        if (adapter == null || index < 0 || index >= adapter.getItems().size()) {
            return;
        }
        adapter.setSelectedIndex(index);
        setText(String.valueOf(adapter.get(index)));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private void showPopup() {
        // A new popup is built on every tap, so it always reflects the current selection.
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(adapter);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup leaves the selected item out, so rows at or after it stand one further on.
                int index = position >= adapter.getSelectedIndex() && adapter.getItems().size() != 1
                        ? position + 1 : position;
                // Example: with item 2 selected, the rows show items 0, 1, 3, 4, so row 2 maps to
                // item 3. With a single item nothing is left out and nothing shifts.
                setSelectedIndex(index);
                popup.dismiss();
                if (onItemSelectedListener != null) {
                    // The listener gets the whole-list index and item, but id is the popup row's
                    // id, which is the row position.
                    onItemSelectedListener.onItemSelected(MaterialSpinner.this, index, id, adapter.get(index));
                }
            }
        });
        popup.show();
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }
}
