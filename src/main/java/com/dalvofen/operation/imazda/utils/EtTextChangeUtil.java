package com.dalvofen.operation.imazda.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Input helpers for edit fields. As a TextWatcher it turns lower-case letters into capitals
 * (VIN, plate and engine numbers are upper case); forbidEmoji keeps emoji out of a field and
 * limits its length.
 */
public class EtTextChangeUtil implements TextWatcher {

    private final EditText editText;

    public EtTextChangeUtil(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String upper = text.toUpperCase();
        // setText fires afterTextChanged again; this check ends that second pass, which finds the
        // text already upper case.
        if (!text.equals(upper)) {
            int selection = editText.getSelectionEnd();
            editText.setText(upper);
            // Clamped because upper-casing can change the length, e.g. "ß" becomes "SS".
            editText.setSelection(Math.min(selection, upper.length()));
        }
    }

    /** Drops emoji from what is typed or pasted and allows at most maxLength characters. */
    public static void forbidEmoji(EditText editText, int maxLength) {
        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                boolean changed = false;
                int i = start;
                while (i < end) {
                    // Walks by code point so both halves of a surrogate pair are judged and
                    // dropped together.
                    int cp = Character.codePointAt(source, i);
                    int n = Character.charCount(cp);
                    if (isEmoji(cp)) {
                        changed = true;
                    } else {
                        kept.appendCodePoint(cp);
                    }
                    i += n;
                }
                // null tells the framework to keep the source unchanged.
                return changed ? kept.toString() : null;
            }
        };
        // This replaces any filters set before, including an XML maxLength. The emoji filter runs
        // first, so dropped emoji don't count toward the length.
        editText.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(maxLength)});
    }

    private static boolean isEmoji(int cp) {
        // These ranges also remove ordinary symbols in the same blocks, not only emoji.
        return (cp >= 0x1F000 && cp <= 0x1FAFF)    // pictographs, emoticons, flags, ...
                || (cp >= 0x2600 && cp <= 0x27BF)  // symbols and dingbats
                || (cp >= 0x2B00 && cp <= 0x2BFF)  // arrows and stars
                || (cp >= 0xFE00 && cp <= 0xFE0F)  // emoji variation selectors
                || cp == 0x200D || cp == 0x20E3;   // joiner, keycap
    }
}
