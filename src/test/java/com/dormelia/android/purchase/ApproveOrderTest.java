package com.dormelia.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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

/** Job 19: approve a placed order, or reject it with a remark (required). */
@Config(qualifiers = "w400dp-h4000dp")
public class ApproveOrderTest extends AppTest {

    private OrderCgDdshManagerActivity openApproval() throws Exception {
        TestServer.logIn(context());
        XdshListActivity list = Views.open(XdshListActivity.class);
        View rows = list.findViewById(R.id.refresh_list_view);
        Views.waitFor(rows, "下单审批");
        Views.click(Views.inRow(rows, "下单审批", R.id.xdsp_tv));
        Intent intent = Views.started(list, OrderCgDdshManagerActivity.class);
        assertEquals("CG20240501001", intent.getStringExtra("orderNo"));
        OrderCgDdshManagerActivity approval = Views.open(OrderCgDdshManagerActivity.class, intent);
        Views.waitFor(approval, "CG20240501001");
        assertTrue(TestServer.requested("appbuyorder/checkinfo-ui"));
        return approval;
    }

    @Test
    public void approve() throws Exception {
        OrderCgDdshManagerActivity approval = openApproval();
        Views.click(approval, R.id.sptg_tv);
        Views.waitToast("审核成功");
        assertTrue(TestServer.requested("appbuyorder/orderCheck"));
        assertTrue(approval.isFinishing());
    }

    @Test
    public void rejectNeedsARemark() throws Exception {
        OrderCgDdshManagerActivity approval = openApproval();
        Views.click(approval, R.id.spfj_tv);
        Intent intent = Views.started(approval, ShfjActivity.class);
        assertEquals("4", intent.getStringExtra("type"));
        ShfjActivity reject = Views.open(ShfjActivity.class, intent);

        Views.click(reject, R.id.sure_but);
        assertEquals("否决意见不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requested("appbuyorder/orderCheck"));

        ((EditText) reject.findViewById(R.id.yj_edit)).setText("单价高于市场价");
        Views.click(reject, R.id.sure_but);
        TestServer.idleUntil(reject::isFinishing);
        assertTrue(TestServer.requested("appbuyorder/orderCheck"));
        assertTrue(approval.isFinishing());
    }
}
