/*
 * Shows a paged, pull-to-refresh list of messages and lets the user mark all of them as read.
 * onResume and pull-to-refresh reset mPage to 1 and call dataListAction, while load-more calls it
 * with the current page. The presenter answers through loadDataSuccess or loadDataError, keyed by
 * the request path. A list reply is parsed into mDataList and merged into the adapter by
 * responseData, which advances mPage only after a full page. Tapping the right layout posts
 * message/readAll, whose success reloads page one, and tapping an item opens MsgDetailActivity
 * with that item's map.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.MsgListAdapter;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgListActivity extends BasicActivity implements RequestView, ReLoadingData {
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



    private MsgListAdapter mMsgListAdapter;
    /**
     * Request path of the last list call, matching the case label that loadDataSuccess uses to
     * route the reply.
     */
    private String mRequestTag = "";
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Holds only the rows of the most recent reply and is replaced on each success; the
     * accumulated rows live in the adapter.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<Map<String, Object>>();
    /**
     * 1-based page number sent as currentpage.
     */
    private int mPage = 1;
    /**
     * A reply shorter than this is treated as the last page.
     */
    private int mPageSize = 10;

    private String mType = "";

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        final Bundle extras = getIntent().getExtras();
        if (extras != null && !extras.isEmpty()) {
            // Read from the launching intent's extras; it stays empty when no extras were passed.
            mType = extras.getString("type");
        }
        mTitleText.setText(getResources().getString(R.string.msg));
        mRightTextTv.setText("全部已读");
        mRightTextTv.setVisibility(View.VISIBLE);
        initView();
    }

    /**
     * 页面list初始化
     */
    private void initView() {
        // PageView switches between loading, empty, error and content states around mContent, and
        // this activity is its reload callback.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(manager);

        //设置刷新事件
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from the first page, so responseData clears the adapter
                // before adding the reply.
                mPage = 1;
                dataListAction();
            }
        });
        //监听翻页
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more keeps mPage, which responseData already advanced after the previous
                // full page.
                dataListAction();
            }
        });
    }

    /**
     * 页面数据请求
     */
    private void dataListAction() {
        mRequestTag = "message/list";
        Map<String, String> mapParam = new HashMap<String, String>();
        // messstate is sent empty, and the header map is empty.
        mapParam.put("currentpage", "" + mPage);
        mapParam.put("messstate", "");
        Map<String, String> mapHead = new HashMap<String, String>();
        mRequestPresenterImp.requestPostStringData(mapHead, mRequestTag, mapParam);
    }

    private void readAction() {
        Map<String, String> mapParam = new HashMap<String, String>();
        Map<String, String> mapHead = new HashMap<String, String>();
        mRequestPresenterImp.requestPostMapData(mapHead, "message/readAll", mapParam);
    }

    /**
     * 页面list数据处理
     */
    private void responseData() {
        // The adapter and its wrapper are built lazily on the first reply, so the list has no
        // adapter before the first successful load.
        if (mMsgListAdapter == null) {
            mMsgListAdapter = new MsgListAdapter(this);
            mMsgListAdapter.addAll(mDataList);

            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mMsgListAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);

            //设置item动画
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            //设置是否可以下拉刷新
            mRefreshListView.setPullRefreshEnabled(true);
            //加载更多
            mRefreshListView.setLoadMoreEnabled(true);

            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes the adapter's data list, which holds the rows of every page
                    // loaded so far.
                    Map<String, Object> map = mMsgListAdapter.getDataList().get(position);
                    Intent intent = new Intent(MsgListActivity.this, MsgDetailActivity.class);
                    // The cast compiles for any Map, but at run time the instance must implement
                    // Serializable or a ClassCastException is thrown.
                    intent.putExtra("DATA", (Serializable) map);
                    startActivity(intent);
                }
            });
        } else {
            // Only a first-page reply replaces the rows; later pages append.
            if (mPage == 1) {
                mMsgListAdapter.clear();
            }
            mMsgListAdapter.addAll(mDataList);
            mMsgListAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        // Example: with mPageSize 10, a reply of 10 rows moves mPage from 1 to 2 and keeps
        // load-more on. A reply of 7 rows switches load-more off and leaves mPage at 1.
        if (mDataList.size() < mPageSize) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage++;
        }
        // Ends the refresh or load-more spinner and reports how many rows this reply added.
        mRefreshListView.refreshComplete(mDataList.size());
        // The empty state is judged from all rows the adapter holds, not from this reply, so an
        // empty later page keeps the earlier rows shown.
        if (mMsgListAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and whenever the activity returns to the foreground, such as after
        // the detail screen closes, so the first page is fetched again each time.
        mPage = 1;
        dataListAction();
    }

    @OnClick({R.id.left_back_lay, R.id.right_lay, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.right_lay:
                // The dialog opens here; disimissProgress closes it through dismissProgressDialog
                // when the presenter calls that method.
                showProgressDialog();
                readAction();
                break;
            case R.id.back_img:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_notice_list;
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
            case "message/list":
                // The result value is turned into a string before parsing, so a missing key gives
                // jsonToList the text "null".
                mDataList = JSONUtil.jsonToList("" + tData.get("result"));
                responseData();
                break;
            case "message/readAll":
                // After marking all as read, page one is reloaded so the rows reflect the new read
                // state, and a progress dialog is shown again.
                mPage = 1;
                showProgressDialog();
                dataListAction();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        switch (mType) {
            case "message/list":
                // When rows are already shown, a failed page keeps them visible and lets the
                // footer's error hint retry. With nothing loaded, the whole page shows the network
                // error state.
                if (mMsgListAdapter != null) {
                    if (mMsgListAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
                    }
                    mRefreshListView.refreshComplete(10);
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            // Retries with the current mPage, which a failure leaves unchanged.
                            dataListAction();
                        }
                    });
                } else {
                    mPageView.showNetworkError();
                }
                break;
            default:
                break;
        }
        // Runs for every failed request type, including message/readAll.
        dealFailInfo(map, mType);
    }

    @Override
    public void reLoadingData() {
        showProgressDialog();
        dataListAction();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sends this broadcast on every destroy, whether or not anything was marked read.
        Intent intent = new Intent();
        intent.setAction("com.rongyi.tiMSG_READ");
        sendBroadcast(intent);
    }
}
