/*
 * Loads a paged list of articles of one type from "trade/articlelist" and shows it in a list that
 * supports pull-to-refresh and load-more, opening an item's detail page in WebViewActivity when it
 * is tapped. init reads the type argument, sets up the page view and the list listeners, then
 * sends the first request. The presenter answers through loadDataSuccess or loadDataError, and
 * responseData merges each page into the adapter. mPage is the shared cursor: refresh and reload
 * reset it to 1, and only a full page moves it forward.
 */
package com.dormelia.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.activity.WebViewActivity;
import com.dormelia.android.ui.adapter.NewsInfoListAdapter;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 政策法规类之下的 文章列表
 */
public class ZcfgKindListFragment extends BasicFragment implements RequestView, ReLoadingData {

    /**
     * Wraps mNewsInfoListAdapter and stays null until the first successful response creates both
     * adapters.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.main_content_lay)
    LinearLayout mMainContentLay;

    private NewsInfoListAdapter mNewsInfoListAdapter;
    private List<Map<String, Object>> mDataList = new ArrayList<>();

    /**
     * Sent as currentpage, so load-more fetches whichever page responseData last moved this to.
     */
    private int mPage = 1;
    /**
     * A response with at least this many items is taken to mean another page may exist.
     */
    private int mPageSize = 10;

    // 文章的类型
    private String mType = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zcfg_list;
    }

    @Override
    public void init() {
        Bundle bundle = getArguments();
        // With no arguments, or an empty bundle, mType keeps its empty default.
        if (bundle != null && !bundle.isEmpty()) {
            mType = bundle.getString("type");
        }
        initView();
        dataListAction();
    }

    /**
     * 获取文章列表
     */
    private void dataListAction() {
        // Values are sent as strings, and the empty header map adds no request headers.
        Map<String, Object> params = new HashMap<>();
        params.put("currentpage", mPage + "");
        params.put("type", mType + "");
        Map<String, String> headers = new HashMap<>();
        mRequestPresenterImp.requestPostStringData(headers, "trade/articlelist", params);
    }

    private void initView() {
        // The page view switches mContent between the loading, empty, error and content states,
        // and passes retries back through reLoadingData.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(layoutManager);


        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes responseData clear the old items before adding the new
                // ones.
                mPage = 1;
                dataListAction();
            }
        });
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // mPage is left unchanged here because responseData already advanced it after the
                // last full page.
                dataListAction();
            }
        });
    }

    private void responseData() {
        // Only the first successful response builds and configures the list; later responses take
        // the else branch and reuse it.
        if (mNewsInfoListAdapter == null) {
            mNewsInfoListAdapter = new NewsInfoListAdapter(getActivity());
            mNewsInfoListAdapter.addAll(mDataList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mNewsInfoListAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setPullRefreshEnabled(true);
            mRefreshListView.setLoadMoreEnabled(true);

            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position given by the wrapper indexes the inner adapter's data list
                    // directly.
                    Map<String, Object> map = mNewsInfoListAdapter.getDataList().get(position);
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", MbsConstans.SERVER_URL + "trade/articleDetail2?id=" + map.get("id"));
                    intent.putExtra("id", MbsConstans.SERVER_URL + "trade/articleDetail2?id=" + map.get("id"));
                    intent.putExtra("type", "news");
                    startActivity(intent);
                }
            });
        }else {
            // Page 1 replaces the list and later pages append. For example, after two full pages
            // of 10, a refresh clears all 20 and adds the new 10.
            if (mPage == 1) {
                mNewsInfoListAdapter.clear();
            }
            mNewsInfoListAdapter.addAll(mDataList);
            mNewsInfoListAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // With 10 items, more pages stay enabled and mPage goes from 1 to 2. With 7 items, the
        // footer shows the end hint and mPage stays put.
        if (mDataList.size() >= mPageSize) {
            mRefreshListView.setNoMore(false);
            mPage ++;
        } else {
            mRefreshListView.setNoMore(true);
        }
        mRefreshListView.refreshComplete(mDataList.size());
        mNewsInfoListAdapter.notifyDataSetChanged();

        // The empty view depends on all loaded items, not only on this response.
        if (mNewsInfoListAdapter.getDataList().size() <= 0) {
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
    public void loadDataSuccess(Map<String, Object> tData, String url) {
        switch (url) {
            case "trade/articlelist":
                // The result value is stringified and parsed, and it replaces mDataList, which
                // then holds only the latest page.
                mDataList = JSONUtil.jsonToList("" + tData.get("result"));
                responseData();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String url) {
        switch (url) {
            case "trade/articlelist":
                // A null adapter means nothing has loaded yet, so only the error page can show.
                // Once items exist, they stay visible and the footer gets a retry that re-requests
                // the current mPage.
                if (mNewsInfoListAdapter != null) {
                    if (mNewsInfoListAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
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
        // Runs for every url, after any list-specific handling.
        dealFailInfo(tData, url);
    }

    @Override
    public void reLoadingData() {
        // The dialog shown here is closed through disimissProgress, and the list restarts from
        // page 1.
        showProgressDialog();
        mPage = 1;
        dataListAction();
    }
}
