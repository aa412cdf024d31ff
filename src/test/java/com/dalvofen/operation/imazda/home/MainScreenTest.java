/*
 * Opens MainActivity after a login and checks the home dashboard: mileage, unread count and fault
 * mark. It also checks that each bottom button shows its fragment. Other tests set values in the
 * server's store before the screen loads, and cover a car without faults, the road-rescue phone
 * dialog, and the battery wake-up check that guards find-car. The message list and the car record
 * are edited directly in the server's store.
 */
package com.dalvofen.operation.imazda.home;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.feature.home.FindVehicleActivity;
import com.dalvofen.operation.imazda.feature.main.JourneyFragment;
import com.dalvofen.operation.imazda.feature.main.MainActivity;
import com.dalvofen.operation.imazda.feature.main.MainFragment;
import com.dalvofen.operation.imazda.feature.main.MyInfoFragment;
import com.dalvofen.operation.imazda.feature.main.ServiceFragment;
import com.dalvofen.operation.imazda.feature.main.StateFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

import static com.dalvofen.operation.imazda.TestSupport.server;
import static com.dalvofen.operation.imazda.TestSupport.waitUntil;
import static com.dalvofen.operation.imazda.home.HomeLogin.click;
import static com.dalvofen.operation.imazda.home.HomeLogin.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen with its five tabs, and the home dashboard. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private StandInServer server;
    /**
     * The server's vehicle record, edited before the activity is created so the dashboard loads
     * the changed values.
     */
    private JsonObject car;

    @Before
    public void setUp() {
        server = server();
        TestSupport.logIn(server);
        car = server.store.vehicles.get(HomeLogin.VIN);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Adds a message for the seeded phone; isRead 0 is unread, and nextId keeps the ids unique.
     */
    private void message(int isRead) {
        JsonObject m = new JsonObject();
        m.addProperty("id", server.store.nextId());
        m.addProperty("identifier", HomeLogin.PHONE);
        m.addProperty("isRead", isRead);
        server.store.list("messages").add(m);
    }

    /**
     * Uses the first fragment of that type; false when none has been added yet.
     */
    private static boolean shown(MainActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.isVisible();
            }
        }
        return false;
    }

    @Test
    public void homeTabShowsTheCarAndEachTabOpens() {
        server.store.list("messages").clear();
        message(0);
        message(0);
        // Two unread and one read, so the badge must show 2.
        message(1);
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        TextView mile = view(a, R.id.tv_mile);
        TextView count = view(a, R.id.tv_msgCount);
        waitUntil(() -> "12000".contentEquals(mile.getText()));
        waitUntil(() -> "2".contentEquals(count.getText()) && count.getVisibility() == View.VISIBLE);
        // the seeded car has two open faults: the fault mark stands where "正常" would
        waitUntil(() -> view(a, R.id.img_state).getVisibility() == View.VISIBLE);
        // The fault mark and the normal-state text are shown one at a time.
        assertEquals(View.GONE, view(a, R.id.tv_state).getVisibility());
        assertTrue(shown(a, MainFragment.class));

        click(view(a, R.id.bt_journey));
        // Each switch is waited for, since a fragment transaction may run after the click's idle.
        waitUntil(() -> shown(a, JourneyFragment.class));
        click(view(a, R.id.rl_state));
        waitUntil(() -> shown(a, StateFragment.class));
        click(view(a, R.id.rl_service));
        waitUntil(() -> shown(a, ServiceFragment.class));
        click(view(a, R.id.ll_personal));
        waitUntil(() -> shown(a, MyInfoFragment.class));
        click(view(a, R.id.bt_main));
        // Going back home must also hide the last tab shown.
        waitUntil(() -> shown(a, MainFragment.class) && !shown(a, MyInfoFragment.class));
    }

    @Test
    public void carWithoutFaultsShowsNormal() {
        // An empty faults array makes the car fault-free.
        car.add("faults", new JsonArray());
        // No messages at all, so the unread badge must be hidden.
        server.store.list("messages").clear();
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        TextView state = view(a, R.id.tv_state);
        waitUntil(() -> "正常".contentEquals(state.getText()) && state.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(a, R.id.img_state).getVisibility());
        assertEquals(View.GONE, view(a, R.id.tv_msgCount).getVisibility());
    }

    @Test
    public void roadRescueShowsTheCarsRescuePhones() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        click(view(a, R.id.bt_raodRescue));
        // The dialog opens only after the phone numbers arrive.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        // The numbers come from the seeded data for the car.
        assertEquals("400-820-1188", ((TextView) d.findViewById(R.id.tv_400hotPhone)).getText().toString());
        assertEquals("021-5555-0202", ((TextView) d.findViewById(R.id.tv_buy4SPhone)).getText().toString());
    }

    @Test
    public void findCarAfterTheBatteryCheck() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        // Waits for the dashboard data before the tap.
        waitUntil(() -> "12000".contentEquals(((TextView) view(a, R.id.tv_mile)).getText()));
        click(view(a, R.id.bt_findVehicle));
        // The battery check is answered asynchronously, so the intent is waited for, not read
        // straight after the click.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FindVehicleActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void batteryWokenTooOftenBlocksFindCar() {
        // more than 14 wake-ups in fourteen days: the function is refused with a warning
        car.addProperty("wakeupNum", 15);
        // Set to 15 before the screen is created, so the check sees it.
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        click(view(a, R.id.bt_findVehicle));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Only the warning dialog appears; no map screen is started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
