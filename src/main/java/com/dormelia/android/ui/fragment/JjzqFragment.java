/*
 * Shows a paged, sortable, area-filtered list of bidding goods under a banner header, for the
 * bidding mode passed in the "type" argument. init wires up the list, search box and popups, then
 * fires two POST requests through the presenter: "bidding/index" for a page of goods and
 * "plt_area/list_level" for area options. Results come back through loadDataSuccess, keyed by that
 * same request path. Goods go to responseData, which builds the adapter on first use and later
 * replaces or appends rows, while area lists fill the slide-in filter panel. Each search, sort or
 * filter change resets mPage to 1 before goodsListAction, which reads the shared sort code, chosen
 * areas and keyword when it sends the request.
 */
package com.dormelia.android.ui.fragment;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mywidget.ClearableEditText;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.SampleHeader;
import com.dormelia.android.ui.activity.JjGoodsDetailActivity;
import com.dormelia.android.ui.activity.JjGoodsDetailActivity2;
import com.dormelia.android.ui.activity.WebViewActivity;
import com.dormelia.android.ui.adapter.JjzqListAdapter;
import com.dormelia.android.ui.adapter.JjzqZhAdapter;
import com.dormelia.android.ui.adapter.TradeDialogAdapter;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JjzqFragment extends BasicFragment implements SelectBackListener {
    @BindView(R.id.back_view)
    ImageView mBackView;
    @BindView(R.id.content)
    RelativeLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.search_edit)
    ClearableEditText mSearchEdit;
    @BindView(R.id.index_search_button)
    TextView mIndexSearchButton;
    @BindView(R.id.index_top_layout)
    LinearLayout mIndexTopLayout;
    @BindView(R.id.data_recycleView)
    LRecyclerView mDataRecycleView;

    /**
     * Sort-bar views inside the list header, looked up in initHeaderView rather than bound by
     * ButterKnife because the header is inflated separately; they stay null until that method
     * runs.
     */
    LinearLayout mConLay;
    RelativeLayout mBtnCccs;
    TextView mTvFilter;
    RelativeLayout mBtnFilter;
    ImageView mImgPrice;
    RelativeLayout mBtnGlobal;
    RelativeLayout mBtnPrice;
    TextView mTvPrice;
    TextView mTvGlobal;
    TextView mTvSalseVolume;
    BGABanner mBannerMainAlpha;
    ImageView mImgXiaoliang;
    ImageView mImgGlobal;


    /**
     * A second copy of the sort bar, bound from the fragment layout. init hides it, the scroll
     * listener shows it once the header's bar scrolls away, and its buttons share mOnClickListener
     * with the header copies.
     */
    @BindView(R.id.con_lay2)
    LinearLayout mConLay2;
    @BindView(R.id.btn_cccs2)
    RelativeLayout mBtnCccs2;
    @BindView(R.id.tv_filter2)
    TextView mTvFilter2;
    @BindView(R.id.btn_filter2)
    RelativeLayout mBtnFilter2;
    @BindView(R.id.img_price2)
    ImageView mImgPrice2;
    @BindView(R.id.btn_global2)
    RelativeLayout mBtnGlobal2;
    @BindView(R.id.btn_price2)
    RelativeLayout mBtnPrice2;
    @BindView(R.id.tv_price2)
    TextView mTvPrice2;
    @BindView(R.id.tv_global2)
    TextView mTvGlobal2;
    @BindView(R.id.tv_salse_volume2)
    TextView mTvSalseVolume2;
    @BindView(R.id.img_xiaoliang2)
    ImageView mImgXiaoliang2;
    @BindView(R.id.img_global2)
    ImageView mImgGlobal2;

    /**
     * One-based page requested by goodsListAction; every new query sets it back to 1 and only
     * load-more increments it.
     */
    private int mPage = 1;
    /**
     * Used only to detect the end of data: a response with fewer rows than this disables further
     * load-more.
     */
    private int mPageSize = 10;

    /**
     * Area level requested by getConInfo. It is 1 until an item in the first filter grid is
     * tapped, then stays 2, so later refreshes fetch the second-level list for mParentNo.
     */
    private int mLevel = 1;
    /**
     * Area number of the chosen level-one item, sent as parentNo; empty for the level-one request.
     */
    private String mParentNo = "";

    private SampleHeader headerView;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private JjzqListAdapter mJjzqListAdapter;
    /**
     * Rows of the most recent goods response only; the list adapter holds the rows accumulated
     * across pages.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * Whole body of the last goods response, kept so initViewPager can read its "banners".
     */
    private Map<String, Object> mDataMap = new HashMap<>();

    /**
     * Current sort code. goodsListAction maps known codes such as "price0" to a field and order;
     * any other value, including the empty start value, sends no sort.
     */
    private String mPaixuSign = "";


    private View popView;
    private PopupWindow mConditionDialog;
    private RecyclerView mXlRecyclerView;
    private RecyclerView mPmRecyclerView;
    private Button mResetBut;
    private Button mSureBut;

    private TradeDialogAdapter mXlDialogAdapter;
    private TradeDialogAdapter mPmDialogAdapter;

    /**
     * Options for the first and second filter grids, replaced by each area response.
     */
    private List<Map<String, Object>> mOneList = new ArrayList<>();
    private List<Map<String, Object>> mTwoList = new ArrayList<>();

    /**
     * Chosen level-one and level-two areas. An empty map means nothing is chosen, and the
     * level-two choice wins when both are set.
     */
    private Map<String, Object> mSelectOneMap = new HashMap<>();
    private Map<String, Object> mSelectTwoMap = new HashMap<>();

    private List<Map<String, Object>> mBannerList = new ArrayList<>();
    private String mType = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_jjzq;
    }


    @Override
    public void init() {
        // Created before anything else because toggleBright, reached from the filter panel, uses
        // it.
        mAnimUtil = new AnimUtil();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bidding mode forwarded as "biddingMode" and used to pick the detail screen; stays
            // empty without arguments.
            mType = bundle.getString("type", "");

        }


        mConLay2.setVisibility(View.GONE);
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSubmit = false;
                // Only the keyboard's search action starts a query. Other actions return false so
                // the input method handles them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UtilTools.hideSoftInput(getActivity(), mSearchEdit);
                    mPage = 1;
                    showProgressDialog();
                    goodsListAction();
                    isSubmit = true;
                }
                return isSubmit;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataRecycleView.setLayoutManager(layoutManager);

        mDataRecycleView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page one and also re-requests area options at the
                // current mLevel.
                mPage = 1;
                getConInfo();
                goodsListAction();
            }
        });

        mDataRecycleView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the next page; responseData appends it because mPage is no
                // longer 1.
                mPage++;
                goodsListAction();
            }
        });

        mDataRecycleView.setLScrollListener(new LRecyclerView.LScrollListener() {
            @Override
            public void onScrollUp() {

            }

            @Override
            public void onScrollDown() {

            }

            @Override
            public void onScrolled(int distanceX, int distanceY) {
                // Shows the duplicate bar once distanceY reaches the top offset of the header's
                // sort bar and hides it when the value drops back below. mConLay is set by
                // initHeaderView, so this depends on that having run before any scroll.
                if (distanceY >= mConLay.getTop()) {
                    mConLay2.setVisibility(View.VISIBLE);
                } else {
                    mConLay2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(int state) {

            }
        });

        // The page view switches between loading, empty, error and content states around mContent;
        // it shows loading until the first goods response.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this::reLoadingData);

        // Order matters: the header must exist before responseData attaches it, and the sort popup
        // must exist before a global button can be pressed.
        initHeaderView();
        initZhPopup();
        goodsListAction();

        getConInfo();
    }

    private void initHeaderView() {
        headerView = new SampleHeader(getActivity(), R.layout.activity_jjzq_header);
        mBannerMainAlpha = headerView.findViewById(R.id.banner_main_alpha);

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

        // One listener serves both bars and switches on view id, so header and duplicate buttons
        // behave the same.
        mBtnCccs.setOnClickListener(mOnClickListener);
        mBtnGlobal.setOnClickListener(mOnClickListener);
        mBtnPrice.setOnClickListener(mOnClickListener);
        mBtnFilter.setOnClickListener(mOnClickListener);

        mBtnCccs2.setOnClickListener(mOnClickListener);
        mBtnGlobal2.setOnClickListener(mOnClickListener);
        mBtnPrice2.setOnClickListener(mOnClickListener);
        mBtnFilter2.setOnClickListener(mOnClickListener);
    }


    private void initViewPager() {
        // Reads banners from the latest goods response. With none, a single local entry holding a
        // drawable resource id is used instead.
        mBannerList = (List<Map<String, Object>>) mDataMap.get("banners");
        if (mBannerList == null || mBannerList.isEmpty()) {
            mBannerList = new ArrayList<>();
            Map<String, Object> map1 = new HashMap<>();
            map1.put("type", "local");
            map1.put("imagepath", R.drawable.banner_default);
            mBannerList.add(map1);
        }

        mBannerMainAlpha.setAutoPlayAble(mBannerList.size() >= 1);
        mBannerMainAlpha.setData(R.layout.item_banner_sczq_view, mBannerList, null);
        mBannerMainAlpha.setAdapter(new BGABanner.Adapter<View, Object>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                Map<String, Object> map = (Map<String, Object>) model;
                ImageView mImageView = itemView.findViewById(R.id.banner_view);
                String url = "" + map.get("imagepath");
                String url2 = UtilTools.getImageUrl(url);

                // Local entries pass the resource id straight to Glide; remote entries load the
                // path after UtilTools.getImageUrl has resolved it.
                if (("" + map.get("type")).equals("local")) {
                    GlideUtils.loadImage(getActivity(), map.get("imagepath"), mImageView);
                } else {
                    GlideUtils.loadImage(getActivity(), url2, mImageView);
                }

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a banner opens its "url" in WebViewActivity only when
                        // UtilTools.empty reports it non-empty.
                        String url = "" + map.get("url");
                        if (!UtilTools.empty(url)) {
                            Intent mIntent = new Intent(getActivity(), WebViewActivity.class);
                            mIntent.putExtra("url", url);
                            startActivity(mIntent);
                        }
                    }
                });

            }
        });
    }


    /**
     * Retry hook for the page view's error state; it repeats both startup requests.
     */
    private void reLoadingData() {
        showProgressDialog();
        goodsListAction();
        getConInfo();
    }


    private void goodsListAction() {
        Map<String, Object> map = new HashMap<>();
        // All request values are sent as strings.
        map.put("currentpage", mPage + "");
        map.put("biddingMode", mType + "");
        map.put("areaNo", "");
        // areaNo defaults to empty, then is set by the level-one choice and overwritten by the
        // level-two choice. Example: level one "A" and level two "B" sends "B"; only level one
        // chosen sends "A".
        if(mSelectOneMap!=null&&!mSelectOneMap.isEmpty()){
            map.put("areaNo", "" + mSelectOneMap.get("areaNo"));
        }

        if(mSelectTwoMap!=null&&!mSelectTwoMap.isEmpty()){
            map.put("areaNo", "" + mSelectTwoMap.get("areaNo"));
        }
        map.put("keyword", "" + mSearchEdit.getText());
        map.put("state", "");

        Map<String, Object> sortMap = new HashMap<>();

        // A suffix of 1 means descending and 0 ascending. Example: "cccs1" becomes field "count",
        // order "desc", serialized to JSON under "sort".
        switch (mPaixuSign) {
            case "cccs1":
                sortMap.put("field", "count");
                sortMap.put("order", "desc");
                break;
            case "cccs0":
                sortMap.put("field", "count");
                sortMap.put("order", "asc");
                break;
            case "jssj1":
                sortMap.put("field", "end_time");
                sortMap.put("order", "desc");
                break;
            case "jssj0":
                sortMap.put("field", "end_time");
                sortMap.put("order", "asc");
                break;
            case "kpsj1":
                sortMap.put("field", "begin_time");
                sortMap.put("order", "desc");
                break;
            case "kpsj0":
                sortMap.put("field", "begin_time");
                sortMap.put("order", "asc");
                break;
            case "price1":
                sortMap.put("field", "start_price");
                sortMap.put("order", "desc");
                break;
            case "price0":
                sortMap.put("field", "start_price");
                sortMap.put("order", "asc");
                break;
        }

        if (!sortMap.isEmpty()) {
            map.put("sort", JSONUtil.objectToJson(sortMap));
        }


        HashMap<String, String> map2 = new HashMap<>();
        mRequestPresenterImp.requestPostMapData2(map2, "bidding/index", map);
    }

    private void getConInfo() {
        Map<String, Object> tMap = new HashMap<>();
        // With mLevel 1 and mParentNo empty this fetches the top-level areas; after a level-one
        // pick it fetches that area's children.
        tMap.put("level", mLevel);
        tMap.put("parentNo", "" + mParentNo);

        HashMap<String, String> headerMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData2(headerMap, "plt_area/list_level", tMap);
    }


    private void responseData() {
        // First response: builds the adapter chain around the first page's list, adds the header,
        // enables pull and load-more, and sets the row click handler.
        if (mJjzqListAdapter == null) {
            mJjzqListAdapter = new JjzqListAdapter(getActivity());
            mJjzqListAdapter.setType(mType);
            mJjzqListAdapter.setDataList(mDataList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mJjzqListAdapter);
            // The header is added as a list header so the banner and sort bar scroll with the
            // rows.
            mLRecyclerViewAdapter.addHeaderView(headerView);

            mDataRecycleView.setHasFixedSize(true);
            mDataRecycleView.setNestedScrollingEnabled(false);
            mDataRecycleView.setAdapter(mLRecyclerViewAdapter);
            mDataRecycleView.setItemAnimator(new DefaultItemAnimator());
            mDataRecycleView.setRefreshProgressStyle(22);
            mDataRecycleView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
            mDataRecycleView.setPullRefreshEnabled(true);
            mDataRecycleView.setLoadMoreEnabled(true);

            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped row's map is sent as "DATA" to the detail screen, but only for a
                    // logged-in user. Mode "0" opens JjGoodsDetailActivity; any other mode opens
                    // JjGoodsDetailActivity2.
                    Map<String, Object> tMap = mJjzqListAdapter.getDataList().get(position);
                    if (isLogin()) {
                        if (mType.equals("0")) {
                            Intent mIntent = new Intent(getActivity(), JjGoodsDetailActivity.class);
                            mIntent.putExtra("DATA", (Serializable) tMap);
                            startActivity(mIntent);
                        } else {
                            Intent mIntent = new Intent(getActivity(), JjGoodsDetailActivity2.class);
                            mIntent.putExtra("DATA", (Serializable) tMap);
                            startActivity(mIntent);
                        }
                    }

                }
            });

            // The banner is refilled on every response, so it always reflects the latest
            // response's banners.
            initViewPager();
        } else {
            initViewPager();
            // Page one replaces the rows and later pages append. Example: page 1 with 10 rows,
            // then page 2 with 10 rows, gives 20 rows.
            if (mPage == 1) {
                mJjzqListAdapter.clear();
            }
            mJjzqListAdapter.addAll(mDataList);
            mJjzqListAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }


        mDataRecycleView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // Example: 7 rows on a page marks no more. Exactly 10 rows keeps load-more on, so the next
        // page may come back with 0 rows before it stops.
        if (mDataList.size() < mPageSize) {
            mDataRecycleView.setNoMore(true);
        } else {
            mDataRecycleView.setNoMore(false);
        }
        // Ends the pull or load indicator, passing the row count of this page.
        mDataRecycleView.refreshComplete(mDataList.size());

        // The empty check uses the accumulated adapter rows, not just the latest page.
        if (mJjzqListAdapter.getDataList().size() == 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }

        mPageView.showContent();
    }


    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String tCode) {
        // tCode is the request path given to requestPostMapData2, so each case handles one
        // endpoint.
        switch (tCode) {
            case "bidding/index":
                mDataMap = tData;
                // A missing "list" becomes an empty page, so responseData still runs and the
                // loading indicators still end.
                mDataList = (List<Map<String, Object>>) tData.get("list");
                if (mDataList == null) {
                    mDataList = new ArrayList<>();
                }
                responseData();
                break;
            case "plt_area/list_level":
                //获取选项
                if (mLevel == 1) {
                    mOneList = (List<Map<String, Object>>) tData.get("data");
                    if (mOneList == null) {
                        mOneList = new ArrayList<>();
                    }

                } else if (mLevel == 2) {
                    mTwoList = (List<Map<String, Object>>) tData.get("data");
                    if (mTwoList == null) {
                        mTwoList = new ArrayList<>();
                    }
                    updateDialog();
                }
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tMap, String tCode) {
        // Only a failed goods request switches the page to its network-error view; area failures
        // go only to dealFailInfo.
        switch (tCode) {
            case "bidding/index":
                mPageView.showNetworkError();
                break;
        }
        dealFailInfo(tMap, tCode);
    }


    @OnClick({R.id.index_search_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index_search_button:
                mPage = 1;
                showProgressDialog();
                goodsListAction();

                break;
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_cccs:
                case R.id.btn_cccs2:
                    // Count sort cycle: from any other code it starts ascending ("cccs0", up
                    // arrow), then each press flips between descending and ascending. The price
                    // arrow is reset so only one sort shows an arrow.
                    mImgPrice.setImageResource(R.drawable.icon_def_arrow);

                    if (mPaixuSign.equals("cccs0")) {
                        mPaixuSign = "cccs1";
                        mImgXiaoliang.setImageResource(R.drawable.icon_down_arrow);
                        mPage = 1;
                        showProgressDialog();
                        goodsListAction();
                        return;
                    }

                    if (mPaixuSign.equals("cccs1")) {
                        mImgXiaoliang.setImageResource(R.drawable.icon_up_arrow);
                        mPaixuSign = "cccs0";
                        mPage = 1;
                        showProgressDialog();
                        goodsListAction();
                        return;
                    }

                    mPaixuSign = "cccs0";
                    mImgXiaoliang.setImageResource(R.drawable.icon_up_arrow);
                    mPage = 1;
                    showProgressDialog();
                    goodsListAction();

                    break;
                // Opens the combined sort popup under the header's bar and clears both arrows,
                // because a popup choice replaces those sorts.
                case R.id.btn_global:
                    mImgXiaoliang.setImageResource(R.drawable.icon_def_arrow);
                    mImgPrice.setImageResource(R.drawable.icon_def_arrow);
                    mZhPopupWindow.showAsDropDown(mConLay, 0, 0);

                    break;
                case R.id.btn_global2:
                    mImgXiaoliang.setImageResource(R.drawable.icon_def_arrow);
                    mImgPrice.setImageResource(R.drawable.icon_def_arrow);
                    // Anchored to the duplicate bar, which is the one visible once the header has
                    // scrolled off.
                    mZhPopupWindow.showAsDropDown(mConLay2, 0, 0);

                    break;
                case R.id.btn_price:
                case R.id.btn_price2:
                    mImgXiaoliang.setImageResource(R.drawable.icon_def_arrow);

                    // Same three-step cycle as the count sort, for start price.
                    if (mPaixuSign.equals("price0")) {
                        mPaixuSign = "price1";
                        mImgPrice.setImageResource(R.drawable.icon_down_arrow);
                        mPage = 1;
                        showProgressDialog();
                        goodsListAction();
                        return;
                    }

                    if (mPaixuSign.equals("price1")) {
                        mPaixuSign = "price0";
                        mImgPrice.setImageResource(R.drawable.icon_up_arrow);
                        mPage = 1;
                        showProgressDialog();
                        goodsListAction();
                        return;
                    }

                    mImgPrice.setImageResource(R.drawable.icon_up_arrow);
                    mPaixuSign = "price0";

                    mPage = 1;
                    showProgressDialog();
                    goodsListAction();

                    break;
                case R.id.btn_filter:
                case R.id.btn_filter2:
                    showDialog();

                    break;
            }
        }
    };


    @Override
    public void onSelectBackListener(Map<String, Object> selectData, int selectSign) {


    }


    private PopupWindow mZhPopupWindow;
    private RecyclerView mZhRecyclerView;

    public void initZhPopup() {
        // Built once at init. Its rows come from SelectDataUtil.getZhpxList, and picking one sets
        // mPaixuSign from the row's "code", reloads page one and closes the popup; only codes that
        // match a case in goodsListAction add a sort.
        mZhPopupWindow = new PopupWindow(getActivity());

        View view = getLayoutInflater().inflate(R.layout.popu_zh_view, null);
        mZhPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mZhPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so a tap outside the popup dismisses it.
        mZhPopupWindow.setFocusable(true);
        mZhPopupWindow.setOutsideTouchable(true);
        mZhPopupWindow.setContentView(view);
        // Fully transparent background with no corner radius.
        mZhPopupWindow.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#00000000"), UtilTools.dip2px(getActivity(), 0)));
        mZhRecyclerView = (RecyclerView) view.findViewById(R.id.zh_recyclerView);
        mZhRecyclerView.setHasFixedSize(true);
        mZhRecyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mZhRecyclerView.setLayoutManager(layoutManager);

        List<Map<String, Object>> tDataList = SelectDataUtil.getZhpxList();
        JjzqZhAdapter adapter = new JjzqZhAdapter(getActivity());
        adapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                mPaixuSign = "" + map.get("code");
                mPage = 1;
                showProgressDialog();
                goodsListAction();
                mZhPopupWindow.dismiss();
            }
        });
        adapter.setDataList(tDataList);
        mZhRecyclerView.setAdapter(adapter);

        mZhPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }


    public void showDialog() {
        initPopupWindow();
    }


    /**
     * Flipped at the end of each toggleBright. False means the next toggle dims and true means it
     * restores, so shows and dismisses must alternate.
     */
    private boolean bright = false;

    private void initPopupWindow() {
        // The first call builds, configures and shows the panel. Later calls only show the same
        // window again, so grid contents and choices persist between openings.
        if (mConditionDialog == null) {
            popView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_jjzq_condition2, null);
            mConditionDialog = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            initConditionDialog(popView);
            int screenWidth = UtilTools.getScreenWidth(getActivity());
            UtilTools.getScreenHeight(getActivity());
            // The panel takes 80% of the screen width and full height. Example: a 1080 px screen
            // gives an 864 px panel, placed at the top-right corner.
            mConditionDialog.setWidth((int) (screenWidth * 0.80));
            mConditionDialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            LinearLayout mTopLayout = popView.findViewById(R.id.top_bar_lay);
            // The top bar's height comes from UtilTools.getStatusHeight2. Clipping is switched off
            // so the panel can be placed at the top edge of the decor view.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilTools.getStatusHeight2(getActivity()));
            mTopLayout.setLayoutParams(layoutParams);

            mConditionDialog.setClippingEnabled(false);
            mConditionDialog.setBackgroundDrawable(CornerUtils.cornerDrawable(ContextCompat.getColor(getActivity(), R.color.transparent), UtilTools.dip2px(getActivity(), 5)));
            mConditionDialog.setOutsideTouchable(true);
            mConditionDialog.setAnimationStyle(R.style.PopupAnimation_right_right);
            mConditionDialog.update();
            mConditionDialog.setTouchable(true);
            mConditionDialog.setFocusable(true);
            mConditionDialog.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, 0, 0);

            // Dims the screen behind the panel as it opens; the dismiss listener calls the same
            // method to restore brightness.
            toggleBright();

            mConditionDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    toggleBright();
                }
            });


        } else {
            mConditionDialog.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, 0, 0);
            toggleBright();
        }

    }


    private AnimUtil mAnimUtil;

    /**
     * Runs progress from 0.7 to 1.0 over 300. When not bright, alpha = 1.7 − progress, which goes
     * from 1.0 down to 0.7 (dimming); when bright, alpha = progress, which goes from 0.7 up to 1.0
     * (restoring).
     */
    private void toggleBright() {
        float end;
        float start;
        start = 0.7f;
        end = 1.0f;
        mAnimUtil.setValueAnimator(start, end, 300);
        mAnimUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                float bgAlpha;
                if (!bright) {
                    bgAlpha = 1.7f - progress;
                } else {
                    bgAlpha = progress;
                }
                bgAlpha(bgAlpha);
            }
        });
        mAnimUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                bright = !bright;
            }
        });
        mAnimUtil.startAnimator();
    }

    private void bgAlpha(float bgAlpha) {
        // Changes the alpha of the hosting activity's whole window, not just the list.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }


    private void initConditionDialog(View root) {
        mXlRecyclerView = (RecyclerView) root.findViewById(R.id.xl_recycleview);
        mPmRecyclerView = (RecyclerView) root.findViewById(R.id.pm_recycleview);
        mResetBut = (Button) root.findViewById(R.id.reset_but);
        mSureBut = (Button) root.findViewById(R.id.sure_but);

        // Reset clears the choices without a new query. Confirm runs a page-one query with the
        // current choices and closes the panel.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.reset_but:
                        resetCondition();
                        break;
                    case R.id.sure_but:
                        mPage = 1;
                        showProgressDialog();
                        goodsListAction();
                        mConditionDialog.dismiss();
                        break;
                }
            }
        };

        mSureBut.setOnClickListener(clickListener);
        mResetBut.setOnClickListener(clickListener);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), 3);
        // Both grids show three columns.
        mXlRecyclerView.setLayoutManager(layoutManager2);
        mXlRecyclerView.setHasFixedSize(true);
        mXlRecyclerView.setNestedScrollingEnabled(false);
        // The adapters start with the lists that exist when the panel is built; updateDialog swaps
        // in newer lists later.
        mXlDialogAdapter = new TradeDialogAdapter(getActivity(), mOneList);

        GridLayoutManager layoutManager3 = new GridLayoutManager(getActivity(), 3);
        mPmRecyclerView.setLayoutManager(layoutManager3);
        mPmRecyclerView.setHasFixedSize(true);
        mPmRecyclerView.setNestedScrollingEnabled(false);
        mPmDialogAdapter = new TradeDialogAdapter(getActivity(), mTwoList);
        // -1 means no item is highlighted.
        mXlDialogAdapter.setSelectItme(-1);
        mPmDialogAdapter.setSelectItme(-1);

        mXlDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                // A level-one tap stores the choice, switches to level 2 with that areaNo as
                // parent, clears the level-two choice and list, and requests the children.
                // Example: areaNo "A" requests level 2 with parentNo "A", and the grids refresh
                // when that response arrives.
                mSelectOneMap = mXlDialogAdapter.getDatas().get(position);
                mLevel = 2;
                mParentNo = "" + mSelectOneMap.get("areaNo");
                mSelectTwoMap = new HashMap<>();
                mTwoList = new ArrayList<>();
                getConInfo();
                mPmDialogAdapter.setSelectItme(-1);
            }
        });

        mPmDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                // A level-two tap only records the choice; nothing is requested until confirm.
                mSelectTwoMap = mPmDialogAdapter.getDatas().get(position);
            }
        });


        mXlRecyclerView.setAdapter(mXlDialogAdapter);
        mPmRecyclerView.setAdapter(mPmDialogAdapter);
    }


    private void updateDialog() {
        // Pushes the current field lists into both grids, because the fields are reassigned rather
        // than filled in place.
        mXlDialogAdapter.setDatas(mOneList);
        mXlDialogAdapter.notifyDataSetChanged();
        mPmDialogAdapter.setDatas(mTwoList);
        mPmDialogAdapter.notifyDataSetChanged();
    }

    private void resetCondition() {
        // Clears highlights and choices. mLevel, mParentNo and the second-level list stay as they
        // are, so the grids keep their items.
        mXlDialogAdapter.setSelectItme(-1);
        mPmDialogAdapter.setSelectItme(-1);
        mSelectOneMap = new HashMap<>();
        mSelectTwoMap = new HashMap<>();
        updateDialog();
    }


    private void createAlertDialog1() {
        // Builds a dialog showing the sort-popup layout at the full display width; the content
        // view is set on the window after show and after the width is applied.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        LayoutInflater factory = LayoutInflater.from(getActivity());
        View view2 = factory.inflate(R.layout.popu_zh_view, null);
        Dialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        window.setContentView(view2);
    }


}
