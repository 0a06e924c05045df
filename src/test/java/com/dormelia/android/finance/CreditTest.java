package com.dormelia.android.finance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.CreditManagerActivity;
import com.dormelia.android.ui.activity.JpDetailActivity;
import com.dormelia.android.ui.activity.JpedDetailActivity;
import com.dormelia.android.ui.fragment.JpZflbFragment;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 37: 金票 quota, payment and sign lists, a note's detail and the quota application. */
public class CreditTest extends FinanceTest {

    @Test
    public void quotaAndListsOpenTheirDetails() throws Exception {
        // 权限取自 user/getResource：既有额度（R0020001）又有签收（R0020002）
        MbsConstans.AUTH_LIST = null;
        Activity credit = Robolectric.buildActivity(CreditManagerActivity.class).setup().get();
        ViewPager pager = credit.findViewById(R.id.info_manager_page);
        TestServer.idleUntil(() -> pager.getAdapter() != null);
        assertEquals("金票管理", text(credit, R.id.title_text));
        assertEquals(3, pager.getAdapter().getCount());

        // 额度页
        TestServer.idleUntil(() -> text(credit, R.id.qfzed_tv).startsWith("¥"));
        assertEquals("¥500,000.00", text(credit, R.id.qfzed_tv));
        assertEquals("¥320,000.00", text(credit, R.id.kyqfed_tv));
        assertEquals("¥180,000.00", text(credit, R.id.yyqfed_tv));
        credit.findViewById(R.id.detail_but).performClick();
        idle();
        Intent quota = shadowOf(credit).getNextStartedActivity();
        assertEquals(JpedDetailActivity.class.getName(), quota.getComponent().getClassName());
        assertEquals("JPED20240301", quota.getStringExtra("id"));

        // 支付列表：金额以分计
        credit.findViewById(R.id.lay2).performClick();
        idle();
        TestServer.idleUntil(() -> TestServer.requested("appcredit/billlist-ui"));
        RecyclerView rv = null;
        for (Fragment f : ((FragmentActivity) credit).getSupportFragmentManager().getFragments()) {
            if (f.getClass() == JpZflbFragment.class) {
                rv = f.getView().findViewById(R.id.refresh_list_view);
            }
        }
        RecyclerView list = rv;
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() > 3);
        layout(credit);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("JP202405060001", text(row, R.id.name_tv));
        assertEquals("签收成功", text(row, R.id.state_tv));
        assertEquals("¥120,000.00", text(row, R.id.jped_tv));
        row.performClick();
        Intent note = shadowOf(credit).getNextStartedActivity();
        assertEquals(JpDetailActivity.class.getName(), note.getComponent().getClassName());
        assertEquals("JP202405060001", note.getStringExtra("crpayId"));
        assertEquals("PS0001", note.getStringExtra("ptnSrl"));
    }

    @Test
    public void onlyTheQuotaRightShowsOnlyTheQuota() {
        rights("R0020001");
        Activity credit = Robolectric.buildActivity(CreditManagerActivity.class).setup().get();
        assertEquals("金票额度", text(credit, R.id.title_text));
        assertEquals(1, ((ViewPager) credit.findViewById(R.id.info_manager_page)).getAdapter().getCount());
        assertEquals(View.GONE, credit.findViewById(R.id.tab_lay).getVisibility());
    }

    @Test
    public void noteAndQuotaApplicationShowTheirDetails() throws Exception {
        Activity note = Robolectric.buildActivity(JpDetailActivity.class,
                new Intent().putExtra("crpayId", "JP202405060001").putExtra("ptnSrl", "PS0001")).setup().get();
        TestServer.idleUntil(() -> text(note, R.id.htbh_tv).length() > 0);
        assertEquals("螺纹钢采购合同", text(note, R.id.htmc_tv));
        assertEquals("¥120,000.00", text(note, R.id.htje_tv));
        assertEquals(2, ((RecyclerView) note.findViewById(R.id.jp_recyclerview)).getAdapter().getItemCount());

        Activity quota = Robolectric.buildActivity(JpedDetailActivity.class,
                new Intent().putExtra("id", "JPED20240301")).setup().get();
        TestServer.idleUntil(() -> text(quota, R.id.qymc_tv).length() > 0);
        assertEquals("华北钢材贸易有限公司", text(quota, R.id.qymc_tv));
        assertEquals("¥500,000.00", text(quota, R.id.sqqfed_tv));
        assertEquals("¥320,000.00", text(quota, R.id.kyqfed_tv));
        assertEquals("否", text(quota, R.id.qysfblrgzxhmd_tv));
        assertEquals(View.VISIBLE, quota.findViewById(R.id.cq_lay).getVisibility());
    }
}
