package com.dormelia.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.LoginActivity;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;

import com.dormelia.android.ui.activity.CodeMsgActivity;
import com.dormelia.android.ui.activity.RegisterActivity;
import com.dormelia.android.ui.activity.RegisterSuccessActivity;
import com.dormelia.android.ui.activity.SettingCodeActivity;
import com.dormelia.android.ui.activity.WeixinLoginActivity;
import com.dormelia.android.ui.activity.WeixinLoginPassActivity;
import com.wx.wheelview.widget.WheelView;

import cn.sharesdk.framework.ShareSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** Job 2: log in by password or SMS code, with the company choice. */
public class LoginTest extends AppTest {

    @Test
    public void passwordLoginFromALockedTabSavesTokensAndLoadsTheUser() throws Exception {
        TestServer.logOut(context());
        MainActivity main = Views.open(MainActivity.class);
        Views.click(main, R.id.btn_container_person);
        LoginActivity login = Views.openStarted(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_uid)).setText("13800138000");
        TextView company = login.findViewById(R.id.gsmc_tv);
        TestServer.idleUntil(() -> "华北钢材贸易有限公司".equals(company.getText().toString()));
        ((EditText) login.findViewById(R.id.edit_psw)).setText("abc123");
        Views.click(login, R.id.btn_login);
        TestServer.idleUntil(login::isFinishing);

        assertEquals("at-7f3c2a9e", MbsConstans.ACCESS_TOKEN);
        assertEquals("13800138000", SPUtils.get(context(), MbsConstans.SharedInfoConstans.LOGIN_ACCOUNT, ""));
        assertEquals("张伟", MbsConstans.USER_MAP.get("username"));
        assertFalse((Boolean) SPUtils.get(context(), MbsConstans.SharedInfoConstans.LOGIN_OUT, true));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(TestServer.requested("user/login"));
    }

    private LoginActivity openLogin(Intent intent) throws Exception {
        TestServer.logOut(context());
        LoginActivity login = Views.open(LoginActivity.class, intent);
        ((EditText) login.findViewById(R.id.edit_uid)).setText("13800138000");
        TextView company = login.findViewById(R.id.gsmc_tv);
        TestServer.idleUntil(() -> company.getText().length() > 0);
        return login;
    }

    @Test
    public void smsLoginWithCountdownAndAnotherCompany() throws Exception {
        LoginActivity login = openLogin(new Intent(context(), LoginActivity.class).putExtra("type", "sms"));
        TextView getSms = login.findViewById(R.id.get_sms_tv);
        Views.click(getSms);
        Views.waitToast("获取短信验证码成功");
        assertTrue(getSms.getText().toString().endsWith("秒"));

        Views.click(login, R.id.gs_lay);
        ((WheelView) Views.dialog(R.id.my_select_wheelview).findViewById(R.id.my_select_wheelview)).setSelection(1);
        Views.clickInDialog(R.id.my_select_sure_tv);
        assertEquals("天津港物流有限公司", Views.textOf(login, R.id.gsmc_tv));

        ((EditText) login.findViewById(R.id.edit_sms)).setText("1234");
        Views.click(login, R.id.btn_login);
        TestServer.idleUntil(login::isFinishing);
        assertTrue(TestServer.requested("appsms"));
        assertTrue(TestServer.requested("user/info"));
        assertEquals("at-7f3c2a9e", MbsConstans.ACCESS_TOKEN);
    }

    @Test
    public void weChatLoginHandlesTheSignInAnswerThenBindsThePhone() throws Exception {
        LoginActivity login = openLogin(new Intent(context(), LoginActivity.class));
        Views.click(login, R.id.iv_weixin_logo);
        Views.waitToast("登录取消");

        HashMap<String, Object> user = new HashMap<>();
        user.put("openid", "o6_bmjrPTlm6_2sgVt7hMZOPfL2M");
        user.put("nickname", "老张");
        user.put("headimgurl", "");
        ShareSDK.setNextAuthorizeResult(user);
        Views.click(login, R.id.iv_weixin_logo);
        Intent toPhone = Views.started(login, WeixinLoginActivity.class);
        assertTrue(login.isFinishing());

        WeixinLoginActivity phone = Views.open(WeixinLoginActivity.class, toPhone);
        assertEquals("老张", Views.textOf(phone, R.id.tv_nicheng));
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13800138000");
        Views.click(phone, R.id.btn_weiin_login);
        Intent toPass = Views.started(phone, WeixinLoginPassActivity.class);

        WeixinLoginPassActivity pass = Views.open(WeixinLoginPassActivity.class, toPass);
        ((EditText) pass.findViewById(R.id.edit_psw)).setText("abc123");
        Views.click(pass, R.id.btn_login);
        TestServer.idleUntil(pass::isFinishing);
        assertTrue(phone.isFinishing());
        assertTrue(TestServer.requested("custD/bindWechat"));
        assertEquals("张伟", MbsConstans.USER_MAP.get("username"));
    }

    @Test
    public void loginChecksThePhoneTheCompanyAndTheSmsCode() throws Exception {
        TestServer.logOut(context());
        LoginActivity login = Views.open(LoginActivity.class);
        EditText uid = login.findViewById(R.id.edit_uid);
        ((EditText) login.findViewById(R.id.edit_psw)).setText("abc123");
        uid.setText("1380013800");
        Views.click(login, R.id.btn_login);
        assertEquals("手机格式不正确", ShadowToast.getTextOfLatestToast());

        uid.setText("13800138000");
        ((TextView) login.findViewById(R.id.gsmc_tv)).setText("");
        Views.click(login, R.id.btn_login);
        assertEquals("主体不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requested("user/login"));

        LoginActivity sms = openLogin(new Intent(context(), LoginActivity.class).putExtra("type", "sms"));
        ((EditText) sms.findViewById(R.id.edit_sms)).setText("1234");
        Views.click(sms, R.id.btn_login);
        assertEquals("请先获取短信验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(sms.findViewById(R.id.btn_login).isEnabled());

        Views.click(sms, R.id.tv_regist);
        Views.started(sms, RegisterActivity.class);
    }

    @Test
    public void weChatRegistrationSetsThePasswordAfterTheSmsCode() throws Exception {
        TestServer.logOut(context());
        HashMap<String, Object> user = new HashMap<>();
        user.put("openid", "o6_bmjrPTlm6_2sgVt7hMZOPfL2M");
        Intent intent = new Intent(context(), CodeMsgActivity.class).putExtra("code_type", 5)
                .putExtra("phone", "13900139000").putExtra("authcode", "sec-1").putExtra("viewType", "2")
                .putExtra("DATA", user);
        CodeMsgActivity code = Views.open(CodeMsgActivity.class, intent);
        ((EditText) code.findViewById(R.id.vet_code2)).setText("1234");
        SettingCodeActivity set = Views.openStarted(code, SettingCodeActivity.class);
        ((EditText) set.findViewById(R.id.edit_inputpsw)).setText("abcdef");
        Views.click(set, R.id.btn_sure);
        assertEquals("密码必须包含数字", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.edit_inputpsw)).setText("abc123");
        Views.click(set, R.id.btn_sure);
        Views.started(set, RegisterSuccessActivity.class);
        assertTrue(TestServer.requested("user/register"));
        assertEquals("张伟", MbsConstans.USER_MAP.get("username"));
    }
}
