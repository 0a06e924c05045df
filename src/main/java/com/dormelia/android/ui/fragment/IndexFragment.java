/*
 * Runs a home screen that sends one index request, then one goods-list request per category it
 * returns, and shows the results as a pull-to-refresh grid. The grid's header holds a banner
 * carousel and one section per category. Each response reaches loadDataSuccess under its request
 * type, which passes it to initData, to initListData or to the popup's category list. Per-category
 * results collect in mKindData until their count matches the category count, and then responseData
 * rebuilds the header. The first responseData call creates the adapter and looks up the header
 * views, and later calls only refill them. A right-side popup lists categories for search and dims
 * the activity window while it is open, using an animated alpha toggle.
 */
package com.dormelia.android.ui.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.dialog.utils.CornerUtils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.SampleHeader;
import com.dormelia.android.ui.activity.DetailManagerActivity;
import com.dormelia.android.ui.activity.SearchActivity;
import com.dormelia.android.ui.activity.WebViewActivity;
import com.dormelia.android.ui.adapter.GoodsAdapter;
import com.dormelia.android.ui.adapter.HomeGridViewAdapter;
import com.dormelia.android.ui.adapter.KindDialogAdapter;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：首页
 */
public class IndexFragment extends BasicFragment implements ReLoadingData {
    @BindView(R.id.index_search_edit)
    TextView mIndexSearchEdit;
    @BindView(R.id.index_kind)
    LinearLayout mIndexKind;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.home_lay)
    RelativeLayout mHomeLay;
    /**
     * Tag of the most recently sent request. The token-refresh branch of loadDataSuccess checks it
     * to decide whether to resend the index request. Because init sends the index and category
     * requests back to back, it holds the category tag after startup.
     */
    private String mRequestTag = "";
    private GoodsAdapter mDataAdapter;
    private RecyclerView mIndexGridView;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private BGABanner mBGABanner;
    @BindView(R.id.title_bar_view)
    LinearLayout mTitleBarView;
    /**
     * Banner entries from the index response's carouselList. They are replaced, not appended, on
     * each index response, and initData never leaves this null.
     */
    private List<Map<String, Object>> mBannerList = new ArrayList<>();
    private List<Map<String, Object>> mIndexList = new ArrayList<>();
    /**
     * One map per category, each carrying "size" and a "kindList" of goods. initListData fills it,
     * and it is cleared at the start of each index response.
     */
    private List<Map<String, Object>> mKindData = new ArrayList<>();
    /**
     * Category list for the popup, parsed from the category response. The popup adapter reads it
     * when the popup is created and again each time it reopens.
     */
    private List<Map<String, Object>> mDialogData = new ArrayList<>();
    /**
     * Reset to 1 on pull-to-refresh and incremented on load-more.
     */
    private int mPage = 1;//页码
    private int mPageSize = 10;//页面数据条数
    private LinearLayout mKindLay;
    private PopupWindow mConditionDialog;
    private KindDialogAdapter mKindDialogAdapter;
    private RecyclerView mTypeRecyclerView;
    private Button mResetBut;
    private Button mSureBut;
    private View popView;
    private AnimUtil mAnimUtil;
    /**
     * Starts false and flips at the end of each dim or restore animation. While false, the next
     * toggle dims the window; while true, the next toggle restores it.
     */
    private boolean bright=false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    public void init() {
        initView();
    }

    @Override
    public void showProgress() {
    }

    private void initView() {
        //动画效果
        mAnimUtil=new AnimUtil();
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        // The title bar's height is the fixed title height plus the status bar height, and top
        // padding of the status height pushes its content below the status bar. For example, a
        // 48px title and a 24px status bar give a 72px bar whose content starts at 24px.
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getActivity().getResources().getDimension(R.dimen.title_item_height) + UtilTools.getStatusHeight2(getActivity()));
        mTitleBarView.setLayoutParams(linearParams);
        mTitleBarView.setPadding(0, UtilTools.getStatusHeight2(getActivity()), 0, 0);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);// 第二个参数就是列数，这里是2
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);// 设置列表方向为垂直方向
        mRefreshListView.setLayoutManager(gridLayoutManager);

        // Pull-to-refresh restarts from page 1 and resends only the index request; the popup's
        // category data is not fetched again.
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                initAction();
            }
        });
        // Only advances the counter; responseData disables load-more on the list.
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage++;
            }
        });

        // Index first and categories second; each response arrives separately through
        // loadDataSuccess.
        setBarTextColor();
        initAction();
        initGoodKind();
    }

    /**
     * 修改状态栏字体图标颜色
     */
    public void setBarTextColor() {
        StatusBarUtil.setDarkMode(getActivity());
    }


    /**
     * Index request with empty params and headers. Its response carries cateList and carouselList
     * and is handled by initData.
     */
    private void initAction() {
        mRequestTag = "trade/index";
        HashMap<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headers, mRequestTag, params);
    }

    /**
     * 获取所有的商品种类
     */
    private void initGoodKind() {
        // The response's cateList is parsed into mDialogData for the popup.
        mRequestTag = "goods/gategory";
        HashMap<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headers, mRequestTag, params);
    }


    /**
     * 获取具体种类的列表
     */
    private void initListData(Map<String, Object> mDataMap) {
        // backCon carries the category map, including the size and categoryno that initData stored
        // in it.
        Map<String, Object> itme = (Map<String, Object>) mDataMap.get("backCon");
        int mKindSize = UtilTools.getIntFromStr(itme.get("size") + "");
        // kindList is always set, to an empty list by default, so initKindView can call isEmpty on
        // every entry added here.
        itme.put("kindList", new ArrayList<>());
        if (mDataMap.get("goodsList") != null) {
            itme.put("kindList", (List<Map<String, Object>>) mDataMap.get("goodsList"));
        }
        mKindData.add(itme);
        // Response-count barrier. With 3 categories, size is 3, so responseData runs once the
        // third list has arrived, whatever the order. Because mKindData is cleared only in
        // initData, the count is measured from the latest index response.
        if (mKindData.size() == mKindSize) {
            responseData();
        }
    }

    /**
     * 解析数据
     */
    private void initData(Map<String, Object> mDataMap) {
        List<Map<String, Object>> mList = (List<Map<String, Object>>) mDataMap.get("cateList");
        // Cleared before the new list requests so the count in initListData restarts from zero for
        // this round.
        mKindData.clear();
        for (Map<String, Object> item : mList) {
            // Each category map records the total, so the barrier in initListData knows when all
            // lists are in without a separate counter; for example, 4 categories each carry size
            // 4.
            item.put("size", mList.size());
            mRequestTag = "good/list";
            Map<String, String> params = new HashMap<>();
            //按分类获取商品列表
            params.put("pagesize", "6");//每页条数
            params.put("currentpage", "1");//页码
            params.put("categoryno", item.get("categoryno") + "");//商品分类编号
            params.put("ispush", "1");
            Map<String, String> headers = new HashMap<>();
            mRequestPresenterImp.requestPostMapDataBack(headers, mRequestTag, params, item);
        }
        // Missing banners become an empty list so that initViewPager can read its size.
        mBannerList = (List<Map<String, Object>>) mDataMap.get("carouselList");
        if (mBannerList == null) {
            mBannerList = new ArrayList<>();
        }
        // This immediate render shows the banners. It has no category sections yet because
        // mKindData was just cleared; those are filled in when the barrier in initListData is
        // reached.
        responseData();
    }

    private void responseData() {
        // The null adapter marks the first call, which builds the adapter, the header and the
        // header view lookups; later calls reuse all of them.
        if (mDataAdapter == null) {
            mDataAdapter = new GoodsAdapter(getActivity());
            mDataAdapter.addAll(mIndexList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter
                    (mDataAdapter);
            // The header is inflated once. mKindLay and mBGABanner are looked up from it before
            // initKindView and initViewPager run, because both methods use them.
            View header = new SampleHeader(getActivity(), R.layout.fragment_home_head_view);
            mLRecyclerViewAdapter.addHeaderView(header);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setPullRefreshEnabled(true);
            mRefreshListView.setLoadMoreEnabled(false);
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setRefreshProgressStyle(22);
            mRefreshListView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
            mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
            mKindLay = (LinearLayout) header.findViewById(R.id.kind_parent_lay);
            initKindView();
            mIndexGridView = (RecyclerView) header.findViewById(R.id.gird_view);
            mBGABanner = (BGABanner) header.findViewById(R.id.banner_main_alpha);
            mIndexGridView.setHasFixedSize(true);
            mIndexGridView.setNestedScrollingEnabled(false);
            GridLayoutManager gridBankLayoutManager = new GridLayoutManager(getActivity(), 5);// 第二个参数就是列数，这里是5
            gridBankLayoutManager.setOrientation(GridLayoutManager.VERTICAL);// 设置列表方向为垂直方向
            mIndexGridView.setLayoutManager(gridBankLayoutManager);
            // Every goods row opens the same detail screen; the position is not passed on.
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent mChangePwdIntent = new Intent(getActivity(), DetailManagerActivity.class);
                    getActivity().startActivity(mChangePwdIntent);
                }
            });
            initViewPager();
        } else {
            // Clearing before re-adding keeps rows from being duplicated on each rebuild.
            mDataAdapter.clear();
            //热销分类的列表
            initKindView();
            //轮播图
            initViewPager();
            //商品具体列表
            mDataAdapter.addAll(mIndexList);
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        // Ends the pull-to-refresh indicator.
        mRefreshListView.refreshComplete(20);
        if (mBannerList != null && mBannerList.size() > 0) {
            mPageView.showContent();
        } else {
            if (mIndexList != null && mIndexList.size() > 0) {
                mPageView.showContent();
            } else {
                mPageView.showEmpty();
            }
        }
        mPageView.showContent();
        // Closes the progress dialog that reLoadingData shows.
        dismissProgressDialog();
    }

    private void initKindView() {
        // Removes the previously inflated sections so that repeated calls do not stack duplicates.
        mKindLay.removeAllViews();
        for (Map<String, Object> kindMap : mKindData) {
            List<Map<String, Object>> kidList = (List<Map<String, Object>>) kindMap.get("kindList");
            // A category with no goods gets no section.
            if (!kidList.isEmpty()) {
                View kindView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_kind_view, null);
                mKindLay.addView(kindView);
                RecyclerView kindRecyclerView = (RecyclerView) kindView.findViewById(R.id.kind_recyclerView);
                TextView mKindTitleTv = (TextView) kindView.findViewById(R.id.kind_title_tv);
                mKindTitleTv.setText(kindMap.get("categoryname") + "");
                TextView moreTv = (TextView) kindView.findViewById(R.id.tuijian_more_tv);
                // The "more" link sends this category's number to the search screen.
                moreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到具体商品的列表
                        Intent mChangePwdIntent = new Intent(getActivity(), SearchActivity.class);
                        mChangePwdIntent.putExtra("categoryno", kindMap.get("categoryno") + "");
                        startActivity(mChangePwdIntent);
                    }
                });
                kindRecyclerView.setHasFixedSize(true);
                kindRecyclerView.setNestedScrollingEnabled(false);
                GridLayoutManager gridBankLayoutManager = new GridLayoutManager(getActivity(), 2);// 第二个参数就是列数，这里是2
                gridBankLayoutManager.setOrientation(GridLayoutManager.VERTICAL);// 设置列表方向为垂直方向
                kindRecyclerView.setLayoutManager(gridBankLayoutManager);
                // Each section gets its own adapter over that category's goods list.
                GoodsAdapter kindGoodsAdapter = new GoodsAdapter(getActivity());
                kindGoodsAdapter.setDataList(kidList);
                kindRecyclerView.setAdapter(kindGoodsAdapter);

            }
        }
    }

    private void initViewPager() {
        // Autoplay only with two or more banners; zero or one banner stays still.
        mBGABanner.setAutoPlayAble(mBannerList.size() > 1);
        mBGABanner.setData(R.layout.item_banner_view, mBannerList, null);
        mBGABanner.setAdapter(new BGABanner.Adapter<View, Object>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                final Map<String, Object> item = (Map<String, Object>) model;
                ImageView mBannerView = (ImageView) itemView.findViewById(R.id.banner_view);
                // The image comes from "picture". Because of the "" + concatenation, a missing key
                // yields the text "null".
                GlideUtils.loadImage(getActivity(), "" + item.get("picture"), mBannerView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the web view only when UtilTools.empty reports the link as not
                        // empty.
                        String otherurl = item.get("gpage") + "";
                        if (!UtilTools.empty(otherurl)) {
                            Intent mWebIntent = new Intent(getActivity(), WebViewActivity.class);
                            mWebIntent.putExtra("url", otherurl);
                            startActivity(mWebIntent);
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds ten static entries, the five labels with codes 0001–0005 listed twice. With the
     * 5-column layout set in responseData, they fill two rows of five. It needs mIndexGridView,
     * which is only set by the first responseData call.
     */
    private void initGridView() {
        List<Map<String, Object>> mGridList = new ArrayList<>();
        Map<String, Object> item = new HashMap<>();
        item.put("url", R.drawable.default_bank);
        item.put("name", "更新");
        item.put("code", "0001");
        mGridList.add(item);
        Map<String, Object> item2 = new HashMap<>();
        item2.put("url", R.drawable.default_bank);
        item2.put("name", "排行");
        item2.put("code", "0002");
        mGridList.add(item2);
        Map<String, Object> item3 = new HashMap<>();
        item3.put("url", R.drawable.default_bank);
        item3.put("name", "最新");
        item3.put("code", "0003");
        mGridList.add(item3);
        Map<String, Object> item4 = new HashMap<>();
        item4.put("url", R.drawable.default_bank);
        item4.put("name", "分类");
        item4.put("code", "0004");
        mGridList.add(item4);
        Map<String, Object> item5 = new HashMap<>();
        item5.put("url", R.drawable.default_bank);
        item5.put("name", "游戏");
        item5.put("code", "0005");
        mGridList.add(item5);
        Map<String, Object> item6 = new HashMap<>();
        item6.put("url", R.drawable.default_bank);
        item6.put("name", "更新");
        item6.put("code", "0001");
        mGridList.add(item6);
        Map<String, Object> item7 = new HashMap<>();
        item7.put("url", R.drawable.default_bank);
        item7.put("name", "排行");
        item7.put("code", "0002");
        mGridList.add(item7);
        Map<String, Object> item8 = new HashMap<>();
        item8.put("url", R.drawable.default_bank);
        item8.put("name", "最新");
        item8.put("code", "0003");
        mGridList.add(item8);
        Map<String, Object> item9 = new HashMap<>();
        item9.put("url", R.drawable.default_bank);
        item9.put("name", "分类");
        item9.put("code", "0004");
        mGridList.add(item9);
        Map<String, Object> item10 = new HashMap<>();
        item10.put("url", R.drawable.default_bank);
        item10.put("name", "游戏");
        item10.put("code", "0005");
        mGridList.add(item10);
        HomeGridViewAdapter adapter = new HomeGridViewAdapter(getActivity());
        adapter.setDataList(mGridList);
        mIndexGridView.setAdapter(adapter);
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // Dispatches on the type of the request that completed.
        switch (mType) {
            case "token/refresh"://刷新的时候
                // Stores the new refresh token and clears the inherited in-progress flag. Only an
                // index request is resent afterwards.
                MbsConstans.REFRESH_TOKEN = tData.get("refresh-token") + "";
                mIsRefreshToken = false;
                switch (mRequestTag) {
                    case "trade/index":
                        initAction();
                        break;
                }
                break;
            case "trade/index":
                initData(tData);
                break;
            case "goods/gategory":
                // cateList arrives here as an object and is turned into a list of maps through its
                // string form.
                mDialogData = JSONUtil.jsonToList(tData.get("cateList") + "");
                break;
            case "good/list":
                initListData(tData);
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Shared failure handling runs first. Only an index failure switches the page to the
        // network-error state, and retrying from there calls reLoadingData.
        dealFailInfo(map, mType);
        switch (mType) {
            case "trade/index":
                mPageView.showNetworkError();
                break;
        }

    }

    @OnClick({R.id.index_search_edit, R.id.index_kind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index_search_edit:
                // Opens search without a category extra.
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.index_kind:
                showDialog();
                break;
        }
    }

    @Override
    public void reLoadingData() {
        // Shows a progress dialog, which responseData dismisses.
        showProgressDialog();
        initAction();
    }

    public void showDialog() {
        initPopupWindow();
    }

    private void initPopupWindow() {
        // Navigation bar height, used as the height of a spacer at the bottom of the popup.
        // Because clipping is disabled, the window can reach under the system bars, and the spacer
        // keeps the buttons above the navigation bar.
        int mHeight=UtilTools.getNavigationBarHeight(getActivity());
        // The first show builds and configures the window once; later shows reuse it.
        if (mConditionDialog == null) {
            popView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_index_condition, null);
            mConditionDialog = new PopupWindow(popView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            mConditionDialog.setClippingEnabled(false);
            initConditionDialog(popView);
            LinearLayout mSetNavBar = (LinearLayout) popView.findViewById(R.id.navigation_b_view);
            mSetNavBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mHeight));
            int mWidth = UtilTools.getScreenWidth(getActivity());
            int mHeight2 = UtilTools.getScreenHeight(getActivity());
            // For example, a 1080px-wide screen gives an 864px-wide popup at full height.
            mConditionDialog.setWidth((int) (mWidth * 0.8));
            mConditionDialog.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
            // Transparent background with rounded 5dp corners.
            mConditionDialog.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#00000000"), UtilTools.dip2px(getActivity(), 5)));// 设置背景图片
            mConditionDialog.setOutsideTouchable(true);//设置点击menu以外其他地方以及返回键退出
            mConditionDialog.setAnimationStyle(R.style.PopupAnimation_right_right);
            mConditionDialog.update();
            mConditionDialog.setTouchable(true);
            mConditionDialog.setFocusable(true);
            // Anchored top-right of the home layout; the animation style slides it in from the
            // right.
            mConditionDialog.showAtLocation(mHomeLay, Gravity.RIGHT | Gravity.TOP, 0, 0);
            // Dims the window, and the dismiss listener runs the same toggle to restore it. Each
            // show must pair with one dismiss for bright to stay in step.
            toggleBright();
            mConditionDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    toggleBright();
                }
            });
        } else {
            // Pushes the latest category data. The adapter was created with the list as it stood
            // at first open, and each category response replaces mDialogData.
            mKindDialogAdapter.setDatas(mDialogData);
            LinearLayout mSetNavBar = (LinearLayout) popView.findViewById(R.id.navigation_b_view);
            mSetNavBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mHeight));
            // Reopens the popup anchored on the window's decor view.
            mConditionDialog.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.RIGHT | Gravity.TOP, 0, 0);
            toggleBright();
        }

    }
    /**
     * Starts AnimUtil with arguments 0.7f, 1.0f and 300, and adds an update listener and an end
     * listener to it on every call.
     */
    private void toggleBright() {
        mAnimUtil.setValueAnimator(0.7f, 1.0f, 300);
        mAnimUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                // While bright is false, alpha is 1.7 - progress, so progress 0.7 to 1.0 gives
                // alpha 1.0 down to 0.7 (dim). While true, alpha follows progress from 0.7 up to
                // 1.0 (restore).
                float bgAlpha = bright ? progress : (1.7f - progress);
                bgAlpha(bgAlpha);
            }
        });
        mAnimUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                // Flips at the end so the next call runs in the opposite direction.
                bright = !bright;
            }
        });
        mAnimUtil.startAnimator();
    }
    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    private void bgAlpha(float bgAlpha) {
        // Sets alpha on the activity window's attributes; at 0.7 the whole window behind the popup
        // appears darkened, and 1.0 is fully opaque.
        WindowManager.LayoutParams lp =getActivity().getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    private void initConditionDialog(View view) {
        mTypeRecyclerView = (RecyclerView) view.findViewById(R.id.xl_recycleview);
        mResetBut = (Button) view.findViewById(R.id.reset_but);
        mSureBut = (Button) view.findViewById(R.id.sure_but);
        // One listener serves both buttons, dispatching on the view id.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.reset_but:
                        resetCondition();
                        break;
                    case R.id.sure_but:
                        getSelectCondition();
                        break;
                }
            }
        };
        mSureBut.setOnClickListener(clickListener);
        mResetBut.setOnClickListener(clickListener);
        GridLayoutManager gridBankLayoutManager = new GridLayoutManager(getActivity(), 2);// 第二个参数就是列数，这里是2
        mTypeRecyclerView.setLayoutManager(gridBankLayoutManager);
        mKindDialogAdapter = new KindDialogAdapter(getActivity());
        // The adapter starts with whatever mDialogData holds at first open; initPopupWindow
        // refreshes it on later opens.
        mKindDialogAdapter.setDatas(mDialogData);
        mKindDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> item) {

            }
        });
        mTypeRecyclerView.setAdapter(mKindDialogAdapter);
    }

    /**
     * 获取选择的分类编号
     */
    private void getSelectCondition() {
        // Index of the chosen item. It is negative when nothing is chosen, as after resetCondition
        // sets -1, and then an empty category number is sent.
        int selectItme = mKindDialogAdapter.getSelectItme();
        String mKindNo = "";
        if (selectItme >= 0) {
            // Popup items store the category number under "no", unlike "categoryno" in the index
            // data.
            mKindNo = mKindDialogAdapter.getDatas().get(selectItme).get("no") + "";
        }
        Intent mChangePwdIntent = new Intent(getActivity(), SearchActivity.class);
        mChangePwdIntent.putExtra("categoryno", mKindNo + "");
        startActivity(mChangePwdIntent);
        // Dismissing fires the dismiss listener, which restores the window's brightness.
        mConditionDialog.dismiss();


    }

    //重置
    private void resetCondition() {
        // -1 means no selection, which getSelectCondition turns into an empty category number.
        // Notifying the adapter redraws the list to clear the highlight.
        mKindDialogAdapter.setSelectItme(-1);
        mKindDialogAdapter.notifyDataSetChanged();
    }
}
