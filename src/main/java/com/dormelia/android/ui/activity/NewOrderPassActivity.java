/*
 * Takes the second six-digit entry of the trade-password flow and submits it. submitAction checks
 * the length and, unless TYPE is "2", compares the entry with PASS. It then encrypts the password
 * or passwords with RSAUtils and posts to the endpoint chosen by TYPE. A success for any of the
 * three password requests sends a broadcast and asks for user info. The user-info success stores
 * the refreshed map in MbsConstans and through SPUtils, then shows a toast and closes. Any failure
 * clears the entry and passes the response to dealFailInfo.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.dormelia.android.mywidget.CustomerKeyboard;
import com.dormelia.android.mywidget.PasswordEditText;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.secret.RSAUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 交易密码第二步（由 ModifyOrderPassActivity 带 TYPE、PASS、authcode 打开）：TYPE 1/3 再输入一次确认后
 * 提交 setTrdPwd / backTrdPwd，TYPE 2 输入新密码后提交 modTrdPwd（PASS 为原密码）。成功后重新取用户信息。
 */
public class NewOrderPassActivity extends BasicActivity implements RequestView {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.pass_tip)
    TextView mPassTip;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.but_next)
    Button mButNext;
    @BindView(R.id.password_edit_text)
    PasswordEditText mPasswordEditText;
    @BindView(R.id.custom_key_board)
    CustomerKeyboard mCustomKeyBoard;

    /**
     * Public key string given to RSAUtils.encryptByPublicKey for every password sent from this
     * screen.
     */
    private static final String RSA_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDWT4AnorEBOW0RWQnyL8RIs6cCWYncvo5yGVxWKZx7GEHg9C2UrxcAOZUm4qDUbYcmsSI8Y1NazqF3FjjYCxDmSwcD6ijXuJavVVaSwM8mF4AoGUZ32+BrozH+4iIHa41T5a3LVCRcRMoin88zIrpPl00Rz8HnmRY/5y608MEHBwIDAQAB";
    private String mType = "1";
    private String mAuthCode = "";
    /**
     * First entry from ModifyOrderPassActivity: the value to confirm for TYPE 1 or 3, and the
     * original password for TYPE 2.
     */
    private String mPass = "";

    @Override
    public int getContentView() {
        return R.layout.activity_new_order_pass;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            mType = bundle.getString("TYPE", "1");
            mAuthCode = bundle.getString("authcode", "");
            mPass = bundle.getString("PASS", "");
        }
        // Only TYPE "2" asks for a new password; every other value asks for the first entry again.
        if (mType.equals("2")) {
            mTitleText.setText(R.string.modify_order_pass_title);
            mPassTip.setText("请输入新交易密码");
        } else {
            mTitleText.setText(R.string.ser_order_pass_title);
            mPassTip.setText("请再次输入交易密码");
        }
        mCustomKeyBoard.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {
            @Override
            public void click(String number) {
                mPasswordEditText.addPassword(number);
            }

            @Override
            public void delete() {
                mPasswordEditText.deleteLastPassword();
            }
        });
    }

    private void submitAction() {
        String pass = mPasswordEditText.getText() + "";
        if (pass.length() != 6) {
            showToastMsg("请输入6位交易密码");
            return;
        }
        // Type 2 skips the comparison because PASS is the old password. Example: TYPE "1", PASS
        // "123456", entry "123465" shows the mismatch toast, clears the field and sends nothing.
        if (!mType.equals("2") && !pass.equals(mPass)) {
            showToastMsg("两次输入的交易密码不一致");
            mPasswordEditText.setText(null);
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The new password always goes out encrypted under trdpwd; type 2 adds the encrypted old
        // one, and type 3 adds the authcode as received.
        params.put("trdpwd", RSAUtils.encryptByPublicKey(pass, RSA_KEY));
        String url;
        switch (mType) {
            case "2":
                url = MethodUrl.modifyTradePass;
                params.put("oldtrdpwd", RSAUtils.encryptByPublicKey(mPass, RSA_KEY));
                break;
            case "3":
                url = MethodUrl.resetTradePass;
                params.put("authcode", mAuthCode);
                break;
            // Any type other than "2" or "3" posts to setTradePass.
            default:
                url = MethodUrl.setTradePass;
                break;
        }
        mRequestPresenterImp.requestPostMapData(new HashMap<String, String>(), url, params);
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.but_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.but_next:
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
        // mType here is the request-type parameter, which shadows the field holding TYPE.
        switch (mType) {
            case "setTrdPwd":
            case "modTrdPwd":
            case "backTrdPwd":
                // 支付、提现界面收到后重新取交易密码状态
                Intent intent = new Intent();
                // The broadcast goes out as soon as the password request succeeds, before user
                // info returns, so receivers hear of it even if the user-info request later fails.
                intent.setAction("com.rongyi.tiTRADE_PASS_UPDATE");
                sendBroadcast(intent);
                // The user map is fetched again so the stored copy reflects the new password
                // state; the screen stays open until it arrives.
                mRequestPresenterImp.requestPostMapData(new HashMap<String, String>(), "user/info", new HashMap<String, String>());
                break;
            case "user/info":
                MbsConstans.USER_MAP = tData;
                // Saved as JSON under LOGIN_INFO so the refreshed map is still there after the
                // process restarts.
                SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_INFO, JSONUtil.objectToJson(MbsConstans.USER_MAP));
                showToastMsg("交易密码设置成功");
                finish();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Runs for a failure of any request, including user/info after the password was already
        // accepted, so the field is cleared in that case too.
        mPasswordEditText.setText(null);
        dealFailInfo(map, mType);
    }
}
