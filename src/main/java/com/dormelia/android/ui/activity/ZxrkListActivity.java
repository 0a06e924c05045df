/*
 * Shows a paged, searchable list of entry records fetched from the server and opens a detail
 * screen for a chosen row. init wires the search box, pull-to-refresh, load-more and the PageView
 * retry hook, and each of them resets or advances mPage before calling goodsListAction.
 * goodsListAction posts the page number, search text and date range. Replies arrive in
 * loadDataSuccess or loadDataError, matched by URL. responseData then builds the adapters on the
 * first reply, or on later replies clears the rows (page 1) and appends the new ones, and updates
 * the footer's no-more state and the empty or content view. The date range comes back from
 * TimeSelectActivity through onActivityResult and triggers a fresh page-1 request.
 */
package com.dormelia.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.utils.CornerUtils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mywidget.ClearableEditText;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.JjzqZhAdapter;
import com.dormelia.android.ui.adapter.ZxrkListAdapter;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZxrkListActivity extends BasicActivity implements SelectBackListener {

    /**
     * 返回图标
     */
    @BindView(R.id.back_img)
    ImageView mBackImg;
    /**
     * 返回文字
     */
    @BindView(R.id.back_text)
    TextView mBackText;
    /**
     * 返回按钮
     */
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    /**
     * 标题
     */
    @BindView(R.id.title_text)
    TextView mTitleText;
    /**
     * 右侧文字
     */
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    /**
     * 右侧图标
     */
    @BindView(R.id.right_img)
    ImageView mRightImg;
    /**
     * 右侧按钮
     */
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    /**
     * 分割线
     */
    @BindView(R.id.divide_line)
    View mDivideLine;
    /**
     * 搜索框
     */
    @BindView(R.id.search_edit)
    ClearableEditText mSearchEdit;
    /**
     * 入库日期
     */
    @BindView(R.id.jhrkrq_lay)
    TextView mJhrkrqLay;
    /**
     * 列表
     */
    @BindView(R.id.data_recycleView)
    LRecyclerView mDataRecycleView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    /**
     * Page number sent as "currentpage", counted from 1. Search, pull-to-refresh, a date change, a
     * popup pick and a flagged resume reset it to 1, and load-more increments it.
     */
    private int mPage = 1;
    /**
     * This value is not sent with the request. responseData uses it only to decide whether another
     * page may exist: a reply with fewer rows than this ends load-more.
     */
    private int mPageSize = 10;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Holds only the rows of the latest reply and is replaced on each success. The accumulated
     * list lives in the adapter, which is why empty checks read mZxrkListAdapter.getDataList().
     */
    private List<Map<String, Object>> mResultData = new ArrayList<>();
    private List<Map<String, Object>> mConList = new ArrayList<>();
    private ZxrkListAdapter mZxrkListAdapter;

    private AnimUtil mAnimUtil;

    //查询入库开始时间
    private String mStartTime = "";
    //查询入库结束时间
    private String mEndTime = "";

    @Override
    public int getContentView() {
        return R.layout.activity_zxrk_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        // Pans the window instead of resizing it when the keyboard opens, so the list layout is
        // not squeezed while typing in the search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //沉侵状态栏
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mAnimUtil = new AnimUtil();
        mTitleText.setText(R.string.zxrk);
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle && !bundle.isEmpty()) {

        }
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for any other
                // action leaves it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能在这里直接实现即可
                    UtilTools.hideSoftInput(ZxrkListActivity.this, mSearchEdit);
                    // Restarting at page 1 makes responseData clear the old rows before adding the
                    // search results.
                    mPage = 1;
                    showProgressDialog();
                    goodsListAction();
                    return true;
                }
                return false;
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mDataRecycleView.setLayoutManager(layoutManager);

        //下啦刷新
        mDataRecycleView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 执行网络请求并刷新界面
                mPage = 1;
                goodsListAction();
            }
        });
        //加载更多
        mDataRecycleView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so the reply is appended after the rows
                // already shown.
                mPage++;
                goodsListAction();
            }
        });

        // PageView switches between the loading, empty, error and content states around mContent.
        // It shows loading until the first reply, and its retry action calls reLoadingData.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(() -> reLoadingData());

        initZhPopup();

        // The first request goes out with mPage at 1, empty search text and no date range chosen
        // yet.
        goodsListAction();
    }

    /**
     * Used by the PageView retry. It shows the progress dialog, which disimissProgress closes,
     * then repeats the request for the current mPage.
     */
    private void reLoadingData() {
        showProgressDialog();
        goodsListAction();
    }

    /**
     * Builds the form fields for the list request from the current state. The URL string must
     * match the case labels in loadDataSuccess and loadDataError, or the reply is not handled.
     */
    private void goodsListAction() {
        Map<String, String> subMap = new HashMap<>();
        subMap.put("currentpage", mPage + "");
        // Appending "" turns the Editable into its plain text for the form map.
        subMap.put("searchKey", mSearchEdit.getText() + "");
        subMap.put("flowdatebegin", mStartTime);
        subMap.put("flowdateend", mEndTime);

        Map<String, String> dataMap = new HashMap<>();
        String url = "enterbill/executelist-ui";
        mRequestPresenterImp.requestPostMapData2(dataMap, url, subMap);
    }

    /**
     * On the first reply, the adapter is seeded with that page's rows directly, so no clear or
     * addAll happens then. On later replies, page 1 replaces the rows and any other page appends.
     * Example: page 1 returns 10 rows, then load-more gets 4 from page 2, so the list holds 14,
     * and because 4 < 10 the footer reports no more.
     */
    private void responseData() {
        initZhPopup();
        // The null check makes the adapter, the item listeners and the refresh settings get set up
        // only once. Every later reply goes to the else branch.
        if (mZxrkListAdapter == null) {
            mZxrkListAdapter = new ZxrkListAdapter(this);
            mZxrkListAdapter.setDataList(mResultData);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mZxrkListAdapter);
            mDataRecycleView.setAdapter(mLRecyclerViewAdapter);
            mDataRecycleView.setItemAnimator(new DefaultItemAnimator());
            mDataRecycleView.setHasFixedSize(true);
            mDataRecycleView.setNestedScrollingEnabled(false);
            mDataRecycleView.setRefreshProgressStyle(22);
            //设置下拉箭头图标
            mDataRecycleView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
            mDataRecycleView.setPullRefreshEnabled(true);
            mDataRecycleView.setLoadMoreEnabled(true);
            mZxrkListAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View v, int pos, Map<String, Object> info) {
                    // The row is taken from the adapter's list by position rather than from the
                    // info argument. Both the scan button and the manual button open ZxrkActivity
                    // with that row under "DATA".
                    Map<String, Object> itemMap = mZxrkListAdapter.getDataList().get(pos);
                    switch (v.getId()) {
                        case R.id.smrk_tv:
                            // 扫描入库
                            Intent intent = new Intent(ZxrkListActivity.this, ZxrkActivity.class);
                            // The cast throws ClassCastException at run time if the row's Map
                            // implementation is not Serializable.
                            intent.putExtra("DATA", (Serializable) itemMap);
                            startActivity(intent);
                            break;
                        case R.id.sdrk_tv:
                            // 手动入库
                            intent = new Intent(ZxrkListActivity.this, ZxrkActivity.class);
                            intent.putExtra("DATA", (Serializable) itemMap);
                            startActivity(intent);
                            break;
                    }
                }
            });

            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                }
            });
        } else {
            if (mPage == 1) {
                mZxrkListAdapter.clear();
            }
            mZxrkListAdapter.addAll(mResultData);
            mZxrkListAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }

        mDataRecycleView.setFooterViewHint("\u62fc\u547d\u52a0\u8f7d\u4e2d",
                "\u5df2\u7ecf\u5168\u90e8\u4e3a\u4f60\u5448\u73b0\u4e86",
                "\u7f51\u7edc\u4e0d\u7ed9\u529b\u554a\uff0c\u70b9\u51fb\u518d\u8bd5\u4e00\u6b21\u5427");
        // A short page marks the end of the data. A full page of 10 rows leaves load-more on, even
        // if the next page turns out to be empty.
        if (mResultData.size() < mPageSize) {
            mDataRecycleView.setNoMore(true);
        } else {
            mDataRecycleView.setNoMore(false);
        }
        // Passing this page's row count ends whichever pull-to-refresh or load-more state is
        // running.
        mDataRecycleView.refreshComplete(mResultData.size());

        // Tests the accumulated list, so an empty later page still leaves the earlier rows on
        // screen. Only an empty total shows the empty view.
        if (mZxrkListAdapter.getDataList().size() == 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String url) {
        // Only the list URL is handled here; replies for any other URL are ignored.
        switch (url) {
            case "enterbill/executelist-ui":
                // The reply's "list" entry is cast without a check. If it is missing, it becomes
                // an empty list, which still sets no-more and can show the empty view.
                mResultData = (List<Map<String, Object>>) tData.get("list");
                if (mResultData == null) {
                    mResultData = new ArrayList<>();
                }
                responseData();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String url) {
        // Once an adapter exists, the full-page error view appears only if no rows are loaded;
        // otherwise the rows stay visible. The footer's network-error retry repeats the request
        // for the current mPage. dealFailInfo runs after the switch for every URL.
        switch (url) {
            case "enterbill/executelist-ui":
                if (mZxrkListAdapter != null) {
                    if (mZxrkListAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
                    }
                    // Ends the running refresh or load-more state so the list can accept another
                    // pull or retry.
                    mDataRecycleView.refreshComplete(10);
                    mDataRecycleView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            goodsListAction();
                        }
                    });
                } else {
                    // No reply has succeeded yet, so there is no list to keep and the whole page
                    // shows the network error.
                    mPageView.showNetworkError();
                }
                break;
        }
        dealFailInfo(tData, url);
    }


    @Override
    public void onSelectBackListener(Map<String, Object> info, int type) {

    }

    @OnClick({R.id.left_back_lay, R.id.jhrkrq_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.jhrkrq_lay:
                //入库日期
                Intent intent = new Intent(ZxrkListActivity.this, TimeSelectActivity.class);
                intent.putExtra("kssj", mStartTime);
                intent.putExtra("jssj", mEndTime);
                startActivityForResult(intent, 200);
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed results are handled. A cancelled picker leaves the range and the list
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 200:
                    // 时间设置
                    Bundle bundle = data.getExtras();
                    if (null != bundle && !bundle.isEmpty()) {
                        // A missing key falls back to an empty string. The new range then reloads
                        // from page 1 with the progress dialog shown.
                        mStartTime = bundle.getString("kssj", "");
                        mEndTime = bundle.getString("jssj", "");
                        mPage = 1;
                        showProgressDialog();
                        goodsListAction();
                    }
                    break;
                default:
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mIsRefresh comes from the base class. When it is set, the list reloads from page 1
        // without a progress dialog, and it is cleared on every resume either way.
        if (mIsRefresh) {
            mPage = 1;
            goodsListAction();
        }
        mIsRefresh = false;
    }

    /*****************************************************************
     * 列表弹出框
     ****************************************************************/
    private RecyclerView mZhRecyclerView;
    private PopupWindow mZhPopupWindow = null;

    /**
     * Creates a new PopupWindow and adapter on each call; init and every responseData call it.
     * With focusable and outside-touchable set and a background drawable present, a tap outside
     * the popup dismisses it. Picking an item reloads the list from page 1 and closes the popup.
     */
    public void initZhPopup() {
        mZhPopupWindow = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.popu_zh_view, null);
        mZhPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mZhPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mZhPopupWindow.setFocusable(true);
        mZhPopupWindow.setOutsideTouchable(true);
        mZhPopupWindow.setContentView(view);
        // Fully transparent background with a zero corner radius, so only the inflated layout is
        // visible.
        mZhPopupWindow.setBackgroundDrawable(CornerUtils.cornerDrawable(
                android.graphics.Color.parseColor("#00000000"),
                UtilTools.dip2px(this, 0)));
        mZhRecyclerView = view.findViewById(R.id.zh_recyclerView);
        mZhRecyclerView.setHasFixedSize(true);
        mZhRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mZhRecyclerView.setLayoutManager(mLinearLayoutManager);

        List<Map<String, Object>> dataList = mConList;
        JjzqZhAdapter adapter = new JjzqZhAdapter(this);
        adapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View v, int pos, Map<String, Object> info) {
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

}
