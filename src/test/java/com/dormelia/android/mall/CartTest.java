package com.dormelia.android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.CartActivity;
import com.dormelia.android.ui.activity.LoginActivity;
import com.dormelia.android.ui.activity.ScGoodsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.HashMap;

/** Job 13: the purchase-intention cart (add from a mall goods, quantity, delete, totals). */
@Config(qualifiers = "w400dp-h3000dp")
public class CartTest extends AppTest {

    private ScGoodsDetailActivity openGoods() throws Exception {
        HashMap<String, Object> row = new HashMap<>();
        row.put("id", "M101");
        ScGoodsDetailActivity detail = Robolectric.buildActivity(ScGoodsDetailActivity.class,
                new Intent(context(), ScGoodsDetailActivity.class).putExtra("DATA", (Serializable) row)).setup().get();
        TestServer.idleUntil(() -> Views.text(detail, "唐山标准仓") != null);
        return detail;
    }

    private CartActivity openCart() throws Exception {
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        TestServer.idleUntil(() -> Views.text(cart, "铝锭A00") != null);
        return cart;
    }

    @Test
    public void addingFromAGoodsDetailSendsTheQuantityAndShowsTheCartCount() throws Exception {
        TestServer.logIn(context());
        ScGoodsDetailActivity detail = openGoods();
        detail.findViewById(R.id.jrcgyx_lay).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cart_item_add).performClick();
        idle();
        assertEquals("1.000", ((EditText) dialog.findViewById(R.id.cart_item_edit)).getText().toString());
        assertEquals("已选1.000/吨 共¥3,850.00 (现金)  或 共¥3,800.00 (金票)",
                ((TextView) dialog.findViewById(R.id.buy_num_tv)).getText().toString());

        dialog.findViewById(R.id.jrcgyx_lay).performClick();
        TestServer.idleUntil(() -> TestServer.requested("mall/addcart")
                && ((TextView) detail.findViewById(R.id.unread_tv)).getText().toString().equals("3"));
    }

    @Test
    public void addingNeedsALogin() throws Exception {
        TestServer.logOut(context());
        ScGoodsDetailActivity detail = openGoods();
        detail.findViewById(R.id.jrcgyx_lay).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cartTotalsTheSelectionAndChangesAQuantity() throws Exception {
        TestServer.logIn(context());
        CartActivity cart = openCart();
        assertNotNull(Views.text(cart, "失效商品  (2)"));

        cart.findViewById(R.id.all_checkbox_lay).performClick();
        Views.text(cart, "");
        // 2 × 3850 + 1.5 × 3920 + 1 × 68200 + 3 × 18900
        assertEquals("¥138,480.00", ((TextView) cart.findViewById(R.id.cart_totalprice)).getText().toString());

        Views.row(cart, "螺纹钢HRB400").findViewById(R.id.cart_item_add).performClick();
        TestServer.idleUntil(() -> TestServer.requested("mall/set_buy_num")
                && ((TextView) cart.findViewById(R.id.cart_totalprice)).getText().toString().equals("¥142,330.00"));
        assertNotNull(Views.text(Views.row(cart, "螺纹钢HRB400"), "3.000"));
    }

    @Test
    public void quantityDialogRejectsAnEmptyOrZeroQuantity() throws Exception {
        TestServer.logIn(context());
        CartActivity cart = openCart();
        Views.row(cart, "电解铜1#").findViewById(R.id.cart_item_edit).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText num = dialog.findViewById(R.id.cart_num_edit);
        assertEquals("1", num.getText().toString());

        num.setText("");
        dialog.findViewById(R.id.btn_cart_dialog_ok).performClick();
        assertEquals("购买数量不能为空", ShadowToast.getTextOfLatestToast());
        num.setText("0");
        dialog.findViewById(R.id.btn_cart_dialog_ok).performClick();
        assertEquals("购买数量不能为0", ShadowToast.getTextOfLatestToast());
        idle();
        assertTrue(!TestServer.requested("mall/set_buy_num"));
    }

    @Test
    public void deleteAsksForASelectionAndConfirmation() throws Exception {
        TestServer.logIn(context());
        CartActivity cart = openCart();
        cart.findViewById(R.id.right_text_tv).performClick();
        idle();
        cart.findViewById(R.id.sc_but).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("请选择删除的商品", ShadowToast.getTextOfLatestToast());

        Views.row(cart, "铝锭A00").findViewById(R.id.cart_item_checkbox).performClick();
        idle();
        cart.findViewById(R.id.sc_but).performClick();
        idle();
        TestServer.get().clear();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        TestServer.idleUntil(() -> TestServer.requested("mall/del_carts") && TestServer.requested("mall/cart"));
    }
}
