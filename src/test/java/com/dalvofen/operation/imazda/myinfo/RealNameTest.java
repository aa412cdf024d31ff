/*
 * Walks real-name verification from a refused state through a new submission to under review. The
 * seeded vehicle's "isAuth" is set to "0" before the tab opens, and the tab's label and the screen
 * its click opens follow from that value. The test goes through the refused screen, then the form
 * with three photo slots, then back to the tab. next both waits for the started screen and checks
 * its class, so a wrong route fails at that step.
 */
package com.dalvofen.operation.imazda.myinfo;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.feature.main.MyInfoFragment;
import com.dalvofen.operation.imazda.feature.myinfo.RealNameAuth2Activity;
import com.dalvofen.operation.imazda.feature.myinfo.RealNameAuth3Activity;
import com.dalvofen.operation.imazda.feature.myinfo.RealNameAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.Store;

import static com.dalvofen.operation.imazda.TestSupport.waitUntil;
import static com.dalvofen.operation.imazda.myinfo.MyInfoSession.click;
import static com.dalvofen.operation.imazda.myinfo.MyInfoSession.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RealNameTest {


    @Test
    public void aRefusedCheckIsSubmittedAgainAndThenUnderReview() {
        StandInServer server = MyInfoSession.login();
        // Set before openMyInfoTab so that the tab's first load already sees the refused state.
        server.store.vehicles.get(MyInfoSession.VIN).addProperty("isAuth", "0");
        MyInfoFragment tab = MyInfoSession.openMyInfoTab();
        TextView auth = tab.getView().findViewById(R.id.tv_auth);
        waitUntil(() -> "认证未通过".equals(auth.getText().toString()));

        // step: refused, with the reason
        click(tab.getView().findViewById(R.id.layout_isAuth));
        RealNameAuth3Activity refused = next(tab.getActivity(), RealNameAuth3Activity.class);
        TextView note = refused.findViewById(R.id.tv_note);
        // The refusal reason arrives after the screen opens; the test checks only that it is not
        // empty.
        waitUntil(() -> note.getText().length() > 0);

        // step: name, ID number and three photos
        click(refused.findViewById(R.id.bt_submit));
        RealNameAuthActivity form = next(refused, RealNameAuthActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("张伟");
        ((EditText) form.findViewById(R.id.et_idcard)).setText("110101199003071233");
        int[] slots = {R.id.img_upload1, R.id.img_upload2, R.id.img_upload3};
        // Each slot's click opens the photo dialog. choosePhoto answers the gallery request with
        // its own file, id0 to id2, so the three slots never share an image.
        for (int i = 0; i < slots.length; i++) {
            click(form.findViewById(slots[i]));
            MyInfoSession.choosePhoto(form, "id" + i);
        }
        click(form.findViewById(R.id.tv_submit));
        waitUntil(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The server's value moves from "0" to "2"; the tab label checked next is expected for
        // that value.
        assertEquals("2", Store.str(server.store.vehicles.get(MyInfoSession.VIN), "isAuth"));

        // step: under review
        tab.onResume();
        waitUntil(() -> "实名认证中".equals(auth.getText().toString()));
        click(tab.getView().findViewById(R.id.layout_isAuth));
        // The same layout_isAuth click now has to start a different screen, RealNameAuth2Activity.
        next(tab.getActivity(), RealNameAuth2Activity.class);
    }
}
