package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.BzhspManagerActivity;
import com.dormelia.android.ui.activity.BzjshListActivity;
import com.dormelia.android.ui.activity.ShfjActivity;
import com.dormelia.android.ui.fragment.BzjshFkxxFragment;
import com.dormelia.android.ui.fragment.BzjshShxxFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 33: approve bidding deposits from the approval list: approve one, reject one. */
@Config(qualifiers = "w360dp-h2400dp")
public class DepositApprovalTest extends AppTest {

    private BzhspManagerActivity openFromList() throws Exception {
        TestServer.logIn(context());
        Intent start = new Intent(context(), BzjshListActivity.class).putExtra("titleType", "1");
        BzjshListActivity list = Views.open(BzjshListActivity.class, start);
        Views.waitFor(list, "河北冀东钢铁有限公司");
        assertNotNull(Views.inRow(list, "天津荣钢物资有限公司", R.id.fksp_ck_tv));
        assertEquals("审核", Views.textOf(Views.row(list, "河北冀东钢铁有限公司"), R.id.fksp_tv));

        Views.click(Views.inRow(list, "河北冀东钢铁有限公司", R.id.fksp_tv));
        Intent intent = Views.started(list, BzhspManagerActivity.class);
        assertEquals("BZ20240530001", intent.getStringExtra("dptId"));
        assertEquals("1", intent.getStringExtra("type"));
        BzhspManagerActivity detail = Views.open(BzhspManagerActivity.class, intent);
        TestServer.idleUntil(() -> Views.page(detail, BzjshShxxFragment.class) != null && Views.text(detail, "保证金审核") != null);
        assertTrue(TestServer.requested("appdeposit/chk_buy_bidding-ui"));
        return detail;
    }

    @Test
    public void approveABuyerDeposit() throws Exception {
        BzhspManagerActivity detail = openFromList();
        assertNotNull(Views.text(Views.page(detail, BzjshShxxFragment.class), "13800138000"));
        View form = Views.page(detail, BzjshFkxxFragment.class);
        assertEquals(View.VISIBLE, form.findViewById(R.id.sftgxyj_lay).getVisibility());
        ((CheckBox) form.findViewById(R.id.checkbox)).setChecked(true);
        Views.click(form.findViewById(R.id.sptg_tv));
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("appdeposit/chk_buy_bidding_pay"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aSellerDepositOutOfMyNodesIsOnlyViewed() throws Exception {
        TestServer.logIn(context());
        BzjshListActivity list = Views.open(BzjshListActivity.class);
        Views.waitFor(list, "天津荣钢物资有限公司");
        assertEquals("保证金审批", Views.textOf(list, R.id.title_text));
        Views.click(Views.inRow(list, "天津荣钢物资有限公司", R.id.fksp_ck_tv));
        Intent intent = Views.started(list, BzhspManagerActivity.class);
        assertEquals("0", intent.getStringExtra("type"));
        assertEquals("10", intent.getStringExtra("viewType"));
        BzhspManagerActivity detail = Views.open(BzhspManagerActivity.class, intent);
        Views.waitFor(detail, "卖家保证金");
        assertTrue(TestServer.requested("appdeposit/chk_sell_bidding-ui"));
        assertEquals(View.GONE, Views.page(detail, BzjshFkxxFragment.class).findViewById(R.id.but_lay).getVisibility());
    }

    @Test
    public void rejectWithARemark() throws Exception {
        BzhspManagerActivity detail = openFromList();
        Views.click(Views.page(detail, BzjshFkxxFragment.class).findViewById(R.id.spfj_tv));
        Intent intent = Views.started(detail, ShfjActivity.class);
        assertEquals("5", intent.getStringExtra("type"));
        ShfjActivity reject = Views.open(ShfjActivity.class, intent);
        Views.click(reject, R.id.sure_but);
        assertEquals("否决意见不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) reject.findViewById(R.id.yj_edit)).setText("付款凭证不清晰");
        Views.click(reject, R.id.sure_but);
        TestServer.idleUntil(detail::isFinishing);
        assertTrue(TestServer.requested("appdeposit/chk_buy_bidding_pay"));
        assertTrue(reject.isFinishing());
    }
}
