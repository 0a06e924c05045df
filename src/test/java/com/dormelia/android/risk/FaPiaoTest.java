/*
 * Walks the invoice screens. The applications tab loads from invoice/applyList, the 已开发票 tab lists
 * issued invoices, and a row opens FaPiaoDetailActivity. Its attachment rows open by file: one
 * starts PDFLookActivity with an id ending in .pdf, the other starts the picture viewer.
 */
package com.dormelia.android.risk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.FaPiaoDetailActivity;
import com.dormelia.android.ui.activity.FaPiaoManagerActivity;
import com.dormelia.android.ui.activity.PDFLookActivity;
import com.dormelia.android.ui.activity.ShowDetailPictrue;

import org.junit.Test;

/** Invoice applications, issued invoices, an invoice's detail and its files. */
public class FaPiaoTest extends AppTest {

    @Test
    public void applicationsIssuedInvoicesAndTheDetail() throws Exception {
        TestServer.logIn(context());
        FaPiaoManagerActivity invoices = Views.fromTab(R.id.btn_container_return, "发票管理", FaPiaoManagerActivity.class);
        Views.waitFor(invoices, "山东鲁信钢铁有限公司");
        assertTrue(TestServer.requested("invoice/applyList"));
        assertNotNull(Views.text(invoices, "服务费"));

        Views.tap(invoices, "已开发票");
        Views.waitFor(invoices, "YD20240418001");
        assertNotNull(Views.text(invoices, "河北冀中煤业有限公司"));

        Views.click(Views.row(invoices, "YD20240418001"));
        FaPiaoDetailActivity detail = Views.openStarted(invoices, FaPiaoDetailActivity.class);
        Views.waitFor(detail, "增值税专用发票");
        String screen = Views.screenText(detail);
        // The tax number must be the text right after 税号 in screen order; the newline on each side
        // stops a longer number from matching.
        assertTrue(screen, screen.contains("税号\n91320100MA1XYZ1234\n"));
        assertNotNull(Views.text(detail, "DD20240401001"));
        assertNotNull(Views.text(detail, "SF1234567890"));

        Views.click(Views.inRow(detail, "SF1234567890", R.id.fpfj_lay));
        Intent pdf = Views.started(detail, PDFLookActivity.class);
        // Only the ending of the file id handed to the PDF viewer is checked.
        assertTrue(pdf.getStringExtra("id").endsWith("fp202405002.pdf"));
        Views.click(Views.inRow(detail, "ZT9876543210", R.id.fpfj_lay));
        // The attachment under ZT9876543210 opens the picture viewer instead of the PDF one.
        Views.started(detail, ShowDetailPictrue.class);
    }
}
