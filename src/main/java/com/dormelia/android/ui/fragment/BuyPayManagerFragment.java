/*
 * Hosts three settlement lists in a ViewPager, each a BuyPayChildFragment built with a different
 * "TYPE" argument, and keeps a three-tab header in step with the current page. Tab clicks move the
 * pager, and page swipes reach changButSty through the page-change listener, so both paths end in
 * the same tab styling. The header views are grouped into two parallel arrays whose indexes match
 * the pager positions, and those arrays must be built before changButSty is first called.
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

public class BuyPayManagerFragment extends BasicFragment implements RequestView {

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

    private List<Fragment> listFragment = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    private BuyPayChildFragment mBuyPayChildFragment,mBuyPayChildFragment1,mBuyPayChildFragment2;
    /**
     * Parallel to mRbButList: index i of both arrays belongs to pager page i.
     */
    private View[] mLineList;
    private TextView[] mRbButList;

    public BuyPayManagerFragment() {
    }


    /**
     * This fragment makes no requests of its own, so successes are ignored while errors still go
     * through dealFailInfo.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> resp_data, String requestTag) {
    }

    @Override
    public void loadDataError(Map<String, Object> info, String requestTag) {
        dealFailInfo(info, requestTag);
    }

    @Override
    public void init() {
        setBarTextColor();//设置状态栏字体颜色
        initFragment();
    }

    public void setBarTextColor() {
        StatusBarUtil.setLightMode(getActivity());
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
    public int getLayoutId() {
        return R.layout.fragment_buy_pay_manager;
    }

    private void initFragment() {
        // Built here rather than at declaration because the bound view fields are still null until
        // binding has run.
        mRbButList = new TextView[]{mRbBut1, mRbBut2, mRbBut3};
        mLineList = new View[]{mLine1, mLine2,  mLine3};

        Bundle bundle = new Bundle();
        // The first tab passes an empty type and the other two pass "3" and "4"; each child sends
        // it as the settleState parameter of its list request.
        bundle.putString("TYPE", "");
        mBuyPayChildFragment = new BuyPayChildFragment();
        mBuyPayChildFragment.setArguments(bundle);

        Bundle bundle1 = new Bundle();
        bundle1.putString("TYPE", "3");
        mBuyPayChildFragment1 = new BuyPayChildFragment();
        mBuyPayChildFragment1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putString("TYPE", "4");
        mBuyPayChildFragment2 = new BuyPayChildFragment();
        mBuyPayChildFragment2.setArguments(bundle2);

        // The insert order fixes the page order: page 0 uses the empty type, page 1 uses "3", page
        // 2 uses "4".
        listFragment.add(0, mBuyPayChildFragment);
        listFragment.add(1, mBuyPayChildFragment1);
        listFragment.add(2, mBuyPayChildFragment2);
        // Uses the child fragment manager so the pages belong to this fragment.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), listFragment);
        mBookManagerPage.setAdapter(fragmentAdapter);
        mBookManagerPage.setOffscreenPageLimit(0);
        // Styles the first tab to match the pager's starting page 0.
        changButSty(0);
        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changButSty(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    /**
     * Example: position 1 selects the second tab at the sp_16 size with its underline visible,
     * while tabs one and three drop to sp_14 with their lines gone; a position outside 0..2
     * deselects every tab.
     */
    private void changButSty(int position) {
        for (int i = 0; i < mRbButList.length; i++) {
            if (i == position) {
                mRbButList[i].setSelected(true);
                // getDimensionPixelSize already returns pixels, so the size is applied in pixel
                // units to avoid scaling it twice.
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
                mLineList[i].setVisibility(View.VISIBLE);
            } else {
                mRbButList[i].setSelected(false);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
                mLineList[i].setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.lay1,R.id.lay2, R.id.lay3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay1:
                // Styles the tab at once; if the page actually changes, onPageSelected applies the
                // same styling again.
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
