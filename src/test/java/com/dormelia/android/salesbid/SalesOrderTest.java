package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.mywidget.dialog.AppDialog;
import com.dormelia.android.ui.activity.OrderXsDetailManagerActivity;
import com.dormelia.android.ui.activity.OrderXsManagerActivity;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 25: sales orders, their row actions and the order detail. */
@Config(qualifiers = "w360dp-h2400dp")
public class SalesOrderTest extends AppTest {

    @Test
    public void listCancelAnOrderAndOpenItsDetail() throws Exception {
        TestServer.logIn(context());
        MbsConstans.AUTH_LIST = null; // the screen loads user/getResource
        OrderXsManagerActivity list = Robolectric.buildActivity(OrderXsManagerActivity.class).setup().get();
        TestServer.idleUntil(() -> Find.text(list, "XS20240508001") != null || Find.text(list, "订单确认") != null);
        assertNotNull(Find.inRow(list, "订单确认", R.id.qxdd_tv));

        Find.inRow(list, "订单确认", R.id.qxdd_tv).performClick();
        idle();
        AppDialog dialog = (AppDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm).performClick();
        TestServer.idleUntil(() -> "请求成功，待对方确认".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("appsellorder/aplyCancel"));

        Find.row(list, "合同签署").performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderXsDetailManagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("XS20240502003", intent.getStringExtra("orderNo"));
        OrderXsDetailManagerActivity detail = Robolectric.buildActivity(OrderXsDetailManagerActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Find.text(detail, "XS20240506002") != null);
        assertTrue(TestServer.requested("appsellorder/sellinfo-ui"));
        // 关联订单默认收起，点开后显示
        assertNull(Find.text(detail, "天津建工物资有限公司"));
        detail.findViewById(R.id.gl_lay).performClick();
        assertNotNull(Find.text(detail, "天津建工物资有限公司"));
        // 合同、运单页签
        detail.findViewById(R.id.lay2).performClick();
        idle();
        assertNotNull(Find.text(detail, "HT20240507003"));
        detail.findViewById(R.id.lay3).performClick();
        idle();
        assertNotNull(Find.text(detail, "YD20240503001"));
    }

    @Test
    public void confirmACancelAndFinishADeal() throws Exception {
        TestServer.logIn(context());
        MbsConstans.AUTH_LIST = null; // the screen loads user/getResource
        OrderXsManagerActivity list = Robolectric.buildActivity(OrderXsManagerActivity.class).setup().get();
        TestServer.idleUntil(() -> Find.row(list, "合同签署") != null);
        // 竞买订单取消：同意后得到对方的保证金
        Find.inRow(list, "合同签署", R.id.qrqx_tv).performClick();
        idle();
        AppDialog dialog = (AppDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否同意取消订单，点击“同意”您将获得对方的赔付保证金（¥5,000.00）", ((android.widget.TextView) dialog.findViewById(R.id.app_dialog_message_tv)).getText().toString());
        dialog.tv_cancel.performClick();
        TestServer.idleUntil(() -> TestServer.requested("appsellorder/cfrmCancel"));

        Find.inRow(list, "货款交割", R.id.wcjy_tv).performClick();
        idle();
        ((AppDialog) ShadowDialog.getLatestDialog()).tv_sure.performClick();
        TestServer.idleUntil(() -> "请求成功，待对方确认".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("appsellorder/aplyfnsh"));
        assertNull(Find.inRow(list, "订单确认", R.id.fh_tv));
        assertNotNull(Find.inRow(list, "货款交割", R.id.fh_tv));
    }
}
