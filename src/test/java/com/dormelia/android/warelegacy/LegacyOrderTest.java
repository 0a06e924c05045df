package com.dormelia.android.warelegacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.ui.activity.CodeMsgActivity;
import com.dormelia.android.ui.activity.OrderDetailActivity;
import com.dormelia.android.ui.activity.OrderSellDetailActivity;
import com.dormelia.android.ui.activity.OrderSellSureActivity;
import com.dormelia.android.ui.activity.PDFLookActivity;
import com.dormelia.android.ui.activity.SignHtActivity;
import com.dormelia.android.ui.activity.WriteOrderActivity;
import com.dormelia.android.ui.activity.WriteOrderActivity2;
import com.dormelia.android.ui.fragment.CartFragment;
import com.dormelia.android.ui.fragment.OrderManagerFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** L3: the old cart, order form, order lists and details, and the e-contract signing. */
@Config(qualifiers = "w400dp-h2400dp")
public class LegacyOrderTest extends AppTest {

    private static void postSticky(int type, Map<String, Object> message) {
        MessageEvent event = new MessageEvent();
        event.setType(type);
        event.setMessage(message);
        EventBus.getDefault().postSticky(event);
    }

    @Test
    public void orderDetailShowsTheOrderClosesItAndSignsItsContract() throws Exception {
        TestServer.logIn(context());
        Intent intent = new Intent(context(), OrderDetailActivity.class).putExtra("billno", "DD202404001");
        OrderDetailActivity detail = Views.open(OrderDetailActivity.class, intent);
        Views.waitFor(detail, "待买家付款");
        assertNotNull(Views.text(detail, "上海市浦东新区张杨路500号"));
        assertNotNull(Views.text(detail, "余额支付"));
        Views.click(detail, R.id.dianzi_dan_tv);
        Views.started(detail, PDFLookActivity.class);
        Views.click(detail, R.id.rb_but2);
        assertNotNull(Views.text(detail, "SF1234567890"));

        Views.click(detail, R.id.tv2);
        Views.clickInDialog(R.id.confirm);
        Views.waitToast("关闭成功");

        Map<String, Object> order = new HashMap<>(TestServer.reply("order/buyorderdetail"));
        Intent toSign = new Intent(context(), SignHtActivity.class)
                .putExtra("DATA", (Serializable) order.get("order"));
        SignHtActivity sign = Views.open(SignHtActivity.class, toSign);
        Views.waitFor(sign, "HT202404001");
        assertNotNull(Views.text(sign, "钢材购销合同.pdf"));
        Views.click(sign, R.id.btn_submit);
        Intent code = Views.started(sign, CodeMsgActivity.class);
        assertEquals(11, code.getIntExtra("code_type", 0));
        assertEquals("HT202404001", ((Map<?, ?>) code.getSerializableExtra("smsData")).get("contractno"));
    }

    @Test
    public void sellerOrderTabsListOrdersAndOpenTheDetail() throws Exception {
        TestServer.logIn(context());
        AppCompatActivity host = Views.host(new OrderManagerFragment());
        Views.waitFor(host, "XS202404002");
        Views.click(Views.row(host, "华东钢铁贸易有限公司"));
        Intent toDetail = Views.started(host, OrderSellDetailActivity.class);
        assertEquals("XS202404001", toDetail.getStringExtra("orderNo"));

        OrderSellDetailActivity detail = Views.open(OrderSellDetailActivity.class, toDetail);
        Views.waitFor(detail, "江苏沙钢销售有限公司");
        assertNotNull(Views.text(detail, "YD202404012"));
        assertNotNull(Views.text(detail, "¥77,000.00"));
    }

    @Test
    public void cartTotalsTheCheckedGoodsAndChangesAQuantity() throws Exception {
        TestServer.logIn(context());
        AppCompatActivity host = Views.host(new CartFragment());
        // the first reply leaves the list folded behind 暂无数据 until 去逛逛 is tapped
        Views.click(Views.waitFor(host, "去逛逛"));
        assertNotNull(Views.text(host, "冷轧板SPCC"));
        Views.click(Views.inRow(host, "螺纹钢HRB400 Φ20", R.id.cart_item_checkbox));
        Views.click(Views.inRow(host, "盘螺HRB400E Φ8", R.id.cart_item_checkbox));
        assertNotNull(Views.text(host, "¥11,620.00"));

        Views.click(Views.inRow(host, "螺纹钢HRB400 Φ20", R.id.cart_item_add));
        Views.waitFor(host, "¥15,470.00");
        assertTrue(TestServer.requested("mall/set_buy_num"));
        Views.click(host, R.id.cart_btn_pay);
        Views.started(host, WriteOrderActivity.class);
    }

    @Test
    public void oldOrderFormChecksItsTermsAndPlacesTheOrder() throws Exception {
        TestServer.logIn(context());
        Map<String, Object> goods = new HashMap<>();
        goods.put("publishid", "P501");
        goods.put("amount", "3850.00");
        postSticky(100, goods);
        WriteOrderActivity2 form = Views.open(WriteOrderActivity2.class);
        Views.waitFor(form, "华钢贸易有限公司");
        assertNotNull(Views.text(form, "¥7,700.00"));
        Views.click(form, R.id.submit_order);
        assertEquals("货款类型不能为空", ShadowToast.getTextOfLatestToast());

        Views.choose(form, R.id.my_select_sure_tv, R.id.dklx_lay, R.id.sfdjdk_lay, R.id.thfs_lay, R.id.zffs_lay, R.id.htqddd_lay);
        form.onSelectBackListener(Collections.singletonMap("date", (Object) "20240520"), -10);
        Views.click(form, R.id.submit_order);
        Views.clickInDialog(R.id.confirm);
        Views.waitToast("下单成功");
        assertTrue(TestServer.requested("deal/crtmyorder"));
    }

    @Test
    public void confirmedOrderLeadsToTheContract() throws Exception {
        TestServer.logIn(context());
        Map<String, Object> goods = new HashMap<>();
        goods.put("listInfo", new HashMap<>(Collections.singletonMap("billno", "B9001")));
        goods.put("money", "3850.00");
        goods.put("seller", Collections.singletonMap("custno", "S1001"));
        postSticky(100, goods);
        OrderSellSureActivity sure = Views.open(OrderSellSureActivity.class);
        Views.click(sure, R.id.submit_order);
        Views.clickInDialog(R.id.confirm);
        Intent toSign = Views.started(sure, SignHtActivity.class);
        assertEquals("DD202405100002", ((Map<?, ?>) toSign.getSerializableExtra("DATA")).get("billno"));
    }
}
