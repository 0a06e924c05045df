/*
 * Walks two contract flows through HtSpListActivity into OrderSignHtManagerActivity: a purchase
 * contract that is first rejected, then reopened and signed, and a sales contract whose uploaded
 * files are viewed, cut down and added to before signing. sign() opens a contract from a list row
 * and waits for its number. The second test reaches the list from the sales section of the
 * personal tab, after TestServer.serve is given "seller" and the sell flow path.
 */
package com.dormelia.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.FujianShowActivity;
import com.dormelia.android.ui.activity.HtSpListActivity;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.OrderSignHtManagerActivity;
import com.dormelia.android.ui.activity.ShfjActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Approve (or reject) a purchase contract from the list, sign a sales contract with a file. */
@Config(qualifiers = "w400dp-h4000dp")
public class ContractTest extends AppTest {

    /** Taps 合同签署 on the list's row that shows this text and waits for the contract. */
    private OrderSignHtManagerActivity sign(HtSpListActivity list, String row, String contractNo) throws Exception {
        Views.waitFor(list, row);
        // htqs_tv is the button clicked in the row; in the purchase list the row is found by the
        // text 合同签署 itself.
        Views.click(Views.inRow(list, row, R.id.htqs_tv));
        OrderSignHtManagerActivity sign = Views.openStarted(list, OrderSignHtManagerActivity.class);
        Views.waitFor(sign, contractNo);
        return sign;
    }

    @Test
    public void approveAndRejectAPurchaseContractFromTheList() throws Exception {
        TestServer.logIn(context());
        HtSpListActivity list = Views.fromTab(R.id.btn_container_person, "合同审批", HtSpListActivity.class);
        OrderSignHtManagerActivity sign = sign(list, "合同签署", "HT20240502003");
        assertTrue(TestServer.requested("appbuyorder/signcontract-ui"));
        assertEquals("HT20240502003", Shown.value(sign, "合同编号"));

        // Rejecting a contract uses the same ShfjActivity and the same orderCheck path as
        // rejecting an order.
        Views.tap(sign, "否决");
        ShfjActivity reject = Views.openStarted(sign, ShfjActivity.class);
        Views.type(reject, R.id.yj_edit, "违约条款不明确");
        Views.click(reject, R.id.sure_but);
        TestServer.idleUntil(reject::isFinishing);
        assertTrue(TestServer.requested("appbuyorder/orderCheck"));
        // After the reply both the reject screen and the contract screen finish.
        assertTrue(sign.isFinishing());

        // Cleared so the orderCheck check after 立即签署 can only come from signing.
        TestServer.clear();
        // The list is still open, so the same row opens the contract again.
        sign = sign(list, "合同签署", "HT20240502003");
        Views.tap(sign, "立即签署");
        Views.waitToast("签署成功");
        assertTrue(TestServer.requested("appbuyorder/orderCheck"));
    }

    @Test
    public void signASalesContractWithAnUploadedFile() throws Exception {
        TestServer.logIn(context());
        // a sales contract waiting for this seller's signature
        TestServer.serve("seller", "appsellorder/sellflow-ui");
        MainActivity main = Views.openMain();
        Views.click(main, R.id.btn_container_person);
        // The personal tab has a separate sales list, xs_recyeclerView; 合同审批 is tapped inside it
        // so the sales contracts open and not the purchase ones.
        View sales = main.findViewById(R.id.xs_recyeclerView);
        Views.waitFor(sales, "合同审批");
        Views.tap(sales, "合同审批");
        HtSpListActivity list = Views.openStarted(main, HtSpListActivity.class);
        OrderSignHtManagerActivity sign = sign(list, "华北钢材贸易有限公司", "HT20240508003");
        assertTrue(TestServer.requested("appsellorder/signcontract-ui"));

        // 已上传附件: the viewer names the files; delete one, the count follows
        assertEquals("2", Shown.value(sign, "已上传附件"));
        Views.tap(sign, "已上传附件");
        FujianShowActivity files = Views.openStarted(sign, FujianShowActivity.class);
        assertNotNull(Views.text(files, "电子签章.pdf"));
        // Deleting 合同盖章页.png in the viewer removes its row there, and the sign screen's count
        // drops from 2 to 1 without being reopened.
        Views.click(Views.inRow(files, "合同盖章页.png", R.id.fujian_delete_tv));
        assertNull(Views.text(files, "合同盖章页.png"));
        assertEquals("1", Shown.value(sign, "已上传附件"));

        // pick a picture in the gallery: it is uploaded
        Views.pickPicture(sign, sign.findViewById(R.id.scfj_recyclerView).findViewById(R.id.fiv));
        assertTrue(TestServer.requested("appupload"));
        assertNotNull(Views.text(sign, "上传附件 （2/5）"));

        Views.tap(sign, "立即签署");
        Views.waitToast("签署成功");
        // Either appsellorder/orderCheck or appsellorder/sign counts as the signing request.
        assertTrue(TestServer.requested("appsellorder/orderCheck") || TestServer.requested("appsellorder/sign"));
    }
}
