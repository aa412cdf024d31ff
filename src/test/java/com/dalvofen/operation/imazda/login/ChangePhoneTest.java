/*
 * Walks through changing the account's phone number. On the first screen the password and a code
 * sent to the old number are entered. On the second screen the new number and a code sent to it
 * are entered, and the app then goes back to login. Afterwards the test checks that the store
 * moves the car to the new number and drops the old account, and that the saved user is cleared.
 * The second test checks that a wrong code on the first screen keeps the user there.
 */
package com.dalvofen.operation.imazda.login;

import android.app.Activity;
import android.content.Intent;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.feature.myinfo.ChangePhoneNum2Activity;
import com.dalvofen.operation.imazda.feature.myinfo.ChangePhoneNumActivity;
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

/** Change the phone number: password and a code to the old number, then a code to the new one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {

    /**
     * Must differ from Screens.PHONE, since the test checks that the old account is removed and
     * the car's owner is set to this number.
     */
    private static final String NEW_PHONE = "13700000003";

    private StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Registers this device for the phone on the server before logging in with the password.
        TestSupport.knownDevice(server, Screens.PHONE);
        TestSupport.logIn(Screens.PHONE, Screens.PASSWORD, true);
    }

    @Test
    public void changePhoneNumber() {
        Intent toOld = Screens.fromMyInfo(R.id.bt_changePhone);
        Screens.assertScreen(ChangePhoneNumActivity.class, toOld);
        Activity old = Robolectric.buildActivity(ChangePhoneNumActivity.class, toOld).setup().get();
        Screens.type(old, R.id.et_inputPasd, Screens.PASSWORD);
        Screens.click(old, R.id.bt_getVerifyCode);
        // texted returns the code the server sent to the given number; the expected toast text is
        // passed with it.
        Screens.type(old, R.id.et_inputVerifyCode, Screens.texted(server, Screens.PHONE, "发送验证码成功！"));
        Screens.click(old, R.id.bt_affirm);
        Intent toNew = Screens.next(old);
        Screens.assertScreen(ChangePhoneNum2Activity.class, toNew);

        Activity next = Robolectric.buildActivity(ChangePhoneNum2Activity.class, toNew).setup().get();
        Screens.type(next, R.id.et_inputNewPhone, NEW_PHONE);
        Screens.click(next, R.id.tv_verifyCode);
        Screens.type(next, R.id.et_inputVerifyCode, Screens.texted(server, NEW_PHONE, "获取验证码成功！"));
        Screens.click(next, R.id.btn_submit);

        // A completed change goes back to the login screen instead of staying logged in.
        Screens.assertScreen(LoginActivity.class, Screens.next(next));
        // The car's owner in the store becomes the new number, and the old account entry is
        // removed.
        assertEquals(NEW_PHONE, server.store.vehicles.get("LVRHDAEJ0KN000001").get("owner").getAsString());
        assertNull(server.store.accounts.get(Screens.PHONE));
        // The saved user becomes the empty string and auto-login is turned off, so the old number
        // cannot sign in again on its own.
        assertEquals("", UserManager.getInstance().getUser());
        assertFalse(UserManager.getInstance().getAutokLogin());
    }

    /** A wrong code to the old number is refused with the code's message and the screen stays. */
    @Test
    public void wrongVerificationCodeRefused() {
        // Built with no intent; the screen works without extras.
        Activity old = Robolectric.buildActivity(ChangePhoneNumActivity.class).setup().get();
        Screens.type(old, R.id.et_inputPasd, Screens.PASSWORD);
        Screens.click(old, R.id.bt_getVerifyCode);
        String code = Screens.texted(server, Screens.PHONE, "发送验证码成功！");
        // Types a code that always differs from the texted one: "1111" if the real code is "0000",
        // otherwise "0000".
        Screens.type(old, R.id.et_inputVerifyCode, code.equals("0000") ? "1111" : "0000");
        Screens.click(old, R.id.bt_affirm);

        Screens.waitToast("验证码错误！");
        // A null next activity shows that the wrong code did not move on to the second screen.
        assertNull(shadowOf(old).getNextStartedActivity());
    }
}
