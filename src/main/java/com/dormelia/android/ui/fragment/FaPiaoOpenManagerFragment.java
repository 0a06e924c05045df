/*
 * Hosts four FaPiaoOpenFragment pages in a ViewPager, each querying "invoice/drawList" with a
 * different TYPE: "", "0", "1" and "2". A row of four tab layouts mirrors the pager. Tapping a
 * layout calls changButSty and setCurrentItem, and swiping reaches changButSty through
 * onPageSelected, so the highlighted tab follows the page. While pages scroll, the swipe-back
 * gesture of the hosting FaPiaoManagerActivity is toggled, so this fragment must be attached to
 * that activity or the cast fails.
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
import com.dormelia.android.ui.activity.FaPiaoManagerActivity;
import com.dormelia.android.ui.adapter.FragmentAdapter;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FaPiaoOpenManagerFragment extends BasicFragment implements RequestView {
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
     * The four instances differ only in their TYPE argument.
     */
    private FaPiaoOpenFragment mFaPiaoOpenFragment;
    private FaPiaoOpenFragment mFaPiaoOpenFragment1;
    private FaPiaoOpenFragment mFaPiaoOpenFragment2;
    private FaPiaoOpenFragment mFaPiaoOpenFragment3;

    /**
     * The list order is the tab order: page i belongs to mRbButList[i] and mLineList[i].
     */
    public List<Fragment> listFragment = new ArrayList<Fragment>();
    private FragmentAdapter fragmentAdapter;
    /**
     * These arrays run parallel to each other and are indexed by pager position in changButSty.
     */
    private TextView[] mRbButList;
    private View[] mLineList;
    @BindView(R.id.book_manager_page)
    ViewPager mBookManagerPage;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fpsq_manager;
    }

    public ViewPager getBookManagerPage() {
        return mBookManagerPage;
    }

    public void setBookManagerPage(ViewPager bookManagerPage) {
        this.mBookManagerPage = bookManagerPage;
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
        // Both arrays must be filled before the changButSty(0) call below.
        mRbButList = new TextView[]{mRbBut1, mRbBut2, mRbBut3,mRbBut4};
        mLineList = new View[]{mLine1, mLine2, mLine3,mLine4};
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", "");
        bundle.putString("URL","invoice/drawList");
        mFaPiaoOpenFragment = new FaPiaoOpenFragment();
        mFaPiaoOpenFragment.setArguments(bundle);


        Bundle bundle1 = new Bundle();
        bundle1.putString("TYPE", "0");
        bundle1.putString("URL","invoice/drawList");
        mFaPiaoOpenFragment1= new FaPiaoOpenFragment();
        mFaPiaoOpenFragment1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putString("TYPE", "1");
        bundle2.putString("URL","invoice/drawList");
        mFaPiaoOpenFragment2 = new FaPiaoOpenFragment();
        mFaPiaoOpenFragment2.setArguments(bundle2);


        Bundle bundle3 = new Bundle();
        bundle3.putString("TYPE", "2");
        bundle3.putString("URL","invoice/drawList");
        mFaPiaoOpenFragment3 = new FaPiaoOpenFragment();
        mFaPiaoOpenFragment3.setArguments(bundle3);


        listFragment.add(0, mFaPiaoOpenFragment);
        listFragment.add(1, mFaPiaoOpenFragment1);
        listFragment.add(2, mFaPiaoOpenFragment2);
        listFragment.add(3, mFaPiaoOpenFragment3);

        // The child fragment manager is used because the pages are nested inside this fragment.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), listFragment);
        mBookManagerPage.setAdapter(fragmentAdapter);
        mBookManagerPage.setOffscreenPageLimit(0);
        // The page listener is added only afterwards, so tab 0's selected look is set directly
        // here.
        changButSty(0);
        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Swipe-back is enabled only when the activity holds one fragment and this pager
                // is on page 0. For example, with a size of 1, position 0 enables it and position
                // 1 disables it; any other size always disables it.
                if (((FaPiaoManagerActivity) getActivity()).listFragment.size() == 1) {
                    ((FaPiaoManagerActivity) getActivity()).mSwipeBackHelper.setSwipeBackEnable(position == 0 ? true : false);
                } else {
                    ((FaPiaoManagerActivity) getActivity()).mSwipeBackHelper.setSwipeBackEnable(false);
                }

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
     * The tab at position gets the selected state, sp_16 text and a visible underline; every other
     * tab gets sp_14 text and a GONE underline. COMPLEX_UNIT_PX is used because
     * getDimensionPixelSize already returns pixels.
     */
    private void changButSty(int position) {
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

    /**
     * Left empty; this fragment sends no requests of its own.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String type) {


    }

    @Override
    public void loadDataError(Map<String, Object> info, String type) {
        dealFailInfo(info, type);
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
     * Each layout styles its tab and then moves the pager. When the page actually changes,
     * onPageSelected calls changButSty again with the same index.
     */
    @OnClick({R.id.lay1, R.id.lay2, R.id.lay3,R.id.lay4})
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
        }
    }
}
