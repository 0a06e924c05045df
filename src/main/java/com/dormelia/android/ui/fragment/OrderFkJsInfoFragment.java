/*
 * Shows the settlement records of one order, grouped by waybill, in a list inside a page view that
 * switches between loading, empty, content and network-error states. The order detail map can come
 * from three places: the fragment arguments under "DATA", a sticky CGFK_DETAIL EventBus event, or
 * an "order/buyorderdetail" response. In every case initValueView turns the map's "settleMap"
 * entry into adapter rows. init must run first, because it binds the page view and sets up the
 * list that initValueView fills.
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

public class OrderFkJsInfoFragment extends BasicFragment implements ReLoadingData {

    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.js_recyclerView)
    RecyclerView mJsRecyclerView;

    /**
     * Whole order detail; the adapter gets all of it through setAllMap, alongside the per-waybill
     * rows.
     */
    private Map<String,Object> mDetailMap = new HashMap<>();
    /**
     * One row per waybill: "wayBillNo" holds a settleMap key and "settleList" holds that key's
     * value.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    private Map<String, Object> mSettleMap= new HashMap<>();
    private OrderJsAdapter mOrderJsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_cgjs_info;
    }

    @Override
    public void init() {
        // Registering delivers a pending sticky CGFK_DETAIL event at once, so when non-empty
        // arguments are also present they overwrite that event's map just below.
        EventBus.getDefault().register(this);

        Bundle b=getArguments();
        if(b != null && !b.isEmpty()) {
            mDetailMap=(Map<String, Object>) b.getSerializable("DATA");
        }

        /***************************** 页面加载 相关代码 ***************************/
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);

        /***************************** 结算列表 相关代码 ***************************/
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mJsRecyclerView.setLayoutManager(layoutManager);
        mJsRecyclerView.setHasFixedSize(true);
        mJsRecyclerView.setNestedScrollingEnabled(false);

        initValueView();
    }

    private void initValueView() {
        // A missing settleMap becomes an empty map, so the loop adds nothing and the empty page
        // shows instead of a failure. For example, keys "W1" and "W2" give two rows.
        mSettleMap=(Map<String,Object>)mDetailMap.get("settleMap");
        if (mSettleMap==null) {
            mSettleMap= new HashMap<>();
        }

        Map<String,Object> valueMap;
        // Cleared first because this runs again on each detail response; without it, rows from
        // earlier responses would pile up.
        mDataList.clear();
        for (String orderNo : mSettleMap.keySet()) {
            valueMap = new HashMap<>();
            valueMap.put("wayBillNo", orderNo);
            valueMap.put("settleList", mSettleMap.get(orderNo));
            mDataList.add(valueMap);
        }

        // A new adapter is built and set on every call rather than the old one being updated.
        mOrderJsAdapter = new OrderJsAdapter(getActivity());
        mOrderJsAdapter.setAllMap(mDetailMap);
        mOrderJsAdapter.setDataList(mDataList);
        mJsRecyclerView.setAdapter(mOrderJsAdapter);

        if(mOrderJsAdapter.getDataList().isEmpty()) {
            mPageView.showEmpty("暂无数据");
        } else {
            mPageView.showContent();
        }
    }

    @Override
    public void showProgress() {
        if(mPageView.getShowView()==0) return;
        showProgressDialog();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType){
            case "order/buyorderdetail"://订单详情
                // A fresh detail replaces the stored one, and the list is rebuilt from its
                // settleMap.
                mDetailMap=tData;
                initValueView();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Switches to the error view before the shared base-class handling runs.
        mPageView.showNetworkError();
        dealFailInfo(map,mType);
    }

    @Override
    public void reLoadingData() {
        mPageView.showLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register in init so the bus stops holding this fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接受EventBus传来的消息
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void eventBusData(MessageEvent messageEvent) {
        if (messageEvent.getType()== MbsConstans.MSGTYPE.CGFK_DETAIL){
            // Only stores the map; the list changes on the next initValueView call.
            mDetailMap =messageEvent.getMessage();
        }
    }
}
