/*
 * Shows a company name, contact name, contact phone and address taken from a map passed in the
 * launch intent under "DATA". init reads the extras, sets the title and fills the text views
 * through initView. The back image and the back area both close the screen. Error replies go to
 * dealFailInfo, and the progress callbacks show and hide the shared progress dialog.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DpDetailActivity extends BasicActivity implements RequestView{

    /********************************************************************************************************************************
     *                                                                                                                              *
     *                                                       定义控件开始                                                            *
     *                                                                                                                              *
     ********************************************************************************************************************************/
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.kp_lay)
    LinearLayout mKpLay;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.gsmc_tv)
    TextView mGsmcTv;
    @BindView(R.id.lxr_tv)
    TextView mLxrTv;
    @BindView(R.id.lxdh_tv)
    TextView mLxdhTv;
    @BindView(R.id.rz_lay)
    LinearLayout mRzLay;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.dz_tv)
    TextView mDzTv;
    @BindView(R.id.dp_image)
    ImageView mDpImage;
    @BindView(R.id.order_scroll)
    NestedScrollView mOrderScroll;
    /********************************************************************************************************************************
     *                                                                                                                              *
     *                                                       定义控件结束                                                            *
     *                                                                                                                              *
     ********************************************************************************************************************************/
    private Map<String, Object> mDataMap;


    @Override
    public int getContentView() {
        return R.layout.activity_dp_detail;
    }

    @Override
    public void init() {
        // Tints the status bar with MbsConstans.TOP_BAR_COLOR at MbsConstans.ALPHA.
        StatusBarUtil.setColorForSwipeBack(DpDetailActivity.this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        Bundle mBundle = getIntent().getExtras();
        // Without extras, mDataMap stays null and initView leaves the text views as the layout
        // defines them.
        if (mBundle != null && !mBundle.isEmpty()) {
            // Unchecked cast: the "DATA" extra must be a Serializable Map, or a ClassCastException
            // is thrown.
            mDataMap = (Map<String, Object>) mBundle.getSerializable("DATA");
        }
        // The title comes from a string resource, not from the passed map.
        mTitleText.setText(getResources().getString(R.string.dpxq));
        initView();
    }

    private void initView() {
        // Guards against a missing "DATA" extra; without it the screen shows only its layout.
        if (mDataMap == null) {
            return;
        }
        // Each value is turned into text by appending "", so a missing key shows "null"; for
        // example, a map without "addr" puts "null" in the address field.
        mGsmcTv.setText(mDataMap.get("companyName") + "");
        mLxrTv.setText(mDataMap.get("contactName") + "");
        mLxdhTv.setText(mDataMap.get("contactPhone") + "");
        mDzTv.setText(mDataMap.get("addr") + "");
    }

    /**
     * 交易明细
     */
    private void traderListAction() {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("ptncode", "");
        dataMap.put("busi_type", "");
        Map<String, String> headerMap = new HashMap<>();
        mRequestPresenterImp.requestGetStringData(headerMap, "appcustacc/trdflow-ui", dataMap);
    }

    @Override
    public void showProgress() {
        // Shows the shared progress dialog when a request starts.
        showProgressDialog();
    }

    @Override
    public void disimissProgress() {
        // Closes that dialog when the request ends, whether it succeeded or failed.
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> map, String s) {

    }

    @Override
    public void loadDataError(Map<String, Object> map, String s) {
        // Every failed reply is passed to dealFailInfo, with its action string.
        dealFailInfo(map, s);
    }

    @OnClick({R.id.back_img, R.id.left_back_lay})
    public void onViewClicked(View view) {
        // The back image and the back area both close the activity.
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the superclass creation first, then binds the annotated fields and the
        // onViewClicked handler to this activity.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initList(List<Map<String, Object>> mAttachList) {

    }

}
