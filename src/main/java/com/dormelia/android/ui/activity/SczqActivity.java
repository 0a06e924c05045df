/*
 * Shows a paged list of goods from the "mall/index" request, with a header row holding a banner, a
 * horizontal shop strip and a sort bar, plus a sticky copy of that sort bar in the activity
 * layout. init wires the views and sends four requests. Each reply comes back through
 * loadDataSuccess, keyed by its request path. The goods reply rebuilds or extends the list through
 * responseData, and option replies store lists that updateDialog pushes into the filter panel. The
 * sort code in mPaixuSign and the filter picks in the mSelect* maps are read by goodsListAction
 * each time it builds a request, so the sort, search and filter handlers set mPage to 1 first to
 * restart from the first page. The filter panel is a right-side PopupWindow built on first open,
 * and toggleBright dims the window when the panel shows and brightens it when the panel is
 * dismissed.
 */
package com.dormelia.android.ui.activity;

import android.animation.Animator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.dialog.utils.CornerUtils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mywidget.ClearableEditText;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.SampleHeader;
import com.dormelia.android.ui.adapter.JjzqZhAdapter;
import com.dormelia.android.ui.adapter.SczqGridAdapter;
import com.dormelia.android.ui.adapter.SczqListAdapter;
import com.dormelia.android.ui.adapter.TradeDialogAdapter;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Members used here but not declared in this class, such as mRequestPresenterImp,
 * mSwipeBackHelper, showProgressDialog and dealFailInfo, come from BasicActivity. Request replies
 * arrive in loadDataSuccess or loadDataError with the request path as the type.
 */
public class SczqActivity extends BasicActivity implements SelectBackListener {


    @BindView(R.id.back_view)
    ImageView mBackView;
    @BindView(R.id.index_search_button)
    TextView mIndexSearchButton;
    @BindView(R.id.unread_tv)
    TextView mUnreadTv;
    /**
     * The goods list. A pull-to-refresh resets it to page 1, while load-more asks for mPage as
     * responseData last left it.
     */
    @BindView(R.id.refresh_list_view)
    LRecyclerView mDataRecycleView;
    @BindView(R.id.main_content_lay)
    LinearLayout mMainContentLay;
    @BindView(R.id.index_top_layout)
    LinearLayout mIndexTopLayout;

    /**
     * Next page to request. responseData moves it forward only after a full page arrives, and
     * every refresh, search, sort or filter confirm sets it back to 1 before the request is sent.
     */
    private int mPage = 1;
    /**
     * A reply with fewer rows than this is taken as the last page. The value is never sent to the
     * server, because the request carries only currentpage.
     */
    private int mPageSize = 10;
    /**
     * Row added above the goods inside the LRecyclerViewAdapter. The banner, the shop strip and
     * the in-list sort bar are all looked up inside it.
     */
    private SampleHeader headerView;
    /**
     * Whole body of the latest mall/index reply. The banner reads its "banners" key and the shop
     * strip reads its "shops" key.
     */
    private Map<String, Object> mDetailMap = new HashMap<>();

    /**
     * Views bound with the suffix 2 make up the sticky sort bar in the activity layout.
     * mOnClickListener updates their arrows together with the header copies, so both bars always
     * show the same sort state.
     */
    @BindView(R.id.tv_global2)
    TextView mTvGlobal2;
    @BindView(R.id.img_global2)
    ImageView mImgGlobal2;
    @BindView(R.id.btn_global2)
    RelativeLayout mBtnGlobal2;
    @BindView(R.id.tv_price2)
    TextView mTvPrice2;
    @BindView(R.id.img_price2)
    ImageView mImgPrice2;
    @BindView(R.id.btn_price2)
    RelativeLayout mBtnPrice2;
    @BindView(R.id.tv_salse_volume2)
    TextView mTvSalseVolume2;
    @BindView(R.id.img_xiaoliang2)
    ImageView mImgXiaoliang2;
    @BindView(R.id.btn_cccs2)
    RelativeLayout mBtnCccs2;
    @BindView(R.id.tv_filter2)
    TextView mTvFilter2;
    @BindView(R.id.btn_filter2)
    RelativeLayout mBtnFilter2;
    @BindView(R.id.con_lay2)
    LinearLayout mConLay2;

    /**
     * Header copies of the sort bar. init looks them up in headerView because
     * ButterKnife.bind(this) only searches the activity's own view tree, and the header is
     * inflated separately.
     */
    TextView mTvGlobal;
    ImageView mImgGlobal;
    RelativeLayout mBtnGlobal;
    TextView mTvPrice;
    ImageView mImgPrice;
    RelativeLayout mBtnPrice;
    TextView mTvSalseVolume;
    ImageView mImgXiaoliang;
    RelativeLayout mBtnCccs;
    TextView mTvFilter;
    RelativeLayout mBtnFilter;

    BGABanner mBannerMainAlpha;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private SczqListAdapter mSczqListAdapter;

    /**
     * Rows of the latest page only. This list is replaced on each reply, not grown, and
     * responseData appends it to the adapter.
     */
    private List<Map<String, Object>> mResultData = new ArrayList<>();

    private List<Map<String, Object>> mBannerList = new ArrayList<>();

    /**
     * Current sort code. goodsListAction maps price0/price1 to amount, xl0/xl1 to sell_num and
     * sjsj0/sjsj1 to create_time, ascending for 0 and descending for 1. An empty or unknown code
     * sends no sort.
     */
    private String mPaixuSign = "";
    /**
     * Company and city options from mall/load_srchitms. When building a request, goodsListAction
     * reads the picked row by the keys companyname and cityid.
     */
    private List<Map<String, Object>> mGhdwList = new ArrayList<>();
    private List<Map<String, Object>> mCdList = new ArrayList<>();

