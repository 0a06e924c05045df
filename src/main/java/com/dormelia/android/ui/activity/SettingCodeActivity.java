/*
 * Sets a login password and registers the account, then loads the new user's profile. init copies
 * the authcode, phone, viewType and possibly the WeChat map from the extras into fields.
 * submitAction checks the password, encrypts it and posts user/register. loadDataSuccess then runs
 * a two-step chain: the register reply saves the tokens and requests user/info, and the user/info
 * reply saves the profile, sends a broadcast and opens the success screen.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.RegexUtil;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.secret.RSAUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信登录注册：CodeMsgActivity（类型 5）短信验证通过后设置登录密码并注册（user/register，带 authcode；
 * viewType "2" 时带上 DATA 里的微信资料），注册成功后取用户信息并打开注册成功页。
 */
public class SettingCodeActivity extends BasicActivity implements RequestView {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.edit_inputpsw)
    EditText mEditInputpsw;
    @BindView(R.id.btn_sure)
    Button mBtnSure;

    /**
     * These stay empty when the intent has no extras, and in that case they are sent empty.
     */
    private String mAuthCode = "", mPhone = "", mViewType = "";
    /**
     * Set only when viewType is "2". submitAction adds the WeChat fields only when it is non-null.
     */
    private Map<String, Object> mWeiXinMap;

    @Override
    public int getContentView() {
        return R.layout.activity_setting_code;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("设置登录密码");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            mAuthCode = bundle.getString("authcode") + "";
            mPhone = bundle.getString("phone") + "";
            mViewType = bundle.getString("viewType") + "";
            if (mViewType.equals("2")) {
                // The extra must be a serializable Map. The cast is unchecked.
                mWeiXinMap = (Map<String, Object>) bundle.getSerializable("DATA");
            }
            // The number shown comes from showPhone and passes through getPhoneXing, while mPhone
            // is the number actually registered.
            mPhoneTv.setText("手机号：" + UtilTools.getPhoneXing(bundle.getString("showPhone") + ""));
        }
    }

    private void submitAction() {
        String password = mEditInputpsw.getText() + "";
        // UtilTools.isEmpty receives the field and its label string. A true result stops here,
        // before any request is sent.
        if (UtilTools.isEmpty(mEditInputpsw, getString(R.string.pass_word))) {
            return;
        }
        // isLetterDigit returns a code. Codes 1, 2 and 3 each stop with their own message, and any
        // other value lets the password through.
        switch (RegexUtil.isLetterDigit(password)) {
            case 1:
                showToastMsg(getResources().getString(R.string.must_has_shuzi));
                return;
            case 2:
                showToastMsg(getResources().getString(R.string.must_has_zimu));
                return;
            case 3:
                showToastMsg(getResources().getString(R.string.set_new_pass_tip));
                return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("authcode", mAuthCode);
        params.put("regtel", mPhone);
        // Only the RSA-encrypted password is sent, using the public key string written inline.
        params.put("password", RSAUtils.encryptByPublicKey(password,
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDWT4AnorEBOW0RWQnyL8RIs6cCWYncvo5yGVxWKZx7GEHg9C2UrxcAOZUm4qDUbYcmsSI8Y1NazqF3FjjYCxDmSwcD6ijXuJavVVaSwM8mF4AoGUZ32+BrozH+4iIHa41T5a3LVCRcRMoin88zIrpPl00Rz8HnmRY/5y608MEHBwIDAQAB"));
        // The WeChat openid, head picture and nickname are added only when the WeChat map was
        // passed in.
        if (mWeiXinMap != null) {
            params.put("weOpenid", mWeiXinMap.get("openid") + "");
            params.put("weHeadPic", mWeiXinMap.get("headimgurl") + "");
            params.put("weNickname", mWeiXinMap.get("nickname") + "");
        }
        // The reply comes back to loadDataSuccess as "user/register".
        mRequestPresenterImp.requestPostMapData(new HashMap<String, String>(), "user/register", params);
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.btn_sure:
                submitAction();
                break;
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "user/register":
                // Both tokens are saved to the MbsConstans statics and to preferences, along with
                // the phone, before user/info is requested.
                MbsConstans.ACCESS_TOKEN = tData.get("access-token") + "";
                MbsConstans.CACCESS_TOKEN = tData.get("caccess-token") + "";
                SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_ACCOUNT, mPhone);
                SPUtils.put(this, MbsConstans.SharedInfoConstans.ACCESS_TOKEN, MbsConstans.ACCESS_TOKEN);
                SPUtils.put(this, MbsConstans.SharedInfoConstans.CACCESS_TOKEN, MbsConstans.CACCESS_TOKEN);
                // Second request of the chain. Its reply arrives as "user/info".
                mRequestPresenterImp.requestPostMapData(new HashMap<String, String>(), "user/info", new HashMap<String, String>());
                break;
            case "user/info":
                // Clears the LOGIN_OUT flag, then keeps the profile both in memory and as JSON in
                // preferences.
                SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_OUT, false);
                MbsConstans.USER_MAP = tData;
                SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_INFO, JSONUtil.objectToJson(MbsConstans.USER_MAP));
                Intent intent = new Intent();
                // Receivers must register for exactly this action string to hear about the
                // finished login.
                intent.setAction("com.rongyi.tiMAIN_TAB_UPDATE");
                sendBroadcast(intent);
                startActivity(new Intent(this, RegisterSuccessActivity.class));
                // Finishing here means Back on the success screen does not return to this form.
                finish();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // A failure from either request goes to dealFailInfo along with its request type.
        dealFailInfo(map, mType);
    }
}
