package com.dormelia.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.R;
import com.dormelia.android.AppTest;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.DpcxDetailActivity;
import com.dormelia.android.ui.activity.DpcxManagerActivity;
import com.dormelia.android.ui.fragment.DpcxSplbFragment;
import com.dormelia.android.ui.fragment.DpcxZflbFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 39: e-bills to pay (unlock, cancel) and received, and one payment's bills. */
public class EbillPayTest extends AppTest {

    @Before
    public void logIn() {
        TestServer.logIn(context());
    }

    private RecyclerView list(FragmentActivity a, Class<? extends Fragment> page) throws Exception {
        TestServer.idleUntil(() -> {
            View shown = Views.page(a, page);
            RecyclerView rv = shown == null ? null : shown.findViewById(R.id.refresh_list_view);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 3;
        });
        Views.layout(a);
        return Views.page(a, page).findViewById(R.id.refresh_list_view);
    }

    private void confirm(RecyclerView rv, int index, int button, String tip, String path) throws Exception {
        TestServer.clear();
        Views.click(Views.rowAt(rv, index + 1).findViewById(button));
        assertEquals(tip, Views.dialogText(R.id.app_dialog_message_tv));
        Views.clickInDialog(R.id.confirm);
        TestServer.idleUntil(() -> TestServer.requested("ebill/paylist-ui"));
        assertTrue(TestServer.requested(path));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void billsToPayUnlockOrCancelByTheirState() throws Exception {
        DpcxManagerActivity manager = Views.open(DpcxManagerActivity.class);
        RecyclerView pay = list(manager, DpcxZflbFragment.class);
        assertEquals("锁定", Views.textOf(Views.rowAt(pay, 1), R.id.state_tv));
        assertEquals("¥300,000.00", Views.textOf(Views.rowAt(pay, 1), R.id.zfje_tv));
        assertEquals(View.VISIBLE, Views.rowAt(pay, 1).findViewById(R.id.js_tv).getVisibility());
        assertEquals(View.GONE, Views.rowAt(pay, 2).findViewById(R.id.js_tv).getVisibility());
        assertEquals(View.GONE, Views.rowAt(pay, 3).findViewById(R.id.but_lay).getVisibility());

        confirm(pay, 0, R.id.js_tv, "是否解锁？", "ebill/unlock");
        pay = list(manager, DpcxZflbFragment.class);
        confirm(pay, 0, R.id.qxzf_tv, "是否取消支付？取消完成后可重新发起付款", "ebill/unlock_cancel");
        pay = list(manager, DpcxZflbFragment.class);
        confirm(pay, 1, R.id.qxzf_tv, "是否取消支付？取消完成后可重新发起付款", "ebill/pre_unlock");

        pay = list(manager, DpcxZflbFragment.class);
        Views.click(Views.rowAt(pay, 1));
        Intent detail = Views.started(manager, DpcxDetailActivity.class);
        assertEquals("DP202405200001", detail.getStringExtra("payId"));

        // 收票列表：只看，点开详情
        RecyclerView received = list(manager, DpcxSplbFragment.class);
        assertEquals("天津建工物资有限公司", Views.textOf(Views.rowAt(received, 1), R.id.name_tv));
        Views.click(Views.rowAt(received, 2));
        assertEquals("DP202405230005", Views.started(manager, DpcxDetailActivity.class).getStringExtra("payId"));
    }

    @Test
    public void aPaymentShowsItsBills() throws Exception {
        Activity detail = Views.open(DpcxDetailActivity.class,
                new Intent().putExtra("payId", "DP202405200001"));
        TestServer.idleUntil(() -> Views.textOf(detail, R.id.fkbh_tv).length() > 0);
        assertEquals("HT202405180003", Views.textOf(detail, R.id.htbh_tv));
        assertEquals("¥300,000.00", Views.textOf(detail, R.id.zfje_tv));
        Views.layout(detail);
        RecyclerView bills = detail.findViewById(R.id.pj_recyclerview);
        assertEquals(2, bills.getAdapter().getItemCount());
        View first = Views.rowAt(bills, 0);
        assertEquals("¥200,000.00", Views.textOf(first, R.id.pjje_tv));
        assertEquals("银承", Views.textOf(first, R.id.pjzl_tv));
        assertEquals("锁定", Views.textOf(first, R.id.pjzfzt_tv));
        assertEquals("可再转让", Views.textOf(first, R.id.bdzrbj_tv));
    }
}
