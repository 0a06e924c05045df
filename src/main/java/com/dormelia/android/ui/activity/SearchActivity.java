/*
 * Runs a product search screen: a keyword box, a search history list, a hot-term tag area and a
 * paged goods list with sort buttons and two slide-in filter popups. Every query goes through
 * goodsListAction, which sends the shared filter fields (keyword, page, category, subcategory,
 * brand, sort code, price range) to the presenter. The reply comes back in loadDataSuccess under
 * its request path, and responseData either builds the list or replaces or extends its contents.
 * The category and brand lists fetched in init feed the popups, whose confirm buttons write back
 * into those fields, reset mPage to 1 and query again. Popups dim the window through paired
 * toggleBright calls, and tapping a goods holder flies its image toward the cart on an overlay
 * layer.
 */
package com.dormelia.android.ui.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.utils.CornerUtils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.db.SearchData;
import com.dormelia.android.listener.HolderClickListener;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.mywidget.MyRefreshHeader;
import com.dormelia.android.mywidget.dialog.SearchPopuView;
import com.dormelia.android.mywidget.view.FlowLayout;
import com.dormelia.android.ui.adapter.GoodsListAdapter;
import com.dormelia.android.ui.adapter.PinPaiListAdapter;
import com.dormelia.android.ui.adapter.SearchListAdapter;
import com.dormelia.android.ui.adapter.TradeDialogAdapter;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Network replies arrive through loadDataSuccess and loadDataError with the request path as the
 * type, so each request's path string must match a case there.
 */
public class SearchActivity extends BasicActivity {

    @BindView(R.id.search_edit)
    EditText mSearchEdit;

    @BindView(R.id.hot_refresh_view)
    ImageView mHotRefreshView;
    @BindView(R.id.clear_local_view)
    ImageView mClearLocalView;
    @BindView(R.id.cart_view)
    ImageView mCartImageView;
    @BindView(R.id.back_view)
    ImageView mBackView;

    @BindView(R.id.his_listview)
    RecyclerView mHisListview;

    @BindView(R.id.flow)
    FlowLayout mFlow;
    @BindView(R.id.list_cart_num)
    TextView mNumTv;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    /**
     * One-based page sent as "currentpage". Refresh, new keywords, sort taps and filter or
     * category confirms reset it to 1, and load-more increments it. When it is 1, responseData
     * clears the list before adding; otherwise it appends.
     */
    private int mPage = 1;
    /**
     * Sent as "pagesize" and also used to detect the last page: a reply with fewer rows, for
     * example 7 against 10, switches the list to its no-more footer.
     */
    private int mPageSize = 10;
    /**
     * Starts from the optional "categoryno" intent extra and is later replaced by the category
     * popup. When the category list arrives it is also matched against each item's "no" to
     * preselect mSelectKindMap.
     */
    private String mCategoryno = "";
    /**
     * Subcategory number taken from the filter popup's grid; cleared by the filter reset and
     * whenever a new category is confirmed.
     */
    private String mClassno = "";
    //品牌
    private String mBrand = "";

    //搜索的词条
    private String mKeyWord = "";

    /**
     * Search history store; goodsListAction records the keyword on each call.
     */
    private SearchData mSearchDb;
    private List<Map<String, Object>> mHisMapList = new ArrayList<Map<String, Object>>();
    private List<Map<String, Object>> mHotMapList = new ArrayList<Map<String, Object>>();

    //搜索历史适配器
    private SearchListAdapter mSearchListAdapter;
    //搜索数据适配器
    @BindView(R.id.data_recycleView)
    LRecyclerView mDataRecycleView;
    private GoodsListAdapter mSearchDataAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Holds only the most recent page of results; the adapter keeps the accumulated list.
     */
    private List<Map<String, Object>> mResultData = new ArrayList<Map<String, Object>>();

    //请求的TAG
    private String mRequestTag = "";

    //条件筛选popupwindow
    private PopupWindow mConditionDialog;
    private View popView;
    /**
     * Direction flag for toggleBright. It flips at the end of each dim or restore animation, so
     * while it is false the next call dims the window, and while it is true the next call restores
     * it.
     */
    private boolean bright = (false);
    private AnimUtil mAnimUtil;
    private TradeDialogAdapter mTradeDialogAdapter;
    private RecyclerView mTypeRecyclerView;
    private List<Map<String, Object>> mKindDialogData = new ArrayList<Map<String, Object>>();
    private SearchPopuView mSearchPopuView;

