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
import com.dormelia.android.ui.adapter.JmbmqrAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报名确认：卖方对我发布的竞卖提交的报名，待确认的点“确认”进入 JjBmqrActivity 通过或不通过，
 * 整行只查看（type 1）；确认后 JjBmqrActivity 退回本页并刷新
 */
public class JmbmqrListActivity extends BasicActivity implements RequestView, ReLoadingData {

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
    private JmbmqrAdapter mAdapter;
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    private int mPage = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_salesbid_list;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText(R.string.bmqr);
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
        mRequestPresenterImp.requestPostMapData(new HashMap<>(), "bidding/buy/unbid_applys-ui", map);
    }

    private void responseData() {
        if (mAdapter == null) {
            mAdapter = new JmbmqrAdapter(this);
            mAdapter.setOnMyItemClickListener((view, position, map) -> {
                Intent intent = new Intent(this, JjBmqrActivity.class);
                intent.putExtra("DATA", (Serializable) map);
                startActivity(intent);
            });
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
            mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
                Intent intent = new Intent(this, JjBmqrActivity.class);
                intent.putExtra("DATA", (Serializable) mAdapter.getDataList().get(position));
                intent.putExtra("type", "1");
                startActivity(intent);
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
        if (requestTag.equals("bidding/buy/unbid_applys-ui")) {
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

    @Override
    protected void onResume() {
        super.onResume();
        // JjBmqrActivity 确认后 backTo 本页并置 mIsRefresh
        if (mIsRefresh) {
            mIsRefresh = false;
            mPage = 1;
            dataListAction();
        }
    }
}
