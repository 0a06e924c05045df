package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.BzhspManagerActivity;
import com.dormelia.android.ui.activity.BzjshListActivity;
import com.dormelia.android.ui.activity.ShfjActivity;
import com.dormelia.android.ui.fragment.BzjshFkxxFragment;
import com.dormelia.android.ui.fragment.BzjshShxxFragment;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 33: approve bidding deposits from the approval list: approve one, reject one. */
@Config(qualifiers = "w360dp-h2400dp")
public class DepositApprovalTest extends AppTest {

    private BzhspManagerActivity openFromList() throws Exception {
        TestServer.logIn(context());
        MbsConstans.AUTH_LIST = null; // the screen loads user/getResource
        Intent start = new Intent(context(), BzjshListActivity.class).putExtra("titleType", "1");
        BzjshListActivity list = Robolectric.buildActivity(BzjshListActivity.class, start).setup().get();
        TestServer.idleUntil(() -> Find.row(list, "河北冀东钢铁有限公司") != null);
        assertNotNull(Find.inRow(list, "天津荣钢物资有限公司", R.id.fksp_ck_tv));
        assertEquals("审核", ((android.widget.TextView) Find.inRow(list, "河北冀东钢铁有限公司", R.id.fksp_tv)).getText().toString());

        Find.inRow(list, "河北冀东钢铁有限公司", R.id.fksp_tv).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("BZ20240530001", intent.getStringExtra("dptId"));
        assertEquals("1", intent.getStringExtra("type"));
        BzhspManagerActivity detail = Robolectric.buildActivity(BzhspManagerActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Find.page(detail, BzjshShxxFragment.class) != null && Find.text(detail, "保证金审核") != null);
        assertTrue(TestServer.requested("appdeposit/chk_buy_bidding-ui"));
        return detail;
    }

    @Test
    public void approveABuyerDeposit() throws Exception {
        BzhspManagerActivity detail = openFromList();
        assertNotNull(Find.text(Find.page(detail, BzjshShxxFragment.class), "13800138000"));
        View form = Find.page(detail, BzjshFkxxFragment.class);
        assertEquals(View.VISIBLE, form.findViewById(R.id.sftgxyj_lay).getVisibility());
        ((CheckBox) form.findViewById(R.id.checkbox)).setChecked(true);
        form.findViewById(R.id.sptg_tv).performClick();
        TestServer.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("appdeposit/chk_buy_bidding_pay"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aSellerDepositOutOfMyNodesIsOnlyViewed() throws Exception {
        TestServer.logIn(context());
        BzjshListActivity list = Robolectric.buildActivity(BzjshListActivity.class).setup().get();
        TestServer.idleUntil(() -> Find.row(list, "天津荣钢物资有限公司") != null);
        assertEquals("保证金审批", ((android.widget.TextView) list.findViewById(R.id.title_text)).getText().toString());
        Find.inRow(list, "天津荣钢物资有限公司", R.id.fksp_ck_tv).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("0", intent.getStringExtra("type"));
        assertEquals("10", intent.getStringExtra("viewType"));
        BzhspManagerActivity detail = Robolectric.buildActivity(BzhspManagerActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Find.text(detail, "卖家保证金") != null);
        assertTrue(TestServer.requested("appdeposit/chk_sell_bidding-ui"));
        assertEquals(View.GONE, Find.page(detail, BzjshFkxxFragment.class).findViewById(R.id.but_lay).getVisibility());
    }

    @Test
    public void rejectWithARemark() throws Exception {
        BzhspManagerActivity detail = openFromList();
        Find.page(detail, BzjshFkxxFragment.class).findViewById(R.id.spfj_tv).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals("5", intent.getStringExtra("type"));
        ShfjActivity reject = Robolectric.buildActivity(ShfjActivity.class, intent).setup().get();
        reject.findViewById(R.id.sure_but).performClick();
        idle();
        assertEquals("否决意见不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) reject.findViewById(R.id.yj_edit)).setText("付款凭证不清晰");
        reject.findViewById(R.id.sure_but).performClick();
        TestServer.idleUntil(detail::isFinishing);
        assertTrue(TestServer.requested("appdeposit/chk_buy_bidding_pay"));
        assertTrue(reject.isFinishing());
    }
}
