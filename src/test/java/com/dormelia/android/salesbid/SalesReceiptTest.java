/*
 * Logs in, opens 销售回款 from the Business tab and waits for settle/sell/recvlist-ui. It checks that
 * each of the two rows carries exactly one of the settle (js_but_tv) and view (ck_tv) buttons. It
 * then settles the first row and checks that the detail loads from settle/sell/recvlistdetail-ui.
 */
package com.dormelia.android.salesbid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.XshkDetailManagerActivity;
import com.dormelia.android.ui.activity.XshkListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Sales receipts from Business › 销售回款, per order, and one order's receipt detail. */
@Config(qualifiers = "w360dp-h2400dp")
public class SalesReceiptTest extends AppTest {

    @Test
    public void listAndDetail() throws Exception {
        TestServer.logIn(context());
        XshkListActivity list = Views.fromTab(R.id.btn_container_return, "销售回款", XshkListActivity.class);
        Views.waitFor(list, "华北钢材贸易有限公司");
        assertTrue(TestServer.requested("settle/sell/recvlist-ui"));
        assertNotNull(Views.text(list, "¥19,600.00"));
        assertNotNull(Views.text(list, "竞买交易"));
        // 每行只有它的节点给的按钮：自己的节点结算，别的节点查看
        assertNotNull(Views.inRow(list, "华北钢材贸易有限公司", R.id.js_but_tv));
        assertNull(Views.inRow(list, "华北钢材贸易有限公司", R.id.ck_tv));
        assertNull(Views.inRow(list, "天津建工物资有限公司", R.id.js_but_tv));
        assertNotNull(Views.inRow(list, "天津建工物资有限公司", R.id.ck_tv));

        // The settle button opens the detail, which is waited on by its order number before its
        // own request and contents are checked.
        Views.click(Views.inRow(list, "华北钢材贸易有限公司", R.id.js_but_tv));
        XshkDetailManagerActivity detail = Views.openStarted(list, XshkDetailManagerActivity.class);
        Views.waitFor(detail, "XS20240506002");
        assertTrue(TestServer.requested("settle/sell/recvlistdetail-ui"));
        assertNotNull(Views.text(detail, "河北冀东钢铁有限公司"));
    }
}
