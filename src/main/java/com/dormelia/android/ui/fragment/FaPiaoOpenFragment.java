/*
 * Shows a paged, pull-to-refresh list fetched by POST from the endpoint in the "URL" argument,
 * filtered by the "TYPE" argument sent as invoiceState. init reads the arguments, wires the
 * refresh and load-more listeners and sends the first listAction. The presenter answers through
 * loadDataSuccess or loadDataError, keyed by the endpoint string. responseData builds the adapter
 * chain on the first reply and after that replaces or appends rows. mPage is shared across these
 * steps: it is reset to 1 on refresh and advanced only after a page of 10 or more rows. A PageView
 * switches among loading, content, empty and network-error states around the list.
 */
package com.dormelia.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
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
import com.dormelia.android.ui.activity.FaPiaoDetailActivity;
import com.dormelia.android.ui.adapter.FaPiaoOpenAdapter;
import com.dormelia.android.utils.JSONUtil;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * RequestView receives the presenter's replies, and ReLoadingData lets the PageView's retry action
 * reach reLoadingData.
 */
public class FaPiaoOpenFragment extends BasicFragment implements RequestView, ReLoadingData {
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    /**
     * Created lazily by the first responseData call, so null means no successful reply has been
     * shown yet; loadDataError relies on this.
     */
    private FaPiaoOpenAdapter mFaPiaoOpenAdapter;
    /**
     * mLRecyclerViewAdapter 显示刷新样式的界面适配器
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    private LoadingWindow mLoadingWindow;
    /**
     * Page number sent as "currentpage". It starts at 1, is reset to 1 on refresh and is
     * incremented only after a reply with at least 10 rows.
     */
    private int mPage = 1;
    /**
     * Sent as the "invoiceState" filter; each tab gives it a different value.
     */
    private String mType = "";
    /**
     * Used both as the request path and as the type string the callbacks switch on, so only
     * "invoice/drawList" and "invoice/applyList" get list handling.
     */
    private String mUrl="";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_repay;
    }

    @Override
    public void init() {
        // Arguments must be set before init runs; if the bundle is null, the getString calls throw
        // a NullPointerException.
        Bundle bundle=getArguments();
        mType=bundle.getString("TYPE");
        mUrl=bundle.getString("URL");
        mLoadingWindow = new LoadingWindow(getActivity(), R.style.Dialog);
        // The page starts in the loading state until the first reply switches it to content, empty
        // or error.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(linearLayoutManager);
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes responseData clear the old rows instead of appending to
                // them.
                mPage = 1;
                listAction();
            }
        });
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Keeps mPage, which responseData already advanced after the previous full page.
                listAction();
            }
        });
        setBarTextColor();
        listAction();
    }

    public void setBarTextColor() {
        StatusBarUtil.setLightMode(getActivity());
    }

    /**
     * The page number is sent as a string, so after one full first page the next load-more sends
     * "2". The headers map is sent empty.
     */
    private void listAction() {
        Map<String, Object> params = new HashMap<>();
        params.put("invoiceState", mType);
        params.put("currentpage", mPage + "");
        Map<String, String> headers = new HashMap<>();
        mRequestPresenterImp.requestPostStringData(headers, mUrl, params);
    }

    /**
     * Holds only the rows of the latest reply and is replaced on each success; the accumulated
     * rows live in the adapter.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();

    private void responseData() {
        if (mFaPiaoOpenAdapter == null) {
            mFaPiaoOpenAdapter = new FaPiaoOpenAdapter(getActivity());
            mFaPiaoOpenAdapter.addAll(mDataList);

            AnimationAdapter adapter = new ScaleInAnimationAdapter(mFaPiaoOpenAdapter);
            adapter.setFirstOnly(false);
            adapter.setDuration(500);
            adapter.setInterpolator(new OvershootInterpolator(.5f));
            // Wraps the list adapter so LRecyclerView can add its refresh header and footer; item
            // clicks are registered on this wrapper.
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mFaPiaoOpenAdapter);

            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
            mRefreshListView.setPullRefreshEnabled(true);
            mRefreshListView.setLoadMoreEnabled(true);

            GridItemDecoration divider = new GridItemDecoration.Builder(getActivity())
                    .setHorizontal(R.dimen.divide_hight)
                    .setVertical(R.dimen.divide_hight)
                    .setColorResource(R.color.divide_line)
                    .build();

            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Reads the row from the adapter's accumulated list. A missing "invoice_id"
                    // becomes the string "null" through concatenation.
                    Map<String, Object> good = mFaPiaoOpenAdapter.getDataList().get(position);
                    Intent intent = new Intent(getActivity(), FaPiaoDetailActivity.class);
                    intent.putExtra("invoice_id", good.get("invoice_id") + "");
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            });
        } else {
            // A page of 1 means a refresh or the first load, so old rows are dropped; otherwise
            // the new rows are appended. Both adapters are notified so the wrapper also redraws.
            if (mPage == 1) {
                mFaPiaoOpenAdapter.clear();
            }
            mFaPiaoOpenAdapter.addAll(mDataList);
            mFaPiaoOpenAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }

        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // The threshold of 10 matches refreshComplete(10). For example, 7 rows set no-more and
        // keep mPage, while 10 rows move mPage from 1 to 2 for the next load-more.
        if (mDataList.size() < 10) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage++;
        }

        // The check uses all accumulated rows, so a load-more that returns 0 rows still leaves the
        // content visible.
        if (mFaPiaoOpenAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String type) {
        // Sets the error state first. For the two list endpoints, responseData then replaces it
        // with empty or content; other types keep it.
        mPageView.showNetworkError();
        switch (type) {
            case "invoice/drawList":
            case "invoice/applyList":
                // The "result" value is turned into a string and parsed into a list of row maps.
                mDataList = JSONUtil.jsonToList(tData.get("result") + "");
                responseData();
                // Ends the refresh or load-more indicator after the rows are applied.
                mRefreshListView.refreshComplete(10);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> info, String type) {
        switch (type) {
            case "invoice/drawList":
            case "invoice/applyList":
                // Without an adapter nothing was ever shown, so the whole page shows the network
                // error and no footer retry is installed.
                if (mFaPiaoOpenAdapter != null) {
                    if (mFaPiaoOpenAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
                    }
                    mRefreshListView.refreshComplete(10);
                    // The footer retry sends listAction again with the current mPage, so it
                    // requests the same page that failed.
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
            default:
                break;
        }
        // Runs for every type, including those the switch ignores.
        dealFailInfo(info, type);
    }

    @Override
    public void reLoadingData() {
        // Shows the loading window that disimissProgress later closes; the first load in init does
        // not show it.
        mLoadingWindow.showView();
        listAction();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void disimissProgress() {
        mLoadingWindow.cancleView();
    }
}
