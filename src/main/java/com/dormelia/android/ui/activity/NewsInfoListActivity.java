/*
 * Shows a paged list of articles for one category, chosen by the "type" intent extra and loaded
 * from the "trade/articlelist" request through the presenter inherited from BasicActivity. init
 * sets the status bar, the title and the list listeners, then requests page 1. Responses arrive in
 * loadDataSuccess, which parses the "result" entry into mDataList and calls responseData to create
 * or refill the adapter and advance mPage. Pull-to-refresh resets mPage to 1, while load-more and
 * the retry paths request mPage as it currently stands. mPageView switches between loading,
 * content, empty and network-error states around mContent.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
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
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.NewsInfoListAdapter;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsInfoListActivity extends BasicActivity implements RequestView, ReLoadingData {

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

    private NewsInfoListAdapter mNewsInfoListAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Holds only the page parsed from the latest response, not the whole list; the adapter
     * accumulates the pages.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();

    /**
     * The next page number to request. It starts at 1, refresh resets it to 1, and responseData
     * increments it only after a full page arrives.
     */
    private int mPage = 1;
    /**
     * A response with fewer items than this is treated as the last page.
     */
    private int mPageSize = 10;

    /**
     * Stays "" when there are no extras. The switch in init needs a non-null value, so a non-empty
     * extras bundle must carry "type".
     */
    private String mType = "";

    @Override
    public int getContentView() {
        return R.layout.activity_notice_list;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle && !bundle.isEmpty()) {
            mType = bundle.getString("type");
        }

        // Values "1" to "7" each pick a title string; any other value, including "", leaves the
        // title as the layout set it.
        switch (mType) {
            case "1":
                mTitleText.setText(getResources().getString(R.string.zcfg));
                break;
            case "2":
                mTitleText.setText(getResources().getString(R.string.hyzx));
                break;
            case "3":
                mTitleText.setText(getResources().getString(R.string.schq));
                break;
            case "4":
                mTitleText.setText(getResources().getString(R.string.xmgg));
                break;
            case "5":
                mTitleText.setText(getResources().getString(R.string.spbz));
                break;
            case "6":
                mTitleText.setText(getResources().getString(R.string.jhybz));
                break;
            case "7":
                mTitleText.setText(getResources().getString(R.string.fkfg));
                break;
        }
        // The page view and listeners are set up before the first request is sent, so the loading
        // state is already showing when a response comes back.
        initView();
        dataListAction();
    }

    private void initView() {
        // mPageView controls the visibility of mContent; it shows the loading state until the
        // first response.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(layoutManager);

        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, which also makes responseData clear the old items
                // before adding the new ones.
                mPage = 1;
                dataListAction();
            }
        });
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests mPage as left by the last response; after a full page it already points
                // to the next one.
                dataListAction();
            }
        });
    }

    /**
     * Page and type are sent as strings with no extra headers. The result comes back
     * asynchronously through loadDataSuccess or loadDataError, tagged with the request path.
     */
    private void dataListAction() {
        mRequestTag = "trade/articlelist";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("currentpage", "" + mPage);
        params.put("type", "" + mType);
        Map<String, String> headerMap = new HashMap<String, String>();
        mRequestPresenterImp.requestPostStringData(headerMap, "trade/articlelist", params);
    }

    private void responseData() {
        // The first response builds the adapter and wraps it in LRecyclerViewAdapter for the list;
        // later responses reuse that pair.
        if (mNewsInfoListAdapter == null) {
            mNewsInfoListAdapter = new NewsInfoListAdapter(this);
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
                    Map<String, Object> itemData = mNewsInfoListAdapter.getDataList().get(position);

                    Intent intent = new Intent();
                    intent.setClass(NewsInfoListActivity.this, WebViewActivity.class);
                    // Builds the article detail address from the item's "id" and passes "news" as
                    // the type for WebViewActivity.
                    intent.putExtra("url", MbsConstans.SERVER_URL + "trade/articleDetail2?id=" + itemData.get("id"));
                    intent.putExtra("id", MbsConstans.SERVER_URL + "trade/articleDetail2?id=" + itemData.get("id"));
                    intent.putExtra("type", "news");
                    startActivity(intent);
                }
            });
        } else {
            // On page 1, a first load or a refresh, old items are dropped; other pages are
            // appended after the existing ones.
            if (mPage == 1) {
                mNewsInfoListAdapter.clear();
            }
            mNewsInfoListAdapter.addAll(mDataList);
            mNewsInfoListAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }

        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        // Example with mPageSize 10: a response of 10 items keeps load-more open and moves mPage
        // from 1 to 2, while 7 items marks the list as finished and leaves mPage unchanged.
        if (mDataList.size() < mPageSize) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage++;
        }
        // Ends the refresh or load-more indicator whether or not more pages remain.
        mRefreshListView.refreshComplete(mPageSize);

        mNewsInfoListAdapter.notifyDataSetChanged();

        // The empty state depends on the adapter's total items, so an empty later page still shows
        // the existing content.
        if (mNewsInfoListAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }

    /**
     * back_img and left_back_lay close the screen; right_lay is bound but has no action in this
     * switch.
     */
    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.right_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void disimissProgress() {
        // Dismisses the dialog that reLoadingData shows.
        dismissProgressDialog();
    }

    /**
     * Left empty, so ordinary requests show no progress dialog.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void loadDataSuccess(Map<String, Object> t, String requestTag) {
        switch (requestTag) {
            case "trade/articlelist":
                // The "" + step turns the result into text before parsing; a missing result
                // becomes the string "null".
                mDataList = JSONUtil.jsonToList("" + t.get("result"));
                responseData();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> t, String requestTag) {
        switch (requestTag) {
            case "trade/articlelist":
                // Once a list exists, items already loaded stay visible and a footer retry
                // re-requests the same page. Without an adapter there is nothing to show, so the
                // full-screen network error appears instead.
                if (mNewsInfoListAdapter != null) {
                    if (mNewsInfoListAdapter.getDataList().size() <= 0) {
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

        // Runs for every failed request tag, after the list state above has been updated.
        dealFailInfo(t, requestTag);
    }

    @Override
    public void reLoadingData() {
        // The page view's reload action shows a progress dialog, which disimissProgress clears
        // when the request finishes.
        showProgressDialog();
        dataListAction();
    }
}
