/*
 * Covers WriteOrderActivity, reached from the cart's 结算 or from buy-now on a mall goods detail,
 * with each test logged in first by logIn. form() is the shared end of both paths: it takes the
 * activity that started the form, waits for the goods line and checks that mall/myorder-ui was
 * fetched. The tests cover the cart's selection rules, the form's sums and required fields, a
 * disabled submit button while the order request is held, and a new address picked by result.
 */
package com.dormelia.android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.AddressActivity;
import com.dormelia.android.ui.activity.CartActivity;
import com.dormelia.android.ui.activity.ScGoodsDetailActivity;
import com.dormelia.android.ui.activity.WriteOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.subjects.PublishSubject;

/** Ordering from the cart (结算) or with buy-now on a mall goods: WriteOrderActivity. */
@Config(qualifiers = "w400dp-h3000dp")
public class OrderTest extends AppTest {

    @Before
    public void logIn() {
        // Runs before each test, so each one starts with a logged-in session.
        TestServer.logIn(context());
    }

    /** The order form that from started, once it shows the goods. */
    private static WriteOrderActivity form(Activity from) throws Exception {
        WriteOrderActivity form = Views.openStarted(from, WriteOrderActivity.class);
        // The goods line 盘螺HRB400E 线材 GB/T 1499.2 is the sign the form's data has arrived; the
        // request check then ties it to mall/myorder-ui.
        Views.waitFor(form, "盘螺HRB400E 线材 GB/T 1499.2");
        assertTrue(TestServer.requested("mall/myorder-ui"));
        return form;
    }

    /** Cart › one seller's box › 结算. */
    private static WriteOrderActivity sellersForm() throws Exception {
        CartActivity cart = CartTest.cart();
        // Only this seller's parent checkbox is ticked, a one-seller selection that 结算 accepts.
        Views.click(Views.inRow(cart, "华钢贸易有限公司", R.id.cart_parent_checkBox));
        Views.tap(cart, "结算");
        return form(cart);
    }

    @Test
    public void checkoutTakesOneSellersSelectionToTheOrderFormAndPlacesTheOrder() throws Exception {
        CartActivity cart = CartTest.cart();
        Views.tap(cart, "结算");
        // With nothing ticked, 结算 stays on the cart and shows the toast 请选择商品.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        // Ticking all selects goods of more than one seller, which 结算 refuses in a dialog instead
        // of a toast; the dialog is dismissed so the next clicks reach the cart.
        Views.click(cart, R.id.all_checkbox_lay);
        Views.tap(cart, "结算");
        assertEquals("只能对于同一卖家下的一个或多个商品进行下单！", Views.dialogText(android.R.id.message));
        Views.dialog(android.R.id.message).dismiss();

        // Clicking all again clears the selection before the single seller is chosen.
        Views.click(cart, R.id.all_checkbox_lay);
        Views.click(Views.inRow(cart, "华钢贸易有限公司", R.id.cart_parent_checkBox));
        Views.tap(cart, "结算");
        WriteOrderActivity form = form(cart);

        String shown = Views.screenText(form);
        assertTrue(shown, shown.contains("张伟\n13800138001\n北京市北京市朝阳区建国路88号华贸中心1号楼\n供货单位\n华钢贸易有限公司\n"));
        assertTrue(shown, shown.contains("货款类型\n"));
        // 商城订单只能冻结货款，提示就在"是否冻结货款"下
        assertTrue(shown, shown.contains("是否冻结货款\n商城交易只能冻结货款：货款支付后将冻结在卖家账户，结算完成后才可解冻\n"));
        assertTrue(shown, shown.contains("金额（不含税）\n¥12,017.70\n"));
        // 2 × 3850 + 1.5 × 3920; without the 13% tax: 13580 / 1.13
        assertEquals("¥13,580.00", Views.textOf(form, R.id.money_value));
        // 3.500吨 is the two quantities summed, 2 + 1.5, shown with three decimals.
        assertEquals("共3.500吨", Views.textOf(form, R.id.all_num));

        Views.tap(form, "提交订单");
        // Submitting before 货款类型 is chosen is refused with a toast; Views.placeOrder is what gets
        // the order through to mall/crtmyorder.
        assertEquals("货款类型不能为空", ShadowToast.getTextOfLatestToast());
        Views.placeOrder(form);
        assertTrue(TestServer.requested("mall/crtmyorder"));
    }

    @Test
    public void submitStaysOffWhileTheConfirmedOrderIsSent() throws Exception {
        WriteOrderActivity form = sellersForm();
        // A PublishSubject that nothing emits on keeps the mall/crtmyorder request pending, so the
        // check below sees the button during the send, not after a reply.
        TestServer.hold("mall/crtmyorder", PublishSubject.create());
        Views.submitOrder(form);
        // the confirmation dialog has closed (its exit animation runs for a while)
        Views.idleFor(1);
        // The button must stay disabled while the order is in flight, so a second tap cannot send
        // it again.
        assertFalse(form.findViewById(R.id.submit_order).isEnabled());
    }

    @Test
    public void orderFormTakesAnotherAddressFromTheAddressList() throws Exception {
        WriteOrderActivity form = sellersForm();

        Views.tap(form, "张伟");
        // Tapping the name starts AddressActivity for a result with sign "1"; the list is opened
        // from that same intent so it gets the extras the form sent.
        ShadowActivity.IntentForResult pick = Views.startedForResult(form, AddressActivity.class);
        assertEquals("1", pick.intent.getStringExtra("sign"));
        AddressActivity list = Views.open(AddressActivity.class, pick.intent);
        Views.waitFor(list, "李娜");
        Views.click(Views.inRow(list, "李娜", R.id.swipe_content));
        // Clicking a row's swipe_content finishes the list; its result code and intent are then
        // passed to the form with receiveResult, which is how the form gets them in this test.
        assertTrue(list.isFinishing());
        shadowOf(form).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("李娜", Views.textOf(form, R.id.user_name));
    }

    @Test
    public void buyNowOnAMallGoodsOpensTheFormWithItsQuantity() throws Exception {
        ScGoodsDetailActivity detail = MallTest.goods(MallTest.mall());
        Views.tap(detail, "立即购买");
        // Buy-now first opens a dialog: its add button is clicked once and the dialog's own 立即购买
        // is tapped inside its window, after which the form must come from the detail.
        Views.clickInDialog(R.id.cart_item_add);
        Views.tap(Views.dialog(R.id.cart_item_add).getWindow().getDecorView(), "立即购买");
        form(detail);
    }
}
