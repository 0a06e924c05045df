package com.dormelia.android.purchase;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.FkjlDetailActivity;
import com.dormelia.android.ui.activity.FujianShowActivity;
import com.dormelia.android.ui.activity.OrderCgDetailManagerActivity;
import com.dormelia.android.ui.activity.OrderYdDetailActivity;
import com.dormelia.android.ui.activity.PDFLookActivity;
import com.dormelia.android.ui.activity.ShowDetailPictrue;
import com.dormelia.android.ui.fragment.OrderCgFkInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgHtInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgJsInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgYdInfoFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job 18: a purchase order's detail tabs and the viewers they open. */
@Config(qualifiers = "w400dp-h4000dp")
public class OrderDetailTest extends AppTest {

    private OrderCgDetailManagerActivity open(String type) throws Exception {
        TestServer.logIn(context());
        Intent intent = new Intent().putExtra("orderNo", "CG20240501004").putExtra("type", type);
        OrderCgDetailManagerActivity detail = Views.open(OrderCgDetailManagerActivity.class, intent);
        Views.waitFor(detail, "HT20240502001");
        return detail;
    }

    @Test
    public void tabsContractWaybillAndSettlementFiles() throws Exception {
        OrderCgDetailManagerActivity detail = open("");
        assertTrue(TestServer.requested("appbuyorder/buyinfo-ui"));
        assertNotNull(Views.text(detail, "河北冀东钢铁有限公司"));

        Views.click(Views.page(detail, OrderCgHtInfoFragment.class).findViewById(R.id.htxx_lay));
        PDFLookActivity pdf = Views.openStarted(detail, PDFLookActivity.class);
        String url = shadowOf((WebView) pdf.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.contains("appserv/appviewer/pdf?url=") && url.endsWith("contract.pdf"));

        Views.click(detail, R.id.lay3);
        Views.click(Views.row(Views.page(detail, OrderCgYdInfoFragment.class), "YD20240503001"));
        OrderYdDetailActivity waybill = Views.openStarted(detail, OrderYdDetailActivity.class);
        Views.waitFor(waybill, "顺丰物流");
        assertTrue(TestServer.requested("appbuyorder/waybill_info-ui"));
        Views.click(waybill, R.id.fj_tv);
        ShowDetailPictrue picture = Views.openStarted(waybill, ShowDetailPictrue.class);
        assertNotNull(Views.text(picture, "1/1"));

        Views.click(detail, R.id.lay4);
        Views.click(Views.inRow(Views.page(detail, OrderCgJsInfoFragment.class), "YD20240503001", R.id.yscfj_lay));
        FujianShowActivity files = Views.openStarted(detail, FujianShowActivity.class);
        assertNotNull(Views.text(files, "mall_goods.png"));
        assertNull(Views.textWith(files, "删除"));
    }

    @Test
    public void paymentRecordOfAPaidOrder() throws Exception {
        OrderCgDetailManagerActivity detail = open("1");
        assertTrue(TestServer.requested("settle/buy/paylistdetail-ui"));
        assertNotNull(Views.text(detail, "采购付款详情"));
        Views.click(detail, R.id.lay5);
        Views.click(Views.inRow(Views.page(detail, OrderCgFkInfoFragment.class), "付款--河北冀东钢铁有限公司", R.id.trade_lay));
        FkjlDetailActivity record = Views.openStarted(detail, FkjlDetailActivity.class);
        assertNotNull(Views.text(record, "付款详情"));
        assertNotNull(Views.text(record, "LS202405060001"));
        assertNotNull(Views.text(record, "付款 -- 成功"));
        assertNotNull(Views.text(record, "- ¥38,500.00"));
        assertNotNull(Views.text(record, "CG20240501004"));
    }
}
