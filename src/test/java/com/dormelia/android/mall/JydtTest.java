/*
 * Tests the trading hall reached from the home tab, and the rows of the trade-hall tab. Every test
 * logs in first. The hall refuses to order with nothing selected, filters by category and supplier
 * through its popup, and lets only listings of one supplier be ticked. It then orders the ticked
 * listings through WriteOrderActivity.
 */
package com.dormelia.android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.JydtActivity;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.WriteOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The trading hall: filter listings, choose several of one supplier, order them at once. */
@Config(qualifiers = "w400dp-h3000dp")
public class JydtTest extends AppTest {

    /**
     * This listing belongs to a different supplier than the two steel rows, so ticking it after
     * them tests the one-supplier rule.
     */
    private static final String COPPER = "电解铜1# 铜 GB/T 467";

    @Before
    public void logIn() {
        TestServer.logIn(context());
    }

    @Test
    public void hallFiltersAndOrdersTheChosenListingsOfOneSupplier() throws Exception {
        JydtActivity hall = Views.fromTab(R.id.btn_container_index, "交易大厅", JydtActivity.class);
        // The test waits for the listings and the first-level categories before tapping anything.
        TestServer.idleUntil(() -> Views.text(hall, COPPER) != null && TestServer.requested("appkinds/list_one"));
        Views.tap(hall, "立即下单");
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        Views.tap(hall, "筛选");
        // The filter panel is a popup window, so its views come from the latest PopupWindow and
        // not from the activity.
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Views.tap(panel, "钢材");
        // Choosing 钢材 requests the second-level categories, and the supplier is tapped only after
        // that request.
        TestServer.idleUntil(() -> TestServer.requested("appkinds/list_two"));
        Views.tap(panel, "华钢贸易有限公司");
        TestServer.clear();
        Views.tap(panel, "确定");
        // Confirming the filter must query deal/list again, and the wait ends once the copper row
        // is shown.
        TestServer.idleUntil(() -> TestServer.requested("deal/list") && Views.text(hall, COPPER) != null);

        Views.click(Views.inRow(hall, "螺纹钢HRB400 螺纹钢 GB/T 1499.2", R.id.check_box));
        Views.click(Views.inRow(hall, "盘螺HRB400E 线材 GB/T 1499.2", R.id.check_box));
        CheckBox copper = (CheckBox) Views.inRow(hall, COPPER, R.id.check_box);
        Views.click(copper);
        // The third box is refused with a toast and unchecked again. That leaves the count at 2
        // and the supplier line on 华钢贸易有限公司.
        assertEquals("只能选择同一家供货单位的商品", ShadowToast.getTextOfLatestToast());
        assertFalse(copper.isChecked());
        assertEquals("已选商品 2 件", Views.textOf(hall, R.id.yxsp_sl_tv));
        assertEquals("供货单位：华钢贸易有限公司", Views.textOf(hall, R.id.ghdw_tv));

        Views.tap(hall, "立即下单");
        WriteOrderActivity form = Views.openStarted(hall, WriteOrderActivity.class);
        Views.waitFor(form, "盘螺HRB400E 线材 GB/T 1499.2");
        assertTrue(TestServer.requested("deal/myorder-ui"));
        // 交易大厅的订单不提示商城的冻结规则
        assertNull(Views.textWith(form, "商城交易"));
        // Placing the order must send deal/crtmyorder.
        Views.placeOrder(form);
        assertTrue(TestServer.requested("deal/crtmyorder"));
    }

    @Test
    public void tradeHallTabRowsOfferToBuy() throws Exception {
        MainActivity main = Views.openMain();
        Views.click(main, R.id.btn_container_get);
        Views.waitFor(main, "水溶性纳米二氧化钛 亲水nm钛白粉 锐钛型");
        View row = Views.row(main, "水溶性纳米二氧化钛 亲水nm钛白粉 锐钛型");
        // The row text joins name, price, unit, place, maker and the buy button. Tapping 购买 goes
        // straight to the order form.
        assertEquals("水溶性纳米二氧化钛 亲水nm钛白粉 锐钛型 | ¥10,000.00 | /吨 | 攀枝花 | 生产厂家：兴中钛业有限公司 | 购买",
                Views.rowText(row));
        Views.tap(row, "购买");
        Views.started(main, WriteOrderActivity.class);
    }
}
