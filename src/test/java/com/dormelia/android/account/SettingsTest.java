/*
 * Drives the account settings screens under Robolectric against TestServer, one flow per test,
 * walking from the Me tab through the more-settings screen into the safe center. Each step taps a
 * labelled row, types into a field or the on-screen keypad, then opens the activity the previous
 * screen launched. Assertions check shown texts, toasts, intent extras and which server paths were
 * requested. After logout or a phone change they also check the static session state in
 * MbsConstans and the stored SharedPreferences flag. safeCenter builds on moreSettings, so every
 * path that uses them starts logged in.
 */
package com.dormelia.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.AboutUsActivity;
import com.dormelia.android.ui.activity.ChangePhoneActivity;
import com.dormelia.android.ui.activity.CodeMsgActivity;
import com.dormelia.android.ui.activity.LoginActivity;
import com.dormelia.android.ui.activity.LoginPhoneInfoActivity;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.ModifyOrderPassActivity;
import com.dormelia.android.ui.activity.MoreSetActivity;
import com.dormelia.android.ui.activity.NewOrderPassActivity;
import com.dormelia.android.ui.activity.SafeCenterActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.HashMap;

/** Settings and security (login phone, trade password, about, image cache, log out). */
public class SettingsTest extends AppTest {

    /** Logged in: Me's 更多 opens the settings. */
    private MoreSetActivity moreSettings() throws Exception {
        // Logging in before opening the main screen makes the Me tab load the user's profile.
        TestServer.logIn(context());
        MainActivity main = Views.openMain();
        Views.click(main, R.id.btn_container_person);
        // The test waits until the profile's name is shown, so the more button is tapped on a
        // loaded page.
        Views.waitFor(main, "张伟");
        Views.click(main, R.id.personal_more_button);
        // The test continues on the activity that the main screen itself started, not on a fresh
        // one.
        return Views.openStarted(main, MoreSetActivity.class);
    }

    private SafeCenterActivity safeCenter() throws Exception {
        MoreSetActivity more = moreSettings();
        Views.tap(more, "安全中心");
        return Views.openStarted(more, SafeCenterActivity.class);
    }

    /** Types the digits on the screen's own keypad. */
    private void typeOnKeypad(Activity activity, String digits) {
        // Digits are looked up by their text only inside the keypad view, so the same digit shown
        // elsewhere is never pressed; each character is one key press, e.g. "12345" is five
        // presses.
        View keypad = activity.findViewById(R.id.custom_key_board);
        for (char c : digits.toCharArray()) {
            Views.click(Views.text(keypad, String.valueOf(c)));
        }
    }

    @Test
    public void moreLeadsToSafeCenterAboutCacheAndLogOut() throws Exception {
        MoreSetActivity more = moreSettings();
        Views.tap(more, "安全中心");
        SafeCenterActivity safe = Views.openStarted(more, SafeCenterActivity.class);
        // The bound phone is shown masked, with its middle four digits replaced by stars.
        assertEquals("138****8000", Views.textOf(safe, R.id.my_phone_tv));
        // rows the screen does not handle are not offered
        for (String dead : new String[]{"指纹登录", "手势登录", "账户安全", "接收消息通知"}) {
            // The row label doubles as the assertion message, so a failure names the row that came
            // back.
            assertNull(dead, Views.text(safe, dead));
        }
        Views.tap(safe, "关于我们");
        AboutUsActivity about = Views.openStarted(safe, AboutUsActivity.class);
        assertEquals("多美利 V2.1.4", Views.textOf(about, R.id.version_tv));
        // Clearing the cache is done from the safe-center screen, which resets its size label and
        // toasts.
        Views.tap(safe, "清除缓存");
        assertEquals("0.0Byte", Views.textOf(safe, R.id.cash_size_tv));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        // Logout is tapped on the more screen underneath. It must start the login screen from the
        // main activity instance, call the logout path, clear USER_MAP and the token, set the
        // stored logout flag and finish both settings screens.
        Views.tap(more, "退出登录");
        Views.started(MainActivity.mInstance, LoginActivity.class);
        assertTrue(TestServer.requested("user/logout"));
        assertNull(MbsConstans.USER_MAP);
        assertEquals("", MbsConstans.ACCESS_TOKEN);
        // The default false means the assertion fails if the flag was never written.
        assertTrue((Boolean) SPUtils.get(context(), MbsConstans.SharedInfoConstans.LOGIN_OUT, false));
        assertTrue(more.isFinishing() && safe.isFinishing());
    }

