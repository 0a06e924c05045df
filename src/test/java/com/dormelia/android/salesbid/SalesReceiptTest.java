package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.XshkDetailManagerActivity;
import com.dormelia.android.ui.activity.XshkListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Job 29: sales receipts, per order, and one order's receipt detail. */
@Config(qualifiers = "w360dp-h2400dp")
public class SalesReceiptTest extends AppTest {

    @Test
    public void listAndDetail() throws Exception {
        TestServer.logIn(context());
        XshkListActivity list = Robolectric.buildActivity(XshkListActivity.class).setup().get();
        TestServer.idleUntil(() -> Find.row(list, "华北钢材贸易有限公司") != null);
        assertTrue(TestServer.requested("settle/sell/recvlist-ui"));
        assertNotNull(Find.text(list, "¥19,600.00"));
        assertNotNull(Find.inRow(list, "天津建工物资有限公司", R.id.ck_tv));
        assertNotNull(Find.text(list, "竞买交易"));

        Find.inRow(list, "华北钢材贸易有限公司", R.id.js_but_tv).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(XshkDetailManagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("XS20240506002", intent.getStringExtra("orderNo"));
        XshkDetailManagerActivity detail = Robolectric.buildActivity(XshkDetailManagerActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Find.text(detail, "XS20240506002") != null);
        assertTrue(TestServer.requested("settle/sell/recvlistdetail-ui"));
        assertNotNull(Find.text(detail, "河北冀东钢铁有限公司"));
    }
}
