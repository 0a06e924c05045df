/*
 * Finishes a WeChat login with two requests through mRequestPresenterImp: bindAction sends the
 * bind request, and its reply triggers a "user/info" request. loadDataSuccess tells the replies
 * apart by the request path string. Failures of either request go to dealFailInfo. The bind
 * reply's tokens go into the static MbsConstans fields and SharedPreferences before the second
 * request is sent. The user/info reply stores the user map, sends two broadcasts and closes the
 * login screens.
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
import com.dormelia.android.api.MethodUrl;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.secret.RSAUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信登录时手机号已注册（WeixinLoginActivity 带来 DATA 微信资料和 phone）：输入该账号的登录密码，
 * 把微信绑定到账号上（custD/bindWechat），返回 token 后取用户信息，完成登录。
 */
public class WeixinLoginPassActivity extends BasicActivity implements RequestView {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.edit_psw)
    EditText mEditPsw;
    @BindView(R.id.btn_login)
    Button mBtnLogin;

    /**
     * Replaced in init by the DATA extra; bindAction reads openid, headimgurl and nickname from
     * it.
     */
    private Map<String, Object> mWeixinMap = new HashMap<>();
    private String mPhone = "";

    @Override
    public int getContentView() {
        return R.layout.activity_weixin_login_pass;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText(R.string.weixin_login);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            mWeixinMap = (Map<String, Object>) bundle.getSerializable("DATA");
            // Concatenating "" turns a missing phone extra into the text "null".
            mPhone = bundle.getString("phone") + "";
        }
        mPhoneTv.setText("手机号 " + mPhone + " 已注册，请输入登录密码完成绑定");
    }

    private void bindAction() {
        // Returns without a request when UtilTools.isEmpty reports the password field empty; the
        // pass_word label is passed along with the field.
        if (UtilTools.isEmpty(mEditPsw, getString(R.string.pass_word))) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("tel", mPhone);
        // The password is RSA-encrypted with the given public key before it goes into the request;
        // the phone is sent as "tel".
        params.put("password", RSAUtils.encryptByPublicKey(mEditPsw.getText() + "",
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDWT4AnorEBOW0RWQnyL8RIs6cCWYncvo5yGVxWKZx7GEHg9C2UrxcAOZUm4qDUbYcmsSI8Y1NazqF3FjjYCxDmSwcD6ijXuJavVVaSwM8mF4AoGUZ32+BrozH+4iIHa41T5a3LVCRcRMoin88zIrpPl00Rz8HnmRY/5y608MEHBwIDAQAB"));
        // Missing WeChat fields are sent as the text "null" because of the + "" conversion.
        params.put("weOpenid", mWeixinMap.get("openid") + "");
        params.put("weHeadPic", mWeixinMap.get("headimgurl") + "");
        params.put("weNickname", mWeixinMap.get("nickname") + "");
        // The reply comes back to loadDataSuccess and is handled under the "custD/bindWechat"
        // case.
        mRequestPresenterImp.requestPostMapData(new HashMap<String, String>(), MethodUrl.bindWeixin, params);
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.btn_login:
                bindAction();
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
            case "custD/bindWechat":
                // Each token is read with + "", so an absent key is stored as "null". Both are set
                // in memory and saved before user/info is requested.
                MbsConstans.ACCESS_TOKEN = tData.get("access-token") + "";
                MbsConstans.CACCESS_TOKEN = tData.get("caccess-token") + "";
                // The phone shown on this screen becomes the saved login account.
                SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_ACCOUNT, mPhone);
                SPUtils.put(this, MbsConstans.SharedInfoConstans.ACCESS_TOKEN, MbsConstans.ACCESS_TOKEN);
                SPUtils.put(this, MbsConstans.SharedInfoConstans.CACCESS_TOKEN, MbsConstans.CACCESS_TOKEN);
                mRequestPresenterImp.requestPostMapData(new HashMap<String, String>(), "user/info", new HashMap<String, String>());
                break;
            case "user/info":
                showToastMsg("登录成功");
                // LOGIN_OUT false and the user map saved as JSON record the logged-in state; the
                // two broadcast actions reach any receivers registered for user-info and main-tab
                // refreshes.
                SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_OUT, false);
                MbsConstans.USER_MAP = tData;
                SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_INFO, JSONUtil.objectToJson(MbsConstans.USER_MAP));
                Intent intent = new Intent();
                intent.setAction("com.rongyi.tiUSER_INFO_UPDATE");
                sendBroadcast(intent);
                Intent intent2 = new Intent();
                intent2.setAction("com.rongyi.tiMAIN_TAB_UPDATE");
                sendBroadcast(intent2);
                // 关闭本页和输入手机号的 WeixinLoginActivity，回到要求登录的界面
                backTo(WeixinLoginActivity.class, false);
                activityManager.popActivity();
                break;
        }
    }

    /**
     * Hands any failure, with its request path, to the shared failure handling.
     */
    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        dealFailInfo(map, mType);
    }
}
