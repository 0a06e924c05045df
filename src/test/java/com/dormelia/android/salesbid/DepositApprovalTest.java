/*
 * Drives the bidding deposit approval screens under Robolectric against TestServer. Each test logs
 * in, opens the deposit list from a tab and opens BzhspManagerActivity from a row button. It then
 * moves between the 审核信息 and 付款信息 pages, submits, and checks which server paths were requested and
 * that the screen finished. The first two tests share openFromList, which returns only once both
 * the review page and its title text exist. The third test captures System.out around one submit
 * and searches the app's printed request log for the plaintext body.
 */
package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.BzhspManagerActivity;
import com.dormelia.android.ui.activity.BzjshListActivity;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.ShfjActivity;
import com.dormelia.android.ui.fragment.BzjshFkxxFragment;
import com.dormelia.android.ui.fragment.BzjshShxxFragment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Bidding deposits from Business › 保证金审批 (approve one, reject one) and from Me ›
 * 保证金审批 (view one out of my nodes, resubmit one returned to me).
 */
@Config(qualifiers = "w360dp-h2400dp")
public class DepositApprovalTest extends AppTest {

    /**
     * Logs in first so the list request has a session, then waits for a known row before
     * asserting, because rows arrive asynchronously. One row carries only the view button
     * fksp_ck_tv, and the row showing 审核 is the one opened. The method returns after the
     * chk_buy_bidding-ui path was hit, so callers can switch pages at once.
     */
    private BzhspManagerActivity openFromList() throws Exception {
        TestServer.logIn(context());
        BzjshListActivity list = Views.fromTab(R.id.btn_container_return, "保证金审批", BzjshListActivity.class);
        Views.waitFor(list, "河北冀东钢铁有限公司");
        assertEquals("保证金审核", Views.textOf(list, R.id.title_text));
        assertNotNull(Views.inRow(list, "天津荣钢物资有限公司", R.id.fksp_ck_tv));
        assertEquals("审核", Views.textOf(Views.row(list, "河北冀东钢铁有限公司"), R.id.fksp_tv));

        Views.click(Views.inRow(list, "河北冀东钢铁有限公司", R.id.fksp_tv));
        BzhspManagerActivity detail = Views.openStarted(list, BzhspManagerActivity.class);
        // Both conditions are needed: the page fragment can exist before the data fills it, and
        // the text can appear before the pager page exists.
        TestServer.idleUntil(() -> Views.page(detail, BzjshShxxFragment.class) != null && Views.text(detail, "保证金审核") != null);
        assertTrue(TestServer.requested("appdeposit/chk_buy_bidding-ui"));
        return detail;
    }

