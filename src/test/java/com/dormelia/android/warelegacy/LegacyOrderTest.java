/*
 * Runs the old order screens against the test server: order detail and closing, contract signing
 * with an SMS code, the seller order tabs, the cart, and two order forms. Every test logs in,
 * directly or through openOrder. The two form tests publish their goods input with postSticky, as
 * an event of type 100, before opening the screen expected to read it. Detail assertions compare
 * label and value pairs written one per line, which also fixes the order in which fields appear.
 */
package com.dormelia.android.warelegacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The old cart, order form, order lists and details, and the e-contract signing. */
@Config(qualifiers = "w400dp-h2400dp")
public class LegacyOrderTest extends AppTest {

    /**
     * Wraps the type and message map in a MessageEvent and posts it sticky on the default bus.
     * EventBus keeps the latest sticky event of that class, so a subscriber registering after the
     * post still receives it.
     */
    private static void postSticky(int type, Map<String, Object> message) {
        MessageEvent event = new MessageEvent();
        event.setType(type);
        event.setMessage(message);
        EventBus.getDefault().postSticky(event);
    }

    /** The old order detail (nothing starts it but the contract's signing). */
    private OrderDetailActivity openOrder(String state) throws Exception {
        // Logs in, opens the detail for one fixed bill number and waits for the given state text.
        // Callers therefore choose which reply they expect by the state they pass.
        TestServer.logIn(context());
        Intent intent = new Intent(context(), OrderDetailActivity.class).putExtra("billno", "DD202404001");
        OrderDetailActivity detail = Views.open(OrderDetailActivity.class, intent);
        Views.waitFor(detail, state);
        return detail;
    }

    @Test
    public void orderDetailShowsTheOrderAndClosesIt() throws Exception {
        OrderDetailActivity detail = openOrder("待买家付款");
        String screen = Views.screenText(detail);
        assertTrue(screen, screen.contains("上海市浦东新区张杨路500号"));
        // Each label is followed by its value on the next line, so both the values and the field
        // order are pinned.
        assertTrue(screen, screen.contains("订单编号\nDD202404001\n下单时间\n2024-04-08 10:20:00\n商品数量\n2件\n"));
        assertTrue(screen, screen.contains("支付方式\n余额支付\n"));
        // The view button must start the PDF viewer. The receiving tab is then selected to reach
        // the tracking number.
        Views.tap(detail, "查看");
        Views.started(detail, PDFLookActivity.class);
        Views.tap(detail, "收货信息");
        assertTrue(Views.screenText(detail).contains("物流单号\nSF1234567890\n"));

        // Closing goes through a confirm dialog before the success toast is expected.
        Views.tap(detail, "关闭订单");
        Views.clickInDialog(R.id.confirm);
        Views.waitToast("关闭成功");
    }

    @Test
    public void theBuyerSignsTheContractWithTheSmsCode() throws Exception {
        // the same order before its contract is signed
        TestServer.serve("legacy-unsigned", "order/buyorderdetail");
        // The unsigned reply served above makes this same bill show the awaiting-signature state.
        OrderDetailActivity detail = openOrder("待买家签署");
        Views.tap(detail, "签署合同");
        SignHtActivity sign = Views.openStarted(detail, SignHtActivity.class);
        Views.waitFor(sign, "HT202404001");
        assertTrue(Views.screenText(sign).contains("合同编号\nHT202404001\n乙方\n江苏沙钢销售有限公司\n"));
        assertNotNull(Views.text(sign, "钢材购销合同.pdf"));

        // Submitting starts the code screen. Typing the six digits is enough to send the sign
        // request, with no further tap in this test, and success starts the order detail again for
        // the same bill.
        Views.tap(sign, "提交");
        CodeMsgActivity code = Views.openStarted(sign, CodeMsgActivity.class);
        Views.type(code, R.id.vet_code2, "123456");
        Views.waitToast("签署成功");
        assertTrue(TestServer.requested("contract/sign"));
        assertEquals("DD202404001", Views.started(code, OrderDetailActivity.class).getStringExtra("billno"));
    }

