/*
 * Loads one review's detail by payId, choosing the update or check request from the operation type
 * in the intent. It then fills in the company name and deposit amount and builds a two-page pager
 * whose fragments both receive the detail map. A PageView covers the content with loading and
 * error states, and its retry runs the request again. Tab headers and pager stay in step through
 * changButSty, reached from page changes; tab clicks only move the pager. A receiver registered in
 * init and unregistered in onDestroy closes the screen.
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
import com.dormelia.android.ui.fragment.RzshFkxxFragment;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 入驻审核详情：入驻企业、入驻意向金，两页：付款信息（RzshFkxxFragment）和审批记录
 */
public class RzspManagerActivity extends BasicActivity implements RequestView {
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
    @BindView(R.id.rzqy_tv)
    TextView mRzqyTv;
    @BindView(R.id.rzyxj_tv)
    TextView mRzyxjTv;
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
     * Tab headers and their underlines, matched by index. Both arrays stay null until initFragment
     * runs, so changButSty can be called only after the detail has loaded.
     */
    private TextView[] mRbButList;
    private View[] mLineList;
    /**
     * Pager pages in tab order: payment info at index 0, approval record at index 1.
     */
    private List<Fragment> listFragment = new ArrayList<>();
    /**
     * "1" 修改（updatepay-ui），"2" 审核、"3" 查看（paycheck-ui）
     */
    private String mOpType = "";
    /**
     * Comes from the "orderNo" extra. It is sent as payId in the request and copied into the
     * detail map.
     */
    private String payId = "";

    @Override
    public int getContentView() {
        return R.layout.activity_rzsp_manager;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR),
                MbsConstans.ALPHA);
        // 否决成功后关闭本页
        registerReceiver(mBroadcastReceiver, new IntentFilter("com.rongyi.tiSPFJ"));
        // Without extras both values stay empty, and an empty mOpType takes the check request
        // path.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            payId = bundle.getString("orderNo", "");
            mOpType = bundle.getString("type", "");
        }
        mTitleText.setText("入驻审核");
        mPageView.setContentView(mContent);
        // A retry shows the progress dialog, which disimissProgress later closes. The first load
        // uses the PageView loading state instead, and showProgress does nothing.
        mPageView.setReLoadingData(() -> {
            showProgressDialog();
            orderDetail();
        });
        mPageView.showLoading();
        orderDetail();
    }

    private void orderDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("payId", payId);
        HashMap<String, String> header = new HashMap<>();
        // For example, type "1" requests appshop/updatepay-ui, while "2", "3" or "" request
        // appshop/paycheck-ui. The path also serves as the type that loadDataSuccess and
        // loadDataError switch on.
        if (mOpType.equals("1")) {
            mRequestPresenterImp.requestPostMapData2(header, "appshop/updatepay-ui", params);
        } else {
            mRequestPresenterImp.requestPostMapData2(header, "appshop/paycheck-ui", params);
        }
    }

    private void initFragment(Map<String, Object> detailMap) {
        Map<String, Object> infoMap = (Map<String, Object>) detailMap.get("info");
        // A missing info block falls back to an empty map, so a missing companyName prints as the
        // text "null" instead of throwing.
        if (infoMap == null) {
            infoMap = new HashMap<>();
        }
        mRzqyTv.setText("" + infoMap.get("companyName"));
        mRzyxjTv.setText(UtilTools.getRMBNormalMoney("" + detailMap.get("checkAmount")));

        mRbButList = new TextView[]{mRbBut1, mRbBut2};
        mLineList = new View[]{mLine1, mLine2};
        RzshFkxxFragment fkxxFragment = new RzshFkxxFragment();
        Bundle bundle = new Bundle();
        // Both fragments get the same map instance. The cast requires the map's runtime class to
        // be Serializable.
        bundle.putSerializable("DATA", (Serializable) detailMap);
        fkxxFragment.setArguments(bundle);
        OrderCgSpjlInfoFragment spjlFragment = new OrderCgSpjlInfoFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("DATA", (Serializable) detailMap);
        spjlFragment.setArguments(bundle2);
        listFragment.add(fkxxFragment);
        listFragment.add(spjlFragment);
        mBookManagerPage.setAdapter(new FragmentAdapter(getSupportFragmentManager(), listFragment));
        // Styles tab 0 before the listener is added, because the pager starts on page 0 and fires
        // no selection event for the first page.
        changButSty(0);
        mBookManagerPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Swipe-back is enabled only while the first page is showing.
                mSwipeBackHelper.setSwipeBackEnable(i == 0);
                changButSty(i);
            }
        });
        mPageView.showContent();
    }

    private void changButSty(int index) {
        for (int i = 0; i < mRbButList.length; i++) {
            mRbButList[i].setSelected(i == index);
            mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(i == index ? R.dimen.sp_16 : R.dimen.sp_14));
            mLineList[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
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
            case "appshop/updatepay-ui":
            case "appshop/paycheck-ui":
                // The response map is changed in place, gaining opType and payId before it is
                // passed to the fragments.
                tData.put("opType", mOpType);
                tData.put("payId", payId);
                initFragment(tData);
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Only the two detail requests replace the content with the error view; dealFailInfo runs
        // for every type.
        switch (mType) {
            case "appshop/updatepay-ui":
            case "appshop/paycheck-ui":
                mPageView.showNetworkError();
                break;
        }
        dealFailInfo(map, mType);
    }

    @OnClick({R.id.left_back_lay, R.id.lay1, R.id.lay2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.lay1:
                // Changing the page fires onPageSelected, which restyles the tabs; this handler
                // does not style them itself.
                mBookManagerPage.setCurrentItem(0);
                break;
            case R.id.lay2:
                mBookManagerPage.setCurrentItem(1);
                break;
        }
    }

    /**
     * Any broadcast that matches the filter registered in init finishes the screen; the intent's
     * content is not read.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init. Unregistering a receiver that was never registered
        // throws IllegalArgumentException.
        unregisterReceiver(mBroadcastReceiver);
    }
}
