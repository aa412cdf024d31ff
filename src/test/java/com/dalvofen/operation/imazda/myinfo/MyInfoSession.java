package com.dalvofen.operation.imazda.myinfo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;


import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.feature.main.MainActivity;
import com.dalvofen.operation.imazda.feature.main.MyInfoFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** The my-info tests' start: the seeded account logged in, and the my-info tab. */
final class MyInfoSession {

    /**
     * The seeded account's phone number; accounts are keyed by it.
     */
    static final String PHONE = "13800000001";
    /**
     * The seeded car's VIN; fences and vehicles are keyed by it.
     */
    static final String VIN = "LVRHDAEJ0KN000001";

    private MyInfoSession() {
    }

    /** A fresh stand-in server with the seeded account logged in on the login screen. */
    static StandInServer login() {
        // A new server per call, so every test starts from the seeded data.
        StandInServer server = TestSupport.server();
        TestSupport.logIn(server);
        // the permissions a user grants on first use of the camera and the map
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        return server;
    }

    /** The main screen with its my-info tab chosen. */
    static MyInfoFragment openMyInfoTab() {
        // Every call builds a new main screen; tabs from earlier calls stay alive and can still be
        // used.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_personal).performClick();
        // Lets the fragment transaction from the tab click run before the fragments are searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyInfoFragment) {
                return (MyInfoFragment) f;
            }
        }
        // Fails the test if the tab click did not add MyInfoFragment.
        throw new AssertionError("my-info tab not shown");
    }

    /** What the gallery hands back for a picked photo: a small PNG file's uri. */
    static Intent pickedPhoto(String name) {
        try {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
            // 40×30: the avatar tests check 40 for the picked photo and 30 for the server's
            // picture.
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Only the uri is set, as a gallery result carries it.
            return new Intent().setData(Uri.fromFile(file));
        } catch (Exception e) {
            // Checked exceptions become a test failure.
            throw new AssertionError(e);
        }
    }

    /** The view of the newest showing dialog that has it, once one shows (progress dialogs come and go in between). */
    static View dialogView(int id) {
        // A one-element array lets the lambda hand the view back.
        View[] found = new View[1];
        TestSupport.waitUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Searches from the newest dialog and stops at the first match.
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                // Dismissed dialogs stay in the shown list, so only those still showing are
                // searched.
                found[0] = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Chooses a photo in the photo dialog the screen shows, as the gallery would. */
    static void choosePhoto(Activity screen, String name) {
        click(dialogView(R.id.tv_selectPictures));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, pickedPhoto(name));
        // Runs the work the result handler posted before the test goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The swipe-out menu button of a list row, found by its title, clicked. */
    static void clickMenu(ListView list, int position, String title) {
        // The row is built fresh from the adapter, so its menu buttons exist without swiping.
        View row = list.getAdapter().getView(position, null, list);
        click(findText(row, title));
    }

    /**
     * Depth-first, so the first matching view wins; returns null if no text matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next screen the activity started, created. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // The start can follow asynchronous work, so this waits for it.
        TestSupport.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with the intent that actually started when it is missing or for another screen.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // The controller is kept so resume() can drive this screen's lifecycle later.
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    /** The screen shown again after another one closed over it. */
    static void resume(Activity screen) {
        // Only works for screens created by next(); for any other screen the lookup is null.
        CONTROLLERS.get(screen).pause().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        // Runs the work posted by the click, so assertions see its effects.
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
