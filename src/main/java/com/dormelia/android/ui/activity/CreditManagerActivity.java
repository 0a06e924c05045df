/*
 * Shows a paged screen whose pages depend on the user's rights. init registers an order-update
 * receiver, reads an optional billno extra and puts the pager inside a PageView that starts in its
 * loading state. initTopLay either uses the rights cached in MbsConstans.AUTH_LIST or requests
 * them, and initFragment builds up to three fragments from the rescode entries, sets the title and
 * tab row, and switches PageView to content or empty. Tab clicks and page swipes both go through
 * changButSty, so the highlighted tab follows the page. A failed request shows a network error,
 * and its retry comes back through reLoadingData.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.FragmentAdapter;
import com.dormelia.android.ui.fragment.JpZflbFragment;
import com.dormelia.android.ui.fragment.JpcxFragment;
import com.dormelia.android.ui.fragment.JpedFragment;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ReLoadingData so that PageView's retry action calls reLoadingData; request results
 * arrive through loadDataSuccess and loadDataError.
 */
public class CreditManagerActivity extends BasicActivity implements ReLoadingData {


    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.rb_but1)
    TextView mRbBut1;
    @BindView(R.id.lay1)
    RelativeLayout mLay1;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.rb_but2)
    TextView mRbBut2;
    @BindView(R.id.lay2)
    RelativeLayout mLay2;
    @BindView(R.id.info_manager_page)
    ViewPager mFoodManagerPage;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.tab_lay)
    LinearLayout mTabLay;
    @BindView(R.id.line3)
    View mLine3;
    @BindView(R.id.rb_but3)
    TextView mRbBut3;
    @BindView(R.id.lay3)
    RelativeLayout mLay3;


    /**
     * Created anew on every initFragment call; only the ones the rights allow are added to
     * listFragment.
     */
    JpedFragment mJpedFragment;
    JpZflbFragment mJpZflbFragment;
    JpcxFragment mJpcxFragment;

    private FragmentManager fm;
    private FragmentAdapter fragmentAdapter;
    /**
     * The three tabs and their underlines line up by index: entry m of mRbButList pairs with entry
     * m of mLineList and with pager page m. Both arrays are null until initFragment runs.
     */
    private TextView[] mRbButList;
    private View[] mLineList;
    /**
     * Pages handed to FragmentAdapter; reLoadingData checks whether this is empty to decide
     * whether pages were already built.
     */
    private List<Fragment> listFragment = new ArrayList<>();

    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * Order number sent by detailAction; stays empty when the activity was started without extras.
     */
    private String mBillno = "";

    @Override
    public int getContentView() {
        return R.layout.activity_credit_manager;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        // Registered here and unregistered in onDestroy without any check, so the two calls must
        // stay paired or unregisterReceiver throws IllegalArgumentException.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        registerReceiver(mBroadcastReceiver, myIntentFilter);

        mTitleText.setVisibility(View.VISIBLE);
        mTabLay.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (!bundle.isEmpty()) {
                // getString yields null when the key is missing, and detailAction then sends a
                // null billno.
                mBillno = bundle.getString("billno");
            }
        }
        mPageView.setContentView(mFoodManagerPage);
        mPageView.setReLoadingData(this);
        // The loading view stays until initFragment shows content or empty, or until loadDataError
        // shows the network error.
        mPageView.showLoading();
        initTopLay();

    }


    private void initTopLay() {
        // Rights are fetched once and cached in MbsConstans.AUTH_LIST; a null or empty cache
        // triggers the request and loadDataSuccess builds the pages from the reply.
        if (null == MbsConstans.AUTH_LIST || MbsConstans.AUTH_LIST.isEmpty()) {
            getAuthInfo();
        } else {
            initFragment(new HashMap<>(), new HashMap<>());
        }

    }





    /**
     * Posts the billno under the key "billno" to order/buyorderdetail with an empty second
     * parameter map; the broadcast receiver is the caller.
     */
    private void detailAction() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("billno", mBillno);
        Map<String, String> params = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(params, "order/buyorderdetail", map);
    }


    /**
     * Both maps reach fragments as the "DATA" argument: payInfoMap goes to JpcxFragment and
     * sendInfoMap to JpedFragment. The callers shown pass new HashMaps, which satisfy the
     * Serializable cast. AUTH_LIST must be non-null here, because the loop below iterates it.
     */
    private void initFragment(Map<String, Object> payInfoMap, Map<String, Object> sendInfoMap) {
        mRbButList = new TextView[]{mRbBut1, mRbBut2, mRbBut3};
        mLineList = new View[]{mLine1, mLine2, mLine3};
        mFoodManagerPage.setNestedScrollingEnabled(false);
        fm = getSupportFragmentManager();
        mFoodManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                // Swipe-back is enabled only on page 0, so on later pages a horizontal swipe is
                // left to the pager.
                mSwipeBackHelper.setSwipeBackEnable(index == 0);
                changButSty(index);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mJpedFragment = new JpedFragment();
        mJpZflbFragment = new JpZflbFragment();
        mJpcxFragment = new JpcxFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", (Serializable) payInfoMap);
        Bundle bundleSend = new Bundle();
        bundleSend.putSerializable("DATA", (Serializable) sendInfoMap);
        mJpcxFragment.setArguments(bundle);
        mJpedFragment.setArguments(bundleSend);
        boolean isHasEdAuth = false;
        boolean isHasQsAutuh = false;
        String rescodeStr = "";
        // The whole list is scanned, so both rights are found in any order.
        for (Map<String, Object> dataMap : MbsConstans.AUTH_LIST) {
            rescodeStr = "" + dataMap.get("rescode");
            if (rescodeStr.equals("R0020001")) {
                isHasEdAuth = true;
            }
            if (rescodeStr.equals("R0020002")) {
                isHasQsAutuh = true;
            }
        }
        // The order of adding sets page order: the R0020001 page first, then the two R0020002
        // pages. With both rights, pages 0, 1 and 2 match tabs lay1, lay2 and lay3.
        if (isHasEdAuth) {
            listFragment.add(mJpedFragment);
        }
        if (isHasQsAutuh) {
            listFragment.add(mJpZflbFragment);
            listFragment.add(mJpcxFragment);
        }
        if (isHasEdAuth && isHasQsAutuh) {
            mTitleText.setText("金票管理");
            mTabLay.setVisibility(View.VISIBLE);
        } else if (isHasEdAuth) {
            mTitleText.setText("金票额度");
            mTabLay.setVisibility(View.GONE);
        } else if (isHasQsAutuh) {
            mTabLay.setVisibility(View.GONE);
            mLay3.setVisibility(View.GONE);
            mRbBut1.setText(R.string.zflb);
            mRbBut2.setText(R.string.qslb);
        }
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
        mFoodManagerPage.setAdapter(fragmentAdapter);
        mFoodManagerPage.setOffscreenPageLimit(0);
        // Must come after the arrays above are filled, since changButSty indexes them.
        changButSty(0);
        // No matching rescode, for example an empty AUTH_LIST, leaves no pages, so the empty view
        // with its message replaces the pager.
        if (listFragment.size() == 0) {
            mTitleText.setText("金票管理");
            mPageView.showEmpty("暂无操作权限");
        } else {
            mPageView.showContent();
        }

    }


    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "user/getResource":
                // The result field is turned into text and parsed. A null parse becomes an empty
                // list, so AUTH_LIST is not left null and initFragment can loop over it. An empty
                // list also makes initTopLay request the rights again next time.
                mDataList = JSONUtil.jsonToList("" + tData.get("result"));
                if (mDataList == null) {
                    mDataList = new ArrayList<>();
                }
                MbsConstans.AUTH_LIST = mDataList;
                initFragment(new HashMap<>(), new HashMap<>());
                break;
        }

    }

    @Override
    public void loadDataError(Map<String, Object> lMap, String mType) {
        // The retry action of this error view leads to reLoadingData.
        mPageView.showNetworkError();
        dealFailInfo(lMap, mType);
    }

    @Override
    public void reLoadingData() {
        // Once pages are built, a retry shows them again; otherwise it re-requests rights, even when
        // AUTH_LIST is already filled.
        if (!listFragment.isEmpty()) {
            mPageView.showContent();
            return;
        }
        showProgressDialog();
        getAuthInfo();
    }




    @OnClick({R.id.left_back_lay, R.id.lay1, R.id.lay2, R.id.lay3})
    public void onViewClicked(View view) {
        // Each tab sets its highlight and page directly; when the page actually changes, the page
        // listener applies changButSty again for the same index.
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.lay1:
                changButSty(0);
                mFoodManagerPage.setCurrentItem(0);
                break;
            case R.id.lay2:
                changButSty(1);
                mFoodManagerPage.setCurrentItem(1);
                break;
            case R.id.lay3:
                changButSty(2);
                mFoodManagerPage.setCurrentItem(2);
                break;
        }
    }


    @Override
    public void showProgress() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * The selected tab gets the selected state, sp_16 text and a visible underline; every other
     * tab gets sp_14 and no underline. This requires initFragment to have filled both arrays.
     */
    private void changButSty(int index) {
        for (int m = 0; m < mRbButList.length; m++) {
            if (m == index) {
                mRbButList[m].setSelected(true);
                mRbButList[m].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
                mLineList[m].setVisibility(View.VISIBLE);
            } else {
                mRbButList[m].setSelected(false);
                mRbButList[m].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
                mLineList[m].setVisibility(View.GONE);
            }
        }
        int[] location = new int[2];
        // Clamps the neighbour index at 0: index 2 reads tab 1's screen position, while index 0
        // and index 1 both read tab 0.
        int mIndex = index - 1;
        if (mIndex < 0) {
            mIndex = 0;
        }
        mRbButList[mIndex].getLocationOnScreen(location);

    }


    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // On the order-update action, the order detail request is sent again.
            if (intent.getAction().equals("com.rongyi.tiORDERLIST_UPDATE")) {
                //更新界面
                detailAction();
            }

        }
    };
}
