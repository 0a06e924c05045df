/*
 * Shows one flow of purchase orders as a paged, pull-to-refresh list and lets the user act on each
 * order. Each page request goes through historyAction, and its result comes back to
 * loadDataSuccess or loadDataError, keyed by the request path. responseData then builds or updates
 * the adapter and moves the page counter. Order actions open a confirm dialog, which reads the
 * order stored in mOpOrderMap and posts a cancel or finish request. On success it sends a
 * broadcast that this fragment's own receiver catches, and the list reloads from page one.
 */
package com.dormelia.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mywidget.LoadingWindow;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.mywidget.dialog.AppDialog;
import com.dormelia.android.ui.activity.OrderCgDdshManagerActivity;
import com.dormelia.android.ui.activity.OrderCgDetailManagerActivity;
import com.dormelia.android.ui.activity.OrderCgFkSpManagerActivity;
import com.dormelia.android.ui.activity.OrderSignHtManagerActivity;
import com.dormelia.android.ui.activity.ShqrActivity;
import com.dormelia.android.ui.activity.WriteOrderActivity;
import com.dormelia.android.ui.adapter.OrderAdapter2;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives its flow type and authority list through the arguments bundle, so it must be created
 * with "TYPE" and "DATA" set before init runs.
 */
public class OrderChildFragment extends BasicFragment implements ReLoadingData {

    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    LinearLayout mContent;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    private OrderAdapter2 mOrderAdapter;

    /**
     * Holds only the rows of the most recent page response, not the whole list; the adapter keeps
     * the accumulated rows.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * The whole map from the last list response, handed to the adapter as node info alongside the
     * rows.
     */
    private Map<String, Object> mAllMap = new HashMap<>();

    /**
     * Next page to request, starting at 1. It only moves forward in responseData when a full page
     * arrives. Refresh and broadcasts reset it to 1.
     */
    public int mPage = 1;

    /**
     * A page holding fewer rows than this is taken as the last one, which turns off load-more.
     */
    private int mPageSize = 10;

    /**
     * The order that the open dialog acts on. An item click sets it right before showOpDialog, and
     * the dialog and the request methods read "orderNo" and deposit fields from it.
     */
    private Map<String, Object> mOpOrderMap = new HashMap<>();

    /**
     * Authority codes from the "DATA" argument, passed to the adapter on creation.
     */
    private List<String> mAuthList = new ArrayList<>();

    /**
     * Sent as the "flow" parameter of every list request, so each instance lists one flow.
     */
    private String mType = "";

    public LoadingWindow mLoadingWindow;


