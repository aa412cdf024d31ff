package com.dalvofen.operation.imazda.home;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.google.gson.JsonObject;


import standin.server.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the home tests: the seeded account signed in, and the PIN keyboard typed on. */
final class HomeLogin {
    static final String PHONE = "13800000001";
    static final String VIN = "LVRHDAEJ0KN000001";
    static final String PIN = "1234";

    private HomeLogin() {
    }

    /** The seeded account, with a four-digit PIN, signed in as the app keeps a signed-in user. */
    static JsonObject logIn(StandInServer server) {
        JsonObject account = server.store.accounts.get(PHONE);
        account.addProperty("pin", PIN);
        account.addProperty("accessToken", "home-token");
        UserManager u = UserManager.getInstance();
        u.saveUser(PHONE);
        u.saveToken("home-token");
        u.saveVehicleVin(VIN);
        u.saveIsAuth("1");
        u.saveIsLogin(true);
        MazdaApplication.isCss = false;
        return account;
    }

    static <T extends View> T view(Activity activity, int id) {
        T v = activity.findViewById(id);
        assertNotNull(v);
        return v;
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types digits on the number keyboard of the PIN dialog that is showing. */
    static void typePin(FragmentActivity activity, int keyboardId, String pin) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("NiceDialog");
        assertNotNull("PIN dialog shown", dialog);
        ViewGroup keyboard = dialog.getView().findViewById(keyboardId);
        for (char c : pin.toCharArray()) {
            key(keyboard, String.valueOf(c)).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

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
