/*
 * Signs up for an auction by paying its deposit, once as buyer and once as seller. Both tests log
 * in, have TestServer serve the "signup" response for bidding/detail, open the zone with
 * BiddingZoneTest.openZone and tap 我要报名. The buyer pays through the BzhspManagerActivity pages and
 * the seller through BzhspJmManagerActivity, and both check the agreement link with
 * readTheAgreement. Each test then triggers the validation toasts in order and fills what they ask
 * for, using result-returning pickers, an uploaded proof and the agreement checkbox. It ends on
 * the submit request and the screen finishing.
 */
package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.AddressActivity;
import com.dormelia.android.ui.activity.BzhspJmManagerActivity;
import com.dormelia.android.ui.activity.BzhspManagerActivity;
import com.dormelia.android.ui.activity.JjGoodsDetailActivity;
import com.dormelia.android.ui.activity.JjGoodsDetailActivity2;
import com.dormelia.android.ui.activity.JjzqManagerActivity;
import com.dormelia.android.ui.activity.JmSelectGoodsListActivity;
import com.dormelia.android.ui.activity.WebViewActivity;
import com.dormelia.android.ui.fragment.BzjshFkxxFragment;
import com.dormelia.android.ui.fragment.BzjshShxxFragment;
import com.dormelia.android.ui.fragment.JjzqFragment2;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign up for an auction of the bidding zone by paying the deposit, as buyer (竞买) and as
 * seller (竞卖); the agreement the form links is served.
 */
@Config(qualifiers = "w360dp-h2400dp")
public class DepositSignUpTest extends AppTest {

    /** Taps the form's agreement link and reads the page it opens from the server. */
    private static void readTheAgreement(Activity screen, View form) throws Exception {
        // The link is a span inside tv_tip, so tapLink targets its text. The started
        // WebViewActivity's url extra must equal XIEYI_URL plus XIEYI.JJXY, and the page served at
        // that url must contain the deposit clause.
        Views.tapLink((TextView) form.findViewById(R.id.tv_tip), "《竞价交易服务协议》");
        String url = Views.started(screen, WebViewActivity.class).getStringExtra("url");
        assertEquals(MbsConstans.XIEYI_URL + MbsConstans.XIEYI.JJXY, url);
        assertTrue(Views.served(url, null).contains("竞价人报名前须缴纳竞价保证金"));
    }

