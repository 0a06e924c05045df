package com.dormelia.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.StartApp;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.MsgDetailActivity;
import com.dormelia.android.ui.activity.MsgManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Job 11: messages (two lists, read all, one message). */
public class MsgTest extends AppTest {

    @Test
    public void messagesListReadAllAndOpenOne() throws Exception {
        TestServer.logIn(context());
        MsgManagerActivity msgs = Robolectric.buildActivity(MsgManagerActivity.class).setup().get();
        View screen = msgs.getWindow().getDecorView();
        TestServer.idleUntil(() -> StartApp.findText(screen, "订单审批通知") != null);
        assertTrue(StartApp.findText(screen, "2024-03-16 16:40:00") != null);

        TestServer.get().clear();
        msgs.findViewById(R.id.right_lay).performClick();
        TestServer.idleUntil(() -> TestServer.requested("message/readAll") && TestServer.requested("message/list"));
        idle();

        StartApp.rowWithText(screen, "订单审批通知").performClick();
        Intent detail = HomeTest.next(msgs, MsgDetailActivity.class);
        assertEquals("M1", ((Map<?, ?>) detail.getSerializableExtra("DATA")).get("id"));
    }

    @Test
    public void messageDetailShowsTheMessage() throws Exception {
        Map<String, Object> row = new HashMap<>();
        row.put("id", "M1");
        MsgDetailActivity detail = Robolectric.buildActivity(MsgDetailActivity.class,
                new Intent(context(), MsgDetailActivity.class).putExtra("DATA", (Serializable) row)).setup().get();
        TextView title = detail.findViewById(R.id.title_tv);
        TestServer.idleUntil(() -> title.getText().length() > 0);

        assertEquals("订单审批通知", title.getText().toString());
        assertEquals("2024-03-18 10:12:00", ((TextView) detail.findViewById(R.id.time_tv)).getText().toString());
        assertEquals("您的采购订单CG20240318001已审批通过", ((TextView) detail.findViewById(R.id.content_str_tv)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.content).getVisibility());
    }
}
