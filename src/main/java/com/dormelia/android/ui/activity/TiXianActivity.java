/*
 * A withdrawal screen: on start it requests the user's bank cards, the available balance and, if
 * not cached, the user profile, then shows the card marked for withdrawals or a panel to add or
 * bind one. Pressing the next button runs a chain of checks and opens a trade-password dialog. A
 * complete password triggers submitData, which posts the amount, card id and RSA-encrypted
 * password. Every request is sent through the inherited presenter with a tag string, and
 * loadDataSuccess switches on that same tag to handle the reply. After a token refresh, the queued
 * tags are replayed by calling the matching action method again.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.KeyEvent;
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
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.dialog.BankCardSelectDialog;
import com.dormelia.android.mywidget.dialog.TipMsgDialog;
import com.dormelia.android.mywidget.dialog.TradePassDialog;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;
import com.dormelia.android.utils.secret.RSAUtils;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Three callbacks feed this screen: RequestView delivers network results, SelectBackListener
 * delivers a picked card, and PassFullListener delivers a finished trade password.
 */
public class TiXianActivity extends BasicActivity implements RequestView, SelectBackListener, TradePassDialog.PassFullListener {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.money_edit)
    EditText mMoneyEdit;
    @BindView(R.id.but_next)
    Button mNextButton;
    @BindView(R.id.tv_toaccout_time)
    TextView mTimeText;
    @BindView(R.id.tv_yue_money)
    TextView mYueText;
    @BindView(R.id.tv_card)
    TextView mCardText;
    @BindView(R.id.ll_layout)
    LinearLayout mLayout2;
    @BindView(R.id.rl_layout)
    LinearLayout mRlLayout;
    @BindView(R.id.bank_image_view)
    ImageView mBankImageView;
    @BindView(R.id.bank_name_tv)
    TextView mBankNameTv;
    @BindView(R.id.des_tv)
    TextView mDesTv;
    @BindView(R.id.has_card_lay)
    LinearLayout mHasCardLay;
    @BindView(R.id.tv_tips)
    TextView mTipText;
    @BindView(R.id.tixian_tip_tv)
    TextView mTixianTipTv;
    /**
     * Card picked through onSelectBackListener; setTiXianAction sends its fields, and it becomes
     * mSetTiXianBank only after the bind reply succeeds.
     */
    private Map<String, Object> mSelectBankMap;
    /**
     * Card that withdrawals go to. buttonPress stops while it is null or empty, and submitData and
     * the success branches read its accid without a null check, so the password flow must only
     * start after it is set.
     */
    private Map<String, Object> mSetTiXianBank;
    /**
     * Full card list from the last fund/bankCards reply; it is replaced by whatever "cardList"
     * holds and can become null, and the rl_layout click uses its size to choose the next screen.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    String patncode;
    int type;
    /**
     * Tag of the last request started by the action methods; the same string is the case label
     * loadDataSuccess dispatches on.
     */
    private String mRequestTag = "";
    private BankCardSelectDialog mDialog;
    private TradePassDialog mTradePassDialog;
    /**
     * Plain password from the dialog, kept so submitData can encrypt it again when a token refresh
     * replays fund/withdraw.
     */
    private String mTradePass = "";
    private TipMsgDialog mZhangDialog;

    @Override
    public int getContentView() {
        return R.layout.activity_ti_xian;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText(getResources().getString(R.string.tixian));

        // The receiver registered here is unregistered in onDestroy; the two calls must stay
        // paired, since unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rongyi.tiMONEY_UPDATE");
        filter.addAction("com.rongyi.tiTRADE_PASS_UPDATE");
        registerReceiver(mBroadcastReceiver, filter);

        UtilTools.setMoneyEdit(mMoneyEdit, 0.0);
        type = getIntent().getIntExtra("TYPE", 0);
        // These requests run independently, and each reply is routed by its own tag, so the order
        // in which replies arrive does not matter; user/info is skipped when the static USER_MAP
        // cache is already filled.
        bankCardInfoAction();
        if (MbsConstans.USER_MAP == null) {
            getUserInfoAction();
        }
        getMoneyInfoAction();
    }

    /**
     * The reply is handled in the customer/conList branch, which caches it in
     * MbsConstans.MONEY_INFO and shows its useamt field as the withdrawable balance.
     */
    public void getMoneyInfoAction() {
        mRequestTag = "customer/conList";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();

        mRequestPresenterImp.requestPostMapData(headMap, mRequestTag, params);
    }

    /**
     * 获取绑卡列表
     */
    private void bankCardInfoAction() {
        mRequestTag = "fund/bankCards";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, mRequestTag, params);
    }

    /**
     * 获取短信验证码
     */
    private void getMsgCodeAction() {
        // Requests an SMS code for a trade-password reset, sent to the login account stored in
        // SharedPreferences; the sendSms reply opens the code screen.
        mRequestTag = "sendSms";
        Map<String, Object> params = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        params.put("tel", SPUtils.get(this, MbsConstans.SharedInfoConstans.LOGIN_ACCOUNT, "") + "");
        params.put("type", "TRDPWDRESET");
        mRequestPresenterImp.requestPostMapData(headMap, mRequestTag, params);
    }

    //设置提现银行卡
    private void setTiXianAction() {
        mRequestTag = "fund/bindWithdrawCard";
        Map<String, Object> params = new HashMap<>();
        // Each value is concatenated with "", so a missing key is sent as the text "null" rather
        // than a Java null.
        params.put("accid", mSelectBankMap.get("accid") + "");
        params.put("opnbnkid", mSelectBankMap.get("opnbnkid") + "");
        params.put("opnbnknm", mSelectBankMap.get("opnbnknm") + "");
        params.put("opnbnkwdcd", mSelectBankMap.get("opnbnkwdcd") + "");
        params.put("opnbnkwdnm", mSelectBankMap.get("opnbnkwdnm") + "");
        params.put("wdprovcd", mSelectBankMap.get("wdprovcd") + "");
        params.put("wdprovnm", mSelectBankMap.get("wdprovnm") + "");
        params.put("wdcitycd", mSelectBankMap.get("wdcitycd") + "");
        params.put("wdcitynm", mSelectBankMap.get("wdcitynm") + "");
        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, mRequestTag, params);
    }

    //按钮点击
    private void buttonPress() {
        // Without cached user info the profile is requested and the method returns, so the user
        // has to press again once the user/info reply has filled USER_MAP.
        if (MbsConstans.USER_MAP == null) {
            getUserInfoAction();
            mNextButton.setEnabled(true);
            return;
        }
        // A trdpwdsta of "0" leads to the dialog saying no trade password is set, which offers a
        // shortcut to set one.
        if ((MbsConstans.USER_MAP.get("trdpwdsta") + "").equals("0")) {
            showMsgDialog("暂未设置交易密码，前往设置交易密码", false);
            mNextButton.setEnabled(true);
            return;
        }

        if (mSetTiXianBank == null || mSetTiXianBank.isEmpty()) {
            mNextButton.setEnabled(true);
            showToastMsg("暂无可选的银行卡信息");
            return;
        }
        // getText() + "" yields "" for an empty field; the amount is checked for emptiness first
        // and then for validity, and only a value passing both opens the password dialog.
        String money = mMoneyEdit.getText() + "";
        if (UtilTools.isEmpty(mMoneyEdit, "金额")) {
            showToastMsg("金额不能为空");
            mNextButton.setEnabled(true);
            return;
        } else {
            if (!UtilTools.CheckMoneyValid(money)) {
                showToastMsg("请输入有效金额");
                mNextButton.setEnabled(true);
                return;
            } else {
                showPassDialog();
                mNextButton.setEnabled(true);
                return;
            }
        }
    }

    private void submitData() {
        // The amount is validated again here because this method is also called from the
        // token/refresh replay, which bypasses buttonPress.
        String money = mMoneyEdit.getText() + "";
        if (UtilTools.isEmpty(mMoneyEdit, "金额")) {
            showToastMsg("金额不能为空");
            mNextButton.setEnabled(true);
            return;
        } else {
            if (!UtilTools.CheckMoneyValid(money)) {
                showToastMsg("请输入有效金额");
                mNextButton.setEnabled(true);
                return;
            } else {
                mNextButton.setEnabled(true);
            }
        }

        mRequestTag = "fund/withdraw";
        Map<String, Object> params = new HashMap<>();
        params.put("amount", money);
        params.put("accid", mSetTiXianBank.get("accid") + "");
        // The trade password leaves the device only as RSA ciphertext made with the embedded
        // public key; mTradePass itself keeps the plain value.
        params.put("trdpwd", RSAUtils.encryptByPublicKey(mTradePass, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDWT4AnorEBOW0RWQnyL8RIs6cCWYncvo5yGVxWKZx7GEHg9C2UrxcAOZUm4qDUbYcmsSI8Y1NazqF3FjjYCxDmSwcD6ijXuJavVVaSwM8mF4AoGUZ32+BrozH+4iIHa41T5a3LVCRcRMoin88zIrpPl00Rz8HnmRY/5y608MEHBwIDAQAB"));
        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, mRequestTag, params);
    }

    public void getUserInfoAction() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        // The tag is passed literally and mRequestTag is left unchanged; the reply is still routed
        // to the user/info branch by this literal.
        mRequestPresenterImp.requestPostMapData(headMap, "user/info", params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the inherited mIsRefresh flag is set, the card list is reloaded once and the flag
        // is cleared, so later resumes do not repeat the request.
        if (mIsRefresh) {
            bankCardInfoAction();
        }
        mIsRefresh = false;
    }

    @OnClick({R.id.back_img, R.id.but_next, R.id.left_back_lay, R.id.rl_layout, R.id.des_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.but_next:
                mBackText.setEnabled(false);
                buttonPress();
                break;
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.rl_layout:
                // With at least one card the change-card screen opens; with none, or a null list,
                // the open-card screen opens with backtype "50".
                if (mDataList != null && mDataList.size() > 0) {
                    startActivity(new Intent(this, ChangeTixianActivity.class));
                } else {
                    Intent intent = new Intent(this, BankOpenActivity.class);
                    intent.putExtra("backtype", "50");
                    startActivity(intent);
                }
                break;
            default:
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
        // Runs for every reply before dispatch, so a button disabled in onPassFullListener is
        // always re-enabled once the request finishes.
        mNextButton.setEnabled(true);
        switch (mType) {
            case "fund/bankCards":
                // Unchecked cast; a reply without "cardList" leaves mDataList null, which the
                // following checks handle.
                mDataList = (List<Map<String, Object>>) tData.get("cardList");
                if (mDataList != null && mDataList.size() > 0) {
                    // The loop keeps the last card whose accsn is "2" or "3"; for a list with
                    // accsn values 1, 3, 2 the third card wins.
                    for (Map<String, Object> map : mDataList) {
                        String accsn = map.get("accsn") + "";
                        if (accsn.equals("2") || accsn.equals("3")) {
                            mSetTiXianBank = map;
                            continue;
                        }
                    }
                }

                // With no withdrawal card the bind panel shows, and its text asks the user to bind
                // an existing card when there are cards and to add one when there are none.
                if (mSetTiXianBank == null || mSetTiXianBank.isEmpty()) {
                    mHasCardLay.setVisibility(View.GONE);
                    mRlLayout.setVisibility(View.VISIBLE);
                    if (mDataList != null && mDataList.size() > 0) {
                        mCardText.setText("+ 绑定银行卡");
                        mDesTv.setText("您还未绑定提现卡，请选择一张银行卡绑定为您的提现卡");
                    } else {
                        mCardText.setText("+ 添加银行卡");
                        mDesTv.setText("您还未添加银行卡，请进行添加");
                    }
                } else {
                    // Shows the bank name with the account id masked by getHideCardNo, and loads
                    // the bank logo with default_bank as the placeholder.
                    mBankNameTv.setText(mSetTiXianBank.get("opnbnknm") + "(" + UtilTools.getHideCardNo(mSetTiXianBank.get("accid") + "") + ")");
                    GlideUtils.loadImage(TiXianActivity.this, UtilTools.getImageUrl(mSetTiXianBank.get("logopath") + ""), mBankImageView, R.drawable.default_bank);

                    mHasCardLay.setVisibility(View.VISIBLE);
                    mRlLayout.setVisibility(View.GONE);
                }
                break;
            case "fund/bindWithdrawCard":
                // The bind succeeded, so the picked card becomes the withdrawal card for the
                // checks and requests that follow.
                mSetTiXianBank = mSelectBankMap;
                mCardText.setText(mSetTiXianBank.get("opnbnknm") + "(" + UtilTools.getHideCardNo(mSetTiXianBank.get("accid") + "") + ")");
                break;
            case "appsms/withdraw":
                showToastMsg(getResources().getString(R.string.code_phone_tip));
                // Opens the code screen with code_type 10, carrying the amount, card and SMS reply
                // so the withdrawal can finish there.
                Intent intent3 = new Intent(this, CodeMsgActivity.class);
                intent3.putExtra("code_type", 10);
                intent3.putExtra("amount", mMoneyEdit.getText() + "");
                String account = SPUtils.get(this, MbsConstans.SharedInfoConstans.LOGIN_ACCOUNT, "") + "";
                intent3.putExtra("showPhone", account + "");
                intent3.putExtra("accid", mSetTiXianBank.get("accid") + "");
                intent3.putExtra("bankName", mSetTiXianBank.get("opnbnknm") + "");
                intent3.putExtra("smsData", (Serializable) tData);
                startActivity(intent3);
                break;
            case "user/info":
                Map<String, Object> custInfo = tData;
                // User info is cached both in the static map and as JSON in SharedPreferences, and
                // a broadcast tells other screens it changed.
                MbsConstans.USER_MAP = custInfo;

                SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_INFO, JSONUtil.objectToJson(custInfo));

                Intent intent = new Intent();
                intent.setAction("com.rongyi.tiUSER_INFO_UPDATE");
                sendBroadcast(intent);
                break;
            case "fund/withdraw":
                showToastMsg("提现成功");
                // Opens the result screen with type "2" and the amount and card; this screen
                // itself closes only when the money-update broadcast arrives.
                Intent intent2 = new Intent(this, FuKuanFinishActivity.class);
                intent2.putExtra("type", "2");
                intent2.putExtra("money", mMoneyEdit.getText() + "");
                intent2.putExtra("accid", mSetTiXianBank.get("accid") + "");
                intent2.putExtra("bankName", mSetTiXianBank.get("opnbnknm") + "");
                startActivity(intent2);
                break;
            case "sendSms":
                Intent intent1 = new Intent(this, CodeMsgActivity.class);
                String phone = "" + SPUtils.get(TiXianActivity.this, MbsConstans.SharedInfoConstans.LOGIN_ACCOUNT, "");
                intent1.putExtra("smsData", (Serializable) tData);
                // code_type 9 with backtype "3" sends the user into the password-reset code flow,
                // and the password dialog is closed behind it.
                intent1.putExtra("code_type", 9);
                intent1.putExtra("showPhone", phone + "");
                intent1.putExtra("backtype", "3");
                startActivity(intent1);
                mTradePassDialog.dismiss();
                break;
            case "customer/conList":
                // A null or empty reply leaves the balance text unchanged.
                if (tData != null && !tData.isEmpty()) {
                    MbsConstans.MONEY_INFO = tData;
                    mTixianTipTv.setText("可提现余额" + UtilTools.getMoney(MbsConstans.MONEY_INFO.get("useamt") + ""));
                }
                break;
            case "token/refresh":
                // Stores the new refresh token, clears the refreshing flag, replays every queued
                // tag, and then empties the queue so nothing is replayed twice.
                MbsConstans.REFRESH_TOKEN = tData.get("refresh_token") + "";
                mIsRefreshToken = false;
                // Replayed requests rebuild their parameters from the current fields, so a
                // replayed withdrawal uses the amount now in the edit box and the stored
                // mTradePass.
                for (String tag : mRequestTagList) {
                    switch (tag) {
                        case "fund/bankCards":
                            bankCardInfoAction();
                            break;
                        case "fund/bindWithdrawCard":
                            setTiXianAction();
                            break;
                        case "user/info":
                            getUserInfoAction();
                            break;
                        case "fund/withdraw":
                            submitData();
                            break;
                        case "appsms/withdraw":
                            getMsgCodeAction();
                            break;
                        case "customer/conList":
                            getMoneyInfoAction();
                            break;
                        default:
                            break;
                    }
                }
                mRequestTagList = new ArrayList<>();
                break;

            default:
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> message, String mType) {
        // The button is re-enabled on every failure; dealFailInfo then handles the message for the
        // tag.
        mNextButton.setEnabled(true);
        switch (mType) {
            case "fund/withdraw":
                break;
            default:
                break;
        }
        dealFailInfo(message, mType);
    }

    @Override
    public void onSelectBackListener(Map<String, Object> selectMap, int selectNum) {
        // A picked card is bound at once; the local withdrawal card changes only when the
        // fund/bindWithdrawCard reply succeeds.
        mSelectBankMap = selectMap;
        setTiXianAction();
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A money-update broadcast closes this screen; a trade-password update refetches user
            // info, so the next trdpwdsta check sees the new state.
            if (action.equals("com.rongyi.tiMONEY_UPDATE")) {
                finish();
            } else if (action.equals("com.rongyi.tiTRADE_PASS_UPDATE")) {
                getUserInfoAction();
            }
        }
    };

    private void showPassDialog() {
        // The dialog is built once and reused; its listeners are attached only on creation, and
        // each show clears any earlier input.
        if (mTradePassDialog == null) {
            mTradePassDialog = new TradePassDialog(this, true);
            mTradePassDialog.setPassFullListener(this);
            mTradePassDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
            mTradePassDialog.mPasswordEditText.setText(null);
            mTradePassDialog.mForgetPassTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getMsgCodeAction();
                }
            });
        } else {
            mTradePassDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
            mTradePassDialog.mPasswordEditText.setText(null);
        }

    }

    @Override
    public void onPassFullListener(String tradePass) {
        // Clears the input so a reopened dialog starts blank, and disables the button until
        // loadDataSuccess or loadDataError re-enables it.
        mTradePassDialog.mPasswordEditText.setText(null);
        mTradePass = tradePass;
        mNextButton.setEnabled(false);
        submitData();
    }

    /**
     * 提示信息
     *
     * @param msg     提示文字
     */
    private void showMsgDialog(Object msg, final boolean isClose) {
        // A new dialog is built on each call; the back key dismisses it, and the cancel button is
        // relabelled to open the trade-password setup screen with BACK_TYPE "2" and TYPE "1".
        mZhangDialog = new TipMsgDialog(this, true);
        mZhangDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        Intent intent = new Intent(TiXianActivity.this, ModifyOrderPassActivity.class);
                        intent.putExtra("BACK_TYPE", "2");
                        intent.putExtra("TYPE", "1");
                        startActivity(intent);
                        mZhangDialog.dismiss();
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
        mZhangDialog.setOnClickListener(onClickListener);
        mZhangDialog.initValue("温馨提示", msg);
        mZhangDialog.show();
        mZhangDialog.tv_right.setVisibility(View.VISIBLE);
        mZhangDialog.tv_cancel.setText("设置交易密码");
        mZhangDialog.tv_cancel.setTextColor(ContextCompat.getColor(this, R.color.black));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in init.
        unregisterReceiver(mBroadcastReceiver);
    }
}
