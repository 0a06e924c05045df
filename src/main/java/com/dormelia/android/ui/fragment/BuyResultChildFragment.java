/*
 * Shows one paged, pull-to-refresh list of buy results, filtered by the settle state passed in the
 * "TYPE" argument. init reads that state and initView wires up the list, the PageView, a broadcast
 * receiver and the first request. Every request goes through historyAction, and the reply comes
 * back through loadDataSuccess or loadDataError. responseData merges each page into
 * BuyResultAdapter and advances mPage. Pull-refresh, the broadcast and the retry hooks all funnel
 * into historyAction, so mPage is the one piece of state that decides which page is asked for.
 */
package com.dormelia.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.dormelia.android.ui.adapter.BuyResultAdapter;
import com.dormelia.android.utils.JSONUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyResultChildFragment extends BasicFragment implements ReLoadingData {
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    LinearLayout mContent;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private BuyResultAdapter mBuyResultAdapter;
    /**
     * Holds only the rows of the latest reply, replaced on each success; the accumulated rows live
     * in mBuyResultAdapter.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    public LoadingWindow mLoadingWindow;
    /**
     * Page to request next: starts at 1, is reset to 1 by pull-refresh and the broadcast, and is
     * incremented in responseData only after a full page arrives.
     */
    private int mPage = 1;
    /**
     * Not sent with the request; it is only compared with the number of rows returned to decide
     * whether more pages exist.
     */
    private int mPageSize = 10;
    private Map<String, Object> mOpOrderMap = new HashMap<>();
    /**
     * Settle state from the arguments, sent as "settleState" on every request.
     */
    private String mType = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void init() {
        // The fragment must be created with arguments holding "TYPE", as BuyResultManagerFragment
        // does; with no arguments getArguments() returns null and this line throws.
        mType = getArguments().getString("TYPE");
        initView();
    }

    public void initView() {
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        // Paired with the unregisterReceiver call in onDestroy; the receiver reloads from page 1
        // whenever this action is broadcast.
        getActivity().registerReceiver(mBroadcastReceiver, mFilter);
        mLoadingWindow = new LoadingWindow(getActivity(), R.style.Dialog);
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRefreshListView.setLayoutManager(layoutManager);
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 before the request makes responseData clear the old rows when the
                // reply arrives.
                mPage = 1;
                historyAction();
            }
        });
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses mPage as already advanced by the last successful reply, so the next page is
                // fetched.
                historyAction();
            }
        });
        historyAction();
    }

    private void historyAction() {
        Map<String, String> map1 = new HashMap<>();
        map1.put("currentpage", mPage + "");
        map1.put("settleState", mType);
        HashMap<String, String> hashMap = new HashMap<>();
        // The path "settle/buyList" is also the key that loadDataSuccess and loadDataError switch
        // on to recognise this reply.
        mRequestPresenterImp.requestPostStringData(hashMap, "settle/buyList", map1);
    }

    @Override
    public void showProgress() {
        if (mPageView.getShowView() != 0) {
            showProgressDialog();
        }
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // This parameter hides the field of the same name; here it is the request path, not the
        // settle state.
        switch (mType) {
            case "settle/buyList":
                // The "result" value is turned into a string and parsed into a list of row maps.
                mDataList = JSONUtil.jsonToList(tData.get("result") + "");
                responseData();
                break;
            default:
                break;
        }
    }

    private void responseData() {
        // The adapter chain and list settings are built only on the first successful reply; later
        // replies reuse them.
        if (mBuyResultAdapter == null) {
            mBuyResultAdapter = new BuyResultAdapter(getActivity());
            mBuyResultAdapter.addAll(mDataList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mBuyResultAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setRefreshProgressStyle(22);
            mRefreshListView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
            mRefreshListView.setLoadMoreEnabled(true);
            mRefreshListView.setPullRefreshEnabled(true);
        } else {
            // Page 1 replaces the existing rows (refresh or broadcast); any other page is
            // appended.
            if (mPage == 1) {
                mBuyResultAdapter.clear();
            }
            mBuyResultAdapter.addAll(mDataList);
            mBuyResultAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mRefreshListView.refreshComplete(10);
        // Example: a reply of 10 rows moves mPage from 1 to 2 and keeps load-more open, while a
        // later reply of 4 rows leaves mPage at 2 and marks the list as ended.
        if (mDataList.size() < mPageSize) {
            mRefreshListView.setNoMore(true);
        } else {
            mPage++;
            mRefreshListView.setNoMore(false);
        }
        // The empty state depends on all rows held by the adapter, not just the latest page, so an
        // empty later page keeps the earlier content visible.
        if (mBuyResultAdapter.getDataList().size() > 0) {
            mPageView.showContent();
        } else {
            mPageView.showEmpty();
        }
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A refresh broadcast restarts from page 1, exactly like pull-to-refresh.
            if (intent.getAction().equals("com.rongyi.tiORDERLIST_UPDATE")) {
                mPage = 1;
                historyAction();
            }
        }
    };

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "settle/buyList":
                // A null adapter means no page has loaded yet, so the whole view switches to the
                // network-error state.
                if (mBuyResultAdapter != null) {
                    if (mBuyResultAdapter.getDataList().size() > 0) {
                        mPageView.showContent();
                    } else {
                        mPageView.showNetworkError();
                    }
                    mRefreshListView.refreshComplete(mPageSize);
                    // Lets the list's own network-error footer retry the same request with the
                    // current mPage.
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
            default:
                break;
        }
        // Runs for every failed request, including types not handled above.
        dealFailInfo(tData, mType);
    }

    @Override
    public void reLoadingData() {
        showProgressDialog();
        historyAction();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registerReceiver call from initView; it relies on initView having run.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }
}
