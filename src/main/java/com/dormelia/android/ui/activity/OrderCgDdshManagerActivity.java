/*
 * Loads the detail of one order, whose number comes from the launching Intent, then shows it on a
 * two-page ViewPager whose header tabs follow the selected page. init registers a broadcast
 * receiver, puts the PageView in its loading state and sends the detail request. The presenter
 * answers through loadDataSuccess, which stores the response map, posts it as a sticky EventBus
 * event and only then creates both fragments and the adapter. A failed request switches the
 * PageView to its network-error state, and its reload hook sends the same request again. A
 * matching broadcast closes the screen, and onDestroy unregisters the receiver.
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
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.FragmentAdapter;
import com.dormelia.android.ui.fragment.OrderCgDdshFragment;
import com.dormelia.android.ui.fragment.OrderCgSpjlInfoFragment;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderCgDdshManagerActivity extends BasicActivity implements RequestView {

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
    @BindView(R.id.book_manager_page)
    ViewPager mBookManagerPage;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    /**
     * The order of listFragment fixes the page index: the first fragment is page 0 and the second
     * is page 1, which the tab arrays and click cases depend on.
     */
    private OrderCgDdshFragment mOrderCgDdshFragment;
    private OrderCgSpjlInfoFragment mOrderCgSpjlInfoFragment;
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> listFragment = new ArrayList<>();

    /**
     * These are parallel arrays: entry i is the tab label and the underline for page i. They stay
     * null until initFragment runs.
     */
    private TextView mRbButList[];
    private View mLineList[];

    /**
     * Holds the last successful detail response. loadDataSuccess replaces it and initFragment
     * hands it on through EventBus.
     */
    private Map<String, Object> mDetailMap = new HashMap<>();
    private String mOrderNo = "";
    /**
     * getString with a default returns "" for a missing or null type, so the switch in orderDetail
     * never receives null.
     */
    private String mOpType = "";
    private AnimUtil mAnimUtil;

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mAnimUtil = new AnimUtil();

        // The receiver registered here is unregistered in onDestroy; any broadcast with this
        // action finishes the activity.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.rongyi.tiSPFJ");
        registerReceiver(mBroadcastReceiver, intentFilter);

        Bundle bundle = getIntent().getExtras();
        // Extras are read only when they are present and non-empty; otherwise both fields keep
        // their empty defaults.
        if (bundle != null && !bundle.isEmpty()) {
            mOrderNo = bundle.getString("orderNo");
            mOpType = bundle.getString("type", "");
        }

        setBarTextColor();
        // The PageView keeps mContent hidden behind the loading state until initFragment calls
        // showContent or loadDataError calls showNetworkError.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this::reLoadData);
        mPageView.showLoading();
        mTitleText.setText(R.string.wddd);
        orderDetail();
    }

    @Override
    public void setBarTextColor() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_order_cg_ddsh_manager;
    }

    /**
     * Sends orderNo with an empty header map. Every mOpType branch posts the same endpoint and
     * parameters, and the endpoint string also serves as the TYPE that loadDataSuccess matches.
     */
    private void orderDetail() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("orderNo", mOrderNo);
        HashMap<String, String> head = new HashMap<>();
        switch (mOpType) {
            case "1":
                mRequestPresenterImp.requestPostMapData2(head, "appbuyorder/checkinfo-ui", paramMap);
                break;
            case "2":
                mRequestPresenterImp.requestPostMapData2(head, "appbuyorder/checkinfo-ui", paramMap);
                break;
            default:
                mRequestPresenterImp.requestPostMapData2(head, "appbuyorder/checkinfo-ui", paramMap);
                break;
        }
    }

    /**
     * Runs from the PageView reload hook. The progress dialog shown here is dismissed through the
     * RequestView callback disimissProgress.
     */
    private void reLoadData() {
        showProgressDialog();
        orderDetail();
    }

    private void initFragment() {
        mRbButList = new TextView[]{mRbBut1, mRbBut2};
        mLineList = new View[]{mLine1, mLine2};

        // A sticky post is kept by EventBus and is still delivered to subscribers that register
        // after this call, so the map is available to code created afterwards.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(MbsConstans.MSGTYPE.CG_ORDER_DDSH);
        messageEvent.setMessage(mDetailMap);
        EventBus.getDefault().postSticky(messageEvent);

        Bundle bundle1 = new Bundle();
        mOrderCgDdshFragment = new OrderCgDdshFragment();
        mOrderCgDdshFragment.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        mOrderCgSpjlInfoFragment = new OrderCgSpjlInfoFragment();
        mOrderCgSpjlInfoFragment.setArguments(bundle2);

        // Indices 0 and 1 line up with mRbButList, mLineList and the lay1 and lay2 click cases.
        listFragment.add(0, mOrderCgDdshFragment);
        listFragment.add(1, mOrderCgSpjlInfoFragment);

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
        mBookManagerPage.setAdapter(fragmentAdapter);
        mBookManagerPage.setOffscreenPageLimit(0);
        // Styles the first tab up front, because no page-selected event fires for the initial
        // page.
        changButSty(0);
        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipe-back is enabled only while page 0 is shown.
                mSwipeBackHelper.setSwipeBackEnable(i == 0);
                changButSty(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mPageView.showContent();
    }

    /**
     * Marks tab pos as selected. Its label gets the selected state, sp_16 text and a visible
     * underline; every other tab gets sp_14 text and a GONE underline. For example, with pos 1,
     * label 2 is set to 16 and line1 is hidden.
     */
    private void changButSty(int pos) {
        for (int i = 0; i < mRbButList.length; i++) {
            if (i == pos) {
                mRbButList[i].setSelected(true);
                // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX keeps the size
                // from being scaled a second time.
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
                mLineList[i].setVisibility(View.VISIBLE);
            } else {
                mRbButList[i].setSelected(false);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
                mLineList[i].setVisibility(View.GONE);
            }
        }
        int[] location = new int[2];
        int index = pos - 1;
        if (index < 0) {
            index = 0;
        }
        mRbButList[index].getLocationOnScreen(location);
    }

    @OnClick({R.id.left_back_lay, R.id.lay1, R.id.lay2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.lay1:
                // A tap restyles the tab at once and then moves the pager. When the page actually
                // changes, onPageSelected calls changButSty again with the same index.
                changButSty(0);
                mBookManagerPage.setCurrentItem(0);
                break;
            case R.id.lay2:
                changButSty(1);
                mBookManagerPage.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in init.
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Left empty because the PageView and the progress dialog show loading instead.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String TYPE) {
        switch (TYPE) {
            // Only the detail endpoint is handled. Each success replaces mDetailMap and runs
            // initFragment again.
            case "appbuyorder/checkinfo-ui":
                mDetailMap = tData;
                initFragment();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String TYPE) {
        // Any error, whatever its TYPE, shows the network-error view with its reload option, and
        // then the failure payload goes to dealFailInfo.
        mPageView.showNetworkError();
        dealFailInfo(tData, TYPE);
    }

    /**
     * Finishes the activity when the action registered in init arrives; other actions are ignored.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.rongyi.tiSPFJ":
                    OrderCgDdshManagerActivity.this.finish();
                    break;
            }
        }
    };

}
