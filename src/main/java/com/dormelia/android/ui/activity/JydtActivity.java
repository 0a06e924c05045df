/*
 * Shows a paged, searchable list of trade listings. The user can tick rows and send their publish
 * ids on to an order screen, and can filter through a slide-in panel. Search, pull-to-refresh,
 * load-more and the panel's confirm button all go through goodsListAction, which builds the
 * request from the search text and five selection maps. The response comes back in loadDataSuccess
 * under its request path, and responseData either replaces or appends the rows depending on mPage.
 * The panel's five grids show the kind, company and city lists fetched at start. Choosing a
 * first-level kind clears and refetches the second level, and choosing a second-level kind does
 * the same for the third.
 */
package com.dormelia.android.ui.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.utils.CornerUtils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.JydtListAdapter;
import com.dormelia.android.ui.adapter.TradeDialogAdapter;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.ParseTextUtil;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements SelectBackListener, but its callback does nothing here.
 */
public class JydtActivity extends BasicActivity implements SelectBackListener {
    @BindView(R.id.back_view)
    ImageView mBackView;
    @BindView(R.id.cart_view)
    ImageView mCartView;
    @BindView(R.id.hot_refresh_view)
    ImageView mHotRefreshView;
    @BindView(R.id.index_top_layout)
    LinearLayout mIndexTopLayout;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.index_search_button)
    TextView mIndexSearchButton;
    @BindView(R.id.bottom_lay)
    LinearLayout mBottomLay;
    @BindView(R.id.his_listview)
    RecyclerView mHisListview;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.data_recycleView)
    LRecyclerView mDataRecycleView;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.btn_filter)
    RelativeLayout mBtnFilter;
    @BindView(R.id.yxsp_sl_tv)
    TextView mYxspSlTv;
    @BindView(R.id.qx_lay)
    LinearLayout mQxLay;
    @BindView(R.id.ljxd_lay)
    LinearLayout mLjxdLay;
    @BindView(R.id.ljxd_tv)
    TextView mLjxdTv;
    @BindView(R.id.con_lay)
    LinearLayout mConLay;
    @BindView(R.id.list_cart_num)
    TextView mListCartNum;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    RelativeLayout mContent;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.content_list_lay)
    RelativeLayout mContentListLay;
    @BindView(R.id.ghdw_tv)
    TextView mGhdwTv;
    @BindView(R.id.xzsp_xx_lay)
    LinearLayout mXzspXxLay;
    /**
     * Created on the first list response by responseData, then reused; holds every row loaded so
     * far.
     */
    private JydtListAdapter mJydtListAdapter;
    /**
     * Page to request next; 1 means the result replaces the list, anything higher means it is
     * appended.
     */
    private int mPage = 1;
    /**
     * A page with fewer rows than this is treated as the last one, e.g. 4 rows on a page stops
     * load-more.
     */
    private int mPageSize = 10;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private ParseTextUtil mParseTextUtil;
    /**
     * Holds only the most recent page's rows, not the accumulated list; responseData copies them
     * into the adapter.
     */
    private List<Map<String, Object>> mResultData = new ArrayList<>();
    private List<Map<String, Object>> mSelectList = new ArrayList<>();
    private View popView;
    private PopupWindow mConditionDialog;
    private RecyclerView mXlRecyclerView;
    private RecyclerView mPmRecyclerView;
    private RecyclerView mLbRecyclerView;
    private RecyclerView mGhdwRecyclerView;
    private RecyclerView mCdRecyclerView;
    private TradeDialogAdapter mXlDialogAdapter;
    private TradeDialogAdapter mPmDialogAdapter;
    private TradeDialogAdapter mLbDialogAdapter;
    private TradeDialogAdapter mGhdwDialogAdapter;
    private TradeDialogAdapter mCdDialogAdapter;
    private Button mResetBut;
    private Button mSureBut;
    private List<Map<String, Object>> mGhdwList = new ArrayList<>();
    private List<Map<String, Object>> mCdList = new ArrayList<>();
    private List<Map<String, Object>> mOneList = new ArrayList<>();
    private List<Map<String, Object>> mTwoList = new ArrayList<>();
    private List<Map<String, Object>> mThreeList = new ArrayList<>();
    /**
     * Current filter choices; an empty map means no filter for that field, and goodsListAction
     * then sends "".
     */
    private Map<String, Object> mSelectOneMap = new HashMap<>();
    private Map<String, Object> mSelectTwoMap = new HashMap<>();
    private Map<String, Object> mSelectThreeMap = new HashMap<>();
    private Map<String, Object> mSelectGhdwMap = new HashMap<>();
    private Map<String, Object> mSelectCdMap = new HashMap<>();
    /**
     * Comma-separated levels from the list response; responseData enables ordering only when it
     * contains "1".
     */
    private String mNodeLevels = "";
    private AnimUtil mAnimUtil;
    /**
     * Direction flag for toggleBright, flipped when each animation ends; false means the next run
     * dims the window.
     */
    private boolean bright = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_jydt;
    }

    @Override
    public void init() {
        // Lets the window pan instead of resizing when the keyboard opens, so the list layout
        // keeps its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        int colorAlpaId = MbsConstans.TOP_BAR_COLOR;
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, colorAlpaId), MbsConstans.ALPHA);
        mAnimUtil = new AnimUtil();
        mParseTextUtil = new ParseTextUtil(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
        }

        // The keyboard's search key hides the keyboard and reloads from page 1; returning true
        // marks the action handled.
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UtilTools.hideSoftInput(JydtActivity.this, mSearchEdit);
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
                initLocalHis();
                // Returning false lets the touch reach the EditText, so focus and cursor placement
                // still work.
                return false;
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataRecycleView.setLayoutManager(linearLayoutManager);
        mDataRecycleView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always starts again from the first page, which makes
                // responseData clear the old rows.
                mPage = 1;
                goodsListAction();
            }
        });
        mDataRecycleView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; if it fails, loadDataError steps it
                // back so the next attempt retries the same page.
                mPage++;
                goodsListAction();
            }
        });
        // PageView switches mContent between loading, empty, error and content states; it starts
        // in loading, and its retry action calls reloadData.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(() -> {
            reloadData();
        });
        // The selected-items bar stays hidden until updateAllInfo finds at least one ticked row.
        mXzspXxLay.setVisibility(View.INVISIBLE);

        // Three requests start together and their responses can arrive in any order, which is why
        // the option handlers check whether the panel's adapters exist yet.
        goodsListAction();

        getConInfo();
        getConListInfo();
    }

    /**
     * Builds the list request from the page number, the five filter maps and the keyword. For
     * example, with mSelectOneMap holding kindNo 12 and no other choice, oneKindNo is "12" and the
     * other filter fields are "". A non-empty map without the read key would send the text "null".
     */
    private void goodsListAction() {
        Map<String, Object> mapText = new HashMap<>();
        mapText.put("currentpage", "" + mPage);
        if (mSelectOneMap != null && !mSelectOneMap.isEmpty()) {
            mapText.put("oneKindNo", "" + mSelectOneMap.get("kindNo"));
        } else {
            mapText.put("oneKindNo", "");
        }
        if (mSelectTwoMap != null && !mSelectTwoMap.isEmpty()) {
            mapText.put("twoKindNo", "" + mSelectTwoMap.get("kindNo"));
        } else {
            mapText.put("twoKindNo", "");
        }
        if (mSelectThreeMap != null && !mSelectThreeMap.isEmpty()) {
            mapText.put("threeKindNo", "" + mSelectThreeMap.get("kindNo"));
        } else {
            mapText.put("threeKindNo", "");
        }
        if (mSelectCdMap != null && !mSelectCdMap.isEmpty()) {
            mapText.put("cityId", "" + mSelectCdMap.get("cityid"));
        } else {
            mapText.put("cityId", "");
        }
        if (mSelectGhdwMap != null && !mSelectGhdwMap.isEmpty()) {
            mapText.put("company", "" + mSelectGhdwMap.get("companyname"));
        } else {
            mapText.put("company", "");
        }
        // The keyword is read fresh on every call, so paging and filtering keep whatever text is
        // in the box.
        mapText.put("keyword", "" + mSearchEdit.getText());
        Map<String, String> mData = new HashMap<>();
        // The response is dispatched to loadDataSuccess or loadDataError with the type
        // "deal/list".
        mRequestPresenterImp.requestPostMapData(mData, "deal/list", mapText);
    }

    /**
     * Fetches the company and city options shown in the filter panel.
     */
    private void getConInfo() {
        Map<String, String> mapText = new HashMap<>();
        Map<String, String> mData = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(mData, "deal/load_srchitms", mapText);
    }

    /**
     * Fetches the first-level kinds for the panel's first grid.
     */
    private void getConListInfo() {
        Map<String, String> mapText = new HashMap<>();
        Map<String, String> mData = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(mData, "appkinds/list_one", mapText);
    }

    /**
     * Fetches the second-level kinds under the chosen first-level kindNo; the reply replaces
     * mTwoList and refreshes the panel.
     */
    private void getConListInfo2() {
        showProgressDialog();
        Map<String, Object> mapText = new HashMap<>();
        mapText.put("parentno", "" + mSelectOneMap.get("kindNo"));
        Map<String, String> mData = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(mData, "appkinds/list_two", mapText);
    }

    /**
     * Fetches the third-level kinds under the chosen second-level kindNo, in the same way as
     * getConListInfo2.
     */
    private void getConListInfo3() {
        showProgressDialog();
        Map<String, Object> mapText = new HashMap<>();
        mapText.put("parentno", "" + mSelectTwoMap.get("kindNo"));
        Map<String, String> mData = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(mData, "appkinds/list_three", mapText);
    }

    /**
     * Uses an empty list when the response has no data entry, so responseData always gets a list.
     */
    private void dealResultData(Map<String, Object> mDataMap) {
        mResultData = mDataMap.get("data") == null ? new ArrayList<>() : (List<Map<String, Object>>) mDataMap.get("data");
        initSearchData();
    }

    private void initSearchData() {
        // Hides the scroll area and shows the results list before the rows are bound.
        mScrollView.setVisibility(View.GONE);
        mDataRecycleView.setVisibility(View.VISIBLE);
        responseData();
    }

    /**
     * Retry from the network error view; keeps the current mPage and shows a progress dialog while
     * loading.
     */
    private void reloadData() {
        showProgressDialog();
        goodsListAction();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {

        switch (mType) {
            case "deal/load_srchitms":
                //供货单位列表
                mGhdwList = (List<Map<String, Object>>) tData.get("companys");
                //城市列表
                mCdList = (List<Map<String, Object>>) tData.get("citys");
                // The panel's adapters exist only after the panel has been opened once; until then
                // the lists are just stored, and initConditionDialog hands them to the adapters it
                // creates.
                if (mXlDialogAdapter != null) {
                    updateDialog();
                }
                break;

            case "deal/list":
                // Concatenation keeps this a string even when the entry is absent, so the split in
                // responseData always has something to work on.
                mNodeLevels = "" + tData.get("nodeLevels");
                List<Map<String, Object>> mList = (List<Map<String, Object>>) tData.get("list");
                // Replaced rather than appended, because responseData itself decides whether the
                // page replaces or extends the adapter's rows.
                mResultData.clear();
                mResultData.addAll(mList);
                responseData();
                break;

            case "appkinds/list_one":
                // Stored here. The dialog adapters read these lists when initPopupWindow first
                // builds them, and are refreshed if they already exist.
                mOneList = (List<Map<String, Object>>) tData.get("kinds");
                if (mXlDialogAdapter != null) {
                    updateDialog();
                }
                break;
            case "appkinds/list_two":
                mTwoList = (List<Map<String, Object>>) tData.get("kinds");
                // The second and third levels are only requested from inside the panel, so
                // updateDialog can rely on its adapters here.
                updateDialog();
                break;
            case "appkinds/list_three":
                mThreeList = (List<Map<String, Object>>) tData.get("kinds");
                updateDialog();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Only a failed first-page list fetch switches the page to the network error view. Every
        // failure still goes through dealFailInfo.
        switch (mType) {
            case "deal/list":
                // A failed load-more steps the page back and ends the footer spinner with zero new
                // rows; only a failed first page switches to the error view.
                if (mPage > 1) {
                    mPage--;
                    mDataRecycleView.refreshComplete(0);
                } else {
                    mPageView.showNetworkError();
                }
                break;
        }
        dealFailInfo(map, mType);
    }

    /**
     * The first call builds and configures the adapter; later calls clear the rows and selections
     * when mPage is 1, then append the new page. For example, page 1 with 10 rows fills the list,
     * and page 2 with 4 rows appends them and turns load-more off.
     */
    private void responseData() {
        if (mJydtListAdapter == null) {
            mJydtListAdapter = new JydtListAdapter(this);
            // Starts with no selected ids; page-1 reloads reset this the same way, so ticks never
            // carry over from an old result.
            mJydtListAdapter.setSelectIds(new ArrayList<>());
            mJydtListAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                    // Ticking a row in the list recounts the selection and updates the bottom bar.
                    updateAllInfo();
                }
            });
            mJydtListAdapter.addAll(mResultData);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mJydtListAdapter);
            mDataRecycleView.setAdapter(mLRecyclerViewAdapter);
            mDataRecycleView.setItemAnimator(new DefaultItemAnimator());
            // Paired with the disabled nested scrolling so the list handles its own scrolling and
            // refresh gestures.
            mDataRecycleView.setHasFixedSize(true);
            mDataRecycleView.setNestedScrollingEnabled(false);
            //下拉刷新的加载样式
            mDataRecycleView.setRefreshProgressStyle(22);
            //下拉刷新的箭头图标
            mDataRecycleView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
            mDataRecycleView.setPullRefreshEnabled(true);
            mDataRecycleView.setLoadMoreEnabled(true);

            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                }
            });
            updateAllInfo();
        } else {
            if (mPage == 1) {
                mJydtListAdapter.clear();
                mJydtListAdapter.setSelectIds(new ArrayList<>());
                // Runs after the clear, so the bar shows zero until new rows are ticked.
                updateAllInfo();
            }
            mJydtListAdapter.addAll(mResultData);
            mJydtListAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mDataRecycleView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // Decides whether another page may exist: 10 rows leave load-more on, and 9 or fewer mark
        // the end.
        if (mResultData.size() < mPageSize) {
            mDataRecycleView.setNoMore(true);
        } else {
            mDataRecycleView.setNoMore(false);
        }
        // Ends the refresh or load-more indicator and reports how many rows this page added.
        mDataRecycleView.refreshComplete(mResultData.size());

        // Checks the whole adapter list, not just the latest page, so an empty load-more page
        // keeps the rows already shown.
        if (mJydtListAdapter.getDataList().size() == 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
        // For example, "1,3" shows the order button, while "2,3" replaces its text and disables
        // it.
        List<String> mList = Arrays.asList(mNodeLevels.split(","));
        if (mList.contains("1")) {
            mLjxdLay.setVisibility(View.VISIBLE);
        } else {
            mLjxdTv.setText("无权限");
            mLjxdLay.setEnabled(false);
            mLjxdTv.setEnabled(false);
        }
    }

    /**
     * Counts rows whose isSelect is "1" and shows the bar when the count is above zero. The
     * supplier label ends up showing the company of the last ticked row in list order. For
     * example, with rows A ticked, B not and C ticked, the count is 2 and the label shows C's
     * company.
     */
    private void updateAllInfo() {
        if (mJydtListAdapter != null) {
            //选中数量
            int mCount = 0;
            for (Map<String, Object> mSp : mJydtListAdapter.getDataList()) {
                String mIsSelect = mSp.get("isSelect") + "";
                if (mIsSelect.equals("1")) {
                    mCount++;
                    mGhdwTv.setText("供货单位：" + mSp.get("companyname"));
                }
            }
            if (mCount == 0) {
                mXzspXxLay.setVisibility(View.INVISIBLE);
            } else {
                mXzspXxLay.setVisibility(View.VISIBLE);
            }
            // Only the count is coloured with main_color inside the "已选商品 n 件" text.
            SpannableString spanString = mParseTextUtil.parseValueColor("已选商品 " + mCount + " 件", R.color.main_color);
            mYxspSlTv.setText(spanString);
        }
    }

    @OnClick({R.id.back_view, R.id.btn_filter, R.id.index_search_button, R.id.qx_lay, R.id.ljxd_tv, R.id.tv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.index_search_button:
                // A manual search restarts from page 1 and shows a progress dialog until the
                // response arrives.
                mPage = 1;
                showProgressDialog();
                goodsListAction();
                break;
            case R.id.btn_filter:
                showDialog();
                break;
            // Clearing marks every row "2" and resets the adapter's selected ids, so the recount
            // that follows gives zero.
            case R.id.qx_lay:
                //取消全部选中
                if (mJydtListAdapter != null) {
                    for (Map<String, Object> mSp : mJydtListAdapter.getDataList()) {
                        mSp.put("isSelect", "2");
                    }
                    mJydtListAdapter.setSelectIds(new ArrayList<>());
                    mJydtListAdapter.notifyDataSetChanged();
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                }
                updateAllInfo();
                mXzspXxLay.setVisibility(View.INVISIBLE);
                break;
            // Joins the publishid of each ticked row. For example, ticked ids 7 and 9 build
            // ",7,9", and replaceFirst then removes the leading comma to give "7,9".
            case R.id.ljxd_tv:
                String mPublishIds = "";
                if (mJydtListAdapter != null) {
                    for (Map<String, Object> mSp : mJydtListAdapter.getDataList()) {
                        String mIsSelect = mSp.get("isSelect") + "";
                        if (mIsSelect.equals("1")) {
                            mPublishIds += "," + mSp.get("publishid");
                        }
                    }
                }
                // With no ticked row the string is still "", and the user gets a toast instead of
                // moving on.
                if (UtilTools.empty(mPublishIds)) {
                    showToastMsg("请选择商品");
                    return;
                }
                mPublishIds = mPublishIds.replaceFirst(",", "");
                Map<String, Object> mMap = new HashMap<>();
                mMap.put("publishIds", mPublishIds);
                MessageEvent mMessageEvent = new MessageEvent();
                mMessageEvent.setType(MbsConstans.MSGTYPE.ORDER_DATA);
                mMessageEvent.setMessage(mMap);
                // A sticky event is kept by EventBus, so a subscriber that registers after the
                // next screen starts still receives it.
                EventBus.getDefault().postSticky(mMessageEvent);
                startActivity(new Intent(this, WriteOrderActivity.class));
                break;
        }
    }

    public void showDialog() {
        initPopupWindow();
    }

    /**
     * Builds the filter popup on first use and reuses it afterwards; each time it is shown the
     * window is dimmed, and closing it brightens the window again.
     */
    private void initPopupWindow() {
        if (mConditionDialog == null) {
            popView = LayoutInflater.from(this).inflate(R.layout.dialog_jydt_condition, null);
            mConditionDialog = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            initConditionDialog(popView);
            int screenWidth = UtilTools.getScreenWidth(this);
            int screenHeight = UtilTools.getScreenHeight(this);
            // The panel takes 80% of the screen width, e.g. 864 px on a 1080 px screen, and slides
            // in from the right edge.
            mConditionDialog.setWidth((int) (screenWidth * 0.8));
            mConditionDialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            LinearLayout mLinearLayout = popView.findViewById(R.id.top_bar_lay);
            // With clipping off the popup can draw under the status bar, so its top bar is sized
            // to the status bar height.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilTools.getStatusHeight2(this));
            mLinearLayout.setLayoutParams(lp);

            mConditionDialog.setClippingEnabled(false);
            mConditionDialog.setBackgroundDrawable(CornerUtils.cornerDrawable(ContextCompat.getColor(this, R.color.transparent),
                    UtilTools.dip2px(this, 5)));
            // Outside touches and focus let a tap outside or the back key close the popup, which
            // runs the brightening toggle in onDismiss.
            mConditionDialog.setOutsideTouchable(true);
            mConditionDialog.setAnimationStyle(R.style.PopupAnimation_right_right);
            mConditionDialog.update();
            mConditionDialog.setTouchable(true);
            mConditionDialog.setFocusable(true);
            mConditionDialog.showAtLocation(getWindow().getDecorView(), Gravity.RIGHT | Gravity.TOP, 0, 0);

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

    /**
     * 切换界面明暗，通过动画过渡
     */
    private void toggleBright() {
        //三个参数分别为：起始值 结束值 时长，那么整个动画回调过来的值就是从0.7f--1f的
        mAnimUtil.setValueAnimator(0.7f, 1f, 300);
        // With bright false, the alpha 1.7 minus progress runs from 1.0 down to 0.7; e.g. progress
        // 0.8 gives 0.9. With bright true, the alpha follows progress from 0.7 up to 1.0.
        mAnimUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                //根据回调值设置背景透明度，形成动画效果
                float bgAlpha = bright ? progress : (1.7f - progress);
                //0.7--1  1--0.7
                bgAlpha(bgAlpha);
            }
        });
        // Flipping the flag at the end makes each call run the opposite way, so a show and a
        // dismiss must alternate for the dimming to match the popup.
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
     * 此方法用于改变背景的透明度，
     *
     * @param bgAlpha
     */
    private void bgAlpha(float bgAlpha) {
        // Window alpha fades the whole activity window behind the popup, not a single view.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //0.0-1.0
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onSelectBackListener(Map<String, Object> map, int type) {

    }

    /**
     * Sets up five three-column grids whose adapters start with the current kind, company and city
     * lists, and wires reset and confirm.
     */
    private void initConditionDialog(View view) {
        mXlRecyclerView = view.findViewById(R.id.xl_recycleview);
        mPmRecyclerView = view.findViewById(R.id.pm_recycleview);
        mLbRecyclerView = view.findViewById(R.id.lb_recycleview);
        mGhdwRecyclerView = view.findViewById(R.id.ghdw_recycleview);
        mCdRecyclerView = view.findViewById(R.id.cd_recycleview);

        mResetBut = view.findViewById(R.id.reset_but);
        mSureBut = view.findViewById(R.id.sure_but);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.reset_but:
                        resetCondition();
                        break;
                    // Confirm applies the current choices by reloading from page 1, then closes
                    // the panel.
                    case R.id.sure_but:
                        mPage = 1;
                        showProgressDialog();
                        goodsListAction();
                        //关闭
                        mConditionDialog.dismiss();
                        break;
                }
            }
        };
        mSureBut.setOnClickListener(onClickListener);
        mResetBut.setOnClickListener(onClickListener);

        GridLayoutManager mXlGridLayoutManager = new GridLayoutManager(this, 3);
        mXlRecyclerView.setLayoutManager(mXlGridLayoutManager);
        mXlRecyclerView.setHasFixedSize(true);
        mXlRecyclerView.setNestedScrollingEnabled(false);
        mXlDialogAdapter = new TradeDialogAdapter(this, mOneList);

        GridLayoutManager mPmGridLayoutManager = new GridLayoutManager(this, 3);
        mPmRecyclerView.setLayoutManager(mPmGridLayoutManager);
        mPmRecyclerView.setHasFixedSize(true);
        mPmRecyclerView.setNestedScrollingEnabled(false);
        mPmDialogAdapter = new TradeDialogAdapter(this, mTwoList);

        GridLayoutManager mLbGridLayoutManager = new GridLayoutManager(this, 3);
        mLbRecyclerView.setLayoutManager(mLbGridLayoutManager);
        mLbRecyclerView.setHasFixedSize(true);
        mLbRecyclerView.setNestedScrollingEnabled(false);
        mLbDialogAdapter = new TradeDialogAdapter(this, mThreeList);

        GridLayoutManager mGhdwGridLayoutManager = new GridLayoutManager(this, 3);
        mGhdwRecyclerView.setLayoutManager(mGhdwGridLayoutManager);
        mGhdwRecyclerView.setHasFixedSize(true);
        mGhdwRecyclerView.setNestedScrollingEnabled(false);
        mGhdwDialogAdapter = new TradeDialogAdapter(this, mGhdwList);

        GridLayoutManager mCdGridLayoutManager = new GridLayoutManager(this, 3);
        mCdRecyclerView.setLayoutManager(mCdGridLayoutManager);
        mCdRecyclerView.setHasFixedSize(true);
        mCdRecyclerView.setNestedScrollingEnabled(false);
        mCdDialogAdapter = new TradeDialogAdapter(this, mCdList);

        // All grids start with the same -1 value that resetCondition passes.
        mXlDialogAdapter.setSelectItme(-1);
        mPmDialogAdapter.setSelectItme(-1);
        mLbDialogAdapter.setSelectItme(-1);
        mGhdwDialogAdapter.setSelectItme(-1);
        mCdDialogAdapter.setSelectItme(-1);
        mXlDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                // A new first-level choice makes the lower levels invalid, so their choices and
                // lists are emptied before the second level is fetched. Their grids stay as they
                // were until the response runs updateDialog.
                mSelectOneMap = (Map<String, Object>) mXlDialogAdapter.getDatas().get(position);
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
                // A new second-level choice clears the third level in the same way before fetching
                // its options.
                mSelectTwoMap = (Map<String, Object>) mPmDialogAdapter.getDatas().get(position);
                mSelectThreeMap = new HashMap<>();
                mThreeList = new ArrayList<>();
                mLbDialogAdapter.setSelectItme(-1);
                getConListInfo3();
            }
        });
        mLbDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                // Only records the choice; nothing reloads until confirm is pressed.
                mSelectThreeMap = (Map<String, Object>) mLbDialogAdapter.getDatas().get(position);
            }
        });
        mGhdwDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                // Stores the chosen company row; goodsListAction sends its companyname.
                mSelectGhdwMap = (Map<String, Object>) mGhdwDialogAdapter.getDatas().get(position);
            }
        });
        mCdDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                // Stores the chosen city row; goodsListAction sends its cityid.
                mSelectCdMap = (Map<String, Object>) mCdDialogAdapter.getDatas().get(position);
            }
        });
        mXlRecyclerView.setAdapter(mXlDialogAdapter);
        mPmRecyclerView.setAdapter(mPmDialogAdapter);
        mLbRecyclerView.setAdapter(mLbDialogAdapter);
        mGhdwRecyclerView.setAdapter(mGhdwDialogAdapter);
        mCdRecyclerView.setAdapter(mCdDialogAdapter);
    }

    /**
     * The handlers assign new list objects to the list fields, so each adapter is given the
     * current reference again rather than relying on the one it was built with.
     */
    private void updateDialog() {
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
    }

    private void getSelectCondition() {
        mPage = 1;
    }

    /**
     * Clears every grid's highlight and all five choices, but keeps the loaded second- and
     * third-level lists; the list itself reloads only when confirm is pressed.
     */
    private void resetCondition() {
        mXlDialogAdapter.setSelectItme(-1);
        mPmDialogAdapter.setSelectItme(-1);
        mLbDialogAdapter.setSelectItme(-1);
        mGhdwDialogAdapter.setSelectItme(-1);
        mCdDialogAdapter.setSelectItme(-1);
        mSelectOneMap = new HashMap<>();
        mSelectTwoMap = new HashMap<>();
        mSelectThreeMap = new HashMap<>();
        mSelectGhdwMap = new HashMap<>();
        mSelectCdMap = new HashMap<>();
        updateDialog();
    }

    private void initLocalHis() {
    }
}
