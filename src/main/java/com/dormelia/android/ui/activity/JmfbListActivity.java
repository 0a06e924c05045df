package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.JmfbjlAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 竞卖发布：我发布的竞卖（买方求购竞价）及其竞价状态
 */
public class JmfbListActivity extends BasicActivity implements RequestView, ReLoadingData {

    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private JmfbjlAdapter mAdapter;
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    private int mPage = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_salesbid_list;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("竞卖发布");
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        mRefreshListView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshListView.setOnRefreshListener(() -> {
            mPage = 1;
            dataListAction();
        });
        mRefreshListView.setOnLoadMoreListener(this::dataListAction);
        dataListAction();
    }

    public void dataListAction() {
        Map<String, String> map = new HashMap<>();
        map.put("currentpage", "" + mPage);
        mRequestPresenterImp.requestPostMapData(new HashMap<>(), "bidding/underbidflow-ui", map);
    }

    private void responseData() {
        if (mAdapter == null) {
            mAdapter = new JmfbjlAdapter(this);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
        } else if (mPage == 1) {
            mAdapter.clear();
        }
        mAdapter.addAll(mDataList);
        mLRecyclerViewAdapter.notifyDataSetChanged();
        if (mDataList.size() < 10) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage += 1;
        }
        mRefreshListView.refreshComplete(mDataList.size());
        if (mAdapter.getDataList().isEmpty()) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }

    @OnClick({R.id.back_img, R.id.left_back_lay})
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> returnMap, String requestTag) {
        if (requestTag.equals("bidding/underbidflow-ui")) {
            mDataList = (List<Map<String, Object>>) returnMap.get("list");
            if (mDataList == null) {
                mDataList = new ArrayList<>();
            }
            responseData();
        }
    }

    @Override
    public void loadDataError(Map<String, Object> returnMap, String requestTag) {
        if (mAdapter != null && mAdapter.getDataList().size() > 0) {
            mPageView.showContent();
            mRefreshListView.refreshComplete(10);
        } else {
            mPageView.showNetworkError();
        }
        dealFailInfo(returnMap, requestTag);
    }

    @Override
    public void reLoadingData() {
        showProgressDialog();
        dataListAction();
    }
}
