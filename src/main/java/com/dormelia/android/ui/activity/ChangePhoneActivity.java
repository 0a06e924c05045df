/*
 * Collects and checks a new phone number, asks the server to send it an SMS code, and on success
 * opens CodeMsgActivity with that number, the carried authcode and the SMS reply. The authcode
 * comes from the intent in init and is passed on unchanged. mNewPhone is set in getMsgCodeAction
 * and read later in loadDataSuccess, so the number sent on is the one captured when the request
 * was made, not the field's contents at reply time.
 */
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
import com.dormelia.android.utils.RegexUtil;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 修改手机号第二步：原手机号验证通过后（CodeMsgActivity 类型 0 带来 authcode）输入新手机号，
 * 给新手机号发验证码，再到 CodeMsgActivity 类型 1 校验并提交 modmob。
 */
public class ChangePhoneActivity extends BasicActivity implements RequestView {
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
    @BindView(R.id.but_next)
    Button mButNext;
    @BindView(R.id.new_phone_edit)
    EditText mNewPhoneEdit;

    /**
     * Empty by default. If the bundle has other extras but no authcode, init stores the text
     * "null" here instead.
     */
    private String mAuthCode = "";
    /**
     * Written before validation, so it holds whatever was typed even when the request is not sent.
     * Only a successful sendSms reply reads it.
     */
    private String mNewPhone = "";

    @Override
    public int getContentView() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("修改手机号");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            // getString returns null for a missing key, and + "" turns that into "null", so
            // mAuthCode is never null after this line.
            mAuthCode = bundle.getString("authcode") + "";
        }
    }

    /**
     * 给新手机号发送验证码
     */
    private void getMsgCodeAction() {
        mNewPhone = mNewPhoneEdit.getText() + "";
        // An empty field ends the request here, before the format check.
        if (UtilTools.isEmpty(mNewPhoneEdit, "新手机号")) {
            return;
        }
        if (!RegexUtil.isPhone(mNewPhone)) {
            showToastMsg("手机格式不正确");
            return;
        }
        // tel and type form the request body, and the header map stays empty.
        Map<String, Object> mMapData = new HashMap<>();
        mMapData.put("tel", mNewPhone);
        mMapData.put("type", MbsConstans.SMSType.MOBILMOD);
        HashMap<String, String> headerMap = new HashMap<>();
        // The reply comes back later to loadDataSuccess or loadDataError with mType "sendSms".
        mRequestPresenterImp.requestPostMapData(headerMap, "sendSms", mMapData);
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.but_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back image and the back layout both fall through to finish.
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.but_next:
                getMsgCodeAction();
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
        switch (mType) {
            case "sendSms":
                showToastMsg(getResources().getString(R.string.code_phone_tip));
                // The new number goes as both phone and showPhone, and the whole reply map travels
                // as smsData for CodeMsgActivity to use.
                Intent intent = new Intent(this, CodeMsgActivity.class);
                intent.putExtra(MbsConstans.CodeType.CODE_KEY, MbsConstans.CodeType.CODE_NEW_PHONE_CHANGE);
                intent.putExtra("phone", mNewPhone);
                intent.putExtra("authcode", mAuthCode);
                intent.putExtra("showPhone", mNewPhone);
                intent.putExtra("smsData", (Serializable) tData);
                // This activity does not finish here, so it stays beneath CodeMsgActivity.
                startActivity(intent);
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // A failure changes no local state, so the user can press next again with the same number.
        dealFailInfo(map, mType);
    }
}
