/*
 * Shows the invoice screens as two swipeable pages and keeps a two-button radio group in step with
 * them. init builds the page list, hands it to the ViewPager adapter and listens for page changes
 * to check the matching button, while tapping a button moves the pager instead. Index 0 pairs with
 * rb_left and index 1 with rb_right, so the order of the adds and the ids in both handlers must
 * change together.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.ui.adapter.FragmentAdapter;
import com.dormelia.android.ui.fragment.FaPiaoApplyManagerFragment;
import com.dormelia.android.ui.fragment.FaPiaoOpenManagerFragment;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票：两页，发票申请（FaPiaoApplyManagerFragment）和已开发票（FaPiaoOpenManagerFragment）
 */
public class FaPiaoManagerActivity extends BasicActivity {

    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.info_manager_page)
    ViewPager mInfoManagerPage;

    /**
     * 子页面读取它的大小来决定是否允许侧滑返回
     */
    public List<Fragment> listFragment = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_fapiao_manager;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        // The order of the adds fixes the page indexes: the apply page becomes 0 and the opened
        // page 1, matching setCurrentItem(0) and setCurrentItem(1) below.
        listFragment.add(new FaPiaoApplyManagerFragment());
        listFragment.add(new FaPiaoOpenManagerFragment());
        mInfoManagerPage.setAdapter(new FragmentAdapter(getSupportFragmentManager(), listFragment));
        mInfoManagerPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 checks rb_right. check() does not raise a click, so
                // this does not call back into onViewClicked.
                mRadioGroup.check(position == 0 ? R.id.rb_left : R.id.rb_right);
            }
        });
    }

    @OnClick({R.id.left_back_lay, R.id.rb_left, R.id.rb_right})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.rb_left:
                mInfoManagerPage.setCurrentItem(0);
                break;
            case R.id.rb_right:
                mInfoManagerPage.setCurrentItem(1);
                break;
        }
    }
}
