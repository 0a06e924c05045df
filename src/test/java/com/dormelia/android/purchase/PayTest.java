package com.dormelia.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.CgfkListActivity;
import com.dormelia.android.ui.activity.KyjpSelectActivity;
import com.dormelia.android.ui.activity.OrderCgFkSpManagerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 21: pay a purchase order with a 金票 picked from the usable ones. */
@Config(qualifiers = "w400dp-h4000dp")
public class PayTest extends AppTest {

    @Test
    public void payWithAnIssuedJinpiao() throws Exception {
        TestServer.logIn(context());
        CgfkListActivity list = Views.open(CgfkListActivity.class);
        Views.waitFor(list, "河北冀东钢铁有限公司");
        Views.click(Views.inRow(list.findViewById(R.id.refresh_list_view), "河北冀东钢铁有限公司", R.id.fk_tv));
        Intent intent = Views.started(list, OrderCgFkSpManagerActivity.class);
        assertEquals("1", intent.getStringExtra("type"));
        OrderCgFkSpManagerActivity pay = Views.open(OrderCgFkSpManagerActivity.class, intent);
        Views.waitFor(pay, "金票支付");
        View ways = pay.findViewById(R.id.xhhk_zffs_recyclerView);
        assertTrue(TestServer.requested("appbuyorder/pay-ui") && TestServer.requested("appbuyorder/settlelist"));

        // 支付方式 金票支付, then 选择已开立金票 in the dialog
        Views.click(Views.inRow(ways, "金票支付", R.id.content_lay));
        Views.choose(pay.findViewById(R.id.jpzf_lay), R.id.my_select_sure_tv);
        Views.click(pay, R.id.sptg_tv);
        assertEquals("可用金票不能为空", ShadowToast.getTextOfLatestToast());

        // 可用金票: pick the second one
        Views.click(pay, R.id.kyjp_show_lay);
        Intent pick = Views.started(pay, KyjpSelectActivity.class);
        KyjpSelectActivity kyjp = Views.open(KyjpSelectActivity.class, pick);
        Views.waitFor(kyjp, "JP202405080002");
        Views.click(Views.inRow(kyjp, "JP202405080002", R.id.content_lay));
        Views.click(kyjp, R.id.right_text_tv);
        assertTrue(kyjp.isFinishing());
        shadowOf(pay).receiveResult(pick, Activity.RESULT_OK, shadowOf(kyjp).getResultIntent());
        idle();
        assertEquals(View.VISIBLE, Views.text(pay, "¥50,000.00").getVisibility());

        Views.click(pay, R.id.sptg_tv);
        assertEquals("支付方声明不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requested("appbuyorder/createpay"));
        ((EditText) pay.findViewById(R.id.zffsm_edit)).setText("以金票支付第一批货款");
        Views.click(pay, R.id.sptg_tv);
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("appbuyorder/createpay"));
        assertTrue(pay.isFinishing());
    }
}
