package com.dormelia.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.FkshListActivity;
import com.dormelia.android.ui.activity.OrderCgFkSpManagerActivity;
import com.dormelia.android.ui.activity.ShfjActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 22: review payment applications: approve, reject, or modify one's own application. */
@Config(qualifiers = "w400dp-h4000dp")
public class PayReviewTest extends AppTest {

    private FkshListActivity list;

    private OrderCgFkSpManagerActivity open(String rowText, int button, String type) throws Exception {
        TestServer.logIn(context());
        Shown.permissions();
        list = Robolectric.buildActivity(FkshListActivity.class).setup().get();
        TestServer.idleUntil(() -> Shown.text(list, rowText) != null);
        Shown.inRow(list.findViewById(R.id.refresh_list_view), rowText, button).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(type, intent.getStringExtra("type"));
        assertEquals(rowText, intent.getStringExtra("orderNo"));
        OrderCgFkSpManagerActivity review = Robolectric.buildActivity(OrderCgFkSpManagerActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Shown.text(review, "以金票支付第一批货款") != null);
        return review;
    }

    @Test
    public void approveThenReject() throws Exception {
        OrderCgFkSpManagerActivity review = open("FK202405090001", R.id.fksp_tv, "2");
        assertTrue(TestServer.requested("appbuyorder/paycheck-ui"));
        Shown.text(review, "审批通过").performClick();
        TestServer.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("appbuyorder/orderCheck"));

        review = open("FK202405090001", R.id.fksp_tv, "2");
        TestServer.get().clear();
        review.findViewById(R.id.spfj_tv).performClick();
        ShfjActivity reject = Robolectric.buildActivity(ShfjActivity.class, shadowOf(review).getNextStartedActivity()).setup().get();
        ((EditText) reject.findViewById(R.id.yj_edit)).setText("付款凭证不清晰");
        reject.findViewById(R.id.sure_but).performClick();
        TestServer.idleUntil(reject::isFinishing);
        assertTrue(TestServer.requested("appbuyorder/orderCheck"));
        assertTrue(review.isFinishing());
    }

    @Test
    public void modifyARejectedApplication() throws Exception {
        OrderCgFkSpManagerActivity modify = open("FK202405100002", R.id.xgsq_tv, "10");
        assertTrue(TestServer.requested("appbuyorder/updatepay-ui"));
        Shown.text(modify, "提交审核").performClick();
        TestServer.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("appbuyorder/updatepay"));
    }
}
