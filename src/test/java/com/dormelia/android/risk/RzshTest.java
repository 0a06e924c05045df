/*
 * Tests the settle-in payment review reached from the Me tab's 入驻审批 list. openTheReview runs
 * before each test. It logs in, checks the row's status and trade type, taps 付款审批, then waits for
 * RzspManagerActivity and its paycheck-ui request, leaving mDetail for the tests. Approval
 * requires the agreement checkbox, a reject sends a remark through ShfjActivity, and the approval
 * log names the pending reviewers.
 */
package com.dormelia.android.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.RzshListActivity;
import com.dormelia.android.ui.activity.RzspManagerActivity;
import com.dormelia.android.ui.activity.ShfjActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Settle-in payments (入驻审核): review list, the review with its approval log, approve, reject. */
public class RzshTest extends AppTest {
    /**
     * Set by openTheReview before each test.
     */
    private RzspManagerActivity mDetail;

    /** Me › 入驻审批, then the row's 付款审批. */
    @Before
    public void openTheReview() throws Exception {
        TestServer.logIn(context());
        RzshListActivity list = Views.fromTab(R.id.btn_container_person, "入驻审批", RzshListActivity.class);
        Views.waitFor(list, "青岛海润贸易有限公司");
        assertTrue(Views.rowText(Views.row(list, "青岛海润贸易有限公司"))
                .startsWith("青岛海润贸易有限公司 | 审核中 | 交易类型 | 商城交易"));
        Views.tap(Views.row(list, "青岛海润贸易有限公司"), "付款审批");
        mDetail = Views.openStarted(list, RzspManagerActivity.class);
        Views.waitFor(mDetail, "应付金额");
        assertTrue(TestServer.requested("appshop/paycheck-ui"));
    }

    @Test
    public void approveNeedsTheAgreement() throws Exception {
        String screen = Views.screenText(mDetail);
        // The company and the intent deposit are checked as adjacent label-value pairs in screen
        // order.
        assertTrue(screen, screen.contains("入驻企业\n青岛海润贸易有限公司\n入驻意向金\n¥20,000.00\n"));
        Agreements.openServedPage(mDetail, "商城入驻服务协议");

        Views.tap(mDetail, "通过");
        // Opening the agreement page above did not tick the box, so the approval is refused by a
        // toast and no payCheck is sent.
        assertEquals("请阅读相关协议", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requested("appshop/payCheck"));

        Views.click(mDetail, R.id.checkbox);
        Views.tap(mDetail, "通过");
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("appshop/payCheck"));
        assertTrue(mDetail.isFinishing());
    }

    @Test
    public void theApprovalLogShowsPastStepsAndWhoIsNext() {
        Views.tap(mDetail, "审批记录");
        assertNotNull(Views.text(mDetail, "财务专员"));
        // The pending line names both next reviewers with their roles, joined by " / ".
        assertNotNull(Views.text(mDetail, "待操作人： 李明 风控专员 / 孙悦 风控经理"));
    }

    @Test
    public void rejectSendsTheRemarkAndClosesTheReview() throws Exception {
        Views.tap(mDetail, "否决");
        ShfjActivity shfj = Views.openStarted(mDetail, ShfjActivity.class);
        Views.type(shfj, R.id.yj_edit, "意向金未到账");
        Views.click(shfj, R.id.sure_but);
        // Both the reject screen and the review behind it close once the remark is sent.
        TestServer.idleUntil(shfj::isFinishing);
        assertTrue(TestServer.requested("appshop/payCheck"));
        assertTrue(mDetail.isFinishing());
    }
}
