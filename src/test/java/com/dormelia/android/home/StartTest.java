/*
 * Covers app start and the bottom tabs under Robolectric: the splash agreement dialog on a first
 * start, declining it, skipping it on later starts, the update dialog and its download, and which
 * tabs need a login. The stored IS_FIRST_SETUP preference decides whether the agreement dialog
 * appears. The logged-in or logged-out state set through TestServer decides how the tabs behave.
 * The canned answer served for sys/appVersion decides whether MainActivity shows the update dialog
 * and whether it can be cancelled.
 */
package com.dormelia.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.service.DownloadUtils;
import com.dormelia.android.ui.activity.LoginActivity;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.SplashActivity;
import com.dormelia.android.ui.fragment.BusinessDoFragment;
import com.dormelia.android.ui.fragment.IndexFragment2;
import com.dormelia.android.ui.fragment.PersonFragment;
import com.dormelia.android.ui.fragment.TradeHallFragment;
import com.dormelia.android.utils.SPUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/** The start (agreement, countdown or skip, update check) and the four tabs. */
@Config(qualifiers = "w400dp-h1600dp")
public class StartTest extends AppTest {

    /**
     * Logged out and with no stored flag, confirming the agreement must store "no", go on to
     * MainActivity and request all four start-up paths. The update dialog and the home feed text
     * are then checked against the served data.
     */
    @Test
    public void firstStartAcceptsTheAgreementAndShowsHomeFromTheServer() throws Exception {
        TestServer.logOut(context());
        SplashActivity splash = Views.open(SplashActivity.class);
        Views.clickInDialog(R.id.confirm);
        MainActivity main = Views.followToMain(splash);

        assertEquals("no", SPUtils.get(context(), "IS_FIRST_SETUP", ""));
        for (String path : new String[]{"sys/sysparam", "user/info", "sys/appVersion", "trade/index"}) {
            assertTrue(path, TestServer.requested(path));
        }
        // The update dialog is found by its message view. After cancel and one idle second it must
        // no longer be showing.
        Dialog update = Views.dialog(R.id.update_msg_tv);
        String updateText = Views.screenText(update);
        assertTrue(updateText, updateText.contains("检查新版本(建议更新)") && updateText.contains("修复已知问题"));
        Views.click(update.findViewById(R.id.cancel));
        Views.idleFor(1);
        assertFalse(update.isShowing());

        String home = Views.screenText(main);
        for (String text : new String[]{"横幅：2 张", "关于春节期间平台交易安排的公告", "钢材市场周报：库存连续三周下降",
                "大宗商品电子交易管理办法解读", "今日螺纹钢现货价格小幅上涨", "• 竞价专区", "• 仓储物流",
                "• 螺纹钢HRB400 Φ12*9m | ¥3,850.00", "• 盘螺HRB400E Φ8"}) {
            assertTrue(text + " in\n" + home, home.contains(text));
        }
    }

