/*
 * Hosts three settlement lists in a ViewPager, each a SellReturnChildFragment given a different
 * TYPE argument: "", "3" and "4". Three tab headers sit above the pager, each a text view with an
 * underline, stored in two arrays in page order. Tapping a header or swiping a page calls
 * changButSty with that index, which restyles all three headers so only one looks selected. The
 * RequestView callbacks do no list work here; only errors are passed on to dealFailInfo.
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
import com.dormelia.android.ui.adapter.FragmentAdapter;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 销售
 */

public class SellReturnManagerFragment extends BasicFragment implements RequestView {


    @BindView(R.id.lay1)
    RelativeLayout mLay1;
    @BindView(R.id.lay2)
    RelativeLayout mLay2;
    @BindView(R.id.lay3)
    RelativeLayout mLay3;
    @BindView(R.id.rb_but1)
    TextView mRbBut1;
    @BindView(R.id.rb_but2)
    TextView mRbBut2;
    @BindView(R.id.rb_but3)
    TextView mRbBut3;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.line3)
    View mLine3;
    @BindView(R.id.book_manager_page)
    ViewPager mBookManagerPage;
    /**
     * The three children differ only in the TYPE argument and are placed at pager positions 0, 1
     * and 2.
     */
    private SellReturnChildFragment mSellReturnChildFragment, mSellReturnChildFragment1, mSellReturnChildFragment2;
    private List<Fragment> listFragment = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    /**
     * Index-aligned with the pager: element i styles the header for page i.
     */
    private TextView[] mRbButList;
    private View[] mLineList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sell_return_manager;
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
        // Built here rather than at field declaration because the bound views exist only after
        // binding.
        mRbButList = new TextView[]{mRbBut1, mRbBut2, mRbBut3};
        mLineList = new View[]{mLine1, mLine2, mLine3};
        //全部
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", "");
        mSellReturnChildFragment = new SellReturnChildFragment();
        mSellReturnChildFragment.setArguments(bundle);
        // A fresh Bundle per child keeps each fragment's TYPE separate.
        bundle = new Bundle();
        bundle.putString("TYPE", "3");
        mSellReturnChildFragment1 = new SellReturnChildFragment();
        mSellReturnChildFragment1.setArguments(bundle);
        bundle = new Bundle();
        bundle.putString("TYPE", "4");
        mSellReturnChildFragment2 = new SellReturnChildFragment();
        mSellReturnChildFragment2.setArguments(bundle);

        listFragment.add(0, mSellReturnChildFragment);
        listFragment.add(1, mSellReturnChildFragment1);
        listFragment.add(2, mSellReturnChildFragment2);
        // The child fragment manager ties the pages' lifecycle to this fragment.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), listFragment);
        mBookManagerPage.setAdapter(fragmentAdapter);
        // ViewPager raises limits below 1 to 1, so pages next to the visible one are still created
        // and load their data.
        mBookManagerPage.setOffscreenPageLimit(0);
        // Page 0 is shown first, so its header starts selected.
        changButSty(0);
        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the headers in step when the user swipes instead of tapping.
                changButSty(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Walks every header so the selected one gets sp_16 text and a visible underline and every
     * other one gets sp_14 and a hidden underline; position must be 0 to 2 or no header is
     * selected.
     */
    private void changButSty(int position) {
        for (int i = 0; i < mRbButList.length; i++) {
            if (i == position) {
                mRbButList[i].setSelected(true);
                // getDimensionPixelSize already returns pixels, so the unit is given as PX to
                // avoid scaling twice.
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.sp_16));
                mLineList[i].setVisibility(View.VISIBLE);
            } else {
                mRbButList[i].setSelected(false);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.sp_14));
                mLineList[i].setVisibility(View.GONE);
            }
        }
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
    public void loadDataSuccess(Map<String, Object> tData, String tag) {

    }

    @Override
    public void loadDataError(Map<String, Object> errorData, String errorTag) {
        dealFailInfo(errorData, errorTag);
    }

    @OnClick({R.id.lay1, R.id.lay2, R.id.lay3})
    public void onViewClicked(View view) {
        // Both styles the header and moves the pager; the page listener then calls changButSty
        // again with the same index, which has no further effect.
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
        }
    }
}
