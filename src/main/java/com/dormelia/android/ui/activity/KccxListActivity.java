/*
 * Shows a paged list of stock records fetched from "enterbill/stocklist-ui", filtered by the
 * search text and by a depository picked from a drop-down popup. init wires the search key,
 * pull-to-refresh, load-more and retry, then sends the first request. Responses come back through
 * loadDataSuccess or loadDataError, matched by the same path string. A success stores the page and
 * the depository list, and responseData then rebuilds the popup and fills or extends the adapter.
 * mPage is shared state: search, refresh and a depository pick reset it to 1, load-more raises it,
 * and a failed later page lowers it again.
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
import androidx.recyclerview.widget.OrientationHelper;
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
import com.dormelia.android.ui.adapter.KccxListAdapter;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KccxListActivity extends BasicActivity implements SelectBackListener {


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
    @BindView(R.id.ck_lay)
    TextView mCkLay;
    @BindView(R.id.data_recycleView)
    LRecyclerView mDataRecycleView;

            /**
             * One-based page number sent as "currentpage"; a value of 1 makes responseData replace
             * the shown rows instead of appending.
             */
            private int mPage=1;
            /**
             * Never sent to the server; a returned page shorter than this marks the last page.
             */
            private int mPageSize=10;
            private LRecyclerViewAdapter mLRecyclerViewAdapter=null;
            private KccxListAdapter mKccxListAdapter;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    /**
     * Holds only the most recent page from the server, not the full list; the adapter keeps the
     * accumulated rows.
     */
    private List<Map<String, Object>> mResultData = new ArrayList<Map<String, Object>>();
    /**
     * Depository choices from the latest successful response, used to fill the popup each time it
     * is rebuilt.
     */
    private List<Map<String, Object>> mConList = new ArrayList<Map<String, Object>>();
    /**
     * Sent as "depositoryno"; stays empty until a popup item is chosen.
     */
    private String mPaixuSign = "";
    private PopupWindow mZhPopupWindow = null;
    private RecyclerView mZhRecyclerView;
    private AnimUtil mAnimUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);


        mAnimUtil = new AnimUtil();

        mTitleText.setText(R.string.kccx);

        Bundle data = getIntent().getExtras();
        if (data != null) {
            data.isEmpty();
        }



        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    UtilTools.hideSoftInput(KccxListActivity.this, mSearchEdit);
                    // A new search starts from page 1 so the old rows are cleared when the
                    // response arrives.
                    mPage = 1;
                    showProgressDialog();
                    goodsListAction();
                    return true;
                }
                return false;
            }
        });

        //设置加载样式
        LinearLayoutManager layoutManager = new LinearLayoutManager(KccxListActivity.this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mDataRecycleView.setLayoutManager(layoutManager);
        mDataRecycleView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage=1;
                goodsListAction();
            }
        });
        mDataRecycleView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is incremented before the request is sent. If that request fails,
                // loadDataError steps mPage back.
                mPage++;
                goodsListAction();
            }
        });
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        // The page view's retry shows the progress dialog and re-requests the current mPage
        // without changing it.
        mPageView.setReLoadingData(()->reLoadingData());
        initZhPopup();
        // First request; the page view stays in its loading state until a success or error
        // callback switches it.
        goodsListAction();
    }
    private void reLoadingData(){
        showProgressDialog();
        goodsListAction();
    }
    private void goodsListAction(){
        //            入参参数集合
        Map<String, String> params2 = new HashMap<>();
        params2.put("currentpage","" + mPage);
        // String concatenation turns the editable text into a plain string for the request.
        params2.put("searchKey", ""+mSearchEdit.getText());
        params2.put("depositoryno", mPaixuSign);
        //            请求头参数
        Map<String, String> headerParams = new HashMap<>();
        // The path string is also the type passed back to loadDataSuccess and loadDataError, which
        // switch on it.
        mRequestPresenterImp.requestPostMapData2(headerParams, "enterbill/stocklist-ui", params2);
    }
    private void responseData(){
        // The popup is rebuilt on every success so it lists the depositories from this response.
        initZhPopup();
        // The first response creates the adapters and list settings; later responses reuse them
        // and only change the data.
        if(mKccxListAdapter ==null){
            mKccxListAdapter =new KccxListAdapter(KccxListActivity.this);
            //设置数据集合
            mKccxListAdapter.setDataList(mResultData);
            mLRecyclerViewAdapter=new LRecyclerViewAdapter(mKccxListAdapter);
            mDataRecycleView.setAdapter(mLRecyclerViewAdapter);
            mDataRecycleView.setItemAnimator(new DefaultItemAnimator());
            mDataRecycleView.setHasFixedSize(true);
            mDataRecycleView.setNestedScrollingEnabled(false);
            mDataRecycleView.setRefreshProgressStyle(22);//设置小圆圈加载动画
            mDataRecycleView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);//设置刷新Icon
            mDataRecycleView.setPullRefreshEnabled(true);//是否可以下拉刷新
            mDataRecycleView.setLoadMoreEnabled(true);

                mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Opening the detail happens only for a logged-in user; otherwise the tap
                        // does nothing here.
                        if(isLogin()){
                            // The row map is passed to the detail screen under the "DATA" extra.
                            Map<String, Object> dadaInfo = mKccxListAdapter.getDataList().get(position);
                            Intent toIntent = new Intent(KccxListActivity.this , KcDetailActivity.class);
                            toIntent.putExtra("DATA", (Serializable)dadaInfo);
                            startActivity(toIntent);


                        }

                    }
                });
        }else{
            // Page 1 replaces and later pages append. With a first page of 10 rows and a second of
            // 4, the list shows 14 rows.
            if(mPage==1){
                mKccxListAdapter.clear();
            }
            mKccxListAdapter.addAll(mResultData);
            mKccxListAdapter.notifyDataSetChanged();

            mLRecyclerViewAdapter.notifyDataSetChanged();
        }

        mDataRecycleView.setFooterViewHint("\u62fc\u547d\u52a0\u8f7d\u4e2d",
                "\u5df2\u7ecf\u5168\u90e8\u4e3a\u4f60\u5448\u73b0\u4e86",
                "\u7f51\u7edc\u4e0d\u7ed9\u529b\u554a\uff0c\u70b9\u51fb\u518d\u8bd5\u4e00\u6b21\u5427");
        // A short page ends paging. For example, 7 rows sets no-more. Exactly 10 rows keeps
        // load-more on, and if the next page then returns 0 rows, paging stops there.
        if(mResultData.size()<mPageSize){
            mDataRecycleView.setNoMore(true);
        }else{
            mDataRecycleView.setNoMore(false);
        }
        mDataRecycleView.refreshComplete(mResultData.size());
        // The empty view depends on the adapter's total rows, so an empty later page still shows
        // the earlier content.
        if(mKccxListAdapter.getDataList().size()==0){
            mPageView.showEmpty();
        }else{
            mPageView.showContent();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_kccx_list;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {

            case "enterbill/stocklist-ui":
                // Replaced on every success, so the rebuilt popup reflects only this response's
                // depositories.
                mConList = (List<Map<String, Object>>) tData.get("depositoryList");

                mResultData = (List<Map<String, Object>>) tData.get("list");
                // A missing list is treated as an empty page. That ends paging and, on page 1
                // before any rows exist, shows the empty view.
                if(mResultData==null){
                    mResultData=new ArrayList<>();
                }
                responseData();
                break;

        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        switch (mType) {

            case "enterbill/stocklist-ui":
                // A null adapter means no page has loaded yet, so the whole page view shows the
                // network error.
                if(mKccxListAdapter!=null){
                    // A failed later page steps mPage back so the next load-more asks for it again.
                    final boolean loadMoreFailed = mPage > 1;
                    if(loadMoreFailed){
                        mPage--;
                    }
                    if(mKccxListAdapter.getDataList().size()>0){
                        mPageView.showContent();
                    }else{
                        mPageView.showNetworkError();
                    }
                    mDataRecycleView.refreshComplete(10);
                    // A new listener is set on each failure. It captures that failure's
                    // loadMoreFailed, so a failed page 3 sets mPage to 2 here and the retry raises
                    // it back to 3.
                    mDataRecycleView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            // The footer retry asks again for the page that failed: after a
                            // failed load-more it advances mPage to that page once more.
                            if(loadMoreFailed){
                                mPage++;
                            }
                            goodsListAction();
                        }
                    });
                }else{
                    mPageView.showNetworkError();
                }
                break;

        }
        // Runs for every response type after the switch, including types not handled above.
        dealFailInfo(tData,mType);
    }

    @Override
    public void onSelectBackListener(Map<String, Object> dataInfo, int siginId) {

    }


    @OnClick({R.id.left_back_lay, R.id.ck_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;

            case R.id.ck_lay:
                // The popup drops down under the search field; it exists because init builds it
                // before any click.
                mZhPopupWindow.showAsDropDown(mSearchEdit, 0, 0);
                break;
        }
    }

    public void initZhPopup() {
        // A new popup replaces the field each time this runs, so a click shows the most recently
        // built one.
        mZhPopupWindow = new PopupWindow(KccxListActivity.this);
        View phoneView = getLayoutInflater().inflate(R.layout.popu_zh_view, null);
        mZhPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mZhPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mZhPopupWindow.setFocusable(true);
        mZhPopupWindow.setOutsideTouchable(true);
        mZhPopupWindow.setContentView(phoneView);
        mZhPopupWindow.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#00000000"), UtilTools.dip2px(KccxListActivity.this, 0)));
        mZhRecyclerView = (RecyclerView) phoneView.findViewById(R.id.zh_recyclerView);
        mZhRecyclerView.setHasFixedSize(true);
        mZhRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager test = new LinearLayoutManager(KccxListActivity.this);
        test.setOrientation(OrientationHelper.VERTICAL);
        mZhRecyclerView.setLayoutManager(test);

        // Takes the mConList reference at build time; a later success assigns a new list and
        // rebuilds the popup to pick it up.
        List<Map<String, Object>> pslist = mConList;
        JjzqZhAdapter phoneAdapter = new JjzqZhAdapter(this);
        phoneAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View itemView, int pos, Map<String, Object> dataInfo) {

                // String concatenation makes a missing "depositoryNo" become the text "null". The
                // selection restarts paging at page 1 with the new filter.
                mPaixuSign = "" + dataInfo.get("depositoryNo");
                mPage = 1;
                showProgressDialog();
                goodsListAction();
                mZhPopupWindow.dismiss();
            }
        });
        phoneAdapter.setDataList(pslist);
        mZhRecyclerView.setAdapter(phoneAdapter);

        mZhPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
    }
}
