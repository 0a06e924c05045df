/*
 * Opens a purchase order's detail by two routes, from 采购订单 and from 采购付款, and walks its tabs into
 * the viewers they launch. Both routes land in OrderCgDetailManagerActivity, told apart by its
 * title and by the request it makes, buyinfo-ui or paylistdetail-ui. Each tab is reached by
 * tapping its title and then taking that fragment's view with Views.page, so the lookups that
 * follow stay inside that tab. The checks cover a contract PDF, a waybill with its insurance
 * picture, settlement files that can only be looked at, and one payment record.
 */
package com.dormelia.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.CgfkListActivity;
import com.dormelia.android.ui.activity.FkjlDetailActivity;
import com.dormelia.android.ui.activity.FujianShowActivity;
import com.dormelia.android.ui.activity.OrderCgDetailManagerActivity;
import com.dormelia.android.ui.activity.OrderCgManagerActivity;
import com.dormelia.android.ui.activity.OrderYdDetailActivity;
import com.dormelia.android.ui.activity.PDFLookActivity;
import com.dormelia.android.ui.activity.ShowDetailPictrue;
import com.dormelia.android.ui.fragment.OrderCgFkInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgHtInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgJsInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgYdInfoFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A purchase order's detail tabs and the viewers they open. */
@Config(qualifiers = "w400dp-h4000dp")
public class OrderDetailTest extends AppTest {

    @Test
    public void tabsContractWaybillAndSettlementFiles() throws Exception {
        TestServer.logIn(context());
        OrderCgManagerActivity orders = Views.fromTab(R.id.btn_container_return, "采购订单", OrderCgManagerActivity.class);
        View rows = orders.findViewById(R.id.refresh_list_view);
        // Rows are looked up inside refresh_list_view, and the wait polls until the 物流配送 row
        // itself exists, not just some text on screen.
        TestServer.idleUntil(() -> Views.row(rows, "物流配送") != null);
        Views.click(Views.row(rows, "物流配送"));
        OrderCgDetailManagerActivity detail = Views.openStarted(orders, OrderCgDetailManagerActivity.class);
        Views.waitFor(detail, "订单编号");
        assertTrue(TestServer.requested("appbuyorder/buyinfo-ui"));
        assertEquals("采购订单详情", Views.textOf(detail, R.id.title_text));
        assertEquals("河北冀东钢铁有限公司", Shown.value(detail, "供货单位"));

        Views.tap(detail, "合同信息");
        // Values are read inside this tab's own page so that labels on other tabs cannot match.
        View contract = Views.page(detail, OrderCgHtInfoFragment.class);
        assertEquals("HT20240502001", Shown.value(contract, "合同编号"));
        assertEquals("2024-05-02~2024-12-31", Shown.value(contract, "合同期限"));
        // 合同信息 tapped again inside the contract page opens the contract file.
        Views.tap(contract, "合同信息");
        PDFLookActivity pdf = Views.openStarted(detail, PDFLookActivity.class);
        String url = shadowOf((WebView) pdf.findViewById(R.id.webView)).getLastLoadedUrl();
        // The PDF opens in a WebView through the server's appviewer/pdf page, with the file passed
        // as its url parameter; the check needs both that prefix and contract.pdf at the end.
        assertTrue(url, url.contains("appserv/appviewer/pdf?url=") && url.endsWith("contract.pdf"));

        Views.tap(detail, "运单信息");
        View waybills = Views.page(detail, OrderCgYdInfoFragment.class);
        assertEquals("17.500吨", Shown.value(waybills, "未发货数量"));
        Views.click(Views.row(waybills, "YD20240503001"));
        // The waybill row opens its own detail, which loads waybill_info-ui and names the carrier.
        OrderYdDetailActivity waybill = Views.openStarted(detail, OrderYdDetailActivity.class);
        Views.waitFor(waybill, "顺丰物流");
        assertTrue(TestServer.requested("appbuyorder/waybill_info-ui"));
        assertEquals("顺丰物流", Shown.value(waybill, "物流公司"));
        Views.tap(waybill, "保险单据");
        // 保险单据 opens the picture viewer; its 1/1 counter means one picture is shown.
        ShowDetailPictrue picture = Views.openStarted(waybill, ShowDetailPictrue.class);
        assertNotNull(Views.text(picture, "1/1"));

        // 结算信息: a waybill's files by the names they were uploaded with, to look at only
        Views.tap(detail, "结算信息");
        View settlement = Views.page(detail, OrderCgJsInfoFragment.class);
        Views.click(Views.inRow(settlement, "YD20240503001", R.id.yscfj_lay));
        FujianShowActivity files = Views.openStarted(detail, FujianShowActivity.class);
        assertNotNull(Views.text(files, "验收照片.png"));
        assertNotNull(Views.text(files, "过磅单.pdf"));
        // No text containing 删除 appears, so these files offer no delete, unlike the sales
        // contract's files.
        assertNull(Views.textWith(files, "删除"));
    }

    @Test
    public void paymentRecordOfAPaidOrder() throws Exception {
        TestServer.logIn(context());
        CgfkListActivity list = Views.fromTab(R.id.btn_container_return, "采购付款", CgfkListActivity.class);
        Views.waitFor(list, "河北冀东钢铁有限公司");
        Views.click(Views.row(list, "河北冀东钢铁有限公司"));
        OrderCgDetailManagerActivity detail = Views.openStarted(list, OrderCgDetailManagerActivity.class);
        Views.waitFor(detail, "订单编号");
        // Opened from the payment list, the same detail loads paylistdetail-ui and is titled
        // 采购付款详情, unlike buyinfo-ui and 采购订单详情 above.
        assertTrue(TestServer.requested("settle/buy/paylistdetail-ui"));
        assertEquals("采购付款详情", Views.textOf(detail, R.id.title_text));
        Views.tap(detail, "付款列表");
        View payments = Views.page(detail, OrderCgFkInfoFragment.class);
        // The record opens from trade_lay in the row titled 付款--河北冀东钢铁有限公司.
        Views.click(Views.inRow(payments, "付款--河北冀东钢铁有限公司", R.id.trade_lay));
        FkjlDetailActivity record = Views.openStarted(detail, FkjlDetailActivity.class);
        assertEquals("付款详情", Views.textOf(record, R.id.title_text));
        assertEquals("LS202405060001", Shown.value(record, "流水号"));
        assertEquals("付款 -- 成功", Shown.value(record, "类型/状态"));
        // A payment's amount is shown with a leading minus, "- ¥38,500.00".
        assertEquals("- ¥38,500.00", Shown.value(record, "金额"));
        assertEquals("CG20240501004", Shown.value(record, "订单编号"));
    }
}
