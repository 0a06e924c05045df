/*
 * First step of a password reset. It checks the typed phone number, which is prefilled from the
 * saved login account, and asks the presenter to send an SMS code under the request type
 * "sendSms". The presenter calls back through the RequestView methods, which route by that type.
 * Success opens the code screen with the reset code type, the phone and the raw response; failures
 * go to dealFailInfo.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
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
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.RegexUtil;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 找回/重置登录密码第一步：输入手机号，发送验证码后到 CodeMsgActivity（类型 2）校验，
 * 再到 ResetLoginPassButActivity 设置新密码。
 */
public class ResetLoginPassActivity extends BasicActivity implements RequestView {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.et_inputphone)
    EditText mEtInputphone;
    @BindView(R.id.but_next)
    Button mButNext;

    @Override
    public int getContentView() {
        return R.layout.activity_reset_login_pass;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText(R.string.reset_login_pass);
        // SPUtils.get falls back to the empty string given here, and appending "" turns the
        // returned Object into text.
        mEtInputphone.setText(SPUtils.get(this, MbsConstans.SharedInfoConstans.LOGIN_ACCOUNT, "") + "");
    }

    private void getMsgCodeAction() {
        // The text is read before validation. isEmpty gets the field and its label, and when it
        // returns true the method stops without sending a request.
        String phone = mEtInputphone.getText() + "";
        if (UtilTools.isEmpty(mEtInputphone, "手机号码")) {
            return;
        }
        // The format check runs only after the empty check, so a blank field never reaches the
        // regex.
        if (!RegexUtil.isPhone(phone)) {
            showToastMsg("手机格式不正确");
            return;
        }
        Map<String, Object> mMapData = new HashMap<>();
        mMapData.put("tel", phone);
        mMapData.put("type", MbsConstans.SMSType.PWDRESET);
        // The type string "sendSms" is the value loadDataSuccess switches on. The header map is
        // empty.
        mRequestPresenterImp.requestPostMapData(new HashMap<String, String>(), "sendSms", mMapData);
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.but_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.but_next:
                getMsgCodeAction();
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
        // Only "sendSms" is handled; other types are ignored.
        switch (mType) {
            case "sendSms":
                showToastMsg(getResources().getString(R.string.code_phone_tip));
                Intent intent = new Intent(this, CodeMsgActivity.class);
                intent.putExtra(MbsConstans.CodeType.CODE_KEY, MbsConstans.CodeType.CODE_RESET_LOGIN_PASS);
                // The phone is read from the field again at callback time, not taken from the
                // value sent. An edit made during the request changes what the next screen
                // receives.
                intent.putExtra("phonenum", mEtInputphone.getText() + "");
                // The cast succeeds only if the response map's runtime class is Serializable.
                intent.putExtra("smsData", (Serializable) tData);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // All failures go through the shared handler, whatever the request type.
        dealFailInfo(map, mType);
    }
}
