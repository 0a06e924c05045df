package com.dormelia.android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.CartActivity;
import com.dormelia.android.ui.activity.LoginActivity;
import com.dormelia.android.ui.activity.ScGoodsDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.HashMap;

/** Job 13: the purchase-intention cart (add from a mall goods, quantity, delete, totals). */
@Config(qualifiers = "w400dp-h3000dp")
public class CartTest extends AppTest {

    private ScGoodsDetailActivity openGoods() throws Exception {
        HashMap<String, Object> row = new HashMap<>();
        row.put("id", "M101");
        ScGoodsDetailActivity detail = Views.open(ScGoodsDetailActivity.class,
                new Intent(context(), ScGoodsDetailActivity.class).putExtra("DATA", (Serializable) row));
        Views.waitFor(detail, "唐山标准仓");
        return detail;
    }

    private CartActivity openCart() throws Exception {
        CartActivity cart = Views.open(CartActivity.class);
        Views.waitFor(cart, "铝锭A00");
        return cart;
    }

    @Test
    public void addingFromAGoodsDetailSendsTheQuantityAndShowsTheCartCount() throws Exception {
        TestServer.logIn(context());
        ScGoodsDetailActivity detail = openGoods();
        Views.click(detail, R.id.jrcgyx_lay);
        Dialog dialog = Views.dialog(R.id.cart_item_add);
        Views.click(dialog.findViewById(R.id.cart_item_add));
        assertEquals("1.000", Views.textOf(dialog.getWindow().getDecorView(), R.id.cart_item_edit));
        assertEquals("已选1.000/吨 共¥3,850.00 (现金)  或 共¥3,800.00 (金票)",
                Views.textOf(dialog.getWindow().getDecorView(), R.id.buy_num_tv));

        Views.click(dialog.findViewById(R.id.jrcgyx_lay));
        TestServer.idleUntil(() -> Views.textOf(detail, R.id.unread_tv).equals("3"));
        assertTrue(TestServer.requested("mall/addcart"));
    }

    @Test
    public void addingNeedsALogin() throws Exception {
        TestServer.logOut(context());
        ScGoodsDetailActivity detail = openGoods();
        Views.click(detail, R.id.jrcgyx_lay);
        Views.started(detail, LoginActivity.class);
    }

    @Test
    public void cartTotalsTheSelectionAndChangesAQuantity() throws Exception {
        TestServer.logIn(context());
        CartActivity cart = openCart();
        assertNotNull(Views.text(cart, "失效商品  (2)"));

        Views.click(cart, R.id.all_checkbox_lay);
        // 2 × 3850 + 1.5 × 3920 + 1 × 68200 + 3 × 18900
        assertEquals("¥138,480.00", Views.textOf(cart, R.id.cart_totalprice));

        Views.click(Views.inRow(cart, "螺纹钢HRB400", R.id.cart_item_add));
        TestServer.idleUntil(() -> Views.textOf(cart, R.id.cart_totalprice).equals("¥142,330.00"));
        assertTrue(TestServer.requested("mall/set_buy_num"));
        assertNotNull(Views.text(Views.row(cart, "螺纹钢HRB400"), "3.000"));
    }

    @Test
    public void quantityDialogRejectsAnEmptyOrZeroQuantity() throws Exception {
        TestServer.logIn(context());
        CartActivity cart = openCart();
        Views.click(Views.inRow(cart, "电解铜1#", R.id.cart_item_edit));
        Dialog dialog = Views.dialog(R.id.cart_num_edit);
        EditText num = dialog.findViewById(R.id.cart_num_edit);
        assertEquals("1", num.getText().toString());

        num.setText("");
        Views.click(dialog.findViewById(R.id.btn_cart_dialog_ok));
        assertEquals("购买数量不能为空", ShadowToast.getTextOfLatestToast());
        num.setText("0");
        Views.click(dialog.findViewById(R.id.btn_cart_dialog_ok));
        assertEquals("购买数量不能为0", ShadowToast.getTextOfLatestToast());
        TestServer.settle();
        assertFalse(TestServer.requested("mall/set_buy_num"));
    }

    @Test
    public void deleteAsksForASelectionAndConfirmation() throws Exception {
        TestServer.logIn(context());
        CartActivity cart = openCart();
        Views.click(cart, R.id.right_text_tv);
        Views.click(cart, R.id.sc_but);
        Views.clickInDialog(R.id.confirm);
        assertEquals("请选择删除的商品", ShadowToast.getTextOfLatestToast());

        Views.click(Views.inRow(cart, "铝锭A00", R.id.cart_item_checkbox));
        Views.click(cart, R.id.sc_but);
        TestServer.clear();
        Views.clickInDialog(R.id.confirm);
        TestServer.idleUntil(() -> TestServer.requested("mall/del_carts") && TestServer.requested("mall/cart"));
    }
}
