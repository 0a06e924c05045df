/*
 * Pays a purchase order from 采购付款 with a 金票: the row's fk_tv opens OrderCgFkSpManagerActivity, the
 * 金票 fields appear step by step as the payment way and the 金票 kind are chosen, a usable 金票 is
 * picked in KyjpSelectActivity and the application is submitted. Submitting is refused with a
 * toast while 可用金票 or 支付方声明 is empty, and only after both are filled is appbuyorder/createpay
 * sent.
 */
package com.dormelia.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.CgfkListActivity;
import com.dormelia.android.ui.activity.KyjpSelectActivity;
import com.dormelia.android.ui.activity.OrderCgFkSpManagerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Pay a purchase order with a 金票 picked from the usable ones. */
@Config(qualifiers = "w400dp-h4000dp")
public class PayTest extends AppTest {

    @Test
    public void payWithAnIssuedJinpiao() throws Exception {
        TestServer.logIn(context());
        CgfkListActivity list = Views.fromTab(R.id.btn_container_return, "采购付款", CgfkListActivity.class);
        Views.waitFor(list, "河北冀东钢铁有限公司");
        // The list row and the pay page each show an 应付总金额; the row shows ¥77,700.00 and the page
        // below ¥87,500.00.
        assertEquals("¥77,700.00", Shown.value(Views.row(list, "河北冀东钢铁有限公司"), "应付总金额"));
        Views.click(Views.inRow(list, "河北冀东钢铁有限公司", R.id.fk_tv));
        OrderCgFkSpManagerActivity pay = Views.openStarted(list, OrderCgFkSpManagerActivity.class);
        Views.waitFor(pay, "实付金额");
        // Opening the pay page loads both pay-ui and settlelist.
        assertTrue(TestServer.requested("appbuyorder/pay-ui") && TestServer.requested("appbuyorder/settlelist"));
        assertEquals("¥87,500.00", Shown.value(pay, "应付总金额"));

        // the tabs, and back to 付款信息: its page still works
        for (String tab : new String[]{"结算记录", "付款记录", "付款信息"}) {
            Views.tap(pay, tab);
            // TestServer.settle() after each tab lets its loading finish before the next tab is
            // tapped.
            TestServer.settle();
        }
        // 金票 fields show only once 金票支付 is chosen, and then only for the chosen kind
        assertNull(Views.text(pay, "可用金票"));
        View ways = pay.findViewById(R.id.xhhk_zffs_recyclerView);
        // Choosing 金票支付 through the row's content_lay hides 实付金额, and 可用金票 still waits for a kind.
        Views.click(Views.inRow(ways, "金票支付", R.id.content_lay));
        assertNull(Views.text(pay, "实付金额"));
        assertNull(Views.text(pay, "可用金票"));
        // Confirming in jpzf_lay with my_select_sure_tv picks 选择已开立金票; for that kind 签发金额 stays
        // hidden while 可用金票 appears.
        Views.choose(pay.findViewById(R.id.jpzf_lay), R.id.my_select_sure_tv);
        assertEquals("选择已开立金票", Shown.value(pay.findViewById(R.id.jpzf_lay), "金票支付"));
        assertNull(Views.text(pay, "签发金额"));
        Views.tap(pay, "提交审核");
        assertEquals("可用金票不能为空", ShadowToast.getTextOfLatestToast());

        // 可用金票: pick the second one
        Views.tap(pay, "可用金票");
        // Tapping 可用金票 starts the picker for a result; it is opened from that intent so it gets
        // what the pay page sent.
        ShadowActivity.IntentForResult pick = Views.startedForResult(pay, KyjpSelectActivity.class);
        KyjpSelectActivity kyjp = Views.open(KyjpSelectActivity.class, pick.intent);
        Views.waitFor(kyjp, "JP202405080002");
        Views.click(Views.inRow(kyjp, "JP202405080002", R.id.content_lay));
        // right_text_tv confirms the chosen row and finishes the picker.
        Views.click(kyjp, R.id.right_text_tv);
        assertTrue(kyjp.isFinishing());
        // The picker's intent is handed back with RESULT_OK; idling lets the page show the picked
        // 金票 and its ¥50,000.00.
        shadowOf(pay).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(kyjp).getResultIntent());
        idle();
        assertEquals("¥50,000.00", Shown.value(pay, "可用金票"));
        assertNotNull(Views.text(pay, "JP202405080002"));

        Views.tap(pay, "提交审核");
        assertEquals("支付方声明不能为空", ShadowToast.getTextOfLatestToast());
        // The refused submit sends nothing to appbuyorder/createpay.
        assertFalse(TestServer.requested("appbuyorder/createpay"));
        Views.type(pay, R.id.zffsm_edit, "以金票支付第一批货款");
        Views.tap(pay, "提交审核");
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("appbuyorder/createpay"));
        assertTrue(pay.isFinishing());
    }
}
