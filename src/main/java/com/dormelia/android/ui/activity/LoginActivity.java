/*
 * Runs the login screen in one of two modes chosen by the "type" extra: password login, or SMS
 * login, where the code is first checked by the server and the returned authcode is then sent with
 * the login request. Text watchers toggle the clear icons and the login button. A phone number of
 * exactly 11 characters triggers a lookup of the companies tied to it; the first one is
 * preselected and can be changed through a select dialog. Every server reply lands in
 * loadDataSuccess keyed by its request path, which chains login to the user-info fetch, stores
 * tokens and user data, broadcasts updates and finishes. WeChat authorization via ShareSDK posts
 * to a Handler that sends the profile to the backend, which returns tokens like a normal login or
 * sends the user to bind an account.
 */
package com.dormelia.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.dormelia.android.R;
import com.dormelia.android.api.RxApiManager;
import com.dormelia.android.basic.BaseApplication;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.dialog.LoadingDialog;
import com.dormelia.android.mywidget.dialog.MySelectDialog;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.RegexUtil;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.secret.RSAUtils;
import com.dormelia.android.utils.share.PlatformAuthorizeUserInfoManager;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the toggle callback for password visibility, RequestView for the presenter's progress
 * and result callbacks, and SelectBackListener for the company picker.
 */
public class LoginActivity extends BasicActivity implements CompoundButton.OnCheckedChangeListener, RequestView, SelectBackListener {
    @BindView(R.id.iv_weixin_logo)
    ImageView mIvWeixinLogo;

    @BindView(R.id.user_icon)
    ImageView mUserIcon;

    @BindView(R.id.edit_uid)
    EditText mEditUid;

    @BindView(R.id.img_login_clear_uid)
    ImageView mImgLoginClearUid;

    @BindView(R.id.name_lay)
    RelativeLayout mNameLay;

    @BindView(R.id.gsmc_tv)
    TextView mGsmcTv;

    @BindView(R.id.ll2)
    LinearLayout mLl2;

    @BindView(R.id.gs_lay)
    RelativeLayout mGsLay;

    @BindView(R.id.edit_psw)
    EditText mEditPsw;

    @BindView(R.id.img_login_clear_psw)
    ImageView mImgLoginClearPsw;

    @BindView(R.id.togglePwd)
    ToggleButton mTogglePwd;

    @BindView(R.id.pass_login_lay)
    RelativeLayout mPassLoginLay;

    @BindView(R.id.edit_sms)
    EditText mEditSms;

    @BindView(R.id.img_login_clear_sms)
    ImageView mImgLoginClearSms;

    @BindView(R.id.get_sms_tv)
    TextView mGetSmsTv;

    @BindView(R.id.sms_login_lay)
    RelativeLayout mSmsLoginLay;

    @BindView(R.id.btn_login)
    Button mBtnLogin;

    @BindView(R.id.tv_forget_code)
    TextView mTvForgetCode;

    @BindView(R.id.pwd_login_tv)
    TextView mPwdLoginTv;

    @BindView(R.id.sms_login_tv)
    TextView mSmsLoginTv;

    @BindView(R.id.tv_regist)
    TextView mTvRegist;

    @BindView(R.id.title_text)
    TextView mTitleText;

    @BindView(R.id.top_bg)
    ImageView mTopBg;

    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;

    @BindView(R.id.close_view)
    ImageView mCloseView;

    @BindView(R.id.top_layout)
    RelativeLayout mTitleBarView;

    @BindView(R.id.rl)
    LinearLayout mRl;

    @BindView(R.id.content_lay)
    LinearLayout mContentLay;
    /**
     * Sixty-second resend countdown for the SMS button; it is started only after an "appsms/login"
     * request succeeds.
     */
    private TimeCount mTimeCount;
    /**
     * Loading dialog used by the WeChat flow; its dismiss listener re-enables the WeChat button.
     */
    LoadingDialog mLoadingDialog;
    /**
     * Both credentials are re-read from the input fields on every login or code-check attempt.
     */
    private String mAccount;
    private String mPassWord;
    private SharedPreferences mShared;

