/*
 * Tests the certification fee review from the 认证审核 list, where each row offers the step the
 * current user may take. That is 审核 for a reviewer, 修改申请 on a rejected application and 查看
 * otherwise. openTheList runs before each test and leaves mList loaded; open taps a row button and
 * waits for the RzfwfManagerActivity it starts. Approval needs the 是 choice, and a reject goes
 * through ShfjActivity and needs a remark. A resubmit follows a file removal, and at the last
 * level the confirm button only shows a dialog.
 */
package com.dormelia.android.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.FujianShowActivity;
import com.dormelia.android.ui.activity.RzfwfManagerActivity;
import com.dormelia.android.ui.activity.RzfyshListActivity;
import com.dormelia.android.ui.activity.ShfjActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Certification fee (认证审核): review list, approve, reject, resubmit, and their rules. */
@Config(qualifiers = "h1600dp")
public class RzfyshTest extends AppTest {
    /**
     * Set by openTheList before each test; open and the row lookups depend on it.
     */
    private RzfyshListActivity mList;

    /** Business › 认证审核: the review list. */
    @Before
    public void openTheList() throws Exception {
        TestServer.logIn(context());
        mList = Views.fromTab(R.id.btn_container_return, "认证审核", RzfyshListActivity.class);
        // Waiting for a row's company makes sure the list is loaded before any test reads rows.
        Views.waitFor(mList, "河北冀中煤业有限公司");
    }

    /** Taps the row's button with this label and opens the review it starts. */
    private RzfwfManagerActivity open(String company, String button) throws Exception {
        Views.tap(Views.row(mList, company), button);
        RzfwfManagerActivity detail = Views.openStarted(mList, RzfwfManagerActivity.class);
        Views.waitFor(detail, "开通企业");
        return detail;
    }

    @Test
    public void rowsOfferTheUsersStepThenTheReviewIsApproved() throws Exception {
        // nodeLevels "1,2": node 2 reviews, node 1 (the applicant) edits, node 3 only views
        View review = Views.row(mList, "山东鲁信钢铁有限公司");
        View view = Views.row(mList, "河北冀中煤业有限公司");
        assertTrue(Views.rowText(review).contains("审核中 | 类型 | 认证服务费"));
        assertTrue(Views.rowText(review).contains("支付方式 | 现金 | 支付金额 | ¥5,000.00"));
        // The rejected row must end in the 修改申请 button, which the resubmit test taps.
        assertTrue(Views.rowText(Views.row(mList, "江苏苏北化工贸易有限公司")).matches(".* \\| 已否决 \\|.* \\| 修改申请"));
        assertTrue(Views.rowText(view).startsWith("河北冀中煤业有限公司 | 处理中"));
        // A row at 处理中 offers no 审核 button.
        assertNull(Views.text(view, "审核"));

        RzfwfManagerActivity detail = open("山东鲁信钢铁有限公司", "审核");
        assertTrue(TestServer.requested("appseller/paycheck-ui"));
        assertNotNull(Views.text(detail, "山东鲁信钢铁有限公司"));
        // The agreement link is tried on the review screen, and its page must be served, before
        // the approval.
        Agreements.openServedPage(detail, "竞价交易服务协议");

        // 是 is chosen before 通过, and payCheck is checked only after the success toast.
        Views.tap(detail, "是");
        Views.tap(detail, "通过");
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("appseller/payCheck"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void rejectNeedsARemarkAndClosesTheReview() throws Exception {
        RzfwfManagerActivity detail = open("山东鲁信钢铁有限公司", "审核");
        Views.tap(detail, "否决");
        ShfjActivity shfj = Views.openStarted(detail, ShfjActivity.class);
        // An empty remark is refused with a toast, and no payCheck request is made.
        Views.click(shfj, R.id.sure_but);
        assertEquals("否决意见不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requested("appseller/payCheck"));

        Views.type(shfj, R.id.yj_edit, "凭证金额不符");
        Views.click(shfj, R.id.sure_but);
        // Sending the remark closes the reject screen and, as checked next, the review behind it.
        TestServer.idleUntil(shfj::isFinishing);
        assertTrue(TestServer.requested("appseller/payCheck"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theApplicantDropsAFileAndResubmits() throws Exception {
        RzfwfManagerActivity detail = open("江苏苏北化工贸易有限公司", "修改申请");
        assertTrue(TestServer.requested("appseller/updatepay-ui"));
        assertNull(Views.text(detail, "否决"));
        // The counter reads used of limit: 2 of 5 before the removal, and 1 of 5 after 汇款回单.jpg is
        // deleted.
        assertNotNull(Views.text(detail, "上传附件 （2/5）"));

        Views.tap(detail, "已上传附件");
        FujianShowActivity files = Views.openStarted(detail, FujianShowActivity.class);
        Views.click(Views.inRow(files, "汇款回单.jpg", R.id.fujian_delete_tv));
        assertNotNull(Views.text(detail, "上传附件 （1/5）"));

        Views.tap(detail, "提交审核");
        // The test ends once updatepay has been requested; no toast is checked.
        TestServer.idleUntil(() -> TestServer.requested("appseller/updatepay"));
    }

    @Test
    public void theLastLevelIsLeftToThePcAndViewModeHasNoButtons() throws Exception {
        // the review is at its last level (totalLevel = maxLevel)
        TestServer.serve("rzfysh-last", "appseller/paycheck-ui");
        RzfwfManagerActivity detail = open("山东鲁信钢铁有限公司", "审核");
        Views.tap(detail, "确认付款");
        // Instead of submitting, the button shows this dialog, and payCheck must stay unrequested.
        assertEquals("请在云桥PC端提交付款申请", Views.dialogText(android.R.id.message));
        assertFalse(TestServer.requested("appseller/payCheck"));

        // 查看 opens the same activity without the confirm or reject buttons.
        RzfwfManagerActivity view = open("河北冀中煤业有限公司", "查看");
        assertNull(Views.text(view, "确认付款"));
        assertNull(Views.text(view, "否决"));
    }
}
