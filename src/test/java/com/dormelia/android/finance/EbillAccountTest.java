/*
 * Drives the e-bill account list and its bind screen with Robolectric against TestServer, after a
 * login that runs before each test. open() reaches the list from a tab and waits for the
 * UNBIND_FAILED row before any row is read. act() performs one row action and then idles until the
 * list is fetched again, so each later action works on the reloaded, re-laid-out rows. Each test
 * checks which buttons an account's state offers and which server path each button reaches.
 */
package com.dormelia.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.DpzhBdActivity;
import com.dormelia.android.ui.activity.DpzhListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** E-bill accounts — set default, unbind, delete, reset, rebind and bind. */
@Config(qualifiers = "w400dp-h3000dp")
public class EbillAccountTest extends AppTest {

    /**
     * Masked account numbers used as row keys, one per fixture state: default, bound, bind failed
     * and unbind failed.
     */
    private static final String DEFAULT = "1100 **** **** 9012";
    private static final String BOUND = "1100 **** **** 1098";
    private static final String BIND_FAILED = "3200 **** **** 3333";
    private static final String UNBIND_FAILED = "4400 **** **** 7777";

    @Before
    public void logIn() {
        TestServer.logIn(context());
    }

    private DpzhListActivity open() throws Exception {
        DpzhListActivity accounts = Views.fromTab(R.id.btn_container_return, "电票账户", DpzhListActivity.class);
        // Waiting for this row's text means the list reply has been rendered before rows are
        // looked up and laid out.
        Views.waitFor(accounts, UNBIND_FAILED);
        Views.layout(accounts);
        return accounts;
    }

    private static String row(Activity accounts, String account) {
        return Views.rowText(Views.row(accounts, account));
    }

    /** Taps a row's button, confirms if asked, and waits for the action and the list's reload. */
    private void act(Activity accounts, String account, String button, String path, String toast, boolean ask)
            throws Exception {
        // Clearing the recorded requests first means the later requested() checks see only calls
        // made by this one action, not the first load or an earlier action.
        TestServer.clear();
        Views.tap(Views.row(accounts, account), button);
        if (ask) {
            Views.clickInDialog(R.id.confirm);
        }
        // The list's re-fetch is the signal that the action is over; only after it are the
        // action's own path and toast checked.
        TestServer.idleUntil(() -> TestServer.requested("ebill/my-ui"));
        assertTrue(TestServer.requested(path));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // Lays the list out again so the next act() call finds the rebuilt rows.
        Views.layout(accounts);
    }

    @Test
    public void accountRowsOfferTheActionsTheirStateAllows() throws Exception {
        DpzhListActivity accounts = open();
        // 默认账户：只有"默认收票账户"的标记
        assertEquals("102100000017 | 默认收票账户 | " + DEFAULT, row(accounts, DEFAULT));
        // The row texts also fix which buttons each state shows: bound gets set-default and
        // unbind, bind-failed gets rebind and delete, unbind-failed gets reset only.
        assertEquals("105100000025 | " + BOUND + " | 设为默认 | 解绑", row(accounts, BOUND));
        assertEquals("103100000031 | 绑定失败 | " + BIND_FAILED + " | 重新绑定 | 删除", row(accounts, BIND_FAILED));
        assertEquals("104100000048 | 解绑失败 | " + UNBIND_FAILED + " | 重置", row(accounts, UNBIND_FAILED));

        // These three actions ask first, so ask=true clicks the dialog's confirm before waiting.
        act(accounts, BOUND, "设为默认", "ebill/set_default", "设置成功", true);
        act(accounts, BOUND, "解绑", "ebill/unbind", "解绑处理中", true);
        act(accounts, BIND_FAILED, "删除", "ebill/del", "删除成功", true);
        // 重置不用确认
        act(accounts, UNBIND_FAILED, "重置", "ebill/reset", "重置成功", false);

        // 重新绑定：带出原账号、行号
        Views.tap(Views.row(accounts, BIND_FAILED), "重新绑定");
        // Rebinding opens the bind screen prefilled: the account number ends in 3333, as the
        // masked BIND_FAILED row does, and the bank number equals that row's first field.
        Activity rebind = Views.openStarted(accounts, DpzhBdActivity.class);
        Views.waitFor(rebind, "华北钢材贸易有限公司");
        assertTrue(Views.screenText(rebind).contains("电票开户账号\n3200111122223333\n电票开户行号\n103100000031\n"));
    }

    @Test
    public void bindingChecksBothFieldsThenTellsTheListToReload() throws Exception {
        DpzhListActivity accounts = open();
        Views.tap(accounts, "绑定电票账户");
        Activity bind = Views.openStarted(accounts, DpzhBdActivity.class);
        Views.waitFor(bind, "华北钢材贸易有限公司");
        // On a fresh bind the company fields are filled and both inputs still show their hints,
        // here in brackets.
        assertTrue(Views.screenText(bind).contains("公司名称\n华北钢材贸易有限公司\n统一社会信用代码\n91110000100000000X\n"
                + "电票开户账号\n[请输入电票开户账号]\n电票开户行号\n[请输入电票开户行号]\n"));

        // The account number is checked before the bank number, so the two toasts come out in this
        // order, each after one more field is filled.
        Views.click(bind, R.id.but_next);
        assertEquals("电票开户账号不能为空", ShadowToast.getTextOfLatestToast());
        Views.type(bind, R.id.dpkhzh_edit, "1100123400005678");
        Views.click(bind, R.id.but_next);
        assertEquals("电票开户行号不能为空", ShadowToast.getTextOfLatestToast());
        Views.type(bind, R.id.dpkhhh_edit, "102100000017");

        // Clearing here ties the bind and reload checks below to this final submission only.
        TestServer.clear();
        Views.click(bind, R.id.but_next);
        // Submitting finishes the bind screen; the toast is read once it is finishing.
        TestServer.idleUntil(bind::isFinishing);
        assertEquals("绑定处理中", ShadowToast.getTextOfLatestToast());
        // 列表收到 com.rongyi.tiDPBD 后重新取
        TestServer.idleUntil(() -> TestServer.requested("ebill/my-ui"));
        assertTrue(TestServer.requested("ebill/bind"));
    }
}
