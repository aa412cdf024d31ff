/*
 * Drives the dealer map the way the my-4S-stores screen opens it, under Robolectric. open() starts
 * My4SActivity, clicks its entry, checks that the launched intent targets PhoneUpkeepActivity and
 * builds that screen from the intent. search() types a city and fires the keyboard's search
 * action. Replies come back later, so the tests wait on city4SBean or a toast before asserting.
 */
package com.dalvofen.operation.imazda.service;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.feature.myinfo.My4SActivity;
import com.dalvofen.operation.imazda.feature.service.PhoneUpkeepActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.StandInServer;

import static com.dalvofen.operation.imazda.service.ServiceSteps.click;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PhoneUpkeepTest {

    @Before
    public void setUp() {
        // Logs in against the server that TestSupport.server() returns. The screens below query
        // that server for dealers and send additions to it.
        TestSupport.logIn(TestSupport.server());
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails, so the server is stopped after every test.
        StandInServer.stop();
    }

    @Test
    public void aCitysDealersAreListedAndOneIsAddedAsMine() {
        PhoneUpkeepActivity screen = open();
        search(screen, "上海");
        // open() may already have filled city4SBean from the saved-city query. The second check
        // waits for the list whose first address starts with the searched city, so the test does
        // not assert on that earlier list.
        TestSupport.waitUntil(() -> screen.city4SBean != null && screen.city4SBean.get(0).dealerAdd.startsWith("上海"));
        AMap map = ((TextureMapView) screen.findViewById(R.id.mapView)).getMap();
        List<Marker> markers = map.getMarkers();
        // Two dealers and one marker for each of them. Clicking the first marker should then show
        // a dealer's details.
        assertEquals(2, screen.city4SBean.size());
        assertEquals(2, markers.size());
        // Clicking a marker shows the bottom panel with that dealer's name.
        map.clickMarker(markers.get(0));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_bottom).getVisibility());
        assertEquals("上海浦东汽车销售服务有限公司", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());

        // The screen finishes once the dealer is added, so the wait on isFinishing comes before
        // the toast is read.
        click(screen.findViewById(R.id.layout_select4S));
        TestSupport.waitUntil(screen::isFinishing);
        assertEquals("添加4S店成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyCityIsRefused() {
        PhoneUpkeepActivity screen = open();
        // There is no wait here: the refusal toast is expected straight after the editor action.
        search(screen, "  ");
        assertEquals("请输入城市名！", ShadowToast.getTextOfLatestToast());
    }

    /** The dealer map as "my 4S stores" opens it to add a dealer (type 8). */
    private static PhoneUpkeepActivity open() {
        // setup() creates, starts and resumes the activity, so its views can be clicked.
        My4SActivity my4S = Robolectric.buildActivity(My4SActivity.class).setup().get();
        click(my4S.findViewById(R.id.otherAutoUpdate));
        Intent intent = ServiceSteps.started(my4S);
        // ServiceSteps.started has taken the intent launched by the click above. Its target must
        // be the dealer map.
        assertEquals(PhoneUpkeepActivity.class.getName(), intent.getComponent().getClassName());
        // The screen is built from that same intent, so it sees the extras My4SActivity put there.
        // The button label checked next depends on that mode.
        PhoneUpkeepActivity screen = Robolectric.buildActivity(PhoneUpkeepActivity.class, intent).setup().get();
        assertEquals("添加到我的4S店", ((TextView) screen.findViewById(R.id.tv_select4S)).getText().toString());
        // the first query asks for the city saved earlier, if any
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null || screen.city4SBean != null);
        // The wait above ends on a toast or a filled list, so callers start from a screen whose
        // first query has answered.
        return screen;
    }

    /**
     * Sets the text and then fires IME_ACTION_SEARCH on the field. This takes the same path as the
     * keyboard's search key, so the screen's editor-action listener runs the search.
     */
    private static void search(PhoneUpkeepActivity screen, String city) {
        EditText et = screen.findViewById(R.id.et_city);
        et.setText(city);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
