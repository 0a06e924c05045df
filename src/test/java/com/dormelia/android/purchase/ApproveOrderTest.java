/*
 * Opens a placed order's approval screen from 下单审批 in the personal tab and checks both outcomes:
 * 通过 sends appbuyorder/orderCheck and closes the screen, while 否决 goes through ShfjActivity, which
 * refuses an empty remark. openApproval logs in itself and asserts the order number and total
 * before either test acts, so a changed approval reply fails there first.
 */
package com.dormelia.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.OrderCgDdshManagerActivity;
import com.dormelia.android.ui.activity.ShfjActivity;
import com.dormelia.android.ui.activity.XdshListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Approve a placed order, or reject it with a remark (required). */
@Config(qualifiers = "w400dp-h4000dp")
public class ApproveOrderTest extends AppTest {

    private OrderCgDdshManagerActivity openApproval() throws Exception {
        TestServer.logIn(context());
        XdshListActivity list = Views.fromTab(R.id.btn_container_person, "下单审批", XdshListActivity.class);
        Views.waitFor(list, "河北冀东钢铁有限公司");
        // The row is found by the seller name it shows; its xdsp_tv is the button clicked.
        Views.click(Views.inRow(list, "河北冀东钢铁有限公司", R.id.xdsp_tv));
        OrderCgDdshManagerActivity approval = Views.openStarted(list, OrderCgDdshManagerActivity.class);
        Views.waitFor(approval, "订单编号");
        assertTrue(TestServer.requested("appbuyorder/checkinfo-ui"));
        // Shown.value reads the value shown for a label, here the order number and the total.
        assertEquals("CG20240501001", Shown.value(approval, "订单编号"));
        assertEquals("¥126,000.00", Shown.value(approval, "订单总额"));
        return approval;
    }

    @Test
    public void approve() throws Exception {
        OrderCgDdshManagerActivity approval = openApproval();
        Views.tap(approval, "通过");
        // The success toast is waited for rather than read at once, since it follows the server
        // reply.
        Views.waitToast("审核成功");
        assertTrue(TestServer.requested("appbuyorder/orderCheck"));
        assertTrue(approval.isFinishing());
    }

    @Test
    public void rejectNeedsARemark() throws Exception {
        OrderCgDdshManagerActivity approval = openApproval();
        Views.tap(approval, "否决");
        Intent intent = Views.started(approval, ShfjActivity.class);
        // ShfjActivity is told what it rejects by its type extra, "4" here; it is opened from the
        // started intent so it gets that extra.
        assertEquals("4", intent.getStringExtra("type"));
        ShfjActivity reject = Views.open(ShfjActivity.class, intent);

        Views.click(reject, R.id.sure_but);
        // An empty remark is refused on the spot and no orderCheck request goes out.
        assertEquals("否决意见不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requested("appbuyorder/orderCheck"));

        Views.type(reject, R.id.yj_edit, "单价高于市场价");
        Views.click(reject, R.id.sure_but);
        // The wait ends when the reject screen finishes, which happens after the request is sent.
        TestServer.idleUntil(reject::isFinishing);
        assertTrue(TestServer.requested("appbuyorder/orderCheck"));
        // Finishing the reject screen also finishes the approval screen it came from.
        assertTrue(approval.isFinishing());
    }
}
