/*
 * Books an upkeep through the booking form under Robolectric and checks what reaches the server's
 * store. open() waits until the upkeep screen launches SysUpkeepActivity with a non-empty dealer
 * list. The test then fills name and phone, picks a time on the dialog's wheels and a type from
 * the popup, and commits. wheels() and tapBelowCentre() find and move the WheelViews inside the
 * time dialog.
 */
package com.dalvofen.operation.imazda.service;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.feature.home.UpkeepActivity;
import com.dalvofen.operation.imazda.feature.service.SysUpkeepActivity;
import com.dalvofen.operation.imazda.widget.picker.WheelView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;
import standin.server.Store;

import static com.dalvofen.operation.imazda.service.ServiceSteps.click;
import static com.dalvofen.operation.imazda.service.ServiceSteps.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SysUpkeepTest {
    /**
     * Kept so tests can read server.store after a commit. setUp assigns it before logging in.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        TestSupport.logIn(server);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void anUpkeepIsBookedAtMyDealer() {
        // The form comes with the first of my dealers preselected, which is the dealer code the
        // stored order is checked against.
        SysUpkeepActivity form = open();
        ((EditText) form.findViewById(R.id.et_name)).setText("张伟");
        ((EditText) form.findViewById(R.id.et_phoneNum)).setText("13800000001");

        // Tapping the time row shows a dialog, and ShadowDialog hands back the latest one shown.
        click(form.findViewById(R.id.layout_selectTime));
        Dialog picker = ShadowDialog.getLatestDialog();
        // the month wheel is the second wheel: a tap below its centre picks next month
        WheelView month = wheels(picker.getWindow().getDecorView(), new ArrayList<>()).get(1);
        tapBelowCentre(month);
        // withText returns null when no view shows that exact text, so a changed button label
        // fails here as a NullPointerException inside click.
        click(withText(picker.getWindow().getDecorView(), "确定"));
        // The chosen time is expected on a whole hour, so only the ending is checked; the date
        // part depends on the current month.
        assertTrue(((TextView) form.findViewById(R.id.tv_time)).getText().toString().endsWith(":00"));

        click(form.findViewById(R.id.layout_selectType));
        // The type list opens as a popup window registered with the application's shadow, not as a
        // dialog.
        click(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_baoyang));
        assertEquals("保养", ((TextView) form.findViewById(R.id.tv_type)).getText().toString());

        // The form finishes on a successful commit. Waiting for that comes before the toast and
        // the store are read.
        click(form.findViewById(R.id.tv_commit));
        TestSupport.waitUntil(form::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        JsonObject order = server.store.list("upkeepOrders").get(0);
        // The order carries the preselected dealer's code, and type "1" for the upkeep type picked
        // above.
        assertEquals("SH002", Store.str(order, "dealerCode"));
        assertEquals("1", Store.str(order, "type"));
    }

    @Test
    public void aBookingWithoutANameIsRefused() {
        SysUpkeepActivity form = open();
        ((EditText) form.findViewById(R.id.et_phoneNum)).setText("13800000001");
        // Only the phone number is set, so the name check refuses the commit straight away, with
        // no wait.
        click(form.findViewById(R.id.tv_commit));
        assertEquals("请输入姓名！", ShadowToast.getTextOfLatestToast());
        // The empty order list shows the refusal happened before anything was sent.
        assertTrue(server.store.list("upkeepOrders").isEmpty());
    }

    /** The booking form as the upkeep screen opens it once my dealers are in (the first one preselected). */
    private static SysUpkeepActivity open() {
        // setup() brings the upkeep screen to resumed, so its buttons respond and its dealer query
        // can start.
        UpkeepActivity upkeep = Robolectric.buildActivity(UpkeepActivity.class).setup().get();
        // A one-element array gives the lambda below somewhere to write, since it cannot assign a
        // local.
        Intent[] intent = new Intent[1];
        TestSupport.waitUntil(() -> {
            // The click is repeated on every try, because each click can launch the form with
            // whatever dealer list is loaded at that moment. A try counts only when the "bean"
            // extra is a non-empty list.
            click(upkeep.findViewById(R.id.btn_sys));
            intent[0] = ServiceSteps.started(upkeep);
            return intent[0] != null && !((List<?>) intent[0].getSerializableExtra("bean")).isEmpty();
        });
        assertEquals(SysUpkeepActivity.class.getName(), intent[0].getComponent().getClassName());
        // Built from the accepted intent, so the form receives that dealer list.
        return Robolectric.buildActivity(SysUpkeepActivity.class, intent[0]).setup().get();
    }

    /**
     * Walks the tree depth first and adds the wheels in view order, which is why index 1 is the
     * second wheel met.
     */
    private static List<WheelView> wheels(View root, List<WheelView> found) {
        if (root instanceof WheelView) found.add((WheelView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) wheels(((ViewGroup) root).getChildAt(i), found);
        }
        return found;
    }

    private static void tapBelowCentre(WheelView wheel) {
        // The tap lands one fifth of the height below the centre. For example, a height of 200
        // gives 100 + 40 = 140.
        float y = wheel.getHeight() / 2f + wheel.getHeight() / 5f;
        // A down and an up at the same point with no move in between form a tap. x is 10 px from
        // the wheel's left edge.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
    }
}
