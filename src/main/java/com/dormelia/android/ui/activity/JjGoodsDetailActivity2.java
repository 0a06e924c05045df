/*
 * Shows one reverse-bidding listing, where a bid must be below the current price, and lets the
 * user register for it or place a bid. init reads the listing map from the intent, initView wires
 * the tab bar, scroll sync and bid dialog, and dataListAction requests bidding/detail;
 * loadDataSuccess passes that result to responseData, which fills the views, chooses the bottom
 * buttons and then asks for the bid record list. Every bid record response, success or failure,
 * schedules a new detail request 15 seconds later on timeHandler2, so the page polls until
 * onDestroy removes both callbacks. A second handler ticks a one-second countdown in mDjs that
 * also sets thirtySure, which the register button checks. mDetailMap holds the latest detail
 * response and is read by the bid dialog, the record adapter and the company dialog.
 */
package com.dormelia.android.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import butterknife.ButterKnife;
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
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  竞标商品查看详情
 */
public class JjGoodsDetailActivity2 extends BasicActivity implements RequestView, ReLoadingData{
    /**
     * Wraps mContent and switches between loading, content and network-error states; initView
     * shows loading first and responseData shows content once the detail has been applied.
     */
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    RelativeLayout mContent;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.banner_main_alpha)
    BGABanner mBannerMainAlpha;
    @BindView(R.id.spmc_tv)
    TextView mSpmcTv;
    @BindView(R.id.chujia_tv)
    TextView mChujiaTv;
    @BindView(R.id.jg_title_tv)
    TextView mJgTitleTv;
    @BindView(R.id.jg_tv)
    TextView mJgTv;
    @BindView(R.id.dw_tv)
    TextView mDwTv;
    @BindView(R.id.zje_tv)
    TextView mZjeTv;
    @BindView(R.id.bmrs_tv)
    TextView mBmrsTv;
    @BindView(R.id.tv4)
    TextView mTv4;
    @BindView(R.id.top_bar_lay)
    HorizontalScrollView mTopBarLay;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.lay1)
    RelativeLayout mLay1;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.lay2)
    RelativeLayout mLay2;
    @BindView(R.id.line3)
    View mLine3;
    @BindView(R.id.lay3)
    RelativeLayout mLay3;
    @BindView(R.id.line4)
    View mLine4;
    @BindView(R.id.lay4)
    RelativeLayout mLay4;
    @BindView(R.id.line5)
    View mLine5;
    @BindView(R.id.lay5)
    RelativeLayout mLay5;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.jmgg_title_lay)
    LinearLayout mJmggTitleLay;
    @BindView(R.id.jmgg_tv)
    TextView mJmggTv;
    @BindView(R.id.qpj_tv)
    TextView mQpjTv;
    @BindView(R.id.jjfd_tv)
    TextView mJjfdTv;
    @BindView(R.id.bzj_tv)
    TextView mBzjTv;
    @BindView(R.id.bmxz_lay)
    LinearLayout mBmxzLay;
    @BindView(R.id.jjzq_tv)
    TextView mJjzqTv;
    @BindView(R.id.lb_tv)
    TextView mLbTv;
    @BindView(R.id.bdwjs_title_lay)
    LinearLayout mBdwjsTitleLay;
    @BindView(R.id.spmc_tv2)
    TextView mSpmcTv2;
    @BindView(R.id.ggxh_tv)
    TextView mGgxhTv;
    @BindView(R.id.jhbz_tv)
    TextView mJhbzTv;
    @BindView(R.id.sl_tv)
    TextView mSlTv;
    @BindView(R.id.jmxz_title_lay)
    LinearLayout mJmxzTitleLay;
    @BindView(R.id.jmxz_tv)
    TextView mJmxzTv;
    @BindView(R.id.jhfs_tv)
    TextView mJhfsTv;
    @BindView(R.id.bzj_bottom_tv)
    TextView mBzjBottomTv;
    @BindView(R.id.cd_tv)
    TextView mCdTv;
    @BindView(R.id.dklx_tv)
    TextView mDklxTv;
    @BindView(R.id.zffs_tv)
    TextView mZffsTv;
    @BindView(R.id.jhjzrq_tv)
    TextView mJhjzrqTv;
    @BindView(R.id.shr_tv)
    TextView mShrTv;
    @BindView(R.id.lxdh_tv)
    TextView mLxdhTv;
    @BindView(R.id.shdz_tv)
    TextView mShdzTv;
    @BindView(R.id.qtyq_tv)
    TextView mQtyqTv;
    @BindView(R.id.ck_tv)
    TextView mCkTv;
    @BindView(R.id.ysfs_tv)
    TextView mYsfsTv;
    @BindView(R.id.ysbz_ff_yy_tv)
    TextView mYsbzFfYyTv;
    @BindView(R.id.fkyq_kpyq_tv)
    TextView mFkyqKpyqTv;
    @BindView(R.id.main_content_lay)
    LinearLayout mMainContentLay;
    @BindView(R.id.scrollView)
    SlideHolderScrollView mScrollView;
    @BindView(R.id.cjjl_recyclerView)
    RecyclerView mCjjlRecyclerView;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.cj_but_lay)
    LinearLayout mCjButLay;
    @BindView(R.id.bm_but_lay)
    LinearLayout mBmButLay;
    @BindView(R.id.bottom_lay)
    LinearLayout mBottomLay;
    @BindView(R.id.warpLinearLayout)
    WarpLinearLayout mWarpLinearLayout;
    @BindView(R.id.qyjj_lay)
    LinearLayout mQyjjLay;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.tv5)
    TextView mTv5;
    @BindView(R.id.cjjl_title_lay)
    LinearLayout mCjjlTitleLay;
    @BindView(R.id.jjzt_tv)
    TextView mJjztTv;
    @BindView(R.id.jjzt_djs_lay)
    LinearLayout mJjztDjsLay;
    @BindView(R.id.wlp_lay)
    LinearLayout mWlpLay;
    @BindView(R.id.tian_tv)
    TextView mTianTv;
    @BindView(R.id.shi_tv)
    TextView mShiTv;
    @BindView(R.id.fen_tv)
    TextView mFenTv;
    @BindView(R.id.miao_tv)
    TextView mMiaoTv;
    @BindView(R.id.jjzt_sjbt_tv)
    TextView mJjztSjbtTv;
    @BindView(R.id.lp_lay)
    LinearLayout mLpLay;

    /**
     * Never read in the shown code; the listing id is taken from mListMap instead.
     */
    private String mId="";
    /**
     * Bid input dialog. It is built once in initView, so it must exist before the bid button can
     * be tapped.
     */
    private JjcjInputDialog mMoneyInputDialog;
    /**
     * Bid records from bidding/rcd_list. The reference is replaced on every response and handed to
     * the adapter again in cjjlView.
     */
    private List<Map<String,Object>> mDataList=new ArrayList<>();
    private List<Map<String,Object>> mBannerList=new ArrayList<>();
    /**
     * Latest bidding/detail response. It is replaced wholesale on each poll, so nested maps such
     * as "bidding" should be read fresh, not cached.
     */
    private Map<String,Object> mDetailMap=new HashMap<>();
    /**
     * Listing map passed in under "DATA". If the intent has no extras it stays empty, and
     * biddingId is then sent as the text "null", because a null value concatenated with "" becomes
     * "null".
     */
    private Map<String,Object> mListMap=new HashMap<>();
    /**
     * Tab labels; index 0 to 4 matches lay1 to lay5 and the same index in mLineList, and
     * changButSty relies on the two arrays having equal length.
     */
    private TextView mRbButList[]; //横向场景按钮
    private View mLineList[];
    private ParseTextUtil mParseTextUtil;
    /**
     * Seconds left on the countdown, filled from beginDist or endDist in milliseconds divided by
     * 1000, and lowered by one on each tick of runnable.
     */
    private long mDjs=0;
    private JjDetailCjjlAdapter mJjDetailCjjlAdapter;
    /**
     * True only while the running countdown is more than 30 minutes; it starts false, so
     * registering is refused until the first countdown tick has run.
     */
    private boolean thirtySure=false;
    /**
     * Original label of the bid button, saved in initView before responseData can overwrite it
     * with the pending-confirmation text, and restored when bidding is allowed.
     */
    private CharSequence mChujiaText;

    /**
     * Single click handler for the bound views. Tab taps highlight the tab and then scroll the
     * page to the top of the matching section, so the scroll listener will agree with the selected
     * tab.
     */
    @OnClick({R.id.back_img,R.id.bm_but_lay, R.id.bmxz_lay,R.id.qyjj_lay,R.id.cj_but_lay,
            R.id.lay1,R.id.lay2,R.id.lay3,R.id.lay4,R.id.lay5,
            R.id.left_back_lay, 2131297643})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.left_back_lay:
            {
                finish();
            }
                break;
            case R.id.lay1:
                changButSty(0);
                // Tab 0 covers the banner and header, so it scrolls to the very top and not to a
                // section title.
                mScrollView.scrollTo(0,0);
                break;
            case R.id.lay2:
                changButSty(1);
                mScrollView.scrollTo(0,mJmggTitleLay.getTop());
                break;
            case R.id.lay3:
                changButSty(2);
                mScrollView.scrollTo(0,mBdwjsTitleLay.getTop());
                break;
            case R.id.lay4:
                changButSty(3);
                mScrollView.scrollTo(0,mJmxzTitleLay.getTop());
                break;
            case R.id.lay5:
                changButSty(4);
                mScrollView.scrollTo(0,mCjjlTitleLay.getTop());
                break;
            case R.id.qyjj_lay: //企业简介详情
                createAlertDialog2();
                break;
            case R.id.bm_but_lay: //报名按钮
            {
                // Registration goes to BzhspJmManagerActivity only while thirtySure is set by the
                // countdown; otherwise only a message is shown.
                if(thirtySure) { //相差30分钟才能报名
                    Intent intent = new Intent(this, BzhspJmManagerActivity.class);
                    // biddingId is sent under the key dptId; the three fixed "100" extras are
                    // passed through as given.
                    intent.putExtra("dptId", "" + mListMap.get("biddingId"));
                    intent.putExtra("publishid", "" + mListMap.get("publishid"));
                    intent.putExtra("type", "100");
                    intent.putExtra("viewType", "100");
                    intent.putExtra("titleType", "100");
                    startActivity(intent);
                }else{
                    showDialogMsg("抱歉，竞价结束前30分钟无法无法参与报名", false);
                }
            }
                break;
            case R.id.bmxz_lay: //点击竞买须知
                createAlertDialog1();
                break;
            case R.id.cj_but_lay: //出价按钮
            {
                // Opens the bid dialog and pre-fills it before the user types.
                mMoneyInputDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                //出价框设置值
                Map<String, Object> map = (Map<String, Object>) mDetailMap.get("bidding");
                //加价幅度
                double addPrice = UtilTools.getDoubleFromStr("" + map.get("addPrice"));
                //当前价格
                double currentPrice = UtilTools.getDoubleFromStr("" + mDetailMap.get("currentPrice"));
                // A currentPrice of 0, including a missing value, falls back to startPrice.
                if (currentPrice == 0) {//当前价格没有处理，暂用起拍价
                    currentPrice = UtilTools.getDoubleFromStr("" + map.get("startPrice"));
                }
                // Default bid is one step under the current price: current 1000 with addPrice 10
                // gives 990.00, shown with two decimals.
                currentPrice = UtilTools.sub(currentPrice, addPrice);
                mMoneyInputDialog.getMoneyEditText().setText("" + UtilTools.getStrFromDouble(currentPrice, 2));//默认值
                // Refreshes the quantity and total line in the dialog so it matches the pre-filled
                // amount.
                updatePrice();
                mMoneyInputDialog.getMoneyEditText().setFocusable(true);
                mMoneyInputDialog.getMoneyEditText().setFocusableInTouchMode(true);
                mMoneyInputDialog.getMoneyEditText().requestFocus();
            }
                break;
        }
    }

    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_jj_goods_detail2;

    }

    /**
     * Setup entry from the base activity: status bar colour, listing map from the intent,
     * swipe-back off, title text, and then initView, which also starts the first detail request.
     */
    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this,
                ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mListMap = (Map<String, Object>) bundle.getSerializable("DATA");
        }

        // Swipe-back is turned off for this page.
        mSwipeBackHelper.setSwipeBackEnable(false);
        mParseTextUtil=new ParseTextUtil(this);
        mTitleText.setText(getResources().getString(R.string.jmspxq));
        initView();

    }

    /**
     * Wires views and listeners, then starts loading. The page stays in the loading state until
     * responseData calls showContent, or shows the error state if the detail request fails.
     */
    private void initView() {
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(JjGoodsDetailActivity2.this);
        mPageView.showLoading();
        // Saved here, before any response, so the original button text survives the
        // pending-confirmation case in responseData.
        mChujiaText=mChujiaTv.getText();

        // Built before changButSty(0), which indexes both arrays.
        mRbButList=new TextView[]{mTv1, mTv2, mTv3, mTv4, mTv5};
        mLineList=new View[]{mLine1,mLine2,mLine3,mLine4,mLine5};

        //默认选择
        changButSty(0);

        //出价记录列表
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mCjjlRecyclerView.setLayoutManager(linearLayoutManager1);
        mCjjlRecyclerView.setHasFixedSize(true);
        // The record list sits inside the outer scroll view, so its own nested scrolling is turned
        // off and it scrolls with the page.
        mCjjlRecyclerView.setNestedScrollingEnabled(false);

        //滚动监听，切换顶部选项
        mScrollView.setScrollViewListener(new SlideHolderScrollView.ScrollViewListener(){

            @Override
            public void onScrollChanged(SlideHolderScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Section tops are read on every scroll, because their positions change once
                // responseData has filled the text.
                int yy0=mJmggTitleLay.getTop();//竞卖公告
                int yy1=mBdwjsTitleLay.getTop();//标的物介绍
                int yy2=mJmxzTitleLay.getTop();//竞买须知
                int yy3=mCjjlTitleLay.getTop();//出价记录
                int top = mScrollView.getScrollY();
                // Checks go from the lowest section upward, so the deepest section whose top has
                // been scrolled past wins; for example, scrollY 800 with tops 300, 600, 900 and
                // 1200 selects tab 2.
                if (top >= yy3) {
                    changButSty(4);
                } else if (top >= yy2) {
                    changButSty(3);
                } else if (top >= yy1) {
                    changButSty(2);
                } else if (top >= yy0) {
                    changButSty(1);
                } else{
                    changButSty(0);
                }
            }

        });


        //初始化竞卖出价输入框
        mMoneyInputDialog = new JjcjInputDialog(this,true);
        // Hides the soft keyboard whenever the dialog closes, whether through a submit or another
        // dismiss.
        mMoneyInputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //关闭软键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(mMoneyInputDialog.getMoneyEditText().getWindowToken(), 0);
            }
        });
        mMoneyInputDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button press re-reads addPrice and currentPrice from mDetailMap, so the
                // limits follow the latest poll.
                Map<String,Object> map=(Map<String,Object>)mDetailMap.get("bidding");
                double addPrice=UtilTools.getDoubleFromStr(""+map.get("addPrice"));
                double currentPrice=UtilTools.getDoubleFromStr(""+mDetailMap.get("currentPrice"));
                if(currentPrice==0){//当前价格没有处理，暂用起拍价
                    currentPrice=UtilTools.getDoubleFromStr(""+map.get("startPrice"));
                }
                switch (v.getId()){
                    case R.id.cart_item_des:
                    {
                        double numDouble=UtilTools.getDoubleFromStr(""+mMoneyInputDialog.mMoneyEditText.getText());
                        // Minus button: lowers the amount by addPrice but never below zero; with 5
                        // in the box and addPrice 10 the result would be -5, so 5.00 stays.
                        double newValue=UtilTools.sub(numDouble,addPrice);
                        if(newValue<0){
                            mMoneyInputDialog.mMoneyEditText.setText(""+UtilTools.getStrFromDouble(numDouble,2));
                        }else {
                            mMoneyInputDialog.mMoneyEditText.setText(""+UtilTools.getStrFromDouble(newValue,2));
                        }
                        updatePrice();
                    }
                    break;
                    case R.id.cart_item_add:
                    {
                        double numDouble=UtilTools.getDoubleFromStr(""+mMoneyInputDialog.mMoneyEditText.getText());
                        double newValue=UtilTools.add(numDouble,addPrice);
                        // Plus button: raises by addPrice only while the result stays below the
                        // current price. With current 1000, box 990 and step 10, 1000 is not below
                        // 1000, so 990.00 stays.
                        if(newValue>=currentPrice){
                            mMoneyInputDialog.mMoneyEditText.setText(""+UtilTools.getStrFromDouble(numDouble,2));
                        }else {
                            mMoneyInputDialog.mMoneyEditText.setText(""+UtilTools.getStrFromDouble(newValue,2));
                        }
                        updatePrice();
                    }
                    break;
                    case R.id.buy_but:
                    {
                        // Progress is shown before the request and hidden by disimissProgress; the
                        // dialog closes right away, and a success finishes the activity.
                        showProgressDialog();
                        cjAction();
                        mMoneyInputDialog.dismiss();
                    }
                    break;
                }
            }
        });


        // The first detail request; later ones come from runnable2 and reLoadingData.
        dataListAction(); //初始化数据列表
    }


    /**
     * Posts the listing's biddingId to bidding/detail; the result comes back in loadDataSuccess or
     * loadDataError under that same path.
     */
    private void dataListAction() {  //初始化数据
        Map<String, Object> map = new HashMap<>();
        //产品id
        map.put("biddingId", mListMap.get("biddingId") + "");
        HashMap<String, String> requestMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(requestMap, "bidding/detail", map);
    }

    private void cjjlList() {  //出价列表数据
        // Asks for page 1 of bidding/rcd_list only; its response re-arms the 15-second poll.
        Map<String, Object> map = new HashMap<>();
        //产品id
        map.put("biddingId", mListMap.get("biddingId") + "");
        //当前页
        map.put("currentpage", "1");
        HashMap<String, String> requestMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(requestMap, "bidding/rcd_list", map);
    }

    /**
     * Sends the amount text exactly as it sits in the dialog box as myPrice; the plus and minus
     * buttons keep it at two decimals, but typed text is not reformatted here.
     */
    private void cjAction() {  //提交出价
        Map<String, Object> map = new HashMap<>();
        //产品id
        map.put("biddingId", mListMap.get("biddingId") + "");
        //出价
        map.put("myPrice", mMoneyInputDialog.mMoneyEditText.getText() + "");
        HashMap<String, String> requestMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(requestMap, "bidding/price", map);
    }

    /**
     * Posts biddingId to bidding/can_apply. A failure for that path shows the network-error page
     * in loadDataError.
     */
    private void isBmAction() {  //是否可报名
        Map<String, Object> map = new HashMap<>();
        //产品id
        map.put("biddingId", mListMap.get("biddingId") + "");
        HashMap<String, String> requestMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(requestMap, "bidding/can_apply", map);
    }


    /**
     * Turns mDetailMap into screen state: first the bottom action buttons from biddingState and
     * the user's registration, then header, price and countdown per state, then the notice text,
     * item details, banner, and finally showContent.
     */
    private void responseData() {
        String myPriceNum = "" + mDetailMap.get("myPriceNum");//本人出价次数
        String myMaxPrice = "" + mDetailMap.get("myMaxPrice");//本人最低出价

        // Both distances are in milliseconds until the start and end of bidding; only one of them
        // feeds the countdown, chosen by state.
        long beginDist = UtilTools.getLongFromStr("" + mDetailMap.get("beginDist"));//距离开始时间
        long endDist = UtilTools.getLongFromStr("" + mDetailMap.get("endDist"));//距离结束日期

        Map<String, Object> pubRecord = (Map<String, Object>) mDetailMap.get("pubRecord");
        Map<String, Object> kinds = (Map<String, Object>) mDetailMap.get("kinds");
        Map<String, Object> bidding = (Map<String, Object>) mDetailMap.get("bidding");
        Map<String, Object> biddingInfos = (Map<String, Object>) mDetailMap.get("biddingInfos");
        // Missing sections become empty maps so the later get calls return null instead of
        // failing; null values then show as the text "null" where they are concatenated.
        if (pubRecord == null) {
            pubRecord = new HashMap<>();
        }
        if (kinds == null) {
            kinds = new HashMap<>();
        }
        if (bidding == null) {
            bidding = new HashMap<>();
        }
        if (biddingInfos == null) {
            biddingInfos = new HashMap<>();
        }
        //竞买状态：0 未开始 1 竞价中 2 已结束 3 未成交 其他 已下架
        String biddingState=""+bidding.get("biddingState");
        String isApply=""+mDetailMap.get("isApply");
        // Actions exist only for state 0 (not started) or 1 (bidding). A registered user sees the
        // bid button only in state 1; in state 0 all three are hidden.
        if(biddingState.equals("0")||biddingState.equals("1")){
            if(isApply.equals("true")){//已报名
                if(biddingState.equals("1")){//竞价中，显示出价按钮
                    mBmxzLay.setVisibility(View.GONE);
                    mBmButLay.setVisibility(View.GONE);
                    mCjButLay.setVisibility(View.VISIBLE);
                    mChujiaTv.setText(mChujiaText);
                    mChujiaTv.setEnabled(true);
                    mCjButLay.setEnabled(true);
                }else {//未开始
                    mBmxzLay.setVisibility(View.GONE);
                    mBmButLay.setVisibility(View.GONE);
                    mCjButLay.setVisibility(View.GONE);
                }
            }else { //未报名

                String pubUserId=""+bidding.get("pubUserId");//发布者用户id
                 String nowUserId=""+mDetailMap.get("userId");//当前用户id
                // Registration waiting for confirmation shows the bid bar, disabled, with a
                // waiting label in place of the bid action.
                if((""+mDetailMap.get("isUnConfirmed")).equals("true")){//已报名待确认
                    mBmxzLay.setVisibility(View.GONE);
                    mBmButLay.setVisibility(View.GONE);
                    mCjButLay.setVisibility(View.VISIBLE);
                    mChujiaTv.setText("已报名，待买家确认");
                    mChujiaTv.setEnabled(false);
                    mCjButLay.setEnabled(false);
                }else {
                    // Compares the publisher id with the current user id, both as strings; on the
                    // user's own listing the register button is visible but disabled.
                    if(pubUserId.equals(nowUserId)){//自己发布的
                        mBmButLay.setEnabled(false);
                    }else {
                        mBmButLay.setEnabled(true);
                    }
                    //未报名
                    mBmxzLay.setVisibility(View.VISIBLE);
                    // An unregistered user sees the notice link and the register button with the
                    // deposit amount beside it; the bid button stays hidden.
                    mBmButLay.setVisibility(View.VISIBLE);
                    mCjButLay.setVisibility(View.GONE);
                    //保证金
                    mBzjBottomTv.setText("（保证金"+UtilTools.getRMBNormalMoney(""+bidding.get("sellDeposit"))+"）");
                }
            }
        }else {
            //隐藏常用操作竞买须知，报名，出价按钮
            mBmxzLay.setVisibility(View.GONE);
            mBmButLay.setVisibility(View.GONE);
            mCjButLay.setVisibility(View.GONE);
        }
        //2、tips当前报价处理
        double currentPrice=UtilTools.getDoubleFromStr(""+mDetailMap.get("currentPrice"));


        // The same fallback as the bid dialog: a price of 0 shows startPrice, and this adjusted
        // value also feeds the total amount below.
        if(currentPrice==0){//当前价格没有处理，暂用起拍价
            currentPrice=UtilTools.getDoubleFromStr(""+bidding.get("startPrice"));
        }
        String currentPriceStr=UtilTools.getStrFromDouble(currentPrice);
        // Formatted as money and then styled by getDianType2 for the large price text.
        String currentPriceRmbStr= UtilTools.getRMBNormalMoney(currentPriceStr);
        //价格格式处理
        Spannable rmbCurrentV=mParseTextUtil.getDianType2(currentPriceRmbStr);

       // A second pass on the same state: header label, status text, countdown and background.
       // States 2, 3 and others hide all three buttons again, and only states 0 and 1 start the
       // countdown.
       switch (biddingState){
           case "0"://未开始
               mJgTitleTv.setText("起拍价");
               mJgTv.setText(rmbCurrentV);
               mJjztTv.setText("即将开始");
               mJjztSjbtTv.setText("距开始");
               // Integer division drops milliseconds, so 65999 ms gives 65 seconds.
               mDjs =  beginDist/1000;
               // Clears messages with what 0 on timeHandler before posting the tick at once; each
               // poll reloads mDjs from the new server distance.
               timeHandler.removeMessages(0);
               timeHandler.postDelayed(runnable, 0);
               mWlpLay.setVisibility(View.VISIBLE);
               mLpLay.setVisibility(View.GONE);
               mJjztDjsLay.setBackgroundResource(R.drawable.jj_ing_bg);
               break;
           case "1"://进行中
               // During bidding the countdown runs to the end time, so thirtySure then means more
               // than 30 minutes are left before the close.
               mDjs =  endDist / 1000;
               timeHandler.removeMessages(0);
               timeHandler.postDelayed(runnable, 0);
               mJgTitleTv.setText("当前价");
               mJgTv.setText(rmbCurrentV);
               mJjztTv.setText("竞价中");
               mJjztSjbtTv.setText("距结束");
               mWlpLay.setVisibility(View.VISIBLE);
               mLpLay.setVisibility(View.GONE);
               mJjztDjsLay.setBackgroundResource(R.drawable.jj_ing_bg);
               break;
           case "2"://已结束

               mJgTitleTv.setText("成交价");
               mJjztSjbtTv.setText("距结束");
               mJjztTv.setText("已结束");
               mJgTv.setText(rmbCurrentV);
               mBmButLay.setVisibility(View.GONE);
               mCjButLay.setVisibility(View.GONE);
               mBmxzLay.setVisibility(View.GONE);
               mWlpLay.setVisibility(View.VISIBLE);
               mLpLay.setVisibility(View.GONE);
               mJjztDjsLay.setBackgroundResource(R.drawable.jj_end_bg);
               break;
           // States 3 and others swap mWlpLay for mLpLay and start no countdown, so the timer
           // shows whatever it last showed.
           case "3"://未成交
               mJjztSjbtTv.setText("距结束");
               mJjztTv.setText("未成交");
               mBmButLay.setVisibility(View.GONE);
               mCjButLay.setVisibility(View.GONE);
               mBmxzLay.setVisibility(View.GONE);
               mWlpLay.setVisibility(View.GONE);
               mLpLay.setVisibility(View.VISIBLE);
               mJjztDjsLay.setBackgroundResource(R.drawable.jj_end_bg);
               break;
           default: //已下架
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
        mDwTv.setText("/" + bidding.get("unit"));//单位

        //标题数据
        mSpmcTv.setText(pubRecord.get("goodsName") + " " + kinds.get("kindName3"));//商品名称
        // Total amount is quantity times the adjusted current price: 20 units at 500 gives 10000.
        double numUnitSum=UtilTools.getDoubleFromStr(""+bidding.get("biddingNum"));
        numUnitSum=UtilTools.mul(numUnitSum,currentPrice);
        mZjeTv.setText(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(numUnitSum)));// 总金额 竞卖数量*报价
        mCkTv.setText(""+bidding.get("whName"));// 仓库  竞卖仓库
        mSlTv.setText(""+bidding.get("biddingNum")+bidding.get("unit"));// 数量  竞卖数量 单位
        mBmrsTv.setText(mDetailMap.get("applyCount") + "人报名");//报名人数
        mBzjTv.setText(UtilTools.getRMBNormalMoney(""+bidding.get("sellDeposit")));// 保证金   发布人设置的保证金值
        mQpjTv.setText(UtilTools.getRMBNormalMoney(""+bidding.get("startPrice")));// 起拍价    发布信息设置的值
        //竞卖周期
        mJjzqTv.setText(UtilTools.differenceTime(""+bidding.get("beginTime"),""+bidding.get("endTime"))+"小时");//竞卖周期     竞卖结束时间-竞卖开始时间  xx小时
        mJjfdTv.setText(UtilTools.getRMBNormalMoney(""+bidding.get("addPrice")));// 竞价幅度   发布信息设置的值
        //基本信息
        //竞卖规则
        Map<String,Object> infoAllMap=(Map<String,Object>)biddingInfos.get("2");
        // Notice arguments come from biddingInfos under key "2"; if it is absent an empty map is
        // used and the three arguments appear as "null".
        if(infoAllMap==null){
            infoAllMap=new HashMap<>();
        }
        // Builds the notice text from beginTime and endTime reformatted to a Chinese date pattern,
        // startPrice, quantity to 3 decimals, deposit and step. The publicity period starts from
        // beginTime passed through UtilTools.addDate2 with -2 and ends at beginTime.
        String infoAllArg="我司将于"+UtilTools.getStringFromSting2(""+bidding.get("beginTime"),"yyyy-MM-dd HH:mm:ss","yyyy年MM月dd日HH时")+"至"+
                UtilTools.getStringFromSting2(""+bidding.get("endTime"),"yyyy-MM-dd HH:mm:ss","yyyy年MM月dd日HH时")+"止，在“云链汇”产业互联网平台进行公开竞价活动，现公告如下：\n" +
                "一、竞卖标的物：\n" +
                infoAllMap.get("infoArg0") +
                "\n" +
                "起拍价"+UtilTools.getNormalMoney(""+bidding.get("startPrice")) + "元/吨，竞价数量" + UtilTools.doubleStrfromString(""+bidding.get("biddingNum"),3) + "吨，保证金" + UtilTools.getNormalMoney(""+bidding.get("sellDeposit")) + "元，减价幅度："+UtilTools.getNormalMoney(""+bidding.get("addPrice")) + "元/吨。\n"+"质量标准：\n" +
                infoAllMap.get("infoArg1") +
                "\n" +
                "二、公示期："+UtilTools.getStringFromSting2(UtilTools.addDate2(""+bidding.get("beginTime"),-2),"yyyy-MM-dd ","yyyy年MM月dd日") +"至"+ UtilTools.getStringFromSting2(""+bidding.get("beginTime"),"yyyy-MM-dd HH:mm:ss","yyyy年MM月dd日") + "，公示期内可以缴纳竞价保证金。\n" +
                "三、竞价人竞价成功后，须在72小时完成订单转换并签订合同，若没有在规定时间内完成订单转换和合同签署，则视为违约行为，竞价人需承担相应责任。\n" +
                "四、本次竞价交易价格为含税价格。\n" +
                "五、竞价方式：在竞价截止时间前均可参与出价，至少一人报名且出价低于起拍价，出价最低者成交。同一商品不允许连续报价。\n" +
                "六、本场竞价特别约定事项：\n" +
                infoAllMap.get("infoArg2");

        // The assembled notice is passed through UtilTools.ToDBC before display, and so is the
        // fixed buyer notice below.
        mJmggTv.setText(UtilTools.ToDBC(infoAllArg));//交易规则


        mJmxzTv.setText(UtilTools.ToDBC(getString(R.string.jingmaixz)));//竞买须知  固定数据
        //基本信息
        mSpmcTv2.setText(""+pubRecord.get("goodsName"));//商品名称
        mLbTv.setText(""+kinds.get("kindName1")+kinds.get("kindName2")+kinds.get("kindName3"));//类别
        mGgxhTv.setText(""+pubRecord.get("spec"));//规格型号
        mJhbzTv.setText(""+pubRecord.get("standard"));//监货标准
        mCdTv.setText(""+mDetailMap.get("cityName"));//产地
        //付款/结算
        Map<String,Object> dkfsItem=SelectDataUtil.getMap(""+pubRecord.get("paymentType"),SelectDataUtil.getDklxList());
        // Payment, settlement, pickup and transport codes are looked up in SelectDataUtil lists,
        // and each lookup's "name" is shown.
        mDklxTv.setText(""+dkfsItem.get("name"));//付款/结算
        Map<String,Object> zffsItem=SelectDataUtil.getMap(""+pubRecord.get("settlementType"),SelectDataUtil.getZffsList(""));
        mZffsTv.setText(""+zffsItem.get("name"));//支付方式
        Map<String,Object> thfsItem=SelectDataUtil.getMap(""+pubRecord.get("takeType"),SelectDataUtil.getThfsList());
        mJhfsTv.setText(""+thfsItem.get("name"));//监货方式
        // getMapValue is given "" as its second argument before the date is reformatted to
        // yyyy-MM-dd HH:mm:ss.
        mJhjzrqTv.setText(UtilTools.getStringFromSting(UtilTools.getMapValue(""+pubRecord.get("deliverEndDate"),""),"yyyy-MM-dd HH:mm:ss"));//监货截止日期
        mShrTv.setText(UtilTools.getMapValue(""+pubRecord.get("conName"),""));//收货人
        mLxdhTv.setText(UtilTools.getMapValue(""+pubRecord.get("conMobile"),""));//联系电话
        mShdzTv.setText(UtilTools.getMapValue(""+mDetailMap.get("fullConAddr"),""));//收货地址
        mQtyqTv.setText(UtilTools.getMapValue(""+pubRecord.get("description"),""));//其他要求

        //发货信息
        Map<String,Object> ysfsItem=SelectDataUtil.getMap(""+bidding.get("deliverType"),SelectDataUtil.getYsfsList());
        mYsfsTv.setText(""+ysfsItem.get("name"));//运输方式
        mYsbzFfYyTv.setText(""+bidding.get("acceptCondition"));//验收标准及仅限原因
        mFkyqKpyqTv.setText(""+bidding.get("payInvoiceCondition"));//付款要求及开票要求


        //banner
        //轮播图片
        initViewPager();


        mPageView.showContent();//显示内容
    }

    /**
     * Creates the record adapter on the first response, with an empty view and the full detail
     * map; later polls push the new list and detail map and refresh the whole list.
     */
    private void cjjlView() {
        if(mJjDetailCjjlAdapter==null) {
            mJjDetailCjjlAdapter = new JjDetailCjjlAdapter(this);
            View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, mScrollView, false);
            mJjDetailCjjlAdapter.setEmptyView(emptyView);
            mJjDetailCjjlAdapter.setAllMap(mDetailMap);
            mJjDetailCjjlAdapter.setDataList(mDataList);
            mCjjlRecyclerView.setAdapter(mJjDetailCjjlAdapter);
        }else {
            mJjDetailCjjlAdapter.setAllMap(mDetailMap);
            mJjDetailCjjlAdapter.setDataList(mDataList);
            mJjDetailCjjlAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Highlights one tab, with a larger text size and a visible underline, and resets the others;
     * then scrolls the tab bar so the tab before the chosen one sits near the left edge.
     */
    private void changButSty(int index) {
        for (int i = 0; i < mRbButList.length; i++) {
            if (i == index) {
                mRbButList[i].setSelected(true);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
                mLineList[i].setVisibility(View.VISIBLE);
            } else {
                mRbButList[i].setSelected(false);
                mRbButList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                mLineList[i].setVisibility(View.GONE);
            }
        }
        //获取视图控件本身在窗体上的坐标(该坐标是指控件左上角顶点所在的坐标)
        int[] location = new int[2];
        // Uses the previous tab, clamped at 0, so the chosen tab keeps one neighbour visible to
        // its left.
        int lastIndex=index-1;
        if(lastIndex<0){
            lastIndex=0;
        }
        mRbButList[lastIndex].getLocationOnScreen(location);
        // The offset is the width plus horizontal padding, times lastIndex, divided by 1.5: tab 3
        // with a 100 px width and 10 px paddings gives 120 × 2 / 1.5 = 160.
        mTopBarLay.smoothScrollTo((int) ((mRbButList[lastIndex].getWidth()+mRbButList[lastIndex].getPaddingLeft()+mRbButList[lastIndex].getPaddingRight())*lastIndex/1.5), 0);
    }
    /**
     * Feeds gdImages from the detail into the banner. Each item shows its attachPath image, or the
     * jm_icon placeholder when attachPath is empty.
     */
    private void initViewPager(){
        mBannerList= (List<Map<String, Object>>) mDetailMap.get("gdImages");
        // With no images, one empty map is added so the banner still shows a single placeholder
        // slide.
        if(mBannerList==null||mBannerList.isEmpty()){
            mBannerList=new ArrayList<>();
            //没有图片时，添加显示图片
            Map<String, Object> itemMap = new HashMap<>();
            mBannerList.add(itemMap);
        }
        // Auto-play is always enabled, because the list holds at least one entry after the
        // fallback above.
        mBannerMainAlpha.setAutoPlayAble(mBannerList.size() >= 1);
        mBannerMainAlpha.setData(R.layout.item_banner_view,mBannerList,null);
        //适配器
        mBannerMainAlpha.setAdapter(new BGABanner.Adapter<View, Object>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object imgUrlObj, int position) {
                Map<String,Object> map=(Map<String, Object>) imgUrlObj;
                ImageView imgView = (ImageView) itemView.findViewById(R.id.banner_view);
                if(UtilTools.empty(map.get("attachPath"))){
                    GlideUtils.loadImage(JjGoodsDetailActivity2.this, R.drawable.jm_icon, imgView);
                }else {
                    String imageUrl = UtilTools.getImageUrl(("" + map.get("attachPath")));
                    GlideUtils.loadImage(JjGoodsDetailActivity2.this, imageUrl, imgView);
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap opens the item's url in WebViewActivity only when UtilTools.empty
                        // rejects it.
                        String url=""+map.get("url");
                        if(!UtilTools.empty(url)){
                            Intent intent=new Intent(JjGoodsDetailActivity2.this, WebViewActivity.class);
                            intent.putExtra("url",url);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    /**
     * Refreshes the two dialog text lines: the user's bid count and best bid, then quantity and
     * quantity × entered amount, with both numbers in red.
     */
    private void updatePrice(){

        Map<String, Object> map = (Map<String, Object>) mDetailMap.get("bidding");
        String myPriceNum = "" + mDetailMap.get("myPriceNum");//本人出价次数
        String myMaxPrice = "" + mDetailMap.get("myMaxPrice");//本人最低出价
        mMoneyInputDialog.mBuyTipsTv.setText("我已出价" + myPriceNum + "次  最低出价" + UtilTools.getRMBNormalMoney(myMaxPrice) + "/" + map.get("unit"));
        //数量
        String sumNum = UtilTools.doubleStrfromString("" + map.get("biddingNum"),3);
        //数量*价格
        String bidSum = UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(UtilTools.mul(UtilTools.getDoubleFromStr(sumNum), UtilTools.getDoubleFromStr("" + mMoneyInputDialog.mMoneyEditText.getText())),2));

        // Each highlighted value is coloured at its first occurrence in resultStr, found with
        // indexOf.
        List<String> hlList = new ArrayList<>();
        hlList.add(sumNum);
        hlList.add(bidSum);
        String resultStr = "数量" + sumNum + "/" + map.get("unit") + "  共" + bidSum;
        SpannableString spannableString = new SpannableString(resultStr);
        for (String dataStr : hlList) {
            int start = resultStr.indexOf(dataStr);
            int end = start + dataStr.length();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red));
            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mMoneyInputDialog.mBuyNumTv.setText(spannableString);

    }

    /**
     * Left empty; progress is shown directly with showProgressDialog before requests.
     */
    @Override
    public void showProgress() {

    }

    /**
     * Hides the progress dialog opened by a bid submit or a reload.
     */
    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * Routes responses by request path. Detail triggers the record list, so the poll chain runs
     * detail, records, a 15 s wait, then detail again.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "bidding/detail"://竞卖详情
                mDetailMap = tData;
                responseData();
                cjjlList();
                break;
            case "bidding/rcd_list": //出价记录列表
                // Schedules the next detail refresh; every records response arms one more delayed
                // run on timeHandler2.
                timeHandler2.postDelayed(runnable2, 15000L);
                mDataList = (List<Map<String, Object>>) tData.get("list");
                cjjlView();
                break;
            case "bidding/price"://提交出价
                showToastMsg("提交成功");
                // A successful bid closes the page after the toast.
                finish();
                break;
        }
    }

    /**
     * Detail and can_apply failures replace the content with the network-error page, whose reload
     * goes through reLoadingData.
     */
    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "bidding/detail":
                mPageView.showNetworkError();
                dealFailInfo(tData, mType);
                break;
            case "bidding/can_apply": //是否可报名
                mPageView.showNetworkError();
                dealFailInfo(tData, mType);
                break;
            // A records failure still re-arms the 15-second poll, so one failed list request does
            // not stop refreshing; no message is shown.
            case "bidding/rcd_list":
                timeHandler2.postDelayed(runnable2, 15000L);
                break;
            default:
                dealFailInfo(tData, mType);
                break;
        }
    }



    /**
     * Called from the error page; shows progress and repeats the detail request, which restarts
     * the poll chain on success.
     */
    @Override //网络出错重新加载
    public void reLoadingData() {
        showProgressDialog();
        dataListAction();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
    /**
     * Removes the pending countdown tick and the pending poll, so neither runs after the page is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeHandler.removeCallbacks(runnable);
        timeHandler2.removeCallbacks(runnable2);
    }


    //倒计时------------------------
    Handler timeHandler = new Handler();
    /**
     * Splits seconds into days, hours, minutes and seconds, writes them two digits wide into the
     * four countdown views and updates thirtySure. For example, 90061 s gives 1 day, 1 hour, 1
     * minute and 1 second, shown as 01 01 01 01, and returns "01:01:01" without the days.
     */
    public String formatLongToTimeStr(Long l) {
        long hour = 0;
        long minute = 0;
        long second = l;

        // Division happens only at 60 or more, so 59 stays as 0 minutes and 59 seconds.
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        // Days are split from the total hours here; hour keeps the full total, while hour2 is what
        // gets shown.
        long day2 = 0;
        long hour2 = hour;
        if (hour >= 24) {
            day2 = hour / 24;
            hour2 = hour % 24;
        }
        String day2Str = "" + day2;
        String hour2Str = "" + hour2;
        String minuteStr = "" + minute;
        String secondStr = "" + second;
        // Pads to two digits only when below 10; 123 days stays as "123".
        if (day2 < 10) {
            day2Str = "0" + day2Str;
        }
        if (hour2 < 10) {
            hour2Str = "0" + hour2Str;
        }
        if (minute < 10) {
            minuteStr = "0" + minuteStr;
        }
        if (second < 10) {
            secondStr = "0" + secondStr;
        }

        // False when under a day and an hour remain and minutes are 30 or less: 1800 s gives
        // minute 30 and false, while 1860 s gives minute 31 and true.
        if(day2==0&&hour2==0&&minute<=30){//相差30分钟可以报名
            thirtySure=false;
        }else{
            thirtySure=true;
        }

        mTianTv.setText(day2Str);
        mShiTv.setText(hour2Str);
        mFenTv.setText(minuteStr);
        mMiaoTv.setText(secondStr);
        // The returned string is ignored by runnable; only the views and thirtySure matter there.
        return hour2Str + ":" + minuteStr + ":" + secondStr;
    }
    /**
     * One-second countdown tick on timeHandler. It decrements before drawing, so 65 shows 64
     * first, and it stops posting once mDjs reaches 0, leaving zeros on screen.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(mDjs>0){
                mDjs--;
            }
            formatLongToTimeStr(mDjs);
            if (mDjs > 0) {
                timeHandler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * Handler for the 15-second detail poll; runnable2 only re-requests the detail, and the chain
     * re-arms itself through the records response.
     */
    Handler timeHandler2 = new Handler();
    Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            dataListAction();
        }
    };



    //底部弹窗-----------------
    private void createAlertDialog1() {
        // Shows the registration notice as a full-width dialog pinned to the bottom; the close
        // icon and confirm button both just dismiss it.
        final Dialog dialog;
        final int screenWidth = UtilTools.getScreenWidth(this);
        final int screenHeight = UtilTools.getScreenHeight(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_bmxz_info, null);
        Button confirmBut=rootView.findViewById(R.id.confirm);
        TextView bmxzTv=rootView.findViewById(R.id.tv_two);
        TextView bmxzTv2=rootView.findViewById(R.id.tv_one);
        bmxzTv.setText(R.string.bmxz_dex);
        bmxzTv2.setText(R.string.bmxz);
        ImageView closeBut=rootView.findViewById(R.id.tv_right);
        // The dialog is created and shown before its window is styled and given rootView as
        // content.
        dialog = builder.create();
        dialog.show();

        //窗口点击事件
        View.OnClickListener dialogListener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_right:{
                        dialog.dismiss();
                    }
                    break;
                    case R.id.confirm:{
                        dialog.dismiss();
                    }
                    break;
                }
            }
        };
        //绑定窗口事件
        confirmBut.setOnClickListener(dialogListener);
        closeBut.setOnClickListener(dialogListener);

        //设置弹窗大小
        Window window = dialog.getWindow();
        // Full width, content height, bottom gravity and a slide animation style, with a
        // transparent background so the layout's own background shows.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.PopupAnimation_bottom_bottom;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // Replaces the AlertDialog's default content with the inflated layout.
        window.setContentView(rootView);
    }
    //底部弹窗-----------------
    private void createAlertDialog2() {
        // Shows the publisher's company info in the same bottom dialog style: name, address,
        // contact, phone, and a link that opens the licence image.
        final Dialog dialog;
        final int screenWidth = UtilTools.getScreenWidth(this);
        final int screenHeight = UtilTools.getScreenHeight(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_qyjj_info, null);
        Button confirmBut=rootView.findViewById(R.id.confirm);
        TextView bmxzTv=rootView.findViewById(R.id.tv_one);
        //企业名称 address公司地址  contactName联系人  contactPhone 联系人手机号
        TextView qymcTv=rootView.findViewById(R.id.qymc_tv);//企业名称
        TextView dzTv=rootView.findViewById(R.id.dz_tv);//公司地址
        TextView lxrTv=rootView.findViewById(R.id.lxr_tv);//联系人
        TextView lxdhTv=rootView.findViewById(R.id.lxdh_tv);//联系电话
        TextView gszzTv=rootView.findViewById(R.id.gszz_tv);//公司资质

        bmxzTv.setText(R.string.qyjj);
        //公司资质 yyzzPath营业执照路径
        Map<String, Object> compMap=(Map<String, Object>)mDetailMap.get("pubCompInfo");
        // Without pubCompInfo the fields fall back to an empty map and show the text "null".
        if(compMap==null){
            compMap=new HashMap<>();
        }

        List<Map<String,Object>> showImgList=new ArrayList<>();//查看原图

        // A one-item list in the shape ShowDetailPictrue reads, keyed remotepath; the value is the
        // yyzzPath text, which becomes "null" when that key is missing.
        Map<String,Object> addNewImg=new HashMap<>();
        addNewImg.put("remotepath",""+compMap.get("yyzzPath"));
        showImgList.add(addNewImg);


        qymcTv.setText(""+compMap.get("companyName"));
        dzTv.setText(""+compMap.get("address"));
        lxrTv.setText(""+compMap.get("contactName"));
        lxdhTv.setText(""+compMap.get("contactPhone"));
        gszzTv.setText("查看");
        ImageView closeBut=rootView.findViewById(R.id.tv_right);
        dialog = builder.create();
        dialog.show();


        //窗口点击事件
        View.OnClickListener dialogListener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_right:{
                        dialog.dismiss();
                    }
                    break;
                    case R.id.confirm:{
                        dialog.dismiss();
                    }
                    break;
                    case R.id.gszz_tv: //查看营业执照大图
                    {
                        Intent intent = new Intent(JjGoodsDetailActivity2.this, ShowDetailPictrue.class);
                        // ArrayList is Serializable, so the cast lets the list travel as a single
                        // extra.
                        intent.putExtra("DATA", (Serializable) showImgList);
                        startActivity(intent);
                    }
                    break;
                }
            }
        };
        //绑定窗口事件
        confirmBut.setOnClickListener(dialogListener);
        // The same listener handles close, confirm and the licence link, telling them apart by
        // view id.
        gszzTv.setOnClickListener(dialogListener);
        closeBut.setOnClickListener(dialogListener);

        //设置弹窗大小
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.PopupAnimation_bottom_bottom;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // Set after show, as in createAlertDialog1, so the window shows the company layout.
        window.setContentView(rootView);
    }
}
