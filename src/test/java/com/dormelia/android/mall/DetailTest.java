package com.dormelia.android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.ui.activity.DetailManagerActivity;
import com.dormelia.android.ui.activity.LoginActivity;
import com.dormelia.android.ui.activity.WriteOrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.util.HashMap;

/** Job 16: a goods detail from the home feed: description, detail page, add to cart, buy at a price. */
@Config(qualifiers = "w400dp-h3000dp")
public class DetailTest extends AppTest {

    private DetailManagerActivity open() throws Exception {
        HashMap<String, Object> feedRow = new HashMap<>();
        feedRow.put("billno", "B9001");
        DetailManagerActivity detail = Views.open(DetailManagerActivity.class,
                new Intent(context(), DetailManagerActivity.class).putExtra("DATA", (Serializable) feedRow));
        TestServer.idleUntil(() -> Views.text(detail, "螺纹钢HRB400 Φ12*9m 唐山钢铁集团") != null
                && Views.text(detail, "热轧卷板Q235B 3.0*1500") != null);
        return detail;
    }

    @Test
    public void detailShowsBothPagesAndAddsToTheCart() throws Exception {
        TestServer.logIn(context());
        DetailManagerActivity detail = open();
        assertTrue(TestServer.requested("good/detail") && TestServer.requested("good/list"));

        Views.click(detail, R.id.btn_add_to_cart);
        TestServer.idleUntil(() -> TestServer.requested("cart/add"));

        Views.click(detail, R.id.goods_detail_lay);
        WebView page = detail.findViewById(R.id.webview_detail);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("国标螺纹钢"));
        WebView specs = detail.findViewById(R.id.webview_detail2);
        assertTrue(shadowOf(specs).getLastLoadDataWithBaseURL().data.contains("HRB400"));
    }

    @Test
    public void buyingAtAPriceOpensTheOrderForm() throws Exception {
        TestServer.logIn(context());
        DetailManagerActivity detail = open();
        Views.click(detail, R.id.btn_now_buy);
        Dialog dialog = Views.dialog(R.id.buy_but);
        assertEquals("¥3,850.00，递增10,000元", Views.textOf(dialog.getWindow().getDecorView(), R.id.buy_tips_tv));
        ((EditText) dialog.findViewById(R.id.input_money_edit)).setText("50000");
        Views.click(dialog.findViewById(R.id.buy_but));

        Views.started(detail, WriteOrderActivity.class);
        MessageEvent event = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        assertEquals(100, event.getType());
        assertEquals("50000", event.getMessage().get("money"));
        Views.openOrderForm("deal/myorder-ui");
    }

    @Test
    public void buyingNeedsALogin() throws Exception {
        TestServer.logOut(context());
        DetailManagerActivity detail = open();
        Views.click(detail, R.id.btn_now_buy);
        Views.started(detail, LoginActivity.class);
    }
}
