/*
 * Shows the account security screen: the masked login phone, the app version and the image cache
 * size, with cards that open other screens, clear the image cache or close the screen. init fills
 * the views and loads the logged-in user into the shared static MbsConstans.USER_MAP, which the
 * click handler and the sendSms response read later, so init has to run before them. Requests go
 * through mRequestPresenterImp with a path string, and loadDataSuccess branches on those same
 * strings to update the trade-password label or open the SMS code screen. Failures of every kind
 * go to the base class's dealFailInfo.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideCacheUtil;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SafeCenterActivity extends BasicActivity  implements RequestView {


    @BindView(R.id.divide_line)
    View mLine;
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.login_phone_lay)
    CardView mLoginPhoneLay;
    @BindView(R.id.reset_loginpass_lay)
    CardView mResetLoginpassLay;
    @BindView(R.id.modify_pass_lay)
    CardView mModifyPassLay;
    @BindView(R.id.finger_login_lay)
    CardView mFingerLoginLay;
    @BindView(R.id.shoushi_login_lay)
    CardView mShoushiLoginLay;
    @BindView(R.id.safe_lay)
    CardView mSafeLay;
    @BindView(R.id.recevie_msg_lay)
    CardView mRecevieMsgLay;
    @BindView(R.id.clear_cache_lay)
    CardView mClearCacheLay;
    @BindView(R.id.about_us_lay)
    CardView mAboutUsLay;
    @BindView(R.id.my_phone_tv)
    TextView mMyPhoneTv;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.switch_shoukuan_from)
    Switch mSwitchShoukuanFrom;
    @BindView(R.id.ll_tipLayout)
    LinearLayout mLayoutTips;
    @BindView(R.id.version_tv)
    TextView mVersionTv;
    @BindView(R.id.cash_size_tv)
    TextView mCashSizeTv;
    @BindView(R.id.modify_trade_pass_tv)
    TextView mModifyTradePassTv;
    @BindView(R.id.person_lay)
    LinearLayout mPersonLay;

    private Map<String, Object> mInstallMap;


    /**
     * Sets the status bar colour, fills the title, hides the divider and shows the version and
     * cache size, then loads the user info last so that USER_MAP holds the stored login record.
     */
    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(SafeCenterActivity.this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText(getResources().getString(R.string.safe_center));
        mLine.setVisibility(View.GONE);
        mVersionTv.setText(MbsConstans.UpdateAppConstans.VERSION_APP_NAME);
        // The size is read once when the screen opens; only the clear-cache branch changes this
        // label afterwards.
        mCashSizeTv.setText(GlideCacheUtil.getInstance().getCacheSize(this));
        initUserInfo();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_safe_center;
    }

    private void initUserInfo() {
        // Replaces the shared USER_MAP with a fresh parse of the stored login JSON, which SPUtils
        // reads with "" as the fallback; the null-or-empty check below decides whether anything is
        // shown.
        MbsConstans.USER_MAP = JSONUtil.jsonMap(SPUtils.get(this, MbsConstans.SharedInfoConstans.LOGIN_INFO, "").toString());
        if (MbsConstans.USER_MAP != null && !MbsConstans.USER_MAP.isEmpty()) {
            // Concatenating with "" turns a missing tel into the text "null" instead of throwing,
            // before getPhoneXing formats it.
            mMyPhoneTv.setText(UtilTools.getPhoneXing("" + MbsConstans.USER_MAP.get("tel")));
            // Compares string forms, so a stored 6 and a stored "6" both hide the person layout; a
            // missing usertype reads as "null" and leaves the layout visible.
            if (("" + MbsConstans.USER_MAP.get("usertype")).equals("6")) {
                mPersonLay.setVisibility(View.GONE);
            } else {
                mPersonLay.setVisibility(View.VISIBLE);
            }
            LogUtil.i("###################################################", "" + MbsConstans.USER_MAP);
        }
    }

    //获取短信验证码
    private void getMsgCodeAction() {
        // Posts tel and the type MODPWD as the body of a "sendSms" request, with the empty mapnew
        // as the first argument; the reply is handled under the "sendSms" case of loadDataSuccess,
        // and tel is read from USER_MAP as initUserInfo loaded it.
        Map maps = new HashMap<>();
        HashMap<String, String> mapnew = new HashMap<>();
        maps.put("tel", "" + MbsConstans.USER_MAP.get("tel"));
        maps.put("type", "MODPWD");
        mRequestPresenterImp.requestPostMapData(mapnew, "sendSms", maps);
    }

    /**
     * 是否安装证书
     */
    private void isInstallCer() {
        HashMap<String, String> maps = new HashMap<>();
        HashMap<String, String> mapnew = new HashMap<>();
        // loadDataSuccess has no "secure/ca" case, so a success for this path reaches only the
        // base class handling.
        mRequestPresenterImp.requestGetData(mapnew, "secure/ca", maps);
    }


    /**
     * 是否设置交易密码
     */
    private void tradePassState() {
        HashMap<String, String> maps = new HashMap<>();
        HashMap<String, String> mapnew = new HashMap<>();
        // The trd_pwd_state value in the reply decides which label loadDataSuccess puts on
        // mModifyTradePassTv.
        mRequestPresenterImp.requestGetData(mapnew, "secure/trdpwd/state", maps);
    }

    /**
     * The binding class routes all twelve ids here, but only seven have a branch: about_us_lay,
     * back_img, clear_cache_lay, left_back_lay, login_phone_lay, modify_pass_lay and
     * reset_loginpass_lay. Clicks on the other five reach the default branch and do nothing.
     */
    @OnClick({R.id.about_us_lay, R.id.back_img, R.id.clear_cache_lay, R.id.left_back_lay, R.id.login_phone_lay, R.id.modify_pass_lay, R.id.reset_loginpass_lay, R.id.recevie_msg_lay, R.id.shoushi_login_lay, R.id.switch_shoukuan_from, R.id.safe_lay, R.id.finger_login_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.about_us_lay:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.clear_cache_lay:
                showToastMsg("清除成功");
                GlideCacheUtil.getInstance().clearImageAllCache(this);
                showToastMsg("清除成功");
                // Sets the label to a fixed zero text instead of reading the cache size again
                // after clearing.
                mCashSizeTv.setText("0.0Byte");
                break;
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.login_phone_lay:
                startActivity(new Intent(this, LoginPhoneInfoActivity.class));
                break;
            case R.id.modify_pass_lay:
                Intent intent = new Intent(this, ModifyOrderPassActivity.class);
                // The "" + value form means a missing trdpwdsta reads "null" and sends TYPE "2",
                // the same as any value other than "0"; only "0" sends "1".
                if (("" + MbsConstans.USER_MAP.get("trdpwdsta")).equals("0")) {
                    intent.putExtra("TYPE", "1");
                } else {
                    intent.putExtra("TYPE", "2");
                }
                startActivity(intent);
                break;
            case R.id.reset_loginpass_lay:
                startActivity(new Intent(this, ResetLoginPassActivity.class));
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
        // The base class handles every reply first; after that only the two paths below get
        // screen-specific work, and any other type stops after the base call.
        super.loadDataSuccess(tData, mType);
        switch (mType) {
            case "secure/trdpwd/state":
                if (("" + tData.get("trd_pwd_state")).equals("0")) {
                    mModifyTradePassTv.setText(getResources().getString(R.string.ser_order_pass_title));
                } else {
                    mModifyTradePassTv.setText(getResources().getString(R.string.modify_order_pass_title));
                }
                break;
            case "sendSms":
                showToastMsg(getResources().getString(R.string.code_phone_tip));
                Intent intentCode = new Intent(this, CodeMsgActivity.class);
                intentCode.putExtra("code_type", 2);
                intentCode.putExtra("showPhone", "" + MbsConstans.USER_MAP.get("tel"));
                // Passes the whole reply map on as the smsData extra; the cast throws if the map's
                // runtime class is not Serializable.
                intentCode.putExtra("smsData", (Serializable) tData);
                startActivity(intentCode);
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        // Errors of every request type are passed with their type to the base class's
        // dealFailInfo, with no screen-specific handling.
        dealFailInfo(tData, mType);
    }
}
