/*
 * Collects an account number and a bank number for binding, optionally prefilled from a DATA map
 * in the start intent, and shows company details fetched on start. init prefills the two fields
 * and posts ebill/bind-ui, whose response fills in the company name and number. The next button
 * disables itself, then cardSubmit checks both fields and posts ebill/bind. Every response or
 * error turns the button back on, and a successful bind sends a broadcast and closes the screen.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

import java.util.HashMap;
import java.util.Map;

/**
 * @Package com.dormelia.android.ui.activity
 * @Description: <电票账户绑定>
 */
public class DpzhBdActivity extends BasicActivity implements RequestView {


    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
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
    @BindView(R.id.gsmc_tv)
    TextView mGsmcTv;
    @BindView(R.id.tyshxydm_tv)
    TextView mTyshxydmTv;
    @BindView(R.id.dpkhzh_edit)
    EditText mDpkhzhEdit;
    @BindView(R.id.dpkhhh_edit)
    EditText mDpkhhhEdit;
    @BindView(R.id.but_next)
    Button mButNext;
    @BindView(R.id.personal_scrollView)
    ScrollView mPersonalScrollView;
    /**
     * Holds the DATA map from the intent; when it is non-empty, its id is sent with the bind
     * request.
     */
    private Map<String, Object> mDataMap = new HashMap<String, Object>();

    @Override
    public int getContentView() {
        return R.layout.activity_dpzh_bd;
    }

    @Override
    public void init() {
    StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText(getResources().getString(R.string.bddpzh));
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null && !mBundle.isEmpty()) {
            // The cast is unchecked; a missing DATA entry yields null, which is replaced below by
            // an empty map.
            mDataMap = (Map<String, Object>) mBundle.getSerializable("DATA");
            if (mDataMap == null) {
                mDataMap = new HashMap<String, Object>();
            }
            // Concatenating with an empty string turns a missing key into the text "null" before
            // getMapValue receives it.
            mDpkhzhEdit.setText(UtilTools.getMapValue("" + mDataMap.get("accNo"), ""));
            mDpkhhhEdit.setText(UtilTools.getMapValue("" + mDataMap.get("accBnm"), ""));
        }
        // Runs whether or not extras were present, so company details are requested on every
        // start.
        dataAction();
    }



    /**
     * 请求数据
     */
    private void dataAction() {
        Map<String, String> mParamsMap = new HashMap<String, String>();
        Map<String, String> mHeadersMap = new HashMap<String, String>();
        // No parameters are sent; the result is handled under the ebill/bind-ui case of
        // loadDataSuccess.
        mRequestPresenterImp.requestPostMapData(mHeadersMap,"ebill/bind-ui",mParamsMap);
    }

    /**
     * @param
     * @return void
     * @Description TODO校验并提交电票账户信息
     */
    private void cardSubmit() {
        // Fields are checked in order, and the first empty one stops the submit. The button was
        // disabled by onViewClicked, so each early return must re-enable it or it stays off.
        boolean isNull = UtilTools.isEmpty(mDpkhzhEdit, "电票开户账号");
        if (isNull) {
            mButNext.setEnabled(true);
            return;
        }
        isNull = UtilTools.isEmpty(mDpkhhhEdit, "电票开户行号");
        if (isNull) {
            mButNext.setEnabled(true);
            return;
        }
        Map<String, String> mParamsMap = new HashMap<String, String>();
        // Only an intent with non-empty DATA adds id; a DATA map that lacks id still sends the
        // text "null".
        if (mDataMap != null && !mDataMap.isEmpty()) {
            mParamsMap.put("id", "" + mDataMap.get("id"));
        }
            // Edit contents are sent exactly as typed, with no trimming.
            mParamsMap.put("accNo", "" + mDpkhzhEdit.getText());
            mParamsMap.put("accBnm", "" + mDpkhhhEdit.getText());
            Map<String, String> mHeadersMap = new HashMap<String, String>();
            mRequestPresenterImp.requestPostMapData(mHeadersMap, "ebill/bind", mParamsMap);
        }

        @OnClick({R.id.back_img, R.id.but_next})
        public void onViewClicked (View view){
            switch (view.getId()) {
                case R.id.left_back_lay:
                case R.id.back_img:
                    finish();
                    break;
                case R.id.but_next:
                    // Disabled before submitting so repeated taps cannot post twice;
                    // loadDataSuccess and loadDataError turn it back on.
                    mButNext.setEnabled(false);
                    cardSubmit();
                    break;
            }
        }

        @Override
        public void showProgress () {
            showProgressDialog();
        }

        @Override
        public void disimissProgress () {
            dismissProgressDialog();
        }

        @Override
        public void loadDataSuccess (Map < String, Object > tData, String mType){
            // Re-enabled for every response type, including the initial ebill/bind-ui one.
            mButNext.setEnabled(true);
            switch (mType) {
                case "ebill/bind-ui":
                    // Keys missing from info show as the text "null" because of the string
                    // concatenation.
                    Map<String, Object> mInfoMap = (Map<String, Object>) tData.get("info");
                    if (mInfoMap != null) {
                        mGsmcTv.setText(""+mInfoMap.get("companyName"));
                        mTyshxydmTv.setText(""+mInfoMap.get("companyNo"));
                    }
                    break;
                case "ebill/bind"://绑定电票账户
                    showToastMsg("绑定处理中");
                    Intent mIntent = new Intent();
                    // Announces the bind to any receiver listening for this action before the
                    // screen closes.
                    mIntent.setAction("com.rongyi.tiDPBD");
                    sendBroadcast(mIntent);
                    finish();
                    break;
            }
        }
        @Override
        public void loadDataError (Map < String, Object > tData, String mType){
            mButNext.setEnabled(true);
            dealFailInfo(tData, mType);
        }

        @Override
        protected void onActivityResult ( int requestCode, int resultCode, Intent data){
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == RESULT_OK && requestCode == 100) {
                Bundle mBundle = data.getExtras();
                if (mBundle != null && !mBundle.isEmpty()) {
                }
            }
        }

    }
