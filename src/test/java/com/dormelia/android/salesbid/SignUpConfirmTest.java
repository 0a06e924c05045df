package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.BzhspJmManagerActivity;
import com.dormelia.android.ui.activity.JjBmqrActivity;
import com.dormelia.android.ui.activity.JmbmqrListActivity;
import com.dormelia.android.ui.activity.JmbmsqListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Job 35: sign-ups to my 竞卖: the buyer confirms one; the seller re-submits a rejected one. */
@Config(qualifiers = "w360dp-h2400dp")
public class SignUpConfirmTest extends AppTest {

    @Test
    public void buyerConfirmsASignUp() throws Exception {
        TestServer.logIn(context());
        ActivityController<JmbmqrListActivity> controller = Robolectric.buildActivity(JmbmqrListActivity.class).setup();
        JmbmqrListActivity list = controller.get();
        Views.waitFor(list, "天津荣钢物资有限公司");
        assertNotNull(Views.text(list, "已通过"));

        // 整行只查看
        Views.click(Views.row(list, "山东鲁信钢铁有限公司"));
        JjBmqrActivity view = Views.openStarted(list, JjBmqrActivity.class);
        assertEquals(View.GONE, view.findViewById(R.id.but_lay).getVisibility());

        Views.click(Views.inRow(list, "天津荣钢物资有限公司", R.id.bmqr_tv));
        controller.pause();
        JjBmqrActivity confirm = Views.openStarted(list, JjBmqrActivity.class);
        Views.waitFor(confirm, "周敏");
        assertTrue(TestServer.requested("bidding/buy/unbid_detail-ui"));
        assertNotNull(Views.text(confirm, "北京市朝阳区建国路88号"));

        Views.click(confirm, R.id.sptg_tv);
        Views.clickInDialog(R.id.confirm);
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("bidding/buy/unbid_confirm"));
        assertTrue(confirm.isFinishing());
        // 退回列表时重新加载
        TestServer.clear();
        controller.resume();
        TestServer.idleUntil(() -> TestServer.requested("bidding/buy/unbid_applys-ui"));
    }

    @Test
    public void sellerResubmitsARejectedSignUp() throws Exception {
        TestServer.logIn(context());
        JmbmsqListActivity list = Views.open(JmbmsqListActivity.class);
        Views.waitFor(list, "华北钢材贸易有限公司");
        assertNotNull(Views.text(list, "未通过"));
        Views.click(Views.inRow(list, "华北钢材贸易有限公司", R.id.xg_tv));
        Intent intent = Views.started(list, BzhspJmManagerActivity.class);
        assertEquals("1000", intent.getStringExtra("viewType"));

        BzhspJmManagerActivity modify = Views.open(BzhspJmManagerActivity.class, intent);
        Views.waitFor(modify, "唐山钢铁集团");
        assertTrue(TestServer.requested("appdeposit/upt_sell_bidding-ui"));
        ((CheckBox) modify.findViewById(R.id.checkbox)).setChecked(true);
        TestServer.clear();
        Views.click(modify, R.id.sptg_tv);
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("appdeposit/upt_sell_bidding_pay"));
        assertTrue(modify.isFinishing());
        assertTrue(TestServer.requested("bidding/sell/unbid_applys-ui")); // 列表随之刷新
    }
}
