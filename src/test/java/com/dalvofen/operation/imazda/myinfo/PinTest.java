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

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String pin(StandInServer server) {
        return Store.str(server.store.accounts.get(MyInfoSession.PHONE), "pin");
    }

    @Test
    public void setChangeAndResetPin() {
        StandInServer server = MyInfoSession.login();
        server.store.accounts.get(MyInfoSession.PHONE).remove("pin");
        MyInfoFragment tab = MyInfoSession.openMyInfoTab();
        Activity main = tab.getActivity();

        // no PIN yet: the prompt leads to setting one
        click(tab.getView().findViewById(R.id.bt_pinCodeSet));
        click(MyInfoSession.dialogView(R.id.tv_affirm));
        Intent toSet = shadowOf(main).getNextStartedActivity();
        ForgetPinActivity set = Robolectric.buildActivity(ForgetPinActivity.class, toSet).setup().get();
        type(set, R.id.et_inputPasd, "abc12345");
        type(set, R.id.et_inputPinCode, "2468");
        type(set, R.id.et_affirmPinCode, "2468");
        click(set.findViewById(R.id.bt_submit_Pin_code));
        waitUntil(() -> "PIN码设置成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2468", pin(server));

        // with a PIN the same entry opens the PIN screen: change it
        click(tab.getView().findViewById(R.id.bt_pinCodeSet));
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        SetPinCodeActivity pinScreen = Robolectric.buildActivity(SetPinCodeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        click(pinScreen.findViewById(R.id.tv_hexiao));
        ChangePinCodeActivity change = Robolectric.buildActivity(ChangePinCodeActivity.class,
                shadowOf(pinScreen).getNextStartedActivity()).setup().get();
        type(change, R.id.et_oldPinCode, "2468");
        type(change, R.id.et_newPinCode, "1357");
        type(change, R.id.et_affirmPinCode, "1357");
        click(change.findViewById(R.id.bt_affirm));
        waitUntil(() -> "PIN码修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1357", pin(server));

        // forgotten: reset with the login password
        click(pinScreen.findViewById(R.id.tv_forget));
        ForgetPinActivity reset = Robolectric.buildActivity(ForgetPinActivity.class,
                shadowOf(pinScreen).getNextStartedActivity()).setup().get();
        type(reset, R.id.et_inputPasd, "abc12345");
        type(reset, R.id.et_inputPinCode, "8642");
        type(reset, R.id.et_affirmPinCode, "8642");
        click(reset.findViewById(R.id.bt_submit_Pin_code));
        waitUntil(() -> "PIN码重置成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("8642", pin(server));
    }

    @Test
    public void wrongOldPinIsRefusedByTheServer() {
        StandInServer server = MyInfoSession.login();
        server.store.accounts.get(MyInfoSession.PHONE).addProperty("pin", "2468");
        ChangePinCodeActivity change = Robolectric.buildActivity(ChangePinCodeActivity.class).setup().get();
        type(change, R.id.et_oldPinCode, "1111");
        type(change, R.id.et_newPinCode, "1357");
        type(change, R.id.et_affirmPinCode, "1357");
        click(change.findViewById(R.id.bt_affirm));
        waitUntil(() -> "修改失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2468", pin(server));
    }
}
