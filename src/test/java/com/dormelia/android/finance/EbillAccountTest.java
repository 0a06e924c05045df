package com.dormelia.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.R;
import com.dormelia.android.AppTest;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.DpzhBdActivity;
import com.dormelia.android.ui.activity.DpzhListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 38: e-bill accounts — set default, unbind, delete, reset, rebind and bind. */
public class EbillAccountTest extends AppTest {

    @Before
    public void logIn() {
        TestServer.logIn(context());
    }

    private RecyclerView list(Activity a) throws Exception {
        RecyclerView rv = a.findViewById(R.id.refresh_list_view);
        TestServer.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 4);
        Views.layout(a);
        return rv;
    }

    /** Taps a row button, confirms its dialog, and waits for the action and the reload. */
    private void confirm(View button, String path, String toast) throws Exception {
        TestServer.clear();
        Views.click(button);
        Views.clickInDialog(R.id.confirm);
        TestServer.idleUntil(() -> TestServer.requested("ebill/my-ui"));
        assertTrue(TestServer.requested(path));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountRowsOfferTheActionsTheirStateAllows() throws Exception {
        Activity accounts = Views.open(DpzhListActivity.class);
        RecyclerView rv = list(accounts);

        // 默认账户：只显示"默认收票账户"
        assertEquals(View.GONE, Views.rowAt(rv, 1).findViewById(R.id.jb_but).getVisibility());
        assertEquals("1100 **** **** 9012", Views.textOf(Views.rowAt(rv, 1), R.id.bank_card_value_tv));
        // 已绑定：设为默认、解绑
        confirm(Views.rowAt(rv, 2).findViewById(R.id.swmr_but), "ebill/set_default", "设置成功");
        rv = list(accounts);
        confirm(Views.rowAt(rv, 2).findViewById(R.id.jb_but), "ebill/unbind", "解绑处理中");
        rv = list(accounts);
        // 绑定失败：删除、重新绑定
        assertEquals("绑定失败", Views.textOf(Views.rowAt(rv, 3), R.id.mrspzh_tv));
        confirm(Views.rowAt(rv, 3).findViewById(R.id.sc_but), "ebill/del", "删除成功");
        rv = list(accounts);
        Views.click(Views.rowAt(rv, 3).findViewById(R.id.cxbd_but));
        Intent rebind = Views.started(accounts, DpzhBdActivity.class);
        // 解绑失败：重置，不用确认
        assertEquals("解绑失败", Views.textOf(Views.rowAt(rv, 4), R.id.mrspzh_tv));
        TestServer.clear();
        Views.click(Views.rowAt(rv, 4).findViewById(R.id.bzxs_but));
        TestServer.idleUntil(() -> TestServer.requested("ebill/my-ui"));
        assertTrue(TestServer.requested("ebill/reset"));
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());

        // 重新绑定：带出原账号、行号
        Activity bind = Views.open(DpzhBdActivity.class, rebind);
        TestServer.idleUntil(() -> Views.textOf(bind, R.id.gsmc_tv).length() > 0);
        assertEquals("3200111122223333", Views.textOf(bind, R.id.dpkhzh_edit));
        assertEquals("103100000031", Views.textOf(bind, R.id.dpkhhh_edit));
    }

    @Test
    public void bindingChecksBothFieldsThenTellsTheListToReload() throws Exception {
        Activity accounts = Views.open(DpzhListActivity.class);
        list(accounts);
        Activity bind = Views.open(DpzhBdActivity.class);
        TestServer.idleUntil(() -> Views.textOf(bind, R.id.gsmc_tv).length() > 0);
        assertEquals("华北钢材贸易有限公司", Views.textOf(bind, R.id.gsmc_tv));
        assertEquals("91110000100000000X", Views.textOf(bind, R.id.tyshxydm_tv));

        Views.click(bind, R.id.but_next);
        assertEquals("电票开户账号不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) bind.findViewById(R.id.dpkhzh_edit)).setText("1100123400005678");
        Views.click(bind, R.id.but_next);
        assertEquals("电票开户行号不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) bind.findViewById(R.id.dpkhhh_edit)).setText("102100000017");

        TestServer.clear();
        Views.click(bind, R.id.but_next);
        TestServer.idleUntil(bind::isFinishing);
        assertEquals("绑定处理中", ShadowToast.getTextOfLatestToast());
        // 列表收到 com.rongyi.tiDPBD 后重新取
        TestServer.idleUntil(() -> TestServer.requested("ebill/my-ui"));
        assertTrue(TestServer.requested("ebill/bind"));
    }
}
