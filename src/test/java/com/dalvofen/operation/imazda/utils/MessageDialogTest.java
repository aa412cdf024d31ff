package com.dalvofen.operation.imazda.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.dialog.MessageDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notice shown when the account was logged in on another device (type "10"). */
@RunWith(RobolectricTestRunner.class)
public class MessageDialogTest {

    /** UserManager is process-wide: leave no login behind for the next test. */
    @After
    public void forgetLogin() {
        UserManager.getInstance().clear();
    }

    @Test
    public void otherDeviceLoginEndsTheLocalLoginAndLeadsToLogin() {
        UserManager.getInstance().saveIsLogin(true);
        UserManager.getInstance().saveAutokLogin(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDialog.class)
                .putExtra("type", "10").putExtra("msg", "您的账号在其他设备登录！");
        MessageDialog dialog = Robolectric.buildActivity(MessageDialog.class, intent).setup().get();
        assertEquals("您的账号在其他设备登录！",
                ((TextView) dialog.findViewById(R.id.dialog_tv_message)).getText().toString());

        dialog.findViewById(R.id.tv_confirm).performClick();

        assertFalse(UserManager.getInstance().getIsLogin());
        assertFalse(UserManager.getInstance().getAutokLogin());
        Intent next = shadowOf(dialog).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void otherNoticesOnlyClose() {
        UserManager.getInstance().saveIsLogin(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDialog.class)
                .putExtra("type", "0").putExtra("msg", "车辆故障");
        MessageDialog dialog = Robolectric.buildActivity(MessageDialog.class, intent).setup().get();

        dialog.findViewById(R.id.tv_confirm).performClick();

        assertTrue(UserManager.getInstance().getIsLogin());
        assertTrue(shadowOf(dialog).getNextStartedActivity() == null);
        assertTrue(dialog.isFinishing());
    }
}
