/*
 * Requests a paged supplier list from "customer/provList" and shows it in a pull-to-refresh
 * LRecyclerView inside a PageView. init sets up the page and the layout, registers a refresh that
 * resets mPage to 1, and sends the first request. loadDataSuccess parses the "result" JSON into
 * mDataList and calls responseData. On the first response, responseData builds the adapter and its
 * click handling. Later responses clear or append rows, and mPage advances after a full page of
 * 10. Failures show the network error or keep the loaded rows, with a footer retry that repeats
 * the request.
 */
package com.dormelia.android.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.LoadingWindow;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.activity.KehuDetailActivity;
import com.dormelia.android.ui.adapter.SupplierAdapter;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * 供应商列表
 */
public class SupplierFragment extends BasicFragment implements RequestView, ReLoadingData {


    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    private LoadingWindow mLoadingWindow;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private SupplierAdapter mSupplierAdapter;
    /**
     * The page number sent with the next request. It is reset to 1 on pull-to-refresh and advanced
     * in responseData.
     */
    private int mPage = 1;
    /**
     * Holds only the latest response's rows. The adapter keeps the accumulated list.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_repay;
    }

    @Override
    public void init() {
        // disimissProgress uses this window, so it relies on init having run first.
        mLoadingWindow = new LoadingWindow(getActivity(), R.style.Dialog);
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(manager);
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                listAction();
            }
        });
        setBarTextColor();
        listAction();
    }

    public void setBarTextColor() {
        //改变状态栏文字颜色
        StatusBarUtil.setLightMode(getActivity());
    }

    private void listAction() {
        Map<String, String> params = new HashMap<>();
        // The page number is sent as text, for example "1".
        params.put("currentpage", "" + mPage);
        Map<String, String> headParams = new HashMap<>();
        // The endpoint string also serves as the response type matched in loadDataSuccess and
        // loadDataError.
        mRequestPresenterImp.requestPostStringData(headParams, "customer/provList", params);
    }

    private void responseData() {
        // Only the first response reaches this branch, and its rows seed the adapter. After that
        // the else branch updates the list.
        if (mSupplierAdapter == null) {
            mSupplierAdapter = new SupplierAdapter(getActivity());
            mSupplierAdapter.addAll(mDataList);
            //这里定义加载动画
            AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(mSupplierAdapter);
            animationAdapter.setFirstOnly(false);
            animationAdapter.setDuration(500);
            animationAdapter.setInterpolator(new OvershootInterpolator(.5f));
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mSupplierAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            //设置默认动画
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());

            //条目的边框，这里构建后并未添加
            new GridItemDecoration.Builder(getActivity())
                    .setHorizontal(R.dimen.divide_hight)
                    .setVertical(R.dimen.divide_hight)
                    .setColorResource(R.color.divide_line)
                    .build();
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            //设置底部加载提示文字
            mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
            mRefreshListView.setPullRefreshEnabled(true);
            // Load-more is off, so further requests come from pull-to-refresh, the PageView reload
            // or the footer retry.
            mRefreshListView.setLoadMoreEnabled(false);

            //条目的点击事件
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes the adapter's accumulated rows, and the row's whole map is
                    // passed on.
                    Map<String, Object> map = (Map<String, Object>) mSupplierAdapter.getDataList().get(position);
                    //这里携带对应额数据
                    Intent intent = new Intent(getActivity(), KehuDetailActivity.class);

                    // This cast succeeds only if the row map's class implements Serializable.
                    intent.putExtra("DATA",(Serializable) map);
                    intent.putExtra("title","供应商详情");
                    startActivity(intent);
                }
            });
        } else {
            // On page 1 the old rows are dropped so a refresh replaces the list. Later pages
            // append to it.
            if (mPage == 1) {
                mSupplierAdapter.clear();
            }
            mSupplierAdapter.addAll(mDataList);
            mSupplierAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // Example: 7 rows mark the list complete and keep mPage. 10 rows allow more and move mPage
        // from 1 to 2.
        if (mDataList.size() < 10) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage++;
        }
        // Checks the accumulated rows, not just the latest page, to choose between the empty and
        // content views.
        if (mSupplierAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }


    @Override
    public void disimissProgress() {
        mLoadingWindow.cancleView();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {

        switch (mType) {
            case "customer/provList":
                // A missing "result" becomes the text "null" through string concatenation.
                String result = "" + tData.get("result");
                if (!UtilTools.empty(result)) {
                    List list = JSONUtil.jsonToList(result);
                    // If parsing returns null, neither the rows nor the view change, but the
                    // refresh indicator below is still stopped.
                    if (list != null) {
                        mDataList.clear();
                        mDataList.addAll((List<Map<String, Object>>) list);
                        responseData();
                    }
                } else {
                    // An empty result clears the latest rows. On page 1, responseData then empties
                    // the adapter and shows the empty page.
                    mDataList.clear();
                    JSONUtil.jsonToList(result);
                    responseData();
                }
                // Ends the pull-refresh state after every handled response, whether or not rows
                // arrived.
                mRefreshListView.refreshComplete(10);
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        switch (mType) {
            case "customer/provList":
                // A null adapter means no response has ever been shown, so only the full-page
                // network error applies.
                if (mSupplierAdapter != null) {
                    if (mSupplierAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
                    }
                    mRefreshListView.refreshComplete(10);
                    // The footer retry repeats the request for the current mPage.
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            listAction();
                        }
                    });
                } else {
                    mPageView.showNetworkError();
                }
                break;
        }
        dealFailInfo(map, mType);
    }

    @Override
    public void reLoadingData() {
        // Called through the PageView listener registered in init. It shows loading and sends the
        // request again.
        mPageView.showLoading();
        listAction();
    }

}
