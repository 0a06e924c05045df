/*
 * Shows a paged, pull-to-refresh list of orders fetched from "appbuyorder/buyflow-ui" with flow
 * "6", and sends taps to detail, review or edit screens. init registers a broadcast receiver, sets
 * up the list view and fires the first request. Every request goes through dataListAction, and the
 * presenter answers through loadDataSuccess or loadDataError, keyed by the same endpoint string.
 * responseData merges each page into OrderAdapter2 and manages mPage, the shared page cursor.
 * Pull-to-refresh and the listed broadcasts reset mPage to 1, and it is incremented only after a
 * full page arrives; onDestroy unregisters the receiver.
 */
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
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.OrderAdapter2;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**     
 * 功能描述：待审核列表
 */
public class XdshListActivity extends BasicActivity implements RequestView, ReLoadingData {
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

    private String mRequestTag = "";
    /**
     * Created on the first successful response; after that, later pages are added to this same
     * adapter instead of building a new one.
     */
    private OrderAdapter2 mOrderAdapter2;
    /**
     * Wraps mOrderAdapter2 so LRecyclerView can add its refresh header and load-more footer; it is
     * created in the same first-response branch.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Holds only the rows of the latest response, not everything loaded so far; its size decides
     * whether more pages remain.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * Page number sent as currentpage, starting at 1; it is advanced after each full page, so it
     * names the next page to request.
     */
    private int mPage = 1;
    /**
     * Expected rows per page, used only on this side: a response with fewer rows is treated as the
     * last page. It is not sent in the request.
     */
    private int mPageSize = 10;
    /**
     * Whole body of the latest response, handed to the adapter as its nodes info map alongside the
     * rows.
     */
    private Map<String, Object> mAllMap = new HashMap<>();

