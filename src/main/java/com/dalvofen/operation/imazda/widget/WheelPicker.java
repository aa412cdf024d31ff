/*
 * Shows the given strings as centred text lines stacked top to bottom, rebuilt from scratch on
 * each setData call.
 */
package com.dalvofen.operation.imazda.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** A column of lines, one a data entry, top to bottom; setData replaces them. */
public class WheelPicker extends LinearLayout {

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<String> data) {
        removeAllViews();
        for (String line : data) {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextColor(0xFF333333);
            // 16 is in sp, the unit setTextSize(float) uses.
            text.setTextSize(16);
            text.setText(line);
            // Zero height with weight 1 splits the height evenly, so five lines in 200px get 40px
            // each.
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }
}
