package com.dormelia.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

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

/** Job 24: submit a purchase settlement for chosen waybills, then review (approve or reject) one. */
@Config(qualifiers = "w400dp-h4000dp")
public class SettleTest extends AppTest {

    private CgjsManagerActivity open(Intent intent) throws Exception {
        CgjsManagerActivity settle = Views.open(CgjsManagerActivity.class, intent);
        Views.waitFor(settle, "YD20240503002");
        return settle;
    }

    @Test
    public void submitChosenWaybills() throws Exception {
        TestServer.logIn(context());
        CgjsListActivity list = Views.open(CgjsListActivity.class);
        Views.waitFor(list, "河北冀东钢铁有限公司");
        Views.click(Views.inRow(list.findViewById(R.id.refresh_list_view), "河北冀东钢铁有限公司", R.id.js_but_tv));
        Intent intent = Views.started(list, CgjsManagerActivity.class);
        assertEquals("1", intent.getStringExtra("type"));
        CgjsManagerActivity settle = open(intent);
        assertTrue(TestServer.requested("settle/buy/settle-ui"));

        Views.click(settle, R.id.tjjs_but);
        assertEquals("请勾选要提交的结算记录", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requested("settle/buy/apply"));

        Views.click(Views.inRow(settle.findViewById(R.id.cgjs_recyclerView), "YD20240503001", R.id.checkbox));
        Views.click(settle, R.id.tjjs_but);
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("settle/buy/apply"));
        assertTrue(settle.isFinishing());
    }

    @Test
    public void reviewApproveAndReject() throws Exception {
        TestServer.logIn(context());
        Intent intent = new Intent().putExtra("orderNo", "CG20240501006").putExtra("type", "2");
        CgjsManagerActivity review = open(intent);
        assertTrue(TestServer.requested("settle/buy/settlecheck-ui"));
        Views.click(review, R.id.sptg_tv);
        Views.waitToast("审核成功");
        assertTrue(TestServer.requested("settle/settleCheck"));

        CgjsManagerActivity again = open(intent);
        TestServer.clear();
        Views.click(again, R.id.spfj_tv);
        Intent rejectIntent = Views.started(again, ShfjActivity.class);
        assertEquals("3", rejectIntent.getStringExtra("type"));
        ShfjActivity reject = Views.open(ShfjActivity.class, rejectIntent);
        ((EditText) reject.findViewById(R.id.yj_edit)).setText("结算单价有误");
        Views.click(reject, R.id.sure_but);
        TestServer.idleUntil(reject::isFinishing);
        assertTrue(TestServer.requested("settle/settleCheck"));
        assertTrue(again.isFinishing());
    }
}
