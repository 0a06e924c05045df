/*
 * Lets the user set a new login password as the last step of a reset flow. It reads an auth code,
 * phone and pId from the launching intent, checks the typed password, RSA-encrypts it and posts it
 * to "user/modpwd" through mRequestPresenterImp. The outcome returns through the RequestView
 * callbacks. On success, loadDataSuccess clears the stored tokens, marks the user logged out and
 * shows a dialog; dismissing that dialog returns to MainActivity and opens LoginActivity. The Sure
 * button is disabled on tap and re-enabled on each validation failure, success or error, so repeat
 * taps are blocked while a request is pending.
 */
package com.dormelia.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.dialog.ResetPwdDialog;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.RegexUtil;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.secret.RSAUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * description:设置登录密码界面
 */

public class ResetLoginPassButActivity extends BasicActivity implements RequestView {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.edit_inputpsw)
    EditText mEditInputpsw;
    @BindView(R.id.img_login_clear_psw)
    ImageView mImgLoginClearPsw;
    @BindView(R.id.togglePwd)
    ToggleButton mTogglePwd;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.step1_tv)
    TextView mStep1Tv;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.step2_tv)
    TextView mStep2Tv;
    @BindView(R.id.line21)
    View mLine21;
    @BindView(R.id.text2)
    TextView mText2;
    @BindView(R.id.line3)
    View mLine3;
    @BindView(R.id.step3_tv)
    TextView mStep3Tv;
    @BindView(R.id.line32)
    View mLine32;
    @BindView(R.id.text3)
    TextView mText3;
    /**
     * Values from the launching intent, sent unchanged with the request; all three stay empty when
     * the intent has no extras.
     */
    private String mAuthCode = "";
    private String mPhone = "";
    private String mPId = "";

    @Override
    public int getContentView() {
        return R.layout.activity_reset_login_pass_but;
    }

    @Override
    public void init() {
        // FLAG_SECURE keeps this window out of screenshots and screen recordings while the
        // password is on screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        StatusBarUtil.setColorForSwipeBack(ResetLoginPassButActivity.this, ContextCompat.getColor(ResetLoginPassButActivity.this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()){
            // Appending "" turns a missing key into the text "null" rather than a null reference,
            // so the request map never holds null values.
            mAuthCode = bundle.getString("authcode") + "";
            mPhone = bundle.getString("phone") + "";
            mPId = bundle.getString("pId") + "";
        }
        mTitleText.setText(getResources().getString(R.string.reset_login_pass));
        //密码可见的选项按钮
        mTogglePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // HideReturnsTransformationMethod shows the characters as typed, while
                // PasswordTransformationMethod masks them with dots.
                if (isChecked) {
                    //开密码
                    mEditInputpsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //关密码
                    mEditInputpsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        addMyTextListener(mEditInputpsw, mImgLoginClearPsw);
        // Of the three-step indicator, the first two steps, their labels and their lines are
        // selected and the third is left plain.
        mStep1Tv.setSelected(true);
        mStep2Tv.setSelected(true);
        mStep3Tv.setSelected(false);
        mText1.setSelected(true);
        mText2.setSelected(true);
        mText3.setSelected(false);
        mLine1.setSelected(true);
        mLine2.setSelected(true);
        mLine21.setSelected(true);
        mLine3.setSelected(false);
        mLine32.setSelected(false);
    }

    /** 提交修改 */
    private void submitAction() {
        // Concatenating with "" turns the Editable into a String.
        String password = mEditInputpsw.getText() + "";
        // If isEmpty reports the field as blank, the button is re-enabled and nothing is sent.
        if (UtilTools.isEmpty(mEditInputpsw, getString(R.string.pass_word))){
            mBtnSure.setEnabled(true);
            return;
        }
        // isLetterDigit returns a code: 1 and 2 show the digit and letter messages, 3 shows the
        // general rule tip, and any other value lets the password through to encryption.
        switch (RegexUtil.isLetterDigit(password)){
            case 1://必须包含数字
                mBtnSure.setEnabled(true);
                showToastMsg(getResources().getString(R.string.must_has_shuzi));
                return;
            case 2://必须包含字母
                mBtnSure.setEnabled(true);
                showToastMsg(getResources().getString(R.string.must_has_zimu));
                return;
            case 3:
                mBtnSure.setEnabled(true);
                showToastMsg(getResources().getString(R.string.set_new_pass_tip));
                return;
            default:
                break;
        }
        // Only the RSAUtils.encryptByPublicKey output, never the typed text, goes into the request
        // map.
        String pass = RSAUtils.encryptByPublicKey(password, "MIGfMA0GCSvSUFz5CGOWBPWKD6WFJOMOwMVVaZXET5QbmjCACN6GFTzwU7RWx8mKRQwnae3xOCoOUQy7WCGy9Q4RtklOKYQn9uCAwGjdeEJ6G8QnhnF4NnyIAkCaGihB5hbEnWvyUJmZuA7vQ1KkEXK29+TtpgZ+9yPZt44F3b4MYWZcNCqqe90tWpmCb53Dk1CvwKF/0r762OKAHsAMMBXY");
        Map<String, String> verifyMap = new HashMap<String, String>();
        verifyMap.put("authcode", mAuthCode);
        verifyMap.put("password", pass);
        verifyMap.put("tel", mPhone);
        verifyMap.put("pId", mPId);
        // The presenter gets an empty header map, so no extra headers are added here.
        HashMap<String, String> headersMap = new HashMap<>();
        // loadDataSuccess checks its mType against this same path string.
        mRequestPresenterImp.requestPostMapData(headersMap, "user/modpwd", verifyMap);
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.img_login_clear_psw, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.img_login_clear_psw:
                break;
            case R.id.btn_sure:
                // The button is disabled before validation starts. Each early return in
                // submitAction and both result callbacks turn it back on.
                mBtnSure.setEnabled(false);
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
        // Only the "user/modpwd" result is acted on; any other type is ignored.
        switch (mType){
            case "user/modpwd":
                mBtnSure.setEnabled(true);
                // Session tokens are cleared in memory in the MbsConstans statics and also in
                // SharedPreferences, and LOGIN_OUT is stored as true.
                MbsConstans.USER_MAP = null;
                MbsConstans.REFRESH_TOKEN = "";
                MbsConstans.ACCESS_TOKEN = "";
                MbsConstans.INTOKEN = "";
                MbsConstans.TEMP_TOKEN = "";
                SPUtils.remove(ResetLoginPassButActivity.this, MbsConstans.SharedInfoConstans.REFRESH_TOKEN);
                SPUtils.remove(ResetLoginPassButActivity.this, MbsConstans.SharedInfoConstans.ACCESS_TOKEN);
                SPUtils.remove(ResetLoginPassButActivity.this, MbsConstans.SharedInfoConstans.INTOKEN);
                SPUtils.remove(ResetLoginPassButActivity.this, MbsConstans.SharedInfoConstans.TEMP_TOKEN);
                SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_OUT, true);
                showDialog();
                break;
        }
    }

    public void showDialog(){
        // The dialog is final because the click listener below calls dismiss on it.
        final ResetPwdDialog appDialog = new ResetPwdDialog(ResetLoginPassButActivity.this);
        appDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.sure_tv:
                        appDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        appDialog.initValue("");
        appDialog.show();
        // Outside touches and the back key cannot close the dialog. In the code shown, only the
        // sure_tv click dismisses it.
        appDialog.setCanceledOnTouchOutside(false);
        appDialog.setCancelable(false);
        appDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // backToMainActivity runs first, and LoginActivity is started after it, so the
                // login screen opens last.
                backToMainActivity(MainActivity.class, 0);
                Intent i = new Intent(ResetLoginPassButActivity.this, LoginActivity.class);
                startActivity(i);
            }
        });
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        // The button is re-enabled so the user can retry, and dealFailInfo handles the reported
        // failure.
        mBtnSure.setEnabled(true);
        dealFailInfo(tData, mType);
    }
}
