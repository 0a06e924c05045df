/*
 * Tests the seller's confirmation of an incoming order on OrderXsSureActivity, opened from
 * SalesOrderTest's list through a row's 订单确认 button. One test previews the contract and is refused
 * without a start date. It then picks both contract dates and confirms a warning dialog before
 * appsellorder/confirm is sent. The other test picks a supplier, after which the 关联订单 field and
 * the linked purchase order appear.
 */
package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.OrderXsManagerActivity;
import com.dormelia.android.ui.activity.OrderXsSureActivity;
import com.dormelia.android.ui.activity.WebViewActivity;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The seller confirms an incoming order (terms, contract dates, linked purchase order). */
@Config(qualifiers = "w360dp-h2400dp")
public class ConfirmSalesOrderTest extends AppTest {

    /** OrderXsSureActivity as the sales order list's 订单确认 opens it, for the order awaiting confirmation. */
    static OrderXsSureActivity open() throws Exception {
        // Reuses SalesOrderTest's list opener, so callers must log in first, as both tests here
        // do.
        OrderXsManagerActivity list = SalesOrderTest.openList();
        Views.click(Views.inRow(list, "订单确认", R.id.ddqr_tv));
        OrderXsSureActivity sure = Views.openStarted(list, OrderXsSureActivity.class);
        Views.waitFor(sure, "XS20240508001");
        return sure;
    }

    @Test
    public void confirmWithContractDates() throws Exception {
        TestServer.logIn(context());
        OrderXsSureActivity sure = open();
        assertNotNull(Views.text(sure, "华北钢材贸易有限公司"));
        assertNotNull(Views.text(sure, "钢材买卖合同（标准版）"));
        assertNotNull(Views.text(sure, "先款后货"));

        // 合同预览：服务器按模板生成的页面
        Views.tap(sure, "合同预览");
        Intent preview = Views.started(sure, WebViewActivity.class);
        assertEquals(MbsConstans.SERVER_URL + "appviewer/pre_html", preview.getStringExtra("url"));
        // The preview's DATA extra is a map; its path is sent back as a query to fetch the page
        // the WebView would show.
        String path = "" + ((Map<?, ?>) preview.getSerializableExtra("DATA")).get("path");
        assertTrue(Views.served(preview.getStringExtra("url"), "path=" + path).contains("钢材买卖合同（标准版）"));

        Views.click(sure, R.id.submit_order);
        // With no dates the submit stops at the start-date toast.
        assertEquals("合同开始日期不能为空", ShadowToast.getTextOfLatestToast());

        // One date picker sure button fills both the start and the end date fields.
        Views.choose(sure, R.id.date_select_sure_tv, R.id.htksrq_lay, R.id.htjsrq_lay);
        Views.click(sure, R.id.submit_order);
        // 先款后货且冻结货款：提交前提示后果
        Views.clickInDialog(R.id.confirm);
        // The screen finishing marks success; the confirm request is checked after it.
        TestServer.idleUntil(sure::isFinishing);
        assertTrue(TestServer.requested("appsellorder/confirm"));
    }

    @Test
    public void anotherSupplierOpensTheLinkedPurchaseOrder() throws Exception {
        TestServer.logIn(context());
        OrderXsSureActivity sure = open();
        // The linked order field is absent until a supplier is chosen.
        assertNull(Views.text(sure, "关联订单"));
        Views.choose(sure, R.id.my_select_sure_tv, R.id.ghdw_lay);
        assertNotNull(Views.text(sure, "天津荣钢物资有限公司"));
        assertNotNull(Views.text(sure, "关联订单"));
        assertNotNull(Views.text(sure, "CG20240508011"));
    }
}