    /**
     * Kind options for levels one, two and three. Levels two and three are fetched on demand for
     * the pick one level up, and they are emptied when that pick changes.
     */
    private List<Map<String, Object>> mOneList = new ArrayList<>();
    private List<Map<String, Object>> mTwoList = new ArrayList<>();
    private List<Map<String, Object>> mThreeList = new ArrayList<>();

    /**
     * Level and parent of the next plt_area/list_level request. loadDataSuccess reads mLevel when
     * the reply arrives to decide whether the reply fills mBkOneList or mBkTowList.
     */
    private int mLevel = 1;
    private String mParentNo = "";
    private List<Map<String, Object>> mBkOneList = new ArrayList<>();
    private List<Map<String, Object>> mBkTowList = new ArrayList<>();

    /**
     * Header's own sort bar. Its top offset is the scroll distance at which the sticky bar
     * appears, and the sort popup drops below it when the header button is tapped.
     */
    LinearLayout mConLay;
    @BindView(R.id.search_edit)
    ClearableEditText mSearchEdit;
    @BindView(R.id.content)
    RelativeLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    /**
     * Filter picks, each one a row taken from the matching option list. An empty map means nothing
     * is picked, and goodsListAction then sends an empty string for that field.
     */
    private Map<String, Object> mSelectBkOneMap = new HashMap<>();
    private Map<String, Object> mSelectBkTwoMap = new HashMap<>();
    private Map<String, Object> mSelectOneMap = new HashMap<>();
    private Map<String, Object> mSelectTwoMap = new HashMap<>();
    private Map<String, Object> mSelectThreeMap = new HashMap<>();
    private Map<String, Object> mSelectGhdwMap = new HashMap<>();
    private Map<String, Object> mSelectCdMap = new HashMap<>();


