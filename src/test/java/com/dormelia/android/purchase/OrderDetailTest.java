package com.dormelia.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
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
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Job 18: a purchase order's detail tabs and the viewers they open. */
@Config(qualifiers = "w400dp-h4000dp")
public class OrderDetailTest extends AppTest {

    private OrderCgDetailManagerActivity open(String type) throws Exception {
        TestServer.logIn(context());
        Intent intent = new Intent().putExtra("orderNo", "CG20240501004").putExtra("type", type);
        OrderCgDetailManagerActivity detail = Robolectric.buildActivity(OrderCgDetailManagerActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Shown.text(detail, "HT20240502001") != null);
        return detail;
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void tabsContractWaybillAndSettlementFiles() throws Exception {
        OrderCgDetailManagerActivity detail = open("");
        assertTrue(TestServer.requested("appbuyorder/buyinfo-ui"));
        assertNotNull(Shown.text(detail, "河北冀东钢铁有限公司"));

        Shown.page(detail, OrderCgHtInfoFragment.class).findViewById(R.id.htxx_lay).performClick();
        PDFLookActivity pdf = next(detail, PDFLookActivity.class);
        String url = shadowOf((WebView) pdf.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.contains("appserv/appviewer/pdf?url=") && url.endsWith("contract.pdf"));

        detail.findViewById(R.id.lay3).performClick();
        idle();
        Shown.row(Shown.page(detail, OrderCgYdInfoFragment.class), "YD20240503001").performClick();
        OrderYdDetailActivity waybill = next(detail, OrderYdDetailActivity.class);
        TestServer.idleUntil(() -> Shown.text(waybill, "顺丰物流") != null);
        assertTrue(TestServer.requested("appbuyorder/waybill_info-ui"));
        waybill.findViewById(R.id.fj_tv).performClick();
        ShowDetailPictrue picture = next(waybill, ShowDetailPictrue.class);
        assertNotNull(Shown.text(picture, "1/1"));

        detail.findViewById(R.id.lay4).performClick();
        idle();
        Shown.inRow(Shown.page(detail, OrderCgJsInfoFragment.class), "YD20240503001", R.id.yscfj_lay).performClick();
        FujianShowActivity files = next(detail, FujianShowActivity.class);
        assertNotNull(Shown.text(files, "mall_goods.png"));
        assertEquals(null, Shown.text(files, "删除"));
    }

    @Test
    public void paymentRecordOfAPaidOrder() throws Exception {
        OrderCgDetailManagerActivity detail = open("1");
        assertTrue(TestServer.requested("settle/buy/paylistdetail-ui"));
        assertNotNull(Shown.text(detail, "采购付款详情"));
        detail.findViewById(R.id.lay5).performClick();
        idle();
        Shown.inRow(Shown.page(detail, OrderCgFkInfoFragment.class), "付款--河北冀东钢铁有限公司", R.id.trade_lay).performClick();
        FkjlDetailActivity record = next(detail, FkjlDetailActivity.class);
        assertNotNull(Shown.text(record, "付款详情"));
        assertNotNull(Shown.text(record, "LS202405060001"));
        assertNotNull(Shown.text(record, "付款 -- 成功"));
        assertNotNull(Shown.text(record, "- ¥38,500.00"));
        assertNotNull(Shown.text(record, "CG20240501004"));
    }
}
