/*
 * Shows a paged, searchable list of records fetched from "patrolexe/list-ui" and opens a detail
 * screen for a tapped row. Every reload path sets mPage or the filter fields and then calls
 * goodsListAction, which posts the current filters. These paths are the search key, pull to
 * refresh, load more, a time range from TimeSelectActivity, a popup entry, a resume with
 * mIsRefresh set, and the retry actions. A reply reaches loadDataSuccess, which stores its "list"
 * in mResultData and lets responseData either create the adapters or replace or extend the rows
 * depending on mPage. Failures reach loadDataError, which chooses between the error page and
 * keeping the rows already shown. mPageView switches mContent between loading, content, empty and
 * network-error states.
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
import com.dormelia.android.ui.adapter.XjrwListAdapter;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XjrwListActivity extends BasicActivity implements SelectBackListener{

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

    @BindView(R.id.rwkssj_lay)
    TextView mRwkssjLay;//任务开始时间
    @BindView(R.id.data_recycleView)
    LRecyclerView mDataRecycleView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    /**
     * Page number sent as currentpage; it starts at 1, every new query resets it to 1, and only
     * load more increments it.
     */
    private int mPage = 1;
    /**
     * Rows in a full page; a reply shorter than this marks the list as having no more pages.
     */
    private int mPageSize = 10;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Holds only the rows of the latest reply, not the whole list; responseData copies them into
     * the adapter.
     */
    private List<Map<String, Object>> mResultData = new ArrayList<>();
    private List<Map<String, Object>> mConList = new ArrayList<>();
    private AnimUtil mAnimUtil;

    /**
     * Sent as starttime and endtime; both start empty and are replaced only by the
     * TimeSelectActivity result.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    /**
     * Rebuilt by every initZhPopup call, so this always refers to the most recently built popup.
     */
    private PopupWindow mZhPopupWindow = null;
    private RecyclerView mZhRecyclerView;
    /**
     * Null until the first successful reply, which is how responseData and loadDataError tell a
     * first load from later ones.
     */
    private XjrwListAdapter mXjrwListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call, which searches the window's view tree,
        // so the layout must already be set.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_xjrw_list;
    }

    @Override
    public void init() {
        // With ADJUST_PAN the window shifts to keep the focused search field visible instead of
        // resizing the list.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mAnimUtil = new AnimUtil();
        mTitleText.setText(R.string.xjrw);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {

        }
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new query from page 1; returning true
                // consumes it, while other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UtilTools.hideSoftInput(XjrwListActivity.this, mSearchEdit);
                    mPage = 1;
                    showProgressDialog();
                    goodsListAction();
                    return true;
                }
                return false;
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataRecycleView.setLayoutManager(linearLayoutManager);
        mDataRecycleView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                goodsListAction();
            }
        });
        mDataRecycleView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // mPage is advanced before the request, so after a failed load more it still names
                // the failed page, and the footer retry in loadDataError asks for that page again.
                mPage++;
                goodsListAction();
            }
        });

        // The page view shows its loading, empty and error states in place of mContent until
        // showContent is called.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        // This reload shows a progress dialog before refetching, whereas pull to refresh relies on
        // the list's own header indicator.
        mPageView.setReLoadingData(() -> XjrwListActivity.this.reLoadingData());
        initZhPopup();
        // The first request runs with page 1, the current search text and an empty time range.
        goodsListAction();
    }

    private void reLoadingData() {
        showProgressDialog();
        goodsListAction();
    }

    private void goodsListAction() {
        String mUrl = "patrolexe/list-ui";
        Map<String, Object> mUrlParam = new HashMap<String, Object>();
        // All values are sent as strings; the page number becomes text by concatenation, so page 3
        // is sent as "3".
        mUrlParam.put("currentpage", mPage + "");
        mUrlParam.put("searchKey", mSearchEdit.getText() + "");
        mUrlParam.put("starttime", mStartTime);
        mUrlParam.put("endtime", mEndTime);
        // patrolstate is always sent empty from this screen.
        mUrlParam.put("patrolstate", "");
        Map<String, Object> mParam = new HashMap<String, Object>();
        Map<String, String> mIntParam = new HashMap<String, String>();
        // loadDataSuccess and loadDataError recognise the reply by this same URL string, so their
        // case labels must match it.
        mRequestPresenterImp.requestPostMapData2(mIntParam, mUrl, mUrlParam);
    }


    private void responseData() {
        initZhPopup();
        // The first reply builds both adapters and wires up the list; mResultData becomes the data
        // list directly, so these rows skip the clear-and-add path below.
        if (mXjrwListAdapter == null) {
            mXjrwListAdapter = new XjrwListAdapter(this);
            mXjrwListAdapter.setDataList(mResultData);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mXjrwListAdapter);
            mDataRecycleView.setAdapter(mLRecyclerViewAdapter);
            mDataRecycleView.setItemAnimator(new DefaultItemAnimator());
            mDataRecycleView.setHasFixedSize(true);
            mDataRecycleView.setNestedScrollingEnabled(false);
            mDataRecycleView.setRefreshProgressStyle(22);
            mDataRecycleView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
            mDataRecycleView.setPullRefreshEnabled(true);
            mDataRecycleView.setLoadMoreEnabled(true);
            mXjrwListAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View view, int position, Map<String, Object> mDataMap) {
                    // The row is read back from the adapter's list by position rather than taken
                    // from mDataMap.
                    Map<String, Object> useMap = mXjrwListAdapter.getDataList().get(position);
                    int viewId = view.getId();
                    // Only the zxxj_tv child opens XjrwZxDetailActivity; clicks on other children
                    // reported here do nothing.
                    if (viewId == R.id.zxxj_tv) {//执行巡检
                        Intent intent = new Intent(XjrwListActivity.this, XjrwZxDetailActivity.class);
                        intent.putExtra("DATA", (Serializable) useMap);
                        startActivity(intent);
                    }
                }
            });
            // A tap on the row itself opens XjrwInfoActivity; both click paths pass the row map as
            // the "DATA" extra, so the map has to be Serializable.
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Map<String, Object> useMap = mXjrwListAdapter.getDataList().get(position);
                    Intent intent = new Intent(XjrwListActivity.this, XjrwInfoActivity.class);
                    intent.putExtra("DATA", (Serializable) useMap);
                    startActivity(intent);
                }
            });
        } else {
            // Page 1 replaces the rows and later pages append to them; after two pages of 10 the
            // adapter holds 20, and a refresh drops back to the new page-1 rows.
            if (mPage == 1) {
                mXjrwListAdapter.clear();
            }
            mXjrwListAdapter.addAll(mResultData);
            // Both the inner adapter and the wrapping LRecyclerViewAdapter are notified.
            mXjrwListAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mDataRecycleView.setFooterViewHint("\u62fc\u547d\u52a0\u8f7d\u4e2d", "\u5df2\u7ecf\u5168\u90e8\u4e3a\u4f60\u5448\u73b0\u4e86", "\u7f51\u7edc\u4e0d\u7ed9\u529b\u554a\uff0c\u70b9\u51fb\u518d\u8bd5\u4e00\u6b21\u5427");
        // A short page ends paging: with mPageSize 10, a reply of 7 rows sets no more, while
        // exactly 10 keeps load more on even if no rows follow.
        if (mResultData.size() < mPageSize) {
            mDataRecycleView.setNoMore(true);
        } else {
            mDataRecycleView.setNoMore(false);
        }
        // Ends the pull or load-more indicator, passing the number of rows just received.
        mDataRecycleView.refreshComplete(mResultData.size());

        // The empty state depends on the adapter's total rows, so an empty later page still leaves
        // earlier rows visible.
        if (mXjrwListAdapter.getDataList().size() == 0) {
            mPageView.showEmpty();
        }else{
            mPageView.showContent();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mIsRefresh is inherited; when it is set, returning to this screen reloads page 1 without
        // a progress dialog, and the flag is cleared either way.
        if(mIsRefresh){
            mPage = 1;
            goodsListAction();
        }
        mIsRefresh = false;
    }

    @Override
    public void showProgress() {
    }

    /**
     * showProgress does nothing, so the dialog appears only through the explicit
     * showProgressDialog calls, and this callback closes it.
     */
    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void onSelectBackListener(Map<String, Object> selectData, int mSelectId) {

    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "patrolexe/list-ui":
                mResultData = (List<Map<String, Object>>) tData.get("list");
                // A reply without "list" counts as an empty page, so responseData still ends the
                // refresh and can show the empty state.
                if (mResultData == null) {
                    mResultData = new ArrayList<>();
                }
                responseData();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> params, String mType) {
        switch (mType) {
            case "patrolexe/list-ui":
                // Once the adapter exists, the error page appears only if no rows are loaded;
                // otherwise the rows stay and the footer offers a retry.
                if (mXjrwListAdapter != null) {
                    if (mXjrwListAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    }else{
                        mPageView.showContent();
                    }
                    mDataRecycleView.refreshComplete(10);
                    mDataRecycleView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            // The retry reuses the current mPage, so it repeats the request that
                            // failed.
                            goodsListAction();
                        }
                    });
                } else {
                    // A failure before any successful reply leaves only the full-screen error
                    // page, whose reload action runs reLoadingData.
                    mPageView.showNetworkError();
                }
                break;
        }
        // dealFailInfo runs for every request type, including types the switch ignores.
        dealFailInfo(params, mType);
    }

    @OnClick({R.id.left_back_lay, R.id.rwkssj_lay})
    public void onViewClicked(View view) {
        // Both ids reach here through the debounced listeners set by the view binding.
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.rwkssj_lay:
                Intent intent = new Intent(this, TimeSelectActivity.class);
                intent.putExtra("kssj", mStartTime);
                intent.putExtra("jssj", mEndTime);
                // Request code 200 links this launch to the check in onActivityResult, and the
                // current range is passed so the picker can start from it.
                startActivityForResult(intent, 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without extras leaves the range and the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            Bundle extras = data.getExtras();
            if (null != extras && !extras.isEmpty()) {
                // Keys missing from the result default to empty strings.
                this.mStartTime = extras.getString("kssj", "");
                this.mEndTime = extras.getString("jssj", "");
                this.mPage = 1;
                showProgressDialog();
                goodsListAction();
            }
        }
    }

    public void initZhPopup() {
        // Each call builds a new popup and adapter, and responseData calls this on every
        // successful reply.
        mZhPopupWindow = new PopupWindow(this);
        View contentView = getLayoutInflater().inflate(R.layout.popu_zh_view, null);
        mZhPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mZhPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside touchable lets a tap outside the popup close it.
        mZhPopupWindow.setFocusable(true);
        mZhPopupWindow.setOutsideTouchable(true);
        mZhPopupWindow.setContentView(contentView);
        mZhPopupWindow.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#00000000"), UtilTools.dip2px(XjrwListActivity.this, 0)));
        mZhRecyclerView = contentView.findViewById(R.id.zh_recyclerView);
        mZhRecyclerView.setHasFixedSize(true);
        mZhRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager mLinearLayoutManager3 = new LinearLayoutManager(this);
        mLinearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        mZhRecyclerView.setLayoutManager(mLinearLayoutManager3);
        // The popup lists mConList, which starts empty.
        List<Map<String, Object>> mDadta = mConList;
        JjzqZhAdapter mJjzqZhAdapter = new JjzqZhAdapter(this);
        mJjzqZhAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> mDataMap) {
                // The new query uses only mPage, the search text and the time range, so the chosen
                // entry does not change what is requested.
                mPage = 1;
                showProgressDialog();
                goodsListAction();
                mZhPopupWindow.dismiss();
            }
        });
        mJjzqZhAdapter.setDataList(mDadta);
        mZhRecyclerView.setAdapter(mJjzqZhAdapter);
        mZhPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

}
