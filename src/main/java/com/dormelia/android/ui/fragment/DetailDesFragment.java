/*
 * Shows the goods tab of a goods detail screen: a header with an image pager, page indicators,
 * name and prices sits above a two-column grid of other goods. init reads the "DATA" argument map,
 * then initView builds the list once with empty data, and goodsListAction posts a "good/list"
 * request. loadDataSuccess stores the returned goods and calls responseData again to refill the
 * grid. addAction posts "cart/add" and flies a copy of the current pager image onto the host's
 * cart view, which needs the host to be DetailManagerActivity. The fields mDataMap, mImgList,
 * mDataList and mRequestTag carry state between these steps.
 */
package com.dormelia.android.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.github.jdsjlzx.ItemDecoration.SpacesItemDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.SampleHeader;
import com.dormelia.android.ui.activity.DetailManagerActivity;
import com.dormelia.android.ui.adapter.DetailGoodsAdapter;
import com.dormelia.android.ui.adapter.ViewPagerAdapter2;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情-商品界面
 */
public class DetailDesFragment extends BasicFragment implements RequestView, ReLoadingData {
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    /**
     * Wraps mDataAdapter so the header view can sit above the items; created only on the first
     * responseData call.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private DetailGoodsAdapter mDataAdapter;
    private TextView mCountView;
    private TextView mAllView;
    //视图pager
    private ViewPager mDetailViewPager;
    private ViewPagerAdapter2 mPagerAdapter;
    /**
     * Loaded in initView and played on the host's cart view when the fly-to-cart animation ends.
     */
    private Animation mCartAnim;
    //数据
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * Page counter changed by the refresh and load-more listeners; when it is 1, responseData
     * clears the adapter before appending.
     */
    private int mPage = 1;
    /**
     * Compared with the size of the latest batch to decide setNoMore. goodsListAction asks for 6
     * items, so a full batch of 6 is still under 10 and marks the list as having no more.
     */
    private int mPageSize = 10;
    //导航视图数据
    private ImageView[] mImageViews;
    private LinearLayout mBottonLayout;
    //控件
    private List<Map<String, Object>> mImgList = new ArrayList<>();
    /**
     * Argument map passed in under "DATA"; its "listInfo" map feeds the header text and cart
     * request, and its "fileList" list feeds the pager.
     */
    private Map<String, Object> mDataMap = new HashMap<>();
    //显示数据
    private TextView mNameTv;//商品名称
    private TextView mFanliTv;//返利
    private TextView mPriceTv;//商品价格
    private TextView mBackMoneyTv;//退回的金额
    /**
     * One ImageView per pager page, in the same order as mImgList, so addAction can fetch the
     * shown page's view by pager index.
     */
    private List<View> mViews;
    /**
     * Type of the last request sent; after a "token/refresh" reply, loadDataSuccess uses it to
     * resend "cart/add".
     */
    private String mRequestTag = "";
    private ImageView buyImg;
    private ViewGroup anim_mask_layout;
    private ImageView mAnimImageView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_des;
    }

    @Override
    public void init() {
        initView();
        goodsListAction();
    }


    /**
     * Posts a fixed first-page request for 6 goods with empty filters, ignoring mPage. The reply
     * comes back to loadDataSuccess under the type "good/list".
     */
    private void goodsListAction() {
        mRequestTag = "good/list";
        Map<String, String> map = new HashMap<>();
        map.put("pagesize", "6");
        map.put("currentpage", "1");
        map.put("categoryno", "");
        map.put("classno", "");
        map.put("brand", "");
        map.put("sort", "");
        map.put("ispush", "0");
        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, "good/list", map);
    }

    /**
     * Needs arguments holding a Serializable map under "DATA" with a "fileList" entry; a missing
     * entry leaves mImgList null and initViewPager fails on its size. The closing responseData
     * call runs with the still-empty mDataList, so the adapter and header already exist when the
     * list reply arrives.
     */
    public void initView() {
        mDataMap = (Map<String, Object>) getArguments().getSerializable("DATA");
        mImgList = (List<Map<String, Object>>) mDataMap.get("fileList");
        mCartAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_collect);
        mPageView.setContentView(mContent);
        // The loading state lasts only until the responseData call at the end of this method,
        // which calls showContent.
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 2);
        linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(linearLayoutManager);
        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRefreshListView.addItemDecoration(SpacesItemDecoration.newInstance(space, space, linearLayoutManager.getSpanCount(), ContextCompat.getColor(getActivity(), R.color.body_bg)));
        // Both listeners change mPage and rebuild from the current mDataList without sending a
        // request; responseData later turns pull refresh and load more off.
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                responseData();
            }
        });
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage++;
                responseData();
            }
        });
        responseData();
    }

    /**
     * The first call builds the adapter, the header and its views, and the click handler. Later
     * calls clear the items when mPage is 1, rebuild the header pager, and append mDataList. Both
     * paths end by finishing the refresh, setting the no-more flag and showing content.
     */
    private void responseData() {
        if (mDataAdapter == null) {
            mDataAdapter = new DetailGoodsAdapter(getActivity());
            mDataAdapter.addAll(mDataList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
            SampleHeader headerView = new SampleHeader(getActivity(), R.layout.fragment_detail_head_view);
            mLRecyclerViewAdapter.addHeaderView(headerView);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setRefreshProgressStyle(22);
            mRefreshListView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
            mRefreshListView.setLoadMoreEnabled(false);
            mRefreshListView.setPullRefreshEnabled(false);
            mRefreshListView.setHeaderViewColor(R.color.colorAccent, R.color.gray_text6, android.R.color.white);
            mRefreshListView.setFooterViewColor(R.color.colorAccent, R.color.gray_text6, android.R.color.white);
            // These header lookups must come before initViewPager, which writes into all of them.
            mDetailViewPager = (ViewPager) headerView.findViewById(R.id.pager);
            mAllView = (TextView) headerView.findViewById(R.id.tv_all_page);
            mCountView = (TextView) headerView.findViewById(R.id.tv_count_page);
            mBottonLayout = (LinearLayout) headerView.findViewById(R.id.viewGroup);
            mNameTv = (TextView) headerView.findViewById(R.id.name_tv);
            mFanliTv = (TextView) headerView.findViewById(R.id.fanli_tv);
            mPriceTv = (TextView) headerView.findViewById(R.id.price_tv);
            mBackMoneyTv = (TextView) headerView.findViewById(R.id.back_money_tv);
            initViewPager();

            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // The tapped goods map is sent under the same "DATA" key this fragment reads,
                    // so DetailManagerActivity gets the same kind of argument for the new item.
                    Map<String, Object> itemInfo = mDataAdapter.getDataList().get(position);
                    Intent intent = new Intent(getActivity(), DetailManagerActivity.class);
                    intent.putExtra("DATA", (Serializable) itemInfo);
                    getActivity().startActivity(intent);
                }
            });
        } else {
            if (mPage == 1) {
                mDataAdapter.clear();
            }
            // Each rebuild makes new pager views and a new adapter, and adds one more
            // MyPageChangeListener to the same pager.
            initViewPager();
            mDataAdapter.addAll(mDataList);
            mDataAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mRefreshListView.refreshComplete(mPageSize);
        // A batch of 6 with mPageSize 10 gives 6 < 10, so setNoMore(true). Only a batch of 10 or
        // more leaves loading more open.
        if (mDataList.size() < mPageSize) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
        }
        mPageView.showContent();
    }

    /**
     * Fills the header from mDataMap: text from "listInfo", one indicator per image in mImgList
     * with the first in red, and one pager page per image. String concatenation turns a missing
     * key into the text "null".
     */
    private void initViewPager() {
        //初始化页码数据
        mBottonLayout.removeAllViews();
        Map<String, Object> mBasicInfo = (Map<String, Object>) mDataMap.get("listInfo");
        mNameTv.setText("" + mBasicInfo.get("listedinfo"));
        mPriceTv.setText(UtilTools.getRMBNormalMoney("" + mBasicInfo.get("retailprice")));
        mBackMoneyTv.setText(UtilTools.getRMBNormalMoney("" + mBasicInfo.get("rebateprice")));
        // Sized to the image count and read by MyPageChangeListener; an empty list gives no
        // indicators and the total "/0".
        mImageViews = new ImageView[mImgList.size()];
        for (int i = 0; i < mImgList.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(mLayoutParams);
            mImageViews[i] = imageView;
            if (i != 0) {
                // Changing the params after setLayoutParams still applies, since the view holds
                // this same params object and it is added to the layout below.
                mLayoutParams.leftMargin = 15;
            }
            //默认选中第一张图片
            if (i == 0) {
                mImageViews[i].setBackgroundResource(R.drawable.red_rectangle);
            } else {
                mImageViews[i].setBackgroundResource(R.drawable.gray_rectangle);
            }
            mBottonLayout.addView(mImageViews[i]);
        }
        // Page height is the screen width minus 30dp. For example, a 1080 px screen at density 3
        // gives 1080 − 90 = 990 px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UtilTools.getScreenWidth(getActivity()) - UtilTools.dip2px(getActivity(), 30));
        mDetailViewPager.setLayoutParams(params);
        mAllView.setText("/" + mImgList.size());// 数字(几分之几)
        mViews = new ArrayList<>();
        for (int i = 0; i < mImgList.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The image's own map is stored on its view under R.id.glide_tag, and the pager
            // adapter also receives the whole mImgList.
            imageView.setTag(R.id.glide_tag, mImgList.get(i));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            mViews.add(imageView);
        }
        mPagerAdapter = new ViewPagerAdapter2(getActivity(), mViews, mImgList);
        mDetailViewPager.setAdapter(mPagerAdapter);
        mDetailViewPager.addOnPageChangeListener(new MyPageChangeListener());
        mDetailViewPager.setCurrentItem(0);
    }


    /**
     * onPageSelected shows the 1-based page number and turns only the selected indicator red. For
     * example, index 2 shows "3" and makes mImageViews[2] red and the rest gray. The other two
     * callbacks do nothing.
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int index) {
            //设置第几页
            mCountView.setText("" + (index + 1));
            // 设置图片滚动指示器背景
            for (int i = 0; i < mImageViews.length; i++) {
                if (i == index) {
                    mImageViews[i].setBackgroundResource(R.drawable.red_rectangle);
                } else {
                    mImageViews[i].setBackgroundResource(R.drawable.gray_rectangle);
                }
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
     * Empty, so the PageView's reload action has no effect.
     */
    @Override
    public void reLoadingData() {

    }

    /**
     * Dispatches replies by request type. A token refresh saves the new token, clears
     * mIsRefreshToken and resends "cart/add" if that was the last request. A goods list replaces
     * mDataList with "goodsList", which must be present, because responseData reads its size.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "token/refresh":
                MbsConstans.REFRESH_TOKEN = tData.get("refresh-token") + "";
                mIsRefreshToken = false;
                switch (mRequestTag) {
                    case "cart/add"://加入购物车
                        addCartAction();
                        break;
                }
                break;
            case "good/list"://商品列表
                mDataList = (List<Map<String, Object>>) tData.get("goodsList");
                responseData();
                break;
        }
    }

    /**
     * Every error type goes to dealFailInfo; the "sys/appVersion" case adds nothing.
     */
    @Override
    public void loadDataError(Map<String, Object> errorMapInfo, String mType) {
        switch (mType) {
            //检查更新版本
            case "sys/appVersion":

                break;
        }
        dealFailInfo(errorMapInfo, mType);
    }


    /**
     * Posts a quantity of 1 for the "billno" of this goods item's "listInfo". The tag is set so
     * that a token refresh can resend this request.
     */
    private void addCartAction() {
        Map<String, Object> mBasicInfo = (Map<String, Object>) mDataMap.get("listInfo");
        mRequestTag = "cart/add";
        Map<String, String> map = new HashMap<>();
        map.put("billno", mBasicInfo.get("billno") + "");
        map.put("buynum", "1");
        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, "cart/add", map);
    }

    /**
     * Sends the cart request right away, then animates without waiting for the reply. It needs
     * mViews from responseData, indexed by the pager's current item.
     */
    public void addAction() {
        addCartAction();
        ImageView imageView = (ImageView) mViews.get(mDetailViewPager.getCurrentItem());
        buyImg = new ImageView(getActivity());
        buyImg.setImageDrawable(imageView.getDrawable());
        buyImg.setScaleType(ImageView.ScaleType.FIT_XY);
        buyImg.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UtilTools.getScreenWidth(getActivity()) - 10));
        buyImg.setAlpha(0.6f);
        int[] resultF = new int[2];
        Rect rect = new Rect();
        // The animation starts from the pager's window position only if some part of the pager is
        // on screen; otherwise it starts from the window's top-left, (0, 0).
        if (mDetailViewPager.getLocalVisibleRect(rect)) {
            mDetailViewPager.getLocationInWindow(resultF);
        } else {
            resultF = new int[]{0, 0};
        }
        setAnim(buyImg, resultF);
    }


    /**
     * 创建动画层
     *
     * @return
     */
    private ViewGroup createAnimLayout() {
        // Adds a new full-screen transparent layer to the window's decor view on every call.
        // onAnimationEnd empties it but leaves it attached.
        ViewGroup rootView = (ViewGroup) getActivity().getWindow().getDecorView();
        LinearLayout animLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setId(Integer.MAX_VALUE);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * 动态的设置起始点位置
     *
     * @param vg
     * @param view
     * @param location
     * @return
     */
    private View addViewToAnimLayout(final ViewGroup vg, final View view,
                                     int[] location) {
        // Places the view by margins, so location is the top-left corner in window pixels. The
        // height matches buyImg: screen width minus 10.
        int x = location[0];
        int y = location[1];
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UtilTools.getScreenWidth(getActivity()) - 10);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * The view first shrinks to 0.2 over 500 ms. From 500 ms to 1300 ms it shrinks by another
     * factor of 0.3, spins once and moves toward the cart, so it ends at 0.06 of its size. The
     * AnimationSet is built with false, so each part keeps its own interpolator: X moves linearly
     * and Y accelerates, which gives a curved path.
     */
    private void setAnim(final View v, final int[] start_location) {
        System.out.println(start_location);
        anim_mask_layout = null;
        anim_mask_layout = createAnimLayout();
        anim_mask_layout.addView(v);//把动画小球添加到动画层
        final View view = addViewToAnimLayout(anim_mask_layout, v, start_location);
        int[] end_location = new int[2];//这是用来存储动画结束位置的X，Y坐标
        ((DetailManagerActivity) getActivity()).getDetailShoppingCart().getLocationInWindow(end_location);//shopCart是那个购物车

        //计算位移
        Animation scaleAnimation = new ScaleAnimation(1.0f, 0.2f, 1.0f, 0.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500L);
        scaleAnimation.setFillAfter(true);
        // Moves the image's centre, taken as start x plus half the screen width, to the cart's
        // horizontal centre. For example, cart x 900 and width 100 give 950; start x 0 on a 1080
        // px screen gives 540; endX is 410.
        int endX = end_location[0] + ((DetailManagerActivity) getActivity()).getDetailShoppingCart().getWidth() / 2
                - (start_location[0] + UtilTools.getScreenWidth(getActivity()) / 2);
        // Vertical target is the cart's bottom edge plus 10 px, measured from start y plus half
        // the screen width. For example, cart y 1800 and height 100 with start y 200 give 1910 −
        // 740 = 1170.
        int endY = end_location[1] + 10 +
                ((DetailManagerActivity) getActivity()).getDetailShoppingCart().getHeight()
                -(start_location[1] +UtilTools.getScreenWidth(getActivity()) / 2
        );
        //位移动画
        TranslateAnimation translateAnimationX = new TranslateAnimation(0f, endX, 0f, 0f);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);//动画重复执行的次数
        translateAnimationX.setFillAfter(true);
        translateAnimationX.setStartOffset(500);
        TranslateAnimation translateAnimationY = new TranslateAnimation(0f, 0f,0f,endY);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);//动画重复执行的次数
        translateAnimationX.setFillAfter(true);
        //旋转
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360f,  Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        AnimationSet set2 = new AnimationSet(false);
        set2.setFillAfter(false);
        //缩小
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1f, 0.3f,1f, 0.3f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation2.setDuration(800L);
        scaleAnimation2.setStartOffset(500L);
        scaleAnimation2.setRepeatCount(0);
        scaleAnimation2.setFillAfter(true);
        rotateAnimation.setDuration(800L);//设置动画持续时间
        rotateAnimation.setStartOffset(500L);
        rotateAnimation.setRepeatCount(0);//设置重复次数
        rotateAnimation.setFillAfter(true);
        translateAnimationY.setDuration(800);
        translateAnimationY.setStartOffset(500);
        translateAnimationX.setDuration(800);
        set2.addAnimation(scaleAnimation);
        set2.addAnimation(scaleAnimation2);
        set2.addAnimation(rotateAnimation);
        set2.addAnimation(translateAnimationY);
        set2.addAnimation(translateAnimationX);
        view.startAnimation(set2);
        // At the start, the listener makes the copy visible. At the end, it hides the copy,
        // removes it from the layer and plays mCartAnim on the cart view.
        set2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.GONE);
                anim_mask_layout.removeAllViews();
                ((DetailManagerActivity) getActivity()).getDetailShoppingCart().startAnimation(mCartAnim);
            }
        });
        // Starts the set again after the listener is attached, so the listener receives this run's
        // start and end.
        view.startAnimation(set2);
    }


}
