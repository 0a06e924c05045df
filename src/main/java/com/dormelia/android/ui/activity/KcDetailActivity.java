/*
 * Shows one stock record read-only. init reads a Map passed in the launching intent's extras under
 * the key DATA, sets the screen title, and copies named entries of that map into text views.
 * Butter Knife fills the BindView fields from the layout returned by getContentView, and both back
 * controls close the screen. As a RequestView it also implements progress and result callbacks; a
 * load error is handed to dealFailInfo and a successful load changes nothing.
 */
package com.dormelia.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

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

public class KcDetailActivity extends BasicActivity implements RequestView {
    /**
     * Each annotated field is bound by id from activity_kc_detail, so an id missing from that
     * layout fails at bind time.
     */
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
    @BindView(R.id.spmc_tv)
    TextView mSpmcTv;
    @BindView(R.id.spbm_tv)
    TextView mSpbmTv;
    @BindView(R.id.lb_tv)
    TextView mLbTv;
    @BindView(R.id.jhbz_tv)
    TextView mJhbzTv;
    @BindView(R.id.ggxh_tv)
    TextView mGgxhTv;
    @BindView(R.id.sccj_tv)
    TextView mSccjTv;
    @BindView(R.id.cd_tv)
    TextView mCdTv;
    @BindView(R.id.ck_tv)
    TextView mCkTv;
    @BindView(R.id.kq_tv)
    TextView mKqTv;
    @BindView(R.id.sckcsl_tv)
    TextView mSckcslTv;
    @BindView(R.id.xckcsl_tv)
    TextView mXckcslTv;
    @BindView(R.id.kczl_tv)
    TextView mKczlTv;
    @BindView(R.id.order_scroll)
    NestedScrollView mOrderScroll;

    /**
     * Record to display, keyed by names such as goodsName, stockNumber and unit; it stays null if
     * the activity was started without extras.
     */
    private Map<String, Object> mDataMap;

    @Override
    public int getContentView() {
        return R.layout.activity_kc_detail;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        // Only a non-empty extras bundle sets mDataMap, and the cast is unchecked. The sender must
        // therefore put a serializable Map of String to Object under DATA, because initView below
        // reads from the map directly.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            mDataMap = (Map<String, Object>) bundle.getSerializable("DATA");
        }
        mTitleText.setText(getResources().getString(R.string.kcxq));
        initView();
    }

    private void initView() {
        // Concatenating with an empty string turns each value into text, so an absent key shows
        // the literal text null rather than failing.
        mSpmcTv.setText("" + mDataMap.get("goodsName"));
        mSpbmTv.setText("" + mDataMap.get("goodsNo"));
        mLbTv.setText("" + mDataMap.get("kindName"));
        mJhbzTv.setText("" + mDataMap.get("standard"));
        mGgxhTv.setText("" + mDataMap.get("spec"));
        mSccjTv.setText("" + mDataMap.get("factory"));
        mCdTv.setText("" + mDataMap.get("cityname"));
        mCkTv.setText("" + mDataMap.get("depositoryName"));
        mKqTv.setText("" + mDataMap.get("locationName"));
        // The three quantities go through UtilTools.doubleStrfromString with 3 as its second
        // argument, then get the unit value appended with no space; a missing unit appends null.
        mSckcslTv.setText(UtilTools.doubleStrfromString("" + mDataMap.get("stockNumber"), 3) + mDataMap.get("unit"));
        mXckcslTv.setText(UtilTools.doubleStrfromString("" + mDataMap.get("stnumber"), 3) + mDataMap.get("unit"));
        mKczlTv.setText(UtilTools.doubleStrfromString("" + mDataMap.get("totalnumber"), 3) + mDataMap.get("unit"));
    }

    private void traderListAction() {
        Map<String, String> postMap = new HashMap<String, String>();
        postMap.put("ptncode", "");
        postMap.put("busi_type", "");
        Map<String, String> headerMap = new HashMap<>();

        mRequestPresenterImp.requestGetStringData(headerMap, "appcustacc/trdflow-ui", postMap);
    }

    /**
     * Progress callbacks map straight onto the base class's dialog helpers.
     */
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

    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        dealFailInfo(tData, mType);
    }

    /**
     * Listens on both the back row and the icon inside it; either id just finishes the activity.
     */
    @OnClick({R.id.left_back_lay, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.back_img:
                finish();
                break;
        }
    }


}
