package com.dormelia.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.DpzhBdActivity;
import com.dormelia.android.ui.activity.DpzhListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 38: e-bill accounts — set default, unbind, delete, reset, rebind and bind. */
public class EbillAccountTest extends FinanceTest {

    private RecyclerView list(Activity a) throws Exception {
        RecyclerView rv = a.findViewById(R.id.refresh_list_view);
        TestServer.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 4);
        layout(a);
        return rv;
    }

    private View row(RecyclerView rv, int index) {
        return rv.findViewHolderForAdapterPosition(index + 1).itemView;
    }

    /** Taps a row button, confirms its dialog, and waits for the action and the reload. */
    private void confirm(Activity a, View button, String path, String toast) throws Exception {
        TestServer.get().clear();
        button.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm).performClick();
        TestServer.idleUntil(() -> TestServer.requested("ebill/my-ui"));
        assertTrue(TestServer.requested(path));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountRowsOfferTheActionsTheirStateAllows() throws Exception {
        Activity accounts = Robolectric.buildActivity(DpzhListActivity.class).setup().get();
        RecyclerView rv = list(accounts);

        // 默认账户：只显示"默认收票账户"
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.jb_but).getVisibility());
        assertEquals("1100 **** **** 9012", text(row(rv, 0), R.id.bank_card_value_tv));
        // 已绑定：设为默认、解绑
        confirm(accounts, row(rv, 1).findViewById(R.id.swmr_but), "ebill/set_default", "设置成功");
        rv = list(accounts);
        confirm(accounts, row(rv, 1).findViewById(R.id.jb_but), "ebill/unbind", "解绑处理中");
        rv = list(accounts);
        // 绑定失败：删除、重新绑定
        assertEquals("绑定失败", text(row(rv, 2), R.id.mrspzh_tv));
        confirm(accounts, row(rv, 2).findViewById(R.id.sc_but), "ebill/del", "删除成功");
        rv = list(accounts);
        row(rv, 2).findViewById(R.id.cxbd_but).performClick();
        Intent rebind = shadowOf(accounts).getNextStartedActivity();
        assertEquals(DpzhBdActivity.class.getName(), rebind.getComponent().getClassName());
        // 解绑失败：重置，不用确认
        assertEquals("解绑失败", text(row(rv, 3), R.id.mrspzh_tv));
        TestServer.get().clear();
        row(rv, 3).findViewById(R.id.bzxs_but).performClick();
        TestServer.idleUntil(() -> TestServer.requested("ebill/my-ui"));
        assertTrue(TestServer.requested("ebill/reset"));
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());

        // 重新绑定：带出原账号、行号
        Activity bind = Robolectric.buildActivity(DpzhBdActivity.class, rebind).setup().get();
        TestServer.idleUntil(() -> text(bind, R.id.gsmc_tv).length() > 0);
        assertEquals("3200111122223333", text(bind, R.id.dpkhzh_edit));
        assertEquals("103100000031", text(bind, R.id.dpkhhh_edit));
    }

    @Test
    public void bindingChecksBothFieldsThenTellsTheListToReload() throws Exception {
        Activity accounts = Robolectric.buildActivity(DpzhListActivity.class).setup().get();
        list(accounts);
        Activity bind = Robolectric.buildActivity(DpzhBdActivity.class).setup().get();
        TestServer.idleUntil(() -> text(bind, R.id.gsmc_tv).length() > 0);
        assertEquals("华北钢材贸易有限公司", text(bind, R.id.gsmc_tv));
        assertEquals("91110000100000000X", text(bind, R.id.tyshxydm_tv));

        click(bind, R.id.but_next);
        assertEquals("电票开户账号不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) bind.findViewById(R.id.dpkhzh_edit)).setText("1100123400005678");
        click(bind, R.id.but_next);
        assertEquals("电票开户行号不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) bind.findViewById(R.id.dpkhhh_edit)).setText("102100000017");

        TestServer.get().clear();
        click(bind, R.id.but_next);
        TestServer.idleUntil(bind::isFinishing);
        assertEquals("绑定处理中", ShadowToast.getTextOfLatestToast());
        // 列表收到 com.rongyi.tiDPBD 后重新取
        TestServer.idleUntil(() -> TestServer.requested("ebill/my-ui"));
        assertTrue(TestServer.requested("ebill/bind"));
    }
}
