/*
 * Keeps the typed digits in a StringBuilder and mirrors its length in four equal-width boxes.
 * Adding a digit dots the box of the new last digit, and deleting clears that box again. Once four
 * digits are held, further input is ignored until a digit is deleted.
 */
package com.dalvofen.operation.imazda.widget.nicedialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A four-digit PIN field fed by a number keyboard: each digit shows as a dot in its own box; the
 * fourth digit hands the PIN to the SecurityEditCompileListener.
 */
public class SecurityPasswordEditText extends LinearLayout {
    private static final int LENGTH = 4;
    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private SecurityEditCompileListener listener;

    public SecurityPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(22);
            boxes[i].setBackgroundColor(0xFFEEEEEE);
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.setMargins(8, 0, 8, 0);
            addView(boxes[i], lp);
        }
    }

    public void setSecurityEditCompileListener(SecurityEditCompileListener listener) {
        this.listener = listener;
    }

    public void setAddPassWord(String number) {
        if (password.length() >= LENGTH) {
            return;
        }
        password.append(number);
        // With one digit per call, the new length minus one is that digit's box, e.g. the third
        // digit dots boxes[2].
        boxes[password.length() - 1].setText("●");
        if (password.length() == LENGTH && listener != null) {
            listener.onNumCompleted(password.toString());
        }
    }

    public void deleteLastPassword() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            // After the delete, the length points at the box that held the removed digit, e.g.
            // going from 3 digits to 2 clears boxes[2].
            boxes[password.length()].setText("");
        }
    }
}
