/*
 * Hosts a six-tab seller order screen: a row of tab labels in a horizontal scroller sits above a
 * ViewPager whose six pages are OrderSellChildFragment instances, each given a different "TYPE"
 * string argument. init builds the pages and the adapter, and changButSty restyles the tabs and
 * scrolls the strip for whichever index is active. Tab clicks (through onViewClicked) and page
 * swipes (through the page-change listener) both lead into changButSty, so the label, underline
 * and pager stay in step however the user moves. Progress and error callbacks from RequestView are
 * passed to the BasicFragment helpers.
 */
package com.dormelia.android.ui.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.ui.adapter.FragmentAdapter;
import com.dormelia.android.utils.AnimUtil;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 订单管理
 */
public class OrderSellManagerFragment extends BasicFragment implements RequestView {
    /**
     * Pages in adapter order: entry i is page i of the pager and matches tab i in mRbButList and
     * mLineList.
     */
    private List<Fragment> listFragment = new ArrayList<Fragment>();
    @BindView(R.id.lay1)
    RelativeLayout mLay1;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.rb_but1)
    TextView mRbBut1;
    @BindView(R.id.lay2)
    RelativeLayout mLay2;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.rb_but2)
    TextView mRbBut2;
    @BindView(R.id.lay3)
    RelativeLayout mLay3;
    @BindView(R.id.line3)
    View mLine3;
    @BindView(R.id.rb_but3)
    TextView mRbBut3;
    @BindView(R.id.lay4)
    RelativeLayout mLay4;
    @BindView(R.id.line4)
    View mLine4;
    @BindView(R.id.rb_but4)
    TextView mRbBut4;
    @BindView(R.id.book_manager_page)
    ViewPager mBookManagerPage;
    @BindView(R.id.horizontal_view)
    HorizontalScrollView mHorizontalScrollView;
    /**
     * Tab labels, indexed 0-5 in the same order as listFragment; changButSty walks this array and
     * mLineList together, so both must have the same length.
     */
    private TextView[] mRbButList;

    private FragmentAdapter fragmentAdapter;
    private OrderSellChildFragment mOrderChildFragment1;
    private OrderSellChildFragment mOrderChildFragment2;
    private OrderSellChildFragment mOrderChildFragment3;
    private OrderSellChildFragment mOrderChildFragment4;
    private OrderSellChildFragment mOrderChildFragment5;
    private OrderSellChildFragment mOrderChildFragment6;
    private AnimUtil mAnimUtil;
    private View[] mLineList;
    @BindView(R.id.lay5)
    RelativeLayout mLay5;
    @BindView(R.id.line5)
    View mLine5;
    @BindView(R.id.rb_but5)
    TextView mRbBut5;
    @BindView(R.id.lay6)
    RelativeLayout mLay6;
    @BindView(R.id.line6)
    View mLine6;
    @BindView(R.id.rb_but6)
    TextView mRbBut6;

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {

    }

    @Override
    public void init() {
        mAnimUtil = new AnimUtil();
        setBarTextColor();
        initFragment();
    }

    public void setBarTextColor() {
        StatusBarUtil.setLightMode(getActivity());
    }

    private void initFragment() {
        mRbButList = new TextView[]{mRbBut1, mRbBut2, mRbBut3, mRbBut4, mRbBut5, mRbBut6};
        mLineList = new View[]{mLine1, mLine2, mLine3, mLine4, mLine5, mLine6};

        // Every page uses the same child fragment class; only the TYPE string in its arguments
        // ("", "0", "1", "2", "3", "5" for pages 0 to 5) tells them apart.
        Bundle bundle1 = new Bundle();
        bundle1.putString("TYPE", "");
        mOrderChildFragment1 = new OrderSellChildFragment();
        mOrderChildFragment1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putString("TYPE", "0");
        mOrderChildFragment2 = new OrderSellChildFragment();
        mOrderChildFragment2.setArguments(bundle2);

        Bundle bundle3 = new Bundle();
        bundle3.putString("TYPE", "1");
        mOrderChildFragment3 = new OrderSellChildFragment();
        mOrderChildFragment3.setArguments(bundle3);

        Bundle bundle4 = new Bundle();
        bundle4.putString("TYPE", "2");
        mOrderChildFragment4 = new OrderSellChildFragment();
        mOrderChildFragment4.setArguments(bundle4);

        Bundle bundle5 = new Bundle();
        bundle5.putString("TYPE", "3");
        mOrderChildFragment5 = new OrderSellChildFragment();
        mOrderChildFragment5.setArguments(bundle5);

        Bundle bundle6 = new Bundle();
        bundle6.putString("TYPE", "5");
        mOrderChildFragment6 = new OrderSellChildFragment();
        mOrderChildFragment6.setArguments(bundle6);

        listFragment.add(0, mOrderChildFragment1);
        listFragment.add(1, mOrderChildFragment2);
        listFragment.add(2, mOrderChildFragment3);
        listFragment.add(3, mOrderChildFragment4);
        listFragment.add(4, mOrderChildFragment5);
        listFragment.add(5, mOrderChildFragment6);

        // Uses the child fragment manager, so the pages follow this fragment's lifecycle rather
        // than the activity's.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), listFragment);
        mBookManagerPage.setAdapter(fragmentAdapter);
        mBookManagerPage.setOffscreenPageLimit(0);
        // Styles tab 0 by hand, because the listener is only added below and no page-change event
        // reports the first page.
        changButSty(0);

        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                changButSty(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Marks tab index as selected (16sp text, underline shown) and every other tab unselected
     * (14sp, underline gone), then scrolls the strip. The offset is index1 times one tab's width
     * plus its left and right padding, divided by 1.5 and truncated. For example, selecting tab 3
     * with 200px tabs and 20px padding on each side gives index1 2, so the offset is 2*240/1.5 =
     * 320px. index must be 0-5, or the array access throws.
     */
    private void changButSty(int index) {
        for (int i = 0; i < mRbButList.length; i++) {
            if (i == index) {
                mRbButList[i].setSelected(true);
                // Uses COMPLEX_UNIT_PX because getDimensionPixelSize has already turned the sp
                // dimension into pixels; passing an sp unit here would scale the size twice.
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimensionPixelSize(R.dimen.sp_16));
                mLineList[i].setVisibility(View.VISIBLE);
            } else {
                mRbButList[i].setSelected(false);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimensionPixelSize(R.dimen.sp_14));
                mLineList[i].setVisibility(View.GONE);
            }
        }
        int[] location = new int[2];
        // Clamped at 0, so selecting tab 0 or tab 1 scrolls the strip back to its start.
        int index1 = index - 1;
        if (index1 < 0) {
            index1 = 0;
        }
        mRbButList[index1].getLocationOnScreen(location);
        mHorizontalScrollView.smoothScrollTo((int) (index1 * (mRbButList[index1].getWidth() + mRbButList[index1].getPaddingLeft() + mRbButList[index1].getPaddingRight()) / 1.5), 0);
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * Passes the failure payload and request type unchanged to dealFailInfo.
     */
    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        dealFailInfo(tData,mType);
    }

    /**
     * The layout must contain every id that the binding class looks up, because each of those
     * lookups is required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_sell_manager;
    }

    /**
     * Each tab container restyles its tab and moves the pager. When the page changes,
     * setCurrentItem also fires onPageSelected, which repeats the same restyle with no further
     * effect.
     */
    @OnClick({R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4, R.id.lay5, R.id.lay6})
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
            case R.id.lay6:
                changButSty(5);
                mBookManagerPage.setCurrentItem(5);

                break;
        }
    }
}
