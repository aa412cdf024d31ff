/*
 * Checks that the service entries open the right pages under Robolectric. Each test clicks an
 * entry, reads the launched intent through ServiceSteps.started, builds the target activity from
 * that intent and asserts on its views. assertPage handles every web entry: the intent must start
 * BaseWebViewActivity, and the built screen must show the expected title and load the expected
 * URL. setUp logs in on TestSupport.server() and tearDown stops the StandInServer after each test.
 */
package com.dalvofen.operation.imazda.service;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.base.BaseWebViewActivity;
import com.dalvofen.operation.imazda.feature.myinfo.FAQActivity;
import com.dalvofen.operation.imazda.feature.myinfo.UseCarHintActivity;
import com.dalvofen.operation.imazda.feature.service.SatisSurveyActivity;
import com.dalvofen.operation.imazda.feature.service.UseExplainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.dalvofen.operation.imazda.service.ServiceSteps.click;
import static com.dalvofen.operation.imazda.service.ServiceSteps.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicePagesTest {

    @Before
    public void setUp() {
        // Every entry below needs a logged-in user on the server from TestSupport.server().
        TestSupport.logIn(TestSupport.server());
    }

    @After
    public void tearDown() {
        // Runs after each test, pass or fail, so no server outlives its test.
        StandInServer.stop();
    }

    @Test
    public void aServiceTabWebEntryOpensItsPage() {
        // serviceTab() clears whatever the main screen started before. The next started() call
        // therefore returns only what the click below launches.
        FragmentActivity tab = ServiceSteps.serviceTab();
        click(tab.findViewById(R.id.service_ym_hui_layout));
        // A web entry goes straight to BaseWebViewActivity, so its intent is checked by assertPage
        // with no intermediate screen.
        assertPage(started(tab), "壹马会", "https://club.faw-mazda.com/");
    }

    @Test
    public void surveyPageOpensItsQuestionnaires() {
        FragmentActivity tab = ServiceSteps.serviceTab();
        click(tab.findViewById(R.id.service_satisSurvey_layout));
        Intent intent = started(tab);
        // The survey entry first opens a list screen. The web page is one click further on.
        assertEquals(SatisSurveyActivity.class.getName(), intent.getComponent().getClassName());
        // The survey screen is built from the intent the tab sent, so any extras in it reach the
        // screen.
        SatisSurveyActivity survey = Robolectric.buildActivity(SatisSurveyActivity.class, intent).setup().get();
        click(survey.findViewById(R.id.bt_survey2));
        // The second questionnaire button opens the web page with the survey URL on the service
        // host.
        assertPage(started(survey), "售后满意度调查", "https://service.example:8443/book/catalog/serviceSurvey");
    }

    @Test
    public void useExplanationPageOpensItsArticles() {
        FragmentActivity tab = ServiceSteps.serviceTab();
        click(tab.findViewById(R.id.service_use_explain_layout));
        Intent intent = started(tab);
        assertEquals(UseExplainActivity.class.getName(), intent.getComponent().getClassName());
        // Same two steps as the survey: the explanation list first, then one article from it.
        UseExplainActivity explain = Robolectric.buildActivity(UseExplainActivity.class, intent).setup().get();
        click(explain.findViewById(R.id.bt_explain2));
        assertPage(started(explain), "远程控制说明", "https://service.example:8443/book/catalog/controlExplain");
    }

    @Test
    public void useCarHintsOpenTheirPdf() {
        // The car-use hints are reached from the FAQ screen rather than the service tab, so that
        // screen is built directly.
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        click(faq.findViewById(R.id.bt_hintForUsingCar2));
        Intent intent = started(faq);
        assertEquals(UseCarHintActivity.class.getName(), intent.getComponent().getClassName());
        UseCarHintActivity hints = Robolectric.buildActivity(UseCarHintActivity.class, intent).setup().get();
        // The title carries a page counter, so this checks that the first of six pages shows on
        // opening.
        assertEquals("用车小常识(1/6）", ((TextView) hints.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The web page screen the intent starts: its title and the URL its WebView loads. */
    private static void assertPage(Intent intent, String title, String url) {
        // The intent must target the generic web page activity before it is built from that
        // intent.
        assertEquals(BaseWebViewActivity.class.getName(), intent.getComponent().getClassName());
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // Robolectric's WebView fetches nothing, so the shadow's last loaded URL checks only which
        // address the screen passed to loadUrl.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.view_web)).getLastLoadedUrl());
    }
}