    @Test
    public void approveABuyerDeposit() throws Exception {
        BzhspManagerActivity detail = openFromList();
        Views.tap(detail, "审核信息");
        assertNotNull(Views.text(Views.page(detail, BzjshShxxFragment.class), "13800138000"));
        Views.tap(detail, "付款信息");
        View form = Views.page(detail, BzjshFkxxFragment.class);
        assertNotNull(Views.text(form, "是否通过下一级审批"));
        // The checkbox is ticked before sptg_tv is clicked. The submit is then expected to toast
        // 提交成功, post chk_buy_bidding_pay and finish the detail.
        Views.click(form.findViewById(R.id.checkbox));
        Views.click(form.findViewById(R.id.sptg_tv));
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("appdeposit/chk_buy_bidding_pay"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void rejectWithARemark() throws Exception {
        BzhspManagerActivity detail = openFromList();
        // The reject button does not post by itself; it starts ShfjActivity with type "5". The
        // reject screen is opened from that same intent, so it receives the extra unchanged.
        Views.click(Views.page(detail, BzjshFkxxFragment.class).findViewById(R.id.spfj_tv));
        Intent intent = Views.started(detail, ShfjActivity.class);
        assertEquals("5", intent.getStringExtra("type"));
        ShfjActivity reject = Views.open(ShfjActivity.class, intent);
        // Submitting an empty remark only toasts and keeps the screen open. The second click,
        // after typing, is the one that posts.
        Views.click(reject, R.id.sure_but);
        assertEquals("否决意见不能为空", ShadowToast.getTextOfLatestToast());
        Views.type(reject, R.id.yj_edit, "付款凭证不清晰");
        Views.click(reject, R.id.sure_but);
        // Waits on the detail finishing and then checks both screens, so a reject that closed only
        // ShfjActivity fails the test.
        TestServer.idleUntil(detail::isFinishing);
        assertTrue(TestServer.requested("appdeposit/chk_buy_bidding_pay"));
        assertTrue(reject.isFinishing());
    }

    @Test
    public void viewASellerDepositAndResubmitAReturnedOneWithItsConsignee() throws Exception {
        // This list is reached from the Me tab (btn_container_person), and its title reads 保证金审批
        // rather than the 保证金审核 of the Business route.
        TestServer.logIn(context());
        MainActivity main = Views.openMain();
        Views.click(main, R.id.btn_container_person);
        Views.waitFor(main, "保证金审批");
        Views.tap(main, "保证金审批");
        BzjshListActivity list = Views.openStarted(main, BzjshListActivity.class);
        Views.waitFor(list, "天津荣钢物资有限公司");
        assertEquals("保证金审批", Views.textOf(list, R.id.title_text));

        // 不在我的节点：只能查看
        Views.click(Views.inRow(list, "天津荣钢物资有限公司", R.id.fksp_ck_tv));
        BzhspManagerActivity view = Views.openStarted(list, BzhspManagerActivity.class);
        Views.waitFor(view, "卖家保证金");
        // A row outside my nodes opens the seller -ui page, and neither 通过 nor 否决 is present on
        // it.
        assertTrue(TestServer.requested("appdeposit/chk_sell_bidding-ui"));
        assertNull(Views.text(view, "通过"));
        assertNull(Views.text(view, "否决"));

        // 退回第 1 节点的申请：修改申请带着报名时的收货人重新提交
        assertNull(Views.inRow(list, "山东鲁信钢铁有限公司", R.id.fksp_tv));
        // The returned row has no 审核 button, only 修改申请 (xgsq_tv). That button opens the same
        // activity but loads upt_buy_bidding-ui.
        Views.click(Views.inRow(list, "山东鲁信钢铁有限公司", R.id.xgsq_tv));
        BzhspManagerActivity modify = Views.openStarted(list, BzhspManagerActivity.class);
        TestServer.idleUntil(() -> Views.page(modify, BzjshShxxFragment.class) != null && Views.text(modify, "支付竞买保证金") != null);
        assertTrue(TestServer.requested("appdeposit/upt_buy_bidding-ui"));
        Views.tap(modify, "审核信息");
        View consignee = Views.page(modify, BzjshShxxFragment.class);
        assertNotNull(Views.text(consignee, "张伟"));
        assertNotNull(Views.text(consignee, "北京市北京市朝阳区建国路88号"));
        Views.tap(modify, "付款信息");
        View form = Views.page(modify, BzjshFkxxFragment.class);
        Views.click(form.findViewById(R.id.checkbox));
        // requestLog captures everything printed during the click and the toast wait, so the log
        // holds only this submit's requests.
        String sent = requestLog(() -> {
            Views.click(form.findViewById(R.id.sptg_tv));
            Views.waitToast("提交成功");
        });
        assertTrue(TestServer.requested("appdeposit/upt_buy_bidding_pay"));
        // 请求体加密后才发出，app 的请求日志里有明文
        boolean withConsignee = false;
        // A line counts only if it is a bodyToString line that holds both the dptId key and receId
        // 3001. The |= keeps the flag true once any line matches; for example, one matching line
        // among ten still passes.
        for (String line : sent.split("\n")) {
            withConsignee |= line.contains("bodyToString") && line.contains("\"dptId\"") && line.contains("\"receId\":\"3001\"");
        }
        assertTrue("the resubmit carries no receId 3001", withConsignee);
    }

    /**
     * Lets the captured block throw checked exceptions, which Runnable does not allow.
     */
    private interface Step {
        void run() throws Exception;
    }

    /** What the app prints while the step runs (its request log, RequestLoggerInterceptor). */
    private static String requestLog(Step step) throws Exception {
        // Keeps the original stream so the finally block restores it even if the step throws;
        // otherwise later output would keep going into this buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush makes each print land in the buffer as the step runs, and the UTF-8 encoding
        // here matches the decoding at the return.
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            step.run();
        } finally {
            System.setOut(out);
        }
        return log.toString(StandardCharsets.UTF_8.name());
    }
}
