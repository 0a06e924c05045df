/*
 * Drives the buyer's purchase order list through its four two-party steps, then the modify and
 * detail screens. Each step is a row button, a confirm dialog, a toast and a checked request.
 * openList logs in and waits for the 合同签署 row, so both tests start from a loaded list. act bundles
 * the tap, confirm and toast sequence that every state change in the first test repeats. The
 * second test steps through several tabs before reading a row, so the values are checked on pages
 * the pager rebuilt.
 */
package com.dormelia.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.OrderCgDetailManagerActivity;
import com.dormelia.android.ui.activity.OrderCgManagerActivity;
import com.dormelia.android.ui.activity.WriteOrderActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The purchase order list, its cancel / finish requests and answers, modify, detail. */
@Config(qualifiers = "w400dp-h8000dp")
public class PurchaseOrderTest extends AppTest {

    /**
     * Each test calls this first: the log-in comes before the tab is opened, and the wait
     * guarantees Views.row finds 合同签署 before any row lookup.
     */
    private OrderCgManagerActivity openList() throws Exception {
        TestServer.logIn(context());
        OrderCgManagerActivity list = Views.fromTab(R.id.btn_container_return, "采购订单", OrderCgManagerActivity.class);
        TestServer.idleUntil(() -> Views.row(list, "合同签署") != null);
        return list;
    }

    /** Taps the row's button, confirms its dialog and waits for the toast. */
    private void act(View rows, String rowText, int button, String toast) throws Exception {
        // The button is looked up inside the row holding rowText, so each status row is reached by
        // its own text and button id.
        Views.click(Views.inRow(rows, rowText, button));
        Views.clickInDialog(R.id.confirm);
        Views.waitToast(toast);
    }

    @Test
    public void cancelAndFinishRequestsAndAnswers() throws Exception {
        View rows = openList().findViewById(R.id.refresh_list_view);
        // Applying to cancel a contract-signing order only asks the other side, hence 待对方确认; the
        // confirming side is acted on a different row, one already at 订单确认.
        act(rows, "合同签署", R.id.qxdd_tv, "请求成功，待对方确认");
        assertTrue(TestServer.requested("appbuyorder/aplyCancel"));
        act(rows, "订单确认", R.id.qrqx_tv, "取消成功");
        assertTrue(TestServer.requested("appbuyorder/cfrmCancel"));
        // Finishing follows the same apply-then-confirm pattern, with aplyfnsh on the delivery row
        // and cfrmfnsh on the row awaiting confirmation.
        act(rows, "物流配送", R.id.wcjy_tv, "请求成功，待对方确认");
        assertTrue(TestServer.requested("appbuyorder/aplyfnsh"));
        act(rows, "完成交易待确认", R.id.wcjyqr_tv, "完成交易成功");
        assertTrue(TestServer.requested("appbuyorder/cfrmfnsh"));
    }

    @Test
    public void modifyAnOrderAndOpenTheDetailAfterSteppingThroughTabs() throws Exception {
        OrderCgManagerActivity list = openList();
        View rows = list.findViewById(R.id.refresh_list_view);
        Views.tap(rows, "修改订单");
        // The modify screen must show the supplier before myorder-ui is checked, so the request
        // has been made by then.
        WriteOrderActivity write = Views.openStarted(list, WriteOrderActivity.class);
        Views.waitFor(write, "山东鲁信钢铁有限公司");
        assertTrue(TestServer.requested("appbuyorder/myorder-ui"));

        // pages the pager let go of come back whole
        for (String tab : new String[]{"待审核", "订单确认", "合同签署", "全部"}) {
            Views.tap(list, tab);
            TestServer.settle();
        }
        View row = Views.row(list.findViewById(R.id.refresh_list_view), "合同签署");
        // Shown.value returns the first visible text after the label in its row, so this checks
        // the amount beside 总金额：.
        assertEquals("¥126,000.00", Shown.value(row, "总金额："));
        Views.click(row);
        OrderCgDetailManagerActivity detail = Views.openStarted(list, OrderCgDetailManagerActivity.class);
        Views.waitFor(detail, "订单编号");
        for (String tab : new String[]{"审批记录", "订单信息"}) {
            Views.tap(detail, tab);
            TestServer.settle();
        }
        assertEquals("河北冀东钢铁有限公司", Shown.value(detail, "供货单位"));
    }
}
