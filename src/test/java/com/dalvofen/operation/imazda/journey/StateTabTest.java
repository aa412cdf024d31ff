/*
 * Opens the state tab of the main screen and reads the car's state from the list's header row. The
 * header shows a position address and a wheel of label and value lines. The tests vary the stored
 * car first: full state, no voltage, and new values fetched by a pull-down refresh. The wheel is
 * read as a flat list of texts in child order.
 */
package com.dalvofen.operation.imazda.journey;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.feature.main.MainActivity;
import com.dalvofen.operation.imazda.feature.main.StateFragment;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshListView;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

import static com.dalvofen.operation.imazda.TestSupport.waitUntil;
import static com.dalvofen.operation.imazda.journey.JourneyLogin.click;
import static com.dalvofen.operation.imazda.journey.JourneyLogin.drag;
import static com.dalvofen.operation.imazda.journey.JourneyLogin.row;
import static com.dalvofen.operation.imazda.journey.JourneyLogin.text;
import static org.junit.Assert.assertEquals;

/** The state tab lists the car's state with the address of its position. */
@RunWith(RobolectricTestRunner.class)
public class StateTabTest {
    /**
     * Kept so that tests can change the stored car before the tab loads it or before a refresh.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        TestSupport.logIn(server);
    }

    @After
    public void tearDown() {
        JourneyLogin.end();
    }

    /**
     * Clicks the state tab, then returns the pull-to-refresh list from the StateFragment's view;
     * throws an AssertionError if no StateFragment was added.
     */
    private PullToRefreshListView openStateTab() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.rl_state));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof StateFragment) {
                return f.getView().findViewById(R.id.listview_refresh);
            }
        }
        throw new AssertionError("state tab not shown");
    }

    /**
     * Every child of main_wheel_center is cast to TextView; label and value lines alternate, so
     * five shown items give ten entries.
     */
    private static List<String> wheel(View header) {
        ViewGroup wheel = header.findViewById(R.id.main_wheel_center);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < wheel.getChildCount(); i++) {
            lines.add(((TextView) wheel.getChildAt(i)).getText().toString());
        }
        return lines;
    }

    @Test
    public void stateTabShowsTheCarStateAndItsAddress() {
        ListView list = openStateTab().getRefreshableView();
        // For a header position, the list's header adapter returns the header view itself, so this
        // is the live header, and the waits below see it update.
        View header = row(list, 0);
        // the address comes from reverse geocoding the car's position (31.2304, 121.4737)
        waitUntil(() -> "上海市黄浦区人民大道120号".equals(text(header, R.id.tv_vehicleLocation)));
        assertEquals(Arrays.asList("车灯状态", "关闭", "电池电压", "12.50  V", "车门开关状态", "关闭",
                "引擎盖开关状态", "关闭", "后备箱门开关状态", "关闭"), wheel(header));
        // Only the prefix is checked because the rest of the time text varies from run to run.
        assertEquals(true, text(header, R.id.tv_time).startsWith("更新于"));
    }

    @Test
    public void aCarReportingNoVoltageStillShowsItsLightsAndDoors() {
        // With voltage set to JSON null, the battery label and value are left out, leaving eight
        // entries instead of ten.
        server.store.vehicles.get(JourneyLogin.VIN).add("voltage", JsonNull.INSTANCE);
        View header = row(openStateTab().getRefreshableView(), 0);
        waitUntil(() -> wheel(header).size() == 8);
        assertEquals(Arrays.asList("车灯状态", "关闭", "车门开关状态", "关闭",
                "引擎盖开关状态", "关闭", "后备箱门开关状态", "关闭"), wheel(header));
    }

    @Test
    public void pullingDownShowsTheNewStateOfDoorsLightsAndBattery() {
        PullToRefreshListView refresh = openStateTab();
        View header = row(refresh.getRefreshableView(), 0);
        // Waits for the first full load before changing the store, so that the refresh, and not
        // the first fetch, picks up the new values.
        waitUntil(() -> wheel(header).size() == 10);

        JsonObject car = server.store.vehicles.get(JourneyLogin.VIN);
        car.addProperty("doorStatus", "00101000");
        car.addProperty("headlightStatus", "3");
        car.addProperty("voltage", "40");
        // A 300 px downward drag near the top of the list is what triggers the pull-to-refresh.
        drag(refresh, 40, 60, 40, 360);
        waitUntil(() -> wheel(header).contains("车门未关闭"));
        // The raw voltage "40" is expected to show as "10.00V" with the low marker, a different
        // format from the normal "12.50  V".
        assertEquals(Arrays.asList("车灯状态", "近光灯开启", "电池电压", "10.00V  过低", "车门开关状态", "车门未关闭",
                "引擎盖开关状态", "开启", "后备箱门开关状态", "关闭"), wheel(header));
    }
}
