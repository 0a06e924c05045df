/*
 * Shows a pull-to-refresh list for a trade hall screen and a right-side filter popup. init sets up
 * the title bar and list, then responseData fills the list with placeholder rows. A
 * pull-to-refresh or a reload sends one request, and its response comes back through
 * loadDataSuccess or loadDataError, keyed by the same path string. mDataList is the shared source
 * that responseData copies into the adapter. The filter popup is built on first use and reused
 * after that. Its date fields are filled by two date dialogs that report back through
 * onSelectBackListener with flags 21 and 22, and its buttons store or clear the chosen range.
 */
package com.dormelia.android.ui.fragment;

import android.animation.Animator;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.dialog.utils.CornerUtils;
import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.LoadingWindow;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.mywidget.dialog.DateSelectDialog;
import com.dormelia.android.ui.adapter.TradeDialogAdapter;
import com.dormelia.android.ui.adapter.TradeHallAdapter;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * Acts as the request view for one list request, as the retry target for the PageView, and as the
 * receiver for both date pickers.
 */
public class TradeHallFragment extends BasicFragment implements RequestView, ReLoadingData, SelectBackListener {


    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    /**
     * Wraps mTradeHallAdapter for the LRecyclerView. It stays null until the first responseData
     * call creates both adapters.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private TradeHallAdapter mTradeHallAdapter;
    private String mRequestTag = "";
    /**
     * Rows waiting to be shown. loadDataSuccess replaces its contents and responseData copies them
     * into the adapter, so the adapter follows this list and not the other way round.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    private LoadingWindow mLoadingWindow;

    /**
     * Created lazily by initPopupWindow. Null means the popup and its views have not been built
     * yet.
     */
    private PopupWindow mConditionDialog;
    private RecyclerView mTypeRecyclerView;
    /**
     * Start-date and end-date pickers. The numbers 21 and 22 passed to them come back as
     * sourceFlag to tell the two results apart.
     */
    private DateSelectDialog mySelectDialog, mySelectDialog2;
    private TextView mOneTv, mThreeTv, mSetTimeTv;
    private TextView mStartTimeTv, mEndTimeTv;
    private Button mResetBut, mSureBut;
    private TradeDialogAdapter mTradeDialogAdapter;

    /**
     * Confirmed filter range in yyyy-MM-dd. It is written only by getSelectCondition and
     * resetCondition, and both values are either filled or empty together.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    private String mSelectType = "";

    /**
     * Inflated popup root, kept so initConditionDialog can look up the navigation spacer inside
     * it.
     */
    private View popView;

