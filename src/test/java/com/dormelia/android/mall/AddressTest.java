package com.dormelia.android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.AddressActivity;
import com.dormelia.android.ui.activity.AddressNewActivity;
import com.dormelia.android.ui.activity.SelectAddressListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Job 8: receiving addresses (list, add, edit, delete, default, pick for an order form). */
@Config(qualifiers = "w400dp-h3000dp")
public class AddressTest extends AppTest {

    private AddressActivity openList(Intent intent) throws Exception {
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Views.text(activity, "李娜") != null);
        return activity;
    }

    private void waitToast(String text) throws Exception {
        TestServer.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void listShowsAddressesAndDeleteAndDefaultAskTheServer() throws Exception {
        AddressActivity activity = openList(new Intent(context(), AddressActivity.class));
        assertNotNull(Views.text(activity, "上海市上海市浦东新区张杨路500号仓库B区"));

        Views.row(activity, "李娜").findViewById(R.id.shanchu_lay).performClick();
        idle();
        assertFalse(TestServer.requested("appcustaddr/del"));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitToast("删除成功");
        assertTrue(TestServer.requested("appcustaddr/del"));

        TestServer.get().clear();
        Views.row(activity, "李娜").findViewById(R.id.checkbox).performClick();
        waitToast("设置成功");
        TestServer.idleUntil(() -> TestServer.requested("appcustaddr/list-ui"));
        assertTrue(TestServer.requested("appcustaddr/setDefault"));
    }

    @Test
    public void pickModeReturnsTheTappedAddress() throws Exception {
        AddressActivity activity = openList(new Intent(context(), AddressActivity.class).putExtra("sign", "1"));
        Views.row(activity, "李娜").findViewById(R.id.swipe_content).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Map<?, ?> picked = (Map<?, ?>) shadowOf(activity).getResultIntent().getSerializableExtra("DATA");
        assertEquals("3002", picked.get("receid"));
    }

    @Test
    public void newAddressTakesTheRegionFromThePickerAndSaves() throws Exception {
        AddressActivity list = openList(new Intent(context(), AddressActivity.class));
        list.findViewById(R.id.new_address).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        AddressNewActivity activity = Robolectric.buildActivity(AddressNewActivity.class, add).setup().get();

        activity.findViewById(R.id.select_lay).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectAddressListActivity.class.getName(), picker.getComponent().getClassName());
        HashMap<String, Object> region = new HashMap<>();
        region.put("provname", "江苏省");
        region.put("provid", "320000");
        region.put("cityname", "南京市");
        region.put("cityid", "320100");
        region.put("reginame", "鼓楼区");
        region.put("regiid", "320106");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("DATA", (Serializable) region));
        assertEquals("江苏省南京市鼓楼区", ((TextView) activity.findViewById(R.id.address)).getText().toString());

        ((EditText) activity.findViewById(R.id.name)).setText("王强");
        ((EditText) activity.findViewById(R.id.mobile)).setText("13700137003");
        ((EditText) activity.findViewById(R.id.detail_address)).setText("中山路1号");
        idle();
        activity.findViewById(R.id.address_save).performClick();
        waitToast("操作成功");
        assertTrue(TestServer.requested("appcustaddr/add"));
        assertTrue(activity.isFinishing());
        // the list screen reloads on the broadcast
        TestServer.idleUntil(() -> TestServer.requested("appcustaddr/list-ui"));
    }

    @Test
    public void editShowsTheRowAndSavesAnUpdate() throws Exception {
        AddressActivity list = openList(new Intent(context(), AddressActivity.class));
        Views.row(list, "张伟").findViewById(R.id.bianji_lay).performClick();
        AddressNewActivity activity = Robolectric.buildActivity(AddressNewActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        assertEquals("张伟", ((EditText) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("北京市北京市朝阳区", ((TextView) activity.findViewById(R.id.address)).getText().toString());
        activity.findViewById(R.id.address_save).performClick();
        waitToast("操作成功");
        assertTrue(TestServer.requested("appcustaddr/update"));
    }

    @Test
    public void saveStopsAtTheFirstEmptyField() {
        AddressNewActivity activity = Robolectric.buildActivity(AddressNewActivity.class,
                new Intent(context(), AddressNewActivity.class).putExtra("sign", 0)).setup().get();
        activity.findViewById(R.id.address_save).performClick();
        assertEquals("收货人姓名不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.name)).setText("王强");
        ((EditText) activity.findViewById(R.id.mobile)).setText("13700137003");
        idle();
        activity.findViewById(R.id.address_save).performClick();
        assertEquals("地区不能为空", ShadowToast.getTextOfLatestToast());
        idle();
        assertTrue(TestServer.get().requests().isEmpty());
    }
}
