/*
 * Shows a paged list from appcredit/billlist-ui and opens a detail screen for a tapped row. init
 * wires the page view, the adapter and the click, refresh and load-more listeners, then asks for
 * the first page. Every fetch goes through listAction, and each reply lands in loadDataSuccess or
 * loadDataError. mPage is the shared cursor: refresh and reLoadingData reset it to 1, and only a
 * full page of 10 rows advances it.
 */
package com.dormelia.android.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.activity.JpDetailActivity;
import com.dormelia.android.ui.adapter.JpZflbAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 金票支付列表（按页取 appcredit/billlist-ui，每页 10 条）；点一行打开金票详情（JpDetailActivity）
 */
public class JpZflbFragment extends BasicFragment implements RequestView, ReLoadingData {
    /**
     * Package-private rather than private, because the generated binding class in this package
     * assigns these fields directly.
     */
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.page_view)
    PageView mPageView;

    private JpZflbAdapter mJpZflbAdapter;
    /**
     * Page number sent on the next request; it starts at 1 and goes up only after a full page
     * arrives.
     */
    private int mPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_repay;
    }

    /**
     * 列表类型：1 支付列表，2 签收列表
     */
    protected String getListType() {
        // Sent as the type parameter on every request; JpcxFragment overrides it.
        return "1";
    }

    @Override
    public void init() {
        mPageView.setContentView(mContent);
        // Registering this fragment as the retry callback lets the page view call reLoadingData.
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        mJpZflbAdapter = new JpZflbAdapter(getActivity());
        LRecyclerViewAdapter lAdapter = new LRecyclerViewAdapter(mJpZflbAdapter);
        lAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each item value is turned into a String by concatenation, so a missing key is
                // sent as the text "null".
                Map<String, Object> item = mJpZflbAdapter.getDataList().get(position);
                Intent intent = new Intent(getActivity(), JpDetailActivity.class);
                intent.putExtra("crpayId", item.get("crpayId") + "");
                intent.putExtra("ptnSrl", item.get("ptnSrl") + "");
                startActivity(intent);
            }
        });
        mRefreshListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshListView.setAdapter(lAdapter);
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1, and loadDataSuccess then clears the old rows
                // before adding the new ones.
                mPage = 1;
                listAction();
            }
        });
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No reset here: this uses mPage as the last full page left it.
                listAction();
            }
        });
        listAction();
    }

    private void listAction() {
        Map<String, String> params = new HashMap<>();
        params.put("type", getListType());
        params.put("currentpage", mPage + "");
        Map<String, String> headMap = new HashMap<>();
        // The reply is matched in loadDataSuccess by this same path string.
        mRequestPresenterImp.requestPostMapData(headMap, "appcredit/billlist-ui", params);
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "appcredit/billlist-ui":
                List<Map<String, Object>> list = (List<Map<String, Object>>) tData.get("list");
                // A reply without a list is handled as an empty page.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Page 1 replaces the rows; later pages append to them.
                if (mPage == 1) {
                    mJpZflbAdapter.clear();
                }
                mJpZflbAdapter.addAll(list);
                mJpZflbAdapter.notifyDataSetChanged();
                mRefreshListView.refreshComplete(list.size());
                // 不足一页即已到最后一页
                if (list.size() < 10) {
                    mRefreshListView.setNoMore(true);
                } else {
                    mRefreshListView.setNoMore(false);
                    mPage++;
                }
                if (mJpZflbAdapter.getDataList().isEmpty()) {
                    mPageView.showEmpty();
                } else {
                    mPageView.showContent();
                }
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Stops the refresh or load-more indicator; mPage is unchanged, so a retry asks for the
        // same page.
        mRefreshListView.refreshComplete(10);
        // Rows already on screen stay there; the error view appears only when the list is empty.
        if (mJpZflbAdapter.getDataList().isEmpty()) {
            mPageView.showNetworkError();
        }
        dealFailInfo(map, mType);
    }

    @Override
    public void reLoadingData() {
        mPageView.showLoading();
        mPage = 1;
        listAction();
    }
}