    private AnimUtil mAnimUtil;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trade_hall;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void init() {
        // Title bar height is the title dimension plus the status bar height, and the same status
        // height goes in as top padding. For example, 144 px + 72 px gives a 216 px bar whose text
        // sits in the lower 144 px.
        LinearLayout.LayoutParams headParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) getActivity().getResources().getDimension(R.dimen.title_item_height) + UtilTools.getStatusHeight2(getActivity()));
        mTitleBarView.setLayoutParams(headParams);
        mTitleBarView.setPadding(0, UtilTools.getStatusHeight2(getActivity()), 0, 0);
        mTitleText.setText(getResources().getString(R.string.trade_hall));
        mLeftBackLay.setVisibility(View.GONE);
        mLoadingWindow = new LoadingWindow(getActivity(), R.style.Dialog);
        // The PageView switches between loading, empty, error and mContent, and it calls
        // reLoadingData on this fragment when the user retries.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        mAnimUtil = new AnimUtil();
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(linearLayoutManager);
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull gesture reissues the list request. Its result arrives later in
                // loadDataSuccess or loadDataError.
                repaymentListAction();
            }
        });
        // No request is sent here. The first thing drawn is the placeholder list from
        // responseData.
        responseData();
        setBarTextColor();
    }

    public void setBarTextColor() {
        StatusBarUtil.setLightMode(getActivity());
    }

    /**
     * The path string below is both the endpoint and the type key that the result callbacks switch
     * on. Both parameters are sent empty.
     */
    private void repaymentListAction() {
        Map<String, String> map = new HashMap<>();
        map.put("loansqid", "");
        map.put("checkstate", "");
        Map<String, String> task = new HashMap<>();
        mRequestPresenterImp.requestGetStringData(task, "appcustaddr/update-ui", map);
    }

    /**
     * Creates the adapters on the first call and only refreshes them on later calls, then sets the
     * footer state and the page state from the row count.
     */
    private void responseData() {

        //填充占位数据
        if (mTradeHallAdapter == null) {
            // Ten empty maps, so the first display has ten rows before any data arrives.
            for (int i = 0; i < 10; i++) {
                Map<String, Object> task = new HashMap<>();
                mDataList.add(task);
            }
        }

        if (mTradeHallAdapter == null) {
            mTradeHallAdapter = new TradeHallAdapter(getActivity());
            mTradeHallAdapter.addAll(mDataList);
            AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(mTradeHallAdapter);
            animationAdapter.setFirstOnly(false);
            animationAdapter.setDuration(500);
            animationAdapter.setInterpolator(new OvershootInterpolator(.5f));
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mTradeHallAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
            mRefreshListView.setPullRefreshEnabled(true);
            mRefreshListView.setLoadMoreEnabled(false);
            GridItemDecoration divider = new GridItemDecoration.Builder(getActivity())
                    .setHorizontal(R.dimen.divide_hight)
                    .setVertical(R.dimen.divide_hight)
                    .setColorResource(R.color.divide_line)
                    .build();
            //设置点击事件
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Map<String, Object> map = mTradeHallAdapter.getDataList().get(position);
                }
            });
        } else {
            // Both adapters are notified because the LRecyclerViewAdapter wraps the inner one and
            // draws its own header and footer around it.
            mTradeHallAdapter.clear();
            mTradeHallAdapter.addAll(mDataList);
            mTradeHallAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        // Placeholders are added only on the first call, so later sizes follow the loaded tasks.
        if (mDataList.size() < 10) {
            // For example, 7 loaded rows mark the list as having no more, and 10 or more leave it
            // open.
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
        }


        // An empty adapter shows the empty page. Any row, placeholders included, shows the list.
        if (mTradeHallAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }


    /**
     * 消失对话框
     */
    @Override
    public void disimissProgress() {
        // Hides the loading window that reLoadingData shows.
        mLoadingWindow.cancleView();
    }

    /**
     * 加载完成
     *
     * @param result
     */
    @Override
    public void loadDataSuccess(Map<String, Object> result, String mType) {
        mPageView.showNetworkError();
        switch (mType) {
            case "appcustaddr/update-ui":
                // Concatenating with an empty string turns a missing value into the text "null"
                // rather than throwing.
                String signResult = result.get("result") + "";
                // When UtilTools.empty reports true, the parsed list is dropped and the current
                // rows are redrawn unchanged.
                if (UtilTools.empty(signResult)) {
                    List<Map<String, Object>> tasks = JSONUtil.jsonToList(signResult);
                    responseData();
                } else {
                    List<Map<String, Object>> tasks = JSONUtil.jsonToList(signResult);
                    // A null parse leaves mDataList and the view as they were. A non-null list,
                    // even an empty one, replaces every row.
                    if (tasks != null) {
                        mDataList.clear();
                        mDataList.addAll(tasks);
                        responseData();
                    }
                }
                // Ends the pull-refresh indicator in both branches.
                mRefreshListView.refreshComplete(10);
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> result, String mType) {
        switch (mType) {
            case "appcustaddr/update-ui":
                // After init the adapter already exists and holds placeholders, so a failure
                // normally keeps the list visible. The error page shows only when there are no
                // rows.
                if (mTradeHallAdapter != null) {
                    if (mTradeHallAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
                    }
                    mRefreshListView.refreshComplete(10);
                    // Lets a tap on the footer's network-error hint resend the request.
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            repaymentListAction();
                        }
                    });
                } else {
                    mPageView.showNetworkError();
                }
                break;
        }
        // Runs for every failure type, including types this switch does not handle.
        dealFailInfo(result, mType);
    }


    /**
     * 重新加载数据
     */
    @Override
    public void reLoadingData() {
        // Shows the loading window before the request. disimissProgress hides it again.
        mLoadingWindow.showView();
        //加载数据
        repaymentListAction();
    }

    /**
     * 筛选条件弹窗
     */
    public void showDialog() {
        initPopupWindow();
    }

    private void initPopupWindow() {
        // The first call builds the dialogs and the popup. Later calls only show it again and dim
        // the window.
        if (mConditionDialog == null) {
            mySelectDialog = new DateSelectDialog(getActivity(), true, "选择日期", 21);
            mySelectDialog.setSelectBackListener(this);
            mySelectDialog2 = new DateSelectDialog(getActivity(), true, "选择日期", 22);
            mySelectDialog2.setSelectBackListener(this);
            //获取屏幕的宽度
            DisplayMetrics metric = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
            popView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_trade_condition, null);
            // The popup fills the screen at first, then its width is narrowed below. For example,
            // a 1080 px wide screen gives an 864 px panel anchored at the top right.
            mConditionDialog = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mConditionDialog.setClippingEnabled(false);
            initConditionDialog(popView);
            int screenWidth = UtilTools.getScreenWidth(getActivity());
            int screenHeight = UtilTools.getScreenHeight(getActivity());
            mConditionDialog.setWidth((int) (0.8 * screenWidth));
            mConditionDialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置弹窗背景
            mConditionDialog.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#00000000"), UtilTools.dip2px(getActivity(), 5)));
            mConditionDialog.setOutsideTouchable(true);
            //设置popu出现的动画效果
            mConditionDialog.setAnimationStyle(R.style.PopupAnimation_right_right);
            mConditionDialog.update();
            mConditionDialog.setTouchable(true);
            mConditionDialog.setFocusable(true);
            mConditionDialog.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.RIGHT | Gravity.TOP, 0, 0);
            // Dims the window behind the popup. The dismiss listener runs the same toggle again to
            // restore it.
            toggleBright();
            mConditionDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    toggleBright();
                }
            });
        } else {
            mConditionDialog.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.RIGHT | Gravity.TOP, 0, 0);
            toggleBright();
        }
    }

    /**
     * Starts false. It is flipped when each dimming animation ends and picks the direction of the
     * next one.
     */
    private boolean bright = false;

    /**
     * 切换背景
     */
    private void toggleBright() {
        // The dimming branch mirrors the value. With progress 0.7 it gives 1.0 and with 1.0 it
        // gives 0.7, so the window fades darker. The other branch passes the value through, which
        // brightens the window again.
        mAnimUtil.setValueAnimator(0.7f, 1.0f, 300);
        mAnimUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                float temp;
                if (!bright) {
                    temp = 1.7f - progress;
                } else {
                    temp = progress;
                }
                bgAlpha(temp);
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

    //设置屏幕背景透明效果
    private void bgAlpha(float f) {
        // Changes the alpha of the whole activity window, not of a single view.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().setAttributes(lp);
    }

    private void initConditionDialog(View view) {
        // Sizes the spacer at the bottom of the popup to the navigation bar height, so the buttons
        // above it are not covered by the bar.
        int mNavHeight = UtilTools.getNavigationBarHeight(getActivity());
        LinearLayout mNavView = (LinearLayout) popView.findViewById(R.id.navigation_b_view);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mNavHeight);
        mNavView.setLayoutParams(params);

        mTypeRecyclerView = view.findViewById(R.id.xl_recycleview);
        mOneTv = (TextView) view.findViewById(R.id.one_month_tv);
        mThreeTv = (TextView) view.findViewById(R.id.three_month_tv);
        mSetTimeTv = (TextView) view.findViewById(R.id.set_time_tv);
        mStartTimeTv = (TextView) view.findViewById(R.id.start_time_value_tv);
        mEndTimeTv = (TextView) view.findViewById(R.id.end_time_value_tv);
        mResetBut = (Button) view.findViewById(R.id.reset_but);
        mSureBut = (Button) view.findViewById(R.id.sure_but);
        View.OnClickListener myOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.one_month_tv:
                        mOneTv.setSelected(true);
                        mThreeTv.setSelected(false);
                        mSetTimeTv.setSelected(false);

                        // getMonthAgo's result is parsed as yyyyMMdd and both dates are reshaped
                        // to yyyy-MM-dd, the same pattern getSelectCondition uses to compare them.
                        String monthAgo = UtilTools.getMonthAgo(new Date(), -1);
                        String nowDate = UtilTools.getStringFromDate(new Date(), "yyyyMMdd");
                        monthAgo = UtilTools.getStringFromSting2(monthAgo, "yyyyMMdd", "yyyy-MM-dd");
                        nowDate = UtilTools.getStringFromSting2(nowDate, "yyyyMMdd", "yyyy-MM-dd");
                        mStartTimeTv.setText(monthAgo);
                        mEndTimeTv.setText(nowDate);

                        // Disabled text views do not deliver clicks, so the date pickers cannot
                        // override a preset range.
                        mStartTimeTv.setEnabled(false);
                        mEndTimeTv.setEnabled(false);

                        break;
                    case R.id.three_month_tv:
                        mOneTv.setSelected(false);
                        mThreeTv.setSelected(true);
                        mSetTimeTv.setSelected(false);

                        monthAgo = UtilTools.getMonthAgo(new Date(), -3);
                        nowDate = UtilTools.getStringFromDate(new Date(), "yyyyMMdd");
                        monthAgo = UtilTools.getStringFromSting2(monthAgo, "yyyyMMdd", "yyyy-MM-dd");
                        nowDate = UtilTools.getStringFromSting2(nowDate, "yyyyMMdd", "yyyy-MM-dd");
                        mStartTimeTv.setText(monthAgo);
                        mEndTimeTv.setText(nowDate);

                        mStartTimeTv.setEnabled(false);
                        mEndTimeTv.setEnabled(false);
                        break;
                    case R.id.set_time_tv:
                        mOneTv.setSelected(false);
                        mThreeTv.setSelected(false);
                        mSetTimeTv.setSelected(true);

                        // Only the custom choice lets the two date fields open their pickers.
                        mStartTimeTv.setEnabled(true);
                        mEndTimeTv.setEnabled(true);

                        break;
                    case R.id.start_time_value_tv:
                        showDateDialog();
                        break;
                    case R.id.end_time_value_tv:
                        showDateDialog2();
                        break;
                    case R.id.reset_but:
                        resetCondition();
                        break;
                    case R.id.sure_but:
                        getSelectCondition();
                        break;
                }
            }
        };

        mOneTv.setOnClickListener(myOnClickListener);
        mThreeTv.setOnClickListener(myOnClickListener);
        mSetTimeTv.setOnClickListener(myOnClickListener);
        mSureBut.setOnClickListener(myOnClickListener);
        mResetBut.setOnClickListener(myOnClickListener);
        mStartTimeTv.setOnClickListener(myOnClickListener);
        mEndTimeTv.setOnClickListener(myOnClickListener);


        List<Map<String, Object>> tradeTypes = SelectDataUtil.getTradeSearchType();
        // Three columns of trade types. A selected index of -1 means no type is highlighted at the
        // start.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mTypeRecyclerView.setLayoutManager(gridLayoutManager);
        mTradeDialogAdapter = new TradeDialogAdapter(getActivity());
        mTradeDialogAdapter.setDatas(tradeTypes);
        mTradeDialogAdapter.setSelectItme(-1);

        mStartTimeTv.setText("");
        mEndTimeTv.setText("");

        mTradeDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                // Only reads the tapped entry. mSelectType is not changed here.
                Map<String, Object> typeMap = mTradeDialogAdapter.getDatas().get(position);
            }
        });

        mTypeRecyclerView.setAdapter(mTradeDialogAdapter);
        // Dates start locked until the custom-range chip is chosen.
        mStartTimeTv.setEnabled(false);
        mEndTimeTv.setEnabled(false);
    }

    //显示时间选择框
    private void showDateDialog() {
        mySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
    }

    //显示时间选择框
    private void showDateDialog2() {
        mySelectDialog2.showAtLocation(Gravity.BOTTOM, 0, 0);
    }

    //获取选择的筛选条件
    private void getSelectCondition() {
        // Appending an empty string copies the current CharSequence text of each field into a
        // String.
        mStartTime = mStartTimeTv.getText() + "";
        mEndTime = mEndTimeTv.getText() + "";

        if (!UtilTools.empty(mStartTime) && !UtilTools.empty(mEndTime)) {
            // The date text is shown and compared as yyyy-MM-dd. A start date later than the end
            // date keeps the popup open.
            if (UtilTools.isDateOneBigger(mStartTime, mEndTime, "yyyy-MM-dd")) {
                mRefreshListView.refreshComplete(10);
                TipsToast.showToastMsg("开始时间不能大于结束时间");
                return;
            }
        } else {
            // If either field counts as empty to UtilTools.empty, both stored values are cleared,
            // so a half-filled range is never kept.
            mStartTime = "";
            mEndTime = "";
        }
        // Dismissing the popup also runs the dismiss listener, which restores the window
        // brightness.
        mConditionDialog.dismiss();
    }


    //重置筛选条件
    private void resetCondition() {
        mOneTv.setSelected(false);
        mThreeTv.setSelected(false);
        mSetTimeTv.setSelected(false);
        mSelectType = "";

        // Index -1 clears the highlighted type. The notify call redraws the grid. The popup stays
        // open after a reset.
        mTradeDialogAdapter.setSelectItme(-1);
        mTradeDialogAdapter.notifyDataSetChanged();

        mStartTimeTv.setText("");
        mEndTimeTv.setText("");
        mStartTime = "";
        mEndTime = "";
    }

    @Override
    public void onSelectBackListener(Map<String, Object> saleMap, int sourceFlag) {
        switch (sourceFlag) {
            case 21:
                // The picker returns an eight-digit yyyyMMdd value under "date". It is reshaped to
                // yyyy-MM-dd to match the preset chips and the comparison in getSelectCondition.
                String startTime = saleMap.get("date") + "";
                startTime = UtilTools.getStringFromSting2(startTime, "yyyyMMdd", "yyyy-MM-dd");
                mStartTimeTv.setText(startTime);
                break;
            case 22:
                String endTime = saleMap.get("date") + "";
                endTime = UtilTools.getStringFromSting2(endTime, "yyyyMMdd", "yyyy-MM-dd");
                mEndTimeTv.setText(endTime);
                break;
        }
    }
}
