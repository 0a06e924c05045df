package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.XshkDetailManagerActivity;
import com.dormelia.android.ui.activity.XshkListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job 29: sales receipts, per order, and one order's receipt detail. */
@Config(qualifiers = "w360dp-h2400dp")
public class SalesReceiptTest extends AppTest {

    @Test
    public void listAndDetail() throws Exception {
        TestServer.logIn(context());
        XshkListActivity list = Views.open(XshkListActivity.class);
        Views.waitFor(list, "华北钢材贸易有限公司");
        assertTrue(TestServer.requested("settle/sell/recvlist-ui"));
        assertNotNull(Views.text(list, "¥19,600.00"));
        assertNotNull(Views.inRow(list, "天津建工物资有限公司", R.id.ck_tv));
        assertNotNull(Views.text(list, "竞买交易"));

        Views.click(Views.inRow(list, "华北钢材贸易有限公司", R.id.js_but_tv));
        Intent intent = Views.started(list, XshkDetailManagerActivity.class);
        assertEquals("XS20240506002", intent.getStringExtra("orderNo"));
        XshkDetailManagerActivity detail = Views.open(XshkDetailManagerActivity.class, intent);
        Views.waitFor(detail, "XS20240506002");
        assertTrue(TestServer.requested("settle/sell/recvlistdetail-ui"));
        assertNotNull(Views.text(detail, "河北冀东钢铁有限公司"));
    }
}
