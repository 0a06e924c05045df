/*
 * Shows one payment by bill (payId extra): its number, order number, amount and time, plus the
 * bills used, in a list. One request, ebill/ebill_info, fills everything. The PageView shows
 * loading until the reply, then either the content or a network error whose retry calls
 * reLoadingData to send the request again.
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
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.DpzhDetailAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电票支付详情：一笔支付（payId）的信息和它所用的票据
 */
public class DpcxDetailActivity extends BasicActivity implements RequestView, ReLoadingData {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.fkbh_tv)
    TextView mFkbhTv;
    @BindView(R.id.htbh_tv)
    TextView mHtbhTv;
    @BindView(R.id.zfje_tv)
    TextView mZfjeTv;
    @BindView(R.id.jyrq_tv)
    TextView mJyrqTv;
    @BindView(R.id.pj_recyclerview)
    RecyclerView mPjRecyclerView;
    @BindView(R.id.content_lay)
    NestedScrollView mContentLay;
    @BindView(R.id.page_view)
    PageView mPageView;

    /**
     * "" when no "payId" extra is supplied.
     */
    private String mPayId = "";
    private DpzhDetailAdapter mAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_dpcx_detail;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("电票详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            mPayId = bundle.getString("payId", "");
        }
        mPjRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off, so the list scrolls together with the outer NestedScrollView.
        mPjRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new DpzhDetailAdapter(this);
        mPjRecyclerView.setAdapter(mAdapter);
        // The PageView switches between loading, content and error over mContentLay.
        mPageView.setContentView(mContentLay);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        detailAction();
    }

    private void detailAction() {
        Map<String, String> params = new HashMap<>();
        params.put("payId", mPayId);
        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, "ebill/ebill_info", params);
    }

    @OnClick({R.id.back_img, R.id.left_back_lay})
    public void onViewClicked(View view) {
        // Both bound ids only close the screen.
        finish();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "ebill/ebill_info":
                Map<String, Object> payMap = (Map<String, Object>) tData.get("pay");
                // A missing "pay" becomes an empty map, so each field shows the text "null" rather
                // than failing.
                if (payMap == null) {
                    payMap = new HashMap<>();
                }
                mFkbhTv.setText(payMap.get("payId") + "");
                mHtbhTv.setText(payMap.get("orderNo") + "");
                // The amount is formatted by UtilTools.getRMBNormalMoney.
                mZfjeTv.setText(UtilTools.getRMBNormalMoney(payMap.get("payAmount") + ""));
                mJyrqTv.setText(payMap.get("payTime") + "");
                List<Map<String, Object>> billList = (List<Map<String, Object>>) tData.get("billList");
                // A missing bill list becomes an empty list.
                mAdapter.setDataList(billList == null ? new ArrayList<Map<String, Object>>() : billList);
                mAdapter.notifyDataSetChanged();
                // Shown only after all fields and the list are filled.
                mPageView.showContent();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Shows the error view, whose retry comes back through reLoadingData.
        mPageView.showNetworkError();
        dealFailInfo(map, mType);
    }

    @Override
    public void reLoadingData() {
        // Shows loading again before the repeated request.
        mPageView.showLoading();
        detailAction();
    }
}
