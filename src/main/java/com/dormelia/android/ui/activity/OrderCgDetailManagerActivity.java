/*
 * Shows one purchase order's detail as five swipeable tabs. init reads the order number and a type
 * flag from the intent extras, sets the title and sends a request whose endpoint depends on that
 * flag. The response comes back through loadDataSuccess, which stores the map and calls
 * initFragment. initFragment posts the map as a sticky MessageEvent, builds the pages and links
 * the ViewPager to the tab row. Tab taps and page swipes both restyle through changButSty, and a
 * failed request shows a network error whose reload sends the same request again.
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
import com.dormelia.android.ui.fragment.OrderCgInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgJsInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgSpjlInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgYdInfoFragment;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderCgDetailManagerActivity extends BasicActivity implements RequestView {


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
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;



    //tab按钮及对应的下划线
    private TextView[] mRbButList;
    /**
     * Index i of mLineList is the underline drawn under tab i of mRbButList; changButSty walks
     * both arrays with the same index.
     */
    private View[] mLineList;

    private FragmentAdapter fragmentAdapter;
    /**
     * Pages in tab order; the page at index 4 is OrderCgFkInfoFragment or OrderCgSpjlInfoFragment,
     * chosen by mOpType.
     */
    private List<Fragment> listFragment = new ArrayList<>();

    private OrderCgInfoFragment mOrderChildFragment1;
    private OrderCgHtInfoFragment mOrderChildFragment2;
    private OrderCgYdInfoFragment mOrderChildFragment3;
    private OrderCgJsInfoFragment mOrderChildFragment4;
    private OrderCgSpjlInfoFragment mOrderChildFragment5;
    /**
     * Both fragment 5 and fragment 6 are created in initFragment, but only one of them is added to
     * the pager.
     */
    private OrderCgFkInfoFragment mOrderChildFragment6;

    /**
     * Response body of the detail request, replaced in loadDataSuccess and sent to subscribers
     * through the sticky event.
     */
    private Map<String,Object> mDetailMap = new HashMap<>();
    private String mOrderNo = "";
    /**
     * "1" switches the endpoint, the title and the fifth page; "2" changes only the title; any
     * other value, including the empty default, uses the defaults.
     */
    private String mOpType = "";

    private AnimUtil mAnimUtil;//动画
    @Override
    public int getContentView() {
        return R.layout.activity_order_cg_detail_manager;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mAnimUtil = new AnimUtil();
        // Extras are optional; without them both fields keep their empty defaults, so the default
        // endpoint and title are used.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null && !mBundle.isEmpty()) {
            mOrderNo = mBundle.getString("orderNo");
            mOpType = mBundle.getString("type", "");
        }
        setBarTextColor();

        // PageView stays in its loading state until initFragment calls showContent or
        // loadDataError shows the error; its reload callback is reLoadData.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this::reLoadData);
        mPageView.showLoading();


        switch (mOpType){
            case "1":
                mTitleText.setText(R.string.cgfkxq);
                break;
            case "2":
                mTitleText.setText(R.string.fkspxq);
                break;
            default:
                mTitleText.setText(R.string.cgddxq);
                break;
        }

        orderDetail();

    }
    @Override
    public void setBarTextColor() {
        StatusBarUtil.setLightMode(this);
    }


    /**
     * The endpoint string is also the mType key that loadDataSuccess switches on, so the two
     * strings must stay identical.
     */
    private void orderDetail(){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("orderNo", mOrderNo);
        HashMap<String, String> header = new HashMap<>();
        switch (mOpType){
            case "1":
                mRequestPresenterImp.requestPostMapData2(header, "settle/buy/paylistdetail-ui", paramMap);
                break;
            default:
                mRequestPresenterImp.requestPostMapData2(header, "appbuyorder/buyinfo-ui", paramMap);
                break;
        }
    }
    /**
     * Retry from the error state: opens the progress dialog, which disimissProgress closes, and
     * repeats the same request.
     */
    private void reLoadData() {
        showProgressDialog();
        orderDetail();
    }
    /**
     * 初始化数据 添加Fragment
     */
    private void initFragment() {
        mRbButList = new TextView[]{mRbBut1, mRbBut2, mRbBut3, mRbBut4, mRbBut5};
        mLineList = new View[]{mLine1, mLine2, mLine3, mLine4, mLine5};

        // EventBus keeps a sticky event of this type, so a subscriber that registers after this
        // post still receives the detail map.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(MbsConstans.MSGTYPE.CG_ORDER_DETAIL);
        messageEvent.setMessage(mDetailMap);
        EventBus.getDefault().postSticky(messageEvent);

        Bundle mBundle1 = new Bundle();
        mOrderChildFragment1 = new OrderCgInfoFragment();
        mOrderChildFragment1.setArguments(mBundle1);

        Bundle mBundle2 = new Bundle();
        mOrderChildFragment2 = new OrderCgHtInfoFragment();
        mOrderChildFragment2.setArguments(mBundle2);

        Bundle mBundle3 = new Bundle();
        mOrderChildFragment3 = new OrderCgYdInfoFragment();
        mOrderChildFragment3.setArguments(mBundle3);

        Bundle mBundle4 = new Bundle();
        mOrderChildFragment4 = new OrderCgJsInfoFragment();
        mOrderChildFragment4.setArguments(mBundle4);

        Bundle mBundle5 = new Bundle();
        mOrderChildFragment5 = new OrderCgSpjlInfoFragment();
        mOrderChildFragment5.setArguments(mBundle5);

        Bundle mBundle6 = new Bundle();
        mOrderChildFragment6 = new OrderCgFkInfoFragment();
        mOrderChildFragment6.setArguments(mBundle6);


        listFragment.add(0, mOrderChildFragment1);
        listFragment.add(1, mOrderChildFragment2);
        listFragment.add(2, mOrderChildFragment3);
        listFragment.add(3, mOrderChildFragment4);
        // The fifth page and the fifth tab label both follow mOpType: "1" uses
        // OrderCgFkInfoFragment and any other value uses OrderCgSpjlInfoFragment.
        if (mOpType.equals("1")) {
            listFragment.add(4, mOrderChildFragment6);
            mRbBut5.setText(R.string.fklb);
        } else {
            listFragment.add(4, mOrderChildFragment5);
            mRbBut5.setText(R.string.spjl);
        }

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
        mBookManagerPage.setAdapter(fragmentAdapter);
        mBookManagerPage.setOffscreenPageLimit(0);

        // The page listener is added after this call, so the first tab is styled here directly.
        changButSty(0);

        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipe-back is enabled only while the first page is showing.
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
     * Marks tab currentPage as selected (selected state, sp_16 text, visible underline) and every
     * other tab as unselected (sp_14 text, underline gone), then scrolls the tab row; currentPage
     * must lie in 0..4.
     */
    private void changButSty( int currentPage) {
        for (int i = 0; i < mRbButList.length; i++) {
            if (i == currentPage) {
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
        // The scroll offset is measured from the tab before the current one; page 0 is clamped to
        // 1 so that the index becomes 0 rather than -1.
        if (currentPage - 1 < 0)
            currentPage = 1;
        mRbButList[currentPage - 1].getLocationOnScreen(location);

        // x = (width + left padding + right padding of that tab) * (currentPage - 1) / 1.5,
        // truncated to int. Example: page 3 with a 200 px tab and 10 px paddings gives 220 * 2 /
        // 1.5 = 293.3, so x = 293. Pages 0 and 1 both give 0.
        mHorizontalView.smoothScrollTo((int) ((mRbButList[currentPage - 1].getWidth() + mRbButList[currentPage - 1].getPaddingLeft() + mRbButList[currentPage - 1].getPaddingRight()) * (currentPage - 1) / 1.5), 0);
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
            case "settle/buy/paylistdetail-ui":
            case "appbuyorder/buyinfo-ui":
                mDetailMap = tData;
                tData.put("ydType", "buy");
                initFragment();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> response, String mType) {
        // Shows the error state, whose reload calls reLoadData, then passes the response to the
        // inherited dealFailInfo.
        mPageView.showNetworkError();
        dealFailInfo(response, mType);
    }

    @OnClick({R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4, R.id.lay5, R.id.left_back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.left_back_lay:
                finish();
                break;
            default:
        }
    }
}
