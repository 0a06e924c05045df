/*
 * An activity that shows a row of seven header tabs over a ViewPager of seven OrderXsChildFragment
 * pages, switched by tapping a tab or by swiping. It starts in PageView's loading state and builds
 * the pages at once if the static MbsConstans.AUTH_LIST already has entries. Otherwise it posts
 * "user/getResource" through the presenter, and loadDataSuccess stores the parsed result in
 * AUTH_LIST before calling initFragment. initFragment gathers each entry's "rescode" and gives
 * that list, plus a per-tab TYPE string, to every fragment, then wires the adapter and page
 * listener and shows the content. changButSty keeps tab styling and the header's horizontal scroll
 * in step with the current page, and a failed request shows PageView's network error, whose reload
 * action requests again.
 */
package com.dormelia.android.ui.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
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
import com.dormelia.android.ui.fragment.OrderXsChildFragment;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderXsManagerActivity extends BasicActivity implements RequestView {
    
    /**
     * Pager pages in tab order: index i is both the ViewPager position and the tab whose layout is
     * lay(i+1).
     */
    private List<Fragment> listFragment = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    private AnimUtil mAnimUtil;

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
    @BindView(R.id.line4)
    View mLine4;
    @BindView(R.id.rb_but4)
    TextView mRbBut4;
    @BindView(R.id.lay4)
    RelativeLayout mLay4;
    @BindView(R.id.line5)
    View mLine5;
    @BindView(R.id.rb_but5)
    TextView mRbBut5;
    @BindView(R.id.lay5)
    RelativeLayout mLay5;
    @BindView(R.id.line6)
    View mLine6;
    @BindView(R.id.rb_but6)
    TextView mRbBut6;
    @BindView(R.id.lay6)
    RelativeLayout mLay6;
    @BindView(R.id.line7)
    View mLine7;
    @BindView(R.id.rb_but7)
    TextView mRbBut7;
    @BindView(R.id.lay7)
    RelativeLayout mLay7;
    @BindView(R.id.horizontal_view)
    HorizontalScrollView mHorizontalView;
    @BindView(R.id.book_manager_page)
    ViewPager mBookManagerPage;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    /**
     * One fragment per tab, created in initFragment and differing only in the TYPE argument each
     * receives.
     */
    private OrderXsChildFragment mOrderChildFragment1;
    private OrderXsChildFragment mOrderChildFragment2;
    private OrderXsChildFragment mOrderChildFragment3;
    private OrderXsChildFragment mOrderChildFragment4;
    private OrderXsChildFragment mOrderChildFragment5;
    private OrderXsChildFragment mOrderChildFragment6;
    private OrderXsChildFragment mOrderChildFragment7;
    /**
     * Built in initFragment; entry i of each array belongs to page i, which is what changButSty
     * indexes by.
     */
    private TextView[] mRbButList;
    private View[] mLineList;

    @Override
    public int getContentView() {
        return R.layout.activity_order_xs_manager;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this,ContextCompat.getColor(this,MbsConstans.TOP_BAR_COLOR),MbsConstans.ALPHA);
        mAnimUtil = new AnimUtil();
        mTitleText.setText(R.string.xsdd);
        setBarTextColor();
        // Runs when the user asks PageView to retry after a network error.
        mPageView.setReLoadingData(() -> reloadData());
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        // A null or empty cached list triggers a request; any non-empty list, even one from an
        // earlier screen, is reused without asking again.
        if(MbsConstans.AUTH_LIST == null || MbsConstans.AUTH_LIST.isEmpty()){
            getAuthInfo();
        }else{
            initFragment();
        }
    }
    /**
     * Shows the progress dialog, then repeats the resource request; disimissProgress closes that
     * dialog again.
     */
    private void reloadData() {
        showProgressDialog();
        getAuthInfo();
    }

    @Override
    public void setBarTextColor() {
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Posts empty headers and an empty body; the reply arrives in loadDataSuccess or loadDataError
     * under this same method name.
     */
    @Override
    public void getAuthInfo() {
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        mRequestPresenterImp.requestPostStringData(headers, "user/getResource", map);
    }
    /**
     * Rescode strings taken from AUTH_LIST; this class only ever appends to it, and the same list
     * object is handed to all seven bundles.
     */
    private List<String> mAuthList = new ArrayList<>();
    private void initFragment() {
        for (Map<String,Object> item: MbsConstans.AUTH_LIST) {
            // String concatenation turns a missing or null "rescode" into the text "null" instead
            // of throwing.
            String rescode = item.get("rescode") + "";
            mAuthList.add(rescode);
        }
        mRbButList = new TextView[]{mRbBut1, mRbBut2, mRbBut3, mRbBut4, mRbBut5, mRbBut6, mRbBut7};
        mLineList = new View[]{mLine1, mLine2, mLine3, mLine4, mLine5, mLine6, mLine7};
        Bundle bundle = new Bundle();
        // TYPE values by page are "", "0", "1", "2", "3", "5", "4": pages five and six carry "5"
        // and "4", not ascending order.
        bundle.putString("TYPE", "");
        bundle.putSerializable("DATA", (Serializable) mAuthList);
        mOrderChildFragment1 = new OrderXsChildFragment();
        mOrderChildFragment1.setArguments(bundle);
        Bundle bundle2 = new Bundle();
        bundle2.putString("TYPE", "0");
        bundle2.putSerializable("DATA", (Serializable) mAuthList);
        mOrderChildFragment2 = new OrderXsChildFragment();
        mOrderChildFragment2.setArguments(bundle2);
        Bundle bundle3 = new Bundle();
        bundle3.putString("TYPE", "1");
        bundle3.putSerializable("DATA", (Serializable) mAuthList);
        mOrderChildFragment3 = new OrderXsChildFragment();
        mOrderChildFragment3.setArguments(bundle3);
        Bundle bundle4 = new Bundle();
        bundle4.putString("TYPE", "2");
        bundle4.putSerializable("DATA", (Serializable) mAuthList);
        mOrderChildFragment4 = new OrderXsChildFragment();
        mOrderChildFragment4.setArguments(bundle4);
        Bundle bundle5 = new Bundle();
        bundle5.putString("TYPE", "3");
        bundle5.putSerializable("DATA", (Serializable) mAuthList);
        mOrderChildFragment5 = new OrderXsChildFragment();
        mOrderChildFragment5.setArguments(bundle5);
        Bundle bundle6 = new Bundle();
        bundle6.putString("TYPE", "5");
        bundle6.putSerializable("DATA", (Serializable) mAuthList);
        mOrderChildFragment6 = new OrderXsChildFragment();
        mOrderChildFragment6.setArguments(bundle6);
        Bundle bundle7 = new Bundle();
        bundle7.putString("TYPE", "4");
        bundle7.putSerializable("DATA", (Serializable) mAuthList);
        mOrderChildFragment7 = new OrderXsChildFragment();
        mOrderChildFragment7.setArguments(bundle7);
        // Insertion indices match the tab positions that changButSty and onViewClicked use.
        listFragment.add(0, mOrderChildFragment1);
        listFragment.add(1, mOrderChildFragment2);
        listFragment.add(2, mOrderChildFragment3);
        listFragment.add(3, mOrderChildFragment4);
        listFragment.add(4, mOrderChildFragment5);
        listFragment.add(5, mOrderChildFragment6);
        listFragment.add(6, mOrderChildFragment7);
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
        mBookManagerPage.setAdapter(fragmentAdapter);
        // ViewPager treats any limit below 1 as 1, so the pages next to the current one are still
        // created and kept.
        mBookManagerPage.setOffscreenPageLimit(0);
        // Styles the first tab directly, since no page-selected event fires for the initial page.
        changButSty(0);
        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipe-back stays on only for the first page, so on later pages a horizontal
                // swipe moves the pager.
                mSwipeBackHelper.setSwipeBackEnable(position == 0);
                changButSty(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Leaves the loading state only once the pager and listener are in place.
        mPageView.showContent();
    }

    /**
     * Bolds the tab at position (sp_16, underline visible) and sets every other tab to sp_14 with
     * its underline gone, then scrolls the header so the tab before the chosen one sits near the
     * left edge.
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
        //处理左右滚动的效果
        int[] location = new int[2];
        // Scrolls toward the previous tab so it stays visible; position 0 clamps to 0 and scrolls
        // fully left.
        int x = position - 1;
        if (x < 0) {
            x = 0;
        }
        //获取子视图在屏幕中的位置
        mRbButList[x].getLocationOnScreen(location);
        // Offset assumes all tabs share tab x's width and padding: for position 3, x = 2, width
        // 200 and padding 10 per side give 400 + 20 + 20 = 440, and 440 / 1.5 scrolls to 293 after
        // truncation.
        int hadPx = mRbButList[x].getWidth() * x + mRbButList[x].getPaddingLeft() * x + mRbButList[x].getPaddingRight() * x;
        //滚动视图到(x,y的位置）
        mHorizontalView.smoothScrollTo((int) (hadPx / 1.5), 0);
    }

    @Override
    public void showProgress() {

    }

    /**
     * Closes the dialog opened by reloadData.
     */
    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * Only "user/getResource" is handled; replies for any other method name are ignored.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String methodName) {
        switch (methodName) {
            case "user/getResource":
                // The "result" value is turned into its string form and parsed as a JSON list of
                // maps.
                List<Map<String, Object>> listData = JSONUtil.jsonToList(tData.get("result") + "");
                // Stored globally so later openings of this screen skip the request in init.
                MbsConstans.AUTH_LIST = listData;
                initFragment();
                break;
        }
    }


    @Override
    public void loadDataError(Map<String, Object> tData, String methodName) {
        // Switches PageView to its error state, whose reload action calls reloadData.
        mPageView.showNetworkError();
        dealFailInfo(tData,methodName);
    }

    /**
     * The back layout closes the screen; each tab layout restyles the header and moves the pager
     * to the matching index, and an actual page change then calls changButSty again through
     * onPageSelected.
     */
    @OnClick({R.id.left_back_lay, R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4, R.id.lay5, R.id.lay6, R.id.lay7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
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
            case R.id.lay5:
                changButSty(4);
                mBookManagerPage.setCurrentItem(4);
                break;
            case R.id.lay6:
                changButSty(5);
                mBookManagerPage.setCurrentItem(5);
                break;
            case R.id.lay7:
                changButSty(6);
                mBookManagerPage.setCurrentItem(6);
                break;
        }
    }
}
