/*
 * Exercises the warehouse screens opened from a Business tab: inbound and outbound task execution,
 * stock query with a depository filter, and patrol tasks with their date range. The @Before method
 * logs in before every test. The location picker and the date range picker are started for a
 * result. Each is opened from its captured intent, and its result code and intent are handed back
 * to the caller with receiveResult, followed by idling so the caller can react.
 */
package com.dormelia.android.warelegacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.KcDetailActivity;
import com.dormelia.android.ui.activity.KccxListActivity;
import com.dormelia.android.ui.activity.KqAddActivity;
import com.dormelia.android.ui.activity.TimeSelectActivity;
import com.dormelia.android.ui.activity.XjrwInfoActivity;
import com.dormelia.android.ui.activity.XjrwListActivity;
import com.dormelia.android.ui.activity.XjrwZxDetailActivity;
import com.dormelia.android.ui.activity.ZxckActivity;
import com.dormelia.android.ui.activity.ZxckListActivity;
import com.dormelia.android.ui.activity.ZxrkActivity;
import com.dormelia.android.ui.activity.ZxrkListActivity;
import com.wx.wheelview.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Jobs 43-45: warehouse inbound/outbound, stock query, patrol inspections; each from its Business tile. */
@Config(qualifiers = "w400dp-h2400dp")
public class WarehouseTest extends AppTest {

    /**
     * Runs before each test, so every screen opens for a signed-in user.
     */
    @Before
    public void logIn() {
        TestServer.logIn(context());
    }

    /** Taps 选择库区, picks the first location in KqAddActivity, types the quantity and confirms. */
    private void addLocation(Activity from, String num) throws Exception {
        // Captures the picker intent the tap starts, opens the picker, confirms its first
        // location, enters the quantity and confirms. It then delivers the picker's result to the
        // calling screen.
        Views.tap(from, "选择库区");
        ShadowActivity.IntentForResult toKq = Views.startedForResult(from, KqAddActivity.class);
        KqAddActivity kq = Views.open(KqAddActivity.class, toKq.intent);
        Views.choose(kq.findViewById(R.id.kq_lay), R.id.my_select_sure_tv);
        Views.type(kq, R.id.sl_et, num);
        Views.tap(kq, "确定");
        // Delivering the result by hand is what adds the location row to the calling screen. The
        // idle that follows lets that row be laid out before it is read.
        shadowOf(from).receiveResult(toKq.intent, shadowOf(kq).getResultCode(), shadowOf(kq).getResultIntent());
        idle();
    }

    @Test
    public void inboundTaskIsExecutedWithALocation() throws Exception {
        ZxrkListActivity list = Views.fromTab(R.id.btn_container_return, "入库", ZxrkListActivity.class);
        Views.waitFor(list, "RK202405002");
        // The whole row is compared, which pins the label order, the three-decimal tonnes format
        // and both action buttons.
        assertEquals("RK202405001 | 新增入库 | 日期 | 2024-05-06 09:30:00 | 申请人 | 王磊 | 计划入库日期 | 2024-05-08"
                + " | 申请数量 | 120.000吨 | 已入库数量 | 40.000吨 | 手动入库 | 扫码入库", Views.rowText(Views.row(list, "RK202405001")));
        // all of RK202405002 is in: nothing left to do
        assertNull(Views.text(Views.row(list, "RK202405002"), "手动入库"));
        // The manual button is tapped inside that row, so the first task is the one opened.
        Views.tap(Views.row(list, "RK202405001"), "手动入库");

        ZxrkActivity rk = Views.openStarted(list, ZxrkActivity.class);
        Views.waitFor(rk, "华东钢铁贸易有限公司");
        String screen = Views.screenText(rk);
        assertTrue(screen, screen.contains("入库类型\n新增入库\n申请人\n"));
        assertTrue(screen, screen.contains("供货单位\n华东钢铁贸易有限公司\n"));
        assertNotNull(Views.text(rk, "申请数量：120.000吨"));
        Views.tap(rk, "提交");
        // Submitting with no location row must be refused.
        assertEquals("至少添加一个库区信息", ShadowToast.getTextOfLatestToast());

        // the location screen asks for a location, then for the quantity
        Views.tap(rk, "选择库区");
        KqAddActivity kq = Views.open(KqAddActivity.class, Views.startedForResult(rk, KqAddActivity.class).intent);
        assertNotNull(Views.text(kq, "实际入库数量"));
        // The picker checks the location first and then the quantity, as the two refusals show.
        Views.tap(kq, "确定");
        assertEquals("请选择库区", ShadowToast.getTextOfLatestToast());
        Views.choose(kq.findViewById(R.id.kq_lay), R.id.my_select_sure_tv);
        Views.tap(kq, "确定");
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());

