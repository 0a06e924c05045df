/*
 * Covers both sides of a purchase settlement on CgjsManagerActivity: the buyer submitting chosen
 * waybills from 采购结算, and a second-level reviewer approving or rejecting from 结算审批. Because one
 * activity serves both roles, each test also checks which header fields show. The submit view has
 * 已结算金额 and 待结算记录; the review view has 待审核记录 and no 已结算金额. Refused actions are checked before
 * valid ones, so a missing request proves the refusal sent nothing.
 */
package com.dormelia.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.CgjsListActivity;
import com.dormelia.android.ui.activity.CgjsManagerActivity;
import com.dormelia.android.ui.activity.ShfjActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Submit a purchase settlement for chosen waybills, then review (approve or reject) one. */
@Config(qualifiers = "w400dp-h4000dp")
public class SettleTest extends AppTest {

    @Test
    public void submitChosenWaybills() throws Exception {
        TestServer.logIn(context());
        CgjsListActivity list = Views.fromTab(R.id.btn_container_return, "采购结算", CgjsListActivity.class);
        Views.waitFor(list, "河北冀东钢铁有限公司");
        // The pending quantity is read from the supplier's row in the list before the row's 结算
        // button opens the detail.
        assertEquals("30.000吨", Shown.value(Views.row(list, "河北冀东钢铁有限公司"), "待结算数量"));
        Views.click(Views.inRow(list, "河北冀东钢铁有限公司", R.id.js_but_tv));
        CgjsManagerActivity settle = Views.openStarted(list, CgjsManagerActivity.class);
        Views.waitFor(settle, "YD20240503002");
        assertTrue(TestServer.requested("settle/buy/settle-ui"));
        // the header: what is settled, what is left
        assertEquals("15.000吨", Shown.value(settle, "已结算数量"));
        assertEquals("¥38,500.00", Shown.value(settle, "已结算金额"));
        assertEquals("2条", Shown.value(settle, "待结算记录"));
        // The submit header must not show 剩余可结算金额.
        assertNull(Views.text(settle, "剩余可结算金额"));

        Views.tap(settle, "提交结算");
        // With nothing ticked the submit is refused by a toast, and the next line proves no apply
        // request went out.
        assertEquals("请勾选要提交的结算记录", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requested("settle/buy/apply"));

        Views.click(Views.inRow(settle.findViewById(R.id.cgjs_recyclerView), "YD20240503001", R.id.checkbox));
        // The footer follows the ticks: with only YD20240503001 checked it reads 共15.000吨.
        assertEquals("共15.000吨", Views.textOf(settle, R.id.all_num));
        Views.tap(settle, "提交结算");
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("settle/buy/apply"));
        assertTrue(settle.isFinishing());
    }

    /** A reviewer of the second level: its list (served) offers 审核 on the settlement waiting for it. */
    private CgjsManagerActivity openReview() throws Exception {
        // This must run before the list is opened so that the list loads from the reviewer
        // response and offers 审核.
        TestServer.serve("reviewer", "settle/buy/settle0-ui");
        CgjsListActivity list = Views.fromTab(R.id.btn_container_person, "结算审批", CgjsListActivity.class);
        Views.waitFor(list, "天津荣程钢铁有限公司");
        Views.click(Views.inRow(list, "天津荣程钢铁有限公司", R.id.sh_tv));
        CgjsManagerActivity review = Views.openStarted(list, CgjsManagerActivity.class);
        Views.waitFor(review, "YD20240503002");
        return review;
    }

    @Test
    public void reviewApproveAndReject() throws Exception {
        TestServer.logIn(context());
        CgjsManagerActivity review = openReview();
        // Opening through 审核 loads settlecheck-ui, where the buyer's path loaded settle-ui.
        assertTrue(TestServer.requested("settle/buy/settlecheck-ui"));
        assertEquals("采购结算审核", Views.textOf(review, R.id.title_text));
        assertEquals("2条", Shown.value(review, "待审核记录"));
        assertNull(Views.text(review, "已结算金额"));
        Views.tap(review, "通过");
        Views.waitToast("审核成功");
        assertTrue(TestServer.requested("settle/settleCheck"));

        // Clearing the request log means the second settleCheck assertion can only pass on the
        // reject's own request.
        TestServer.clear();
        CgjsManagerActivity again = openReview();
        Views.tap(again, "否决");
        Intent rejectIntent = Views.started(again, ShfjActivity.class);
        // The reject screen is checked to receive type "3" and is then opened from that same
        // intent.
        assertEquals("3", rejectIntent.getStringExtra("type"));
        ShfjActivity reject = Views.open(ShfjActivity.class, rejectIntent);
        Views.type(reject, R.id.yj_edit, "结算单价有误");
        Views.click(reject, R.id.sure_but);
        // The reject screen closes itself after sending, and the review behind it must be
        // finishing too.
        TestServer.idleUntil(reject::isFinishing);
        assertTrue(TestServer.requested("settle/settleCheck"));
        assertTrue(again.isFinishing());
    }
}
