/*
 * Shows that a plain notice in MessageDialog closes without side effects. The dialog is built from
 * an intent carrying a non-"10" type and a message. The test clicks confirm, then checks that the
 * user is still logged in, that nothing was started and that the dialog is finishing.
 */
package com.dalvofen.operation.imazda.utils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.dialog.MessageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message dialog: a notice other than the other-device login (type "10", see PushReceiverTest) only closes. */
@RunWith(RobolectricTestRunner.class)
public class MessageDialogTest {

    @Test
    public void otherNoticesOnlyClose() {
        // Logging in first means the check below can show that confirming did not log the user
        // out.
        TestSupport.logIn(TestSupport.server());
        // Type "0" is any type other than the other-device login, so confirming should only close
        // the dialog.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDialog.class)
                .putExtra("type", "0").putExtra("msg", "车辆故障");
        MessageDialog dialog = Robolectric.buildActivity(MessageDialog.class, intent).setup().get();

        // Clicked directly, without idling the looper. The assertions need only what the click
        // does synchronously.
        dialog.findViewById(R.id.tv_confirm).performClick();

        assertTrue(UserManager.getInstance().getIsLogin());
        // No screen is started, for example no login page.
        assertTrue(shadowOf(dialog).getNextStartedActivity() == null);
        // The dialog finishes itself on confirm.
        assertTrue(dialog.isFinishing());
    }
}
