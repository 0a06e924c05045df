/*
 * Tops up the account balance. On start it requests the quick-pay cards (fund/bankCards) and the
 * balance (customer/conList). The user then picks a card and enters an amount, and the screen
 * requests a verification code (fund/faseVerifyCode). All replies come back through
 * loadDataSuccess or loadDataError, keyed by the same path string, so the order of replies does
 * not matter. The next button is disabled on click and re-enabled on every reply and every failed
 * check, which prevents double submission. A successful code request opens CodeMsgActivity with
 * code_type 7.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.dialog.BankCardSelectDialog;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值：选一张快捷银行卡、输入金额，发送快捷支付验证码（fund/faseVerifyCode）后到验证码界面（类型 7）完成充值。
 * TYPE 为打开本界面的来源（10 付款方式界面余额不足），原样交给验证码界面
 */
public class ChongZhiActivity extends BasicActivity implements RequestView, SelectBackListener {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.tv_card)
    TextView mCardText;
    @BindView(R.id.tv_tixin_maxmoney)
    TextView mMaxMoneyText;
    @BindView(R.id.iv_morecard)
    ImageView mCardArrowIamge;
    @BindView(R.id.but_next)
    Button mNextButton;
    @BindView(R.id.tv_tips)
    TextView mTipText;
    @BindView(R.id.tv_toaccout_time)
    TextView mTimeText;
    @BindView(R.id.tv_yue_money)
    TextView mYueText;
    @BindView(R.id.ll_layout)
    LinearLayout mLayout2;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.rl_layout)
    RelativeLayout mRlLayout;
    @BindView(R.id.et_inputmoney)
    EditText mEtInputmoney;

    /**
     * Read from the "TYPE" extra, with 0 if it is absent, and forwarded as a string to the code
     * screen.
     */
    private int mFromType = 0;
    /**
     * Replaced as a whole by each fund/bankCards reply and never null. When it is empty, tapping
     * the card row opens the add-card screen instead of the picker.
     */
    private List<Map<String, Object>> mCardList = new ArrayList<>();
    /**
     * 选中的快捷银行卡
     */
    private Map<String, Object> mSelectCard;
    /**
     * Kept in a field so the dialog's own click listener can dismiss it.
     */
    private BankCardSelectDialog mDialog;

    @Override
    public int getContentView() {
        return R.layout.activity_chong_zhi;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("充值");
        mFromType = getIntent().getIntExtra("TYPE", 0);
        UtilTools.setMoneyEdit(mEtInputmoney, 0.0);
        // Both requests are sent right away; their replies are handled separately in
        // loadDataSuccess.
        bankCardInfoAction();
        getMoneyInfoAction();
    }

    /**
     * 快捷支付银行卡
     */
    private void bankCardInfoAction() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        // The path string is also the mType that loadDataSuccess switches on.
        mRequestPresenterImp.requestPostMapData(headMap, "fund/bankCards", params);
    }

    /**
     * 账户余额
     */
    private void getMoneyInfoAction() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, "customer/conList", params);
    }

    /**
     * Checks run in order: card, then non-empty amount, then valid amount. Each early return
     * re-enables the button that onViewClicked disabled, because no reply will arrive to do it.
     */
    private void nextAction() {
        if (mSelectCard == null) {
            showToastMsg("请选择银行卡");
            mNextButton.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mEtInputmoney, "充值金额")) {
            mNextButton.setEnabled(true);
            return;
        }
        // Appending "" turns the Editable into a String.
        String money = mEtInputmoney.getText() + "";
        if (!UtilTools.CheckMoneyValid(money)) {
            showToastMsg("请输入有效金额");
            mNextButton.setEnabled(true);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("amount", money);
        params.put("accid", mSelectCard.get("accid") + "");
        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, "fund/faseVerifyCode", params);
    }

    private void showCard() {
        // Needs a non-null mSelectCard; it shows the bank name followed by the card number from
        // UtilTools.getHideCardNo in parentheses.
        mCardText.setText(mSelectCard.get("opnbnknm") + "(" + UtilTools.getHideCardNo(mSelectCard.get("accid") + "") + ")");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 添加银行卡后回到这里时重新取卡
        if (mIsRefresh) {
            bankCardInfoAction();
        }
        mIsRefresh = false;
    }

    @OnClick({R.id.back_img, R.id.title_text, R.id.but_next, R.id.left_back_lay, R.id.rl_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.but_next:
                // Disabled before validation, so a second tap cannot send a second request;
                // nextAction or a reply turns it back on.
                mNextButton.setEnabled(false);
                nextAction();
                break;
            case R.id.rl_layout:
                // 没有卡时先去添加银行卡，backtype 30 添加后回到充值
                if (mCardList.isEmpty()) {
                    // "backtype" "30" is passed on to BankOpenActivity.
                    Intent intent = new Intent(this, BankOpenActivity.class);
                    intent.putExtra("backtype", "30");
                    startActivity(intent);
                    break;
                }
                // A new dialog is built for each tap from the current card list. The chosen card
                // comes back through onSelectBackListener.
                mDialog = new BankCardSelectDialog(this, true, mCardList, 30);
                mDialog.setSelectBackListener(this);
                mDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onSelectBackListener(Map<String, Object> map, int type) {
        // The type argument is ignored; any selection replaces the current card.
        mSelectCard = map;
        showCard();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // Re-enabled on every successful reply, including the card and balance replies that the
        // button did not trigger.
        mNextButton.setEnabled(true);
        switch (mType) {
            case "fund/bankCards":
                List<Map<String, Object>> list = (List<Map<String, Object>>) tData.get("cardList");
                // A missing list becomes an empty one, so the isEmpty checks here and in
                // onViewClicked never see null.
                mCardList = list == null ? new ArrayList<Map<String, Object>>() : list;
                if (mCardList.isEmpty()) {
                    mSelectCard = null;
                    mCardText.setText("+ 添加银行卡");
                } else {
                    // Each reload picks the first card again and drops any earlier choice.
                    mSelectCard = mCardList.get(0);
                    showCard();
                }
                break;
            case "customer/conList":
                // The whole reply is kept in the static MbsConstans.MONEY_INFO, and its "useamt"
                // is shown as the available balance.
                MbsConstans.MONEY_INFO = tData;
                mYueText.setText("可用余额" + UtilTools.getRMBNormalMoney(tData.get("useamt") + ""));
                break;
            case "fund/faseVerifyCode":
                showToastMsg(getResources().getString(R.string.code_phone_tip));
                Intent intent = new Intent(this, CodeMsgActivity.class);
                intent.putExtra("code_type", 7);
                intent.putExtra("accid", mSelectCard.get("accid") + "");
                // The amount is read from the field again when the reply arrives, not kept from
                // validation.
                intent.putExtra("amount", mEtInputmoney.getText() + "");
                intent.putExtra("bankName", mSelectCard.get("opnbnknm") + "");
                intent.putExtra("phone", mSelectCard.get("mobno") + "");
                intent.putExtra("TYPE", "" + mFromType);
                // The whole reply is passed on as "smsData".
                intent.putExtra("smsData", (Serializable) tData);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // On failure the button is re-enabled and the base class's dealFailInfo handles the
        // message.
        mNextButton.setEnabled(true);
        dealFailInfo(map, mType);
    }
}
