/*
 * Shows the purchase settlement screen for one order in one of four modes, "1" to "4", taken from
 * the launching intent's "type" extra. init sets the title and which summary panels show, then
 * orderDetail posts the order number to one of two endpoints. loadDataSuccess keeps the reply in
 * mDetailMap and calls initFragment, which fills the summary text, posts the map as a sticky
 * EventBus event and builds a ViewPager of four or five tabs. The tab row and the pager are kept
 * in step by changButSty. A broadcast with a fixed action closes the screen; its receiver is
 * registered in init and unregistered in onDestroy.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.FragmentAdapter;
import com.dormelia.android.ui.fragment.OrderCgHtInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgSpjlInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgYdInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgjsTjFragment;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/// 采购结算管理
public class CgjsManagerActivity extends BasicActivity implements RequestView {

    private AnimUtil mAnimUtil;
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.horizontal_view)
    HorizontalScrollView mHorizontalView;
    @BindView(R.id.rb_but1)
    TextView mRbBut1;
    @BindView(R.id.lay1)
    RelativeLayout mLay1;
    @BindView(R.id.rb_but2)
    TextView mRbBut2;
    @BindView(R.id.lay2)
    RelativeLayout mLay2;
    @BindView(R.id.rb_but3)
    TextView mRbBut3;
    @BindView(R.id.lay3)
    RelativeLayout mLay3;
    @BindView(R.id.rb_but4)
    TextView mRbBut4;
    @BindView(R.id.lay4)
    RelativeLayout mLay4;
    @BindView(R.id.rb_but5)
    TextView mRbBut5;
    @BindView(R.id.lay5)
    RelativeLayout mLay5;
    @BindView(R.id.book_manager_page)
    ViewPager mBookManagerPage;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.yjssl_tv)
    TextView mYjsslTv;
    @BindView(R.id.yjsje_tv)
    TextView mYjsjeTv;
    @BindView(R.id.djsjl_tv)
    TextView mDjsjlTv;
    @BindView(R.id.djssl_tv)
    TextView mDjsslTv;
    @BindView(R.id.jsdqrsl_tv)
    TextView mJsdqrslTv;
    @BindView(R.id.js_lay)
    LinearLayout mJsLay;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.djsjl_tv2)
    TextView mDjsjlTv2;
    @BindView(R.id.jszsl_tv)
    TextView mJszslTv;
    @BindView(R.id.jszje_tv)
    TextView mJszjeTv;
    @BindView(R.id.yfkzje_tv)
    TextView mYfkzjeTv;
    @BindView(R.id.yjsje_detail_tv)
    TextView mYjsjeDetailTv;
    @BindView(R.id.jsdqrsl_detail_tv)
    TextView mJsdqrslDetailTv;
    @BindView(R.id.sykjsje_tv)
    TextView mSykjsjeTv;
    @BindView(R.id.js_detail_lay)
    LinearLayout mJsDetailLay;
    @BindView(R.id.sh_lay)
    LinearLayout mShLay;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.line3)
    View mLine3;
    @BindView(R.id.line4)
    View mLine4;
    @BindView(R.id.line5)
    View mLine5;

    // 页卡内容
    private List<Fragment> listFragment = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;

    /**
     * Parallel arrays indexed by tab position, 0 to 4. They are built only in initFragment, so
     * changButSty must not run before the first successful reply.
     */
    private TextView[] mRbButList;
    private View[] mLineList;
    private OrderCgjsTjFragment mOrderCgjsTjFragment;
    private OrderCgSpjlInfoFragment mOrderCgSpjlInfoFragment;
    private OrderCgInfoFragment mOrderCgInfoFragment;
    private OrderCgHtInfoFragment mOrderCgHtInfoFragment;
    private OrderCgYdInfoFragment mOrderCgYdInfoFragment;

    /**
     * Replaced wholesale by the server reply in loadDataSuccess, which also adds "ydType" and
     * "opType" to it.
     */
    private Map<String, Object> mDetailMap = new HashMap<>();
    /**
     * Stays "" when there are no extras; Bundle.getString returns null if "orderNo" is absent.
     */
    private String mOrderNo = "";
    /**
     * With the default "", no case in init or orderDetail matches, so no request is sent and the
     * page stays in its loading state.
     */
    private String mOpType = "";    // 当前操作类型：1~4

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        // Layout id handed to the base class.
        return R.layout.activity_order_cgjs_manager;
    }

    /**
     * 初始化操作
     */
    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mAnimUtil = new AnimUtil();

        IntentFilter intentFilter = new IntentFilter();
        // This registration is paired with unregisterReceiver in onDestroy.
        intentFilter.addAction("com.rongyi.tiSPFJ");
        registerReceiver(mBroadcastReceiver, intentFilter);

        Bundle extras = getIntent().getExtras();
        if (extras != null && !extras.isEmpty()) {
            mOrderNo = extras.getString("orderNo");
            // The default keeps mOpType non-null, so the string switches below can't throw.
            mOpType = extras.getString("type", "");
        }

        setBarTextColor();

        // The PageView shows a loading state over mContent until initFragment calls showContent;
        // its retry action runs reLoadData.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this::reLoadData);
        mPageView.showLoading();

        // Mode 1 shows the settlement summary panel, mode 3 the detail panel, and modes 2 and 4
        // the audit panel. In mode 4 the second setText wins, so the title is cgjsxq.
        switch (mOpType) {
            case "1": {
                mTitleText.setText(R.string.cgjs);
                mJsLay.setVisibility(View.VISIBLE);
                mJsDetailLay.setVisibility(View.GONE);
                mShLay.setVisibility(View.GONE);
                break;
            }
            case "2": {
                mTitleText.setText(R.string.cgjssh);
                mJsLay.setVisibility(View.GONE);
                mJsDetailLay.setVisibility(View.GONE);
                mShLay.setVisibility(View.VISIBLE);
                break;
            }
            case "3": {
                mTitleText.setText(R.string.cgjs);
                mJsLay.setVisibility(View.GONE);
                mJsDetailLay.setVisibility(View.VISIBLE);
                mShLay.setVisibility(View.GONE);
                break;
            }
            case "4": {
                mTitleText.setText(R.string.cgjs);
                mTitleText.setText(R.string.cgjsxq);
                mJsLay.setVisibility(View.GONE);
                mJsDetailLay.setVisibility(View.GONE);
                mShLay.setVisibility(View.VISIBLE);
                break;
            }
        }

        orderDetail();
    }

    @Override
    public void setBarTextColor() {
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Builds the request from mOrderNo and mOpType. Modes 1 and 3 post to settle-ui, with mode 3
     * adding "detail" = "1"; modes 2 and 4 post to settlecheck-ui. The header map is empty, and
     * loadDataSuccess matches its flag against these same paths.
     */
    private void orderDetail() {
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> heads = new HashMap<>();
        map.put("orderNo", mOrderNo);
        switch (mOpType) {
            case "1": {
                mRequestPresenterImp.requestPostMapData2(heads, "settle/buy/settle-ui", map);
                break;
            }
            case "2": {
                mRequestPresenterImp.requestPostMapData2(heads, "settle/buy/settlecheck-ui", map);
                break;
            }
            case "3": {
                map.put("detail", "1");
                mRequestPresenterImp.requestPostMapData2(heads, "settle/buy/settle-ui", map);
                break;
            }
            case "4": {
                mRequestPresenterImp.requestPostMapData2(heads, "settle/buy/settlecheck-ui", map);
                break;
            }
        }
    }

    private void reLoadData() {
        // Opens the progress dialog that disimissProgress later closes.
        showProgressDialog();
        orderDetail();
    }

    private void initFragment() {
        // Values are joined with "", so a missing key shows up as the text "null", and "unit" is
        // appended after the formatted number.
        mYjsslTv.setText(UtilTools.doubleStrfromString(mDetailMap.get("sumSettleNum") + "", 3) + mDetailMap.get("unit") + "");
        mYjsjeTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("sumStlAmt") + ""));
        mDjsjlTv.setText(mDetailMap.get("sumUnSettleCount") + "条");
        mDjsslTv.setText(UtilTools.doubleStrfromString(mDetailMap.get("sumUnSettleNum") + "", 3) + mDetailMap.get("unit") + "");
        mJsdqrslTv.setText(UtilTools.doubleStrfromString(mDetailMap.get("sumWaitSettleNum") + "", 3) + mDetailMap.get("unit") + "");

        List settleList;
        List<Map> settleInfoList = new ArrayList<>();
        // In modes 2 and 4, counts the waybills that are waiting. settleMap maps each waybill
        // number to a list of settle records, and a waybill counts when its first record has
        // settleState "0" and checkState "1". Example: {A:[{settleState 0, checkState 1}],
        // B:[{settleState 1}], C:[]} skips C as empty and B on its state, so the count is 1 and
        // the text is "1条".
        if (mOpType.equals("2") || mOpType.equals("4")) {
            Map settleMap = (Map) mDetailMap.get("settleMap");
            if (settleMap == null) {
                // A missing settleMap is treated as empty, giving a count of 0.
                settleMap = new HashMap();
            }

            Map map;
            Iterator iterator = settleMap.keySet().iterator();
            while (iterator.hasNext()) {
                String wayBillNo = (String) iterator.next();
                map = new HashMap();

                settleList = (List) settleMap.get(wayBillNo);
                if (settleList == null || settleList.isEmpty()) {
                    continue;
                }

                // Only the first record of each list decides; later records are not checked.
                Map settleMap1 = (Map) settleList.get(0);
                // Both fields are turned into strings, so a numeric 0 and the string "0" compare
                // the same.
                String settleState = "" + settleMap1.get("settleState");
                String checkState = "" + settleMap1.get("checkState");
                if (settleState.equals("0") && checkState.equals("1")) {
                    map.put("wayBillNo", wayBillNo);
                    map.put("settleList", settleMap.get(wayBillNo));
                    settleInfoList.add(map);
                }
            }
        }
        // Only the size of settleInfoList is used. In modes 1 and 3 the list stays empty, so this
        // shows "0条".
        mDjsjlTv2.setText(settleInfoList.size() + "条");
        mJszslTv.setText(UtilTools.doubleStrfromString(mDetailMap.get("sumSettleNum") + "", 3) + mDetailMap.get("unit") + "");
        // Unlike its neighbours, this amount is shown raw with "元" appended rather than passed
        // through getRMBNormalMoney.
        mJszjeTv.setText(mDetailMap.get("sumSettleAmount") + "元");
        mYfkzjeTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("sumPayAmt") + ""));
        mYjsjeDetailTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("sumStlAmt") + ""));
        mJsdqrslDetailTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("sumWaitStlAmt") + ""));
        mSykjsjeTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("sumRestStlAmt") + ""));

        // In mode 3 the detail panel that init made visible stays visible only when paymentType is
        // "0".
        if (mOpType.equals("3")) {
            String paymentType = mDetailMap.get("paymentType") + "";
            if (paymentType.equals("0")) {
                mJsDetailLay.setVisibility(View.VISIBLE);
            } else {
                mJsDetailLay.setVisibility(View.GONE);
            }
        }

        mRbButList = new TextView[]{mRbBut1, mRbBut2, mRbBut3, mRbBut4, mRbBut5};
        mLineList = new View[]{mLine1, mLine2, mLine3, mLine4, mLine5};

        // Posted sticky, so subscribers that register after this point, such as fragments created
        // later by the pager, still get the latest detail map.
        MessageEvent event = new MessageEvent();
        event.setType(MbsConstans.MSGTYPE.CGJS_DETAIL);
        event.setMessage(mDetailMap);
        EventBus.getDefault().postSticky(event);

        Bundle bundle1 = new Bundle();
        mOrderCgjsTjFragment = new OrderCgjsTjFragment();
        mOrderCgjsTjFragment.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        mOrderCgInfoFragment = new OrderCgInfoFragment();
        mOrderCgInfoFragment.setArguments(bundle2);

        Bundle bundle3 = new Bundle();
        mOrderCgHtInfoFragment = new OrderCgHtInfoFragment();
        mOrderCgHtInfoFragment.setArguments(bundle3);

        Bundle bundle4 = new Bundle();
        mOrderCgYdInfoFragment = new OrderCgYdInfoFragment();
        mOrderCgYdInfoFragment.setArguments(bundle4);

        // Positions 0 to 3 match lay1 to lay4 and the indexes used by changButSty and
        // onPageSelected.
        listFragment.add(0, mOrderCgjsTjFragment);
        listFragment.add(1, mOrderCgInfoFragment);
        listFragment.add(2, mOrderCgHtInfoFragment);
        listFragment.add(3, mOrderCgYdInfoFragment);
        // Mode 1 has four pages and hides the fifth tab. Modes 2, 3 and 4 add the approval record
        // fragment as page 4 and show lay5.
        switch (mOpType) {
            case "1": {
                mLay5.setVisibility(View.GONE);
                break;
            }
            case "2":
            case "3":
            case "4": {
                mOrderCgSpjlInfoFragment = new OrderCgSpjlInfoFragment();
                listFragment.add(4, mOrderCgSpjlInfoFragment);
                mLay5.setVisibility(View.VISIBLE);
                break;
            }
        }

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
        mBookManagerPage.setAdapter(fragmentAdapter);
        // ViewPager raises any limit below 1 to 1, so neighbouring pages are still kept.
        mBookManagerPage.setOffscreenPageLimit(0);
        changButSty(0);
        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Edge swipe-back is on only on the first page; on the other pages, horizontal
                // swipes are left to the pager.
                mSwipeBackHelper.setSwipeBackEnable(position == 0);
                changButSty(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mPageView.showContent();
    }

    /**
     * Selects the tab at currentItem: it gets the larger text size and its underline, and every
     * other tab gets the smaller size with its line hidden. It then scrolls the tab row using the
     * tab one to the left, clamped to 0.
     */
    private void changButSty(int currentItem) {
        for (int i = 0; i < mRbButList.length; i++) {
            if (i == currentItem) {
                mRbButList[i].setSelected(true);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
                mLineList[i].setVisibility(View.VISIBLE);
            } else {
                mRbButList[i].setSelected(false);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
                mLineList[i].setVisibility(View.GONE);
            }
        }

        int[] location = new int[2];
        int index = currentItem - 1;
        if (index < 0) {
            index = 0;
        }
        mRbButList[index].getLocationOnScreen(location);
        // x = (width + left and right padding) × index / 1.5, truncated. Example: for currentItem
        // 3, index is 2; with a 200 px wide tab and 10 px padding on each side, 220 × 2 = 440, 440
        // / 1.5 = 293.33, so it scrolls to 293.
        mHorizontalView.smoothScrollTo((int) ((mRbButList[index].getWidth() + mRbButList[index].getPaddingLeft() + mRbButList[index].getPaddingRight()) * index / 1.5), 0);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        // Closes the dialog opened by reLoadData.
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String flag) {
        switch (flag) {
            case "settle/buy/settle-ui":
            case "settle/buy/settlecheck-ui": {
                mDetailMap = tData;
                mDetailMap.put("ydType", "buy");
                mDetailMap.put("opType", mOpType);
                initFragment();
                break;
            }
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String flag) {
        // Failure handling is left to the base class's dealFailInfo.
        dealFailInfo(map, flag);
    }

    /**
     * Each tab click styles the tab first and then moves the pager. When the page actually
     * changes, onPageSelected calls changButSty again with the same index.
     */
    @OnClick({R.id.left_back_lay, R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4, R.id.lay5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay: {
                finish();
                break;
            }
            case R.id.lay1: {
                changButSty(0);
                mBookManagerPage.setCurrentItem(0);
                break;
            }
            case R.id.lay2: {
                changButSty(1);
                mBookManagerPage.setCurrentItem(1);
                break;
            }
            case R.id.lay3: {
                changButSty(2);
                mBookManagerPage.setCurrentItem(2);
                break;
            }
            case R.id.lay4: {
                changButSty(3);
                mBookManagerPage.setCurrentItem(3);
                break;
            }
            case R.id.lay5: {
                changButSty(4);
                mBookManagerPage.setCurrentItem(4);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in init.
        unregisterReceiver(mBroadcastReceiver);
    }

    // 收到广播后关闭页面
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with this action finishes the screen.
            if (intent.getAction().equals("com.rongyi.tiSPFJ")) {

                finish();
            }
        }
    };
}
