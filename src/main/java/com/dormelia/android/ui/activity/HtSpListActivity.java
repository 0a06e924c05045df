/*
 * Shows a paged, pull-to-refresh list of orders and lets the user act on them, using the sell
 * endpoints and OrderXsAdapter when the "type" extra is "11" and the buy endpoints and
 * OrderAdapter2 otherwise. dataListAction posts the current page to the presenter, and the reply
 * comes back through loadDataSuccess or loadDataError keyed by the same request path. On success,
 * responseData or responseData2 builds the adapter on first use, or appends to it, and advances
 * mPage. A row button stores its order in mOpOrderMap and opens showOpDialog, whose buttons post
 * one of the cancel or finish requests. A successful action sends a broadcast that the receiver
 * registered in init turns into a page-1 reload, so init and onDestroy must keep that
 * register/unregister pair.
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
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.mywidget.dialog.AppDialog;
import com.dormelia.android.ui.adapter.OrderAdapter2;
import com.dormelia.android.ui.adapter.OrderXsAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description： 合同审批
 * 采购，销售
 *
 */
public class HtSpListActivity extends BasicActivity implements RequestView , ReLoadingData {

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
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    /**  请求标记 */
    private String mRequestTag = "";
    /**
     * Wraps whichever inner adapter is in use; it is created once on the first successful list
     * response and is notified together with the inner adapter afterwards.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Holds only the rows of the latest page, replaced on every list response; the adapter keeps
     * the accumulated rows across pages.
     */
    private List<Map<String ,Object>> mDataList = new ArrayList<>();
    /**
     * Next page to request, starting at 1; it is reset to 1 by pull-refresh and by every
     * broadcast, and advanced only after a page of 10 or more rows arrives.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * Entire response map of the last list request, including the "opType" entry put in by
     * loadDataSuccess; it is handed to the adapter as its nodes info on every response.
     */
    private Map<String ,Object> mAllMap = new HashMap<>();
    /**
     * Only one of the two adapters is ever created, chosen by mOpType in loadDataSuccess.
     */
    private OrderAdapter2 mOrderAdapter2;
    private OrderXsAdapter mOrderXsAdapter2;
    /**
     * Set once from the "type" extra; it stays empty when there are no extras, and any value other
     * than "11" falls into the buy branches.
     */
    private String mOpType = "";
    /**
     * Row chosen for the pending dialog action; the four order action methods read its "orderNo",
     * so it must be assigned before showOpDialog runs.
     */
    private Map<String ,Object> mOpOrderMap = new HashMap<>();

