/*
 * Shows a paged, searchable list of records from the "outbill/executelist-ui" endpoint and opens a
 * chosen row in ZxckActivity. init wires the search box, pull-to-refresh and load-more to
 * goodsListAction, which posts the current page, search text and date range. The reply comes back
 * through loadDataSuccess or loadDataError, matched on that same endpoint string. responseData
 * builds the list adapter on the first reply, and after that it replaces or appends rows depending
 * on whether mPage is 1. mPage, mStartTime and mEndTime are shared state: every trigger sets mPage
 * before calling goodsListAction, and the date range comes from TimeSelectActivity through
 * onActivityResult.
 */
package com.dormelia.android.ui.activity;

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
import com.dormelia.android.ui.adapter.ZxckListAdapter;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 执行出库列表
 */
public class ZxckListActivity extends BasicActivity implements SelectBackListener {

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
    @BindView(R.id.search_edit)
    ClearableEditText mSearchEdit;
    @BindView(R.id.jhrkrq_lay)
    TextView mJhrkrqLay;
    @BindView(R.id.data_recycleView)
    LRecyclerView mDataRecycleView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    /**
     * Page number sent as currentpage. A new search, refresh, date change or popup pick resets it
     * to 1, while load-more increments it before requesting.
     */
    private int mPage = 1;
    /**
     * Not sent to the server; it is only compared with the size of each returned page to decide
     * whether load-more stays enabled.
     */
    private int mPageSize = 10;
    private AnimUtil mAnimUtil;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private ZxckListAdapter mZxckListAdapter;
    /**
     * Holds only the rows of the latest response and is replaced on each success; the adapter
     * holds the accumulated list.
     */
    private List<Map<String, Object>> mResultData = new ArrayList<>();
    /**
     * Data source for the popup list built in initZhPopup.
     */
    private List<Map<String, Object>> mConList = new ArrayList<>();
    /**
     * Date range sent as flowdatebegin and flowdateend; both are empty strings until
     * TimeSelectActivity returns a choice.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    @Override
    public void init() {
        // Pans rather than resizes when the keyboard opens, so the layout keeps its size while the
        // search box has focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mAnimUtil = new AnimUtil();
        mTitleText.setText(R.string.zxck);
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            if (bundle.isEmpty()) {
            }
        }
        // The keyboard's search action starts a fresh query from page 1 with the progress dialog;
        // returning true consumes the action, and any other action returns false for default
        // handling.
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UtilTools.hideSoftInput(ZxckListActivity.this, mSearchEdit);
                    mPage = 1;
                    showProgressDialog();
                    goodsListAction();
                    return true;
                }
                return false;
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataRecycleView.setLayoutManager(manager);
        // Pull-to-refresh reloads page 1, and responseData then clears the old rows before adding
        // the new ones.
        mDataRecycleView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                goodsListAction();
            }
        });
        // Load-more asks for the next page. If it fails, mPage keeps the incremented value, so the
        // network-error retry requests that same page again.
        mDataRecycleView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage++;
                goodsListAction();
            }
        });
        // PageView switches between loading, empty, error and content states around mContent, and
        // it stays in loading until the first response arrives.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(() -> reLoadingData());
        initZhPopup();
        // The first request goes out without the progress dialog because PageView already shows
        // its loading state.
        goodsListAction();
    }

    /**
     * Retry from PageView's error screen: requests the current mPage again and shows the progress
     * dialog.
     */
    private void reLoadingData() {
        showProgressDialog();
        goodsListAction();
    }

    /**
     * 请求执行出库列表数据
     */
    private void goodsListAction() {
        // Example: the second page with search text "ab" and no date range posts currentpage=2,
        // searchKey=ab, and empty flowdatebegin and flowdateend.
        Map<String, String> params = new HashMap<>();
        params.put("currentpage", "" + mPage);
        params.put("searchKey", "" + mSearchEdit.getText());
        params.put("flowdatebegin", mStartTime);
        params.put("flowdateend", mEndTime);
        Map<String, String> headParams = new HashMap<>();
        // The endpoint string is also the type key that loadDataSuccess and loadDataError switch
        // on, so it must stay identical in all three places; no header values are sent.
        mRequestPresenterImp.requestPostMapData2(headParams, "outbill/executelist-ui", params);
    }

