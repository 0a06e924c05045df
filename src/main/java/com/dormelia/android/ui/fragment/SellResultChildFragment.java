/*
 * Shows one paged list of sell results, filtered by the TYPE argument, which is sent as
 * settleState. Every load goes through historyAction, which posts the current page number to
 * settle/sellList through the presenter: first display, pull-to-refresh, load-more, retries and
 * the matching broadcast. loadDataSuccess replaces mDataList with the parsed page and hands it to
 * responseData. On the first success, responseData builds the adapter. After that it clears the
 * adapter for page 1 or appends, and it advances mPage only when a full page arrived. Failures
 * switch the PageView or list footer to an error state.
 */
package com.dormelia.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.dormelia.android.ui.adapter.SellResultAdapter;
import com.dormelia.android.utils.JSONUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellResultChildFragment extends BasicFragment implements ReLoadingData {
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    /**
     * Null until the first successful response; responseData and loadDataError use that null to
     * tell the first load from later ones.
     */
    private SellResultAdapter mSellResultAdapter;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    LinearLayout mContent;

    //LRecyclerView设置
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Holds only the most recent page; the accumulated rows live in the adapter.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<Map<String, Object>>();
    /**
     * 1-based page to request next; refresh and the broadcast reset it to 1, and it is incremented
     * only after a full page arrives.
     */
    private int mPage = 1;
    /**
     * A returned page shorter than this is taken as the last one.
     */
    private int mPageSize = 10;
    public LoadingWindow mLoadingWindow;

    /**
     * Broadcast action that makes this list reload from page 1; registered in initView and
     * unregistered in onDestroy.
     */
    static final String BR_ACTION_UPDATEORDER = "com.rongyi.tiORDERLIST_UPDATE";

    private Map<String, Object> mOpOrderMap = new HashMap<String, Object>();

    private String mType = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void init() {
        // Requires a Bundle with TYPE set through setArguments before init runs; the value becomes
        // the settleState request parameter.
        mType = getArguments().getString("TYPE");
        initView();
    }

    /**
     * 布局控件
     */
    public void initView() {
        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BR_ACTION_UPDATEORDER);
        // Registered on the activity, so it must be matched by the unregister on the same activity
        // in onDestroy.
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter);

        mLoadingWindow = new LoadingWindow(getActivity(), R.style.Dialog);
        // PageView switches between this content view and its loading, empty and error states, and
        // it starts in loading until the first response.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(linearLayoutManager);

        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Restarting at page 1 makes responseData clear the adapter before adding the new
                // rows.
                mPage = 1;
                historyAction();
            }

        });

        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more keeps mPage, which responseData already moved past the last full page.
                historyAction();
            }
        });

        historyAction();
    }

    /**
     * 历史订单
     */
    private void historyAction() {
        Map<String, String> head = new HashMap<>();
        Map<String, Object> maps = new HashMap<String, Object>();
        // The page number goes out as a string, and no page size is sent, so responseData compares
        // the returned count with mPageSize.
        maps.put("currentpage", mPage + "");
        maps.put("settleState", mType);
        // The path doubles as the request tag that loadDataSuccess and loadDataError switch on.
        mRequestPresenterImp.requestPostStringData(head, "settle/sellList", maps);
    }

    private BroadcastReceiver mBroadcastReceiver =new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any matching broadcast discards paging and reloads the first page.
            if (action.equals(BR_ACTION_UPDATEORDER)) {
                mPage = 1;
                historyAction();
            }
        }
    };

    /**
     * LRecyclerView数据填充
     */
    private void responseData() {
        // On the first success the adapter is created with this page and wrapped in
        // LRecyclerViewAdapter, and the list settings are applied only this once.
        if (mSellResultAdapter == null) {
            mSellResultAdapter = new SellResultAdapter(getActivity());
            mSellResultAdapter.addAll(mDataList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mSellResultAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);

            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setRefreshProgressStyle(22);
            mRefreshListView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
            mRefreshListView.setLoadMoreEnabled(true);
            mRefreshListView.setPullRefreshEnabled(true);

        } else {
            // Page 1 means a refresh, so the old rows are dropped instead of having new ones
            // appended after them.
            if (mPage == 1) {
                mSellResultAdapter.clear();
            }
            mSellResultAdapter.addAll(mDataList);
            mSellResultAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mRefreshListView.refreshComplete(10);
        // Example: with mPageSize 10, a page of 10 rows keeps load-more on and moves mPage from 1
        // to 2, while a page of 7 marks no more and leaves mPage at 1.
        if (mDataList.size() < mPageSize) {
            //最后一条数据
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage++;
        }
        // Emptiness is judged on all rows in the adapter, not the last page, so an empty later
        // page still shows content.
        if (mSellResultAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();

        } else {
            mPageView.showContent();

        }

    }

    /**
     * 获取带字段名数据回调
     *
     * @param tData
     * @param mType
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "settle/sellList":
                // The result field is turned into text and parsed as a list of maps, replacing
                // mDataList rather than extending it.
                mDataList = JSONUtil.jsonToList(tData.get("result") + "");
                responseData();
                break;
        }
    }

    /**
     * 请求失败回调
     *
     * @param dList
     * @param mType
     */
    @Override
    public void loadDataError(Map<String, Object> dList, String mType) {
        switch (mType) {
            case "settle/sellList":
                // With an adapter, rows already shown stay visible, and the list's network-error
                // footer retries historyAction with the same mPage. Without one, the whole
                // PageView shows the error.
                if (mSellResultAdapter != null) {
                    if (mSellResultAdapter.getDataList().size() <= 0) {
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
        // Runs for every failed request, after the view state above is set.
        dealFailInfo(dList, mType);
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void reLoadingData() {
        // Called by PageView, which was given this fragment as its ReLoadingData; shows a dialog,
        // which disimissProgress closes, and requests the current mPage again.
        showProgressDialog();
        historyAction();
    }

    /**
     * 取消广播
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the same activity the receiver was registered on in initView.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }
}
