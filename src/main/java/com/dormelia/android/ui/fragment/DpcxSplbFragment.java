/*
 * Shows a paged, pull-to-refresh list of received-payment rows fetched by POSTing to
 * ebill/rcvlist-ui with a currentpage parameter. init sets up the PageView and the layout manager
 * and fires the first request. loadDataSuccess unpacks data.list into mDataList and hands it to
 * responseData, which builds the adapter chain on the first response and replaces or appends rows
 * after that. mPage is shared by the refresh, load-more and retry paths: refresh resets it to 1,
 * and responseData advances it only when a full page of at least 10 rows arrived. Tapping a row
 * opens DpcxDetailActivity with that row's payId.
 */
package com.dormelia.android.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.LoadingWindow;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.activity.DpcxDetailActivity;
import com.dormelia.android.ui.adapter.DpcxZflbAdapter;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * 已收账款列表
 */
public class DpcxSplbFragment extends BasicFragment implements RequestView, ReLoadingData {
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.page_view)
    PageView mPageView;
    private DpcxZflbAdapter mDpcxZflbAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null; // 刷新布局,必须继承LRecyclerViewAdapter,专门对第三方提供的Adapter进行包装
    private String mRequestTag = "";
    /**
     * Page number sent as currentpage; starts at 1 and is set back to 1 on pull-to-refresh, so the
     * next response replaces the list instead of appending to it.
     */
    private int mPage = 1;
    /**
     * Blocking loading dialog shown by the PageView retry in reLoadingData and cancelled in
     * disimissProgress.
     */
    private LoadingWindow mLoadingWindow;
    /**
     * Holds only the rows of the latest response; the adapter keeps the accumulated rows, and this
     * field is replaced on each successful list response.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();



    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_repay;
    }

    @Override
    public void init() {
        mLoadingWindow = new LoadingWindow(getActivity(), R.style.Dialog);
        // Registers mContent as the view PageView swaps with its loading, empty and error states;
        // the loading state stays until the first response arrives.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(layoutManager);
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting before the request makes responseData clear the adapter when the
                // page-1 rows arrive.
                mPage = 1;
                repaymentListAction();
            }
        });

        setBarTextColor();
        repaymentListAction();
    }

    public void setBarTextColor() {
        StatusBarUtil.setLightMode(getActivity());

    }




    private void repaymentListAction() {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("currentpage", mPage + "");
        Map<String, String> headerMap = new HashMap<>();
        // The request is asynchronous; its result comes back through loadDataSuccess or
        // loadDataError, keyed by this same endpoint string.
        mRequestPresenterImp.requestPostMapData(headerMap, "ebill/rcvlist-ui", dataMap);
    }

    private void responseData() {
        // The adapter chain is built once, on the first successful response, so load-more and row
        // clicks are wired only after data has arrived; later responses reuse it.
        if (mDpcxZflbAdapter == null) {
            mDpcxZflbAdapter = new DpcxZflbAdapter(getActivity());
            mDpcxZflbAdapter.addAll(mDataList);
            AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(mDpcxZflbAdapter);
            animationAdapter.setFirstOnly(false);
            animationAdapter.setDuration(500);
            animationAdapter.setInterpolator(new OvershootInterpolator(.5f));
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDpcxZflbAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
            mRefreshListView.setPullRefreshEnabled(true);
            mRefreshListView.setLoadMoreEnabled(true);
            mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // mPage already points at the next page after a full page arrived.
                    repaymentListAction();
                }
            });
            GridItemDecoration divider = new GridItemDecoration.Builder(getActivity())
                    .setHorizontal(R.dimen.divide_hight)//列间距
                    .setVertical(R.dimen.divide_hight)//行间距
                    .setColorResource(R.color.divide_line)
                    .build();

            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Opens the detail screen for the tapped row, passing its payId as a string
                    // extra.
                    Map<String, Object> valueMap = mDpcxZflbAdapter.getDataList().get(position);
                    Intent intent = new Intent(getActivity(), DpcxDetailActivity.class);
                    intent.putExtra("payId", valueMap.get("payId") + "");
                    startActivity(intent);
                }
            });
        } else {
            // Page 1 means a refresh or a retry from the top, so old rows are dropped; any other
            // page appends.
            if (mPage == 1) {
                mDpcxZflbAdapter.clear();
            }
            mDpcxZflbAdapter.addAll(mDataList);
            mDpcxZflbAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }

        mRefreshListView.refreshComplete(mDataList.size());
        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        // A page is taken to hold 10 rows. For example, page 1 with 10 rows sets mPage to 2 and
        // keeps load-more on; page 2 with 4 rows then turns load-more off and leaves mPage at 2.
        if (mDataList.size() < 10) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage++;
        }

        // Emptiness is judged on all rows held by the adapter, not on the latest page, so an empty
        // later page still shows content.
        if (mDpcxZflbAdapter.getDataList().size() <= 0) {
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
        mLoadingWindow.cancleView();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // The error state is set first; for the list endpoint, responseData then replaces it with
        // the empty or content state.
        mPageView.showNetworkError();
        switch (mType) {
            case "ebill/rcvlist-ui":
                Map<String, Object> dataMap = (Map<String, Object>) tData.get("data");
                if (dataMap == null) {
                    dataMap = new HashMap<>();
                }
                // An absent data object or list is treated as an empty page, which ends paging and
                // shows the empty state when nothing was loaded before.
                mDataList = (List<Map<String, Object>>) dataMap.get("list");
                if (mDataList == null) {
                    mDataList = new ArrayList<>();
                }
                responseData();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "ebill/rcvlist-ui":
                // Before the adapter exists there is no list to keep, so the whole page shows the
                // network error; otherwise rows already loaded stay visible.
                if (mDpcxZflbAdapter != null) {
                    if (mDpcxZflbAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
                    }
                    // Ends the refresh or load-more animation. mPage was not advanced, so the
                    // footer's retry listener asks for the same page again.
                    mRefreshListView.refreshComplete(10);
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            repaymentListAction();
                        }
                    });
                } else {
                    mPageView.showNetworkError();
                }
                break;
        }
        // Runs for every failing request type, after the list-specific handling.
        dealFailInfo(tData, mType);
    }


    @Override
    public void reLoadingData() {
        // Called from the PageView retry; repeats the request for the current mPage.
        mLoadingWindow.showView();
        repaymentListAction();
    }
}
