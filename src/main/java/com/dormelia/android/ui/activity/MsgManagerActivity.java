/*
 * Hosts two MsgListFragment pages in a ViewPager, one created with type "0" and one with type "1".
 * A pair of tab headers shows which page is current through selection, text size and underline.
 * init sets the title and loading state, then initFragment builds the fragments and adapter,
 * styles tab 0 and shows the content. Tab taps and swipes both end in changButSty, and swipe-back
 * and the "全部已读" text are on only for the first page. Tapping the right layout posts
 * message/readAll, and on success the first fragment is asked to refresh.
 */
package com.dormelia.android.ui.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.FragmentAdapter;
import com.dormelia.android.ui.fragment.MsgListFragment;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgManagerActivity extends BasicActivity implements RequestView {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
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
    @BindView(R.id.book_manager_page)
    ViewPager mBookManagerPage;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    private FragmentAdapter fragmentAdapter;
    private AnimUtil mAnimUtil;
    /**
     * Tab texts and underline views are kept in the same order as the pager's pages, so index i of
     * each array belongs to page i.
     */
    private TextView[] mRbButList;
    private View[] mLineList;
    private MsgListFragment mMsgListFragment;
    private MsgListFragment mMsgListFragment2;
    /**
     * The order of this list fixes the page order in the adapter: index 0 is the type "0"
     * fragment.
     */
    private List<Fragment> listFragment = new ArrayList<Fragment>();
    private Map<String, Object> mDetailMap = new HashMap<>();

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mAnimUtil = new AnimUtil();
        final Bundle extras = getIntent().getExtras();
        if (extras != null && !extras.isEmpty()) {

        }
        mTitleText.setText(R.string.msg);
        mRightTextTv.setText("全部已读");
        mRightTextTv.setVisibility(View.VISIBLE);
        // Overridden below to put the status bar into light mode.
        setBarTextColor();
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        initFragment();
    }

    @Override
    public void setBarTextColor() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_msg_manager;
    }

    private void readAction() {
        Map<String, String> mapParam = new HashMap<String, String>();
        Map<String, String> mapHead = new HashMap<String, String>();
        mRequestPresenterImp.requestPostMapData(mapHead, "message/readAll", mapParam);
    }

    private void initFragment() {
        // Built from the bound views, so this must run after view binding.
        mRbButList = new TextView[]{mRbBut1, mRbBut2};
        mLineList = new View[]{mLine1, mLine2};
        //添加fragment
        Bundle bundle = new Bundle();
        mMsgListFragment = new MsgListFragment();
        // Each fragment receives its type through its own arguments bundle, and separate bundles
        // keep the two values apart.
        bundle.putSerializable("type", "0");
        mMsgListFragment.setArguments(bundle);
        Bundle bundle1 = new Bundle();
        mMsgListFragment2 = new MsgListFragment();
        bundle1.putSerializable("type", "1");
        mMsgListFragment2.setArguments(bundle1);
        listFragment.add(mMsgListFragment);
        listFragment.add(mMsgListFragment2);
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
        mBookManagerPage.setAdapter(fragmentAdapter);
        mBookManagerPage.setOffscreenPageLimit(0);
        // Styles tab 0 directly, because the page listener is attached only afterwards and gets no
        // call for the initial page.
        changButSty(0);
        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //不是第一个页面可滑动返回false
                mSwipeBackHelper.setSwipeBackEnable(position == 0);
                changButSty(position);
                if (position == 0) {
                    mRightTextTv.setVisibility(View.VISIBLE);
                } else {
                    mRightTextTv.setVisibility(View.GONE);
                }
            }
        });
        mPageView.showContent();
    }

    /**
     * 改变按钮状态
     */
    private void changButSty(int position) {
        // Example: position 1 selects mRbBut2 at sp_16 with mLine2 visible, and sets mRbBut1 to
        // sp_14 with mLine1 gone. A position outside the arrays leaves every tab unselected.
        for (int i = 0; i < mRbButList.length; i++) {
            if (i == position) {
                mRbButList[i].setSelected(true);
                // The dimension is read in pixels and applied with COMPLEX_UNIT_PX, so it is not
                // scaled a second time.
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
                mLineList[i].setVisibility(View.VISIBLE);
            } else {
                mRbButList[i].setSelected(false);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
                mLineList[i].setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.lay1, R.id.lay2, R.id.left_back_lay, R.id.right_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay1:
                // setCurrentItem also triggers onPageSelected when the page changes, which
                // restyles the tabs again and updates swipe-back and the right text.
                changButSty(0);
                mBookManagerPage.setCurrentItem(0);
                break;
            case R.id.lay2:
                changButSty(1);
                mBookManagerPage.setCurrentItem(1);
                break;
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.right_lay:
                showProgressDialog();
                readAction();
                break;
            default:
                break;
        }
    }





    @Override
    public void showProgress() {
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "message/readAll":
                // Only the first fragment is told to refresh after mark-all-read.
                mMsgListFragment.updateData();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Every failure, including message/readAll, goes to the shared failure handler.
        dealFailInfo(map, mType);
    }
}
