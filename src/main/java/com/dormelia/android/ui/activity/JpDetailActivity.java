/*
 * Shows one detail record fetched by the crpayId and ptnSrl values from the launching Intent. init
 * sets up the two vertical lists and puts the PageView into its loading state, then
 * getDetailAction posts the request. Results arrive in loadDataSuccess, which matches the same
 * path string, or in loadDataError, which shows the error state. On success initValue fills four
 * text fields and both lists from the response map and switches to the content. The PageView retry
 * hook calls reloadData, which repeats the request behind a progress dialog that disimissProgress
 * closes.
 */
package com.dormelia.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.JpDetailAdapter;
import com.dormelia.android.ui.adapter.JpDetailAdapter2;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JpDetailActivity extends BasicActivity implements RequestView {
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
    @BindView(R.id.htbh_tv)
    TextView mHtbhTv;
    @BindView(R.id.htmc_tv)
    TextView mHtmcTv;
    @BindView(R.id.htje_tv)
    TextView mHtjeTv;
    @BindView(R.id.qdrq_tv)
    TextView mQdrqTv;
    @BindView(R.id.jp_recyclerview)
    RecyclerView mJpRecycleView;
    @BindView(R.id.fj_recyclerview)
    RecyclerView mFjRecycleView;
    @BindView(R.id.content_lay)
    NestedScrollView mContentLay;
    @BindView(R.id.page_view)
    PageView mPageView;
    /**
     * Both start as empty strings, so the request map gets a non-null value even when the Intent
     * has no extras.
     */
    private String crpayId = "";
    private String ptnSrl = "";
    private Map<String, Object> mDetailMap;
    private JpDetailAdapter mJpDetailAdapter;
    private JpDetailAdapter2 mFjAdapger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the layout and wires the back layout's click to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_jp_detail;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR),
                MbsConstans.ALPHA);
        mTitleText.setText(getResources().getString(R.string.jpxq));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            // Appending an empty string keeps each field a non-null String, whatever getString
            // returns.
            crpayId = bundle.getString("crpayId") + "";
            ptnSrl = bundle.getString("ptnSrl") + "";
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mJpRecycleView.setLayoutManager(linearLayoutManager);
        // Fixed size and disabled nested scrolling let each list sit inside the NestedScrollView,
        // which scrolls the whole page.
        mJpRecycleView.setHasFixedSize(true);
        mJpRecycleView.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        mFjRecycleView.setLayoutManager(linearLayoutManager1);
        mFjRecycleView.setHasFixedSize(true);
        mFjRecycleView.setNestedScrollingEnabled(false);
        // PageView switches mContentLay between loading, error and content; it stays in loading
        // until a response arrives.
        mPageView.setContentView(mContentLay);
        mPageView.showLoading();
        mPageView.setReLoadingData(() -> reloadData());
        getDetailAction();
    }

    private void reloadData() {
        showProgressDialog();
        getDetailAction();
    }

    private void getDetailAction() {
        Map<String, String> map = new HashMap<>();
        map.put("crpayId", crpayId);
        map.put("ptnSrl", ptnSrl);
        HashMap<String, String> headerMap = new HashMap<>();
        // The header map is empty; the path string is also the type loadDataSuccess switches on,
        // so both must change together.
        mRequestPresenterImp.requestPostMapData(headerMap, "appcredit/bill", map);
    }

    private void initValue() {
        // Expects the response to carry billRecord as a map; each value is shown as its string
        // form through concatenation.
        Map<String, Object> dealMap = (Map<String, Object>) mDetailMap.get("billRecord");
        mHtbhTv.setText("" + dealMap.get("conNo"));
        mHtmcTv.setText("" + dealMap.get("conNm"));
        // The amount and date go through UtilTools, the date using yyyy-MM-dd as both input and
        // output pattern.
        mHtjeTv.setText(UtilTools.getRMBNormalMoney("" + dealMap.get("conAmt")));
        mQdrqTv.setText(UtilTools.getStringFromSting2("" + dealMap.get("conQdDt"), "yyyy-MM-dd", "yyyy-MM-dd"));
        List<Map<String, Object>> jpList = (List<Map<String, Object>>) mDetailMap.get("billRcvFiles");
        // The first response creates the adapter; a later one, after a retry, clears and refills
        // the same adapter and notifies it, e.g. a reload with 2 entries replaces the earlier 5
        // with those 2.
        if (mJpDetailAdapter == null) {
            mJpDetailAdapter = new JpDetailAdapter(this);
            mJpDetailAdapter.setDataList(jpList);
            mJpRecycleView.setAdapter(mJpDetailAdapter);
        } else {
            mJpDetailAdapter.clear();
            mJpDetailAdapter.addAll(jpList);
            mJpDetailAdapter.notifyDataSetChanged();
        }

        List<Map<String, Object>> fjList = (List<Map<String, Object>>) mDetailMap.get("billSendFiles");
        if (mFjAdapger == null) {
            mFjAdapger = new JpDetailAdapter2(this);
            mFjAdapger.setDataList(fjList);
            mFjRecycleView.setAdapter(mFjAdapger);
        } else {
            mFjAdapger.clear();
            mFjAdapger.addAll(fjList);
            mFjAdapger.notifyDataSetChanged();
        }
        // Content appears only after both lists are bound, replacing the loading or error state.
        mPageView.showContent();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        // showProgress does nothing here, so the only dialog this closes is the one reloadData
        // opens.
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "appcredit/bill":
                mDetailMap = tData;
                initValue();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // The error state offers the retry that calls reloadData; the failure is then passed to
        // the inherited handler.
        mPageView.showNetworkError();
        dealFailInfo(map, mType);
    }

    @OnClick({R.id.left_back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
        }
    }
}
