/*
 * Shows a paged, pull-to-refresh list of trade records, each page fetched by a POST to
 * "appcustacc/trdflow-ui", with a popup on the right for filtering by date range, type and
 * keyword. init sets a default window of three months up to today and requests page 1.
 * loadDataSuccess passes the returned "data" list to responseData, which builds the adapters on
 * the first success and afterwards replaces or appends rows depending on mPage. The fields mPage,
 * mStartTime, mEndTime, mSelectType and mKeyword hold the query; traderListAction reads them on
 * every request, and refresh, load-more, the popup's confirm and its reset change them. The popup
 * is built once on first open and reused, and opening or dismissing it runs an animation that dims
 * or restores the window through the shared bright flag.
 */
package com.dormelia.android.ui.activity;

import android.animation.Animator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.dialog.DateSelectDialog;
import com.dormelia.android.ui.adapter.TradeDialogAdapter;
import com.dormelia.android.ui.adapter.TradeListAdapter;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成交记录列表
 */
public class TradeListActivity extends BasicActivity implements RequestView, ReLoadingData, SelectBackListener {

    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;

    //获取数据的网络接口参数
    private String mRequestTag = "";

    @Override
    public int getContentView() {
        return R.layout.activity_trade_list;
    }

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;


    /**
     * Colours the status bar, hides the right-hand title action, sets the default date window and
     * loads page 1.
     */
    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);

        // Pans the screen instead of resizing it when the keyboard opens, and keeps the keyboard
        // hidden when the screen first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        mTitleText.setText(getResources().getString(R.string.order_detail));

        mRightLay.setVisibility(View.GONE);

        // toggleBright reuses this one instance for every dim and undim, so it must exist before
        // the popup can open.
        mAnimUtil = new AnimUtil();


        // Both dates come back as yyyyMMdd strings and are reformatted below to yyyy-MM-dd. The
        // request uses that format, and so does the comparison in getSelectCondition.
        String startDate = UtilTools.getMonthAgo(new Date(), -3);
        String endDate = UtilTools.getStringFromDate(new Date(), "yyyyMMdd");

        startDate = UtilTools.getStringFromSting2(startDate, "yyyyMMdd", "yyyy-MM-dd");
        endDate = UtilTools.getStringFromSting2(endDate, "yyyyMMdd", "yyyy-MM-dd");

        mTimeShowTv.setText("最近三个月交易记录");

        // Seeds the query fields that traderListAction sends, so the first request covers the
        // three-month window shown in the label above.
        mStartTime = startDate;
        mEndTime = endDate;

        // Runs before the request so the page view already shows loading and the refresh and
        // load-more listeners exist when data arrives.
        initView();


        traderListAction();
    }

    /**
     * Wraps the content in the PageView, shows its loading state and sets up the vertical list
     * with its pull-to-refresh and load-more callbacks.
     */
    private void initView() {

        mPageView.setContentView(mContent);
        // Registers this activity through ReLoadingData, so the page view can call reLoadingData
        // below.
        mPageView.setReLoadingData(this);
        mPageView.showLoading();


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRefreshListView.setLayoutManager(layoutManager);

        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1; responseData then sees mPage == 1 and replaces the
                // rows instead of appending.
                mPage = 1;
                traderListAction();
            }
        });

        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Leaves mPage alone. responseData has already advanced it after the last full
                // page, so this asks for the next page with the same filters.
                traderListAction();
            }
        });


    }


    //生命LRecyclerViewAdapter，作为组合适配器
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Holds only the rows from the most recent response and is replaced on each success; the
     * adapter keeps the running total.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();

    /**
     * Next page to request. It starts at 1 and is advanced only after a full page of 10 rows.
     */
    private int mPage = 1;
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Type code sent as billType; an empty string is sent when no type has been applied.
     */
    private String mSelectType = "";
    /**
     * Type tapped in the popup grid but not yet applied; it is copied to mSelectType only when the
     * user confirms.
     */
    private String mShowType = "";
    /**
     * Text from the popup's keyword field, captured on confirm and sent as keyword.
     */
    private String mKeyword = "";

    /**
     * 获取列表数据
     */
    private void traderListAction() {

        // The same path string is matched in loadDataSuccess and loadDataError, so renaming it
        // here means renaming those cases too.
        mRequestTag = "appcustacc/trdflow-ui";
        //初始化构建请求参数的对象HashMap()
        Map map = new HashMap<>();
        //往map里加键值对的参数,用put()函数
        map.put("currentpage", "" + mPage);
        map.put("billType", mSelectType);
        map.put("startDate", mStartTime);
        map.put("endDate", mEndTime);
        map.put("keyword", mKeyword);

        // Passed empty; every query parameter travels in map.
        Map<String, String> mapFiled = new HashMap<>();

        // Results come back through the RequestView callbacks, which switch on this path.
        mRequestPresenterImp.requestPostMapData(mapFiled, "appcustacc/trdflow-ui", map);
    }


    /**
     * 处理响应数据
     */
    private void responseData() {


        // The first successful response builds the adapter chain and turns on refresh and
        // load-more; later responses reuse the same adapters.
        if (mTradeListAdapter == null) {

            mTradeListAdapter = new TradeListAdapter(this);

            mTradeListAdapter.addAll(mDataList);

            // LRecyclerView works with its own wrapping adapter, so the updates below notify both
            // the inner and the wrapping adapter.
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mTradeListAdapter);

            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());

            mRefreshListView.setHasFixedSize(true);
            // Turns off nested scrolling so the list handles its own scroll and pull gestures.
            mRefreshListView.setNestedScrollingEnabled(false);

            mRefreshListView.setPullRefreshEnabled(true);
            mRefreshListView.setLoadMoreEnabled(true);
            //点击事件
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Map<String, Object> mapData = (Map<String, Object>) mTradeListAdapter.getDataList().get(position);

                }
            });

        } else {

            // Page 1 means a refresh or a new query, so old rows are dropped; any later page is
            // appended. For example, page 1 with 10 rows and then page 2 with 4 rows leaves 14
            // rows.
            if (mPage == 1) {
                mTradeListAdapter.clear();
            }


            mTradeListAdapter.addAll(mDataList);
            mTradeListAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();


        }


        // Footer texts for the loading, no-more and network-error states.
        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        //不足一页(10条)时表示没有更多数据
        if (mDataList.size() < 10) mRefreshListView.setNoMore(true);
        else {
            mRefreshListView.setNoMore(false);
            // Only a full page of 10 advances mPage. For example, 10 rows on page 1 set mPage to 2
            // for the next load-more, while 7 rows set no-more and leave mPage unchanged.
            mPage++;

        }
        // Ends the refresh or load-more spinner; 10 is passed as the page size.
        mRefreshListView.refreshComplete(10);
        mTradeListAdapter.notifyDataSetChanged();

        // Checks the adapter's total, not the last page, so an empty later page keeps the existing
        // rows on screen.
        if (mTradeListAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }

    }


    /**
     * Stays null until the first successful response; loadDataError uses that to decide whether
     * any list exists yet.
     */
    private TradeListAdapter mTradeListAdapter;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;

    /**
     * Both back ids close the screen; the filter area opens the popup.
     */
    @OnClick({R.id.back_img, R.id.shuaixuan_lay, R.id.left_back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.shuaixuan_lay:
                showDialog();
                break;
        }
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "appcustacc/trdflow-ui":
                List temList = (List) tData.get("data");
                // A missing "data" entry becomes an empty list, so responseData still runs and
                // shows the empty state or sets no-more.
                mDataList = (temList == null) ? new ArrayList<>() : temList;
                responseData();


                break;
        }
    }


    @Override
    public void loadDataError(Map<String, Object> map, String mType) {

        switch (mType) {

            case "appcustacc/trdflow-ui":

                if (mTradeListAdapter != null) {
                    if (mTradeListAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
                    }

                    mRefreshListView.refreshComplete(10);
                    //添加一个网络错误监听
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            traderListAction();
                        }
                    });

                } else {
                    mPageView.showNetworkError();
                }

                break;

        }

        // Runs for every request type, after the list state has been updated.
        dealFailInfo(map, mType);
    }


    @Override
    public void reLoadingData() {

        showProgressDialog();

        traderListAction();
    }


    @Override
    public void showProgress() {

    }


    /**
     * 展示弹出框
     */
    public void showDialog() {

        // Every open goes through initPopupWindow, which builds the popup on the first call and
        // only reshows it after that.
        initPopupWindow();


    }


    /**
     * Null until the popup is first opened; initPopupWindow uses that to choose between building
     * and reshowing.
     */
    private PopupWindow mConditionDialog;

    private View popView;


    /**
     * Builds the two date pickers and the popup view, sizes and styles the window, shows it at the
     * top right and dims the activity behind it.
     */
    private void initPopupWindow() {


        if (mConditionDialog == null) {

            // Codes 21 and 22 come back in onSelectBackListener and tell it whether to fill the
            // start or the end field.
            mySelectDialog = new DateSelectDialog(this, true, "选择日期", 21);
            mySelectDialog.setSelectBackListener(this);

            mySelectDialog2 = new DateSelectDialog(this, true, "选择日期", 22);
            mySelectDialog2.setSelectBackListener(this);

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);

            popView = LayoutInflater.from(this).inflate(R.layout.dialog_trade_condition, null);
            mConditionDialog = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            // Lets the window extend past the screen area; initConditionDialog pads the top and
            // bottom with spacers the height of the status and navigation bars.
            mConditionDialog.setClippingEnabled(false);


            // initConditionDialog reads the popView field, so popView must be assigned before this
            // call.
            initConditionDialog(popView);

            int screenWidth = UtilTools.getScreenWidth(this);
            int screenHeight = UtilTools.getScreenHeight(this);

            // 80% of screen width, e.g. 1080 px → 864 px; the height stays full screen.
            mConditionDialog.setWidth((int) (screenWidth * 0.8));
            mConditionDialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            // Fully transparent (alpha 00) background with 5 dp rounded corners, converted to px
            // for the device.
            Drawable drawable = CornerUtils.cornerDrawable(Color.parseColor("#00000000"), UtilTools.dip2px(this, 5)); //颜色  圆角角度

            mConditionDialog.setBackgroundDrawable(drawable);

            mConditionDialog.setOutsideTouchable(true);
            mConditionDialog.setAnimationStyle(R.style.PopupAnimation_right_right);
            mConditionDialog.update();
            mConditionDialog.setTouchable(true);
            mConditionDialog.setFocusable(true);
            mConditionDialog.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            mConditionDialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

            // Anchored to the decor view at the top right, with a slide-in style from the right.
            mConditionDialog.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, 0, 0);
            //设置弹窗背景
            toggleBright();


            // The dismiss listener calls toggleBright again, so each show and dismiss pair runs
            // one dim and one restore.
            mConditionDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    toggleBright();//弹窗消失时背景透明度变化处理
                }
            });

        } else {
            // Reuse keeps the popup's earlier selections, dates and keyword.
            mConditionDialog.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, 0, 0);
            toggleBright();
        }

    }


    private AnimUtil mAnimUtil;
    /**
     * false means the next animation dims and true means it restores; the end listener flips it
     * after each run.
     */
    private boolean bright = false;

    //设置弹窗背景
    private void toggleBright() {
        // 三个参数分别为：起始值 结束值 时长，那么整个动画回调过来的值就是从0.7f--1f的
        mAnimUtil.setValueAnimator(0.7f, 1f, 300);
        mAnimUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                // 根据回调的值来改变透明度
                float bg;
                if (bright == false) {
                    // progress runs 0.7→1, so 1.7 − progress gives 1.0→0.7 (dimming), e.g. 0.8 →
                    // 0.9; in the other branch alpha climbs from 0.7 back to 1.0.
                    bg = 1.7f - progress;
                } else {
                    bg = progress;
                }
                bgAlpha(bg);
            }
        });
        // The flag flips only once the animation finishes, so the next call runs in the opposite
        // direction.
        mAnimUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                // 在一次动画结束的时候，翻转状态
                bright = !bright;
            }
        });
        mAnimUtil.startAnimator();


    }

    /**
     * Sets the alpha of the activity's whole window: 1 is fully opaque and 0.7 dims it behind the
     * popup.
     */
    private void bgAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }
    //设置弹窗End


    @BindView(R.id.time_show_tv)
    TextView mTimeShowTv;

    /**
     * The popup's views; they stay null until initConditionDialog runs on the first open.
     */
    private TextView mOneTv;
    private TextView mThreeTv;
    private TextView mSetTimeTv;
    private EditText mKeyWordEdit;

    private RecyclerView mTypeRecyclerView;

    private TextView mStartTimeTv;

    private TextView mEndTimeTv;

    private Button mResetBut;
    private Button mSureBut;
    private TradeDialogAdapter mTradeDialogAdapter;

    private DateSelectDialog mySelectDialog;
    private LinearLayout mShowTimeLay;
    private DateSelectDialog mySelectDialog2;


    /**
     * Sizes the bar spacers, routes every clickable popup view through one listener, fills the
     * three-column type grid and starts with no type and empty, disabled date fields.
     */
    private void initConditionDialog(View rootView) {

        LinearLayout.LayoutParams mCommentTitleBarUtil;
        // Bottom spacer is the navigation bar's height, since the full-height popup is not clipped
        // to the screen.
        int navigationBarHeight = UtilTools.getNavigationBarHeight(this);

        LinearLayout navigationB = popView.findViewById(R.id.navigation_b_view);
        mCommentTitleBarUtil = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, navigationBarHeight);
        navigationB.setLayoutParams(mCommentTitleBarUtil);

        // Top spacer sized to the status bar height for the same reason.
        mDialogTopView = popView.findViewById(R.id.top_bar_lay);

        //状态栏高度
        RelativeLayout.LayoutParams LParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilTools.getStatusHeight2(this));

        mDialogTopView.setLayoutParams(LParams);

        //点击方法
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch (view.getId()) {
                    //一个月
                    case R.id.one_month_tv:
                        mOneTv.setSelected(true);
                        mThreeTv.setSelected(false);
                        mSetTimeTv.setSelected(false);

                        // One month back to today, reformatted to yyyy-MM-dd. The fields are
                        // disabled so tapping them doesn't open the pickers, and the custom-range
                        // row is hidden.
                        String startDate = UtilTools.getMonthAgo(new Date(), -1);
                        String endDate = UtilTools.getStringFromDate(new Date(), "yyyyMMdd");

                        String startDate1 = UtilTools.getStringFromSting2(startDate, "yyyyMMdd", "yyyy-MM-dd");
                        String endDate1 = UtilTools.getStringFromSting2(endDate, "yyyyMMdd", "yyyy-MM-dd");

                        mStartTimeTv.setText(startDate1);
                        mEndTimeTv.setText(endDate1);

                        mStartTimeTv.setEnabled(false);
                        mEndTimeTv.setEnabled(false);

                        mShowTimeLay.setVisibility(View.GONE);


                        break;
                    case R.id.three_month_tv:
                        mOneTv.setSelected(false);
                        mThreeTv.setSelected(true);
                        mSetTimeTv.setSelected(false);

                        // Same as the one-month case with a three-month span.
                        String startDate2 = UtilTools.getMonthAgo(new Date(), -3);
                        String endDate3 = UtilTools.getStringFromDate(new Date(), "yyyyMMdd");

                        String startDate3 = UtilTools.getStringFromSting2(startDate2, "yyyyMMdd", "yyyy-MM-dd");
                        String endDate4 = UtilTools.getStringFromSting2(endDate3, "yyyyMMdd", "yyyy-MM-dd");

                        mStartTimeTv.setText(startDate3);
                        mEndTimeTv.setText(endDate4);
                        mStartTimeTv.setEnabled(false);
                        mEndTimeTv.setEnabled(false);

                        mShowTimeLay.setVisibility(View.GONE);


                        break;
                    case R.id.set_time_tv:
                        mOneTv.setSelected(false);
                        mThreeTv.setSelected(false);
                        mSetTimeTv.setSelected(true);
                        // Custom range enables the date fields so taps open the pickers. Whatever
                        // dates are already shown stay in place.
                        mStartTimeTv.setEnabled(true);
                        mEndTimeTv.setEnabled(true);
                        mShowTimeLay.setVisibility(View.VISIBLE);

                        break;
                    case R.id.reset_but:
                        resetCondition();

                        break;
                    case R.id.sure_but:
                        // Applies the filters and reloads; the popup closes only if the dates pass
                        // validation.
                        getSelectCondition();


                        break;
                    case R.id.end_time_value_tv:
                        // The end and start fields open their own pickers, which report back with
                        // codes 22 and 21.
                        showDateDialog2();
                        break;
                    case R.id.start_time_value_tv:
                        showDateDialog();
                        break;


                }


            }
        };


        // Hidden until the custom-range option is chosen.
        mShowTimeLay = rootView.findViewById(R.id.show_time_lay);
        mShowTimeLay.setVisibility(View.GONE);

        mKeyWordEdit = (EditText) rootView.findViewById(R.id.keyword_edit);


        mTypeRecyclerView = rootView.findViewById(R.id.xl_recycleview);

        mOneTv = (TextView) rootView.findViewById(R.id.one_month_tv); // 1个月
        mThreeTv = (TextView) rootView.findViewById(R.id.three_month_tv);//3个月
        mSetTimeTv = (TextView) rootView.findViewById(R.id.set_time_tv);//自定义时间

        mStartTimeTv = (TextView) rootView.findViewById(R.id.start_time_value_tv);//开始时间

        mEndTimeTv = (TextView) rootView.findViewById(R.id.end_time_value_tv);//结束时间

        mResetBut = (Button) rootView.findViewById(R.id.reset_but);//重置

        mSureBut = (Button) rootView.findViewById(R.id.sure_but);//确定查询

        mOneTv.setOnClickListener(listener);
        mThreeTv.setOnClickListener(listener);
        mSetTimeTv.setOnClickListener(listener);
        mSureBut.setOnClickListener(listener);
        mResetBut.setOnClickListener(listener);

        mStartTimeTv.setOnClickListener(listener);
        mEndTimeTv.setOnClickListener(listener);

        //类型
        List<Map<String, Object>> typeList = SelectDataUtil.getTradeSearchType();

        // Type options are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        mTypeRecyclerView.setLayoutManager(layoutManager);

        mTradeDialogAdapter = new TradeDialogAdapter(this);

        mTradeDialogAdapter.setDatas(typeList);

        // Each build starts with no applied type and no highlighted grid item (-1), so the grid
        // and the query agree.
        mSelectType = "";

        //默认不选中
        mTradeDialogAdapter.setSelectItme(-1);

        //begin
        mStartTimeTv.setText("");
        mEndTimeTv.setText("");


        mTradeDialogAdapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                // Records the tapped code for confirm. A missing code becomes the string "null"
                // through the + "" conversion.
                Map<String, Object> typeMap = (Map<String, Object>) mTradeDialogAdapter.getDatas().get(position);

                mShowType = typeMap.get("code") + "";


            }
        });


        mTypeRecyclerView.setAdapter(mTradeDialogAdapter);

        // Date fields stay disabled until the custom-range option enables them.
        mStartTimeTv.setEnabled(false);
        mEndTimeTv.setEnabled(false);


    }

    private void showDateDialog() {
        // Start-date picker slides up from the bottom.
        mySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
    }

    private void showDateDialog2() {
        // End-date picker, shown the same way.
        mySelectDialog2.showAtLocation(Gravity.BOTTOM, 0, 0);
    }


    //确定查询
    private void getSelectCondition() {


        // Reads the shown dates and the pending type into the query fields; blank date fields
        // yield "".
        mStartTime = mStartTimeTv.getText() + "";
        mEndTime = mEndTimeTv.getText() + "";
        mSelectType = mShowType;


        // A blank start or end falls back to the three-month window and its label. For example,
        // picking only a start date under the custom range still queries three months.
        if (UtilTools.empty(mStartTime) || UtilTools.empty(mEndTime)) {
            String startDate2 = UtilTools.getMonthAgo(new Date(), -3);
            String endDate3 = UtilTools.getStringFromDate(new Date(), "yyyyMMdd");
            mStartTime = UtilTools.getStringFromSting2(startDate2, "yyyyMMdd", "yyyy-MM-dd");
            mEndTime = UtilTools.getStringFromSting2(endDate3, "yyyyMMdd", "yyyy-MM-dd");


            mTimeShowTv.setText("最近三个月交易记录");
        } else {

//          计算大小
            if (UtilTools.isDateOneBigger(mStartTime, mEndTime, "yyyy-MM-dd")) {
                // Start after end: stops any spinner, shows a toast and returns with the popup
                // open and no request sent. The date and type fields keep the values just read.
                mRefreshListView.refreshComplete(10);
                showToastMsg("开始时间不能大于结束时间");
                return;
            } else {
                // The label follows the selected option; if none is selected but dates are
                // present, the previous label stays.
                if (mOneTv.isSelected()) {
                    mTimeShowTv.setText("最近一个月交易记录");
                } else if (mThreeTv.isSelected()) {
                    mTimeShowTv.setText("最近三个月交易记录");
                } else if (mSetTimeTv.isSelected()) {
                    mTimeShowTv.setText(mStartTime + " 到 " + mEndTime);
                }
            }

        }

        mKeyword = mKeyWordEdit.getText() + "";

        // Dismissing fires the popup's dismiss listener, which restores the window brightness.
        mConditionDialog.dismiss();
        // Resetting to page 1 makes responseData replace the rows with the first filtered page.
        mPage = 1;
        showProgressDialog();


        traderListAction();


    }

    private LinearLayout mDialogTopView;

    //重置
    private void resetCondition() {
        // Clears the popup inputs and the applied query fields but sends no request. A later
        // confirm with blank dates falls back to three months.
        mOneTv.setSelected(false);
        mThreeTv.setSelected(false);
        mSetTimeTv.setSelected(false);
        mKeyWordEdit.setText("");
        mStartTimeTv.setText("");
        mEndTimeTv.setText("");
        mShowTimeLay.setVisibility(View.GONE);

        mStartTime = "";
        mEndTime = "";
        mSelectType = "";
        // After clearing the type, the grid highlights its last entry (index size − 1, e.g. 2 for
        // three entries). mShowType stays empty until an entry is tapped.
        mShowType = "";


        //默认 option值
        mTradeDialogAdapter.setSelectItme(mTradeDialogAdapter.getDatas().size() - 1);

        mTradeDialogAdapter.notifyDataSetChanged();


    }


    @Override
    public void onSelectBackListener(Map<String, Object> map, int type) {
        switch (type) {
            case 21:
                String beginData = map.get("date") + "";
                String beginData2 = UtilTools.getStringFromSting2(beginData, "yyyyMMdd", "yyyy-MM-dd");
                mStartTimeTv.setText(beginData2);
                break;

            case 22:

                String endData = map.get("date") + "";
                String endData2 = UtilTools.getStringFromSting2(endData, "yyyyMMdd", "yyyy-MM-dd");
                mEndTimeTv.setText(endData2);

                break;
        }


    }

}
