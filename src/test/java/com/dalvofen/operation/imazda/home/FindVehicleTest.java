/*
 * Opens the map screen for the seeded car and checks what the AMap shows: the car's marker and,
 * when opened from a fence alarm, only the fences that are switched on. The second test sends the
 * horn-and-flash order through the PIN dialog and checks both the success toast and the server's
 * count. Fences are written into the server's store before the screen loads them.
 */
package com.dalvofen.operation.imazda.home;

import android.content.Intent;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.feature.home.FindVehicleActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.StandInServer;

import static com.dalvofen.operation.imazda.TestSupport.server;
import static com.dalvofen.operation.imazda.TestSupport.waitUntil;
import static com.dalvofen.operation.imazda.home.HomeLogin.click;
import static com.dalvofen.operation.imazda.home.HomeLogin.view;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The car on the map, and the horn-and-flash order. */
@RunWith(RobolectricTestRunner.class)
public class FindVehicleTest {
    private StandInServer server;
    /**
     * The server's own vehicle record, so counts the server updates can be read back directly.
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

    private static AMap map(FindVehicleActivity a) {
        return ((TextureMapView) view(a, R.id.mapView)).getMap();
    }

    /**
     * Adds a fence for the seeded car; nextId keeps ids unique, and radii is in kilometres, since
     * 2 is drawn as a 2000 m circle.
     */
    private void fence(double lat, double lng, int radii, int isOpen) {
        JsonObject f = new JsonObject();
        f.addProperty("id", server.store.nextId());
        f.addProperty("vin", HomeLogin.VIN);
        f.addProperty("centerLat", lat);
        f.addProperty("centerLng", lng);
        f.addProperty("radii", radii);
        f.addProperty("isOpen", isOpen);
        server.store.list("fences:" + HomeLogin.VIN).add(f);
    }

    @Test
    public void fenceAlarmShowsTheCarAndItsOpenFences() {
        // Cleared so only the two fences added below exist.
        server.store.list("fences:" + HomeLogin.VIN).clear();
        fence(31.24, 121.49, 2, 1);
        // A fence with isOpen 0, which must not be drawn.
        fence(31.10, 121.30, 3, 0);
        // as a fence-alarm message opens the map
        Intent alarm = new Intent().putExtra("vin", HomeLogin.VIN).putExtra("messageflag", "messageflag");
        FindVehicleActivity a = Robolectric.buildActivity(FindVehicleActivity.class, alarm).setup().get();
        // One car marker, and a circle for the open fence only.
        waitUntil(() -> map(a).getMarkers().size() == 1 && map(a).getCircles().size() == 1);
        assertEquals(31.24, map(a).getCircles().get(0).getCenter().latitude, 1e-9);
        assertEquals(2000, map(a).getCircles().get(0).getRadius(), 1e-9);
    }

    @Test
    public void carShowsOnTheMapAndHornOrderIsCarriedOut() {
        FindVehicleActivity a = Robolectric.setupActivity(FindVehicleActivity.class);
        waitUntil(() -> map(a).getMarkers().size() == 1);
        // the car's GPS place, shifted onto the map's datum (a few hundred metres at most)
        LatLng p = map(a).getMarkers().get(0).getPosition();
        // 0.01 degrees is about 1.1 km, wide enough for the datum shift.
        assertEquals(31.2304, p.latitude, 0.01);
        assertEquals(121.4737, p.longitude, 0.01);

        // The horn button first opens the PIN dialog, the fragment tagged "NiceDialog".
        click(view(a, R.id.bt_horn));
        waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("NiceDialog") != null);
        HomeLogin.typePin(a, R.id.keyboardView, HomeLogin.PIN);
        waitUntil(() -> {
            // Each pass moves the main looper's clock on 2 s, so delayed posts run until the
            // success toast appears.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return "双闪鸣笛开启成功！".equals(ShadowToast.getTextOfLatestToast());
        });
        // The server must have counted the order exactly once.
        assertEquals(1, car.get("flashCount").getAsInt());
    }
}
