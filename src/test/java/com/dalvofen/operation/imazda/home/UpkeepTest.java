/*
 * Checks the upkeep screen against a car whose mileage and in-use time are seeded into the server
 * store before any screen starts. The first test goes from the home screen's upkeep button to the
 * upkeep screen and on to the upkeep records. The second test starts the upkeep screen with only a
 * VIN extra, so the screen has to fetch the car status itself.
 */
package com.dalvofen.operation.imazda.home;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.feature.home.UpkeepActivity;
import com.dalvofen.operation.imazda.feature.home.UpkeepRecordActivity;
import com.dalvofen.operation.imazda.feature.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.dalvofen.operation.imazda.TestSupport.server;
import static com.dalvofen.operation.imazda.TestSupport.waitUntil;
import static com.dalvofen.operation.imazda.home.HomeLogin.click;
import static com.dalvofen.operation.imazda.home.HomeLogin.view;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Upkeep computed from the car's mileage and age, and the upkeep records. */
@RunWith(RobolectricTestRunner.class)
public class UpkeepTest {
    /**
     * Assigned in setUp before each test; the tests write car properties into its store before
     * starting any activity, so the first fetch already sees them.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = server();
        TestSupport.logIn(server);
    }

    @After
    public void tearDown() {
        // stop is static, so it stops the running server without going through the field.
        StandInServer.stop();
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    @Test
    public void upkeepComputesFromMileageAndOpensRecords() {
        // in use for 10 days and an hour, 12345 km driven
        server.store.vehicles.get(HomeLogin.VIN).addProperty("createTime",
                System.currentTimeMillis() - (10 * 24 + 1) * 3600_000L);
        // With 12345 km, the expected 2655 km left matches 5000 − (12345 mod 5000) = 5000 − 2345,
        // the 5000 km cycle named in the second test.
        server.store.vehicles.get(HomeLogin.VIN).addProperty("mileage", 12345);
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // The home screen loads the mileage asynchronously; waiting for "12345" makes sure the
        // status has arrived before the upkeep button is pressed.
        waitUntil(() -> "12345".contentEquals(((TextView) view(home, R.id.tv_mile)).getText()));
        click(view(home, R.id.bt_upkeep));
        // getNextStartedActivity takes the intent off the shadow's queue, so a second call would
        // not return it again.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UpkeepActivity.class.getName(), next.getComponent().getClassName());

        // The upkeep screen is built from the captured intent so it gets whatever extras the home
        // screen put in.
        UpkeepActivity a = Robolectric.buildActivity(UpkeepActivity.class, next).setup().get();
        // Six single-digit fields spell the odometer 012345 from the lac place down to units, one
        // digit each.
        assertEquals("0", text(a, R.id.tv_lac));
        assertEquals("1", text(a, R.id.tv_myriabit));
        assertEquals("2", text(a, R.id.tv_kbit));
        assertEquals("3", text(a, R.id.tv_hundreds));
        assertEquals("4", text(a, R.id.tv_tens));
        assertEquals("5", text(a, R.id.tv_units));
        assertEquals("2655", text(a, R.id.tv_runKM));
        assertEquals("169", text(a, R.id.tv_xcbyDay));

        click(view(a, R.id.btn_other));
        Intent records = shadowOf(a).getNextStartedActivity();
        assertEquals(UpkeepRecordActivity.class.getName(), records.getComponent().getClassName());
        UpkeepRecordActivity r = Robolectric.buildActivity(UpkeepRecordActivity.class, records).setup().get();
        // The records list is expected to hold two rows.
        assertEquals(2, ((ListView) view(r, R.id.listview_record)).getAdapter().getCount());
    }

    @Test
    public void carStatusFromAVinIsAskedOfTheServer() {
        // Exactly 5000 km, so 5000 mod 5000 is 0 and the remaining distance is a whole cycle
        // rather than 0.
        server.store.vehicles.get(HomeLogin.VIN).addProperty("mileage", 5000);
        Intent i = new Intent().putExtra("vin", HomeLogin.VIN);
        // Only the vin extra is given, so the mileage shown must come from a request this screen
        // makes itself.
        UpkeepActivity a = Robolectric.buildActivity(UpkeepActivity.class, i).setup().get();
        // a whole 5000 km cycle done: the next upkeep is a full cycle away
        waitUntil(() -> "5000".equals(text(a, R.id.tv_runKM)));
        // The thousands digit of 5000 confirms that the odometer digits were filled from the same
        // fetched status.
        assertEquals("5", text(a, R.id.tv_kbit));
    }
}
