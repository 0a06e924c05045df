package com.dormelia.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.mywidget.dialog.ResetPwdDialog;
import com.dormelia.android.ui.activity.CodeMsgActivity;
import com.dormelia.android.ui.activity.LoginActivity;
import com.dormelia.android.ui.activity.ResetLoginPassActivity;
import com.dormelia.android.ui.activity.ResetLoginPassButActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 4: reset a forgotten login password, then log in again. */
public class ResetPasswordTest extends AppTest {

    @Test
    public void forgottenPasswordIsResetThroughTheSmsCode() throws Exception {
        TestServer.logOut(context());
        LoginActivity login = Views.open(LoginActivity.class);
        Views.click(login, R.id.tv_forget_code);
        Intent toReset = Views.started(login, ResetLoginPassActivity.class);

        ResetLoginPassActivity reset = Views.open(ResetLoginPassActivity.class, toReset);
        ((EditText) reset.findViewById(R.id.et_inputphone)).setText("13800138000");
        Views.click(reset, R.id.but_next);
        Intent toCode = Views.started(reset, CodeMsgActivity.class);
        assertEquals(2, toCode.getIntExtra("code_type", -1));

        CodeMsgActivity code = Views.open(CodeMsgActivity.class, toCode);
        assertEquals("验证码已发送至手机：138****8000", Views.textOf(code, R.id.tv_phone));
        ((EditText) code.findViewById(R.id.vet_code2)).setText("1234");
        Intent toNew = Views.started(code, ResetLoginPassButActivity.class);
        assertEquals("13800138000", toNew.getStringExtra("phone"));

        ResetLoginPassButActivity newPass = Views.open(ResetLoginPassButActivity.class, toNew);
        ((EditText) newPass.findViewById(R.id.edit_inputpsw)).setText("abc1234");
        Views.click(newPass, R.id.btn_sure);
        assertTrue(Views.dialog(R.id.sure_tv) instanceof ResetPwdDialog);
        assertTrue(TestServer.requested("user/modpwd"));
        assertTrue((Boolean) SPUtils.get(context(), MbsConstans.SharedInfoConstans.LOGIN_OUT, false));
        assertEquals("", MbsConstans.ACCESS_TOKEN);

        Views.clickInDialog(R.id.sure_tv);
        Views.started(newPass, LoginActivity.class);
    }

    @Test
    public void newPasswordFollowsThePasswordRules() {
        ResetLoginPassButActivity newPass = Views.open(ResetLoginPassButActivity.class);
        Views.click(newPass, R.id.btn_sure);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) newPass.findViewById(R.id.edit_inputpsw)).setText("abcdefg");
        Views.click(newPass, R.id.btn_sure);
        assertEquals("密码必须包含数字", ShadowToast.getTextOfLatestToast());
        assertTrue(newPass.findViewById(R.id.btn_sure).isEnabled());
    }
}
