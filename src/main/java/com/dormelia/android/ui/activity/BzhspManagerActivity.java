/*
 * Shows the deposit review or payment screen for one bidding record. The "type" and "viewType"
 * extras pick which server endpoint loads the record, and the response fills a header summary and
 * a tabbed ViewPager of detail fragments. init reads the extras, sets a provisional title, shows
 * the loading state and calls orderDetail. The presenter answers through loadDataSuccess, which
 * hands control to initFragment, or through loadDataError, which shows the retry view. A fixed
 * broadcast action closes the screen; the receiver is registered in init and unregistered in
 * onDestroy.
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
import com.dormelia.android.ui.fragment.BzjshFkxxFragment;
import com.dormelia.android.ui.fragment.BzjshShxxFragment;
import com.dormelia.android.ui.fragment.OrderCgSpjlInfoFragment;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/** 保证金审核 */

public class BzhspManagerActivity extends BasicActivity implements RequestView {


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
    @BindView(R.id.bdwmc_tv)
    TextView mBdwmcTv;
    @BindView(R.id.jjsl_tv)
    TextView mJjslTv;
    @BindView(R.id.qpj_tv)
    TextView mQpjTv;
    @BindView(R.id.mjbzj_tv)
    TextView mMjbzjTv;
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
    @BindView(R.id.line3)
    View mLine3;
    @BindView(R.id.rb_but3)
    TextView mRbBut3;
    @BindView(R.id.lay3)
    RelativeLayout mLay3;
    @BindView(R.id.book_manager_page)
    ViewPager mBookManagerPage;

    private FragmentAdapter fragmentAdapter;

    /**
     * ViewPager pages in tab order. initFragment adds mBzjshFkxxFragment first, then one or two
     * more depending on mOpType.
     */
    private List<Fragment> listFragment = new ArrayList<>();

