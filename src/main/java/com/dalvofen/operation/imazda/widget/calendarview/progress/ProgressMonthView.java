package com.dalvofen.operation.imazda.widget.calendarview.progress;

import android.content.Context;

/**
 * Month view of the progress-style calendar; the screens use its size helper.
 */
public class ProgressMonthView {

    /** dp to pixels for the given context's screen density, rounded. */
    public static int dipToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
