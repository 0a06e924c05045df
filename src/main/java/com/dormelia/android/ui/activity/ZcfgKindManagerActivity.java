/*
 * Shows three list pages of one fragment class in a ViewPager, each page given a different type
 * argument, with a row of three clickable tab layouts above it. initFragment builds the fragments
 * and attaches them through FragmentAdapter. It keeps the tab styling in step with the pager, both
 * on swipe through a page-change listener and on tab clicks through onViewClicked. Intent extras
 * read in init are stored so loadDataSuccess can copy opType and payType into the map it receives.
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
import com.dormelia.android.ui.fragment.ZcfgKindListFragment;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZcfgKindManagerActivity extends BasicActivity implements RequestView {

  @BindView(R.id.back_img)
  ImageView mBackImg;
  @BindView(R.id.back_text)
  TextView mBackText;
  @BindView(R.id.left_back_lay)
  LinearLayout mLeftBackLay;
  @BindView(R.id.title_text)
  TextView mTitleText;
  @BindView(R.id.right_text_tv)
  TextView mRightTextTv;
  @BindView(R.id.right_img)
  ImageView mRightImg;
  @BindView(R.id.right_lay)
  LinearLayout mRightLay;
  @BindView(R.id.divide_line)
  View mDivideLine;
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
  @BindView(R.id.book_manager_page)
  ViewPager mBookManagerPage;
  @BindView(R.id.content)
  LinearLayout mContent;
  @BindView(R.id.page_view)
  PageView mPageView;
  private AnimUtil mAnimUtil;
  private List<Fragment> listFragment = new ArrayList<>();
  private FragmentAdapter fragmentAdapter;
  /**
   * Three instances of the same fragment class, told apart only by the type argument each one
   * receives.
   */
  private ZcfgKindListFragment mZcfgKindListFragment,mZcfgKindListFragment2,mZcfgKindListFragment3;
  /**
   * mRbButList and mLineList are parallel: index i holds the tab text and underline for pager page
   * i, and changButSty relies on both having the same length.
   */
  private TextView[] mRbButList;
  private View[] mLineList;
  private Map<String, Object> mDetailMap = new HashMap<>();
  private String mOrderNo = "";
  /**
   * Stays an empty string when the intent carries no extras.
   */
  private String mOpType = "";
  private String mPayType = "";
  private String mTitleType = "";

  @Override
  public int getContentView() {
    return R.layout.activity_zcfg_manager;
  }

  @Override
  public void setBarTextColor() {
    StatusBarUtil.setLightMode(this);
  }

  @Override
  public void init() {
    StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
    mAnimUtil = new AnimUtil();
    Bundle bundle = this.getIntent().getExtras();
    if (bundle != null && !bundle.isEmpty()) {
      mOrderNo = bundle.getString("orderNo");
      mOpType = bundle.getString("type","");
      mTitleType = bundle.getString("titleType","");
      mPayType = bundle.getString("payType","");
    }
    setBarTextColor();
    // The content starts in the loading state. initFragment ends by switching to content, so
    // loading shows only while the fragments are set up.
    mPageView.setContentView(mContent);
    mPageView.showLoading();
    initFragment();
    mTitleText.setText(R.string.zcfg);
  }

  private void initFragment() {
    // Built here rather than at field declaration because the bound views exist only after
    // binding.
    mRbButList = new TextView[]{mRbBut1,mRbBut2,mRbBut3};
    mLineList = new View[]{mLine1,mLine2,mLine3};
    //点击切换的第一个Fragment
    Bundle bundle1 = new Bundle();
    mZcfgKindListFragment = new ZcfgKindListFragment();
    // Page 0 gets type "5", page 1 gets "6" and page 2 gets "7". The order of the adds below fixes
    // which tab shows which type.
    bundle1.putSerializable("type","5");
    mZcfgKindListFragment.setArguments(bundle1);
    //点击切换的第二个Fragment
    Bundle bundle2 = new Bundle();
    mZcfgKindListFragment2 = new ZcfgKindListFragment();
    bundle2.putSerializable("type","6");
    mZcfgKindListFragment2.setArguments(bundle2);
    //点击切换的第三个Fragment
    Bundle bundle3 = new Bundle();
    mZcfgKindListFragment3 = new ZcfgKindListFragment();
    bundle3.putSerializable("type","7");
    mZcfgKindListFragment3.setArguments(bundle3);
    listFragment.add(mZcfgKindListFragment);
    listFragment.add(mZcfgKindListFragment2);
    listFragment.add(mZcfgKindListFragment3);
    fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
    mBookManagerPage.setAdapter(fragmentAdapter);
    mBookManagerPage.setOffscreenPageLimit(0);
    // Styles the first tab up front, because the listener fires only on later page selections.
    changButSty(0);
    mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Swipe-back is enabled only on the first page, so a horizontal swipe on a later page
        // moves the pager instead of closing the activity.
        mSwipeBackHelper.setSwipeBackEnable(position == 0);
        changButSty(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    mPageView.showContent();
  }

  /**
   * Example for position 1: tab 1 becomes selected with sp_16 text and a visible underline, while
   * tabs 0 and 2 get sp_14 text and a GONE underline. The dimension is already in pixels, hence
   * COMPLEX_UNIT_PX. A position outside 0 to 2 deselects every tab.
   */
  private void changButSty(int position) {
    for (int i = 0; i < mRbButList.length; i++) {
      if (i == position) {
        mRbButList[i].setSelected(true);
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

  }

  @Override
  public void disimissProgress() {
    dismissProgressDialog();
  }

  @Override
  public void loadDataSuccess(Map<String, Object> tData, String mType) {
    // Only these three request types are handled; any other type falls through and is ignored.
    switch (mType) {
      case "settle/buy/paylistdetail-ui":
      case "appbuyorder/paycheck-ui":
      case "appbuyorder/updatepay-ui":
        mDetailMap = tData;
        tData.put("opType",mOpType);
        mDetailMap.put("payType",mPayType);
        initFragment();
        break;
    }
  }

  @Override
  public void loadDataError(Map<String, Object> map, String mType) {
    // Any failed request replaces the content with the network-error view before the failure is
    // passed to dealFailInfo.
    mPageView.showNetworkError();
    dealFailInfo(map, mType);
  }

  @OnClick({R.id.left_back_lay, R.id.lay1, R.id.lay2, R.id.lay3})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.left_back_lay:
        finish();
        break;
      case R.id.lay1:
        // Styling is applied directly because selecting the page that is already current does not
        // fire onPageSelected. For other pages the listener applies the same style again.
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