    @Override
    public int getContentView() {
        return R.layout.activity_htsp_list;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR),
                MbsConstans.ALPHA);

        // Any of these six actions makes the receiver reload page 1, including the actions this
        // activity sends itself after a cancel or finish succeeds.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.rongyi.tiHTQS");
        intentFilter.addAction("com.rongyi.tiDDSH");
        intentFilter.addAction("com.rongyi.tiSPFJ");
        intentFilter.addAction("com.rongyi.tiXGTJ");
        intentFilter.addAction("com.rongyi.tiQXDD");
        intentFilter.addAction("com.rongyi.tiWCJY");
        //注册广播
        registerReceiver(mBroadcastReceiver, intentFilter);

        // getExtras can be null when the screen is started without extras, so the null and empty
        // checks keep mOpType at "".
        Bundle bundle = getIntent().getExtras();
        if(bundle != null && !bundle.isEmpty()){
            mOpType = bundle.getString("type","");
        }

        mTitleText.setText(getResources().getString(R.string.htsp));
        // initView has to run before the first request so the page view is in its loading state
        // and the layout manager is set before a response arrives.
        initView();
        dataListAction();
    }

    @Override
    public void showProgress() {
    }

    private void initView() {
        // The page view switches mContent between loading, empty, network-error and content
        // states, and calls back into reLoadingData through the interface registered next.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        //1.这里必须调用LRecyclerView.setLayoutManager()方法,支持 LinearLayoutManager,GridLayoutManager,
        //StaggeredGridLayoutManager, 三种LayoutManager
        LinearLayoutManager mLayoutManager= new LinearLayoutManager(this);
        // LRecyclerView needs a layout manager before an adapter is attached in responseData or
        // responseData2.
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(mLayoutManager);
        //下拉刷新 上拉加载
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the next response clear the adapter instead of
                // appending to it.
                mPage = 1;
                dataListAction();
            }
        });
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No increment here: mPage was already advanced by the previous full-page
                // response.
                dataListAction();
            }
        });
    }


    /**
     *   描述：订单流程列表
     */
    public void dataListAction() {
        Map<String,Object> paramsMap = new HashMap<>();
        // The page number is sent as a string and "flow" is always "1"; the header map stays
        // empty.
        paramsMap.put("currentpage", ""+mPage);
        paramsMap.put("flow", "1");
        Map<String, String> headerMaps = new HashMap<>();
        // The path passed here is also the mType that loadDataSuccess and loadDataError switch on,
        // so both places must use the same literals.
        switch (mOpType){
            case "11":
                //销售
                mRequestPresenterImp.requestPostMapData(headerMaps, "appsellorder/sellflow-ui", paramsMap);
                break;
            default:
                //采购
                mRequestPresenterImp.requestPostMapData(headerMaps, "appbuyorder/buyflow-ui", paramsMap);
                break;
        }

    }

    private void responseData() {
        // The first response builds the adapter, the click handlers and the list settings; later
        // responses take the else branch and only update the data.
        if(mOrderAdapter2 == null){
            mOrderAdapter2 = new OrderAdapter2(this);
            // The adapter gets the whole response map, not just the rows, alongside the page list.
            mOrderAdapter2.setNodesInfoMap(mAllMap);
            mOrderAdapter2.addAll(mDataList);
            mOrderAdapter2.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                    // Both contract buttons open the same screen; the row map is passed as a
                    // Serializable extra, so the map object the presenter supplies must implement
                    // Serializable or the cast throws.
                    switch(view.getId()){
                        case R.id.htqs_tv://签署合同
                        case R.id.htqs_ck_tv://查看合同
                            Intent mIntent = new Intent(HtSpListActivity.this, OrderSignHtManagerActivity.class);
                            mIntent.putExtra("DATA", (Serializable) map);
                            mIntent.putExtra("type", mOpType);
                            startActivity(mIntent);
                            break;
                        case R.id.qrqx_tv://取消订单中 确认取消
                            // opCode 2 answers a pending cancellation with agree or refuse; opCode
                            // 1 below requests one.
                            mOpOrderMap = map;
                            showOpDialog(2);
                            break;
                        case R.id.qxdd_tv://申请取消订单
                            mOpOrderMap = map;
                            showOpDialog(1);
                            break;
                    }
                }
            });
            // The LRecyclerViewAdapter wrapper is what the LRecyclerView receives; the inner
            // adapter is reached through it for data and clicks.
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
                    // The detail screen is chosen again from mOpType, and a row without "orderNo"
                    // is sent as the text "null" because of the string concatenation.
                    Map<String ,Object> map = mOrderAdapter2.getDataList().get(position);
                    Intent mIntentDetail = null;
                    switch (mOpType){
                        case "11":
                            //销售
                            mIntentDetail = new Intent(HtSpListActivity.this, OrderXsDetailManagerActivity.class);
                            break;
                        default:
                            //采购
                            mIntentDetail = new Intent(HtSpListActivity.this, OrderCgDetailManagerActivity.class);
                            break;
                    }
                    mIntentDetail.putExtra("orderNo",""+map.get("orderNo"));
                    mIntentDetail.putExtra("type", mOpType);
                    startActivity(mIntentDetail);
                }
            });
        }else{
            // On page 1 (first load, pull-refresh, broadcast reload) old rows are dropped so the
            // list is replaced; on later pages the new rows are appended.
            if(mPage == 1){
                mOrderAdapter2.clear();
            }
            mOrderAdapter2.setNodesInfoMap(mAllMap);
            mOrderAdapter2.addAll(mDataList);
            mOrderAdapter2.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }

        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // A page with fewer than 10 rows is treated as the last one. For example, 10 rows make
        // mPage 2 and keep load-more on; a following page of 4 rows sets no-more and leaves mPage
        // at 2.
        if(mDataList.size() < 10){
            mRefreshListView.setNoMore(true);
        }else{
            mRefreshListView.setNoMore(false);
            mPage++;
        }
        // refreshComplete receives the row count of this page only, while the empty check below
        // uses the accumulated rows.
        mRefreshListView.refreshComplete(mDataList.size());
        if(mOrderAdapter2.getDataList().size() <= 0){
            mPageView.showEmpty();
        }else{
            mPageView.showContent();
        }
    }

    /**
     * 销售
     */
    private void responseData2() {
        // Mirror of responseData for OrderXsAdapter, used when mOpType is "11"; it keeps the same
        // paging rule and the same button handling.
        if(mOrderXsAdapter2 == null){
            mOrderXsAdapter2 = new OrderXsAdapter(this);
            mOrderXsAdapter2.setNodesInfoMap(mAllMap);
            mOrderXsAdapter2.addAll(mDataList);
            mOrderXsAdapter2.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                    switch(view.getId()){
                        case R.id.htqs_tv://签署合同
                        case R.id.htqs_ck_tv://查看合同
                            Intent mIntent = new Intent(HtSpListActivity.this, OrderSignHtManagerActivity.class);
                            // The row map is passed as a Serializable extra here as well, with
                            // mOpType, so the signing screen knows which flow it serves.
                            mIntent.putExtra("DATA", (Serializable) map);
                            mIntent.putExtra("type", mOpType);
                            startActivity(mIntent);
                            break;
                        case R.id.qrqx_tv://取消订单中 确认取消
                            mOpOrderMap = map;
                            showOpDialog(2);
                            break;
                        case R.id.qxdd_tv://申请取消订单
                            mOpOrderMap = map;
                            showOpDialog(1);
                            break;
                    }
                }
            });
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mOrderXsAdapter2);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setPullRefreshEnabled(true);
            mRefreshListView.setLoadMoreEnabled(true);
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position is used directly as an index into the adapter's data list.
                    Map<String ,Object> map = mOrderXsAdapter2.getDataList().get(position);
                    Intent mIntentDetail = null;
                    switch (mOpType){
                        case "11":
                            //销售
                            mIntentDetail = new Intent(HtSpListActivity.this, OrderXsDetailManagerActivity.class);
                            break;
                        default:
                            //采购
                            mIntentDetail = new Intent(HtSpListActivity.this, OrderCgDetailManagerActivity.class);
                            break;
                    }
                    mIntentDetail.putExtra("orderNo",""+map.get("orderNo"));
                    mIntentDetail.putExtra("type", mOpType);
                    startActivity(mIntentDetail);
                }
            });
        }else{
            // Clearing on page 1 keeps a refresh from duplicating rows already shown.
            if(mPage == 1){
                mOrderXsAdapter2.clear();
            }
            mOrderXsAdapter2.setNodesInfoMap(mAllMap);
            mOrderXsAdapter2.addAll(mDataList);
            mOrderXsAdapter2.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }

        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // The same cut-off of 10 rows decides whether more pages exist and whether mPage advances.
        if(mDataList.size() < 10){
            mRefreshListView.setNoMore(true);
        }else{
            mRefreshListView.setNoMore(false);
            mPage++;
        }
        mRefreshListView.refreshComplete(mDataList.size());
        if(mOrderXsAdapter2.getDataList().size() <= 0){
            mPageView.showEmpty();
        }else{
            mPageView.showContent();
        }
    }

    @OnClick({R.id.left_back_lay,R.id.back_img,R.id.title_text})
    public void onViewClicked(View view) {
        // The title view is bound to this handler but matches no case, so only the two back views
        // finish the activity.
        switch (view.getId()) {
            case R.id.left_back_lay:
            case R.id.back_img:
                finish();
                break;
        }
    }

    @Override
    public void disimissProgress() {
        // This dismisses the progress dialog shown by reLoadingData, the receiver and the confirm
        // button of showOpDialog.
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // Routes by request path; list replies rebuild the list, and replies to order actions only
        // show a toast and broadcast.
        switch (mType){
            case "appbuyorder/buyflow-ui":
            case "appsellorder/sellflow-ui":
                mAllMap = tData;
                // opType is written into the response map, which is the same object stored in
                // mAllMap and passed to the adapter, so the adapter can read the current flow from
                // it.
                tData.put("opType", mOpType);
                // The "list" entry is cast without a check; a missing list becomes empty, so the
                // paging logic marks no-more and the page view can show the empty state.
                mDataList = (List<Map<String ,Object>>) tData.get("list");
                if(mDataList == null){
                    mDataList = new ArrayList<>();
                }
                switch (mOpType){
                    case "11":
                        responseData2();
                        break;
                    default:
                        responseData();
                        break;
                }
                break;
            // Action replies do not reload the list directly; the broadcast reaches this
            // activity's own receiver, which reloads page 1.
            case "appbuyorder/aplyCancel":
            case "appsellorder/aplyCancel":
                TipsToast.showToastMsg("取消成功");
                Intent mIntent = new Intent();
                mIntent.setAction("com.rongyi.tiQXDD");
                sendBroadcast(mIntent);
                break;
            case "appbuyorder/cfrmCancel":
            case "appsellorder/cfrmCancel":
                TipsToast.showToastMsg("操作成功");
                Intent mIntent1 = new Intent();
                mIntent1.setAction("com.rongyi.tiQXDD");
                sendBroadcast(mIntent1);
                break;
            // Finish requests broadcast a different action from cancel requests, but the receiver
            // handles both the same way.
            case "appbuyorder/aplyfnsh":
            case "appsellorder/aplyfnsh":
                TipsToast.showToastMsg("确认成功");
                Intent mIntent2 = new Intent();
                mIntent2.setAction("com.rongyi.tiWCJY");
                sendBroadcast(mIntent2);
                break;
            case "appbuyorder/cfrmfnsh":
            case "appsellorder/cfrmfnsh":
                TipsToast.showToastMsg("操作成功");
                Intent mIntent3 = new Intent();
                mIntent3.setAction("com.rongyi.tiWCJY");
                sendBroadcast(mIntent3);
                break;
        }
    }


    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // A failed flow list shows the network error page when the list is empty; a non-empty list
        // keeps its content and gets a footer retry that reloads the same mPage. Errors of the
        // order actions fall straight to dealFailInfo.
        switch (mType){
            case "appbuyorder/buyflow-ui":
            case "appsellorder/sellflow-ui":
                // With no adapter yet, nothing has loaded, so only the error page is shown and
                // retrying goes through the page view's reLoadingData callback.
                switch (mOpType){
                    case "11":
                        if(mOrderXsAdapter2 != null){
                            if(mOrderXsAdapter2.getDataList().size() <= 0){
                                mPageView.showNetworkError();
                            }else{
                                mPageView.showContent();
                            }
                            // The footer retry listener reloads with the current mPage, which a
                            // failed request never advanced.
                            mRefreshListView.refreshComplete(10);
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
                        if(mOrderAdapter2 != null){
                            if(mOrderAdapter2.getDataList().size() <= 0){
                                mPageView.showNetworkError();
                            }else{
                                mPageView.showContent();
                            }
                            mRefreshListView.refreshComplete(10);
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
                }
                break;
        }
        // dealFailInfo runs for every failed request, list requests included, after any page-state
        // handling above.
        dealFailInfo(map,mType);
    }

    /**
     *   重新加载数据
     */
    @Override
    public void reLoadingData() {
        // Reloads at the current mPage without resetting it; after a failed first load mPage is
        // still 1.
        showProgressDialog();
        dataListAction();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in init; without it the receiver would stay
        // registered after the activity is gone.
        super.onDestroy();
        //注销广播
        unregisterReceiver(mBroadcastReceiver);
    }


    /**
     * 广播接收器
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //获取Action
            String action = intent.getAction();
            // Every listed action triggers the same reload: progress dialog, page reset to 1,
            // fresh request.
            switch (action){
                case "com.rongyi.tiDDSH"://审核订单
                case "com.rongyi.tiHTQS"://签署合同
                case "com.rongyi.tiXGTJ"://修改提交
                case "com.rongyi.tiSPFJ"://审批附件
                case "com.rongyi.tiQXDD"://取消订单
                case "com.rongyi.tiWCJY"://完成交易
                    showProgressDialog();
                    mPage = 1;
                    dataListAction();
                    break;
            }
        }
    };

    /**
     *   申请取消订单
     */
    private void orderCancleAction() {
        // orderNo comes from mOpOrderMap, set by the row click that opened the dialog; a missing
        // key is sent as "null".
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNo", ""+ mOpOrderMap.get("orderNo"));//订单号
        Map<String, String> headerMaps = new HashMap<>();
        switch (mOpType){
            case "11":
                //销售
                mRequestPresenterImp.requestPostMapData2(headerMaps, "appsellorder/aplyCancel", paramsMap);
                break;
            default:
                //采购
                mRequestPresenterImp.requestPostMapData2(headerMaps, "appbuyorder/aplyCancel", paramsMap);
                break;
        }
    }

    /**
     *   确认取消
     */
    private void orderSureCancleAction(boolean isSure) {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNo", ""+ mOpOrderMap.get("orderNo"));//订单号
        // Called with true from the dialog's confirm button and with false from its cancel button
        // for opCode 2.
        paramsMap.put("confirm", isSure);//确认状态，true同意取消，false不同意取消
        Map<String, String> headerMaps = new HashMap<>();
        switch (mOpType){
            case "11":
                //销售
                mRequestPresenterImp.requestPostMapData2(headerMaps, "appsellorder/cfrmCancel", paramsMap);
                break;
            default:
                //采购
                mRequestPresenterImp.requestPostMapData2(headerMaps, "appbuyorder/cfrmCancel", paramsMap);
                break;
        }
    }

    /**
     *   申请终止交易
     */
    private void orderWcjyAction() {
        // Reached only through opCode 11 of showOpDialog, on the confirm button.
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNo", ""+ mOpOrderMap.get("orderNo"));//订单号
        Map<String, String> headerMaps = new HashMap<>();
        switch (mOpType){
            case "11":
                //销售
                mRequestPresenterImp.requestPostMapData2(headerMaps, "appsellorder/aplyfnsh", paramsMap);
                break;
            default:
                //采购
                mRequestPresenterImp.requestPostMapData2(headerMaps, "appbuyorder/aplyfnsh", paramsMap);
                break;
        }
    }

    /**
     *   确认终止交易
     */
    private void orderSureWcjyAction(boolean isSure) {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNo", ""+ mOpOrderMap.get("orderNo"));//订单号
        // Called with true from confirm and false from cancel for opCode 12.
        paramsMap.put("confirm", isSure);//确认状态，true同意，false不同意
        Map<String, String> headerMaps = new HashMap<>();
        switch (mOpType){
            case "11":
                //销售
                mRequestPresenterImp.requestPostMapData2(headerMaps, "appsellorder/cfrmfnsh", paramsMap);
                break;
            default:
                //采购
                mRequestPresenterImp.requestPostMapData2(headerMaps, "appbuyorder/cfrmfnsh", paramsMap);
                break;
        }
    }

    /**
     * opCode 1 requests a cancellation, 2 answers one, 11 requests finishing the trade, 12 answers
     * that request; other codes give a dialog that sends nothing.
     */
    public void showOpDialog(int opCode) {
        final AppDialog appDialog = new AppDialog(this);
        appDialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    // For the answering codes 2 and 12 the cancel button sends a refusal, and it
                    // does so without showing the progress dialog; for 1 and 11 it only closes the
                    // dialog.
                    case R.id.cancel:
                        appDialog.dismiss();
                        switch (opCode){
                            case 2:
                                orderSureCancleAction(false);
                                break;
                            case 12:
                                orderSureWcjyAction(false);
                                break;
                        }
                        break;
                    case R.id.confirm:
                        // The progress dialog shown here is closed by disimissProgress once the
                        // action request ends.
                        appDialog.dismiss();
                        showProgressDialog();
                        switch (opCode){
                            case 1:
                                orderCancleAction();
                                break;
                            case 2:
                                orderSureCancleAction(true);
                                break;
                            case 11:
                                orderWcjyAction();
                                break;
                            case 12:
                                orderSureWcjyAction(true);
                                break;
                        }

                        break;
                    default:
                        break;
                }
            }
        });
        // An unknown opCode leaves the message empty.
        String message = "";
        switch (opCode){
            case 1:
                message = "是否确认取消订单？";
                break;
            case 2:
                message = "是否同意取消订单？";
                break;
            case 11:
                message = "请确认货款两清后再终止该笔交易，是否立即终止？";
                break;
            case 12:
                message = "请确认货款两清后再终止该笔交易，是否同意终止？";
                break;
        }
        appDialog.initValue(message);
        appDialog.show();
        // For the answering codes the two buttons are relabelled as refuse and agree, since cancel
        // sends a refusal there; this runs after show().
        if(opCode == 2 || opCode == 12){
            appDialog.tv_cancel.setText("不同意");
            appDialog.tv_sure.setText("同意");
        }
        // Taps outside do not close the dialog, but the back key still cancels it, closing it
        // without sending any request, even for codes 2 and 12.
        appDialog.setCanceledOnTouchOutside(false);
        appDialog.setCancelable(true);
    }
}
