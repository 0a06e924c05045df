/*
 * Shows five tabbed fragment pages for one order, whose data is fetched by order number from the
 * "settle/sell/recvlistdetail-ui" path. init reads the order number from the intent extras, puts
 * PageView into its loading state and sends the request. loadDataSuccess stores the response map,
 * adds three local keys and calls initFragment. initFragment posts that map as a sticky EventBus
 * event, builds the five fragments and the ViewPager, then switches PageView to its content.
 * Header styling and the pager stay in step through changButSty, which runs both on page swipes
 * and on header clicks.
 */
package com.dormelia.android.ui.activity;

import android.os.Bundle;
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
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.FragmentAdapter;
import com.dormelia.android.ui.fragment.OrderCgFkInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgHtInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgJsInfoFragment;
import com.dormelia.android.ui.fragment.OrderCgYdInfoFragment;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:--销售回款详情主界面
 */
public class XshkDetailManagerActivity extends BasicActivity implements RequestView {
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
    @BindView(R.id.horizontal_view)
    HorizontalScrollView mHorizontalView;
    @BindView(R.id.book_manager_page)
    ViewPager mBookManagerPage;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    private FragmentAdapter fragmentAdapter;
    /**
     * Pager pages in tab order; index i matches header mRbButList[i] and underline mLineList[i].
     */
    private List<Fragment> listFragment = new ArrayList<>();
    /**
     * Filled only in initFragment, so changButSty cannot run before the first successful load.
     */
    private TextView[] mRbButList;
    private View[] mLineList;
    private OrderCgInfoFragment mOrderChildFragment1;
    private OrderCgHtInfoFragment mOrderChildFragment2;
    private OrderCgYdInfoFragment mOrderChildFragment3;
    private OrderCgJsInfoFragment mOrderChildFragment4;
    private OrderCgFkInfoFragment mOrderChildFragment5;
    private AnimUtil mAnimUtil;
    /**
     * Order number sent with every detail request; it stays empty unless the intent extras supply
     * it.
     */
    private String mOrderNo = "";
    private String mOpType = "";//操作类型

    @Override
    public int getContentView() {
        return R.layout.activity_xshk_detail_manager;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mAnimUtil = new AnimUtil();
        Bundle bundle = getIntent().getExtras();
        // getString without a default returns null when the key is absent, so mOrderNo can become
        // null, while type falls back to an empty string.
        if (bundle != null && !bundle.isEmpty()) {
            mOrderNo = bundle.getString("orderNo");
            mOpType = bundle.getString("type", "");
        }
        setBarTextColor();
        mPageView.setContentView(mContent);
        // PageView's reload callback sends the same detail request again through reLoadData.
        mPageView.setReLoadingData(this::reLoadData);
        mPageView.showLoading();
        mTitleText.setText(R.string.xshkxq);
        // Only the request is sent here; the pager is not built until loadDataSuccess receives the
        // matching response.
        orderDetail();
    }

    @Override
    public void setBarTextColor() {
        StatusBarUtil.setLightMode(this);
    }

    private void orderDetail() {
        // The order number is the only body parameter, and the header map stays empty.
        Map<String, Object> p = new HashMap<>();
        p.put("orderNo", mOrderNo);
        HashMap<String, String> h = new HashMap<>();
        // The result comes back through loadDataSuccess or loadDataError with this path string as
        // type, and loadDataSuccess acts only on that exact value, so the path and its case label
        // must change together.
        mRequestPresenterImp.requestPostMapData2(h, "settle/sell/recvlistdetail-ui", p);
    }

    private void reLoadData() {
        // The progress dialog shown here is closed by dismissProgressDialog in disimissProgress.
        showProgressDialog();
        orderDetail();
    }

    /**
     * Holds the response of the detail request; loadDataSuccess replaces it before initFragment
     * posts it.
     */
    private Map<String, Object> mDetailMap = new HashMap<>();

