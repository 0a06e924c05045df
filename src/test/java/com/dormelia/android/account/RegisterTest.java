/*
 * Covers registration from the login screen's register link. One run requests the SMS code,
 * accepts the agreements and lands on the success page. The other steps through the local checks
 * on password, agreement and code, which must stop before any SMS request. openRegister fills in
 * the phone, code and name but not the password, so each test supplies its own. A link in the
 * agreement text opens WebViewActivity with a title and a URL built on MbsConstans.XIEYI_URL.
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
import com.dormelia.android.ui.activity.LoginActivity;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.QiyeAuthActivity;
import com.dormelia.android.ui.activity.RegisterActivity;
import com.dormelia.android.ui.activity.RegisterSuccessActivity;
import com.dormelia.android.ui.activity.WebViewActivity;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Register with an SMS code and the agreements, then the success page. */
public class RegisterTest extends AppTest {

    /** Logged out: Me asks for a login, whose 注册账号 opens the form; phone, name and code typed. */
    private RegisterActivity openRegister() throws Exception {
        TestServer.logOut(context());
        MainActivity main = Views.openMain();
        Views.click(main, R.id.btn_container_person);
        LoginActivity login = Views.openStarted(main, LoginActivity.class);
        Views.tap(login, "注册账号");
        RegisterActivity reg = Views.openStarted(login, RegisterActivity.class);
        Views.type(reg, R.id.et_inputphone, "13900139000");
        Views.type(reg, R.id.et_inputcode, "1234");
        Views.type(reg, R.id.et_inputname, "李娜");
        return reg;
    }

    @Test
    public void registerWithCodeAndAgreementOpensTheSuccessPage() throws Exception {
        RegisterActivity reg = openRegister();
        // The code must be requested before next; otherwise the form refuses a typed code.
        Views.tap(reg, "获取验证码");
        Views.waitToast("验证码已发送到您的手机，请注意查收");
        Views.type(reg, R.id.edit_inputpsw, "abc123");
        // Ticking the checkbox accepts the agreements.
        Views.click(reg, R.id.checkbox);
        Views.tap(reg, "下一步");
        RegisterSuccessActivity done = Views.openStarted(reg, RegisterSuccessActivity.class);
        assertTrue(TestServer.requested("user/register"));
        // Registering also logs the user in, setting the token and the user map.
        assertEquals("at-7f3c2a9e", MbsConstans.ACCESS_TOKEN);
        assertEquals("张伟", MbsConstans.USER_MAP.get("username"));

        Views.tap(done, "立即认证");
        Views.started(done, QiyeAuthActivity.class);
    }

    @Test
    public void registerChecksPasswordAgreementAndCodeAndLinksTheAgreements() throws Exception {
        RegisterActivity reg = openRegister();
        // Each password fails a different rule, in the order the form checks them; the last one is
        // valid, so the agreement check fires next.
        String[][] cases = {{"abcdef", "密码必须包含数字"}, {"123456", "密码必须包含字母"},
                {"ab1", "密码为6-20位字母和数字的组合"}, {"abc123", "请阅读协议"}};
        for (String[] c : cases) {
            Views.type(reg, R.id.edit_inputpsw, c[0]);
            Views.tap(reg, "下一步");
            // The password is the assertion message, so a failure names its case.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        Views.click(reg, R.id.checkbox);
        Views.tap(reg, "下一步");
        // With a valid password and the agreements accepted, the missing code request is the last
        // check, and no SMS is sent.
        assertEquals("请获取短信验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(reg.findViewById(R.id.bt_next).isEnabled());
        assertFalse(TestServer.requested("appsms"));

        TextView tip = reg.findViewById(R.id.tv_tip);
        assertEquals("我已阅读并同意《用户使用协议》 《金票会员服务协议》 《隐私政策》", tip.getText().toString());
        // Tapping one link span opens the privacy page with its title and URL.
        Views.tapLink(tip, "《隐私政策》");
        Intent page = Views.started(reg, WebViewActivity.class);
        assertEquals("隐私政策", page.getStringExtra("title"));
        assertEquals(MbsConstans.XIEYI_URL + "cnt/protocols/privacy_prtcl.html", page.getStringExtra("url"));
    }
}