    private List<Map<String, Object>> mUserList = new ArrayList<>();
    private PlatformAuthorizeUserInfoManager platAuth;
    /**
     * Holds the WeChat login path once wxInfoAction sets it, and nothing clears it afterwards.
     * While it holds that value, showProgress and disimissProgress skip the generic progress
     * dialog for every request made by this activity.
     */
    private String mRequestTag = "";
    /**
     * An empty mType means password mode and "sms" means SMS mode. mAuthCode is filled from the
     * "appsms" reply and sent with the SMS login request.
     */
    private String mType = "", mAuthCode = "";
    /**
     * Its "smstoken" is required by checkCodeAction; while it is null, SMS login is refused with a
     * prompt to request a code first.
     */
    private Map<String, Object> mSmsData; // 获取短信验证码成功后返回的数据
    /**
     * Rebuilt on every company-list reply, with select id 11, which onSelectBackListener checks.
     */
    private MySelectDialog mMySelectDialog; //公司列表
    /**
     * Both are reset whenever the phone field stops being 11 characters long. The selected map's
     * "userid" is sent as "pId" on login.
     */
    private List<Map<String, Object>> mCompanyList = new ArrayList<>();
    private Map<String, Object> mCompanyMap = new HashMap<>();

    /**
     * Incremented on each JPush alias call so that every alias operation carries its own sequence
     * number.
     */
    private int sequence = 0; // jpush

    @Override
    public int getContentView() {
        return R.layout.activity_login;
    }

    /**
     * WeChat profile from the last authorization. wxInfoAction reads its openid, avatar and
     * nickname, and it is handed to WeixinLoginActivity when the account is not yet bound.
     */
    private Map<String, Object> mWeiXinMap;


    @Override
    public void init() {
        // Opening the login screen marks the user as logged out; the flag goes back to false only
        // after the "user/info" reply arrives.
        SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_OUT, true);
        StatusBarUtil.setTranslucentForImageView(this, MbsConstans.ALPHA, null);
        Bundle extras = getIntent().getExtras();
        if (null != extras && !extras.isEmpty()) {
            // Launching with "type" set to "sms" selects SMS mode; otherwise mType keeps its empty
            // default.
            mType = extras.getString("type");
        }
        Intent intent = new Intent();
        intent.setAction("com.rongyi.tiDLJM");
        this.sendBroadcast(intent);

        // 60000 ms in total with a 1000 ms tick, so the SMS button counts down once a second for a
        // minute.
        mTimeCount = new TimeCount(60000, 1000);

        // The title bar is made taller by the status bar height and padded at the top by the same
        // amount, so its content sits below the translucent status bar set up above.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.title_item_height) + UtilTools.getStatusHeight2(LoginActivity.this));
        mTitleBarView.setLayoutParams(layoutParams1);
        mTitleBarView.setPadding(0, UtilTools.getStatusHeight2(this), 0, 0);
        mTitleText.setText(R.string.login);

        // Concatenating with "" turns the stored value into a String. A saved account of exactly
        // 11 characters fetches its companies right away, without waiting for the user to type.
        String account = "" + SPUtils.get(LoginActivity.this, MbsConstans.SharedInfoConstans.LOGIN_ACCOUNT, "");
        mEditUid.setText(account);
        if (!UtilTools.empty(account) && account.length() == 11) {
            getComList();
        }

