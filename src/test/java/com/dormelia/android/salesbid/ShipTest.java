/*
 * Ships one sales order from the 货款交割 row's 发货 button. The test opens FhActivity and checks that
 * the delivery address is prefilled. It then meets each required-field toast in turn and fills
 * what it asks for: the logistics company, a vehicle added through AddClxxActivity, the
 * warehousing date once its switch is on, and the insurance photo. Finally it sends
 * appsellorder/deliver and checks that the screen finishes.
 */
package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.AddClxxActivity;
import com.dormelia.android.ui.activity.FhActivity;
import com.dormelia.android.ui.activity.OrderXsManagerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Ship a sales order from its row's 发货: a vehicle for one goods row, a warehousing date, the insurance photo. */
@Config(qualifiers = "w360dp-h2400dp")
public class ShipTest extends AppTest {

    @Test
    public void addAVehicleAndShip() throws Exception {
        TestServer.logIn(context());
        OrderXsManagerActivity list = SalesOrderTest.openList();
        Views.click(Views.inRow(list, "货款交割", R.id.fh_tv));
        FhActivity fh = Views.openStarted(list, FhActivity.class);
        Views.waitFor(fh, "XS20240506002");
        assertEquals("北京市北京市朝阳区建国路88号", Views.textOf(fh, R.id.shdz_edit));
        assertNotNull(Views.text(fh, "收货地址"));

        Views.click(fh, R.id.fh_tv);
        assertEquals("物流公司不能为空", ShadowToast.getTextOfLatestToast());
        Views.type(fh, R.id.wlgs_edit, "顺达物流有限公司");

        // tjcl_but on a goods row opens the vehicle form for that goods. Saving without a plate
        // toasts; once plate, driver and phone are typed, the form finishes and the plate shows on
        // the ship screen.
        Views.click(Views.inRow(fh, "螺纹钢HRB400", R.id.tjcl_but));
        AddClxxActivity car = Views.openStarted(fh, AddClxxActivity.class);
        assertNotNull(Views.text(car, "螺纹钢HRB400"));
        Views.click(car, R.id.sure_but);
        assertEquals("车牌号不能为空", ShadowToast.getTextOfLatestToast());
        Views.type(car, R.id.cph_edit, "冀B12345");
        Views.type(car, R.id.sjxm_edit, "李师傅");
        Views.type(car, R.id.sjdh_edit, "13512345678");
        Views.click(car, R.id.sure_but);
        assertTrue(car.isFinishing());
        assertNotNull(Views.text(fh, "车牌号：冀B12345"));

        // 执行仓储任务：打开后才有计划入库日期，且须选
        assertNull(Views.inRow(fh, "螺纹钢HRB400", R.id.jhrkrq_lay));
        // Turning the switch on adds jhrkrq_lay to the row, and the next ship attempt stops on its
        // empty date.
        Views.click(Views.inRow(fh, "螺纹钢HRB400", R.id.zxccrw_switch));
        Views.click(fh, R.id.fh_tv);
        assertEquals("计划入库日期不能为空", ShadowToast.getTextOfLatestToast());
        // choose confirms the date picker opened from that row's date layout.
        Views.choose(Views.inRow(fh, "螺纹钢HRB400", R.id.jhrkrq_lay), R.id.date_select_sure_tv);

        // 保险单照片：从相册选取后上传
        View slot = fh.findViewById(R.id.file_recycler_view).findViewById(R.id.fiv);
        // The photo slot is the first fiv in the file list, and picking a picture uploads it
        // through appupload before the final ship.
        Views.pickPicture(fh, slot);
        assertTrue(TestServer.requested("appupload"));

        Views.click(fh, R.id.fh_tv);
        Views.waitToast("发货成功");
        assertTrue(TestServer.requested("appsellorder/deliver"));
        assertTrue(fh.isFinishing());
    }
}
