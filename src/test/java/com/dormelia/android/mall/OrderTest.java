package com.dormelia.android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.ui.activity.AddressActivity;
import com.dormelia.android.ui.activity.CartActivity;
import com.dormelia.android.ui.activity.ScGoodsDetailActivity;
import com.dormelia.android.ui.activity.WriteOrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Job 14: ordering from the cart (结算) or with buy-now on a mall goods: WriteOrderActivity. */
@Config(qualifiers = "w400dp-h3000dp")
public class OrderTest extends AppTest {

    @Before
    public void logIn() {
        TestServer.logIn(context());
    }

    /** What the cart's 结算 posts for WriteOrderActivity. */
    private static void postCartOrder(Map<String, Object> message) {
        MessageEvent event = new MessageEvent();
        event.setType(1002);
        event.setMessage(message);
        EventBus.getDefault().postSticky(event);
    }

    @Test
    public void checkoutTakesOneSellersSelectionToTheOrderForm() throws Exception {
        CartActivity cart = Views.open(CartActivity.class);
        Views.waitFor(cart, "铝锭A00");
        Views.click(cart, R.id.cart_btn_pay);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        Views.click(cart, R.id.all_checkbox_lay);
        Views.click(cart, R.id.cart_btn_pay);
        assertEquals("只能对于同一卖家下的一个或多个商品进行下单！", Views.dialogText(android.R.id.message));
        Views.dialog(android.R.id.message).dismiss();

        Views.click(cart, R.id.all_checkbox_lay);
        Views.click(Views.inRow(cart, "华钢贸易有限公司", R.id.cart_parent_checkBox));
        Views.click(cart, R.id.cart_btn_pay);
        Views.started(cart, WriteOrderActivity.class);
        MessageEvent event = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        assertEquals(1002, event.getType());
        assertEquals("[\"C1\",\"C2\"]", event.getMessage().get("ids"));
    }

    @Test
    public void orderFormShowsTheGoodsAndPlacesTheOrder() throws Exception {
        Map<String, Object> ids = new HashMap<>();
        ids.put("ids", "[\"C1\",\"C2\"]");
        postCartOrder(ids);
        WriteOrderActivity form = Views.openOrderForm("mall/myorder-ui");

        assertEquals("华钢贸易有限公司", Views.textOf(form, R.id.ghdw_tv));
        assertEquals("张伟", Views.textOf(form, R.id.user_name));
        // 2 × 3850 + 1.5 × 3920; without the 13% tax: 13580 / 1.13
        assertEquals("¥13,580.00", Views.textOf(form, R.id.money_value));
        assertEquals("共3.500吨", Views.textOf(form, R.id.all_num));
        assertEquals("¥12,017.70", Views.textOf(form, R.id.je_bhs_tv));

        Views.click(form, R.id.submit_order);
        assertEquals("货款类型不能为空", ShadowToast.getTextOfLatestToast());

        Views.placeOrder(form);
        assertTrue(TestServer.requested("mall/crtmyorder"));
    }

    @Test
    public void orderFormTakesAnotherAddressFromTheAddressList() throws Exception {
        postCartOrder(new HashMap<>());
        WriteOrderActivity form = Views.openOrderForm("mall/myorder-ui");

        Views.click(form, R.id.address_show);
        Intent pick = Views.started(form, AddressActivity.class);
        assertEquals("1", pick.getStringExtra("sign"));
        Map<String, Object> other = new HashMap<>();
        other.put("receid", "3002");
        other.put("recename", "李娜");
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("DATA", (Serializable) other));
        assertEquals("李娜", Views.textOf(form, R.id.user_name));
    }

    @Test
    public void buyNowOnAMallGoodsOpensTheFormWithItsQuantity() throws Exception {
        HashMap<String, Object> row = new HashMap<>();
        row.put("id", "M101");
        ScGoodsDetailActivity detail = Views.open(ScGoodsDetailActivity.class,
                new Intent(context(), ScGoodsDetailActivity.class).putExtra("DATA", (Serializable) row));
        Views.waitFor(detail, "唐山标准仓");
        Views.click(detail, R.id.ljgm_lay);
        Views.clickInDialog(R.id.cart_item_add);
        Views.clickInDialog(R.id.ljgm_lay);

        Views.started(detail, WriteOrderActivity.class);
        MessageEvent event = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        assertEquals(1003, event.getType());
        assertEquals("M101", event.getMessage().get("mallId"));
        assertEquals("1.000", event.getMessage().get("num"));
        Views.openOrderForm("mall/myorder-ui");
    }
}