    private void responseData() {
        // Rebuilds the popup on every response, so it reflects the current contents of mConList.
        initZhPopup();
        // On the first response the adapter takes mResultData as its list and the recycler view is
        // configured once; later responses take the else branch.
        if (null == mZxckListAdapter) {
            mZxckListAdapter = new ZxckListAdapter(this);
            mZxckListAdapter.setDataList(mResultData);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mZxckListAdapter);
            mDataRecycleView.setAdapter(mLRecyclerViewAdapter);
            //设置动画
            mDataRecycleView.setItemAnimator(new DefaultItemAnimator());
            mDataRecycleView.setHasFixedSize(true);
            mDataRecycleView.setNestedScrollingEnabled(false);
            mDataRecycleView.setRefreshProgressStyle(22);
            mDataRecycleView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
            mDataRecycleView.setPullRefreshEnabled(true);
            mDataRecycleView.setLoadMoreEnabled(true);
            // Both row buttons open ZxckActivity with the whole row map as the DATA extra; the
            // cast requires that row map to be Serializable at runtime.
            mZxckListAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View view, int position, Map<String, Object> mapData) {
                    // Reads the row from the adapter's own list by position rather than using
                    // mapData.
                    Map<String, Object> tempMap = mZxckListAdapter.getDataList().get(position);
                    switch (view.getId()) {
                        case R.id.smrk_tv: {
                            Intent intent = new Intent(ZxckListActivity.this, ZxckActivity.class);
                            intent.putExtra("DATA", (Serializable) tempMap);
                            startActivity(intent);
                            break;
                        }
                        case R.id.sdrk_tv: {
                            Intent intent = new Intent(ZxckListActivity.this, ZxckActivity.class);
                            intent.putExtra("DATA", (Serializable) tempMap);
                            startActivity(intent);
                            break;
                        }
                    }
                }
            });
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                }
            });
        } else {
            // Page 1 replaces the list and any later page appends to it. For example, a refresh
            // after three pages of 10 leaves 10 rows, and a load-more after that leaves 20.
            if (mPage == 1) {
                mZxckListAdapter.clear();
            }
            mZxckListAdapter.addAll(mResultData);
            mZxckListAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mDataRecycleView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // A short page means there are no more rows: 7 rows against mPageSize 10 turns load-more
        // off, while a full 10 keeps it on. An empty page also counts as short.
        if (mResultData.size() < mPageSize) {
            mDataRecycleView.setNoMore(true);
        } else {
            mDataRecycleView.setNoMore(false);
        }
        // Ends the refresh or load-more indicator, passing this page's row count.
        mDataRecycleView.refreshComplete(mResultData.size());
        // Empty versus content is judged on the accumulated list, so an empty last page still
        // shows content when earlier rows exist.
        if (mZxckListAdapter.getDataList().size() == 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_zxck_list;
    }

    @Override
    public void showProgress() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // mIsRefresh comes from BasicActivity. When it is set, the list reloads from page 1 on
        // return, and the flag is cleared either way so the reload fires once.
        if (mIsRefresh) {
            mPage = 1;
            goodsListAction();
        }
        mIsRefresh = false;
    }

    @Override
    public void onSelectBackListener(Map<String, Object> mapData, int type) {

    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "outbill/executelist-ui": {
                // A missing "list" entry becomes an empty list, so page 1 then shows the empty
                // state and load-more is turned off.
                mResultData = (List<Map<String, Object>>) tData.get("list");
                if (null == mResultData) {
                    mResultData = new ArrayList<>();
                }
                responseData();
                break;
            }
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        switch (mType) {
            case "outbill/executelist-ui": {
                // Before any successful load the adapter is null, so only the error screen shows.
                // After that, existing rows stay visible and the error screen appears only when
                // the list is empty.
                if (null != mZxckListAdapter) {
                    if (mZxckListAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
                    }
                    // Ends the running refresh or load-more indicator.
                    mDataRecycleView.refreshComplete(mPageSize);
                    // The footer's network-error retry requests the current mPage again without
                    // resetting it.
                    mDataRecycleView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            goodsListAction();
                        }
                    });
                } else {
                    mPageView.showNetworkError();
                }
                break;
            }
        }
        // Runs for every failed request type, not only the list endpoint.
        dealFailInfo(map, mType);
    }

    /*****************************************************************************点击事件*********************************************************************************/

    @OnClick({R.id.left_back_lay, R.id.jhrkrq_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.jhrkrq_lay:
                // Passes the current range under kssj and jssj so the picker can start from it;
                // request code 200 is matched in onActivityResult.
                Intent intent = new Intent(this, TimeSelectActivity.class);
                intent.putExtra("kssj", mStartTime);
                intent.putExtra("jssj", mEndTime);
                startActivityForResult(intent, 200);
                break;
        }
    }

    /**
     * 返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the date picker counts, so a cancel keeps the old range.
        // Both keys default to empty, so a missing key clears that end of the range.
        if (resultCode == RESULT_OK && requestCode == 200) {
            Bundle bundle = data.getExtras();
            if (bundle != null && !bundle.isEmpty()) {
                mStartTime = bundle.getString("kssj", "");
                mEndTime = bundle.getString("jssj", "");
                // A new range invalidates the earlier pages, so the list restarts at page 1.
                mPage = 1;
                showProgressDialog();
                goodsListAction();
            }
        }
    }

    /**
     * 初始化弹出列表
     */
    private PopupWindow mZhPopupWindow = null;
    private RecyclerView mZhRecyclerView;

    public void initZhPopup() {
        // A new PopupWindow is created on every call and replaces the previous one in
        // mZhPopupWindow.
        mZhPopupWindow = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.popu_zh_view, null);
        mZhPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mZhPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, together with the background set below, lets a tap
        // outside the popup dismiss it.
        mZhPopupWindow.setFocusable(true);
        mZhPopupWindow.setOutsideTouchable(true);
        mZhPopupWindow.setContentView(view);
        // Fully transparent background with a zero corner radius.
        mZhPopupWindow.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#00000000"), UtilTools.dip2px(this, 0)));
        mZhRecyclerView = (RecyclerView) view.findViewById(R.id.zh_recyclerView);
        mZhRecyclerView.setHasFixedSize(true);
        mZhRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mZhRecyclerView.setLayoutManager(linearLayoutManager);
        List<Map<String, Object>> tempData = mConList;
        JjzqZhAdapter jjzqZhAdapter = new JjzqZhAdapter(this);
        // Picking an item reloads page 1 with the current search text and date range, then closes
        // the popup; the picked item itself is not added to the request.
        jjzqZhAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view1, int position, Map<String, Object> mapData) {
                mPage = 1;
                showProgressDialog();
                goodsListAction();
                mZhPopupWindow.dismiss();
            }
        });
        jjzqZhAdapter.setDataList(tempData);
        mZhRecyclerView.setAdapter(jjzqZhAdapter);
        //pop消失监听
        mZhPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }
}
