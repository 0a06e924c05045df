/*
 * Shows a paged, pull-to-refresh list of records fetched from "settle/buy/paylist-ui", optionally
 * narrowed by a payId extra. init registers a broadcast receiver, builds the list and sends the
 * first request. The presenter answers through loadDataSuccess or loadDataError, keyed by that
 * same path string. The success path feeds responseData, which fills the adapter and moves the
 * paging state on. mPage is shared by every entry point: refresh and the broadcasts reset it to 1,
 * and responseData advances it only after a full page. Row taps open a detail screen, and the
 * fk_tv control opens a payment screen, both using the row's orderNo.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.CgfkAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CgfkListActivity extends BasicActivity implements RequestView,ReLoadingData {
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
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    private String mRequestTag = "";
    private CgfkAdapter mCgfkAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * The next page to request. It is 1-based, and only responseData increments it.
     */
    private int mPage = 1;
    /**
     * Decides whether a response was the last page; it is never sent with the request. With 10, a
     * response of 7 rows stops further load-more.
     */
    private int mPageSize = 10;
    /**
     * Taken from the "payId" extra and sent with every request. It stays empty when the extra is
     * missing.
     */
    private String mPayId = "";
    /**
     * The whole last response map, passed to the adapter alongside the row list.
     */
    private Map<String, Object> mAllMap = new HashMap<>();

    @Override
    public int getContentView() {
        return R.layout.activity_cgfk_list;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.rongyi.tiFKSP");
        intentFilter.addAction("com.rongyi.tiSPFJ");
        // Registered here and unregistered in onDestroy. The two calls must stay paired.
        registerReceiver(mBroadcastReceiver, intentFilter);
        Bundle mBundle = getIntent().getExtras();
        // getExtras can return null, and an empty bundle is skipped as well. In both cases mPayId
        // stays "".
        if (null != mBundle && !mBundle.isEmpty()) {
            mPayId = mBundle.getString("payId", "");
        }
        mTitleText.setText(getResources().getString(R.string.cgfk));
        // initView must run before the request so the loading state, the listeners and the
        // PageView are in place when the reply arrives.
        initView();
        dataListAction();
    }

    private void initView() {
        // PageView switches mContent between loading, empty, error and content states. Its retry
        // button calls back into reLoadingData.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(linearLayoutManager);
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes responseData clear the old rows, so a refresh replaces the
                // list instead of appending to it.
                mPage = 1;
                dataListAction();
            }
        });
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                dataListAction();
            }
        });
    }

    //列表数据
    public void dataListAction() {
        // Only currentpage and payId vary; the other filters are always sent empty. currentpage is
        // sent as a string.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("currentpage", "" + mPage);
        mMap.put("keyword", "");
        mMap.put("paymentType", "");
        mMap.put("takeType", "");
        mMap.put("startDate", "");
        mMap.put("endDate", "");
        mMap.put("settlementType", "");
        mMap.put("payId", mPayId);
        Map<String, String> mTokenMap = new HashMap<>();
        // The reply arrives through loadDataSuccess or loadDataError with mType equal to this
        // path. Changing the string here means changing it in both switches.
        mRequestPresenterImp.requestPostMapData(mTokenMap, "settle/buy/paylist-ui", mMap);
    }

    /**
     * The first call builds the adapters and list settings, and later calls reuse them. Page 1
     * clears the adapter first; other pages append to it.
     */
    private void responseData() {
        if (null != mCgfkAdapter) {
            if (mPage == 1) {
                mCgfkAdapter.clear();
            }
            mCgfkAdapter.setNodesInfoMap(mAllMap);
            mCgfkAdapter.addAll(mDataList);
            mCgfkAdapter.notifyDataSetChanged();
            // Both the inner adapter and the LRecyclerView wrapper are notified so that the
            // wrapped list redraws.
            mLRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            mCgfkAdapter = new CgfkAdapter(this);
            mCgfkAdapter.setNodesInfoMap(mAllMap);
            mCgfkAdapter.addAll(mDataList);
            mCgfkAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View convertView, int position, Map<String, Object> mItemDataMap) {
                    int mId = convertView.getId();
                    // Only the fk_tv child is handled; taps on other child views are ignored.
                    // Missing orderNo values become the text "null" through string concatenation.
                    if (mId == R.id.fk_tv) {
                        Intent intent = new Intent(CgfkListActivity.this, OrderCgFkSpManagerActivity.class);
                        intent.putExtra("orderNo", "" + mItemDataMap.get("orderNo"));
                        intent.putExtra("type", "1");
                        intent.putExtra("payType", "1");
                        startActivity(intent);
                    }
                }
            });
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mCgfkAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setPullRefreshEnabled(true);
            mRefreshListView.setLoadMoreEnabled(true);
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes the adapter's cumulative list, which holds every page
                    // loaded so far.
                    Map<String, Object> mMap = mCgfkAdapter.getDataList().get(position);
                    Intent intent = new Intent(CgfkListActivity.this, OrderCgDetailManagerActivity.class);
                    intent.putExtra("orderNo", "" + mMap.get("orderNo"));
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            });
        }
        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // Example: page 2 returns 10 rows, so more pages stay enabled and mPage becomes 3. If it
        // returns 4 rows instead, no-more is set and mPage stays 2.
        if (mDataList.size() < mPageSize) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage++;
        }
        // Ends the refresh or load-more indicator, passing the number of rows just received.
        mRefreshListView.refreshComplete(mDataList.size());
        // Emptiness is judged on all loaded rows, not the last page. A short final page therefore
        // still shows content.
        if (mCgfkAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch(mType){
            case "settle/buy/paylist-ui":
                mAllMap = tData;
                // An unchecked cast of the "list" entry. A missing list becomes an empty one,
                // which responseData treats as the last page and, on page 1, as an empty screen.
                mDataList = (List<Map<String, Object>>)tData.get("list");
                if(null==mDataList){
                    mDataList = new ArrayList<Map<String, Object>>();
                }
                responseData();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> mReason, String mType) {
        switch(mType){
            case "settle/buy/paylist-ui":
                // Once the adapter exists, rows loaded earlier stay visible. Only an empty adapter
                // switches to the full error page.
                if (null != mCgfkAdapter) {
                    if (mCgfkAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
                    }
                    mRefreshListView.refreshComplete(mPageSize);
                    // Tapping the error footer retries with the current mPage, so the failed page
                    // is requested again.
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            dataListAction();
                        }
                    });
                } else {
                    // No adapter means the very first load failed. The error page's retry then
                    // goes through reLoadingData.
                    mPageView.showNetworkError();
                }
                break;
        }
        // Runs for every request type, after the list state has been updated.
        dealFailInfo(mReason, mType);
    }

    @Override
    public void reLoadingData() {
        // The dialog shown here, and the one in the receiver, is closed through disimissProgress.
        // mPage is not reset, so the retry asks for the same page.
        showProgressDialog();
        dataListAction();
    }

    /**
     * right_lay is listed but has no case, so its clicks do nothing. Back and left_back_lay both
     * close the screen.
     */
    @OnClick({R.id.back_img, R.id.right_lay, R.id.left_back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
        }
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String mAction = intent.getAction();
            // Either action reloads from page 1 behind a progress dialog. The response then clears
            // and refills the list.
            switch (mAction) {
                case "com.rongyi.tiFKSP":
                case "com.rongyi.tiSPFJ":
                    showProgressDialog();
                    mPage = 1;
                    dataListAction();
                    break;

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        unregisterReceiver(mBroadcastReceiver);
    }
}
