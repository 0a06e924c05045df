package com.dormelia.android.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.FaPiaoDetailActivity;
import com.dormelia.android.ui.activity.FaPiaoManagerActivity;
import com.dormelia.android.ui.activity.PDFLookActivity;
import com.dormelia.android.ui.activity.ShowDetailPictrue;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 41: invoice applications, issued invoices, an invoice's detail and its files. */
public class FaPiaoTest extends AppTest {

    @Test
    public void applicationsIssuedInvoicesAndTheDetail() throws Exception {
        TestServer.logIn(context());
        FaPiaoManagerActivity activity = Robolectric.buildActivity(FaPiaoManagerActivity.class).setup().get();
        TestServer.idleUntil(() -> Find.text(activity, "山东鲁信钢铁有限公司") != null);
        assertTrue(TestServer.requested("invoice/applyList"));
        assertNotNull(Find.text(activity, "服务费"));

        activity.findViewById(R.id.rb_right).performClick();
        TestServer.idleUntil(() -> Find.text(activity, "YD20240418001") != null);
        assertNotNull(Find.text(activity, "河北冀中煤业有限公司"));

        Find.row(activity, "YD20240418001").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaPiaoDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("FP202404011", intent.getStringExtra("invoice_id"));
        assertEquals("1", intent.getStringExtra("type"));

        FaPiaoDetailActivity detail = Robolectric.buildActivity(FaPiaoDetailActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Find.text(detail, "增值税专用发票") != null);
        assertNotNull(Find.text(detail, "91320100MA1XYZ1234"));
        assertNotNull(Find.text(detail, "DD20240401001"));
        assertNotNull(Find.text(detail, "SF1234567890"));

        Find.row(detail, "SF1234567890").findViewById(R.id.fpfj_lay).performClick();
        Intent pdf = shadowOf(detail).getNextStartedActivity();
        assertEquals(PDFLookActivity.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("id").endsWith("fp202405002.pdf"));
        Find.row(detail, "ZT9876543210").findViewById(R.id.fpfj_lay).performClick();
        assertEquals(ShowDetailPictrue.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
