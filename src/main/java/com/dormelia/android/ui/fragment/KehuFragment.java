/*
 * Fetches customer rows from customer/custList and shows them in a pull-to-refresh list, opening a
 * detail screen on tap. init sets up the page view and refresh, then listAction asks for page
 * mPage. loadDataSuccess parses the JSON text in result into mDataList, and responseData builds
 * the adapter on first use and merges that batch into it. Load-more is turned off, so new requests
 * come only from refresh and reLoadingData.
 */
package com.dormelia.android.ui.fragment;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.activity.KehuDetailActivity;
import com.dormelia.android.ui.adapter.KehuAdapter;
import com.dormelia.android.utils.JSONUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户列表（customer/custList，与供应商列表 customer/provList 对应）
 */
public class KehuFragment extends BasicFragment implements RequestView, ReLoadingData {

    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private KehuAdapter mKehuAdapter;
    /**
     * Advanced after a full page of 10 rows; refresh sets it back to 1, and reLoadingData reuses
     * it as it stands.
     */
    private int mPage = 1;
    /**
     * Holds only the latest reply's rows; it is cleared on every successful reply before
     * responseData copies them into the adapter.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_repay;
    }

    @Override
    public void init() {
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        mRefreshListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshListView.setOnRefreshListener(() -> {
            mPage = 1;
            listAction();
        });
        listAction();
    }

    private void listAction() {
        Map<String, String> params = new HashMap<>();
        params.put("currentpage", "" + mPage);
        Map<String, String> headParams = new HashMap<>();
        mRequestPresenterImp.requestPostStringData(headParams, "customer/custList", params);
    }

    private void responseData() {
        // The adapter and its wrapper are created on the first successful reply only, so
        // loadDataError must handle a null adapter.
        if (mKehuAdapter == null) {
            mKehuAdapter = new KehuAdapter(getActivity());
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mKehuAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setPullRefreshEnabled(true);
            mRefreshListView.setLoadMoreEnabled(false);
            mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
                Intent intent = new Intent(getActivity(), KehuDetailActivity.class);
                // The cast needs the row map to implement Serializable; otherwise it throws
                // ClassCastException.
                intent.putExtra("DATA", (Serializable) mKehuAdapter.getDataList().get(position));
                intent.putExtra("title", "客户详情");
                startActivity(intent);
            });
        }
        // Page 1 replaces the rows on screen; a later page would be appended.
        if (mPage == 1) {
            mKehuAdapter.clear();
        }
        mKehuAdapter.addAll(mDataList);
        mLRecyclerViewAdapter.notifyDataSetChanged();
        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // Fewer than 10 rows marks the end; exactly 10 moves mPage on, for example from 1 to 2.
        if (mDataList.size() < 10) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage++;
        }
        if (mKehuAdapter.getDataList().size() <= 0) {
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
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "customer/custList":
                // result 是列表的 JSON 文本
                List<Map<String, Object>> list = JSONUtil.jsonToList("" + tData.get("result"));
                mDataList.clear();
                if (list != null) {
                    mDataList.addAll(list);
                }
                responseData();
                // Called after responseData, which has already set the no-more state for this
                // batch.
                mRefreshListView.refreshComplete(10);
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        switch (mType) {
            case "customer/custList":
                // Rows from an earlier reply stay visible and the refresh indicator is stopped;
                // with no rows, only the error view is shown.
                if (mKehuAdapter != null && mKehuAdapter.getDataList().size() > 0) {
                    mPageView.showContent();
                    mRefreshListView.refreshComplete(10);
                } else {
                    mPageView.showNetworkError();
                }
                break;
        }
        dealFailInfo(map, mType);
    }

    @Override
    public void reLoadingData() {
        mPageView.showLoading();
        listAction();
    }
}
