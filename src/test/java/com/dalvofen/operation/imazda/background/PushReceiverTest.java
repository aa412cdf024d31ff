/*
 * Builds broadcasts the way the push service sends them and checks what the app's receiver does
 * with each. Each test starts with the seeded account logged in with auto-login ticked. push()
 * sends the broadcast and idles the main looper, so the receiver has run before any assertion. The
 * msgType in the extra JSON picks the path under test. Type 1 is filed in the message center. Type
 * 0 with priority 0 opens a dialog. Type 10 opens a dialog in the foreground and only logs out in
 * the background. Opening type 4 shows the details, and opening type 3 as a guest gives a toast.
 * Results are read from started-activity intents, UserManager, the stored messages and the
 * server's store.
 */
package com.dalvofen.operation.imazda.background;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.feature.myinfo.MessageDetailsActivity;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.dialog.MessageDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push broadcasts, as the push service sends them, reach MyReceiver through the manifest. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    private Application app;
    /**
     * Started-activity intents are taken from the application, because the receiver starts them
     * outside any activity.
     */
    private ShadowApplication shadowApp;
    /**
     * Kept so a test can read the server's copy of a message after the app reports it read.
     */
    private StandInServer server;

    /** The seeded account logged in on the login screen, auto-login ticked. */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        server = TestSupport.server();
        // Without this the login would ask for a verification code and logIn would not reach the
        // next screen.
        TestSupport.knownDevice(server, "13800000001");
        TestSupport.logIn("13800000001", "abc12345", true);
    }

    @Test
    public void messageIsFiledInTheMessageCenterWithItsTitle() {
        // A custom message, not a notification, with msgType 1.
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "{\"msgType\":\"1\",\"id\":\"7\"}", "车辆已驶出围栏");

        String stored = new Gson().toJson(AppGatherInfoManager.getInstance().getMessagePush());
        // The stored list is serialised and searched as text, so this only checks that the msgType
        // 1 title and a messagePushDate field were written.
        assertTrue(stored, stored.contains("围栏提醒"));
        assertTrue(stored, stored.contains("messagePushDate"));
        // A filed message opens no screen.
        assertNull(shadowApp.getNextStartedActivity());
    }

    @Test
    public void urgentMalfunctionInTheForegroundOpensTheMessageDialog() {
        // server() reset isBackground to false, so this arrives with the app in the foreground.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED",
                "{\"msgType\":\"0\",\"priority\":\"0\",\"vin\":\"VIN001\",\"guidance\":\"请尽快停车\"}", "发动机故障");

        Intent started = shadowApp.getNextStartedActivity();
        assertEquals(MessageDialog.class.getName(), started.getComponent().getClassName());
        assertEquals("0", started.getStringExtra("type"));
        assertEquals("VIN001", started.getStringExtra("vin"));
        assertEquals("请尽快停车", started.getStringExtra("guidance"));
    }

    @Test
    public void otherDeviceLoginInTheForegroundOpensTheMessageDialogWithTheExtras() {
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED",
                "{\"msgType\":\"10\",\"sendTime\":\"1700000000000\",\"dialogText\":\"您的账号已在其他设备登录\"}", "账号在其他设备登录");

        Intent started = shadowApp.getNextStartedActivity();
        assertEquals(MessageDialog.class.getName(), started.getComponent().getClassName());
        assertEquals("10", started.getStringExtra("type"));
        assertEquals("您的账号已在其他设备登录", started.getStringExtra("dialogText"));
        assertEquals("账号在其他设备登录", started.getStringExtra("msg"));
        assertEquals("1700000000000", started.getStringExtra("sendTime"));
        // Required because the dialog is started from the receiver rather than from an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Showing the dialog does not end the session yet; the confirm click does.
        assertTrue(UserManager.getInstance().getIsLogin());

        MessageDialog dialog = Robolectric.buildActivity(MessageDialog.class, started).setup().get();
        assertEquals("账号在其他设备登录", ((TextView) dialog.findViewById(R.id.dialog_tv_message)).getText().toString());
        // Confirming must log out, turn off auto-login, open the login screen and close the
        // dialog.
        dialog.findViewById(R.id.tv_confirm).performClick();

        assertEquals(LoginActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserManager.getInstance().getIsLogin());
        assertFalse(UserManager.getInstance().getAutokLogin());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void otherDeviceLoginInTheBackgroundOnlyEndsTheSession() {
        // Set by hand to act as if the app were in the background; the next test's server() resets
        // it.
        MazdaApplication.isBackground = true;

        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"msgType\":\"10\"}", "账号在其他设备登录");

        // No dialog, but the login state is still cleared.
        assertNull(shadowApp.getNextStartedActivity());
        assertFalse(UserManager.getInstance().getIsLogin());
    }

    @Test
    public void openedNotificationShowsTheMessageDetailsAndMarksItRead() {
        // The same extras go to both broadcasts, as when a notification is shown and then tapped.
        String extra = "{\"msgType\":\"4\",\"id\":\"501\",\"detailId\":\"d501\",\"sendTime\":\"1700000000000\"}";
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", extra, "今天是您的爱车到家一周年纪念日");
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", extra, "今天是您的爱车到家一周年纪念日");
        // shown, then tapped: one message in the message center
        assertEquals(1, AppGatherInfoManager.getInstance().getMessagePush().size());

        Intent started = shadowApp.getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("4", started.getStringExtra("type"));
        assertEquals("d501", started.getStringExtra("detailId"));
        // The extra's value is its own key.
        assertEquals("backFlag", started.getStringExtra("backFlag"));
        // The raw extra JSON is passed through unchanged.
        assertEquals(extra, started.getStringExtra("cn.jpush.android.EXTRA"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Building the details screen makes the app report the message read, which the wait below
        // sees on the server.
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, started).setup().get();
        assertEquals("今天是您的爱车到家一周年纪念日", ((TextView) details.findViewById(R.id.tv_msg)).getText().toString());
        // Store.str reads the field as a string; the loop fails after 30 s if the server never
        // gets the read mark.
        TestSupport.waitUntil(() -> "1".equals(Store.str(message(server, 501), "isRead")));
    }

    @Test
    public void openedNotificationAsksAGuestToLogIn() {
        LoginActivity guest = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Cancelling on the login screen leaves the app without a logged-in user.
        guest.findViewById(R.id.bt_cancel).performClick();
        // The activity started by cancelling is taken off the queue, so it can't satisfy the null
        // check below.
        shadowOf(guest).getNextStartedActivity();

        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"msgType\":\"3\",\"id\":\"12\"}", "保养提醒");

        assertNull(shadowApp.getNextStartedActivity());
        // A guest gets this toast instead of any screen.
        assertEquals("请登录查看消息详情！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openedOtherDeviceNotificationGoesToLogin() {
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"msgType\":\"10\"}", "账号在其他设备登录");

        Intent started = shadowApp.getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("10", started.getStringExtra("type"));
        // Exactly one activity is started for the tap.
        assertNull(shadowApp.getNextStartedActivity());
    }

    /**
     * Linear search of the server's messages by numeric id; null when no message has that id.
     */
    private static JsonObject message(StandInServer server, int id) {
        for (JsonObject m : server.store.list("messages")) {
            if (m.get("id").getAsInt() == id) {
                return m;
            }
        }
        return null;
    }

    /** Sends the broadcast the push service sends for the app's package, and lets it be delivered. */
    private void push(String action, String extraJson, String alert) {
        Intent intent = new Intent(action);
        // Both the category and the package carry the app's package name, as in the push service's
        // own broadcasts.
        intent.addCategory(app.getPackageName());
        intent.setPackage(app.getPackageName());
        intent.putExtra("cn.jpush.android.EXTRA", extraJson);
        intent.putExtra("cn.jpush.android.ALERT", alert);
        app.sendBroadcast(intent);
        // The broadcast is delivered on the main looper, so idling it runs the receiver before
        // push() returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