    /**
     * Currently chosen top-level category. Its "child" entries each carry their own "child" list,
     * and flattening those lists gives the subcategory grid in the filter popup.
     */
    private Map<String, Object> mSelectKindMap = new HashMap<String, Object>();
    private PinPaiListAdapter mPinPaiListAdapter;
    private RecyclerView mPinPaiRecyclerView;
    private List<Map<String, Object>> mPinPaiList = new ArrayList<Map<String, Object>>();

    private EditText mStartPriceEdit;
    private EditText mEndPriceEdit;
    private LinearLayout mDialogTopView;
    private LinearLayout mNagView;
    private Button mResetBut;
    private Button mSureBut;
    /**
     * Sort code sent as "sort". "" means no sort; the three sort buttons cycle through
     * date1/date0, price0/price1 and sell1/sell0.
     */
    private String mPaixuSign = "";
    private String mMinprice = "";
    private String mMaxprice = "";
    @BindView(R.id.img_xiaoliang)
    ImageView mImgXiaoliang;
    @BindView(R.id.img_global)
    ImageView mImgGlobal;
    @BindView(R.id.img_price)
    ImageView mImgPrice;


    @BindView(R.id.btn_filter)
    RelativeLayout mBtnFilter;
    @BindView(R.id.btn_global)
    RelativeLayout mBtnGlobal;
    @BindView(R.id.btn_cccs)
    RelativeLayout mBtnSalseVolume;
    @BindView(R.id.btn_price)
    RelativeLayout mBtnPrice;

    //定义动画相关
    private FrameLayout animation_viewGroup;
    private Animation mCartAnim;
    /**
     * Milliseconds shared by every child animation of a flying item, because the set's duration
     * overrides theirs.
     */
    private int AnimationDuration = 1000; // 动画时间1秒
    /**
     * 动画数控制
     */
    private int number = 0;
    /**
     * Set once the last running flight ends, so the next doAnim empties the overlay layer before
     * adding a new image.
     */
    private boolean isClean = false;
    @Override
    public void showProgress() {

    }