    @Test
    public void buyerPaysTheDepositWithAddressAndProof() throws Exception {
        TestServer.logIn(context());
        TestServer.serve("signup", "bidding/detail"); // 还没报名的竞买
        JjzqManagerActivity zone = BiddingZoneTest.openZone();
        Views.click(Views.row(zone, "河北冀东钢铁有限公司"));
        JjGoodsDetailActivity detail = Views.openStarted(zone, JjGoodsDetailActivity.class);
        // The deposit amount in the detail title is the same amount the pay form is later expected
        // to show.
        Views.waitFor(detail, "（保证金¥50,000.00）");
        Views.tap(detail, "我要报名");
        BzhspManagerActivity pay = Views.openStarted(detail, BzhspManagerActivity.class);
        // Waits for the review fragment and the 支付竞买保证金 text together, because crt_buy_bidding-ui
        // fills the pages after the activity starts.
        TestServer.idleUntil(() -> Views.page(pay, BzjshShxxFragment.class) != null && Views.text(pay, "支付竞买保证金") != null);
        assertTrue(TestServer.requested("appdeposit/crt_buy_bidding-ui"));
        View form = Views.page(pay, BzjshFkxxFragment.class);
        assertNotNull(Views.text(form, "¥50,000.00"));
        readTheAgreement(pay, form);

        // The first submit is made with nothing filled. The address check fires first, so its
        // toast is the one read.
        Views.click(form.findViewById(R.id.sptg_tv));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // 收货信息页选地址
        Views.tap(pay, "审核信息");
        View shxx = Views.page(pay, BzjshShxxFragment.class);
        Views.tap(shxx, "请选择收货地址");
        // The address picker is started for result. The test opens it from the captured intent,
        // taps a row, and passes its result code and intent back to the pay screen itself through
        // receiveResult.
        ShadowActivity.IntentForResult pick = Views.startedForResult(pay, AddressActivity.class);
        AddressActivity address = Views.open(AddressActivity.class, pick.intent);
        Views.waitFor(address, "李娜");
        Views.click(Views.inRow(address, "李娜", R.id.swipe_content));
        shadowOf(pay).receiveResult(pick.intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        // idle lets the pay screen apply the result before the chosen name is looked for on the
        // 审核信息 page.
        idle();
        assertNotNull(Views.text(shxx, "李娜"));

        // 付款凭证
        Views.tap(pay, "付款信息");
        // Picking a picture in the first fiv slot of the proof list triggers the upload to
        // appupload.
        Views.pickPicture(pay, form.findViewById(R.id.scfj_recyclerView).findViewById(R.id.fiv));
        assertTrue(TestServer.requested("appupload"));

        // With address and proof in place, the agreement is the next failing check. Ticking
        // checkbox lets the second submit post crt_buy_bidding_pay.
        Views.click(form.findViewById(R.id.sptg_tv));
        assertEquals("请阅读相关协议", ShadowToast.getTextOfLatestToast());
        Views.click(form.findViewById(R.id.checkbox));
        Views.click(form.findViewById(R.id.sptg_tv));
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("appdeposit/crt_buy_bidding_pay"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void sellerPicksOwnGoodsAndPaysTheDeposit() throws Exception {
        TestServer.logIn(context());
        TestServer.serve("signup", "bidding/detail");
        JjzqManagerActivity zone = BiddingZoneTest.openZone();
        // rb_right switches the zone to its second tab, JjzqFragment2, which holds the seller
        // auctions.
        Views.click(zone, R.id.rb_right);
        View sellTab = Views.page(zone, JjzqFragment2.class);
        Views.waitFor(sellTab, "天津荣钢物资有限公司");
        Views.click(Views.row(sellTab, "天津荣钢物资有限公司"));
        JjGoodsDetailActivity2 detail = Views.openStarted(zone, JjGoodsDetailActivity2.class);
        Views.waitFor(detail, "（保证金¥30,000.00）");
        Views.tap(detail, "我要报名");
        BzhspJmManagerActivity pay = Views.openStarted(detail, BzhspJmManagerActivity.class);
        Views.waitFor(pay, "¥30,000.00");
        assertTrue(TestServer.requested("appdeposit/crt_sell_bidding-ui"));
        // The seller form is the activity itself, so the whole decor view is searched for the
        // agreement link.
        readTheAgreement(pay, pay.getWindow().getDecorView());
        // The checkbox is ticked before the first submit, so the toast read is the missing goods
        // name rather than the agreement prompt.
        Views.click(pay, R.id.checkbox);
        Views.click(pay, R.id.sptg_tv);
        assertEquals("商品名称不能为空", ShadowToast.getTextOfLatestToast());

        Views.tap(pay, "商品名称");
        ShadowActivity.IntentForResult pick = Views.startedForResult(pay, JmSelectGoodsListActivity.class);
        JmSelectGoodsListActivity goods = Views.open(JmSelectGoodsListActivity.class, pick.intent);
        Views.waitFor(goods, "螺纹钢HRB500");
        assertTrue(TestServer.requested("good/mypubgd_list"));
        Views.click(Views.row(goods, "螺纹钢HRB500"));
        // Tapping a goods row finishes the picker at once. Its result is then handed to the pay
        // screen, which shows the picked goods' details.
        assertTrue(goods.isFinishing());
        shadowOf(pay).receiveResult(pick.intent, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        idle();
        assertNotNull(Views.text(pay, "河钢集团"));

        Views.click(pay, R.id.sptg_tv);
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("appdeposit/crt_sell_bidding_pay"));
        assertTrue(pay.isFinishing());
    }
}
