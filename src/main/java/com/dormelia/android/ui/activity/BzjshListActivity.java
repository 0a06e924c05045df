package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.dormelia.android.ui.adapter.BzjshAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保证金审批清单：竞买、竞卖保证金的付款单，按钮进入 BzhspManagerActivity 审批、修改或查看；
 * payType 2 为卖方（竞卖）保证金，打开 type 0，其余为买方保证金，打开 type 1
 */
public class BzjshListActivity extends BasicActivity implements RequestView, ReLoadingData {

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
    private BzjshAdapter mBzjshAdapter;
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    private int mPage = 1;
    private String mTitleType = "";

    @Override
    public int getContentView() {
        return R.layout.activity_salesbid_list;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        // 审批提交、审批拒绝后刷新列表
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rongyi.tiFKSP");
        filter.addAction("com.rongyi.tiSPFJ");
        registerReceiver(mBroadcastReceiver, filter);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTitleType = bundle.getString("titleType", "");
        }
        if (mTitleType.equals("1")) {
            mTitleText.setText(R.string.bzjsh);
        } else {
            mTitleText.setText("保证金审批");
        }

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
        mRequestPresenterImp.requestPostMapData(new HashMap<>(), "appdeposit/payflow-ui", map);
    }

    private void openDeposit(Map<String, Object> map, String viewType) {
        Intent intent = new Intent(this, BzhspManagerActivity.class);
        intent.putExtra("dptId", "" + map.get("dptId"));
        intent.putExtra("type", ("" + map.get("payType")).equals("2") ? "0" : "1");
        intent.putExtra("viewType", viewType);
        intent.putExtra("titleType", mTitleType);
        startActivity(intent);
    }

    private void responseData(Map<String, Object> allMap) {
        if (mBzjshAdapter == null) {
            mBzjshAdapter = new BzjshAdapter(this);
            mBzjshAdapter.setOnMyItemClickListener((view, position, map) -> {
                switch (view.getId()) {
                    case R.id.fksp_tv://审批
                        openDeposit(map, "");
                        break;
                    case R.id.xgsq_tv://修改申请
                        openDeposit(map, "1000");
                        break;
                    case R.id.fksp_ck_tv://查看
                        openDeposit(map, "10");
                        break;
                }
            });
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mBzjshAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
        } else if (mPage == 1) {
            mBzjshAdapter.clear();
        }
        allMap.put("titleType", mTitleType);
        mBzjshAdapter.setNodesInfoMap(allMap);
        mBzjshAdapter.addAll(mDataList);
        mLRecyclerViewAdapter.notifyDataSetChanged();
        if (mDataList.size() < 10) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage += 1;
        }
        mRefreshListView.refreshComplete(mDataList.size());
        if (mBzjshAdapter.getDataList().isEmpty()) {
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
        if (requestTag.equals("appdeposit/payflow-ui")) {
            mDataList = (List<Map<String, Object>>) returnMap.get("list");
            if (mDataList == null) {
                mDataList = new ArrayList<>();
            }
            responseData(returnMap);
        }
    }

    @Override
    public void loadDataError(Map<String, Object> returnMap, String requestTag) {
        if (mBzjshAdapter != null && mBzjshAdapter.getDataList().size() > 0) {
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