    @Override
    public void showProgress() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }


    @Override
    public void init() {
        Bundle bundle = getArguments();
        // getArguments returning null would throw here, so the fragment needs a bundle.
        mType = bundle.getString("TYPE");
        // Unchecked cast: the serializable "DATA" extra is used as a list of strings.
        mAuthList = (List<String>) bundle.getSerializable("DATA");
        initView();
    }

    public void initView() {
        IntentFilter filter = new IntentFilter();
        // Each of these eight actions makes the receiver reload page one; this registration is
        // matched by unregisterReceiver in onDestroy.
        filter.addAction("com.rongyi.tiHTQS");
        filter.addAction("com.rongyi.tiDDSH");
        filter.addAction("com.rongyi.tiSPFJ");
        filter.addAction("com.rongyi.tiXGTJ");
        filter.addAction("com.rongyi.tiQXDD");
        filter.addAction("com.rongyi.tiWCJY");
        filter.addAction("com.rongyi.tiFKSP");
        filter.addAction("com.rongyi.tiSHQR");
        getActivity().registerReceiver(mBroadcastReceiver, filter);

        mLoadingWindow = new LoadingWindow(getActivity(), R.style.Dialog);

        // The page view wraps the content layout and starts in the loading state until the first
        // response. Its retry path calls back into reLoadingData.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(manager);
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page one. responseData then sees mPage == 1 and
                // clears the adapter before adding the new rows.
                mPage = 1;
                historyAction();
            }
        });
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more reuses the current mPage, which responseData already moved past the
                // last full page.
                historyAction();
            }
        });

        historyAction();
    }

    /**
     * Posts the list request for page mPage of flow mType with empty headers. The reply comes back
     * to loadDataSuccess or loadDataError under the same path string.
     */
    public void historyAction() {
        Map<String, Object> params = new HashMap<>();
        params.put("currentpage", "" + mPage);
        params.put("flow", mType);
        HashMap<String, String> headerMap = new HashMap<>();

        mRequestPresenterImp.requestPostMapData(headerMap, "appbuyorder/buyflow-ui",
                params);
    }

    private void orderCancleAction() {
        Map<String, Object> params = new HashMap<>();
        // String concatenation turns a missing orderNo into the text "null", so the request is
        // still sent.
        params.put("orderNo", "" + mOpOrderMap.get("orderNo"));
        HashMap<String, String> headerMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData2(headerMap, "appbuyorder/aplyCancel",
                params);
    }

    /**
     * Answers the other side's cancel request; isConfim is true for agree and false for refuse,
     * sent as the "confirm" flag.
     */
    private void orderSureCancleAction(boolean isConfim) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", "" + mOpOrderMap.get("orderNo"));
        params.put("confirm", isConfim);
        HashMap<String, String> headerMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData2(headerMap, "appbuyorder/cfrmCancel",
                params);
    }

    private void orderWcjyAction() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", "" + mOpOrderMap.get("orderNo"));
        HashMap<String, String> headerMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData2(headerMap, "appbuyorder/aplyfnsh",
                params);
    }

    /**
     * Same shape as orderSureCancleAction, but for the finish-trade request.
     */
    private void orderSureWcjyAction(boolean isConfim) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", "" + mOpOrderMap.get("orderNo"));
        params.put("confirm", isConfim);
        HashMap<String, String> headerMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData2(headerMap, "appbuyorder/cfrmfnsh",
                params);
    }

    /**
     * On the first successful response it builds the adapter, its click handling and the list
     * settings. Later responses update the adapter in place. In both cases it then works out
     * whether more pages remain and whether to show the empty state.
     */
    private void responseData() {
        if (mOrderAdapter == null) {
            mOrderAdapter = new OrderAdapter2(getActivity());
            mOrderAdapter.setAuthList(mAuthList);
            mOrderAdapter.setNodesInfoMap(mAllMap);
            mOrderAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View v, int position, Map<String, Object> dataMap) {
                    switch (v.getId()) {
                        // Posted as a sticky event so the order form can still receive the order
                        // map after it starts and subscribes.
                        case R.id.xgdd_tv:
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setType(MbsConstans.MSGTYPE.ORDER_DATA_MODIFY);
                            messageEvent.setMessage(dataMap);
                            EventBus.getDefault().postSticky(messageEvent);
                            Intent writeOrderIntent = new Intent(getActivity(), WriteOrderActivity.class);
                            startActivity(writeOrderIntent);
                            break;
                        case R.id.xdsp_tv:
                        case R.id.xdsp_ck_tv:
                            Intent xdspIntent = new Intent(getActivity(), OrderCgDdshManagerActivity.class);
                            xdspIntent.putExtra("orderNo", "" + dataMap.get("orderNo"));
                            startActivity(xdspIntent);
                            break;
                        case R.id.htqs_tv:
                        case R.id.htqs_ck_tv:
                            Intent qsIntent = new Intent(getActivity(), OrderSignHtManagerActivity.class);
                            // The row map itself goes into the intent as a Serializable extra.
                            qsIntent.putExtra("DATA", (Serializable) dataMap);
                            startActivity(qsIntent);
                            break;
                        case R.id.fk_tv:
                            Intent fkIntent = new Intent(getActivity(), OrderCgFkSpManagerActivity.class);
                            fkIntent.putExtra("orderNo", "" + dataMap.get("orderNo"));
                            fkIntent.putExtra("type", "1");
                            fkIntent.putExtra("payType", "0");
                            startActivity(fkIntent);
                            break;
                        case R.id.qrsh_tv:
                            Intent shIntent = new Intent(getActivity(), ShqrActivity.class);
                            // The receipt screen is keyed by waybill number, not order number.
                            shIntent.putExtra("wayBillNo", "" + dataMap.get("wayBillNo"));
                            startActivity(shIntent);
                            break;
                        case R.id.qrqx_tv:
                            // Each dialog-backed action first records the row in mOpOrderMap,
                            // since the dialog's buttons read the order from there and not from
                            // the click.
                            mOpOrderMap = dataMap;
                            showOpDialog(2);
                            break;
                        case R.id.qxdd_tv:
                            mOpOrderMap = dataMap;
                            showOpDialog(1);
                            break;
                        case R.id.wcjy_tv:
                            mOpOrderMap = dataMap;
                            showOpDialog(11);
                            break;
                        case R.id.wcjyqr_tv:
                            mOpOrderMap = dataMap;
                            showOpDialog(12);
                            break;
                        case R.id.more_tv:
                            LogUtil.i("####################################################################", position);
                            // Scrolls to one position past the clicked row.
                            mRefreshListView.smoothScrollToPosition(position + 1);
                            break;
                    }
                }
            });
            // On first creation the adapter is filled directly from this first page; the wrapping
            // adapter adds the refresh header and load-more footer.
            mOrderAdapter.addAll(mDataList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mOrderAdapter);
            mOrderAdapter.setLRecyclerViewAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setRefreshProgressStyle(22);
            mRefreshListView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Looks the row up in the adapter's accumulated list, so the position indexes
                    // all loaded rows, not just the last page.
                    Map<String, Object> dataMap = mOrderAdapter.getDataList().get(position);
                    Intent ddxq = new Intent(getActivity(), OrderCgDetailManagerActivity.class);
                    ddxq.putExtra("orderNo", "" + dataMap.get("orderNo"));
                    startActivity(ddxq);
                }
            });
            mRefreshListView.setLoadMoreEnabled(true);
            mRefreshListView.setPullRefreshEnabled(true);
        } else {
            // Only a page-one response replaces the rows; any later page is appended.
            if (mPage == 1) {
                mOrderAdapter.clear();
            }
            mOrderAdapter.setNodesInfoMap(mAllMap);
            mOrderAdapter.addAll(mDataList);
            mOrderAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }

        mRefreshListView.refreshComplete(10);

        // Example: a first response of 10 rows sets mPage to 2 and keeps load-more on. A following
        // response of 4 rows sets no-more and leaves mPage at 2.
        if (mDataList.size() < mPageSize) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage = mPage + 1;
        }
        // Checks the adapter's accumulated rows, so an empty later page still shows content.
        if (mOrderAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }

    /**
     * operationType: 1 apply to cancel, 2 answer a cancel request,
     * 11 apply to finish the trade, 12 answer a finish request.
     */
    public void showOpDialog(final int operationType) {
        // The user's available balance is read from the shared user map. It is only compared
        // against the penalty when tradeType is "4".
        String useamt = String.valueOf(MbsConstans.USER_MAP.get("useamt"));
        double useAmt = UtilTools.getDoubleFromStr("" + useamt);
        final AppDialog appDialog = new AppDialog(getActivity());
        appDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read again at click time from mOpOrderMap; concatenation gives "null" when the
                // key is missing, which falls into the plain branch.
                String tradeType = "" + mOpOrderMap.get("tradeType");
                switch (v.getId()) {
                    case R.id.confirm:
                        // The dialog closes and the progress dialog opens before any request is
                        // sent. The request callbacks close it through disimissProgress.
                        appDialog.dismiss();
                        showProgressDialog();
                        switch (operationType) {
                            case 1:
                                // For cancel, tradeType "1" takes its penalty from "deposit" and
                                // "4" from "sellDeposit". Only "4" checks the balance.
                                if (tradeType.equals("1") || tradeType.equals("4")) {
                                    double deposit = 0;
                                    if (tradeType.equals("1")) {
                                        deposit = UtilTools.getDoubleFromStr("" + mOpOrderMap.get("deposit"));
                                    } else if (tradeType.equals("4")) {
                                        deposit = UtilTools.getDoubleFromStr("" + mOpOrderMap.get("sellDeposit"));
                                    }
                                    if (tradeType.equals("1")) {
                                        orderCancleAction();
                                    } else if (tradeType.equals("4")) {
                                        // Example: balance 50 and sellDeposit 200 means no request
                                        // is sent. The progress dialog just closes, matching the
                                        // insufficient-balance message shown.
                                        if (useAmt < deposit) {
                                            dismissProgressDialog();
                                        } else {
                                            orderCancleAction();
                                        }
                                    }
                                } else {
                                    orderCancleAction();
                                }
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
                    // Cancel is a refusal only for the answer dialogs (2 and 12), which then send
                    // confirm=false. For 1 and 11 it just closes the dialog.
                    case R.id.cancel:
                        appDialog.dismiss();
                        switch (operationType) {
                            case 2:
                                orderSureCancleAction(false);
                                break;
                            case 12:
                                orderSureWcjyAction(false);
                                break;
                        }
                        break;
                }
            }
        });
        // The message follows the same tradeType split as the confirm branch, so the penalty
        // amount shown is the one that the cancel check compares.
        String message = "";
        String tradeType = "" + mOpOrderMap.get("tradeType");
        if (tradeType.equals("1") || tradeType.equals("4")) {
            double deposit = 0;
            if (tradeType.equals("1")) {
                deposit = UtilTools.getDoubleFromStr("" + mOpOrderMap.get("deposit"));
            } else if (tradeType.equals("4")) {
                deposit = UtilTools.getDoubleFromStr("" + mOpOrderMap.get("sellDeposit"));
            }
            if (operationType == 1) {
                if (tradeType.equals("1")) {
                    message = "取消订单将赔付保证金（" + UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(deposit, 2)) + "），是否确认？";
                } else if (tradeType.equals("4")) {
                    if (useAmt < deposit) {
                        message = "您的账户余额不足，无法取消订单，请充值后重新发起（违约金：" +
                                UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(deposit, 2)) + "）";
                    } else {
                        message = "取消订单将赔付保证金（" + UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(deposit, 2)) + "），是否确认？";
                    }
                }
            } else if (operationType == 2) {
                // When answering a cancel request, the deposit is quoted as compensation the user
                // will receive.
                message = "是否同意取消订单，点击“同意”您将获得对方的赔付保证金（" +
                        UtilTools.getRMBNormalMoney("" + UtilTools.getStrFromDouble(deposit, 2)) + "）";
            } else if (operationType == 11) {
                message = "请确认货款两清后再终止该笔交易，是否立即终止？";
            } else if (operationType == 12) {
                message = "请确认货款两清后再终止该笔交易，是否同意终止？";
            }
        } else {
            if (operationType == 1) {
                message = "是否确认取消订单？";
            } else if (operationType == 2) {
                message = "是否同意取消订单？";
            } else if (operationType == 11) {
                message = "请确认货款两清后再终止该笔交易，是否立即终止？";
            } else if (operationType == 12) {
                message = "请确认货款两清后再终止该笔交易，是否同意终止？";
            }
        }
        appDialog.initValue(message);
        appDialog.show();
        // Answer dialogs relabel their buttons as refuse and agree, set after show() on the
        // dialog's own text views.
        if (operationType == 2 || operationType == 12) {
            appDialog.tv_cancel.setText("不同意");
            appDialog.tv_sure.setText("同意");
        }
        // Touching outside does not close the dialog, but the back key does, and then no request
        // is sent.
        appDialog.setCanceledOnTouchOutside(false);
        appDialog.setCancelable(true);

    }


    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }


    /**
     * Dispatches on the request path passed back by the presenter.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String methed) {
        switch (methed) {
            case "appbuyorder/buyflow-ui":
                // The whole response is kept for the adapter's node info, and its "list" entry
                // becomes the current page.
                mAllMap = tData;
                mDataList = (List<Map<String, Object>>) mAllMap.get("list");
                // A missing list is treated as an empty page, so responseData can still size-check
                // it and set no-more.
                if (mDataList == null) {
                    mDataList = new ArrayList<>();
                }
                responseData();
                break;
            case "appbuyorder/aplyCancel":
                // Each successful order action broadcasts the matching action. The receiver
                // registered in initView then reloads page one, and so does any other registered
                // receiver for that action.
                TipsToast.showToastMsg("请求成功，待对方确认");
                Intent intent2 = new Intent();
                intent2.setAction("com.rongyi.tiQXDD");
                getActivity().sendBroadcast(intent2);
                break;
            case "appbuyorder/cfrmCancel":
                TipsToast.showToastMsg("取消成功");
                Intent intent3 = new Intent();
                intent3.setAction("com.rongyi.tiQXDD");
                getActivity().sendBroadcast(intent3);
                break;
            case "appbuyorder/aplyfnsh":
                TipsToast.showToastMsg("请求成功，待对方确认");
                Intent intent4 = new Intent();
                intent4.setAction("com.rongyi.tiWCJY");
                getActivity().sendBroadcast(intent4);
                break;
            case "appbuyorder/cfrmfnsh":
                TipsToast.showToastMsg("完成交易成功");
                Intent intent5 = new Intent();
                intent5.setAction("com.rongyi.tiWCJY");
                getActivity().sendBroadcast(intent5);
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String methed) {
        switch (methed) {
            // Only list failures change the page state; all failures still go to dealFailInfo
            // below.
            case "appbuyorder/buyflow-ui":
                if (mOrderAdapter != null) {
                    // With rows already loaded, the list stays visible; the full network-error
                    // page is shown only when nothing has loaded.
                    if (mOrderAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
                    }
                    mRefreshListView.refreshComplete(mPageSize);
                    // The footer retry requests the same mPage again, since a failure never moves
                    // the page counter.
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            historyAction();
                        }
                    });
                } else {
                    // When the first load fails, no adapter exists yet. Retry then goes through
                    // the page view's reload callback, reLoadingData.
                    mPageView.showNetworkError();
                }
                break;

        }
        dealFailInfo(tData, methed);
    }

    @Override
    public void reLoadingData() {
        // Retries with the current mPage, behind a progress dialog that the response callbacks
        // close.
        showProgressDialog();
        historyAction();
    }


    /**
     * Every listed action does the same thing: show progress, reset to page one and request again,
     * so the list reflects a change made on another screen.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.rongyi.tiHTQS":
                case "com.rongyi.tiDDSH":
                case "com.rongyi.tiSPFJ":
                case "com.rongyi.tiXGTJ":
                case "com.rongyi.tiQXDD":
                case "com.rongyi.tiWCJY":
                case "com.rongyi.tiFKSP":
                case "com.rongyi.tiSHQR":
                    showProgressDialog();
                    mPage = 1;
                    historyAction();
                    break;
            }
        }

    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initView; getActivity() must still return the host
        // activity at this point.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }
}
