/*
 * Shows two fragment tabs in a ViewPager, but only once a permission list is available in
 * MbsConstans.AUTH_LIST. init registers a broadcast receiver, reads an optional billno extra and
 * puts the PageView into its loading state. initTopLay then either requests the list or builds the
 * tabs straight away; when the requested list arrives, loadDataSuccess stores it and calls
 * initTopLay again. Tab headers (mRbButList, mLineList) and pager pages share one index, and
 * changButSty keeps them in step for both tab clicks and page swipes. A matching broadcast
 * triggers a bill detail request, and onDestroy unregisters the receiver.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.dormelia.android.ui.fragment.DpcxSplbFragment;
import com.dormelia.android.ui.fragment.DpcxZflbFragment;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Package com.dormelia.android.ui.activity
 * @Description: <电票查询管理>
 */
public class DpcxManagerActivity extends BasicActivity implements ReLoadingData {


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
    /**
     * Parallel arrays indexed by tab position (0 and 1). They stay null until initFragment fills
     * them, so changButSty must not run before that.
     */
    private TextView[] mRbButList;
    private View[] mLineList;
    @BindView(R.id.info_manager_page)
    ViewPager mFoodManagerPage;
    private FragmentManager fm;
    private FragmentAdapter fragmentAdapter;
    /**
     * Reused across initFragment calls, which clear it before adding both fragments, so a second
     * call does not double the pages.
     */
    private List<Fragment> listFragment = new ArrayList<>();
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.tab_lay)
    LinearLayout mTabLay;
    DpcxZflbFragment mDpcxZflbFragment;//电票查询--支付电票
    DpcxSplbFragment mDpcxSplbFragment;//电票查询--收票电票
    private List<Map<String, Object>> mDataList = new ArrayList<Map<String, Object>>();
    /**
     * Stays empty unless the starting intent carries extras. A non-empty bundle without a billno
     * key sets it to null, and detailAction puts that null into its request parameters.
     */
    private String mBillno = "";

    @Override
    public int getContentView() {
        return R.layout.activity_dpcx_manager;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        // Registered here and removed in onDestroy; each broadcast with this action runs
        // detailAction.
        registerReceiver(mBroadcastReceiver, intentFilter);
        mTitleText.setText(R.string.dpcx);
        mTitleText.setVisibility(View.VISIBLE);
        mTabLay.setVisibility(View.VISIBLE);
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null && !mBundle.isEmpty()) {
            mBillno = mBundle.getString("billno");
        }
        // The PageView switches between loading, empty, error and content states around the pager.
        // Registering this activity as its ReLoadingData callback is what routes a retry to
        // reLoadingData.
        mPageView.setContentView(mFoodManagerPage);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        initTopLay();
    }


    /**
     * @param
     * @return void
     * @Description TODO初始化tab页
     */
    private void initTopLay() {
        // The cached list is static, so a later visit in the same process skips the request and
        // builds the tabs at once. When the list is empty, the tabs are built later from
        // loadDataSuccess.
        if (MbsConstans.AUTH_LIST == null || MbsConstans.AUTH_LIST.isEmpty()) {
            getAuthInfo();
        } else {
            // Both tabs start with empty maps as their DATA argument.
            Map<String, Object> mPayInfoMap = new HashMap<String, Object>();
            Map<String, Object> mSendInfoMap = new HashMap<String, Object>();
            initFragment(mPayInfoMap, mSendInfoMap);
        }

    }


    /**
     * 查询支付票信息
     */
    private void detailAction() {
        // Sends the billno taken from the start intent; the result comes back through
        // loadDataSuccess or loadDataError.
        showProgressDialog();
        Map<String, String> mParamsMap = new HashMap<String, String>();
        mParamsMap.put("billno", mBillno);
        Map<String, String> mHeadersMap = new HashMap<String, String>();
        mRequestPresenterImp.requestPostMapData(mHeadersMap, "order/buyorderdetail", mParamsMap);
    }

    /**
     * @param mPayInfoMap  支付电票信息
     * @param mSendInfoMap 收票信息
     * @return void
     * @Description TODO初始化tab页
     */
    private void initFragment(Map<String, Object> mPayInfoMap, Map<String, Object> mSendInfoMap) {
        mRbButList = new TextView[]{mRbBut1, mRbBut2};
        mLineList = new View[]{mLine1, mLine2};
        mFoodManagerPage.setNestedScrollingEnabled(false);
        fm = getSupportFragmentManager();
        // Clearing first keeps a single listener even if initFragment runs more than once.
        mFoodManagerPage.clearOnPageChangeListeners();
        mFoodManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipe-back is allowed only on page 0, so on page 1 a horizontal swipe moves the
                // pager instead of closing the screen.
                mSwipeBackHelper.setSwipeBackEnable(position == 0 ? true : false);
                changButSty(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mDpcxZflbFragment = new DpcxZflbFragment();
        mDpcxSplbFragment = new DpcxSplbFragment();
        Bundle mPayBundle = new Bundle();
        // The cast succeeds because the maps passed in are HashMaps, which are Serializable; each
        // is stored under the DATA key of its fragment's arguments.
        mPayBundle.putSerializable("DATA", (Serializable) mPayInfoMap);
        Bundle mSendBundle = new Bundle();
        mSendBundle.putSerializable("DATA", (Serializable) mSendInfoMap);
        mDpcxZflbFragment.setArguments(mPayBundle);
        mDpcxSplbFragment.setArguments(mSendBundle);
        for (Map<String, Object> map : MbsConstans.AUTH_LIST) {
            String mRescode = "" + map.get("rescode");
            if (mRescode.equals("R0020001")) {//支付电票信息
            }
            if (mRescode.equals("R0020002")) {//收票信息
                break;
            }
        }
        listFragment.clear();
        listFragment.add(mDpcxZflbFragment);
        listFragment.add(mDpcxSplbFragment);
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
        mFoodManagerPage.setAdapter(fragmentAdapter);
        mFoodManagerPage.setOffscreenPageLimit(0);
        // Highlights the first tab to match the pager's starting page 0.
        changButSty(0);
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
                // Replaces the shared static permission list that later visits to this screen
                // reuse; a result that parses to an empty list shows the no-permission view.
                MbsConstans.AUTH_LIST = JSONUtil.jsonToList("" + tData.get("result"));
                // Keeps a reference to the same list, not a copy.
                mDataList = MbsConstans.AUTH_LIST;
                if (MbsConstans.AUTH_LIST == null || MbsConstans.AUTH_LIST.isEmpty()) {
                    mPageView.showEmpty("暂无操作权限");
                } else {
                    // The list is now non-empty, so this second pass goes straight to
                    // initFragment.
                    initTopLay();
                }
                break;
        }

    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        // Switches the PageView to its error state, from which reLoadingData can request the
        // permission list again.
        mPageView.showNetworkError();
        dealFailInfo(tData, mType);
    }

    @Override
    public void reLoadingData() {
        showProgressDialog();
        getAuthInfo();
    }


    @OnClick({R.id.left_back_lay, R.id.lay1, R.id.lay2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.lay1:
                // Restyles at once. When the page actually changes, setCurrentItem then fires
                // onPageSelected, which restyles again and updates swipe-back.
                changButSty(0);
                mFoodManagerPage.setCurrentItem(0);
                break;
            case R.id.lay2:
                changButSty(1);
                mFoodManagerPage.setCurrentItem(1);
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in init; without it Android reports the receiver as leaked
        // when the activity is destroyed.
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * @param position
     * @return void
     * @Description TODO导航按钮状态
     */
    private void changButSty(int position) {
        // Example for position 1: tab 0 is deselected, drawn at the sp_14 size with its underline
        // GONE, while tab 1 is selected at sp_16 with its underline shown. Unit 0 is
        // TypedValue.COMPLEX_UNIT_PX, which matches the pixel sizes returned by
        // getDimensionPixelSize.
        for (int i = 0; i < mRbButList.length; i++) {
            if (i == position) {
                mRbButList[i].setSelected(true);
                mRbButList[i].setTextSize(0, getResources().getDimensionPixelSize(R.dimen.sp_16));
                mLineList[i].setVisibility(View.VISIBLE);
            } else {
                mRbButList[i].setSelected(false);
                mRbButList[i].setTextSize(0, getResources().getDimensionPixelSize(R.dimen.sp_14));
                mLineList[i].setVisibility(View.GONE);
            }
        }
        int[] location = new int[2];
        // Takes the tab before the selected one, clamped at 0, so positions 0 and 1 both read the
        // screen location of tab 0.
        int mPosition = position - 1;
        if (mPosition < 0) {
            mPosition = 0;
        }
        mRbButList[mPosition].getLocationOnScreen(location);
    }

    @Override
    public void showProgress() {

    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
         // Matches the action registered in init by string value.
         if (intent.getAction().equals("com.rongyi.tiORDERLIST_UPDATE")) {
                detailAction();
            }
        }
    };
}
