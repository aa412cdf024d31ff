/*
 * Drives the account screens under Robolectric by typing into fields and clicking through the
 * Screens helpers, then checking the screen each action starts, the latest toast, the UserManager
 * state and the account records StandInServer holds. A server is taken from TestSupport.server()
 * before every test. Tests that must go straight to the main screen first call
 * TestSupport.knownDevice for the phone. The new-device test leaves it out and so meets the
 * verification-code step. TestSupport.logIn returns the intent the login screen starts, which
 * assertScreen compares by class name.
 */
package com.dalvofen.operation.imazda.login;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.base.SplashActivity;
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.feature.main.MainActivity;
import com.dalvofen.operation.imazda.feature.myinfo.SettingActivity;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, the new-device verification code, guest mode and log out. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Set in setUp and read after the UI steps, so the client's stored state can be compared with
     * what the server recorded.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @Test
    public void registeredAccountLandsOnMainAndStoresToken() {
        // Registers this phone's device so the login is not diverted to the verification-code
        // layout.
        TestSupport.knownDevice(server, Screens.PHONE);
        Screens.assertScreen(MainActivity.class, TestSupport.logIn(Screens.PHONE, Screens.PASSWORD, false));

        // The token is polled for because it is stored asynchronously, and a read at once could
        // still see an empty value.
        TestSupport.waitUntil(() -> !UserManager.getInstance().getToken().isEmpty());
        // The stored token must equal the accessToken the server holds for this account, not
        // merely be non-empty.
        assertEquals(server.store.accounts.get(Screens.PHONE).get("accessToken").getAsString(), UserManager.getInstance().getToken());
        assertEquals(Screens.PHONE, UserManager.getInstance().getUser());
        assertEquals("LVRHDAEJ0KN000001", UserManager.getInstance().getVehicleVin());
        assertTrue(UserManager.getInstance().getIsLogin());
    }

    @Test
    public void wrongPasswordShowsToastAndStays() {
        // With the device known, the refusal can only come from the password.
        TestSupport.knownDevice(server, Screens.PHONE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.type(login, R.id.et_phoneNum, Screens.PHONE);
        // Differs from Screens.PASSWORD, so the server rejects the pair.
        Screens.type(login, R.id.et_pasd, "abc99999");
        Screens.click(login, R.id.tv_loginTitle);

        Screens.waitToast("用户名或密码错误，请重新登陆！");
        // No started activity and an activity that is not finishing together show that the login
        // screen stayed put.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(UserManager.getInstance().getIsLogin());
    }

    /** A new device is asked for a texted code; a wrong one is refused with its message, the right one logs in. */
    @Test
    public void newDeviceMustPassVerificationCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.type(login, R.id.et_phoneNum, Screens.PHONE);
        Screens.type(login, R.id.et_pasd, Screens.PASSWORD);
        Screens.click(login, R.id.tv_loginTitle);
        // Without knownDevice the server's answer shows the verification layout instead of opening
        // main, and the wait covers that asynchronous answer.
        TestSupport.waitUntil(() -> login.findViewById(R.id.layout_verify).getVisibility() == View.VISIBLE);

        Screens.click(login, R.id.bt_getVerifyCode);
        // Waits for both the recorded code and the sent toast, so the code read is the one just
        // requested.
        String code = Screens.texted(server, Screens.PHONE, "获取验证码成功！");
        // Picks a code that cannot match: 1111 when the real code is 0000, otherwise 0000.
        Screens.type(login, R.id.et_verifyCode, code.equals("0000") ? "1111" : "0000");
        Screens.click(login, R.id.tv_loginTitle);
        Screens.waitToast("验证码错误！");
        assertNull(shadowOf(login).getNextStartedActivity());

        // Phone and password typed earlier are still in their fields, so only the code is replaced
        // before retrying.
        Screens.type(login, R.id.et_verifyCode, code);
        Screens.click(login, R.id.tv_loginTitle);
        Screens.assertScreen(MainActivity.class, Screens.next(login));
    }

    /** The splash's auto-login from another device opens the login screen asking for a code. */
    @Test
    public void autoLoginFromAnotherDeviceAsksForCode() {
        TestSupport.knownDevice(server, Screens.PHONE);
        // Leaves a stored user behind for the splash to log in again.
        TestSupport.logIn(Screens.PHONE, Screens.PASSWORD, true);
        // Changes the device the server has on file after that login, so the splash's login counts
        // as coming from another device.
        server.store.accounts.get(Screens.PHONE).addProperty("phoneId", "another-device");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper by 3200 ms so that the splash's delayed step runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));

        Intent toLogin = Screens.next(splash);
        Screens.assertScreen(LoginActivity.class, toLogin);
        assertEquals("999", toLogin.getStringExtra("isAothFailed"));
        // The login screen is built from the splash's own intent, so the verify layout must come
        // from that intent's extras.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_verify).getVisibility());
    }

    @Test
    public void guestModeOpensMainWithoutLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Guest mode: the cancel button opens main with no login.
        Screens.click(login, R.id.bt_cancel);

        Screens.assertScreen(MainActivity.class, Screens.next(login));
        assertTrue(MazdaApplication.isCss);
        assertFalse(UserManager.getInstance().getIsLogin());
    }

    @Test
    public void logoutFromSettingsClearsLoginAndReturnsToLogin() {
        TestSupport.knownDevice(server, Screens.PHONE);
        TestSupport.logIn(Screens.PHONE, Screens.PASSWORD, true);
        // Builds a new MainActivity, opens its My-info tab and taps the settings row.
        Intent toSetting = Screens.fromMyInfo(R.id.bt_setting);
        Screens.assertScreen(SettingActivity.class, toSetting);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, toSetting).setup().get();
        Screens.click(setting, R.id.btn_logout);

        Intent next = Screens.next(setting);
        Screens.assertScreen(LoginActivity.class, next);
        // Logout must clear the local login flag, the auto-login flag and the server's loggedIn
        // flag.
        assertFalse(UserManager.getInstance().getIsLogin());
        assertFalse(UserManager.getInstance().getAutokLogin());
        assertFalse(server.store.accounts.get(Screens.PHONE).get("loggedIn").getAsBoolean());

        // logging in again opens the main screen with the car (the cleared car place is no cached place)
        Intent main = TestSupport.logIn(Screens.PHONE, Screens.PASSWORD, false);
        // The main screen is built from the intent the second login started.
        TextView mile = Robolectric.buildActivity(MainActivity.class, main).setup().get().findViewById(R.id.tv_mile);
        // Polls because the mileage arrives asynchronously; 12000 is what the server returns for
        // this car.
        TestSupport.waitUntil(() -> "12000".contentEquals(mile.getText()));
    }
}
