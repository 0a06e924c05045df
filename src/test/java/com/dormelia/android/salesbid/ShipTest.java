package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.AddClxxActivity;
import com.dormelia.android.ui.activity.FhActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/** Job 27: ship a sales order: a vehicle for one goods row, a warehousing date, the insurance photo. */
@Config(qualifiers = "w360dp-h2400dp")
public class ShipTest extends AppTest {

    @Test
    public void addAVehicleAndShip() throws Exception {
        TestServer.logIn(context());
        Intent intent = new Intent(context(), FhActivity.class);
        intent.putExtra("orderNo", "XS20240506002");
        FhActivity fh = Robolectric.buildActivity(FhActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Find.text(fh, "XS20240506002") != null);
        assertEquals("北京市北京市朝阳区建国路88号", ((EditText) fh.findViewById(R.id.shdz_edit)).getText().toString());

        fh.findViewById(R.id.fh_tv).performClick();
        idle();
        assertEquals("物流公司不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) fh.findViewById(R.id.wlgs_edit)).setText("顺达物流有限公司");

        Find.inRow(fh, "螺纹钢HRB400", R.id.tjcl_but).performClick();
        Intent add = shadowOf(fh).getNextStartedActivity();
        assertEquals(AddClxxActivity.class.getName(), add.getComponent().getClassName());
        AddClxxActivity car = Robolectric.buildActivity(AddClxxActivity.class, add).setup().get();
        assertNotNull(Find.text(car, "螺纹钢HRB400"));
        car.findViewById(R.id.sure_but).performClick();
        idle();
        assertEquals("车牌号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) car.findViewById(R.id.cph_edit)).setText("冀B12345");
        ((EditText) car.findViewById(R.id.sjxm_edit)).setText("李师傅");
        ((EditText) car.findViewById(R.id.sjdh_edit)).setText("13512345678");
        car.findViewById(R.id.sure_but).performClick();
        idle();
        assertTrue(car.isFinishing());
        assertNotNull(Find.text(fh, "车牌号：冀B12345"));

        // 执行仓储任务：须选计划入库日期
        ((CompoundButton) Find.inRow(fh, "螺纹钢HRB400", R.id.zxccrw_switch)).setChecked(true);
        fh.findViewById(R.id.fh_tv).performClick();
        idle();
        assertEquals("计划入库日期不能为空", ShadowToast.getTextOfLatestToast());
        Find.inRow(fh, "螺纹钢HRB400", R.id.jhrkrq_lay).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.date_select_sure_tv).performClick();
        idle();

        // 保险单照片：从相册选取后上传
        fh.findViewById(R.id.file_recycler_view).findViewById(R.id.fiv).performClick();
        Intent gallery = shadowOf(fh).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        String photo = File.createTempFile("policy", ".jpg").getPath();
        media.setPath(photo);
        media.setCompressPath(photo);
        shadowOf(fh).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        TestServer.idleUntil(() -> TestServer.requested("appupload"));

        fh.findViewById(R.id.fh_tv).performClick();
        TestServer.idleUntil(() -> "发货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("appsellorder/deliver"));
        assertTrue(fh.isFinishing());
    }
}
