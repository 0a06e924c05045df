/*
 * Hosts the payment-records and settlement-results fragments in a ViewPager and keeps a two-button
 * radio group in step with the page shown. Tapping a radio button moves the pager, and swiping the
 * pager checks the matching button, so each control drives the other. The back layout closes the
 * screen.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.ui.adapter.FragmentAdapter;
import com.dormelia.android.ui.fragment.BuyPayManagerFragment;
import com.dormelia.android.ui.fragment.BuyResultManagerFragment;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购结算管理，两页切换：付款记录 / 结算结果（与销售管理用同一布局）
 */
public class BuyManagerActivity extends BasicActivity {

    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.info_manager_page)
    ViewPager mManagerPage;

    /**
     * Order matters: index 0 is the payment fragment and index 1 the results fragment. The page
     * listener and the click handler both rely on these positions.
     */
    private List<Fragment> listFragment = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_sell_manager;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mRbLeft.setText("付款记录");
        mRbRight.setText("结算结果");
        listFragment.add(new BuyPayManagerFragment());
        listFragment.add(new BuyResultManagerFragment());
        mManagerPage.setAdapter(new FragmentAdapter(getSupportFragmentManager(), listFragment));
        // Any position other than 0 checks the right button, so this mapping only holds while the
        // adapter has exactly two pages.
        mManagerPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mRadioGroup.check(position == 0 ? R.id.rb_left : R.id.rb_right);
            }
        });
        // Starts with the left button checked to match the pager's initial page 0. Checking it in
        // code does not go through onViewClicked, so the pager is not moved here.
        mRadioGroup.check(R.id.rb_left);
    }

    @OnClick({R.id.rb_left, R.id.rb_right, R.id.left_back_lay})
    public void onViewClicked(View view) {
        // Radio button ids map directly to pager positions 0 and 1, which must match the order of
        // listFragment.
        switch (view.getId()) {
            case R.id.rb_left:
                mManagerPage.setCurrentItem(0);
                break;
            case R.id.rb_right:
                mManagerPage.setCurrentItem(1);
                break;
            case R.id.left_back_lay:
                finish();
                break;
        }
    }
}
