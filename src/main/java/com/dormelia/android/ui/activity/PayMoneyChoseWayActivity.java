/*
 * Shows a bottom sheet for paying a purchase order and sends the chosen payment method to the
 * matching request or screen. The amount, memo, order number and supplier name come from the
 * launching intent. The method list is four fixed entries plus bank cards loaded from the server.
 * Each request goes through the shared presenter, stores its path in mRequestTag, and comes back
 * in loadDataSuccess or loadDataError, which switch on that path. The presenter is created in
 * getMoneyInfoAction, so that call must run before any other request method. Balance payment
 * continues through TradePassDialog and onPassFullListener; bank-card payment asks for an SMS code
 * and continues in CodeMsgActivity.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.presenter.RequestPresenterImp;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.dialog.TipMsgDialog;
import com.dormelia.android.mywidget.dialog.TradePassDialog;
import com.dormelia.android.ui.adapter.ChosePayWayAdapter;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.secret.RSAUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayMoneyChoseWayActivity extends BasicActivity implements RequestView, ReLoadingData, TradePassDialog.PassFullListener {
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id._rcv_pay_way)
    RecyclerView mRecyclerView;
    @BindView(R.id.bt_pay)
    Button mButton;
    @BindView(R.id.content)
    LinearLayout mContent;

    @BindView(R.id.tv_money)
    TextView mMoneyText;
    @BindView(R.id.tv_gongyingshang)
    TextView mGongyingshangText;

    /**
     * Created once in initRecycleView over mDataList itself, so rebuilding that list and calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    ChosePayWayAdapter mPayWayAdapter;

    /**
     * Rows shown by the adapter. Each map holds a "type" code (11 balance, 12 WeChat, 13 Alipay,
     * 15 transfer, 100 bank card) and a display name under "opnbnknm"; fixed rows also hold an
     * "icon" drawable id.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * Stays null until a fund/bankCards response is parsed, so the first list build has no card
     * rows.
     */
    private List<Map<String, Object>> mBankList; //银行卡列表
    /**
     * Set by every request method just before it calls the presenter, and matched again by the
     * switch in loadDataSuccess.
     */
    private String mRequestTag = "";

    /**
     * Filled from "useAmt" of the customer/conList response and compared in yuePayAction against
     * the amount times 100.
     */
    private String accountMoney = "0"; //账户余额
    private String mMoney = "0";  //支付金额
    private String mMemo = ""; //备注
    private String mRclno = ""; //采购单号
    private String name = ""; //供应商名称
    private TradePassDialog mTradePassDialog;
    private Map<String, Object> mTradeStateMap;
    /**
     * The last card in the loaded bank list whose "accsn" is "1" or "3"; the transfer option needs
     * it to be non-empty.
     */
    private Map<String, Object> mSetTiXianBank; //设置的提现银行卡
    /**
     * The row the user tapped. It stays null until a tap, and butAction stops with a toast while
     * it is null or empty.
     */
    private Map<String, Object> mPayTypeMap; //支付类型
    private TipMsgDialog mZhangDialog;
    /**
     * Plain password taken from the dialog; it is encrypted only in yuePayAction, right before
     * sending.
     */
    private String mTradePass = "";

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pay_money_chose_way;
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        // Makes the window a bottom sheet as wide as the screen and two thirds as high. Integer
        // division comes first, so a 1921 px screen gives 1921/3 = 640, then 640*2 = 1280 px.
        WindowManager.LayoutParams param = getWindow().getAttributes();
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.height = (UtilTools.getScreenHeight(this) / 3) * 2;

        getWindow().setAttributes(param);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;

        mTitleText.setText(getResources().getString(R.string.paymoney));
        mPageView.setContentView(mContent);
        // The page view calls reLoadingData on this activity when a reload is requested, which
        // fetches bank cards again.
        mPageView.setReLoadingData(this);
        mPageView.showEmpty();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rongyi.tiMONEY_UPDATE");
        filter.addAction("com.rongyi.tiTRADE_PASS_UPDATE");
        // Registered here and unregistered in onDestroy; the receiver below reloads the balance or
        // the password state when the matching action arrives.
        this.registerReceiver(mBroadcastReceiver, filter);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            // Keys written by the launching screen; without extras the defaults set on the fields
            // are kept.
            mMoney = bundle.getString("money");
            mMemo = bundle.getString("memo");
            mRclno = bundle.getString("rclno");
            name = bundle.getString("name");
        }
        mGongyingshangText.setText(name);
        String money = UtilTools.getMoneyNormal(mMoney);
        mMoneyText.setText(money);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Builds the rows before the adapter exists, so initRecycleView creates the adapter over
        // an already filled list. getMoneyInfoAction runs last but is the call that creates the
        // presenter.
        getDefaultPay();
        initRecycleView();
        getMoneyInfoAction();
    }

    /**
     * 获取交易密码状态
     **/
    private void tradePassState() {
        // The path doubles as the result key: loadDataSuccess stores the reply in mTradeStateMap
        // under this case.
        mRequestTag = "secure/trdpwd/state";
        HashMap<String, String> mParams = new HashMap<>();
        HashMap<String, String> mResult = new HashMap<>();
        mRequestPresenterImp.requestGetData(mResult, mRequestTag, mParams);
    }

    /**
     * 默认支付方式
     **/
    private void getDefaultPay() {
        // Builds rows in a fixed order: balance, WeChat, Alipay, then any bank cards, then
        // transfer last. Callers clear mDataList first when rebuilding, otherwise rows would be
        // added twice.
        Map<String, Object> yueMap = new HashMap<>();
        yueMap.put("opnbnknm", "余额");
        yueMap.put("type", "11");
        yueMap.put("icon", R.drawable.close_yan);
        mDataList.add(yueMap);
        Map<String, Object> weixinMap = new HashMap<>();
        weixinMap.put("opnbnknm", "微信");
        weixinMap.put("type", "12");
        weixinMap.put("icon", R.drawable.pay_weixin);
        mDataList.add(weixinMap);
        Map<String, Object> alipayMap = new HashMap<>();
        alipayMap.put("opnbnknm", "支付宝");
        alipayMap.put("type", "13");
        alipayMap.put("icon", R.drawable.pay_zhifubao);
        mDataList.add(alipayMap);

        if (mBankList != null && mBankList.size() > 0) {
            for (Map<String, Object> item : mBankList) {
                // Cards whose "accsn" is "D" are left out. Kept cards are tagged "100" inside the
                // bank list's own maps, which butAction uses to route to SMS payment.
                if (!("" + item.get("accsn")).equals("D")) {
                    item.put("type", "100");
                    mDataList.add(item);
                }
            }
        }
        Map<String, Object> zhuanMap = new HashMap<>();
        zhuanMap.put("opnbnknm", "转账");
        zhuanMap.put("type", "15");
        zhuanMap.put("icon", R.drawable.pay_zhuanzhang);

        mDataList.add(zhuanMap);
    }

    /**
     * 获取银行卡信息
     */
    private void bankCardInfoAction() {
        mRequestTag = "fund/bankCards";
        Map<String, String> mParams = new HashMap<>();
        // Asks only for accounts of kind "2"; the response is handled in the fund/bankCards case,
        // which also picks the withdrawal card.
        mParams.put("accsn", "2");
        HashMap<String, String> mResult = new HashMap<>();
        mRequestPresenterImp.requestGetStringData(mResult, mRequestTag, mParams);
    }

    /**
     * 支付方式为余额时调用接口
     **/
    private void yuePayAction() {
        // An empty balance counts as zero, so the check below treats it as not enough money.
        if (UtilTools.empty(accountMoney)) {
            accountMoney = "0";
        }
        //判断当前的可用余额能否支付此次订单
        if ((Double.parseDouble(mMoney) * 100 > Double.parseDouble(accountMoney)) || (Double.parseDouble(accountMoney) == 0)) {
            showToastMsg("账户余额不足，请充值");
            Intent mBackIntent = new Intent(PayMoneyChoseWayActivity.this, ChongZhiActivity.class);
            mBackIntent.putExtra("TYPE", 10);
            startActivity(mBackIntent);
            // The pay button was disabled by onPassFullListener; it must be enabled again here
            // because no request follows.
            mButton.setEnabled(true);
            return;
        }
        mRequestTag = "order/balancePay";
        Map<String, String> mParams = new HashMap<>();
        mParams.put("amount", mMoney); //交易金额
        mParams.put("summary", mMemo); //备注
        mParams.put("rclno", mRclno); //采购单号
        //RSA加密交易密码
        String mPass = RSAUtils.encryptByPublicKey(mTradePass, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDWT4AnorEBOW0RWQnyL8RIs6cCWYncvo5yGVxWKZx7GEHg9C2UrxcAOZUm4qDUbYcmsSI8Y1NazqF3FjjYCxDmSwcD6ijXuJavVVaSwM8mF4AoGUZ32+BrozH+4iIHa41T5a3LVCRcRMoin88zIrpPl00Rz8HnmRY/5y608MEHBwIDAQAB");
        mParams.put("trd_pwd", mPass);
        HashMap<String, String> mResult = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(mResult, mRequestTag, mParams);
    }

    public void getMoneyInfoAction() {
        // Creates the presenter shared by all request methods, so every other request method
        // depends on this having run. Each call builds a new presenter.
        mRequestPresenterImp = new RequestPresenterImp(this, this);
        //客户资金额度
        mRequestTag = "customer/conList";
        HashMap<String, String> mParams = new HashMap<>();
        HashMap<String, String> mResult = new HashMap<>();
        mRequestPresenterImp.requestGetData(mResult, mRequestTag, mParams);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycleView() {
        if (null == mPayWayAdapter) {
            mPayWayAdapter = new ChosePayWayAdapter(this, mDataList);
            mRecyclerView.setAdapter(mPayWayAdapter);
            mPayWayAdapter.setItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View view, int position, Map<String, Object> data) {

                    // The row is read from mDataList by position, so it stays valid only while the
                    // list is not rebuilt between the tap and the pay action.
                    mPayTypeMap = mDataList.get(position);
                }
            });
        } else {
            mPayWayAdapter.notifyDataSetChanged();
        }
        if (mDataList.size() < 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }

    /**
     * Called with the pay button already disabled. Every branch enables it again except bank cards
     * ("100"), which waits for the SMS-code reply to do so.
     */
    private void butAction() {
        if (mPayTypeMap == null || mPayTypeMap.isEmpty()) {
            showToastMsg("请选择支付方式");
            mButton.setEnabled(true);
            return;
        }
        switch (mPayTypeMap.get("type") + "") {
            case "11":
                // A "trdpwdsta" of "0" in the global user map sends the user to set a password;
                // any other value opens the password entry.
                if (("" + MbsConstans.USER_MAP.get("trdpwdsta")).equals("0")) {
                    showMsgDialog("暂未设置交易密码，前往设置交易密码",false);
                } else {
                    showPassDialog();
                }
                mButton.setEnabled(true);
                break;
            case "12":
            case "13":
                showToastMsg("暂未开通");
                mButton.setEnabled(true);
                break;
            case "15":
                // Transfer needs a withdrawal card found in the bank-card response; without one it
                // only shows a toast.
                if (mSetTiXianBank == null || mSetTiXianBank.isEmpty()) {
                    showToastMsg("当前无可用的提现卡");
                } else {
                    Intent mIntent = new Intent(PayMoneyChoseWayActivity.this, ZhuanZhangFuKuanActivity.class);
                    mIntent.putExtra("money", mMoney);
                    mIntent.putExtra("DATA", (Serializable) mSetTiXianBank); //提现卡
                    startActivity(mIntent);
                }
                mButton.setEnabled(true);
                break;
            case "100":
                getMsgCodeAction();
                break;
        }
    }

    /**
     * 交易密码输入框
     */
    private void showPassDialog() {
        // The dialog is created once and reused. The password field is cleared on every show so an
        // earlier entry is not shown again.
        if (null == mTradePassDialog) {
            mTradePassDialog = new TradePassDialog(this, true);
            mTradePassDialog.setPassFullListener(this);
            mTradePassDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
            mTradePassDialog.mPasswordEditText.setText(null);
            mTradePassDialog.mForgetPassTv.setOnClickListener(new View.OnClickListener() { //找回交易密码
                @Override
                public void onClick(View view) {
                    // The forgot-password link sends an SMS request; its reply opens
                    // CodeMsgActivity and closes this dialog.
                    getTradeMsgCodeAction();
                }
            });
        } else {
            mTradePassDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
            mTradePassDialog.mPasswordEditText.setText(null);
        }
    }

    /**
     * 找回交易密码
     */
    private void getTradeMsgCodeAction() {
        mRequestTag = "appsms/forgettrdpwd";  //忘记交易密码
        Map mParams = new HashMap<>();
        HashMap<String, String> mResult = new HashMap<>();
        // The phone number is the saved login account, converted to text so a missing value still
        // yields a string.
        mParams.put("tel", "" + SPUtils.get(PayMoneyChoseWayActivity.this, MbsConstans.SharedInfoConstans.LOGIN_ACCOUNT, ""));
        mRequestPresenterImp.requestPostMapData(mResult, mRequestTag, mParams);
    }

    //提示设置交易密码
    private void showMsgDialog(Object msgStr, final boolean isClose) {
        // A new dialog is built on every call and replaces the previous one in mZhangDialog.
        mZhangDialog = new TipMsgDialog(this, true);
        mZhangDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Only the first back-key event closes the dialog; repeated key events are passed
                // on.
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                    dialogInterface.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {

            public void onClick(View v) {
                switch (v.getId()) {
                    // The cancel button is relabelled "设置交易密码" below, so this branch opens the
                    // password setup screen with BACK_TYPE "5" and TYPE "1".
                    case R.id.cancel:
                        Intent mIntent = new Intent(PayMoneyChoseWayActivity.this, ModifyOrderPassActivity.class);
                        mIntent.putExtra("BACK_TYPE", "5");
                        mIntent.putExtra("TYPE", "1");
                        startActivity(mIntent);
                        mZhangDialog.dismiss();
                        if (isClose) {

                        }
                        break;
                    case R.id.confirm:
                        mZhangDialog.dismiss();
                        break;
                    case R.id.tv_right:
                        mZhangDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
        mZhangDialog.setCanceledOnTouchOutside(false);
        mZhangDialog.setCancelable(true);
        mZhangDialog.setOnClickListener(listener);
        mZhangDialog.initValue("温馨提示", msgStr);
        mZhangDialog.show();
        // The right-hand text and the cancel label are changed after show(), which means the
        // dialog's views already exist here.
        mZhangDialog.tv_right.setVisibility(View.VISIBLE);
        mZhangDialog.tv_cancel.setText("设置交易密码");
        mZhangDialog.tv_cancel.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    /**
     * 获取验证码
     */
    private void getMsgCodeAction() {
        mRequestTag = "order/fastPayVerifyCode";
        Map mParams = new HashMap<>();
        HashMap<String, String> mResult = new HashMap<>();
        mParams.put("amount", mMoney); //交易金额
        // Uses the "accid" of the tapped card; the same map later supplies the bank name and phone
        // for CodeMsgActivity.
        mParams.put("accid", mPayTypeMap.get("accid") + "");
        mParams.put("summary", mMemo);
        mParams.put("rclno", mRclno);
        mRequestPresenterImp.requestGetData(mResult, mRequestTag, mParams);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mIsRefresh comes from the base activity; it is set back to false each time so bank cards
        // are fetched only once per raised flag.
        if (mIsRefresh) {
            //获取银行卡信息
            bankCardInfoAction();
        }
        mIsRefresh = false;
    }

    @OnClick({R.id.left_back_lay, R.id.back_img, R.id.bt_pay})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.left_back_lay:
            case R.id.back_img:
                finish();
                break;
            case R.id.bt_pay:
                // Disabled first so repeated taps cannot start a second payment; butAction or the
                // request replies enable it again.
                mButton.setEnabled(false);
                butAction();
                break;
        }
    }

    @Override
    public void disimissProgress() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void loadDataSuccess(Map<String, Object> mDataInfo, String mType) {
        dismissProgressDialog();
        // Any successful reply enables the pay button again, whatever request it belongs to.
        mButton.setEnabled(true);
        switch (mType) {
            case "customer/conList": //客户资金额度
                // The reply is also stored in the global MbsConstans.MONEY_INFO before the balance
                // is read from it.
                MbsConstans.MONEY_INFO = mDataInfo;
                accountMoney = "" + MbsConstans.MONEY_INFO.get("useAmt");
                if (null != mPayWayAdapter) mPayWayAdapter.notifyDataSetChanged();
                break;
            case "order/fastPayVerifyCode": //获取验证码
                showToastMsg(getResources().getString(R.string.code_phone_tip));
                Intent mIntent = new Intent(PayMoneyChoseWayActivity.this, CodeMsgActivity.class);
                // Code type 8 lets CodeMsgActivity finish the card payment with the amount, card
                // id, memo, order number and the SMS data returned here.
                mIntent.putExtra("code_type", 8);
                mIntent.putExtra("amount", mMoney); //交易金额
                mIntent.putExtra("accid", mPayTypeMap.get("accid") + "");
                mIntent.putExtra("memo", mMemo);
                mIntent.putExtra("rclno", mRclno);
                mIntent.putExtra("bankName", mPayTypeMap.get("opnbnknm") + ""); //银行名称
                mIntent.putExtra("smsData", (Serializable) mDataInfo); //验证码对象
                mIntent.putExtra("phone", mPayTypeMap.get("mobno") + ""); //手机号
                mIntent.putExtra("showPhone", "" + mPayTypeMap.get("mobno"));
                startActivity(mIntent);
                break;
            case "secure/trdpwd/state": //获取用户交易密码状态
                mTradeStateMap = mDataInfo;
                break;
            case "appsms/forgettrdpwd": //忘记交易密码
                Intent mPwdIntent = new Intent(PayMoneyChoseWayActivity.this, CodeMsgActivity.class); //输入短信验证码
                String data = "" + SPUtils.get(PayMoneyChoseWayActivity.this, MbsConstans.SharedInfoConstans.LOGIN_ACCOUNT, "");
                mPwdIntent.putExtra("smsData", (Serializable) mDataInfo);
                mPwdIntent.putExtra("code_type", 9); //找回交易密码
                mPwdIntent.putExtra("showPhone", "" + data);
                mPwdIntent.putExtra("backtype", "4");
                startActivity(mPwdIntent);
                // Closes the password dialog whose forgot-password link started this request.
                mTradePassDialog.dismiss();
                break;
            case "order/balancePay": //余额支付
                Intent mYueIntent = new Intent(PayMoneyChoseWayActivity.this, FuKuanFinishActivity.class);
                mYueIntent.putExtra("type", "0"); //余额支付
                mYueIntent.putExtra("money", mMoney); //支付金额
                startActivity(mYueIntent);
                // The payment sheet closes once the finish screen is started, so going back does
                // not return to it.
                finish();
                break;
            case "fund/bankCards":
                // "result" holds a JSON array as text; an empty value leaves mBankList and
                // mSetTiXianBank as they were.
                String mResult = "" + mDataInfo.get("result");
                if (!UtilTools.empty(mResult)) {
                    mBankList = JSONUtil.jsonToList(mResult);
                    if (mBankList != null && mBankList.size() > 0) {
                        for (Map<String, Object> item : mBankList) {
                            String mStrStatus = "" + item.get("accsn");
                            // If several cards have "accsn" "1" or "3", the last one in the list
                            // becomes the withdrawal card.
                            if (mStrStatus.equals("1") || mStrStatus.equals("3")) {
                                mSetTiXianBank = item; //设置的提现卡
                            }
                        }
                    }
                }
                // Cleared before getDefaultPay so the fixed rows and the freshly loaded cards
                // appear only once.
                mDataList.clear();
                getDefaultPay();
                initRecycleView();

                break;
            case "token/refresh":
                // After a token refresh, each request path recorded in mRequestTagList is sent
                // again through its own method; the list is then replaced so nothing is sent
                // twice.
                MbsConstans.REFRESH_TOKEN = "" + mDataInfo.get("refresh_token");
                mIsRefreshToken = false;
                for (String item : mRequestTagList) { //当前界面的联网请求
                    switch (item) {
                        case "secure/trdpwd/state": //获取用户交易密码状态
                            tradePassState();
                            break;
                        case "order/balancePay": //余额支付
                            yuePayAction();
                            break;
                        case "fund/bankCards":
                            bankCardInfoAction();
                            break;
                        case "order/fastPayVerifyCode": //获取验证码
                            getMsgCodeAction();
                            break;
                        case "appsms/forgettrdpwd":
                            getTradeMsgCodeAction();
                            break;
                        case "customer/conList":
                            getMoneyInfoAction();
                            break;
                    }
                }
                mRequestTagList = new ArrayList<>();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> mDataInfo, String mType) {
        dismissProgressDialog();
        // Failures enable the button again as well, then the shared failure handling in
        // dealFailInfo runs.
        mButton.setEnabled(true);
        switch (mType) {
            case "order/balancePay": //余额支付
                break;
        }
        dealFailInfo(mDataInfo, mType);
    }

    @Override
    public void reLoadingData() {
        bankCardInfoAction();
    }

    /**
     * 接收广播，实时更新UI
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String mAction = intent.getAction();
            // A balance update reloads customer/conList, which also rebuilds the presenter; a
            // password update fetches the password state.
            if (mAction.equals("com.rongyi.tiMONEY_UPDATE")) { //刷新余额
                getMoneyInfoAction();
            } else if (mAction.equals("com.rongyi.tiTRADE_PASS_UPDATE")) {
                tradePassState(); //获取用户交易密码状态
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onPassFullListener(String pass) {
        // Clears the field at once so the entered digits do not stay visible, keeps the password,
        // disables pay, and starts the balance payment.
        mTradePassDialog.mPasswordEditText.setText(null);
        mTradePass = pass;
        mButton.setEnabled(false);
        yuePayAction();
    }
}
