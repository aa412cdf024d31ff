/*
 * Opens the trip history, which loads trips in pages of 20, and scrolls to the end to load the
 * rest. A second scroll to the end gets the all-loaded toast. The test then opens one trip and
 * checks its line, markers and summary on the map of the details screen.
 */
package com.dalvofen.operation.imazda.journey;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Polyline;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.feature.journey.HistoryTrackActivity;
import com.dalvofen.operation.imazda.feature.journey.TrackDetailsActivity;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static com.dalvofen.operation.imazda.TestSupport.waitUntil;
import static com.dalvofen.operation.imazda.journey.JourneyLogin.row;
import static com.dalvofen.operation.imazda.journey.JourneyLogin.tap;
import static com.dalvofen.operation.imazda.journey.JourneyLogin.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The trip history, paged by 20, and one trip's line on the map. */
@RunWith(RobolectricTestRunner.class)
public class TripHistoryTest {

    @Before
    public void setUp() {
        TestSupport.logIn(TestSupport.server());
    }

    @After
    public void tearDown() {
        JourneyLogin.end();
    }

    @Test
    public void tripsComeByPagesOfTwentyAndATripShowsItsLine() {
        HistoryTrackActivity trips = Robolectric.setupActivity(HistoryTrackActivity.class);
        PullToRefreshListView holder = trips.findViewById(R.id.listview_historyTrack);
        ListView list = holder.getRefreshableView();
        // The first page holds 20 rows; the 25 seeded trips need a second page.
        waitUntil(() -> list.getAdapter().getCount() == 20);
        assertEquals("上海市黄浦区人民大道200号", text(row(list, 0), R.id.tv_startLocation));
        // The list row formats the distance as "6 km" with a space, while the details screen below
        // uses "43km".
        assertEquals("6 km", text(row(list, 0), R.id.tv_trackMile));
        assertEquals("08:05 - 08:30", text(row(list, 0), R.id.tv_startEndTime));

        // scrolled to its end, the list loads the next page: the last 5 trips
        list.setSelection(19);
        waitUntil(() -> list.getAdapter().getCount() == 25);
        // Reaching the end of the full list again only brings the all-loaded toast; the count
        // stays at 25.
        list.setSelection(24);
        waitUntil(() -> "已加载全部数据！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(25, list.getAdapter().getCount());

        // Tapping the third row opens that trip's details screen.
        tap(list, 2);
        Intent next = shadowOf(trips).getNextStartedActivity();
        assertEquals(TrackDetailsActivity.class.getName(), next.getComponent().getClassName());
        TrackDetailsActivity trip = Robolectric.buildActivity(TrackDetailsActivity.class, next).setup().get();
        AMap map = ((TextureMapView) trip.findViewById(R.id.mapView)).getMap();
        // The trip's line is drawn after its points arrive, so the test waits for the polyline.
        waitUntil(() -> map.getPolylines().size() == 1);
        Polyline line = map.getPolylines().get(0);
        // The line has four points, and the last one is checked exactly, to 1e-9, so the points
        // must be drawn without any shift.
        assertEquals(4, line.getPoints().size());
        assertEquals(31.1500, line.getPoints().get(3).latitude, 1e-9);
        // The map holds two markers besides the line.
        assertEquals(2, map.getMarkers().size());
        assertEquals("43km", ((TextView) trip.findViewById(R.id.tv_trackMile)).getText().toString());
        assertEquals("11", ((TextView) trip.findViewById(R.id.tv_day)).getText().toString());
    }
}
