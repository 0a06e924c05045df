package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.AddressActivity;
import com.dormelia.android.ui.activity.BzhspJmManagerActivity;
import com.dormelia.android.ui.activity.BzhspManagerActivity;
import com.dormelia.android.ui.activity.JmSelectGoodsListActivity;
import com.dormelia.android.ui.fragment.BzjshFkxxFragment;
import com.dormelia.android.ui.fragment.BzjshShxxFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Job 32: sign up for an auction by paying the deposit, as buyer (竞买) and as seller (竞卖). */
@Config(qualifiers = "w360dp-h2400dp")
public class DepositSignUpTest extends AppTest {

    @Test
    public void buyerPaysTheDepositWithAddressAndProof() throws Exception {
        TestServer.logIn(context());
        Intent intent = new Intent(context(), BzhspManagerActivity.class).putExtra("dptId", "JJ20240601001")
                .putExtra("type", "100").putExtra("viewType", "100").putExtra("titleType", "100");
        BzhspManagerActivity pay = Views.open(BzhspManagerActivity.class, intent);
        TestServer.idleUntil(() -> Views.page(pay, BzjshShxxFragment.class) != null && Views.text(pay, "支付竞买保证金") != null);
        assertTrue(TestServer.requested("appdeposit/crt_buy_bidding-ui"));
        View form = Views.page(pay, BzjshFkxxFragment.class);
        assertNotNull(Views.text(form, "¥50,000.00"));

        Views.click(form.findViewById(R.id.sptg_tv));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // 收货信息页选地址
        Views.click(Views.page(pay, BzjshShxxFragment.class).findViewById(R.id.address_show));
        ShadowActivity.IntentForResult pick = Views.startedForResult(pay, AddressActivity.class);
        AddressActivity address = Views.open(AddressActivity.class, pick.intent);
        Views.waitFor(address, "李娜");
        Views.click(Views.inRow(address, "李娜", R.id.swipe_content));
        shadowOf(pay).receiveResult(pick.intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        idle();
        assertNotNull(Views.text(Views.page(pay, BzjshShxxFragment.class), "李娜"));

        // 付款凭证
        Views.pickPicture(pay, form.findViewById(R.id.scfj_recyclerView).findViewById(R.id.fiv));
        assertTrue(TestServer.requested("appupload"));

        Views.click(form.findViewById(R.id.sptg_tv));
        assertEquals("请阅读相关协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.checkbox)).setChecked(true);
        Views.click(form.findViewById(R.id.sptg_tv));
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("appdeposit/crt_buy_bidding_pay"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void sellerPicksOwnGoodsAndPaysTheDeposit() throws Exception {
        TestServer.logIn(context());
        Intent intent = new Intent(context(), BzhspJmManagerActivity.class).putExtra("dptId", "JJ20240601002")
                .putExtra("publishid", "FB20240528002").putExtra("type", "100").putExtra("viewType", "100").putExtra("titleType", "100");
        BzhspJmManagerActivity pay = Views.open(BzhspJmManagerActivity.class, intent);
        Views.waitFor(pay, "¥30,000.00");
        assertTrue(TestServer.requested("appdeposit/crt_sell_bidding-ui"));
        ((CheckBox) pay.findViewById(R.id.checkbox)).setChecked(true);
        Views.click(pay, R.id.sptg_tv);
        assertEquals("商品名称不能为空", ShadowToast.getTextOfLatestToast());

        Views.click(pay, R.id.spmc_lay);
        ShadowActivity.IntentForResult pick = Views.startedForResult(pay, JmSelectGoodsListActivity.class);
        JmSelectGoodsListActivity goods = Views.open(JmSelectGoodsListActivity.class, pick.intent);
        Views.waitFor(goods, "螺纹钢HRB500");
        assertTrue(TestServer.requested("good/mypubgd_list"));
        Views.click(Views.row(goods, "螺纹钢HRB500"));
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
