/*
 * Drives place search with a fixed city: typing a keyword fills the results, and tapping a result
 * opens its details screen. From the details screen the tests cover favouriting, refusing to
 * cancel a car-side favourite, and sending a place to the car. They also cover the favourites list
 * with its swipe menu, the send history and its clearing, the map-app dialog, and the search
 * history. Server-side effects are checked through the server store, and local ones through the
 * MazdaApplication cache.
 */
package com.dalvofen.operation.imazda.journey;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.SearchListBean;
import com.dalvofen.operation.imazda.feature.journey.CollectActivity;
import com.dalvofen.operation.imazda.feature.journey.SearchActivity;
import com.dalvofen.operation.imazda.feature.journey.SearchDetailsActivity;
import com.dalvofen.operation.imazda.feature.journey.SendHistoryActivity;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshMenuView;
import com.dalvofen.operation.imazda.widget.dialog.SelectMapDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.StandInServer;

import static com.dalvofen.operation.imazda.TestSupport.waitUntil;
import static com.dalvofen.operation.imazda.journey.JourneyLogin.click;
import static com.dalvofen.operation.imazda.journey.JourneyLogin.row;
import static com.dalvofen.operation.imazda.journey.JourneyLogin.swipeOpen;
import static com.dalvofen.operation.imazda.journey.JourneyLogin.tap;
import static com.dalvofen.operation.imazda.journey.JourneyLogin.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Place search, its details, favourite and send to the car; the favourites list; the send history. */
@RunWith(RobolectricTestRunner.class)
public class PlaceSearchTest {
    /**
     * Kept so that tests can read favourites and sent places from the store after acting on the
     * screens.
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
     * Both the search and favourites screens wrap their list in a PullToRefreshMenuView under the
     * same id; this unwraps the inner ListView.
     */
    private static ListView list(android.app.Activity a) {
        return ((PullToRefreshMenuView) a.findViewById(R.id.listview_refresh)).getRefreshableView();
    }

    /** Searches the keyword on the search screen and opens the place at the position on its details screen. */
    private SearchDetailsActivity searchAndOpen(String keyword, int position) {
        // Setting the keyword alone, with no button press, is expected to run the search and fill
        // the list.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("city", "上海市")).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        // Waits until the adapter holds more than position rows, so the tap below always hits an
        // existing row.
        waitUntil(() -> list(search).getAdapter() != null && list(search).getAdapter().getCount() > position);
        tap(list(search), position);
        // peek leaves the intent queued, so the following getNextStartedActivity still returns it.
        waitUntil(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchDetailsActivity.class.getName(), details.getComponent().getClassName());
        return Robolectric.buildActivity(SearchDetailsActivity.class, details).setup().get();
    }

