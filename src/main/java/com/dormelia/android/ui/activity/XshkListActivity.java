package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.dormelia.android.ui.adapter.XshkAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售回款清单：各销售订单的结算与回款金额，按钮和整行进入 XshkDetailManagerActivity；
 * 从金票回款单进入时带 payId，只查该回款单
 */
public class XshkListActivity extends BasicActivity implements RequestView, ReLoadingData {

    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private XshkAdapter mXshkAdapter;
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    private int mPage = 1;
    private String mPayId = "";

    @Override
    public int getContentView() {
        return R.layout.activity_salesbid_list;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPayId = bundle.getString("payId", "");
        }
        mTitleText.setText("销售回款");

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
        map.put("keyword", "");
        map.put("startDate", "");
        map.put("endDate", "");
        map.put("payId", mPayId);
        mRequestPresenterImp.requestPostMapData(new HashMap<>(), "settle/sell/recvlist-ui", map);
    }

    private void openDetail(Map<String, Object> map, String type) {
        Intent intent = new Intent(this, XshkDetailManagerActivity.class);
        intent.putExtra("orderNo", "" + map.get("orderNo"));
        intent.putExtra("type", type);
        startActivity(intent);
    }

    private void responseData(Map<String, Object> allMap) {
        if (mXshkAdapter == null) {
            mXshkAdapter = new XshkAdapter(this);
            mXshkAdapter.setOnMyItemClickListener((view, position, map) -> {
                switch (view.getId()) {
                    case R.id.js_but_tv:
                        openDetail(map, "1");
                        break;
                    case R.id.sh_tv:
                        openDetail(map, "2");
                        break;
                    case R.id.ck_tv:
                        openDetail(map, "4");
                        break;
                }
            });
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mXshkAdapter);
            mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> openDetail(mXshkAdapter.getDataList().get(position), "3"));
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
        } else if (mPage == 1) {
            mXshkAdapter.clear();
        }
        mXshkAdapter.setNodesInfoMap(allMap);
        mXshkAdapter.addAll(mDataList);
        mLRecyclerViewAdapter.notifyDataSetChanged();
        if (mDataList.size() < 10) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage += 1;
        }
        mRefreshListView.refreshComplete(mDataList.size());
        if (mXshkAdapter.getDataList().isEmpty()) {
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
        if (requestTag.equals("settle/sell/recvlist-ui")) {
            mDataList = (List<Map<String, Object>>) returnMap.get("list");
            if (mDataList == null) {
                mDataList = new ArrayList<>();
            }
            responseData(returnMap);
        }
    }

    @Override
    public void loadDataError(Map<String, Object> returnMap, String requestTag) {
        if (mXshkAdapter != null && mXshkAdapter.getDataList().size() > 0) {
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
