/*
 * Shows one paged list of sell orders for the flow passed as "TYPE" in the arguments, with
 * pull-to-refresh, load-more and a page view for loading, empty and error states. listAction posts
 * the current page number and flow to "order/selllist". The response arrives in loadDataSuccess,
 * which parses "result" into mDataList and hands it to responseData to build or extend the list.
 * mPage is the next page to fetch: refresh and the MAIN_TAB_CHILD_UPDATE broadcast reset it to 1,
 * and responseData advances it only after a full page. Failures leave mPage unchanged, so a retry
 * asks for the same page again.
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
import com.dormelia.android.ui.activity.OrderSellDetailActivity;
import com.dormelia.android.ui.activity.OrderYdDetailActivity;
import com.dormelia.android.ui.adapter.SellOrderAdapter;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.UtilTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderSellChildFragment extends BasicFragment implements ReLoadingData {

    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;


    public LoadingWindow mLoadingWindow;
    private SellOrderAdapter mOrderAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * mPageSize is the full-page size that decides whether more pages may exist.
     */
    private int mPage = 1, mPageSize = 10;
    private String mRequestTag = "";
    private Map<String, Object> mOpOrderMap = new HashMap<>();
    /**
     * Flow filter sent with every request, read from the arguments in init.
     */
    private String mType = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void init() {
        // The arguments are required; a fragment created without them fails here before any view
        // is set up.
        mType = getArguments().getString("TYPE");
        initView();
    }

    /**
     * 初始化列表
     */
    public void initView() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.rongyi.tiMAIN_TAB_CHILD_UPDATE");
        // Registered here and unregistered in onDestroy; the receiver reloads page 1 whenever the
        // order tab is rebuilt.
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter);

        mLoadingWindow = new LoadingWindow(getActivity(), R.style.Dialog);
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(layoutManager);
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over from page 1; responseData then drops the old rows before
                // adding the new ones.
                mPage = 1;
                listAction();
            }
        });
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more reuses mPage as already advanced by the last full response.
                listAction();
            }
        });
        listAction();
    }

    /**
     * 数据请求处理
     */
    private void listAction() {
        // Both values are sent as strings, including the page number.
        Map map = new HashMap<>();
        map.put("currentpage", "" + mPage);
        map.put("flow", mType);

        HashMap<String, String> headers = new HashMap<>();
        // The result comes back asynchronously through loadDataSuccess or loadDataError, with
        // "order/selllist" as the type.
        mRequestPresenterImp.requestPostStringData(headers, "order/selllist", map);
    }

    /**
     * 数据返回方法
     */
    private void responseData() {
        // The first response builds the adapters and listeners; later responses only replace or
        // extend the rows.
        if (mOrderAdapter == null) {
            mOrderAdapter = new SellOrderAdapter(getActivity());
            mOrderAdapter.addAll(mDataList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mOrderAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            //设置头部加载样式
            mRefreshListView.setRefreshProgressStyle(22);
            //设置顶部箭头图标
            mRefreshListView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);

            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Map<String, Object> itemMap = mOrderAdapter.getDataList().get(position);

                    // Rows whose waybill state is empty by UtilTools.empty open the order detail
                    // by order number; the other rows open the waybill detail in "sell" mode.
                    if (UtilTools.empty(""+itemMap.get("waybill_state"))) {
                        Intent intent = new Intent(getActivity(), OrderSellDetailActivity.class);
                        intent.putExtra("orderNo", "" + itemMap.get("order_no"));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), OrderYdDetailActivity.class);
                        intent.putExtra("wayBillNo", "" + itemMap.get("way_bill_no"));
                        intent.putExtra("type", "sell");
                        startActivity(intent);
                    }

                }
            });
            mRefreshListView.setLoadMoreEnabled(true);//  打开上拉加载
            mRefreshListView.setPullRefreshEnabled(true);// 下拉刷新
        } else {
            // Page 1 means a refresh or reload, so old rows are dropped before the new ones go in;
            // other pages append.
            if (mPage == 1)
                mOrderAdapter.clear();
            mOrderAdapter.addAll(mDataList);
            mOrderAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        // Ends the refresh or load-more animation, passing the page size.
        mRefreshListView.refreshComplete(10);
        // A short page means there are no more rows. For example, 10 rows on page 1 move mPage to
        // 2 and keep load-more on; 4 rows next leave mPage at 2 and turn load-more off.
        if (mDataList.size() < mPageSize) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage++;
        }
        // Emptiness is judged on all loaded rows, not just this response.
        if (mOrderAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();

        } else {
            mPageView.showContent();
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "order/selllist"://订单列表

                // mDataList is replaced, not appended to; it holds only the latest page, and
                // responseData merges it into the adapter.
                mDataList = JSONUtil.jsonToList("" + tData.get("result"));
                responseData();
                break;

            default:
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        switch (mType) {
            case "order/selllist"://订单列表
                // Nothing is loaded yet, so the full-page error view shows; its reload path ends
                // in reLoadingData.
                if (mOrderAdapter == null) {
                    mPageView.showNetworkError();
                } else {
                    // Rows already shown stay visible, and the footer gets a retry that fetches
                    // the same page, since mPage was not advanced.
                    if (mOrderAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
                    }
                    mRefreshListView.refreshComplete(mPageSize);
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            listAction();
                        }
                    });
                }
                break;
            default:
                break;
        }
        // Runs after the list state is set, for every request type.
        dealFailInfo(map, mType);
    }

    @Override
    public void reLoadingData() {
        // Opens a dialog here because showProgress does nothing in this fragment.
        showProgressDialog();
        listAction();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * 数据变更需要重新加载
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.rongyi.tiMAIN_TAB_CHILD_UPDATE")) {
                // Same effect as pull-to-refresh: the reply to page 1 replaces the rows.
                mPage = 1;
                listAction();
            }
        }
    };

}
