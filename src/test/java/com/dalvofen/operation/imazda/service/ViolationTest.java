/*
 * Runs the traffic-violation query from the service tab under Robolectric. openQuery() clicks the
 * tab entry, builds ViolationQueryActivity from the launched intent and waits until its city rules
 * have set the plate prefix. fill() sets plate, VIN and engine number. The tests then check the
 * detail list for a matching car, a failure toast for a wrong VIN, and an immediate refusal for an
 * empty plate. Each test logs in on TestSupport.server() and stops the StandInServer afterwards.
 */
package com.dalvofen.operation.imazda.service;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.feature.service.ViolationDetailActivity;
import com.dalvofen.operation.imazda.feature.service.ViolationQueryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static com.dalvofen.operation.imazda.service.ServiceSteps.click;
import static com.dalvofen.operation.imazda.service.ServiceSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ViolationTest {

    @Before
    public void setUp() {
        // The query goes to the server this login is made on.
        TestSupport.logIn(TestSupport.server());
    }

    @After
    public void tearDown() {
        // Runs after each test, including failing ones.
        StandInServer.stop();
    }

    @Test
    public void theCarsViolationsOpenInTheDetailList() {
        ViolationQueryActivity query = openQuery();
        // These three values are the ones the other tests vary. The second test changes only the
        // VIN.
        fill(query, "A12345", "000001", "123456");
        click(query.findViewById(R.id.tv_queryBtn));
        // peekNextStartedActivity leaves the intent in place, so started(query) below can still
        // take it.
        TestSupport.waitUntil(() -> org.robolectric.Shadows.shadowOf(query).peekNextStartedActivity() != null);
        Intent detail = started(query);
        assertEquals(ViolationDetailActivity.class.getName(), detail.getComponent().getClassName());

        ViolationDetailActivity list = Robolectric.buildActivity(ViolationDetailActivity.class, detail).setup().get();
        ListView rows = list.findViewById(R.id.lv_violation);
        // The adapter holds one row per violation the server returned: two for this car.
        assertEquals(2, rows.getAdapter().getCount());
        // With no view to reuse, getView inflates a fresh row, which is enough to read its texts.
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("机动车违反禁令标志指示的", ((TextView) first.findViewById(R.id.tv_cause)).getText().toString());
        assertEquals("罚款200元", ((TextView) first.findViewById(R.id.tv_fine)).getText().toString());
        // The no-results notice stays hidden when rows exist.
        assertEquals(View.GONE, list.findViewById(R.id.tv_sorry).getVisibility());
    }

    @Test
    public void aVinThatIsNotTheCarsIsRefused() {
        ViolationQueryActivity query = openQuery();
        fill(query, "A12345", "999999", "123456");
        click(query.findViewById(R.id.tv_queryBtn));
        // The failure comes back from the server, so the test waits for its toast instead of
        // asserting at once.
        TestSupport.waitUntil(() -> "查询失败！".equals(ShadowToast.getTextOfLatestToast()));
        // No detail screen is launched on a failed query.
        assertNull(started(query));
    }

    @Test
    public void anEmptyPlateIsRefusedBeforeAnyCall() {
        ViolationQueryActivity query = openQuery();
        fill(query, "", "000001", "123456");
        click(query.findViewById(R.id.tv_queryBtn));
        // The empty plate is refused synchronously, so the toast can be read right after the
        // click.
        assertEquals("请输入车牌号！", ShadowToast.getTextOfLatestToast());
    }

    /** The query screen from the service tab, once the city rules (first: 上海, 沪, VIN and engine asked) are in. */
    private static ViolationQueryActivity openQuery() {
        FragmentActivity tab = ServiceSteps.serviceTab();
        click(tab.findViewById(R.id.service_violation_layout));
        Intent intent = started(tab);
        assertEquals(ViolationQueryActivity.class.getName(), intent.getComponent().getClassName());
        ViolationQueryActivity query = Robolectric.buildActivity(ViolationQueryActivity.class, intent).setup().get();
        // The plate prefix appears only after the city rules have loaded. Tests that fill the form
        // earlier could run before the rules arrive.
        TestSupport.waitUntil(() -> "沪".contentEquals(((TextView) query.findViewById(R.id.tv_plate)).getText()));
        return query;
    }

    /**
     * Sets the three fields only. Submitting is left to the caller.
     */
    private static void fill(ViolationQueryActivity query, String plate, String vin, String engine) {
        ((EditText) query.findViewById(R.id.et_plateNum)).setText(plate);
        ((EditText) query.findViewById(R.id.et_vin)).setText(vin);
        ((EditText) query.findViewById(R.id.et_engine)).setText(engine);
    }
}
