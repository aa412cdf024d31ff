/*
 * Starts the app the way the launcher would and checks where the splash sends it: to login when no
 * user is stored, or to main after an automatic login with the stored user. start() resolves the
 * launcher activity from the manifest, builds it, advances the looper past its delay and returns
 * the first screen it starts.
 */
package com.dalvofen.operation.imazda.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.feature.main.MainActivity;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the manifest's launcher (the splash) opens the login screen, or logs the stored user in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    /** Launches the manifest's launcher activity, lets its delay pass and returns the screen it opens. */
    private Intent start() throws Exception {
        // Uses the package's launch intent instead of naming a class, so the test follows whatever
        // activity the manifest marks as launcher.
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName returns Class<?>, so narrowing it to an Activity class needs an unchecked
        // cast.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // 3200 ms of looper time lets the splash's delayed step run before next() looks for the
        // started screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        Intent reached = Screens.next(splash);
        System.out.println("App start: " + launcher.getSimpleName() + " -> "
                + reached.getComponent().getShortClassName());
        return reached;
    }

    @Test
    public void noStoredUserOpensLogin() throws Exception {
        Screens.assertScreen(LoginActivity.class, start());
    }

    @Test
    public void storedUserWithAutoLoginLogsInAndOpensMain() throws Exception {
        TestSupport.knownDevice(server, Screens.PHONE);
        // Leaves a stored user for the splash to log in with, on a device the server already
        // knows.
        TestSupport.logIn(Screens.PHONE, Screens.PASSWORD, true);

        Screens.assertScreen(MainActivity.class, start());
        // Reaching main is not enough on its own: the login flag must also be set after the
        // splash's login.
        assertTrue(UserManager.getInstance().getIsLogin());
        // the splash's login made a new session: the stored uuid is the server's new one
        assertEquals(server.store.accounts.get(Screens.PHONE).get("token").getAsString(), UserManager.getInstance().getUuid());
    }
}
