/*
 * Feeds raw server answers to BaseProtocol.verifyCode through a LogoutProtocol instance and checks
 * which ones it passes on (true) and which it stops (false). Stopped answers are checked for their
 * side effect: a toast with a fixed or server-given message, or a MessageDialog started from the
 * application context.
 */
package com.dalvofen.operation.imazda.login;

import android.content.Context;
import android.content.Intent;

import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.http.Protocol.LogoutProtocol;
import com.dalvofen.operation.imazda.widget.dialog.MessageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** BaseProtocol.verifyCode: which answers go on to the screen, and what the others show. */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeTest {

    @Test
    public void verifyCodeBranches() {
        // Called only for its setup, and the returned server is not used.
        TestSupport.server();
        Context app = RuntimeEnvironment.getApplication();
        LogoutProtocol protocol = new LogoutProtocol();

        assertTrue(protocol.verifyCode(app, "{\"respCode\":0,\"respMsg\":\"success\"}"));
        // codes it does not list (e.g. wrong password) go on for the screen to handle
        assertTrue(protocol.verifyCode(app, "{\"respCode\":11003}"));
        // An OAuth-style token answer without respCode is passed on.
        assertTrue(protocol.verifyCode(app, "{\"access_token\":\"t\",\"expires_in\":7200}"));

        assertFalse(protocol.verifyCode(app, "{\"respCode\":11024}"));
        assertEquals("验证码错误！", ShadowToast.getTextOfLatestToast());
        assertFalse(protocol.verifyCode(app, "{\"respCode\":11023}"));
        assertEquals("验证码超时，请重新获取！", ShadowToast.getTextOfLatestToast());
        // For an error answer the toast shows the server's error_description text.
        assertFalse(protocol.verifyCode(app, "{\"error\":\"invalid_grant\",\"error_description\":\"请先登录\"}"));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Text that is not JSON is stopped.
        assertFalse(protocol.verifyCode(app, "respCode?"));

        assertFalse(protocol.verifyCode(app, "{\"respCode\":10001}"));
        // The dialog is started from the application context, so it is read from the application's
        // shadow rather than from an activity.
        Intent dialog = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageDialog.class.getName(), dialog.getComponent().getClassName());
        assertEquals("10", dialog.getStringExtra("type"));
    }
}
