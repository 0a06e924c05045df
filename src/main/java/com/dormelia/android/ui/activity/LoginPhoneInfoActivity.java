/*
 * Shows the logged-in phone number in masked form and starts a change of number. init reads the
 * number from MbsConstans.USER_MAP. The change button posts a "sendSms" request with that number
 * and the phone-change SMS type. When loadDataSuccess gets the "sendSms" reply, it shows a tip and
 * opens CodeMsgActivity with the number and the reply data. Failures go to dealFailInfo.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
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
 * 登录手机号：显示当前登录手机号，"更换手机号"先给原手机号发验证码，再到 CodeMsgActivity 类型 0 校验。
 */
public class LoginPhoneInfoActivity extends BasicActivity implements RequestView {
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
    @BindView(R.id.my_image)
    ImageView mMyImage;
    @BindView(R.id.but_checkl)
    Button mChangePhoneBut;
    @BindView(R.id.login_phone_tv)
    TextView mLoginPhoneTv;

    /**
     * Stays "" when USER_MAP is null, and in that case the button sends an empty tel.
     */
    private String mPhone = "";

    @Override
    public int getContentView() {
        return R.layout.activity_login_phone_info;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("登录手机号");
        if (MbsConstans.USER_MAP != null) {
            // A missing "tel" key becomes the text "null" through the + "" concatenation.
            mPhone = MbsConstans.USER_MAP.get("tel") + "";
        }
        // Only the displayed text goes through getPhoneXing. mPhone keeps the full value that the
        // SMS request and the next screen use.
        mLoginPhoneTv.setText("当前登录手机号：" + UtilTools.getPhoneXing(mPhone));
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.but_checkl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.but_checkl:
                Map<String, Object> mMapData = new HashMap<>();
                mMapData.put("tel", mPhone);
                // The SMS type tells the server which purpose the code is for, and here it is
                // always the phone-change type.
                mMapData.put("type", MbsConstans.SMSType.MOBILMOD);
                HashMap<String, String> headerMap = new HashMap<>();
                // The string "sendSms" is passed as the request type here and matched again in
                // loadDataSuccess, so both places must use the same value.
                mRequestPresenterImp.requestPostMapData(headerMap, "sendSms", mMapData);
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
                // CodeMsgActivity opens only after the code has been sent successfully. If the
                // request fails, the user stays on this screen.
                Intent intent = new Intent(this, CodeMsgActivity.class);
                intent.putExtra(MbsConstans.CodeType.CODE_KEY, MbsConstans.CodeType.CODE_PHONE_CHANGE);
                intent.putExtra("phonenum", mPhone);
                intent.putExtra("showPhone", mPhone);
                // The whole reply map is forwarded as "smsData" for the verification screen.
                intent.putExtra("smsData", (Serializable) tData);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Failures of the send request are handled entirely by the base class's dealFailInfo.
        dealFailInfo(map, mType);
    }
}
