package com.dormelia.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.OrderCgDdshManagerActivity;
import com.dormelia.android.ui.activity.ShfjActivity;
import com.dormelia.android.ui.activity.XdshListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 19: approve a placed order, or reject it with a remark (required). */
@Config(qualifiers = "w400dp-h4000dp")
public class ApproveOrderTest extends AppTest {

    private OrderCgDdshManagerActivity openApproval() throws Exception {
        TestServer.logIn(context());
        Shown.permissions();
        XdshListActivity list = Robolectric.buildActivity(XdshListActivity.class).setup().get();
        TestServer.idleUntil(() -> Shown.row(list.findViewById(R.id.refresh_list_view), "下单审批") != null);
        Shown.inRow(list.findViewById(R.id.refresh_list_view), "下单审批", R.id.xdsp_tv).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("CG20240501001", intent.getStringExtra("orderNo"));
        OrderCgDdshManagerActivity approval = Robolectric.buildActivity(OrderCgDdshManagerActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Shown.text(approval, "CG20240501001") != null);
        assertTrue(TestServer.requested("appbuyorder/checkinfo-ui"));
        return approval;
    }

    @Test
    public void approve() throws Exception {
        OrderCgDdshManagerActivity approval = openApproval();
        approval.findViewById(R.id.sptg_tv).performClick();
        TestServer.idleUntil(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("appbuyorder/orderCheck"));
        assertTrue(approval.isFinishing());
    }

    @Test
    public void rejectNeedsARemark() throws Exception {
        OrderCgDdshManagerActivity approval = openApproval();
        approval.findViewById(R.id.spfj_tv).performClick();
        Intent intent = shadowOf(approval).getNextStartedActivity();
        assertEquals("4", intent.getStringExtra("type"));
        ShfjActivity reject = Robolectric.buildActivity(ShfjActivity.class, intent).setup().get();

        reject.findViewById(R.id.sure_but).performClick();
        idle();
        assertEquals("否决意见不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requested("appbuyorder/orderCheck"));

        ((EditText) reject.findViewById(R.id.yj_edit)).setText("单价高于市场价");
        reject.findViewById(R.id.sure_but).performClick();
        TestServer.idleUntil(reject::isFinishing);
        assertTrue(TestServer.requested("appbuyorder/orderCheck"));
        assertTrue(approval.isFinishing());
    }
}
