package com.dormelia.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.FkshListActivity;
import com.dormelia.android.ui.activity.OrderCgFkSpManagerActivity;
import com.dormelia.android.ui.activity.ShfjActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job 22: review payment applications: approve, reject, or modify one's own application. */
@Config(qualifiers = "w400dp-h4000dp")
public class PayReviewTest extends AppTest {

    private OrderCgFkSpManagerActivity open(String rowText, int button, String type) throws Exception {
        TestServer.logIn(context());
        FkshListActivity list = Views.open(FkshListActivity.class);
        Views.waitFor(list, rowText);
        Views.click(Views.inRow(list.findViewById(R.id.refresh_list_view), rowText, button));
        Intent intent = Views.started(list, OrderCgFkSpManagerActivity.class);
        assertEquals(type, intent.getStringExtra("type"));
        assertEquals(rowText, intent.getStringExtra("orderNo"));
        OrderCgFkSpManagerActivity review = Views.open(OrderCgFkSpManagerActivity.class, intent);
        Views.waitFor(review, "以金票支付第一批货款");
        return review;
    }

    @Test
    public void approveThenReject() throws Exception {
        OrderCgFkSpManagerActivity review = open("FK202405090001", R.id.fksp_tv, "2");
        assertTrue(TestServer.requested("appbuyorder/paycheck-ui"));
        Views.click(Views.text(review, "审批通过"));
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("appbuyorder/orderCheck"));

        OrderCgFkSpManagerActivity again = open("FK202405090001", R.id.fksp_tv, "2");
        TestServer.clear();
        Views.click(again, R.id.spfj_tv);
        ShfjActivity reject = Views.openStarted(again, ShfjActivity.class);
        ((EditText) reject.findViewById(R.id.yj_edit)).setText("付款凭证不清晰");
        Views.click(reject, R.id.sure_but);
        TestServer.idleUntil(reject::isFinishing);
        assertTrue(TestServer.requested("appbuyorder/orderCheck"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void modifyARejectedApplication() throws Exception {
        OrderCgFkSpManagerActivity modify = open("FK202405100002", R.id.xgsq_tv, "10");
        assertTrue(TestServer.requested("appbuyorder/updatepay-ui"));
        Views.click(Views.text(modify, "提交审核"));
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("appbuyorder/updatepay"));
    }
}
