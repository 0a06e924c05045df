package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.AddressActivity;
import com.dormelia.android.ui.activity.BzhspJmManagerActivity;
import com.dormelia.android.ui.activity.BzhspManagerActivity;
import com.dormelia.android.ui.activity.JmSelectGoodsListActivity;
import com.dormelia.android.ui.fragment.BzjshFkxxFragment;
import com.dormelia.android.ui.fragment.BzjshShxxFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/** Job 32: sign up for an auction by paying the deposit, as buyer (竞买) and as seller (竞卖). */
@Config(qualifiers = "w360dp-h2400dp")
public class DepositSignUpTest extends AppTest {

    /** Starts the activity that host asked for with startActivityForResult and hands its result back. */
    private <T extends Activity> T forResult(Activity host, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    @Test
    public void buyerPaysTheDepositWithAddressAndProof() throws Exception {
        TestServer.logIn(context());
        Intent intent = new Intent(context(), BzhspManagerActivity.class).putExtra("dptId", "JJ20240601001")
                .putExtra("type", "100").putExtra("viewType", "100").putExtra("titleType", "100");
        BzhspManagerActivity pay = Robolectric.buildActivity(BzhspManagerActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Find.page(pay, BzjshShxxFragment.class) != null && Find.text(pay, "支付竞买保证金") != null);
        assertTrue(TestServer.requested("appdeposit/crt_buy_bidding-ui"));
        View form = Find.page(pay, BzjshFkxxFragment.class);
        assertNotNull(Find.text(form, "¥50,000.00"));

        form.findViewById(R.id.sptg_tv).performClick();
        idle();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // 收货信息页选地址
        Find.page(pay, BzjshShxxFragment.class).findViewById(R.id.address_show).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(pay).getNextStartedActivityForResult();
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, pick.intent).setup().get();
        TestServer.idleUntil(() -> Find.row(address, "李娜") != null);
        Find.row(address, "李娜").findViewById(R.id.swipe_content).performClick();
        shadowOf(pay).receiveResult(pick.intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        idle();
        assertNotNull(Find.text(Find.page(pay, BzjshShxxFragment.class), "李娜"));

        // 付款凭证
        form.findViewById(R.id.scfj_recyclerView).findViewById(R.id.fiv).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(pay).getNextStartedActivityForResult();
        LocalMedia media = new LocalMedia();
        String photo = File.createTempFile("proof", ".jpg").getPath();
        media.setPath(photo);
        media.setCompressPath(photo);
        shadowOf(pay).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        TestServer.idleUntil(() -> TestServer.requested("appupload"));

        form.findViewById(R.id.sptg_tv).performClick();
        idle();
        assertEquals("请阅读相关协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.checkbox)).setChecked(true);
        form.findViewById(R.id.sptg_tv).performClick();
        TestServer.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("appdeposit/crt_buy_bidding_pay"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void sellerPicksOwnGoodsAndPaysTheDeposit() throws Exception {
        TestServer.logIn(context());
        Intent intent = new Intent(context(), BzhspJmManagerActivity.class).putExtra("dptId", "JJ20240601002")
                .putExtra("publishid", "FB20240528002").putExtra("type", "100").putExtra("viewType", "100").putExtra("titleType", "100");
        BzhspJmManagerActivity pay = Robolectric.buildActivity(BzhspJmManagerActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Find.text(pay, "¥30,000.00") != null);
        assertTrue(TestServer.requested("appdeposit/crt_sell_bidding-ui"));
        ((CheckBox) pay.findViewById(R.id.checkbox)).setChecked(true);
        pay.findViewById(R.id.sptg_tv).performClick();
        idle();
        assertEquals("商品名称不能为空", ShadowToast.getTextOfLatestToast());

        pay.findViewById(R.id.spmc_lay).performClick();
        JmSelectGoodsListActivity goods = forResult(pay, JmSelectGoodsListActivity.class);
        TestServer.idleUntil(() -> Find.row(goods, "螺纹钢HRB500") != null);
        assertTrue(TestServer.requested("good/mypubgd_list"));
        Find.row(goods, "螺纹钢HRB500").performClick();
        assertTrue(goods.isFinishing());
        shadowOf(pay).receiveResult(goods.getIntent(), shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        idle();
        assertNotNull(Find.text(pay, "河钢集团"));

        pay.findViewById(R.id.sptg_tv).performClick();
        TestServer.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("appdeposit/crt_sell_bidding_pay"));
        assertTrue(pay.isFinishing());
    }
}
