package com.dormelia.android.warelegacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Jobs 43-45: warehouse inbound/outbound, stock query, patrol inspections. */
@Config(qualifiers = "w400dp-h2400dp")
public class WarehouseTest extends AppTest {

    /** Picks the first location in KqAddActivity, enters the quantity and confirms. */
    private void addLocation(Activity from, String num) throws Exception {
        Views.click(Views.text(from, "选择库区"));
        ShadowActivity.IntentForResult toKq = Views.startedForResult(from, KqAddActivity.class);
        KqAddActivity kq = Views.open(KqAddActivity.class, toKq.intent);
        Views.choose(kq.findViewById(R.id.kq_lay), R.id.my_select_sure_tv);
        ((EditText) kq.findViewById(R.id.sl_et)).setText(num);
        Views.click(kq, R.id.but_sure);
        shadowOf(from).receiveResult(toKq.intent, shadowOf(kq).getResultCode(), shadowOf(kq).getResultIntent());
        idle();
    }

    @Test
    public void inboundTaskIsExecutedWithALocation() throws Exception {
        TestServer.logIn(context());
        ZxrkListActivity list = Views.open(ZxrkListActivity.class);
        Views.waitFor(list, "RK202405002");
        assertNotNull(Views.text(list, "新增入库"));
        Views.click(Views.inRow(list, "RK202405001", R.id.sdrk_tv));

        ZxrkActivity rk = Views.openStarted(list, ZxrkActivity.class);
        Views.waitFor(rk, "华东钢铁贸易有限公司");
        assertNotNull(Views.text(rk, "申请数量：120.000吨"));
        Views.click(rk, R.id.but_submit);
        assertEquals("至少添加一个库区信息", ShadowToast.getTextOfLatestToast());

        addLocation(rk, "30");
        assertNotNull(Views.text(rk, "A区01库位"));
        Views.click(rk, R.id.but_submit);
        Views.waitToast("入库成功");
        assertTrue(TestServer.requested("enterbill/execute"));
    }

    @Test
    public void outboundTaskIsExecutedWithALocationAndAPhoto() throws Exception {
        TestServer.logIn(context());
        ZxckListActivity list = Views.open(ZxckListActivity.class);
        Views.waitFor(list, "CK202405002");
        Views.click(Views.inRow(list, "CK202405001", R.id.sdrk_tv));

        ZxckActivity ck = Views.openStarted(list, ZxckActivity.class);
        Views.waitFor(ck, "华南建材销售有限公司");
        assertNotNull(Views.text(ck, "已出库：20.000吨"));
        addLocation(ck, "40");
        assertNotNull(Views.text(ck, "实际出库数量"));
        Views.click(ck, R.id.but_submit);
        assertEquals("实际出库数量不得超过申请出库数量！", ShadowToast.getTextOfLatestToast());

        Views.click(ck, R.id.btnDelete);
        addLocation(ck, "30");
        Views.pickPicture(ck, ck.findViewById(R.id.grid_image2_add_tv));
        assertTrue(TestServer.requested("appupload"));
        // the first attachment grid (磅单) shows the uploaded photo before its add tile
        assertEquals(2, ((RecyclerView) ck.findViewById(R.id.grid_image2_iv).getParent().getParent())
                .getAdapter().getItemCount());
        Views.click(ck, R.id.but_submit);
        Views.waitToast("出库成功");
        assertTrue(TestServer.requested("outbill/execute"));
    }

    @Test
    public void kqAddAsksForALocationAndAQuantity() {
        Intent intent = new Intent(context(), KqAddActivity.class).putExtra("unit", "吨");
        KqAddActivity kq = Views.open(KqAddActivity.class, intent);
        assertEquals("实际入库数量", Views.textOf(kq, R.id.sl_tip_tv));
        Views.click(kq, R.id.but_sure);
        assertEquals("请选择库区", ShadowToast.getTextOfLatestToast());
        kq.onSelectBackListener(Collections.singletonMap("locationName", (Object) "A区01库位"), 100);
        Views.click(kq, R.id.but_sure);
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stockIsListedFilteredByDepositoryAndShownInDetail() throws Exception {
        TestServer.logIn(context());
        KccxListActivity list = Views.open(KccxListActivity.class);
        Views.waitFor(list, "热轧卷板 Q235B");
        assertNotNull(Views.text(list, "80.000吨"));

        TestServer.clear();
        Views.click(list, R.id.ck_lay);
        // the depository popup lists the reply's depositories; picking one queries again
        View popup = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        Views.click(Views.row(popup, "南京江北二号库"));
        TestServer.idleUntil(() -> TestServer.requested("enterbill/stocklist-ui"));

        Views.click(Views.row(list, "螺纹钢 GB1499.2"));
        KcDetailActivity detail = Views.openStarted(list, KcDetailActivity.class);
        assertNotNull(Views.text(detail, "A区01库位"));
        assertNotNull(Views.text(detail, "95.000吨"));
    }

    @Test
    public void patrolIsExecutedWithAPhotoAndItsDetailShown() throws Exception {
        TestServer.logIn(context());
        XjrwListActivity list = Views.open(XjrwListActivity.class);
        Views.waitFor(list, "已完成");
        assertNotNull(Views.text(list, "待巡检"));
        Views.click(list, R.id.rwkssj_lay);
        ShadowActivity.IntentForResult toTime = Views.startedForResult(list, TimeSelectActivity.class);
        TestServer.clear();
        shadowOf(list).receiveResult(toTime.intent, Activity.RESULT_OK,
                new Intent().putExtra("kssj", "2024-05-01").putExtra("jssj", "2024-05-31"));
        TestServer.idleUntil(() -> TestServer.requested("patrolexe/list-ui"));

        Views.click(Views.row(list, "已完成"));
        XjrwInfoActivity info = Views.openStarted(list, XjrwInfoActivity.class);
        Views.waitFor(info, "东墙渗水，已报修");
        assertNotNull(Views.text(info, "异常"));

        Views.click(Views.inRow(list, "待巡检", R.id.zxxj_tv));
        XjrwZxDetailActivity zx = Views.openStarted(list, XjrwZxDetailActivity.class);
        Views.waitFor(zx, "温度(℃)");
        Views.click(zx, R.id.but_save);
        assertEquals("温度(℃)不能为空", ShadowToast.getTextOfLatestToast());

        // XjrwZxAdapter hides this row's field (the radio listener runs for a row without radios
        // when contentType is "1"); the text typed in it still counts
        ((EditText) Views.row(zx, "温度(℃)").findViewById(R.id.edit_view)).setText("25");
        Views.pickPicture(zx, zx.findViewById(R.id.fiv));
        Views.click(zx, R.id.but_save);
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("patrolexe/execute"));
    }

    @Test
    public void timeSelectReturnsTheRangeAndRejectsAnInvertedOne() {
        Intent intent = new Intent(context(), TimeSelectActivity.class)
                .putExtra("kssj", "2024-05-20").putExtra("jssj", "2024-05-01");
        TimeSelectActivity time = Views.open(TimeSelectActivity.class, intent);
        Views.click(time, R.id.right_lay);
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());

        Views.click(time, R.id.qk_tv);
        Views.click(time, R.id.kssj_tv);
        Views.click(time, R.id.right_lay);
        Intent result = shadowOf(time).getResultIntent();
        assertTrue(result.getStringExtra("kssj").matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("", result.getStringExtra("jssj"));
    }
}
