package com.dormelia.android.purchase;

import static org.junit.Assert.assertNotNull;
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
import com.dormelia.android.ui.activity.ShqrActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/** Job 23: confirm receipt of a waybill: proof photo, received quantities, the warehouse task. */
@Config(qualifiers = "w400dp-h4000dp")
public class ReceiptTest extends AppTest {

    private ShqrActivity shqr;

    private void confirmAndExpect(String toast) throws Exception {
        shqr.findViewById(R.id.qrsh_tv).performClick();
        TestServer.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        idle();
    }

    private void pickInDialog(String rowText, int lay, int sure) {
        Shown.inRow(shqr.findViewById(R.id.goods_recycler_view), rowText, lay).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(sure).performClick();
        idle();
    }

    @Test
    public void confirmReceipt() throws Exception {
        TestServer.logIn(context());
        Intent intent = new Intent().putExtra("wayBillNo", "YD20240503001");
        shqr = Robolectric.buildActivity(ShqrActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Shown.text(shqr, "顺丰物流") != null);
        assertTrue(TestServer.requested("appbuyorder/recvconfirm-ui"));
        confirmAndExpect("请上传签收凭证");

        View files = shqr.findViewById(R.id.file_recycler_view);
        files.findViewById(R.id.fiv).performClick();
        Intent gallery = shadowOf(shqr).getNextStartedActivity();
        LocalMedia proof = new LocalMedia();
        proof.setCompressPath(File.createTempFile("proof", ".jpg").getPath());
        shadowOf(shqr).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(proof))));
        TestServer.idleUntil(() -> files.findViewById(R.id.iv_del).getVisibility() == View.VISIBLE);

        EditText num = (EditText) Shown.inRow(shqr.findViewById(R.id.goods_recycler_view), "盘螺HRB400E", R.id.cart_item_edit);
        num.setText("0");
        confirmAndExpect("发货数量不能为 0 ");
        num.setText("5");

        Shown.inRow(shqr.findViewById(R.id.goods_recycler_view), "螺纹钢HRB400", R.id.zxccrw_switch).performClick();
        confirmAndExpect("执行入库方式不能为空");
        assertFalse(TestServer.requested("appbuyorder/receive"));
        pickInDialog("螺纹钢HRB400", R.id.xzrkfs_lay, R.id.my_select_sure_tv);
        pickInDialog("螺纹钢HRB400", R.id.xzyysp_lay, R.id.my_select_sure_tv);
        pickInDialog("螺纹钢HRB400", R.id.jhrkrq_lay, R.id.date_select_sure_tv);
        assertNotNull(Shown.text(shqr, "入库到已有商品"));
        confirmAndExpect("确认收货成功");
        assertTrue(TestServer.requested("appbuyorder/receive"));
        assertTrue(shqr.isFinishing());
    }
}
