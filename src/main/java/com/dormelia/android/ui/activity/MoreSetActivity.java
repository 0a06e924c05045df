/*
 * Shows a settings screen with an entry to SafeCenterActivity and a logout button. Logout only
 * posts a request with empty headers and parameters. Once the presenter reports success for type
 * "user/logout", loadDataSuccess removes the JPush alias, resets the static session fields in
 * MbsConstans and the tokens and login info kept through SPUtils, sets the logged-out flag and
 * returns to MainActivity. On failure dealFailInfo receives the response and no session data is
 * cleared.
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

import cn.jpush.android.api.JPushInterface;

import com.dormelia.android.R;
import com.dormelia.android.api.MethodUrl;
import com.dormelia.android.basic.BaseApplication;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 更多设置（我的 › 更多）：进入安全中心，退出登录。退出后清除登录信息，回到首页并打开登录页。
 */
public class MoreSetActivity extends BasicActivity implements RequestView {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.safe_center_lay)
    LinearLayout mSafeCenterLay;
    @BindView(R.id.logout_but)
    Button mLogoutBut;

    /**
     * Sequence number passed to JPushInterface.deleteAlias; it is incremented after each use, so
     * repeated calls during this screen's life carry different numbers.
     */
    private int mSequence = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_more_set;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("更多设置");
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.safe_center_lay, R.id.logout_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.safe_center_lay:
                startActivity(new Intent(this, SafeCenterActivity.class));
                break;
            case R.id.logout_but:
                // Nothing local is cleared here; the session stays intact until the success
                // response reaches loadDataSuccess.
                mRequestPresenterImp.requestPostMapData(new HashMap<String, String>(), MethodUrl.logoutAction, new HashMap<String, String>());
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
        // Here mType is the parameter naming the finished request; any type other than
        // "user/logout" is ignored.
        switch (mType) {
            case "user/logout":
                JPushInterface.deleteAlias(BaseApplication.getContext(), mSequence++);
                // Both the in-memory session in MbsConstans and the copies kept through SPUtils
                // are cleared; clearing only one would leave the other still holding the old
                // login.
                MbsConstans.USER_MAP = null;
                MbsConstans.AUTH_LIST = null;
                MbsConstans.ACCESS_TOKEN = "";
                MbsConstans.CACCESS_TOKEN = "";
                MbsConstans.REFRESH_TOKEN = "";
                SPUtils.remove(this, MbsConstans.SharedInfoConstans.ACCESS_TOKEN);
                SPUtils.remove(this, MbsConstans.SharedInfoConstans.CACCESS_TOKEN);
                SPUtils.remove(this, MbsConstans.SharedInfoConstans.REFRESH_TOKEN);
                SPUtils.remove(this, MbsConstans.SharedInfoConstans.LOGIN_INFO);
                // LOGIN_OUT is stored as true rather than removed, so later readers can see that
                // an explicit logout happened.
                SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_OUT, true);
                showToastMsg("已退出登录");
                activityManager.backToMainActivity(MainActivity.class, 0, true);
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        dealFailInfo(map, mType);
    }
}
