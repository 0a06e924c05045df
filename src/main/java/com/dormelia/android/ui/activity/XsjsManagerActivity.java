/*
 * Shows the sale settlement screen for one order: it reads an order number and a type code "1" to
 * "4" from the launching intent, sends the matching settle request, and on success fills the
 * summary text views and builds a tabbed ViewPager. The type code decides which header block is
 * visible, which endpoint is called, whether "detail" is sent, and whether a fifth tab is added.
 * The response map gets extra keys and is posted as a sticky EventBus event before the tab
 * fragments are created. Tab styling follows the pager through changButSty, which runs on tab
 * clicks and on page changes. A registered broadcast receiver closes the screen when its action
 * arrives, and it is unregistered in onDestroy.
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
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
import com.dormelia.android.ui.fragment.OrderXsjsTjFragment;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the RequestView for the inherited presenter: orderDetail starts a request, and the
 * result comes back through loadDataSuccess or loadDataError, keyed by the endpoint path.
 */
public class XsjsManagerActivity extends BasicActivity implements RequestView {
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.back_img)
    ImageView mBackImg;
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
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.yjssl_tv)
    TextView mYjsslTv;
    @BindView(R.id.yjsje_tv)
    TextView mYjsjeTv;
    @BindView(R.id.djsjl_tv)
    TextView mDjsjlTv;
    @BindView(R.id.jsdqrsl_tv)
    TextView mJsdqrslTv;
    @BindView(R.id.djsjl_tv2)
    TextView mDjsjlTv2;
    @BindView(R.id.js_lay)
    LinearLayout mJsLay;
    @BindView(R.id.horizontal_view)
    HorizontalScrollView mHorizontalView;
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
    @BindView(R.id.sykjsje_tv)
    TextView mSykjsjeTv;
    @BindView(R.id.rb_but5)
    TextView mRbBut5;
    @BindView(R.id.line5)
    View mLine5;
    @BindView(R.id.lay5)
    RelativeLayout mLay5;
    @BindView(R.id.book_manager_page)
    ViewPager mBookManagerPage;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.sh_lay)
    LinearLayout mShLay;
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
    @BindView(R.id.js_detail_lay)
    LinearLayout mJsDetailLay;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    private OrderCgInfoFragment mOrderCgInfoFragment;
    private OrderCgHtInfoFragment mOrderCgHtInfoFragment;
    private OrderCgYdInfoFragment mOrderCgYdInfoFragment;
    private OrderCgSpjlInfoFragment mOrderCgSpjlInfoFragment;

    private FragmentAdapter fragmentAdapter;
    /**
     * Pages in tab order: indices 0 to 3 are always present and index 4 only for types 2, 3 and 4.
     * Indices must match lay1 to lay5, because tab clicks call setCurrentItem with the same
     * number.
     */
    private List<Fragment> listFragment = new ArrayList<>();
    /**
     * Filled in initFragment. changButSty indexes this array and mRbButList side by side, so both
     * must keep the same length and tab order.
     */
    private View[] mLineList;
    private TextView[] mRbButList;
    /**
     * Holds the settle response as returned. It is extended in place with three local keys and
     * shared through the sticky event.
     */
    private Map<String,Object> mDetailMap = new HashMap<>();
    private String mOrderNo = "";
    /**
     * Screen mode from the intent's "type" extra. The empty default matches no switch case, so no
     * request is sent and the page view stays in its loading state.
     */
    private String mOpType = "";
    private AnimUtil mAnimUtil;
    private OrderXsjsTjFragment mOrderXsjsTjFragment;
    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mAnimUtil = new AnimUtil();
        // Registered here and unregistered in onDestroy. The receiver finishes this screen when
        // the action is broadcast.
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("com.rongyi.tiSPFJ");
        registerReceiver(mBroadcastReceiver,intentFilter);
        Bundle mBundle = getIntent().getExtras();
        // Without extras, both fields keep their empty defaults. getString for orderNo has no
        // default, so a bundle without that key leaves it null.
        if (mBundle!=null&&!mBundle.isEmpty()){
            mOrderNo =  mBundle.getString("orderNo");
            mOpType =  mBundle.getString("type","");
        }
        setBarTextColor();
        // The page view switches the content among loading, network error and content. Its retry
        // action goes through reLoadData.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(() -> reLoadData());
        mPageView.showLoading();

        // Sets only the header block for each mode: type 1 shows js_lay, types 2 and 4 show
        // sh_lay, and type 3 shows js_detail_lay. For type 3, initFragment can hide that block
        // again depending on paymentType.
        switch (mOpType){
            case "1":
                mTitleText.setText(R.string.xsjs);
                mJsLay.setVisibility(View.VISIBLE);
                mShLay.setVisibility(View.GONE);
                mJsDetailLay.setVisibility(View.GONE);
                break;
            case "2":
                mTitleText.setText(R.string.xsjs);
                mJsLay.setVisibility(View.GONE);
                mShLay.setVisibility(View.VISIBLE);
                mJsDetailLay.setVisibility(View.GONE);
                break;
            case "3":
                mJsLay.setVisibility(View.GONE);
                mShLay.setVisibility(View.GONE);
                mTitleText.setText(R.string.xsjs);
                mJsDetailLay.setVisibility(View.VISIBLE);
                break;
            case "4":
                mJsLay.setVisibility(View.GONE);
                mShLay.setVisibility(View.VISIBLE);
                mTitleText.setText(R.string.xsjs);
                mJsDetailLay.setVisibility(View.GONE);
                break;
        }
        orderDetail();

    }

    @Override
    public int getContentView() {
        return R.layout.activity_order_xsjs_manager;
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String url) {
        // Both settle endpoints are handled the same way, and responses from any other url are
        // ignored here.
        switch (url){
            case "settle/sell/settle-ui":
            case "settle/sell/settlecheck-ui":
                mDetailMap = tData;
                // Tags the response with the sell type, the screen mode and a local order type
                // before it is broadcast in initFragment.
                mDetailMap.put("ydType","sell");
                mDetailMap.put("opType",mOpType);
                mDetailMap.put("local_orderType","xs");
                initFragment();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> errorMap, String url) {
        // Replaces the content with the network error view, whose retry calls reLoadData, and then
        // hands the error to the inherited handler.
        mPageView.showNetworkError();
        dealFailInfo(errorMap, url);
    }
    @Override
    public void setBarTextColor() {
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Types 1 and 3 call settle-ui, and types 2 and 4 call settlecheck-ui. Type 3 also sends
     * detail=1. The header map is always sent empty.
     */
    private void orderDetail() {
        Map<String, Object> paramsMap = new HashMap<>();
        HashMap<String, String> stringHashMap = new HashMap<>();
        paramsMap.put("orderNo",mOrderNo);

        switch (mOpType){
            case "1":
                mRequestPresenterImp.requestPostMapData2(stringHashMap, "settle/sell/settle-ui",paramsMap);
                break;
            case "2":
                mRequestPresenterImp.requestPostMapData2(stringHashMap, "settle/sell/settlecheck-ui",paramsMap);
                break;
            case "3":
                paramsMap.put("detail","1");
                mRequestPresenterImp.requestPostMapData2(stringHashMap, "settle/sell/settle-ui",paramsMap);
                break;
            case "4":
                mRequestPresenterImp.requestPostMapData2(stringHashMap, "settle/sell/settlecheck-ui",paramsMap);
                break;
        }


    }

    /**
     * Retry path: shows the progress dialog, then repeats the same request for the current mode.
     */
    private void reLoadData() {
        showProgressDialog();
        orderDetail();
    }

    private void initFragment() {
        // Values are read by string concatenation, so a missing key such as unit becomes the text
        // "null" in the displayed string.
        mYjsslTv.setText(UtilTools.doubleStrfromString(mDetailMap.get("sumSettleNum")+"",3)+""+mDetailMap.get("unit"));
        mYjsjeTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("sumStlAmt")+""));
        mDjsjlTv.setText(mDetailMap.get("sumWaitSettleCount")+"条");
        mJsdqrslTv.setText(UtilTools.doubleStrfromString(mDetailMap.get("sumWaitSettleNum")+"",3)+""+mDetailMap.get("unit"));
        List<Map<String,Object>> list = new ArrayList<>();
        // Only the check modes build the pending list. settleMap maps each waybill key to a list
        // of settle records, and a key is kept when its first record has settleState "1" and
        // checkState "3".
        if (mOpType.equals("2")||mOpType.equals("4")){
            Map<String, Object> settleMap = (Map<String, Object>) mDetailMap.get("settleMap");
            if (settleMap==null){
                settleMap = new HashMap<>();
            }
            Set<String> set = settleMap.keySet();
            for (String key: set){
                Map<String,Object> map = new HashMap<>();
                List<Map<String, Object>> mList = (List<Map<String, Object>>) settleMap.get(key);
                if (mList==null){
                    mList =new ArrayList<>();
                }
                // Empty lists are skipped because the state test reads only the first entry.
                if (mList.isEmpty()){
                    continue;
                }
                Map<String, Object> map1 = mList.get(0);
                String settleState = map1.get("settleState")+"";
                String checkState = map1.get("checkState")+"";
                // Example: key "W1" whose first record has settleState 1 and checkState 3 becomes
                // {wayBillNo=W1, settleList=<that whole list>}. A first record with checkState 2
                // drops the key.
                if (settleState.equals("1")&&checkState.equals("3")){
                    map.put("wayBillNo",key);
                    map.put("settleList",settleMap.get(key));
                    list.add(map);
                }

            }
        }

        // For types 1 and 3 the list is never filled, so this always shows 0.
        mDjsjlTv2.setText(list.size()+"条");//待结算记录
        mJszslTv.setText(UtilTools.doubleStrfromString(mDetailMap.get("sumSettleNum")+"",3)+""+mDetailMap.get("unit"));
        mJszjeTv.setText(UtilTools.getRMBNormalMoney(""+mDetailMap.get("sumSettleAmount")));
        mYfkzjeTv.setText(UtilTools.getRMBNormalMoney(""+mDetailMap.get("sumPayAmt")));
        mYjsjeDetailTv.setText(UtilTools.getRMBNormalMoney(""+mDetailMap.get("sumStlAmt")));
        mJsdqrslDetailTv.setText(UtilTools.doubleStrfromString(mDetailMap.get("sumWaitSettleNum")+"",3)+""+mDetailMap.get("unit"));
        mSykjsjeTv.setText(UtilTools.getRMBNormalMoney(""+mDetailMap.get("sumRestStlAmt")));
        // In detail mode, the detail block stays visible only when paymentType is "0". This
        // overrides the visibility set in init.
        if (mOpType.equals("3")){
            if ((""+mDetailMap.get("paymentType")).equals("0")){
                mJsDetailLay.setVisibility(View.VISIBLE);
            }else {
                mJsDetailLay.setVisibility(View.GONE);
            }
        }

        // Always five entries, even in type 1 where the fifth tab is hidden, so changButSty(4)
        // still has views to style.
        mRbButList = new TextView[]{mRbBut1, mRbBut2, mRbBut3, mRbBut4, mRbBut5};
        mLineList = new View[]{mLine1, mLine2, mLine3, mLine4, mLine5};
        // Posted before the fragments are built. Sticky delivery lets a subscriber that registers
        // afterwards still receive the latest detail map.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(MbsConstans.MSGTYPE.XSJS_DETAIL);
        messageEvent.setMessage(mDetailMap);
        EventBus.getDefault().postSticky(messageEvent);


        // The argument bundles are all empty. The detail data travels only through the sticky
        // event above.
        Bundle bundle = new Bundle();

        mOrderXsjsTjFragment = new OrderXsjsTjFragment();
        mOrderXsjsTjFragment.setArguments(bundle);

        Bundle bundle1 = new Bundle();

        mOrderCgInfoFragment = new OrderCgInfoFragment();
        mOrderCgInfoFragment.setArguments(bundle1);


        Bundle bundle2 = new Bundle();
        mOrderCgHtInfoFragment = new OrderCgHtInfoFragment();
        mOrderCgHtInfoFragment.setArguments(bundle2);


        Bundle bundle3 = new Bundle();
        mOrderCgYdInfoFragment = new OrderCgYdInfoFragment();
        mOrderCgYdInfoFragment.setArguments(bundle3);


        // Explicit indices fix the tab order. They rely on listFragment being empty when this
        // runs.
        listFragment.add(0, mOrderXsjsTjFragment);
        listFragment.add(1, mOrderCgInfoFragment);
        listFragment.add(2, mOrderCgHtInfoFragment);
        listFragment.add(3, mOrderCgYdInfoFragment);

       // Type 1 shows four tabs and hides the fifth. The other modes add a fifth page at index 4
       // and show its tab.
       switch (mOpType) {
            case "1":
                mLay5.setVisibility(View.GONE);
                break;
            case "2":
            case "4":
            case "3":
                mOrderCgSpjlInfoFragment = new OrderCgSpjlInfoFragment();
                listFragment.add(4, mOrderCgSpjlInfoFragment);
                mLay5.setVisibility(View.VISIBLE);
                break;
        }



        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
        mBookManagerPage.setAdapter(fragmentAdapter);
        mBookManagerPage.setOffscreenPageLimit(0);
        // The listener is added after the adapter is set, so the first tab's styling comes from
        // this direct call.
        changButSty(0);

        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                // Swipe-back is allowed only on the first page, so on later pages a horizontal
                // swipe moves the pager instead of closing the screen.
                mSwipeBackHelper.setSwipeBackEnable(index == 0);
                changButSty(index);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mPageView.showContent();

    }

    /**
     * Marks the tab at index as selected: 16sp text and its underline visible. Every other tab
     * gets 14sp text and a hidden underline. It then scrolls the tab strip so the tab before the
     * selected one sits near the left edge.
     */
    private void changButSty(int index) {
        for (int i = 0; i < mRbButList.length; i++) {
            if (i == index) {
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
        // Clamped at 0 so that selecting the first tab scrolls to tab 0 and does not index -1.
        int index_2 = index - 1;
        if (index_2 < 0) {
            index_2 = 0;
        }
        mRbButList[index_2].getLocationOnScreen(location);
        // Scroll offset is (width + left padding + right padding) × index_2 / 1.5, truncated.
        // Example: width 200 and padding 10 on each side, with index 3, gives 220 × 2 / 1.5 = 293.
        mHorizontalView.smoothScrollTo((int) ((mRbButList[index_2].getWidth() + mRbButList[index_2].getPaddingLeft() + mRbButList[index_2].getPaddingRight()) * index_2 / 1.5), 0);

    }

    /**
     * Tab clicks restyle the tabs and switch the page. setCurrentItem also fires onPageSelected
     * when the page changes, which styles the tabs a second time.
     */
    @OnClick({R.id.left_back_lay, R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4, R.id.lay5})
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
            case R.id.lay4:
                changButSty(3);
                mBookManagerPage.setCurrentItem(3);
                break;
            case R.id.lay5:
                changButSty(4);
                mBookManagerPage.setCurrentItem(4);
                break;
            default:
                break;
        }
    }


    /**
     * Closes this screen whenever the custom action registered in init is broadcast.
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
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in init, so the receiver does not outlive the
        // activity.
        unregisterReceiver(mBroadcastReceiver);
    }
}
