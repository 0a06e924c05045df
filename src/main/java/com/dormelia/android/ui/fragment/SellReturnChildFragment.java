/*
 * Shows one paged list of settlement records, fetched from "settle/receList" with a settleState
 * filter taken from the fragment arguments. historyAction posts the request for mPage, and the
 * base class's presenter answers through loadDataSuccess or loadDataError, matched by the same
 * path string as tag. responseData merges each returned page into the adapter, advances mPage only
 * after a full page, and switches the PageView between content, empty and network-error states.
 * Pull-to-refresh, the ORDERLIST_UPDATE broadcast and PageView reloads each call historyAction
 * again. Refresh and the broadcast also reset mPage to 1.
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
import com.dormelia.android.ui.adapter.SellReturnAdapter;
import com.dormelia.android.utils.JSONUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellReturnChildFragment extends BasicFragment implements ReLoadingData {

    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    LinearLayout mContent;
    public LoadingWindow mLoadingWindow;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private SellReturnAdapter mSellReturnAdapter;
    /**
     * Holds only the most recent page returned by the server, not the accumulated list; the
     * adapter keeps the full list.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * Number of the next page to request; responseData increments it and refresh or the broadcast
     * set it back to 1.
     */
    private int mPage = 1;
    /**
     * A response with fewer rows than this marks the end of the list.
     */
    private int mPageSize = 10;
    private String mType = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void init() {
        // Requires a Bundle holding "TYPE"; the value is sent unchanged as settleState, so the
        // empty string asks for no particular state.
        mType = getArguments().getString("TYPE");
        initView();
    }

    @Override
    public void showProgress() {

    }

    public void initView() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        // Registered with the host activity here and unregistered in onDestroy; every init
        // therefore needs a matching destroy.
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter);
        mLoadingWindow = new LoadingWindow(getActivity(), R.style.Dialog);
        // PageView wraps the list container so it can swap between loading, empty, error and
        // content views.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(linearLayoutManager);
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                historyAction();
            }
        });
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses mPage as it stands; responseData has already advanced it after the previous
                // full page.
                historyAction();
            }
        });
        historyAction();
    }

    private void historyAction() {
        Map<String, Object> params = new HashMap<>();
        // Pages are sent as strings, for example "1" on refresh or "3" after two full pages.
        params.put("currentpage", "" + mPage);
        params.put("settleState", mType);
        Map<String, String> headerParams = new HashMap<>();
        // The response comes back asynchronously to loadDataSuccess or loadDataError, with this
        // path as the tag.
        mRequestPresenterImp.requestPostStringData(headerParams, "settle/receList", params);
    }

    private void responseData() {
        // The first successful response builds and configures the list; later responses only
        // change the adapter contents.
        if (mSellReturnAdapter == null) {
            mSellReturnAdapter = new SellReturnAdapter(getActivity());
            mSellReturnAdapter.addAll(mDataList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mSellReturnAdapter);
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
                    // Reads the row from the inner adapter's list and passes its settle_no,
                    // converted with string concatenation, to the detail screen along with the
                    // fixed type "2".
                    Map<String, Object> map = mSellReturnAdapter.getDataList().get(position);
                    Intent intent = new Intent(getActivity(), BuyPayDetailActivity.class);
                    intent.putExtra("settle_no", ""+map.get("settle_no"));
                    intent.putExtra("type","2");
                    startActivity(intent);
                }
            });
        } else {
            // Page 1 means a first load or a refresh, so old rows are dropped and not duplicated;
            // later pages append.
            if (mPage == 1) {
                mSellReturnAdapter.clear();
            }
            mSellReturnAdapter.addAll(mDataList);
            mSellReturnAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mRefreshListView.refreshComplete(10);
        // With a page size of 10, a 10-row reply keeps loading enabled and moves mPage from 1 to
        // 2; a 4-row reply stops load-more and leaves mPage unchanged.
        if (mDataList.size() < mPageSize) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage++;
        }
        // Checks the accumulated adapter list, not the last page, so an empty later page still
        // shows content.
        if (mSellReturnAdapter.getDataList().size() <= 0) {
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
    public void loadDataSuccess(Map<String, Object> tData, String tag) {
        switch (tag) {
            case "settle/receList"://收
                // The "result" value is turned into a string and parsed as a JSON list of row
                // maps.
                mDataList = JSONUtil.jsonToList("" + tData.get("result"));
                responseData();
                break;

        }
    }

    @Override
    public void loadDataError(Map<String, Object> errorData, String errorTag) {
        switch (errorTag) {
            case "settle/receList":
                // A null adapter means no request has succeeded yet, so there is no list to keep
                // and only the error page is shown.
                if (mSellReturnAdapter != null) {
                    if (mSellReturnAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
                    }
                    mRefreshListView.refreshComplete(mPageSize);
                    // Lets the list footer retry the same page after a failed load-more.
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
        // Runs for every error tag, after the list-specific handling above.
        dealFailInfo(errorData, errorTag);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with this action reloads from the first page, so the list reflects
            // changes made elsewhere.
            if (intent.getAction().equals("com.rongyi.tiORDERLIST_UPDATE")) {
                mPage = 1;
                historyAction();
            }
        }
    };

    @Override
    public void reLoadingData() {
        // Called from the PageView error screen; the dialog is closed through disimissProgress.
        showProgressDialog();
        historyAction();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }
}
