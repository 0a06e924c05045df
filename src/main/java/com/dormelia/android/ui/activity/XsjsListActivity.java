package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.dormelia.android.ui.adapter.XsjsAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售结算清单：待结算的销售订单，按钮进入 XsjsManagerActivity（1 结算，2 审核，4 查看，整行 3 详情）
 */
public class XsjsListActivity extends BasicActivity implements RequestView, ReLoadingData {

    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private XsjsAdapter mXsjsAdapter;
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    private int mPage = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_salesbid_list;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        // 结算提交、审核、审批拒绝后刷新列表
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rongyi.tiJSSH");
        filter.addAction("com.rongyi.tiJSTJ");
        filter.addAction("com.rongyi.tiSPFJ");
        registerReceiver(mBroadcastReceiver, filter);
        mTitleText.setText(R.string.xsjs);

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
        mRequestPresenterImp.requestPostMapData(new HashMap<>(), "settle/sell/settle0-ui", map);
    }

    private void openSettle(Map<String, Object> map, String type) {
        Intent intent = new Intent(this, XsjsManagerActivity.class);
        intent.putExtra("orderNo", "" + map.get("orderNo"));
        intent.putExtra("type", type);
        startActivity(intent);
    }

    private void responseData(Map<String, Object> allMap) {
        if (mXsjsAdapter == null) {
            mXsjsAdapter = new XsjsAdapter(this);
            mXsjsAdapter.setOnMyItemClickListener((view, position, map) -> {
                switch (view.getId()) {
                    case R.id.js_but_tv:
                        openSettle(map, "1");
                        break;
                    case R.id.sh_tv:
                        openSettle(map, "2");
                        break;
                    case R.id.ck_tv:
                        openSettle(map, "4");
                        break;
                }
            });
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mXsjsAdapter);
            mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> openSettle(mXsjsAdapter.getDataList().get(position), "3"));
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
        } else if (mPage == 1) {
            mXsjsAdapter.clear();
        }
        mXsjsAdapter.setNodesInfoMap(allMap);
        mXsjsAdapter.addAll(mDataList);
        mLRecyclerViewAdapter.notifyDataSetChanged();
        if (mDataList.size() < 10) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage += 1;
        }
        mRefreshListView.refreshComplete(mDataList.size());
        if (mXsjsAdapter.getDataList().isEmpty()) {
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
        if (requestTag.equals("settle/sell/settle0-ui")) {
            mDataList = (List<Map<String, Object>>) returnMap.get("list");
            if (mDataList == null) {
                mDataList = new ArrayList<>();
            }
            responseData(returnMap);
        }
    }

    @Override
    public void loadDataError(Map<String, Object> returnMap, String requestTag) {
        if (mXsjsAdapter != null && mXsjsAdapter.getDataList().size() > 0) {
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

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mPage = 1;
            dataListAction();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }
}
