package com.dormelia.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.OrderCgDetailManagerActivity;
import com.dormelia.android.ui.activity.OrderCgManagerActivity;
import com.dormelia.android.ui.activity.WriteOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 17: the purchase order list, its cancel / finish requests and answers, modify, detail. */
@Config(qualifiers = "w400dp-h8000dp")
public class PurchaseOrderTest extends AppTest {

    private OrderCgManagerActivity openList() throws Exception {
        TestServer.logIn(context());
        Shown.permissions();
        OrderCgManagerActivity list = Robolectric.buildActivity(OrderCgManagerActivity.class).setup().get();
        TestServer.idleUntil(() -> Shown.row(list.findViewById(R.id.refresh_list_view), "合同签署") != null);
        return list;
    }

    /** Clicks the row button, answers the dialog with the given button and waits for the toast. */
    private void act(OrderCgManagerActivity list, String rowText, int button, int answer, String toast) throws Exception {
        Shown.inRow(list.findViewById(R.id.refresh_list_view), rowText, button).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(answer).performClick();
        TestServer.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        idle();
    }

    @Test
    public void cancelAndFinishRequestsAndAnswers() throws Exception {
        OrderCgManagerActivity list = openList();
        act(list, "合同签署", R.id.qxdd_tv, R.id.confirm, "请求成功，待对方确认");
        assertTrue(TestServer.requested("appbuyorder/aplyCancel"));
        act(list, "订单确认", R.id.qrqx_tv, R.id.confirm, "取消成功");
        assertTrue(TestServer.requested("appbuyorder/cfrmCancel"));
        act(list, "物流配送", R.id.wcjy_tv, R.id.confirm, "请求成功，待对方确认");
        assertTrue(TestServer.requested("appbuyorder/aplyfnsh"));
        act(list, "完成交易待确认", R.id.wcjyqr_tv, R.id.confirm, "完成交易成功");
        assertTrue(TestServer.requested("appbuyorder/cfrmfnsh"));
    }

    @Test
    public void modifyAnOrderAndOpenTheDetail() throws Exception {
        OrderCgManagerActivity list = openList();
        Shown.text(list.findViewById(R.id.refresh_list_view), "修改订单").performClick();
        Intent modify = shadowOf(list).getNextStartedActivity();
        assertEquals(WriteOrderActivity.class.getName(), modify.getComponent().getClassName());
        WriteOrderActivity write = Robolectric.buildActivity(WriteOrderActivity.class, modify).setup().get();
        TestServer.idleUntil(() -> Shown.text(write, "山东鲁信钢铁有限公司") != null);
        assertTrue(TestServer.requested("appbuyorder/myorder-ui"));

        Shown.row(list.findViewById(R.id.refresh_list_view), "合同签署").performClick();
        idle();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderCgDetailManagerActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("CG20240501003", detail.getStringExtra("orderNo"));
    }
}
