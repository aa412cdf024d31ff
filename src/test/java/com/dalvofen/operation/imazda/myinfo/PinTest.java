/*
 * Covers the PIN lifecycle from the my-info tab: setting a PIN when the account has none, changing
 * it on the PIN screen, and resetting it with the login password. A second test covers a change
 * the server refuses. Each step types three fields through type, submits, waits for the screen's
 * toast, then reads the account's "pin" straight from the server store. The first test's steps
 * share one server and must run in order, because the old PIN typed at each step is the one the
 * step before it stored.
 */
package com.dalvofen.operation.imazda.myinfo;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.feature.main.MyInfoFragment;
import com.dalvofen.operation.imazda.feature.myinfo.ChangePinCodeActivity;
import com.dalvofen.operation.imazda.feature.myinfo.ForgetPinActivity;
import com.dalvofen.operation.imazda.feature.myinfo.SetPinCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.Store;

import static com.dalvofen.operation.imazda.TestSupport.waitUntil;
import static com.dalvofen.operation.imazda.myinfo.MyInfoSession.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PinTest {

    /** Types each value into the view of the same place in ids. */
    private static void type(Activity a, int[] ids, String... values) {
        // The loop is driven by ids, so values needs at least as many entries as ids; any extra
        // values are ignored. Each use here passes three of each.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) a.findViewById(ids[i])).setText(values[i]);
        }
    }

    /**
     * Field order for the set and reset screens: the login password first, then the new PIN and
     * its repeat.
     */
    private static final int[] FORGOTTEN = {R.id.et_inputPasd, R.id.et_inputPinCode, R.id.et_affirmPinCode};
    /**
     * Field order for the change screen: the old PIN, the new PIN and its repeat.
     */
    private static final int[] CHANGE = {R.id.et_oldPinCode, R.id.et_newPinCode, R.id.et_affirmPinCode};

    /**
     * Reads the live store on every call, so it reflects the latest write the app made through the
     * server.
     */
    private static String pin(StandInServer server) {
        return Store.str(server.store.accounts.get(MyInfoSession.PHONE), "pin");
    }

    @Test
    public void setChangeAndResetPin() {
        StandInServer server = MyInfoSession.login();
        // Removing "pin" from the seeded account sends the tab down its no-PIN path: a prompt
        // dialog whose confirm starts ForgetPinActivity.
        server.store.accounts.get(MyInfoSession.PHONE).remove("pin");
        MyInfoFragment tab = MyInfoSession.openMyInfoTab();
        Activity main = tab.getActivity();

        // no PIN yet: the prompt leads to setting one
        click(tab.getView().findViewById(R.id.bt_pinCodeSet));
        // Only confirming the prompt starts the set screen, so getNextStartedActivity on the next
        // line relies on this click.
        click(MyInfoSession.dialogView(R.id.tv_affirm));
        Intent toSet = shadowOf(main).getNextStartedActivity();
        ForgetPinActivity set = Robolectric.buildActivity(ForgetPinActivity.class, toSet).setup().get();
        type(set, FORGOTTEN, "abc12345", "2468", "2468");
        click(set.findViewById(R.id.bt_submit_Pin_code));
        waitUntil(() -> "PIN码设置成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2468", pin(server));

        // with a PIN the same entry opens the PIN screen: change it
        click(tab.getView().findViewById(R.id.bt_pinCodeSet));
        // With a PIN stored, the same button starts SetPinCodeActivity directly and shows no
        // dialog.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        SetPinCodeActivity pinScreen = Robolectric.buildActivity(SetPinCodeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        click(pinScreen.findViewById(R.id.tv_hexiao));
        ChangePinCodeActivity change = Robolectric.buildActivity(ChangePinCodeActivity.class,
                shadowOf(pinScreen).getNextStartedActivity()).setup().get();
        // The old PIN 2468 must match the one set above; otherwise the server refuses it, as the
        // second test shows.
        type(change, CHANGE, "2468", "1357", "1357");
        click(change.findViewById(R.id.bt_affirm));
        waitUntil(() -> "PIN码修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1357", pin(server));

        // forgotten: reset with the login password
        click(pinScreen.findViewById(R.id.tv_forget));
        ForgetPinActivity reset = Robolectric.buildActivity(ForgetPinActivity.class,
                shadowOf(pinScreen).getNextStartedActivity()).setup().get();
        type(reset, FORGOTTEN, "abc12345", "8642", "8642");
        click(reset.findViewById(R.id.bt_submit_Pin_code));
        waitUntil(() -> "PIN码重置成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("8642", pin(server));
    }

    @Test
    public void wrongOldPinIsRefusedByTheServer() {
        StandInServer server = MyInfoSession.login();
        // Built without an intent and without the tab, so the account keeps its seeded PIN.
        ChangePinCodeActivity change = Robolectric.buildActivity(ChangePinCodeActivity.class).setup().get();
        type(change, CHANGE, "1111", "1357", "1357");
        click(change.findViewById(R.id.bt_affirm));
        waitUntil(() -> "修改失败！".equals(ShadowToast.getTextOfLatestToast()));
        // "1234" is the seeded PIN, which stays unchanged because the old PIN typed, 1111, does
        // not match it.
        assertEquals("1234", pin(server));
    }
}
