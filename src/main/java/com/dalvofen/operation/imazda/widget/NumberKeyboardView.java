/*
 * Builds its own buttons from KEYS, three to a row, and passes each tap to one listener:
 * onNumberDelete for the delete key, onNumberReturn with the digit for the others.
 */
package com.dalvofen.operation.imazda.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A number keyboard of four rows (1-9, then an empty key, 0 and delete) for entering a PIN.
 */
public class NumberKeyboardView extends LinearLayout {

    public interface OnNumberClickListener {
        void onNumberReturn(String number);

        void onNumberDelete();
    }

    private static final String DELETE = "删除";
    /**
     * The order sets the layout: index 9 opens the fourth row, which holds the blank, 0 and
     * delete.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};
    private OnNumberClickListener listener;

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // A new row starts at indexes 0, 3, 6 and 9, so row is never null when a button is
            // added.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final String key = KEYS[i];
            Button button = new Button(context);
            button.setText(key);
            // The blank key is shown but disabled, so it never reaches the listener.
            button.setEnabled(!key.isEmpty());
            button.setOnClickListener(v -> {
                // The listener is read at tap time, so it may be set after construction; taps
                // before then do nothing.
                if (listener == null) {
                    return;
                }
                if (DELETE.equals(key)) {
                    listener.onNumberDelete();
                } else {
                    listener.onNumberReturn(key);
                }
            });
            // A width of 0 with weight 1 gives the three keys of a row equal widths.
            row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnNumberClickListener(OnNumberClickListener listener) {
        this.listener = listener;
    }
}
