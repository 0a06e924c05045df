package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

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

/** Job 31: the bidding zone: browse both tabs, open an auction, place a bid. */
@Config(qualifiers = "w360dp-h2400dp")
public class BiddingZoneTest extends AppTest {

    @Test
    public void browseOpenAnAuctionAndBid() throws Exception {
        TestServer.logIn(context());
        JjzqManagerActivity zone = Views.open(JjzqManagerActivity.class);
        Views.waitFor(zone, "河北冀东钢铁有限公司");
        assertTrue(TestServer.requested("bidding/index"));
        // 搜索
        ((EditText) zone.findViewById(R.id.search_edit)).setText("螺纹钢");
        TestServer.clear();
        Views.click(zone, R.id.index_search_button);
        TestServer.idleUntil(() -> TestServer.requested("bidding/index"));

        Views.click(Views.row(zone, "河北冀东钢铁有限公司"));
        JjGoodsDetailActivity detail = Views.openStarted(zone, JjGoodsDetailActivity.class);
        Views.waitFor(detail, "竞价中");
        assertTrue(TestServer.requested("bidding/rcd_list"));
        assertNotNull(Views.text(detail, "6人报名"));
        assertNotNull(Views.text(detail, "买家***01")); // 出价记录
        assertEquals("23", Views.textOf(detail, R.id.shi_tv)); // 距结束 23:59:59

        // 出价框：起始为当前价加一个加价幅度，减价不低于当前价
        Views.click(detail, R.id.cj_but_lay);
        Dialog dialog = Views.dialog(R.id.buy_but);
        EditText money = dialog.findViewById(R.id.cart_item_edit);
        assertEquals("3860.00", money.getText().toString());
        Views.click(dialog.findViewById(R.id.cart_item_add));
        assertEquals("3870.00", money.getText().toString());
        Views.click(dialog.findViewById(R.id.cart_item_des));
        Views.click(dialog.findViewById(R.id.cart_item_des));
        assertEquals("3860.00", money.getText().toString());
        Views.click(dialog.findViewById(R.id.buy_but));
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("bidding/price"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theSellTabOpensTheSellAuction() throws Exception {
        TestServer.logIn(context());
        JjzqManagerActivity zone = Views.open(JjzqManagerActivity.class);
        Views.click(zone, R.id.rb_right);
        View sellTab = Views.page(zone, JjzqFragment2.class);
        Views.waitFor(sellTab, "天津荣钢物资有限公司");
        assertTrue(TestServer.requested("bidding/load_srchitms"));
        // 筛选：选一级分类后取二级分类，确定后按条件重查
        Views.click(sellTab.findViewById(R.id.btn_filter));
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.GONE, filter.findViewById(R.id.sccj_ghdw_lay).getVisibility()); // 竞卖不按厂家、供货单位筛选
        Views.click(Views.text(filter, "钢材"));
        TestServer.idleUntil(() -> TestServer.requested("appkinds/list_two"));
        TestServer.clear();
        Views.click(filter.findViewById(R.id.sure_but));
        TestServer.idleUntil(() -> TestServer.requested("bidding/index"));

        Views.click(Views.row(sellTab, "天津荣钢物资有限公司"));
        JjGoodsDetailActivity2 detail = Views.openStarted(zone, JjGoodsDetailActivity2.class);
        Views.waitFor(detail, "北京市朝阳区建国路88号");
        assertTrue(TestServer.requested("bidding/detail"));
    }
}
