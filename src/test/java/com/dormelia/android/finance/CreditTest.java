package com.dormelia.android.finance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dormelia.android.R;
import com.dormelia.android.AppTest;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.CreditManagerActivity;
import com.dormelia.android.ui.activity.JpDetailActivity;
import com.dormelia.android.ui.activity.JpedDetailActivity;
import com.dormelia.android.ui.fragment.JpZflbFragment;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;

/** Job 37: 金票 quota, payment and sign lists, a note's detail and the quota application. */
public class CreditTest extends AppTest {

    @Before
    public void logIn() {
        TestServer.logIn(context());
    }

    @Test
    public void quotaAndListsOpenTheirDetails() throws Exception {
        // 权限取自 user/getResource：既有额度（R0020001）又有签收（R0020002）
        CreditManagerActivity credit = Views.open(CreditManagerActivity.class);
        ViewPager pager = credit.findViewById(R.id.info_manager_page);
        TestServer.idleUntil(() -> pager.getAdapter() != null);
        assertEquals("金票管理", Views.textOf(credit, R.id.title_text));
        assertEquals(3, pager.getAdapter().getCount());

        // 额度页
        TestServer.idleUntil(() -> Views.textOf(credit, R.id.qfzed_tv).startsWith("¥"));
        assertEquals("¥500,000.00", Views.textOf(credit, R.id.qfzed_tv));
        assertEquals("¥320,000.00", Views.textOf(credit, R.id.kyqfed_tv));
        assertEquals("¥180,000.00", Views.textOf(credit, R.id.yyqfed_tv));
        Views.click(credit, R.id.detail_but);
        Intent quota = Views.started(credit, JpedDetailActivity.class);
        assertEquals("JPED20240301", quota.getStringExtra("id"));

        // 支付列表：金额以分计
        Views.click(credit, R.id.lay2);
        TestServer.idleUntil(() -> TestServer.requested("appcredit/billlist-ui"));
        RecyclerView list = Views.page(credit, JpZflbFragment.class).findViewById(R.id.refresh_list_view);
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() > 3);
        Views.layout(credit);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("JP202405060001", Views.textOf(row, R.id.name_tv));
        assertEquals("签收成功", Views.textOf(row, R.id.state_tv));
        assertEquals("¥120,000.00", Views.textOf(row, R.id.jped_tv));
        Views.click(row);
        Intent note = Views.started(credit, JpDetailActivity.class);
        assertEquals("JP202405060001", note.getStringExtra("crpayId"));
        assertEquals("PS0001", note.getStringExtra("ptnSrl"));
    }

    @Test
    public void onlyTheQuotaRightShowsOnlyTheQuota() {
        // the rights the user has (what user/getResource gives)
        MbsConstans.AUTH_LIST = Collections.singletonList(Collections.singletonMap("rescode", (Object) "R0020001"));
        Activity credit = Views.open(CreditManagerActivity.class);
        assertEquals("金票额度", Views.textOf(credit, R.id.title_text));
        assertEquals(1, ((ViewPager) credit.findViewById(R.id.info_manager_page)).getAdapter().getCount());
        assertEquals(View.GONE, credit.findViewById(R.id.tab_lay).getVisibility());
    }

    @Test
    public void noteAndQuotaApplicationShowTheirDetails() throws Exception {
        Activity note = Views.open(JpDetailActivity.class,
                new Intent().putExtra("crpayId", "JP202405060001").putExtra("ptnSrl", "PS0001"));
        TestServer.idleUntil(() -> Views.textOf(note, R.id.htbh_tv).length() > 0);
        assertEquals("螺纹钢采购合同", Views.textOf(note, R.id.htmc_tv));
        assertEquals("¥120,000.00", Views.textOf(note, R.id.htje_tv));
        assertEquals(2, ((RecyclerView) note.findViewById(R.id.jp_recyclerview)).getAdapter().getItemCount());

        Activity quota = Views.open(JpedDetailActivity.class,
                new Intent().putExtra("id", "JPED20240301"));
        TestServer.idleUntil(() -> Views.textOf(quota, R.id.qymc_tv).length() > 0);
        assertEquals("华北钢材贸易有限公司", Views.textOf(quota, R.id.qymc_tv));
        assertEquals("¥500,000.00", Views.textOf(quota, R.id.sqqfed_tv));
        assertEquals("¥320,000.00", Views.textOf(quota, R.id.kyqfed_tv));
        assertEquals("否", Views.textOf(quota, R.id.qysfblrgzxhmd_tv));
        assertEquals(View.VISIBLE, quota.findViewById(R.id.cq_lay).getVisibility());
    }
}
