/*
 * Shows a paged, pull-to-refresh list of rows fetched from "settle/buy/settle0-ui". Tapping a row
 * or one of its buttons opens CgjsManagerActivity, passing the row's orderNo and a type code
 * chosen by what was tapped. init registers a broadcast receiver, sets the title and the list,
 * then requests the first page. The presenter answers through loadDataSuccess or loadDataError; a
 * success stores the reply and calls responseData, which builds the adapter on the first reply and
 * clears or appends rows on later ones. mPage is shared by refresh, load-more, retry and the
 * receiver: it is reset to 1 for a fresh load and advanced only after a full page arrives.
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
import com.dormelia.android.ui.adapter.CgjsAdapter;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 采购结算清单
 */
public class CgjsListActivity  extends BasicActivity implements RequestView, ReLoadingData {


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
    /**
     * right_lay is bound and clickable, but onViewClicked takes no action for its id.
     */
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
    private CgjsAdapter mCgjsAdapter;
    /**
     * Holds only the rows of the latest reply, not every loaded row; the adapter keeps the
     * accumulated list.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * Page number sent with the next request; it starts at 1.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * The whole latest reply map, handed to the adapter alongside the rows.
     */
    private Map<String, Object> mAllMap = new HashMap<>();


    @Override
    public int getContentView() {
        return R.layout.activity_cgjs_list;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rongyi.tiJSSH");
        filter.addAction("com.rongyi.tiJSTJ");
        filter.addAction("com.rongyi.tiSPFJ");
        // Registered here and unregistered in onDestroy; each of the three actions reloads the
        // list from page 1.
        registerReceiver(mBroadcastReceiver, filter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (!bundle.isEmpty()) {
            }
        }

        mTitleText.setText(getResources().getString(R.string.cgjs));

        // initView has to run first so the layout manager and the refresh and load-more listeners
        // exist before any reply reaches responseData.
        initView();
        dataListAction();
    }

    @Override
    public void showProgress() {

    }

