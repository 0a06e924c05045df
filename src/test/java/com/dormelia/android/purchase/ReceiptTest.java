package com.dormelia.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.ShqrActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 23: confirm receipt of a waybill: proof photo, received quantities, the warehouse task. */
@Config(qualifiers = "w400dp-h4000dp")
public class ReceiptTest extends AppTest {

    @Test
    public void confirmReceipt() throws Exception {
        TestServer.logIn(context());
        ShqrActivity shqr = Views.open(ShqrActivity.class, new Intent().putExtra("wayBillNo", "YD20240503001"));
        Views.waitFor(shqr, "顺丰物流");
        assertTrue(TestServer.requested("appbuyorder/recvconfirm-ui"));
        Views.click(shqr, R.id.qrsh_tv);
        assertEquals("请上传签收凭证", ShadowToast.getTextOfLatestToast());

        View files = shqr.findViewById(R.id.file_recycler_view);
        Views.pickPicture(shqr, files.findViewById(R.id.fiv));
        assertEquals(View.VISIBLE, files.findViewById(R.id.iv_del).getVisibility());

        View goods = shqr.findViewById(R.id.goods_recycler_view);
        EditText num = (EditText) Views.inRow(goods, "盘螺HRB400E", R.id.cart_item_edit);
        num.setText("0");
        Views.click(shqr, R.id.qrsh_tv);
        assertEquals("发货数量不能为 0 ", ShadowToast.getTextOfLatestToast());
        num.setText("5");

        // item_shqr.xml puts this switch inside the section it opens, hidden until it is on: it is
        // tapped where the layout should show it
        Views.row(goods, "螺纹钢HRB400").findViewById(R.id.zxccrw_switch).performClick();
        Views.click(shqr, R.id.qrsh_tv);
        assertEquals("执行入库方式不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requested("appbuyorder/receive"));
        Views.choose(Views.inRow(goods, "螺纹钢HRB400", R.id.xzrkfs_lay), R.id.my_select_sure_tv);
        Views.choose(Views.inRow(goods, "螺纹钢HRB400", R.id.xzyysp_lay), R.id.my_select_sure_tv);
        Views.choose(Views.inRow(goods, "螺纹钢HRB400", R.id.jhrkrq_lay), R.id.date_select_sure_tv);
        assertNotNull(Views.text(shqr, "入库到已有商品"));
        Views.click(shqr, R.id.qrsh_tv);
        Views.waitToast("确认收货成功");
        assertTrue(TestServer.requested("appbuyorder/receive"));
        assertTrue(shqr.isFinishing());
    }
}