    /**
     * Shared by both sort bars. Each case sets the arrows of the header bar and the sticky bar
     * together, so the two stay in step whichever one was tapped.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_global:
                case R.id.btn_global2:
                    // The combined option only resets the price and sales arrows. It does not
                    // change mPaixuSign itself, because the sort changes only when an item is
                    // picked in the popup.
                    mImgXiaoliang.setImageResource(R.drawable.icon_def_arrow);
                    mImgPrice.setImageResource(R.drawable.icon_def_arrow);
                    mImgXiaoliang2.setImageResource(R.drawable.icon_def_arrow);
                    mImgPrice2.setImageResource(R.drawable.icon_def_arrow);
                    if (v.getId() == R.id.btn_global) {
                        // The popup drops below whichever bar was tapped, so it lines up with the
                        // bar the user can see.
                        mZhPopupWindow.showAsDropDown(mConLay, 0, 0);
                    } else {
                        mZhPopupWindow.showAsDropDown(mConLay2, 0, 0);
                    }
                    break;
                case R.id.btn_price:
                case R.id.btn_price2:
                    // Price toggles between ascending and descending, and from any other sort it
                    // starts at ascending. For example, with mPaixuSign "xl1" a tap sets "price0"
                    // with an up arrow, a second tap sets "price1" with a down arrow, and a third
                    // tap returns to "price0".
                    mImgXiaoliang.setImageResource(R.drawable.icon_def_arrow);
                    mImgPrice.setImageResource(R.drawable.icon_up_arrow);
                    mImgXiaoliang2.setImageResource(R.drawable.icon_def_arrow);
                    mImgPrice2.setImageResource(R.drawable.icon_up_arrow);
                    if (mPaixuSign.equals("price0")) {
                        mPaixuSign = "price1";
                        mImgPrice.setImageResource(R.drawable.icon_down_arrow);
                        mImgPrice2.setImageResource(R.drawable.icon_down_arrow);
                        // A new sort restarts from page 1, so responseData clears the old rows
                        // instead of appending to them.
                        mPage = 1;
                        showProgressDialog();
                        goodsListAction();
                    } else if (mPaixuSign.equals("price1")) {
                        mPaixuSign = "price0";
                        mImgPrice.setImageResource(R.drawable.icon_up_arrow);
                        mImgPrice2.setImageResource(R.drawable.icon_up_arrow);
                        mPage = 1;
                        showProgressDialog();
                        goodsListAction();
                    } else {
                        mPaixuSign = "price0";
                        mPage = 1;
                        showProgressDialog();
                        goodsListAction();
                    }
                    break;
                case R.id.btn_cccs:
                case R.id.btn_cccs2:
                    // Same toggle as price, but over the sales codes xl0/xl1 and the sales arrow.
                    // The price arrow is reset so that only one arrow shows a direction.
                    mImgPrice.setImageResource(R.drawable.icon_def_arrow);
                    mImgPrice2.setImageResource(R.drawable.icon_def_arrow);
                    mImgXiaoliang.setImageResource(R.drawable.icon_up_arrow);
                    mImgXiaoliang2.setImageResource(R.drawable.icon_up_arrow);
                    if (mPaixuSign.equals("xl0")) {
                        mPaixuSign = "xl1";
                        mImgXiaoliang.setImageResource(R.drawable.icon_down_arrow);
                        mImgXiaoliang2.setImageResource(R.drawable.icon_down_arrow);
                        mPage = 1;
                        showProgressDialog();
                        goodsListAction();
                    } else if (mPaixuSign.equals("xl1")) {
                        mImgXiaoliang.setImageResource(R.drawable.icon_up_arrow);
                        mImgXiaoliang2.setImageResource(R.drawable.icon_up_arrow);
                        mPaixuSign = "xl0";
                        mPage = 1;
                        showProgressDialog();
                        goodsListAction();
                    } else {
                        mPaixuSign = "xl0";
                        mPage = 1;
                        showProgressDialog();
                        goodsListAction();
                    }
                    break;
                case R.id.btn_filter:
                case R.id.btn_filter2:
                    // Opens the right-side filter panel. Building it on first use also creates the
                    // adapters that updateDialog needs.
                    showDialog();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_sczq_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks onViewClicked to the back and cart buttons of this
        // activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        // When the keyboard opens for the search field, the window pans instead of resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mAnimUtil = new AnimUtil();
        mSwipeBackHelper.setSwipeBackEnable(false);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {

        }

        // The sticky bar starts hidden. The scroll listener shows it once the header's bar has
        // scrolled out of view.
        mConLay2.setVisibility(View.GONE);

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. Other actions return false, so
                // their default handling still happens. goodsListAction reads the keyword from
                // mSearchEdit when it builds the request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UtilTools.hideSoftInput(SczqActivity.this, mSearchEdit);
                    mPage = 1;
                    goodsListAction();
                    return true;
                }
                return false;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataRecycleView.setLayoutManager(layoutManager);
        mDataRecycleView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over at page 1, so responseData replaces the rows instead of
                // appending.
                mPage = 1;
                goodsListAction();
            }
        });
        mDataRecycleView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more leaves mPage alone, because responseData already moved it to the next
                // page after the last full page.
                goodsListAction();
            }
        });

        mDataRecycleView.setLScrollListener(new LRecyclerView.LScrollListener() {
            // onScrolled gets the distance scrolled from the top (LRecyclerView adds up the
            // steps), so the sticky copy of the sort bar (con_lay2) shows once the list has
            // scrolled past the top offset of the header's bar.
            @Override
            public void onScrolled(int dx, int dy) {
                if (dy >= mConLay.getTop()) {
                    mConLay2.setVisibility(View.VISIBLE);
                } else {
                    mConLay2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollUp() {

            }

            @Override
            public void onScrollDown() {

            }

            @Override
            public void onScrollStateChanged(int state) {

            }
        });

        // PageView wraps mContent and starts in the loading state. responseData switches it to
        // content, and a failed mall/index request switches it to the network-error state, whose
        // retry calls reLoadingData.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(() -> {
            reLoadingData();
        });

        // The header is inflated from its own layout. The fields below are found inside it before
        // its views can be used or given listeners.
        headerView = new SampleHeader(this, R.layout.activity_sczq2_header);
        mTvGlobal = headerView.findViewById(R.id.tv_global);
        mImgGlobal = headerView.findViewById(R.id.img_global);
        mBtnGlobal = headerView.findViewById(R.id.btn_global);
        mTvPrice = headerView.findViewById(R.id.tv_price);
        mImgPrice = headerView.findViewById(R.id.img_price);
        mBtnPrice = headerView.findViewById(R.id.btn_price);
        mTvSalseVolume = headerView.findViewById(R.id.tv_salse_volume);
        mImgXiaoliang = headerView.findViewById(R.id.img_xiaoliang);
        mBtnCccs = headerView.findViewById(R.id.btn_cccs);
        mTvFilter = headerView.findViewById(R.id.tv_filter);
        mBtnFilter = headerView.findViewById(R.id.btn_filter);
        mConLay = headerView.findViewById(R.id.con_lay);
        mBannerMainAlpha = headerView.findViewById(R.id.banner_main_alpha);

        // Both bars share mOnClickListener, which tells the two copies apart by view id.
        mBtnCccs.setOnClickListener(mOnClickListener);
        mBtnGlobal.setOnClickListener(mOnClickListener);
        mBtnPrice.setOnClickListener(mOnClickListener);
        mBtnFilter.setOnClickListener(mOnClickListener);

        mBtnCccs2.setOnClickListener(mOnClickListener);
        mBtnGlobal2.setOnClickListener(mOnClickListener);
        mBtnPrice2.setOnClickListener(mOnClickListener);
        mBtnFilter2.setOnClickListener(mOnClickListener);

        // mOnClickListener uses mZhPopupWindow directly, so the popup is built here, before either
        // combined button can be tapped.
        initZhPopup();

        // The goods list, the company and city options, the first-level kinds and the
        // first-level areas load in parallel. Their responses arrive in any order through
        // loadDataSuccess.
        goodsListAction();

        getConInfo();

        getConListInfo();

        getBkInfo();

    }

    /**
     * Fills the horizontal shop strip in the header from the "shops" list of mDetailMap, and hides
     * the strip and its indicator when that list is missing or empty. responseData calls it only
     * while creating the list adapter on the first goods reply, so later replies do not refresh
     * the strip.
     */
    private void initTypeRecyclerView() {
        List<Map<String, Object>> list = (List<Map<String, Object>>) mDetailMap.get("shops");
        RecyclerView recyclerView = headerView.findViewById(R.id.topicRecyclerView);
        View mIndicatorLayout = headerView.findViewById(R.id.parent_layout);
        View mIndicatorView = headerView.findViewById(R.id.main_line);
        if (null == list || list.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            mIndicatorLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            mIndicatorLayout.setVisibility(View.VISIBLE);
        }

        SczqGridAdapter adapter = new SczqGridAdapter(this);
        adapter.setDataList(list);
        adapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                // The row is read from the list captured when the strip was set up, and the shop
                // screen is opened with that row's userId as the pubUserId extra.
                Map<String, Object> shopsMap = list.get(position);
                Intent intent = new Intent(SczqActivity.this, DpGoodsListActivity.class);
                intent.putExtra("pubUserId", "" + shopsMap.get("userId"));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);

