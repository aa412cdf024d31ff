/*
 * Opens the journey tab with the phone's position fixed and checks that its map shows one car
 * marker and the user's location. The test then presses the search button and checks which screen
 * and city are handed on. JourneyLogin.end idles the main looper and stops the server after each
 * test.
 */
package com.dalvofen.operation.imazda.journey;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.feature.journey.SearchActivity;
import com.dalvofen.operation.imazda.feature.main.JourneyFragment;
import com.dalvofen.operation.imazda.feature.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.dalvofen.operation.imazda.TestSupport.waitUntil;
import static com.dalvofen.operation.imazda.journey.JourneyLogin.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The journey tab's map shows my place and the car's place; its buttons open the journey screens. */
@RunWith(RobolectricTestRunner.class)
public class JourneyMapTest {

    @Before
    public void setUp() {
        TestSupport.logIn(TestSupport.server());
        // Fixes the phone's position, which is later compared, to six decimals, with the map's own
        // location.
        TestSupport.phoneAt(31.2240, 121.4450);
    }

    @After
    public void tearDown() {
        JourneyLogin.end();
    }

    @Test
    public void journeyTabShowsTheCarAndMyPlace() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // JourneyLogin.click idles the main looper after the click, so the tab switch has run
        // before the fragments are read.
        click(main.findViewById(R.id.bt_journey));
        // If no JourneyFragment is found, journey stays null and the next getView call throws a
        // NullPointerException.
        Fragment journey = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof JourneyFragment) {
                journey = f;
            }
        }
        AMap map = ((TextureMapView) journey.getView().findViewById(R.id.map_view)).getMap();
        // the car's last position from the server (31.2304, 121.4737), shifted to the map's datum
        waitUntil(() -> map.getMarkers().size() == 1 && map.getMyLocation() != null);
        Marker car = map.getMarkers().get(0);
        // The 0.01 degree tolerance absorbs the datum shift mentioned above, which moves the point
        // slightly.
        assertEquals(31.2304, car.getPosition().latitude, 0.01);
        assertEquals(121.4737, car.getPosition().longitude, 0.01);
        // The user's own location is compared to within 1e-6, so it must match the position set in
        // setUp with no shift applied.
        assertEquals(31.2240, map.getMyLocation().getLatitude(), 1e-6);

        click(journey.getView().findViewById(R.id.btn_search));
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen receives the city as the "city" extra.
        assertEquals("上海市", search.getStringExtra("city"));
    }
}
