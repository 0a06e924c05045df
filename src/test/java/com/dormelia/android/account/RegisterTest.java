package com.dormelia.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.QiyeAuthActivity;
import com.dormelia.android.ui.activity.RegisterActivity;
import com.dormelia.android.ui.activity.RegisterSuccessActivity;
import com.dormelia.android.ui.activity.WebViewActivity;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 3: register with an SMS code and the agreements, then the success page. */
public class RegisterTest extends AppTest {

    private RegisterActivity fill(String password) {
        TestServer.logOut(context());
        RegisterActivity reg = Views.open(RegisterActivity.class);
        ((EditText) reg.findViewById(R.id.et_inputphone)).setText("13900139000");
        ((EditText) reg.findViewById(R.id.et_inputname)).setText("李娜");
        ((EditText) reg.findViewById(R.id.et_inputcode)).setText("1234");
        ((EditText) reg.findViewById(R.id.edit_inputpsw)).setText(password);
        return reg;
    }

    @Test
    public void registerWithCodeAndAgreementOpensTheSuccessPage() throws Exception {
        RegisterActivity reg = fill("abc123");
        Views.click(reg, R.id.get_sms_tv);
        Views.waitToast("验证码已发送到您的手机，请注意查收");
        ((CheckBox) reg.findViewById(R.id.checkbox)).setChecked(true);
        Views.click(reg, R.id.bt_next);
        Intent success = Views.started(reg, RegisterSuccessActivity.class);
        assertTrue(TestServer.requested("user/register"));
        assertEquals("at-7f3c2a9e", MbsConstans.ACCESS_TOKEN);
        assertEquals("张伟", MbsConstans.USER_MAP.get("username"));

        RegisterSuccessActivity done = Views.open(RegisterSuccessActivity.class, success);
        Views.click(done, R.id.but_checkl);
        Views.started(done, QiyeAuthActivity.class);
    }

    @Test
    public void agreementLinksOpenTheirPages() throws Exception {
        RegisterActivity reg = fill("abc123");
        TextView tip = reg.findViewById(R.id.tv_tip);
        ClickableSpan[] links = ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class);
        assertEquals(3, links.length);
        links[2].onClick(tip);
        Intent page = Views.started(reg, WebViewActivity.class);
        assertEquals("隐私政策", page.getStringExtra("title"));
    }

    @Test
    public void registerChecksPasswordAgreementAndCode() throws Exception {
        String[][] cases = {{"abcdef", "密码必须包含数字"}, {"123456", "密码必须包含字母"},
                {"ab1", "密码为6-20位字母和数字的组合"}, {"abc123", "请阅读协议"}};
        for (String[] c : cases) {
            RegisterActivity reg = fill(c[0]);
            Views.click(reg, R.id.bt_next);
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        RegisterActivity reg = fill("abc123");
        ((CheckBox) reg.findViewById(R.id.checkbox)).setChecked(true);
        Views.click(reg, R.id.bt_next);
        assertEquals("请获取短信验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(reg.findViewById(R.id.bt_next).isEnabled());
        assertFalse(TestServer.requested("appsms"));
    }
}