    private AnimUtil mAnimUtil;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.but_bar_lay)
    LinearLayout mButBarLay;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.mjbzj_tip_tv)
    TextView mMjbzjTipTv;

    /**
     * Holds "0", "1" or "100". It selects both the endpoint in orderDetail and the layout branch
     * in initFragment. Any other value sends no request, so the page stays in its loading state.
     */
    private String mOpType = "";
    /**
     * "1000" selects the upt_ endpoints instead of chk_ for types "0" and "1". It also makes
     * initFragment override the title by bidding mode.
     */
    private String mViewType = "";
    /**
     * Used only for the title set in init: "1" uses the bzjsh string resource, and "100" or any
     * other value uses fixed text. initFragment may replace it later.
     */
    private String mTitleType = "";
    /**
     * Replaced by the response map on a successful load, then tagged with opType and viewType.
     */
    private Map<String,Object> mDetailMap = new HashMap<>();
    /**
     * Sent as dptId with every request, and for type "100" also as biddingId.
     */
    private String mDptId = "";
    @BindView(R.id.des_tv)
    TextView mDesTv;
    private BzjshFkxxFragment mBzjshFkxxFragment;
    private BzjshShxxFragment mBzjshShxxFragment;
    private OrderCgSpjlInfoFragment mOrderCgSpjlInfoFragment;


    @Override
    public void init() {
        // Tints the status bar with the app's top bar colour and alpha. The swipe-back variant
        // matches the swipe-back helper used in onPageSelected.
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mAnimUtil = new AnimUtil();
        // Registered before the request is sent, so a close broadcast that arrives during loading
        // still finishes the activity.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.rongyi.tiSPFJ");
        registerReceiver(mBroadcastReceiver, intentFilter);
        Bundle bundle = getIntent().getExtras();
        // Without extras all four values stay "", which means no request is made and the default
        // title is shown.
        if (null != bundle){
            mDptId = bundle.getString("dptId","");
            mOpType = bundle.getString("type","");
            mViewType = bundle.getString("viewType","");
            mTitleType = bundle.getString("titleType","");
        }
        setBarTextColor();
        if (mTitleType.equals("1")){
            mTitleText.setText(getResources().getString(R.string.bzjsh));
        }else if (mTitleType.equals("100")){
            mTitleText.setText("支付竞买保证金");
        }else {
            mTitleText.setText("保证金审批");
        }
        // PageView switches mContent between the loading, error and content states. Its retry
        // callback goes to reLoadData.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(() -> reLoadData());

        mPageView.showLoading();

        orderDetail();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_bzjsh_manager;
    }

    @Override
    public void setBarTextColor() {
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Posts a body holding dptId to one of five endpoints, with an empty instance map. The
     * endpoint path comes back as mType in the callbacks, so loadDataSuccess must list the same
     * strings. Example: type "1" with viewType "" posts to appdeposit/chk_buy_bidding-ui.
     */
    private void orderDetail(){
        //订单详情
        Map<String,Object> map = new HashMap<>();
        Map<String, String> mInstanceMap = new HashMap<>();

        map.put("dptId",mDptId);

        switch (mOpType){
            case "0"://竞卖
                if (mViewType.equals("1000")){
                    mRequestPresenterImp.requestPostMapData2(mInstanceMap, "appdeposit/upt_sell_bidding-ui", map);

                }else {
                    mRequestPresenterImp.requestPostMapData2(mInstanceMap, "appdeposit/chk_sell_bidding-ui", map);
                }
                break;
            case "1"://竞买保证金审核
                if (mViewType.equals("1000")){
                    mRequestPresenterImp.requestPostMapData2(mInstanceMap, "appdeposit/upt_buy_bidding-ui", map);

                }else {
                    mRequestPresenterImp.requestPostMapData2(mInstanceMap, "appdeposit/chk_buy_bidding-ui", map);
                }

                break;
            case "100"://支付竞买保证金
                // Type "100" sends the same id a second time under biddingId.
                map.put("biddingId",mDptId);
                mRequestPresenterImp.requestPostMapData2(mInstanceMap, "appdeposit/crt_buy_bidding-ui", map);

                break;
        }
    }

    /**
     * Shows a progress dialog that disimissProgress closes. The first load in init relies on the
     * PageView loading state instead, since showProgress does nothing.
     */
    private void reLoadData() {
        showProgressDialog();
        orderDetail();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * Responses whose mType is not one of the five detail endpoints are ignored. opType and
     * viewType are put into the response map, so the map posted by initFragment carries them.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType){
            case "appdeposit/upt_sell_bidding-ui":
            case "appdeposit/chk_sell_bidding-ui":
            case "appdeposit/upt_buy_bidding-ui":
            case "appdeposit/chk_buy_bidding-ui":
            case "appdeposit/crt_buy_bidding-ui":
                mDetailMap = tData;
                mDetailMap.put("opType",mOpType);
                mDetailMap.put("viewType",mViewType);
                initFragment();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        // Switches to the network error view, whose retry calls reLoadData. dealFailInfo then
        // handles the failure details.
        mPageView.showNetworkError();
        dealFailInfo(tData,mType);
    }

    /**
     * A missing "bidding" or "kinds" map is replaced by an empty one, so every lookup yields null.
     * String concatenation then prints "null" rather than throwing. Example: with no biddingMode
     * key, mBiddingMode becomes "null", equals("1") is false, and the buyer branch is taken.
     */
    private void initFragment() {
        Map<String,Object> mDetailsMap = (Map<String, Object>) mDetailMap.get("bidding");
        if (null == mDetailsMap){
            mDetailsMap = new HashMap<>();
        }

        Map<String, Object> mKindsMap = (Map<String, Object>) mDetailMap.get("kinds");

        if (null == mKindsMap){
            mKindsMap = new HashMap<>();
        }

        String mBiddingMode = mDetailsMap.get("biddingMode")+"";
        mBdwmcTv.setText(mDetailMap.get("goodsName")+" "+mKindsMap.get("kindName3"));

        mJjslTv.setText(UtilTools.doubleStrfromString(mDetailsMap.get("biddingNum")+"",3)+mDetailsMap.get("unit"));
        mQpjTv.setText(UtilTools.getRMBNormalMoney(mDetailsMap.get("startPrice")+""));
        // The tab and underline arrays are created only here. changButSty therefore must not run
        // before the first successful load.
        mRbButList = new TextView[]{mRbBut1,mRbBut2,mRbBut3};
        mLineList = new View[]{mLine1,mLine2,mLine3};

        // Posted as a sticky event before the fragments are created. A subscriber that registers
        // later still receives the latest map.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(MbsConstans.MSGTYPE.BZHSP_DETAIL);
        messageEvent.setMessage(mDetailMap);
        EventBus.getDefault().postSticky(messageEvent);

        Bundle bundle = new Bundle();
        mBzjshFkxxFragment = new BzjshFkxxFragment();
        mBzjshFkxxFragment.setArguments(bundle);
        Bundle shxxBundle = new Bundle();
        mBzjshShxxFragment = new BzjshShxxFragment();
        mBzjshShxxFragment.setArguments(shxxBundle);
        Bundle spjlBundle = new Bundle();
        mOrderCgSpjlInfoFragment = new OrderCgSpjlInfoFragment();
        mOrderCgSpjlInfoFragment.setArguments(spjlBundle);
        listFragment.add(mBzjshFkxxFragment);

        // Resulting pages: type "0" gives [Fkxx, Spjl] with tab 3 hidden. Types "1" and "100" with
        // biddingMode "1" also give two pages with tab 3 hidden. Any other mode gives [Fkxx, Shxx,
        // Spjl] with three tabs. Tab 2 is relabelled only when there are two pages.
        switch (mOpType){
            case "0":
                mMjbzjTv.setText(UtilTools.getRMBNormalMoney(mDetailsMap.get("sellDeposit")+""));
                mMjbzjTipTv.setText("卖家保证金");
                mRbBut2.setText("审批记录");
                mLay3.setVisibility(View.GONE);
                mDesTv.setVisibility(View.VISIBLE);
                // The explanation appends the server's depositPercent to a fixed formula text.
                // Example: 20 shows as "20%".
                mDesTv.setText("说明：卖家保证金=竞价数量*起拍价*卖家保证金支付比例，现支付比例为"+mDetailMap.get("depositPercent")+"%");
                listFragment.add(mOrderCgSpjlInfoFragment);
                break;
            case "1":
                mMjbzjTv.setText(UtilTools.getRMBNormalMoney(mDetailsMap.get("deposit")+""));
                mMjbzjTipTv.setText("买家保证金");
                mDesTv.setVisibility(View.GONE);
                if (mBiddingMode.equals("1")){
                    mDesTv.setText("说明：买家保证金=竞价数量*起拍价*买家保证金支付比例，现支付比例为"+mDetailMap.get("depositPercent")+"%");
                    mDesTv.setVisibility(View.VISIBLE);
                    mLay3.setVisibility(View.GONE);
                    mRbBut2.setText("审批记录");
                }else {
                    listFragment.add(mBzjshShxxFragment);
                    mLay3.setVisibility(View.VISIBLE);

                }
                listFragment.add(mOrderCgSpjlInfoFragment);
                break;
            case "100":
                mDesTv.setVisibility(View.GONE);
                mMjbzjTv.setText(UtilTools.getRMBNormalMoney(mDetailsMap.get("deposit")+""));

                // For type "100", biddingMode "1" is treated as the seller side and any other mode
                // as the buyer side. This changes the label, the title and the explanation text.
                if (mBiddingMode.equals("1")){
                    mMjbzjTipTv.setText("卖家保证金");
                    mLay3.setVisibility(View.GONE);
                    mTitleText.setText("支付竞卖保证金");
                    mRbBut2.setText("审批记录");
                    mDesTv.setText("说明：卖家保证金=竞价数量*起拍价*卖家保证金支付比例，现支付比例为"+mDetailMap.get("depositPercent")+"%");
                    mDesTv.setVisibility(View.VISIBLE);

                }else {
                    mMjbzjTipTv.setText("买家保证金");
                    listFragment.add(mBzjshShxxFragment);
                    mLay3.setVisibility(View.VISIBLE);
                    mTitleText.setText("支付竞买保证金");
                    mDesTv.setText("说明：买家保证金=竞价数量*起拍价*买家保证金支付比例，现支付比例为"+mDetailMap.get("depositPercent")+"%");
                    // The buyer explanation text is set but the view stays hidden.
                    mDesTv.setVisibility(View.GONE);

                }
                listFragment.add(mOrderCgSpjlInfoFragment);
                break;
        }
        // Runs after the case-specific titles, so for viewType "1000" the bidding mode alone
        // decides the final title.
        if (mViewType.equals("1000")){
            if (mBiddingMode.equals("1")){
                mTitleText.setText("支付竞卖保证金");
            }else {
                mTitleText.setText("支付竞买保证金");
            }
        }
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
        mBookManagerPage.setAdapter(fragmentAdapter);
        mBookManagerPage.setOffscreenPageLimit(0);
        // Highlights the first tab to match the pager's starting page.
        changButSty(0);

        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The swipe-back gesture is enabled only while the first page is shown.
                if (position == 0){
                    mSwipeBackHelper.setSwipeBackEnable(true);
                }else {
                    mSwipeBackHelper.setSwipeBackEnable(false);
                }
                changButSty(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mPageView.showContent();

    }
    private TextView[] mRbButList;
    private View[] mLineList;
    /**
     * Highlights the tab at position by selecting it, enlarging its text to sp_16 and showing its
     * underline. Every other tab gets sp_14 and a hidden underline. Example: position 1 styles
     * rb_but2 and line2 as active, and rb_but1 and rb_but3 as inactive.
     */
    private void changButSty(int position) {
        for (int i=0;i<mRbButList.length;i++){
            if (i==position){
                mRbButList[i].setSelected(true);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.sp_16));
                mLineList[i].setVisibility(View.VISIBLE);
            }else {
                mRbButList[i].setSelected(false);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.sp_14));

                mLineList[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each tab restyles itself first and then moves the pager. The pager's onPageSelected applies
     * the same styling again whenever the page actually changes.
     */
    @OnClick({R.id.left_back_lay, R.id.lay1, R.id.lay2, R.id.lay3})
    public void onViewClicked(View view) {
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
            case R.id.lay3:
                changButSty(2);
                mBookManagerPage.setCurrentItem(2);
                break;
        }
    }

    /**
     * Closes the screen when the fixed action registered in init is received.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();

            if (action.equals("com.rongyi.tiSPFJ")) {
                finish();
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in init.
        unregisterReceiver(mBroadcastReceiver);
    }
}
