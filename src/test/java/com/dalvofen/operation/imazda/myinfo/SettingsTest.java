/*
 * Walks the settings screen reached from the my-info tab: the about page, saving an emergency
 * contact, clearing the local cache and logging out. Every sub-screen is started from the same
 * SettingActivity, which stays alive, so each next call reads its intent from settings.
 * Server-side effects are checked in the store: the account's "emergencyContact" object and the
 * "usageReports" list.
 */
package com.dalvofen.operation.imazda.myinfo;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.feature.main.MyInfoFragment;
import com.dalvofen.operation.imazda.feature.myinfo.AboutWeActivity;
import com.dalvofen.operation.imazda.feature.myinfo.ContactPersonActivity;
import com.dalvofen.operation.imazda.feature.myinfo.SettingActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static com.dalvofen.operation.imazda.TestSupport.waitUntil;
import static com.dalvofen.operation.imazda.myinfo.MyInfoSession.click;
import static com.dalvofen.operation.imazda.myinfo.MyInfoSession.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {


    @Test
    public void aboutContactsCacheAndUsageUpload() {
        StandInServer server = MyInfoSession.login();
        MyInfoFragment tab = MyInfoSession.openMyInfoTab();
        click(tab.getView().findViewById(R.id.bt_setting));
        SettingActivity settings = next(tab.getActivity(), SettingActivity.class);

        click(settings.findViewById(R.id.tv_about));
        AboutWeActivity about = next(settings, AboutWeActivity.class);
        // Only the prefix is checked, so the actual version text does not matter.
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().startsWith("版本号"));

        // contacts open and save
        click(settings.findViewById(R.id.layout_contact));
        ContactPersonActivity contact = next(settings, ContactPersonActivity.class);
        ((EditText) contact.findViewById(R.id.et_name)).setText("李娜");
        ((EditText) contact.findViewById(R.id.et_phone)).setText("13900000002");
        click(contact.findViewById(R.id.bt_save));
        waitUntil(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The contact is read as an object nested under the account, not from a separate list.
        JsonObject saved = server.store.accounts.get(MyInfoSession.PHONE).getAsJsonObject("emergencyContact");
        assertEquals("13900000002", saved.get("emergencyPhone").getAsString());

        // the cache clears
        MazdaApplication.getACache().put("VEHICLE_LOCATION", "上海");
        click(settings.findViewById(R.id.layout_clear));
        // No wait is used here: the toast must already be showing once click has idled the main
        // looper.
        assertEquals("清除成功！", ShadowToast.getTextOfLatestToast());
        assertNull(MazdaApplication.getACache().getAsObject("VEHICLE_LOCATION"));

        // logging out uploads the usage record
        click(settings.findViewById(R.id.btn_logout));
        // Exactly one report is expected; waiting for it before the login-screen check lets the
        // upload finish first.
        waitUntil(() -> server.store.list("usageReports").size() == 1);
        assertEquals(MyInfoSession.PHONE, server.store.list("usageReports").get(0).get("phoneNumber").getAsString());
        // Logging out must also start LoginActivity from the settings screen.
        waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
