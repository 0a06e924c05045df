/*
 * Shows a two-tab screen that pages between a SupplierFragment and a KehuFragment, keeping the
 * RadioGroup tabs and the ViewPager in step in both directions. init sets the status bar colour,
 * registers a receiver for the order-list update broadcast, reads the billno extra and builds the
 * pager. Each matching broadcast posts billno to the order detail endpoint. The reply comes back
 * through loadDataSuccess under that endpoint path, where order-level fields are copied into every
 * detail row. The receiver registered in init is unregistered in onDestroy.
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
import android.widget.TextView;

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
import com.dormelia.android.ui.fragment.KehuFragment;
import com.dormelia.android.ui.fragment.SupplierFragment;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartnersManagerActivity extends BasicActivity implements ReLoadingData {


    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.info_manager_page)
    ViewPager mFoodManagerPage;


    /**
     * Holds the pages in pager order: index 0 is the supplier page and index 1 the customer page,
     * matching rb_left and rb_right.
     */
    private List<Fragment> listFragment = new ArrayList<>();
    private FragmentManager fm;
    private FragmentAdapter fragmentAdapter;
    SupplierFragment mSupplierFragment;
    KehuFragment mKehuFragment;
    /**
     * Rows of the last order detail reply, each carrying copies of the order's contract fields.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * Stays empty when the activity starts with no extras; if extras exist without billno,
     * getString returns null and that null is what gets sent.
     */
    private String mBillno = "";


    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        // Must stay matched by the unregisterReceiver call in onDestroy.
        registerReceiver(mBroadcastReceiver, filter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            mBillno = bundle.getString("billno");
        }

        Map<String, Object> payInfoMap = new HashMap<>();
        Map<String, Object> sendInfoMap = new HashMap<>();
        // Both fragments get a fresh empty map as their DATA argument.
        initFragment(payInfoMap, sendInfoMap);
    }

    private void detailAction() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("billno", mBillno);
        Map<String, String> map2 = new HashMap<>();
        // The endpoint path is also the result type, so loadDataSuccess must switch on the same
        // string.
        mRequestPresenterImp.requestPostMapData(map2, "order/buyorderdetail", map);
    }


    private void initFragment(Map<String, Object> payInfoMap, Map<String, Object> sendInfoMap) {
        mFoodManagerPage.setNestedScrollingEnabled(false);
        fm = getSupportFragmentManager();
        mFoodManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The swipe-back gesture is enabled only on the first page; on the second page a
                // horizontal swipe goes to the pager instead.
                mSwipeBackHelper.setSwipeBackEnable(position == 0 ? true : false);
                // Mirrors page changes into the tab group; onViewClicked handles the opposite
                // direction.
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


        mSupplierFragment = new SupplierFragment();
        mKehuFragment = new KehuFragment();


        Bundle payInfoBuld = new Bundle();

        // The cast holds because the caller passes a HashMap, which is Serializable.
        payInfoBuld.putSerializable("DATA", (Serializable) payInfoMap);
        Bundle senfInfobuld = new Bundle();

        senfInfobuld.putSerializable("DATA", (Serializable) sendInfoMap);

        mSupplierFragment.setArguments(payInfoBuld);
        mKehuFragment.setArguments(senfInfobuld);

        // These indices fix the tab-to-page mapping used in onPageSelected and onViewClicked.
        listFragment.add(0, mSupplierFragment);
        listFragment.add(1, mKehuFragment);


        mRadioGroup.setVisibility(View.VISIBLE);
        mTitleText.setVisibility(View.GONE);


        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
        mFoodManagerPage.setAdapter(fragmentAdapter);    //给ViewPager设置好的适配器
        mFoodManagerPage.setOffscreenPageLimit(0);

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


        switch (mType) {

            case "order/buyorderdetail":
                Map<String, Object> detailMapInfo = new HashMap<>();
                // The reply must contain an order map and a detail list; with either missing, the
                // loop below throws a NullPointerException.
                Map<String, Object> orderMap = (Map<String, Object>) tData.get("order");

                mDataList = (List<Map<String, Object>>) tData.get("detail");
                for (Map<String, Object> map : mDataList) {
                    // Values are joined with an empty string, so a missing key is stored as the
                    // text "null", and a bidnum of 3 becomes "3".
                    map.put("contractpath", orderMap.get("contractpath") + "");
                    map.put("bidnum", orderMap.get("bidnum") + "");
                    map.put("iscontract", orderMap.get("iscontract") + "");//是否签了合同


                }


                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> errorMap, String mType) {
        // dealFailInfo is inherited and also receives the endpoint path of the failed request.
        dealFailInfo(errorMap, mType);
    }


    @Override
    public int getContentView() {
        return R.layout.activity_partner_manager;
    }

    @Override
    public void reLoadingData() {
        // Only shows the dialog; no request is sent from here.
        showProgressDialog();
    }

    @OnClick({R.id.left_back_lay, R.id.rb_left, R.id.rb_right})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.rb_left:
                mFoodManagerPage.setCurrentItem(0);
                break;
            case R.id.rb_right:
                mFoodManagerPage.setCurrentItem(1);
                break;
        }
    }


    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.rongyi.tiORDERLIST_UPDATE")) {
                // Each matching broadcast sends a fresh detail request, whose reply replaces
                // mDataList.
                detailAction();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and matches the registration in init.
        unregisterReceiver(mBroadcastReceiver);
    }


}
