/*
 * Shows a paged, pull-to-refresh list of payment records fetched from the "appbuyorder/payflow-ui"
 * endpoint, and sends row and button taps to the detail and approval screens. init registers a
 * broadcast receiver, sets the title from the "titleType" extra, prepares the list and sends the
 * first request through dataListAction. The presenter answers through loadDataSuccess or
 * loadDataError, and a successful answer goes to responseData, which builds the adapters on the
 * first response and replaces or appends rows after that. mPage is shared state: refresh and
 * broadcasts reset it to 1, while responseData advances it only after a full page. onDestroy
 * unregisters the receiver that init registered.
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
import com.dormelia.android.ui.adapter.FkshAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 付款审核
 */

public class FkshListActivity extends BasicActivity implements RequestView, ReLoadingData {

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
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    private String mRequestTag = "";
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    private FkshAdapter mFkshAdapter;
    /**
     * 1-based page number sent as "currentpage". Pull-to-refresh and both broadcasts reset it to
     * 1, and responseData increments it after a page of 10 or more rows.
     */
    private int mPage = 1;
    /**
     * Row count passed to refreshComplete after a failed request.
     */
    private int mPageSize = 10;
    /**
     * Stays empty unless the launching intent supplies "titleType". The value "1" selects the
     * literal title and anything else selects R.string.fksp. The value is also handed to the
     * adapter and to the approval screen.
     */
    private String mTitleType = "";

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
        // Registered before the first request, so either action that arrives while this screen
        // exists reloads page 1. onDestroy unregisters this same receiver.
        registerReceiver(mBroadcastReceiver, intentFilter);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            // The "" default keeps mTitleType non-null, so the equals call below cannot throw.
            mTitleType = bundle.getString("titleType", "");
        }
        if (mTitleType.equals("1")) {
            mTitleText.setText("付款审核");
        } else {
            mTitleText.setText(getResources().getString(R.string.fksp));
        }
        initView();
        dataListAction();
    }

    private void initView() {
        // PageView switches between the loading, empty, error and mContent views, and it calls
        // back into reLoadingData to retry.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(linearLayoutManager);
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes responseData clear the adapter before it adds the
                // fresh rows.
                mPage = 1;
                dataListAction();
            }
        });
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No reset here: mPage was already advanced by responseData after the last full
                // page.
                dataListAction();
            }
        });
    }


    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "appbuyorder/payflow-ui":
                // The whole response is kept so the adapter can read more than the row list;
                // responseData adds titleType to this map.
                mAllMap = tData;
                mDataList = (List<Map<String, Object>>) tData.get("list");
                // A response without "list" counts as an empty page, which ends paging and can
                // show the empty state.
                if (mDataList == null) {
                    mDataList = new ArrayList<>();
                }
                responseData();
                break;
        }
    }

    private Map<String, Object> mAllMap = new HashMap<>();

    private void responseData() {
        // The first successful response builds the adapter, the click handlers and the list
        // settings once. Every later response takes the else branch.
        if (mFkshAdapter == null) {
            mFkshAdapter = new FkshAdapter(this);
            mAllMap.put("titleType", mTitleType);
            mFkshAdapter.setNodesInfoMap(mAllMap);
            mFkshAdapter.setDataList(mDataList);
            mFkshAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                    // Both approval buttons open the approval screen in mode "2", and xgsq_tv
                    // opens it in mode "10". payId is passed as "orderNo", and the string
                    // concatenation turns a missing value into "null".
                    switch (view.getId()) {
                        case R.id.fksp_tv:
                        case R.id.fksp_ck_tv:
                            Intent intent = new Intent(FkshListActivity.this, OrderCgFkSpManagerActivity.class);
                            intent.putExtra("orderNo", "" + map.get("payId"));
                            intent.putExtra("type", "2");
                            intent.putExtra("titleType", mTitleType);
                            startActivity(intent);
                            break;
                        case R.id.xgsq_tv:
                            Intent intent1 = new Intent(FkshListActivity.this, OrderCgFkSpManagerActivity.class);
                            intent1.putExtra("orderNo", "" + map.get("payId"));
                            intent1.putExtra("type", "10");
                            intent1.putExtra("titleType", mTitleType);
                            startActivity(intent1);
                            break;
                    }
                }
            });

            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mFkshAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setPullRefreshEnabled(true);
            mRefreshListView.setLoadMoreEnabled(true);
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A whole-row tap opens the detail screen with the row's orderNo (not payId)
                    // in mode "2".
                    Map<String, Object> mapInfo = (Map<String, Object>) mFkshAdapter.getDataList().get(position);
                    Intent intent = new Intent(FkshListActivity.this, OrderCgDetailManagerActivity.class);
                    intent.putExtra("orderNo", "" + mapInfo.get("orderNo"));
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
            });
        } else {
            // Page 1 replaces the shown rows, as after a refresh or a broadcast. Later pages are
            // appended.
            if (mPage == 1) {
                mFkshAdapter.clear();
            }
            mAllMap.put("titleType", mTitleType);
            mFkshAdapter.setNodesInfoMap(mAllMap);
            mFkshAdapter.addAll(mDataList);
            mFkshAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mRefreshListView.setFooterViewHint("\u62fc\u547d\u52a0\u8f7d\u4e2d",
                "\u5df2\u7ecf\u5168\u90e8\u4e3a\u4f60\u5448\u73b0\u4e86",
                "\u7f51\u7edc\u4e0d\u7ed9\u529b\u554a\uff0c\u70b9\u51fb\u518d\u8bd5\u4e00\u6b21\u5427");
        // A page of 10 or more rows means more may follow. For example, 10 rows move mPage from 1
        // to 2 for the next load-more. A page of 7 rows marks the list finished and leaves mPage
        // unchanged.
        if (mDataList.size() >= 10) {
            mRefreshListView.setNoMore(false);
            mPage++;
        } else {
            mRefreshListView.setNoMore(true);
        }
        mRefreshListView.refreshComplete(mDataList.size());
        // The empty state is decided from all the rows the adapter has collected, not only this
        // page. So an empty later page keeps the earlier rows visible.
        if (mFkshAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }

    /**
     * Posts the current page with empty filter values. The endpoint string is also the type key
     * that loadDataSuccess and loadDataError switch on.
     */
    public void dataListAction() {
        Map<String, Object> map_user_info = new HashMap<>();
        map_user_info.put("currentpage", mPage + "");
        map_user_info.put("keyword", "");
        map_user_info.put("begintime", "");
        map_user_info.put("endtime", "");
        map_user_info.put("payState", "");
        HashMap<String, String> map_requestTag = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(map_requestTag, "appbuyorder/payflow-ui", map_user_info);
    }


    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        switch (mType) {
            case "appbuyorder/payflow-ui":
                // Before the adapter exists no rows have been shown, so only the error page
                // appears. After that, the existing rows stay visible, and the footer retry calls
                // dataListAction with the unchanged mPage.
                if (mFkshAdapter != null) {
                    if (mFkshAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
                    }
                    mRefreshListView.refreshComplete(mPageSize);
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            dataListAction();
                        }
                    });
                } else {
                    mPageView.showNetworkError();
                }
                break;
        }
        // Runs after the switch for every failed request type, including types not handled above.
        dealFailInfo(map, mType);
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        // Hides the dialog that reLoadingData shows before it retries.
        dismissProgressDialog();
    }

    @OnClick({R.id.back_img, R.id.right_lay, R.id.left_back_lay})
    public void onViewClicked(View view) {
        // Only the two back controls have a case, and both close the screen.
        switch (view.getId()) {
            case R.id.left_back_lay:
            case R.id.back_img:
                finish();
                break;
        }
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            //刷新付款审批列表
            if (action.equals("com.rongyi.tiFKSP")) {
                // Either action reloads from page 1, so responseData clears and refills the list.
                mPage = 1;
                dataListAction();
            } else if (action.equals("com.rongyi.tiSPFJ")) {
                mPage = 1;
                dataListAction();
            }
        }
    };
    @Override
    public void reLoadingData() {
        // The progress dialog covers the retry started from the PageView error or empty state.
        showProgressDialog();
        dataListAction();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销广播
        unregisterReceiver(mBroadcastReceiver);
    }
}
