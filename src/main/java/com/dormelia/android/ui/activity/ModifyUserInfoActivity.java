/*
 * Lets the user edit either the username or the email, chosen by the "type" extra, and saves the
 * change to the server. init sets the title, the hint and the current value. Tapping confirm
 * disables the button, and submitAction validates the text and posts user/modinfo. A successful
 * save starts a user/info request; its result replaces MbsConstans.USER_MAP, is stored as JSON in
 * shared preferences and is announced by broadcast before the screen closes. Every validation
 * failure and every request error re-enables the button.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class ModifyUserInfoActivity extends BasicActivity implements RequestView{
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.edit_text)
    EditText mEditText;
    @BindView(R.id.img_login_clear_psw)
    ImageView mImgLoginClearPsw;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.content_lay)
    LinearLayout mContentLay;
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;

    //1：修改用户名 2：修改邮箱
    private String mType = "", mRequestTag = "";

    @Override
    public int getContentView() {
        return R.layout.activity_modify_userinfo;
    }

    @Override
    public void init() {
        // FLAG_SECURE keeps this window's content out of screenshots and screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);

        Bundle bundle =getIntent().getExtras();
        // Without extras, mType stays empty, so the title and field keep their layout defaults and
        // submitAction matches no case.
        if(bundle != null && !bundle.isEmpty()){
            mType = bundle.getString("type");

            switch (mType){
                case "1":
                    mTitleText.setText(getResources().getString(R.string.yhm));
                    mEditText.setHint("请输入用户名");
                    // Concatenating with an empty string turns the stored object value into text
                    // for the field.
                    mEditText.setText("" + MbsConstans.USER_MAP.get("username"));

                    break;
                case "2":
                    mTitleText.setText(getResources().getString(R.string.yx));
                    mEditText.setHint("请输入邮箱");
                    mEditText.setText("" + MbsConstans.USER_MAP.get("email"));
                    break;
                default:
                    break;
            }
        }

        addMyTextListener(mEditText, mImgLoginClearPsw);
    }

    private void submitAction() {
        // Appending an empty string converts the Editable to a String.
        String amount = mEditText.getText() + "";
        Map<String, String> paramsMap = new HashMap<>();

        // type is sent as 1 for both kinds of edit; only the key added below (username or email)
        // differs between the two cases.
        paramsMap.put("type", "1");
        Map<String, String> headerMap = new HashMap<>();
        switch (mType) {
            case "1":   //用户名
                // onViewClicked disabled the button before calling here, so every early return
                // must re-enable it or the screen would be stuck.
                if (UtilTools.isEmpty(mEditText, "用户名")) {
                    mBtnSure.setEnabled(true);
                    return;
                }

                paramsMap.put("username", amount);
                break;
            case "2":   //邮箱
                if (UtilTools.isEmpty(mEditText, "邮箱")) {
                    mBtnSure.setEnabled(true);
                    return;
                }
                // A non-empty value that UtilTools.isEmail rejects shows a toast and stops here,
                // again re-enabling the button.
                if (!UtilTools.isEmail(amount)) {
                    showToastMsg("请输入正确的邮箱格式");
                    mBtnSure.setEnabled(true);
                    return;
                }
                paramsMap.put("email", amount);
                break;
            default:
                break;
        }

        // Also reached for an mType other than 1 or 2, with only type in the body. The callbacks
        // below compare their tag against these path strings.
        mRequestPresenterImp.requestPostMapData(headerMap, "user/modinfo", paramsMap);
    }

    /**
     * Re-reads the whole user record after a change, so the cached map matches what the server
     * returns.
     */
    public void getUserInfoAction() {
        Map<String, String> paramsMap = new HashMap<>();
        Map<String, String> headerMap = new HashMap<>();

        mRequestPresenterImp.requestPostMapData(headerMap, "user/info", paramsMap);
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
    public void loadDataSuccess(Map<String, Object> data, String requestTag) {

        // The requests run in a chain: a successful modinfo starts the info request, and only the
        // info result reports success and closes the screen.
        switch (requestTag) {
            case "user/modinfo":
                getUserInfoAction();
                break;
            case "user/info":
                showToastMsg("修改成功");
                // The global map is replaced first, so the JSON saved next, and any code that
                // reads USER_MAP after the broadcast, sees the new values.
                MbsConstans.USER_MAP = data;
                SPUtils.put(ModifyUserInfoActivity.this, MbsConstans.SharedInfoConstans.LOGIN_INFO, JSONUtil.objectToJson(MbsConstans.USER_MAP));

                Intent intent = new Intent();
                // The intent carries no extras, only this action.
                intent.setAction("com.rongyi.tiUSER_INFO_UPDATE");
                sendBroadcast(intent);
                finish();

                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String requestTag) {
        // Re-enabling lets the user retry after a failed modinfo or info request.
        mBtnSure.setEnabled(true);
        dealFailInfo(tData, requestTag);
    }

    @OnClick({R.id.left_back_lay, R.id.btn_sure})
    public void onViewClicked(View view) {
        // The confirm button is disabled before submitting, so a second tap cannot send a
        // duplicate request while one is pending.
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.btn_sure:
                mBtnSure.setEnabled(false);
                submitAction();
                break;
            default:
                break;
        }
    }
}
