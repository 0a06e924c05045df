/*
 * Shows a paged list of messages of one type, fetched from the "message/list" endpoint through the
 * inherited request presenter. A fetch starts from onResume, pull-to-refresh, load-more,
 * updateData, a page-view reload, or a "message/readAll" success, and it posts the current mPage
 * and mType. Successful results go through loadDataSuccess, which parses them into mDataList and
 * hands them to responseData. responseData builds the adapters on first use, or replaces or
 * appends rows, and advances mPage only when a full page came back. Setting mPage to 1 before a
 * fetch makes the next response replace the list instead of extending it.
 */
package com.dormelia.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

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
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.activity.MsgDetailActivity;
import com.dormelia.android.ui.adapter.MsgListAdapter;
import com.dormelia.android.utils.JSONUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgListFragment extends BasicFragment implements RequestView, ReLoadingData {
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.main_content_lay)
    LinearLayout mMainContentLay;

    /**
     * Wraps mMsgListAdapter to add refresh and footer support; both adapters stay null until the
     * first successful list response.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private MsgListAdapter mMsgListAdapter;
    /**
     * Holds only the latest page, replaced on every response; the accumulated rows live in
     * mMsgListAdapter.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();

    /**
     * One-based page to request next.
     */
    private int mPage = 1;
    /**
     * A response shorter than this is treated as the last page.
     */
    private int mPageSize = 10;
    /**
     * Taken from the "type" argument; it is sent with each request and decides whether a tap opens
     * the detail screen.
     */
    private String mType = "";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg_list;
    }

    @Override
    public void init() {
        Bundle b = getArguments();
        if (b != null && !b.isEmpty()) {
            mType = b.getString("type");
        }
        initView();
    }

    private void initView() {
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        // Loading stays visible until responseData or loadDataError switches the page view; no
        // fetch starts here, onResume does that.
        mPageView.showLoading();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(layoutManager);

        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes responseData clear the old rows before adding the new ones.
                mPage = 1;
                dataListAction();
            }
        });
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the mPage already advanced by the previous full page.
                dataListAction();
            }
        });
    }

    private void dataListAction() {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("currentpage", "" + mPage);
        requestParams.put("messstate", "");
        requestParams.put("type", mType);

        Map<String, String> headermap = new HashMap<>();
        // The flag doubles as the key that loadDataSuccess and loadDataError switch on.
        mRequestPresenterImp.requestPostStringData(headermap, "message/list", requestParams);
    }

    /**
     * 数据处理
     */
    private void responseData() {
        // The first response creates the adapters and click listener; later responses reuse them.
        if (mMsgListAdapter == null) {
            mMsgListAdapter = new MsgListAdapter(getActivity());
            mMsgListAdapter.setMsgType(mType);
            mMsgListAdapter.addAll(mDataList);


            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mMsgListAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setPullRefreshEnabled(true);
            mRefreshListView.setLoadMoreEnabled(true);
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Only type "0" opens details; the position indexes the adapter's accumulated
                    // rows, not just the latest page.
                    if(mType.equals("0")){
                        Map<String, Object> tempMap =  mMsgListAdapter.getDataList().get(position);
                        Intent nextIntent = new Intent(getActivity(), MsgDetailActivity.class);
                        nextIntent.putExtra("DATA", (Serializable) tempMap);
                        startActivity(nextIntent);
                    }
                }
            });
        } else {
            // Page 1 means a refresh, so existing rows are replaced rather than appended.
            if (mPage == 1) {
                mMsgListAdapter.clear();
            }
            mMsgListAdapter.addAll(mDataList);
            mMsgListAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        // With a page size of 10, 7 rows stop load-more and keep mPage; 10 rows move mPage from 1
        // to 2 and allow another load.
        if (mDataList.size() < mPageSize) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage++;
        }
        mRefreshListView.refreshComplete(mDataList.size());

        // Emptiness is judged on all accumulated rows, so an empty later page keeps the list
        // visible.
        if(mMsgListAdapter.getDataList().size() <= 0){
            mPageView.showEmpty();
        }else{
            mPageView.showContent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads from page 1, replacing whatever was shown.
        mPage = 1;
        dataListAction();
    }

    /**
     * 更新数据
     */
    public void updateData() {
        // Lets callers outside the fragment force a reload from the first page.
        mPage = 1;
        dataListAction();
    }


    @Override
    public void showProgress() {

    }


    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }



    /**
     * 网络请求成功后
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tagMap, String flag) {
        switch (flag) {
            case "message/list":
                // The "result" value is turned into a string and parsed into a list of row maps.
                mDataList = JSONUtil.jsonToList("" + tagMap.get("result"));
                responseData();
                break;
            case "message/readAll":
                // After everything is marked read, the list reloads from page 1 behind a progress
                // dialog.
                mPage = 1;
                showProgressDialog();
                dataListAction();
                break;
            default:
                break;

        }
    }

    /**
     * 网络请求失败后
     */
    @Override
    public void loadDataError(Map<String, Object> tagMap, String flag) {
        switch (flag) {
            case "message/list":
                // A null adapter means no list response has succeeded yet, so only the full-page
                // error can be shown.
                if(mMsgListAdapter != null){
                    if (mMsgListAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    }else{
                        mPageView.showContent();
                    }
                    mRefreshListView.refreshComplete(10);
                    // The footer retry repeats the request with the current mPage, so it retries
                    // the page that failed.
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            dataListAction();
                        }
                    });
                }else{
                   mPageView.showNetworkError();
                }

                break;
            default:
                break;

        }
        // Runs for every failed flag, including ones not handled above.
        dealFailInfo(tagMap, flag);
    }

    @Override
    public void reLoadingData() {
        // Called by the page view's reload action.
        showProgressDialog();
        dataListAction();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Sends a broadcast with this action and no extras when the fragment is destroyed.
        Intent intent = new Intent();
        intent.setAction("com.rongyi.tiMSG_READ");
        getActivity().sendBroadcast(intent);

    }
}
