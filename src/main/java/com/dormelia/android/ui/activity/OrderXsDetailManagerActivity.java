/*
 * Shows the details of one order as five swipeable tabs, all fed by a single detail request. init
 * reads an order number and a type flag from the intent extras, shows a loading state and sends
 * the request; the type flag chooses both the endpoint and the fifth tab. On success the response
 * map is posted as a sticky EventBus event, and then the tab fragments and the pager are built.
 * Tab clicks and page swipes both restyle the tab strip through changButSty. On failure the page
 * view shows a network error, and its reload callback sends the request again.
 */
package com.dormelia.android.ui.activity;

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
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.FragmentAdapter;
import com.dormelia.android.ui.fragment.OrderCgFkInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgHtInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgJsInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgSpjlInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgYdInfoFragment;
import com.dormelia.android.ui.fragment.OrderXsInfoFragment;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderXsDetailManagerActivity extends BasicActivity implements RequestView {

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
    @BindView(R.id.line3)
    View mLine3;
    @BindView(R.id.rb_but3)
    TextView mRbBut3;
    @BindView(R.id.lay3)
    RelativeLayout mLay3;
    @BindView(R.id.line4)
    View mLine4;
    @BindView(R.id.rb_but4)
    TextView mRbBut4;
    @BindView(R.id.lay4)
    RelativeLayout mLay4;
    @BindView(R.id.line5)
    View mLine5;
    @BindView(R.id.rb_but5)
    TextView mRbBut5;
    @BindView(R.id.lay5)
    RelativeLayout mLay5;
    @BindView(R.id.horizontal_view)
    HorizontalScrollView mHorizontalView;
    @BindView(R.id.book_manager_page)
    ViewPager mBookManagerPage;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    private FragmentAdapter fragmentAdapter;
    /**
     * Pager pages in tab order; page i appears under mRbButList[i]. Only initFragment fills this
     * list.
     */
    private List<Fragment> listFragment = new ArrayList<>();

    private OrderXsInfoFragment mOrderChildFragment1;
    private OrderCgHtInfoFragment mOrderChildFragment2;
    private OrderCgYdInfoFragment mOrderChildFragment3;
    private OrderCgJsInfoFragment mOrderChildFragment4;
    private OrderCgSpjlInfoFragment mOrderChildFragment5;
    private OrderCgFkInfoFragment mOrderChildFragment6;

    private AnimUtil mAnimUtil;

    /**
     * Tab underlines and tab labels, both indexed 0 to 4 by tab. They stay null until initFragment
     * builds them, so changButSty must not run before that.
     */
    private View[] mLineList;
    private TextView [] mRbButList;
    //传到子fragment的值
    private Map<String,Object> mDetailMap =new HashMap<>();

    /**
     * Stays empty when the intent has no extras; otherwise it is replaced by the orderNo extra.
     */
    private String mOrderNo="";

    /**
     * Defaults to empty. "1" selects the pay-list endpoint and the fklb fifth tab; any other value
     * selects the sell-info endpoint and the spjl tab.
     */
    private String mOpType="";

    @Override
    public int getContentView() {
        return R.layout.activity_order_cg_detail_manager;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mAnimUtil = new AnimUtil();
        Bundle bundle = getIntent().getExtras();
        // Checks for both no extras and an empty bundle; in either case the field defaults above
        // stay.
        if(bundle != null && !bundle.isEmpty()) {
            mOrderNo = bundle.getString("orderNo");
            mOpType = bundle.getString("type","");
        }
        setBarTextColor();
        // The page view switches mContent against its loading and error states; the reload
        // callback is the retry path after a failed request.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(() -> {
            reLoadData();
        });
        // Loading stays on screen until a successful response reaches initFragment, which calls
        // showContent.
        mPageView.showLoading();
        mTitleText.setText(R.string.xsddxq);
        orderDetail();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void setBarTextColor() {
        //状态栏浅色模式
        StatusBarUtil.setLightMode(this);
    }

    // 订单详情
    private void orderDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo",mOrderNo);
        HashMap<String, String> headerMap = new HashMap<>();
        // The endpoint path also arrives as mType in loadDataSuccess, so both switches must list
        // the same strings.
        switch(mOpType){
            case "1":
                mRequestPresenterImp.requestPostMapData2(headerMap, "settle/buy/paylistdetail-ui", map);
                break;
             default:
                mRequestPresenterImp.requestPostMapData2(headerMap, "appsellorder/sellinfo-ui", map);
                break;
        }
    }

    private void reLoadData() {
        // Shows a progress dialog over the error view while the retry runs; disimissProgress
        // closes it.
        showProgressDialog();
        orderDetail();
    }


    private void initFragment(){
        mRbButList = new TextView[5];
        mRbButList[0]=mRbBut1;
        mRbButList[1]=mRbBut2;
        mRbButList[2]=mRbBut3;
        mRbButList[3]=mRbBut4;
        mRbButList[4]=mRbBut5;
        mLineList =new View[5];
        mLineList[0]=mLine1;
        mLineList[1]=mLine2;
        mLineList[2]=mLine3;
        mLineList[3]=mLine4;
        mLineList[4]=mLine5;

        // Posted sticky before any fragment exists, so a fragment that registers with EventBus
        // later still receives the latest detail map.
        MessageEvent event = new MessageEvent();
        event.setType(MbsConstans.MSGTYPE.XS_ORDER_DETAIL);
        event.setMessage(mDetailMap);
        EventBus.getDefault().postSticky(event);
        Bundle bundle1 = new Bundle();
        // Each fragment gets an empty arguments bundle; the detail data reaches them only through
        // the sticky event.
        mOrderChildFragment1 =new OrderXsInfoFragment();
        mOrderChildFragment1.setArguments(bundle1);
        Bundle bundle2 = new Bundle();
        mOrderChildFragment2 =new OrderCgHtInfoFragment();
        mOrderChildFragment2.setArguments(bundle2);

        Bundle bundle3 = new Bundle();
        mOrderChildFragment3 =new OrderCgYdInfoFragment();
        mOrderChildFragment3.setArguments(bundle3);
        Bundle bundle4 = new Bundle();
        mOrderChildFragment4 =new OrderCgJsInfoFragment();
        mOrderChildFragment4.setArguments(bundle4);
        Bundle bundle5 = new Bundle();
        mOrderChildFragment5 =new OrderCgSpjlInfoFragment();
        mOrderChildFragment5.setArguments(bundle5);
        Bundle bundle6 = new Bundle();
        mOrderChildFragment6 =new OrderCgFkInfoFragment();
        mOrderChildFragment6.setArguments(bundle5);

        // The first four pages are the same for both order types.
        listFragment.add(0, mOrderChildFragment1);
        listFragment.add(1, mOrderChildFragment2);
        listFragment.add(2, mOrderChildFragment3);
        listFragment.add(3, mOrderChildFragment4);

        // Only the fifth page and the mRbBut5 label depend on mOpType.
        switch(mOpType){
            case "1":
                listFragment.add(4, mOrderChildFragment6);
                mRbBut5.setText(R.string.fklb);
                break;
            default:
                listFragment.add(4, mOrderChildFragment5);
                mRbBut5.setText(R.string.spjl);
                break;
        }

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),listFragment);
        mBookManagerPage.setAdapter(fragmentAdapter);
        mBookManagerPage.setOffscreenPageLimit(0);
        // The pager starts on page 0 without calling onPageSelected, so the first tab is styled
        // here.
        changButSty(0);
        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The swipe-back gesture is enabled only while page 0 is shown.
                mSwipeBackHelper.setSwipeBackEnable(position==0);
                changButSty(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mPageView.showContent();
    }

    /**
     * Marks tab currentPageIndex as selected, with the larger text size and a visible underline,
     * and resets the other four tabs; currentPageIndex must be 0 to 4.
     */
    private void changButSty(int currentPageIndex){
        for(int i=0;i<mRbButList.length;i++){
            if (i == currentPageIndex) {
                mRbButList[i].setSelected(true);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.sp_16));
                mLineList[i].setVisibility(View.VISIBLE);
            } else {
                mRbButList[i].setSelected(false);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.sp_14));
                mLineList[i].setVisibility(View.GONE);
            }
        }

        // Scrolls the strip so that the tab before the selected one sits near the left edge.
        // Example: page 3 gives index 2; a 200 px label with 10 px padding on each side gives
        // (200+10+10)*2 = 440, and 440/1.5 = 293, so the strip scrolls to x = 293. Pages 0 and 1
        // both clamp to index 0 and scroll fully left.
        int[] ints2 = new int[2];
        int index = currentPageIndex - 1;
        if (index < 0)
        {
            index = 0;
        }
        mRbButList[index].getLocationOnScreen(ints2);
        int j = (int) ((mRbButList[index].getWidth() + mRbButList[index].getPaddingLeft() + mRbButList[index].getPaddingRight()) * index/1.5);
        if (index != 0) {
            mHorizontalView.smoothScrollTo(j, 0);
        } else {
            mHorizontalView.smoothScrollTo(0, 0);
        }

    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // Both endpoint paths share one handler; any other response type is ignored.
        switch (mType){
            case "settle/buy/paylistdetail-ui":
            case "appsellorder/sellinfo-ui":
                // mDetailMap and tData are the same map object, so the ydType entry added next is
                // also part of what the sticky event carries.
                mDetailMap=tData;
                tData.put("ydType","sell");
                initFragment();
                break;
        }

    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        // Switches to the network-error state, whose reload callback calls reLoadData.
        mPageView.showNetworkError();
        dealFailInfo(tData, mType);
    }


    @OnClick({R.id.left_back_lay, R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4, R.id.lay5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.lay1:
                // Restyles the strip at once; if the page actually changes, setCurrentItem also
                // fires onPageSelected, which applies the same index again.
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
        }
    }
}
