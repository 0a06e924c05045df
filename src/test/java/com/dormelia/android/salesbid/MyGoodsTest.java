package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dormelia.android.AppTest;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.ProDetailActivity;
import com.dormelia.android.ui.activity.ProListActivity;

import org.junit.Test;

import java.util.Map;

/** Job 30: my published goods and one goods' detail. */
public class MyGoodsTest extends AppTest {

    @Test
    public void listAndDetail() throws Exception {
        TestServer.logIn(context());
        ProListActivity list = Views.open(ProListActivity.class);
        Views.waitFor(list, "盘螺HRB400E Φ8");
        assertTrue(TestServer.requested("good/list"));
        assertNotNull(Views.text(list, "120.000 吨"));

        Views.click(Views.row(list, "盘螺HRB400E Φ8"));
        Intent intent = Views.started(list, ProDetailActivity.class);
        assertEquals("P901", ((Map<?, ?>) intent.getSerializableExtra("DATA")).get("publish_id"));
        ProDetailActivity detail = Views.open(ProDetailActivity.class, intent);
        Views.waitFor(detail, "螺纹钢HRB400 Φ12");
        assertTrue(TestServer.requested("good/detail"));
        assertNotNull(Views.text(detail, "唐山钢铁集团"));
        assertNotNull(Views.text(detail, "13.00%"));
    }
}