    @Test
    public void sellerOrderTabsListOrdersAndOpenTheDetail() throws Exception {
        TestServer.logIn(context());
        AppCompatActivity host = Views.host(new OrderManagerFragment());
        Views.waitFor(host, "XS202404002");
        // The row text is matched only up to the payment label, so the payment value itself is
        // left unchecked.
        String row = Views.rowText(Views.row(host, "华东钢铁贸易有限公司"));
        assertTrue(row, row.contains("订单编号 | XS202404001 | 付款方式 | "));
        Views.click(Views.row(host, "华东钢铁贸易有限公司"));
        Intent toDetail = Views.started(host, OrderSellDetailActivity.class);
        // The list hands over the order number as orderNo, and the same intent is reused below to
        // open the detail screen.
        assertEquals("XS202404001", toDetail.getStringExtra("orderNo"));

        OrderSellDetailActivity detail = Views.open(OrderSellDetailActivity.class, toDetail);
        Views.waitFor(detail, "江苏沙钢销售有限公司");
        String screen = Views.screenText(detail);
        assertTrue(screen, screen.contains("供货单位\n江苏沙钢销售有限公司\n"));
        assertTrue(screen, screen.contains("订单总额\n¥77,000.00\n"));
        assertNotNull(Views.text(detail, "YD202404012"));
    }

    @Test
    public void cartTotalsTheCheckedGoodsAndChangesAQuantity() throws Exception {
        TestServer.logIn(context());
        AppCompatActivity host = Views.host(new CartFragment());
        Views.waitFor(host, "冷轧板SPCC");
        // The empty-cart prompt must be absent once the cart reply's items are shown.
        assertNull(Views.text(host, "去逛逛"));
        // Ticking two lines makes the footer show their combined total.
        Views.click(Views.inRow(host, "螺纹钢HRB400 Φ20", R.id.cart_item_checkbox));
        Views.click(Views.inRow(host, "盘螺HRB400E Φ8", R.id.cart_item_checkbox));
        assertNotNull(Views.text(host, "¥11,620.00"));

        // Adding one to a line sends the quantity update. The test waits for the new total because
        // it changes only after that round trip.
        Views.click(Views.inRow(host, "螺纹钢HRB400 Φ20", R.id.cart_item_add));
        Views.waitFor(host, "¥15,470.00");
        assertTrue(TestServer.requested("mall/set_buy_num"));
        // Paying from the cart starts the old order form.
        Views.click(host, R.id.cart_btn_pay);
        Views.started(host, WriteOrderActivity.class);
    }

    @Test
    public void oldOrderFormChecksItsTermsAndPlacesTheOrder() throws Exception {
        TestServer.logIn(context());
        Map<String, Object> goods = new HashMap<>();
        goods.put("publishid", "P501");
        goods.put("amount", "3850.00");
        // The expected total of ¥7,700.00 on the form is 2 × 3850.00, twice the amount sent in the
        // event.
        postSticky(100, goods);
        WriteOrderActivity2 form = Views.open(WriteOrderActivity2.class);
        Views.waitFor(form, "华钢贸易有限公司");
        assertNotNull(Views.text(form, "¥7,700.00"));
        // Submitting with nothing chosen is refused, and the message names the payment-type field.
        Views.click(form, R.id.submit_order);
        assertEquals("货款类型不能为空", ShadowToast.getTextOfLatestToast());

        // Each listed layout is confirmed through the selector's sure button and the date layout
        // through the date picker's, filling the choices the form requires.
        Views.choose(form, R.id.my_select_sure_tv, R.id.dklx_lay, R.id.sfdjdk_lay, R.id.thfs_lay, R.id.zffs_lay, R.id.htqddd_lay);
        Views.choose(form, R.id.date_select_sure_tv, R.id.fkrq_lay);
        Views.click(form, R.id.submit_order);
        // The order is only created, and the success toast shown, after the confirm dialog is
        // accepted.
        Views.clickInDialog(R.id.confirm);
        Views.waitToast("下单成功");
        assertTrue(TestServer.requested("deal/crtmyorder"));
    }

    @Test
    public void confirmedOrderLeadsToTheContract() throws Exception {
        TestServer.logIn(context());
        Map<String, Object> goods = new HashMap<>();
        // The event nests the listing under listInfo and the seller under seller with its custno,
        // next to money.
        goods.put("listInfo", new HashMap<>(Collections.singletonMap("billno", "B9001")));
        goods.put("money", "3850.00");
        goods.put("seller", Collections.singletonMap("custno", "S1001"));
        postSticky(100, goods);
        OrderSellSureActivity sure = Views.open(OrderSellSureActivity.class);
        Views.waitFor(sure, "张伟");
        Views.click(sure, R.id.submit_order);
        Views.clickInDialog(R.id.confirm);
        Intent toSign = Views.started(sure, SignHtActivity.class);
        // The bill number passed to signing comes from the confirmation reply, so it differs from
        // the listing's B9001.
        assertEquals("DD202405100002", ((Map<?, ?>) toSign.getSerializableExtra("DATA")).get("billno"));
    }
}
