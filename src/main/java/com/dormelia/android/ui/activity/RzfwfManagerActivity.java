/*
 * Shows one payment record, fetched by the id passed in the launching intent, as a screen of
 * swipeable pages with a matching tab bar. init reads the extras, shows the loading view and calls
 * orderDetail, which posts to one of two endpoints chosen by the type extra. The presenter answers
 * through loadDataSuccess or loadDataError, keyed by that endpoint path. On success the response
 * map becomes the page data and initFragment builds the pager. On failure a network-error view
 * offers a retry through reLoadData. Tab taps and page swipes both go through changButSty, so the
 * tab styling follows the visible page.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.FragmentAdapter;
import com.dormelia.android.ui.fragment.OrderCgSpjlInfoFragment;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RzfwfManagerActivity extends BasicActivity implements RequestView {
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
    @BindView(R.id.but_bar_lay)
    LinearLayout mButBarLay;
    @BindView(R.id.book_manager_page)
    ViewPager mBookManagerPage;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    /**
     * Parallel arrays indexed by page position: entry i of each belongs to page i. They stay null
     * until initFragment fills them, so changButSty must not run before the data has loaded.
     */
    private TextView[] mRbButList;
    private View[] mLineList;
    /**
     * Pages in pager order; index 0 is the detail page and index 1, when present, the record page,
     * matching tabs lay1 and lay2.
     */
    private List<Fragment> listFragment = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    private OrderCgSpjlInfoFragment mOrderCgSpjlInfoFragment;//订单审批记录
    private RzfyshActivity mRzfyshActivity;
    /**
     * Filled from the "type" extra; orderDetail uses it to pick the endpoint, and it is also
     * copied into the page data as "opType".
     */
    private String mOpType = "";//状态
    private String mViewType = ""; //订单状态
    private Map<String, Object> mDetailMap = new HashMap<>();//信息
    /**
     * Filled from the "orderNo" extra and sent as the "payId" request parameter.
     */
    private String payId = "";//订单id

    /**
     * Left empty because the first load shows PageView's loading state, and reLoadData opens its
     * own progress dialog.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR),
                MbsConstans.ALPHA);
        // This registration pairs with the unregisterReceiver call in onDestroy; without that call
        // the receiver would outlive the activity.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rongyi.tiSPFJ");
        registerReceiver(mBroadcastReceiver, filter);
        // With no extras, payId and mOpType both stay "", orderDetail sends nothing, and the
        // loading view stays up.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            payId = bundle.getString("orderNo", "");
            mOpType = bundle.getString("type", "");
        }
        mTitleText.setText(R.string.rzfysh);
        setBarTextColor();
        // Hands PageView the real content layout so it can switch between the loading, error and
        // content states.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(() -> {
            reLoadData();
        });
        mPageView.showLoading();
        orderDetail();
    }

    @Override
    public void setBarTextColor() {
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Picks the endpoint from mOpType: "1" posts to appseller/updatepay-ui, while "2" and "3" both
     * post to appseller/paycheck-ui. Any other value, "" included, sends no request. The endpoint
     * path also comes back as mType in the result callbacks.
     */
    private void orderDetail() {
        Map<String, Object> params = new HashMap<>();
        // Sent as an empty header map; only the body carries payId.
        HashMap<String, String> heard = new HashMap<>();
        params.put("payId", payId);
        switch (mOpType) {
            case "1":
                mRequestPresenterImp.requestPostMapData2(heard, "appseller/updatepay-ui", params);
                break;
            case "3":
            case "2":
                mRequestPresenterImp.requestPostMapData2(heard, "appseller/paycheck-ui", params);
                break;
            default:
                break;
        }
    }

    /**
     * Retry path reached from the network-error view. Unlike the first load, it shows a progress
     * dialog, which disimissProgress closes.
     */
    private void reLoadData() {
        showProgressDialog();
        orderDetail();
    }

    /**
     * Builds the pages from mDetailMap and shows the content, so it runs only after a detail
     * response. Both pages get the same map under the "DATA" key.
     */
    private void initFragment() {
        mRbButList = new TextView[]{mRbBut1, mRbBut2};
        mLineList = new View[]{mLine1, mLine2};
        Bundle bundle = new Bundle();
        mRzfyshActivity = new RzfyshActivity();
        // The cast succeeds only if the map object is Serializable at runtime; otherwise it throws
        // ClassCastException.
        bundle.putSerializable("DATA", (Serializable) mDetailMap);
        mRzfyshActivity.setArguments(bundle);
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("DATA", (Serializable) mDetailMap);
        mOrderCgSpjlInfoFragment = new OrderCgSpjlInfoFragment();
        mOrderCgSpjlInfoFragment.setArguments(bundle2);
        listFragment.add(mRzfyshActivity);
        // When mViewType is "101" only the detail page is added and the tab bar is hidden, so the
        // lay2 tab cannot be tapped to reach a missing page 1.
        if (!mViewType.equals("101")) {
            listFragment.add(mOrderCgSpjlInfoFragment);
        } else {
            mButBarLay.setVisibility(View.GONE);
        }
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
        mBookManagerPage.setAdapter(fragmentAdapter);
        mBookManagerPage.setOffscreenPageLimit(0);
        // Styles tab 0 directly, because the page listener added below does not report the page
        // that is shown first.
        changButSty(0);
        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Swipe-back stays on only for page 0. On page 1 it is off, so a sideways swipe
                // there is left to the pager.
                mSwipeBackHelper.setSwipeBackEnable(i == 0);
                changButSty(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Switches PageView from loading to the pager now that its pages exist.
        mPageView.showContent();
    }

    /**
     * Marks the tab at index as selected, with the sp_16 size and its underline visible; every
     * other tab is unselected, sp_14 and has no underline. For example, index 1 selects mRbBut2
     * and shows mLine2, while mRbBut1 drops to sp_14 and hides mLine1.
     */
    private void changButSty(int index) {
        for (int i = 0; i < mRbButList.length; i++) {
            if (i == index) {
                mRbButList[i].setSelected(true);
                // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps setTextSize from
                // scaling it a second time.
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
                mLineList[i].setVisibility(View.VISIBLE);
            } else {
                mRbButList[i].setSelected(false);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
                mLineList[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // Either detail endpoint stores the response and builds the pages; results for other
        // request types are ignored here.
        switch (mType) {
            case "appseller/updatepay-ui":
            case "appseller/paycheck-ui":
                mDetailMap = tData;
                // Adds the op type and record id to the response map, so both pages receive them
                // inside the "DATA" argument.
                mDetailMap.put("opType", mOpType);
                mDetailMap.put("payId", payId);
                initFragment();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Only the two detail requests swap the screen to the error view, whose retry calls
        // reLoadData; dealFailInfo below runs for every type.
        switch (mType) {
            case "appseller/updatepay-ui":
            case "appseller/paycheck-ui":
                mPageView.showNetworkError();
                break;
        }
        dealFailInfo(map, mType);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_rzfwf_manager;
    }

    @OnClick({R.id.left_back_lay, R.id.lay1, R.id.lay2})
    public void onViewClicked(View view) {
        // Tab taps restyle the bar at once and move the pager. When the page changes,
        // onPageSelected restyles it again with the same index.
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.lay1:
                changButSty(0);
                mBookManagerPage.setCurrentItem(0);
                break;
            case R.id.lay2:
                changButSty(1);
                mBookManagerPage.setCurrentItem(1);
                break;
        }
    }

    /**
     * Closes this screen when a broadcast with the action registered in init arrives, so another
     * component can dismiss it.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            intent.getExtras();
            if (action.equals("com.rongyi.tiSPFJ")) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init; the receiver must not be unregistered twice.
        unregisterReceiver(mBroadcastReceiver);
    }
}
