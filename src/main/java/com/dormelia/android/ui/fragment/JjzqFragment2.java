/*
 * Shows a paged, pull-to-refresh list of bidding items for one bidding mode, taken from the "type"
 * argument, and lets the user narrow it with a keyword, sort toggles, a sort popup and a
 * right-side filter drawer. Each list load goes through goodsListAction, which turns the page,
 * keyword, sort code and filter picks into one "bidding/index" request. loadDataSuccess routes
 * each reply by its request tag to responseData or to the filter lists. Picking a first- or
 * second-level kind clears the levels below it and requests the next level. Restarts set mPage to
 * 1 first, because only page 1 clears the adapter.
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
import android.widget.EditText;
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

import butterknife.BindView;
import butterknife.OnClick;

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
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.activity.JjGoodsDetailActivity;
import com.dormelia.android.ui.activity.JjGoodsDetailActivity2;
import com.dormelia.android.ui.adapter.JjzqListAdapter2;
import com.dormelia.android.ui.adapter.JjzqZhAdapter;
import com.dormelia.android.ui.adapter.TradeDialogAdapter;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JjzqFragment2 extends BasicFragment implements SelectBackListener {
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.back_view)
    ImageView mBackView;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.index_search_button)
    TextView mIndexSearchButton;
    @BindView(R.id.index_top_layout)
    LinearLayout mIndexTopLayout;
    @BindView(R.id.btn_global)
    RelativeLayout mBtnGlobal;
    @BindView(R.id.tv_global)
    TextView mTvGlobal;
    @BindView(R.id.img_global)
    ImageView mImgGlobal;
    @BindView(R.id.btn_price)
    RelativeLayout mBtnPrice;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.img_price)
    ImageView mImgPrice;
    @BindView(R.id.btn_cccs)
    RelativeLayout mBtnCccs;
    @BindView(R.id.tv_salse_volume)
    TextView mTvSalseVolume;
    @BindView(R.id.img_xiaoliang)
    ImageView mImgXiaoliang;
    @BindView(R.id.btn_filter)
    RelativeLayout mBtnFilter;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.con_lay)
    LinearLayout mConLay;
    @BindView(R.id.data_recycleView)
    LRecyclerView mDataRecycleView;

    /**
     * Page number sent as "currentpage". It starts at 1 and is set back to 1 by search, sort,
     * filter and refresh. Each load-more raises it by one.
     */
    private int mPage = 1;
    /**
     * Never sent to the server. It is only compared with the size of each reply to decide whether
     * another page may exist.
     */
    private int mPageSize = 10;

    /**
     * Wrapper created once, in responseData, when the first list reply arrives. It adds the
     * refresh header and footer and carries the item click listener.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private JjzqListAdapter2 mJjzqListAdapter;
    /**
     * Holds only the rows of the latest reply. The list adapter accumulates every loaded page, so
     * this is not the full list.
     */
    private List<Map<String, Object>> mResultData = new ArrayList<>();

    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    /**
     * Empty means no sort parameter. goodsListAction maps each known code to a field and a
     * direction and ignores any other code.
     */
    private String mPaixuSign = "";// price0 price1 cccs0 cccs1 kpsj0 kpsj1 jssj0 jssj1

    /**
     * Option lists for the three lower grids of the drawer, filled from "bidding/load_srchitms".
     * They are replaced rather than changed in place, and a replacement also drops the drawer so
     * it is rebuilt.
     */
    private List<Map<String, Object>> mSccjList = new ArrayList<>();
    private List<Map<String, Object>> mGhdwList = new ArrayList<>();
    private List<Map<String, Object>> mCdList = new ArrayList<>();

    /**
     * Kind lists for the three cascading grids. The second and third are emptied whenever a higher
     * level is picked, then refilled by the list_two and list_three replies.
     */
    private List<Map<String, Object>> mOneList = new ArrayList<>();
    private List<Map<String, Object>> mTwoList = new ArrayList<>();
    private List<Map<String, Object>> mThreeList = new ArrayList<>();

    /**
     * Current picks. An empty map means no filter, and goodsListAction then sends an empty string;
     * otherwise it sends the map's "kindNo".
     */
    private Map<String, Object> mSelectOneMap = new HashMap<>();
    private Map<String, Object> mSelectTwoMap = new HashMap<>();
    private Map<String, Object> mSelectThreeMap = new HashMap<>();

    /**
     * Same rule as the kind picks, read through the keys "factory", "companyName" and "cityid".
     */
    private Map<String, Object> mSelectSccjMap = new HashMap<>();
    private Map<String, Object> mSelectGhdwMap = new HashMap<>();
    private Map<String, Object> mSelectCdMap = new HashMap<>();

    //竞价方式
    private String mType = "";

    @Override
    public void init() {
        // Created first because toggleBright uses it whenever the filter drawer opens or closes.
        mAnimUtil = new AnimUtil();
        // Without arguments mType stays empty, and the requests then send an empty biddingMode.
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            mType = mBundle.getString("type", "");
        }

        // The keyboard search action works like the search button: hide the keyboard, restart at
        // page 1 and reload. Returning true consumes the action; other actions return false so
        // default handling continues.
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        //隐藏键盘
                        UtilTools.hideSoftInput(getActivity(), mSearchEdit);
                        //执行搜索
                        mPage = 1;
                        showProgressDialog();
                        goodsListAction();
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataRecycleView.setLayoutManager(linearLayoutManager);

        // Pull-to-refresh also reloads the filter options, so a change to them on the server
        // reaches the drawer.
        mDataRecycleView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                getConInfo();
                goodsListAction();
            }
        });

        // The page is raised before the request, so the reply arrives with mPage above 1 and is
        // appended, not used to replace the list.
        mDataRecycleView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage = mPage + 1;
                goodsListAction();
            }
        });

        // The page view starts in the loading state. Tapping reload after a network error calls
        // reLoadingData.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(() -> reLoadingData());

        // The sort popup is built before any click can reach btn_global, which shows it without a
        // null check.
        initZhPopup();
        // The three requests are sent back to back and their replies may arrive in any order. Each
        // reply is handled by its own tag.
        goodsListAction();//加载列表
        getConInfo();//加载筛选条件
        getConListInfo();
    }

    /**
     * Same requests as the first load, but with the progress dialog shown. mPage is left
     * unchanged, so a failed load-more is retried for the same page.
     */
    private void reLoadingData() {
        showProgressDialog();
        goodsListAction();//加载列表
        getConInfo();//加载筛选条件
        getConListInfo();
    }

    /**
     * Builds the whole query each time, so every request reflects the current page, keyword, sort
     * and all six filter picks.
     */
    private void goodsListAction() {
        Map<String, Object> mParams = new HashMap<>();
        // Every value is sent as a string, so page 1 goes out as "1".
        mParams.put("currentpage", mPage + "");
        mParams.put("biddingMode", mType + "");

        if (mSelectOneMap != null && !mSelectOneMap.isEmpty()) {
            mParams.put("oneKindNo", mSelectOneMap.get("kindNo") + "");
        } else {
            mParams.put("oneKindNo", "");
        }
        if (mSelectTwoMap != null && !mSelectTwoMap.isEmpty()) {
            mParams.put("twoKindNo", mSelectTwoMap.get("kindNo") + "");
        } else {
            mParams.put("twoKindNo", "");
        }
        if (mSelectThreeMap != null && !mSelectThreeMap.isEmpty()) {
            mParams.put("threeKindNo", mSelectThreeMap.get("kindNo") + "");
        } else {
            mParams.put("threeKindNo", "");
        }
        if (mSelectSccjMap != null && !mSelectSccjMap.isEmpty()) {
            mParams.put("factory", mSelectSccjMap.get("factory") + "");
        } else {
            mParams.put("factory", "");
        }
        if (mSelectGhdwMap != null && !mSelectGhdwMap.isEmpty()) {
            mParams.put("company", mSelectGhdwMap.get("companyName") + "");
        } else {
            mParams.put("company", "");
        }
        if (mSelectCdMap != null && !mSelectCdMap.isEmpty()) {
            mParams.put("cityId", mSelectCdMap.get("cityid") + "");
        } else {
            mParams.put("cityId", "");
        }
        // Whatever is in the search box is sent, even if search was never pressed. An empty box
        // sends an empty keyword.
        mParams.put("keyword", mSearchEdit.getText() + "");
        mParams.put("state", "");

        // Example: after two presses of the price button mPaixuSign is "price1", so this map holds
        // field start_price and order desc and is sent as JSON under "sort".
        Map<String, Object> sortMap = new HashMap<>();
        switch (mPaixuSign) {
            case "price0":
                sortMap.put("field", "start_price");
                sortMap.put("order", "asc");
                break;
            case "price1":
                sortMap.put("field", "start_price");
                sortMap.put("order", "desc");
                break;
            case "cccs0":
                sortMap.put("field", "count");
                sortMap.put("order", "asc");
                break;
            case "cccs1":
                sortMap.put("field", "count");
                sortMap.put("order", "desc");
                break;
            case "kpsj0":
                sortMap.put("field", "begin_time");
                sortMap.put("order", "asc");
                break;
            case "kpsj1":
                sortMap.put("field", "begin_time");
                sortMap.put("order", "desc");
                break;
            case "jssj0":
                sortMap.put("field", "end_time");
                sortMap.put("order", "asc");
                break;
            case "jssj1":
                sortMap.put("field", "end_time");
                sortMap.put("order", "desc");
                break;
        }

        // When the code is empty or unknown, no "sort" key is sent at all.
        if (!sortMap.isEmpty()) {
            mParams.put("sort", JSONUtil.objectToJson(sortMap));
        }

        HashMap<String, String> mHeader = new HashMap<>();
        // The reply returns through loadDataSuccess or loadDataError under the tag
        // "bidding/index".
        mRequestPresenterImp.requestPostMapData2(mHeader, "bidding/index", mParams);
    }

    /**
     * 获取搜索条件
     */
    private void getConInfo() {
        // The options depend on the bidding mode, so mType is sent with this request.
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("biddingMode", mType + "");
        HashMap<String, String> mHeader = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(mHeader, "bidding/load_srchitms", mParams);
    }

    /**
     * 获取一级名称
     */
    private void getConListInfo() {
        // Sends no parameters, so the first level of kinds does not depend on the mode.
        Map<String, Object> mParams = new HashMap<>();
        HashMap<String, String> mHeader = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(mHeader, "appkinds/list_one", mParams);
    }

    /**
     * 获取二级名称
     */
    private void getConListInfo2() {
        // Reads "kindNo" from the first-level pick. It is called only from the grid click handler,
        // right after mSelectOneMap is set from the tapped item.
        showProgressDialog();
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("parentno", mSelectOneMap.get("kindNo") + "");
        HashMap<String, String> mHeader = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(mHeader, "appkinds/list_two", mParams);
    }

    /**
     * 获取三级名称
     */
    private void getConListInfo3() {
        // Same pattern one level down, with the second-level pick as parent.
        showProgressDialog();
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("parentno", mSelectTwoMap.get("kindNo") + "");
        HashMap<String, String> mHeader = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(mHeader, "appkinds/list_three", mParams);
    }

    // 相应成功返回的数据
    private void responseData() {
        // The first reply builds the adapters and hands mResultData to the list adapter. Later
        // replies go through clear and addAll instead.
        if (mJjzqListAdapter == null) {
            mJjzqListAdapter = new JjzqListAdapter2(getActivity());
            // mType decides which detail screen a tap opens: "0" opens JjGoodsDetailActivity, any
            // other value opens JjGoodsDetailActivity2.
            mJjzqListAdapter.setType(mType);
            mJjzqListAdapter.setDataList(mResultData);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mJjzqListAdapter);
            mDataRecycleView.setHasFixedSize(true);
            mDataRecycleView.setNestedScrollingEnabled(false);
            mDataRecycleView.setAdapter(mLRecyclerViewAdapter);
            mDataRecycleView.setItemAnimator(new DefaultItemAnimator());
            //设置刷新样式
            mDataRecycleView.setRefreshProgressStyle(22);
            //设置刷新箭头
            mDataRecycleView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
            mDataRecycleView.setPullRefreshEnabled(true);
            mDataRecycleView.setLoadMoreEnabled(true);

            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes the adapter's own rows, which hold every loaded page,
                    // not mResultData.
                    Map<String, Object> mSelectData = mJjzqListAdapter.getDataList().get(position);
                    // A tap does nothing unless isLogin returns true.
                    if (isLogin()) {
                        if (mType.equals("0")) {
                            Intent intent = new Intent(getActivity(), JjGoodsDetailActivity.class);
                            // The row map is passed as a Serializable extra under "DATA". The cast
                            // succeeds only if the map object built from the reply is
                            // serializable.
                            intent.putExtra("DATA", (Serializable) mSelectData);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), JjGoodsDetailActivity2.class);
                            intent.putExtra("DATA", (Serializable) mSelectData);
                            startActivity(intent);
                        }
                    }
                }
            });
        } else {
            // Page 1 means a new query, so old rows are dropped before the new ones are added.
            // Later pages append.
            if (mPage == 1) {
                mJjzqListAdapter.clear();
            }
            mJjzqListAdapter.addAll(mResultData);
            // Both adapters are notified because the wrapper shifts positions around its header
            // and footer.
            mJjzqListAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mDataRecycleView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        // Example: with mPageSize 10, a reply of 10 rows keeps load-more on. A reply of 4 rows
        // switches to the end-of-list footer.
        if (mResultData.size() < mPageSize) {
            mDataRecycleView.setNoMore(true);
        } else {
            mDataRecycleView.setNoMore(false);
        }

        // Stops the refresh or load-more spinner and reports the number of rows just received.
        mDataRecycleView.refreshComplete(mResultData.size());
        // The empty state depends on all accumulated rows, so an empty later page still leaves the
        // content visible.
        if (mJjzqListAdapter.getDataList().size() == 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jjzq2;
    }

    /**
     * Left empty because each caller shows the progress dialog itself before its request.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        // Called for every request, including those started without a progress dialog.
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String tag) {
        // Replies are told apart by the request path, which is passed as the tag.
        switch (tag) {
            case "bidding/index"://搜索列表
                // Unchecked cast. A reply without "list" is treated as an empty page.
                mResultData = (List<Map<String, Object>>) tData.get("list");
                if (mResultData == null) {
                    mResultData = new ArrayList<>();
                }
                responseData();
                break;
            case "bidding/load_srchitms"://筛选条件
                List<Map<String, Object>> mSccjListL = (List<Map<String, Object>>) tData.get("factorys");
                List<Map<String, Object>> mGhdwListL = (List<Map<String, Object>>) tData.get("companys");
                List<Map<String, Object>> mCdListL = (List<Map<String, Object>>) tData.get("citys");

                // Missing option lists become empty lists, so the comparison below and the
                // adapters never receive null.
                if (mSccjListL == null) {
                    mSccjListL = new ArrayList<>();
                }
                if (mGhdwListL == null) {
                    mGhdwListL = new ArrayList<>();
                }
                if (mCdListL == null) {
                    mCdListL = new ArrayList<>();
                }

                // If any of the three lists differs, all three are replaced and the drawer is
                // dropped, so the next showDialog builds it on the new lists. If all match, the
                // existing drawer and its picks stay as they are.
                if (!UtilTools.isListEqual(mSccjListL, mSccjList) || !UtilTools.isListEqual(mGhdwListL, mGhdwList) || !UtilTools.isListEqual(mCdListL, mCdList)) {
                    mSccjList = mSccjListL;
                    mGhdwList = mGhdwListL;
                    mCdList = mCdListL;
                    mConditionDialog = null;
                } else {
                    LogUtil.i("", "查询条件一致无需查询");
                }
                break;
            case "appkinds/list_one"://一级名称
                // The drawer may not exist yet. Its adapters are refreshed here only once built;
                // otherwise initConditionDialog reads mOneList when it runs.
                mOneList = (List<Map<String, Object>>) tData.get("kinds");
                if (mXlDialogAdapter != null) {
                    updateDialog();
                }
                break;
            case "appkinds/list_two"://二级名称
                // This reply and the third-level reply are requested only from taps inside the
                // drawer, so its adapters exist by the time they arrive.
                mTwoList = (List<Map<String, Object>>) tData.get("kinds");
                updateDialog();
                break;
            case "appkinds/list_three"://三级名称
                mThreeList = (List<Map<String, Object>>) tData.get("kinds");
                updateDialog();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tErrorData, String tag) {
        // Only a failed list request replaces the page with the network error view. Every failure,
        // including option requests, still goes to dealFailInfo.
        if (tag.equals("bidding/index")) {
            mPageView.showNetworkError();
        }
        dealFailInfo(tErrorData, tag);
    }

    @OnClick({R.id.back_view, R.id.index_search_button, R.id.btn_global, R.id.btn_price, R.id.btn_cccs, R.id.btn_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Starts a fresh search from page 1 with the current keyword, sort and filters.
            case R.id.index_search_button://搜索数据
                mPage = 1;
                showProgressDialog();
                goodsListAction();
                break;
            case R.id.btn_global://综合排序
                // Both sort arrows return to neutral because the popup's choice replaces any price
                // or count sort.
                mImgXiaoliang.setImageResource(R.drawable.icon_def_arrow);
                mImgPrice.setImageResource(R.drawable.icon_def_arrow);
                // The popup is shown directly below the bar that holds the sort buttons.
                mZhPopupWindow.showAsDropDown(mConLay, 0, 0);
                break;
            case R.id.btn_price://价格排序
                mImgXiaoliang.setImageResource(R.drawable.icon_def_arrow);
                // Cycle: any other code goes to price0 with an up arrow, price0 goes to price1
                // with a down arrow, and price1 goes back to price0. Each step reloads from page
                // 1.
                if (mPaixuSign.equals("price0")) {
                    mPaixuSign = "price1";
                    mImgPrice.setImageResource(R.drawable.icon_down_arrow);
                    mPage = 1;
                    showProgressDialog();
                    goodsListAction();
                } else if (mPaixuSign.equals("price1")) {
                    mPaixuSign = "price0";
                    mImgPrice.setImageResource(R.drawable.icon_up_arrow);
                    mPage = 1;
                    showProgressDialog();
                    goodsListAction();
                } else {
                    mImgPrice.setImageResource(R.drawable.icon_up_arrow);
                    mPaixuSign = "price0";
                    mPage = 1;
                    showProgressDialog();
                    goodsListAction();
                }
                break;
            case R.id.btn_cccs://成交次数
                // Same three-way cycle between cccs0 and cccs1, with the price arrow reset to
                // neutral.
                mImgPrice.setImageResource(R.drawable.icon_def_arrow);
                if (mPaixuSign.equals("cccs0")) {
                    mPaixuSign = "cccs1";
                    mImgXiaoliang.setImageResource(R.drawable.icon_down_arrow);
                    mPage = 1;
                    showProgressDialog();
                    goodsListAction();
                } else if (mPaixuSign.equals("cccs1")) {
                    mImgXiaoliang.setImageResource(R.drawable.icon_up_arrow);
                    mPaixuSign = "cccs0";
                    mPage = 1;
                    showProgressDialog();
                    goodsListAction();
                } else {
                    mPaixuSign = "cccs0";
                    mImgXiaoliang.setImageResource(R.drawable.icon_up_arrow);
                    mPage = 1;
                    showProgressDialog();
                    goodsListAction();
                }
                break;
            case R.id.btn_filter://筛选
                // Only opens the drawer. The list reloads when the drawer's confirm button is
                // pressed.
                showDialog();
                break;
        }
    }

    /**
     * Builds a dialog showing the sort layout at full screen width. The width is applied after
     * show, as the existing comment requires.
     */
    private void createAlertDialog1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popu_zh_view, null);
        final Dialog dialog = builder.create();
        dialog.show();  //窗口大小须在show之后设置，此处设为屏幕宽度
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width in pixels of the default display, for example 1080 on a 1080-pixel-wide screen.
        params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);
        window.setContentView(view);
    }

    /**
     * Built once in initZhPopup and reused for every press of btn_global.
     */
    private PopupWindow mZhPopupWindow = null;
    private RecyclerView mZhRecyclerView;

    public void initZhPopup() {
        // Full width and content height, focusable, dismissed by outside touches, with a
        // transparent background and a zero corner radius so only the inflated layout shows.
        mZhPopupWindow = new PopupWindow(getActivity());
        View view = getLayoutInflater().inflate(R.layout.popu_zh_view, null);

        // 设置弹出窗体的宽
        mZhPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        mZhPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        mZhPopupWindow.setFocusable(true);
        mZhPopupWindow.setOutsideTouchable(true);
        mZhPopupWindow.setContentView(view);
        // 设置透明背景
        mZhPopupWindow.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#00000000"), UtilTools.dip2px(getActivity(), 0)));
        mZhRecyclerView = (RecyclerView) view.findViewById(R.id.zh_recyclerView);
        mZhRecyclerView.setHasFixedSize(true);
        mZhRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager mPayLayoutManager = new LinearLayoutManager(getActivity());
        mPayLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mZhRecyclerView.setLayoutManager(mPayLayoutManager);

        // Options come from SelectDataUtil.getZhpxList. Each entry's "code" becomes mPaixuSign, so
        // a code that goodsListAction does not know sends no sort.
        List<Map<String, Object>> mTempPayList = SelectDataUtil.getZhpxList();
        JjzqZhAdapter mTypeGridAdapter = new JjzqZhAdapter(getActivity());
        mTypeGridAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View tView, int tPosition, Map<String, Object> info) {
                // Choosing an option replaces the current sort code, reloads from page 1 and
                // closes the popup.
                mPaixuSign = info.get("code") + "";
                mPage = 1;
                showProgressDialog();
                goodsListAction();
                mZhPopupWindow.dismiss();
            }
        });
        mTypeGridAdapter.setDataList(mTempPayList);
        mZhRecyclerView.setAdapter(mTypeGridAdapter);
        // The dismiss listener does nothing.
        mZhPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    // dialog

    private PopupWindow mConditionDialog;
    /**
     * The drawer's inflated layout, rebuilt together with mConditionDialog by initPopupWindow.
     */
    private View popView;

    public void showDialog() {
        // All the work happens in initPopupWindow, which builds the drawer on first use or after
        // the options changed.
        initPopupWindow();
    }

    private void initPopupWindow() {
        // Null on first use and after "bidding/load_srchitms" returned different options. In both
        // cases the layout and grids are built anew from the current lists.
        if (mConditionDialog == null) {
            popView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_jjzq_condition, null);
            mConditionDialog = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Called after the PopupWindow exists because initConditionDialog captures it for the
            // confirm button.
            initConditionDialog(popView);

            int windowsWidth = UtilTools.getScreenWidth(getActivity());
            UtilTools.getScreenHeight(getActivity());

            // The drawer is 80 percent of the screen width, for example 864 pixels on a 1080-pixel
            // screen, and fills the full height.
            mConditionDialog.setWidth((int) (windowsWidth * 0.8));
            mConditionDialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            LinearLayout topBarLay = (LinearLayout) popView.findViewById(R.id.top_bar_lay);
            // The top bar is sized to the status bar height because clipping is turned off and the
            // drawer sits at the top right of the decor view, under the status bar.
            topBarLay.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilTools.getStatusHeight2(getActivity())));
            mConditionDialog.setClippingEnabled(false);
            mConditionDialog.setBackgroundDrawable(CornerUtils.cornerDrawable(ContextCompat.getColor(getActivity(), R.color.transparent), UtilTools.dip2px(getActivity(), 5)));
            mConditionDialog.setOutsideTouchable(true);//能否被取消
            mConditionDialog.setAnimationStyle(R.style.PopupAnimation_right_right);
            mConditionDialog.update();
            mConditionDialog.setTouchable(true);
            mConditionDialog.setFocusable(true);
            // Anchored to the activity's decor view at the top right, after which the window
            // behind is dimmed.
            mConditionDialog.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.RIGHT | Gravity.TOP, 0, 0);
            toggleBright();
            mConditionDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Each dismiss undoes the dimming, because the flag flipped at the end of the
                    // previous run reverses the animation.
                    toggleBright();
                }
            });
        } else {
            // A reused drawer keeps its grids and picks. It is simply shown again and the
            // background dimmed.
            mConditionDialog.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.RIGHT | Gravity.TOP, 0, 0);
            toggleBright();
        }
    }

    private AnimUtil mAnimUtil;
    /**
     * Flipped at the end of each animation. False means the next run dims the window; true means
     * it brightens it.
     */
    private boolean bright = false;

    /**
     * 切换弹出background动画
     */
    private void toggleBright() {
        //三个参数分别为：起始值 结束值 时长，那么整个动画回调过来的值就是从0.7f--1f的
        mAnimUtil.setValueAnimator(0.7f, 1.0f, 300);
        // New listeners are registered on each call, and each run reads bright to choose its
        // direction.
        mAnimUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                //此处系统会根据上述三个值，计算每次回调的值是多少，我们根据这个值来改变透明度
                float bgAlpha = bright ? progress : (1.7f - progress);
                // With bright false, progress 0.7 gives alpha 1.0 and progress 1.0 gives 0.7, so
                // the window fades down to 0.7. With bright true, the alpha follows progress from
                // 0.7 up to 1.0.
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
    private void bgAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window, which is what shows behind the drawer. 1.0
        // is fully opaque.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Adapters for the six grids. They stay null until initConditionDialog first runs, which is
     * why the list_one reply refreshes them only when mXlDialogAdapter exists.
     */
    private TradeDialogAdapter mXlDialogAdapter;
    private TradeDialogAdapter mPmDialogAdapter;
    private TradeDialogAdapter mLbDialogAdapter;
    private TradeDialogAdapter mSccjDialogAdapter;
    private TradeDialogAdapter mGhdwDialogAdapter;
    private TradeDialogAdapter mCdDialogAdapter;

    private RecyclerView mXlRecyclerView, mPmRecyclerView, mLbRecyclerView, mSccjRecyclerView, mGhdwRecyclerView, mCdRecyclerView;
    private LinearLayout mSccjGhdwLay;
    private Button mResetBut, mSureBut;

    private void initConditionDialog(View view) {
        mSccjGhdwLay = (LinearLayout) view.findViewById(R.id.sccj_ghdw_lay);
        mXlRecyclerView = (RecyclerView) view.findViewById(R.id.xl_recycleview);
        mPmRecyclerView = (RecyclerView) view.findViewById(R.id.pm_recycleview);
        mLbRecyclerView = (RecyclerView) view.findViewById(R.id.lb_recycleview);
        mSccjRecyclerView = (RecyclerView) view.findViewById(R.id.sccj_recycleview);
        mGhdwRecyclerView = (RecyclerView) view.findViewById(R.id.ghdw_recycleview);
        mCdRecyclerView = (RecyclerView) view.findViewById(R.id.cd_recycleview);
        mResetBut = (Button) view.findViewById(R.id.reset_but);
        mSureBut = (Button) view.findViewById(R.id.sure_but);

        // With mode "1" the Sccj and Ghdw section is hidden.
        if (mType.equals("1")) {
            mSccjGhdwLay.setVisibility(View.GONE);
        } else {
            mSccjGhdwLay.setVisibility(View.VISIBLE);
        }

        // Captured so the confirm button dismisses this popup even after mConditionDialog has been
        // set to null by a changed options reply.
        final PopupWindow conditionDialog = mConditionDialog;
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Reset only clears the picks. The list keeps its rows until confirm is
                    // pressed.
                    case R.id.reset_but:
                        resetCondition();
                        break;
                    case R.id.sure_but:
                        // Confirm applies all current picks with a fresh page-1 request, then
                        // closes the drawer.
                        mPage = 1;
                        showProgressDialog();
                        goodsListAction();
                        conditionDialog.dismiss();
                        break;
                }
            }
        };

        mSureBut.setOnClickListener(onClickListener);
        mResetBut.setOnClickListener(onClickListener);

        // Each grid uses three columns with nested scrolling turned off.
        GridLayoutManager mXlLayoutManager = new GridLayoutManager(getActivity(), 3);//this为上下文
        mXlRecyclerView.setLayoutManager(mXlLayoutManager);
        mXlRecyclerView.setHasFixedSize(true);
        mXlRecyclerView.setNestedScrollingEnabled(false);//禁止滑动
        // Each adapter starts with the list object held by its field at this moment. When a field
        // is later replaced by a new list, updateDialog must pass the new one on.
        mXlDialogAdapter = new TradeDialogAdapter(getActivity(), mOneList);

        GridLayoutManager mPmLayoutManager = new GridLayoutManager(getActivity(), 3);//this为上下文
        mPmRecyclerView.setLayoutManager(mPmLayoutManager);
        mPmRecyclerView.setHasFixedSize(true);
        mPmRecyclerView.setNestedScrollingEnabled(false);//禁止滑动
        mPmDialogAdapter = new TradeDialogAdapter(getActivity(), mTwoList);

        GridLayoutManager mLbLayoutManager = new GridLayoutManager(getActivity(), 3);//this为上下文
        mLbRecyclerView.setLayoutManager(mLbLayoutManager);
        mLbRecyclerView.setHasFixedSize(true);
        mLbRecyclerView.setNestedScrollingEnabled(false);//禁止滑动
        mLbDialogAdapter = new TradeDialogAdapter(getActivity(), mThreeList);

        GridLayoutManager mSccjLayoutManager = new GridLayoutManager(getActivity(), 3);//this为上下文
        mSccjRecyclerView.setLayoutManager(mSccjLayoutManager);
        mSccjRecyclerView.setHasFixedSize(true);
        mSccjRecyclerView.setNestedScrollingEnabled(false);//禁止滑动
        mSccjDialogAdapter = new TradeDialogAdapter(getActivity(), mSccjList);

        GridLayoutManager mGhdwLayoutManager = new GridLayoutManager(getActivity(), 3);//this为上下文
        mGhdwRecyclerView.setLayoutManager(mGhdwLayoutManager);
        mGhdwRecyclerView.setHasFixedSize(true);
        mGhdwRecyclerView.setNestedScrollingEnabled(false);//禁止滑动
        mGhdwDialogAdapter = new TradeDialogAdapter(getActivity(), mGhdwList);

        GridLayoutManager mCdLayoutManager = new GridLayoutManager(getActivity(), 3);//this为上下文
        mCdRecyclerView.setLayoutManager(mCdLayoutManager);
        mCdRecyclerView.setHasFixedSize(true);
        mCdRecyclerView.setNestedScrollingEnabled(false);//禁止滑动
        mCdDialogAdapter = new TradeDialogAdapter(getActivity(), mCdList);

        // -1 marks no item as selected when the drawer is built.
        mXlDialogAdapter.setSelectItme(-1);
        mPmDialogAdapter.setSelectItme(-1);
        mLbDialogAdapter.setSelectItme(-1);
        mSccjDialogAdapter.setSelectItme(-1);
        mGhdwDialogAdapter.setSelectItme(-1);
        mCdDialogAdapter.setSelectItme(-1);

        mXlDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View tView, int tPosition, Map<String, Object> info) {
                // Picking a first-level kind invalidates the levels below it. Their picks and
                // lists are cleared and their markers reset before the second level is requested.
                mSelectOneMap = mXlDialogAdapter.getDatas().get(tPosition);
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
            public void onMyItemClickListener(View tView, int tPosition, Map<String, Object> info) {
                // Same cascade one level down: the third level is cleared and reloaded for the new
                // parent.
                mSelectTwoMap = mPmDialogAdapter.getDatas().get(tPosition);
                mSelectThreeMap = new HashMap<>();
                mThreeList = new ArrayList<>();
                mLbDialogAdapter.setSelectItme(-1);
                getConListInfo3();
            }
        });
        mLbDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View tView, int tPosition, Map<String, Object> info) {
                // The last kind level and the three option grids only record the pick. Nothing is
                // requested until confirm.
                mSelectThreeMap = mLbDialogAdapter.getDatas().get(tPosition);
            }
        });
        mSccjDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View tView, int tPosition, Map<String, Object> info) {
                mSelectSccjMap = mSccjDialogAdapter.getDatas().get(tPosition);
            }
        });
        mGhdwDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View tView, int tPosition, Map<String, Object> info) {
                mSelectGhdwMap = mGhdwDialogAdapter.getDatas().get(tPosition);
            }
        });
        mCdDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View tView, int tPosition, Map<String, Object> info) {
                mSelectCdMap = mCdDialogAdapter.getDatas().get(tPosition);
            }
        });

        mXlRecyclerView.setAdapter(mXlDialogAdapter);
        mPmRecyclerView.setAdapter(mPmDialogAdapter);
        mLbRecyclerView.setAdapter(mLbDialogAdapter);
        mSccjRecyclerView.setAdapter(mSccjDialogAdapter);
        mGhdwRecyclerView.setAdapter(mGhdwDialogAdapter);
        mCdRecyclerView.setAdapter(mCdDialogAdapter);
    }

    /**
     * Rebinds five of the grids to the current list fields and redraws them. Called after each
     * kind reply and after a reset.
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

    /**
     * Only resets the page number.
     */
    private void getSelectCondition() {
        mPage = 1;
    }

    private void resetCondition() {
        // Clears all six markers and picks, so the next confirm sends empty strings for every
        // filter.
        mXlDialogAdapter.setSelectItme(-1);
        mPmDialogAdapter.setSelectItme(-1);
        mLbDialogAdapter.setSelectItme(-1);
        mSccjDialogAdapter.setSelectItme(-1);
        mGhdwDialogAdapter.setSelectItme(-1);
        mCdDialogAdapter.setSelectItme(-1);

        mSelectOneMap = new HashMap<>();
        mSelectTwoMap = new HashMap<>();
        mSelectThreeMap = new HashMap<>();

        mSelectSccjMap = new HashMap<>();
        mSelectGhdwMap = new HashMap<>();
        mSelectCdMap = new HashMap<>();

        updateDialog();
    }

    /**
     * Required by SelectBackListener; the body is empty.
     */
    @Override
    public void onSelectBackListener(Map<String, Object> tMap, int tPosition) {

    }
}
