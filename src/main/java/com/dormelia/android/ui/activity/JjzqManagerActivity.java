/*
 * Bidding area screen with two tabs, purchase bidding on the left and sale bidding on the right,
 * each a fragment in a ViewPager. init creates both fragments with a "type" argument of "0" and
 * "1" and hands them to the pager adapter in that order. It then links the pager and the radio
 * group both ways: tapping a radio button moves the pager, and a page change checks the matching
 * button. Swipe-back is enabled only while the first page is shown.
 */
package com.dormelia.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.FragmentAdapter;
import com.dormelia.android.ui.fragment.JjzqFragment;
import com.dormelia.android.ui.fragment.JjzqFragment2;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞价专区：左页签竞买（JjzqFragment，biddingMode 0），右页签竞卖（JjzqFragment2，biddingMode 1）
 */
public class JjzqManagerActivity extends BasicActivity {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.info_manager_page)
    ViewPager mFoodManagerPage;
    @BindView(R.id.page_view)
    PageView mPageView;

    /**
     * The order of this list is the tab order: index 0 is the left tab, index 1 the right.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_jjzq_manager;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("竞价专区");
        // The page view wraps the pager and is switched straight to its content state.
        mPageView.setContentView(mFoodManagerPage);
        mPageView.showContent();

        JjzqFragment jmFragment = new JjzqFragment();
        Bundle jmBundle = new Bundle();
        jmBundle.putString("type", "0");
        jmFragment.setArguments(jmBundle);
        JjzqFragment2 jmaiFragment = new JjzqFragment2();
        Bundle jmaiBundle = new Bundle();
        jmaiBundle.putString("type", "1");
        jmaiFragment.setArguments(jmaiBundle);
        mFragmentList.add(jmFragment);
        mFragmentList.add(jmaiFragment);

        mFoodManagerPage.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragmentList));
        mFoodManagerPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // On the right page swipe-back is turned off, so a horizontal swipe moves the
                // pager back instead of closing the screen.
                mSwipeBackHelper.setSwipeBackEnable(position == 0);
                // check() only changes the checked state; the bound handler is a click listener,
                // so this does not call setCurrentItem again.
                mRadioGroup.check(position == 0 ? R.id.rb_left : R.id.rb_right);
            }
        });
    }

    /**
     * left_back_lay finishes the screen, and the two radio buttons select pages 0 and 1.
     */
    @OnClick({R.id.left_back_lay, R.id.rb_left, R.id.rb_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.rb_left:
                mFoodManagerPage.setCurrentItem(0);
                break;
            case R.id.rb_right:
                mFoodManagerPage.setCurrentItem(1);
                break;
        }
    }
}
