/*
 * Adds a geofence for the car, switches it off, edits it and deletes it, checking the server's
 * fence list after each step. Creating or editing a fence runs through three screens: the form, a
 * week-day picker whose result is passed back by hand, and the map screen, whose finish button
 * saves the fence. The list is held by reference, so each check sees the server's latest state.
 */
package com.dalvofen.operation.imazda.myinfo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.bean.FenceListBean;
import com.dalvofen.operation.imazda.feature.main.MyInfoFragment;
import com.dalvofen.operation.imazda.feature.myinfo.AddRailActivity;
import com.dalvofen.operation.imazda.feature.myinfo.RailActivity;
import com.dalvofen.operation.imazda.feature.myinfo.SetRailActivity;
import com.dalvofen.operation.imazda.feature.myinfo.StartPeriodActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.StandInServer;

import static com.dalvofen.operation.imazda.TestSupport.waitUntil;
import static com.dalvofen.operation.imazda.myinfo.MyInfoSession.click;
import static com.dalvofen.operation.imazda.myinfo.MyInfoSession.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FenceTest {


    /**
     * EditText variant of typing, for the fence form fields.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** From the fence form to the map screen, and its finish button. */
    private static SetRailActivity confirmOnMap(AddRailActivity form) {
        click(form.findViewById(R.id.bt_confirm));
        SetRailActivity map = next(form, SetRailActivity.class);
        TextView radius = map.findViewById(R.id.tv_rail);
        // The radius label shows "km" only once the map screen is ready, so finish is not tapped
        // too early.
        waitUntil(() -> radius.getText().toString().contains("km"));
        click(map.findViewById(R.id.tv_finish));
        return map;
    }

    @Test
    public void addSwitchOffEditAndDeleteAFence() {
        StandInServer server = MyInfoSession.login();
        // The server keys fences by the car's VIN, not by the phone.
        List<JsonObject> fences = server.store.list("fences:" + MyInfoSession.VIN);
        MyInfoFragment tab = MyInfoSession.openMyInfoTab();
        TextView auth = tab.getView().findViewById(R.id.tv_auth);
        waitUntil(() -> "已认证".equals(auth.getText().toString()));
        click(tab.getView().findViewById(R.id.bt_rail));
        RailActivity rail = next(tab.getActivity(), RailActivity.class);
        ListView list = rail.findViewById(R.id.listView);
        // One fence exists before the new one is added.
        waitUntil(() -> list.getAdapter().getCount() == 1);

        // add: name, radius, time, week days, then the map
        click(rail.findViewById(R.id.iv_add));
        AddRailActivity form = next(rail, AddRailActivity.class);
        type(form, R.id.et_fencename, "学校");
        type(form, R.id.et_radii, "3");
        click(form.findViewById(R.id.ll_time));
        // Confirms the time dialog with its default selection.
        click(MyInfoSession.dialogView(R.id.bt_suer));
        click(form.findViewById(R.id.ll_week));
        Intent toWeek = shadowOf(form).getNextStartedActivity();
        // The picker is built from the intent the form started, since Robolectric does not run
        // started activities itself.
        StartPeriodActivity week = Robolectric.buildActivity(StartPeriodActivity.class, toWeek).setup().get();
        click(week.findViewById(R.id.layout_mon));
        click(week.findViewById(R.id.layout_fri));
        click(week.findViewById(R.id.bt_back));
        ShadowActivity weekShadow = shadowOf(week);
        // Passes the picker's result code and intent back to the form, as the system would.
        shadowOf(form).receiveResult(toWeek, weekShadow.getResultCode(), weekShadow.getResultIntent());
        // Monday and Friday, the two days tapped, joined with the enumeration comma.
        assertEquals("周一、周五", ((TextView) form.findViewById(R.id.tv_week)).getText().toString());
        SetRailActivity map = confirmOnMap(form);
        // The save is asynchronous, so the test polls until the new fence appears at index 1.
        waitUntil(() -> fences.size() == 2);
        assertEquals("学校", fences.get(1).get("enclosureName").getAsString());
        assertEquals(3, fences.get(1).get("radii").getAsInt());
        assertEquals(1, fences.get(1).get("monEnabled").getAsInt());

        // the list again: switch the new fence off
        RailActivity rail2 = next(map, RailActivity.class);
        ListView list2 = rail2.findViewById(R.id.listView);
        waitUntil(() -> list2.getAdapter().getCount() == 2);
        // getView builds a fresh row whose switch is bound to the item at position 1.
        View row = list2.getAdapter().getView(1, null, list2);
        click(row.findViewById(R.id.cb_fence));
        waitUntil(() -> fences.get(1).get("isOpen").getAsInt() == 0);
        // Waits for the adapter's item to reflect the off state as well as the server's record.
        waitUntil(() -> ((FenceListBean.DataBean) list2.getAdapter().getItem(1)).isOpen == 0);
        // Rebuilds the row so it matches the item that is now switched off.
        row = list2.getAdapter().getView(1, null, list2);

        // edit it: a wider radius
        click(row.findViewById(R.id.layout_content));
        AddRailActivity edit = next(rail2, AddRailActivity.class);
        assertEquals("学校", ((EditText) edit.findViewById(R.id.et_fencename)).getText().toString());
        type(edit, R.id.et_radii, "8");
        confirmOnMap(edit);
        waitUntil(() -> fences.get(1).get("radii").getAsInt() == 8);
        // Editing the radius keeps the fence switched off.
        assertEquals(0, fences.get(1).get("isOpen").getAsInt());

        // delete it after confirming
        click(list2.getAdapter().getView(1, null, list2).findViewById(R.id.layout_delete));
        click(MyInfoSession.dialogView(R.id.tv_affirm));
        waitUntil(() -> fences.size() == 1);
        // Besides the list shrinking to one, the success toast must appear.
        waitUntil(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
