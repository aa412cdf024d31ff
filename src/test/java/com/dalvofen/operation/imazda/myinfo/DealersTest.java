/*
 * Walks the dealer list from the My-info tab. It starts with one dealer, adds a second from the
 * city map, opens its details and cancels favourites. The server's dealer list for the phone is
 * held by reference, so its later size and contents show what each UI step changed. The first
 * entry, the dealer the car was bought from, refuses cancelling, while the added one is removed
 * from both the server and the list.
 */
package com.dalvofen.operation.imazda.myinfo;

import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.feature.main.MyInfoFragment;
import com.dalvofen.operation.imazda.feature.myinfo.Details4SActivity;
import com.dalvofen.operation.imazda.feature.myinfo.My4SActivity;
import com.dalvofen.operation.imazda.feature.service.PhoneUpkeepActivity;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshMenuView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.StandInServer;
import standin.server.Store;

import static com.dalvofen.operation.imazda.TestSupport.waitUntil;
import static com.dalvofen.operation.imazda.myinfo.MyInfoSession.click;
import static com.dalvofen.operation.imazda.myinfo.MyInfoSession.next;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DealersTest {

    @Test
    public void addADealerFromTheCityListOpenItAndCancelIt() {
        StandInServer server = MyInfoSession.login();
        // Sets the phone's location before the city screen asks for it.
        TestSupport.phoneAt(31.2240, 121.4450);
        // Later size and entry checks read this same list object, so they see the server's changes
        // without fetching it again.
        List<JsonObject> mine = server.store.list("dealers:" + MyInfoSession.PHONE);
        MyInfoFragment tab = MyInfoSession.openMyInfoTab();
        click(tab.getView().findViewById(R.id.bt_my4s));
        My4SActivity my4s = next(tab.getActivity(), My4SActivity.class);
        ListView list = ((PullToRefreshMenuView) my4s.findViewById(R.id.lv_refresh)).getRefreshableView();
        // Polls until the one dealer already on the account is listed.
        waitUntil(() -> list.getAdapter().getCount() == 1);

        // the city's dealers on the map; the other one added as mine
        click(my4s.findViewById(R.id.otherAutoUpdate));
        PhoneUpkeepActivity city = next(my4s, PhoneUpkeepActivity.class);
        TextureMapView map = city.findViewById(R.id.mapView);
        // Two markers are the city's dealers, and the first one is the dealer that gets added.
        waitUntil(() -> map.getMap().getMarkers().size() == 2);
        map.getMap().clickMarker(map.getMap().getMarkers().get(0));
        click(city.findViewById(R.id.layout_select4S));
        waitUntil(() -> "添加4S店成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The added dealer is appended after the existing one, at index 1.
        assertEquals("SH001", Store.str(mine.get(1), "dealerCode"));

        // back in my dealers: both are listed, the added one opens its details
        MyInfoSession.resume(my4s);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        // Clicks position 1, the added dealer, with a freshly built row view.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Details4SActivity details = next(my4s, Details4SActivity.class);
        assertEquals("门店详情", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());

        // the dealer the car was bought from can't be cancelled; the added one can
        MyInfoSession.clickMenu(list, 0, "取消");
        // The bought-from dealer is refused at once with a toast, with no server wait.
        assertEquals("购车4S店，无法取消收藏！", ShadowToast.getTextOfLatestToast());
        MyInfoSession.clickMenu(list, 1, "取消");
        waitUntil(() -> "已取消收藏！".equals(ShadowToast.getTextOfLatestToast()));
        // Only the added dealer is removed, from the server's list and from the adapter alike.
        assertEquals(1, mine.size());
        assertEquals(1, list.getAdapter().getCount());
    }
}
