package com.dormelia.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.MsgDetailActivity;
import com.dormelia.android.ui.activity.MsgManagerActivity;

import org.junit.Test;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Job 11: messages (two lists, read all, one message). */
public class MsgTest extends AppTest {

    @Test
    public void messagesListReadAllAndOpenOne() throws Exception {
        TestServer.logIn(context());
        MsgManagerActivity msgs = Views.open(MsgManagerActivity.class);
        View screen = msgs.getWindow().getDecorView();
        Views.waitFor(screen, "订单审批通知");
        assertTrue(Views.text(screen, "2024-03-16 16:40:00") != null);

        TestServer.clear();
        Views.click(msgs, R.id.right_lay);
        TestServer.idleUntil(() -> TestServer.requested("message/readAll") && TestServer.requested("message/list"));

        Views.click(Views.row(screen, "订单审批通知"));
        Intent detail = Views.started(msgs, MsgDetailActivity.class);
        assertEquals("M1", ((Map<?, ?>) detail.getSerializableExtra("DATA")).get("id"));
    }

    @Test
    public void messageDetailShowsTheMessage() throws Exception {
        Map<String, Object> row = new HashMap<>();
        row.put("id", "M1");
        MsgDetailActivity detail = Views.open(MsgDetailActivity.class,
                new Intent(context(), MsgDetailActivity.class).putExtra("DATA", (Serializable) row));
        TextView title = detail.findViewById(R.id.title_tv);
        TestServer.idleUntil(() -> title.getText().length() > 0);

        assertEquals("订单审批通知", title.getText().toString());
        assertEquals("2024-03-18 10:12:00", Views.textOf(detail, R.id.time_tv));
        assertEquals("您的采购订单CG20240318001已审批通过", Views.textOf(detail, R.id.content_str_tv));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.content).getVisibility());
    }
}
