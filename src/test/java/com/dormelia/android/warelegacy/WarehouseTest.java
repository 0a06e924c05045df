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

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/** Jobs 43-45: warehouse inbound/outbound, stock query, patrol inspections. */
@Config(qualifiers = "w400dp-h2400dp")
public class WarehouseTest extends AppTest {

    /** A user's tap; the looper then runs so ButterKnife's debouncing accepts the next tap. */
    private void click(View view) {
        view.performClick();
        idle();
    }

    private void waitToast(String text) throws Exception {
        TestServer.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Picks the first location in KqAddActivity, enters the quantity and confirms. */
    private void addLocation(Activity from, String num) {
        ShadowActivity.IntentForResult toKq = shadowOf(from).getNextStartedActivityForResult();
        KqAddActivity kq = Robolectric.buildActivity(KqAddActivity.class, toKq.intent).setup().get();
        click(kq.findViewById(R.id.kq_lay));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.my_select_sure_tv));
        ((EditText) kq.findViewById(R.id.sl_et)).setText(num);
        click(kq.findViewById(R.id.but_sure));
        shadowOf(from).receiveResult(toKq.intent, shadowOf(kq).getResultCode(), shadowOf(kq).getResultIntent());
        idle();
    }

    @Test
    public void inboundTaskIsExecutedWithALocation() throws Exception {
        TestServer.logIn(context());
        ZxrkListActivity list = Robolectric.buildActivity(ZxrkListActivity.class).setup().get();
        TestServer.idleUntil(() -> Views.text(list, "RK202405002") != null);
        assertNotNull(Views.text(list, "新增入库"));
        click(Views.row(list, "RK202405001").findViewById(R.id.sdrk_tv));

        Intent toRk = shadowOf(list).getNextStartedActivity();
        ZxrkActivity rk = Robolectric.buildActivity(ZxrkActivity.class, toRk).setup().get();
        TestServer.idleUntil(() -> Views.text(rk, "华东钢铁贸易有限公司") != null);
        assertNotNull(Views.text(rk, "申请数量：120.000吨"));
        click(rk.findViewById(R.id.but_submit));
        assertEquals("至少添加一个库区信息", ShadowToast.getTextOfLatestToast());
        idle();

        click(Views.text(rk, "选择库区"));
        addLocation(rk, "30");
        assertNotNull(Views.text(rk, "A区01库位"));
        click(rk.findViewById(R.id.but_submit));
        waitToast("入库成功");
        assertTrue(TestServer.requested("enterbill/execute"));
    }

    /** Answers the picture picker the screen opened with one picked (and compressed) picture. */
    private void pickPhoto(Activity from) throws Exception {
        ShadowActivity.IntentForResult picker = shadowOf(from).getNextStartedActivityForResult();
        File file = File.createTempFile("photo", ".jpg");
        file.deleteOnExit();
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        shadowOf(from).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        TestServer.idleUntil(() -> TestServer.requested("appupload"));
        idle();
    }

    @Test
    public void outboundTaskIsExecutedWithALocationAndAPhoto() throws Exception {
        TestServer.logIn(context());
        ZxckListActivity list = Robolectric.buildActivity(ZxckListActivity.class).setup().get();
        TestServer.idleUntil(() -> Views.text(list, "CK202405002") != null);
        click(Views.row(list, "CK202405001").findViewById(R.id.sdrk_tv));

        ZxckActivity ck = Robolectric.buildActivity(ZxckActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TestServer.idleUntil(() -> Views.text(ck, "华南建材销售有限公司") != null);
        assertNotNull(Views.text(ck, "已出库：20.000吨"));
        click(Views.text(ck, "选择库区"));
        addLocation(ck, "40");
        assertNotNull(Views.text(ck, "实际出库数量"));
        click(ck.findViewById(R.id.but_submit));
        assertEquals("实际出库数量不得超过申请出库数量！", ShadowToast.getTextOfLatestToast());
        idle();

        click(ck.findViewById(R.id.btnDelete));
        click(Views.text(ck, "选择库区"));
        addLocation(ck, "30");
        click(ck.findViewById(R.id.grid_image2_add_tv));
        pickPhoto(ck);
        // the first attachment grid (磅单) shows the uploaded photo before its add tile
        TestServer.idleUntil(() -> ((RecyclerView) ck.findViewById(R.id.grid_image2_iv).getParent().getParent())
                .getAdapter().getItemCount() == 2);
        click(ck.findViewById(R.id.but_submit));
        waitToast("出库成功");
        assertTrue(TestServer.requested("outbill/execute"));
    }

    @Test
    public void kqAddAsksForALocationAndAQuantity() {
        Intent intent = new Intent(context(), KqAddActivity.class).putExtra("unit", "吨");
        KqAddActivity kq = Robolectric.buildActivity(KqAddActivity.class, intent).setup().get();
        assertEquals("实际入库数量", ((android.widget.TextView) kq.findViewById(R.id.sl_tip_tv)).getText().toString());
        click(kq.findViewById(R.id.but_sure));
        assertEquals("请选择库区", ShadowToast.getTextOfLatestToast());
        kq.onSelectBackListener(Collections.singletonMap("locationName", (Object) "A区01库位"), 100);
        click(kq.findViewById(R.id.but_sure));
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stockIsListedFilteredByDepositoryAndShownInDetail() throws Exception {
        TestServer.logIn(context());
        KccxListActivity list = Robolectric.buildActivity(KccxListActivity.class).setup().get();
        TestServer.idleUntil(() -> Views.text(list, "热轧卷板") != null);
        assertNotNull(Views.text(list, "80.000吨"));

        TestServer.get().clear();
        click(list.findViewById(R.id.ck_lay));
        // the depository popup lists the reply's depositories; picking one queries again
        View popup = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        click(Views.row(popup, "南京江北二号库"));
        TestServer.idleUntil(() -> TestServer.requested("enterbill/stocklist-ui"));

        click(Views.row(list, "螺纹钢"));
        KcDetailActivity detail = Robolectric.buildActivity(KcDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertNotNull(Views.text(detail, "A区01库位"));
        assertNotNull(Views.text(detail, "95.000吨"));
    }

    @Test
    public void patrolIsExecutedWithAPhotoAndItsDetailShown() throws Exception {
        TestServer.logIn(context());
        XjrwListActivity list = Robolectric.buildActivity(XjrwListActivity.class).setup().get();
        TestServer.idleUntil(() -> Views.text(list, "已完成") != null);
        assertNotNull(Views.text(list, "待巡检"));
        click(list.findViewById(R.id.rwkssj_lay));
        ShadowActivity.IntentForResult toTime = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(TimeSelectActivity.class.getName(), toTime.intent.getComponent().getClassName());
        TestServer.get().clear();
        shadowOf(list).receiveResult(toTime.intent, Activity.RESULT_OK,
                new Intent().putExtra("kssj", "2024-05-01").putExtra("jssj", "2024-05-31"));
        TestServer.idleUntil(() -> TestServer.requested("patrolexe/list-ui"));

        click(Views.row(list, "已完成"));
        XjrwInfoActivity info = Robolectric.buildActivity(XjrwInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TestServer.idleUntil(() -> Views.text(info, "东墙渗水，已报修") != null);
        assertNotNull(Views.text(info, "异常"));

        click(Views.row(list, "待巡检").findViewById(R.id.zxxj_tv));
        XjrwZxDetailActivity zx = Robolectric.buildActivity(XjrwZxDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TestServer.idleUntil(() -> Views.text(zx, "温度(℃)") != null);
        click(zx.findViewById(R.id.but_save));
        assertEquals("温度(℃)不能为空", ShadowToast.getTextOfLatestToast());
        idle();

        ((EditText) Views.row(zx, "温度(℃)").findViewById(R.id.edit_view)).setText("25");
        click(zx.findViewById(R.id.fiv));
        pickPhoto(zx);
        click(zx.findViewById(R.id.but_save));
        waitToast("提交成功");
        assertTrue(TestServer.requested("patrolexe/execute"));
    }

    @Test
    public void timeSelectReturnsTheRangeAndRejectsAnInvertedOne() {
        Intent intent = new Intent(context(), TimeSelectActivity.class)
                .putExtra("kssj", "2024-05-20").putExtra("jssj", "2024-05-01");
        TimeSelectActivity time = Robolectric.buildActivity(TimeSelectActivity.class, intent).setup().get();
        click(time.findViewById(R.id.right_lay));
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        idle();

        click(time.findViewById(R.id.qk_tv));
        click(time.findViewById(R.id.kssj_tv));
        click(time.findViewById(R.id.right_lay));
        Intent result = shadowOf(time).getResultIntent();
        assertTrue(result.getStringExtra("kssj").matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("", result.getStringExtra("jssj"));
    }
}
