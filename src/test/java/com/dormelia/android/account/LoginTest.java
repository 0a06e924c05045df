/*
 * Drives the login screen through password login, SMS-code login, WeChat sign-in with phone
 * binding, and the input checks that block a request, plus the WeChat registration branch of the
 * code screen. Each test starts logged out and reaches login from the Me tab through loginFromMe,
 * except the registration test, which builds its own intent. Success is judged by the static token
 * and user map in MbsConstans, by values in SPUtils, by toasts, and by which server paths
 * TestServer recorded. Typing a phone starts a lookup of the companies it can act for, so tests
 * wait for the company label before relying on it.
 */
package com.dormelia.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.CodeMsgActivity;
import com.dormelia.android.ui.activity.LoginActivity;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.RegisterSuccessActivity;
import com.dormelia.android.ui.activity.SettingCodeActivity;
import com.dormelia.android.ui.activity.WeixinLoginActivity;
import com.dormelia.android.ui.activity.WeixinLoginPassActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.wx.wheelview.widget.WheelView;

import cn.sharesdk.framework.ShareSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** Log in by password or SMS code, with the company choice. */
public class LoginTest extends AppTest {

    /** Logged out, the Me tab asks for a login: the login screen it opens, phone typed. */
    private LoginActivity loginFromMe(String phone) throws Exception {
        // Logging out first makes the Me tab redirect to login instead of opening the profile.
        TestServer.logOut(context());
        MainActivity main = Views.openMain();
        Views.click(main, R.id.btn_container_person);
        LoginActivity login = Views.openStarted(main, LoginActivity.class);
        Views.type(login, R.id.edit_uid, phone);
        return login;
    }

    @Test
    public void passwordLoginFromALockedTabSavesTokensAndLoadsTheUser() throws Exception {
        LoginActivity login = loginFromMe("13800138000");
        TextView company = login.findViewById(R.id.gsmc_tv);
        // The company label is filled from the server after the phone is typed; logging in before
        // it appears would fail the company check.
        TestServer.idleUntil(() -> "华北钢材贸易有限公司".equals(company.getText().toString()));
        Views.type(login, R.id.edit_psw, "abc123");
        Views.click(login, R.id.btn_login);
        // The screen finishes only after the login and user load complete.
        TestServer.idleUntil(login::isFinishing);

        assertEquals("at-7f3c2a9e", MbsConstans.ACCESS_TOKEN);
        assertEquals("13800138000", SPUtils.get(context(), MbsConstans.SharedInfoConstans.LOGIN_ACCOUNT, ""));
        assertEquals("张伟", MbsConstans.USER_MAP.get("username"));
        // The default passed here is true, so reading false proves the flag was written.
        assertFalse((Boolean) SPUtils.get(context(), MbsConstans.SharedInfoConstans.LOGIN_OUT, true));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(TestServer.requested("user/login"));
    }

    @Test
    public void smsLoginWithCountdownAndAnotherCompany() throws Exception {
        LoginActivity byPassword = loginFromMe("13800138000");
        // SMS mode is a second LoginActivity started on top of the password one.
        Views.tap(byPassword, "短信验证码登录");
        LoginActivity login = Views.openStarted(byPassword, LoginActivity.class);
        Views.type(login, R.id.edit_uid, "13800138000");
        TextView company = login.findViewById(R.id.gsmc_tv);
        TestServer.idleUntil(() -> company.getText().length() > 0);

        TextView getSms = login.findViewById(R.id.get_sms_tv);
        Views.click(getSms);
        Views.waitToast("获取短信验证码成功");
        // After the code is sent, the button text becomes a countdown ending in the seconds
        // suffix.
        assertTrue(getSms.getText().toString().endsWith("秒"));

        // Opens the company wheel; index 1 picks the second company instead of the default first.
        Views.click(login, R.id.gs_lay);
        ((WheelView<?>) Views.dialog(R.id.my_select_wheelview).findViewById(R.id.my_select_wheelview)).setSelection(1);
        Views.clickInDialog(R.id.my_select_sure_tv);
        assertEquals("天津港物流有限公司", Views.textOf(login, R.id.gsmc_tv));

        Views.type(login, R.id.edit_sms, "1234");
        Views.click(login, R.id.btn_login);
        TestServer.idleUntil(login::isFinishing);
        assertTrue(TestServer.requested("appsms"));
        assertTrue(TestServer.requested("user/info"));
        assertEquals("at-7f3c2a9e", MbsConstans.ACCESS_TOKEN);
    }

