/*
 * Logs in, sets a headlight code on the server's vehicle, and opens the car-state screen from the
 * main screen's button. It waits for the asynchronously filled list and checks rows by position,
 * then follows the fault summary to the malfunction list. Adapter rows are maps of strings read
 * through row().
 */
package com.dalvofen.operation.imazda.home;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.feature.home.CarStateActivity;
import com.dalvofen.operation.imazda.feature.main.MainActivity;
import com.dalvofen.operation.imazda.feature.myinfo.message.MalfunctionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.server.StandInServer;

import static com.dalvofen.operation.imazda.TestSupport.server;
import static com.dalvofen.operation.imazda.TestSupport.waitUntil;
import static com.dalvofen.operation.imazda.home.HomeLogin.click;
import static com.dalvofen.operation.imazda.home.HomeLogin.view;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The car's state and its malfunctions. */
@RunWith(RobolectricTestRunner.class)
public class CarStateTest {

    private StandInServer server;

    @Before
    public void setUp() {
        // A new server and logged-in account before each test; tearDown stops the server so the
        // next start is fresh.
        server = server();
        TestSupport.logIn(server);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @SuppressWarnings("unchecked")
    private static String row(ListView list, int i, String key) {
        // Adapter items are cast to string maps, so keys such as "value", "name" and "guidance"
        // come straight from the row data.
        return ((Map<String, String>) list.getAdapter().getItem(i)).get(key);
    }

    @Test
    public void carStateListsTheCarAndItsFaults() {
        // dipped beam: lights on, as the state tab reads codes 1-4
        server.store.vehicles.get(HomeLogin.VIN).addProperty("headlightStatus", "3");
        // setupActivity runs create, start and resume, which starts the dashboard's requests.
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        click(view(home, R.id.bt_car_state));
        // The click only records the intent; the next screen is built by hand from it so its
        // extras are kept.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CarStateActivity.class.getName(), next.getComponent().getClassName());

        CarStateActivity state = Robolectric.buildActivity(CarStateActivity.class, next).setup().get();
        ListView list = view(state, R.id.listView);
        // The adapter is set only once the server's answer arrives.
        waitUntil(() -> list.getAdapter() != null);
        // Rows are checked by position, so reordering the list changes which row holds the mileage
        // and the light states.
        assertEquals("12000km", row(list, 0, "value"));
        assertEquals("关闭", row(list, 1, "value"));
        assertEquals("开启", row(list, 3, "value"));
        TextView check = view(state, R.id.tv_state);
        // The summary is written after the fault data arrives and must count the seeded car's two
        // faults.
        waitUntil(() -> check.getText().toString().startsWith("发现2项故障"));

        click(check);
        Intent faults = shadowOf(state).getNextStartedActivity();
        assertEquals(MalfunctionActivity.class.getName(), faults.getComponent().getClassName());
        MalfunctionActivity m = Robolectric.buildActivity(MalfunctionActivity.class, faults).setup().get();
        ListView lv = view(m, R.id.lv_malfun);
        waitUntil(() -> lv.getAdapter() != null);
        // One row per open fault of the seeded car, in the server's order.
        assertEquals(2, lv.getAdapter().getCount());
        assertEquals("三元催化器效率低", row(lv, 0, "name"));
        assertEquals("请检查并补充胎压", row(lv, 1, "guidance"));
    }
}
