/*
 * Drives the my-info message flow end to end under Robolectric against a seeded StandInServer. It
 * checks the tab's unread badge, the message list, opening one message's details, deleting one
 * ticked message, and deleting all after a confirm dialog. Robolectric records started activities
 * without launching them, so each screen is built by hand from the intent the screen before it
 * started. Polling waits let asynchronous loads settle. The server's "messages" list is read
 * directly, so deletions are proven on the server and not only in the adapter.
 */
package com.dalvofen.operation.imazda.myinfo;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.feature.main.MyInfoFragment;
import com.dalvofen.operation.imazda.feature.myinfo.MessageActivity;
import com.dalvofen.operation.imazda.feature.myinfo.MessageDetailsActivity;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.dalvofen.operation.imazda.TestSupport.waitUntil;
import static com.dalvofen.operation.imazda.myinfo.MyInfoSession.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void readOneThenDeleteOneThenDeleteAll() {
        StandInServer server = MyInfoSession.login();
        MyInfoFragment tab = MyInfoSession.openMyInfoTab();
        TextView badge = tab.getView().findViewById(R.id.tv_msgCount);
        // This wait fixes the seeded state the later steps rely on: two unread messages on the
        // badge here, and three rows in the list below.
        waitUntil(() -> "2".equals(badge.getText().toString()));

        click(tab.getView().findViewById(R.id.bt_msg));
        Activity main = tab.getActivity();
        Intent toMessages = shadowOf(main).getNextStartedActivity();
        // The intent is kept in toMessages because receiveResult further down must be handed the
        // same intent to route a result back to the main screen.
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, toMessages).setup().get();
        ListView list = ((PullToRefreshMenuView) messages.findViewById(R.id.listview_refresh)).getRefreshableView();
        ListAdapter adapter = list.getAdapter();
        // A wait is used rather than an assert because the adapter fills only after the list
        // request returns.
        waitUntil(() -> adapter.getCount() == 3);

        // an unread message is marked read, then its details open
        list.performItemClick(adapter.getView(0, null, list), 0, 0);
        // peekNextStartedActivity polls without consuming the intent, so getNextStartedActivity on
        // the next line still gets it.
        waitUntil(() -> shadowOf(messages).peekNextStartedActivity() != null);
        Intent toDetails = shadowOf(messages).getNextStartedActivity();
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, toDetails).setup().get();
        assertEquals("今天是您的爱车到家一周年纪念日，感谢您的陪伴",
                ((TextView) details.findViewById(R.id.tv_msg)).getText().toString());

        // back on the tab the unread count has dropped
        click(messages.findViewById(R.id.iv_back));
        // Finishing the message screen delivers no result in Robolectric, so the test feeds one
        // back with the code 233 as given. The badge is then expected to go from 2 to 1.
        shadowOf(main).receiveResult(toMessages, 233, null);
        waitUntil(() -> "1".equals(badge.getText().toString()));

        // opened again: edit, tick one message, delete it
        click(tab.getView().findViewById(R.id.bt_msg));
        // A new MessageActivity is built from the tab's next started intent; the first instance is
        // not reused.
        MessageActivity again = Robolectric.buildActivity(MessageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list2 = ((PullToRefreshMenuView) again.findViewById(R.id.listview_refresh)).getRefreshableView();
        ListAdapter adapter2 = list2.getAdapter();
        waitUntil(() -> adapter2.getCount() == 3);
        // Edit mode is switched on first so that row 1's tick box can be clicked; the delete
        // button then acts on the ticked row.
        click(again.findViewById(R.id.tv_compile));
        adapter2.getView(1, null, list2).findViewById(R.id.img_delete).performClick();
        click(again.findViewById(R.id.tv_delete));
        waitUntil(() -> adapter2.getCount() == 2);
        // Three messages minus the one deleted leaves 2, both in the adapter and in the server's
        // store.
        assertEquals(2, server.store.list("messages").size());

        // select all, delete, confirm: every message is gone
        click(again.findViewById(R.id.img_selectAll));
        click(again.findViewById(R.id.tv_delete));
        // Deleting all asks for confirmation in a dialog, which the single delete above did not;
        // dialogView waits until that dialog shows.
        click(MyInfoSession.dialogView(R.id.tv_affirm));
        waitUntil(() -> server.store.list("messages").isEmpty());
        // The server is checked first, then the adapter, which empties once the list reloads after
        // the delete reply.
        waitUntil(() -> adapter2.getCount() == 0);
    }
}
