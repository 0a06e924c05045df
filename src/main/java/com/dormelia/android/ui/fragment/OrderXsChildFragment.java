/*
 * Shows a paged, pull-to-refresh list of sell orders for one flow type and lets the user act on
 * each order from its row. init reads the fragment arguments, and initView registers a broadcast
 * receiver, sets up the list and posts the first page request. loadDataSuccess routes each reply
 * by URL: a page reply goes to responseData, which builds the adapter once and then replaces or
 * appends rows. A row button either opens another activity or stores the row in mOpOrderMap and
 * opens showOpDialog, whose buttons post a cancel or finish request. Each successful request sends
 * an order-change broadcast, which the receiver answers by reloading page one; mPage is shared by
 * refresh, load-more, the receiver and responseData.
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
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mywidget.LoadingWindow;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.mywidget.dialog.AppDialog;
import com.dormelia.android.ui.activity.FhActivity;
import com.dormelia.android.ui.activity.OrderSignHtManagerActivity;
import com.dormelia.android.ui.activity.OrderXsDetailManagerActivity;
import com.dormelia.android.ui.activity.OrderXsSureActivity;
import com.dormelia.android.ui.adapter.OrderXsAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ReLoadingData so that the PageView retry control calls reLoadingData after an error.
 */
public class OrderXsChildFragment extends BasicFragment implements ReLoadingData {

    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;

