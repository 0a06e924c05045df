package com.dormelia.android.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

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

/** Job 40, settle-in payments (入驻审核): review list, the review with its approval log, approve, reject. */
public class RzshTest extends AppTest {
    private RzspManagerActivity mDetail;

    @Before
    public void openTheReview() throws Exception {
        TestServer.logIn(context());
        RzshListActivity list = Views.open(RzshListActivity.class);
        Views.waitFor(list, "青岛海润贸易有限公司");
        assertNotNull(Views.text(list, "商城交易"));
        Views.click(Views.inRow(list, "青岛海润贸易有限公司", R.id.fksp_tv));
        Intent intent = Views.started(list, RzspManagerActivity.class);
        assertEquals("RS20240601001", intent.getStringExtra("orderNo"));
        mDetail = Views.open(RzspManagerActivity.class, intent);
        Views.waitFor(mDetail, "应付金额");
        assertTrue(TestServer.requested("appshop/paycheck-ui"));
    }

    @Test
    public void approveNeedsTheAgreement() throws Exception {
        assertNotNull(Views.text(mDetail, "青岛海润贸易有限公司"));
        assertEquals("¥20,000.00", Views.textOf(mDetail, R.id.rzyxj_tv));

        Views.click(Views.text(mDetail, "通过"));
        assertEquals("请阅读相关协议", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requested("appshop/payCheck"));

        Views.click(mDetail, R.id.checkbox);
        Views.click(Views.text(mDetail, "通过"));
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("appshop/payCheck"));
        assertTrue(mDetail.isFinishing());
    }

    @Test
    public void theApprovalLogShowsPastStepsAndWhoIsNext() {
        Views.click(mDetail, R.id.lay2);
        assertNotNull(Views.text(mDetail, "财务专员"));
        assertNotNull(Views.text(mDetail, "待操作人： 李明 风控专员 / 孙悦 风控经理"));
    }

    @Test
    public void rejectSendsTheRemarkAndClosesTheReview() throws Exception {
        Views.click(Views.text(mDetail, "否决"));
        Intent intent = Views.started(mDetail, ShfjActivity.class);
        assertEquals("13", intent.getStringExtra("type"));
        ShfjActivity shfj = Views.open(ShfjActivity.class, intent);
        ((EditText) shfj.findViewById(R.id.yj_edit)).setText("意向金未到账");
        Views.click(shfj, R.id.sure_but);
        TestServer.idleUntil(shfj::isFinishing);
        assertTrue(TestServer.requested("appshop/payCheck"));
        assertTrue(mDetail.isFinishing());
    }
}
