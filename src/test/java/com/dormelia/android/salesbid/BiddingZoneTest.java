/*
 * Tests the bidding zone that Home's 竞价专区 opens, in both of its tabs. openZone is package-visible
 * so other tests can reuse a loaded 竞买 list. The buy-tab test searches, opens an auction and bids
 * through the dialog's stepper. The sell-tab test filters through a popup whose second-level
 * categories load once a first-level one is picked, then opens the sell auction and reads its
 * notice.
 */
package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.JjGoodsDetailActivity;
import com.dormelia.android.ui.activity.JjGoodsDetailActivity2;
import com.dormelia.android.ui.activity.JjzqManagerActivity;
import com.dormelia.android.ui.fragment.JjzqFragment2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bidding zone from Home › 竞价专区: browse both tabs, open an auction, place a bid. */
@Config(qualifiers = "w360dp-h2400dp")
public class BiddingZoneTest extends AppTest {

    /** The bidding zone as Home › 竞价专区 opens it, with its 竞买 list loaded. */
    static JjzqManagerActivity openZone() throws Exception {
        // Waiting for a 竞买 row makes sure the list is loaded before any tab or row is used.
        JjzqManagerActivity zone = Views.fromTab(R.id.btn_container_index, "竞价专区", JjzqManagerActivity.class);
        Views.waitFor(zone, "河北冀东钢铁有限公司");
        return zone;
    }

    @Test
    public void browseOpenAnAuctionAndBid() throws Exception {
        TestServer.logIn(context());
        JjzqManagerActivity zone = openZone();
        assertTrue(TestServer.requested("bidding/index"));
        // 搜索
        Views.type(zone, R.id.search_edit, "螺纹钢");
        // Clearing after typing but before the tap means the wait below passes only on the
        // bidding/index request that the search makes.
        TestServer.clear();
        Views.tap(zone, "搜索");
        TestServer.idleUntil(() -> TestServer.requested("bidding/index"));

        Views.click(Views.row(zone, "河北冀东钢铁有限公司"));
        JjGoodsDetailActivity detail = Views.openStarted(zone, JjGoodsDetailActivity.class);
        Views.waitFor(detail, "竞价中");
        assertTrue(TestServer.requested("bidding/rcd_list"));
        assertNotNull(Views.text(detail, "6人报名"));
        // The bid record shows bidders with masked names.
        assertNotNull(Views.text(detail, "买家***01")); // 出价记录
        // 距结束 0 天 23:59:5x，按天、时、分、秒的顺序读
        assertTrue(Views.screenText(detail).matches("(?s).*\n竞价中\n距结束\n00\n天\n23\n时\n59\n分\n\\d\\d\n秒\n当前价\n.*"));

        // 出价框：起始为当前价加一个加价幅度，减价不低于当前价
        Views.tap(detail, "我要出价");
        Dialog dialog = Views.dialog(R.id.buy_but);
        EditText money = dialog.findViewById(R.id.cart_item_edit);
        assertEquals("3860.00", money.getText().toString());
        assertNotNull(((ImageView) dialog.findViewById(R.id.cart_item_des)).getDrawable()); // 减、加有图可点
        assertNotNull(((ImageView) dialog.findViewById(R.id.cart_item_add)).getDrawable());
        Views.click(dialog.findViewById(R.id.cart_item_add));
        // One tap on add moves 3860.00 to 3870.00, so the step is 10.00.
        assertEquals("3870.00", money.getText().toString());
        Views.click(dialog.findViewById(R.id.cart_item_des));
        Views.click(dialog.findViewById(R.id.cart_item_des));
        // From 3870.00 two decrements give 3860.00, not 3850.00: the second one is held at the
        // starting value.
        assertEquals("3860.00", money.getText().toString());
        // The bid is sent at 3860.00, and success closes the detail screen.
        Views.click(dialog.findViewById(R.id.buy_but));
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("bidding/price"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theSellTabOpensTheSellAuctionAndItsNotice() throws Exception {
        TestServer.logIn(context());
        JjzqManagerActivity zone = openZone();
        assertEquals("竞卖", Views.textOf(zone, R.id.rb_right));
        Views.click(zone, R.id.rb_right);
        // The sell list lives in a JjzqFragment2 page, so lookups go through that page rather than
        // the activity.
        View sellTab = Views.page(zone, JjzqFragment2.class);
        Views.waitFor(sellTab, "天津荣钢物资有限公司");
        assertTrue(TestServer.requested("bidding/load_srchitms"));
        // 筛选：选一级分类后取二级分类，确定后按条件重查
        Views.tap(sellTab, "筛选");
        // The filter is a popup window, not a dialog, so it is read from the application's latest
        // popup.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.GONE, filter.findViewById(R.id.sccj_ghdw_lay).getVisibility()); // 竞卖不按厂家、供货单位筛选
        Views.click(Views.text(filter, "钢材"));
        TestServer.idleUntil(() -> TestServer.requested("appkinds/list_two"));
        // Clearing after the category load means the wait below passes only on the query that 确定
        // makes.
        TestServer.clear();
        Views.click(filter.findViewById(R.id.sure_but));
        TestServer.idleUntil(() -> TestServer.requested("bidding/index"));

        Views.click(Views.row(sellTab, "天津荣钢物资有限公司"));
        JjGoodsDetailActivity2 detail = Views.openStarted(zone, JjGoodsDetailActivity2.class);
        Views.waitFor(detail, "北京市朝阳区建国路88号");
        assertTrue(TestServer.requested("bidding/detail"));
        // 竞卖公告（标点转成半角）：标的物、质量标准、特别约定取自竞卖规则
        String notice = Views.textWith(detail, "一、竞卖标的物").getText().toString();
        assertTrue(notice, notice.contains("一、竞卖标的物:\n螺纹钢HRB400 Φ18 500吨,送货至买方指定地点\n"));
        assertTrue(notice, notice.contains("质量标准:\n符合GB/T 1499.2\n"));
        assertTrue(notice, notice.endsWith("六、本场竞价特别约定事项:\n卖方负责运输,到货7日内验收"));
        // No empty rule field may be printed as the text null.
        assertFalse(notice, notice.contains("null"));
    }
}
