package com.dormelia.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelia.android.R;
import com.dormelia.android.StartApp;
import com.dormelia.android.TestServer;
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
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.HashMap;

/** Job 7: settings and security (login phone, trade password, about, image cache, log out). */
public class SettingsTest extends AccountBase {

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private SafeCenterActivity safeCenter() {
        TestServer.logIn(context());
        return open(SafeCenterActivity.class, new Intent(context(), SafeCenterActivity.class));
    }

    /** Types the digits on the screen's own keypad. */
    private void typeOnKeypad(Activity activity, String digits) {
        ViewGroup keypad = activity.findViewById(R.id.custom_key_board);
        for (char c : digits.toCharArray()) {
            key(keypad, String.valueOf(c)).performClick();
        }
    }

    private static View key(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && label.contentEquals(((TextView) child).getText())) {
                return child;
            }
            if (child instanceof ViewGroup && key((ViewGroup) child, label) != null) {
                return key((ViewGroup) child, label);
            }
        }
        return null;
    }

    @Test
    public void moreLeadsToSafeCenterAboutCacheAndLogOut() throws Exception {
        TestServer.logIn(context());
        MainActivity main = StartApp.openMain(new Intent(context(), MainActivity.class));
        main.findViewById(R.id.btn_container_person).performClick();
        TestServer.idleUntil(() -> main.findViewById(R.id.personal_more_button) != null);
        idle();
        main.findViewById(R.id.personal_more_button).performClick();
        MoreSetActivity more = open(MoreSetActivity.class, waitStarted(main, MoreSetActivity.class));

        more.findViewById(R.id.safe_center_lay).performClick();
        SafeCenterActivity safe = open(SafeCenterActivity.class, waitStarted(more, SafeCenterActivity.class));
        assertEquals("138****8000", text(safe, R.id.my_phone_tv));
        safe.findViewById(R.id.about_us_lay).performClick();
        AboutUsActivity about = open(AboutUsActivity.class, waitStarted(safe, AboutUsActivity.class));
        assertEquals("多美利 V2.1.4", text(about, R.id.version_tv));
        idle();
        safe.findViewById(R.id.clear_cache_lay).performClick();
        assertEquals("0.0Byte", text(safe, R.id.cash_size_tv));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());

        idle();
        more.findViewById(R.id.logout_but).performClick();
        waitStarted(main, LoginActivity.class);
        assertTrue(TestServer.requested("user/logout"));
        assertNull(MbsConstans.USER_MAP);
        assertEquals("", MbsConstans.ACCESS_TOKEN);
        assertTrue((Boolean) SPUtils.get(context(), MbsConstans.SharedInfoConstans.LOGIN_OUT, false));
        assertTrue(more.isFinishing() && safe.isFinishing());
    }

    @Test
    public void loginPhoneIsChangedWithCodesToTheOldAndTheNewPhone() throws Exception {
        SafeCenterActivity safe = safeCenter();
        safe.findViewById(R.id.login_phone_lay).performClick();
        LoginPhoneInfoActivity info = open(LoginPhoneInfoActivity.class, waitStarted(safe, LoginPhoneInfoActivity.class));
        assertEquals("当前登录手机号：138****8000", text(info, R.id.login_phone_tv));
        info.findViewById(R.id.but_checkl).performClick();
        Intent toOldCode = waitStarted(info, CodeMsgActivity.class);
        assertEquals(0, toOldCode.getIntExtra("code_type", -1));
        CodeMsgActivity oldCode = open(CodeMsgActivity.class, toOldCode);
        ((EditText) oldCode.findViewById(R.id.vet_code2)).setText("1234");

        ChangePhoneActivity change = open(ChangePhoneActivity.class, waitStarted(oldCode, ChangePhoneActivity.class));
        EditText phone = change.findViewById(R.id.new_phone_edit);
        phone.setText("1390013900");
        change.findViewById(R.id.but_next).performClick();
        assertEquals("手机格式不正确", ShadowToast.getTextOfLatestToast());
        idle();
        phone.setText("13900139000");
        change.findViewById(R.id.but_next).performClick();
        Intent toNewCode = waitStarted(change, CodeMsgActivity.class);
        assertEquals("13900139000", toNewCode.getStringExtra("phone"));

        CodeMsgActivity newCode = open(CodeMsgActivity.class, toNewCode);
        ((EditText) newCode.findViewById(R.id.vet_code2)).setText("5678");
        waitToast("修改手机号成功,请重新登录");
        assertTrue(TestServer.requested("modmob"));
        assertTrue((Boolean) SPUtils.get(context(), MbsConstans.SharedInfoConstans.LOGIN_OUT, false));
    }

    @Test
    public void tradePasswordIsModifiedWithTheOldOne() throws Exception {
        SafeCenterActivity safe = safeCenter();
        safe.findViewById(R.id.modify_pass_lay).performClick();
        ModifyOrderPassActivity old = open(ModifyOrderPassActivity.class, waitStarted(safe, ModifyOrderPassActivity.class));
        assertEquals("请输入原交易密码", text(old, R.id.order_pass_tip_tv));
        typeOnKeypad(old, "12345");
        old.findViewById(R.id.but_next).performClick();
        assertEquals("请输入6位交易密码", ShadowToast.getTextOfLatestToast());
        typeOnKeypad(old, "6");
        idle();
        old.findViewById(R.id.but_next).performClick();

        NewOrderPassActivity fresh = open(NewOrderPassActivity.class, waitStarted(old, NewOrderPassActivity.class));
        assertEquals("请输入新交易密码", text(fresh, R.id.pass_tip));
        typeOnKeypad(fresh, "654321");
        fresh.findViewById(R.id.but_next).performClick();
        TestServer.idleUntil(fresh::isFinishing);
        assertTrue(TestServer.requested("modTrdPwd"));
        assertEquals("交易密码设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenTradePasswordIsResetAfterTheSmsCode() throws Exception {
        TestServer.logIn(context());
        HashMap<String, Object> sms = new HashMap<>();
        sms.put("smstoken", "sms-common-9e40");
        Intent intent = new Intent(context(), CodeMsgActivity.class).putExtra("code_type", 9)
                .putExtra("showPhone", "13800138000").putExtra("backtype", "4").putExtra("smsData", (Serializable) sms);
        CodeMsgActivity code = open(CodeMsgActivity.class, intent);
        ((EditText) code.findViewById(R.id.vet_code2)).setText("1234");
        Intent toSet = waitStarted(code, ModifyOrderPassActivity.class);
        assertEquals("auth-5c81f2", toSet.getStringExtra("authcode"));

        ModifyOrderPassActivity first = open(ModifyOrderPassActivity.class, toSet);
        typeOnKeypad(first, "246810");
        first.findViewById(R.id.but_next).performClick();
        NewOrderPassActivity again = open(NewOrderPassActivity.class, waitStarted(first, NewOrderPassActivity.class));
        assertEquals("请再次输入交易密码", text(again, R.id.pass_tip));
        typeOnKeypad(again, "246811");
        again.findViewById(R.id.but_next).performClick();
        assertEquals("两次输入的交易密码不一致", ShadowToast.getTextOfLatestToast());
        typeOnKeypad(again, "246810");
        idle();
        again.findViewById(R.id.but_next).performClick();
        TestServer.idleUntil(again::isFinishing);
        assertTrue(TestServer.requested("backTrdPwd"));
    }
}
