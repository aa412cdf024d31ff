package com.dalvofen.operation.imazda.journey;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the journey tests: the seeded account, and list rows read. */
final class JourneyLogin {
    static final String PHONE = "13800000001";
    static final String VIN = "LVRHDAEJ0KN000001";

    private JourneyLogin() {
    }

    /** Ends a test: runs what the main looper holds (Butter Knife re-enables clicks there) and stops the server. */
    static void end() {
        // Idles before stopping, so work still held by the main looper runs while the server is
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row the list shows at an adapter position (header rows counted), as its adapter makes it. */
    static View row(ListView list, int position) {
        // Has the adapter build a new view, with none to reuse, so the row need not be on screen.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A finger drag on the view from one point to another, let go at the end. */
    static void drag(View v, float x0, float y0, float x1, float y1) {
        // Eleven events: a DOWN at time 0, then MOVEs every 20 ms, each a tenth of the way along.
        // The UP comes at 240 ms, 40 ms after the last MOVE at 200 ms.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, action, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0);
            v.dispatchTouchEvent(e);
            // Returns the event to the pool once it has been dispatched.
            e.recycle();
        }
        MotionEvent up = MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, x1, y1, 0);
        v.dispatchTouchEvent(up);
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Swipes the shown row at the position to the left, so its menu comes out. */
    static View swipeOpen(View holder, ListView list, int position) {
        // Idles first so the list has laid out its rows. getChildAt counts only visible rows, so
        // the row must be on screen.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        float y = row.getTop() + row.getHeight() / 2f;
        // Drags at the row's middle height, from 20 px inside the right edge to 20 px from the
        // left.
        drag(holder, holder.getWidth() - 20, y, 20, y);
        return row;
    }

    /** Taps a row as the list reports a tap. */
    static void tap(ListView list, int position) {
        // The position is passed as both the position and the id.
        list.performItemClick(row(list, position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
