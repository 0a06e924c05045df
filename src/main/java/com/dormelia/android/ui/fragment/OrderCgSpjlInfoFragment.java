/*
 * Shows an order's processing log in a list, with a line above it naming the users still expected
 * to act. The detail map can come from the "DATA" argument, from a sticky event bus message of
 * several detail types, or from the buy-order detail response. initValueView renders whichever map
 * is current. The argument is read after event bus registration, so a non-empty "DATA" bundle
 * overrides a sticky event delivered during register.
 */
package com.dormelia.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.OrderSpjlAdapter;
import com.dormelia.android.utils.MbsConstans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCgSpjlInfoFragment extends BasicFragment implements ReLoadingData {
  private Map<String, Object> mDetailMap = new HashMap<>();

  @BindView(R.id.yd_recyclerView) RecyclerView mYdRecyclerView;
  private OrderSpjlAdapter mOrderSpjlAdapter;
  @BindView(R.id.content) LinearLayout mContent;
  @BindView(R.id.page_view) PageView mPageView;
  @BindView(R.id.dshr_tv) TextView mDshrTv;

  private List<Map<String, Object>> mDataList = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.fragment_order_cgspjl_info;
  }

  @Override
  public void init() {
    EventBus.getDefault().register(this);
    Bundle mBundle = getArguments();
    if (mBundle != null && !mBundle.isEmpty()) {
      // Unchecked cast: the "DATA" argument must hold a serializable map of the same shape as the
      // detail responses.
      mDetailMap = (Map<String, Object>) mBundle.getSerializable("DATA");
    }
    mPageView.setContentView(mContent);
    mPageView.showLoading();
    mPageView.setReLoadingData(this);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mYdRecyclerView.setLayoutManager(mLayoutManager);
    mYdRecyclerView.setHasFixedSize(true);
    mYdRecyclerView.setNestedScrollingEnabled(false);
    initValueView();
  }

  /**
   * "logList" is handed to the adapter as the rows, and "users" drives the pending-operator line.
   * If "users" is absent or empty, that line is hidden.
   */
  @SuppressWarnings("unchecked") private void initValueView() {
    mDataList = (List<Map<String, Object>>) mDetailMap.get("logList");
    mOrderSpjlAdapter = new OrderSpjlAdapter(getActivity());
    mOrderSpjlAdapter.setAllMap(mDetailMap);
    mOrderSpjlAdapter.setDataList(mDataList);
    mYdRecyclerView.setAdapter(mOrderSpjlAdapter);
    List<Map<String, Object>> mListDBObject = (List<Map<String, Object>>) mDetailMap.get("users");
    if (mListDBObject == null || mListDBObject.isEmpty()) {
      mDshrTv.setVisibility(View.GONE);
    } else {
      // Prefixing with "" turns any value, number or string, into text, and a missing key into
      // "null". So opType 3 or "3" both match below, while an absent opType never does.
      String mOpType = "" + mDetailMap.get("opType");
      String mViewType = "" + mDetailMap.get("viewType");
      // Even when users exist, the line is hidden if opType is "3" or viewType is "10"; its text
      // is still filled in below.
      if (mOpType.equals("3") || mViewType.equals("10")) {
        mDshrTv.setVisibility(View.GONE);
      } else {
        mDshrTv.setVisibility(View.VISIBLE);
      }
      // Each user appends " / name role". With users A (role X) and B (role Y), this gives " / A X
      // / B Y", and replaceFirst strips the first " /" to leave " A X / B Y".
      String mDSHR = "";
      for (Map<String, Object> map : mListDBObject) {
        String udsername = "" + map.get("username");
        String rolename = "" + map.get("rolename");
        mDSHR = mDSHR + " / " + udsername + " " + rolename;
      }
      mDSHR = mDSHR.replaceFirst(" /", "");
      mDshrTv.setText("待操作人：" + mDSHR);
    }
    // The empty state is shown only when both the log rows and the users list are empty; users
    // alone are enough to show content.
    if (mOrderSpjlAdapter.getDataList().isEmpty() && (mListDBObject == null || mListDBObject.isEmpty())) {
      mPageView.showEmpty("暂无数据");
    } else {
      mPageView.showContent();
    }
  }

  @Override
  public void showProgress() {
    if (mPageView.getShowView() == 0) {
      return;
    }
    showProgressDialog();
  }

  @Override
  public void disimissProgress() {
    dismissProgressDialog();
  }

  @Override
  public void loadDataSuccess(Map<String, Object> tData, String mType) {
    switch (mType) {
      case "order/buyorderdetail":
        mDetailMap = tData;
        initValueView();
        break;
      default:
        break;
    }
  }

  @Override
  public void loadDataError(Map<String, Object> mParam, String mType) {
    // 网络加载失败显示
    mPageView.showNetworkError();
    dealFailInfo(mParam, mType);
  }

  @Override
  public void reLoadingData() {
    mPageView.showLoading();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Each listed detail type only replaces mDetailMap; nothing is redrawn here, so a later
   * initValueView call shows the new map. Other types are ignored.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) public void eventBusData(MessageEvent mMessageEvent) {
    switch (mMessageEvent.getType()) {
      case MbsConstans.MSGTYPE.CG_ORDER_DETAIL:
      case MbsConstans.MSGTYPE.CG_ORDER_DDSH:
      case MbsConstans.MSGTYPE.XS_ORDER_DETAIL:
      case MbsConstans.MSGTYPE.CGFK_DETAIL:
      case MbsConstans.MSGTYPE.CGJS_DETAIL:
      case MbsConstans.MSGTYPE.BZHSP_DETAIL:
      case MbsConstans.MSGTYPE.XSJS_DETAIL:
        mDetailMap = mMessageEvent.getMessage();
        break;
    }
  }

  private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {
      intent.getAction().equals("com.rongyi.tiORDERLIST_UPDATE");
    }
  };
}