    @Test
    public void weChatLoginHandlesTheSignInAnswerThenBindsThePhone() throws Exception {
        LoginActivity login = loginFromMe("");
        // With no authorization result prepared, the ShareSDK sign-in reports a cancel.
        Views.click(login, R.id.iv_weixin_logo);
        Views.waitToast("登录取消");

        HashMap<String, Object> user = new HashMap<>();
        user.put("openid", "o6_bmjrPTlm6_2sgVt7hMZOPfL2M");
        user.put("nickname", "老张");
        user.put("headimgurl", "");
        // The next WeChat authorization returns this user map instead of cancelling.
        ShareSDK.setNextAuthorizeResult(user);
        Views.click(login, R.id.iv_weixin_logo);
        WeixinLoginActivity phone = Views.openStarted(login, WeixinLoginActivity.class);
        // Login closes itself once the bind-phone screen starts.
        assertTrue(login.isFinishing());

        assertEquals("老张", Views.textOf(phone, R.id.tv_nicheng));
        Views.type(phone, R.id.et_phone, "13800138000");
        Views.click(phone, R.id.btn_weiin_login);
        WeixinLoginPassActivity pass = Views.openStarted(phone, WeixinLoginPassActivity.class);
        Views.type(pass, R.id.edit_psw, "abc123");
        Views.click(pass, R.id.btn_login);
        TestServer.idleUntil(pass::isFinishing);
        // Finishing the password screen also finishes the bind screen beneath it.
        assertTrue(phone.isFinishing());
        assertTrue(TestServer.requested("custD/bindWechat"));
        assertEquals("张伟", MbsConstans.USER_MAP.get("username"));
    }

    @Test
    public void loginChecksThePhoneTheCompanyAndTheSmsCode() throws Exception {
        // a phone with no company to act for
        TestServer.serve("nocompany", "user/getParents");
        // Ten digits: the phone format check fails before any login request.
        LoginActivity login = loginFromMe("1380013800");
        Views.type(login, R.id.edit_psw, "abc123");
        Views.click(login, R.id.btn_login);
        assertEquals("手机格式不正确", ShadowToast.getTextOfLatestToast());

        Views.type(login, R.id.edit_uid, "13800138000");
        // Correcting the phone starts the company lookup, which gets the empty answer set up
        // above.
        TestServer.idleUntil(() -> TestServer.requested("user/getParents"));
        Views.click(login, R.id.gs_lay);
        // With no companies, the picker shows a toast instead of a dialog, and login is then
        // refused for the empty company.
        assertEquals("暂无主体可选择", ShadowToast.getTextOfLatestToast());
        Views.click(login, R.id.btn_login);
        assertEquals("主体不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requested("user/login"));

        Views.tap(login, "短信验证码登录");
        LoginActivity sms = Views.openStarted(login, LoginActivity.class);
        Views.type(sms, R.id.edit_uid, "13800138000");
        Views.type(sms, R.id.edit_sms, "1234");
        Views.click(sms, R.id.btn_login);
        // A code typed without requesting one is refused; the button stays enabled and no SMS
        // request is sent.
        assertEquals("请先获取短信验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(sms.findViewById(R.id.btn_login).isEnabled());
        assertFalse(TestServer.requested("appsms"));
    }

    /** CodeMsgActivity's WeChat registration (code type 5): nothing in the app opens it, so its intent. */
    @Test
    public void weChatRegistrationSetsThePasswordAfterTheSmsCode() throws Exception {
        TestServer.logOut(context());
        HashMap<String, Object> user = new HashMap<>();
        user.put("openid", "o6_bmjrPTlm6_2sgVt7hMZOPfL2M");
        // code_type 5 selects the WeChat registration branch; DATA carries the WeChat user map.
        Intent intent = new Intent(context(), CodeMsgActivity.class).putExtra("code_type", 5)
                .putExtra("phone", "13900139000").putExtra("authcode", "sec-1").putExtra("viewType", "2")
                .putExtra("DATA", user);
        CodeMsgActivity code = Views.open(CodeMsgActivity.class, intent);
        // Typing all four digits moves on by itself, with no button press.
        Views.type(code, R.id.vet_code2, "1234");
        SettingCodeActivity set = Views.openStarted(code, SettingCodeActivity.class);
        Views.type(set, R.id.edit_inputpsw, "abcdef");
        Views.click(set, R.id.btn_sure);
        // A password of letters alone is refused.
        assertEquals("密码必须包含数字", ShadowToast.getTextOfLatestToast());
        Views.type(set, R.id.edit_inputpsw, "abc123");
        Views.click(set, R.id.btn_sure);
        // Success starts the registration success page and loads the user.
        Views.started(set, RegisterSuccessActivity.class);
        assertTrue(TestServer.requested("user/register"));
        assertEquals("张伟", MbsConstans.USER_MAP.get("username"));
    }
}
