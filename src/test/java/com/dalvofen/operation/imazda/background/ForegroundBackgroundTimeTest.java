/*
 * Builds SplashActivity through Robolectric's lifecycle controller, takes the service intent it
 * started, and runs MyService with that intent. It then pauses and stops the splash, followed by
 * restarting and resuming it, to act out leaving and returning to the app. It checks that
 * AppGatherInfoManager ends up holding one timestamp for each switch, with the return no earlier
 * than the leave.
 */
package com.dalvofen.operation.imazda.background;

import android.content.Intent;

import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.base.SplashActivity;
import com.dalvofen.operation.imazda.service.MyService;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service the start screen starts records when the app leaves and re-enters the foreground. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundBackgroundTimeTest {

    @Before
    public void setUp() throws Exception {
        // Clears the cached singletons so AppGatherInfoManager.getInstance() below is built afresh
        // for this test.
        TestSupport.server();
    }

    @Test
    public void backgroundAndForegroundTimesAreStoredForTheUsageUpload() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Robolectric only records started services, so the service is created and started by hand
        // from this intent.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyService.class.getName(), service.getComponent().getClassName());
        // Flags 0 and start id 1, as for a first start.
        Robolectric.buildService(MyService.class, service).create().startCommand(0, 1);
        AppGatherInfoManager store = AppGatherInfoManager.getInstance();

        splash.pause().stop();                      // home key: the app goes to the background
        // Waits while idling the main looper, because the time is stored only after the stop has
        // been dispatched.
        TestSupport.waitUntil(() -> store.getSwitchchoverBackDate().size() == 1);
        splash.restart().resume();                  // back to the app
        TestSupport.waitUntil(() -> store.getSwitchoverFrontDate().size() == 1);

        List<String> back = store.getSwitchchoverBackDate();
        List<String> front = store.getSwitchoverFrontDate();
        assertEquals(1, back.size());
        // Must be fixed-width yyyy-MM-dd HH:mm:ss for the string comparison below to follow time
        // order.
        assertTrue(back.get(0), back.get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // Equal is allowed because both switches can fall within the same second.
        assertTrue(front.get(0) + " after " + back.get(0), front.get(0).compareTo(back.get(0)) >= 0);
    }
}