        addLocation(rk, "30");
        // The entered 30 must come back formatted as 30.000吨 in the new row.
        assertTrue(Views.rowText(Views.row(rk, "A区01库位")).contains("实际入库数量 | 30.000吨"));
        Views.tap(rk, "提交");
        Views.waitToast("入库成功");
        assertTrue(TestServer.requested("enterbill/execute"));
    }

    @Test
    public void outboundTaskIsExecutedWithALocationAndAPhoto() throws Exception {
        ZxckListActivity list = Views.fromTab(R.id.btn_container_return, "出库", ZxckListActivity.class);
        Views.waitFor(list, "CK202405002");
        assertNotNull(Views.text(list, "出库日期"));
        // No text contains the inbound word, so the outbound list uses only its own labels.
        assertNull(Views.textWith(list, "入库"));
        Views.tap(Views.row(list, "CK202405001"), "手动出库");

        ZxckActivity ck = Views.openStarted(list, ZxckActivity.class);
        Views.waitFor(ck, "华南建材销售有限公司");
        assertTrue(Views.screenText(ck).contains("购货单位\n华南建材销售有限公司\n"));
        assertNotNull(Views.text(ck, "已出库：20.000吨"));
        addLocation(ck, "40");
        assertNotNull(Views.text(ck, "实际出库数量"));
        Views.tap(ck, "提交");
        // The quantity of 40 entered above must be refused on submit as more than the outbound
        // amount applied for.
        assertEquals("实际出库数量不得超过申请出库数量！", ShadowToast.getTextOfLatestToast());

        // Deleting that row before adding 30 leaves a single location row, which is then accepted.
        Views.click(ck, R.id.btnDelete);
        addLocation(ck, "30");
        // Picking a photo uploads it immediately. The grid then holds the photo plus its add tile,
        // two items.
        Views.pickPicture(ck, ck.findViewById(R.id.grid_image2_add_tv));
        assertTrue(TestServer.requested("appupload"));
        // the first attachment grid (磅单) shows the uploaded photo before its add tile
        assertEquals(2, ((RecyclerView) ck.findViewById(R.id.grid_image2_iv).getParent().getParent())
                .getAdapter().getItemCount());
        Views.tap(ck, "提交");
        Views.waitToast("出库成功");
        assertTrue(TestServer.requested("outbill/execute"));
    }

    @Test
    public void stockIsListedFilteredByDepositoryAndShownInDetail() throws Exception {
        KccxListActivity list = Views.fromTab(R.id.btn_container_return, "库存查询", KccxListActivity.class);
        Views.waitFor(list, "热轧卷板 Q235B");
        assertTrue(Views.rowText(Views.row(list, "螺纹钢 GB1499.2"))
                .contains("实仓库存 | 80.000吨 | 虚仓库存 | 15.000吨 | 库存总量 | 95.000吨"));

        // Clearing the log lets the next check see only the query sent for the chosen depository.
        TestServer.clear();
        Views.tap(list, "选择仓库");
        // the depository popup lists the reply's depositories; picking one queries again
        View popup = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        Views.click(Views.row(popup, "南京江北二号库"));
        TestServer.idleUntil(() -> TestServer.requested("enterbill/stocklist-ui"));

        // The stock detail shows the location line and the same total as the list row.
        Views.click(Views.row(list, "螺纹钢 GB1499.2"));
        KcDetailActivity detail = Views.openStarted(list, KcDetailActivity.class);
        String screen = Views.screenText(detail);
        assertTrue(screen, screen.contains("库区\nA区01库位\n实仓库存数量\n80.000吨\n"));
        assertTrue(screen, screen.contains("库存总量\n95.000吨\n"));
    }

    @Test
    public void patrolIsExecutedWithATextItemAndItsRecordIsReadOnly() throws Exception {
        XjrwListActivity list = Views.fromTab(R.id.btn_container_return, "巡检任务", XjrwListActivity.class);
        Views.waitFor(list, "已完成");
        // A pending task's row ends with the inspector and the execute button.
        assertTrue(Views.rowText(Views.row(list, "待巡检")).endsWith("巡检人 | 孙强 | 执行巡检"));

        Views.click(Views.row(list, "已完成"));
        XjrwInfoActivity info = Views.openStarted(list, XjrwInfoActivity.class);
        Views.waitFor(info, "东墙渗水，已报修");
        assertTrue(Views.screenText(info).contains("存放地名称\n南京江北二号库\n"));
        assertNotNull(Views.text(info, "异常"));
        // A completed record has no save button, so it is shown read-only.
        assertNull(Views.text(info, "保存"));

        Views.tap(Views.row(list, "待巡检"), "执行巡检");
        XjrwZxDetailActivity zx = Views.openStarted(list, XjrwZxDetailActivity.class);
        Views.waitFor(zx, "温度(℃)");
        Views.tap(zx, "保存");
        // Saving with nothing filled is refused, and the message names the empty item.
        assertEquals("温度(℃)不能为空", ShadowToast.getTextOfLatestToast());

        // 温度 has no 正常/异常 choice: its field is shown and takes the reading
        Views.type(Views.row(zx, "温度(℃)").findViewById(R.id.edit_view), "25");
        Views.pickPicture(zx, zx.findViewById(R.id.fiv));
        Views.tap(zx, "保存");
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("patrolexe/execute"));
    }

    @Test
    public void theDateRangeFiltersThePatrolListAndMustNotRunBackwards() throws Exception {
        XjrwListActivity list = Views.fromTab(R.id.btn_container_return, "巡检任务", XjrwListActivity.class);
        Views.waitFor(list, "已完成");
        Views.tap(list, "任务开始时间");
        // The range picker is started for a result, and its dates reach the list through
        // receiveResult at the end.
        ShadowActivity.IntentForResult toTime = Views.startedForResult(list, TimeSelectActivity.class);
        TimeSelectActivity time = Views.open(TimeSelectActivity.class, toTime.intent);

        // the end field takes the wheels' date; a year back on the wheel makes the start later
        Views.click(time, R.id.kssj_tv);
        Views.click(time, R.id.jssj_tv);
        // Stepping this wheel back one position sets the end date a year before the start already
        // taken, which the finish check rejects.
        WheelView<?> year = time.findViewById(R.id.one_wheelview);
        year.setSelection(year.getCurrentPosition() - 1);
        Views.tap(time, "完成");
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());

        // Clearing resets both fields, so a start date chosen alone is accepted.
        Views.tap(time, "清空");
        Views.click(time, R.id.kssj_tv);
        Views.tap(time, "完成");
        String start = Views.textOf(time, R.id.kssj_tv);
        // The start field holds digits in year-month-day form, ten characters with dashes.
        assertTrue(start.matches("\\d{4}-\\d{2}-\\d{2}"));
        TestServer.clear();
        // Handing the picker's result back to the list must send the filtered patrol query.
        shadowOf(list).receiveResult(toTime.intent, shadowOf(time).getResultCode(), shadowOf(time).getResultIntent());
        TestServer.idleUntil(() -> TestServer.requested("patrolexe/list-ui"));
    }
}
