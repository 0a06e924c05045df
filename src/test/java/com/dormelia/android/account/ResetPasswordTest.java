package com.dormelia.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.mywidget.dialog.ResetPwdDialog;
import com.dormelia.android.ui.activity.CodeMsgActivity;
import com.dormelia.android.ui.activity.LoginActivity;
import com.dormelia.android.ui.activity.ResetLoginPassActivity;
import com.dormelia.android.ui.activity.ResetLoginPassButActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 4: reset a forgotten login password, then log in again. */
public class ResetPasswordTest extends AccountBase {

    @Test
    public void forgottenPasswordIsResetThroughTheSmsCode() throws Exception {
        TestServer.logOut(context());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_code).performClick();
        Intent toReset = waitStarted(login, ResetLoginPassActivity.class);

        ResetLoginPassActivity reset = Robolectric.buildActivity(ResetLoginPassActivity.class, toReset).setup().get();
        ((EditText) reset.findViewById(R.id.et_inputphone)).setText("13800138000");
        reset.findViewById(R.id.but_next).performClick();
        Intent toCode = waitStarted(reset, CodeMsgActivity.class);
        assertEquals(2, toCode.getIntExtra("code_type", -1));

        CodeMsgActivity code = Robolectric.buildActivity(CodeMsgActivity.class, toCode).setup().get();
        assertEquals("验证码已发送至手机：138****8000", ((TextView) code.findViewById(R.id.tv_phone)).getText().toString());
        ((EditText) code.findViewById(R.id.vet_code2)).setText("1234");
        Intent toNew = waitStarted(code, ResetLoginPassButActivity.class);
        assertEquals("13800138000", toNew.getStringExtra("phone"));

        ResetLoginPassButActivity newPass = Robolectric.buildActivity(ResetLoginPassButActivity.class, toNew).setup().get();
        ((EditText) newPass.findViewById(R.id.edit_inputpsw)).setText("abc1234");
        newPass.findViewById(R.id.btn_sure).performClick();
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ResetPwdDialog);
        assertTrue(TestServer.requested("user/modpwd"));
        assertTrue((Boolean) SPUtils.get(context(), MbsConstans.SharedInfoConstans.LOGIN_OUT, false));
        assertEquals("", MbsConstans.ACCESS_TOKEN);

        ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv).performClick();
        waitStarted(newPass, LoginActivity.class);
    }

    @Test
    public void newPasswordFollowsThePasswordRules() {
        ResetLoginPassButActivity newPass = Robolectric.buildActivity(ResetLoginPassButActivity.class).setup().get();
        newPass.findViewById(R.id.btn_sure).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) newPass.findViewById(R.id.edit_inputpsw)).setText("abcdefg");
        newPass.findViewById(R.id.btn_sure).performClick();
        assertEquals("密码必须包含数字", ShadowToast.getTextOfLatestToast());
        assertTrue(newPass.findViewById(R.id.btn_sure).isEnabled());
    }
}