    /**
     * 广播
    */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action){
                case "com.rongyi.tiHTQS":
                case "com.rongyi.tiDDSH":
                case "com.rongyi.tiSPFJ":
                case "com.rongyi.tiXGTJ":
                case "com.rongyi.tiQXDD":
                case "com.rongyi.tiWCJY":
                {
                    showProgressDialog();
                    mPage = 1;
                    dataListAction();
                }
                break;
            }
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_xdsh_list;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        // The filter lists the same six actions the receiver switches on; an action added only
        // here would be delivered but ignored.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.rongyi.tiHTQS");
        intentFilter.addAction("com.rongyi.tiDDSH");
        intentFilter.addAction("com.rongyi.tiSPFJ");
        intentFilter.addAction("com.rongyi.tiXGTJ");
        intentFilter.addAction("com.rongyi.tiQXDD");
        intentFilter.addAction("com.rongyi.tiWCJY");
        registerReceiver(mBroadcastReceiver, intentFilter);
        // 获取页面参数
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
        }
        mTitleText.setText(getResources().getString(R.string.xdsp));

        // initView runs before the request, so the loading state and the list listeners are in
        // place when the response comes in.
        initView();

        dataListAction();
    }

    private void initView() {
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        // Stays in the loading state until a response switches it to content, empty or network
        // error.
        mPageView.showLoading();
        // 初始化recyclerview的布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(linearLayoutManager);

        // Pull-to-refresh resets to page 1, so the next response replaces the list instead of
        // adding to it.
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新
                mPage = 1;
                dataListAction();
            }
        });
        // Load-more leaves mPage as it is, because responseData already advanced it after the last
        // full page; this fetches that next page.
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                dataListAction();
            }
        });
    }

    /**
     * 获取订单分页列表
    */
    public void dataListAction(){
        // Sends currentpage as a string, e.g. mPage 3 becomes "3", with a fixed flow of "6" and an
        // empty header map.
        Map<String, Object> sendMap = new HashMap<>();
        sendMap.put("currentpage", "" + mPage);
        sendMap.put("flow", "6");
        HashMap<String, String> headerMap = new HashMap<>();
        // The endpoint string is also the type key that loadDataSuccess and loadDataError switch
        // on.
        mRequestPresenterImp.requestPostMapData(headerMap, "appbuyorder/buyflow-ui", sendMap);
    }

    /**
     * Merges the page held in mDataList into the list. The first call builds both adapters around
     * this page. Later calls clear the adapter first when mPage is 1 and otherwise add to it.
     */
    private void responseData() {
        if (mOrderAdapter2 == null) {
            mOrderAdapter2 = new OrderAdapter2(this);
            mOrderAdapter2.setNodesInfoMap(mAllMap);
            mOrderAdapter2.setDataList(mDataList);
            mOrderAdapter2.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                    // Clicks on views inside a row: xdsp_tv and xdsp_ck_tv open
                    // OrderCgDdshManagerActivity with the row's orderNo, and xgdd_tv hands the
                    // whole row map to WriteOrderActivity.
                    switch (view.getId()){
                        case R.id.xdsp_tv:
                        case R.id.xdsp_ck_tv:
                        {
                            Intent intent = new Intent(XdshListActivity.this, OrderCgDdshManagerActivity.class);
                            // Concatenation turns the value into a String, so a missing key is
                            // passed as the text "null".
                            intent.putExtra("orderNo", "" + map.get("orderNo"));
                            startActivity(intent);
                        }
                        break;
                        case R.id.xgdd_tv:
                        {
                            // 编辑采购订单
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setType(MbsConstans.MSGTYPE.ORDER_DATA_MODIFY);
                            messageEvent.setMessage(map);
                            // Posted sticky so the event stays on the bus and can still be
                            // delivered to a subscriber that registers after this post, such as
                            // the screen started next.
                            EventBus.getDefault().postSticky(messageEvent);
                            Intent intent = new Intent(XdshListActivity.this, WriteOrderActivity.class);
                            startActivity(intent);

                        }
                        break;
                    }
                }
            });
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mOrderAdapter2);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setPullRefreshEnabled(true);
            mRefreshListView.setLoadMoreEnabled(true);
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position is used directly as an index into the adapter's list, which holds
                    // all rows loaded so far.
                    Map<String, Object> tempMap = mOrderAdapter2.getDataList().get(position);
                    Intent intent = new Intent(XdshListActivity.this, OrderCgDetailManagerActivity.class);
                    intent.putExtra("orderNo", "" + tempMap.get("orderNo"));
                    startActivity(intent);
                }
            });
        } else {
            // Page 1 here means a refresh or reload, so the old rows are dropped before the new
            // ones are added; other pages are added after the existing rows.
            if (mPage == 1) {
                mOrderAdapter2.clear();
            }
            mOrderAdapter2.setNodesInfoMap(mAllMap);
            mOrderAdapter2.addAll(mDataList);
            mOrderAdapter2.notifyDataSetChanged();
            // Both adapters are notified; the wrapper is the one attached to the view.
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }

        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // A short page ends paging. For example, 7 rows with mPageSize 10 sets no-more and leaves
        // mPage unchanged. Exactly 10 rows advances mPage, so a last page of exactly 10 leads to
        // one more request that returns nothing.
        if (mDataList.size() < mPageSize) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage++;
        }
        // Stops the refresh or load-more indicator and tells it how many rows this page brought.
        mRefreshListView.refreshComplete(mDataList.size());
        // The empty check uses all loaded rows, not just this page, so an empty later page keeps
        // earlier rows on screen.
        if (mOrderAdapter2.getDataList().size() > 0) {
            mPageView.showContent();
        } else {
            // 空布局
            mPageView.showEmpty();
        }
    }

    @OnClick({R.id.back_img, R.id.right_lay, R.id.left_back_lay})
    public void onViewClicked(View view) {
        // left_back_lay falls through to back_img, so both close the screen; right_lay does
        // nothing.
        switch (view.getId()) {
            case R.id.left_back_lay:

            case R.id.back_img:
                // 返回按钮
                finish();
                break;
            case R.id.right_lay:
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        // Closes the progress dialog that the broadcast receiver and reLoadingData open.
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType){
            case "appbuyorder/buyflow-ui": 
            {
                // The whole body is kept so the adapter can read fields from it besides the list
                // rows.
                mAllMap = tData;
                // Rows are read from "list"; a missing list becomes an empty page, which
                // responseData treats as the last page.
                mDataList = (List<Map<String, Object>>) tData.get("list");
                if (mDataList == null) {
                    mDataList = new ArrayList<>();
                }
                responseData();
            }
            break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> failInfoMap, String mType) {
        switch (mType){
            case "appbuyorder/buyflow-ui":
            {
                // If rows are already shown, they stay visible after the error; with no rows, or
                // no adapter yet, the page shows its network-error state.
                if(mOrderAdapter2 != null){
                    if (mOrderAdapter2.getDataList().size() > 0) {
                        mPageView.showContent();
                    } else {
                        mPageView.showNetworkError();
                    }
                    mRefreshListView.refreshComplete(mPageSize);
                    // A tap on the list's network-error footer retries the same mPage, which the
                    // failed request did not advance.
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            dataListAction();
                        }
                    });
                } else {
                    mPageView.showNetworkError();
                }
            }
            break;
            default:
                break;
        }
        // dealFailInfo runs for every failed request type, including those not handled by the
        // switch.
        dealFailInfo(failInfoMap, mType);
    }

    @Override
    public void reLoadingData() {
        showProgressDialog();
        dataListAction();
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in init so the receiver does not outlive the activity.
        super.onDestroy();
        // 销毁广播
        unregisterReceiver(mBroadcastReceiver);
    }

}
