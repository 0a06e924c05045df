/*
 * Shows an order's settlement entries in a vertical list, one row per waybill number, inside a
 * PageView. The PageView switches between loading, empty, content and network-error states. Detail
 * data arrives either as a sticky event bus message, which only replaces mDetailMap, or as the
 * buy-order detail response, which replaces it and rebuilds the list. When init runs on the main
 * thread, registering delivers any stored sticky event at once, so the first initValueView can
 * already use that event's map.
 */
package com.dormelia.android.ui.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.OrderJsAdapter;
import com.dormelia.android.utils.MbsConstans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCgJsInfoFragment extends BasicFragment implements ReLoadingData {
  @BindView(R.id.js_recyclerView) RecyclerView mJsRecyclerView;
  private OrderJsAdapter mOrderJsAdapter;
  @BindView(R.id.page_view) PageView mPageView;
  @BindView(R.id.content) LinearLayout mContent;
  /**
   * Starts as an empty map so initValueView can run before any data has arrived; it then renders
   * the empty state.
   */
  private Map<String, Object> mDetailMap = new HashMap<>();
  private Map<String, Object> mSettleMap = new HashMap<>();
  private List<Map<String, Object>> mDataList = new ArrayList<>();

  @Override public int getLayoutId() {
    return R.layout.fragment_order_cgjs_info;
  }

  @Override public void init() {
    EventBus.getDefault().register(this);
    Bundle mBundle = getArguments();
    if (mBundle != null) {
      mBundle.isEmpty();
    }
    mPageView.setContentView(mContent);
    mPageView.showLoading();
    mPageView.setReLoadingData(this);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mJsRecyclerView.setLayoutManager(mLayoutManager);
    mJsRecyclerView.setHasFixedSize(true);
    mJsRecyclerView.setNestedScrollingEnabled(false);
    initValueView();
  }

  /**
   * Turns "settleMap" (waybill number → that waybill's settlement list) into one row map per key.
   * For example, keys "A" and "B" give two rows, with wayBillNo "A" and "B" and each row's own
   * settleList. Row order is whatever the map's key iteration yields.
   */
  @SuppressWarnings("unchecked") private void initValueView() {
    mSettleMap = (Map) mDetailMap.get("settleMap");
    // A missing "settleMap" key yields null; substituting an empty map leads to the empty state
    // instead of a NullPointerException in the loop.
    if (mSettleMap == null) {
      mSettleMap = new HashMap<>();
    }
    // Cleared before refilling so that a repeated call, e.g. after a new detail response, does not
    // append duplicate rows.
    mDataList.clear();
    for (String key : mSettleMap.keySet()) {
      Map<String, Object> map = new HashMap<>();
      map.put("wayBillNo", key);
      map.put("settleList", mSettleMap.get(key));
      mDataList.add(map);
    }
    // A new adapter is built on every call and receives both the whole detail map and the rows, so
    // the rows can be shown alongside order-level values.
    mOrderJsAdapter = new OrderJsAdapter(getActivity());
    mOrderJsAdapter.setAllMap(mDetailMap);
    mOrderJsAdapter.setDataList(mDataList);
    mJsRecyclerView.setAdapter(mOrderJsAdapter);
    if (mOrderJsAdapter.getDataList().isEmpty()) {
      mPageView.showEmpty("暂无数据");
    } else {
      mPageView.showContent();
    }
  }

  @Override public void showProgress() {
    if (mPageView.getShowView() == 0) {
      return;
    }
    showProgressDialog();
  }

  @Override public void disimissProgress() {
    dismissProgressDialog();
  }

  /**
   * Only the buy-order detail response updates this screen; responses of any other request type
   * are ignored.
   */
  @Override public void loadDataSuccess(Map<String, Object> tData, String mType) {
    switch (mType) {
      case "order/buyorderdetail":
        mDetailMap = tData;
        initValueView();
        break;
      default:
        break;
    }
  }

  @Override public void loadDataError(Map<String, Object> mParam, String mType) {
    // 网络加载失败显示
    mPageView.showNetworkError();
    dealFailInfo(mParam, mType);
  }

  @Override public void reLoadingData() {
    mPageView.showLoading();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Handled types only store the message map and redraw nothing here; the list reflects the new
   * map the next time initValueView runs.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) public void eventBusData(MessageEvent mMessageEvent) {
    switch (mMessageEvent.getType()) {
      case MbsConstans.MSGTYPE.CG_ORDER_DETAIL:
        mDetailMap = mMessageEvent.getMessage();
        break;
      case MbsConstans.MSGTYPE.XS_ORDER_DETAIL:
        mDetailMap = mMessageEvent.getMessage();
      case MbsConstans.MSGTYPE.XSHK_DETAIL:
        mDetailMap = mMessageEvent.getMessage();
        break;
    }
  }
}
