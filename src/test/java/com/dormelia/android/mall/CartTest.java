/*
 * Covers the purchase-intention cart reached from the mall: adding a goods from its detail sheet,
 * the login requirement, totals of selected rows, quantity changes, clearing invalid goods, the
 * quantity dialog's checks and deleting a selection. cart() and open() use MallTest's helpers to
 * reach the mall and wait for a known cart row, so every cart test starts from a loaded list. The
 * answer served for mall/cart decides which rows are valid and which are invalid.
 */
package com.dormelia.android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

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

/** The purchase-intention cart (add from a mall goods, quantity, delete, totals). */
@Config(qualifiers = "w400dp-h3000dp")
public class CartTest extends AppTest {

    /** Home › 商城 › 采购意向 (logged in). */
    static CartActivity cart() throws Exception {
        return open(MallTest.mall());
    }

    /**
     * Works from any activity that offers a 采购意向 entry, such as the mall or a goods detail. It
     * returns once the cart row 铝锭A00 is shown.
     */
    private static CartActivity open(android.app.Activity from) throws Exception {
        Views.tap(from, "采购意向");
        CartActivity cart = Views.openStarted(from, CartActivity.class);
        Views.waitFor(cart, "铝锭A00");
        return cart;
    }

    @Test
    public void addingFromAGoodsDetailSendsTheQuantityAndShowsTheCartCount() throws Exception {
        TestServer.logIn(context());
        ScGoodsDetailActivity detail = MallTest.goods(MallTest.mall());
        Views.tap(detail, "加入采购意向");
        Dialog dialog = Views.dialog(R.id.cart_item_add);
        View sheet = dialog.getWindow().getDecorView();
        // After the plus button the quantity reads 1.000. The summary multiplies it by each price:
        // 1 × 3850 in cash and 1 × 3800 in 金票.
        Views.click(dialog.findViewById(R.id.cart_item_add));
        // 两个单价各有其名（此商品也可用金票付），右上角的关闭有图可点
        assertTrue(Views.screenText(dialog).startsWith("螺纹钢HRB400\n现金\n¥3,850.00\n金票\n¥3,800.00\n可售\n"));
        assertNotNull(((ImageView) dialog.findViewById(R.id.back_view)).getDrawable());
        assertEquals("1.000", Views.textOf(sheet, R.id.cart_item_edit));
        assertEquals("已选1.000/吨 共¥3,850.00 (现金)  或 共¥3,800.00 (金票)", Views.textOf(sheet, R.id.buy_num_tv));

        Views.tap(sheet, "加入采购意向");
        // The detail's badge changing to 3 shows the add call came back. The cart opened from here
        // then lists 4 goods.
        TestServer.idleUntil(() -> Views.textOf(detail, R.id.unread_tv).equals("3"));
        assertTrue(TestServer.requested("mall/addcart"));
        dialog.dismiss();

        CartActivity cart = open(detail);
        assertNotNull(Views.text(cart, "全部商品  (4)"));
    }

    @Test
    public void addingNeedsALogin() throws Exception {
        TestServer.logOut(context());
        ScGoodsDetailActivity detail = MallTest.goods(MallTest.mall());
        Views.tap(detail, "加入采购意向");
        // Logged out, the same tap starts LoginActivity.
        Views.started(detail, LoginActivity.class);
    }

    @Test
    public void cartTotalsTheSelectionChangesAQuantityAndClearsInvalidGoods() throws Exception {
        TestServer.logIn(context());
        CartActivity cart = cart();
        // A filled cart shows no 去逛逛 prompt and lists its two invalid goods under their own
        // heading with a clear button.
        assertNull(Views.text(cart, "去逛逛"));
        assertTrue(Views.screenText(cart).contains("失效商品  (2)\n清空失效商品\n"));

        Views.click(cart, R.id.all_checkbox_lay);
        // 2 × 3850 + 1.5 × 3920 + 1 × 68200 + 3 × 18900
        assertEquals("¥138,480.00", Views.textOf(cart, R.id.cart_totalprice));

        // Adding one to 螺纹钢HRB400 raises it from 2 to 3, so once set_buy_num returns the total is
        // 138,480 + 3,850 = 142,330.
        Views.click(Views.inRow(cart, "螺纹钢HRB400", R.id.cart_item_add));
        TestServer.idleUntil(() -> Views.textOf(cart, R.id.cart_totalprice).equals("¥142,330.00"));
        assertTrue(TestServer.requested("mall/set_buy_num"));
        assertNotNull(Views.text(Views.row(cart, "螺纹钢HRB400"), "3.000"));

        // 清空失效商品：不用选择、不用确认
        TestServer.clear();
        Views.tap(cart, "清空失效商品");
        TestServer.idleUntil(() -> TestServer.requested("mall/del_carts") && TestServer.requested("mall/cart"));
    }

    @Test
    public void aCartWithNoInvalidGoodsOffersNoClearing() throws Exception {
        TestServer.logIn(context());
        // cart-valid-only serves a cart without invalid goods, so the invalid heading and its
        // clear button must be absent.
        TestServer.serve("cart-valid-only", "mall/cart");
        CartActivity cart = cart();
        assertNotNull(Views.text(cart, "全部商品  (4)"));
        assertNull(Views.textWith(cart, "失效商品"));
        assertNull(Views.text(cart, "清空失效商品"));
    }

    @Test
    public void quantityDialogRejectsAnEmptyOrZeroQuantity() throws Exception {
        TestServer.logIn(context());
        CartActivity cart = cart();
        Views.click(Views.inRow(cart, "电解铜1#", R.id.cart_item_edit));
        Dialog dialog = Views.dialog(R.id.cart_num_edit);
        assertEquals("1", Views.textOf(dialog.getWindow().getDecorView(), R.id.cart_num_edit));

        // An empty quantity and then a zero quantity are each refused with their own toast. settle
        // lets pending work finish before the check that set_buy_num was never sent.
        Views.type(dialog.findViewById(R.id.cart_num_edit), "");
        Views.click(dialog.findViewById(R.id.btn_cart_dialog_ok));
        assertEquals("购买数量不能为空", ShadowToast.getTextOfLatestToast());
        Views.type(dialog.findViewById(R.id.cart_num_edit), "0");
        Views.click(dialog.findViewById(R.id.btn_cart_dialog_ok));
        assertEquals("购买数量不能为0", ShadowToast.getTextOfLatestToast());
        TestServer.settle();
        assertFalse(TestServer.requested("mall/set_buy_num"));
    }

    @Test
    public void deleteAsksForASelectionAndConfirmation() throws Exception {
        TestServer.logIn(context());
        CartActivity cart = cart();
        // In manage mode, confirming a delete with nothing selected is refused. With 铝锭A00 ticked,
        // confirming sends del_carts and reloads the cart.
        Views.tap(cart, "管理");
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
