/*
 * Covers both ways a password changes: a reset through a texted code from the forgotten-password
 * screen, and a change from the My-info tab that needs the old password. Each flow ends by logging
 * in with the new password, which proves the server accepted it. Every test starts from a server
 * on which the phone's device is already known, so these logins go straight to the main screen.
 */
package com.dalvofen.operation.imazda.login;

import android.app.Activity;
import android.content.Intent;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.feature.login.ForgetPasdActivity;
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.feature.main.MainActivity;
import com.dalvofen.operation.imazda.feature.myinfo.ChangePasdActivity;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Forgotten password (reset by texted code) and changed password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Known device for every test here, so the closing logins skip the code step.
        TestSupport.knownDevice(server, Screens.PHONE);
    }

    @Test
    public void resetForgottenPasswordThenLogInWithIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This button on the login screen opens the forgotten-password screen.
        Screens.click(login, R.id.bt_backLogin);
        Intent toForget = Screens.next(login);
        Screens.assertScreen(ForgetPasdActivity.class, toForget);
        Activity forget = Robolectric.buildActivity(ForgetPasdActivity.class, toForget).setup().get();

        Screens.type(forget, R.id.et_phoneNum, Screens.PHONE);
        Screens.click(forget, R.id.bt_getVerifyCode);
        // Screens.texted waits for the code and its sent toast before the code is typed.
        Screens.type(forget, R.id.et_verifyCode, Screens.texted(server, Screens.PHONE, "获取验证码成功！"));
        Screens.type(forget, R.id.et_setPasd, "new12345");
        // The new password and its confirmation match, so the form is sent.
        Screens.type(forget, R.id.et_affirmPasd, "new12345");
        Screens.click(forget, R.id.bt_submit);

        Screens.assertScreen(LoginActivity.class, Screens.next(forget));
        // Logging in with the new password proves the server stored it.
        Screens.assertScreen(MainActivity.class, TestSupport.logIn(Screens.PHONE, "new12345", false));
    }

    @Test
    public void changePassword() {
        // A logged-in user is needed for the My-info tab and the change screen.
        TestSupport.logIn(Screens.PHONE, Screens.PASSWORD, false);
        Intent toChange = Screens.fromMyInfo(R.id.bt_changePasd);
        Screens.assertScreen(ChangePasdActivity.class, toChange);
        Activity change = Robolectric.buildActivity(ChangePasdActivity.class, toChange).setup().get();

        // A wrong old password is refused with a toast, and no screen is started.
        Screens.type(change, R.id.et_oldPasd, "wrong123");
        Screens.type(change, R.id.et_newPasd, "abc67890");
        Screens.type(change, R.id.et_affirmPasd, "abc67890");
        Screens.click(change, R.id.bt_changePasd);
        Screens.waitToast("原密码错误！");
        assertNull(shadowOf(change).getNextStartedActivity());

        // Only the old password is retyped, since the new and confirm fields keep their values.
        Screens.type(change, R.id.et_oldPasd, Screens.PASSWORD);
        Screens.click(change, R.id.bt_changePasd);
        Screens.assertScreen(LoginActivity.class, Screens.next(change));
        // After the change the new password is saved locally but the login flag is cleared, so the
        // user has to log in again.
        assertEquals("abc67890", UserManager.getInstance().getPassword());
        assertFalse(UserManager.getInstance().getIsLogin());
        Screens.assertScreen(MainActivity.class, TestSupport.logIn(Screens.PHONE, "abc67890", false));
    }
}