    /**
     * Wraps mOrderXsAdapter once the first page reply arrives; responseData checks mOrderXsAdapter
     * for null to tell the first build from later updates.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private OrderXsAdapter mOrderXsAdapter;
    /**
     * Holds only the rows of the latest reply; the rows gathered across pages live in the
     * adapter's own data list.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * The whole latest page reply, handed to the adapter as nodes info each time a page arrives.
     */
    private Map<String, Object> mAllMap = new HashMap<>();
    /**
     * The next page to request. Refresh and the receiver reset it to 1, and responseData
     * increments it only after a full page. Example: page 1 returns 10 rows, so mPage becomes 2;
     * page 2 returns 4 rows, so mPage stays 2 and no-more is set.
     */
    public int mPage = 1;
    /**
     * Not sent to the server, since the request carries only currentpage; it is compared with the
     * returned row count to detect the last page.
     */
    private int mPageSize = 10;
    public LoadingWindow mLoadingWindow;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    LinearLayout mContent;
    /**
     * The row that the open dialog acts on. A row button sets it before showOpDialog, and the
     * request methods read its orderNo when the user confirms.
     */
    private Map<String, Object> mOpOrderMap = new HashMap<>();
    /**
     * Permission list taken from the "DATA" argument and passed to the adapter when it is built.
     */
    private List<String> mAuthList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_xslist;
    }

    /**
     * Sent as the "flow" request field, so each instance lists one flow type.
     */
    private String mType = "";

    @Override
    public void init() {
        // Requires arguments holding "TYPE" and "DATA"; DATA is cast unchecked to a list of
        // strings.
        Bundle bundle = getArguments();
        mType = bundle.getString("TYPE");
        Serializable dataSer = bundle.getSerializable("DATA");
        mAuthList = (List<String>) dataSer;
        initView();
    }

    public void initView() {
        // Eight order-change actions; the receiver is registered here and unregistered in
        // onDestroy, so the two calls pair up over the fragment's life.
        IntentFilter iF = new IntentFilter();
        iF.addAction("com.rongyi.tiHTQS");
        iF.addAction("com.rongyi.tiDDSH");
        iF.addAction("com.rongyi.tiSPFJ");
        iF.addAction("com.rongyi.tiXGTJ");
        iF.addAction("com.rongyi.tiQXDD");
        iF.addAction("com.rongyi.tiWCJY");
        iF.addAction("com.rongyi.tiDDQR");
        iF.addAction("com.rongyi.tiFH");
        getActivity().registerReceiver(mBroadcastReceiver, iF);
        mLoadingWindow = new LoadingWindow(getActivity(), R.style.Dialog);
        mPageView.setContentView(mContent);
        // Stays in the loading state until the first reply or error switches the page to content,
        // empty or network error.
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(layoutManager);
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes responseData clear the adapter before adding, so a
                // refresh replaces the rows instead of appending to them.
                mPage = 1;
                historyAction();
            }
        });
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses mPage unchanged, because responseData already advanced it after the last
                // full page.
                historyAction();
            }
        });
        //请求获取
        historyAction();
    }

    public void historyAction() {
        // The reply comes back later through loadDataSuccess or loadDataError, matched by this URL
        // string.
        Map<String, Object> inData = new HashMap<>();
        inData.put("currentpage", mPage + "");
        inData.put("flow", mType);
        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, "appsellorder/sellflow-ui", inData);
    }

    private void orderCancleAction() {
        dismissProgressDialog();
        Map<String, Object> inData = new HashMap<>();
        // Concatenating with "" turns a missing orderNo into the text "null" instead of a null
        // value.
        inData.put("orderNo", mOpOrderMap.get("orderNo") + "");
        Map<String, String> headMap = new HashMap<>();
        // Posted through requestPostMapData2; success is handled under the
        // "appsellorder/aplyCancel" case.
        mRequestPresenterImp.requestPostMapData2(headMap, "appsellorder/aplyCancel", inData);
    }

    /**
     * Answers the other side's cancel request: true agrees and false refuses.
     */
    private void orderSureCancleAction(boolean confirm) {
        dismissProgressDialog();
        Map<String, Object> inData = new HashMap<>();
        inData.put("orderNo", mOpOrderMap.get("orderNo") + "");
        inData.put("confirm", confirm);//true为同意，false为不同意
        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData2(headMap, "appsellorder/cfrmCancel", inData);
    }

    /**
     * Applies to finish the trade, and the other side must then confirm.
     */
    private void orderWcjyAction() {
        dismissProgressDialog();
        Map<String, Object> inData = new HashMap<>();
        inData.put("orderNo", mOpOrderMap.get("orderNo") + "");
        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData2(headMap, "appsellorder/aplyfnsh", inData);
    }


    /**
     * Answers the other side's finish request with the given agree or refuse flag.
     */
    private void orderSureWcjyAction(boolean confirm) {
        dismissProgressDialog();
        Map<String, Object> inData = new HashMap<>();
        inData.put("orderNo", mOpOrderMap.get("orderNo") + "");
        inData.put("confirm", confirm);//true为同意，false为不同意
        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData2(headMap, "appsellorder/cfrmfnsh", inData);
    }

    private void responseData() {
        // The first reply builds the adapter, the click listeners and the list settings; later
        // replies take the else branch.
        if (mOrderXsAdapter == null) {
            mOrderXsAdapter = new OrderXsAdapter(getActivity());
            mOrderXsAdapter.setAuthList(mAuthList);
            mOrderXsAdapter.setNodesInfoMap(mAllMap);
            mOrderXsAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View view, int position, Map<String, Object> data) {
                    Intent mIntent;
                    // Two kinds of buttons: some open another screen with the row data, and the
                    // rest store the row and open a dialog with code 1, 2, 11 or 12.
                    switch (view.getId()) {
                        case R.id.ddqr_tv:
                            //确认订单
                            mIntent = new Intent(getActivity(), OrderXsSureActivity.class);
                            mIntent.putExtra("DATA", (Serializable) data);
                            startActivity(mIntent);
                            break;
                        case R.id.wcjy_tv:
                            //完成交易
                            mOpOrderMap = data;
                            showOpDialog(11);
                            break;
                        case R.id.htqs_ck_tv:
                        case R.id.htqs_tv:
                            //合同签署
                            mIntent = new Intent(getActivity(), OrderSignHtManagerActivity.class);
                            mIntent.putExtra("DATA", (Serializable) data);
                            mIntent.putExtra("type", "11");
                            startActivity(mIntent);
                            break;
                        case R.id.fh_tv:
                            //发货
                            mIntent = new Intent(getActivity(), FhActivity.class);
                            mIntent.putExtra("orderNo", "" + data.get("orderNo"));
                            startActivity(mIntent);
                            break;
                        case R.id.qxdd_tv:
                            //取消订单
                            mOpOrderMap = data;
                            showOpDialog(1);
                            break;
                        case R.id.qrqx_tv:
                            //确认取消
                            mOpOrderMap = data;
                            showOpDialog(2);
                            break;
                        case R.id.wcjyqr_tv:
                            //确认完成交易
                            mOpOrderMap = data;
                            showOpDialog(12);
                            break;
                    }
                }
            });
            // Loads the first page's rows before the adapter is attached to the list.
            mOrderXsAdapter.addAll(mDataList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mOrderXsAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setRefreshProgressStyle(22);
            mRefreshListView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Looks up the row by the clicked position in the adapter's gathered list and
                    // opens its details by orderNo.
                    Map<String, Object> orderData = mOrderXsAdapter.getDataList().get(position);
                    Intent mIntent = new Intent(getActivity(), OrderXsDetailManagerActivity.class);
                    mIntent.putExtra("orderNo", orderData.get("orderNo") + "");
                    startActivity(mIntent);
                }
            });
            mRefreshListView.setLoadMoreEnabled(true);
            mRefreshListView.setPullRefreshEnabled(true);
        } else {
            // Page 1 replaces all rows, which covers refresh and broadcast reloads; later pages
            // append.
            if (mPage == 1) {
                mOrderXsAdapter.clear();
            }
            mOrderXsAdapter.setNodesInfoMap(mAllMap);
            mOrderXsAdapter.addAll(mDataList);
            mOrderXsAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        // Ends the refresh or load-more animation whichever one started the request.
        mRefreshListView.refreshComplete(mPageSize);
        // A short page marks the end. Example: with a page size of 10, a reply of 7 rows disables
        // load-more and leaves mPage where it is.
        if (mDataList.size() < mPageSize) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage++;
        }
        // Emptiness is judged on all gathered rows, so an empty later page still shows the earlier
        // content.
        if (mOrderXsAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }

    /**
     * Reloads page one with a progress dialog for any of the eight actions, including the ones
     * this fragment broadcasts after its own successful requests.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.rongyi.tiHTQS":
                case "com.rongyi.tiDDSH":
                case "com.rongyi.tiSPFJ":
                case "com.rongyi.tiXGTJ":
                case "com.rongyi.tiQXDD":
                case "com.rongyi.tiWCJY":
                case "com.rongyi.tiDDQR":
                case "com.rongyi.tiFH":
                    //订单状态变化，重新加载第一页
                    showProgressDialog();
                    mPage = 1;
                    historyAction();
                    break;
            }
        }
    };

    /**
     * optype codes: 1 applies to cancel, 2 answers a cancel, 11 applies to finish the trade and 12
     * answers a finish. The message is built here from the row, and the click listener reads
     * mOpOrderMap again when a button is pressed.
     */
    public void showOpDialog(int optype) {
        AppDialog dialog = new AppDialog(getActivity());
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tradeType = mOpOrderMap.get("tradeType") + "";
                switch (view.getId()) {
                    case R.id.confirm:
                        //确定
                        dialog.dismiss();
                        // The progress dialog opened here is closed at the start of each request
                        // method, or directly in the low-balance branch.
                        showProgressDialog();
                        switch (optype) {
                            case 1:
                                //申请取消订单
                                if (tradeType.equals("1") || tradeType.equals("4")) {
                                    double dzAmt = 0;
                                    if (tradeType.equals("1")) {
                                        dzAmt = UtilTools.getDoubleFromStr(mOpOrderMap.get("deposit") + "");
                                    } else if (tradeType.equals("4")) {
                                        dzAmt = UtilTools.getDoubleFromStr(mOpOrderMap.get("sellDeposit") + "");
                                    }
                                    // For type 1 the available amount "useamt" from the user map
                                    // must cover the deposit. Example: deposit 500 and useamt 300
                                    // give no request, only the progress dialog is closed; the
                                    // dialog text has already warned of the shortfall.
                                    double allowMaxAmt = UtilTools.getDoubleFromStr(MbsConstans.USER_MAP.get("useamt") + "");
                                    if (tradeType.equals("1")) {
                                        if (allowMaxAmt < dzAmt) {
                                            //余额不足
                                            dismissProgressDialog();
                                        } else {
                                            orderCancleAction();
                                        }
                                    } else {
                                        // Type 4 posts the cancel whatever the balance.
                                        orderCancleAction();
                                    }
                                } else {
                                    orderCancleAction();
                                }
                                break;
                            case 2:
                                //确认取消
                                orderSureCancleAction(true);
                                break;
                            case 11:
                                //完成交易申请
                                orderWcjyAction();
                                break;
                            case 12:
                                //完成交易申请确认
                                orderSureWcjyAction(true);
                                break;
                        }
                        break;
                    // Only codes 2 and 12 send a refusal on cancel; for codes 1 and 11 the cancel
                    // button just closes the dialog.
                    case R.id.cancel:
                        dialog.dismiss();
                        //取消
                        switch (optype) {
                            case 2:
                                //不同意取消订单
                                orderSureCancleAction(false);
                                break;
                            case 12:
                                //不同意完成交易
                                orderSureWcjyAction(false);
                                break;
                        }
                        break;
                }
            }
        });
        String tipStr = "";
        // Uses the same tradeType and balance rules as the confirm branch, so the message matches
        // what pressing confirm will do.
        String tradeType = mOpOrderMap.get("tradeType") + "";
        if (tradeType.equals("1") || tradeType.equals("4")) {
            double dzAmt = 0;
            double allowMaxAmt = UtilTools.getDoubleFromStr(MbsConstans.USER_MAP.get("useamt") + "");
            if (tradeType.equals("1")) {
                dzAmt = UtilTools.getDoubleFromStr(mOpOrderMap.get("deposit") + "");
            } else if (tradeType.equals("4")) {
                dzAmt = UtilTools.getDoubleFromStr(mOpOrderMap.get("sellDeposit") + "");
            }
            if (optype == 1) {
                //申请取消订单
                if (tradeType.equals("1")) {
                    if (allowMaxAmt < dzAmt) {
                        //余额不足
                        tipStr = "您的账户余额不足，无法取消订单，请充值后重新发起" + "（违约金：" + UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(dzAmt, 2))
                                + "）";
                    } else {
                        tipStr = "取消订单将赔付保证金（" + UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(dzAmt, 2)) +
                                "），是否确认？";
                    }
                } else {
                    tipStr = "取消订单将赔付保证金（" + UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(dzAmt, 2)) +
                            "），是否确认？";
                }
            } else if (optype == 2) {
                //确认取消
                tipStr = "是否同意取消订单，点击“同意”您将获得对方的赔付保证金（" + UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(dzAmt, 2)) + "）";
            } else if (optype == 11) {
                //完成交易申请
                tipStr = "请确认货款两清后再终止该笔交易，是否立即终止？";
            } else if (optype == 12) {
                //完成交易申请回复
                tipStr = "请确认货款两清后再终止该笔交易，是否同意终止？";
            }
        } else {
            // Other trade types carry no deposit, so their messages name no amount.
            if (optype == 1) {
                //申请取消订单
                tipStr = "是否确认取消订单？";
            } else if (optype == 2) {
                //确认取消
                tipStr = "是否同意取消订单？";
            } else if (optype == 11) {
                //完成交易申请
                tipStr = "请确认货款两清后再终止该笔交易，是否立即终止？";
            } else if (optype == 12) {
                //完成交易申请回复
                tipStr = "请确认货款两清后再终止该笔交易，是否同意终止？";
            }
        }
        // The text is set before show; the button labels are changed after show.
        dialog.initValue(tipStr);
        dialog.show();
        // The answer dialogs (2 and 12) rename the buttons to agree and refuse, because for them
        // both buttons send a request.
        if (optype == 2 || optype == 12) {
            dialog.tv_cancel.setText("不同意");
            dialog.tv_sure.setText("同意");
        }
        // The back key can still close the dialog; that path skips the click listener and sends
        // nothing, not even a refusal.
        dialog.setCanceledOnTouchOutside(false);//点击外部不可取消
        dialog.setCancelable(true);
    }


    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String url) {
        // Each case string must match the URL used by the matching request method.
        switch (url) {
            case "appsellorder/sellflow-ui":
                mAllMap = tData;
                // A reply without "list" becomes an empty list, so responseData sets no-more and
                // shows the empty view when no rows were gathered.
                mDataList = (List<Map<String, Object>>) tData.get("list");
                if (mDataList == null) {
                    mDataList = new ArrayList<>();
                }
                responseData();
                break;
            // This fragment's own receiver listens for each action broadcast below, so a
            // successful request also reloads page one.
            case "appsellorder/aplyCancel":
                TipsToast.showToastMsg("请求成功，待对方确认");
                Intent mAction = new Intent();
                mAction.setAction("com.rongyi.tiQXDD");
                getActivity().sendBroadcast(mAction);
                break;
            case "appsellorder/cfrmCancel":
                TipsToast.showToastMsg("取消成功");
                Intent mAction2 = new Intent();
                mAction2.setAction("com.rongyi.tiQXDD");
                getActivity().sendBroadcast(mAction2);
                break;
            case "appsellorder/aplyfnsh":
                //申请完成交易
                TipsToast.showToastMsg("请求成功，待对方确认");
                Intent mAction3 = new Intent();
                mAction3.setAction("com.rongyi.tiWCJY");
                getActivity().sendBroadcast(mAction3);
                break;
            case "appsellorder/cfrmfnsh":
                //确认完成交易
                TipsToast.showToastMsg("完成交易成功");
                Intent mAction4 = new Intent();
                mAction4.setAction("com.rongyi.tiWCJY");
                getActivity().sendBroadcast(mAction4);
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String url) {
        // Only a failed page load changes the view; every failure is then passed on to
        // dealFailInfo.
        switch (url) {
            case "appsellorder/sellflow-ui":
                // A null adapter means the first page never loaded, so the whole page shows the
                // network error and its retry calls reLoadingData.
                if (mOrderXsAdapter != null) {
                    if (mOrderXsAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
                    }
                    //网络错误监听
                    mRefreshListView.refreshComplete(mPageSize);
                    // The error footer's reload requests the same mPage again, because mPage is
                    // advanced only on success.
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            historyAction();
                        }
                    });
                } else {
                    mPageView.showNetworkError();
                }
                break;
        }
        dealFailInfo(tData, url);
    }

    /**
     * Left empty; progress is shown explicitly with showProgressDialog where needed.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void reLoadingData() {
        showProgressDialog();
        historyAction();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initView.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }
}
