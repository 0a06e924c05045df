/*
 * Checks the buy and sales settlement screens, each a set of tabs loaded from the test server. The
 * buy test follows a list item to the order detail and a row to the payment record detail, then
 * switches tabs. The sales test opens the receipts tab and follows a row to the same detail
 * screen, which tells record kinds apart through a type extra.
 */
package com.dormelia.android.warelegacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.BuyManagerActivity;
import com.dormelia.android.ui.activity.BuyPayDetailActivity;
import com.dormelia.android.ui.activity.OrderCgDetailManagerActivity;
import com.dormelia.android.ui.activity.SellManagerActivity;
import com.dormelia.android.ui.fragment.SellReturnManagerFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The old settlement lists (buy payments and results, sales results and receipts) and a record's detail. */
@Config(qualifiers = "w400dp-h2400dp")
public class SettlementTest extends AppTest {

    @Test
    public void buySettlementListsPaymentsAndResultsAndOpensARecord() throws Exception {
        TestServer.logIn(context());
        BuyManagerActivity buy = Views.open(BuyManagerActivity.class);
        // idleUntil keeps running the main looper until both the row text and the buy list request
        // are seen, so the assertions below read the loaded list.
        TestServer.idleUntil(() -> Views.text(buy, "热轧卷板Q235B") != null && TestServer.requested("settle/buyList"));
        assertNotNull(Views.text(buy, "¥37,730.00"));

        // Tapping the order number itself, not the row, must open the order detail with that
        // number as orderNo.
        Views.click(Views.text(buy, "DD202404001"));
        Intent order = Views.started(buy, OrderCgDetailManagerActivity.class);
        assertEquals("DD202404001", order.getStringExtra("orderNo"));

        // Tapping the rest of the row opens the payment record instead, keyed by settle_no.
        Views.click(Views.row(buy, "螺纹钢HRB400"));
        Intent toDetail = Views.started(buy, BuyPayDetailActivity.class);
        assertEquals("JS202404001", toDetail.getStringExtra("settle_no"));
        BuyPayDetailActivity detail = Views.open(BuyPayDetailActivity.class, toDetail);
        Views.waitFor(detail, "华东钢铁贸易有限公司");
        assertNotNull(Views.text(detail, "¥33,389.38"));

        // Selecting the results tab must move the pager to page 1.
        Views.tap(buy, "结算结果");
        assertEquals(1, ((ViewPager) buy.findViewById(R.id.info_manager_page)).getCurrentItem());
    }

    @Test
    public void salesSettlementListsResultsAndReceipts() throws Exception {
        TestServer.logIn(context());
        SellManagerActivity sell = Views.open(SellManagerActivity.class);
        // All three must hold: both list requests sent and the sales text shown.
        TestServer.idleUntil(() -> TestServer.requested("settle/sellList") && TestServer.requested("settle/receList")
                && Views.text(sell, "宝钢股份销售中心") != null);
        Views.tap(sell, "销售回款");
        // The receipts fragment is expected at index 1 of the manager's fragments. The instanceof
        // check confirms this before its view is searched.
        Fragment receipts = sell.getSupportFragmentManager().getFragments().get(1);
        assertTrue(receipts instanceof SellReturnManagerFragment);
        Views.click(Views.row(receipts.getView(), "热轧卷板Q235B"));
        Intent toDetail = Views.started(sell, BuyPayDetailActivity.class);
        // Receipt records open the detail with type "2" and a settle_no that starts with JS.
        assertEquals("2", toDetail.getStringExtra("type"));
        assertTrue(toDetail.getStringExtra("settle_no").startsWith("JS"));
    }
}
