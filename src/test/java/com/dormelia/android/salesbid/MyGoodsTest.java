/*
 * Logs in and opens 商品管理 from the Business tab, then waits for good/mypubgd_list to fill the list
 * and compares one row's full text. It then opens that row's ProDetailActivity and checks that
 * good/detail was requested and its fields are shown.
 */
package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.ProDetailActivity;
import com.dormelia.android.ui.activity.ProListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** My published goods from Business › 商品管理, and one goods' detail. */
@Config(qualifiers = "w360dp-h2400dp")
public class MyGoodsTest extends AppTest {

    @Test
    public void listAndDetail() throws Exception {
        TestServer.logIn(context());
        ProListActivity list = Views.fromTab(R.id.btn_container_return, "商品管理", ProListActivity.class);
        Views.waitFor(list, "螺纹钢HRB500 Φ20");
        assertTrue(TestServer.requested("good/mypubgd_list"));
        // The expected text lists status, code, taxed price per ton and stock with three decimals
        // in order, so any reordered or reformatted field fails this.
        assertEquals("螺纹钢HRB400 Φ18 | 已发布 | 商品编码 | G801 | 价格(含税) | ¥3,850.00 | / 吨 | 库存数量 | 500.000 吨",
                Views.rowText(Views.row(list, "螺纹钢HRB400 Φ18")));

        Views.click(Views.row(list, "螺纹钢HRB400 Φ18"));
        ProDetailActivity detail = Views.openStarted(list, ProDetailActivity.class);
        // The detail waits on a different spec than the tapped row, so it checks content loaded by
        // good/detail rather than text carried over from the list.
        Views.waitFor(detail, "螺纹钢HRB400 Φ12");
        assertTrue(TestServer.requested("good/detail"));
        assertNotNull(Views.text(detail, "唐山钢铁集团"));
        assertNotNull(Views.text(detail, "13.00%"));
    }
}
