package com.dalvofen.operation.imazda.widget.PullToRefreshMenuView;

import android.content.Context;

/** Unit conversion for the list widgets and their callers. */
public class Utils {

    /** dp to whole pixels, rounded. */
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 33 dp at density
        // 1.5 is 49.5 + 0.5, giving 50.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
