/*
 * Robolectric tests for the remote-control screen, run against the server that
 * TestSupport.server() returns. Each test logs in first and takes the car's record from the server
 * store by HomeLogin.VIN. The screens' effects are checked in that record and in the toasts,
 * dialogs and state text. pollUntil advances the main looper in 2-second steps, so the screen's
 * delayed status queries run until the expected state appears. The server is stopped after every
 * test.
 */
package com.dalvofen.operation.imazda.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.feature.home.VehicleControlActivity;
import com.dalvofen.operation.imazda.feature.main.MainActivity;
import com.dalvofen.operation.imazda.widget.dialog.CustomProgressDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.StandInServer;

import static com.dalvofen.operation.imazda.TestSupport.server;
import static com.dalvofen.operation.imazda.TestSupport.waitUntil;
import static com.dalvofen.operation.imazda.home.HomeLogin.click;
import static com.dalvofen.operation.imazda.home.HomeLogin.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Remote control with the PIN, and the order's status polled until the car has done it. */
@RunWith(RobolectricTestRunner.class)
public class VehicleControlTest {
    private StandInServer server;
    /**
     * The record is read from the store, so the assertions see the fields the server changes for a
     * command; changing it before a screen opens (as with isObd) changes what the server answers.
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

    /** Polls as the screen does: every 2 s until the condition holds. */
    private static void pollUntil(java.util.function.BooleanSupplier done) {
        waitUntil(() -> {
            // idleFor moves Robolectric's clock on 2 s and runs the main-thread tasks due in that
            // time, which includes the next status query; waitUntil repeats the round until the
            // condition holds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return done.getAsBoolean();
        });
    }

    @Test
    public void homeOpensControlAndUnlockWithThePinReachesTheCar() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        click(view(home, R.id.bt_vehicleControl));
        // OBD installed and PIN set: the control screen opens
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(VehicleControlActivity.class.getName(), next.getComponent().getClassName());

        // Built from the captured intent, so whatever the home screen put in it reaches the
        // control screen.
        VehicleControlActivity a = Robolectric.buildActivity(VehicleControlActivity.class, next).setup().get();
        click(view(a, R.id.img_openCloseWindow));
        HomeLogin.typePin(a, R.id.keyboard, HomeLogin.PIN);
        TextView state = view(a, R.id.tv_state);
        // The state text names the unlock once the polled status reports it; only after that is
        // the text checked for success and the record for lockStatus "1" and lastInstruction
        // "door-control".
        pollUntil(() -> state.getText().toString().contains("车辆开锁"));
        assertTrue(state.getText().toString().contains("成功"));
        assertEquals("1", car.get("lockStatus").getAsString());
        assertEquals("door-control", car.get("lastInstruction").getAsString());
    }

    @Test
    public void wrongPinIsRefused() {
        VehicleControlActivity a = Robolectric.setupActivity(VehicleControlActivity.class);
        click(view(a, R.id.img_refresh));
        // A PIN other than HomeLogin.PIN: the toast appears, no order is stored and the state text
        // stays empty.
        HomeLogin.typePin(a, R.id.keyboard, "9999");
        waitUntil(() -> "PIN码错误！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store.list("orders").isEmpty());
        assertEquals("", ((TextView) view(a, R.id.tv_state)).getText().toString());
    }

    @Test
    public void engineStartSendsTheChosenRunTime() {
        VehicleControlActivity a = Robolectric.setupActivity(VehicleControlActivity.class);
        click(view(a, R.id.bt_engine));
        HomeLogin.typePin(a, R.id.keyboard, HomeLogin.PIN);
        // After the PIN, a dialog for the engine's run time appears; pressing bt_send without
        // changing the choice sends 5 minutes, as the engineMinutes check shows.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_send));
        TextView state = view(a, R.id.tv_state);
        pollUntil(() -> state.getText().toString().contains("发动机开启"));
        assertEquals("1", car.get("engineStatus").getAsString());
        assertEquals("5", car.get("engineMinutes").getAsString());
    }

    /** A status query the server answers with an error ends the wait: the progress dialog closes. */
    @Test
    public void aFailedStatusQueryClosesTheProgressDialog() {
        // Only the status query is answered with a 500 error, so the command itself is still sent
        // and the failure shows up during polling.
        server.route("remoteControl/getInstructionPerformStatus", call -> StandInServer.reply(500, "服务异常", null));
        VehicleControlActivity a = Robolectric.setupActivity(VehicleControlActivity.class);
        click(view(a, R.id.img_openCloseWindow));
        HomeLogin.typePin(a, R.id.keyboard, HomeLogin.PIN);
        waitUntil(() -> "服务器连接超时，请稍候再试…".equals(ShadowToast.getTextOfLatestToast()));
        // Every dialog shown so far is checked, so no CustomProgressDialog may still be open.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof CustomProgressDialog && d.isShowing());
        }
    }

    /** The PIN dialog shown when the screen is re-created closes with it; asked again, it works. */
    @Test
    public void thePinDialogClosesWhenTheScreenIsRecreated() {
        // The PIN dialog is opened first and the screen then re-created with it open; idling the
        // main looper lets the pending fragment work finish before the check.
        ActivityController<VehicleControlActivity> screen = Robolectric.buildActivity(VehicleControlActivity.class).setup();
        click(view(screen.get(), R.id.img_openCloseWindow));
        VehicleControlActivity a = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a.getSupportFragmentManager().findFragmentByTag("NiceDialog"));
        click(view(a, R.id.img_openCloseWindow));
        HomeLogin.typePin(a, R.id.keyboard, HomeLogin.PIN);
        // Asked again after re-creation, the PIN dialog works: an order reaches the server.
        waitUntil(() -> !server.store.list("orders").isEmpty());
    }

    @Test
    public void carWithoutObdGetsNoControl() {
        // Set before the home screen opens, so its check sees a car without OBD.
        car.addProperty("isObd", "0");
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        click(view(home, R.id.bt_vehicleControl));
        waitUntil(() -> "未安装OBD,请联系4S店！".equals(ShadowToast.getTextOfLatestToast()));
        // Only the toast appears; no screen is started.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
}
