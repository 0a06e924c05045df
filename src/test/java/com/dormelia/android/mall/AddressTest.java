/*
 * Exercises the receiving-address screens reached from the 地址管理 tile: the list with delete and
 * set-default, the new-address form, and editing an existing row. Every test logs in first, and
 * list() opens the screen and waits for a known row. Requests are cleared before an action so that
 * the checks after it see only the calls the action caused. The region comes back from
 * SelectAddressListActivity as a result intent whose DATA extra is a map of province, city and
 * district names and ids.
 */
package com.dormelia.android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.AddressActivity;
import com.dormelia.android.ui.activity.AddressNewActivity;
import com.dormelia.android.ui.activity.SelectAddressListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.HashMap;

/** Receiving addresses (list, add, edit, delete, default); picking one is OrderTest's. */
@Config(qualifiers = "w400dp-h3000dp")
public class AddressTest extends AppTest {

    @Before
    public void logIn() {
        TestServer.logIn(context());
    }

    private AddressActivity list() throws Exception {
        AddressActivity list = Views.fromTab(R.id.btn_container_return, "地址管理", AddressActivity.class);
        Views.waitFor(list, "李娜");
        return list;
    }

    @Test
    public void listShowsAddressesAndDeleteAndDefaultAskTheServer() throws Exception {
        AddressActivity list = list();
        // The row text joins its views with " | " in order: name, mobile, full address and the
        // set-default label.
        assertTrue(Views.rowText(Views.row(list, "李娜")).startsWith("李娜 | 13900139002 | 上海市上海市浦东新区张杨路500号仓库B区 | 设为默认"));

        TestServer.clear();
        // Delete must ask first: no del request may be sent until the dialog is confirmed.
        Views.tap(Views.row(list, "李娜"), "删除");
        assertFalse(TestServer.requested("appcustaddr/del"));
        Views.clickInDialog(R.id.confirm);
        Views.waitToast("删除成功");
        assertTrue(TestServer.requested("appcustaddr/del"));

        TestServer.clear();
        // Ticking a row's checkbox sets it as the default, and the list is then requested again
        // from list-ui.
        Views.click(Views.inRow(list, "李娜", R.id.checkbox));
        Views.waitToast("设置成功");
        assertTrue(TestServer.requested("appcustaddr/setDefault"));
        assertTrue(TestServer.requested("appcustaddr/list-ui"));
    }

    @Test
    public void newAddressChecksItsFieldsTakesTheRegionFromThePickerAndSaves() throws Exception {
        AddressActivity list = list();
        Views.tap(list, "新增收货地址");
        AddressNewActivity form = Views.openStarted(list, AddressNewActivity.class);
        assertTrue(Views.screenText(form).contains("收货人\n[请输入收货人姓名]\n联系手机\n[请输入联系手机]\n"
                + "所在地区\n详细地址\n[请输入详细地址]\n保存\n"));

        TestServer.clear();
        // Saving with empty fields is refused one field at a time, name first and then region, and
        // nothing reaches the server.
        Views.tap(form, "保存");
        assertEquals("收货人姓名不能为空", ShadowToast.getTextOfLatestToast());
        Views.type(form, R.id.name, "王强");
        Views.type(form, R.id.mobile, "13700137003");
        Views.tap(form, "保存");
        assertEquals("地区不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(TestServer.appRequests().isEmpty());

        Views.tap(form, "所在地区");
        ShadowActivity.IntentForResult picker = Views.startedForResult(form, SelectAddressListActivity.class);
        HashMap<String, Object> region = new HashMap<>();
        region.put("provname", "江苏省");
        region.put("provid", "320000");
        region.put("cityname", "南京市");
        region.put("cityid", "320100");
        region.put("reginame", "鼓楼区");
        region.put("regiid", "320106");
        // The picker's result is delivered directly. The form joins province, city and district
        // into one line, 江苏省南京市鼓楼区.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("DATA", (Serializable) region));
        assertTrue(Views.screenText(form).contains("所在地区\n江苏省南京市鼓楼区\n"));

        Views.type(form, R.id.detail_address, "中山路1号");
        Views.tap(form, "保存");
        Views.waitToast("操作成功");
        assertTrue(TestServer.requested("appcustaddr/add"));
        // A successful save finishes the form.
        assertTrue(form.isFinishing());
        // the list screen reloads on the broadcast
        assertTrue(TestServer.requested("appcustaddr/list-ui"));
    }

    @Test
    public void editShowsTheRowAndSavesAnUpdate() throws Exception {
        AddressActivity list = list();
        Views.tap(Views.row(list, "张伟"), "编辑");
        AddressNewActivity form = Views.openStarted(list, AddressNewActivity.class);
        // Edit opens the same form filled from the row, and saving it calls update instead of add.
        assertTrue(Views.screenText(form).contains("收货人\n张伟\n联系手机\n13800138001\n所在地区\n北京市北京市朝阳区\n"));
        Views.tap(form, "保存");
        Views.waitToast("操作成功");
        assertTrue(TestServer.requested("appcustaddr/update"));
    }
}
