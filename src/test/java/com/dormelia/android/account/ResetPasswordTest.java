/*
 * Takes a logged-out user from the login screen's forgot-password link through the code screen to
 * the new-password screen. It checks the password rules and the success dialog, then ends back at
 * login. The code screen is opened from the intent the reset screen started, where code_type 2
 * selects the reset path. After the change the user counts as logged out: LOGIN_OUT is true and
 * the access token is empty.
 */
package com.dormelia.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.CodeMsgActivity;
import com.dormelia.android.ui.activity.LoginActivity;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.ResetLoginPassActivity;
import com.dormelia.android.ui.activity.ResetLoginPassButActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Reset a forgotten login password, then log in again. */
public class ResetPasswordTest extends AppTest {

    @Test
    public void forgottenPasswordIsResetThroughTheSmsCodeThenTheUserLogsInAgain() throws Exception {
        TestServer.logOut(context());
        MainActivity main = Views.openMain();
        Views.click(main, R.id.btn_container_person);
        LoginActivity login = Views.openStarted(main, LoginActivity.class);
        Views.tap(login, "忘记密码");

        ResetLoginPassActivity reset = Views.openStarted(login, ResetLoginPassActivity.class);
        Views.type(reset, R.id.et_inputphone, "13800138000");
        Views.tap(reset, "获取验证码");
        Intent toCode = Views.started(reset, CodeMsgActivity.class);
        // A default of -1 means a missing extra fails the check.
        assertEquals(2, toCode.getIntExtra("code_type", -1));

        CodeMsgActivity code = Views.open(CodeMsgActivity.class, toCode);
        // The phone is masked, keeping its first three and last four digits.
        assertEquals("验证码已发送至手机：138****8000", Views.textOf(code, R.id.tv_phone));
        Views.type(code, R.id.vet_code2, "1234");
        // Entering all four digits advances with no button press.
        ResetLoginPassButActivity newPass = Views.openStarted(code, ResetLoginPassButActivity.class);
        assertEquals("重置登录密码", Views.textOf(newPass, R.id.title_text));

        // the rules the new password follows, then one that passes
        Views.tap(newPass, "确定");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // Seven letters and no digit fail the digit rule.
        Views.type(newPass, R.id.edit_inputpsw, "abcdefg");
        Views.tap(newPass, "确定");
        assertEquals("密码必须包含数字", ShadowToast.getTextOfLatestToast());
        Views.type(newPass, R.id.edit_inputpsw, "abc1234");
        Views.tap(newPass, "确定");

        // The success dialog is found through its confirm view.
        Dialog done = Views.dialog(R.id.sure_tv);
        assertEquals("登录密码重置成功\n请使用新密码重新登录\n确定\n", Views.screenText(done));
        assertTrue(TestServer.requested("user/modpwd"));
        // The default passed is false, so true shows the reset wrote the flag.
        assertTrue((Boolean) SPUtils.get(context(), MbsConstans.SharedInfoConstans.LOGIN_OUT, false));
        assertEquals("", MbsConstans.ACCESS_TOKEN);

        Views.tap(done.getWindow().getDecorView(), "确定");
        // Confirming the dialog returns to login.
        Views.started(newPass, LoginActivity.class);
    }
}
