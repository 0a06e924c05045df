/*
 * Shows two fragment pages in a ViewPager that is kept in step with a two-button radio group. init
 * registers a receiver for an order-list update broadcast, reads an optional billno from the
 * intent and builds both pages with empty data maps. Each time that broadcast arrives, the order
 * detail for billno is posted. Its reply is kept in mDataMap and mDataList, with the order's
 * contractpath, bidnum and iscontract copied into each detail row. The receiver is unregistered in
 * onDestroy.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.ui.adapter.FragmentAdapter;
import com.dormelia.android.ui.adapter.OrderDetailAdapter;
import com.dormelia.android.ui.fragment.SellResultManagerFragment;
import com.dormelia.android.ui.fragment.SellReturnManagerFragment;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售管理，两页切换显示
 */
public class SellManagerActivity extends BasicActivity implements ReLoadingData {

    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.info_manager_page)
    ViewPager mFoodManagerPage;

    private FragmentManager fm;//fragment管理器
    /**
     * Order matters: index 0 pairs with rb_left and index 1 with rb_right, both in the page
     * listener and in the click handler.
     */
    private List<Fragment> listFragment = new ArrayList<>();//添加到集合中
    private FragmentAdapter fragmentAdapter;//适配器

    SellResultManagerFragment mSellResultManagerFragment;//结果

    SellReturnManagerFragment mSellReturnManagerFragment;//归还数据

    private String mRequestTag = "";
    /**
     * Filled only by an order/buyorderdetail reply; it starts empty so it is never null before
     * that.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    private Map<String, Object> mDataMap = new HashMap<>();

    private Map<String, Object> mOpOrderMap = new HashMap<>();
    private OrderDetailAdapter mAdapter;
    /**
     * Stays empty when the intent has no extras; detailAction sends it as the billno parameter
     * either way.
     */
    private String mBillno = "";

    @Override
    public int getContentView() {
        return R.layout.activity_sell_manager;
    }


    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR),
                MbsConstans.ALPHA);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        // Registered here and unregistered in onDestroy. The two calls must stay paired, because
        // unregisterReceiver throws for a receiver that is not registered.
        registerReceiver(mBroadcastReceiver, intentFilter);
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null && !mBundle.isEmpty()) {
            mBillno = mBundle.getString("billno");
        }
        // Both pages are created with empty DATA maps.
        Map<String, Object> payInfoMap = new HashMap<>();
        Map<String, Object> sendInfoMap = new HashMap<>();
        initFragment(payInfoMap,sendInfoMap);
    }

    /**
     * Opens the progress dialog directly, because this activity's showProgress does nothing;
     * disimissProgress closes it when the request ends.
     */
    private void detailAction() {
        showProgressDialog();

        mRequestTag = "order/buyorderdetail";
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("billno", mBillno);
        Map<String, String> headerMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headerMap, "order/buyorderdetail", paramsMap);
    }

    private void initFragment(Map<String, Object> payInfoMap, Map<String, Object> sendInfoMap) {

        mFoodManagerPage.setNestedScrollingEnabled(false);
        fm = getSupportFragmentManager();//获取Fragment管理器
        //因为ViewPager对fragment的控制需要一个适配器，所以我们需要自定义适配器，继承FragmentAdapter
        mFoodManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the radio group in step when the user swipes; onViewClicked drives the
            // opposite direction.
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mRadioGroup.check(R.id.rb_left);
                        break;
                    case 1:
                        mRadioGroup.check(R.id.rb_right);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mSellResultManagerFragment = new SellResultManagerFragment();
        mSellReturnManagerFragment = new SellReturnManagerFragment();

        Bundle bundle1 = new Bundle();
        // The cast is needed because Bundle stores Serializable values; the HashMaps built in init
        // satisfy it.
        bundle1.putSerializable("DATA", (Serializable) payInfoMap);
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("DATA", (Serializable) sendInfoMap);

        mSellResultManagerFragment.setArguments(bundle1);
        mSellReturnManagerFragment.setArguments(bundle2);

        // The explicit indexes fix which fragment sits on which page.
        listFragment.add(0, mSellResultManagerFragment);
        listFragment.add(1, mSellReturnManagerFragment);

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
        mFoodManagerPage.setAdapter(fragmentAdapter);
        mFoodManagerPage.setOffscreenPageLimit(0);
    }

    /**
     * Left empty; detailAction and reLoadingData show the dialog themselves.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "order/buyorderdetail":
                Map<String, Object> tempMap = new HashMap<>();

                // Expects the reply to hold an order map and a detail list. Each detail row is
                // changed in place to carry the order-level contract fields as strings.
                Map<String, Object> orderMap = (Map<String, Object>) tData.get("order");
                mDataMap = tData;
                // This is the same list object held in tData, so the row edits below are also
                // visible through mDataMap.
                mDataList = (List<Map<String, Object>>) mDataMap.get("detail");
                for (Map<String, Object> itemMap : mDataList) {
                    itemMap.put("contractpath", orderMap.get("contractpath") + "");
                    itemMap.put("bidnum", orderMap.get("bidnum") + "");
                    itemMap.put("iscontract", orderMap.get("iscontract") + "");

                }
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        dealFailInfo(tData, mType);

    }

    /**
     * Called through the ReLoadingData interface; here it only opens the progress dialog and
     * starts no request.
     */
    @Override
    public void reLoadingData() {
        showProgressDialog();
    }

    @OnClick({R.id.rb_left, R.id.rb_right, R.id.left_back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_left:
                // Tapping a radio button moves the pager. onPageSelected then checks the same
                // button again, which changes nothing.
                mFoodManagerPage.setCurrentItem(0);
                break;
            case R.id.rb_right:
                mFoodManagerPage.setCurrentItem(1);

                break;
            case R.id.left_back_lay:
                finish();
                break;
        }
    }

    /**
     * Reloads the order detail each time the order-list update action is received while the
     * receiver is registered.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.rongyi.tiORDERLIST_UPDATE")) {
                detailAction();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        unregisterReceiver(mBroadcastReceiver);
    }
}
