package com.dalvofen.operation.imazda.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.feature.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the account tests share: a fresh app and server, typing, clicking, waiting. */
final class Screens {

    /**
     * PHONE is already registered on the server and owns the car LVRHDAEJ0KN000001.
     */
    static final String PHONE = "13800000001";
    static final String PASSWORD = "abc12345";

    private Screens() {
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Idling the main looper runs the work the click posted before the caller checks anything.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity starts, waiting for a server answer if need be. */
    static Intent next(Activity a) {
        // Peeking leaves the intent in place. The get call then removes it, so a later call sees
        // the next screen started.
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    static void waitToast(String text) {
        TestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The code the server last texted to phone, once the screen has shown its toast that the code was sent. */
    static String texted(StandInServer s, String phone, String toast) {
        // Waiting for the toast as well as the code ensures the screen has handled the server's
        // answer before the code is used.
        TestSupport.waitUntil(() -> s.textedCodes.containsKey(phone) && toast.equals(ShadowToast.getTextOfLatestToast()));
        return s.textedCodes.get(phone);
    }

    /** Opens the main screen's My-info tab, taps the row and returns the screen it starts. */
    static Intent fromMyInfo(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_personal);
        // The tab's rows exist only once the My-info page is built.
        TestSupport.waitUntil(() -> main.findViewById(row) != null);
        // Screens started while opening the main screen are cleared, so next returns the one the
        // row starts.
        shadowOf(main).clearNextStartedActivities();
        click(main, row);
        return next(main);
    }

    static void assertScreen(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }
}
