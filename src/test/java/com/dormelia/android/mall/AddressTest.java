package com.dormelia.android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.AddressActivity;
import com.dormelia.android.ui.activity.AddressNewActivity;
import com.dormelia.android.ui.activity.SelectAddressListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Job 8: receiving addresses (list, add, edit, delete, default, pick for an order form). */
@Config(qualifiers = "w400dp-h3000dp")
public class AddressTest extends AppTest {

    private AddressActivity openList(Intent intent) throws Exception {
        AddressActivity activity = Views.open(AddressActivity.class, intent);
        Views.waitFor(activity, "李娜");
        return activity;
    }

    @Test
    public void listShowsAddressesAndDeleteAndDefaultAskTheServer() throws Exception {
        AddressActivity activity = openList(new Intent(context(), AddressActivity.class));
        assertNotNull(Views.text(activity, "上海市上海市浦东新区张杨路500号仓库B区"));

        Views.click(Views.inRow(activity, "李娜", R.id.shanchu_lay));
        assertFalse(TestServer.requested("appcustaddr/del"));
        Views.clickInDialog(R.id.confirm);
        Views.waitToast("删除成功");
        assertTrue(TestServer.requested("appcustaddr/del"));

        TestServer.clear();
        Views.click(Views.inRow(activity, "李娜", R.id.checkbox));
        Views.waitToast("设置成功");
        assertTrue(TestServer.requested("appcustaddr/setDefault"));
        assertTrue(TestServer.requested("appcustaddr/list-ui"));
    }

    @Test
    public void pickModeReturnsTheTappedAddress() throws Exception {
        AddressActivity activity = openList(new Intent(context(), AddressActivity.class).putExtra("sign", "1"));
        Views.click(Views.inRow(activity, "李娜", R.id.swipe_content));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Map<?, ?> picked = (Map<?, ?>) shadowOf(activity).getResultIntent().getSerializableExtra("DATA");
        assertEquals("3002", picked.get("receid"));
    }

    @Test
    public void newAddressTakesTheRegionFromThePickerAndSaves() throws Exception {
        AddressActivity list = openList(new Intent(context(), AddressActivity.class));
        Views.click(list, R.id.new_address);
        AddressNewActivity activity = Views.openStarted(list, AddressNewActivity.class);

        Views.click(activity, R.id.select_lay);
        Intent picker = Views.started(activity, SelectAddressListActivity.class);
        HashMap<String, Object> region = new HashMap<>();
        region.put("provname", "江苏省");
        region.put("provid", "320000");
        region.put("cityname", "南京市");
        region.put("cityid", "320100");
        region.put("reginame", "鼓楼区");
        region.put("regiid", "320106");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("DATA", (Serializable) region));
        assertEquals("江苏省南京市鼓楼区", Views.textOf(activity, R.id.address));

        ((EditText) activity.findViewById(R.id.name)).setText("王强");
        ((EditText) activity.findViewById(R.id.mobile)).setText("13700137003");
        ((EditText) activity.findViewById(R.id.detail_address)).setText("中山路1号");
        TestServer.clear();
        Views.click(activity, R.id.address_save);
        Views.waitToast("操作成功");
        assertTrue(TestServer.requested("appcustaddr/add"));
        assertTrue(activity.isFinishing());
        // the list screen reloads on the broadcast
        assertTrue(TestServer.requested("appcustaddr/list-ui"));
    }

    @Test
    public void editShowsTheRowAndSavesAnUpdate() throws Exception {
        AddressActivity list = openList(new Intent(context(), AddressActivity.class));
        Views.click(Views.inRow(list, "张伟", R.id.bianji_lay));
        AddressNewActivity activity = Views.openStarted(list, AddressNewActivity.class);

        assertEquals("张伟", Views.textOf(activity, R.id.name));
        assertEquals("北京市北京市朝阳区", Views.textOf(activity, R.id.address));
        Views.click(activity, R.id.address_save);
        Views.waitToast("操作成功");
        assertTrue(TestServer.requested("appcustaddr/update"));
    }

    @Test
    public void saveStopsAtTheFirstEmptyField() throws Exception {
        AddressNewActivity activity = Views.open(AddressNewActivity.class,
                new Intent(context(), AddressNewActivity.class).putExtra("sign", 0));
        Views.click(activity, R.id.address_save);
        assertEquals("收货人姓名不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.name)).setText("王强");
        ((EditText) activity.findViewById(R.id.mobile)).setText("13700137003");
        Views.click(activity, R.id.address_save);
        assertEquals("地区不能为空", ShadowToast.getTextOfLatestToast());
        TestServer.settle();
        assertEquals(Collections.emptyList(), TestServer.appRequests());
    }
}
