/*
 * Runs the registration screen: the user asks for an SMS code, fills in phone, code, user name and
 * password, and accepts the listed agreements. Each server call goes through mRequestPresenterImp,
 * and its reply returns to loadDataSuccess or loadDataError, keyed by the request path. A
 * successful reply starts the next call in a fixed chain: "appsms" verification, then
 * "user/register", then "user/info". The fields mSmsDataMap and mAuthCode carry values from one
 * step to the next. The last step saves the user data, sends update broadcasts and opens the
 * success screen above MainActivity.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

import com.dormelia.android.R;
import com.dormelia.android.basic.BaseApplication;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.MyClickableSpan;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.RegexUtil;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.secret.RSAUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注册页面
 */
public class RegisterActivity extends BasicActivity implements RequestView, SelectBackListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.close_view)
    ImageView mCloseView;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.top_layout)
    RelativeLayout mTitleBarView;
    @BindView(R.id.et_inputphone)
    EditText mEtInputphone;
    @BindView(R.id.img_login_clear_uid)
    ImageView mImgLoginClearUid;
    @BindView(R.id.edit_inputpsw)
    EditText mEtInputPsw;
    @BindView(R.id.img_login_clear_psw)
    ImageView mImgLoginClearPsw;
    @BindView(R.id.bt_next)
    Button mBtNext;
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.et_inputcode)
    EditText mEtInputCode;
    @BindView(R.id.img_login_clear_sms)
    ImageView mImgLoginClearSms;
    @BindView(R.id.get_sms_tv)
    TextView mGetSmsTv;
    @BindView(R.id.content_lay)
    LinearLayout mContentLay;
    //用户名
    @BindView(R.id.et_inputname)
    EditText mEtInputName;
    @BindView(R.id.img_login_clear_name)
    ImageView mImgLoginClearName;

    /**
     * Set only by onSelectBackListener when the type is 10; nothing else in this class reads it.
     */
    private Map<String, Object> mTypeMap;

    /**
     * Sixty-second countdown on the SMS button, started after each successful "appsms/reg" reply.
     */
    private TimeCount mTimeCount;
    /**
     * Filled from the "appsms" verification reply and sent as "authcode" by submitData, so it
     * stays empty until the SMS code has been verified.
     */
    private String mAuthCode = "";
    /**
     * Read from the launching Intent; the value "2" means the phone number arrives prefilled and
     * cannot be edited.
     */
    private String mViewType = "";
    private String mPhone = "";
    /**
     * Sequence number passed to each JPush alias call and incremented after every use, so each
     * alias request gets its own number.
     */
    private int sequence = 1;
    /**
     * Reply from the SMS send request; stays null until one succeeds, and checkCodeAction refuses
     * to continue without it because its "smstoken" is needed.
     */
    private Map<String, Object> mSmsDataMap;

    @BindView(R.id.togglePwd)
    ToggleButton mTogglePwd;

    @Override
    public void init() {
        StatusBarUtil.setTranslucentForImageView(this, MbsConstans.ALPHA, null);
        // The title bar height is the fixed title height plus the status bar height, and the top
        // padding is the status bar height, so the content sits below the translucent status bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.title_item_height) + UtilTools.getStatusHeight2(this));
        mTitleBarView.setLayoutParams(layoutParams);
        mTitleBarView.setPadding(0, UtilTools.getStatusHeight2(this), 0, 0);

        mTitleText.setText(R.string.regist);
        // 60000 ms total with a tick every 1000 ms.
        mTimeCount = new TimeCount(60000, 1000);

        mTogglePwd.setOnCheckedChangeListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            mViewType = bundle.getString("viewType");
            // mViewType comes from the extras and is compared with "2" here; when it matches, the
            // "phone" extra fills the phone field and the field is locked.
            if (mViewType.equals("2")) {
                mPhone = bundle.getString("phone");
                mEtInputphone.setText(mPhone);
                mEtInputphone.setEnabled(false);
            }
        }
        initAllView();
        initXieyiView();
    }

    @Override
    public void setBarTextColor() {
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public void viewEnable() {
        mBtNext.setEnabled(true);
    }

    /**
     * 初始化协议的View
     */
    private void initXieyiView() {
        // Each agreement entry holds a "url" suffix that is appended to MbsConstans.XIEYI_URL, a
        // page "title", and the "content" text that is shown inside 《》 in the tip.
        List<Map<String, String>> xieyi = new ArrayList<>();
        Map<String, String> xieyi1 = new HashMap<>();
        xieyi1.put("url", MbsConstans.XIEYI.YHXY);
        xieyi1.put("title", "用户使用协议");
        xieyi1.put("content", "用户使用协议");
        xieyi.add(xieyi1);

        Map<String, String> xieyi2 = new HashMap<>();
        xieyi2.put("url", MbsConstans.XIEYI.JPXY);
        xieyi2.put("title", "金票会员服务协议");
        xieyi2.put("content", "金票会员服务协议");
        xieyi.add(xieyi2);

        Map<String, String> xieyi3 = new HashMap<>();
        xieyi3.put("url", MbsConstans.XIEYI.YSZC);
        xieyi3.put("title", "隐私政策");
        xieyi3.put("content", "隐私政策");
        xieyi.add(xieyi3);

        // The tip becomes "我已阅读并同意《用户使用协议》 《金票会员服务协议》 《隐私政策》": a space goes after every bracketed
        // title except the last one.
        String tip = "我已阅读并同意";
        for (int i = 0; i < xieyi.size(); i++) {
            String content = xieyi.get(i).get("content") + "";
            if (i == xieyi.size() - 1) {
                tip += "《" + content + "》";
            } else {
                tip += "《" + content + "》 ";
            }
        }
        final SpannableString ss = new SpannableString(tip);
        // Each title gets its own clickable span, whose click opens WebViewActivity with that
        // entry's full URL and title; the map is captured as final so each listener keeps its own
        // entry.
        for (final Map<String, String> map : xieyi) {
            String content = map.get("content") + "";
            setClickableSpan(ss, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(RegisterActivity.this, WebViewActivity.class);
                    it.putExtra("url", MbsConstans.XIEYI_URL + map.get("url"));
                    it.putExtra("title", map.get("title") + "");
                    startActivity(it);
                }
            }, tip, "《" + content + "》");

        }
        mTvTip.setText(ss);
        //开始响应点击事件
        mTvTip.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * The span covers the first match of textStr in tip, e.g. "《用户使用协议》" starts at index 7 after
     * the seven-character prefix and is 8 characters long, so it spans 7 to 15; if the same text
     * appeared twice, only its first occurrence would be linked.
     */
    private SpannableString setClickableSpan(SpannableString ss, View.OnClickListener onClickListener, String tip, String textStr) {
        ss.setSpan(new MyClickableSpan(ContextCompat.getColor(this, R.color.blue), onClickListener), tip.indexOf(textStr), tip.indexOf(textStr) + textStr.length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    /**
     * Step zero: posts the phone number to "appsms/reg"; the reply arrives in loadDataSuccess,
     * which stores it in mSmsDataMap and starts the countdown.
     */
    private void getMsgCodeAction() {
        Map paramMap = new HashMap();
        HashMap headerMap = new HashMap();
        paramMap.put("tel", mEtInputphone.getText().toString());
        mRequestPresenterImp.requestPostMapData(headerMap, "appsms/reg", paramMap);
    }

    /**
     * 注册
     */
    private void checkCodeAction() {
        // The next button was disabled in onViewClicked, so most early returns in this method turn
        // it back on so the user can try again.
        if (UtilTools.isEmpty(mEtInputphone, "手机号码")) {
            mBtNext.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mEtInputCode, "短信验证码")) {
            mBtNext.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mEtInputName, "用户名")) {
            mBtNext.setEnabled(true);
            return;
        }
        String password = "" + mEtInputPsw.getText();
        if (UtilTools.isEmpty(mEtInputPsw, getString(R.string.pass_word)))
            return;

        // The result codes 1, 2 and 3 each show their own message and stop here; any other result
        // lets registration continue.
        int result = RegexUtil.isLetterDigit(password);
        switch (result) {
            case 1:
                showToastMsg(getResources().getString(R.string.must_has_shuzi));
                mBtNext.setEnabled(true);
                return;
            case 2:
                showToastMsg(getResources().getString(R.string.must_has_zimu));
                mBtNext.setEnabled(true);
                return;
            case 3:
                showToastMsg(getResources().getString(R.string.set_new_pass_tip));
                mBtNext.setEnabled(true);
                return;
        }
        if (!mCheckbox.isChecked()) {
            showToastMsg("请阅读协议");
            mBtNext.setEnabled(true);
            return;
        }
        // An SMS code typed without a prior successful send has no smstoken to verify against.
        if (null == mSmsDataMap || mSmsDataMap.isEmpty()) {
            showToastMsg("请获取短信验证码");
            mBtNext.setEnabled(true);
            return;
        }
        Map paramMap = new HashMap();
        HashMap headerMap = new HashMap();
        paramMap.put("smstoken", mSmsDataMap.get("smstoken") + "");
        paramMap.put("busi", "REGISTER");
        paramMap.put("smscode", mEtInputCode.getText() + "");
        paramMap.put("tel", mEtInputphone.getText() + "");
        // The "busi" value REGISTER and the smstoken from the send reply are posted together with
        // the typed code; a success reply carries "authcode", which triggers submitData.
        mRequestPresenterImp.requestPostMapData(headerMap, "appsms", paramMap);
    }

    /**
     * 执行提交数据
     */
    private void submitData() {
        // The password is RSA-encrypted with the embedded public key before it is posted, so the
        // plain password is never part of the request map.
        String pass = "" + mEtInputPsw.getText();
        pass = RSAUtils.encryptByPublicKey(pass, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDWT4AnorEBOW0RWQnyL8RIs6cCWYncvo5yGVxWKZx7GEHg9C2UrxcAOZUm4qDUbYcmsSI8Y1NazqF3FjjYCxDmSwcD6ijXuJavVVaSwM8mF4AoGUZ32+BrozH+4iIHa41T5a3LVCRcRMoin88zIrpPl00Rz8HnmRY/5y608MEHBwIDAQAB");
        Map paramMap = new HashMap();
        HashMap headerMap = new HashMap();
        paramMap.put("authcode", mAuthCode);
        paramMap.put("regtel", mEtInputphone.getText() + "");
        paramMap.put("username", mEtInputName.getText() + "");
        paramMap.put("password", pass + "");
        // Sent with the authcode from SMS verification; on success, loadDataSuccess stores the
        // returned tokens and requests the user info.
        mRequestPresenterImp.requestPostMapData(headerMap, "user/register", paramMap);
    }


    private void initAllView() {
        // Pairs each input with its clear icon; the matching clear clicks are handled in
        // onViewClicked.
        addMyTextListener(mEtInputphone, mImgLoginClearUid);
        addMyTextListener(mEtInputPsw, mImgLoginClearPsw);
        addMyTextListener(mEtInputName, mImgLoginClearName);
        addMyTextListener(mEtInputCode, mImgLoginClearSms);
    }


    @Override
    public void editButEnable() {
        // The next button is enabled only when all four fields, phone, password, SMS code and user
        // name, hold at least one character.
        if (mEtInputphone.getText().toString().length() > 0 && mEtInputPsw.getText().toString().length() > 0
                && mEtInputCode.getText().toString().length() > 0 && mEtInputName.getText().toString().length() > 0) {
            mBtNext.setEnabled(true);
        } else {
            mBtNext.setEnabled(false);
        }
    }

    /**
     * The final step of the chain: empty headers and parameters, relying on the tokens stored just
     * before in loadDataSuccess.
     */
    public void getUserInfoAction() {
        HashMap paramMap = new HashMap();
        HashMap headerMap = new HashMap();
        mRequestPresenterImp.requestPostMapData(headerMap, "user/info", paramMap);
    }


    /**
     * The numeric id in this list has no case in the switch below, so a click on that view does
     * nothing here.
     */
    @OnClick({R.id.left_back_lay, R.id.close_view, R.id.get_sms_tv, R.id.bt_next, R.id.img_login_clear_uid, R.id.img_login_clear_psw, R.id.img_login_clear_name, R.id.img_login_clear_sms, 2131298080})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.get_sms_tv:
                if (UtilTools.isEmpty(mEtInputphone, "手机号码"))
                    return;
                getMsgCodeAction();
                break;
            case R.id.bt_next:
                // The button is disabled before validation so that a second tap cannot start a
                // second request chain while the first is running.
                mBtNext.setEnabled(false);
                checkCodeAction();
                break;
            case R.id.img_login_clear_uid:
                mEtInputphone.setText("");
                break;
            case R.id.img_login_clear_psw:
                mEtInputPsw.setText("");
                break;
            case R.id.img_login_clear_name:
                mEtInputName.setText("");
                break;
            case R.id.img_login_clear_sms:
                mEtInputCode.setText("");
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
        // The request path passed to requestPostMapData returns here as mType and chooses the next
        // step: "appsms/reg" starts the countdown, "appsms" submits the registration,
        // "user/register" saves the tokens and asks for user info, and "user/info" finishes.
        switch (mType) {
            case "appsms/reg": {
                mSmsDataMap = tData;
                showToastMsg(getResources().getString(R.string.code_phone_tip));
                mTimeCount.start();
                break;
            }
            case "user/info": {
                SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_OUT, false);
                MbsConstans.USER_MAP = tData;
                String childUserId = MbsConstans.USER_MAP.get("childUserId") + "";
                // An empty childUserId removes the push alias; otherwise it becomes the alias, and
                // either way sequence moves forward.
                if (UtilTools.empty(childUserId)) {
                    JPushInterface.deleteAlias(BaseApplication.getContext(), sequence++);
                } else {
                    JPushInterface.setAlias(this, sequence++, childUserId);
                }
                // The user map is saved as JSON so it is still there after the app restarts.
                SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_INFO, JSONUtil.objectToJson(MbsConstans.USER_MAP));
                // 发送广播，用户信息更新
                Intent userIntent = new Intent();
                userIntent.setAction("com.rongyi.tiUSER_INFO_UPDATE");
                sendBroadcast(userIntent);
                Intent mainTabIntent = new Intent();
                mainTabIntent.setAction("com.rongyi.tiMAIN_TAB_UPDATE");
                sendBroadcast(mainTabIntent);
                Intent qhzhIntent = new Intent();
                qhzhIntent.setAction("com.rongyi.tiQHZH");
                sendBroadcast(qhzhIntent);
                // MainActivity is brought back first and then the success screen is started on top
                // of it.
                backTo(MainActivity.class, true);
                startActivity(new Intent(this, RegisterSuccessActivity.class));
                break;

            }

            case "appsms": {
                mAuthCode = tData.get("authcode") + "";
                submitData();
                break;
            }
            case "user/register":
                //注册成功
                showToastMsg("注册成功");
                mBtNext.setEnabled(true);
                // The tokens are kept both in the static fields for the current process and in
                // shared preferences so they outlast it.
                MbsConstans.ACCESS_TOKEN = tData.get("access-token") + "";
                MbsConstans.CACCESS_TOKEN = tData.get("caccess-token") + "";
                SPUtils.put(this, MbsConstans.SharedInfoConstans.ACCESS_TOKEN, MbsConstans.ACCESS_TOKEN);
                SPUtils.put(this, MbsConstans.SharedInfoConstans.CACCESS_TOKEN, MbsConstans.CACCESS_TOKEN);
                // The account is saved from the phone field's Editable object, not from a String
                // copy of it.
                SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_ACCOUNT, mEtInputphone.getText());
                getUserInfoAction();
                break;

            default:
                break;
        }
    }

    /**
     * Locks the SMS button while the countdown runs and restores it when it ends, also writing the
     * remaining seconds to MbsConstans.CURRENT_TIME.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            mGetSmsTv.setText(getResources().getString(R.string.msg_code_again));
            mGetSmsTv.setClickable(true);
            MbsConstans.CURRENT_TIME = 0;
            mGetSmsTv.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.main_color));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            mGetSmsTv.setClickable(false);
            // Integer division rounds down, e.g. 59500 ms left shows "59秒".
            mGetSmsTv.setText(millisUntilFinished / 1000 + "秒");
            mGetSmsTv.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.gray_text8));
            MbsConstans.CURRENT_TIME = (int) (millisUntilFinished / 1000);
        }
    }


    @Override
    public void loadDataError(Map<String, Object> data, String mType) {
        switch (mType) {
            case "appsms/reg": {
                // A failed send calls onFinish directly so the button becomes clickable again with
                // the resend label; the CountDownTimer itself is not cancelled here.
                mTimeCount.onFinish();
                break;
            }
            default:
                break;
        }
        // Every failure, whatever its path, is passed on to dealFailInfo after the case-specific
        // handling above.
        dealFailInfo(data, mType);
    }


    @Override
    public void onSelectBackListener(Map<String, Object> data, int type) {
        if (type == 10) {
            //选择类型
            mTypeMap = data;
            String zhuti = (String) data.get("zhuti");

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the password as plain text; unchecked masks it again.
        if (isChecked)
            mEtInputPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        else
            mEtInputPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * A clickable span with no underline whose click opens the user agreement URL; the tip text
     * built in initXieyiView uses MyClickableSpan instead.
     */
    private final class TextSpanClick extends ClickableSpan {
        private boolean status;

        public TextSpanClick(boolean status) {
            this.status = status;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);// 去掉超链接文本的下划线效果
        }

        @Override
        public void onClick(View widget) {
            Intent itXieyi = new Intent(RegisterActivity.this, WebViewActivity.class);
            itXieyi.putExtra("url", MbsConstans.XIEYI_URL + MbsConstans.XIEYI.YHXY);
            startActivity(itXieyi);
        }
    }

    @Override
    public int getContentView() {
        // Layout that the BindView fields above are bound to.
        return R.layout.activity_regist;
    }

}
