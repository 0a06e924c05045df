package com.dormelia.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.CgjsListActivity;
import com.dormelia.android.ui.activity.CgjsManagerActivity;
import com.dormelia.android.ui.activity.ShfjActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 24: submit a purchase settlement for chosen waybills, then review (approve or reject) one. */
@Config(qualifiers = "w400dp-h4000dp")
public class SettleTest extends AppTest {

    private CgjsManagerActivity open(Intent intent) throws Exception {
        CgjsManagerActivity settle = Robolectric.buildActivity(CgjsManagerActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Shown.text(settle, "YD20240503002") != null);
        return settle;
    }

    @Test
    public void submitChosenWaybills() throws Exception {
        TestServer.logIn(context());
        Shown.permissions();
        CgjsListActivity list = Robolectric.buildActivity(CgjsListActivity.class).setup().get();
        TestServer.idleUntil(() -> Shown.text(list, "河北冀东钢铁有限公司") != null);
        Shown.inRow(list.findViewById(R.id.refresh_list_view), "河北冀东钢铁有限公司", R.id.js_but_tv).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("1", intent.getStringExtra("type"));
        CgjsManagerActivity settle = open(intent);
        assertTrue(TestServer.requested("settle/buy/settle-ui"));

        settle.findViewById(R.id.tjjs_but).performClick();
        idle();
        assertEquals("请勾选要提交的结算记录", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requested("settle/buy/apply"));

        Shown.inRow(settle.findViewById(R.id.cgjs_recyclerView), "YD20240503001", R.id.checkbox).performClick();
        idle();
        settle.findViewById(R.id.tjjs_but).performClick();
        TestServer.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("settle/buy/apply"));
        assertTrue(settle.isFinishing());
    }

    @Test
    public void reviewApproveAndReject() throws Exception {
        TestServer.logIn(context());
        Shown.permissions();
        Intent intent = new Intent().putExtra("orderNo", "CG20240501006").putExtra("type", "2");
        CgjsManagerActivity review = open(intent);
        assertTrue(TestServer.requested("settle/buy/settlecheck-ui"));
        review.findViewById(R.id.sptg_tv).performClick();
        TestServer.idleUntil(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("settle/settleCheck"));

        review = open(intent);
        TestServer.get().clear();
        review.findViewById(R.id.spfj_tv).performClick();
        Intent rejectIntent = shadowOf(review).getNextStartedActivity();
        assertEquals("3", rejectIntent.getStringExtra("type"));
        ShfjActivity reject = Robolectric.buildActivity(ShfjActivity.class, rejectIntent).setup().get();
        ((EditText) reject.findViewById(R.id.yj_edit)).setText("结算单价有误");
        reject.findViewById(R.id.sure_but).performClick();
        TestServer.idleUntil(reject::isFinishing);
        assertTrue(TestServer.requested("settle/settleCheck"));
        assertTrue(review.isFinishing());
    }
}
