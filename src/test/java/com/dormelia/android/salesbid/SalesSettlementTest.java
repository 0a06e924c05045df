package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.XsjsListActivity;
import com.dormelia.android.ui.activity.XsjsManagerActivity;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 28: settle a sale from the settlement list: confirm the waybill settlements, or review them. */
@Config(qualifiers = "w360dp-h2400dp")
public class SalesSettlementTest extends AppTest {

    private XsjsManagerActivity open(String company, int button, String type) throws Exception {
        TestServer.logIn(context());
        MbsConstans.AUTH_LIST = null; // the screen loads user/getResource
        XsjsListActivity list = Robolectric.buildActivity(XsjsListActivity.class).setup().get();
        TestServer.idleUntil(() -> Find.row(list, company) != null);
        Find.inRow(list, company, button).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(type, intent.getStringExtra("type"));
        XsjsManagerActivity settle = Robolectric.buildActivity(XsjsManagerActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Find.text(settle, "YD20240503001") != null);
        return settle;
    }

    @Test
    public void confirmTheCheckedSettlement() throws Exception {
        XsjsManagerActivity settle = open("华北钢材贸易有限公司", R.id.js_but_tv, "1");
        assertTrue(TestServer.requested("settle/sell/settle-ui"));
        assertNotNull(Find.text(settle, "¥58,100.00"));

        settle.findViewById(R.id.tjjs_but).performClick();
        idle();
        assertEquals("请勾选要提交的结算记录", ShadowToast.getTextOfLatestToast());
        ((CheckBox) Find.inRow(settle, "YD20240503001", R.id.checkbox)).setChecked(true);
        assertNotNull(Find.text(settle, "共15.000吨"));
        settle.findViewById(R.id.tjjs_but).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        TestServer.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("settle/sell/confirm"));
        assertTrue(settle.isFinishing());
    }

    @Test
    public void aRowOutOfMyNodesIsOnlyViewed() throws Exception {
        XsjsManagerActivity settle = open("天津建工物资有限公司", R.id.ck_tv, "4");
        assertTrue(TestServer.requested("settle/sell/settlecheck-ui"));
        assertEquals(View.GONE, settle.findViewById(R.id.bottom).getVisibility());
    }

    @Test
    public void reviewASettlement() throws Exception {
        TestServer.logIn(context());
        MbsConstans.AUTH_LIST = null; // the screen loads user/getResource
        // 审核按钮（sh_tv）给的 intent
        Intent intent = new Intent(context(), XsjsManagerActivity.class).putExtra("orderNo", "XS20240430005").putExtra("type", "2");
        XsjsManagerActivity settle = Robolectric.buildActivity(XsjsManagerActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Find.text(settle, "YD20240503001") != null);
        assertTrue(TestServer.requested("settle/sell/settlecheck-ui"));
        settle.findViewById(R.id.sptg_tv).performClick();
        TestServer.idleUntil(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("settle/settleCheck"));
        assertTrue(settle.isFinishing());
    }
}