    /** Declining closes the screens and ends the process (its exit is stopped here, not the JVM). */
    @Test
    @SuppressWarnings("removal")
    public void decliningTheAgreementClosesTheApp() throws Exception {
        // The splash is opened before the security manager is swapped, so only the dialog click
        // runs under the replacement.
        SplashActivity splash = Views.open(SplashActivity.class);
        // The current manager is kept so the finally block can put it back. Without that, every
        // later exit attempt in the same JVM would throw.
        SecurityManager none = System.getSecurityManager();
        // checkExit turns the exit into a SecurityException that carries the status, so the test
        // sees "exit 0" and the JVM keeps running. checkPermission is left empty so every other
        // check passes, including the one for restoring the manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            Views.clickInDialog(R.id.cancel);
            fail("the app did not end");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(none);
        }
        // The splash must be finishing and IS_FIRST_SETUP must still be unset, so a later start
        // shows the agreement again.
        assertTrue(splash.isFinishing());
        assertEquals("", SPUtils.get(context(), "IS_FIRST_SETUP", ""));
    }

    @Test
    public void laterStartsSkipTheAgreementAndSkipLeavesAtOnce() throws Exception {
        // Storing "no" marks the agreement as already accepted, so no dialog may appear.
        SPUtils.put(context(), "IS_FIRST_SETUP", "no");
        SplashActivity splash = Views.open(SplashActivity.class);
        assertNull(ShadowDialog.getLatestDialog());

        // Tapping skip must start MainActivity straight away and finish the splash.
        Views.click(splash, R.id.tiaoguo_lay);
        Views.started(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void lockedTabsAskForLoginUntilLoggedIn() throws Exception {
        TestServer.logOut(context());
        MainActivity main = Views.openMain();
        // While logged out, each of the three locked tabs starts LoginActivity and the home label
        // one_tv stays selected, so the tab does not switch.
        for (int tab : new int[]{R.id.btn_container_get, R.id.btn_container_return, R.id.btn_container_person}) {
            Views.click(main, tab);
            Views.started(main, LoginActivity.class);
            assertTrue(main.findViewById(R.id.one_tv).isSelected());
        }

        TestServer.logIn(context());
        // The three arrays run in parallel: tab i must select label i and make page i the only
        // visible one of the four tab fragments. The order ends back on the home tab.
        int[] tabs = {R.id.btn_container_get, R.id.btn_container_return, R.id.btn_container_person, R.id.btn_container_index};
        int[] labels = {R.id.two_tv, R.id.three_tv, R.id.four_tv, R.id.one_tv};
        Class<?>[] pages = {TradeHallFragment.class, BusinessDoFragment.class, PersonFragment.class, IndexFragment2.class};
        for (int i = 0; i < tabs.length; i++) {
            Views.click(main, tabs[i]);
            // Null means the click started no login screen now that the user is logged in.
            assertNull(shadowOf(main).getNextStartedActivity());
            assertTrue(((View) main.findViewById(labels[i])).isSelected());
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                if (page instanceof IndexFragment2 || page instanceof TradeHallFragment
                        || page instanceof BusinessDoFragment || page instanceof PersonFragment) {
                    assertEquals(page.getClass().getSimpleName(), pages[i] == page.getClass(), page.isVisible());
                }
            }
        }
    }

    /** 立即更新 downloads the new version, checks it and shows the progress in the dialog. */
    @Test
    public void updateDownloadsTheNewVersion() throws Exception {
        TestServer.logOut(context());
        MainActivity main = Views.openMain();
        // The storage permissions are granted beforehand so the download can start when 立即更新 is
        // pressed.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Dialog update = Views.dialog(R.id.update_msg_tv);
        // The progress view is taken from the DownloadUtils instance before the click. The wait
        // ends when it reads 已下载100%, and then the server must have seen the APK request.
        TextView progress = DownloadUtils.getInstance(main).mTextView;
        Views.click(update.findViewById(R.id.confirm));
        TestServer.idleUntil(() -> "已下载100%".equals(progress.getText().toString()));

        assertTrue(TestServer.get().requests().toString().contains("GET /pic/app.apk"));
    }

    @Test
    public void updateDialogOnlyForANewerVersionAndAMustUpdateCannotBeDeclined() throws Exception {
        TestServer.logOut(context());
        // serve replaces the answer for sys/appVersion. With the same version no dialog may show.
        // With the must-update answer the dialog has the must-update title and its cancel button
        // is gone.
        TestServer.serve("sameversion", "sys/appVersion");
        Views.openMain();
        assertTrue(TestServer.requested("sys/appVersion"));
        assertNull(ShadowDialog.getLatestDialog());

        TestServer.serve("mustupdate", "sys/appVersion");
        Views.openMain();
        Dialog update = Views.dialog(R.id.update_msg_tv);
        assertTrue(Views.screenText(update).contains("检查新版本(必须更新)"));
        assertEquals(View.GONE, update.findViewById(R.id.cancel).getVisibility());
    }
}
