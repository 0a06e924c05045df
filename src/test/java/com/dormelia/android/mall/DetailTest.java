/*
 * Tests the goods detail screen opened from the first 螺纹钢HRB400 entry in the home feed: the
 * description, the related list, both WebView pages, adding to the cart, and the buy dialog that
 * leads to the order form. start() only opens the screen. open() also waits until the goods and a
 * related item are shown, so tests that need loaded data use open(). Holding good/detail on a
 * PublishSubject keeps the detail from arriving, which sets up the early-add case.
 */
package com.dormelia.android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;
import android.webkit.WebView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.DetailManagerActivity;
import com.dormelia.android.ui.activity.LoginActivity;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.WriteOrderActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import io.reactivex.subjects.PublishSubject;

/** A goods detail from the home feed: description, detail page, add to cart, buy at a price. */
@Config(qualifiers = "w400dp-h3000dp")
public class DetailTest extends AppTest {

    /** Home › the feed's first goods. */
    private DetailManagerActivity open() throws Exception {
        DetailManagerActivity detail = start();
        TestServer.idleUntil(() -> Views.text(detail, "螺纹钢HRB400 Φ12*9m 唐山钢铁集团") != null
                && Views.text(detail, "热轧卷板Q235B 3.0*1500") != null);
        return detail;
    }

    /** Home › the feed's first goods, as it opens. */
    private DetailManagerActivity start() throws Exception {
        MainActivity main = Views.openMain();
        // The feed text containing 螺纹钢HRB400 is looked up first and then tapped by its full text.
        Views.tap(main, Views.textWith(main, "螺纹钢HRB400").getText().toString());
        return Views.openStarted(main, DetailManagerActivity.class);
    }

    @Test
    public void addingBeforeTheDetailArrivesSendsNothing() throws Exception {
        TestServer.logIn(context());
        // With the detail request held, the add happens before any detail is loaded and must not
        // send cart/add.
        TestServer.hold("good/detail", PublishSubject.create());
        DetailManagerActivity detail = start();
        Views.tap(detail, "加入采购意向");
        TestServer.settle();
        assertFalse(TestServer.requested("cart/add"));
    }

    @Test
    public void detailShowsBothPagesAndAddsToTheCart() throws Exception {
        TestServer.logIn(context());
        DetailManagerActivity detail = open();
        assertTrue(TestServer.requested("good/detail") && TestServer.requested("good/list"));
        String shown = Views.screenText(detail);
        // The first line joins the goods' name, price and rebate. The second line is a related
        // item from good/list.
        assertTrue(shown, shown.contains("螺纹钢HRB400 Φ12*9m 唐山钢铁集团 | 售价 | ¥3,850.00 | 返利 | ¥20.00\n"));
        assertTrue(shown, shown.contains("热轧卷板Q235B 3.0*1500 | ¥4,100.00 | 返利 | ¥18.00"));

        Views.tap(detail, "加入采购意向");
        TestServer.idleUntil(() -> TestServer.requested("cart/add"));

        Views.tap(detail, "详情");
        WebView page = detail.findViewById(R.id.webview_detail);
        // Both pages are loaded as HTML data, so their content is read from the shadow's last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("国标螺纹钢"));
        WebView specs = detail.findViewById(R.id.webview_detail2);
        assertTrue(shadowOf(specs).getLastLoadDataWithBaseURL().data.contains("HRB400"));
    }

    @Test
    public void buyingAtAPriceOpensTheOrderForm() throws Exception {
        TestServer.logIn(context());
        DetailManagerActivity detail = open();
        Views.tap(detail, "立即购买");
        Dialog dialog = Views.dialog(R.id.buy_but);
        // 依次读：购买金额、输入框、零售价提示、购买；右上角的关闭有图可点
        assertEquals("购买金额\n[请输入购买金额]\n¥3,850.00，递增10,000元\n购买\n", Views.screenText(dialog));
        assertNotNull(((ImageView) dialog.findViewById(R.id.back_view)).getDrawable());
        // After 50000 is entered and 购买 is pressed, the order form must fill from deal/myorder-ui.
        Views.type(dialog.findViewById(R.id.input_money_edit), "50000");
        Views.click(dialog.findViewById(R.id.buy_but));

        WriteOrderActivity form = Views.openStarted(detail, WriteOrderActivity.class);
        Views.waitFor(form, "盘螺HRB400E 线材 GB/T 1499.2");
        assertTrue(TestServer.requested("deal/myorder-ui"));
    }

    @Test
    public void buyingNeedsALogin() throws Exception {
        TestServer.logOut(context());
        // Logged out, the detail still loads, but 立即购买 starts LoginActivity.
        DetailManagerActivity detail = open();
        Views.tap(detail, "立即购买");
        Views.started(detail, LoginActivity.class);
    }
}
