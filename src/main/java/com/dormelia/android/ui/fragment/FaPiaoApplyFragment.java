/*
 * Shows one paged list of records fetched from the request path and invoiceState filter given in
 * the arguments, with pull-to-refresh and load-more. init reads the arguments, sets up the page
 * view and list, and makes the first request through listAction. Results come back through
 * loadDataSuccess or loadDataError. On the first success responseData builds the adapter chain;
 * later it replaces the rows (page 1) or appends them, then decides whether more pages exist.
 * mPage is the shared paging cursor: refresh resets it to 1, and it only moves forward after a
 * full page of 10 rows arrives.
 */
package com.dormelia.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.dormelia.android.ui.activity.FaPiaoDetailActivity;
import com.dormelia.android.ui.adapter.FaPiaoApplyAdapter;
import com.dormelia.android.utils.JSONUtil;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * Implements RequestView to receive request results and ReLoadingData so the PageView can ask for
 * a retry.
 */
public class FaPiaoApplyFragment extends BasicFragment implements RequestView, ReLoadingData {
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    LinearLayout mContent;
    private LoadingWindow mLoadingWindow;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private FaPiaoApplyAdapter mFaPiaoApplyAdapter;
    /**
     * Next page number to request. It starts at 1, is reset to 1 on pull-to-refresh, and
     * responseData raises it only after a page of at least 10 rows.
     */
    private int mPage = 1;
    /**
     * Sent as invoiceState in every request; set from the TYPE argument in init.
     */
    private String mType = "";
    private String mUrl = "";
    /**
     * Holds only the rows of the latest response and is replaced on each success; the row adapter
     * keeps the accumulated list.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_repay;
    }

    @Override
    public void init() {
        // Arguments must hold TYPE and URL. getArguments returns null if none were set, and the
        // next line would then throw.
        Bundle bundle = getArguments();
        mType = bundle.getString("TYPE");
        mUrl = bundle.getString("URL");
        mLoadingWindow = new LoadingWindow(getActivity(), R.style.Dialog);
        // PageView switches between loading, empty, error and this content layout; it shows
        // loading until the first response arrives.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        // Lets the PageView's retry action call reLoadingData.
        mPageView.setReLoadingData(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(layoutManager);
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so responseData clears the old rows before adding
                // the new ones.
                mPage = 1;
                listAction();
            }
        });
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more leaves mPage alone, because responseData already advanced it after the
                // last full page.
                listAction();
            }
        });
        setBarTextColor();
        listAction();
    }

    public void setBarTextColor() {
        StatusBarUtil.setLightMode(getActivity());
    }

    /**
     * Posts a request for the current page. The body carries invoiceState and currentpage as a
     * string (page 2 is sent as "2"), and the header map is empty. The result arrives later
     * through loadDataSuccess or loadDataError.
     */
    private void listAction() {
        Map<String, Object> map = new HashMap<>();//入参封装
        map.put("invoiceState", mType);
        map.put("currentpage", mPage + "");
        HashMap<String, String> hashMap = new HashMap<>();//请求头
        mRequestPresenterImp.requestPostStringData(hashMap, mUrl, map);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        // Closes the loading window that reLoadingData opens.
        mLoadingWindow.cancleView();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String type) {
        mPageView.showNetworkError();

        // Only the two list paths are handled; any other type is ignored here.
        switch (type) {
            case "invoice/drawList":
            case "invoice/applyList":
                // Parses the "result" value after string conversion; concatenation turns a missing
                // value into the text "null".
                mDataList = JSONUtil.jsonToList(tData.get("result") + "");
                responseData();
                // Ends the refresh or load-more indicator; 10 matches the page size checked in
                // responseData.
                mRefreshListView.refreshComplete(10);
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String type) {
        switch (type) {
            case "invoice/drawList":
            case "invoice/applyList":
                // A null adapter means no page has loaded yet, so there are no rows to keep
                // showing.
                if (mFaPiaoApplyAdapter != null) {
                    if (mFaPiaoApplyAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
                    }
                    mRefreshListView.refreshComplete(10);
                    // Tapping the list's network-error footer retries with the unchanged mPage.
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            listAction();
                        }
                    });
                } else {
                    mPageView.showNetworkError();
                }
                break;
        }
        // Failure details go to the base class's dealFailInfo for every type, handled or not.
        dealFailInfo(map, type);
    }

    /**
     * Shows mDataList. On the first success it creates and configures the adapters and list; later
     * it clears first when mPage is 1, then appends.
     */
    private void responseData() {
        if (mFaPiaoApplyAdapter == null) {
            mFaPiaoApplyAdapter = new FaPiaoApplyAdapter(getActivity());
            mFaPiaoApplyAdapter.addAll(mDataList);
            AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(mFaPiaoApplyAdapter);
            animationAdapter.setFirstOnly(false);
            animationAdapter.setDuration(500);
            animationAdapter.setInterpolator(new OvershootInterpolator(.5f));
            // The LRecyclerViewAdapter wraps the row adapter, and the list view is attached to
            // that wrapper, which also delivers item clicks.
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mFaPiaoApplyAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
            mRefreshListView.setPullRefreshEnabled(true);
            mRefreshListView.setLoadMoreEnabled(true);
            new GridItemDecoration.Builder(getActivity())
                    .setHorizontal(R.dimen.divide_hight)
                    .setVertical(R.dimen.divide_hight)
                    .setColorResource(R.color.divide_line)
                    .build();
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes the row adapter's accumulated list. The id is put as a
                    // string, so a missing id becomes "null".
                    Map<String, Object> itemMap = mFaPiaoApplyAdapter.getDataList().get(position);
                    Intent intent = new Intent(getActivity(), FaPiaoDetailActivity.class);
                    intent.putExtra("invoice_id", itemMap.get("invoice_id") + "");
                    intent.putExtra("type", "0");
                    startActivity(intent);
                }
            });
        } else {
            // Page 1 means a fresh or refreshed load, so the earlier rows are dropped.
            if (mPage == 1) {
                mFaPiaoApplyAdapter.clear();
            }
            mFaPiaoApplyAdapter.addAll(mDataList);
            mFaPiaoApplyAdapter.notifyDataSetChanged();
            // The wrapper is notified as well, because it is the adapter attached to the list
            // view.
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // Fewer than 10 rows marks the last page. For example, 7 rows sets no-more and leaves
        // mPage as it is, while 10 rows moves mPage from 2 to 3 for the next load-more.
        if (mDataList.size() < 10) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage++;
        }
        // The empty state is chosen from the accumulated rows, so an empty later page still shows
        // the earlier rows.
        if (mFaPiaoApplyAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }


    /**
     * Retry from the PageView: shows the blocking loading window, which disimissProgress later
     * closes, then requests the current page again.
     */
    @Override
    public void reLoadingData() {
        mLoadingWindow.showView();
        listAction();
    }
}
