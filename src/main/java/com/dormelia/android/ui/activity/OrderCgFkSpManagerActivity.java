/*
 * Shows one purchase-order payment screen and picks its request from the launch extra "type": "1"
 * loads the purchase payment, "2" the payment review and "10" the payment being modified. Control
 * runs in a fixed chain: init calls orderDetail, the detail response replaces mDetailMap and
 * triggers settleDetail, and the settle-list response adds "settleTypes" and calls initFragment.
 * initFragment fills the summary views, posts mDetailMap as a sticky event for the pages, builds
 * two to four ViewPager pages and shows the content. changButSty keeps the tab row in step with
 * the pager, and a broadcast with action "com.rongyi.tiSPFJ" closes the screen.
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
import com.dormelia.android.ui.fragment.FkxxFragment;
import com.dormelia.android.ui.fragment.OrderCgFkInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgSpjlInfoFragment;
import com.dormelia.android.ui.fragment.OrderFkJsInfoFragment;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 订单采购付款审批管理
 */
public class OrderCgFkSpManagerActivity extends BasicActivity implements RequestView {


    @BindView(R.id.back_img)
    ImageView mBackImg;

    @BindView(R.id.back_text)
    TextView mBackText;

    @BindView(R.id.title_text)
    TextView mTitleText;

    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;

    @BindView(R.id.divide_line)
    View mDivideLine;

    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;

    @BindView(R.id.right_img)
    ImageView mRightImg;

    @BindView(R.id.right_lay)
    LinearLayout mRightLay;

    @BindView(R.id.book_manager_page)
    ViewPager mBookManagerPage;

    @BindView(R.id.rb_but1)
    TextView mRbBut1;

    @BindView(R.id.line1)
    View mLine1;

    @BindView(R.id.lay1)
    RelativeLayout mLay1;

    @BindView(R.id.rb_but2)
    TextView mRbBut2;

    @BindView(R.id.line2)
    View mLine2;

    @BindView(R.id.lay2)
    RelativeLayout mLay2;

    @BindView(R.id.rb_but3)
    TextView mRbBut3;

    @BindView(R.id.line3)
    View mLine3;

    @BindView(R.id.lay3)
    RelativeLayout mLay3;

    @BindView(R.id.rb_but4)
    TextView mRbBut4;

    @BindView(R.id.line4)
    View mLine4;

    @BindView(R.id.lay4)
    RelativeLayout mLay4;

    /**
     * Tab labels in page order, built in initFragment; changButSty indexes this in parallel with
     * mLineList.
     */
    private TextView[] mRbButList;

    private View[] mLineList;

    private FragmentAdapter fragmentAdapter;

    private OrderCgFkInfoFragment mOrderCgFkInfoFragment;

    private FkxxFragment mFkxxFragment;

    private OrderCgSpjlInfoFragment mOrderCgSpjlInfoFragment;

    private OrderFkJsInfoFragment mOrderFkJsInfoFragment;

    private List<Fragment> listFragment = new ArrayList<>();

    /**
     * The shared order detail: replaced wholesale by the detail response, then given "opType",
     * "payType" and "settleTypes" before it is handed to the pages.
     */
    private Map<String, Object> mDetailMap = new HashMap<>();

    private Map<String, Object> mSettleMap = new HashMap<>();

    private Map<String, Object> mFkMap = new HashMap<>();

    private Map<String, Object> mD = new HashMap<>();

    //订单编号
    private String mOrderNo = "";

    /**
     * Launch extra "type": "1" purchase payment, "2" payment review, "10" modify payment; it picks
     * the title, the request URL and the page set.
     */
    private String mOpType = "";

    private String mPayType = "";

