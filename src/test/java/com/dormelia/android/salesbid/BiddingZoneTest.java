package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.JjGoodsDetailActivity;
import com.dormelia.android.ui.activity.JjGoodsDetailActivity2;
import com.dormelia.android.ui.activity.JjzqManagerActivity;
import com.dormelia.android.ui.fragment.JjzqFragment2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 31: the bidding zone: browse both tabs, open an auction, place a bid. */
@Config(qualifiers = "w360dp-h2400dp")
public class BiddingZoneTest extends AppTest {

    @Test
    public void browseOpenAnAuctionAndBid() throws Exception {
        TestServer.logIn(context());
        JjzqManagerActivity zone = Robolectric.buildActivity(JjzqManagerActivity.class).setup().get();
        TestServer.idleUntil(() -> Find.row(zone, "河北冀东钢铁有限公司") != null);
        assertTrue(TestServer.requested("bidding/index"));
        // 搜索
        ((EditText) zone.findViewById(R.id.search_edit)).setText("螺纹钢");
        TestServer.get().clear();
        zone.findViewById(R.id.index_search_button).performClick();
        TestServer.idleUntil(() -> TestServer.requested("bidding/index"));

        Find.row(zone, "河北冀东钢铁有限公司").performClick();
        Intent intent = shadowOf(zone).getNextStartedActivity();
        assertEquals(JjGoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        JjGoodsDetailActivity detail = Robolectric.buildActivity(JjGoodsDetailActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Find.text(detail, "竞价中") != null);
        assertTrue(TestServer.requested("bidding/rcd_list"));
        assertNotNull(Find.text(detail, "6人报名"));
        assertNotNull(Find.text(detail, "买家***01")); // 出价记录
        assertEquals("23", ((android.widget.TextView) detail.findViewById(R.id.shi_tv)).getText().toString()); // 距结束 23:59:59

        // 出价框：起始为当前价加一个加价幅度，减价不低于当前价
        detail.findViewById(R.id.cj_but_lay).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText money = dialog.findViewById(R.id.cart_item_edit);
        assertEquals("3860.00", money.getText().toString());
        dialog.findViewById(R.id.cart_item_add).performClick();
        assertEquals("3870.00", money.getText().toString());
        dialog.findViewById(R.id.cart_item_des).performClick();
        dialog.findViewById(R.id.cart_item_des).performClick();
        assertEquals("3860.00", money.getText().toString());
        dialog.findViewById(R.id.buy_but).performClick();
        TestServer.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("bidding/price"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theSellTabOpensTheSellAuction() throws Exception {
        TestServer.logIn(context());
        JjzqManagerActivity zone = Robolectric.buildActivity(JjzqManagerActivity.class).setup().get();
        zone.findViewById(R.id.rb_right).performClick();
        idle();
        View sellTab = zone.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JjzqFragment2).findFirst().get().getView();
        TestServer.idleUntil(() -> TestServer.requested("bidding/load_srchitms") && Find.row(sellTab, "天津荣钢物资有限公司") != null);
        // 筛选：选一级分类后取二级分类，确定后按条件重查
        sellTab.findViewById(R.id.btn_filter).performClick();
        idle();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.GONE, filter.findViewById(R.id.sccj_ghdw_lay).getVisibility()); // 竞卖不按厂家、供货单位筛选
        Find.text(filter, "钢材").performClick();
        TestServer.idleUntil(() -> TestServer.requested("appkinds/list_two"));
        TestServer.get().clear();
        filter.findViewById(R.id.sure_but).performClick();
        TestServer.idleUntil(() -> TestServer.requested("bidding/index"));

        Find.row(sellTab, "天津荣钢物资有限公司").performClick();
        Intent intent = shadowOf(zone).getNextStartedActivity();
        assertEquals(JjGoodsDetailActivity2.class.getName(), intent.getComponent().getClassName());
        JjGoodsDetailActivity2 detail = Robolectric.buildActivity(JjGoodsDetailActivity2.class, intent).setup().get();
        TestServer.idleUntil(() -> Find.text(detail, "北京市朝阳区建国路88号") != null);
        assertTrue(TestServer.requested("bidding/detail"));
    }
}
