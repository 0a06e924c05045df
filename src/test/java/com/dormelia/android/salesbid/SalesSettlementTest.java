/*
 * Covers the sales settlement list from two routes. openList logs in and opens 销售结算 from the
 * Business tab. There, js_but_tv opens settle-ui for confirming, and ck_tv opens settlecheck-ui
 * read-only with its bottom bar gone. reviewASettlement instead serves the reviewer response for
 * settle0-ui, reaches the list from the Me tab's sales to-do list and approves a row through
 * sh_tv.
 */
package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.XsjsListActivity;
import com.dormelia.android.ui.activity.XsjsManagerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Settle a sale from Business › 销售结算 (confirm the waybill settlements), or review one from Me › 结算审批. */
@Config(qualifiers = "w360dp-h2400dp")
public class SalesSettlementTest extends AppTest {

    private XsjsListActivity openList() throws Exception {
        TestServer.logIn(context());
        XsjsListActivity list = Views.fromTab(R.id.btn_container_return, "销售结算", XsjsListActivity.class);
        Views.waitFor(list, "华北钢材贸易有限公司");
        return list;
    }

    @Test
    public void confirmTheCheckedSettlement() throws Exception {
        XsjsListActivity list = openList();
        Views.click(Views.inRow(list, "华北钢材贸易有限公司", R.id.js_but_tv));
        XsjsManagerActivity settle = Views.openStarted(list, XsjsManagerActivity.class);
        Views.waitFor(settle, "YD20240503001");
        assertTrue(TestServer.requested("settle/sell/settle-ui"));
        assertNotNull(Views.text(settle, "¥58,100.00"));

        // Submitting with nothing checked only toasts. Checking the row updates the tonnage total
        // before the second submit, whose confirm dialog sends settle/sell/confirm and finishes
        // the screen.
        Views.click(settle, R.id.tjjs_but);
        assertEquals("请勾选要提交的结算记录", ShadowToast.getTextOfLatestToast());
        Views.click(Views.inRow(settle, "YD20240503001", R.id.checkbox));
        assertNotNull(Views.text(settle, "共15.000吨"));
        Views.click(settle, R.id.tjjs_but);
        Views.clickInDialog(R.id.confirm);
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("settle/sell/confirm"));
        assertTrue(settle.isFinishing());
    }

    @Test
    public void aRowOutOfMyNodesIsOnlyViewed() throws Exception {
        XsjsListActivity list = openList();
        // The row that can be settled has no view button, while the other row's view button opens
        // the read-only page.
        assertNull(Views.inRow(list, "华北钢材贸易有限公司", R.id.ck_tv));
        Views.click(Views.inRow(list, "天津建工物资有限公司", R.id.ck_tv));
        XsjsManagerActivity settle = Views.openStarted(list, XsjsManagerActivity.class);
        Views.waitFor(settle, "YD20240503001");
        assertTrue(TestServer.requested("settle/sell/settlecheck-ui"));
        // The bottom bar must be GONE, not merely INVISIBLE, for this to hold.
        assertEquals(View.GONE, settle.findViewById(R.id.bottom).getVisibility());
    }

    @Test
    public void reviewASettlement() throws Exception {
        TestServer.logIn(context());
        // 审核人（节点 2、3）的待办
        TestServer.serve("reviewer", "settle/sell/settle0-ui");
        MainActivity main = Views.openMain();
        Views.click(main, R.id.btn_container_person);
        // The to-do list is found by its view id, so 结算审批 is looked for only inside that list.
        View salesTodo = main.findViewById(R.id.xs_recyeclerView);
        Views.waitFor(salesTodo, "结算审批");
        Views.tap(salesTodo, "结算审批");
        XsjsListActivity list = Views.openStarted(main, XsjsListActivity.class);
        Views.waitFor(list, "天津建工物资有限公司");
        // The first row has no review button. The second row's button opens settlecheck-ui with
        // the 是否通过下一级审批 prompt, and 通过 sends settle/settleCheck.
        assertNull(Views.inRow(list, "华北钢材贸易有限公司", R.id.sh_tv));
        Views.click(Views.inRow(list, "天津建工物资有限公司", R.id.sh_tv));
        XsjsManagerActivity settle = Views.openStarted(list, XsjsManagerActivity.class);
        Views.waitFor(settle, "YD20240503001");
        assertTrue(TestServer.requested("settle/sell/settlecheck-ui"));
        assertNotNull(Views.text(settle, "是否通过下一级审批"));
        Views.click(settle, R.id.sptg_tv);
        Views.waitToast("审核成功");
        assertTrue(TestServer.requested("settle/settleCheck"));
        assertTrue(settle.isFinishing());
    }
}
