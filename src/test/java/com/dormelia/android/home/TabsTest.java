/*
 * Checks the Business and Me tabs of MainActivity after logging in. open() clicks through each
 * grid and records every tile's text with the activity it started, and the result is compared per
 * section. loggedInTab logs in, opens MainActivity and switches to the given tab. The tall window
 * qualifier gives the grids room for their tiles to be laid out as RecyclerView children, which is
 * all open() visits. A user/getResource answer without permissions must leave the Business tab
 * with only its empty message.
 */
package com.dormelia.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The Business tab (a tile per permission code) and the Me tab (profile, balances, 金票, to-dos). */
@Config(qualifiers = "w400dp-h2400dp")
public class TabsTest extends AppTest {

    @Test
    public void businessShowsATilePerPermissionAndEachOpensItsScreen() throws Exception {
        MainActivity main = loggedInTab(R.id.btn_container_return);
        RecyclerView cg = main.findViewById(R.id.cg_recyclerView);
        // The grid fills after the server answers. The extra idle second runs pending work before
        // the grids are read.
        TestServer.idleUntil(() -> cg.getChildCount() > 0);
        Views.idleFor(1);

        assertEquals("交易大厅>JydtActivity, 采购订单>OrderCgManagerActivity, 采购结算>CgjsListActivity, "
                + "采购付款>CgfkListActivity, 竞买出价>JjcjListActivity, 竞卖发布>JmfbListActivity, 报名确认>JmbmqrListActivity",
                open(main, R.id.cg_recyclerView));
        assertEquals("商品管理>ProListActivity, 销售订单>OrderXsManagerActivity, 销售结算>XsjsListActivity, "
                + "销售回款>XshkListActivity, 竞买发布>JjfbListActivity, 竞卖出价>JmcjListActivity, 报名申请>JmbmsqListActivity",
                open(main, R.id.xs_recyclerView));
        assertEquals("付款审核>FkshListActivity, 保证金审批>BzjshListActivity, 认证审核>RzfyshListActivity, 入驻审核>RzshListActivity",
                open(main, R.id.fk_recyclerView));
        assertEquals("资金账户>DzAccountDetailActivity, 金票管理>CreditManagerActivity, 合作伙伴>PartnersManagerActivity, "
                + "发票管理>FaPiaoManagerActivity, 地址管理>AddressActivity, 电票账户>DpzhListActivity, 电票查询>DpcxManagerActivity",
                open(main, R.id.ty_recyclerView));
        assertEquals("入库>ZxrkListActivity, 出库>ZxckListActivity, 库存查询>KccxListActivity, 巡检任务>XjrwListActivity",
                open(main, R.id.ck_recyclerView));
    }

    @Test
    public void businessWithoutPermissionsSaysSoAndShowsNoSection() throws Exception {
        // The noauth answer for user/getResource gives no permission codes, so none of the five
        // section headings may be shown.
        TestServer.serve("noauth", "user/getResource");
        MainActivity main = loggedInTab(R.id.btn_container_return);
        Views.waitFor(main, "暂无数据");
        for (String section : new String[]{"采购", "销售", "风控", "通用", "仓储"}) {
            assertNull(section, Views.text(main, section));
        }
    }

    @Test
    public void meShowsProfileBalancesQuotaAndToDosThatOpenTheirLists() throws Exception {
        MainActivity main = loggedInTab(R.id.btn_container_person);
        RecyclerView fk = main.findViewById(R.id.fk_recyeclerView);
        // The wait ends once trade/checkcount was requested and the risk-control grid holds four
        // tiles.
        TestServer.idleUntil(() -> TestServer.requested("trade/checkcount") && fk.getChildCount() == 4);
        Views.idleFor(1);

        String me = Views.screenText(main);
        for (String text : new String[]{"张伟", "13800138000", "华北钢材贸易有限公司", "1,256,800.50", "32,000.00",
                "500,000.00", "320,000.00", "采购待办", "销售待办", "风控待办"}) {
            assertTrue(text + " in\n" + me, me.contains(text));
        }
        // Each entry pairs a tile's label and count with the list screen it opens. For example,
        // 下单审批 | 2 starts XdshListActivity.
        assertEquals("下单审批 | 2>XdshListActivity, 合同审批 | 1>HtSpListActivity, 结算审批 | 3>CgjsListActivity",
                open(main, R.id.cg_recyeclerView));
        assertEquals("合同审批 | 1>HtSpListActivity, 结算审批 | 2>XsjsListActivity", open(main, R.id.xs_recyeclerView));
        assertEquals("付款审批 | 2>FkshListActivity, 保证金审批 | 1>BzjshListActivity, 认证审批 | 1>RzfyshListActivity, "
                + "入驻审批 | 2>RzshListActivity", open(main, R.id.fk_recyeclerView));
    }

    /**
     * Logging in before the click makes the tab switch pages instead of starting the login screen.
     */
    private MainActivity loggedInTab(int tab) throws Exception {
        TestServer.logIn(context());
        MainActivity main = Views.openMain();
        Views.click(main, tab);
        return main;
    }

    /** Clicks every tile of a grid: "its texts>the screen it started", in grid order. */
    private String open(MainActivity main, int grid) {
        // Only the children the RecyclerView has laid out are visited, so a tile outside the
        // window would be missing from the result.
        RecyclerView list = main.findViewById(grid);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View tile = list.getChildAt(i);
            String texts = Views.rowText(tile);
            // The started intent is taken right after each click, so one tile's screen is never
            // credited to the next tile.
            Views.click(tile, R.id.content_lay);
            Intent next = shadowOf(main).getNextStartedActivity();
            // The short class name is cut after its last dot, so .ui.activity.JydtActivity becomes
            // JydtActivity. A tile that starts nothing is recorded as its texts followed by >null.
            opened.add(texts + ">" + (next == null ? null : next.getComponent().getShortClassName()
                    .substring(next.getComponent().getShortClassName().lastIndexOf('.') + 1)));
        }
        return String.join(", ", opened);
    }
}
