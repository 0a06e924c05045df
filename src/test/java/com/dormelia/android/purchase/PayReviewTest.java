/*
 * Reviews payment applications from 付款审核: openList logs in and waits for FK202405090001, and
 * open() clicks the given button in an application's row and waits for its statement 以金票支付第一批货款.
 * The same OrderCgFkSpManagerActivity serves review through fksp_tv, loading paycheck-ui and
 * showing the application read-only, and modification of a rejected one through xgsq_tv, loading
 * updatepay-ui and resubmitting it.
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
import com.dormelia.android.ui.activity.FkshListActivity;
import com.dormelia.android.ui.activity.OrderCgFkSpManagerActivity;
import com.dormelia.android.ui.activity.ShfjActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Review payment applications: approve, reject, or modify one's own application. */
@Config(qualifiers = "w400dp-h4000dp")
public class PayReviewTest extends AppTest {

    private FkshListActivity openList() throws Exception {
        TestServer.logIn(context());
        FkshListActivity list = Views.fromTab(R.id.btn_container_return, "付款审核", FkshListActivity.class);
        Views.waitFor(list, "FK202405090001");
        return list;
    }

    /** Taps the button of the application with this number and waits for it. */
    private OrderCgFkSpManagerActivity open(FkshListActivity list, String payId, int button) throws Exception {
        // The button id picks the mode: fksp_tv reviews the application, xgsq_tv modifies it.
        Views.click(Views.inRow(list, payId, button));
        OrderCgFkSpManagerActivity review = Views.openStarted(list, OrderCgFkSpManagerActivity.class);
        // Both applications opened here show this statement, so one wait serves both modes.
        Views.waitFor(review, "以金票支付第一批货款");
        return review;
    }

    @Test
    public void approveThenReject() throws Exception {
        FkshListActivity list = openList();
        // The amount is read from the application's row in the list, before it is opened.
        assertEquals("¥58,100.00", Shown.value(Views.row(list, "FK202405090001"), "支付金额"));
        OrderCgFkSpManagerActivity review = open(list, "FK202405090001", R.id.fksp_tv);
        assertTrue(TestServer.requested("appbuyorder/paycheck-ui"));
        // to look at only: no upload, the 金票 as applied for
        assertEquals("付款审核", Views.textOf(review, R.id.title_text));
        // No 上传附件 （ header appears, so the reviewer cannot add files.
        assertNull(Views.textWith(review, "上传附件 （"));
        assertEquals("选择已开立金票", Shown.value(review.findViewById(R.id.jpzf_lay), "金票支付"));
        assertFalse(review.findViewById(R.id.zffsm_edit).isEnabled());
        Views.tap(review, "审批通过");
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("appbuyorder/orderCheck"));

        // Cleared so the next orderCheck check is counted from the rejection only.
        TestServer.clear();
        // The list is still open, so the same application is reopened for the rejection.
        OrderCgFkSpManagerActivity again = open(list, "FK202405090001", R.id.fksp_tv);
        Views.tap(again, "否决");
        Intent intent = Views.started(again, ShfjActivity.class);
        // The type extra is "2" for a payment review, where an order approval passes "4".
        assertEquals("2", intent.getStringExtra("type"));
        ShfjActivity reject = Views.open(ShfjActivity.class, intent);
        Views.type(reject, R.id.yj_edit, "付款凭证不清晰");
        Views.click(reject, R.id.sure_but);
        TestServer.idleUntil(reject::isFinishing);
        assertTrue(TestServer.requested("appbuyorder/orderCheck"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void modifyARejectedApplication() throws Exception {
        FkshListActivity list = openList();
        // The application in this row is 已否决, the state this modify flow starts from.
        assertEquals("已否决", Views.textOf(Views.row(list, "FK202405100002"), R.id.state_tv));
        OrderCgFkSpManagerActivity modify = open(list, "FK202405100002", R.id.xgsq_tv);
        assertTrue(TestServer.requested("appbuyorder/updatepay-ui"));
        // The two files already uploaded are shown in the modify screen.
        assertEquals("2", Shown.value(modify, "已上传附件"));
        Views.tap(modify, "提交审核");
        Views.waitToast("提交成功");
        // Resubmitting sends appbuyorder/updatepay, not orderCheck.
        assertTrue(TestServer.requested("appbuyorder/updatepay"));
    }
}
