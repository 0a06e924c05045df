/*
 * Builds the home screen: a pull-to-refresh, two-column list of goods whose header holds a banner
 * carousel, a flipping notice strip, three article entries and a grid of shortcut icons. init
 * registers a broadcast receiver and calls initView, which sets up the title bar and list and
 * posts the "trade/index" request. loadDataSuccess stores that reply in mDataMap and mIndexList
 * and calls responseData, which builds the adapters and header the first time and refills them on
 * later calls. When a user appears logged in, getAuthInfo also runs; its "user/getResource" reply
 * fills the shared MbsConstans.AUTH_LIST, and initGridData reads that list to choose the grid
 * entries.
 */
package com.dormelia.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.SampleHeader;
import com.dormelia.android.mywidget.view.NoticeView;
import com.dormelia.android.ui.activity.DetailManagerActivity;
import com.dormelia.android.ui.activity.NewsInfoListActivity;
import com.dormelia.android.ui.activity.NoticeListActivity;
import com.dormelia.android.ui.activity.TestScanActivity;
import com.dormelia.android.ui.activity.WebViewActivity;
import com.dormelia.android.ui.activity.ZcfgKindManagerActivity;
import com.dormelia.android.ui.adapter.GoodsAdapter;
import com.dormelia.android.ui.adapter.IndexAdapter;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;
import com.dormelia.android.utils.permission.PermissionsUtils;
import com.dormelia.android.utils.permission.RePermissionResultBack;
import com.jaeger.library.StatusBarUtil;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ReLoadingData so the PageView's retry action calls reLoadingData, and
 * View.OnClickListener so one onClick serves the scan icon and the header entries.
 */
public class IndexFragment2 extends BasicFragment implements ReLoadingData, View.OnClickListener {

    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    /**
     * Tag of the last request posted by initAction; replies come back to loadDataSuccess and
     * loadDataError under the same type string.
     */
    private String mRequestTag = "";
    /**
     * Both adapters stay null until the first reply is rendered, and responseData uses that null
     * check to tell the first build from a refresh.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private GoodsAdapter mDataAdapter; //数据适配器
    /**
     * Whole body of the latest "trade/index" reply; the header reads its "banners" and "articles1"
     * to "articles4" keys from here. It starts empty, so reads made before any reply get null.
     */
    private Map<String, Object> mDataMap = new HashMap<>();
    /**
     * Copy of the banner entries handed to BGABanner; cleared and refilled on every render.
     */
    private List<Map<String, Object>> mBannerList = new ArrayList<>();
    private List<Map<String, Object>> mIndexList = new ArrayList<>();
    private BGABanner mBGABanner;
    /**
     * Page counter, reset to 1 on pull-to-refresh and raised by the load-more listener.
     */
    private int mPage = 1;
    private int mPageSize = 10;

