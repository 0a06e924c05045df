package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.XsjsListActivity;
import com.dormelia.android.ui.activity.XsjsManagerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 28: settle a sale from the settlement list: confirm the waybill settlements, or review them. */
@Config(qualifiers = "w360dp-h2400dp")
public class SalesSettlementTest extends AppTest {

    private XsjsManagerActivity open(String company, int button, String type) throws Exception {
        TestServer.logIn(context());
        XsjsListActivity list = Views.open(XsjsListActivity.class);
        Views.waitFor(list, company);
        Views.click(Views.inRow(list, company, button));
        Intent intent = Views.started(list, XsjsManagerActivity.class);
        assertEquals(type, intent.getStringExtra("type"));
        XsjsManagerActivity settle = Views.open(XsjsManagerActivity.class, intent);
        Views.waitFor(settle, "YD20240503001");
        return settle;
    }

    @Test
    public void confirmTheCheckedSettlement() throws Exception {
        XsjsManagerActivity settle = open("华北钢材贸易有限公司", R.id.js_but_tv, "1");
        assertTrue(TestServer.requested("settle/sell/settle-ui"));
        assertNotNull(Views.text(settle, "¥58,100.00"));

        Views.click(settle, R.id.tjjs_but);
        assertEquals("请勾选要提交的结算记录", ShadowToast.getTextOfLatestToast());
        ((CheckBox) Views.inRow(settle, "YD20240503001", R.id.checkbox)).setChecked(true);
        assertNotNull(Views.text(settle, "共15.000吨"));
        Views.click(settle, R.id.tjjs_but);
        Views.clickInDialog(R.id.confirm);
        Views.waitToast("提交成功");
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
        // 审核按钮（sh_tv）给的 intent
        Intent intent = new Intent(context(), XsjsManagerActivity.class).putExtra("orderNo", "XS20240430005").putExtra("type", "2");
        XsjsManagerActivity settle = Views.open(XsjsManagerActivity.class, intent);
        Views.waitFor(settle, "YD20240503001");
        assertTrue(TestServer.requested("settle/sell/settlecheck-ui"));
        Views.click(settle, R.id.sptg_tv);
        Views.waitToast("审核成功");
        assertTrue(TestServer.requested("settle/settleCheck"));
        assertTrue(settle.isFinishing());
    }
}
