/*
 * Shows a paged, pull-to-refresh list of pending-payment rows fetched from ebill/paylist-ui and
 * lets the user act on a single row. mPage is sent as currentpage, reset to 1 on refresh and
 * advanced in responseData only after a page of at least 10 rows. Buttons inside a row store that
 * row's map in mOpMap and, depending on the button and the row's ebillPayState, open a
 * confirmation dialog through showDelDialog. Confirming posts mOpMap's payId to ebill/unlock,
 * ebill/unlock_cancel or ebill/pre_unlock. A successful action shows a toast, resets mPage and
 * reloads the first page, so the list shows the rows' new state.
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
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.mywidget.dialog.AppDialog;
import com.dormelia.android.ui.activity.DpcxDetailActivity;
import com.dormelia.android.ui.adapter.DpcxZflbAdapter;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * 待支付列表
 */
public class DpcxZflbFragment extends BasicFragment implements RequestView, ReLoadingData {
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.page_view)
    PageView mPageView;
    private DpcxZflbAdapter mDpcxZflbAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null; // 刷新布局,必须继承LRecyclerViewAdapter,专门对第三方提供的Adapter进行包装
    private String mRequestTag = "";
    /**
     * Page number sent as currentpage; starts at 1 and is set back to 1 by refresh and by a
     * successful row action, so the next response replaces the list.
     */
    private int mPage = 1;
    /**
     * Row map of the last tapped in-row button. The three action requests read its payId, so it
     * must be set before the confirm in showDelDialog runs.
     */
    private Map<String, Object> mOpMap = new HashMap<>(); //操作字段


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_repay;
    }

    @Override
    public void init() {
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(layoutManager);
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting first makes responseData clear the adapter when the page-1 rows
                // arrive.
                mPage = 1;
                repaymentListAction();
            }
        });
        // Registered here, before the adapter exists. It reads mPage, which responseData has
        // already advanced after a full page.
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                repaymentListAction();
            }
        });

        setBarTextColor();
        repaymentListAction();
    }

    public void setBarTextColor() {
        StatusBarUtil.setLightMode(getActivity());

    }

    /**
     * Holds only the latest page's rows; replaced on each list response, while the adapter keeps
     * the accumulated rows.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();


    private void repaymentListAction() {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("currentpage", mPage + "");
        Map<String, String> headerMap = new HashMap<>();
        // The request is asynchronous; its result returns through loadDataSuccess or
        // loadDataError, keyed by this endpoint string.
        mRequestPresenterImp.requestPostMapData(headerMap, "ebill/paylist-ui", dataMap);
    }

    /**
     * Request behind confirm type 1 of showDelDialog, opened from the js_tv button.
     */
    private void jsAction() {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("payId", mOpMap.get("payId") + "");
        Map<String, String> headerMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headerMap, "ebill/unlock", dataMap);
    }

    /**
     * Request behind confirm type 2, opened for rows in state 51.
     */
    private void qxzfAction() {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("payId", mOpMap.get("payId") + "");
        Map<String, String> headerMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headerMap, "ebill/unlock_cancel", dataMap);
    }

    /**
     * Request behind confirm type 3, opened for rows in state 31.
     */
    private void qxzfAction2() {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("payId", mOpMap.get("payId") + "");
        Map<String, String> headerMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headerMap, "ebill/pre_unlock", dataMap);
    }

    private void responseData() {
        // The adapter, its in-row button listener and the row click are set up once, on the first
        // successful list response; later responses reuse them.
        if (mDpcxZflbAdapter == null) {
            mDpcxZflbAdapter = new DpcxZflbAdapter(getActivity());
            mDpcxZflbAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View v, int position, Map<String, Object> map) {
                    // Stored before the dialog opens, so the request sent after confirm targets
                    // this row.
                    mOpMap = map;
                    switch (v.getId()) {
                        case R.id.js_tv:
                            showDelDialog(1);
                            break;
                        case R.id.qxzf_tv:
                            // String concatenation turns any value, including a number, into text
                            // for the comparison. Only states 31 and 51 open a dialog; every other
                            // state, and any unknown one, leaves the tap without effect.
                            switch (mOpMap.get("ebillPayState")+"") {
                                case "00"://待放款
                                    break;
                                case "10"://放款中
                                    break;
                                case "11"://可解锁
                                    break;
                                case "20"://交易失效
                                    break;
                                case "21"://锁定中
                                    break;
                                case "30"://交易成功
                                    break;
                                case "31"://锁定失败
                                    showDelDialog(3);
                                    break;
                                case "40"://待付款
                                    break;
                                case "41"://待签约
                                    break;
                                case "50"://待收款
                                    break;
                                case "51"://可解锁
                                    showDelDialog(2);
                                    break;
                                case "60"://可使用
                                    break;
                                case "61"://可下架
                                    break;
                                case "70"://付款成功
                                    break;
                                case "71"://可解锁
                                    break;
                            }
                            break;
                    }
                }
            });
            // The type is set before the first rows are added.
            mDpcxZflbAdapter.setType("1");
            mDpcxZflbAdapter.addAll(mDataList);
            AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(mDpcxZflbAdapter);
            animationAdapter.setFirstOnly(false);
            animationAdapter.setDuration(500);
            animationAdapter.setInterpolator(new OvershootInterpolator(.5f));
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDpcxZflbAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
            mRefreshListView.setPullRefreshEnabled(true);
            mRefreshListView.setLoadMoreEnabled(true);
            GridItemDecoration divider = new GridItemDecoration.Builder(getActivity())
                    .setHorizontal(R.dimen.divide_hight)//列间距
                    .setVertical(R.dimen.divide_hight)//行间距
                    .setColorResource(R.color.divide_line)
                    .build();

            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Opens the detail screen for the tapped row, passing its payId as a string
                    // extra.
                    Map<String, Object> valueMap = mDpcxZflbAdapter.getDataList().get(position);
                    Intent intent = new Intent(getActivity(), DpcxDetailActivity.class);
                    intent.putExtra("payId", valueMap.get("payId") + "");
                    startActivity(intent);
                }
            });
        } else {
            // Page 1 means a refresh, a retry from the top or a reload after an action, so old
            // rows are dropped; any other page appends.
            if (mPage == 1) {
                mDpcxZflbAdapter.clear();
            }
            mDpcxZflbAdapter.addAll(mDataList);
            mDpcxZflbAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }

        mRefreshListView.refreshComplete(mDataList.size());
        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        // A page is taken to hold 10 rows. For example, page 1 with 10 rows sets mPage to 2 and
        // keeps load-more on; page 2 with 3 rows turns load-more off and leaves mPage at 2.
        if (mDataList.size() < 10) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage++;
        }

        // Emptiness is judged on all rows held by the adapter, so an empty later page still shows
        // content.
        if (mDpcxZflbAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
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
        // The error state is set first, and only the list branch replaces it, through
        // responseData. After an action, it is replaced once the reload's response arrives.
        mPageView.showNetworkError();
        switch (mType) {
            case "ebill/paylist-ui":
                Map<String, Object> dataMap = (Map<String, Object>) tData.get("data");
                if (dataMap == null) {
                    dataMap = new HashMap<>();
                }
                // An absent data object or list is treated as an empty page, which ends paging and
                // shows the empty state when nothing was loaded before.
                mDataList = (List<Map<String, Object>>) dataMap.get("list"); //待付款
                if (mDataList == null) {
                    mDataList = new ArrayList<>();
                }
                responseData();
                break;
            case "ebill/unlock":
            case "ebill/unlock_cancel":
            case "ebill/pre_unlock":
                TipsToast.showToastMsg("操作成功");
                // Returning to page 1 makes the reload replace the rows rather than append them;
                // the progress dialog stays up until disimissProgress.
                mPage = 1;
                showProgressDialog();
                repaymentListAction();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "ebill/paylist-ui":
                // Before the adapter exists there is no list to keep, so the whole page shows the
                // network error; otherwise rows already loaded stay visible.
                if (mDpcxZflbAdapter != null) {
                    if (mDpcxZflbAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
                    }
                    // Ends the refresh or load-more animation. mPage was not advanced, so the
                    // footer's retry listener asks for the same page again.
                    mRefreshListView.refreshComplete(10);
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            repaymentListAction();
                        }
                    });
                } else {
                    mPageView.showNetworkError();
                }
                break;
        }
        // Runs for every failing request type, including the three row actions, which have no
        // other error handling here.
        dealFailInfo(tData, mType);
    }

    @Override
    public void reLoadingData() {
        // Called from the PageView retry; shows the progress dialog and repeats the list request
        // for the current mPage.
        showProgressDialog();
        repaymentListAction();
    }

    /**
     * Opens a confirmation dialog for a row action. Type 1 asks to unlock and sends ebill/unlock;
     * types 2 and 3 share the cancel-payment prompt but send ebill/unlock_cancel and
     * ebill/pre_unlock respectively. Any other type gets no prompt text, and confirming it sends
     * no request.
     */
    public void showDelDialog(final int type) {
        final AppDialog appDialog = new AppDialog(getActivity());
        appDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.cancel:
                        appDialog.dismiss();
                        break;
                    case R.id.confirm:
                        // The progress dialog is shown before the request, so it covers the wait
                        // until the response.
                        showProgressDialog();
                        switch (type) {
                            case 1:
                                jsAction();
                                break;
                            case 2:
                                qxzfAction();
                                break;
                            case 3:
                                qxzfAction2();
                                break;
                        }
                        appDialog.dismiss();
                        break;


                }
            }
        });
        String tip = "";
        switch (type) {
            case 1:
                tip = "是否解锁？";
                break;
            case 2:
                tip = "是否取消支付？取消完成后可重新发起付款";
                break;
            case 3:
                tip = "是否取消支付？取消完成后可重新发起付款";
                break;
        }
        appDialog.initValue(tip);
        appDialog.show();
        // Tapping outside does not close the dialog, but the back key still can, because the
        // dialog stays cancelable.
        appDialog.setCanceledOnTouchOutside(false);
        appDialog.setCancelable(true);
    }
}
