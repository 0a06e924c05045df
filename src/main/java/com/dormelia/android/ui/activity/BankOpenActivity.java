package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 添加快捷银行卡：选开户银行（BankNameListActivity）、填卡号和银行预留手机号，发送绑卡验证码
 * （fund/bindFastCode）后到验证码界面（类型 6）完成绑定。
 * backtype 为来源，绑定成功后验证码界面据此返回：10 银行卡，20/50 提现，30 充值，40 付款
 */
public class BankOpenActivity extends BasicActivity implements RequestView {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.choose_bank_lay)
    LinearLayout mChooseBankLay;
    @BindView(R.id.bank_name_value_tv)
    TextView mBankNameValueTv;
    @BindView(R.id.card_user_tv)
    TextView mCardUserTv;
    @BindView(R.id.card_no_edit)
    EditText mCardNoEdit;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.but_next)
    Button mButNext;

    private String mBackType = "";
    private Map<String, Object> mBankMap;

    @Override
    public int getContentView() {
        return R.layout.activity_bank_open;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("添加银行卡");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            mBackType = bundle.getString("backtype", "");
        }
        // 只能绑定本人（企业）名下的卡
        mCardUserTv.setText(MbsConstans.USER_MAP.get("bcustname") + "");
    }

    private void sendCodeAction() {
        if (mBankMap == null) {
            showToastMsg("请选择开户银行");
            mButNext.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mCardNoEdit, "银行卡号") || UtilTools.isEmpty(mPhoneEdit, "预留手机号")) {
            mButNext.setEnabled(true);
            return;
        }
        // 参数与验证码界面（类型 6）重发时相同
        Map<String, Object> params = new HashMap<>();
        params.put("opnbnknm", mBankMap.get("opnbnknm") + "");
        params.put("accid", mCardNoEdit.getText() + "");
        params.put("opnbnkid", mBankMap.get("opnbnkid") + "");
        params.put("accname", MbsConstans.USER_MAP.get("bcustname") + "");
        params.put("crtno", MbsConstans.USER_MAP.get("crtno") + "");
        params.put("moble", mPhoneEdit.getText() + "");
        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, "fund/bindFastCode", params);
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.choose_bank_lay, R.id.but_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.choose_bank_lay:
                Intent intent = new Intent(this, BankNameListActivity.class);
                if (mBankMap != null) {
                    intent.putExtra("DATA", (Serializable) mBankMap);
                }
                startActivityForResult(intent, 100);
                break;
            case R.id.but_next:
                mButNext.setEnabled(false);
                sendCodeAction();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            mBankMap = (Map<String, Object>) data.getExtras().getSerializable("DATA");
            mBankNameValueTv.setText(mBankMap.get("opnbnknm") + "");
        }
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        mButNext.setEnabled(true);
        switch (mType) {
            case "fund/bindFastCode":
                showToastMsg(getResources().getString(R.string.code_phone_tip));
                Intent intent = new Intent(this, CodeMsgActivity.class);
                intent.putExtra("code_type", 6);
                intent.putExtra("accid", mCardNoEdit.getText() + "");
                intent.putExtra("mobno", mPhoneEdit.getText() + "");
                intent.putExtra("opnbnkid", mBankMap.get("opnbnkid") + "");
                intent.putExtra("opnbnknm", mBankMap.get("opnbnknm") + "");
                intent.putExtra("backtype", mBackType);
                intent.putExtra("smsData", (Serializable) tData);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        mButNext.setEnabled(true);
        dealFailInfo(map, mType);
    }
}
