/*
 * Tests the service calendar: adding a schedule for tomorrow, seeing it listed and its day marked,
 * editing its title, deleting it, and refusing a schedule on a past day. setUp gives each test a
 * newly logged-in server, and tearDown stops it. openCalendar reaches the calendar through the
 * service tab. day pages the calendar to the target date's month and finds the cell by its day
 * number, and titles reads the schedule titles from whatever the list's adapter holds. The
 * calendar's controller is kept so that pause then resume can make it reload after a form closes.
 */
package com.dalvofen.operation.imazda.service;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.bean.ScheduleListBean;
import com.dalvofen.operation.imazda.feature.service.AddScheduleActivity;
import com.dalvofen.operation.imazda.feature.service.CalendarActivity;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshMenuView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import standin.server.StandInServer;

import static com.dalvofen.operation.imazda.service.ServiceSteps.click;
import static com.dalvofen.operation.imazda.service.ServiceSteps.started;
import static com.dalvofen.operation.imazda.service.ServiceSteps.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @Before
    public void setUp() {
        // Runs before each test, so every test starts logged in against its own server.
        TestSupport.logIn(TestSupport.server());
    }

    @After
    public void tearDown() {
        // Stops the server after each test so the next one starts fresh.
        StandInServer.stop();
    }

    @Test
    public void scheduleIsAddedShownEditedAndDeleted() {
        ActivityController<CalendarActivity> calendar = openCalendar();
        CalendarActivity screen = calendar.get();
        // Tomorrow is chosen so the add is allowed. The cell is kept so its background can be
        // checked after the reload.
        TextView tomorrow = day(screen, 1);
        click(tomorrow);
        click(screen.findViewById(R.id.add));
        Intent add = started(screen);
        assertEquals(AddScheduleActivity.class.getName(), add.getComponent().getClassName());

        AddScheduleActivity form = Robolectric.buildActivity(AddScheduleActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.tv_scheduleTitle)).setText("送车保养");
        click(form.findViewById(R.id.layout_hint));
        // Confirms the remind dialog without changing anything; the resulting text is checked on
        // the next line.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_app_quit_confirm));
        assertEquals("一次", ((TextView) form.findViewById(R.id.tv_remind)).getText().toString());
        click(form.findViewById(R.id.btn_submit));
        // The form finishing shows that the submit reply has arrived, and only then is the toast
        // checked.
        TestSupport.waitUntil(form::isFinishing);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());

        // No result is delivered to the calendar, so pause then resume is what makes it reload its
        // list.
        calendar.pause().resume();
        TestSupport.waitUntil(() -> titles(screen).size() == 1);
        assertEquals("送车保养", titles(screen).get(0));
        // the day of the schedule is marked in red on the calendar
        assertEquals(0xFFC40304, ((ColorDrawable) tomorrow.getBackground()).getColor());

        // Passing a null view is enough to reach the item-click handler. It starts the form with
        // "type" set to 1, whereas the default 0 below would mean the extra was missing.
        list(screen).performItemClick(null, 0, 0);
        Intent edit = started(screen);
        assertEquals(1, edit.getIntExtra("type", 0));
        AddScheduleActivity editForm = Robolectric.buildActivity(AddScheduleActivity.class, edit).setup().get();
        EditText title = editForm.findViewById(R.id.tv_scheduleTitle);
        assertEquals("送车保养", title.getText().toString());
        assertEquals("一次", ((TextView) editForm.findViewById(R.id.tv_remind)).getText().toString());
        title.setText("取车");
        click(editForm.findViewById(R.id.btn_submit));
        TestSupport.waitUntil(editForm::isFinishing);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        calendar.pause().resume();
        // contains is checked rather than a size, so the edited title is found whatever other rows
        // the adapter holds.
        TestSupport.waitUntil(() -> titles(screen).contains("取车"));

        ListView rows = list(screen);
        // A ListView creates its row views only on layout, so it is measured and laid out at 1080
        // by 1920 first. withText can then find the delete button among its children.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        click(withText(rows, "删除"));
        TestSupport.waitUntil(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The list reloads after the delete reply and must end with no schedule rows.
        TestSupport.waitUntil(() -> titles(screen).isEmpty());
    }

    @Test
    public void aPastDayCannotTakeASchedule() {
        CalendarActivity screen = openCalendar().get();
        click(day(screen, -1));
        click(screen.findViewById(R.id.add));
        assertEquals("请勿选择已过日期！", ShadowToast.getTextOfLatestToast());
        // Nothing may start: the refusal happens on the add click before any screen is launched.
        assertNull(started(screen));
    }

    private static ActivityController<CalendarActivity> openCalendar() {
        FragmentActivity tab = ServiceSteps.serviceTab();
        click(tab.findViewById(R.id.service_calendar_layout));
        Intent intent = started(tab);
        assertEquals(CalendarActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CalendarActivity> controller = Robolectric.buildActivity(CalendarActivity.class, intent).setup();
        // The wait ends on either a toast or a set adapter, so a load that ends in a toast stops
        // the wait instead of letting it time out.
        TestSupport.waitUntil(() -> ShadowToast.shownToastCount() > 0 || list(controller.get()).getAdapter() != null);
        return controller;
    }

    /** The calendar's cell for today plus offset days, paging the calendar (shown at this month) to its month. */
    private static TextView day(CalendarActivity screen, int offset) {
        Calendar now = Calendar.getInstance();
        Calendar wanted = Calendar.getInstance();
        wanted.add(Calendar.DAY_OF_MONTH, offset);
        // For example, on Jan 31 an offset of 1 gives Feb 1, whose month is greater, so the
        // calendar pages forward once. On Dec 31 the month drops from 11 to 0 but the year grows,
        // and the OR still takes the forward branch.
        if (wanted.get(Calendar.MONTH) > now.get(Calendar.MONTH) || wanted.get(Calendar.YEAR) > now.get(Calendar.YEAR)) {
            click(screen.findViewById(R.id.next));
        } else if (wanted.get(Calendar.MONTH) < now.get(Calendar.MONTH) || wanted.get(Calendar.YEAR) < now.get(Calendar.YEAR)) {
            click(screen.findViewById(R.id.previous));
        }
        // withText returns the first TextView under the calendar view whose text is the day
        // number; the assert below fails the test if there is none.
        TextView cell = withText(screen.findViewById(R.id.calendarView), String.valueOf(wanted.get(Calendar.DAY_OF_MONTH)));
        assertTrue(cell != null);
        return cell;
    }

    private static ListView list(CalendarActivity screen) {
        return ((PullToRefreshMenuView) screen.findViewById(R.id.lv_refresh)).getRefreshableView();
    }

    private static List<String> titles(CalendarActivity screen) {
        List<String> titles = new ArrayList<>();
        ListAdapter adapter = list(screen).getAdapter();
        // A missing adapter ends the loop at once and yields an empty list.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Rows of other types are skipped, so only schedule entries count as titles.
            if (adapter.getItem(i) instanceof ScheduleListBean.DataLists) {
                titles.add(((ScheduleListBean.DataLists) adapter.getItem(i)).title);
            }
        }
        return titles;
    }
}
