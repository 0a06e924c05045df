/*
 * Shows one purchase order's waybill section: three quantity labels and a list of waybills, all
 * read from a single detail map. The map comes from the "DATA" argument, a sticky EventBus event
 * or a loadDataSuccess reply. initValueView turns whichever map is current into label text and
 * adapter data, then switches the PageView from loading to content. Tapping a list item opens
 * OrderYdDetailActivity for that waybill, and the EventBus registration made in init is undone in
 * onDestroy.
 */
package com.dormelia.android.ui.fragment;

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
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.activity.OrderYdDetailActivity;
import com.dormelia.android.ui.adapter.OrderYdAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCgYdInfoFragment extends BasicFragment implements ReLoadingData {


    @BindView(R.id.yd_recyclerView)
    RecyclerView mYdRecyclerView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    @BindView(R.id.yfksl_tv)
    TextView mYfkslTv;
    @BindView(R.id.wfhsl_tv)
    TextView mWfhslTv;
    @BindView(R.id.yfhsl_tv)
    TextView mYfhslTv;
    private OrderYdAdapter mOrderYdAdapter;
    /**
     * Current order detail. init, loadDataSuccess and eventBusData replace it, while initValueView
     * and the item click listener read it.
     */
    private Map<String,Object> mDetailMap = new HashMap<>();
    private List<Map<String,Object>> mDataList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_cgyd_info;
    }

    @Override
    public void init() {
        // Registering before the arguments are read lets a sticky event of a handled type arrive
        // right away on this main-thread call; a non-empty "DATA" argument then overrides that
        // map.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null && !arguments.isEmpty()) {
            mDetailMap = (Map<String, Object>) arguments.getSerializable("DATA");
        }

        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mYdRecyclerView.setLayoutManager(layoutManager);
        mYdRecyclerView.setHasFixedSize(true);
        mYdRecyclerView.setNestedScrollingEnabled(false);
        initValueView();

    }

    private void initValueView() {
        // Each label is the map value turned into a string and passed to
        // UtilTools.doubleStrfromString with 3, with the unit appended and no space: payNum 12.5
        // and unit "t" give the formatted 12.5 followed directly by "t".
        mYfkslTv.setText(UtilTools.doubleStrfromString(mDetailMap.get("payNum") + "", 3) + mDetailMap.get("unit"));
        mWfhslTv.setText(UtilTools.doubleStrfromString(mDetailMap.get("undeliverNum") + "", 3) + mDetailMap.get("unit"));
        mYfhslTv.setText(UtilTools.doubleStrfromString(mDetailMap.get("deliverNum") + "", 3) + mDetailMap.get("unit"));
        mDataList = (List<Map<String, Object>>) mDetailMap.get("waybillList");
        // A new adapter is made on each call, so a later loadDataSuccess replaces the old adapter
        // and its listener.
        mOrderYdAdapter = new OrderYdAdapter(getActivity());
        mOrderYdAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> object) {
                Intent intent = new Intent(getActivity(), OrderYdDetailActivity.class);
                intent.putExtra("wayBillNo",object.get("wayBillNo")+"");
                // ydType is read from the order map rather than the clicked item, so every waybill
                // in the list opens with the same type.
                intent.putExtra("type",mDetailMap.get("ydType")+"");
                startActivity(intent);
            }
        });
        mOrderYdAdapter.setAllMap(mDetailMap);
        mOrderYdAdapter.setDataList(mDataList);
        mYdRecyclerView.setAdapter(mOrderYdAdapter);

        mPageView.showContent();
    }

    @Override
    public void showProgress() {
        // Skips the dialog when getShowView() reports 0.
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
        // Only the "order/buyorderdetail" reply is handled: it replaces the whole map and rebuilds
        // the labels and the list.
        switch (mType) {
            case "order/buyorderdetail":
                mDetailMap = tData;
                initValueView();
                break;

        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        mPageView.showNetworkError();
        dealFailInfo(map,mType);
    }

    @Override
    public void reLoadingData() {
        // The PageView calls this on retry; here it only returns to the loading state.
        mPageView.showLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, the latest matching event is delivered at registration
     * as well as on later posts, always on the main thread.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void eventBusData(MessageEvent messageEvent){
        switch (messageEvent.getType()){
            case MbsConstans.MSGTYPE.CG_ORDER_DETAIL:
            case MbsConstans.MSGTYPE.XS_ORDER_DETAIL:
            case MbsConstans.MSGTYPE.CGJS_DETAIL:
            case MbsConstans.MSGTYPE.XSJS_DETAIL:
            case MbsConstans.MSGTYPE.XSHK_DETAIL:
                // The event map replaces mDetailMap without refreshing the views; they show it the
                // next time initValueView runs.
                Map<String, Object> tempMap = messageEvent.getMessage();
                mDetailMap=tempMap;
                break;
        }
    }
}
