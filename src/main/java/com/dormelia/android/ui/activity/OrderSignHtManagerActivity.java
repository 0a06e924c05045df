/*
 * Shows the contract-signing screen for one order as two pages in a ViewPager with a tab bar. init
 * reads the order map and operation type from the launching extras, shows the loading state and
 * requests the contract detail. Type "11" uses the sell-order endpoint, and any other value uses
 * the buy-order one. A successful reply is stored, tagged with the type and handed to both page
 * fragments; a failure shows the network-error page, whose retry calls reLoadingData. Tab clicks
 * and page swipes both go through changButSty to keep the tab bar in step, and the broadcast
 * action registered in init closes the screen.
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
import com.dormelia.android.ui.fragment.SignHtFragment;
import com.dormelia.android.ui.fragment.SpjlListFragment;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 合同签署
 */
public class OrderSignHtManagerActivity extends BasicActivity implements ReLoadingData {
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
    @BindView(R.id.info_manager_page)
    ViewPager mFoodManagerPage;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.lay1)
    RelativeLayout mLay1;
    @BindView(R.id.rb_but1)
    TextView mRbBut1;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.lay2)
    RelativeLayout mLay2;
    @BindView(R.id.rb_but2)
    TextView mRbBut2;
    @BindView(R.id.line2)
    View mLine2;

    private FragmentAdapter fragmentAdapter;
    private List<Fragment> listFragment = new ArrayList<>();
    private FragmentManager fm;
    /**
     * Order passed in as the "DATA" extra; only its orderNo is read.
     */
    private Map<String, Object> mOrderMap = new HashMap<>();
    /**
     * Contract detail reply with opType added; both fragments receive it as their "DATA" argument.
     */
    private Map<String, Object> mDataMap = new HashMap<>();
    private String mOpType = "";//11卖方,12买方
    private SignHtFragment mSignHtFragment;
    private SpjlListFragment mSpjlListFragment;
    private TextView[] mRbButList;//按钮集合
    private View[] mLineList;//线集合
    /**
     * Closes the screen when the action registered in init arrives; onDestroy unregisters it.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.rongyi.tiSPFJ")) {
                finish();
            }
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_order_sign_ht;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rongyi.tiSPFJ");
        this.registerReceiver(mBroadcastReceiver, filter);
        // Without extras, mOrderMap stays empty and mOpType stays "", so the request below sends
        // orderNo "null" to the buy-order endpoint.
        Bundle mGetBundle = getIntent().getExtras();

        if (null != (mGetBundle)) {
            if (!mGetBundle.isEmpty()) {
                mOrderMap = (Map<String, Object>) mGetBundle.getSerializable("DATA");
                mOpType = mGetBundle.getString("type", "");
            }
        }

        mTitleText.setText(R.string.htqs);
        // PageView switches mContent between loading, content and error states, and its retry
        // comes back through reLoadingData.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        detailAction();
    }

    //请求，合同详情
    private void detailAction() {
        // orderNo is sent as a string; for example, mOpType "12" falls to the default branch and
        // posts to appbuyorder/signcontract-ui.
        Map<String, Object> mSendMap = new HashMap<>();
        mSendMap.put("orderNo", "" + mOrderMap.get("orderNo"));
        Map<String, String> mHeaderMap = new HashMap<>();
        switch (mOpType) {
            case "11":
                mRequestPresenterImp.requestPostMapData(mHeaderMap, "appsellorder/signcontract-ui", mSendMap);
                break;
            default:
                mRequestPresenterImp.requestPostMapData(mHeaderMap, "appbuyorder/signcontract-ui", mSendMap);
                break;
        }
    }

    /**
     * Runs after a successful detail reply; it fills the tab arrays that changButSty needs, then
     * builds the two pages.
     */
    private void initFragment() {
        // At this point mDataMap is the reply map, so opType is added to the reply itself before
        // it is handed on.
        mDataMap.put("opType", mOpType);
        mRbButList = new TextView[]{mRbBut1, mRbBut2};
        mLineList = new View[]{mLine1, mLine2};
        mFoodManagerPage.setNestedScrollingEnabled(false);
        this.fm = getSupportFragmentManager();
        mFoodManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Fires for swipes as well as setCurrentItem calls, so the tab bar follows either.
            @Override
            public void onPageSelected(int i) {
                // 仅第一页允许侧滑返回
                if (i == 0) {
                    mSwipeBackHelper.setSwipeBackEnable(true);
                } else {
                    mSwipeBackHelper.setSwipeBackEnable(false);
                }

                changButSty(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mSpjlListFragment = new SpjlListFragment();
        mSignHtFragment = new SignHtFragment();
        // Each fragment gets its own Bundle, but both hold the same mDataMap object.
        Bundle mBundlePresenter = new Bundle();
        mBundlePresenter.putSerializable("DATA", (Serializable) mDataMap);
        Bundle mBundlePresenter2 = new Bundle();
        mBundlePresenter2.putSerializable("DATA", (Serializable) mDataMap);

        mSpjlListFragment.setArguments(mBundlePresenter);
        mSignHtFragment.setArguments(mBundlePresenter2);
        // Page 0 is the contract page and page 1 the list page, matching tab buttons 1 and 2.
        listFragment.add(0, mSignHtFragment);
        listFragment.add(1, mSpjlListFragment);

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),
                listFragment);
        mFoodManagerPage.setAdapter(fragmentAdapter);
        mFoodManagerPage.setOffscreenPageLimit(0);
        // The first tab starts selected, and the loading state is replaced by the content.
        changButSty(0);
        mPageView.showContent();
    }

    /**
     * No dialog is shown here; the loading state comes from mPageView.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void disimissProgress() {
        // Dismisses the dialog that reLoadingData shows.
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            // Replies from both endpoints are handled alike.
            case "appsellorder/signcontract-ui":
            case "appbuyorder/signcontract-ui":
                mDataMap = tData;
                initFragment();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        // Only the two detail requests switch to the network-error page; every failure, these
        // included, then goes to dealFailInfo.
        switch (mType) {
            case "appsellorder/signcontract-ui":
            case "appbuyorder/signcontract-ui":
                mPageView.showNetworkError();
                break;
        }
        dealFailInfo(tData, mType);
    }

    @Override
    public void reLoadingData() {
        // Called by the PageView retry; the dialog shown here is later closed by disimissProgress,
        // and the detail request is sent again.
        showProgressDialog();
        detailAction();
    }

    /**
     * Tab clicks restyle the bar and move the pager; the right-hand title area does nothing.
     */
    @OnClick({R.id.lay1, R.id.lay2, R.id.left_back_lay, R.id.right_lay})
    public void onViewClicked(View view) {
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
            case R.id.right_lay:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in init.
        this.unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * ReBut改变选中状态及字体
     *
     * @param position
     */
    private void changButSty(int position) {
        // Relies on initFragment having filled both arrays. The chosen tab is selected, sized from
        // sp_16 in pixels and underlined, while the others use sp_14 with the underline gone; for
        // example, position 1 selects rb_but2 and hides line1.
        for (int i = 0; i < mRbButList.length; i++) {
            if (i == position) {
                mRbButList[i].setSelected(true);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
                mLineList[i].setVisibility(View.VISIBLE);
            } else {
                mRbButList[i].setSelected(false);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
                mLineList[i].setVisibility(View.GONE);
            }
        }
    }

}
