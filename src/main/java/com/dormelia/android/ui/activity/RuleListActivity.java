/*
 * Shows a paged list of items fetched with the "good/list" request, with pull-to-refresh,
 * load-more, and a page view that switches between loading, content, empty and network-error
 * states. init sets the status bar and title, configures the list in initView and sends the first
 * request. Every request goes through dataListAction, which reads mPage at send time. Results come
 * back through loadDataSuccess, which stores the page in mDataList and hands it to responseData to
 * build or update the adapter and advance mPage. A "token/refresh" result resends the list
 * request, and loadDataError shows content or an error state and installs a retry.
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
import com.dormelia.android.mywidget.MyRefreshHeader;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.RuleListAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RuleListActivity extends BasicActivity implements RequestView , ReLoadingData {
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

    private RuleListAdapter mRuleListAdapter;
    /**
     * Tag of the last request sent; after a token refresh, loadDataSuccess compares against it to
     * decide which request to resend.
     */
    private String mRequestTag = "";
    private LRecyclerViewAdapter mLRecyclerViewAdapter= null;
    //设置数据集合
    private List<Map<String,Object>> mDataList = new ArrayList<>();
    /**
     * Next page number to request; it starts at 1, is reset to 1 by pull-to-refresh, and is
     * advanced by responseData only after a full page.
     */
    private int mPage = 1;
    /**
     * Sent to the server as the page size, and also used by responseData as the threshold for a
     * full page.
     */
    private int mPageSize = 10;

    @Override
    public int getContentView() {
        return R.layout.activity_rule_list;
    }

    @Override
    public void init() {
        //设置沉浸式状态栏
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        Bundle bundle = getIntent().getExtras(); // 获取bundle
        mTitleText.setText(getResources().getString(R.string.zcfg));

        initView();
        dataListAction();
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.right_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                this.finish();
                break;
        }
    }
    private void initView(){
        mPageView.setContentView(mContent);
        // Registering this activity as the reload callback routes the page view's reload requests
        // to reLoadingData.
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        // RecyclerView设置
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(linearLayoutManager);

        MyRefreshHeader myRefreshHeader = new MyRefreshHeader(this);
        mRefreshListView.setRefreshHeader(myRefreshHeader);

        //refresh
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes responseData clear the old rows before adding the new
                // ones.
                mPage = 1;
                dataListAction();
            }
        });
        //load more
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more reuses mPage as the last full page left it; for example, after page 1
                // returned 10 rows, mPage is 2 and this requests page 2.
                dataListAction();
            }
        });
    }
    /**
     * 请求列表数据
     */
    private void dataListAction(){
        mRequestTag = "good/list";
        Map<String, Object> map = new HashMap<>();
        // Values are sent as strings, for example "10" and "1" on the first request.
        map.put("pagesize", ""+mPageSize);
        map.put("currentpage", ""+mPage);
        map.put("ispush", "0");

        Map<String, String> headerMap = new HashMap<>();

        mRequestPresenterImp.requestPostMapData(headerMap, mRequestTag, map);
    }

    private void responseData(){
        // On the first response the adapter is created and filled here, so no clear is needed even
        // though mPage is 1.
        if(mRuleListAdapter == null){
            mRuleListAdapter = new RuleListAdapter(this);
            mRuleListAdapter.addAll(mDataList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mRuleListAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setPullRefreshEnabled(true);
            mRefreshListView.setLoadMoreEnabled(true);

            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes the adapter's own list, which holds every row loaded so
                    // far, not just the last page.
                    Map<String, Object> mObjectMap = mRuleListAdapter.getDataList().get(position);
                    Intent mIntent = new Intent(RuleListActivity.this, DetailManagerActivity.class);
                    // The cast requires the row map to implement Serializable; otherwise this
                    // throws ClassCastException.
                    mIntent.putExtra("DATA", (Serializable) mObjectMap);
                    startActivity(mIntent);
                }
            });
        }else{
            // Only a refresh (page 1) replaces rows; load-more results are appended.
            if (mPage == 1) {
                mRuleListAdapter.clear();
            }
            mRuleListAdapter.addAll(mDataList);
            mRuleListAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }

        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // A short page marks the end. With mPageSize 10, a page of 4 rows turns on the no-more
        // footer and leaves mPage unchanged. A page of 10 moves mPage, for example from 1 to 2,
        // for the next load-more.
        if (mDataList.size() < mPageSize) {
            mRefreshListView.setNoMore(true);
        }  else {
            mRefreshListView.setNoMore(false);
            mPage++;
        }
        mRefreshListView.refreshComplete(10);
        mRuleListAdapter.notifyDataSetChanged();
        // Emptiness is judged on all accumulated rows, so an empty later page still shows the
        // earlier content.
        if (mRuleListAdapter.getDataList().size() > 0) {
            mPageView.showContent();
        } else {
            mPageView.showEmpty();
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
            case "token/refresh":
                //刷新本地refresh-token
                MbsConstans.REFRESH_TOKEN = tData.get("refresh-token")+"";
                // The failed request is only sent again when the saved tag matches;
                // dataListAction() sets "good/list", so that request is reissued here.
                mIsRefreshToken = false;
                //加载数据
                switch (mRequestTag) {
                    case "good/list":
                        //加载数据
                        dataListAction();
                        break;
                }
                break;
            case "good/list":
                // Replaces mDataList rather than appending to it; rows accumulate in the adapter
                // instead.
                mDataList = (List<Map<String, Object>>) tData.get("goodsList");
                responseData();
                break;
        }

    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        switch (mType) {
            case "good/list":
                // Error handling only applies to this tag; failures for other tags go straight to
                // dealFailInfo.
                if (mRuleListAdapter != null) {
                    // Rows already on screen stay visible after a failed load; the network-error
                    // state appears only when nothing has loaded.
                    if (mRuleListAdapter.getDataList().size() > 0) {
                        mPageView.showContent();
                    } else {
                        mPageView.showNetworkError();
                    }
                    mRefreshListView.refreshComplete(10);
                    // The retry resends with the current mPage, so a failed load-more retries the
                    // same page.
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            //重新加载
                            dataListAction();
                        }
                    });
                } else {
                    // Before the first successful response there is no adapter, so only the error
                    // state is shown.
                    mPageView.showNetworkError();
                }
                break;
        }
        dealFailInfo(map, mType);
    }

    @Override
    public void reLoadingData() {
        // Reissues the list request with the current mPage, so it retries the page last requested.
        showProgressDialog();
        this.dataListAction();
    }


}
