/*
 * Hosts three SellResultChildFragment pages in a ViewPager, each given a different TYPE argument
 * (empty, "1" and "2") that the child sends as its filter. A row of three tab layouts mirrors the
 * pager: a tab click and a swipe both end in changButSty. changButSty selects and enlarges the
 * chosen tab and shows only its underline. Changing page also turns the host activity's swipe-back
 * on for the first page only. The RequestView callbacks only handle progress and failure; success
 * data is ignored.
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
import com.dormelia.android.ui.activity.SellManagerActivity;
import com.dormelia.android.ui.adapter.FragmentAdapter;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SellResultManagerFragment extends BasicFragment implements RequestView {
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
    /**
     * Position in this list is the page index and has to match the index order of mRbButList and
     * mLineList.
     */
    private List<Fragment> listFragment = new ArrayList<>();
    private SellResultChildFragment mSellResultChildFragment;
    private SellResultChildFragment mSellResultChildFragment1;
    private SellResultChildFragment mSellResultChildFragment2;
    /**
     * Built in initFragment from the bound views, so these arrays exist only after binding; index
     * i is the tab for page i.
     */
    private TextView[] mRbButList;
    private View[] mLineList;
    private FragmentAdapter fragmentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sell_result_manager;
    }

    @Override
    public void init() {
        // Light status bar mode, so the status bar icons are drawn dark.
        setBarTextColor();
        initFragment();
    }

    public void setBarTextColor() {
        StatusBarUtil.setLightMode(getActivity());
    }

    private void initFragment() {
        mRbButList = new TextView[]{mRbBut1, mRbBut2, mRbBut3};
        mLineList = new View[]{mLine1, mLine2, mLine3};
        Bundle bundle = new Bundle();
        // An empty TYPE reaches the child as an empty settleState.
        bundle.putString("TYPE", "");
        mSellResultChildFragment = new SellResultChildFragment();
        mSellResultChildFragment.setArguments(bundle);

        Bundle bundle1 = new Bundle();
        bundle1.putString("TYPE", "1");
        mSellResultChildFragment1 = new SellResultChildFragment();
        mSellResultChildFragment1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putString("TYPE", "2");
        mSellResultChildFragment2 = new SellResultChildFragment();
        mSellResultChildFragment2.setArguments(bundle2);

        listFragment.add(0, mSellResultChildFragment);
        listFragment.add(1, mSellResultChildFragment1);
        listFragment.add(2, mSellResultChildFragment2);
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), listFragment);
        mBookManagerPage.setAdapter(fragmentAdapter);
        mBookManagerPage.setOffscreenPageLimit(0);
        // Styles the tabs for the first page directly, since the listener is added afterwards and
        // onPageSelected does not fire for the initial item.
        changButSty(0);

        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Casts the host to SellManagerActivity, so this fragment works only inside that
            // activity. Swipe-back is allowed only on page 0, which leaves horizontal swipes on
            // the other pages to the pager.
            @Override
            public void onPageSelected(int position) {
                ((SellManagerActivity) getActivity()).mSwipeBackHelper.setSwipeBackEnable(position == 0 ? true : false);
                changButSty(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 改变下边线状态
     *
     * @param position
     */
    private void changButSty(int position) {
        // Example: position 1 selects tab 1 at sp_16 with its line visible, and sets tabs 0 and 2
        // to sp_14 with their lines gone; a position outside 0 to 2 deselects all three.
        for (int i = 0; i < mRbButList.length; i++) {
            if (i == position) {
                mRbButList[i].setSelected(true);
                // getDimensionPixelSize already yields pixels, so the size is applied in
                // COMPLEX_UNIT_PX to avoid scaling it twice.
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(R.dimen.sp_16));
                mLineList[i].setVisibility(View.VISIBLE);
            } else {
                mRbButList[i].setSelected(false);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(R.dimen.sp_14));
                mLineList[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Success data is not used on this screen.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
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
    public void loadDataError(Map<String, Object> dList, String mType) {
        dealFailInfo(dList, mType);
    }

    /**
     * A tab click restyles first and then moves the pager; if the page changes, onPageSelected
     * restyles again with the same index.
     */
    @OnClick({R.id.lay1, R.id.lay2, R.id.lay3})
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
            default:
                break;
        }
    }
}
