package com.dalvofen.operation.imazda;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import cn.jpush.android.api.JPushInterface;
import standin.server.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: the stand-in server and waiting for answers that arrive on the main looper. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * A fresh stand-in server at api.example:8443, seeded from seed.json, and the app's statics made for an earlier
     * test's application started over (all tests share one JVM).
     */
    public static StandInServer server() {
        // All tests share one JVM, so singletons and statics would otherwise still hold an earlier
        // test's application and state.
        try {
            set(UserManager.class, "mInstance", null);
            set(AppGatherInfoManager.class, "mInstance", null);
            set(MazdaApplication.class, "startedCount", 0);
            // Butter Knife lifts a click's debounce by a post that an earlier test may have left unrun
            set(DebouncingOnClickListener.class, "enabled", true);
            MazdaApplication.isCss = false;
            MazdaApplication.isBackground = false;
            MazdaApplication.activityName = "";
            // Activities of earlier tests are dropped so finishing or counting them acts only on
            // this test's screens.
            AcUtils.ACTIVITY_LIST.clear();
            // ToastUtils makes its one toast with null text, which Robolectric's Toast can't take
            ToastUtils.toast = Toast.makeText(RuntimeEnvironment.getApplication(), "", Toast.LENGTH_SHORT);
            // The server starts only after the statics are reset, so nothing of the new app sees
            // old state.
            return StandInServer.start();
        } catch (Exception e) {
            // This wraps the checked reflection errors so the tests need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Makes this test device the one the account last logged in from (no verification code asked). */
    public static void knownDevice(StandInServer s, String phone) {
        // When phoneId matches this device's push registration ID, the login is taken as coming
        // from the known device.
        s.store.accounts.get(phone).addProperty("phoneId", JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()));
    }

    /** Logs in on the login screen (with auto-login ticked if asked) and returns the screen it starts. */
    public static Intent logIn(String phone, String password, boolean autoLogin) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_phoneNum)).setText(phone);
        ((TextView) login.findViewById(R.id.et_pasd)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(autoLogin);
        // The login request goes out through this view's click.
        login.findViewById(R.id.tv_loginTitle).performClick();
        // The login answer is delivered on the main looper, so the next screen starts only after
        // waiting.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // This takes the intent off the queue, so a later getNextStartedActivity sees only what
        // started after it.
        return shadowOf(login).getNextStartedActivity();
    }

    /** The seeded account (13800000001) logged in on the login screen from this device, once the app holds its bearer token. */
    public static void logIn(StandInServer server) {
        knownDevice(server, "13800000001");
        logIn("13800000001", "abc12345", false);
        // The token may be stored after the next screen is started, so callers wait for both.
        waitUntil(() -> !UserManager.getInstance().getToken().isEmpty());
    }

    /** The phone's place as its location service reports it, with the location permission granted. */
    public static void phoneAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted first, or the app's location request would be refused before
        // any fix arrives.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** Runs the main looper until the condition holds; fails after 30 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // This runs everything posted to the main looper, including answers handed over from
            // network threads.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 30 s");
            }
            try {
                // The pause gives the server and network threads time to answer between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void set(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        // The fields are private statics, so set(null, ...) needs the access check lifted.
        field.setAccessible(true);
        field.set(null, value);
    }
}
