/*
 * Hosts four list pages in a ViewPager under a custom tab row of four label-and-underline pairs.
 * initFragment builds each page as a FaPiaoApplyFragment on path invoice/applyList with
 * invoiceState "", "0", "1" or "2". changButSty keeps the tab styling in step with the pager and
 * is called from both swipes and tab taps. The host activity's swipe-back is enabled only while
 * the first page shows. This fragment makes no requests of its own; its RequestView callbacks only
 * show or hide the base dialog and forward failures.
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

public class FaPiaoApplyManagerFragment extends BasicFragment implements RequestView{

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
    @BindView(R.id.lay4)
    RelativeLayout mLay4;
    @BindView(R.id.rb_but4)
    TextView mRbBut4;
    @BindView(R.id.line4)
    View mLine4;
    @BindView(R.id.book_manager_page)
    ViewPager mBookManagerPage;
    /**
     * Tab labels and underlines in order 0 to 3, matching pager positions. They are filled in
     * initFragment, so changButSty must not run before that.
     */
    private TextView mRbButList[];
    private View mLineList[];
    private List<Fragment> listFragment = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    /**
     * The four pages, at pager positions 0 to 3 in declaration order.
     */
    private FaPiaoApplyFragment mFaPiaoApplyFragment,mFaPiaoApplyFragment1,mFaPiaoApplyFragment2,mFaPiaoApplyFragment3;

    /**
     * Exposes the bound pager so callers can read or change the current page.
     */
    public ViewPager getBookManagerPage() {
        return mBookManagerPage;
    }

    /**
     * Replaces only the field; the adapter and page listener stay on the pager they were attached
     * to in initFragment.
     */
    public void setBookManagerPage(ViewPager mBookManagerPage) {
        this.mBookManagerPage = mBookManagerPage;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fpsq_manager;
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
        mRbButList = new TextView[]{mRbBut1, mRbBut2, mRbBut3, mRbBut4};
        mLineList = new View[]{mLine1, mLine2, mLine3, mLine4};
        Bundle bundle = new Bundle();
        // An empty TYPE sends an empty invoiceState; the other three pages send "0", "1" and "2".
        bundle.putString("TYPE", "");
        bundle.putString("URL", "invoice/applyList");
        mFaPiaoApplyFragment = new FaPiaoApplyFragment();
        mFaPiaoApplyFragment.setArguments(bundle);

        Bundle bundle1 = new Bundle();
        bundle1.putString("TYPE", "0");
        bundle1.putString("URL", "invoice/applyList");
        mFaPiaoApplyFragment1 = new FaPiaoApplyFragment();
        mFaPiaoApplyFragment1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putString("TYPE", "1");
        bundle2.putString("URL", "invoice/applyList");
        mFaPiaoApplyFragment2 = new FaPiaoApplyFragment();
        mFaPiaoApplyFragment2.setArguments(bundle2);

        Bundle bundle3 = new Bundle();
        bundle3.putString("TYPE", "2");
        bundle3.putString("URL", "invoice/applyList");
        mFaPiaoApplyFragment3 = new FaPiaoApplyFragment();
        mFaPiaoApplyFragment3.setArguments(bundle3);
        // Insertion order fixes each page's pager position and therefore its tab.
        listFragment.add(0, mFaPiaoApplyFragment);
        listFragment.add(1, mFaPiaoApplyFragment1);
        listFragment.add(2, mFaPiaoApplyFragment2);
        listFragment.add(3, mFaPiaoApplyFragment3);
        // The child fragment manager nests the pages inside this fragment rather than the
        // activity.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), listFragment);
        mBookManagerPage.setAdapter(fragmentAdapter);
        mBookManagerPage.setOffscreenPageLimit(0);
        // Highlights tab 0 to match the pager's initial page.
        changButSty(0);
        ((FaPiaoManagerActivity) getActivity()).mSwipeBackHelper.setSwipeBackEnable(true);
        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The host must be a FaPiaoManagerActivity for this cast. Swipe-back is on only for
            // page 0; moving to page 2, for example, turns it off.
            @Override
            public void onPageSelected(int position) {
                ((FaPiaoManagerActivity) getActivity()).mSwipeBackHelper.setSwipeBackEnable(position == 0);
                changButSty(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Highlights one tab: the selected label gets the sp_16 size in pixels and a visible
     * underline, and every other tab gets sp_14 and a gone underline. A position outside 0 to 3
     * leaves all tabs deselected.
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

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * This fragment issues no request, so successes need no handling.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String type) {
    }

    @Override
    public void loadDataError(Map<String, Object> map, String type) {
        dealFailInfo(map, type);
    }

    /**
     * Each tab restyles and moves the pager. When the page actually changes, onPageSelected
     * restyles again and updates swipe-back, so taps and swipes end in the same state.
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
        }
    }
}
