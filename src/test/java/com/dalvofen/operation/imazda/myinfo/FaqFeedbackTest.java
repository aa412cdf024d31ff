/*
 * Goes from the My-info tab to the feedback screen. It checks that an empty description is
 * refused, that the FAQ screen opens a web page titled with the FAQ heading, and that a
 * description with one photo reaches the server's feedback list. The UI steps run through
 * MyInfoSession's click and next, with waits for toasts that follow server answers.
 */
package com.dalvofen.operation.imazda.myinfo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseWebViewActivity;
import com.dalvofen.operation.imazda.feature.main.MyInfoFragment;
import com.dalvofen.operation.imazda.feature.myinfo.FAQActivity;
import com.dalvofen.operation.imazda.feature.myinfo.IssueFeedActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static com.dalvofen.operation.imazda.TestSupport.waitUntil;
import static com.dalvofen.operation.imazda.myinfo.MyInfoSession.click;
import static com.dalvofen.operation.imazda.myinfo.MyInfoSession.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FaqFeedbackTest {


    @Test
    public void faqOpensAndFeedbackIsSentWithAPhoto() {
        StandInServer server = MyInfoSession.login();
        MyInfoFragment tab = MyInfoSession.openMyInfoTab();
        TextView auth = tab.getView().findViewById(R.id.tv_auth);
        // Waits until the tab shows the account as authenticated before opening feedback.
        waitUntil(() -> "已认证".equals(auth.getText().toString()));
        click(tab.getView().findViewById(R.id.bt_issueFeed));
        IssueFeedActivity feedback = next(tab.getActivity(), IssueFeedActivity.class);

        // an empty description is refused
        click(feedback.findViewById(R.id.btn_submit));
        // The empty check happens on the screen, so the toast is read at once without waiting.
        assertEquals("请输入遇见的问题或者建议！", ShadowToast.getTextOfLatestToast());

        // the FAQ list opens its page
        click(feedback.findViewById(R.id.btn_faq));
        FAQActivity faq = next(feedback, FAQActivity.class);
        click(faq.findViewById(R.id.bt_FAQ));
        // The FAQ page is started without a server call, so it is read directly instead of through
        // next().
        Intent page = shadowOf(faq).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("客户常见问题", page.getStringExtra("title"));

        // a description and a photo are sent
        ((EditText) feedback.findViewById(R.id.et_issue)).setText("导航偶尔无法连接车机");
        // The fifth image slot opens the picker, and the chosen photo then shows in the first
        // slot.
        click(feedback.findViewById(R.id.img_issue5));
        MyInfoSession.choosePhoto(feedback, "issue");
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.img_issue1).getVisibility());
        click(feedback.findViewById(R.id.btn_submit));
        waitUntil(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = server.store.list("feedback").get(0);
        assertEquals("导航偶尔无法连接车机", sent.get("opinionDescribe").getAsString());
        // The server records the photo count, and one photo was sent.
        assertEquals(1, sent.get("pictures").getAsInt());
    }
}
