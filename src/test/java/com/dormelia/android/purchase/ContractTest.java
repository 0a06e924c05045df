package com.dormelia.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.FujianShowActivity;
import com.dormelia.android.ui.activity.HtSpListActivity;
import com.dormelia.android.ui.activity.OrderSignHtManagerActivity;
import com.dormelia.android.ui.activity.ShfjActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/** Job 20: approve (or reject) a purchase contract from the list, sign a sales contract with a file. */
@Config(qualifiers = "w400dp-h4000dp")
public class ContractTest extends AppTest {

    private OrderSignHtManagerActivity open(Intent intent, String shows) throws Exception {
        TestServer.logIn(context());
        Shown.permissions();
        OrderSignHtManagerActivity sign = Robolectric.buildActivity(OrderSignHtManagerActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Shown.text(sign, shows) != null);
        return sign;
    }

    @Test
    public void approveAndRejectAPurchaseContractFromTheList() throws Exception {
        TestServer.logIn(context());
        HtSpListActivity list = Robolectric.buildActivity(HtSpListActivity.class).setup().get();
        TestServer.idleUntil(() -> Shown.row(list.findViewById(R.id.refresh_list_view), "合同签署") != null);
        Shown.inRow(list.findViewById(R.id.refresh_list_view), "合同签署", R.id.htqs_tv).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        OrderSignHtManagerActivity sign = open(intent, "HT20240502003");
        assertTrue(TestServer.requested("appbuyorder/signcontract-ui"));

        sign.findViewById(R.id.spfj_tv).performClick();
        Intent rejectIntent = shadowOf(sign).getNextStartedActivity();
        ShfjActivity reject = Robolectric.buildActivity(ShfjActivity.class, rejectIntent).setup().get();
        ((EditText) reject.findViewById(R.id.yj_edit)).setText("违约条款不明确");
        reject.findViewById(R.id.sure_but).performClick();
        TestServer.idleUntil(reject::isFinishing);
        assertTrue(TestServer.requested("appbuyorder/orderCheck"));
        assertTrue(sign.isFinishing());

        TestServer.get().clear();
        sign = open(intent, "HT20240502003");
        sign.findViewById(R.id.qrsq_tv).performClick();
        TestServer.idleUntil(() -> "签署成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("appbuyorder/orderCheck"));
    }

    @Test
    public void signASalesContractWithAnUploadedFile() throws Exception {
        Intent intent = new Intent().putExtra("type", "11")
                .putExtra("DATA", new HashMap<>(Collections.singletonMap("orderNo", "XS20240508003")));
        OrderSignHtManagerActivity sign = open(intent, "HT20240508003");
        assertTrue(TestServer.requested("appsellorder/signcontract-ui"));

        // 已上传附件: delete one in the viewer, the count follows
        sign.findViewById(R.id.yscfj_lay).performClick();
        FujianShowActivity files = Robolectric.buildActivity(FujianShowActivity.class, shadowOf(sign).getNextStartedActivity()).setup().get();
        Shown.text(files, "删除").performClick();
        idle();
        assertEquals("1", ((TextView) sign.findViewById(R.id.yscfj_tv)).getText().toString());

        // pick a picture in the gallery: it is uploaded
        sign.findViewById(R.id.scfj_recyclerView).findViewById(R.id.fiv).performClick();
        Intent gallery = shadowOf(sign).getNextStartedActivity();
        File file = File.createTempFile("seal", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        shadowOf(sign).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        TestServer.idleUntil(() -> Shown.text(sign, "（2/5）") != null);
        assertTrue(TestServer.requested("appupload"));

        sign.findViewById(R.id.qrsq_tv).performClick();
        TestServer.idleUntil(() -> "签署成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("appsellorder/orderCheck") || TestServer.requested("appsellorder/sign"));
    }
}