    @Test
    public void loginPhoneIsChangedWithCodesToTheOldAndTheNewPhone() throws Exception {
        SafeCenterActivity safe = safeCenter();
        Views.tap(safe, "登录手机号");
        LoginPhoneInfoActivity info = Views.openStarted(safe, LoginPhoneInfoActivity.class);
        assertEquals("当前登录手机号：138****8000", Views.textOf(info, R.id.login_phone_tv));
        // The first code goes to the old phone, marked by code_type 0.
        Views.click(info, R.id.but_checkl);
        Intent toOldCode = Views.started(info, CodeMsgActivity.class);
        assertEquals(0, toOldCode.getIntExtra("code_type", -1));
        CodeMsgActivity oldCode = Views.open(CodeMsgActivity.class, toOldCode);
        // Four digits complete the code and the screen moves on by itself, with no button press.
        Views.type(oldCode, R.id.vet_code2, "1234");

        ChangePhoneActivity change = Views.openStarted(oldCode, ChangePhoneActivity.class);
        // A ten-digit number is refused with a format toast; the eleven-digit one on the next step
        // is accepted.
        Views.type(change, R.id.new_phone_edit, "1390013900");
        Views.click(change, R.id.but_next);
        assertEquals("手机格式不正确", ShadowToast.getTextOfLatestToast());
        Views.type(change, R.id.new_phone_edit, "13900139000");
        Views.click(change, R.id.but_next);
        Intent toNewCode = Views.started(change, CodeMsgActivity.class);
        // The new number travels to the second code screen as the "phone" extra.
        assertEquals("13900139000", toNewCode.getStringExtra("phone"));

        CodeMsgActivity newCode = Views.open(CodeMsgActivity.class, toNewCode);
        Views.type(newCode, R.id.vet_code2, "5678");
        // After the second code the app reports success, calls modmob and sets the logout flag,
        // forcing a new login.
        Views.waitToast("修改手机号成功,请重新登录");
        assertTrue(TestServer.requested("modmob"));
        assertTrue((Boolean) SPUtils.get(context(), MbsConstans.SharedInfoConstans.LOGIN_OUT, false));
    }

    @Test
    public void tradePasswordIsModifiedWithTheOldOne() throws Exception {
        SafeCenterActivity safe = safeCenter();
        Views.tap(safe, "修改交易密码");
        ModifyOrderPassActivity old = Views.openStarted(safe, ModifyOrderPassActivity.class);
        assertEquals("请输入原交易密码", Views.textOf(old, R.id.order_pass_tip_tv));
        // Five digits are too few and the next button only toasts; typing "6" afterwards makes
        // six, so the keypad keeps what was typed before.
        typeOnKeypad(old, "12345");
        Views.click(old, R.id.but_next);
        assertEquals("请输入6位交易密码", ShadowToast.getTextOfLatestToast());
        typeOnKeypad(old, "6");
        Views.click(old, R.id.but_next);

        NewOrderPassActivity fresh = Views.openStarted(old, NewOrderPassActivity.class);
        assertEquals("请输入新交易密码", Views.textOf(fresh, R.id.pass_tip));
        typeOnKeypad(fresh, "654321");
        Views.click(fresh, R.id.but_next);
        // The change is sent asynchronously, so the test idles until the screen finishes before
        // checking the request and toast.
        TestServer.idleUntil(fresh::isFinishing);
        assertTrue(TestServer.requested("modTrdPwd"));
        assertEquals("交易密码设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenTradePasswordIsResetAfterTheSmsCode() throws Exception {
        // The code screen is opened directly with code_type 9, the phone to show, backtype "4" and
        // an smsData map holding the SMS token.
        TestServer.logIn(context());
        HashMap<String, Object> sms = new HashMap<>();
        sms.put("smstoken", "sms-common-9e40");
        Intent intent = new Intent(context(), CodeMsgActivity.class).putExtra("code_type", 9)
                .putExtra("showPhone", "13800138000").putExtra("backtype", "4").putExtra("smsData", (Serializable) sms);
        CodeMsgActivity code = Views.open(CodeMsgActivity.class, intent);
        Views.type(code, R.id.vet_code2, "1234");
        Intent toSet = Views.started(code, ModifyOrderPassActivity.class);
        // The authcode returned by the server for the code is handed on to the password screen.
        assertEquals("auth-5c81f2", toSet.getStringExtra("authcode"));

        ModifyOrderPassActivity first = Views.open(ModifyOrderPassActivity.class, toSet);
        typeOnKeypad(first, "246810");
        Views.click(first, R.id.but_next);
        NewOrderPassActivity again = Views.openStarted(first, NewOrderPassActivity.class);
        // The second screen asks to re-enter the password; 246811 against 246810 only toasts and
        // stays open.
        assertEquals("请再次输入交易密码", Views.textOf(again, R.id.pass_tip));
        typeOnKeypad(again, "246811");
        Views.click(again, R.id.but_next);
        assertEquals("两次输入的交易密码不一致", ShadowToast.getTextOfLatestToast());
        typeOnKeypad(again, "246810");
        Views.click(again, R.id.but_next);
        // Only the matching entry finishes the screen and calls backTrdPwd.
        TestServer.idleUntil(again::isFinishing);
        assertTrue(TestServer.requested("backTrdPwd"));
    }

    /** The bank's CA code (type 4) is checked with the ID number and its authcode handed back. */
    @Test
    public void caCodeIsCheckedAndItsAuthcodeReturned() throws Exception {
        TestServer.logIn(context());
        CodeMsgActivity code = Views.open(CodeMsgActivity.class, new Intent()
                .putExtra("code_type", 4).putExtra("idno", "130102198001011234"));
        Views.type(code, R.id.vet_code2, "123456");
        // The screen finishes with result code 4, matching code_type, so the test polls the result
        // code instead of a started activity.
        TestServer.idleUntil(() -> shadowOf(code).getResultCode() == 4);
        assertTrue(TestServer.requested("appsms"));
        // The authcode comes back in the result intent rather than in a new activity.
        assertEquals("auth-5c81f2", shadowOf(code).getResultIntent().getStringExtra("authcode"));
    }
}
