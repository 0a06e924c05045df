/*
 * Lets the user pick a bank card and its opening branch, then submit them as the withdrawal card.
 * init reads the card passed in the extras and asks for the user's card list. The card picker
 * dialog and the branch picker activity each fill the maps that the submit request reads. Requests
 * and responses are matched through a tag string: each call sets mRequestTag, and loadDataSuccess
 * switches on the same values. It either stores the card list or, after a successful bind, returns
 * to the screen chosen by BACKTYPE.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.dialog.BankCardSelectDialog;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改卡号页面
 */

public class ChangeTixianActivity extends BasicActivity implements RequestView, SelectBackListener {

    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.select_bank_lay)
    LinearLayout mSelectBankLay;
    @BindView(R.id.bank_card_edit)
    TextView mBankCardEdit;
    @BindView(R.id.card_user_tv)
    TextView mCardUserTv;
    @BindView(R.id.bank_dian_lay)
    CardView mBankDianLay;
    @BindView(R.id.bank_dian_value_tv)
    TextView mBankDianValueTv;
    @BindView(R.id.but_next)
    Button mButNext;
    /**
     * Path of the last request sent. The same strings are the response types that loadDataSuccess
     * matches on.
     */
    private String mRequestTag = "";
    /**
     * A value of "10" returns to BankCardActivity after binding; any other value returns to
     * TiXianActivity.
     */
    private String mBackType = "";
    private BankCardSelectDialog mDialog;
    /**
     * Starts empty so the picker dialog has a list even before the card request returns.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    private Map<String, Object> mSelectBank;
    /**
     * Branch and address maps arrive together from the branch picker result, and submit needs
     * both.
     */
    private Map<String, Object> mBankWDMap;
    private Map<String, Object> mAddressMap;
    /**
     * Currently chosen card. It comes from the DATA extra and is replaced by a dialog pick. It
     * supplies the account, bank id and name to the submit request, and the bank id to the branch
     * picker.
     */
    private Map<String, Object> mBankMap;

    @Override
    public int getContentView() {
        return R.layout.activity_change_tixian;
    }

    @Override
    public void init() {
        //设置沉浸式
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);

        mTitleText.setText(getResources().getString(R.string.bindtixian));

        Bundle bundle = getIntent().getExtras();
        // Without extras, mBackType stays empty and the card field keeps its layout text.
        if (bundle != null && !bundle.isEmpty()) {
            mBackType = bundle.getString("BACKTYPE");
            mBankMap = (Map<String, Object>) bundle.getSerializable("DATA");
            mBankCardEdit.setText("" + mBankMap.get("opnbnknm"));
        }

        // Concatenating with an empty string turns a missing value into the text null rather than
        // throwing.
        mCardUserTv.setText("" + MbsConstans.USER_MAP.get("bcustname"));

        bankCardInfoAction();
    }


    private void bankCardInfoAction() {
        // This string is also a case in loadDataSuccess, so the two must match.
        mRequestTag = "fund/bankCards";
        Map<String, String> tokenMap = new HashMap<>();
        tokenMap.put("accsn", "1");
        Map<String, String> params = new HashMap<>();
        // Arguments travel in the token map; the params map is sent empty.
        mRequestPresenterImp.requestPostMapData(params, mRequestTag, tokenMap);
    }


    //绑定提现卡
    private void cardSubmit() {
        // Both maps are set in the same onActivityResult step, so either one being null means no
        // branch has been picked.
        if (mBankWDMap == null || mAddressMap == null) {
            showToastMsg("开户网点不能为空");
            return;
        }
        mRequestTag = "fund/bindWithdrawCard";
        Map<String, String> tokenMap = new HashMap<>();
        // Each value is concatenated with an empty string so the map holds Strings; a missing key
        // becomes the text null.
        tokenMap.put("accid", "" + mBankMap.get("accid"));
        tokenMap.put("opnbnkid", "" + mBankMap.get("opnbnkid"));
        tokenMap.put("opnbnknm", "" + mBankMap.get("opnbnknm"));
        tokenMap.put("opnbnkwdcd", "" + mBankWDMap.get("opnbnkwdcd"));
        tokenMap.put("opnbnkwdnm", "" + mBankWDMap.get("opnbnkwdnm"));
        tokenMap.put("wdprovcd", "" + mAddressMap.get("procode"));
        tokenMap.put("wdprovnm", "" + mAddressMap.get("proname"));
        tokenMap.put("wdcitycd", "" + mAddressMap.get("citycode"));
        tokenMap.put("wdcitynm", "" + mAddressMap.get("cityname"));
        Map<String, String> params = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(params, mRequestTag, tokenMap);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // mIsRefresh comes from BasicActivity. The card list is fetched again only while the flag
        // is set, and resetting it means one set causes one reload.
        if (mIsRefresh) {
            bankCardInfoAction();
        }
        mIsRefresh = false;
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
        switch (mType) {
            case "fund/bankCards":
                // A response without cardList is replaced by an empty list, so the dialog is never
                // given null.
                mDataList = (List<Map<String, Object>>) tData.get("cardList");
                if (mDataList == null) {
                    mDataList = new ArrayList<>();
                }
                break;

            case "fund/bindWithdrawCard":
                // Example: BACKTYPE "10" goes back to BankCardActivity, while an empty or any
                // other value goes to TiXianActivity.
                switch (mBackType) {
                    case "10":
                        backTo(BankCardActivity.class, true);
                        break;
                    default:
                        backTo(TiXianActivity.class, true);
                        break;
                }
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        dealFailInfo(tData, mType);
    }


    @OnClick({R.id.select_bank_lay, R.id.left_back_lay, R.id.bank_dian_lay, R.id.but_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_bank_lay:
                // A new dialog is built on each tap so it shows the latest mDataList. The 30 is
                // the type that onSelectBackListener checks.
                mDialog = new BankCardSelectDialog(this, true, mDataList, 30);
                mDialog.setSelectBackListener(this);
                mDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                // Only the cancel button is handled here; card picks come back
                                // through onSelectBackListener instead.
                                mDialog.dismiss();
                                break;
                        }

                    }
                });
                mDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.bank_dian_lay:
                Intent intent = new Intent(this, ChoseBankAddActivity.class);
                intent.putExtra("bankid", "" + mBankMap.get("opnbnkid"));
                // Request code 100 is the only case onActivityResult handles.
                startActivityForResult(intent, 100);

                break;
            case R.id.but_next:
                cardSubmit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier branch and address unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    Bundle mBundle = data.getExtras();
                    if (mBundle != null && !mBundle.isEmpty()) {
                        mBankWDMap = (Map<String, Object>) mBundle.getSerializable("DATA");   //得到集合对象
                        mAddressMap = (Map<String, Object>) mBundle.getSerializable("DATA2");   //得到集合对象
                        // Passing null to setError clears any error marker shown on the branch
                        // field.
                        mBankDianValueTv.setText("" + mBankWDMap.get("opnbnkwdnm"));
                        mBankDianValueTv.setError(null, null);
                    }
                    break;
            }
        }
    }

    @Override
    public void onSelectBackListener(Map<String, Object> data, int type) {
        switch (type) {
            // Only callbacks of type 30, the value passed to the dialog, replace the current card
            // and its displayed name.
            case 30:
                mBankMap = data;
                mBankCardEdit.setText("" + mBankMap.get("opnbnknm"));
                break;
        }

    }
}
