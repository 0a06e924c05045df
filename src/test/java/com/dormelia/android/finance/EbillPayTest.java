package com.dormelia.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.DpcxDetailActivity;
import com.dormelia.android.ui.activity.DpcxManagerActivity;
import com.dormelia.android.ui.fragment.DpcxSplbFragment;
import com.dormelia.android.ui.fragment.DpcxZflbFragment;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 39: e-bills to pay (unlock, cancel) and received, and one payment's bills. */
public class EbillPayTest extends FinanceTest {

    private RecyclerView list(Activity a, Class<?> page) throws Exception {
        RecyclerView[] rv = new RecyclerView[1];
        TestServer.idleUntil(() -> {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f.getClass() == page && f.getView() != null) {
                    rv[0] = f.getView().findViewById(R.id.refresh_list_view);
                }
            }
            return rv[0] != null && rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() > 3;
        });
        layout(a);
        return rv[0];
    }

    private View row(RecyclerView rv, int index) {
        return rv.findViewHolderForAdapterPosition(index + 1).itemView;
    }

    private void confirm(RecyclerView rv, int index, int button, String tip, String path) throws Exception {
        TestServer.get().clear();
        row(rv, index).findViewById(button).performClick();
        idle();
        assertEquals(tip, text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.app_dialog_message_tv));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        TestServer.idleUntil(() -> TestServer.requested("ebill/paylist-ui"));
        assertTrue(TestServer.requested(path));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void billsToPayUnlockOrCancelByTheirState() throws Exception {
        MbsConstans.AUTH_LIST = null;
        Activity manager = Robolectric.buildActivity(DpcxManagerActivity.class).setup().get();
        RecyclerView pay = list(manager, DpcxZflbFragment.class);
        assertEquals("锁定", text(row(pay, 0), R.id.state_tv));
        assertEquals("¥300,000.00", text(row(pay, 0), R.id.zfje_tv));
        assertEquals(View.VISIBLE, row(pay, 0).findViewById(R.id.js_tv).getVisibility());
        assertEquals(View.GONE, row(pay, 1).findViewById(R.id.js_tv).getVisibility());
        assertEquals(View.GONE, row(pay, 2).findViewById(R.id.but_lay).getVisibility());

        confirm(pay, 0, R.id.js_tv, "是否解锁？", "ebill/unlock");
        pay = list(manager, DpcxZflbFragment.class);
        confirm(pay, 0, R.id.qxzf_tv, "是否取消支付？取消完成后可重新发起付款", "ebill/unlock_cancel");
        pay = list(manager, DpcxZflbFragment.class);
        confirm(pay, 1, R.id.qxzf_tv, "是否取消支付？取消完成后可重新发起付款", "ebill/pre_unlock");

        pay = list(manager, DpcxZflbFragment.class);
        row(pay, 0).performClick();
        Intent detail = shadowOf(manager).getNextStartedActivity();
        assertEquals(DpcxDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("DP202405200001", detail.getStringExtra("payId"));

        // 收票列表：只看，点开详情
        RecyclerView received = list(manager, DpcxSplbFragment.class);
        assertEquals("天津建工物资有限公司", text(row(received, 0), R.id.name_tv));
        row(received, 1).performClick();
        assertEquals("DP202405230005", shadowOf(manager).getNextStartedActivity().getStringExtra("payId"));
    }

    @Test
    public void aPaymentShowsItsBills() throws Exception {
        Activity detail = Robolectric.buildActivity(DpcxDetailActivity.class,
                new Intent().putExtra("payId", "DP202405200001")).setup().get();
        TestServer.idleUntil(() -> text(detail, R.id.fkbh_tv).length() > 0);
        assertEquals("HT202405180003", text(detail, R.id.htbh_tv));
        assertEquals("¥300,000.00", text(detail, R.id.zfje_tv));
        layout(detail);
        RecyclerView bills = detail.findViewById(R.id.pj_recyclerview);
        assertEquals(2, bills.getAdapter().getItemCount());
        View first = bills.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("¥200,000.00", text(first, R.id.pjje_tv));
        assertEquals("银承", text(first, R.id.pjzl_tv));
        assertEquals("锁定", text(first, R.id.pjzfzt_tv));
        assertEquals("可再转让", text(first, R.id.bdzrbj_tv));
    }
}