    private void initView() {
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        // The loading state stays up until the first reply switches to content, empty or network
        // error.
        mPageView.showLoading();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(mLayoutManager);
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 before the request makes responseData see mPage == 1 and clear
                // the old rows before adding the new page.
                mPage = 1;
                dataListAction();
            }
        });
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // mPage is left as responseData set it, which is the page after the last full one.
                dataListAction();
            }
        });
    }

    /**
     * Only the page number varies: keyword and date filters go out empty, and the header map is
     * empty. loadDataSuccess and loadDataError compare their request tag against this same path
     * string.
     */
    public void dataListAction() {
        Map<String, String> mWhereMap = new HashMap<>();
        mWhereMap.put("currentpage", "" + mPage);
        mWhereMap.put("keyword", "");
        mWhereMap.put("startDate", "");
        mWhereMap.put("endDate", "");

        Map<String, String> mHeadMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(mHeadMap, "settle/buy/settle0-ui", mWhereMap);
    }

    private void responseData() {
        // The first reply creates the adapter and wires its listeners once; every later reply
        // takes the else branch and reuses it.
        if (mCgjsAdapter == null) {
            mCgjsAdapter = new CgjsAdapter(this);
            mCgjsAdapter.setNodesInfoMap(mAllMap);
            mCgjsAdapter.addAll(mDataList);
            mCgjsAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                    LogUtil.i("#######################################################", map);
                    switch (view.getId()) {
                        // Type codes by view: js_but_tv sends "1", sh_tv sends "2", ck_tv sends
                        // "4", and a plain row tap sends "3". The "" + concatenation turns a
                        // missing orderNo into the string "null".
                        case R.id.js_but_tv:
                            Intent orderIntent = new Intent(CgjsListActivity.this, CgjsManagerActivity.class);
                            orderIntent.putExtra("orderNo", ""+map.get("orderNo"));
                            orderIntent.putExtra("type", "1");
                            startActivity(orderIntent);
                            break;
                        case R.id.ck_tv:
                            Intent buyIntent = new Intent(CgjsListActivity.this, CgjsManagerActivity.class);
                            buyIntent.putExtra("orderNo", ""+map.get("orderNo"));
                            buyIntent.putExtra("type", "4");
                            startActivity(buyIntent);
                            break;
                        case R.id.sh_tv:
                            Intent shIntent = new Intent(CgjsListActivity.this, CgjsManagerActivity.class);
                            shIntent.putExtra("orderNo", ""+map.get("orderNo"));
                            shIntent.putExtra("type", "2");
                            startActivity(shIntent);
                            break;
                        default:
                            break;
                    }
                }
            });
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mCgjsAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setPullRefreshEnabled(true);
            mRefreshListView.setLoadMoreEnabled(true);
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes the adapter's accumulated list, not mDataList, so rows from
                    // earlier pages resolve correctly.
                    Map<String, Object> returnMap = mCgjsAdapter.getDataList().get(position);
                    LogUtil.i("#######################################################", returnMap);
                    Intent orderinfo = new Intent(CgjsListActivity.this, CgjsManagerActivity.class);
                    orderinfo.putExtra("orderNo", ""+returnMap.get("orderNo"));
                    orderinfo.putExtra("type", "3");
                    startActivity(orderinfo);
                }
            });
        } else {
            // This check runs before mPage is advanced below, so rows are cleared only for a reply
            // to a page-1 request.
            if (mPage == 1) {
                mCgjsAdapter.clear();
            }
            mCgjsAdapter.setNodesInfoMap(mAllMap);
            mCgjsAdapter.addAll(mDataList);
            mCgjsAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // The page size is fixed at 10 here. Example: a page-1 reply with 10 rows sets noMore
        // false and mPage to 2, so the next load-more asks for page 2. A reply with 7 rows sets
        // noMore true and leaves mPage unchanged.
        if (mDataList.size() < 10) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage += 1;
        }
        // The load indicator is ended with this reply's row count.
        mRefreshListView.refreshComplete(mDataList.size());
        // The empty state depends on the adapter's total, so an empty later page keeps the rows
        // already shown.
        if (mCgjsAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }

    @OnClick({R.id.back_img, R.id.right_lay, R.id.left_back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.left_back_lay:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> returnMap, String requestTag) {
        switch (requestTag) {
            case "settle/buy/settle0-ui":
                mAllMap = returnMap;
                // Unchecked cast of the reply's "list". A missing list becomes empty, so
                // responseData still runs and can show the empty state.
                mDataList = (List<Map<String, Object>>) returnMap.get("list");
                if (mDataList == null) {
                    mDataList = new ArrayList<>();
                }
                responseData();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> returnMap, String requestTag) {
        switch (requestTag) {
            case "settle/buy/settle0-ui":
                // If rows are already shown they stay visible, otherwise the network-error view
                // appears. refreshComplete(10) ends the refresh or load indicator, and the
                // footer's retry repeats the request with mPage unchanged. Before any adapter
                // exists, only the network-error view is shown.
                if (mCgjsAdapter != null) {
                    if (mCgjsAdapter.getDataList().size() > 0) {
                        mPageView.showContent();
                    } else {
                        mPageView.showNetworkError();
                    }
                    mRefreshListView.refreshComplete(10);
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
            default:
                break;
        }
        // Runs for every tag, including ones not matched above.
        dealFailInfo(returnMap, requestTag);
    }

    /**
     * Registered with mPageView in initView. It shows a progress dialog and repeats the request
     * for the current mPage.
     */
    @Override
    public void reLoadingData() {
        showProgressDialog();
        dataListAction();
    }

    /**
     * 广播接收器
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // All three actions have the same effect: a fresh load from page 1.
            if (action.equals("com.rongyi.tiJSSH")) {
                mPage = 1;
                dataListAction();
            } else if (action.equals("com.rongyi.tiJSTJ")) {
                mPage = 1;
                dataListAction();
            } else if (action.equals("com.rongyi.tiSPFJ")) {
                mPage = 1;
                dataListAction();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in init.
        unregisterReceiver(mBroadcastReceiver);
    }
}
