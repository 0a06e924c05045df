package com.dormelia.android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.ui.activity.AddressActivity;
import com.dormelia.android.ui.activity.CartActivity;
import com.dormelia.android.ui.activity.ScGoodsDetailActivity;
import com.dormelia.android.ui.activity.WriteOrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Job 14: ordering from the cart (结算) or with buy-now on a mall goods: WriteOrderActivity. */
@Config(qualifiers = "w400dp-h3000dp")
public class OrderTest extends AppTest {

    @Before
    public void start() {
        EventBus.getDefault().removeAllStickyEvents();
        TestServer.logIn(context());
    }

    @Test
    public void checkoutTakesOneSellersSelectionToTheOrderForm() throws Exception {
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        TestServer.idleUntil(() -> Views.text(cart, "铝锭A00") != null);
        cart.findViewById(R.id.cart_btn_pay).performClick();
        idle();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        cart.findViewById(R.id.all_checkbox_lay).performClick();
        Views.text(cart, "");
        cart.findViewById(R.id.cart_btn_pay).performClick();
        idle();
        assertNotNull(Views.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "只能对于同一卖家下的一个或多个商品进行下单！"));
        ShadowDialog.getLatestDialog().dismiss();

        cart.findViewById(R.id.all_checkbox_lay).performClick();
        Views.text(cart, "");
        Views.row(cart, "华钢贸易有限公司").findViewById(R.id.cart_parent_checkBox).performClick();
        Views.text(cart, "");
        cart.findViewById(R.id.cart_btn_pay).performClick();
        idle();
        assertEquals(WriteOrderActivity.class.getName(),
                shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        MessageEvent event = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        assertEquals(1002, event.getType());
        assertEquals("[\"C1\",\"C2\"]", event.getMessage().get("ids"));
    }

    @Test
    public void orderFormShowsTheGoodsAndPlacesTheOrder() throws Exception {
        MessageEvent event = new MessageEvent();
        event.setType(1002);
        Map<String, Object> ids = new HashMap<>();
        ids.put("ids", "[\"C1\",\"C2\"]");
        event.setMessage(ids);
        EventBus.getDefault().postSticky(event);
        WriteOrderActivity form = OrderForm.open("mall/myorder-ui");

        assertEquals("华钢贸易有限公司", ((TextView) form.findViewById(R.id.ghdw_tv)).getText().toString());
        assertEquals("张伟", ((TextView) form.findViewById(R.id.user_name)).getText().toString());
        // 2 × 3850 + 1.5 × 3920; without the 13% tax: 13580 / 1.13
        assertEquals("¥13,580.00", ((TextView) form.findViewById(R.id.money_value)).getText().toString());
        assertEquals("共3.500吨", ((TextView) form.findViewById(R.id.all_num)).getText().toString());
        assertEquals("¥12,017.70", ((TextView) form.findViewById(R.id.je_bhs_tv)).getText().toString());

        form.findViewById(R.id.submit_order).performClick();
        idle();
        assertEquals("货款类型不能为空", ShadowToast.getTextOfLatestToast());

        OrderForm.fillAndSubmit(form);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        TestServer.idleUntil(() -> "下单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("mall/crtmyorder"));
    }

    @Test
    public void orderFormTakesAnotherAddressFromTheAddressList() throws Exception {
        MessageEvent event = new MessageEvent();
        event.setType(1002);
        event.setMessage(new HashMap<>());
        EventBus.getDefault().postSticky(event);
        WriteOrderActivity form = OrderForm.open("mall/myorder-ui");

        form.findViewById(R.id.address_show).performClick();
        idle();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("1", pick.getStringExtra("sign"));
        Map<String, Object> other = new HashMap<>();
        other.put("receid", "3002");
        other.put("recename", "李娜");
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("DATA", (Serializable) other));
        assertEquals("李娜", ((TextView) form.findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void buyNowOnAMallGoodsOpensTheFormWithItsQuantity() throws Exception {
        HashMap<String, Object> row = new HashMap<>();
        row.put("id", "M101");
        ScGoodsDetailActivity detail = Robolectric.buildActivity(ScGoodsDetailActivity.class,
                new Intent(context(), ScGoodsDetailActivity.class).putExtra("DATA", (Serializable) row)).setup().get();
        TestServer.idleUntil(() -> Views.text(detail, "唐山标准仓") != null);
        detail.findViewById(R.id.ljgm_lay).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cart_item_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ljgm_lay).performClick();
        idle();

        assertEquals(WriteOrderActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        MessageEvent event = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        assertEquals(1003, event.getType());
        assertEquals("M101", event.getMessage().get("mallId"));
        assertEquals("1.000", event.getMessage().get("num"));
        OrderForm.open("mall/myorder-ui");
    }
}
