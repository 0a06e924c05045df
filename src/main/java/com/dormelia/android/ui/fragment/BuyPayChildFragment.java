/*
 * Shows one paged list of pay settlement records, filtered by a type string from the fragment
 * arguments, and opens a detail screen when a row is tapped. initView registers an update
 * receiver, puts the page view in its loading state, sets up the list and requests the first page;
 * pull-to-refresh, load-more, the receiver and the retry callbacks all call historyAction again.
 * Responses come back through loadDataSuccess or loadDataError under the "settle/payList" tag, and
 * responseData merges the rows into the adapter, advancing mPage only after a full page. The
 * receiver registered in initView is unregistered in onDestroy.
 */
package com.dormelia.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mywidget.LoadingWindow;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.activity.BuyPayDetailActivity;
import com.dormelia.android.ui.adapter.BuyPayAdapter;
import com.dormelia.android.utils.JSONUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyPayChildFragment extends BasicFragment implements ReLoadingData {

    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    LinearLayout mContent;
    public LoadingWindow mLoadingWindow;

    private BuyPayAdapter mBuyPayAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Holds only the rows of the latest response and is replaced on each success; the adapter
     * keeps the accumulated rows.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * mPage is the next page to request, starting at 1; a response with fewer than mPageSize rows
     * marks the end of the list.
     */
    private int mPage = 1, mPageSize = 10;
    private String mRequestTag = "";
    private Map<String, Object> mOpOrderMap = new HashMap<>();
    /**
     * Sent as the settleState request parameter; the manager fragment supplies an empty string for
     * its first tab.
     */
    private String mType="";


    public BuyPayChildFragment() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void init() {
        // Reads the "TYPE" argument, so the fragment must be created with an arguments bundle
        // holding it, as BuyPayManagerFragment does.
        mType= getArguments().getString("TYPE");
        initView();
    }

    public void initView() {
        IntentFilter filter = new IntentFilter();
        // The receiver checks this same action string again, so the two strings must stay equal.
        filter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        getActivity().registerReceiver(mBroadcastReceiver, filter);
        mLoadingWindow = new LoadingWindow(getActivity(), R.style.Dialog);
        // The page view switches between this content layout and its loading, empty and
        // network-error states.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        // A retry from the page view's error state calls reLoadingData.
        mPageView.setReLoadingData(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(layoutManager);
        //设置下拉刷新事件
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes responseData clear the old rows instead of appending.
                mPage = 1;
                historyAction();
            }
        });
        //设置上拉加事件
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Keeps mPage as is, because responseData already advanced it after the last full
                // page.
                historyAction();
            }
        });


        historyAction();


    }

    /**
     * Posts the current page number and settlement state; the result arrives later in
     * loadDataSuccess or loadDataError.
     */
    private void historyAction() {
        // This tag is not used for dispatch; successes and errors are dispatched on the
        // "settle/payList" tag passed to the request instead.
        mRequestTag = "appbuyorder/buyflow-ui";
        Map<String, Object> params = new HashMap<>();
        params.put("currentpage", "" + mPage);
        params.put("settleState", mType);
        HashMap<String, String> headers = new HashMap<>();
        mRequestPresenterImp.requestPostStringData(headers, "settle/payList", params);
    }


    /**
     * The first success creates the adapter and configures the list once; later successes clear on
     * page 1 and then append.
     */
    private void responseData() {
        if (mBuyPayAdapter == null) {
            mBuyPayAdapter = new BuyPayAdapter(getActivity());
            mBuyPayAdapter.addAll(mDataList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mBuyPayAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setRefreshProgressStyle(22);
            mRefreshListView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
            mRefreshListView.setLoadMoreEnabled(true);
            mRefreshListView.setPullRefreshEnabled(true);
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes the wrapped adapter's data list; the settle number is
                    // passed by string concatenation, so a missing value arrives as the text
                    // "null".
                    Map<String, Object> dataMap = mBuyPayAdapter.getDataList().get(position);
                    Intent intentBookDetail = new Intent(getActivity(), BuyPayDetailActivity.class);
                    intentBookDetail.putExtra("settle_no", "" + dataMap.get("settle_no"));
                    intentBookDetail.putExtra("type", "1");
                    startActivity(intentBookDetail);
                }
            });
        } else {
            if (mPage == 1) {
                mBuyPayAdapter.clear();
            }
            mBuyPayAdapter.addAll(mDataList);
            mBuyPayAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }

        mRefreshListView.refreshComplete(10);
        // Example: a first page with 10 rows is not below 10, so more loading stays on and mPage
        // becomes 2; a later page of 4 rows sets no-more and leaves mPage unchanged.
        if (mDataList.size() < mPageSize) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage += 1;
        }
        // The empty state depends on all rows held by the adapter, not just the latest page.
        if (mBuyPayAdapter.getDataList().size() > 0) {
            mPageView.showContent();

        } else {
            mPageView.showEmpty();
        }
    }

    @Override
    public void showProgress() {
        // Shows the progress dialog only when the page view reports a state other than 0.
        if (mPageView.getShowView() != 0)
            showProgressDialog();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> resp_data, String requestTag) {
        switch (requestTag) {
            case "settle/payList":
                // The "result" value is turned into text and parsed as a JSON list, replacing
                // mDataList before it is merged.
                mDataList = JSONUtil.jsonToList("" + resp_data.get("result"));
                responseData();

                break;

        }
    }

    @Override
    public void loadDataError(Map<String, Object> info, String requestTag) {
        switch (requestTag) {
            case "settle/payList":
                // Before the adapter exists no list has been shown, so only the network-error page
                // can appear.
                if (mBuyPayAdapter != null) {
                    // With rows already on screen the error keeps them visible and just ends the
                    // refresh; the list's error footer then retries with the same mPage.
                    if (mBuyPayAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
                    }
                    mRefreshListView.refreshComplete(mPageSize);
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            historyAction();
                        }
                    });
                } else {
                    mPageView.showNetworkError();
                }

                break;

        }
        // Runs for every tag, after the list state has been updated.
        dealFailInfo(info, requestTag);
    }

    @Override
    public void reLoadingData() {
        // Shows the dialog directly, unlike showProgress, which depends on the page view's state.
        showProgressDialog();
        historyAction();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }

    //Reloads the first page when the order list update broadcast arrives
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.rongyi.tiORDERLIST_UPDATE")) {
                // An update resets to page 1, so the list is replaced rather than appended.
                mPage = 1;
                historyAction();
            }


        }
    };
}