        // A single row laid out horizontally, so the shop grid scrolls sideways.
        GridLayoutManager managerGrid = new GridLayoutManager(getApplicationContext(), 1);
        managerGrid.setOrientation(GridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(managerGrid);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int computeHorizontalScrollExtent = recyclerView.computeHorizontalScrollExtent();
                int computeHorizontalScrollRange = recyclerView.computeHorizontalScrollRange();
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                // Progress is the offset divided by the scrollable span (range minus extent),
                // running from 0 at the left end to 1 at the right. The indicator then moves that
                // fraction of the free track width. For example, range 1000, extent 400 and offset
                // 300 give 0.5, and with a 200-pixel track and a 40-pixel indicator the indicator
                // moves 80 pixels.
                float progress = computeHorizontalScrollOffset
                        / (float) (computeHorizontalScrollRange - computeHorizontalScrollExtent);
                final int max = mIndicatorLayout.getWidth() - mIndicatorView.getWidth();
                float offset = max * progress;
                mIndicatorView.setTranslationX(offset);
            }
        });
    }

    /**
     * Loads the header banner from the "banners" list of mDetailMap. When that list is missing or
     * empty it falls back to a single local default image, so the banner always has at least one
     * item. responseData calls this on every goods reply, later pages included.
     */
    private void initViewPager() {
        mBannerList = (List<Map<String, Object>>) mDetailMap.get("banners");
        if (null == mBannerList || mBannerList.isEmpty()) {
            mBannerList = new ArrayList<>();
            Map<String, Object> map = new HashMap<>();
            map.put("type", "local");
            map.put("imagepath", R.drawable.banner_default);
            mBannerList.add(map);
        }
        // After the fallback the list holds at least one item, so auto-play is turned on here.
        mBannerMainAlpha.setAutoPlayAble(mBannerList.size() >= 1);
        mBannerMainAlpha.setData(R.layout.item_banner_sczq_view, mBannerList, null);
        mBannerMainAlpha.setAdapter(new BGABanner.Adapter<View, Object>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                Map<String, Object> map = (Map<String, Object>) model;
                ImageView image_view = (ImageView) itemView.findViewById(R.id.banner_view);
                // Local items keep a drawable resource id under imagepath, which is passed to
                // GlideUtils as is. Other items pass their imagepath through UtilTools.getImageUrl
                // first.
                String imageUrl = UtilTools.getImageUrl("" + map.get("imagepath"));
                if (("" + map.get("type")).equals("local")) {
                    GlideUtils.loadImage(SczqActivity.this, map.get("imagepath"), image_view);
                } else {
                    GlideUtils.loadImage(SczqActivity.this, imageUrl, image_view);
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap opens WebViewActivity with the item's url unless UtilTools.empty
                        // rejects it. The local default item has no url key.
                        String url = "" + map.get("url");
                        if (!UtilTools.empty(url)) {
                            Intent intent = new Intent(SczqActivity.this, WebViewActivity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    /**
     * Recomputes the cart badge each time the screen comes back, using the goodsnum entry in
     * MbsConstans.USER_MAP.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The badge is hidden when there is no user map or access token, or when the saved
        // LOGIN_OUT flag is set. That flag reads as true when it was never stored.
        boolean loginOut = (boolean) SPUtils.get(this, MbsConstans.SharedInfoConstans.LOGIN_OUT, true);
        if (null == MbsConstans.USER_MAP || MbsConstans.USER_MAP.isEmpty()
                || UtilTools.empty(MbsConstans.ACCESS_TOKEN) || loginOut) {
            mUnreadTv.setVisibility(View.GONE);
        } else {
            int mShopCartCount = UtilTools.getIntFromStr("" + MbsConstans.USER_MAP.get("goodsnum"));
            if (mShopCartCount <= 0) {
                mUnreadTv.setVisibility(View.GONE);
            } else {
                // A count above 99 shows as "99+", so 150 shows "99+" and 12 shows "12". A count
                // of zero or less hides the badge.
                if (mShopCartCount > 99) {
                    mUnreadTv.setVisibility(View.VISIBLE);
                    mUnreadTv.setText("99+");
                } else {
                    mUnreadTv.setVisibility(View.VISIBLE);
                    mUnreadTv.setText(mShopCartCount + "");
                }
            }
        }
    }

    /**
     * Retry from the PageView error state. It repeats the goods, search-option and
     * first-level-kind requests, but not the area request.
     */
    private void reLoadingData() {
        showProgressDialog();
        goodsListAction();
        getConInfo();
        getConListInfo();
    }

    /**
     * Builds the mall/index request from the current page, keyword, filter picks and sort code,
     * then posts it. The reply returns through loadDataSuccess as "mall/index".
     */
    private void goodsListAction() {
        Map<String, Object> params = new HashMap<>();
        params.put("currentpage", mPage + "");
        params.put("type", "index");

        // The area starts empty. A second-level pick overrides a first-level one because it is
        // checked later. For example, first-level areaNo A with second-level B sends B, and with
        // only A picked it sends A.
        params.put("areaNo", "");
        if (null != mSelectBkOneMap && !mSelectBkOneMap.isEmpty()) {
            params.put("areaNo", "" + mSelectBkOneMap.get("areaNo"));
        }

        if (null != mSelectBkTwoMap && !mSelectBkTwoMap.isEmpty()) {
            params.put("areaNo", "" + mSelectBkTwoMap.get("areaNo"));
        }

        if (null != mSelectOneMap && !mSelectOneMap.isEmpty()) {
            params.put("oneKindNo", "" + mSelectOneMap.get("kindNo"));
        } else {
            params.put("oneKindNo", "");
        }

        if (null != mSelectTwoMap && !mSelectTwoMap.isEmpty()) {
            params.put("twoKindNo", "" + mSelectTwoMap.get("kindNo"));
        } else {
            params.put("twoKindNo", "");
        }

        if (null != mSelectThreeMap && !mSelectThreeMap.isEmpty()) {
            params.put("threeKindNo", "" + mSelectThreeMap.get("kindNo"));
        } else {
            params.put("threeKindNo", "");
        }

        if (null != mSelectCdMap && !mSelectCdMap.isEmpty()) {
            params.put("cityId", "" + mSelectCdMap.get("cityid"));
        } else {
            params.put("cityId", "");
        }

        if (null != mSelectGhdwMap && !mSelectGhdwMap.isEmpty()) {
            params.put("company", "" + mSelectGhdwMap.get("companyname"));
        } else {
            params.put("company", "");
        }

        // The keyword is read when the request is sent, so an empty field sends an empty keyword.
        params.put("keyword", "" + mSearchEdit.getText());
        params.put("state", "");

        // The sort is sent as a JSON string under "sort". For example, price1 gives field amount
        // with order desc, and when no code matches the key is left out entirely.
        Map<String, Object> sort = new HashMap<>();
        switch (mPaixuSign) {
            case "price1":
                sort.put("field", "amount");
                sort.put("order", "desc");
                break;
            case "price0":
                sort.put("field", "amount");
                sort.put("order", "asc");
                break;
            case "xl1":
                sort.put("field", "sell_num");
                sort.put("order", "desc");
                break;
            case "xl0":
                sort.put("field", "sell_num");
                sort.put("order", "asc");
                break;
            case "sjsj0":
                sort.put("field", "create_time");
                sort.put("order", "asc");
                break;
            case "sjsj1":
                sort.put("field", "create_time");
                sort.put("order", "desc");
                break;
            default:
                break;
        }
        if (!sort.isEmpty()) {
            params.put("sort", JSONUtil.objectToJson(sort));
        }

        Map<String, String> header = new HashMap<>();
        mRequestPresenterImp.requestPostMapData2(header, "mall/index", params);
    }


    /**
     * Asks for the areas at mLevel under mParentNo. At startup that is level 1 with an empty
     * parent, and after a first-level pick it is level 2 under that pick's areaNo.
     */
    private void getBkInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("level", mLevel);
        params.put("parentNo", "" + mParentNo);
        Map<String, String> header = new HashMap<>();
        mRequestPresenterImp.requestPostMapData2(header, "plt_area/list_level", params);
    }

    /**
     * Fetches the company and city options, which the reply carries under "companys" and "citys".
     */
    private void getConInfo() {
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(header, "mall/load_srchitms", params);
    }

    /**
     * Fetches the first-level kinds, which the reply carries under "kinds".
     */
    private void getConListInfo() {
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(header, "appkinds/list_one", params);
    }

    /**
     * Second-level kinds under the picked first-level kind. Only the first-level click handler
     * calls it, after setting mSelectOneMap.
     */
    private void getConListInfo2() {
        showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("parentno", "" + mSelectOneMap.get("kindNo"));
        Map<String, String> header = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(header, "appkinds/list_two", params);
    }

    /**
     * Third-level kinds under the picked second-level kind. Only the second-level click handler
     * calls it, after setting mSelectTwoMap.
     */
    private void getConListInfo3() {
        showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("parentno", "" + mSelectTwoMap.get("kindNo"));
        Map<String, String> header = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(header, "appkinds/list_three", params);
    }


    /**
     * Shows the latest goods page. The first reply builds the adapter chain, a SczqListAdapter
     * wrapped by an LRecyclerViewAdapter that carries the header, and sets up the banner and shop
     * strip. Later replies refresh the banner, clear the rows when the page is 1 and append the
     * new rows. In both cases it then tells LRecyclerView whether more pages remain and moves
     * mPage forward.
     */
    private void responseData() {
        if (null == mSczqListAdapter) {
            mSczqListAdapter = new SczqListAdapter(this);
            // On the first reply the adapter is handed mResultData. Later pages go in through
            // addAll instead.
            mSczqListAdapter.setDataList(mResultData);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mSczqListAdapter);
            // The header sits ahead of the goods rows inside the wrapping adapter, which is the
            // adapter the LRecyclerView shows.
            mLRecyclerViewAdapter.addHeaderView(headerView);
            mDataRecycleView.setAdapter(mLRecyclerViewAdapter);

            mDataRecycleView.setItemAnimator(new DefaultItemAnimator());
            mDataRecycleView.setHasFixedSize(true);
            mDataRecycleView.setNestedScrollingEnabled(false);

            mDataRecycleView.setRefreshProgressStyle(22);
            mDataRecycleView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
            mDataRecycleView.setPullRefreshEnabled(true);
            mDataRecycleView.setLoadMoreEnabled(true);
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped row's map is sent whole as the DATA extra. The cast to
                    // Serializable fails at run time if that map's type is not serializable.
                    Map<String, Object> goodsData = mSczqListAdapter.getDataList().get(position);
                    Intent mIntent = new Intent(SczqActivity.this, ScGoodsDetailActivity.class);
                    mIntent.putExtra("DATA", (Serializable) goodsData);
                    startActivity(mIntent);
                }
            });

            initViewPager();

            initTypeRecyclerView();

        } else {
            initViewPager();

            // Page 1 means a refresh, search, sort or filter started over, so the old rows are
            // removed before the new ones are added.
            if (mPage == 1) {
                mSczqListAdapter.clear();
            }
            mSczqListAdapter.addAll(mResultData);
            mSczqListAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mDataRecycleView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // With mPageSize 10, a page of 7 rows stops load-more and leaves mPage unchanged. A page
        // of 10 rows keeps load-more on and moves mPage from 1 to 2.
        if (mResultData.size() < mPageSize) {//如果后台返回的数据小于PAGE_SIZE
            mDataRecycleView.setNoMore(true);
        } else {
            mDataRecycleView.setNoMore(false);
            mPage += 1;
        }
        // Ends the refresh or load-more indicator, passing the row count of this page.
        mDataRecycleView.refreshComplete(mResultData.size());
        mPageView.showContent();
    }


    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "mall/index":
                mDetailMap = tData;
                // A missing "list" becomes an empty page, which responseData treats as the last
                // one.
                mResultData = (List<Map<String, Object>>) tData.get("list");
                if (null == mResultData) {
                    mResultData = new ArrayList<>();
                }
                responseData();
                break;
            case "plt_area/list_level":
                // mLevel is read when the reply arrives: level 1 fills the first-level areas and
                // level 2 the second-level ones. Only level 2 refreshes the panel, and it needs no
                // null check because mLevel becomes 2 only in the panel's area click handler.
                if (mLevel == 1) {
                    mBkOneList = (List<Map<String, Object>>) tData.get("data");
                    if (null == mBkOneList) {
                        mBkOneList = new ArrayList<>();
                    }
                } else if (mLevel == 2) {
                    mBkTowList = (List<Map<String, Object>>) tData.get("data");
                    if (null == mBkTowList) {
                        mBkTowList = new ArrayList<>();
                    }
                    updateDialog();
                }
                break;
            case "mall/load_srchitms":
                mGhdwList = (List<Map<String, Object>>) tData.get("companys");
                mCdList = (List<Map<String, Object>>) tData.get("citys");
                if (mXlDialogAdapter != null) {
                    updateDialog();
                }
                break;
            case "appkinds/list_one":
                mOneList = (List<Map<String, Object>>) tData.get("kinds");
                if (mXlDialogAdapter != null) {
                    updateDialog();
                }
                break;
            // Kind levels two and three are requested only from the panel, so its adapters already
            // exist when these replies arrive.
            case "appkinds/list_two":
                mTwoList = (List<Map<String, Object>>) tData.get("kinds");
                updateDialog();
                break;
            case "appkinds/list_three":
                mThreeList = (List<Map<String, Object>>) tData.get("kinds");
                updateDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        switch (mType) {
            case "mall/index":
                mPageView.showNetworkError();
                break;
            default:
                break;
        }
        dealFailInfo(map, mType);
    }


    /**
     * Back closes the screen. The top-right button opens the cart, but only when isLogin() returns
     * true.
     */
    @OnClick({R.id.back_view, R.id.index_search_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.index_search_button:
                if (isLogin()) {
                    Intent intent = new Intent(SczqActivity.this, CartActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    private void createAlertDialog1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SczqActivity.this, R.style.Dialog);
        View view = LayoutInflater.from(SczqActivity.this).inflate(R.layout.popu_zh_view, null);
        Dialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);
        window.setContentView(view);
    }

    private RecyclerView mZhRecyclerView;
    /**
     * Popup listing the sort choices from SelectDataUtil.getScpxList(). initZhPopup builds it
     * once, and both combined buttons reuse it.
     */
    private PopupWindow mZhPopupWindow = null;

    /**
     * Builds the sort-choice popup. Each pick stores the item's code as the sort, restarts from
     * page 1, reloads the list and closes the popup.
     */
    public void initZhPopup() {
        mZhPopupWindow = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.popu_zh_view, null);
        mZhPopupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        mZhPopupWindow.setHeight(RadioGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and touchable outside, so a tap outside the popup or the back key closes it.
        mZhPopupWindow.setFocusable(true);
        mZhPopupWindow.setOutsideTouchable(true);
        mZhPopupWindow.setContentView(view);
        // Fully transparent background with zero corner radius, so only the inflated content is
        // visible.
        mZhPopupWindow.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#00000000"), UtilTools.dip2px(this, 0)));

        mZhRecyclerView = view.findViewById(R.id.zh_recyclerView);
        mZhRecyclerView.setHasFixedSize(true);
        mZhRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mZhRecyclerView.setLayoutManager(layoutManager);

        List<Map<String, Object>> dataList = SelectDataUtil.getScpxList();
        JjzqZhAdapter adapter = new JjzqZhAdapter(this);
        adapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                // The item's code becomes mPaixuSign as it is. A code that goodsListAction does
                // not map leaves the sort out of the request.
                mPaixuSign = "" + map.get("code");
                mPage = 1;
                showProgressDialog();
                goodsListAction();
                mZhPopupWindow.dismiss();
            }
        });
        adapter.setDataList(dataList);
        mZhRecyclerView.setAdapter(adapter);

        mZhPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }


    @Override
    public void onSelectBackListener(Map<String, Object> map, int flag) {

    }

    @Override
    public void showProgress() {

    }

    /**
     * Right-side filter panel, built on first open and reused afterwards, so the highlighted picks
     * stay visible between openings.
     */
    private PopupWindow mConditionDialog;
    private View popView;

    public void showDialog() {
        initPopupWindow();
    }

    private RecyclerView mBkRecyclerView;
    private RecyclerView mQyRecyclerView;
    private RecyclerView mXlRecyclerView;
    private RecyclerView mPmRecyclerView;
    private RecyclerView mLbRecyclerView;
    private RecyclerView mGhdwRecyclerView;
    private RecyclerView mCdRecyclerView;

    private Button mResetBut;

    private Button mSureBut;

    private TradeDialogAdapter mBkDialogAdapter;
    private TradeDialogAdapter mQyDialogAdapter;
    private TradeDialogAdapter mXlDialogAdapter;
    private TradeDialogAdapter mPmDialogAdapter;
    private TradeDialogAdapter mLbDialogAdapter;
    private TradeDialogAdapter mGhdwDialogAdapter;
    private TradeDialogAdapter mCdDialogAdapter;

    /**
     * On the first call it inflates the panel, builds its adapters over the current option lists,
     * sets it to 80% of the screen width and full height, and shows it at the top right. Later
     * calls only show it again. Every show and every dismiss calls toggleBright, so each dim is
     * paired with a brighten. For example, a 1080-pixel-wide screen gives an 864-pixel panel.
     */
    private void initPopupWindow() {
        if (null == mConditionDialog) {
            popView = LayoutInflater.from(this).inflate(R.layout.dialog_sczq_condition, null);
            mConditionDialog = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            initConditionDialog(popView);
            int mDevWith = UtilTools.getScreenWidth(this);
            int mDevHeight = UtilTools.getScreenHeight(this);
            mConditionDialog.setWidth(((int) (mDevWith * 0.80)));
            mConditionDialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mConditionDialog.setClippingEnabled(false);

            LinearLayout mTopBarLay = popView.findViewById(R.id.top_bar_lay);
            // The top strip's height comes from UtilTools.getStatusHeight2, which pushes the panel
            // content down by that amount, because the panel is drawn unclipped from the top edge.
            RelativeLayout.LayoutParams topBarParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UtilTools.getStatusHeight2(this));
            mTopBarLay.setLayoutParams(topBarParams);

            mConditionDialog.setClippingEnabled(false);
            mConditionDialog.setBackgroundDrawable(CornerUtils.cornerDrawable(ContextCompat.getColor(this, R.color.transparent), UtilTools.dip2px(this, 5)));
            mConditionDialog.setOutsideTouchable(true);
            mConditionDialog.setAnimationStyle(R.style.PopupAnimation_right_right);
            mConditionDialog.update();
            mConditionDialog.setTouchable(true);
            mConditionDialog.setFocusable(true);
            // The panel is anchored to the decor view at the top right and opens with the
            // right-side animation style set above.
            mConditionDialog.showAtLocation(getWindow().getDecorView(), Gravity.RIGHT | Gravity.TOP, 0, 0);
            // Dims the window behind the panel. The dismiss listener below runs the opposite fade.
            toggleBright();
            mConditionDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    toggleBright();
                }
            });
        } else {
            mConditionDialog.showAtLocation(getWindow().getDecorView(), Gravity.RIGHT | Gravity.TOP, 0, 0);
            toggleBright();
        }
    }

    private AnimUtil mAnimUtil;
    private boolean bright = false;

    /**
     * Each call animates the window alpha one way. While bright is false it runs from 1.0 down to
     * 0.7 (1.7 minus the progress), and while bright is true it runs from 0.7 back up to 1.0.
     * Because the end listener flips bright, calls have to alternate between panel shows and
     * dismisses to stay in step.
     */
    private void toggleBright() {
        //三个参数分别为：起始值 结束值 时长，那么整个动画回调过来的值就是从0.7f--1f的
        mAnimUtil.setValueAnimator(0.7f, 1f, 300);
        mAnimUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                //此处系统会根据上述三个值，计算每次回调的值是多少，我们根据这个值来改变透明度
                float bgAlpha;
                if (bright) {
                    bgAlpha = progress;
                } else {
                    bgAlpha = (float) (1.7f - progress);
                }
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
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    private void bgAlpha(float bgAlpha) {
        // The change is applied only when the attributes are written back with setAttributes.
        // Editing lp alone has no visible effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Finds the panel's seven option grids, gives each one a 3-column grid and a
     * TradeDialogAdapter over the matching option list, clears every highlight and wires the
     * clicks. Picks only update the mSelect* maps and fetch the next level of options. The goods
     * list reloads only when the confirm button is pressed.
     */
    private void initConditionDialog(View view) {
        mBkRecyclerView = (RecyclerView) view.findViewById(R.id.bk_recycleview);
        mQyRecyclerView = (RecyclerView) view.findViewById(R.id.qy_recycleview);
        mXlRecyclerView = (RecyclerView) view.findViewById(R.id.xl_recycleview);
        mPmRecyclerView = (RecyclerView) view.findViewById(R.id.pm_recycleview);
        mLbRecyclerView = (RecyclerView) view.findViewById(R.id.lb_recycleview);
        mGhdwRecyclerView = (RecyclerView) view.findViewById(R.id.ghdw_recycleview);
        mCdRecyclerView = (RecyclerView) view.findViewById(R.id.cd_recycleview);

        mResetBut = (Button) view.findViewById(R.id.reset_but);
        mSureBut = (Button) view.findViewById(R.id.sure_but);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.reset_but:
                        resetCondition();
                        break;
                    case R.id.sure_but:
                        // Confirm applies the current picks by restarting from page 1, reloading
                        // and closing the panel.
                        mPage = 1;
                        showProgressDialog();
                        goodsListAction();
                        mConditionDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
        mSureBut.setOnClickListener(onClickListener);
        mResetBut.setOnClickListener(onClickListener);

        {
            //一级分类
            GridLayoutManager mKindOneGridLayout = new GridLayoutManager(this, 3);
            mXlRecyclerView.setLayoutManager(mKindOneGridLayout);
            mXlRecyclerView.setHasFixedSize(true);
            mXlRecyclerView.setNestedScrollingEnabled(false);
            // Each adapter starts over whatever list has loaded by the first open. Replies that
            // arrive later reach it through updateDialog.
            mXlDialogAdapter = new TradeDialogAdapter(this, mOneList);

            //二级分类
            GridLayoutManager mKindTwoGridLayout = new GridLayoutManager(this, 3);
            mPmRecyclerView.setLayoutManager(mKindTwoGridLayout);
            mPmRecyclerView.setHasFixedSize(true);
            mPmRecyclerView.setNestedScrollingEnabled(false);
            mPmDialogAdapter = new TradeDialogAdapter(this, mTwoList);

            //三级分类
            GridLayoutManager mKindThreeGridLayout = new GridLayoutManager(this, 3);
            mLbRecyclerView.setLayoutManager(mKindThreeGridLayout);
            mLbRecyclerView.setHasFixedSize(true);
            mLbRecyclerView.setNestedScrollingEnabled(false);
            mLbDialogAdapter = new TradeDialogAdapter(this, mThreeList);

            //公司
            GridLayoutManager mCompanyGridLayout = new GridLayoutManager(this, 3);
            mGhdwRecyclerView.setLayoutManager(mCompanyGridLayout);
            mGhdwRecyclerView.setHasFixedSize(true);
            mGhdwRecyclerView.setNestedScrollingEnabled(false);
            mGhdwDialogAdapter = new TradeDialogAdapter(this, mGhdwList);

            //城市
            GridLayoutManager mCityGridLayout = new GridLayoutManager(this, 3);
            mCdRecyclerView.setLayoutManager(mCityGridLayout);
            mCdRecyclerView.setHasFixedSize(true);
            mCdRecyclerView.setNestedScrollingEnabled(false);
            mCdDialogAdapter = new TradeDialogAdapter(this, mCdList);

            //一级区域
            GridLayoutManager mAreaOneGridLayoutManager = new GridLayoutManager(this, 3);
            mBkRecyclerView.setLayoutManager(mAreaOneGridLayoutManager);
            mBkRecyclerView.setHasFixedSize(true);
            mBkRecyclerView.setNestedScrollingEnabled(false);
            mBkDialogAdapter = new TradeDialogAdapter(this, mBkOneList);
            //二级区域
            GridLayoutManager mAreaTwoGridLayoutManager = new GridLayoutManager(this, 3);
            mQyRecyclerView.setLayoutManager(mAreaTwoGridLayoutManager);
            mQyRecyclerView.setHasFixedSize(true);
            mQyRecyclerView.setNestedScrollingEnabled(false);
            mQyDialogAdapter = new TradeDialogAdapter(this, mBkTowList);
        }


        // Every grid starts with setSelectItme(-1), the same value resetCondition uses when it
        // empties the pick maps.
        mXlDialogAdapter.setSelectItme(-1);
        mPmDialogAdapter.setSelectItme(-1);
        mLbDialogAdapter.setSelectItme(-1);

        mGhdwDialogAdapter.setSelectItme(-1);
        mCdDialogAdapter.setSelectItme(-1);

        mBkDialogAdapter.setSelectItme(-1);
        mQyDialogAdapter.setSelectItme(-1);

        mXlDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                // Picking a first-level kind empties the second and third levels, both their picks
                // and their option lists, then requests the new second level. The emptied lists
                // reach the adapters only when the reply calls updateDialog.
                mSelectOneMap = mXlDialogAdapter.getDatas().get(position);

                mSelectTwoMap = new HashMap<>();
                mTwoList = new ArrayList<>();
                mPmDialogAdapter.setSelectItme(-1);

                mSelectThreeMap = new HashMap<>();
                mThreeList = new ArrayList<>();
                mLbDialogAdapter.setSelectItme(-1);

                getConListInfo2();
            }
        });

        mPmDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                // Picking a second-level kind empties the third level, both its pick and its
                // options, then requests the third-level kinds under this pick.
                mSelectTwoMap = mPmDialogAdapter.getDatas().get(position);

                mSelectThreeMap = new HashMap<>();
                mThreeList = new ArrayList<>();
                mLbDialogAdapter.setSelectItme(-1);
                getConListInfo3();
            }
        });

        mLbDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                // The third level is the last one, so a pick here only records the choice.
                mSelectThreeMap = mLbDialogAdapter.getDatas().get(position);
            }
        });

        mGhdwDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                mSelectGhdwMap = mGhdwDialogAdapter.getDatas().get(position);
            }
        });

        mCdDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                mSelectCdMap = mCdDialogAdapter.getDatas().get(position);
            }
        });

        mBkDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                // Picking a first-level area sets mLevel to 2, so the reply fills the second-level
                // list, and clears any second-level pick. mLevel stays at 2 afterwards, so every
                // later area reply is stored as second-level.
                mSelectBkOneMap = mBkDialogAdapter.getDatas().get(position);
                mLevel = 2;
                mParentNo = "" + mSelectBkOneMap.get("areaNo");

                mSelectBkTwoMap = new HashMap<>();
                mBkTowList = new ArrayList<>();
                getBkInfo();

                mQyDialogAdapter.setSelectItme(-1);

            }
        });

        mQyDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                mSelectBkTwoMap = mQyDialogAdapter.getDatas().get(position);
            }
        });


        // Adapters are attached after their listeners are set, so the first clicks already reach
        // the handlers above.
        mXlRecyclerView.setAdapter(mXlDialogAdapter);
        mPmRecyclerView.setAdapter(mPmDialogAdapter);
        mLbRecyclerView.setAdapter(mLbDialogAdapter);
        mGhdwRecyclerView.setAdapter(mGhdwDialogAdapter);
        mCdRecyclerView.setAdapter(mCdDialogAdapter);
        mBkRecyclerView.setAdapter(mBkDialogAdapter);
        mQyRecyclerView.setAdapter(mQyDialogAdapter);
    }


    /**
     * Pushes every option list into its panel adapter and redraws all seven grids, whichever reply
     * triggered the call. initConditionDialog must already have run, because the adapters are used
     * without null checks.
     */
    private void updateDialog() {
        {

            mXlDialogAdapter.setDatas(mOneList);
            mXlDialogAdapter.notifyDataSetChanged();

            mPmDialogAdapter.setDatas(mTwoList);
            mPmDialogAdapter.notifyDataSetChanged();

            mLbDialogAdapter.setDatas(mThreeList);
            mLbDialogAdapter.notifyDataSetChanged();


            mGhdwDialogAdapter.setDatas(mGhdwList);
            mGhdwDialogAdapter.notifyDataSetChanged();

            mCdDialogAdapter.setDatas(mCdList);
            mCdDialogAdapter.notifyDataSetChanged();


            mBkDialogAdapter.setDatas(mBkOneList);
            mBkDialogAdapter.notifyDataSetChanged();

            mQyDialogAdapter.setDatas(mBkTowList);
            mQyDialogAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Clears every highlight and every pick, then redraws the grids. It does not reload the goods,
     * change the sort or empty the lower-level option lists, so the list keeps its current filter
     * until confirm is pressed.
     */
    private void resetCondition() {

        mXlDialogAdapter.setSelectItme(-1);
        mPmDialogAdapter.setSelectItme(-1);
        mLbDialogAdapter.setSelectItme(-1);

        mGhdwDialogAdapter.setSelectItme(-1);
        mCdDialogAdapter.setSelectItme(-1);


        mBkDialogAdapter.setSelectItme(-1);
        mQyDialogAdapter.setSelectItme(-1);


        mSelectOneMap = new HashMap<>();
        mSelectTwoMap = new HashMap<>();
        mSelectThreeMap = new HashMap<>();

        mSelectGhdwMap = new HashMap<>();
        mSelectCdMap = new HashMap<>();

        mSelectBkOneMap = new HashMap<>();
        mSelectBkTwoMap = new HashMap<>();


        updateDialog();


    }

}
