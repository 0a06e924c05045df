/*
 * Drives the messages screen against the test server. It logs in, opens the Me tab, taps its bell
 * to start the message manager, then checks two list rows, read all and one message's detail. The
 * list is checked for its unread dot and its details link. Read all must cause both the read-all
 * call and a fresh list request. The detail screen's title is filled after the screen opens, so
 * the test waits for it before reading the other fields.
 */
package com.dormelia.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.MsgDetailActivity;
import com.dormelia.android.ui.activity.MsgManagerActivity;

import org.junit.Test;

/** Messages (two lists, read all, one message), from the Me tab's bell. */
public class MsgTest extends AppTest {

    @Test
    public void messagesListReadAllAndOpenOne() throws Exception {
        TestServer.logIn(context());
        MainActivity main = Views.openMain();
        Views.click(main, R.id.btn_container_person);
        Views.click(main, R.id.personal_tz_button);
        MsgManagerActivity msgs = Views.openStarted(main, MsgManagerActivity.class);
        View screen = msgs.getWindow().getDecorView();
        // The rows load from the server after the screen opens, so the test waits for one before
        // any row is inspected.
        Views.waitFor(screen, "订单审批通知");
        assertTrue(Views.text(screen, "2024-03-16 16:40:00") != null);
        // a message row offers its details; only the unread one has the dot
        assertNotNull(Views.inRow(screen, "订单审批通知", R.id.unread_view));
        assertNull(Views.inRow(screen, "付款到账提醒", R.id.unread_view));
        assertEquals("查看详情", Views.rowText(Views.inRow(screen, "订单审批通知", R.id.ckxq_lay)));

        // Clearing the recorded requests means the wait below only sees calls caused by the 全部已读
        // tap, including the list request that follows it.
        TestServer.clear();
        Views.tap(msgs, "全部已读");
        TestServer.idleUntil(() -> TestServer.requested("message/readAll") && TestServer.requested("message/list"));

        Views.click(Views.row(screen, "订单审批通知"));
        MsgDetailActivity detail = Views.openStarted(msgs, MsgDetailActivity.class);
        TextView title = detail.findViewById(R.id.title_tv);
        // Reading the title before it has any text would compare the expected title against an
        // empty string.
        TestServer.idleUntil(() -> title.getText().length() > 0);
        assertEquals("订单审批通知", title.getText().toString());
        assertEquals("2024-03-18 10:12:00", Views.textOf(detail, R.id.time_tv));
        assertEquals("您的采购订单CG20240318001已审批通过", Views.textOf(detail, R.id.content_str_tv));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.content).getVisibility());
    }
}
