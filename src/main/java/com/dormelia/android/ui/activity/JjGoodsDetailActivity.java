/*
 * Shows the details of one bidding item and lets the user sign up for it or place a bid. init
 * reads the item map passed under "DATA", sets up the views, and posts "bidding/detail" for its
 * biddingId. loadDataSuccess stores that reply in mDetailMap, renders it through responseData,
 * then posts "bidding/rcd_list"; each records reply or records failure schedules runnable2, which
 * fetches the detail again 15 seconds later, so the screen keeps refreshing until onDestroy
 * removes the callbacks. mDetailMap is shared by the rendering code, the bid dialog and the info
 * dialogs, so each reads whatever the latest detail reply held. A one-second Handler countdown,
 * fed from the reply's millisecond distances, drives the day, hour, minute and second views and
 * the thirtySure flag that gates signing up.
 */
package com.dormelia.android.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.SlideHolderScrollView;
import com.dormelia.android.mywidget.WarpLinearLayout;
import com.dormelia.android.mywidget.dialog.JjcjInputDialog;
import com.dormelia.android.ui.adapter.JjDetailCjjlAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.ParseTextUtil;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;
import com.dormelia.android.utils.imageload.HtmlImageGetter;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RequestView supplies the progress and loadData callbacks overridden below, each reply arriving
 * with the request path as mType. ReLoadingData supplies reLoadingData, which initView registers
 * on mPageView as its retry action.
 */