    /**
     * Only chooses the title when mOpType is "2" or "10": "1" gives the literal text, anything
     * else the fksh string.
     */
    private String mTitleType = "";


    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;


    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        // Pairs with showProgressDialog in reLoadData; the first load uses mPageView's loading
        // state instead.
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // Two stages of one chain: a detail response triggers the settle-list request, and only
        // the settle-list response builds the pages.
        switch (mType) {
            case "appbuyorder/settlelist"://结算列表
                // mDetailMap already holds the detail response here, so the settle types are
                // merged into it rather than replacing it.
                mDetailMap.put("settleTypes", tData.get("settleTypes"));
                initFragment();
                break;

            case "appbuyorder/updatepay-ui": //修改支付详情
            case "appbuyorder/paycheck-ui"://付款审核详情
            case "appbuyorder/pay-ui": //采购付款详情
            case "settle/buy/paylistdetail-ui"://支付详情
                // The response map itself becomes the detail, so the keys added below are visible
                // to anything holding tData; "payType" overwrites any value of that key in the
                // response.
                mDetailMap = tData;
                mDetailMap.put("opType", mOpType);
                mDetailMap.put("payType", mPayType);
                settleDetail();
                break;
        }
    }


    @OnClick({R.id.left_back_lay, R.id.lay1, R.id.lay2,
            R.id.lay3, R.id.lay4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;

            // Each tab restyles itself and moves the pager; page indexes match tab order because
            // initFragment adds pages in the same order the tabs appear.
            case R.id.lay1:
                changButSty(0);
                mBookManagerPage.setCurrentItem(0);
                break;

            case R.id.lay2:
                changButSty(1);
                mBookManagerPage.setCurrentItem(1);
                break;

            case R.id.lay3:
                changButSty(2);
                mBookManagerPage.setCurrentItem(2);
                break;

            case R.id.lay4:
                changButSty(3);
                mBookManagerPage.setCurrentItem(3);
                break;

            default:
                break;
        }
    }


    @Override
    public void loadDataError(Map<String, Object> mData, String mType) {
        // Any failed request, the settle list included, switches to the error page; its reload
        // callback, reLoadData, restarts from the detail request.
        mPageView.showNetworkError();
        dealFailInfo(mData, mType);
    }

    private AnimUtil mAnimUtil;

    @Override
    public int getContentView() {
        return R.layout.activity_order_cgfk_manager;
    }

    @BindView(R.id.info_lay1)
    LinearLayout mInfoLay1;
    @BindView(R.id.info_lay2)
    LinearLayout mInfoLay2;

    @BindView(R.id.zffs_tv)
    TextView mZffsTv;
    @BindView(R.id.ddzsl_tv)
    TextView mDdzslTv;
    @BindView(R.id.ddzje_tv)
    TextView mDdzjeTv;
    @BindView(R.id.dklx_tv)
    TextView mDklxTv;
    @BindView(R.id.zffs_lay)
    LinearLayout mZffsLay;

    @BindView(R.id.jylx_tv)
    TextView mJylxTv;
    @BindView(R.id.dklx_tv2)
    TextView mDklxTv2;
    @BindView(R.id.cjsl_tv)
    TextView mCjslTv;
    @BindView(R.id.cjjg_tv)
    TextView mCjjgTv;
    @BindView(R.id.cjzje_tv)
    TextView mCjzjeTv;


    @Override
    public void init() {
        // Extras are read after the receiver is registered, and before the title switch and
        // orderDetail, which both depend on mOpType.
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mAnimUtil = new AnimUtil();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.rongyi.tiSPFJ");
        registerReceiver(broadcastReceiver, intentFilter);
        Bundle bundle = getIntent().getExtras();
        // Missing extras leave every field at "", so no title case matches and orderDetail sends
        // no request, leaving the loading state shown.
        if (bundle != null && !bundle.isEmpty()) {
            mOrderNo = bundle.getString("orderNo");
            mOpType = bundle.getString("type", "");
            mTitleType = bundle.getString("titleType", "");
            mPayType = bundle.getString("payType", "");
        }

        setBarTextColor();

        mPageView.setContentView(mContent);
        // The reload hook must be set before any request, because loadDataError shows the error
        // page that calls it.
        mPageView.setReLoadingData(this::reLoadData);
        mPageView.showLoading();

        switch (mOpType) {
            case "1":
                mTitleText.setText(R.string.cgfk);
                break;

            case "2":
            case "10":
                // Case "10" shares the review title, so a modify-payment screen with titleType "1"
                // shows the same text as a review.
                if (mTitleType.equals("1")) {
                    mTitleText.setText("付款审核");
                } else {
                    mTitleText.setText(R.string.fksh);
                }

                break;
        }
        orderDetail();
    }


    @Override
    public void setBarTextColor() {
        StatusBarUtil.setLightMode(this);
    }


    /**
     * 根据操作类型请求对应的详情接口
     */
    private void orderDetail() {

        String url = "";
        Map<String, Object> mapData = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();

        // mOrderNo is sent as "orderNo" only for type "1"; for "2" and "10" the same launch value
        // is sent as "payId".
        switch (mOpType) {
            case "1"://采购付款
                mapData.put("orderNo", mOrderNo);
                url = "appbuyorder/pay-ui";
                mRequestPresenterImp.requestPostMapData2(map, url, mapData);
                break;

            case "2"://付款审核
                mapData.put("payId", mOrderNo);
                url = "appbuyorder/paycheck-ui";
                mRequestPresenterImp.requestPostMapData2(map, url, mapData);
                break;

            case "10"://修改支付详情
                mapData.put("payId", mOrderNo);
                url = "appbuyorder/updatepay-ui";
                mRequestPresenterImp.requestPostMapData2(map, url, mapData);
                break;
        }
    }

    /**
     * Needs mDetailMap to be the detail response, since it reads "orderNo" from there rather than
     * from mOrderNo; a missing key is sent as the string "null".
     */
    public void settleDetail() {
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("orderNo", "" + mDetailMap.get("orderNo"));

        HashMap<String, String> map = new HashMap<>();
        String url = "appbuyorder/settlelist";
        mRequestPresenterImp.requestPostMapData(map, url, mapData);
    }

    private void reLoadData() {
        showProgressDialog();
        orderDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in init so the receiver does not outlive the
        // activity.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Lets another screen close this one by sending the "com.rongyi.tiSPFJ" action.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals("com.rongyi.tiSPFJ")) {
                OrderCgFkSpManagerActivity.this.finish();
            }
        }
    };

    private void initFragment() {
        // String concatenation turns a missing key into "null"; for example, with no "paymentType"
        // dklx becomes "null", which is not "0", so the payment-method row is hidden and the
        // larger page set is used.
        String dklx = "" + mDetailMap.get("paymentType"); //代款类型
        String settleType = "" + mDetailMap.get("settleType"); //支付方式
        // The detail's own "settleType" wins; otherwise "payType" is used, which loadDataSuccess
        // always sets from the launch extra.
        if (mDetailMap.containsKey("settleType")) {
            settleType = "" + mDetailMap.get("settleType"); //支付方式
        } else {
            settleType = "" + mDetailMap.get("payType"); //支付方式
        }
        String paymentType = "" + mDetailMap.get("paymentType"); //代款类型
        Map<String, String> zfMap = SelectDataUtil.getMap(settleType, SelectDataUtil.getZffsList());
        Map<String, String> mpayType = SelectDataUtil.getMap(paymentType, SelectDataUtil.getDklxList());
        String payTypeStr = "" + mpayType.get("name");
        mDklxTv.setText(payTypeStr);
        mDdzslTv.setText(UtilTools.doubleStrfromString("" + mDetailMap.get("totalNum"), 3) + "" + mDetailMap.get("unit"));
        mDdzjeTv.setText(UtilTools.getRMBNormalMoney("" + mDetailMap.get("totalAmount")));
        mZffsTv.setText("" + zfMap.get("name"));

        // String.valueOf also yields "null" for a missing tradeType, which matches no case and
        // leaves the trade-type text unset.
        String tradeType = String.valueOf(mDetailMap.get("tradeType"));
        switch (tradeType) {

            case "0"://订单交易
                mJylxTv.setText("订单交易");
                break;
            case "2"://商城交易
                mJylxTv.setText("商城交易");
                break;
            case "3"://项目交易
                mJylxTv.setText("项目交易");
                break;

            default:
                break;

        }

        // For trade types "1" and "4" the unit price comes from the first goodsList entry, so
        // these types expect a non-empty goodsList in the detail.
        if (tradeType.equals("1")) {
            Map<String, String> goodsMap = (Map<String, String>) ((List) mDetailMap.get("goodsList")).get(0);
            mJylxTv.setText("竞买交易");
            mDklxTv2.setText(payTypeStr);
            mCjslTv.setText(UtilTools.doubleStrfromString("" + mDetailMap.get("totalNum"), 3) + "" + mDetailMap.get("unit"));
            mCjjgTv.setText(UtilTools.getRMBNormalMoney("" + goodsMap.get("unitAmount")));
            mCjzjeTv.setText(UtilTools.getRMBNormalMoney("" + mDetailMap.get("totalAmount")));
        }

        if (tradeType.equals("4")) {
            Map<String, String> goodsMap = (Map<String, String>) ((List) mDetailMap.get("goodsList")).get(0);
            mJylxTv.setText("竞卖交易");
            mDklxTv2.setText(payTypeStr);
            mCjslTv.setText(UtilTools.doubleStrfromString("" + mDetailMap.get("totalNum"), 3) + "" + mDetailMap.get("unit"));
            mCjjgTv.setText(UtilTools.getRMBNormalMoney("" + goodsMap.get("unitAmount")));
            mCjzjeTv.setText(UtilTools.getRMBNormalMoney("" + mDetailMap.get("totalAmount")));
        }

        // The tab arrays are filled only here, so changButSty and tab clicks rely on the detail
        // and settle list having loaded first.
        mRbButList = new TextView[]{mRbBut1, mRbBut2, mRbBut3, mRbBut4};
        mLineList = new View[]{mLine1, mLine2, mLine3, mLine4};

        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(MbsConstans.MSGTYPE.CGFK_DETAIL);
        messageEvent.setMessage(mDetailMap);
        // Posted sticky before the fragments exist, so a page that registers later still receives
        // the detail on registration.
        EventBus.getDefault().postSticky(messageEvent);

        Bundle fkxxbundle = new Bundle();
        mFkxxFragment = new FkxxFragment();
        mFkxxFragment.setArguments(fkxxbundle);

        Bundle fkBundle = new Bundle();
        mOrderFkJsInfoFragment = new OrderFkJsInfoFragment();
        mOrderFkJsInfoFragment.setArguments(fkBundle);

        Bundle bundle = new Bundle();
        mOrderCgFkInfoFragment = new OrderCgFkInfoFragment();
        mOrderCgFkInfoFragment.setArguments(bundle);

        Bundle spBundle = new Bundle();
        mOrderCgSpjlInfoFragment = new OrderCgSpjlInfoFragment();
        mOrderCgSpjlInfoFragment.setArguments(spBundle);

        // Only a "paymentType" of "0" shows the payment-method row, and the same value chooses the
        // two-page layout below.
        if (dklx.equals("0")) {
            mZffsLay.setVisibility(View.VISIBLE);
        } else {
            mZffsLay.setVisibility(View.GONE);
        }

        // Page counts: types "1" and "10" get two pages when dklx is "0" (tab 2 relabelled as
        // payment records, tabs 3 and 4 hidden) and three otherwise (tab 4 hidden); type "2" gets
        // all four pages.
        if (mOpType.equals("1") || mOpType.equals("10")) {
            if (dklx.equals("0")) {
                listFragment.add(mFkxxFragment);
                listFragment.add(mOrderCgFkInfoFragment);
                mRbBut2.setText("付款记录");
                mLay3.setVisibility(View.GONE);
                mLay4.setVisibility(View.GONE);
            } else {
                listFragment.add(mFkxxFragment);
                listFragment.add(mOrderFkJsInfoFragment);
                listFragment.add(mOrderCgFkInfoFragment);
                mLay4.setVisibility(View.GONE);

            }
        } else {
            listFragment.add(mFkxxFragment);
            listFragment.add(mOrderFkJsInfoFragment);
            listFragment.add(mOrderCgFkInfoFragment);
            listFragment.add(mOrderCgSpjlInfoFragment);
        }

        // listFragment is appended to and never cleared, so the adapter sees the pages added by
        // each call.
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
        mBookManagerPage.setAdapter(fragmentAdapter);
        // ViewPager raises a limit below 1 to its default of 1, so neighbouring pages are still
        // kept alive.
        mBookManagerPage.setOffscreenPageLimit(0);

        // Sets the first tab's style by hand, because setting the adapter does not call
        // onPageSelected for page 0.
        changButSty(0);

        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipe-back is enabled only on the first page, so on later pages a horizontal
                // drag moves the pager instead of closing the screen.
                mSwipeBackHelper.setSwipeBackEnable(position == 0);
                changButSty(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //竞买交易
        if (tradeType.equals("1") || tradeType.equals("4")) {
            // Auction-type trades ("1" and "4") show the deal-summary panel filled above; all
            // others show the order-summary panel.
            mInfoLay1.setVisibility(View.GONE);
            mInfoLay2.setVisibility(View.VISIBLE);
        } else {
            mInfoLay1.setVisibility(View.VISIBLE);
            mInfoLay2.setVisibility(View.GONE);
        }
        mPageView.showContent();
    }


    private void changButSty(int position) {
        // Exactly one tab is marked selected: it gets the sp_16 size and a visible underline,
        // while every other tab gets sp_14 and its line hidden. Both sizes are set in pixels, so
        // the dimension values are applied without scaling a second time.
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


    public void updatePrice(double allNum, double allMoney) {
    }
}
