package com.dormelia.android.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.RzshListActivity;
import com.dormelia.android.ui.activity.RzspManagerActivity;
import com.dormelia.android.ui.activity.ShfjActivity;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 40, settle-in payments (入驻审核): review list, the review with its approval log, approve, reject. */
public class RzshTest extends AppTest {
    private RzspManagerActivity mDetail;

    @Before
    public void openTheReview() throws Exception {
        TestServer.logIn(context());
        // the review page loads the rights itself (user/getResource)
        MbsConstans.AUTH_LIST = null;
        RzshListActivity list = Robolectric.buildActivity(RzshListActivity.class).setup().get();
        TestServer.idleUntil(() -> Find.text(list, "青岛海润贸易有限公司") != null);
        assertNotNull(Find.text(list, "商城交易"));
        Find.row(list, "青岛海润贸易有限公司").findViewById(R.id.fksp_tv).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(RzspManagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("RS20240601001", intent.getStringExtra("orderNo"));
        mDetail = Robolectric.buildActivity(RzspManagerActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Find.text(mDetail, "应付金额") != null);
        assertTrue(TestServer.requested("appshop/paycheck-ui"));
    }

    @Test
    public void approveNeedsTheAgreement() throws Exception {
        assertNotNull(Find.text(mDetail, "青岛海润贸易有限公司"));
        assertEquals("¥20,000.00", ((TextView) mDetail.findViewById(R.id.rzyxj_tv)).getText().toString());

        Find.text(mDetail, "通过").performClick();
        idle();
        assertEquals("请阅读相关协议", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requested("appshop/payCheck"));

        mDetail.findViewById(R.id.checkbox).performClick();
        Find.text(mDetail, "通过").performClick();
        TestServer.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("appshop/payCheck"));
        assertTrue(mDetail.isFinishing());
    }

    @Test
    public void theApprovalLogShowsPastStepsAndWhoIsNext() throws Exception {
        mDetail.findViewById(R.id.lay2).performClick();
        idle();
        assertNotNull(Find.text(mDetail, "财务专员"));
        assertNotNull(Find.text(mDetail, "待操作人： 李明 风控专员 / 孙悦 风控经理"));
    }

    @Test
    public void rejectSendsTheRemarkAndClosesTheReview() throws Exception {
        Find.text(mDetail, "否决").performClick();
        Intent intent = shadowOf(mDetail).getNextStartedActivity();
        assertEquals("13", intent.getStringExtra("type"));
        ShfjActivity shfj = Robolectric.buildActivity(ShfjActivity.class, intent).setup().get();
        ((EditText) shfj.findViewById(R.id.yj_edit)).setText("意向金未到账");
        shfj.findViewById(R.id.sure_but).performClick();
        TestServer.idleUntil(shfj::isFinishing);
        idle();
        assertTrue(TestServer.requested("appshop/payCheck"));
        assertTrue(mDetail.isFinishing());
    }
}
