/*
 * Walks one receipt confirmation from the purchase order list to a finished ShqrActivity, checking
 * each submit rule in turn. The order of steps matters. Without a proof photo the toast is about
 * the photo. A zero quantity is refused next. With the warehouse switch on, an empty 执行入库方式 blocks
 * the submit. Only after the three pickers are filled is appbuyorder/receive requested.
 */
package com.dormelia.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.OrderCgManagerActivity;
import com.dormelia.android.ui.activity.ShqrActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Confirm receipt of a waybill: proof photo, received quantities, the warehouse task. */
@Config(qualifiers = "w400dp-h4000dp")
public class ReceiptTest extends AppTest {

    @Test
    public void confirmReceipt() throws Exception {
        TestServer.logIn(context());
        OrderCgManagerActivity orders = Views.fromTab(R.id.btn_container_return, "采购订单", OrderCgManagerActivity.class);
        TestServer.idleUntil(() -> Views.text(orders, "确认收货") != null);
        Views.tap(orders, "确认收货");
        ShqrActivity shqr = Views.openStarted(orders, ShqrActivity.class);
        Views.waitFor(shqr, "确认收货");
        assertTrue(TestServer.requested("appbuyorder/recvconfirm-ui"));
        assertEquals("YD20240503001", Shown.value(shqr, "运单编号"));
        assertEquals("顺丰物流", Shown.value(shqr, "物流公司"));
        Views.click(shqr, R.id.qrsh_tv);
        // A submit with no photo stops at this first check, before any quantity or warehouse rule.
        assertEquals("请上传签收凭证", ShadowToast.getTextOfLatestToast());

        View files = shqr.findViewById(R.id.file_recycler_view);
        Views.pickPicture(shqr, files.findViewById(R.id.fiv));
        // The delete icon turning visible shows that the picked picture filled the slot.
        assertEquals(View.VISIBLE, files.findViewById(R.id.iv_del).getVisibility());

        View goods = shqr.findViewById(R.id.goods_recycler_view);
        View rebar = Views.row(goods, "螺纹钢HRB400");
        assertEquals("10.000", Shown.value(rebar, "发货数量"));
        // The quantity is typed in the 盘螺HRB400E row, while the warehouse checks below use the
        // rebar row.
        View num = Views.inRow(goods, "盘螺HRB400E", R.id.cart_item_edit);
        Views.type(num, "0");
        Views.click(shqr, R.id.qrsh_tv);
        // A typed 0 is refused; 5 is entered next, so the later submits get past this check to the
        // warehouse rule.
        assertEquals("发货数量不能为 0 ", ShadowToast.getTextOfLatestToast());
        Views.type(num, "5");

        // 执行仓储任务 shows; the warehouse fields show once it is on
        assertNotNull(Views.text(rebar, "执行仓储任务"));
        assertNull(Views.text(rebar, "执行入库方式"));
        // Switching it on brings up 计划入库日期, which was hidden, and makes an empty 执行入库方式 block the
        // submit.
        Views.click(rebar.findViewById(R.id.zxccrw_switch));
        assertNotNull(Views.text(rebar, "计划入库日期"));
        Views.click(shqr, R.id.qrsh_tv);
        assertEquals("执行入库方式不能为空", ShadowToast.getTextOfLatestToast());
        // The refused submit must not reach the server.
        assertFalse(TestServer.requested("appbuyorder/receive"));
        Views.choose(Views.inRow(goods, "螺纹钢HRB400", R.id.xzrkfs_lay), R.id.my_select_sure_tv);
        assertEquals("入库到已有商品", Shown.value(rebar, "执行入库方式"));
        Views.choose(Views.inRow(goods, "螺纹钢HRB400", R.id.xzyysp_lay), R.id.my_select_sure_tv);
        // The date picker is confirmed with date_select_sure_tv, while both selects use
        // my_select_sure_tv.
        Views.choose(Views.inRow(goods, "螺纹钢HRB400", R.id.jhrkrq_lay), R.id.date_select_sure_tv);
        Views.click(shqr, R.id.qrsh_tv);
        Views.waitToast("确认收货成功");
        assertTrue(TestServer.requested("appbuyorder/receive"));
        // A successful receive also finishes the screen.
        assertTrue(shqr.isFinishing());
    }
}
