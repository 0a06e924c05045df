/*
 * Shows the payment records of an order detail as a vertical list inside a PageView, which
 * switches between loading, content, empty and network-error states. The detail map comes from a
 * sticky EventBus message or from the fragment's arguments. init draws it at once by giving
 * OrderFkAdapter the map's payList entry and the whole map. A later loadDataSuccess of type
 * "order/buyorderdetail" replaces the map and redraws, while an EventBus message replaces the map
 * without redrawing. Registration in init is paired with unregistration in onDestroy.
 */
package com.dormelia.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
import com.dormelia.android.ui.adapter.OrderFkAdapter;
import com.dormelia.android.utils.MbsConstans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单的购货方/采购方的信息业务处理类
 */

public class OrderCgFkInfoFragment extends BasicFragment implements ReLoadingData {


    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.js_recyclerView)
    RecyclerView mJsRecyclerView;
    @BindView(R.id.page_view)
    PageView mPageView;

    /**
     * Holds the whole order detail. It starts empty so initValueView can read it before any data
     * arrives.
     */
    private Map<String, Object> mDetailMap = new HashMap<>();
    /**
     * Replaced wholesale by the payList list from the detail map, never appended to.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();


    private OrderFkAdapter mOrderFkAdapter;

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getAction().equals("com.rongyi.tiORDERLIST_UPDATE");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_cgfk_info;
    }

    @Override
    public void init() {
        // Registering before reading the arguments lets a stored sticky event set mDetailMap
        // first. A non-empty arguments bundle then overrides that value.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null && !bundle.isEmpty()) {
            mDetailMap = (Map<String, Object>) bundle.getSerializable("DATA");
        }

        // The loading state set here is replaced by content or empty when initValueView runs at
        // the end of init.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mJsRecyclerView.setLayoutManager(linearLayoutManager);
        mJsRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the list moves with the surrounding layout instead of
        // scrolling on its own.
        mJsRecyclerView.setNestedScrollingEnabled(false);


        initValueView();
    }


    /**
     * Builds a new adapter on every call instead of updating the old one, so each redraw resets
     * the list. The empty-or-content choice depends on the adapter's list; for example, a payList
     * with zero entries shows 暂无数据.
     */
    private void initValueView() {
        mDataList = (List<Map<String, Object>>) mDetailMap.get("payList");
        mOrderFkAdapter = new OrderFkAdapter(getActivity());
        mOrderFkAdapter.setAllMap(mDetailMap);
        mOrderFkAdapter.setDataList(mDataList);
        mJsRecyclerView.setAdapter(mOrderFkAdapter);
        if (mOrderFkAdapter.getDataList().isEmpty()){
            mPageView.showEmpty("暂无数据");
        }else {
            mPageView.showContent();
        }
    }



    @Override
    public void showProgress() {
        // 0: the page view is already showing its loading state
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
    public void loadDataSuccess(Map<String, Object> tData, String type) {
        // Only the buy-order detail type refreshes the view; any other type is ignored.
        switch (type) {
            case "order/buyorderdetail":
                mDetailMap = tData;
                initValueView();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String type) {
        // The error view is shown before dealFailInfo so the page does not stay in its loading
        // state.
        mPageView.showNetworkError();
        dealFailInfo(tData, type);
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
     * Because the subscription is sticky, a message posted before this fragment registered is
     * still delivered, and ThreadMode.MAIN runs it on the UI thread. The four detail types replace
     * mDetailMap, but nothing is redrawn until initValueView runs again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventBusData(MessageEvent messageEvent) {
        int type = messageEvent.getType();
        switch (type) {
            case MbsConstans.MSGTYPE.CG_ORDER_DETAIL:
            case MbsConstans.MSGTYPE.XSHK_DETAIL:
            case MbsConstans.MSGTYPE.XS_ORDER_DETAIL:
            case MbsConstans.MSGTYPE.CGFK_DETAIL:
                mDetailMap = messageEvent.getMessage();
                break;
        }
    }
}
