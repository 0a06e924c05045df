package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.dormelia.android.ui.adapter.JmSelectGoodsListAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择商品：竞卖报名时从我发布的商品中选一个，点击后带 DATA 返回 BzjshFkxxJmActivity
 */
public class JmSelectGoodsListActivity extends BasicActivity implements RequestView, ReLoadingData {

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

    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private JmSelectGoodsListAdapter mAdapter;
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    private int mPage = 1;
    private Map<String, Object> mBiddingMap = new HashMap<>();

    @Override
    public int getContentView() {
        return R.layout.activity_salesbid_list;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        // DATA 是竞卖报名详情，按其竞价单查可报名的商品
        Map<String, Object> dataMap = (Map<String, Object>) getIntent().getSerializableExtra("DATA");
        if (dataMap != null && dataMap.get("bidding") != null) {
            mBiddingMap = (Map<String, Object>) dataMap.get("bidding");
        }
        mTitleText.setText("选择商品");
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
        map.put("biddingId", "" + mBiddingMap.get("biddingId"));
        mRequestPresenterImp.requestPostMapData(new HashMap<>(), "good/mypubgd_list", map);
    }

    private void responseData() {
        if (mAdapter == null) {
            mAdapter = new JmSelectGoodsListAdapter(this);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
            mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
                Intent intent = new Intent();
                intent.putExtra("DATA", (Serializable) mAdapter.getDataList().get(position));
                setResult(RESULT_OK, intent);
                finish();
            });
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

    @OnClick({R.id.back_img, R.id.right_lay, R.id.left_back_lay})
    public void onViewClicked(View view) {
        if (view.getId() != R.id.right_lay) {
            finish();
        }
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> returnMap, String requestTag) {
        if (requestTag.equals("good/mypubgd_list")) {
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