        mLoadingDialog = new LoadingDialog(this, R.style.Dialog);
        mLoadingDialog.setTextStr("正在登录...");
        mLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mIvWeixinLogo.setEnabled(true);
                // Dismissing the loading dialog also asks RxApiManager to cancel any request
                // registered under this listener object.
                RxApiManager.get().cancel(this);
            }
        });

        // 添加监听事件
        mEditUid.addTextChangedListener(new TextWatcher() {

            // Typing the 11th digit fires the company lookup. Any other length clears the list,
            // the selection and the company text; for example, typing a 12th digit drops the
            // company fetched for the first eleven.
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (mEditUid.getText().toString().length() == 11) { // 获取所属公司信息
                    getComList();
                } else {
                    mCompanyList = new ArrayList<>();
                    mCompanyMap = new HashMap<>();
                    mGsmcTv.setText("");
                }
                // The login button is enabled only when both the phone and password fields hold
                // text.
                if (mEditUid.getText().toString().length() > 0) {
                    mImgLoginClearUid.setVisibility(View.VISIBLE);
                    if (mEditPsw.getText().toString().length() > 0) {
                        mBtnLogin.setEnabled(true);
                    } else {
                        mBtnLogin.setEnabled(false);
                    }
                } else {
                    mBtnLogin.setEnabled(false);
                    mImgLoginClearUid.setVisibility(View.INVISIBLE);
                }
                addLayoutListener(mContentLay, mBtnLogin);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                addLayoutListener(mContentLay, mBtnLogin);
            }
        });

        mEditPsw.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Mirrors the phone watcher: the clear icon follows the password text, and the
                // button needs both fields filled.
                if (mEditPsw.getText().toString().length() > 0) {
                    mImgLoginClearPsw.setVisibility(View.VISIBLE);
                    if (mEditUid.getText().toString().length() > 0) {
                        mBtnLogin.setEnabled(true);
                    } else {
                        mBtnLogin.setEnabled(false);
                    }
                } else {
                    mBtnLogin.setEnabled(false);
                    mImgLoginClearPsw.setVisibility(View.INVISIBLE);
                }
                addLayoutListener(mContentLay, mBtnLogin);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                addLayoutListener(mContentLay, mBtnLogin);
            }
        });

        // While the phone field has focus and holds text, its clear icon shows and the password
        // icon is hidden, so at most one clear icon is visible at a time.
        mEditUid.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!UtilTools.empty(mEditUid.getText().toString())) {
                        mImgLoginClearUid.setVisibility(View.VISIBLE);
                        mImgLoginClearPsw.setVisibility(View.GONE);
                    } else {
                        mImgLoginClearUid.setVisibility(View.GONE);
                    }
                } else {
                    mImgLoginClearUid.setVisibility(View.GONE);
                }
            }
        });

        // Same rule for the password field: its icon shows only while focused and non-empty, and
        // the phone icon is hidden.
        mEditPsw.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!UtilTools.empty(mEditPsw.getText().toString())) {
                        mImgLoginClearPsw.setVisibility(View.VISIBLE);
                        mImgLoginClearUid.setVisibility(View.GONE);
                    } else {
                        mImgLoginClearPsw.setVisibility(View.GONE);
                    }
                } else {
                    mImgLoginClearPsw.setVisibility(View.GONE);
                }
            }
        });

        mTogglePwd.setOnCheckedChangeListener(this);

        initLoginView();
        initAllView();
    }

    /**
     * Registers the base class text helper for each field and its clear icon, including the SMS
     * code field.
     */
    private void initAllView() {
        addMyTextListener(mEditUid, mImgLoginClearUid);
        addMyTextListener(mEditPsw, mImgLoginClearPsw);
        addMyTextListener(mEditSms, mImgLoginClearSms);
    }

    /**
     * Button rule used by the base class: SMS mode needs the phone and the SMS code, and any other
     * mode needs the phone and the password.
     */
    @Override
    public void editButEnable() {
        if (mType.equals("sms")) {
            if (mEditUid.getText().toString().length() > 0 && mEditSms.getText().toString().length() > 0) {
                mBtnLogin.setEnabled(true);
            } else {
                mBtnLogin.setEnabled(false);
            }
        } else {
            if (mEditUid.getText().toString().length() > 0 && mEditPsw.getText().toString().length() > 0) {
                mBtnLogin.setEnabled(true);
            } else {
                mBtnLogin.setEnabled(false);
            }
        }
    }

    /**
     * Any non-empty mType shows the SMS layout, the resend button and the link back to password
     * login; an empty one shows the password layout and the link to SMS login.
     */
    private void initLoginView() {
        if (UtilTools.empty(mType)) {  // 密码登陆显示
            mSmsLoginLay.setVisibility(View.GONE);
            mPassLoginLay.setVisibility(View.VISIBLE);
            mSmsLoginTv.setVisibility(View.VISIBLE);
            mPwdLoginTv.setVisibility(View.GONE);
            mGetSmsTv.setVisibility(View.GONE);
        } else {  // 短信验证码登陆显示
            mSmsLoginLay.setVisibility(View.VISIBLE);
            mPassLoginLay.setVisibility(View.GONE);
            mSmsLoginTv.setVisibility(View.GONE);
            mPwdLoginTv.setVisibility(View.VISIBLE);
            mGetSmsTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setBarTextColor() {
        StatusBarUtil.setDarkMode(this);
    }

    /**
     * Re-enables both login entry points.
     */
    @Override
    public void viewEnable() {
        mIvWeixinLogo.setEnabled(true);
        mBtnLogin.setEnabled(true);
    }

    private void initCompanyList() {
        // Id 11 tags selections from this dialog, so onSelectBackListener can tell them apart. The
        // dialog shares the current list object, which is replaced on each company reply.
        mMySelectDialog = new MySelectDialog(this, true, mCompanyList, "请选择", 11);
        mMySelectDialog.setSelectBackListener(this);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the password as plain text; unchecked masks it again.
        if (isChecked) {
            mEditPsw.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        } else {
            mEditPsw.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }
    }

    /**
     * Checks in order: phone not empty, phone format, company chosen, then the code or the
     * password depending on mode. The first three failures re-enable the login button before
     * returning. The password is RSA-encrypted and sent with type "1" for password login or type
     * "2" plus the authcode for SMS login. The reply comes back in loadDataSuccess under
     * "user/login".
     */
    private void loginAction() {
        mAccount = mEditUid.getText() + "";
        mPassWord = mEditPsw.getText() + "";
        if (UtilTools.isEmpty(mEditUid, getResources().getString(R.string.phone_number))) {
            mBtnLogin.setEnabled(true);
            return;
        }
        if (!RegexUtil.isPhone(mAccount)) {
            showToastMsg("手机格式不正确");
            mBtnLogin.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mGsmcTv, "主体")) {
            mBtnLogin.setEnabled(true);
            return;
        }

        if (mType.equals("sms")) {// 短信登陆验证
            if (UtilTools.isEmpty(mEditSms, "短信验证码")) {
                return;
            }
        } else {// 密码登陆验证
            if (UtilTools.isEmpty(mEditPsw, getResources().getString(
                    R.string.pass_word))) {
                return;
            }
        }

        // Encrypts whatever is in the password field with the embedded public key, so the request
        // never carries it as plain text.
        String encryptData = RSAUtils.encryptByPublicKey(mPassWord,
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDWT4AnorEBOW0RWQnyL8RIs6cCWYncvo5yGVxWKZx7GEHg9C2UrxcAOZUm4qDUbYcmsSI8Y1NazqF3FjjYCxDmSwcD6ijXuJavVVaSwM8mF4AoGUZ32+BrozH+4iIHa41T5a3LVCRcRMoin88zIrpPl00Rz8HnmRY/5y608MEHBwIDAQAB");
        Map<String, Object> userInfoMap = new HashMap<>();
        userInfoMap.put("tel", mAccount);
        userInfoMap.put("password", encryptData);
        if (mType.equals("sms")) {// 短信登陆类型：2
            userInfoMap.put("type", "2");
            userInfoMap.put("authcode", mAuthCode);
        } else {
            userInfoMap.put("type", "1");
        }
        // The selected company's "userid" is sent as a string through concatenation.
        userInfoMap.put("pId", mCompanyMap.get("userid") + "");
        HashMap<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, "user/login", userInfoMap);
    }

    /**
     * Requests an SMS code for the current phone number. On success the "appsms/login" branch
     * stores the returned data, including smstoken, and starts the countdown.
     */
    private void getMsgCodeAction() {
        Map<String, String> requestParams = new HashMap<String, String>();
        HashMap<String, String> headerParams = new HashMap<>();

        requestParams.put("tel", mEditUid.getText().toString());

        mRequestPresenterImp.requestPostMapData(headerParams, "appsms/login", requestParams);
    }

    /**
     * Repeats the 11-character check because it is also called from the company tap. The reply is
     * handled under "user/getParents", whose "result" holds a JSON string of companies.
     */
    private void getComList() { // 获取所属公司信息
        String tel = mEditUid.getText().toString();
        if (!UtilTools.empty(tel) && tel.length() == 11) { // 手机号码不为空
            Map<String, String> requestParams = new HashMap<String, String>();
            HashMap<String, String> headerParams = new HashMap<>();

            requestParams.put("phone", mEditUid.getText().toString());

            mRequestPresenterImp.requestPostStringData(headerParams, "user/getParents", requestParams);
        }
    }

    /**
     * First step of SMS login: it sends the smstoken from the earlier code request, busi "COMMON",
     * the typed code and the phone to "appsms". On success the "appsms" branch saves the authcode
     * and calls loginAction. In password mode it only re-enables the button.
     */
    private void checkCodeAction() {
        mAccount = mEditUid.getText() + "";
        mPassWord = mEditPsw.getText() + "";
        if (UtilTools.isEmpty(mEditUid, getResources().getString(R.string.phone_number))) {
            mBtnLogin.setEnabled(true);
            return;
        }
        if (!RegexUtil.isPhone(mAccount)) {
            showToastMsg("手机格式不正确");
            mBtnLogin.setEnabled(true);
            return;
        }

        if (mType.equals("sms")) {// 短信登陆验证
            if (UtilTools.isEmpty(mEditSms, "短信验证码")) {
                mBtnLogin.setEnabled(true);
                return;
            }
            if (null == mSmsData) {
                showToastMsg("请先获取短信验证码");
                mBtnLogin.setEnabled(true);
                return;
            }
            Map<String, Object> requestParams = new HashMap<>();
            HashMap<String, String> headerParams = new HashMap<>();

            requestParams.put("smstoken", mSmsData.get("smstoken") + "");
            requestParams.put("busi", "COMMON");
            requestParams.put("smscode", mEditSms.getText() + "");
            requestParams.put("tel", mEditUid.getText() + "");
            mRequestPresenterImp.requestPostMapData(headerParams, "appsms", requestParams);
        } else {
            mBtnLogin.setEnabled(true);
        }
    }

    /**
     * Sends an empty body and empty headers to "user/info". It is called right after the login
     * tokens are stored.
     */
    public void getUserInfoAction() {
        HashMap<String, String> headerParams = new HashMap<>();
        HashMap<String, String> aMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(aMap, "user/info", headerParams);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Switching login mode restarts this activity with or without the "sms" extra and finishes the
     * current one, so all fields and state start fresh.
     */
    @OnClick({R.id.btn_login, R.id.tv_regist, R.id.sms_login_tv,
            R.id.get_sms_tv, R.id.tv_forget_code, R.id.iv_weixin_logo, R.id.pwd_login_tv,
            R.id.close_view, R.id.gs_lay})
    public void onViewClicked(View view) {
        Intent intent3;
        switch (view.getId()) {
            case R.id.pwd_login_tv: // 密码登陆
                intent3 = new Intent(this, LoginActivity.class);
                startActivity(intent3);
                finish();
                break;
            case R.id.sms_login_tv: // 短信验证码登陆
                intent3 = new Intent(this, LoginActivity.class);
                intent3.putExtra("type", "sms");
                startActivity(intent3);
                finish();
                break;
            case R.id.close_view:
                finish();
                break;
            case R.id.iv_weixin_logo:
                // The loading dialog is shown and the WeChat button disabled until authorization
                // or the backend reply ends the flow.
                mLoadingDialog.showView();
                mIvWeixinLogo.setEnabled(false);
                weiXinLogin();
                break;
            case R.id.get_sms_tv:
                if (UtilTools.isEmpty(mEditUid, "手机号码")) return;
                getMsgCodeAction();
                break;
            case R.id.btn_login:
                // Disabled first so a double tap cannot send two requests; the validation paths
                // re-enable it on failure.
                mBtnLogin.setEnabled(false);
                if (mType.equals("sms")) {
                    checkCodeAction();
                } else {
                    loginAction();
                }
                break;
            case R.id.tv_forget_code:
                intent3 = new Intent(this, ResetLoginPassActivity.class);
                startActivity(intent3);
                break;
            case R.id.tv_regist:
                intent3 = new Intent(this, RegisterActivity.class);
                startActivity(intent3);
                break;
            case R.id.gs_lay:
                // With no companies loaded, tapping retries the lookup and shows a toast instead
                // of opening an empty picker.
                if (null == mCompanyList || mCompanyList.isEmpty()) {
                    getComList();
                    showToastMsg("暂无主体可选择");
                } else {
                    mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    @Override
    public void showProgress() {
        // The WeChat flow already shows its own loading dialog, so the generic progress dialog is
        // skipped for it.
        if (!mRequestTag.equals("custD/wechatLogin")) {
            showProgressDialog();
        }
    }

    @Override
    public void disimissProgress() {
        if (!mRequestTag.equals("custD/wechatLogin")) {
            dismissProgressDialog();
        }
    }

    /**
     * The parameter named mType is the request path and hides the mode field of the same name
     * inside this method.
     */
    @Override
    public void loadDataSuccess(Map<String,Object> tData, String mType) {
        switch (mType) {
            case "user/login": //登陆成功返回
                mBtnLogin.setEnabled(true);
                // Tokens go into the static fields for later requests and into preferences,
                // together with the account. The user profile is then fetched, and that reply
                // finishes the login.
                MbsConstans.ACCESS_TOKEN = tData.get("access-token") + "";
                MbsConstans.CACCESS_TOKEN = tData.get("caccess-token") + "";
                SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_ACCOUNT, mEditUid.getText());
                SPUtils.put(this, MbsConstans.SharedInfoConstans.ACCESS_TOKEN, MbsConstans.ACCESS_TOKEN);
                SPUtils.put(this, MbsConstans.SharedInfoConstans.CACCESS_TOKEN, MbsConstans.CACCESS_TOKEN);

                getUserInfoAction();
                break;
            case "appsms/login": //获取短信验证码
                mTimeCount.start();
                showToastMsg("获取短信验证码成功");
                mSmsData = tData;// 请保存 smstoken
                break;
            case "appsms": //短信验证码校验结果
                // The authcode from the code check is stored before loginAction reads it for the
                // type "2" request.
                mAuthCode = tData.get("authcode") + "";// 请保存 authcode
                loginAction();
                break;
            case "user/info": // 获取用户信息成功
                showToastMsg("登录成功");
                String childUserId = tData.get("childUserId") + "";
                // An empty childUserId clears the JPush alias; otherwise the alias is set to that
                // id.
                if (UtilTools.empty(childUserId)) {
                    JPushInterface.deleteAlias(BaseApplication.getContext(), sequence++);
                } else {
                    JPushInterface.setAlias(LoginActivity.this, sequence++, childUserId);
                }

                // Clears the logged-out flag and keeps the profile both in memory and as JSON in
                // preferences before the broadcasts tell other screens to refresh.
                SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_OUT, false);
                MbsConstans.USER_MAP = tData;
                String userStr = JSONUtil.objectToJson(MbsConstans.USER_MAP);
                SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_INFO, userStr);

                Intent intent = new Intent();
                intent.setAction("com.rongyi.tiUSER_INFO_UPDATE");
                this.sendBroadcast(intent);

                Intent intent4 = new Intent();
                intent4.setAction("com.rongyi.tiMAIN_TAB_UPDATE");
                this.sendBroadcast(intent4);

                Intent intent3 = new Intent();
                intent3.setAction("com.rongyi.tiQHZH");
                this.sendBroadcast(intent3);

                finish();
                break;
            // No access token means the WeChat account is unbound, so the profile is passed to
            // WeixinLoginActivity for binding or registration. With a token, the reply is handled
            // exactly like a password login by re-entering this method under "user/login".
            case "custD/wechatLogin": // 微信已绑定账号时和密码登录一样返回 token，未绑定时去输入手机号绑定或注册
                mLoadingDialog.cancleView();
                if (UtilTools.empty(tData.get("access-token"))) {
                    Intent wxIntent = new Intent(this, WeixinLoginActivity.class);
                    wxIntent.putExtra("DATA", (Serializable) mWeiXinMap);
                    startActivity(wxIntent);
                    finish();
                } else {
                    loadDataSuccess(tData, "user/login");
                }
                break;
            case "user/getParents": // 获取所属企业成功
                // The list is parsed from the JSON string in "result". The first company is
                // preselected, so a single-company phone needs no picking, and the picker is
                // rebuilt in every case.
                List<Map<String, Object>> formatList = JSONUtil.jsonToList(tData.get("result") + "");
                mCompanyList = formatList;
                if (null != mCompanyList && !mCompanyList.isEmpty()) {
                    mCompanyMap = mCompanyList.get(0);
                    mGsmcTv.setText(mCompanyMap.get("company_name") + "");
                }
                initCompanyList();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Whatever the failing request, both buttons are re-enabled and the server's "errmsg" is
        // shown as a toast.
        switch (mType) {
            case "custD/wechatLogin": //微信登陆账号信息传入接口
                mLoadingDialog.cancleView();
                break;
            default:
                break;
        }
        mBtnLogin.setEnabled(true);
        mIvWeixinLogo.setEnabled(true);
        showToastMsg(map.get("errmsg") + "");
    }

    /**
     * 用Handler来更新UI
     */
    private Handler mHandler = new Handler() {
        // Any message runs wxInfoAction. The authorization callback removes pending message 1
        // before sending a new one, so repeated callbacks leave at most one waiting.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            wxInfoAction();
        }
    };

    /**
     * Drives the SMS resend label and mirrors the remaining seconds into MbsConstans.CURRENT_TIME.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // At the end the label reads "send again", becomes clickable in the main color, and
            // the shared counter is reset to 0.
            mGetSmsTv.setText(getResources().getString(R.string.msg_code_again));
            mGetSmsTv.setClickable(true);
            MbsConstans.CURRENT_TIME = 0;
            mGetSmsTv.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.main_color));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Integer division drops the fraction, so 42500 ms left shows "42秒" and stores 42; the
            // button stays unclickable and grey meanwhile.
            mGetSmsTv.setClickable(false);
            mGetSmsTv.setText(millisUntilFinished / 1000 + "秒");
            mGetSmsTv.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.gray_text8));
            MbsConstans.CURRENT_TIME = (int) (millisUntilFinished / 1000);
        }
    }

    /**
     * Any existing WeChat authorization is removed first, so each tap asks for authorization
     * again. The listener then either hands the profile to the Handler or reports the failure.
     */
    private void weiXinLogin() {
        Platform qzone = ShareSDK.getPlatform(Wechat.NAME);
        if (qzone.isAuthValid()) {
            qzone.removeAccount(true);
        }
        qzone.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                String userId = platform.getDb().getUserId();
                // The profile map is saved before the Handler message is sent, because
                // wxInfoAction reads it when the message is handled.
                mWeiXinMap = hashMap;
                mHandler.removeMessages(1);
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // The "client not valid" branch reports an outdated or missing WeChat install; any
                // other error asks the user to retry.
                if (!qzone.isClientValid()) {// 目前您的微信版本过低或未安装微信，需要安装微信才能使用
                    showToastMsg("目前您的微信版本过低或未安装微信，需要安装微信才能使用");
                    mLoadingDialog.cancleView();
                } else {
                    showToastMsg("微信授权登录失败，请重试");
                    mLoadingDialog.cancleView();
                    mIvWeixinLogo.setEnabled(true);
                }
                Log.d("ShareSDK", "onError ----> " + " 登录失败" + throwable.toString());
                Log.d("ShareSDK", "onError ----> " + " 登录失败" + throwable.getStackTrace().toString());
                Log.d("ShareSDK", "onError ----> " + " 登录失败" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("ShareSDK", "onCancel ----> " + " 登录取消");
                showToastMsg("登录取消");
                mLoadingDialog.cancleView();
            }
        });
        //获取用户资料
        qzone.SSOSetting(false);  //设置false表示使用SSO授权方式
        qzone.showUser(null);//授权并获取用户信息
    }

    /**
     * 微信信息上传至后台
     */
    private void wxInfoAction() {
        // Setting the tag before the request makes showProgress skip the generic dialog while the
        // WeChat loading dialog is already on screen.
        mRequestTag = "custD/wechatLogin";
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("weOpenid", mWeiXinMap.get("openid") + "");
        requestParams.put("weHeadPic", mWeiXinMap.get("headimgurl") + "");
        requestParams.put("weNickname", mWeiXinMap.get("nickname") + "");
        HashMap<String, String> headerParams = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headerParams, "custD/wechatLogin", requestParams);
    }

    @Override
    public void onSelectBackListener(Map<String, Object> data, int selectID) {
        // Only selections tagged 11 by the company dialog are applied; applying one also clears
        // any error shown on the company text.
        if (selectID == 11) {
            mCompanyMap = data;
            mGsmcTv.setText(mCompanyMap.get("company_name") + "");
            mGsmcTv.setError(null, null);
        }
    }

    public void addLayoutListener(final View main, final View scroll) {
    }

}
