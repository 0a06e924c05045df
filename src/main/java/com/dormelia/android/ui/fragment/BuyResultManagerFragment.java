/*
 * Hosts four BuyResultChildFragment tabs in a ViewPager, each created with a different "TYPE"
 * settle state, and keeps a row of four tab buttons in step with the pager. Tapping a tab and
 * swiping the pager both end in changButSty, which highlights one button and underline by index.
 * The buttons, the underlines and the fragments share one index order, 0 to 3. The host activity
 * must be BuyManagerActivity: its swipe-back gesture is switched on only while the first tab is
 * shown. This fragment makes no requests of its own, so loadDataSuccess does nothing and errors
 * are handed to dealFailInfo.
 */
package com.dormelia.android.ui.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.ui.activity.BuyManagerActivity;
import com.dormelia.android.ui.adapter.FragmentAdapter;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BuyResultManagerFragment extends BasicFragment implements RequestView {

    /**
     * Pager pages in tab order; position i must match mRbButList[i] and mLineList[i].
     */
    private List<Fragment> listFragment = new ArrayList<>();
    @BindView(R.id.book_manager_page)
    ViewPager mBookManagerPage;
    private FragmentAdapter fragmentAdapter;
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
    private BuyResultChildFragment mBuyResultChildFragment;
    private BuyResultChildFragment mBuyResultChildFragment1;
    private BuyResultChildFragment mBuyResultChildFragment2;
    private BuyResultChildFragment mBuyResultChildFragment3;
    /**
     * Built in initFragment from the bound views so changButSty can loop over the tabs by index.
     */
    private TextView[] mRbButList;
    private View[] mLineList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_result_manager;
    }

    @Override
    public void init() {
        setBarTextColor();
        initFragment();
    }

    public void setBarTextColor() {
        StatusBarUtil.setLightMode(getActivity());
    }

    private void initFragment() {
        // Both arrays need the bound views, so initFragment must run after view binding, which
        // init is assumed to follow.
        mRbButList = new TextView[]{mRbBut1, mRbBut2, mRbBut3, mRbBut4};
        mLineList = new View[]{mLine1, mLine2, mLine3, mLine4};

        Bundle mBundle = new Bundle();
        // Each tab gets its own settle-state filter: "", "0", "1" and "2" for positions 0 to 3.
        mBundle.putString("TYPE", "");
        mBuyResultChildFragment = new BuyResultChildFragment();
        mBuyResultChildFragment.setArguments(mBundle);

        Bundle mBundle1 = new Bundle();
        mBundle1.putString("TYPE", "0");
        mBuyResultChildFragment1 = new BuyResultChildFragment();
        mBuyResultChildFragment1.setArguments(mBundle1);

        Bundle mBundle2 = new Bundle();
        mBundle2.putString("TYPE", "1");
        mBuyResultChildFragment2 = new BuyResultChildFragment();
        mBuyResultChildFragment2.setArguments(mBundle2);

        Bundle mBundle3 = new Bundle();
        mBundle3.putString("TYPE", "2");
        mBuyResultChildFragment3 = new BuyResultChildFragment();
        mBuyResultChildFragment3.setArguments(mBundle3);

        listFragment.add(0, mBuyResultChildFragment);
        listFragment.add(1, mBuyResultChildFragment1);
        listFragment.add(2, mBuyResultChildFragment2);
        listFragment.add(3, mBuyResultChildFragment3);
        // The child fragment manager nests the four children in this fragment's lifecycle.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), listFragment);
        mBookManagerPage.setAdapter(fragmentAdapter);
        mBookManagerPage.setOffscreenPageLimit(0);
        // Highlights the first tab to match the pager's starting position.
        changButSty(0);
        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                //当手指滑动ViewPager时，下面的标签会跟随改变
                if (i == 0) {
                    ((BuyManagerActivity) getActivity()).mSwipeBackHelper.setSwipeBackEnable(true);
                } else {
                    ((BuyManagerActivity) getActivity()).mSwipeBackHelper.setSwipeBackEnable(false);//关闭滑动退出功能
                }
                // Keeps the tab row in step when the page changes by swiping.
                changButSty(i);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });


    }

    /**
     * Selects the button at index and shows its underline, then deselects every other button and
     * hides its underline; an index outside 0 to 3 deselects all.
     */
    private void changButSty(int index) {
        for (int i = 0; i < mRbButList.length; i++) {
            if (i == index) {
                mRbButList[i].setSelected(true);
                // Both sizes are given in pixels from dimension resources, so the selected tab
                // uses the sp_16 size and the others the sp_14 size.
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
                mLineList[i].setVisibility(View.VISIBLE);
            } else {
                mRbButList[i].setSelected(false);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
                mLineList[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Lets the host read the pager, for example to find the current tab.
     */
    public ViewPager getBookManagerPage() {
        return mBookManagerPage;
    }

    public void setBookManagerPage(ViewPager bookManagerPage) {
        mBookManagerPage = bookManagerPage;
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        dealFailInfo(tData, mType);
    }

    /**
     * A tap highlights the tab at once; setCurrentItem then fires onPageSelected, which calls
     * changButSty again with the same index and updates swipe-back.
     */
    @OnClick({R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4})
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
            default:
                break;
        }
    }
}
