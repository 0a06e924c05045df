package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.OrderXsSureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** Job 26: the seller confirms an incoming order (terms, contract dates, linked purchase order). */
@Config(qualifiers = "w360dp-h2400dp")
public class ConfirmSalesOrderTest extends AppTest {

    private OrderXsSureActivity open() throws Exception {
        TestServer.logIn(context());
        List<Map<String, Object>> rows = (List<Map<String, Object>>) TestServer.reply("appsellorder/sellflow-ui").get("list");
        Intent intent = new Intent(context(), OrderXsSureActivity.class);
        intent.putExtra("DATA", (Serializable) rows.get(0));
        OrderXsSureActivity sure = Robolectric.buildActivity(OrderXsSureActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Find.text(sure, "XS20240508001") != null);
        return sure;
    }

    private void pickDate(OrderXsSureActivity sure, int lay) {
        sure.findViewById(lay).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.date_select_sure_tv).performClick();
        idle();
    }

    @Test
    public void confirmWithContractDates() throws Exception {
        OrderXsSureActivity sure = open();
        assertNotNull(Find.text(sure, "华北钢材贸易有限公司"));
        assertNotNull(Find.text(sure, "钢材买卖合同（标准版）"));
        assertNotNull(Find.text(sure, "先款后货"));

        sure.findViewById(R.id.submit_order).performClick();
        idle();
        assertEquals("合同开始日期不能为空", ShadowToast.getTextOfLatestToast());

        pickDate(sure, R.id.htksrq_lay);
        pickDate(sure, R.id.htjsrq_lay);
        sure.findViewById(R.id.submit_order).performClick();
        idle();
        // 先款后货且冻结货款：提交前提示后果
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        TestServer.idleUntil(sure::isFinishing);
        assertTrue(TestServer.requested("appsellorder/confirm"));
    }

    @Test
    public void anotherSupplierOpensTheLinkedPurchaseOrder() throws Exception {
        OrderXsSureActivity sure = open();
        assertEquals(View.GONE, sure.findViewById(R.id.gl_all_view).getVisibility());
        sure.findViewById(R.id.ghdw_lay).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.my_select_sure_tv).performClick();
        idle();
        assertNotNull(Find.text(sure, "天津荣钢物资有限公司"));
        assertEquals(View.VISIBLE, sure.findViewById(R.id.gl_all_view).getVisibility());
        assertNotNull(Find.text(sure, "CG20240508011"));
    }
}
