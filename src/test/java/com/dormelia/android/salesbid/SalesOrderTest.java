/*
 * Exercises the sales order list from Business › 销售订单 and its detail. openList is shared with
 * ShipTest and waits until a 合同签署 row exists, because rows are found by their status text. The
 * first test cancels a 订单确认 order through a confirm dialog, then opens a 合同签署 order's detail with
 * its collapsed related orders and its contract and waybill tabs. The second test answers a cancel
 * request and applies to finish a 货款交割 order, then checks which rows carry the ship button.
 */
package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.mywidget.dialog.AppDialog;
import com.dormelia.android.ui.activity.OrderXsDetailManagerActivity;
import com.dormelia.android.ui.activity.OrderXsManagerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Sales orders from the Business tab's 销售订单, their row actions and the order detail. */
@Config(qualifiers = "w360dp-h2400dp")
public class SalesOrderTest extends AppTest {

    /** The sales order list as Business › 销售订单 opens it. */
    static OrderXsManagerActivity openList() throws Exception {
        // Does not log in, so callers must log in before calling it.
        OrderXsManagerActivity list = Views.fromTab(R.id.btn_container_return, "销售订单", OrderXsManagerActivity.class);
        TestServer.idleUntil(() -> Views.row(list, "合同签署") != null);
        return list;
    }

    @Test
    public void listCancelAnOrderAndOpenItsDetail() throws Exception {
        TestServer.logIn(context());
        OrderXsManagerActivity list = openList();

        // qxdd_tv only opens a dialog; the confirm button inside it is what sends aplyCancel.
        Views.click(Views.inRow(list, "订单确认", R.id.qxdd_tv));
        Views.clickInDialog(R.id.confirm);
        Views.waitToast("请求成功，待对方确认");
        assertTrue(TestServer.requested("appsellorder/aplyCancel"));

        Views.click(Views.row(list, "合同签署"));
        OrderXsDetailManagerActivity detail = Views.openStarted(list, OrderXsDetailManagerActivity.class);
        Views.waitFor(detail, "XS20240506002");
        assertTrue(TestServer.requested("appsellorder/sellinfo-ui"));
        // 关联订单默认收起，点开后显示
        assertNull(Views.text(detail, "天津建工物资有限公司"));
        Views.tap(detail, "关联订单");
        assertNotNull(Views.text(detail, "天津建工物资有限公司"));
        // 合同、运单页签
        Views.tap(detail, "合同信息");
        assertNotNull(Views.text(detail, "HT20240507003"));
        Views.tap(detail, "运单信息");
        assertNotNull(Views.text(detail, "YD20240503001"));
    }

    @Test
    public void confirmACancelAndFinishADeal() throws Exception {
        TestServer.logIn(context());
        OrderXsManagerActivity list = openList();
        // 竞买订单取消：同意后得到对方的保证金
        Views.click(Views.inRow(list, "合同签署", R.id.qrqx_tv));
        // The dialog message states the compensation amount. Tapping tv_cancel, not tv_sure, is
        // still expected to send cfrmCancel.
        AppDialog dialog = (AppDialog) Views.dialog(R.id.app_dialog_message_tv);
        assertEquals("是否同意取消订单，点击“同意”您将获得对方的赔付保证金（¥5,000.00）", Views.dialogText(R.id.app_dialog_message_tv));
        Views.click(dialog.tv_cancel);
        // Waits on the request rather than a toast, because no toast is checked for this answer.
        TestServer.idleUntil(() -> TestServer.requested("appsellorder/cfrmCancel"));

        Views.click(Views.inRow(list, "货款交割", R.id.wcjy_tv));
        // wcjy_tv on the 货款交割 row opens the same kind of dialog, and tv_sure there sends aplyfnsh.
        Views.click(((AppDialog) Views.dialog(R.id.app_dialog_message_tv)).tv_sure);
        Views.waitToast("请求成功，待对方确认");
        assertTrue(TestServer.requested("appsellorder/aplyfnsh"));
        // The ship button fh_tv is present on the 货款交割 row but absent from the 订单确认 row.
        assertNull(Views.inRow(list, "订单确认", R.id.fh_tv));
        assertNotNull(Views.inRow(list, "货款交割", R.id.fh_tv));
    }
}
