package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.BzhspJmManagerActivity;
import com.dormelia.android.ui.activity.JjBmqrActivity;
import com.dormelia.android.ui.activity.JmbmqrListActivity;
import com.dormelia.android.ui.activity.JmbmsqListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 35: sign-ups to my 竞卖: the buyer confirms one; the seller re-submits a rejected one. */
@Config(qualifiers = "w360dp-h2400dp")
public class SignUpConfirmTest extends AppTest {

    @Test
    public void buyerConfirmsASignUp() throws Exception {
        TestServer.logIn(context());
        ActivityController<JmbmqrListActivity> controller = Robolectric.buildActivity(JmbmqrListActivity.class).setup();
        JmbmqrListActivity list = controller.get();
        TestServer.idleUntil(() -> Find.row(list, "天津荣钢物资有限公司") != null);
        assertNotNull(Find.text(list, "已通过"));

        // 整行只查看
        Find.row(list, "山东鲁信钢铁有限公司").performClick();
        JjBmqrActivity view = Robolectric.buildActivity(JjBmqrActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, view.findViewById(R.id.but_lay).getVisibility());

        Find.inRow(list, "天津荣钢物资有限公司", R.id.bmqr_tv).performClick();
        idle();
        controller.pause();
        JjBmqrActivity confirm = Robolectric.buildActivity(JjBmqrActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TestServer.idleUntil(() -> Find.text(confirm, "周敏") != null);
        assertTrue(TestServer.requested("bidding/buy/unbid_detail-ui"));
        assertNotNull(Find.text(confirm, "北京市朝阳区建国路88号"));

        confirm.findViewById(R.id.sptg_tv).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        TestServer.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("bidding/buy/unbid_confirm"));
        assertTrue(confirm.isFinishing());
        // 退回列表时重新加载
        TestServer.get().clear();
        controller.resume();
        TestServer.idleUntil(() -> TestServer.requested("bidding/buy/unbid_applys-ui"));
    }

    @Test
    public void sellerResubmitsARejectedSignUp() throws Exception {
        TestServer.logIn(context());
        JmbmsqListActivity list = Robolectric.buildActivity(JmbmsqListActivity.class).setup().get();
        TestServer.idleUntil(() -> Find.row(list, "华北钢材贸易有限公司") != null);
        assertNotNull(Find.text(list, "未通过"));
        Find.inRow(list, "华北钢材贸易有限公司", R.id.xg_tv).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("1000", intent.getStringExtra("viewType"));

        BzhspJmManagerActivity modify = Robolectric.buildActivity(BzhspJmManagerActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Find.text(modify, "唐山钢铁集团") != null);
        assertTrue(TestServer.requested("appdeposit/upt_sell_bidding-ui"));
        ((CheckBox) modify.findViewById(R.id.checkbox)).setChecked(true);
        TestServer.get().clear();
        modify.findViewById(R.id.sptg_tv).performClick();
        TestServer.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("appdeposit/upt_sell_bidding_pay"));
        assertTrue(modify.isFinishing());
        TestServer.idleUntil(() -> TestServer.requested("bidding/sell/unbid_applys-ui")); // 列表随之刷新
    }
}
