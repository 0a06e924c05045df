package com.dormelia.android.warelegacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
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
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** L3: the old cart, order form, order lists and details, and the e-contract signing. */
@Config(qualifiers = "w400dp-h2400dp")
public class LegacyOrderTest extends AppTest {

    private void click(View view) {
        view.performClick();
        idle();
    }

    /** The old tabs have no host left: they are shown in a plain activity. */
    static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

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
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Views.text(detail, "待买家付款") != null);
        assertNotNull(Views.text(detail, "上海市浦东新区张杨路500号"));
        assertNotNull(Views.text(detail, "余额支付"));
        click(detail.findViewById(R.id.dianzi_dan_tv));
        assertEquals(PDFLookActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        click(detail.findViewById(R.id.rb_but2));
        assertNotNull(Views.text(detail, "SF1234567890"));

        click(detail.findViewById(R.id.tv2));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        TestServer.idleUntil(() -> "关闭成功".equals(ShadowToast.getTextOfLatestToast()));

        Map<String, Object> order = new HashMap<>(TestServer.reply("order/buyorderdetail"));
        Intent toSign = new Intent(context(), SignHtActivity.class)
                .putExtra("DATA", (Serializable) order.get("order"));
        SignHtActivity sign = Robolectric.buildActivity(SignHtActivity.class, toSign).setup().get();
        TestServer.idleUntil(() -> Views.text(sign, "HT202404001") != null);
        assertNotNull(Views.text(sign, "钢材购销合同.pdf"));
        click(sign.findViewById(R.id.btn_submit));
        TestServer.idleUntil(() -> shadowOf(sign).peekNextStartedActivity() != null);
        Intent code = shadowOf(sign).getNextStartedActivity();
        assertEquals(CodeMsgActivity.class.getName(), code.getComponent().getClassName());
        assertEquals(11, code.getIntExtra("code_type", 0));
        assertEquals("HT202404001", ((Map<?, ?>) code.getSerializableExtra("smsData")).get("contractno"));
    }

    @Test
    public void sellerOrderTabsListOrdersAndOpenTheDetail() throws Exception {
        TestServer.logIn(context());
        AppCompatActivity host = host(new OrderManagerFragment());
        TestServer.idleUntil(() -> Views.text(host, "XS202404002") != null);
        click(Views.row(host, "华东钢铁贸易有限公司"));
        Intent toDetail = shadowOf(host).getNextStartedActivity();
        assertEquals("XS202404001", toDetail.getStringExtra("orderNo"));

        OrderSellDetailActivity detail = Robolectric.buildActivity(OrderSellDetailActivity.class, toDetail).setup().get();
        TestServer.idleUntil(() -> Views.text(detail, "江苏沙钢销售有限公司") != null);
        assertNotNull(Views.text(detail, "YD202404012"));
        assertNotNull(Views.text(detail, "¥77,000.00"));
    }

    @Test
    public void cartTotalsTheCheckedGoodsAndChangesAQuantity() throws Exception {
        TestServer.logIn(context());
        AppCompatActivity host = host(new CartFragment());
        // the first reply leaves the list folded behind 暂无数据 until 去逛逛 is tapped
        TestServer.idleUntil(() -> Views.text(host, "去逛逛") != null);
        click(Views.text(host, "去逛逛"));
        assertNotNull(Views.text(host, "冷轧板SPCC"));
        click(Views.row(host, "螺纹钢HRB400 Φ20").findViewById(R.id.cart_item_checkbox));
        click(Views.row(host, "盘螺HRB400E Φ8").findViewById(R.id.cart_item_checkbox));
        assertNotNull(Views.text(host, "¥11,620.00"));

        click(Views.row(host, "螺纹钢HRB400 Φ20").findViewById(R.id.cart_item_add));
        TestServer.idleUntil(() -> Views.text(host, "¥15,470.00") != null);
        assertTrue(TestServer.requested("mall/set_buy_num"));
        click(host.findViewById(R.id.cart_btn_pay));
        assertEquals(WriteOrderActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldOrderFormChecksItsTermsAndPlacesTheOrder() throws Exception {
        TestServer.logIn(context());
        Map<String, Object> goods = new HashMap<>();
        goods.put("publishid", "P501");
        goods.put("amount", "3850.00");
        postSticky(100, goods);
        WriteOrderActivity2 form = Robolectric.buildActivity(WriteOrderActivity2.class).setup().get();
        TestServer.idleUntil(() -> Views.text(form, "华钢贸易有限公司") != null);
        assertNotNull(Views.text(form, "¥7,700.00"));
        click(form.findViewById(R.id.submit_order));
        assertEquals("货款类型不能为空", ShadowToast.getTextOfLatestToast());

        for (int id : new int[]{R.id.dklx_lay, R.id.sfdjdk_lay, R.id.thfs_lay, R.id.zffs_lay, R.id.htqddd_lay}) {
            click(form.findViewById(id));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.my_select_sure_tv));
        }
        form.onSelectBackListener(Collections.singletonMap("date", (Object) "20240520"), -10);
        click(form.findViewById(R.id.submit_order));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        TestServer.idleUntil(() -> "下单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("deal/crtmyorder"));
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void confirmedOrderLeadsToTheContract() throws Exception {
        TestServer.logIn(context());
        Map<String, Object> goods = new HashMap<>();
        goods.put("listInfo", new HashMap<>(Collections.singletonMap("billno", "B9001")));
        goods.put("money", "3850.00");
        goods.put("seller", Collections.singletonMap("custno", "S1001"));
        postSticky(100, goods);
        OrderSellSureActivity sure = Robolectric.buildActivity(OrderSellSureActivity.class).setup().get();
        EventBus.getDefault().removeAllStickyEvents();
        click(sure.findViewById(R.id.submit_order));
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        Intent toSign = shadowOf(sure).getNextStartedActivity();
        assertEquals(SignHtActivity.class.getName(), toSign.getComponent().getClassName());
        assertEquals("DD202405100002", ((Map<?, ?>) toSign.getSerializableExtra("DATA")).get("billno"));
    }
}
