package com.dormelia.android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.ui.activity.JydtActivity;
import com.dormelia.android.ui.activity.WriteOrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 15: the trading hall: filter listings, choose several of one supplier, order them at once. */
@Config(qualifiers = "w400dp-h3000dp")
public class JydtTest extends AppTest {

    @Test
    public void hallFiltersAndOrdersTheChosenListingsOfOneSupplier() throws Exception {
        TestServer.logIn(context());
        JydtActivity hall = Views.open(JydtActivity.class);
        TestServer.idleUntil(() -> Views.text(hall, "电解铜1# 铜 GB/T 467") != null && TestServer.requested("appkinds/list_one"));
        View order = hall.findViewById(R.id.ljxd_lay).findViewById(R.id.ljxd_tv);
        Views.click(order);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        Views.click(hall, R.id.btn_filter);
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Views.click(Views.text(panel, "钢材"));
        TestServer.idleUntil(() -> TestServer.requested("appkinds/list_two"));
        Views.click(Views.text(panel, "华钢贸易有限公司"));
        TestServer.clear();
        Views.click(panel.findViewById(R.id.sure_but));
        TestServer.idleUntil(() -> TestServer.requested("deal/list") && Views.text(hall, "电解铜1# 铜 GB/T 467") != null);

        Views.click(Views.inRow(hall, "螺纹钢HRB400 螺纹钢 GB/T 1499.2", R.id.check_box));
        Views.click(Views.inRow(hall, "盘螺HRB400E 线材 GB/T 1499.2", R.id.check_box));
        CheckBox copper = (CheckBox) Views.inRow(hall, "电解铜1# 铜 GB/T 467", R.id.check_box);
        Views.click(copper);
        assertEquals("只能选择同一家供货单位的商品", ShadowToast.getTextOfLatestToast());
        assertFalse(copper.isChecked());
        assertEquals("已选商品 2 件", Views.textOf(hall, R.id.yxsp_sl_tv));
        assertEquals("供货单位：华钢贸易有限公司", Views.textOf(hall, R.id.ghdw_tv));

        Views.click(order);
        Views.started(hall, WriteOrderActivity.class);
        MessageEvent event = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        assertEquals(100, event.getType());
        assertEquals("P501,P502", event.getMessage().get("publishIds"));

        Views.placeOrder(Views.openOrderForm("deal/myorder-ui"));
        assertTrue(TestServer.requested("deal/crtmyorder"));
    }
}