    private void initFragment() {
        mRbButList = new TextView[]{mRbBut1, mRbBut2, mRbBut3, mRbBut4, mRbBut5};
        mLineList = new View[]{mLine1, mLine2, mLine3, mLine4, mLine5};
        // The event is sticky, so a subscriber that registers after this call still receives the
        // latest event of this type; it carries the same map object that loadDataSuccess filled.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(MbsConstans.MSGTYPE.XSHK_DETAIL);
        messageEvent.setMessage(mDetailMap);
        EventBus.getDefault().postSticky(messageEvent);
        // Each fragment gets its own empty arguments bundle; nothing order-specific is put into
        // them.
        Bundle bundle = new Bundle();
        mOrderChildFragment1 = new OrderCgInfoFragment();
        mOrderChildFragment1.setArguments(bundle);
        Bundle bundle2 = new Bundle();
        mOrderChildFragment2 = new OrderCgHtInfoFragment();
        mOrderChildFragment2.setArguments(bundle2);
        Bundle bundle3 = new Bundle();
        mOrderChildFragment3 = new OrderCgYdInfoFragment();
        mOrderChildFragment3.setArguments(bundle3);
        Bundle bundle4 = new Bundle();
        mOrderChildFragment4 = new OrderCgJsInfoFragment();
        mOrderChildFragment4.setArguments(bundle4);
        Bundle bundle5 = new Bundle();
        mOrderChildFragment5 = new OrderCgFkInfoFragment();
        mOrderChildFragment5.setArguments(bundle5);

        // Indexes 0 to 4 must follow the header order lay1 to lay5 that onViewClicked and
        // changButSty use.
        listFragment.add(0, mOrderChildFragment1);
        listFragment.add(1, mOrderChildFragment2);
        listFragment.add(2, mOrderChildFragment3);
        listFragment.add(3, mOrderChildFragment4);
        listFragment.add(4, mOrderChildFragment5);

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
        mBookManagerPage.setAdapter(fragmentAdapter);
        mBookManagerPage.setOffscreenPageLimit(0);
        // Highlights the first header because the pager starts on page 0, and the listener added
        // below only fires on later changes.
        changButSty(0);
        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The back-swipe that closes the screen is active only on the first page, so
                // horizontal swipes on the other pages stay with the pager.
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
     * Selects the header at position (larger sp_16 text, underline visible) and resets the rest
     * (sp_14, underline gone), then scrolls the header strip; unit 0 in setTextSize means pixels,
     * which matches getDimensionPixelSize, so the size is not scaled a second time.
     */
    private void changButSty(int position) {
        for (int i = 0; i < mRbButList.length; i++) {
            if (i == position) {
                mRbButList[i].setSelected(true);
                mRbButList[i].setTextSize(0, getResources().getDimensionPixelSize(R.dimen.sp_16));
                mLineList[i].setVisibility(View.VISIBLE);
            } else {
                mRbButList[i].setSelected(false);
                mRbButList[i].setTextSize(0, getResources().getDimensionPixelSize(R.dimen.sp_14));
                mLineList[i].setVisibility(View.GONE);
            }
        }
        int location[] = new int[2];
        // Scrolls to the header left of the selected one, so positions 0 and 1 both clamp tempPos
        // to 0 and scroll the strip back to x = 0.
        int tempPos = position - 1;
        if (tempPos < 0) {
            tempPos = 0;
        }
        //将选择的view视图设置到可视位置区域
        mRbButList[tempPos].getLocationOnScreen(location);
        // The offset is tempPos steps of that header's width plus both paddings, divided by 1.5
        // and truncated: position 3 with width 100 and padding 10+10 gives tempPos 2 and x =
        // 2*120/1.5 = 160.
        mHorizontalView.smoothScrollTo((int) (tempPos * (mRbButList[tempPos].getWidth() + mRbButList[tempPos].getPaddingLeft() + mRbButList[tempPos].getPaddingRight()) / 1.5), 0);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String type) {
        switch (type) {
            case "settle/sell/recvlistdetail-ui":
                // tData and mDetailMap are the same map object, so all three added keys land in
                // the map that initFragment posts; they must be added before initFragment runs.
                mDetailMap = tData;
                tData.put("ydType", "sell");//销售回款ydType传sell
                mDetailMap.put("local_type", "xshk");
                mDetailMap.put("local_orderType", "xs");
                initFragment();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String type) {
        // Switches PageView to its error view before the failure details are passed on to
        // dealFailInfo.
        mPageView.showNetworkError();
        dealFailInfo(tData, type);
    }

    @OnClick({R.id.left_back_lay, R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4, R.id.lay5})
    public void onViewClicked(View view) {
        // Each header click restyles the headers and moves the pager; when the page actually
        // changes, onPageSelected then runs changButSty again for that page.
        switch (view.getId()) {
            case R.id.left_back_lay:
                this.finish();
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
            default:
                break;
        }
    }
}