public class JjGoodsDetailActivity extends BasicActivity implements RequestView, ReLoadingData {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    /**
     * Its scroll position decides the highlighted tab through the listener in initView, and the
     * tab clicks in onViewClicked scroll it to the section title tops.
     */
    @BindView(R.id.scrollView)
    SlideHolderScrollView mScrollView;
    @BindView(R.id.banner_main_alpha)
    BGABanner mBannerMainAlpha;
    @BindView(R.id.jg_title_tv)
    TextView mJgTitleTv;
    @BindView(R.id.dw_tv)
    TextView mDwTv;
    @BindView(R.id.jg_tv)
    TextView mJgTv;
    @BindView(R.id.spmc_tv)
    TextView mSpmcTv;
    @BindView(R.id.zje_tv)
    TextView mZjeTv;
    @BindView(R.id.ck_tv)
    TextView mCkTv;
    @BindView(R.id.sl_tv)
    TextView mSlTv;
    @BindView(R.id.bmrs_tv)
    TextView mBmrsTv;
    @BindView(R.id.bzj_tv)
    TextView mBzjTv;
    @BindView(R.id.qpj_tv)
    TextView mQpjTv;
    @BindView(R.id.blj_tv)
    TextView mBljTv;
    @BindView(R.id.jjzq_tv)
    TextView mJjzqTv;
    @BindView(R.id.jjfd_tv)
    TextView mJjfdTv;
    @BindView(R.id.tian_tv)
    TextView mTianTv;
    @BindView(R.id.fen_tv)
    TextView mFenTv;
    @BindView(R.id.shi_tv)
    TextView mShiTv;
    @BindView(R.id.miao_tv)
    TextView mMiaoTv;
    @BindView(R.id.jjzt_tv)
    TextView mJjztTv;
    @BindView(R.id.jjzt_sjbt_tv)
    TextView mJjztSjbtTv;
    @BindView(R.id.jjzt_djs_lay)
    LinearLayout mJjztDjsLay;
    /**
     * lay1 to lay5 are the tab buttons; onViewClicked maps each one, in order, to a section of
     * mScrollView.
     */
    @BindView(R.id.lay1)
    RelativeLayout mLay1;
    @BindView(R.id.lay2)
    RelativeLayout mLay2;
    @BindView(R.id.lay3)
    RelativeLayout mLay3;
    @BindView(R.id.lay4)
    RelativeLayout mLay4;
    @BindView(R.id.lay5)
    RelativeLayout mLay5;
    @BindView(R.id.top_bar_lay)
    HorizontalScrollView mTopBarLay;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.line3)
    View mLine3;
    @BindView(R.id.line4)
    View mLine4;
    @BindView(R.id.line5)
    View mLine5;
    /**
     * tv1 to tv5 and line1 to line5 are packed into mRbButList and mLineList in this order, so
     * index i means the same tab in both arrays.
     */
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.tv4)
    TextView mTv4;
    @BindView(R.id.tv5)
    TextView mTv5;
    @BindView(R.id.wlp_lay)
    LinearLayout mWlpLay;
    @BindView(R.id.lp_lay)
    LinearLayout mLpLay;
    @BindView(R.id.jmgg_title_lay)
    LinearLayout mJmggTitleLay;
    @BindView(R.id.jmgg_tv)
    TextView mJmggTv;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.bdwjs_title_lay)
    LinearLayout mBdwjsTitleLay;
    /**
     * Holds a WebView; responseData loads the introduction HTML into it and the same HTML into
     * mBdwjsTv2.
     */
    @BindView(R.id.bdwjs_tv)
    WebView mBdwjsTv;
    /**
     * Its text doubles as the load-once flag: responseData builds the introduction only while this
     * text is empty.
     */
    @BindView(R.id.bdwjs_tv2)
    TextView mBdwjsTv2;
    @BindView(R.id.warpLinearLayout)
    WarpLinearLayout mWarpLinearLayout;
    @BindView(R.id.jmxz_title_lay)
    LinearLayout mJmxzTitleLay;
    @BindView(R.id.jmxz_tv)
    TextView mJmxzTv;
    @BindView(R.id.cjjl_title_lay)
    LinearLayout mCjjlTitleLay;
    @BindView(R.id.cjjl_recyclerView)
    RecyclerView mCjjlRecyclerView;
    @BindView(R.id.main_content_lay)
    LinearLayout mMainContentLay;
    @BindView(R.id.qyjj_lay)
    LinearLayout mQyjjLay;
    @BindView(R.id.bottom_lay)
    LinearLayout mBottomLay;
    @BindView(R.id.bmxz_lay)
    LinearLayout mBmxzLay;
    @BindView(R.id.bm_but_lay)
    LinearLayout mBmButLay;
    @BindView(R.id.cj_but_lay)
    LinearLayout mCjButLay;
    @BindView(R.id.bzj_bottom_tv)
    TextView mBzjBottomTv;
    /**
     * Switches mContent between the loading, network-error and content states.
     */
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    RelativeLayout mContent;

    /**
     * Created by the first records reply and reused on every refresh after that.
     */
    private JjDetailCjjlAdapter mJjDetailCjjlAdapter;

    private ParseTextUtil mParseTextUtil;

    /**
     * Bid entry dialog built once in initView; its minus, plus and submit buttons all go through
     * the click listener set there.
     */
    private JjcjInputDialog mMoneyInputDialog;

    private String mId = "";

    /**
     * Tab labels indexed 0 to 4, in the same order as the sections they stand for.
     */
    private TextView[] mRbButList;

    /**
     * Latest rows from "bidding/rcd_list"; replaced as a whole on each reply, and null when a
     * reply has no "list" entry.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    private List<Map<String, Object>> mBannerList = new ArrayList<>();
    /**
     * Latest "bidding/detail" reply, replaced on every refresh; the bid dialog, updatePrice and
     * the company dialog read its nested maps at the moment they run.
     */
    private Map<String, Object> mDetailMap = new HashMap<>();

    //传递过来的数据
    private Map<String, Object> mListMap = new HashMap<>();

    /**
     * Seconds left on the countdown, set from beginDist or endDist divided by 1000 and lowered by
     * one on each tick of runnable.
     */
    private long mDjs = 0;

    /**
     * True only while the countdown shows more than 30 minutes; it starts false, so signing up is
     * refused until the first tick has run.
     */
    private boolean thirtySure = false;

    @Override
    public int getContentView() {
        return R.layout.activity_jj_goods_detail;
    }

    @Override
    public void showProgress() {

    }


    /**
     * Runs the status-bar setup and the extras read before initView, because initView's final
     * detail request reads the biddingId from mListMap.
     */
    @Override
    public void init() {
        //状态栏颜色
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        //接受传递进来的值
        Bundle extras = getIntent().getExtras();
        if (extras != null && !extras.isEmpty()) {
            // Replaces the empty default map; when no extras arrive the empty map stays, and each
            // request then sends the string "null" as biddingId, since "" + null yields "null".
            mListMap = (Map<String, Object>) extras.getSerializable("DATA");
        }

        mSwipeBackHelper.setSwipeBackEnable(false);

        mParseTextUtil = new ParseTextUtil(this);
        mTitleText.setText(getResources().getString(R.string.jjspxq));

        initView();
    }

    /**
     * Configures the page, the WebView, the tabs, the scroll listener and the bid dialog, and
     * sends the detail request last, after every view and listener its reply uses is in place.
     */
    private void initView() {
        // The loading state covers mContent until responseData calls showContent at its end.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();

        mBdwjsTv.setNestedScrollingEnabled(false);
        mBdwjsTv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mBdwjsTv.getSettings().setLoadWithOverviewMode(true);
        //设置网页自适应屏幕宽度
        mBdwjsTv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //开启JavaScript权限
        mBdwjsTv.getSettings().setJavaScriptEnabled(true);
        //自动打开窗口
        mBdwjsTv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //支持多窗口
        mBdwjsTv.getSettings().setSupportMultipleWindows(true);
        //不使用缓存
        mBdwjsTv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //允许JS访问本地缓存
        mBdwjsTv.getSettings().setDomStorageEnabled(true);
        //允许启用应用程序缓存, H5页面缓存
        mBdwjsTv.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        // The application cache path points at the app's own cache directory.
        String absolutePath = getApplicationContext().getCacheDir().getAbsolutePath();
        mBdwjsTv.getSettings().setAppCachePath(absolutePath);
        mBdwjsTv.getSettings().setAllowFileAccess(true);
        mBdwjsTv.getSettings().setAppCacheEnabled(true);
        mBdwjsTv.getSettings().setDefaultFontSize(12);
        //禁用掉缩放功能
        mBdwjsTv.getSettings().setSupportZoom(false);//支持缩放，默认为true
        mBdwjsTv.getSettings().setBuiltInZoomControls(false);//设置内置的缩放控件
        mBdwjsTv.getSettings().setDisplayZoomControls(false);
        mBdwjsTv.requestFocus();//让WebView获取焦点
        mBdwjsTv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("ANDROID_LAB", "TITLE=" + title);
                if (UtilTools.empty(title)) {

                }
            }
        });
        // Decides which links inside the introduction WebView load in place, which start the
        // dialer and which are swallowed.
        mBdwjsTv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                // Whenever getHitTestResult returns an object, false hands the load back to the
                // WebView; only a null result reaches the scheme checks below.
                if (hitTestResult != null) {
                    return false;
                }

                // A url whose first three characters are "tel" opens the dialer with that uri in a
                // new task, then falls through to return true.
                if (url != null && "tel".equals(url.substring(0, 3))) {
                    Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                } else if (url != null && url.startsWith("http")) {
                    // Below API 26 the url is loaded into the same view by hand and reported as
                    // handled; from API 26 on, false lets the WebView load it itself.
                    if (Build.VERSION.SDK_INT < 26) {
                        view.loadUrl(url);
                        return true;
                    } else {
                        return false;
                    }
                }

                // Any other scheme, and a null url, ends up here and is consumed without loading
                // anything.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        mBdwjsTv.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

            }
        });
        // Both arrays must be filled before the changButSty(0) call below, which indexes each of
        // them with the same i.
        mRbButList = new TextView[]{mTv1, mTv2, mTv3, mTv4, mTv5};
        mLineList = new View[]{mLine1, mLine2, mLine3, mLine4, mLine5};
        changButSty(0);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mCjjlRecyclerView.setLayoutManager(manager);
        mCjjlRecyclerView.setHasFixedSize(true);
        mCjjlRecyclerView.setNestedScrollingEnabled(false);
        //设置滚动监听
        mScrollView.setScrollViewListener(new SlideHolderScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(SlideHolderScrollView scrollView, int x, int y, int oldx, int oldy) {
                int jmgg_lay = mJmggTitleLay.getTop();
                int bdwjs_lay = mBdwjsTitleLay.getTop();
                int jmxz_lay = mJmxzTitleLay.getTop();
                int cjjl_lay = mCjjlTitleLay.getTop();

                int scrollY = mScrollView.getScrollY();//变化中的Y轴坐标
                if (scrollY >= cjjl_lay) {
                    changButSty(4);
                } else if (scrollY >= jmxz_lay) {
                    changButSty(3);
                } else if (scrollY >= bdwjs_lay) {
                    changButSty(2);
                } else if (scrollY >= jmgg_lay) {
                    changButSty(1);
                } else {
                    changButSty(0);
                }
            }
        });
        mMoneyInputDialog = new JjcjInputDialog(this, true);
        // Hides the soft keyboard with the money field's window token whenever the bid dialog
        // closes, whichever button closed it.
        mMoneyInputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //隐藏输入法
                ((InputMethodManager) JjGoodsDetailActivity.this.getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(mMoneyInputDialog.getMoneyEditText().getWindowToken(), 0);
            }
        });
        mMoneyInputDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works out the increment and the base price the same way responseData does: a
                // currentPrice of 0 falls back to the bidding's startPrice.
                Map<String, Object> biddingMap = (Map<String, Object>) mDetailMap.get("bidding");
                double addPrice = UtilTools.getDoubleFromStr("" + biddingMap.get("addPrice"));
                double currentPrice = UtilTools.getDoubleFromStr("" + mDetailMap.get("currentPrice"));
                if (currentPrice == 0) {
                    currentPrice = UtilTools.getDoubleFromStr("" + biddingMap.get("startPrice"));
                }

                switch (v.getId()) {
                    case R.id.cart_item_des: {
                        double price = UtilTools.getDoubleFromStr("" + mMoneyInputDialog.mMoneyEditText.getText());
                        double over = UtilTools.sub(price, addPrice);
                        // Minus never takes the field down to or below the current price. Example:
                        // current 1000 and increment 50 with 1100 typed gives 1050, which is above
                        // 1000 and is kept; pressing minus again gives 1000, which is not above,
                        // so the field stays 1050, only re-formatted.
                        if (over <= currentPrice) {

                            mMoneyInputDialog.mMoneyEditText.setText("" + UtilTools.getStrFromDouble(price, 2));
                        } else {
                            mMoneyInputDialog.mMoneyEditText.setText("" + UtilTools.getStrFromDouble(over, 2));
                        }

                        // Re-runs updatePrice so the quantity and total line follows every change
                        // to the field.
                        updatePrice();
                        break;
                    }
                    case R.id.cart_item_add: {
                        double price = UtilTools.getDoubleFromStr("" + mMoneyInputDialog.mMoneyEditText.getText());
                        double over = UtilTools.add(price, addPrice);
                        // Plus has no upper bound; each press adds one increment to whatever is in
                        // the field.
                        mMoneyInputDialog.mMoneyEditText.setText(UtilTools.getStrFromDouble(over, 2));

                        updatePrice();
                        break;
                    }
                    case R.id.buy_but: {
                        // The progress dialog opens before the request; disimissProgress closes
                        // it, and a success reply ends the activity.
                        showProgressDialog();

                        cjAction();
                        mMoneyInputDialog.dismiss();
                        break;
                    }
                }
            }
        });

        dataListAction();
    }

    //商品详情
    private void dataListAction() {
        // The detail body carries only biddingId, and an empty header map is sent with it.
        Map<String, Object> map = new HashMap<>();
        map.put("biddingId", "" + mListMap.get("biddingId"));

        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, "bidding/detail", map);
    }

    //重新载入
    @Override
    public void reLoadingData() {
        // Retry entry point of mPageView. After a detail failure nothing reschedules the refresh,
        // so this call is what restarts the detail, records and refresh chain.
        showProgressDialog();

        dataListAction();
    }

    //出价记录
    private void cjjlList() {
        // Always asks for page 1 only; the records list is never paged further.
        Map<String, Object> example = new HashMap<>();
        example.put("biddingId", "" + mListMap.get("biddingId"));
        example.put("currentpage", "1");

        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, "bidding/rcd_list", example);
    }

    //出价
    private void cjAction() {
        // Sends the money field's text exactly as it stands when submit is pressed.
        Map<String, Object> example = new HashMap<>();
        example.put("biddingId", "" + mListMap.get("biddingId"));
        example.put("myPrice", "" + mMoneyInputDialog.mMoneyEditText.getText());

        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, "bidding/price", example);
    }

    //是否可以报名
    private void isBmAction() {
        // Asks whether the user may apply; a failure for this path shows the network-error page in
        // loadDataError.
        Map<String, Object> example = new HashMap<>();
        example.put("biddingId", "" + mListMap.get("biddingId"));

        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, "bidding/can_apply", example);
    }

    /**
     * Renders the whole detail reply held in mDetailMap: button visibility, the state-dependent
     * price and countdown labels, the item facts, the introduction, the announcement text and the
     * banner, and finally swaps the page to its content state. It runs again on every refresh.
     */
    private void responseData() {
        String myPriceNum = "" + mDetailMap.get("myPriceNum");
        String myMaxPrice = "" + mDetailMap.get("myMaxPrice");
        // 现在距离开始时间
        long beginDist = UtilTools.getLongFromStr("" + mDetailMap.get("beginDist"));
        // 现在距离结束时间
        long endDist = UtilTools.getLongFromStr("" + mDetailMap.get("endDist"));

        // Missing nested maps become empty maps, so later lookups yield null, which string
        // concatenation prints as "null".
        Map<String, Object> pubRecord = (Map<String, Object>) mDetailMap.get("pubRecord");
        Map<String, Object> kinds = (Map<String, Object>) mDetailMap.get("kinds");
        Map<String, Object> biddingMap = (Map<String, Object>) mDetailMap.get("bidding");
        Map<String, Object> biddingInfoMap = (Map<String, Object>) mDetailMap.get("biddingInfos");
        if (pubRecord == null) {
            pubRecord = new HashMap<>();
        }

        if (kinds == null) {
            kinds = new HashMap<>();
        }
        if (biddingMap == null) {
            biddingMap = new HashMap<>();
        }
        if (biddingInfoMap == null) {
            biddingInfoMap = new HashMap<>();
        }

        // A missing biddingState or isApply becomes the string "null", which matches no state
        // below and lands in the hide-everything branches.
        String biddingState = "" + biddingMap.get("biddingState");
        String isApply = "" + mDetailMap.get("isApply");
        //判断参与竞价按钮显示隐藏
        if (biddingState.equals("0") || biddingState.equals("1")) {
            if (isApply.equals("true")) {
                if (biddingState.equals("1")) {
                    mBmxzLay.setVisibility(View.GONE);
                    mBmButLay.setVisibility(View.GONE);

                    mCjButLay.setVisibility(View.VISIBLE);
                } else {
                    mBmxzLay.setVisibility(View.GONE);
                    mBmButLay.setVisibility(View.GONE);
                    mCjButLay.setVisibility(View.GONE);
                }
            } else {
                // The signup button stays visible but is disabled when the bidding's pubUserId
                // string equals the reply's userId string.
                if (("" + biddingMap.get("pubUserId")).equals("" + mDetailMap.get("userId"))) {
                    mBmButLay.setEnabled(false);
                } else {
                    mBmButLay.setEnabled(true);
                }
                mBmxzLay.setVisibility(View.VISIBLE);
                mBmButLay.setVisibility(View.VISIBLE);
                mCjButLay.setVisibility(View.GONE);

                mBzjBottomTv.setText("（保证金" + UtilTools.getRMBNormalMoney("" + biddingMap.get("deposit")) + "）");
            }
        } else {
            mBmxzLay.setVisibility(View.GONE);
            mBmButLay.setVisibility(View.GONE);
            mCjButLay.setVisibility(View.GONE);
        }

        //当前价，为0时取起拍价
        double currentPrice = UtilTools.getDoubleFromStr("" + mDetailMap.get("currentPrice"));
        // Example: a currentPrice of 0 with startPrice 1000 shows 1000 as the price and is also
        // the base for the total amount below.
        if (currentPrice == 0) {
            currentPrice = UtilTools.getDoubleFromStr("" + biddingMap.get("startPrice"));
        }

        String priceStr = UtilTools.getStrFromDouble(currentPrice);
        String priceMoneyText = UtilTools.getRMBNormalMoney(priceStr);
        Spannable priceStrSpan = mParseTextUtil.getDianType2(priceMoneyText);
        // biddingState竞价状态:0-即将开始;1-竞价中;2-已成交;3-未成交
        switch (biddingState) {
            // Catches every state other than "0" to "3", including "null"; it sets no price text,
            // so mJgTitleTv and mJgTv keep whatever they showed before.
            default: {
                //已下架
                mJjztSjbtTv.setText("距结束");
                mJjztTv.setText("已下架");
                mBmButLay.setVisibility(View.GONE);
                mCjButLay.setVisibility(View.GONE);
                mBmxzLay.setVisibility(View.GONE);

                mWlpLay.setVisibility(View.GONE);
                mLpLay.setVisibility(View.VISIBLE);
                mJjztDjsLay.setBackgroundResource(R.drawable.jj_end_bg);
                break;
            }
            case "0": {
                //即将开始
                mJgTitleTv.setText("起拍价");
                mJgTv.setText(priceStrSpan);
                mJjztTv.setText("即将开始");
                mJjztSjbtTv.setText("距开始");

                //update time
                mDjs = beginDist / 1000; // 以毫秒为单位计算的
                // The runnable is posted with no delay, so its first tick runs at once and already
                // lowers mDjs by one. Example: beginDist 90061000 ms gives mDjs 90061; the first
                // tick makes it 90060, shown as 01 day, 01 hour, 01 minute, 00 second.
                timeHandler.removeMessages(0);
                timeHandler.postDelayed(runnable, 0);

                mWlpLay.setVisibility(View.VISIBLE);
                mLpLay.setVisibility(View.GONE);
                mJjztDjsLay.setBackgroundResource(R.drawable.jj_ing_bg);
                break;
            }
            case "1": {
                //进行中
                //update time
                mDjs = endDist / 1000; // 以毫秒为单位计算的
                // Same countdown as state 0, but measured to the end time taken from endDist.
                timeHandler.removeMessages(0);
                timeHandler.postDelayed(runnable, 0);

                mJgTitleTv.setText("当前价");
                mJgTv.setText(priceStrSpan);
                mJjztTv.setText("竞价中");
                mJjztSjbtTv.setText("距结束");

                mWlpLay.setVisibility(View.VISIBLE);
                mLpLay.setVisibility(View.GONE);
                mJjztDjsLay.setBackgroundResource(R.drawable.jj_ing_bg);
                break;
            }
            // A finished deal shows the deal price in the price views and hides all three action
            // views.
            case "2": {
                //成交
                mJgTitleTv.setText("成交价");
                mJgTv.setText(priceStrSpan);
                mJjztTv.setText("已结束");
                mJjztSjbtTv.setText("距结束");

                mBmButLay.setVisibility(View.GONE);
                mCjButLay.setVisibility(View.GONE);
                mBmxzLay.setVisibility(View.GONE);

                mWlpLay.setVisibility(View.VISIBLE);
                mLpLay.setVisibility(View.GONE);
                mJjztDjsLay.setBackgroundResource(R.drawable.jj_end_bg);
                break;
            }
            // An unfinished deal hides mWlpLay and shows mLpLay, and like the default branch
            // leaves the price views untouched.
            case "3": {
                //未成交
                mJjztSjbtTv.setText("距结束");
                mJjztTv.setText("未成交");

                mBmButLay.setVisibility(View.GONE);
                mCjButLay.setVisibility(View.GONE);
                mBmxzLay.setVisibility(View.GONE);

                mWlpLay.setVisibility(View.GONE);
                mLpLay.setVisibility(View.VISIBLE);

                mJjztDjsLay.setBackgroundResource(R.drawable.jj_end_bg);
                break;
            }
        }

        // The unit is concatenated as is, so a missing unit shows as "/null".
        mDwTv.setText("/" + biddingMap.get("unit"));
        //商品名称 规格名称
        mSpmcTv.setText(pubRecord.get("goodsName") + " " + kinds.get("kindName3"));

        //成交金额 金额 = 数量*单价
        double num = UtilTools.getDoubleFromStr("" + biddingMap.get("biddingNum"));
        // Total amount is quantity times the price picked above. Example: biddingNum 20 at 1000
        // gives 20000, passed through getStrFromDouble and getRMBNormalMoney for display.
        double mul = UtilTools.mul(num, currentPrice);
        mZjeTv.setText(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(mul)));

        //仓库：
        mCkTv.setText("" + biddingMap.get("whName"));
        //数量
        mSlTv.setText("" + biddingMap.get("biddingNum") + biddingMap.get("unit"));
        //报名人数
        mBmrsTv.setText(mDetailMap.get("applyCount") + "人报名");
        //保证金
        mBzjTv.setText(UtilTools.getRMBNormalMoney("" + biddingMap.get("deposit")));
        //起拍价
        mQpjTv.setText(UtilTools.getRMBNormalMoney("" + biddingMap.get("startPrice")));
        //保留价 reserveValid为1时有保留价
        String reserveValid = "" + biddingMap.get("reserveValid");
        // Only the string "1" counts as having a reserve price; every other value, "null"
        // included, shows the no-reserve text.
        if (reserveValid.equals("1")) {
            mBljTv.setText("有保留价");
        } else {
            mBljTv.setText("无保留价");
        }
        //竞价周期:幅度
        mJjzqTv.setText(UtilTools.differenceTime("" + biddingMap.get("beginTime"), "" + biddingMap.get("endTime")) + "小时");
        // Shows the increment with the same money formatting as the deposit and start price.
        mJjfdTv.setText(UtilTools.getRMBNormalMoney("" + biddingMap.get("addPrice")));

        // biddingInfos is keyed by strings: "0" holds the introduction content and "1" holds
        // infoArg0 to infoArg2 used in the announcement text; missing entries become empty maps.
        Map<String, Object> infoMap_0 = (Map<String, Object>) biddingInfoMap.get("0");
        Map<String, Object> infoMap_1 = (Map<String, Object>) biddingInfoMap.get("1");

        if (infoMap_0 == null) {
            infoMap_0 = new HashMap<>();
        }
        if (infoMap_1 == null) {
            infoMap_1 = new HashMap<>();
        }
        //标的物介绍，只加载一次
        if (UtilTools.empty("" + mBdwjsTv2.getText())) {
            // Wraps the content in a page with a device-width viewport and an image max-width of
            // 100%, so pictures scale to the screen instead of overflowing it.
            String data = "<html><head>" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                    "<style>img{max-width: 100%;  height:auto;}*{margin:0px;}</style></head><body style='word-break:break-all;line-height:1.6;' >"
                    + UtilTools.ToDBC("" + infoMap_0.get("content")) + "</body></html>";

            // No base URL is given, so relative links and image paths in the content have nothing
            // to resolve against.
            mBdwjsTv.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            // HtmlImageGetter fills the images into mBdwjsTv2; once this text is set it is no
            // longer empty, which stops later refreshes from rebuilding the introduction.
            mBdwjsTv2.setText(Html.fromHtml(data, new HtmlImageGetter(this, mBdwjsTv2), null));
        }

        // Assembles the announcement from the begin and end times re-formatted by
        // getStringFromSting2, the three infoMap_1 arguments, start price, quantity to 3 places,
        // deposit, increment and the reserve flag. The publicity period runs from the date
        // addDate2 derives from beginTime with -2 up to the begin date.
        String infoStr = "我司受托，将于"
                + UtilTools.getStringFromSting2("" + biddingMap.get("beginTime"), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日HH时")
                + "至"
                + UtilTools.getStringFromSting2("" + biddingMap.get("endTime"), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日HH时")
                + "止，在“云链通”产业互联网平台进行公开竞价活动，现公告如下：\n"
                + "一、竞买标的物：\n"
                + infoMap_1.get("infoArg0")
                + "\n起拍价"
                + UtilTools.getNormalMoney("" + biddingMap.get("startPrice"))
                + "元/吨，竞价数量"
                + UtilTools.doubleStrfromString("" + biddingMap.get("biddingNum"), 3)
                + "吨，保证金"
                + UtilTools.getNormalMoney("" + biddingMap.get("deposit"))
                + "元，加价幅度："
                + UtilTools.getNormalMoney("" + biddingMap.get("addPrice"))
                + "元/吨，"
                + (reserveValid.equals("1") ? "是" : "无")
                + "保留价。\n" +
                "质量标准：\n"
                + infoMap_1.get("infoArg1")
                + "\n"
                + "二、公示期："
                + UtilTools.getStringFromSting2(UtilTools.addDate2("" + biddingMap.get("beginTime"), -2), "yyyy-MM-dd ", "yyyy年MM月dd日")
                + "至"
                + UtilTools.getStringFromSting2("" + biddingMap.get("beginTime"), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日")
                + "，公示期内可以缴纳竞价保证金。\n" +
                "三、竞价人竞价成功后，须在72小时完成订单转换并签订合同，若没有在规定时间内完成订单转换和合同签署，则视为违约行为，竞价人需承担相应责任。\n" +
                "四、本次竞价交易价格为含税价格。\n" +
                "五、竞价方式：交易采取“价高者得”的原则成交。设"
                + (reserveValid.equals("1") ? "是" : "无")
                + "保留价的增价竞价方式，设置有保留价时，至少一人报名且出价不低于保留价，方可成交；同一商品不允许连续报价。\n" +
                "六、本场竞价特别约定事项：\n"
                + infoMap_1.get("infoArg2");

        // The announcement and the fixed notes resource both pass through UtilTools.ToDBC before
        // display, like the introduction content.
        mJmggTv.setText(UtilTools.ToDBC(infoStr));
        mJmxzTv.setText(UtilTools.ToDBC(getString(R.string.jmxz_value)));
        //轮播图set
        initViewPager();

        // The content state is shown only after every view above has been filled, so a
        // half-rendered page never appears.
        mPageView.showContent();
    }

    //竟价纪录
    private void cjjlView() {
        // The first call builds the adapter with an empty view and the current rows, whatever
        // their count. Later calls refresh only when the new list has rows, so an empty or missing
        // later reply leaves the old rows on screen.
        if (mJjDetailCjjlAdapter == null) {
            mJjDetailCjjlAdapter = new JjDetailCjjlAdapter(this);
            View view = LayoutInflater.from(this).inflate(R.layout.empty_view, mScrollView, false);

            mJjDetailCjjlAdapter.setEmptyView(view);
            mJjDetailCjjlAdapter.setAllMap(mDetailMap);
            mJjDetailCjjlAdapter.setDataList(mDataList);
            mCjjlRecyclerView.setAdapter(mJjDetailCjjlAdapter);
        } else {
            if (mDataList != null && mDataList.size() > 0) {
                mJjDetailCjjlAdapter.clear();

                mJjDetailCjjlAdapter.setAllMap(mDetailMap);
                mJjDetailCjjlAdapter.setDataList(mDataList);
                mJjDetailCjjlAdapter.notifyDataSetChanged();
            }
        }
    }

    //倒计时
    Handler timeHandler = new Handler();
    /**
     * Each tick lowers mDjs by one while it is positive, redraws the four views and reposts itself
     * one second later. At zero it draws once more without reposting, so the chain stops on 00.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // handler自带方法实现定时器
            if (mDjs > 0) {
                mDjs--;
            }
            formatLongToTimeStr(mDjs);
            if (mDjs > 0) {
                timeHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Handler for the detail refresh; only the records reply and the records failure post
     * runnable2 on it.
     */
    Handler timeHandler2 = new Handler();

    /**
     * Each run starts a new detail request, whose reply re-renders the page and asks for the
     * records again, which in turn schedules the next run.
     */
    Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            //定时刷新详情
            dataListAction();
        }
    };

    /**
     * Underline views matching mRbButList index for index; set in initView before the first
     * changButSty call.
     */
    private View[] mLineList;

    /**
     * Marks one tab as selected with the larger text size and visible underline and resets the
     * others, then scrolls the tab bar so the tab before the selected one sits near its left edge.
     */
    private void changButSty(int postion) {
        for (int i = 0; i < mRbButList.length; i++) {
            if (i == postion) {
                mRbButList[i].setSelected(true);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
                mLineList[i].setVisibility(View.VISIBLE);
            } else {
                mRbButList[i].setSelected(false);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                mLineList[i].setVisibility(View.GONE);
            }
        }
        int[] location = new int[2];
        // Scrolls toward the tab one place to the left of the selection, clamped at 0, so tab 0
        // and tab 1 both leave the bar at the start.
        int index = postion - 1;
        if (index < 0) {
            index = 0;
        }

        mRbButList[index].getLocationOnScreen(location);
        // Example: a tab 200 px wide with 20 px padding on each side and position 3 gives index 2,
        // so (200 + 20 + 20) × 2 / 1.5 = 320 px.
        int scrollX = (int) ((mRbButList[index].getWidth() + mRbButList[index].getPaddingLeft()
                + mRbButList[index].getPaddingRight()) * index / 1.5);

        mTopBarLay.smoothScrollTo(scrollX, 0);
    }

    private void initViewPager() {
        // "gdImages" is read again on every refresh; a missing list becomes an empty one, so
        // setData always gets a list.
        mBannerList = (List<Map<String, Object>>) mDetailMap.get("gdImages");
        if (mBannerList == null) {
            mBannerList = new ArrayList<>();
        }

        // Autoplay turns on as soon as there is at least one image.
        mBannerMainAlpha.setAutoPlayAble(mBannerList.size() >= 1);
        mBannerMainAlpha.setData(R.layout.item_banner_view, mBannerList, null);
        mBannerMainAlpha.setAdapter(new BGABanner.Adapter<View, Object>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                Map<String, Object> map = (Map<String, Object>) model;

                ImageView banner_view = (ImageView) itemView.findViewById(R.id.banner_view);
                // Each item's image comes from attachPath through getImageUrl and is loaded by
                // GlideUtils into the item's banner_view.
                String url = UtilTools.getImageUrl("" + map.get("attachPath"));
                GlideUtils.loadImage(JjGoodsDetailActivity.this, url, banner_view);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps open WebViewActivity with the item's "url" entry, only when
                        // UtilTools.empty rejects it as non-empty.
                        String hrefStr = "" + map.get("url");
                        if (!UtilTools.empty(hrefStr)) {
                            Intent intent = new Intent(JjGoodsDetailActivity.this, WebViewActivity.class);
                            intent.putExtra("url", hrefStr);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds, pads each part below 10
     * with a leading zero, writes them into the four countdown views and updates thirtySure.
     * Example: 90060 gives 1501 minutes and 0 seconds, then 25 hours and 1 minute, then 1 day and
     * 1 hour.
     */
    public String formatLongToTimeStr(Long l) {
        long hour = 0;//小时
        long minute = 0;//分
        long second = l;//秒

        long day = 0; //天

        if (l >= 60) {
            minute = l / 60;//以60秒为一整份 獲取整數部分即是分鐘數
            second = l % 60;//以60秒為一整份 獲取餘數部分即是秒數
        }

        if (minute >= 60) {
            hour = minute / 60;//60分鐘為一份 獲取份數 即小時數
            minute = minute % 60;//60分鐘為一份 獲取餘數即為分鐘數
        }

        if (hour >= 24) {
            day = hour / 24;
            hour = hour % 24;
        }


        String sDay = day + "";
        String sHour = hour + "";
        String sMinute = minute + "";
        String sSecond = second + "";

        if (day < 10) {
            sDay = "0" + sDay;
        }

        if (hour < 10) {
            sHour = "0" + sHour;
        }
        if (minute < 10) {
            sMinute = "0" + sMinute;
        }
        if (second < 10) {
            sSecond = "0" + sSecond;
        }

        // Example: 1860 seconds is 31 minutes and sets true; 1800 or 1859 seconds is 30 minutes
        // and sets false, because the seconds are not checked.
        if (day == 0 && hour == 0 && minute <= 30) {
            thirtySure = false;
        } else {
            thirtySure = true;
        }

        mTianTv.setText(sDay);
        mShiTv.setText(sHour);
        mFenTv.setText(sMinute);
        mMiaoTv.setText(sSecond);

        // The returned string leaves out the days, so 90060 returns "01:01:00"; the views are the
        // only place the days appear.
        return sHour + ":" + sMinute + ":" + sSecond;
    }

    @Override
    public void disimissProgress() {
        // Closes the progress dialog opened by showProgressDialog from reLoadingData or the bid
        // submit.
        dismissProgressDialog();
    }

    /**
     * Routes each reply by the request path it answers; the detail reply must be stored before
     * responseData runs, and the records request is only sent after a detail reply.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {

        switch (mType) {
            //商品详情
            case "bidding/detail": {
                // The reply replaces the whole shared map, so the bid dialog and info dialogs see
                // the newest values from here on.
                mDetailMap = tData;

                responseData();
                cjjlList();
                break;
            }
            case "bidding/rcd_list": {
                // Schedules the next detail refresh 15 seconds after the records arrive, keeping
                // the refresh loop going.
                timeHandler2.postDelayed(runnable2, 15 * 1000);
                mDataList = (List<Map<String, Object>>) tData.get("list");

                cjjlView();
                break;
            }
            case "bidding/price": {

                showToastMsg("提交成功");
                // A successful bid shows a toast and closes the screen instead of refreshing it.
                finish();
                break;
            }
        }
    }

    /**
     * The detail and can_apply failures switch the page to its network-error state; every path
     * except rcd_list then goes on to dealFailInfo.
     */
    @Override
    public void loadDataError(Map<String, Object> map, String mType) {

        switch (mType) {
            case "bidding/detail":
            case "bidding/can_apply": {
                mPageView.showNetworkError();
                break;
            }
            case "bidding/rcd_list": {
                // A records failure still schedules the next refresh and returns before
                // dealFailInfo, so records errors are never reported to the user.
                timeHandler2.postDelayed(runnable2, 15 * 1000);
                return;
            }
        }

        dealFailInfo(map, mType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing both runnables keeps the countdown and the refresh from touching views or
        // sending requests after the activity is gone.
        timeHandler.removeCallbacks(runnable);
        timeHandler2.removeCallbacks(runnable2);
    }

    /**
     * Handles the back buttons, the five tabs, the two info dialogs, signing up and opening the
     * bid dialog.
     */
    @OnClick({R.id.left_back_lay, R.id.bmxz_lay, R.id.cj_but_lay,
            R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4, R.id.lay5,
            R.id.qyjj_lay, R.id.bm_but_lay, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
            case R.id.back_img: {
                finish();
                break;
            }
            case R.id.lay1: {
                changButSty(0);
                // Each tab highlights itself first, then jumps the scroll view to its section
                // title's top, the same positions the scroll listener compares against.
                mScrollView.scrollTo(0, 0);

                break;
            }
            case R.id.lay2: {
                changButSty(1);
                mScrollView.scrollTo(0, mJmggTitleLay.getTop());

                break;
            }
            case R.id.lay3: {
                changButSty(2);
                mScrollView.scrollTo(0, mBdwjsTitleLay.getTop());

                break;
            }
            case R.id.lay4: {
                changButSty(3);
                mScrollView.scrollTo(0, mJmxzTitleLay.getTop());

                break;
            }
            case R.id.lay5: {
                changButSty(4);
                mScrollView.scrollTo(0, mCjjlTitleLay.getTop());

                break;
            }
            case R.id.bmxz_lay: {
                createAlertDialog1();
                break;
            }
            case R.id.qyjj_lay: {
                createAlertDialog2();
                break;
            }
            case R.id.bm_but_lay: {
                // Signing up is allowed only while the countdown shows more than 30 minutes;
                // otherwise a message dialog explains the refusal.
                if (thirtySure) {
                    Intent intent = new Intent(this, BzhspManagerActivity.class);
                    // Passes the biddingId under "dptId" along with three fixed "100" extras.
                    intent.putExtra("dptId", "" + mListMap.get("biddingId"));
                    intent.putExtra("type", "100");
                    intent.putExtra("viewType", "100");
                    intent.putExtra("titleType", "100");
                    startActivity(intent);
                } else {
                    showDialogMsg("抱歉，竞价结束前30分钟无法无法参与报名", false);
                }

                break;
            }
            case R.id.cj_but_lay: {
                // Shows the dialog first, then prefills the field with the current price plus one
                // increment, using the same zero-to-startPrice fallback as responseData.
                mMoneyInputDialog.showAtLocation(Gravity.BOTTOM, 0, 0);

                Map<String, Object> biddingMap = (Map<String, Object>) mDetailMap.get("bidding");
                //加价幅度
                double addPrice = UtilTools.getDoubleFromStr("" + biddingMap.get("addPrice"));

                //当前出价
                double currentPrice = UtilTools.getDoubleFromStr("" + mDetailMap.get("currentPrice"));
                if (currentPrice == 0) {
                    currentPrice = UtilTools.getDoubleFromStr("" + biddingMap.get("startPrice"));
                }

                // Example: current price 1000 and increment 50 prefill 1050 at a scale of 2.
                double nPrice = UtilTools.add(currentPrice, addPrice);
                mMoneyInputDialog.getMoneyEditText().setText(UtilTools.getStrFromDouble(nPrice, 2));

                //设置金额
                updatePrice();
                //弹框弹出设置获取焦点
                mMoneyInputDialog.getMoneyEditText().setFocusable(true);//获取焦点
                // Making the field focusable in touch mode and requesting focus puts the cursor in
                // the amount field as soon as the dialog opens.
                mMoneyInputDialog.getMoneyEditText().setFocusableInTouchMode(true);
                mMoneyInputDialog.getMoneyEditText().requestFocus();

                break;
            }
        }
    }

    /**
     * Rewrites the dialog's tip line with the user's bid count and highest bid, and the quantity
     * line with the total for the amount currently typed.
     */
    private void updatePrice() {
        Map<String, Object> biddingMap = (Map<String, Object>) mDetailMap.get("bidding");
        String myPriceNum = "" + mDetailMap.get("myPriceNum");
        String myMaxPrice = "" + mDetailMap.get("myMaxPrice");

        mMoneyInputDialog.mBuyTipsTv.setText("我已出价" + myPriceNum + "次  最高出价" + UtilTools.getRMBNormalMoney(myMaxPrice) + "/" + biddingMap.get("unit"));

        String numStr = UtilTools.doubleStrfromString("" + biddingMap.get("biddingNum"), 3);
        double numDoub = UtilTools.getDoubleFromStr(numStr);
        double price = UtilTools.getDoubleFromStr("" + mMoneyInputDialog.mMoneyEditText.getText());
        // Total is quantity times the typed price. Example: quantity "10.000" and a typed 1050
        // give 10500, formatted at a scale of 2 and then as money.
        double nPrice = UtilTools.mul(numDoub, price);
        String nPriceStr = UtilTools.getStrFromDouble(nPrice, 2);
        nPriceStr = UtilTools.getRMBNormalMoney(nPriceStr);

        List<String> needTextList = new ArrayList<>();
        needTextList.add(numStr);
        needTextList.add(nPriceStr);

        String text = "数量" + numStr + "/" + biddingMap.get("unit") + "  共" + nPriceStr;
        SpannableString priceStr = new SpannableString(text);
        // Each red span covers the first place its string appears in text, so the quantity and the
        // total are found by search rather than by a stored offset.
        for (String needStr : needTextList) {
            priceStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)),
                    text.indexOf(needStr), text.indexOf(needStr) + needStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        mMoneyInputDialog.mBuyNumTv.setText(priceStr);
    }

    //弹框
    private void createAlertDialog1() {
        // Builds the signup notice dialog: it inflates the layout, shows the dialog, then docks
        // its window at the bottom at full width with a transparent background; confirm and the
        // close icon both just dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);

        View contentLay = LayoutInflater.from(this).inflate(R.layout.dialog_bmxz_info, null);
        final Button confirm = (Button) contentLay.findViewById(R.id.confirm);

        final TextView tv_two = (TextView) contentLay.findViewById(R.id.tv_two);
        final TextView tv_one = (TextView) contentLay.findViewById(R.id.tv_one);

        tv_two.setText(R.string.bmxz_dex);

        tv_one.setText(R.string.bmxz);

        final ImageView tv_right = (ImageView) contentLay.findViewById(R.id.tv_right);

        // The dialog is shown before its window is configured; setContentView on the window
        // afterwards replaces the layout AlertDialog installs when shown.
        Dialog dialog = builder.create();
        dialog.show();

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    //确认
                    case R.id.confirm: {
                        dialog.dismiss();
                        break;
                    }

                    case R.id.tv_right: {
                        dialog.dismiss();
                        break;
                    }
                }
            }
        };

        confirm.setOnClickListener(onClickListener);
        tv_right.setOnClickListener(onClickListener);

        int width = UtilTools.getScreenWidth(this);
        int height = UtilTools.getScreenHeight(this);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Sets the bottom popup animation and bottom gravity so the sheet slides up from the lower
        // edge.
        lp.windowAnimations = R.style.PopupAnimation_bottom_bottom;
        lp.gravity = Gravity.BOTTOM;

        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setContentView(contentLay);
    }


    //企业详情
    private void createAlertDialog2() {
        // Builds the company info dialog from the "pubCompInfo" map of the latest detail reply,
        // with the same bottom-sheet window setup as createAlertDialog1; a missing map becomes
        // empty and each field shows "null".
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);

        View contentLay = LayoutInflater.from(this).inflate(R.layout.dialog_qyjj_info, null);
        final Button confirm = (Button) contentLay.findViewById(R.id.confirm);
        final TextView tv_one = (TextView) contentLay.findViewById(R.id.tv_one);
        final TextView qymc_tv = (TextView) contentLay.findViewById(R.id.qymc_tv);
        final TextView dz_tv = (TextView) contentLay.findViewById(R.id.dz_tv);
        final TextView lxr_tv = (TextView) contentLay.findViewById(R.id.lxr_tv);
        final TextView lxdh_tv = (TextView) contentLay.findViewById(R.id.lxdh_tv);
        final TextView gszz_tv = (TextView) contentLay.findViewById(R.id.gszz_tv);

        tv_one.setText(R.string.qyjj);

        Map<String, Object> companyMap = (Map<String, Object>) mDetailMap.get("pubCompInfo");
        if (companyMap == null) {
            companyMap = new HashMap<>();
        }
        // The picture viewer receives a one-item list whose "remotepath" is the company's
        // yyzzPath.
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> item = new HashMap<>();
        item.put("remotepath", "" + companyMap.get("yyzzPath"));
        list.add(item);

        qymc_tv.setText("" + companyMap.get("companyName"));
        dz_tv.setText("" + companyMap.get("address"));
        lxr_tv.setText("" + companyMap.get("contactName"));
        lxdh_tv.setText("" + companyMap.get("contactPhone"));
        gszz_tv.setText("查看");
        final ImageView tv_right = (ImageView) contentLay.findViewById(R.id.tv_right);

        Dialog dialog = builder.create();
        dialog.show();

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    //确认
                    case R.id.confirm: {
                        dialog.dismiss();
                        break;
                    }
                    case R.id.gszz_tv: {
                        Intent intent = new Intent(JjGoodsDetailActivity.this, ShowDetailPictrue.class);
                        // The list goes out as a Serializable extra under "DATA"; ArrayList and
                        // HashMap both implement Serializable.
                        intent.putExtra("DATA", (Serializable) list);
                        startActivity(intent);
                        break;
                    }
                    case R.id.tv_right: {
                        dialog.dismiss();
                        break;
                    }
                }
            }
        };

        confirm.setOnClickListener(onClickListener);
        tv_right.setOnClickListener(onClickListener);
        gszz_tv.setOnClickListener(onClickListener);
        int width = UtilTools.getScreenWidth(this);
        int height = UtilTools.getScreenHeight(this);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.PopupAnimation_bottom_bottom;
        lp.gravity = Gravity.BOTTOM;

        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setContentView(contentLay);
    }
}