    /**
     * Call order matters here: the overlay layer is created before any holder tap can animate, and
     * mCategoryno is read before the first goodsListAction so the opening query is already
     * filtered. The three requests at the end each overwrite mRequestTag, leaving
     * "customer/detail" as its value.
     */
    @Override
    public void init() {
        //设置窗口输入法适配模式,adjustPan：不重置，因此布局不会受到影响
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mAnimUtil = new AnimUtil();
        // 用于模拟商品添加的动画的动画控制
        animation_viewGroup = this.createAnimLayout();
        mCartAnim = AnimationUtils.loadAnimation(this, R.anim.anim_collect);
        Bundle bundle = getIntent().getExtras();
        // Without extras mCategoryno stays "", so the first query covers every category.
        if (bundle != null && !bundle.isEmpty()) {
            mCategoryno = bundle.getString("categoryno");
        }
        mSearchDb = SearchData.getInstance();

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    UtilTools.hideSoftInput(SearchActivity.this, mSearchEdit);
                    //搜索
                    mKeyWord = "" + mSearchEdit.getText();
                    // A new keyword starts from page 1, so the result list is replaced instead of
                    // appended to.
                    mPage = 1;
                    goodsListAction();
                    return true;
                }
                return false;
            }
        });

        mSearchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // History is reloaded from the store on every touch, so terms saved by earlier
                // queries appear. Returning false lets the EditText still handle the touch for
                // focus and cursor placement.
                initLocalHis();
                return false;
            }
        });
        //热门搜索
        hotSearch();
        //初始化商品列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataRecycleView.setLayoutManager(linearLayoutManager);

        mDataRecycleView.setRefreshHeader(new MyRefreshHeader(this));

        //设置刷新事件监听
        mDataRecycleView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the first page with the current filters, which replaces
                // the list.
                mPage = 1;
                goodsListAction();

            }
        });

        //设置加载更多监听
        mDataRecycleView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载更多
                mPage++;
                // Load-more asks for the next page with unchanged filters; responseData appends it
                // because mPage is now above 1.
                goodsListAction();
            }
        });
        showProgressDialog();
        goodsListAction();
        //初始化分类【品类】
        initGoodKind();
        //初始化品牌
        initPinpai();
    }

    /**
     * 初始化大类
     */
    private void initGoodKind() {
        //获取分类的信息
        mRequestTag = "goods/gategory";
        // Sends an empty body and header; the reply is parsed in the "goods/gategory" case of
        // loadDataSuccess.
        HashMap<String, Object> p = new HashMap<String, Object>();
        Map<String, String> header = new HashMap<String, String>();
        mRequestPresenterImp.requestPostMapData(header, "goods/gategory", p);
    }

    /**
     * 品牌
     */
    private void initPinpai() {
        mRequestTag = "customer/detail";
        HashMap<String, Object> p = new HashMap<String, Object>();
        Map<String, String> header = new HashMap<String, String>();
        // The reply's "brandList" becomes mPinPaiList, which the filter popup uses when it is
        // first built.
        mRequestPresenterImp.requestPostMapData(header, "customer/detail", p);
    }

    /**
     * 初始化历史记录
     */
    private void initLocalHis() {
        // The store's current list replaces the field each time. The adapter and its click
        // listener are created only on the first call, and later calls just hand the adapter the
        // new list.
        mHisMapList = mSearchDb.selectDB();
        if (mSearchListAdapter == null) {
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mHisListview.setLayoutManager(mLinearLayoutManager);
            mSearchListAdapter = new SearchListAdapter(this);
            mSearchListAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View v, int position, Map<String, Object> map) {
                    // A history tap starts again from the first page, so the list is replaced.
                    mKeyWord = "" + map.get("value");
                    mPage = 1;
                    goodsListAction();
                }
            });
            mSearchListAdapter.setDataList(mHisMapList);
            mHisListview.setAdapter(mSearchListAdapter);
        } else {
            mSearchListAdapter.setDataList(mHisMapList);
            mSearchListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 热门搜索
     */
    private void hotSearch() {
        Map<String, Object> map = new HashMap<String, Object>();
        Map<String, Object> h = new HashMap<String, Object>();
    }

    /**
     * 请求商品列表
     */
    private void goodsListAction() {
        // Every value is sent as a string, with page numbers converted through "" + int, and
        // "ispush" is always "0". The reply is handled asynchronously in the "good/list" case.
        mRequestTag = "good/list";
        HashMap<String, Object> parames = new HashMap<String, Object>();
        parames.put("keyword", mKeyWord);
        parames.put("pagesize", "" + mPageSize);
        parames.put("currentpage", "" + mPage);
        parames.put("categoryno", "" + mCategoryno);
        parames.put("classno", mClassno);
        parames.put("brand", mBrand);
        parames.put("sort", mPaixuSign);
        parames.put("minprice", mMinprice);
        parames.put("maxprice", mMaxprice);
        parames.put("ispush", "0");

        Map<String, String> header = new HashMap<String, String>();
        // The keyword is saved after the request is sent on every call, including load-more,
        // refresh and sort taps, and not only after new searches.
        mRequestPresenterImp.requestPostMapData(header, "good/list", parames);
        //每搜一次，存储下当前的词条
        mSearchDb.setSearchName(mKeyWord);
    }
    private void dealHotData(Map<String, Object> mDataMap) {
        // A missing "data" entry gives an empty list, so initHot then clears the tag area and adds
        // nothing.
        mHotMapList = mDataMap.get("data") == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) mDataMap.get("data");
        initHot();
    }

    /**
     * 热门搜索设置
     */
    private void initHot() {
        LayoutInflater mInflater = LayoutInflater.from(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels, not dp.
        params.setMargins(10, 5, 10, 5);
        if (mFlow != null) {
            mFlow.removeAllViews();
        }

        // Each hot entry's "ad_title" becomes one tag view, and tapping it searches for that text.
        for (int i = 0; i < mHotMapList.size(); i++) {
            final TextView view = (TextView) mInflater.inflate(R.layout.search_history_tv, mFlow, false);
            view.setText("" + mHotMapList.get(i).get("ad_title"));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mKeyWord = "" + view.getText();
                    goodsListAction();
                }
            });
            mFlow.addView(view);
        }
    }

    private void dealResultData(Map<String, Object> mDataMap) {
        //数据为空时使用空列表
        mResultData = mDataMap.get("data") == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) mDataMap.get("data");
        initSearchData();
    }

    private void initSearchData() {
        // Hides the scroll area that holds the history and hot sections and shows the result list
        // in its place.
        mScrollView.setVisibility(View.GONE);
        mDataRecycleView.setVisibility(View.VISIBLE);
        responseData();
    }


    private void responseData() {

        // The first reply builds the adapters, click handling and list settings once. Later
        // replies only change the contents: page 1 clears first, and other pages append.
        if (mSearchDataAdapter == null) {
            //数据适配器
            mSearchDataAdapter = new GoodsListAdapter(this);
            mSearchDataAdapter.addAll(mResultData);
            mSearchDataAdapter.SetOnSetHolderClickListener(new HolderClickListener() {
                @Override
                public void onHolderClick(Drawable drawable, int[] start_location, Map<String, Object> m) {
                    doAnim(drawable, start_location);
                }
            });
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mSearchDataAdapter);
            //设置填充的适配器和动画
            mDataRecycleView.setAdapter(mLRecyclerViewAdapter);
            mDataRecycleView.setItemAnimator(new DefaultItemAnimator());
            mDataRecycleView.setHasFixedSize(true);
            // Nested scrolling is turned off so the list does not hand its scroll to an enclosing
            // scrolling parent.
            mDataRecycleView.setNestedScrollingEnabled(false);
            mDataRecycleView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
            mDataRecycleView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
            mDataRecycleView.setPullRefreshEnabled(true);
            mDataRecycleView.setLoadMoreEnabled(true);
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //路由转发
                    Map<String, Object> map = mSearchDataAdapter.getDataList().get(position);
                    Intent intent = new Intent(SearchActivity.this, DetailManagerActivity.class);
                    intent.putExtra("DATA", (Serializable) map);
                    startActivity(intent);
                }
            });
        } else {
            if (mPage == 1) {
                mSearchDataAdapter.clear();
            }
            mSearchDataAdapter.addAll(mResultData);
            mSearchDataAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mDataRecycleView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // Example: with mPageSize 10, a page of 10 rows keeps load-more enabled and a page of 4
        // rows shows "已经全部为你呈现了".
        if (mResultData.size() < mPageSize) {
            mDataRecycleView.setNoMore(true);
        } else {
            mDataRecycleView.setNoMore(false);
        }
        // Ends whichever refresh or load-more state is active so that the header or footer can
        // settle.
        mDataRecycleView.refreshComplete(mPageSize);
        int num = mSearchDataAdapter.getDataList().size();

    }

    @Override
    public int getContentView() {
        return R.layout.activity_search;
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // mType is the request path echoed back by the presenter, and it chooses how the reply map
        // is read.
        switch (mType) {
            case "good/list":
                // The page comes from "goodsList", unlike dealResultData, which reads "data".
                mResultData = (List<Map<String, Object>>) tData.get("goodsList");
                responseData();
                break;
            case "goods/gategory":
                // The category list arrives as a JSON string and is parsed into maps. The first
                // item whose "no", turned into a string, equals mCategoryno becomes the
                // preselected category; for example, a numeric no of 12 matches "12".
                mKindDialogData = JSONUtil.jsonToList("" + tData.get("cateList"));
                for (Map<String, Object> item : mKindDialogData) {
                    if (("" + item.get("no")).equals(mCategoryno)) {
                        mSelectKindMap = item;
                        break;
                    }
                }
                break;
            case "customer/detail":
                // Only stored here. The brand grid reads this list when the filter popup is first
                // created, so later replies do not reach an already built grid.
                mPinPaiList = (List<Map<String, Object>>) tData.get("brandList");
                break;


            case "token/refresh":
                //刷新token
                MbsConstans.REFRESH_TOKEN = "" + tData.get("refresh-token");
                mIsRefreshToken = false;
                switch (mRequestTag) {
                    case "appcustacc/trdflow-ui":
                        goodsListAction();
                        break;
                }
                break;
            default:
                break;

        }

    }

    @Override
    public void loadDataError(Map<String, Object> t, String mType) {
        // All failures are handled by the base class's dealFailInfo with the same type string.
        dealFailInfo(t, mType);

    }


    @OnClick({R.id.hot_refresh_view, R.id.clear_local_view, R.id.back_view, R.id.index_search_button,
            R.id.btn_filter, R.id.btn_global, R.id.btn_price, R.id.btn_cccs})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.hot_refresh_view:
                showProgressDialog();
                hotSearch();
                break;
            case R.id.clear_local_view:
                // After the store is cleared, reloading shows an empty history list.
                mSearchDb.clearData();
                initLocalHis();
                break;
            case R.id.back_view:
                finish();
                break;
            case R.id.index_search_button:
                // This search button opens the category popup and does not run a keyword search.
                showKindDialog();
                break;


            case R.id.btn_filter:
                showDialog();
                break;
            case R.id.btn_global:
                //综合排序
                mPage = 1;
                // Choosing one sort resets the other two arrows, because only one sort code is
                // sent at a time.
                mImgXiaoliang.setImageResource(R.drawable.icon_def_arrow);
                mImgPrice.setImageResource(R.drawable.icon_def_arrow);
                // Cycle: "" or any other code becomes date1 with an up arrow, date1 becomes date0
                // with a down arrow, and date0 becomes date1 again.
                if (mPaixuSign.equals("date0")) {
                    mPaixuSign = "date1";
                    mImgGlobal.setImageResource(R.drawable.icon_up_arrow);
                    showProgressDialog();
                    goodsListAction();
                } else if (mPaixuSign.equals("date1")) {
                    mPaixuSign = "date0";
                    mImgGlobal.setImageResource(R.drawable.icon_down_arrow);
                    showProgressDialog();
                    goodsListAction();
                } else {
                    mPaixuSign = "date1";
                    mImgGlobal.setImageResource(R.drawable.icon_up_arrow);
                    showProgressDialog();
                    goodsListAction();
                }
                break;
            case R.id.btn_price:
                //价格排序
                mPage = 1;
                mImgGlobal.setImageResource(R.drawable.icon_def_arrow);
                mImgXiaoliang.setImageResource(R.drawable.icon_def_arrow);
                // Price cycles the other way round: "" or another code becomes price0 with an up
                // arrow, price0 becomes price1 with a down arrow, and price1 becomes price0.
                if (mPaixuSign.equals("price0")) {
                    mPaixuSign = "price1";
                    mImgPrice.setImageResource(R.drawable.icon_down_arrow);
                    showProgressDialog();
                    goodsListAction();
                } else if (mPaixuSign.equals("price1")) {
                    mPaixuSign = "price0";
                    mImgPrice.setImageResource(R.drawable.icon_up_arrow);
                    showProgressDialog();
                    goodsListAction();
                } else {
                    mImgPrice.setImageResource(R.drawable.icon_up_arrow);
                    mPaixuSign = "price0";
                    showProgressDialog();
                    goodsListAction();
                }
                break;
            case R.id.btn_cccs:
                //成交量排序
                mPage = 1;
                mImgGlobal.setImageResource(R.drawable.icon_def_arrow);
                mImgPrice.setImageResource(R.drawable.icon_def_arrow);
                // Sales volume: "" or another code becomes sell1 with an up arrow, sell1 becomes
                // sell0 with a down arrow, and sell0 becomes sell1.
                if (mPaixuSign.equals("sell0")) {
                    mPaixuSign = "sell1";
                    mImgXiaoliang.setImageResource(R.drawable.icon_up_arrow);
                    showProgressDialog();
                    goodsListAction();
                } else if (mPaixuSign.equals("sell1")) {
                    mImgXiaoliang.setImageResource(R.drawable.icon_down_arrow);
                    mPaixuSign = "sell0";
                    showProgressDialog();
                    goodsListAction();
                } else {
                    mPaixuSign = "sell1";
                    mImgXiaoliang.setImageResource(R.drawable.icon_up_arrow);
                    showProgressDialog();
                    goodsListAction();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 各种筛选，价格、品牌、分类等
     */
    public void showDialog() {
        initPopupWindow();
    }

    /**
     * 展示筛选弹框
     */
    private void initPopupWindow() {
        //控件的赋值和点击事件
        if (mConditionDialog == null) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            popView = LayoutInflater.from(this).inflate(R.layout.dialog_search_condition, null);
            // The popup is built only once; later openings reuse it and only refresh the
            // subcategory grid.
            mConditionDialog = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //让弹框布局在整个屏幕内
                Field mLayoutInScreen = null;
                try {
                    // Sets PopupWindow's private mLayoutInScreen field through reflection so the
                    // content can lay out over the full screen. If the field is missing or
                    // inaccessible, the stack trace is printed and the popup opens with its
                    // default layout.
                    mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                    mLayoutInScreen.setAccessible(true);
                    mLayoutInScreen.set(mConditionDialog, true);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            //初始化筛选条件对话框
            initConditionDialog(popView);

            int backSWidth = UtilTools.getScreenWidth(this);
            int backSHeight = UtilTools.getScreenHeight(this);
            // The panel takes 80% of the screen width, for example 864 px on a 1080 px screen, and
            // the full height.
            mConditionDialog.setWidth((int) (backSWidth * 0.8));
            mConditionDialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A transparent background with 5 dp corners.
            mConditionDialog.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#00000000"), UtilTools.dip2px(this, 5)));
            mConditionDialog.setOutsideTouchable(true);
            mConditionDialog.setAnimationStyle(R.style.PopupAnimation_right_right);
            mConditionDialog.update();
            mConditionDialog.setTouchable(true);
            mConditionDialog.setFocusable(true);
            mConditionDialog.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            mConditionDialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            // Anchored to the top-right of the decor view, so the panel slides in from the right
            // edge.
            mConditionDialog.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, 0, 0);
            // Dims the window now, and the dismiss listener below makes the matching call that
            // restores it.
            toggleBright();
            //DIALOG消失时恢复背景
            mConditionDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    toggleBright();
                }
            });
        } else {
            // The category may have changed since the last opening, so the subcategory list is
            // rebuilt from mSelectKindMap. The brand list is left as it is.
            List<Map<String, Object>> mTradeTypeList = new ArrayList<Map<String, Object>>();
            if (mSelectKindMap != null && !mSelectKindMap.isEmpty()) {
                List<Map<String, Object>> mTempList = (List<Map<String, Object>>) mSelectKindMap.get("child");
                // Flattening example: a child list of [{child:[a,b]}, {child:[c]}] gives the grid
                // [a, b, c].
                for (Map<String, Object> item : mTempList) {
                    mTradeTypeList.addAll((List<Map<String, Object>>) item.get("child"));
                }
            }
            mTradeDialogAdapter.setDatas(mTradeTypeList);
            mConditionDialog.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, 0, 0);
            toggleBright();
        }


    }

    /**
     * 初始化筛选条件对话框
     */
    private void initConditionDialog(View popView) {
        // The navigation bar height sizes a bottom spacer so the buttons stay above that bar.
        int navigationBarHeight = UtilTools.getNavigationBarHeight(this);

        mNagView = (LinearLayout) popView.findViewById(R.id.navigation_b_view);
        mStartPriceEdit = (EditText) popView.findViewById(R.id.start_price_value_tv);
        mEndPriceEdit = (EditText) popView.findViewById(R.id.end_price_value_tv);
        mDialogTopView = (LinearLayout) popView.findViewById(R.id.top_bar_lay);
        RelativeLayout.LayoutParams top_bar_layout_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilTools.getStatusHeight2(this));
        LinearLayout.LayoutParams nav_layout_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, navigationBarHeight);
        mNagView.setLayoutParams(nav_layout_params);


        mTypeRecyclerView = (RecyclerView) popView.findViewById(R.id.xl_recycleview);
        mPinPaiRecyclerView = (RecyclerView) popView.findViewById(R.id.pinpai_recycleview);
        mResetBut = (Button) popView.findViewById(R.id.reset_but);
        mSureBut = (Button) popView.findViewById(R.id.sure_but);
        View.OnClickListener mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.reset_but:
                        resetCondition();
                        break;
                    case R.id.sure_but:
                        getSelectCondition();
                        // Applies the filters before dismissing; the dismissal then restores
                        // brightness through the listener.
                        mConditionDialog.dismiss();
                        break;
                }
            }
        };
        mSureBut.setOnClickListener(mClickListener);
        mResetBut.setOnClickListener(mClickListener);
        List<Map<String, Object>> mTradeTypeList = new ArrayList<Map<String, Object>>();
        if (mSelectKindMap != null && !mSelectKindMap.isEmpty()) {
            List<Map<String, Object>> mTempList = (List<Map<String, Object>>) mSelectKindMap.get("child");
            for (Map<String, Object> item : mTempList) {
                mTradeTypeList.addAll((List<Map<String, Object>>) item.get("child"));
            }
        }

        // Both grids use three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mTypeRecyclerView.setLayoutManager(layoutManager);
        mTradeDialogAdapter = new TradeDialogAdapter(this);
        mTradeDialogAdapter.setDatas(mTradeTypeList);
        // -1 means no subcategory is selected, and getSelectCondition then leaves mClassno
        // unchanged.
        mTradeDialogAdapter.setSelectItme(-1);
        mTradeDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View v, int position, Map<String, Object> map) {
                Map<String, Object> mSelectItem = mTradeDialogAdapter.getDatas().get(position);
            }
        });

        mTypeRecyclerView.setAdapter(mTradeDialogAdapter);


        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        mPinPaiRecyclerView.setLayoutManager(layoutManager2);
        mPinPaiListAdapter = new PinPaiListAdapter(this);
        mPinPaiListAdapter.setDataList(mPinPaiList);
        mPinPaiListAdapter.setSelectItem(-1);
        mPinPaiListAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View v, int position, Map<String, Object> map) {

            }
        });

        mPinPaiRecyclerView.setAdapter(mPinPaiListAdapter);


    }
    private void getSelectCondition() {
        // Price bounds are taken as typed, so empty boxes send "".
        mMinprice = "" + mStartPriceEdit.getText();
        mMaxprice = "" + mEndPriceEdit.getText();
        // The class and brand fields are overwritten only when a grid item is selected; otherwise
        // their earlier values stay until a reset clears them.
        if (mTradeDialogAdapter != null && mTradeDialogAdapter.getSelectItme() >= 0) {
            mClassno = "" + mTradeDialogAdapter.getDatas().get(mTradeDialogAdapter.getSelectItme()).get("no");
        }
        if (mPinPaiListAdapter != null && mPinPaiListAdapter.getSelectItem() >= 0) {
            mBrand = "" + mPinPaiListAdapter.getDataList().get(mPinPaiListAdapter.getSelectItem()).get("brand");
        }
        showProgressDialog();
        // The filtered query starts again from the first page, so the existing list is replaced.
        mPage = 1;
        goodsListAction();

    }

    private void resetCondition() {
        // Clears both grid selections and the class and brand fields. The price boxes and
        // mMinprice/mMaxprice keep their values, and the prices are read from the boxes again on
        // confirm.
        mTradeDialogAdapter.setSelectItme(-1);
        mTradeDialogAdapter.notifyDataSetChanged();
        mPinPaiListAdapter.setSelectItem(-1);
        mPinPaiListAdapter.notifyDataSetChanged();
        mClassno = "";
        mBrand = "";
    }

    private void showKindDialog() {
        // Built lazily on the first tap; later taps reuse the popup and only hand it the current
        // category list.
        if (mSearchPopuView == null) {
            mSearchPopuView = new SearchPopuView(this);
            mSearchPopuView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.reset_but:
                            mSearchPopuView.getKindDialogAdapter().setSelectItme(-1);
                            mSearchPopuView.getKindDialogAdapter().notifyDataSetChanged();
                            break;
                        case R.id.sure_but:
                            // With nothing selected, mCategoryno becomes "", meaning all
                            // categories.
                            int mSelectItem = mSearchPopuView.getKindDialogAdapter().getSelectItme();
                            String no = "";
                            if (mSelectItem >= 0) {
                                mSelectKindMap = mSearchPopuView.getKindDialogAdapter().getDatas().get(mSelectItem);
                                no = "" + mSelectKindMap.get("no");
                            }
                            mCategoryno = no;
                            // Subcategory, brand and sort belong to the old category, so they are
                            // cleared and all three arrows go back to their defaults before the
                            // first page is requested.
                            mClassno = "";
                            mBrand = "";
                            //排序标记
                            mPaixuSign = "";
                            mImgGlobal.setImageResource(R.drawable.icon_def_arrow);
                            mImgXiaoliang.setImageResource(R.drawable.icon_def_arrow);
                            mImgPrice.setImageResource(R.drawable.icon_def_arrow);
                            mPage = 1;
                            showProgressDialog();
                            goodsListAction();
                            mSearchPopuView.dismiss();
                            break;
                    }
                }
            });
            mSearchPopuView.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View v, int position, Map<String, Object> map) {

                }
            });
            mSearchPopuView.initConditionDialog();
            // Preselects the current category by its position. indexOf gives -1 when
            // mSelectKindMap is not in the list, for example before the category reply has
            // arrived, and then nothing is selected.
            mSearchPopuView.getKindDialogAdapter().setSelectItme(mKindDialogData.indexOf(mSelectKindMap));
            mSearchPopuView.setData(mKindDialogData);
            mSearchPopuView.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, 0, 0);
            toggleBright();
            mSearchPopuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    toggleBright();
                }
            });
        } else {

            mSearchPopuView.setData(mKindDialogData);
            mSearchPopuView.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, 0, 0);
            toggleBright();
        }
    }

    /**
     * Must be called in pairs, once on show and once on dismiss, because bright flips after each
     * run. With bright false, progress rising from 0.7 to 1 gives alpha 1.7 - progress, fading
     * from 1.0 to 0.7; with bright true, alpha follows progress from 0.7 back to 1.0.
     */
    private void toggleBright() {
        //三个参数分别为：起始值 结束值 时长，那么整个动画回调过来的值就是从0.7f--1f的
        mAnimUtil.setValueAnimator(0.7f, 1f, 300);
        mAnimUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                //此处系统会根据上述三个值，计算每次回调的值是多少，我们根据这个值来改变透明度
                float bgAlpha = bright ? progress : (1.7f - progress);
                bgAlpha(bgAlpha);
            }

        });
        mAnimUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                //在一次动画结束的时候，翻转状态
                bright = !bright;
            }
        });

        mAnimUtil.startAnimator();
    }

    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    private void bgAlpha(float f) {
        // Changes the whole window's alpha, which makes the activity behind the popup look darker.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    /**
     * 动画部分
     */
    private void doAnim(Drawable drawable, int[] start_location) {
        // If the previous batch of flights has finished, the overlay is emptied first. The finally
        // block sets isClean to true again, so later taps in this branch also clear the overlay
        // until animHandler resets the flag.
        if (!isClean) {
            setAnim(drawable, start_location);
        } else {
            try {
                animation_viewGroup.removeAllViews();
                isClean = false;
                setAnim(drawable, start_location);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                isClean = true;

            }
        }
    }

    /**
     * 创建动画层
     */

    private FrameLayout createAnimLayout() {
        // A full-screen transparent FrameLayout is added on top of the decor view so that flying
        // images draw above all content; it is created once in init.
        ViewGroup rootView = (ViewGroup) this.getWindow().getDecorView();
        FrameLayout animLayout = new FrameLayout(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);

        return animLayout;
    }

    private View addViewToAnimLayout(final ViewGroup vg, final View view,
                                     int[] location) {
        // The start location is the tapped image's window position, used as margins so the 60 dp
        // view's top-left corner sits there.
        int x = location[0];
        int y = location[1];
        vg.addView(view);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                dip2px(this, 60), dip2px(this, 60));
        lp.leftMargin = x;
        lp.topMargin = y;
        //设置间距，不设置就紧贴顶部
        view.setPadding(5, 5, 5, 5);
        view.setLayoutParams(lp);

        return view;
    }

    private int dip2px(Context context, float dpValue) {
        // 获取当前手机的像素密度（1个dp对应几个px）
        float scale = context.getResources().getDisplayMetrics().density;
        // Example: at density 3.0, 60 dp gives 60 * 3 + 0.5 = 180.5, which truncates to 180 px.
        return (int) (dpValue * scale + 0.5f); // 四舍五入取整
    }

    /***
     * 处理动画
     *
     * @param drawable
     * @param start_location
     */
    private void setAnim(Drawable drawable, int[] start_location) {
        final ImageView iview = new ImageView(this);
        iview.setImageDrawable(drawable);
        final View view = addViewToAnimLayout(animation_viewGroup, iview, start_location);
        // The copy is drawn semi-transparent so it reads as a moving shadow of the product image.
        view.setAlpha(0.6f);

        // 计算位移
        int endLocation[] = new int[2];// 存储动画结束位置的X、Y坐标

        Random random = new Random();
        mCartImageView.getLocationInWindow(endLocation); // 获取购物车ImageView的位置

        // Horizontal offset from the start point to the cart; for example, a start x of 500 and a
        // cart with left 40 and width 60 give 0 - 500 + 40 - 30 = -490.
        int endX = 0 - start_location[0] + mCartImageView.getLeft()//购物车的数量位置
                - mCartImageView.getWidth() / 2;// 动画位移的X坐标
        // Vertical offset uses the cart's window position; for example, a cart y of 100, a start y
        // of 900 and a width of 60 give 100 - 900 - 30 = -830.
        int endY = endLocation[1] - start_location[1] - mCartImageView.getWidth() / 2;// 动画位移的y坐标
        TranslateAnimation translateAnimationX = new TranslateAnimation(0, endX, 0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        //重复次数
        translateAnimationX.setRepeatCount(0);
        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, endY);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);
        //加上图标的旋转动画
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.3f, 1f, 0.3f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // Passing false lets each child keep its own interpolator. The linear X and accelerating Y
        // movements together make a curved path while the image spins and shrinks to 30%.
        AnimationSet set = new AnimationSet(false);
        // The image does not keep its final transform; onAnimationEnd hides it.
        set.setFillAfter(false);
        set.addAnimation(rotateAnimation);
        set.addAnimation(scaleAnimation);
        set.addAnimation(translateAnimationY);
        set.addAnimation(translateAnimationX);
        set.setDuration(AnimationDuration);// 动画的执行时间
        // 动画监听事件
        set.setAnimationListener(new Animation.AnimationListener() {
            // 动画的开始
            @Override
            public void onAnimationStart(Animation animation) {

                // Counts flights in progress so the overlay is cleared only after the last one
                // ends.
                number++;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            // 动画的结束
            @Override
            public void onAnimationEnd(Animation animation) {

                number--;
                // Removal is posted through the handler instead of done here, so the views are
                // removed after the current animation callback returns.
                if (number == 0) {
                    isClean = true;
                    animHandler.sendEmptyMessage(0);
                }
                view.setVisibility(View.GONE);
                // Each arriving image also plays the cart icon's own animation.
                mCartImageView.startAnimation(mCartAnim);
            }
        });
        view.startAnimation(set);

    }

    /**
     * Created during activity construction, so it handles messages on the main thread, where views
     * may be removed.
     */
    private Handler animHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                try {
                    animation_viewGroup.removeAllViews();//移除所有动画图片
                } catch (Exception e) {
                }
                isClean = false;
            }
        }
    };

    @Override
    public void onLowMemory() {
        // Empties the overlay layer on low memory and leaves isClean false, so the next tap
        // animates without a further clear.
        isClean = true;//低于正常情况内存下关闭所有动画
        try {
            animation_viewGroup.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        isClean = false;
        super.onLowMemory();
    }

}
