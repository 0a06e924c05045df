/*
 * A bottom-anchored payment screen takes an order amount and bill number from the launching
 * intent, lists the ways to pay and carries out the chosen one. The list is rebuilt from a
 * built-in balance row plus the cards returned by "fund/bankCards". The "customer/conList" request
 * supplies the balance that is checked before a balance payment. Each request goes through
 * mRequestPresenterImp, and its answer comes back to loadDataSuccess or loadDataError keyed by
 * request path, where navigation and list updates happen. A balance payment runs from the pay
 * button through the password dialog and onPassFullListener to yuePayAction, while rows with
 * unhandled type codes request an SMS code and continue in CodeMsgActivity.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.dialog.TipMsgDialog;
import com.dormelia.android.mywidget.dialog.TradePassDialog;
import com.dormelia.android.ui.adapter.ChosePayWayAdapter;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.ParseTextUtil;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.secret.RSAUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayMoneyChoseWayActivity2 extends BasicActivity implements RequestView, ReLoadingData, TradePassDialog.PassFullListener {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id._rcv_pay_way)
    RecyclerView mRecyclerView;
    @BindView(R.id.bt_pay)
    Button mButton;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.tv_money)
    TextView mMoneyText;
    @BindView(R.id.tv_gongyingshang)
    TextView mGongyingshangText;
    @BindView(R.id.ll_more_bankcard)
    LinearLayout mLlMoreBankcard;

    /**
     * Backing list shared with ChosePayWayAdapter, which is built on this same instance. It is
     * changed in place with clear and addAll; assigning a new list would leave the adapter showing
     * the old one.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    ChosePayWayAdapter mPayWayAdapter;

    /**
     * Path of the most recent request. Every request helper sets it except getTradeMsgCodeAction
     * and getUserInfoAction.
     */
    private String mRequestTag = "";

    /**
     * Available balance as text, filled from "useamt". It stays "0" until the balance request
     * answers, so a balance payment tried earlier is refused as insufficient.
     */
    private String accountMoney = "0";

    /**
     * Row of mDataList last tapped by the user. It is null until a tap, and butAction refuses to
     * pay in that case.
     */
    private Map<String, Object> mPayTypeMap;//支付方式选择

    /**
     * Card handed to ZhuanZhangFuKuanActivity for type "15". butAction requires it to be non-null
     * and non-empty.
     */
    private Map<String, Object> mSetTiXianBank;

    /**
     * Order amount from the intent's "bidnum" value. It is compared directly with accountMoney and
     * passed through UtilTools.divide with 100.00 when sent as payamt.
     */
    private String mMoney = "0";
    private String mBillno = "";
    /**
     * Trade password from the last full dialog entry; yuePayAction only sends it RSA-encrypted.
     */
    private String mTradePass = "";

    private TradePassDialog mTradePassDialog;
    private TipMsgDialog mZhangDialog;

    /**
     * Copy of the "trdpwdsta" value from USER_MAP. A value of "0" makes the balance option show
     * the set-password prompt instead of the password dialog.
     */
    private String tradeState = "";

    @Override
    public void init() {
        // Sizes the window to full width and two thirds of the screen height, anchored at the
        // bottom. The division is integer, so a 1920 height gives 1920/3*2 = 1280.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = UtilTools.getScreenHeight(this) / 3 * 2;
        getWindow().setAttributes(p);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;

        mTitleText.setText(getResources().getString(R.string.paymoney_type));
        // PageView wraps mContent and starts empty until the list is filled; its retry hook calls
        // reLoadingData.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showEmpty();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.rongyi.tiMONEY_UPDATE");
        intentFilter.addAction("com.rongyi.tiTRADE_PASS_UPDATE");
        intentFilter.addAction("com.rongyi.tiBANK_CARD_PAY");
        // Paired with unregisterReceiver in onDestroy, so the receiver only fires while this
        // activity exists.
        registerReceiver(mBroadcastReceiver, intentFilter);

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null && !mBundle.isEmpty()) {
            // The "DATA" extra must be a serializable map. A missing key becomes the text "null",
            // which Double.parseDouble later rejects with NumberFormatException.
            Map<String, Object> mDataMap = (Map<String, Object>) mBundle.getSerializable("DATA");
            mMoney = "" + mDataMap.get("bidnum");
            mBillno = "" + mDataMap.get("billno");
        }

        //交易密码设置状态
        tradeState = "" + MbsConstans.USER_MAP.get("trdpwdsta");

        String money = UtilTools.getRMBNormalMoney(mMoney);
        Spannable spannable = new ParseTextUtil(this).getDianType(money);
        mMoneyText.setText(spannable);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter exists before any data arrives, so the bank-card response only needs to
        // refill mDataList and notify.
        initRecycleView();
        bankCardInfoAction();// 获取所有的银行卡
        getMoneyInfoAction();
        // The progress dialog is closed by the first response to reach loadDataSuccess or
        // loadDataError.
        showProgressDialog();

        // Adds the balance row at once, so it can be chosen before the bank-card request returns.
        getDefaultPay();
    }

    /**
     * 初始化默认方式余额支付选项
     */
    private void getDefaultPay(){
        // The balance row uses type "11", which butAction routes to the trade-password flow.
        // "type" is read by butAction, and "opnbnknm" is read when the SMS code response is
        // handled.
        Map<String,Object>mYuePay = new HashMap<>();
        mYuePay.put("opnbnknm","余额");
        mYuePay.put("type","11");
        mYuePay.put("icon",R.drawable.close_yan);
        mDataList.add(mYuePay);

        Map<String,Object>mWXPay = new HashMap<>();
        mWXPay.put("opnbnknm","微信");
        mWXPay.put("type","12");
        mWXPay.put("icon",R.drawable.pay_weixin);

        Map<String,Object>mAliPay = new HashMap<>();
        mAliPay.put("opnbnknm","支付宝");
        mAliPay.put("type","13");
        mAliPay.put("icon",R.drawable.pay_zhifubao);
    }

    /**
     * 获取所有银行卡 POST
     */
    private void bankCardInfoAction() {
        mRequestTag = "fund/bankCards";

        Map<String, String> map = new HashMap<>();
        map.put("accsn", "1");

        HashMap<String, String> headers = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headers, "fund/bankCards", map);
    }

    /**
     * 余额支付 POST
     */

    private void yuePayAction() {
        // An empty balance text is treated as zero, so the parse below does not fail on it.
        if (UtilTools.empty(accountMoney)) {
            accountMoney = "0";
        }
        // Refuses when the order exceeds the balance or the balance is zero. For example, mMoney
        // "500" against accountMoney "300" opens ChongZhiActivity with TYPE 10 and re-enables the
        // button instead of sending the request.
        if (Double.parseDouble(mMoney) > Double.parseDouble(accountMoney) || Double.parseDouble(accountMoney) == 0) {
            showToastMsg("账户余额不足，请充值");
            Intent intent = new Intent(this, ChongZhiActivity.class);
            intent.putExtra("TYPE", 10);
            startActivity(intent);
            mButton.setEnabled(true);
            return;
        }
        mRequestTag = "order/balancePay";
        Map<String, String> map = new HashMap<>();
        map.put("payamt", UtilTools.divide(Double.parseDouble(mMoney), 100.00) + "");//订单金额
        map.put("billno", mBillno);//订单号
        // The password is encrypted with the embedded RSA public key before it is put into the
        // request.
        map.put("trdpwd", RSAUtils.encryptByPublicKey(mTradePass,
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDWT4AnorEBOW0RWQnyL8RIs6cCWYncvo5yGVxWKZx7GEHg9C2UrxcAOZUm4qDUbYcmsSI8Y1NazqF3FjjYCxDmSwcD6ijXuJavVVaSwM8mF4AoGUZ32+BrozH+4iIHa41T5a3LVCRcRMoin88zIrpPl00Rz8HnmRY/5y608MEHBwIDAQAB"));

        HashMap<String, String> headers = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headers, "order/balancePay", map);

    }
    //获取金额信息
    public void getMoneyInfoAction() {
        mRequestTag = "customer/conList";
        HashMap<String, String> map = new HashMap<>();

        HashMap<String, String> headers = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headers, "customer/conList", map);
    }
    //获取手机短信
    private void getTradeMsgCodeAction() {
        // Asks for a trade-password reset SMS to the stored login phone. The reply comes back
        // under "sendSms" without mRequestTag being changed.
        Map<String,String> map = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        map.put("tel", "" + SPUtils.get(this, MbsConstans.SharedInfoConstans.LOGIN_ACCOUNT,""));
        map.put("type", "TRDPWDRESET");
        mRequestPresenterImp.requestPostMapData(headers, "sendSms", map);
    }
    /**
     * 获取手机验证码 POST
     */
    private void getMsgCodeAction() {
        mRequestTag = "order/fastPayVerifyCode";
        Map<String, String> map = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // Needs mPayTypeMap to be set, because accid comes from the selected row.
        map.put("payamt", UtilTools.divide(Double.parseDouble(mMoney), 100.00) + "");
        map.put("accid", "" + mPayTypeMap.get("accid"));
        map.put("billno", mBillno);
        mRequestPresenterImp.requestPostMapData(headers, "order/fastPayVerifyCode", map);
    }

    private void initRecycleView() {
        if (mPayWayAdapter == null) {
            mPayWayAdapter = new ChosePayWayAdapter(this, mDataList);
            mRecyclerView.setAdapter(mPayWayAdapter);

            mPayWayAdapter.setItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View v, int position, Map<String, Object> dataMap) {
                    // The selection is read from mDataList by position rather than from dataMap,
                    // so it must match the adapter's current list order.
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

    @Override
    public int getContentView() {
        return R.layout.activity_pay_money_chose_way2;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void showProgress() {

    }

    private void butAction() {
        // Nothing has been picked yet, so the button is re-enabled and no request is made.
        if (mPayTypeMap == null || mPayTypeMap.isEmpty()) {
            showToastMsg("请选择支付方式");
            mButton.setEnabled(true);
            return;
        }

        // Every branch except default re-enables the button itself. The default branch leaves it
        // disabled until the verify-code response or error re-enables it.
        switch (mPayTypeMap.get("type") + "") {
            case "11":
                // A "0" state opens a prompt whose cancel button leads to setting a password.
                // Otherwise the password dialog collects the entry for onPassFullListener.
                if (tradeState.equals("0")) {
                    showMsgDialog("暂未设置交易密码，前往设置交易密码", false);
                    mButton.setEnabled(true);
                } else {
                    showPassDialog();
                    mButton.setEnabled(true);
                }
                break;
            case "12":
                showToastMsg("暂未开通");
                mButton.setEnabled(true);
                break;
            case "13":
                showToastMsg("暂未开通");
                mButton.setEnabled(true);
                break;
            case "15":
                if (mSetTiXianBank != null && !mSetTiXianBank.isEmpty()) {
                    Intent intent = new Intent(this, ZhuanZhangFuKuanActivity.class);
                    intent.putExtra("money", mMoney);
                    intent.putExtra("DATA", (Serializable) mSetTiXianBank);
                    startActivity(intent);
                } else {
                    showToastMsg("当前无可用的提现卡");
                }

                mButton.setEnabled(true);
                break;
            default:
                // Any other type value asks the server for an SMS code for the selected row's
                // accid.
                getMsgCodeAction();
                break;
        }
    }

    private void showPassDialog() {
        // The dialog is created once and reused. Each show clears the previous entry so old digits
        // are not submitted again.
        if (mTradePassDialog == null) {
            mTradePassDialog = new TradePassDialog(this, true);
            mTradePassDialog.setPassFullListener(this);
            mTradePassDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
            mTradePassDialog.mPasswordEditText.setText(null);
            // The forget-password link is wired only at creation, which is enough because the same
            // dialog object is reused.
            mTradePassDialog.mForgetPassTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getTradeMsgCodeAction();
                }
            });
        } else {
            mTradePassDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
            mTradePassDialog.mPasswordEditText.setText(null);
        }
    }

    /**
     * Builds a new TipMsgDialog on each call and stores it in mZhangDialog, which the click
     * listener dismisses.
     */
    private void showMsgDialog(Object msg, final boolean isFinish) {
        mZhangDialog = new TipMsgDialog(PayMoneyChoseWayActivity2.this, true);
        mZhangDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Closes the dialog on the first back press and ignores key repeats.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dialog.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });

        View.OnClickListener confirmClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int resId = v.getId();
                if (resId == R.id.confirm) {
                    mZhangDialog.dismiss();
                } else if (resId == R.id.cancel) {
                    Intent intent = new Intent(PayMoneyChoseWayActivity2.this, ModifyOrderPassActivity.class);
                    intent.putExtra("BACK_TYPE", "5");
                    intent.putExtra("TYPE", "1");
                    startActivity(intent);
                    mZhangDialog.dismiss();
                } else if (resId == R.id.tv_right) {
                    mZhangDialog.dismiss();
                }
            }
        };

        mZhangDialog.setCanceledOnTouchOutside(false);
        mZhangDialog.setCancelable(true);
        mZhangDialog.setOnClickListener(confirmClickListener);
        mZhangDialog.initValue("温馨提示", msg);

        mZhangDialog.show();

        mZhangDialog.tv_right.setVisibility(View.VISIBLE);
        mZhangDialog.tv_cancel.setText("设置交易密码");
        mZhangDialog.tv_cancel.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mIsRefresh comes from BasicActivity. When set, the card list is reloaded on return, and
        // the flag is cleared so each set causes one reload.
        if (mIsRefresh) {
            bankCardInfoAction();
        }
        mIsRefresh = false;
    }

    /**
     * The answer is handled under "user/info", which refreshes tradeState; the trade-password
     * broadcast triggers this call.
     */
    public void getUserInfoAction() {
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headers, "user/info", map);
    }


    @OnClick({R.id.back_img, R.id.bt_pay, R.id.left_back_lay, R.id.ll_more_bankcard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.bt_pay:
                // The button is disabled before butAction to block double taps. It is re-enabled
                // on each branch that sends no request, or when the response returns.
                mButton.setEnabled(false);
                butAction();
                break;
            case R.id.ll_more_bankcard://银行卡
                Intent intent = new Intent(PayMoneyChoseWayActivity2.this,BankOpenActivity.class);
                intent.putExtra("backtype","40");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // Every response, success or failure, closes the progress dialog and re-enables the pay
        // button.
        dismissProgressDialog();
        mButton.setEnabled(true);
        switch (mType) {
            case "fund/bankCards":
                // Clearing and then re-adding the balance row keeps it first and avoids duplicate
                // rows when the list is reloaded.
                mDataList.clear();
                getDefaultPay();//初始化支付选项
                List<Map<String, Object>> mBankList = (List<Map<String, Object>>) tData.get("cardList");
                if (mBankList != null) {
                    mDataList.addAll(mBankList);
                }

                initRecycleView();//显示列表信息
                break;
            // After a token refresh, each request recorded in mRequestTagList is sent again. The
            // list is then replaced with an empty one so nothing is replayed twice.
            case "token/refresh":
                MbsConstans.REFRESH_TOKEN = "" + tData.get("refresh_token");
                mIsRefreshToken = false;
                for (String tab : mRequestTagList) {
                    switch (tab) {
                        case "order/balancePay"://余额支付
                            yuePayAction();
                            break;
                        case "order/fastPayVerifyCode":
                            getMsgCodeAction();//短信验证码
                            break;
                        case "fund/bankCards":
                            bankCardInfoAction();
                            break;
                        case "customer/conList":
                            getMoneyInfoAction();
                            break;
                        case "appsms/forgettrdpwd":
                            getTradeMsgCodeAction();
                            break;
                    }
                }
                mRequestTagList = new ArrayList<>();
                break;
            // On a successful balance payment, this opens the finish screen, broadcasts that order
            // lists should update, and closes the password dialog and this screen.
            case "order/balancePay"://余额支付
                Intent intent = new Intent(PayMoneyChoseWayActivity2.this, FuKuanFinishActivity2.class);
                intent.putExtra("type","0");
                intent.putExtra("money",mMoney);
                startActivity(intent);

                Intent updateIntent = new Intent();
                updateIntent.setAction("com.rongyi.tiORDERLIST_UPDATE");
                sendBroadcast(updateIntent);
                if (mTradePassDialog != null) {
                    mTradePassDialog.dismiss();
                }
                finish();
                break;

            case "customer/conList":
                // The reply is stored in MbsConstans.MONEY_INFO, and its "useamt" becomes the
                // accountMoney checked by yuePayAction.
                MbsConstans.MONEY_INFO = tData;
                accountMoney = MbsConstans.MONEY_INFO.get("useamt") + "";
                if (mPayWayAdapter != null)
                    mPayWayAdapter.notifyDataSetChanged();
                break;
            case "order/fastPayVerifyCode":
                showToastMsg(getResources().getString(R.string.code_phone_tip));
                // Passes the order, the selected row's accid and bank name, and the server reply
                // to CodeMsgActivity with code_type 8.
                Intent intentCode = new Intent(this, CodeMsgActivity.class);
                intentCode.putExtra("code_type", 8);
                intentCode.putExtra("amount", mMoney);
                intentCode.putExtra("accid", "" + mPayTypeMap.get("accid"));
                intentCode.putExtra("billno", mBillno);
                intentCode.putExtra("bankName", "" + mPayTypeMap.get("opnbnknm"));
                intentCode.putExtra("smsData", (Serializable) tData);
                intentCode.putExtra("showPhone", "" + tData.get("moble"));
                startActivity(intentCode);
                break;
            case "sendSms":
                Intent msgIntent = new Intent(PayMoneyChoseWayActivity2.this, CodeMsgActivity.class);
                String phone = "" + SPUtils.get(PayMoneyChoseWayActivity2.this, MbsConstans.SharedInfoConstans.LOGIN_ACCOUNT,"");
                msgIntent.putExtra("smsData", (Serializable) tData);
                msgIntent.putExtra("code_type", 9);
                msgIntent.putExtra("showPhone", "" + phone);
                msgIntent.putExtra("backtype", "4");
                startActivity(msgIntent);
                // Reached through the dialog's forget-password link, so the password dialog is
                // closed as the code screen opens.
                mTradePassDialog.dismiss();
                break;

            case "user/info":
                // Saved as JSON under LOGIN_INFO and re-read for tradeState, so a newly set
                // password enables the balance path without reopening the screen.
                MbsConstans.USER_MAP = tData;
                SPUtils.put(PayMoneyChoseWayActivity2.this, MbsConstans.SharedInfoConstans.LOGIN_INFO, JSONUtil.objectToJson(MbsConstans.USER_MAP));
                tradeState = "" + MbsConstans.USER_MAP.get("trdpwdsta");
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        dismissProgressDialog();
        mButton.setEnabled(true);
        // dealFailInfo from BasicActivity processes the failure using the request path.
        dealFailInfo(tData, mType);
    }

    @Override
    public void reLoadingData() {
        // A retry from PageView reloads only the bank cards.
        bankCardInfoAction();
    }

    /**
     * A balance update reloads the balance, a trade-password update reloads user info, and a
     * bank-card payment closes this screen.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.rongyi.tiMONEY_UPDATE")) {
                getMoneyInfoAction();
            } else if (action.equals("com.rongyi.tiTRADE_PASS_UPDATE")) {
                getUserInfoAction();
            } else if (action.equals("com.rongyi.tiBANK_CARD_PAY")) {
                finish();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The password popup is dismissed so it does not outlive the activity, and the receiver is
        // unregistered to match init.
        if (mTradePassDialog != null) {
            mTradePassDialog.dismiss();
        }
        unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onPassFullListener(String pass) {
        // Clears the field at once, stores the entry for yuePayAction, and keeps the button
        // disabled until the payment response returns.
        mTradePassDialog.mPasswordEditText.setText(null);
        mTradePass = pass;
        mButton.setEnabled(false);
        yuePayAction();

    }

    @Override
    public void disimissProgress() {

    }
}
