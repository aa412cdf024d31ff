/*
 * Helpers for the home tests: the seeded account's phone, car and PIN, finding views with a null
 * check, clicking with the main looper drained, and typing on the PIN dialog's keyboard. typePin
 * expects the dialog to be shown already under the "NiceDialog" tag.
 */
package com.dalvofen.operation.imazda.home;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the home tests: the seeded account (its PIN is 1234), and the PIN keyboard typed on. */
final class HomeLogin {
    static final String PHONE = "13800000001";
    static final String VIN = "LVRHDAEJ0KN000001";
    static final String PIN = "1234";

    private HomeLogin() {
    }

    /**
     * The return type is inferred from the caller; assertNotNull fails at once with a clear
     * message instead of a later NullPointerException.
     */
    static <T extends View> T view(Activity activity, int id) {
        T v = activity.findViewById(id);
        assertNotNull(v);
        return v;
    }

    /**
     * performClick runs the listener at once; idling the looper then runs anything the listener
     * posted.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types digits on the number keyboard of the PIN dialog that is showing. */
    static void typePin(FragmentActivity activity, int keyboardId, String pin) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("NiceDialog");
        assertNotNull("PIN dialog shown", dialog);
        // The keyboard is looked up inside the dialog's own view, not the activity's.
        ViewGroup keyboard = dialog.getView().findViewById(keyboardId);
        for (char c : pin.toCharArray()) {
            // Each digit is found by its button label, so the keyboard's layout order doesn't
            // matter.
            key(keyboard, String.valueOf(c)).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first over nested groups; the first Button whose text matches wins, and null means
     * none was found.
     */
    private static Button key(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && text.contentEquals(((Button) child).getText())) {
                return (Button) child;
            }
            if (child instanceof ViewGroup) {
                Button b = key((ViewGroup) child, text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
