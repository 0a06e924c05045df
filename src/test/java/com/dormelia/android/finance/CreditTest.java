/*
 * Opens credit management from the return tab and checks the quota page, the payment and sign
 * lists, a note's detail, the quota application, and how the tabs follow the user's resource
 * rights. Tests run on a 400 by 3000 dp screen. open waits for the total amount and then forces a
 * layout. tab taps a label and checks the pager page and the tab selection together. The last two
 * tests serve different getResource answers. With only the quota right, the screen is titled after
 * the quota and has one page. Listing the sign right before the quota still gives all three pages.
 */
package com.dormelia.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.CreditManagerActivity;
import com.dormelia.android.ui.activity.JpDetailActivity;
import com.dormelia.android.ui.activity.JpedDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** 金票 quota, payment and sign lists, a note's detail and the quota application. */
@Config(qualifiers = "w400dp-h3000dp")
public class CreditTest extends AppTest {

    @Before
    public void logIn() {
        // Each test needs a session before the screen loads its data.
        TestServer.logIn(context());
    }

    private CreditManagerActivity open() throws Exception {
        CreditManagerActivity credit = Views.fromTab(R.id.btn_container_return, "金票管理", CreditManagerActivity.class);
        // The total quota appears once the first load is done.
        Views.waitFor(credit, "¥500,000.00");
        // A forced layout gives the rows their views, so they can be searched by text.
        Views.layout(credit);
        return credit;
    }

    /** Taps the tab with this label; the pager then shows that page and the tab is marked. */
    private void tab(CreditManagerActivity credit, String label, int page) {
        Views.tap(credit, label);
        // The page index follows the tab's position: 0 quota, 1 payment, 2 sign.
        assertEquals(page, ((ViewPager) credit.findViewById(R.id.info_manager_page)).getCurrentItem());
        assertTrue(Views.text(credit, label).isSelected());
        Views.layout(credit);
    }

    @Test
    public void quotaAndBothListsOpenTheirDetails() throws Exception {
        // 既有额度（R0020001）又有签收（R0020002）：三个标签页
        CreditManagerActivity credit = open();
        assertEquals("金票管理", Views.textOf(credit, R.id.title_text));
        assertTrue(Views.screenText(credit).contains("金票额度\n支付列表\n签收列表\n"));
        // Available 320,000 plus used 180,000 makes the 500,000 total.
        assertTrue(Views.screenText(credit).contains("可用签发额度\n¥320,000.00\n已用签发额度\n¥180,000.00\n"));

        Views.tap(credit, "查看额度申请");
        JpedDetailActivity quota = Views.openStarted(credit, JpedDetailActivity.class);
        Views.waitFor(quota, "华北钢材贸易有限公司");
        String application = Views.screenText(quota);
        assertTrue(application.contains("申请签发额度\n¥500,000.00\n"));
        assertTrue(application.contains("企业是否被列入过征信黑名单\n否\n"));
        // cq 的状态为 1：显示签发额度
        assertTrue(application.contains("签发总额度\n¥500,000.00\n可用签发额度\n¥320,000.00\n"));

        // 支付列表：金额以分计
        tab(credit, "支付列表", 1);
        View row = Views.row(credit, "JP202405060001");
        // The row's fields are joined by pipes in display order.
        assertEquals("JP202405060001 | 签收成功 | 签发日期 | 2024-05-06 | 金票金额 | ¥120,000.00 | 开立方 | "
                + "华北钢材贸易有限公司 | 关联付款单编号 | FK202405060001 | 到期日期 | 2024-11-06", Views.rowText(row));
        Views.click(row);
        JpDetailActivity note = Views.openStarted(credit, JpDetailActivity.class);
        Views.waitFor(note, "螺纹钢采购合同");
        assertTrue(Views.screenText(note).contains("合同金额\n¥120,000.00\n"));
        assertNotNull(Views.row(note, "金票凭证一.png"));
        assertNotNull(Views.row(note, "贸易合同"));

        // 签收列表
        tab(credit, "签收列表", 2);
        assertNotNull(Views.row(credit, "JP202405120002"));
        tab(credit, "金票额度", 0);
    }

    @Test
    public void onlyTheQuotaRightShowsOnlyTheQuota() throws Exception {
        TestServer.serve("credit-quota-only", "user/getResource");
        CreditManagerActivity credit = open();
        assertEquals("金票额度", Views.textOf(credit, R.id.title_text));
        assertNull(Views.text(credit, "支付列表"));
        assertNull(Views.text(credit, "签收列表"));
        // The adapter holds a single page, so the other tabs are absent, not just hidden.
        assertEquals(1, ((ViewPager) credit.findViewById(R.id.info_manager_page)).getAdapter().getCount());
    }

    @Test
    public void theQuotaStaysWhenTheSignRightIsListedBeforeIt() throws Exception {
        TestServer.serve("credit-sign-first", "user/getResource");
        CreditManagerActivity credit = open();
        assertEquals("金票管理", Views.textOf(credit, R.id.title_text));
        // The adapter still holds three pages despite the different order.
        assertEquals(3, ((ViewPager) credit.findViewById(R.id.info_manager_page)).getAdapter().getCount());
    }
}
