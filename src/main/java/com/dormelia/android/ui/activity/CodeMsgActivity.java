/*
 * Runs an SMS verification-code screen whose behaviour is chosen by an integer operation type read
 * from the launching intent. init maps that type to a send endpoint and a check endpoint, starts a
 * 60-second countdown, and sets the code input so that finishing it calls checkMsgCode. Requests
 * go through the inherited presenter, and results come back into loadDataSuccess keyed by endpoint
 * name. Each result either stores a send response in mData, starts a follow-up request (phone
 * change, withdrawal, contract signing) or moves to another screen. mRequestTag holds the last
 * request so that a token refresh can replay it.
 */
package com.dormelia.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.VerifyEditText;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述: 验证码
 */
public class CodeMsgActivity extends BasicActivity implements RequestView {
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.vet_code2)
    VerifyEditText mCodeEdit2;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_wait_time)
    TextView mTvWaitTime;
    @BindView(R.id.tv_reget)
    TextView mTvReget;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    /**
     * The input that the completion listener, clear and getContent all act on; init points it at
     * mCodeEdit2 for every operation type.
     */
    VerifyEditText mEditText;
    private Map<String, Object> mData = new HashMap<>();//获取短信--后台返回的参数
    /**
     * Selects the branch taken in init, getMsgCodeAction, checkMsgCode and the appsms success
     * handler; it stays 0 when the launching intent carries no extras.
     */
    private int mOpType = 0;//验证码业务类型
    private String mPhone = "";
    /**
     * Endpoint name for sending a code; getMsgCodeAction also copies it into mRequestTag so a
     * token refresh resends through the same endpoint.
     */
    private String mCodeUrl = "";
    /**
     * Endpoint name for checking a code; for types 0, 1, 2, 4, 5, 9, 10 and 11 it is "appsms", so
     * their success lands in one case that branches again on mOpType.
     */
    private String mCodeCheck = "";
    private Map<String, Object> mWeiXinMap;
    private String mNewPhone = "", mNewAuthCode = "", mShowPhone = "";//修改手机号的
    /**
     * mRequestTag is set by each request method to the name of the request it sends, and is read
     * only after a token refresh to pick the request to repeat.
     */
    private String mRequestTag = "", mAuthCode = "", mIdNum = "";//修改手机号提交需要上面请求的返回值
    private String mRegisterAuthCode = "", mRegisterViewType = "";
    private String mAccid = "", mMobno = "", mOpnbnkid = "", mOpnbnknm = "", mOpnbnkwdcd = "", mOpnbnkwdnm = "",
            mWdprovcd = "", mWdprovnm = "", mWdcitycd = "", mWdcitynm = "", mBackType = "";//绑卡 加储蓄卡
    private String mCAccid = "", mCMoney = "";//提现的
    private String mMemo = "", mBillno = "";//付款的
    /**
     * Shared by init, the resend click and several success cases, which all restart it.
     */
    private TimeCount mTimeCount;

    @Override
    public int getContentView() {
        return R.layout.activity_code_msg;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        // The saved login account is the default phone; the concatenation with "" turns the stored
        // value into a String.
        mPhone = SPUtils.get(this, MbsConstans.SharedInfoConstans.LOGIN_ACCOUNT, "") + "";
        if (mPhone == null || mPhone.equals("")) {
            // Falls back to the telephone entry of the in-memory user map when no account is
            // stored; if that map is null or empty, mPhone stays as read.
            if (MbsConstans.USER_MAP != null && !MbsConstans.USER_MAP.isEmpty())
                mPhone = MbsConstans.USER_MAP.get("telephone") + "";
        }
        // 60000 ms in total with a 1000 ms tick, so onTick updates the wait text about once a
        // second, counting whole seconds down from about 60.
        mTimeCount = new TimeCount(60000, 1000);
        mTitleText.setText(getResources().getString(R.string.msg_code_title));
        Bundle mBundle = getIntent().getExtras();
        // Without extras mOpType stays 0 and mData keeps its empty map, so the screen acts as the
        // phone-change first step.
        if (mBundle != null && !mBundle.isEmpty()) {
            mOpType = mBundle.getInt("code_type");
            mShowPhone = mBundle.getString("showPhone");
            // An explicit "phonenum" extra overrides the stored login phone for every type that
            // does not reassign mPhone below.
            if (mBundle.containsKey("phonenum"))
                mPhone = mBundle.getString("phonenum");
            // "smsData" is the response of the send request made by the calling screen;
            // checkMsgCode and signHtAction read keys such as bindno, fserial, payserial, billno
            // and contractno from it until a resend here replaces it (type 11 keeps it).
            mData = (Map<String, Object>) mBundle.get("smsData");
        }
        mEditText = mCodeEdit2;//默认的短信输入框
        // Each case picks the send and check endpoints and reads the extras its request bodies
        // need. Types 0, 1, 2, 5, 9 and 11 share sendSms and appsms and differ only in the type
        // string they send.
        switch (mOpType) {
            case 0://修改手机号
                mCodeUrl = "sendSms";
                mCodeCheck = "appsms";
                break;
            case 1://修改手机号 --新手机号
                mCodeUrl = "sendSms";
                mCodeCheck = "appsms";
                if (mBundle != null && !mBundle.isEmpty()) {
                    mNewPhone = mBundle.getString("phone");
                    mNewAuthCode = mBundle.getString("authcode");
                }
                break;
            case 2://修改登录密码
                mCodeUrl = "sendSms";
                mCodeCheck = "appsms";
                // Type 2 shows the full login phone; setTips masks it before display.
                mShowPhone = mPhone;
                break;
            case 4://发送银行专用验证码
                if (mBundle != null && !mBundle.isEmpty())
                    mIdNum = mBundle.getString("idno");
                mCodeUrl = "sms/ca";
                mCodeCheck = "appsms";
                break;
            case 5://微信登陆注册
                if (mBundle != null && !mBundle.isEmpty()) {
                    mPhone = mBundle.getString("phone");
                    mRegisterAuthCode = mBundle.getString("authcode");
                    mRegisterViewType = mBundle.getString("viewType") + "";
                    if (mRegisterViewType.equals("2"))
                        mWeiXinMap = (Map<String, Object>) mBundle.getSerializable("DATA");
                }
                mCodeUrl = "sendSms";
                mCodeCheck = "appsms";
                break;
            case 6://添加银行卡
                // Type 6 adds a bank card: the send response is expected to carry bindno, which
                // checkMsgCode sends back with the code.
                mCodeUrl = "fund/bindFastCode";
                mCodeCheck = "fund/bindFastCard";
                mCodeEdit2.setInputCount(6);
                if (mBundle != null && !mBundle.isEmpty()) {
                    mAccid = mBundle.getString("accid");
                    mMobno = mBundle.getString("mobno");
                    mOpnbnkid = mBundle.getString("opnbnkid");
                    mOpnbnknm = mBundle.getString("opnbnknm");
                    mBackType = mBundle.getString("backtype");
                    mShowPhone = mMobno;
                }
                mEditText = mCodeEdit2;
                break;
            case 7://快捷支付
                // Type 7 is a quick payment: its send response supplies fserial for the check
                // request.
                mCodeUrl = "fund/faseVerifyCode";
                mCodeCheck = "fund/fastPay";
                mCodeEdit2.setInputCount(6);
                if (mBundle != null && !mBundle.isEmpty()) {
                    mCAccid = mBundle.getString("accid");
                    mCMoney = mBundle.getString("amount");
                    mOpnbnknm = mBundle.getString("bankName");
                    mPhone = mBundle.getString("phone");
                    mBackType = mBundle.getString("TYPE");
                    mShowPhone = mPhone;
                }
                mEditText = mCodeEdit2;
                break;
            case 8://订单付款
                // Type 8 pays an order; its send goes out as a GET and its response supplies
                // payserial for the check.
                mCodeUrl = "order/fastPayVerifyCode";
                mCodeCheck = "order/fastPayVerify";
                if (mBundle != null && !mBundle.isEmpty()) {
                    mCAccid = mBundle.getString("accid");
                    mCMoney = mBundle.getString("amount");
                    mMemo = mBundle.getString("memo");
                    mBillno = mBundle.getString("billno");
                    mPhone = mBundle.getString("phone");
                    mShowPhone = mBundle.getString("showPhone");
                }
                mEditText = mCodeEdit2;
                break;
            case 9://忘记交易密码
                mEditText = mCodeEdit2;
                mCodeUrl = "sendSms";
                mCodeCheck = "appsms";
                // The default "" keeps mBackType non-null, since it is passed on as BACK_TYPE
                // after the check.
                mBackType = mBundle.getString("backtype", "");
                break;
            case 10://选择提现银行卡
                // Type 10 withdraws: after the check passes, the returned authcode feeds
                // tixianAction.
                mCodeUrl = "appsms/withdraw";
                mCodeCheck = "appsms";
                if (mBundle != null && !mBundle.isEmpty()) {
                    mCAccid = mBundle.getString("accid");
                    mCMoney = mBundle.getString("amount");
                    mOpnbnknm = mBundle.getString("bankName");
                }
                break;
            case 11://签约合同的
                mCodeUrl = "sendSms";
                mCodeCheck = "appsms";
                // Type 11 signs a contract: the check success triggers signHtAction, which reads
                // billno and contractno from mData.
                mShowPhone = mPhone;
                break;
        }
        // A code check is started only by completing the input; each completion sends one request
        // to the current check endpoint.
        mEditText.setInputCompleteListener(new VerifyEditText.inputCompleteListener() {
            @Override
            public void inputComplete(VerifyEditText verifyEditText, String str) {
                checkMsgCode();
            }
        });
        // init sends no code itself; the tips and countdown refer to a code requested by the
        // previous screen, whose response arrives as smsData.
        setTips();
        mTimeCount.start();
        // Focus and a simulated click get the input ready for typing as soon as the screen opens.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        mEditText.performClick();
    }

    /**
     * Left empty because each request method shows its own dialog through showProgressDialog
     * before calling the presenter.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * Dispatches on the endpoint name a response belongs to. Send responses mostly replace mData
     * so the next check uses fresh serial values; check responses branch on mOpType; final
     * responses open result screens and finish.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            // After a refresh the new refresh token is stored, the flag is cleared and the request
            // named by mRequestTag runs again. For example, a fast-pay check tagged fund/fastPay
            // reaches checkMsgCode once more, which reads the input content as it now is.
            case "token/refresh"://刷新token
                MbsConstans.REFRESH_TOKEN = tData.get("refresh_token") + "";
                mIsRefreshToken = false;
                switch (mRequestTag) {//刷新完token重新发起上一次的请求
                    case "sendSms":
                        getMsgCodeAction();
                        break;
                    case "appsms":
                        checkMsgCode();
                        break;
                    case "modmob":
                        submitAction();
                        break;
                    case "fund/bindFastCode":
                        getMsgCodeAction();
                        break;
                    case "fund/bindFastCard":
                        checkMsgCode();
                        break;
                    case "fund/faseVerifyCode":
                        getMsgCodeAction();
                        break;
                    case "fund/fastPay":
                        checkMsgCode();
                        break;
                    case "order/fastPayVerifyCode":
                        getMsgCodeAction();
                        break;
                    case "appsms/modtel":
                        getMsgCodeAction();
                        break;
                    case "appsms/forgettrdpwd":
                        getMsgCodeAction();
                        break;
                    case "appsms/withdraw":
                        getMsgCodeAction();
                        break;
                    case "order/fastPayVerify":
                        checkMsgCode();
                        break;
                    case "fund/withdraw":
                        tixianAction();
                        break;
                }
                break;
            // A passed check returns an authcode that the next step needs as proof: type 0 opens
            // the new-phone screen with it, type 2 the password reset, and type 5 the register
            // follow-up.
            case "appsms"://短信验证码校验通过
                switch (mOpType) {
                    case 0:
                        Intent intent = new Intent(CodeMsgActivity.this, ChangePhoneActivity.class);
                        intent.putExtra("authcode", tData.get("authcode") + "");
                        startActivity(intent);
                        break;
                    // Type 1 is the second phone-change step, so instead of navigating it sends
                    // the change itself through submitAction using the returned authcode.
                    case 1:
                        mAuthCode = tData.get("authcode") + "";
                        submitAction();
                        break;
                    case 2:
                        Intent intent1 = new Intent(this, ResetLoginPassButActivity.class);
                        intent1.putExtra("phone", mPhone);
                        intent1.putExtra("authcode", tData.get("authcode") + "");
                        startActivity(intent1);
                        break;
                    case 4:
                        // Type 4 hands the authcode back to the caller as result code 4.
                        Intent intent3 = new Intent();
                        intent3.putExtra("authcode", tData.get("authcode") + "");
                        setResult(4, intent3);
                        break;
                    case 5:
                        Intent intent2 = new Intent(CodeMsgActivity.this, SettingCodeActivity.class);//微信注册
                        intent2.putExtra("authcode", tData.get("authcode") + "");
                        intent2.putExtra("phone", mPhone);
                        intent2.putExtra("showPhone", tData.get("send_tel") + "");
                        intent2.putExtra("viewType", mRegisterViewType);
                        if (mRegisterViewType.equals("2"))
                            intent2.putExtra("DATA", (Serializable) mWeiXinMap);
                        startActivity(intent2);
                        finish();
                        break;
                    case 9:
                        // Type 9 passes TYPE "3" and the stored back type on to the trade-password
                        // screen and closes this one.
                        mTimeCount.start();
                        Intent intent4 = new Intent(CodeMsgActivity.this, ModifyOrderPassActivity.class);//重置交易密码
                        intent4.putExtra("TYPE", "3");
                        intent4.putExtra("BACK_TYPE", mBackType);
                        intent4.putExtra("authcode", tData.get("authcode") + "");
                        startActivity(intent4);
                        finish();
                        break;
                    case 10:
                        // Type 10 keeps the authcode for tixianAction, which sends it with the
                        // amount.
                        mAuthCode = tData.get("authcode") + "";
                        tixianAction();
                        break;
                    case 11://合同签约
                        signHtAction();
                        break;

                }
                break;
            // Replacing mData here and in the other send cases below means checkMsgCode reads
            // bindno, fserial or payserial from the newest code request, not the one the caller
            // made.
            case "appsms/withdraw"://提现--获取短信验证码
                mData = tData;
                showToastMsg("获取短信验证码成功");
                break;
            case "fund/withdraw":
                showToastMsg("提现成功");
                // The finish screen gets type "2" with the withdrawn amount, account and bank name
                // read in init.
                Intent intent1 = new Intent(this, FuKuanFinishActivity.class);
                intent1.putExtra("type", "2");//提现
                intent1.putExtra("money", mCMoney);
                intent1.putExtra("accid", mCAccid);
                intent1.putExtra("bankName", mOpnbnknm);
                startActivity(intent1);
                finish();
                break;
            case "contract/sign"://签约
                showToastMsg("签署成功");
                Intent intent5 = new Intent(this, OrderDetailActivity.class);
                // billno comes from mData, which for type 11 keeps the caller's send response.
                intent5.putExtra("billno", mData.get("billno") + "");
                startActivity(intent5);
                Intent intent7 = new Intent();
                intent7.setAction("com.rongyi.tiORDERLIST_UPDATE");
                sendBroadcast(intent7);
                finish();
                break;
            case "fund/bindFastCode"://添加快捷支付要的短信
                mData = tData;
                showToastMsg("获取短信验证码成功");
                break;
            case "fund/faseVerifyCode"://快捷支付要的短信
                mData = tData;
                showToastMsg("获取短信验证码成功");
                break;
            case "order/fastPayVerifyCode"://支付订单要的短信
                mData = tData;
                showToastMsg("获取短信验证码成功");
                break;
            case "sendSms":
                // Type 11 keeps the caller's send response, as signing needs its contract fields;
                // every other sendSms type replaces mData.
                if (mOpType != 11)
                    mData = tData;
                mTimeCount.start();
                showToastMsg("获取短信验证码成功");
                // getMsgCodeAction cleared the input, so the keyboard is shown again for the new
                // code.
                showKeyBoard();
                break;
            case "appsms/modtel":
                mData = tData;
                mTimeCount.start();
                showToastMsg("获取短信验证码成功");
                break;
            case "appsms/forgettrdpwd":
                mData = tData;
                mTimeCount.start();
                showToastMsg("获取验证码成功");
                break;
            case "fund/fastPay"://快捷支付
                // With back type "10", backTo for the payment-choice screen is called first; in
                // every case the finish screen then opens with type "1".
                if (mBackType.equals("10"))
                    backTo(PayMoneyChoseWayActivity2.class, false);
                Intent intent = new Intent(CodeMsgActivity.this, FuKuanFinishActivity.class);
                intent.putExtra("type", "1");//快捷支付
                intent.putExtra("money", mCMoney);
                intent.putExtra("accid", mCAccid);
                intent.putExtra("bankName", mOpnbnknm);
                startActivity(intent);
                finish();
                break;
            // The back type read in init picks the screen to return to; "20" and "50" both go to
            // withdrawal, and any other value simply closes this screen.
            case "fund/bindFastCard"://添加快捷银行卡成功
                showToastMsg("添加成功");
                if (mBackType.equals("10"))//10 银行卡 20 提现 30 充值 40 支付
                    backTo(BankCardActivity.class, true);
                else if (mBackType.equals("20"))
                    backTo(TiXianActivity.class, true);
                else if (mBackType.equals("50"))
                    backTo(TiXianActivity.class, true);
                else if (mBackType.equals("40"))
                    backTo(PayMoneyChoseWayActivity2.class, true);
                else if (mBackType.equals("30"))
                    backTo(ChongZhiActivity.class, true);
                else
                    finish();
                break;
            case "order/fastPayVerify":
                // The finish screen gets type "0" and the amount, then three broadcasts go out so
                // registered receivers can refresh before this screen closes.
                Intent intent10 = new Intent(this, FuKuanFinishActivity2.class);
                intent10.putExtra("type", "0");//订单支付
                intent10.putExtra("money", mCMoney);
                startActivity(intent10);
                Intent intent6 = new Intent();
                intent6.setAction("com.rongyi.tiMONEY_UPDATE");
                sendBroadcast(intent6);
                Intent intent11 = new Intent();
                intent11.setAction("com.rongyi.tiORDERLIST_UPDATE");
                sendBroadcast(intent11);
                Intent intent13 = new Intent();
                intent13.setAction("com.rongyi.tiBANK_CARD_PAY");
                sendBroadcast(intent13);
                finish();
                break;
            // A changed phone ends the session: in-memory tokens and user map are cleared and
            // stored tokens removed before any navigation, so screens started afterwards see no
            // login. The logged-out flag is saved, the main screen is brought up or started, login
            // is opened on top, and other activities are popped.
            case "modmob"://修改手机号
                showToastMsg("修改手机号成功,请重新登录");
                MbsConstans.USER_MAP = null;
                MbsConstans.REFRESH_TOKEN = "";
                MbsConstans.ACCESS_TOKEN = "";
                MbsConstans.INTOKEN = "";
                MbsConstans.TEMP_TOKEN = "";
                SPUtils.remove(this, MbsConstans.SharedInfoConstans.REFRESH_TOKEN);
                SPUtils.remove(this, MbsConstans.SharedInfoConstans.ACCESS_TOKEN);
                SPUtils.remove(this, MbsConstans.SharedInfoConstans.INTOKEN);
                SPUtils.remove(this, MbsConstans.SharedInfoConstans.TEMP_TOKEN);
                SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_OUT, true);
                if (activityManager.ifHasMainActivity()) {
                    backToMainActivity(MainActivity.class, 0);
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                }
                startActivity(new Intent(this, LoginActivity.class));
                activityManager.popAllActivityExceptTwo();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> e, String mType) {
        // None of the listed types gets special handling; every failure, whatever its type,
        // reaches the inherited dealFailInfo with its endpoint name.
        switch (mType) {
            case "sendSms":
            case "appsms/modtel":
            case "fund/bindFastCode":
            case "fund/bindFastCard":
                break;
        }
        dealFailInfo(e, mType);
    }

    /**
     * Masks the display phone with UtilTools.getPhoneXing, then colours the text in two spans
     * split just after the full-width colon. The prefix is nine characters plus the colon, so
     * indexOf gives 9 and mLength is 10: characters 0 to 10 get the first colour and the phone
     * from 10 to the end the second.
     */
    private void setTips() {
        mShowPhone = UtilTools.getPhoneXing(mShowPhone);
        String mValue = "验证码已发送至手机：" + mShowPhone;
        int mLength = mValue.length();
        if (mValue.contains("："))
            mLength = mValue.indexOf("：") + 1;
        else
            mLength = mValue.length();
        SpannableString spanString = new SpannableString(mValue);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this,R.color.data_col));
        spanString.setSpan(span, 0, mLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(this,R.color.limit_buy_border_bg));
        spanString.setSpan(span2, mLength, mValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvPhone.setText(spanString);
    }

    /**
     * Clears the input before sending so a completed old code cannot trigger a check, records the
     * send endpoint as mRequestTag, then builds a body that depends on the operation type.
     */
    private void getMsgCodeAction() {
        showProgressDialog();
        mEditText.clear();
        mRequestTag = mCodeUrl;
        Map<String, Object> mMapData = new HashMap<>();
        HashMap<String, String> headerMap = new HashMap<>();
        switch (mOpType) {
            case 0://修改手机号
                mMapData.put("tel", mPhone);
                mMapData.put("type", "MOBILMOD");
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeUrl, mMapData);
                break;
            case 1:
                mMapData.put("tel", mNewPhone);
                mMapData.put("type", "MOBILMOD");
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeUrl, mMapData);
                break;
            case 2://修改登录密码
                mMapData.put("tel", mPhone);
                mMapData.put("type", "MODPWD");
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeUrl, mMapData);
                break;
            // Type 4 identifies the user by ID number alone.
            case 4://发送银行专用验证码，不需要发送手机号
                mMapData.put("idno", mIdNum);
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeUrl, mMapData);
                break;
            case 5://微信登陆注册
                mMapData.put("tel", mPhone);
                mMapData.put("type", "REGISTER");
                mMapData.put("sectoken", mRegisterAuthCode);
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeUrl, mMapData);
                break;
            case 6://添加银行卡 获取添加银行卡短信验证码
                mMapData.put("opnbnknm", mOpnbnknm);
                mMapData.put("accid", mAccid);
                mMapData.put("opnbnkid", mOpnbnkid);
                // Type 6 reads the account name and certificate number from MbsConstans.USER_MAP,
                // so that map must be non-null here.
                mMapData.put("accname", MbsConstans.USER_MAP.get("bcustname") + "");
                mMapData.put("crtno", MbsConstans.USER_MAP.get("crtno") + "");
                mMapData.put("moble", mMobno);
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeUrl, mMapData);
                break;
            case 7://快捷支付 获取短信验证码
                mMapData.put("amount", mCMoney);
                mMapData.put("accid", mCAccid);
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeUrl, mMapData);
                break;
            case 8://支付订单 获取短信验证码
                // mCMoney must parse as a double, or Double.parseDouble throws before any request
                // is sent. payamt is UtilTools.divide applied to the parsed amount and 100.0, and
                // this is the only send that uses a GET request.
                mMapData.put("payamt", UtilTools.divide(Double.parseDouble(mCMoney), 100.0) + "");
                mMapData.put("accid", mCAccid);
                mMapData.put("billno", mBillno);
                mRequestPresenterImp.requestGetData(headerMap, mCodeUrl, mMapData);
                break;
            case 9:
                mMapData.put("tel", mPhone);
                mMapData.put("type", "TRDPWDRESET");
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeUrl, mMapData);
                break;
            case 10://选择提现银行卡
                mMapData.put("tel", mPhone);
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeUrl, mMapData);
                break;
            case 11://签约合同
                mMapData.put("tel", mPhone);
                mMapData.put("type", "CONTRACT");
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeUrl, mMapData);
                break;
        }
    }

    /**
     * Sends the typed code to the check endpoint with the fields each type needs; the success for
     * that endpoint then comes back into loadDataSuccess. The tag is set first so a token refresh
     * repeats the check.
     */
    private void checkMsgCode() {
        showProgressDialog();
        mRequestTag = mCodeCheck;
        String mSms = mEditText.getContent() + "";
        Map<String, Object> mMapData = new HashMap<>();
        // Every type starts with smscode; types 7 and 8 clear the map and rebuild it with just
        // their serial and the code.
        mMapData.put("smscode", mSms);
        HashMap<String, String> headerMap = new HashMap<>();
        switch (mOpType) {
            case 0:
                mMapData.put("type", "MOBILMOD");
                mMapData.put("smscode", mSms);
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeCheck, mMapData);
                break;
            case 1://修改手机号
                mMapData.put("type", "MOBILMOD");
                mMapData.put("smscode", mSms);
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeCheck, mMapData);
                break;
            case 2://修改登录密码
                mMapData.put("type", "MODPWD");
                mMapData.put("tel", mPhone);
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeCheck, mMapData);
                break;
            case 4://发送银行专用验证码
                mMapData.put("idno", mIdNum);
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeCheck, mMapData);
                break;
            case 5://微信-- 注册手机号
                mMapData.put("type", "REGISTER");
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeCheck, mMapData);
                break;
            case 6:
                // bindno comes from mData, so a resend must have succeeded for the check to use
                // that resend's value.
                mMapData.put("bindno", mData.get("bindno") + "");
                mMapData.put("accid", mAccid + "");
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeCheck, mMapData);
                break;
            case 7://快捷支付
                mMapData.clear();
                mMapData.put("fserial", mData.get("fserial") + "");
                mMapData.put("smscode", mSms);
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeCheck, mMapData);
                break;
            case 8://支付订单
                mMapData.clear();
                mMapData.put("payserial", mData.get("payserial") + "");
                mMapData.put("smscode", mSms);
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeCheck, mMapData);
                break;
            case 9://重置交易密码
                mMapData.put("type", "TRDPWDRESET");
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeCheck, mMapData);
                break;
            case 10://提现银行卡选择验证码
                // The withdrawal check sends busi WITHDRAW and the phone instead of a type value.
                mMapData.put("busi", "WITHDRAW");
                mMapData.put("tel", mPhone);
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeCheck, mMapData);
                break;
            case 11://签约合同
                mMapData.put("type", "CONTRACT");
                mRequestPresenterImp.requestPostMapData(headerMap, mCodeCheck, mMapData);
                break;
        }
    }

    /**
     * Final step of a phone change, run after a type 1 check passes or again after a token
     * refresh; it pairs that check's authcode with the new phone, and its success triggers the
     * log-out branch.
     */
    private void submitAction() {
        showProgressDialog();
        mRequestTag = "modmob";
        Map<String, String> mMapData = new HashMap<>();
        mMapData.put("authcode", mAuthCode);
        mMapData.put("tel", mNewPhone);
        HashMap<String, String> headerMap = new HashMap<>();
        // Unlike the other requests, this one goes through requestPostStringData with a
        // String-valued map.
        mRequestPresenterImp.requestPostStringData(headerMap, "modmob", mMapData);
    }

    /**
     * Sends the withdrawal with the amount from the launching intent and the authcode from a
     * passed type 10 check; success opens the finish screen with type "2".
     */
    private void tixianAction() {//提现
        showProgressDialog();
        mRequestTag = "fund/withdraw";
        Map<String, String> mMapData = new HashMap<>();
        mMapData.put("amount", mCMoney);
        mMapData.put("authcode", mAuthCode);
        HashMap<String, String> headerMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headerMap, "fund/withdraw", mMapData);
    }

    /**
     * Signs the contract using billno and contractno from the caller's send response in mData; no
     * code or authcode is sent here.
     */
    private void signHtAction() {//签约
        showProgressDialog();
        mRequestTag = "contract/sign";
        Map<String, Object> mMapData = new HashMap<>();
        mMapData.put("billno", mData.get("billno") + "");
        mMapData.put("contractno", mData.get("contractno") + "");
        HashMap<String, String> headerMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headerMap, "contract/sign", mMapData);
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.tv_reget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.tv_reget:
                // Restarting the countdown before the request disables the resend link on the next
                // tick, so repeated taps during a send are blocked; sendSms success restarts it
                // again.
                mTimeCount.start();
                getMsgCodeAction();
                break;
        }
    }

    /* 定义一个倒计时的内部类 */
    private class TimeCount extends CountDownTimer {
        /**
         * The two arguments are passed straight to CountDownTimer; init gives them as 60000 and
         * 1000.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Sets the shared MbsConstans.CURRENT_TIME to 0, shows the expiry text and re-enables the
         * resend link in blue.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            mTvWaitTime.setText("验证码已失效，请重新获取");
            MbsConstans.CURRENT_TIME = 0;
            mTvReget.setEnabled(true);
            mTvReget.setTextColor(ContextCompat.getColor(CodeMsgActivity.this, R.color.blue));
        }

        /**
         * Whole seconds left are shown and copied to MbsConstans.CURRENT_TIME; for example 45300
         * ms gives 45. Each tick also keeps the resend link disabled and grey.
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            mTvWaitTime.setText("验证码还剩 " + millisUntilFinished / 1000 + " 秒失效");
            MbsConstans.CURRENT_TIME = (int) (millisUntilFinished / 1000);
            mTvReget.setEnabled(false);
            mTvReget.setTextColor(ContextCompat.getColor(CodeMsgActivity.this, R.color.data_col));
        }
    }

    /**
     * Asks the input method manager to show the soft keyboard for the current input, with no
     * flags.
     */
    private void showKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);
    }
}
