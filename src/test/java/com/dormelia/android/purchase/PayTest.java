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
import com.dormelia.android.ui.activity.CgfkListActivity;
import com.dormelia.android.ui.activity.KyjpSelectActivity;
import com.dormelia.android.ui.activity.OrderCgFkSpManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 21: pay a purchase order with a 金票 picked from the usable ones. */
@Config(qualifiers = "w400dp-h4000dp")
public class PayTest extends AppTest {

    @Test
    public void payWithAnIssuedJinpiao() throws Exception {
        TestServer.logIn(context());
        Shown.permissions();
        CgfkListActivity list = Robolectric.buildActivity(CgfkListActivity.class).setup().get();
        TestServer.idleUntil(() -> Shown.text(list, "河北冀东钢铁有限公司") != null);
        Shown.inRow(list.findViewById(R.id.refresh_list_view), "河北冀东钢铁有限公司", R.id.fk_tv).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("1", intent.getStringExtra("type"));
        OrderCgFkSpManagerActivity pay = Robolectric.buildActivity(OrderCgFkSpManagerActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Shown.row(pay.findViewById(R.id.xhhk_zffs_recyclerView), "金票支付") != null);
        assertTrue(TestServer.requested("appbuyorder/pay-ui") && TestServer.requested("appbuyorder/settlelist"));

        // 支付方式 金票支付, then 选择已开立金票 in the dialog
        Shown.inRow(pay.findViewById(R.id.xhhk_zffs_recyclerView), "金票支付", R.id.content_lay).performClick();
        pay.findViewById(R.id.jpzf_lay).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.my_select_sure_tv).performClick();
        idle();
        pay.findViewById(R.id.sptg_tv).performClick();
        idle();
        assertEquals("可用金票不能为空", ShadowToast.getTextOfLatestToast());

        // 可用金票: pick the second one
        pay.findViewById(R.id.kyjp_show_lay).performClick();
        Intent pick = shadowOf(pay).getNextStartedActivity();
        KyjpSelectActivity kyjp = Robolectric.buildActivity(KyjpSelectActivity.class, pick).setup().get();
        TestServer.idleUntil(() -> Shown.text(kyjp, "JP202405080002") != null);
        Shown.inRow(kyjp.getWindow().getDecorView(), "JP202405080002", R.id.content_lay).performClick();
        kyjp.findViewById(R.id.right_text_tv).performClick();
        assertTrue(kyjp.isFinishing());
        shadowOf(pay).receiveResult(pick, Activity.RESULT_OK, shadowOf(kyjp).getResultIntent());
        idle();
        assertEquals(View.VISIBLE, Shown.text(pay, "¥50,000.00").getVisibility());

        pay.findViewById(R.id.sptg_tv).performClick();
        idle();
        assertEquals("支付方声明不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requested("appbuyorder/createpay"));
        ((EditText) pay.findViewById(R.id.zffsm_edit)).setText("以金票支付第一批货款");
        pay.findViewById(R.id.sptg_tv).performClick();
        TestServer.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("appbuyorder/createpay"));
        assertTrue(pay.isFinishing());
    }
}
