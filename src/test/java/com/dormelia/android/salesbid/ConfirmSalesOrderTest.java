package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.OrderXsSureActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** Job 26: the seller confirms an incoming order (terms, contract dates, linked purchase order). */
@Config(qualifiers = "w360dp-h2400dp")
public class ConfirmSalesOrderTest extends AppTest {

    /** OrderXsSureActivity as the sales order list's 订单确认 opens it, for the first order of the list. */
    static OrderXsSureActivity open() throws Exception {
        List<Map<String, Object>> rows = (List<Map<String, Object>>) TestServer.reply("appsellorder/sellflow-ui").get("list");
        OrderXsSureActivity sure = Views.open(OrderXsSureActivity.class,
                new Intent().putExtra("DATA", (Serializable) rows.get(0)));
        Views.waitFor(sure, "XS20240508001");
        return sure;
    }

    @Test
    public void confirmWithContractDates() throws Exception {
        TestServer.logIn(context());
        OrderXsSureActivity sure = open();
        assertNotNull(Views.text(sure, "华北钢材贸易有限公司"));
        assertNotNull(Views.text(sure, "钢材买卖合同（标准版）"));
        assertNotNull(Views.text(sure, "先款后货"));

        Views.click(sure, R.id.submit_order);
        assertEquals("合同开始日期不能为空", ShadowToast.getTextOfLatestToast());

        Views.choose(sure, R.id.date_select_sure_tv, R.id.htksrq_lay, R.id.htjsrq_lay);
        Views.click(sure, R.id.submit_order);
        // 先款后货且冻结货款：提交前提示后果
        Views.clickInDialog(R.id.confirm);
        TestServer.idleUntil(sure::isFinishing);
        assertTrue(TestServer.requested("appsellorder/confirm"));
    }

    @Test
    public void anotherSupplierOpensTheLinkedPurchaseOrder() throws Exception {
        TestServer.logIn(context());
        OrderXsSureActivity sure = open();
        assertEquals(View.GONE, sure.findViewById(R.id.gl_all_view).getVisibility());
        Views.choose(sure, R.id.my_select_sure_tv, R.id.ghdw_lay);
        assertNotNull(Views.text(sure, "天津荣钢物资有限公司"));
        assertEquals(View.VISIBLE, sure.findViewById(R.id.gl_all_view).getVisibility());
        assertNotNull(Views.text(sure, "CG20240508011"));
    }
}
