/*
 * Covers sign-ups to my sell auctions from both sides. The buyer test builds JmbmqrListActivity
 * itself from the started intent so it keeps the ActivityController. It pauses the list before
 * opening the confirm screen and resumes it after confirming, so the reload on return shows as a
 * new unbid_applys-ui request. The seller test opens a rejected sign-up's edit screen with
 * viewType 1000 and resubmits it.
 */
package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.BzhspJmManagerActivity;
import com.dormelia.android.ui.activity.JjBmqrActivity;
import com.dormelia.android.ui.activity.JmbmqrListActivity;
import com.dormelia.android.ui.activity.JmbmsqListActivity;
import com.dormelia.android.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Sign-ups to my 竞卖: the buyer confirms one (Business › 报名确认); the seller re-submits a rejected one (Business › 报名申请). */
@Config(qualifiers = "w360dp-h2400dp")
public class SignUpConfirmTest extends AppTest {

    @Test
    public void buyerConfirmsASignUp() throws Exception {
        TestServer.logIn(context());
        // 报名确认的列表，留着它的 controller：确认完回到它时看它重新加载
        MainActivity main = Views.openMain();
        Views.click(main, R.id.btn_container_return);
        Views.waitFor(main, "报名确认");
        Views.tap(main, "报名确认");
        Intent start = Views.started(main, JmbmqrListActivity.class);
        // Building the activity here keeps its controller for the later pause and resume; setup()
        // runs create, start and resume.
        ActivityController<JmbmqrListActivity> controller = Robolectric.buildActivity(JmbmqrListActivity.class, start).setup();
        JmbmqrListActivity list = controller.get();
        Views.waitFor(list, "天津荣钢物资有限公司");
        assertNotNull(Views.text(list, "已通过"));

        // 整行只查看
        Views.click(Views.row(list, "山东鲁信钢铁有限公司"));
        JjBmqrActivity view = Views.openStarted(list, JjBmqrActivity.class);
        Views.waitFor(view, "周敏");
        // The whole-row tap opens the view-only screen, which has no 通过.
        assertNull(Views.text(view, "通过"));

        Views.click(Views.inRow(list, "天津荣钢物资有限公司", R.id.bmqr_tv));
        // Pauses the list while the confirm screen is on top, so the later resume acts as a return
        // to it.
        controller.pause();
        JjBmqrActivity confirm = Views.openStarted(list, JjBmqrActivity.class);
        Views.waitFor(confirm, "周敏");
        assertTrue(TestServer.requested("bidding/buy/unbid_detail-ui"));
        assertNotNull(Views.text(confirm, "北京市朝阳区建国路88号"));

        Views.tap(confirm, "通过");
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
        JmbmsqListActivity list = Views.fromTab(R.id.btn_container_return, "报名申请", JmbmsqListActivity.class);
        Views.waitFor(list, "华北钢材贸易有限公司");
        assertNotNull(Views.text(list, "未通过"));
        Views.click(Views.inRow(list, "华北钢材贸易有限公司", R.id.xg_tv));
        Intent intent = Views.started(list, BzhspJmManagerActivity.class);
        // The row's 修改 passes viewType 1000, and the edit screen is opened from that same intent.
        assertEquals("1000", intent.getStringExtra("viewType"));

        BzhspJmManagerActivity modify = Views.open(BzhspJmManagerActivity.class, intent);
        Views.waitFor(modify, "唐山钢铁集团");
        assertTrue(TestServer.requested("appdeposit/upt_sell_bidding-ui"));
        Views.click(modify, R.id.checkbox);
        // Clears the record so that the pay request and the list refresh are counted only if this
        // submit caused them.
        TestServer.clear();
        Views.click(modify, R.id.sptg_tv);
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("appdeposit/upt_sell_bidding_pay"));
        assertTrue(modify.isFinishing());
        assertTrue(TestServer.requested("bidding/sell/unbid_applys-ui")); // 列表随之刷新
    }
}
