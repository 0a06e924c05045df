/*
 * Drives a paged list through the request presenter, keeping the page number as state shared by
 * the first load, pull-to-refresh, load-more, refresh broadcasts and error retries. init runs the
 * subclass hook initTitle before the first dataListAction, so extras and receivers are ready
 * before anything is requested. Each reply that carries the request path as its tag reaches
 * loadDataSuccess, which takes out the row list and hands it to responseData. That method builds
 * the adapter on the first reply, clears it on page-1 replies, appends the rows and advances the
 * page only after a full page of 10.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.ListBaseAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分页列表界面的基类（布局 activity_cgfk_list，与 CgfkListActivity 同）：每页 10 行，下拉从第一页重新加载，上拉加载下一页，
 * 请求 getRequestPath()，回复里 getListKey() 的列表交给 createAdapter() 建的适配器。
 * 子类给出标题、请求路径和适配器，需要时再加请求参数、整行点击和刷新广播。
 * Some subclasses keep their own first-commit binder (JjcjListActivity_ViewBinding etc.), which
 * sets these fields on the subclass; the others bind through this class's binder.
 */
public abstract class PageListActivity<A extends ListBaseAdapter> extends BasicActivity implements RequestView, ReLoadingData {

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

    /**
     * Wraps mAdapter so LRecyclerView can add its header and footer; both stay null until the
     * first successful reply, so subclasses first see them in initItemClick.
     */
    protected LRecyclerViewAdapter mLRecyclerViewAdapter;
    protected A mAdapter;
    /**
     * Holds only the rows of the latest reply, not every row shown; loadDataSuccess replaces it
     * each time.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * The next page to request: reset to 1 by pull-to-refresh and by refresh broadcasts, and
     * raised only after a full page arrives.
     */
    protected int mPage = 1;
    /**
     * Non-null only after registerRefreshReceiver, which lets onDestroy skip unregistering for
     * lists that never registered.
     */
    private BroadcastReceiver mBroadcastReceiver;

    /**
     * 设置标题；要读 extras 或注册刷新广播的界面也在这里做（在第一次请求之前）
     */
    protected abstract void initTitle();

    /**
     * 列表的请求路径，也是回复的 requestTag
     */
    protected abstract String getRequestPath();

    /**
     * 新建本列表的适配器，行内按钮的点击在这里设置
     */
    protected abstract A createAdapter();

    /**
     * 回复里列表的 key
     */
    protected String getListKey() {
        return "list";
    }

    /**
     * currentpage 之外的请求参数
     */
    protected void putParams(Map<String, String> map) {
    }

    /**
     * 适配器建好后调用，整行可点的列表在这里给 mLRecyclerViewAdapter 设置点击
     */
    protected void initItemClick() {
    }

    /**
     * 每次回复、加入新行之前调用，需要外层节点信息（nodeLevels 等）的适配器在这里取
     */
    protected void setNodesInfo(Map<String, Object> allMap) {
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cgfk_list;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        initTitle();
        // The page view wraps the list content and shows a loading state until the first reply;
        // its error view calls back into reLoadingData.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        mRefreshListView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshListView.setOnRefreshListener(() -> {
            // Resetting to page 1 before the request makes responseData clear the old rows instead
            // of appending.
            mPage = 1;
            dataListAction();
        });
        // Load-more sends the current mPage, which the previous full reply has already advanced.
        mRefreshListView.setOnLoadMoreListener(this::dataListAction);
        dataListAction();
    }

    /**
     * 收到这些广播（审批、修改提交后）时从第一页重新加载，onDestroy 时注销
     */
    protected void registerRefreshReceiver(String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Same reset as pull-to-refresh, so data changed elsewhere shows up from the first
                // page.
                mPage = 1;
                dataListAction();
            }
        };
        registerReceiver(mBroadcastReceiver, filter);
    }

    public void dataListAction() {
        Map<String, String> map = new HashMap<>();
        map.put("currentpage", "" + mPage);
        // Subclass parameters are put after currentpage, so a subclass putting the same key
        // replaces it.
        putParams(map);
        mRequestPresenterImp.requestPostMapData(new HashMap<>(), getRequestPath(), map);
    }

    private void responseData(Map<String, Object> allMap) {
        // The first reply builds the adapter; a later page-1 reply clears existing rows; any other
        // page is appended.
        if (mAdapter == null) {
            mAdapter = createAdapter();
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
            initItemClick();
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
        } else if (mPage == 1) {
            mAdapter.clear();
        }
        // Called before addAll so the adapter has the outer reply's data before the new rows are
        // bound.
        setNodesInfo(allMap);
        mAdapter.addAll(mDataList);
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // A short page marks the end. If page 3 returns 7 rows, no-more is set and mPage stays 3;
        // if it returns 10, mPage becomes 4. A full last page therefore costs one more request
        // that returns no rows.
        if (mDataList.size() < 10) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage += 1;
        }
        mRefreshListView.refreshComplete(mDataList.size());
        // Checks every row in the adapter, not just this reply, so an empty later page keeps the
        // existing content visible.
        if (mAdapter.getDataList().isEmpty()) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }

    /**
     * 返回。有自己绑定类的子类（JjcjListActivity_ViewBinding 等）把 right_lay 的点击也交到这里，它不返回
     */
    @OnClick({R.id.back_img, R.id.left_back_lay})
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
        // Replies for other request tags are ignored here.
        if (requestTag.equals(getRequestPath())) {
            mDataList = (List<Map<String, Object>>) returnMap.get(getListKey());
            // A reply without the list key counts as an empty page, which ends paging and can show
            // the empty view.
            if (mDataList == null) {
                mDataList = new ArrayList<>();
            }
            responseData(returnMap);
        }
    }

    @Override
    public void loadDataError(Map<String, Object> returnMap, String requestTag) {
        // Rows already on screen stay visible; the full network-error view appears only when
        // nothing has loaded yet.
        if (mAdapter != null && mAdapter.getDataList().size() > 0) {
            mPageView.showContent();
        } else {
            mPageView.showNetworkError();
        }
        // 满页数收起，页脚不进“没有更多”，点页脚以同一页重试
        mRefreshListView.refreshComplete(10);
        // The listener is set again on every error; mPage is unchanged by a failure, so the retry
        // asks for the same page.
        mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                dataListAction();
            }
        });
        dealFailInfo(returnMap, requestTag);
    }

    @Override
    public void reLoadingData() {
        // Shows a blocking dialog before retrying from the error view; disimissProgress is where
        // it is closed.
        showProgressDialog();
        dataListAction();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registerRefreshReceiver actually registered a receiver.
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
    }
}