    /**
     * Header views are looked up inside the SampleHeader in responseData, so they stay null until
     * the first reply has been rendered.
     */
    private TextView mMoreTv;
    private RelativeLayout mHyzxLay, mZcfgLay, mSchqLay;
    private TextView mHyzxTitleTv, mZcfgTitleTv, mSchqTitleTv;
    private RecyclerView mIndexRecyclerView;
    NoticeView mNoticeView;
    /**
     * Article entries taken from "articles1", "articles2" and "articles3"; each one keeps its last
     * value when a later reply leaves that key empty.
     */
    private Map<String, Object> mZcfgMap;
    private Map<String, Object> mHyzxMap;
    private Map<String, Object> mSchqMap;
    /**
     * These bound views are assigned by IndexFragment2_ViewBinding from the layout named in
     * getLayoutId.
     */
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.home_lay)
    RelativeLayout mHomeLay;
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
    /**
     * Shortcut grid entries, each a map with "name", "code" and "icon", and "position" on the
     * permission-gated one; rebuilt on every initGridData call.
     */
    private List<Map<String, Object>> mGridList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_index2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in init. The receiver is registered on the activity, so
        // removing it here stops it from calling back into this fragment after it is destroyed.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void init() {
        // Two actions are handled: the first fetches permissions again through getAuthInfo, the
        // second re-renders at once from the data already held.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rongyi.tiQHZH");
        filter.addAction("com.rongyi.tiDLJM");
        getActivity().registerReceiver(mBroadcastReceiver, filter);
        initView();
    }

    /**
     * 设置状态栏文字及图标为暗色
     */
    public void setBarTextColor() {
        StatusBarUtil.setLightMode(getActivity());
    }


    private void initView() {

        // PageView switches between loading, error and content around mContent. It shows loading
        // until responseData calls showContent or loadDataError shows the network error, and its
        // retry calls reLoadingData.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        //给布局进行设置高度
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getActivity().getResources().getDimension(R.dimen.title_item_height) + UtilTools.getStatusHeight2(getActivity()));
        mTitleBarView.setLayoutParams(params);
        mTitleBarView.setPadding(0, UtilTools.getStatusHeight2(getActivity()), 0, 0);
        // 左侧
        mLeftBackLay.setVisibility(View.GONE);
        mRightImg.setImageResource(R.drawable.sm_icon);
        mRightImg.setVisibility(View.VISIBLE);
        // The scan icon is handled by onClick's right_img case, which asks for permissions before
        // opening the scanner.
        mRightImg.setOnClickListener(this);
        //标题栏文本 默认首页
        mTitleText.setText(R.string.bottom_index);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRefreshListView.setLayoutManager(gridLayoutManager);


        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to the first page and repeats the same "trade/index" request;
                // the reply then takes responseData's refresh branch.
                mPage = 1;
                initAction();
            }

        });

        //上拉分页加载
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Only the counter changes here, and responseData switches load-more off for this
                // list.
                ++mPage;
            }
        });

        setBarTextColor();
        // Home data is requested on every open, whatever the login state.
        initAction();


        //是否是登录状态
        boolean loginOut = (boolean) SPUtils.get(getActivity(), MbsConstans.SharedInfoConstans.LOGIN_OUT, true);
        // Permissions are fetched only when a user map, a non-empty access token and a stored
        // logged-in flag all agree. Otherwise the shared AUTH_LIST is cleared, so no permissions
        // from an earlier session remain.
        if (MbsConstans.USER_MAP != null && !(MbsConstans.USER_MAP.isEmpty()) && !UtilTools.empty(MbsConstans.ACCESS_TOKEN) && !loginOut) {
            getAuthInfo();
        } else {
            MbsConstans.AUTH_LIST = null;
        }
    }


    /**
     * Rebuilds mGridList from login state, role and permissions, then sizes the grid to the entry
     * count. It uses mIndexRecyclerView, so it can only run after responseData has found that view
     * in the header.
     */
    private void initGridData() {
        mGridList.clear();
        Map<String, Object> gridMap = new HashMap<>();
        //是否是登录状态
        boolean loginOut = (boolean) SPUtils.get(getActivity(), MbsConstans.SharedInfoConstans.LOGIN_OUT, true);
        if ((MbsConstans.USER_MAP != null && !(MbsConstans.USER_MAP.isEmpty()) && !UtilTools.empty(MbsConstans.ACCESS_TOKEN) && !loginOut)) {
            // A roleType of "0" hides the grid and returns before any entry is built or any
            // adapter is set.
            if (("" + MbsConstans.USER_MAP.get("roleType")).equals("0")) {
                mIndexRecyclerView.setVisibility(View.GONE);
                return;
            } else {
                mIndexRecyclerView.setVisibility(View.VISIBLE);
                Map<String, Object> tempMap = new HashMap<>();
                tempMap.put("name", "\u4ea4\u6613\u5927\u5385");
                tempMap.put("code", "001");
                tempMap.put("icon", R.drawable.index_jydt_icon);
                // Entry 001 is added only for a permission row whose rescode is "R004", and it is
                // tagged with position 1.
                if (MbsConstans.AUTH_LIST != null && !(MbsConstans.AUTH_LIST.isEmpty())) {
                    for (Map<String, Object> stringObjectMap : MbsConstans.AUTH_LIST) {
                        //权限code：R004 交易大厅
                        String resCode = "" + stringObjectMap.get("rescode");
                        switch (resCode) {
                            case "R004":
                                tempMap.put("position", 1);
                                mGridList.add(tempMap);
                                break;
                        }
                    }
                }
                // In this branch entries 002, 003 and 005 are always added, so a logged-in user
                // with another role gets three entries, or four with the R004 permission.
                Map<String, Object> jjzqMap = new HashMap<>();
                jjzqMap.put("name", "\u7ade\u4ef7\u4e13\u533a");
                jjzqMap.put("code", "002");
                jjzqMap.put("icon", R.drawable.index_jjzq_icon);
                mGridList.add(jjzqMap);
                Map<String, Object> scMap = new HashMap<>();
                scMap.put("name", "\u5546\u57ce");
                scMap.put("code", "003");
                scMap.put("icon", R.drawable.index_sc_icon);
                mGridList.add(scMap);
                Map<String, Object> jrfwMap = new HashMap<>();
                jrfwMap.put("name", "\u91d1\u878d\u670d\u52a1");
                jrfwMap.put("code", "004");
                jrfwMap.put("icon", R.drawable.index_jrfw_icon);
                Map<String, Object> ccwlMap = new HashMap<>();
                ccwlMap.put("name", "\u4ed3\u50a8\u7269\u6d41");
                ccwlMap.put("code", "005");
                ccwlMap.put("icon", R.drawable.index_ccwl_icon);
                mGridList.add(ccwlMap);
            }
        } else {
            // Logged-out users get entries 001, 002, 003 and 005 with no permission check.
            Map<String, Object> jydtMap = new HashMap<>();
            jydtMap.put("name", "\u4ea4\u6613\u5927\u5385");
            jydtMap.put("code", "001");
            jydtMap.put("icon", R.drawable.index_jydt_icon);
            mGridList.add(jydtMap);
            Map<String, Object> jjzqMap = new HashMap<>();
            jjzqMap.put("name", "\u7ade\u4ef7\u4e13\u533a");
            jjzqMap.put("code", "002");
            jjzqMap.put("icon", R.drawable.index_jjzq_icon);
            mGridList.add(jjzqMap);
            Map<String, Object> scMap = new HashMap<>();
            scMap.put("name", "\u5546\u57ce");
            scMap.put("code", "003");
            scMap.put("icon", R.drawable.index_sc_icon);
            mGridList.add(scMap);
            Map<String, Object> jrfwMap = new HashMap<>();
            jrfwMap.put("name", "\u91d1\u878d\u670d\u52a1");
            jrfwMap.put("code", "004");
            jrfwMap.put("icon", R.drawable.index_jrfw_icon);
            Map<String, Object> ccwlMap = new HashMap<>();
            ccwlMap.put("name", "\u4ed3\u50a8\u7269\u6d41");
            ccwlMap.put("code", "005");
            ccwlMap.put("icon", R.drawable.index_ccwl_icon);
            mGridList.add(ccwlMap);
        }

        // The column count equals the entry count so all entries fit in one row, capped at five.
        // An empty list also gets five columns, because GridLayoutManager rejects a span count
        // below one. Four entries give four columns; seven would give five columns over two rows.
        int reId = mGridList.size();
        GridLayoutManager manager;
        if (reId == 0 || reId > 5) {
            manager = new GridLayoutManager(getActivity(), 5);
        } else {
            manager = new GridLayoutManager(getActivity(), reId);
        }
        //设置RecyclerView 布局
        manager.setOrientation(OrientationHelper.VERTICAL);
        mIndexRecyclerView.setLayoutManager(manager);
        mIndexRecyclerView.setHasFixedSize(true); //item 尺寸固定
        //设置不可滑动
        mIndexRecyclerView.setNestedScrollingEnabled(false);
        // A new IndexAdapter is made on every call and replaces the previous one; this local name
        // hides the mDataAdapter field.
        IndexAdapter mDataAdapter = new IndexAdapter(getActivity());
        mDataAdapter.setDataList(mGridList);
        //设置适配器
        mIndexRecyclerView.setAdapter(mDataAdapter);
    }

    /**
     * Posts "trade/index" with empty params and headers through mRequestPresenterImp; the reply
     * reaches loadDataSuccess or loadDataError under that tag.
     */
    private void initAction() {

        mRequestTag = "trade/index";
        Map<String, String> header = new HashMap<>();

        Map<String, String> params = new HashMap<>();

        mRequestPresenterImp.requestPostMapData(params, mRequestTag, header);
    }


    /**
     * 数据展示
     */
    private void responseData() {

        // The first render builds the adapter chain and header once. Later renders reuse them and
        // only reload data, so the header views found here stay valid across refreshes.
        if (mDataAdapter == null) {
            mDataAdapter = new GoodsAdapter(getActivity());
            mDataAdapter.addAll(mIndexList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
            //设置头部
            SampleHeader sampleHeader = new SampleHeader(getActivity(), R.layout.fragment_index_head_view);
            mMoreTv = sampleHeader.findViewById(R.id.more_tv);
            //产品展示
            mHyzxLay = sampleHeader.findViewById(R.id.hyzx_lay);
            mZcfgLay = sampleHeader.findViewById(R.id.zcfg_lay);
            mSchqLay = sampleHeader.findViewById(R.id.schq_lay);
            mHyzxTitleTv = sampleHeader.findViewById(R.id.hyzx_title_tv);
            mZcfgTitleTv = sampleHeader.findViewById(R.id.zcfg_title_tv);
            mSchqTitleTv = sampleHeader.findViewById(R.id.schq_title_tv);
            //首页九宫格展示
            mIndexRecyclerView = sampleHeader.findViewById(R.id.index_recyclerView);
            initGridData();


            //添加多个监听
            mHyzxLay.setOnClickListener(this);
            mZcfgLay.setOnClickListener(this);
            mSchqLay.setOnClickListener(this);
            mMoreTv.setOnClickListener(this);

            // The header becomes the first row of the wrapped list, ahead of the goods rows.
            mLRecyclerViewAdapter.addHeaderView(sampleHeader);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            //开启下拉刷新
            mRefreshListView.setPullRefreshEnabled(true);
            //关闭加载更多
            mRefreshListView.setLoadMoreEnabled(false);
            mRefreshListView.setHasFixedSize(true); //item 尺寸固定
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            //RV不可滚动
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setRefreshProgressStyle(22);
            mRefreshListView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
            mRefreshListView.setFooterViewHint("\u62fc\u547d\u52a0\u8f7d\u4e2d", "\u5df2\u7ecf\u5168\u90e8\u4e3a\u4f60\u5448\u73b0\u4e86", "\u7f51\u7edc\u4e0d\u7ed9\u529b\u554a\uff0c\u70b9\u51fb\u518d\u8bd5\u4e00\u6b21\u5427");
            //设置顶部轮播图控件
            mBGABanner = sampleHeader.findViewById(R.id.banner_main_alpha);
            //设置头条控件
            mNoticeView = sampleHeader.findViewById(R.id.notice_view);
            //数据的监听
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getActivity(), DetailManagerActivity.class);
                    // The position indexes the goods list. The cast needs the stored map to be
                    // Serializable at run time, or it throws ClassCastException.
                    intent.putExtra("DATA", (Serializable) mDataAdapter.getDataList().get(position));
                    getActivity().startActivity(intent);
                }
            });
            initValueView();
        } else {
            //清空数据
            mDataAdapter.clear();
            initValueView();
            //gride 适配器

            initGridData();
            // 产品展示
            mDataAdapter.addAll(mIndexList);
            mDataAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        // Runs on both paths to close any pull-to-refresh indicator, reveal the content and drop
        // the progress dialog opened by reLoadingData.
        mRefreshListView.refreshComplete(20);
        mPageView.showContent();
        dismissProgressDialog();
    }

    /**
     * Fills the header from mDataMap in order: banner, notice strip, then article titles.
     */
    private void initValueView() {

        //1.首先加载banner视图
        initViewPager();

        //2.加载公告视图
        initNoticeView();

        //3.加载产品展示视图
        initValueTv();
    }


    /**
     * Notices come from "articles4". A tap on any notice opens the notice list with type "4", the
     * same screen as the header's more link.
     */
    private void initNoticeView() {
        //获取通知数据
        List<Map<String, Object>> mNoticeList = (List<Map<String, Object>>) mDataMap.get("articles4");
        mNoticeView.addNotice(mNoticeList);
        mNoticeView.startFlipping();
        mNoticeView.setOnNoticeClickListener(new NoticeView.OnNoticeClickListener() {
            @Override
            public void onNotieClick(int position, Map<String, Object> noticeMap) {
                Intent pay_intent = new Intent(getActivity(), NoticeListActivity.class);
                pay_intent.putExtra("type", "4");
                startActivity(pay_intent);
            }
        });
    }


    /**
     * A missing "banners" key becomes an empty list, so setData and the size check still work.
     * Autoplay runs only with two or more banners: one banner stays still, three rotate.
     */
    private void initViewPager() {
        mBannerList.clear();
        List<Map<String, Object>> bannerList = (List<Map<String, Object>>) mDataMap.get("banners");
        if (bannerList == null) {
            bannerList = new ArrayList<>();
        }
        mBannerList.addAll(bannerList);
        mBGABanner.setData(R.layout.item_banner_view, mBannerList, null);
        mBGABanner.setAutoPlayAble(mBannerList.size() > 1);
        mBGABanner.setAdapter(new BGABanner.Adapter<View, Object>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                // Each model is one banner map. Its "imagepath" goes through UtilTools.getImageUrl
                // before Glide loads it; a missing path becomes the text "null" because of the ""
                // + concatenation.
                final Map<String, Object> imageMap = (Map<String, Object>) model;
                ImageView viewById = itemView.findViewById(R.id.banner_view);
                String imagePath = "" + imageMap.get("imagepath");
                imagePath = UtilTools.getImageUrl(imagePath);
                GlideUtils.loadImage(getActivity(), imagePath, viewById);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The url is read at tap time, and taps with an empty url do nothing. A
                        // missing key yields the text "null", so whether such a tap opens the web
                        // view depends on UtilTools.empty.
                        String url = "" + imageMap.get("url");
                        if (!UtilTools.empty(url)) {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }


    /**
     * Each of articles1 to articles3 sets one title only when its value is non-empty. The key
     * number matches the type extra onClick sends for the same entry: 1 for zcfg, 2 for hyzx, 3
     * for schq.
     */
    private void initValueTv() {
        if (!UtilTools.empty(mDataMap.get("articles1"))) {
            mZcfgMap = (Map<String, Object>) mDataMap.get("articles1");
            mZcfgTitleTv.setText("" + mZcfgMap.get("title"));
        }
        if (!UtilTools.empty(mDataMap.get("articles2"))) {
            mHyzxMap = (Map<String, Object>) mDataMap.get("articles2");
            mHyzxTitleTv.setText("" + mHyzxMap.get("title"));
        }
        if (!UtilTools.empty(mDataMap.get("articles3"))) {
            mSchqMap = (Map<String, Object>) mDataMap.get("articles3");
            mSchqTitleTv.setText("" + mSchqMap.get("title"));
        }

    }




    /**
     * Does nothing; loading is shown by mPageView on first open and by showProgressDialog in
     * reLoadingData.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * Dispatches on the request tag. Home data replaces mDataMap and the goods list before
     * rendering; permission data updates the shared AUTH_LIST and re-renders so the grid reflects
     * it. Either reply can arrive first, so responseData may run on the permission reply while
     * mDataMap is still empty.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "trade/index":
                mDataMap = tData;
                // 首页商品
                mIndexList = (List<Map<String, Object>>) tData.get("goodsList");
                //成功
                responseData();
                break;
            case "user/getResource":
                //获取tData中result
                MbsConstans.AUTH_LIST = JSONUtil.jsonToList("" + tData.get("result"));
                responseData();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        // Only a home-data failure shows the network error page, whose retry calls reLoadingData,
        // and passes the reply to dealFailInfo. A permission failure does nothing, and AUTH_LIST
        // keeps whatever it held.
        switch (mType) {
            case "trade/index":
                mPageView.showNetworkError();
                //失败
                dealFailInfo(tData, mType);
                break;
            case "user/getResource":

                break;
        }
    }

    @Override
    public void reLoadingData() {
        showProgressDialog();
        initAction();
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        // The type extra picks which list the target screen shows: "4" for notices, "2" and "3"
        // for the two news lists, "1" for the zcfg kinds.
        switch (v.getId()) {
            case R.id.more_tv:
                //                更多
                intent = new Intent(getActivity(), NoticeListActivity.class);
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
            case R.id.right_img:
                // The scanner opens only after the storage and camera permission groups are
                // granted; a refusal shows a short failure toast.
                PermissionsUtils.requsetRunPermission(getActivity(), new RePermissionResultBack() {
                    @Override
                    public void requestSuccess() {
                        Intent intent = new Intent(getActivity(), TestScanActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void requestFailer() {
                        Toast.makeText(getActivity(), R.string.failure, Toast.LENGTH_SHORT).show();
                    }
                }, Permission.Group.STORAGE, Permission.Group.CAMERA);
                break;
            case R.id.hyzx_lay:
                intent = new Intent(getActivity(), NewsInfoListActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.zcfg_lay:
                intent = new Intent(getActivity(), ZcfgKindManagerActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.schq_lay:
                intent = new Intent(getActivity(), NewsInfoListActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                break;

        }
    }


    /**
     * The first action fetches permissions again, and their reply re-renders the screen. The
     * second re-renders at once from the data already held and builds the adapters if they do not
     * exist yet.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String atcion = intent.getAction();

            if (atcion.equals("com.rongyi.tiQHZH")) {
                getAuthInfo();
            } else if (atcion.equals("com.rongyi.tiDLJM")) {
                responseData();
            }
        }
    };

}
