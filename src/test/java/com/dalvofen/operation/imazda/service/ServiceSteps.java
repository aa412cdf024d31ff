package com.dalvofen.operation.imazda.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.feature.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Steps the service-tab tests share: the service tab, clicks. */
final class ServiceSteps {

    private ServiceSteps() {
    }

    /** The main screen with its service tab chosen; what it started before is cleared. */
    static FragmentActivity serviceTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rl_service));
        // Choosing the tab may start activities through the screen or the application context.
        // Clearing both queues means started() later returns only what the test's own click
        // started.
        shadowOf(main).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    static void click(View view) {
        view.performClick();
        // Runs the work posted to the main looper, so the click's effects are in place when click
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity a screen (or the application context) started last, or null. */
    static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Some screens start activities through the application context, so its queue is checked
        // when the activity's is empty. Each call takes the intent off the queue.
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The first view under root showing exactly this text. */
    static TextView withText(View root, String text) {
        // The search is depth-first, so the first match in child order wins. contentEquals
        // compares the whole text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