    /**
     * Scans the stored favourites in order and returns the first whose name equals the argument,
     * or null if none matches; an entry without a name would throw.
     */
    private JsonObject favourite(String name) {
        for (JsonObject f : server.store.list("favorites")) {
            if (name.equals(f.get("name").getAsString())) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void searchedPlaceIsFavouritedListedAndCancelled() {
        SearchDetailsActivity details = searchAndOpen("博物馆", 0);
        assertEquals("上海博物馆", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("上海市黄浦区人民大道201号", ((TextView) details.findViewById(R.id.tv_location)).getText().toString());
        TextView collect = details.findViewById(R.id.tv_collect);
        // The uncollected label has four spaces between its two characters, so the comparison must
        // keep them.
        assertEquals("收    藏", collect.getText().toString());
        click(details.findViewById(R.id.bt_traffic));
        // The traffic button turns on the traffic layer of the details map.
        assertTrue(((TextureMapView) details.findViewById(R.id.map_view)).getMap().isTrafficEnabled());

        click(details.findViewById(R.id.bt_collect));
        // The label only flips after the server answers, so the wait comes before the toast and
        // store checks.
        waitUntil(() -> "取消收藏".equals(collect.getText().toString()));
        assertEquals("已收藏！", ShadowToast.getTextOfLatestToast());
        // the rating 4.8 goes to the server doubled and rounded
        assertEquals("10", favourite("上海博物馆").get("rating").getAsString());

        CollectActivity favourites = Robolectric.setupActivity(CollectActivity.class);
        ListView rows = list(favourites);
        // The list is expected to hold two rows: the place just added and a seeded "人民广场"
        // favourite, with the new one first.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        assertEquals("上海博物馆", text(row(rows, 0), R.id.tv_name));
        assertEquals("人民广场", text(row(rows, 1), R.id.tv_name));

        // the first row swiped open shows its menu: "取消"
        click(menuItem(swipeOpen(favourites.findViewById(R.id.listview_refresh), rows, 0), "取消"));
        // The cancel goes through the server, so the test waits for its toast before counting the
        // remaining rows.
        waitUntil(() -> "已取消收藏！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows.getAdapter().getCount());
        // The favourite is also gone from the server store, not only from the list.
        assertNull(favourite("上海博物馆"));
    }

    @Test
    public void carSideFavouriteCanNotBeCancelledFromThePhone() {
        SearchDetailsActivity details = searchAndOpen("人民广场", 0);
        TextView collect = details.findViewById(R.id.tv_collect);
        // "人民广场" is already a seeded favourite, so its details screen opens with the cancel label.
        assertEquals("取消收藏", collect.getText().toString());
        click(details.findViewById(R.id.bt_collect));
        // The toast is checked with no wait, so the refusal must happen on the click itself,
        // before any request returns.
        assertEquals("车机端收藏不能取消！", ShadowToast.getTextOfLatestToast());
        // The store still holds the favourite after the refused cancel.
        assertTrue(favourite("人民广场") != null);
    }

    @Test
    public void placeSentToTheCarIsInTheSendHistory() {
        SearchDetailsActivity details = searchAndOpen("外滩", 0);
        click(details.findViewById(R.id.bt_sendVehicel));
        waitUntil(() -> "下发成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Sent places are stored under the key "sent:" plus the VIN, one list per car.
        List<JsonObject> sent = server.store.list("sent:" + JourneyLogin.VIN);
        assertEquals(1, sent.size());
        assertEquals("外滩", sent.get(0).get("name").getAsString());
        assertEquals("上海市黄浦区中山东一路", sent.get(0).get("address").getAsString());

        SendHistoryActivity history = Robolectric.buildActivity(SendHistoryActivity.class,
                new Intent().putExtra("city", "上海市")).setup().get();
        ListView rows = list(history);
        // The count is read with no wait, so the send history must already be filled when setup
        // finishes.
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("外滩", text(row(rows, 0), R.id.tv_title));
        assertEquals("上海市黄浦区中山东一路", text(row(rows, 0), R.id.tv_location));
        // The clear button is visible because the history has an entry.
        assertEquals(View.VISIBLE, history.findViewById(R.id.bt_clearHistory).getVisibility());

        // clearing asks first; its "确定" empties the list and the kept history
        click(history.findViewById(R.id.bt_clearHistory));
        // Clearing goes through a confirmation dialog; only its bt_sure button empties the list.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        assertEquals(0, rows.getAdapter().getCount());
        // The cache entry under "SNED_HISTORY" must be emptied as well, so the history stays
        // cleared for later screens.
        assertTrue(((List<?>) MazdaApplication.getACache().getAsObject("SNED_HISTORY")).isEmpty());
    }

    @Test
    public void aResultOffersTheMapAppsToNavigateThere() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("city", "上海市")).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("外滩");
        waitUntil(() -> list(search).getAdapter() != null && list(search).getAdapter().getCount() == 1);
        // row builds the row through the adapter's getView, so the click listener on img_location
        // has to be set there.
        click(row(list(search), 0).findViewById(R.id.img_location));
        // The dialog must be both created as a SelectMapDialog and shown.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectMapDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void emptyKeywordAsksForInputAndTheEmptiedBoxShowsTheHistory() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("city", "上海市")).setup().get();
        // Searching with an empty box only shows a toast and starts no request.
        click(search.findViewById(R.id.bt_search));
        assertEquals("请输入要搜索的内容！", ShadowToast.getTextOfLatestToast());

        // a result opened goes to the search history; emptying the box lists that history again
        EditText box = search.findViewById(R.id.et_search);
        box.setText("豫园");
        waitUntil(() -> list(search).getAdapter() != null && list(search).getAdapter().getCount() == 1);
        // Tapping a result is what saves it to the search history.
        tap(list(search), 0);
        waitUntil(() -> shadowOf(search).peekNextStartedActivity() != null);
        // The cast is unchecked: the cache returns a plain list, assumed here to hold
        // SearchListBean items.
        List<SearchListBean> saved = (List<SearchListBean>) MazdaApplication.getACache().getAsList("SEARCH_LIST");
        assertEquals("豫园", saved.get(0).getTitle());

        // Emptying the box switches the list back to the saved history and shows its clear button.
        box.setText("");
        waitUntil(() -> search.findViewById(R.id.bt_clearHistory).getVisibility() == View.VISIBLE);
        assertEquals("豫园", text(row(list(search), 0), R.id.tv_title));
    }

    /** The swipe-menu button with the title in a row of a swipe-menu list. */
    static View menuItem(View row, String title) {
        // A TextView matches only when its whole text equals the title; any other text means no
        // match.
        if (row instanceof TextView && title.contentEquals(((TextView) row).getText())) {
            return row;
        }
        // Searches depth first, children in index order, and returns the first match found, so the
        // first of two equal titles wins.
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                View found = menuItem(((ViewGroup) row).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing under row matches; clicking that null result would then throw.
        return null;
    }
}
