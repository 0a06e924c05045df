/*
 * Shows an order screen as eight swipeable pages, each an OrderChildFragment, with a row of eight
 * tab labels above them that scrolls sideways. Every page gets a TYPE string and the user's
 * resource codes, which come from the static MbsConstans.AUTH_LIST. When that list is empty, the
 * codes are first fetched with the "user/getResource" request. The page holder shows a loading
 * view until initFragment builds the pager, shows an error view with a reload action if the
 * request fails, and then shows the content. Taps on a tab and swipes of the pager both go through
 * changButSty, so the highlighted label, its underline and the strip's scroll position follow the
 * current page.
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
import com.dormelia.android.ui.fragment.OrderChildFragment;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderCgManagerActivity extends BasicActivity implements RequestView {

    /**
     * The views are filled in from activity_order_cg_manager. The groups numbered 1 to 8 form the
     * eight tabs, each with a label, an underline view and a clickable container.
     */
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
    @BindView(R.id.horizontal_view)
    HorizontalScrollView mHorizontalScrollView;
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
    @BindView(R.id.line8)
    View mLine8;
    @BindView(R.id.rb_but8)
    TextView mRbBut8;
    @BindView(R.id.lay8)
    RelativeLayout mLay8;
    @BindView(R.id.book_manager_page)
    ViewPager mBookManagerPage;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    /**
     * Parallel arrays indexed by page position 0 to 7. They stay null until initFragment runs, so
     * changButSty works only after that.
     */
    private TextView[] mRbButList;
    private View[] mLineList;

    /**
     * The order of this list sets the page index that each tab click and changButSty rely on.
     */
    private List<Fragment> listFragment = new ArrayList<>();

    private OrderChildFragment mOrderChildFragment1;
    private OrderChildFragment mOrderChildFragment2;
    private OrderChildFragment mOrderChildFragment3;
    private OrderChildFragment mOrderChildFragment4;
    private OrderChildFragment mOrderChildFragment5;
    private OrderChildFragment mOrderChildFragment6;
    private OrderChildFragment mOrderChildFragment7;
    private OrderChildFragment mOrderChildFragment8;

    private FragmentAdapter fragmentAdapter;

    private AnimUtil mAnimUtil;

    /**
     * Resource codes taken from AUTH_LIST. This same list is handed to all eight pages.
     */
    private List<String> mAuthList = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_order_cg_manager;
    }

    @Override
    public void init() {
        // 状态栏颜色处理
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);

        mAnimUtil = new AnimUtil();

        mTitleText.setText(R.string.cgdd);
        setBarTextColor();


        // After a failed request the page holder's reload action shows a progress dialog and asks
        // for the resources again.
        mPageView.setReLoadingData(() -> reloadData());
        mPageView.setContentView(mContent);
        // Loading stays visible until initFragment calls showContent or loadDataError shows the
        // network error.
        mPageView.showLoading();

        // AUTH_LIST is static and shared, so the request is only made when it is null or empty. An
        // empty server result leads to a new request each time this screen opens.
        if(MbsConstans.AUTH_LIST == null || MbsConstans.AUTH_LIST.isEmpty()){
            getAuthInfo();
        }else {
            initFragment();
        }
    }

    private void reloadData(){
        showProgressDialog();
        getAuthInfo();
    }

    @Override
    public void setBarTextColor() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void showProgress() {

    }

    /**
     * Sends an empty POST. The request name "user/getResource" is also the key that
     * loadDataSuccess uses to route the reply back here.
     */
    @Override
    public void getAuthInfo() {
        HashMap<String, String> outMap = new HashMap<String, String>();

        HashMap<String, String> inMap = new HashMap<String, String>();


        mRequestPresenterImp.requestPostStringData(outMap, "user/getResource", inMap);
    }

    /**
     * Turns the cached resources into code strings, builds the eight pages and their tab arrays,
     * attaches the pager and shows the content.
     */
    private void initFragment(){
        for (Map<String, Object> item : MbsConstans.AUTH_LIST) {
            // String concatenation turns a missing "rescode" into the text "null" instead of
            // throwing.
            String resCode = "" + item.get("rescode");
            mAuthList.add(resCode);
        }
        // Built here, after view binding, so that the arrays hold the bound views and not nulls.
        mRbButList = new TextView[]{mRbBut1, mRbBut2, mRbBut3, mRbBut4, mRbBut5,
                mRbBut6, mRbBut7, mRbBut8};
        mLineList = new View[]{mLine1, mLine2, mLine3, mLine4, mLine5,
                mLine6, mLine7, mLine8};
        // 创建子Fragment  及传值到fragment
        Bundle bundle1 = new Bundle();
        // Page 0 gets an empty TYPE. The following pages get "6", "0", "1", "2", "3", "5" and "4"
        // in that order, so the page position does not equal the TYPE value.
        bundle1.putString("TYPE", "");
        // Every page receives the same code list under "DATA", next to its own TYPE.
        bundle1.putSerializable("DATA", (Serializable) mAuthList);
        mOrderChildFragment1 = new OrderChildFragment();
        mOrderChildFragment1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putString("TYPE", "6");
        bundle2.putSerializable("DATA", (Serializable) mAuthList);
        mOrderChildFragment2 = new OrderChildFragment();
        mOrderChildFragment2.setArguments(bundle2);

        Bundle bundle3 = new Bundle();
        bundle3.putString("TYPE", "0");
        bundle3.putSerializable("DATA", (Serializable) mAuthList);
        mOrderChildFragment3 = new OrderChildFragment();
        mOrderChildFragment3.setArguments(bundle3);

        Bundle bundle4 = new Bundle();
        bundle4.putString("TYPE", "1");
        bundle4.putSerializable("DATA", (Serializable) mAuthList);
        mOrderChildFragment4 = new OrderChildFragment();
        mOrderChildFragment4.setArguments(bundle4);

        Bundle bundle5 = new Bundle();
        bundle5.putString("TYPE", "2");
        bundle5.putSerializable("DATA", (Serializable) mAuthList);
        mOrderChildFragment5 = new OrderChildFragment();
        mOrderChildFragment5.setArguments(bundle5);

        Bundle bundle6 = new Bundle();
        bundle6.putString("TYPE", "3");
        bundle6.putSerializable("DATA", (Serializable) mAuthList);
        mOrderChildFragment6 = new OrderChildFragment();
        mOrderChildFragment6.setArguments(bundle6);

        Bundle bundle7 = new Bundle();
        bundle7.putString("TYPE", "5");
        bundle7.putSerializable("DATA", (Serializable) mAuthList);
        mOrderChildFragment7 = new OrderChildFragment();
        mOrderChildFragment7.setArguments(bundle7);

        Bundle bundle8 = new Bundle();
        bundle8.putString("TYPE", "4");
        bundle8.putSerializable("DATA", (Serializable) mAuthList);
        mOrderChildFragment8 = new OrderChildFragment();
        mOrderChildFragment8.setArguments(bundle8);

        // The explicit indices put page i at tab i. onViewClicked and changButSty both assume this
        // 0 to 7 order.
        listFragment.add(0, mOrderChildFragment1);
        listFragment.add(1, mOrderChildFragment2);
        listFragment.add(2, mOrderChildFragment3);
        listFragment.add(3, mOrderChildFragment4);
        listFragment.add(4, mOrderChildFragment5);
        listFragment.add(5, mOrderChildFragment6);
        listFragment.add(6, mOrderChildFragment7);
        listFragment.add(7, mOrderChildFragment8);
        // 初始化原始适配器
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),
                listFragment);
        // 加载界面
        mBookManagerPage.setAdapter(fragmentAdapter);
        // ViewPager raises any limit below 1 to 1, so one page on each side of the current page is
        // still kept alive.
        mBookManagerPage.setOffscreenPageLimit(0);
        // 显示第一个
        changButSty(0);

        // Keeps the tabs in sync when the user swipes instead of tapping a tab.
        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipe-back is on only at the first page. On every other page a horizontal swipe
                // moves the pager instead of closing the activity.
                mSwipeBackHelper.setSwipeBackEnable(position == 0);
                changButSty(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Called last, so the content appears only once the pager and tabs are ready.
        mPageView.showContent();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * Marks the tab at showIndex as selected, with a 16sp label and a visible underline. Every
     * other tab gets a 14sp label and a hidden underline. Then the strip is scrolled.
     */
    private void changButSty(int showIndex){

        for(int i = 0; i < mRbButList.length; i++){
            if(i == showIndex){
                mRbButList[i].setSelected(true);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.sp_16));
                mLineList[i].setVisibility(View.VISIBLE);
            }else {
                mRbButList[i].setSelected(false);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.sp_14));
                mLineList[i].setVisibility(View.GONE);
            }
        }
        int[] location = new int[2];
        // Scrolls to the tab before the selected one, so the selected tab is not flush with the
        // left edge. Index 0 stays 0, which scrolls the strip back to x 0.
        int index = showIndex - 1 < 0 ? 0 : showIndex - 1;
        mRbButList[index].getLocationOnScreen(location);
        // Example: showIndex 3 gives index 2. If width plus both paddings is 120 px, centerX is
        // (120 * 2) / 1.5 = 160, so the strip scrolls to x 160.
        int a = mRbButList[index].getWidth() + mRbButList[index].getPaddingLeft() + mRbButList[index].getPaddingRight();
        int centerX = (int) ((a * index)/1.5);
        mHorizontalScrollView.smoothScrollTo(centerX,0);
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // Only the resource request is handled here. Replies of any other type are ignored.
        switch (mType) {
            case "user/getResource":
                // Stores the parsed result in the shared static cache, so later visits can skip
                // the request, and then builds the pages.
                MbsConstans.AUTH_LIST = JSONUtil.jsonToList(tData.get("result") + "");;
                initFragment();
                break;
        }
    }


    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Shows the error view, whose reload action calls reloadData. The base class then reports
        // the failure.
        mPageView.showNetworkError();
        dealFailInfo(map, mType);
    }

    /**
     * The back container finishes the activity. Each tab updates the tab styles right away and
     * then moves the pager. Moving to a different page also triggers onPageSelected, which applies
     * the same styles again.
     */
    @OnClick({R.id.left_back_lay, R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4, R.id.lay5,
    R.id.lay6, R.id.lay7, R.id.lay8})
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
            case R.id.lay8:
                changButSty(7);
                mBookManagerPage.setCurrentItem(7);
                break;
        }
    }
}
