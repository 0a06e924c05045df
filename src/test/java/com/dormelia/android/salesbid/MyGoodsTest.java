package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dormelia.android.AppTest;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.ProDetailActivity;
import com.dormelia.android.ui.activity.ProListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

/** Job 30: my published goods and one goods' detail. */
public class MyGoodsTest extends AppTest {

    @Test
    public void listAndDetail() throws Exception {
        TestServer.logIn(context());
        ProListActivity list = Robolectric.buildActivity(ProListActivity.class).setup().get();
        TestServer.idleUntil(() -> Find.row(list, "盘螺HRB400E Φ8") != null);
        assertTrue(TestServer.requested("good/list"));
        assertNotNull(Find.text(list, "120.000 吨"));

        Find.row(list, "盘螺HRB400E Φ8").performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("P901", ((Map<?, ?>) intent.getSerializableExtra("DATA")).get("publish_id"));
        ProDetailActivity detail = Robolectric.buildActivity(ProDetailActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Find.text(detail, "螺纹钢HRB400 Φ12") != null);
        assertTrue(TestServer.requested("good/detail"));
        assertNotNull(Find.text(detail, "唐山钢铁集团"));
        assertNotNull(Find.text(detail, "13.00%"));
    }
}
