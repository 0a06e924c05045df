package com.dormelia.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.FujianShowActivity;
import com.dormelia.android.ui.activity.HtSpListActivity;
import com.dormelia.android.ui.activity.OrderSignHtManagerActivity;
import com.dormelia.android.ui.activity.ShfjActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;

/** Job 20: approve (or reject) a purchase contract from the list, sign a sales contract with a file. */
@Config(qualifiers = "w400dp-h4000dp")
public class ContractTest extends AppTest {

    private OrderSignHtManagerActivity open(Intent intent, String shows) throws Exception {
        OrderSignHtManagerActivity sign = Views.open(OrderSignHtManagerActivity.class, intent);
        Views.waitFor(sign, shows);
        return sign;
    }

    @Test
    public void approveAndRejectAPurchaseContractFromTheList() throws Exception {
        TestServer.logIn(context());
        HtSpListActivity list = Views.open(HtSpListActivity.class);
        View rows = list.findViewById(R.id.refresh_list_view);
        Views.waitFor(rows, "合同签署");
        Views.click(Views.inRow(rows, "合同签署", R.id.htqs_tv));
        Intent intent = Views.started(list, OrderSignHtManagerActivity.class);
        OrderSignHtManagerActivity sign = open(intent, "HT20240502003");
        assertTrue(TestServer.requested("appbuyorder/signcontract-ui"));

        Views.click(sign, R.id.spfj_tv);
        ShfjActivity reject = Views.openStarted(sign, ShfjActivity.class);
        ((EditText) reject.findViewById(R.id.yj_edit)).setText("违约条款不明确");
        Views.click(reject, R.id.sure_but);
        TestServer.idleUntil(reject::isFinishing);
        assertTrue(TestServer.requested("appbuyorder/orderCheck"));
        assertTrue(sign.isFinishing());

        TestServer.clear();
        sign = open(intent, "HT20240502003");
        Views.click(sign, R.id.qrsq_tv);
        Views.waitToast("签署成功");
        assertTrue(TestServer.requested("appbuyorder/orderCheck"));
    }

    @Test
    public void signASalesContractWithAnUploadedFile() throws Exception {
        TestServer.logIn(context());
        Intent intent = new Intent().putExtra("type", "11")
                .putExtra("DATA", new HashMap<>(Collections.singletonMap("orderNo", "XS20240508003")));
        OrderSignHtManagerActivity sign = open(intent, "HT20240508003");
        assertTrue(TestServer.requested("appsellorder/signcontract-ui"));

        // 已上传附件: delete one in the viewer, the count follows
        Views.click(sign, R.id.yscfj_lay);
        FujianShowActivity files = Views.openStarted(sign, FujianShowActivity.class);
        Views.click(Views.text(files, "删除"));
        assertEquals("1", Views.textOf(sign, R.id.yscfj_tv));

        // pick a picture in the gallery: it is uploaded
        Views.pickPicture(sign, sign.findViewById(R.id.scfj_recyclerView).findViewById(R.id.fiv));
        assertTrue(TestServer.requested("appupload"));
        assertNotNull(Views.text(sign, "上传附件 （2/5）"));

        Views.click(sign, R.id.qrsq_tv);
        Views.waitToast("签署成功");
        assertTrue(TestServer.requested("appsellorder/orderCheck") || TestServer.requested("appsellorder/sign"));
    }
}
