/*
 * Exercises the e-bill payment manager: a pay list whose rows offer unlock and cancel according to
 * their state, a received list on the pager's second page, and a detail screen listing one
 * payment's bills. open() enters from a tab and waits for the PAID row. act() taps a row button,
 * checks the confirmation wording, confirms, and waits for the pay list to be fetched again before
 * checking the action's path and toast. Requests are cleared at the start of each action, so a
 * path check sees only that action.
 */
package com.dormelia.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.DpcxDetailActivity;
import com.dormelia.android.ui.activity.DpcxManagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** E-bills to pay (unlock, cancel) and received, and one payment's bills. */
@Config(qualifiers = "w400dp-h3000dp")
public class EbillPayTest extends AppTest {

    /**
     * Payment ids, one per fixture state: locked rows offer unlock and cancel, pre-locked rows
     * offer cancel only, and paid rows offer no button.
     */
    private static final String LOCKED = "DP202405200001";
    private static final String PRE_LOCKED = "DP202405210002";
    private static final String PAID = "DP202405010003";

    @Before
    public void logIn() {
        TestServer.logIn(context());
    }

    private DpcxManagerActivity open() throws Exception {
        DpcxManagerActivity manager = Views.fromTab(R.id.btn_container_return, "电票查询", DpcxManagerActivity.class);
        Views.waitFor(manager, PAID);
        Views.layout(manager);
        return manager;
    }

    /** Taps a row's button, checks the question, confirms, and waits for the action and the reload. */
    private void act(Activity manager, String payId, String button, String question, String path) throws Exception {
        TestServer.clear();
        Views.tap(Views.row(manager, payId), button);
        // The dialog message is checked before confirming, so wrong wording fails here rather than
        // after the request.
        assertEquals(question, Views.dialogText(R.id.app_dialog_message_tv));
        Views.clickInDialog(R.id.confirm);
        TestServer.idleUntil(() -> TestServer.requested("ebill/paylist-ui"));
        assertTrue(TestServer.requested(path));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Views.layout(manager);
    }

    @Test
    public void billsToPayUnlockOrCancelByTheirStateAndOpenTheirBills() throws Exception {
        DpcxManagerActivity manager = open();
        assertTrue(Views.screenText(manager).contains("支付列表\n收票列表\n"));
        assertEquals("河北钢铁集团有限公司 | 锁定 | 交易日期 | 2024-05-20 10:30:00 | 合同编号 | HT202405180003 | "
                + "付款编号 | " + LOCKED + " | 支付金额 | ¥300,000.00 | 解锁 | 取消支付", Views.rowText(Views.row(manager, LOCKED)));
        // Only the endings of these rows are compared: the pre-locked row ends with its cancel
        // button after the amount, and the paid row ends with the amount and no button.
        assertTrue(Views.rowText(Views.row(manager, PRE_LOCKED)).endsWith("¥120,000.00 | 取消支付"));
        assertTrue(Views.rowText(Views.row(manager, PAID)).endsWith("支付金额 | ¥80,000.00"));

        act(manager, LOCKED, "解锁", "是否解锁？", "ebill/unlock");
        // Cancelling a locked payment and a pre-locked one asks the same question but reaches
        // different paths.
        act(manager, LOCKED, "取消支付", "是否取消支付？取消完成后可重新发起付款", "ebill/unlock_cancel");
        act(manager, PRE_LOCKED, "取消支付", "是否取消支付？取消完成后可重新发起付款", "ebill/pre_unlock");

        // A plain click on the row, not on one of its buttons, opens that payment's detail.
        Views.click(Views.row(manager, LOCKED));
        Activity detail = Views.openStarted(manager, DpcxDetailActivity.class);
        Views.waitFor(detail, "HT202405180003");
        Views.layout(detail);
        assertTrue(Views.screenText(detail).contains("支付金额\n¥300,000.00\n"));
        // Each bill row is found by its bill number and shows number, amount, kind, pay state,
        // whether it can be endorsed again, issue date and due date.
        assertEquals("票据号码 | 130010000000120240501000000001 | 票据金额 | ¥200,000.00 | 票据种类 | 银承 | "
                + "票据支付状态 | 锁定 | 是否可再背书 | 可再转让 | 出票日 | 2024-05-01 | 到期日 | 2024-11-01",
                Views.rowText(Views.row(detail, "130010000000120240501000000001")));
    }

    @Test
    public void receivedBillsOnlyOpenTheirDetail() throws Exception {
        DpcxManagerActivity manager = open();
        Views.tap(manager, "收票列表");
        // The received tab moves the pager to index 1, its second page.
        assertEquals(1, ((ViewPager) manager.findViewById(R.id.info_manager_page)).getCurrentItem());
        String row = Views.rowText(Views.row(manager, "DP202405230005"));
        assertTrue(row, row.startsWith("北京城建物资有限公司 | 解锁(接收人可签收)"));
        assertTrue(row, row.endsWith("¥90,000.00"));
        Views.click(Views.row(manager, "DP202405230005"));
        // Received rows also open the detail, passing the payment id under "payId"; here only the
        // started intent is inspected.
        assertEquals("DP202405230005", Views.started(manager, DpcxDetailActivity.class).getStringExtra("payId"));
        // The tab labels stay on screen after switching pages.
        assertNotNull(Views.text(manager, "支付列表"));
    }
}
