/*
 * Shows one goods item in detail and lets the user buy it or add it to the cart. init reads the
 * item map passed as "DATA" and sends a "mall/detail" request with its id and page number.
 * loadDataSuccess stores the reply in mDetailMap; responseData then fills a scrolling header and a
 * two-column grid of further goods, which grows page by page through mPage. A bottom
 * ScGoodsSelectDialog holds the quantity and shows the cash and gold-bill totals. From it the user
 * can post "mall/addcart", which also runs a fly-to-cart animation, or post a sticky EventBus
 * event and open WriteOrderActivity. The cart badges read "goodsnum" from the shared
 * MbsConstans.USER_MAP.
 */
package com.dormelia.android.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.SampleHeader;
import com.dormelia.android.mywidget.dialog.ScGoodsSelectDialog;
import com.dormelia.android.ui.adapter.GoodsAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.ParseTextUtil;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements RequestView so the presenter can hand results back to loadDataSuccess and
 * loadDataError, each keyed by the request path. Implements ReLoadingData so the PageView retry
 * action calls reLoadingData.
 */
public class ScGoodsDetailActivity extends BasicActivity implements RequestView, ReLoadingData {
    private ParseTextUtil mParseTextUtil;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.unread_tv)
    TextView mUnreadTv;
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.lay1)
    RelativeLayout mLay1;
    /**
     * These views live in the header layout, not the activity layout, so they are not bound by
     * annotation. initHeaderView assigns them, and they stay null until it has run.
     */
    TextView mSpmcTv, mCangkuTv, mYixuanTv, mBmrsTv, mSpmcTv2, mLbTv, mGgxhTv, mJhbzTv, mSccjTv, mCdTv, mCangkuTv2,
            mGsmcTv, mSpxqDesTv, mSpxqTv, mWntjLay, mJpTv, mXjTv, mBzggTv, mQdlTv, mSpysTv, mCpbzTv, mSpfwTv,
            mSpjjTv, mShfwTv, mJrdpTv;
    ImageView mDpImage;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.lay2)
    RelativeLayout mLay2;
    @BindView(R.id.ljgm_lay)
    TextView mLjgmLay;
    @BindView(R.id.jrcgyx_lay)
    TextView mJrcgyxLay;
    @BindView(R.id.cgyx_bom_lay)
    LinearLayout mCgyxBomLay;
    @BindView(R.id.dp_bom_lay)
    LinearLayout mDpBomLay;
    @BindView(R.id.bottom_lay)
    LinearLayout mBottomLay;
    @BindView(R.id.main_content_lay)
    LinearLayout mMainContentLay;
    @BindView(R.id.top_bar_lay)
    LinearLayout mTopBarLay;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.line2)
    View mLine2;
    /**
     * The two arrays are matched by index: mTv1 with mLine1 and mTv2 with mLine2. changButSty
     * walks mRbButList and reads mLineList at the same index, so both arrays must have the same
     * length.
     */
    private TextView[] mRbButList;
    private View[] mLineList;

    private GoodsAdapter mGoodsAdapter;
    private SampleHeader headerView;
    /**
     * Sent as "currentpage". Refresh sets it back to 1. responseData moves it on only after a page
     * holding at least 10 items, so a load-more asks for the page after the last full one.
     */
    private int mPage = 1;
    @BindView(R.id.page_view)
    PageView mPageView;
    /**
     * Holds only the latest page's "list" from the reply. GoodsAdapter keeps the items gathered
     * across pages.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    BGABanner mBannerMainAlpha;
    /**
     * initViewPager replaces this with the reply's "gdImages", or an empty list if that key is
     * missing. goodsSelectDialogView and butAddAnim test it to choose between a banner image and
     * error_pic.
     */
    private List<Map<String, Object>> mBannerList = new ArrayList<>();
    // 返回内容
    private Map<String, Object> mDetailMap = new HashMap<>();
    @BindView(R.id.content)
    RelativeLayout mContent;
    ParseTextUtil mp;
    private long mDjs = 0L;

    @Override
    public int getContentView() {
        return R.layout.activity_goods_detail;
    }

    /**
     * The goods map this screen was opened with. Only its "id" is read. Without extras it stays
     * empty, and the request then sends the id text "null".
     */
    private Map<String, Object> mListMap = new HashMap<>();

    /**
     * initView runs before the first request because responseData writes into the header views and
     * the dialog that initView creates. Swipe-back is switched off for this screen.
     */
    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR),
                MbsConstans.ALPHA);
        mp = new ParseTextUtil(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            // Unchecked cast. The caller must put a serializable Map under "DATA", as the item
            // click in responseData does when it reopens this screen for a related item.
            mListMap = (Map<String, Object>) bundle.getSerializable("DATA");
        }
        mSwipeBackHelper.setSwipeBackEnable(false);
        mParseTextUtil = new ParseTextUtil(this);
        initView();
        dataListAction();
    }

    private void initView() {
        // PageView wraps mContent and shows its loading state until a detail response or error
        // switches it to content, empty or network-error.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        mRbButList = new TextView[]{mTv1, mTv2};
        mLineList = new View[]{mLine1, mLine2};
        // Selects the first top tab, matching the scroll position at the top of the list.
        changButSty(0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(gridLayoutManager);
        mRefreshListView.setHasFixedSize(true);
        mRefreshListView.setNestedScrollingEnabled(false);
        // Pull-to-refresh sets the page back to 1, so responseData clears the adapter before
        // adding the new items.
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                dataListAction();
            }
        });
        // Load-more sends the current mPage, which the last full page has already moved on.
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                dataListAction();
            }
        });
        mRefreshListView.setLScrollListener(new LRecyclerView.LScrollListener() {
            @Override
            public void onScrollUp() {
            }

            @Override
            public void onScrollDown() {
            }

            // mWntjLay's top is its offset inside the header. Once the reported scroll distance
            // reaches it, the second tab is selected. wntjTop keeps the distance still left to
            // scroll, which the lay2 tap uses. Example: top 1200, distanceY 400 selects tab 0 and
            // sets wntjTop to 800; a tap on lay2 then scrolls by 800.
            @Override
            public void onScrolled(int distanceX, int distanceY) {
                int top = mWntjLay.getTop();
                if (distanceY >= top) {
                    changButSty(1);
                } else {
                    changButSty(0);
                }
                wntjTop = top - distanceY;
            }

            @Override
            public void onScrollStateChanged(int state) {
            }
        });
        initDialog();
        initHeaderView();
        updateNum();
    }

    /**
     * Sends the detail request with the item id and page and an empty header map. The reply
     * returns through loadDataSuccess or loadDataError under the key "mall/detail".
     */
    private void dataListAction() {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("id", mListMap.get("id") + "");
        postParams.put("currentpage", mPage + "");
        Map<String, String> headerrMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headerrMap,
                "mall/detail", postParams);
    }

    /**
     * Sends "mall/addcart" with the publisher id, the publish record id and the quantity. A
     * missing "pubRecord" becomes an empty map, so publishId is then sent as "null". The reply is
     * handled in loadDataSuccess under "mall/addcart".
     */
    private void addCartAction() {
        Map<String, Object> mallMap = (Map<String, Object>) mDetailMap.get("mall");
        Map<String, Object> kindsMap = (Map<String, Object>) mDetailMap.get("kinds");
        Map<String, Object> pubRecordMap = (Map<String, Object>) mDetailMap.get("pubRecord");
        if (mallMap == null) {
            mallMap = new HashMap<>();
        }
        if (pubRecordMap == null) {
            pubRecordMap = new HashMap<>();
        }
        if (kindsMap == null) {
            kindsMap = new HashMap<>();
        }
        Map<String, String> postParams = new HashMap<>();
        postParams.put("pubUserId", mDetailMap.get("pubUserId") + "");
        postParams.put("publishId", pubRecordMap.get("publishId") + "");
        // The quantity is sent exactly as the edit field shows it, for example "2.500" after the
        // plus and minus buttons have reformatted it.
        postParams.put("buyNum", mScGoodsSelectDialog.mCartItemEdit.getText() + "");
        Map<String, String> headerrMap = new HashMap<>();
        showProgressDialog();
        mRequestPresenterImp.requestPostMapData(headerrMap,
                "mall/addcart", postParams);
    }

    /**
     * Builds the selection dialog once per activity. Its click listener and text watcher both read
     * mDetailMap when they fire, so they always use the latest detail reply.
     */
    private void initDialog() {
        mScGoodsSelectDialog = new ScGoodsSelectDialog(this, true);
        mScGoodsSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Hides the keyboard that the quantity field may have opened, using that field's
                // window token, so it does not stay on screen after the dialog closes.
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(mScGoodsSelectDialog.mCartItemEdit.getWindowToken(), 0);
            }
        });
        // One listener serves every clickable view in the dialog and branches on the view id. The
        // pubRecord and mall maps are looked up again on each click because a refresh can replace
        // mDetailMap.
        mScGoodsSelectDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 整体商品交易量
                Map<String, Object> pubRecordMap = (Map<String, Object>) mDetailMap.get("pubRecord");
                if (pubRecordMap == null) {
                    pubRecordMap = new HashMap<>();
                }
                Map<String, Object> mallMap = (Map<String, Object>) mDetailMap.get("mall");
                if (mallMap == null) {
                    mallMap = new HashMap<>();
                }
                double luse;
                luse = UtilTools.getDoubleFromStr(pubRecordMap.get("quantity") + "");
                String goodsType = mallMap.get("goodsType") + "";
                switch (view.getId()) {
                    case R.id.back_view:
                        mScGoodsSelectDialog.dismiss();
                        break;
                    // Opens the cart only when isLogin() returns true.
                    case R.id.cgyx_bom_lay:
                        if (isLogin()) {
                            Intent intent = new Intent(ScGoodsDetailActivity.this, CartActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case R.id.dp_bom_lay:
                        Intent intent = new Intent(ScGoodsDetailActivity.this,
                                DpGoodsListActivity.class);
                        intent.putExtra("pubUserId", mDetailMap.get("pubUserId") + "");
                        startActivity(intent);
                        break;
                    // Closes the dialog, starts the fly-to-cart animation from the current banner
                    // image, then sends the add-to-cart request.
                    case R.id.jrcgyx_lay:
                        mScGoodsSelectDialog.dismiss();
                        butAddAnim();
                        addCartAction();
                        break;
                    // Buy-now skips the cart. The order data goes to WriteOrderActivity as a
                    // sticky EventBus event, which EventBus keeps and delivers to a subscriber
                    // that registers after the post, here the activity started next.
                    case R.id.ljgm_lay:
                        mScGoodsSelectDialog.dismiss();
                        MessageEvent messageEvent1 = new MessageEvent();
                        messageEvent1.setType(MbsConstans.MSGTYPE.ORDER_LJGM);
                        Map<String, Object> buyMap = new HashMap<>();
                        buyMap.put("type", "buy");
                        buyMap.put("mallId", mallMap.get("id") + "");
                        buyMap.put("num", mScGoodsSelectDialog.mCartItemEdit.getText() + "");
                        messageEvent1.setMessage(buyMap);
                        EventBus.getDefault().postSticky(messageEvent1);
                        intent = new Intent(ScGoodsDetailActivity.this,
                                WriteOrderActivity.class);
                        startActivity(intent);
                        break;
                    // Minus lowers the quantity by 1, but only while the result stays above zero.
                    // Example: 2.5 becomes 1.5, while 0.8 would become -0.2, so 0.8 is written
                    // back with three decimals. Each setText fires the TextWatcher, which
                    // recomputes the totals.
                    case R.id.cart_item_des:
                        double luse1 = UtilTools.getDoubleFromStr(mScGoodsSelectDialog.mCartItemEdit.getText() + "");
                        double luse2 = UtilTools.sub(luse1, 1);
                        if (luse2 <= 0) {
                            mScGoodsSelectDialog.mCartItemEdit.setText(UtilTools.getStrFromDouble(luse1,3) + "");
                        } else {
                            mScGoodsSelectDialog.mCartItemEdit.setText(UtilTools.getStrFromDouble(luse2,3) + "");
                        }
                        updatePrice();
                        break;
                    // Plus raises the quantity by 1 with no upper limit, and writes it with three
                    // decimals.
                    case R.id.cart_item_add:
                        luse1 = UtilTools.getDoubleFromStr(mScGoodsSelectDialog.mCartItemEdit.getText() + "");
                        luse2 = UtilTools.add(luse1, 1);
                        mScGoodsSelectDialog.mCartItemEdit.setText(UtilTools.getStrFromDouble(luse2,3));
                        updatePrice();
                        break;
                }
            }
        });
        // Runs updateMoney on every change to the quantity field, including the setText calls made
        // by the plus and minus buttons.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateMoney();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        mScGoodsSelectDialog.setTextWatcher(textWatcher);
    }

    /**
     * Multiplies the quantity by the pubRecord "amount" for the cash total and by the mall
     * "goldBillPrice" for the gold-bill total. Money values are rounded to 2 decimals before
     * getRMBNormalMoney formats them; the quantity is kept to 3. Example: quantity 2, amount 100
     * and goldBillPrice 95 give 200 and 190. The gold-bill part appears only when goldBillPay is
     * "1".
     */
    private void updateMoney() {
        double luse1 = UtilTools.getDoubleFromStr(mScGoodsSelectDialog.mCartItemEdit.getText() + "");
        // 整体商品交易量
        Map<String, Object> mallMap = (Map<String, Object>) mDetailMap.get("mall");
        Map<String, Object> pubRecordMap = (Map<String, Object>) mDetailMap.get("pubRecord");
        if (mallMap == null) {
            mallMap = new HashMap<>();
        }
        if (pubRecordMap == null) {
            pubRecordMap = new HashMap<>();
        }
        double luse = UtilTools.getDoubleFromStr(pubRecordMap.get("amount") + "");
        double juli = UtilTools.getDoubleFromStr(mallMap.get("goldBillPrice") + "");
        double luse2 = UtilTools.mul(luse, luse1);
        double juli2 = UtilTools.mul(juli, luse1);

        List<String> numLt = new ArrayList<>();
        numLt.add(UtilTools.getStrFromDouble(luse1, 3));
        numLt.add(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(luse2, 2)));
        String text;
        // topXml2 keeps the same summary without the leading label. loadDataSuccess shows it in
        // the header only after the add-to-cart request succeeds.
        if ((mallMap.get("goldBillPay") + "").equals("1")) {
            numLt.add(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(juli2, 2)) + " ");
            text = "已选" + numLt.get(0) + "/吨 " + "共" + numLt.get(1) + " (现金) " + " 或 共" + numLt.get(2) + "(金票)";
            topXml2 = numLt.get(0) + "/吨 " + "共" + numLt.get(1) + " (现金) " + " 或 共" + numLt.get(2) + "(金票)";
        } else {
            text = "已选" + numLt.get(0) + "/吨 " + "共" + numLt.get(1) + " (现金)";
            topXml2 = numLt.get(0) + "/吨 " + "共" + numLt.get(1) + " (现金)";
        }
        SpannableString spannableString = new SpannableString(text);
        // Colours each number in the label. Every span starts where the number's text first occurs
        // in the label and covers the length of that text.
        for (String aNumLt : numLt) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_color)),
                    text.indexOf(aNumLt), text.indexOf(aNumLt) + aNumLt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mScGoodsSelectDialog.mBuyNumTv.setText(spannableString);
    }

    // 上次加入购物车的购买数量
    private String topXml2 = "";

    private void updatePrice() {

    }

    /**
     * Inflates the header that sits above the goods grid and finds its views. responseData
     * attaches it to the adapter later. Clicks are set here only for the shop link, the warehouse
     * row and the selection row.
     */
    private void initHeaderView() {
        headerView = new SampleHeader(this, R.layout.activity_goods_detail_header);
        mBannerMainAlpha = headerView.findViewById(R.id.banner_main_alpha);
        mSpmcTv = headerView.findViewById(R.id.spmc_tv);
        mCangkuTv = headerView.findViewById(R.id.cangku_tv);
        mYixuanTv = headerView.findViewById(R.id.yixuan_tv);
        mDpImage = headerView.findViewById(R.id.dp_image);
        mBmrsTv = headerView.findViewById(R.id.bmrs_tv);
        mSpmcTv2 = headerView.findViewById(R.id.spmc_tv2);
        mLbTv = headerView.findViewById(R.id.lb_tv);
        mGgxhTv = headerView.findViewById(R.id.ggxh_tv);
        mJhbzTv = headerView.findViewById(R.id.jhbz_tv);
        mSccjTv = headerView.findViewById(R.id.sccj_tv);
        mCdTv = headerView.findViewById(R.id.cd_tv);
        mCangkuTv2 = headerView.findViewById(R.id.cangku_tv2);
        mGsmcTv = headerView.findViewById(R.id.gsmc_tv);
        mSpxqDesTv = headerView.findViewById(R.id.spxq_des_tv);
        mSpxqTv = headerView.findViewById(R.id.spxq_tv);
        mWntjLay = headerView.findViewById(R.id.wntj_title_lay);

        mJrdpTv = headerView.findViewById(R.id.jrdp_tv);
        mCkLay = headerView.findViewById(R.id.ck_lay);
        mYxLay = headerView.findViewById(R.id.yx_lay);
        mRzLay = headerView.findViewById(R.id.rz_lay);
        mKpLay = headerView.findViewById(R.id.kp_lay);
        mJpLay2 = headerView.findViewById(R.id.jp_lay2);
        mJpTv = headerView.findViewById(R.id.jp_tv);
        mXjTv = headerView.findViewById(R.id.xj_tv);
        mBzggTv = headerView.findViewById(R.id.bzgg_tv);

        mQdlTv = headerView.findViewById(R.id.qdl_tv);
        mSpysTv = headerView.findViewById(R.id.spys_tv);
        mCpbzTv = headerView.findViewById(R.id.cpbz_tv);
        mSpfwTv = headerView.findViewById(R.id.spfw_tv);

        mSpjjTv = headerView.findViewById(R.id.spjj_tv);
        mSpjjLay = headerView.findViewById(R.id.spjj_lay);

        mShfwTv = headerView.findViewById(R.id.shfw_tv);
        mShfwLay = headerView.findViewById(R.id.shfw_lay);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ck_lay:
                        createAlertDialog1();
                        break;
                    case R.id.yx_lay:
                        if (isLogin()) {
                            // Like the bottom buttons, the selection row shows the dialog at the
                            // bottom only for a logged-in user, and then fills it with the current
                            // detail data.
                            mScGoodsSelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                            goodsSelectDialogView();
                        }
                        break;
                    case R.id.jrdp_tv:
                        Intent intent4 = new Intent(ScGoodsDetailActivity.this,
                                DpGoodsListActivity.class);
                        intent4.putExtra("pubUserId", mDetailMap.get("pubUserId") + "");
                        startActivity(intent4);
                        break;
                }
            }
        };
        mJrdpTv.setOnClickListener(onClickListener);
        mCkLay.setOnClickListener(onClickListener);
        mYxLay.setOnClickListener(onClickListener);
    }

    private ScGoodsSelectDialog mScGoodsSelectDialog;

    /**
     * Fills the dialog from mDetailMap: name, unit prices, sale label and image, then the totals
     * and the cart badge. It runs each time the dialog is opened, so it reflects the latest detail
     * reply.
     */
    private void goodsSelectDialogView() {
        Map<String, Object> pubRecordMap = (Map<String, Object>) mDetailMap.get("pubRecord");
        Map<String, Object> mallMap = (Map<String, Object>) mDetailMap.get("mall");
        Map<String, Object> kindsMap = (Map<String, Object>) mDetailMap.get("kinds");
        if (mallMap == null) {
            mallMap = new HashMap<>();
        }
        if (pubRecordMap == null) {
            pubRecordMap = new HashMap<>();
        }
        if (kindsMap == null) {
            kindsMap = new HashMap<>();
        }
        mScGoodsSelectDialog.mNameTv.setText(pubRecordMap.get("goodsName") + " ");
        // The gold-bill price row and its divider appear only when goldBillPay is exactly "1". Any
        // other value hides them, and so does a missing key, which gives "null".
        if ((mallMap.get("goldBillPay") + "").equals("1")) {
            mScGoodsSelectDialog.mJpLay.setVisibility(View.VISIBLE);
            mScGoodsSelectDialog.mFgxView.setVisibility(View.VISIBLE);
        } else {
            mScGoodsSelectDialog.mJpLay.setVisibility(View.GONE);
            mScGoodsSelectDialog.mFgxView.setVisibility(View.GONE);
        }

        mScGoodsSelectDialog.mJpTv.setText(mp.getDianType4(
                UtilTools.getRMBNormalMoney(mallMap.get("goldBillPrice") + "")));
        mScGoodsSelectDialog.mXjTv.setText(mp.getDianType4(
                UtilTools.getRMBNormalMoney(pubRecordMap.get("amount") + "")));
        // Only goodsType "0" gets the first label. Any other value, including a missing one, gets
        // the second.
        if ((mallMap.get("goodsType") + "").equals("0")) {
            mScGoodsSelectDialog.mSlTv.setText("可售");
        } else {
            mScGoodsSelectDialog.mSlTv.setText("预售");
        }


        // Uses the first banner image when there is one, and the error_pic drawable otherwise.
        if (mBannerList != null && !mBannerList.isEmpty()) {
            GlideUtils.loadImage(this,
                    UtilTools.getImageUrl(mBannerList.get(0).get("attachPath") + ""),
                    mScGoodsSelectDialog.mImage);
        } else {
            GlideUtils.loadImage(this, R.drawable.error_pic,
                    mScGoodsSelectDialog.mImage);
        }

        updateMoney();

        updateDialogNum();
    }

    /**
     * Writes the detail reply into the header and the grid. Values come from mDetailMap and its
     * "pubRecord", "mall" and "kinds" maps; a missing map is read as empty. Missing keys show as
     * the text "null" because each value is joined with a string.
     */
    private void responseData() {
        // 整体商品交易量
        Map<String, Object> pubRecordMap = (Map<String, Object>) mDetailMap.get("pubRecord");
        Map<String, Object> mallMap = (Map<String, Object>) mDetailMap.get("mall");
        Map<String, Object> kindsMap = (Map<String, Object>) mDetailMap.get("kinds");
        if (mallMap == null) {
            mallMap = new HashMap<>();
        }
        if (pubRecordMap == null) {
            pubRecordMap = new HashMap<>();
        }
        if (kindsMap == null) {
            kindsMap = new HashMap<>();
        }
        mSpmcTv.setText(pubRecordMap.get("goodsName") + " " + kindsMap.get("kindName3") + " " +
                pubRecordMap.get("standard"));
        mCangkuTv.setText(mallMap.get("whName") + "");
        mCangkuTv2.setText(mallMap.get("whName") + "");
        mGsmcTv.setText(mDetailMap.get("companyName") + "");
        mSpmcTv2.setText(pubRecordMap.get("goodsName") + "");
        mLbTv.setText(kindsMap.get("kindName3") + "");
        mGgxhTv.setText(pubRecordMap.get("spec") + "");
        mJhbzTv.setText(pubRecordMap.get("standard") + "");//执行标准
        mSccjTv.setText(pubRecordMap.get("factory") + "");
        mCdTv.setText(mDetailMap.get("cityName") + "");
        mSpxqDesTv.setText(pubRecordMap.get("goodsName") + "介绍");
        // goodsDetail is read as HTML markup. A missing value renders as the text "null".
        mSpxqTv.setText(Html.fromHtml("" + mallMap.get("goodsDetail")));


        mJpTv.setText(mp.getDianType22(
                UtilTools.getRMBNormalMoney(mallMap.get("goldBillPrice") + "")));
        mXjTv.setText(mp.getDianType22(
                UtilTools.getRMBNormalMoney(pubRecordMap.get("amount") + "")));
        mBzggTv.setText(mallMap.get("packSpec") + "");
        mQdlTv.setText(mallMap.get("minQuantity") + "");
        mSpysTv.setText(mallMap.get("goodsTransport") + "");
        mCpbzTv.setText(mallMap.get("goodsStandard") + "");
        mSpfwTv.setText(mallMap.get("goodsService") + "");

        // The intro and after-sales sections are hidden whenever UtilTools.empty reports that
        // their text is empty, and shown with the text otherwise.
        if (UtilTools.empty(mallMap.get("goodsInfo"))) {
            mSpjjLay.setVisibility(View.GONE);
        } else {
            mSpjjTv.setText(mallMap.get("goodsInfo") + "");
            mSpjjLay.setVisibility(View.VISIBLE);
        }

        if (UtilTools.empty(mallMap.get("postService"))) {
            mShfwLay.setVisibility(View.GONE);
        } else {
            mShfwTv.setText(mallMap.get("postService") + "");
            mShfwLay.setVisibility(View.VISIBLE);
        }
        if ((mallMap.get("goldBillPay") + "").equals("1")) {
            mJpLay2.setVisibility(View.VISIBLE);
        } else {
            mJpLay2.setVisibility(View.GONE);
        }

        // The reply is expected to carry a "list", because mDataList.size() is read further down.
        mDataList = (List<Map<String, Object>>) mDetailMap.get("list");
        // The first reply builds the adapter chain, attaches the header and sets up the banner.
        // initViewPager runs only here, so the banner images come from the first reply alone.
        // Later replies only change the grid data.
        if (mGoodsAdapter == null) {
            mGoodsAdapter = new GoodsAdapter(this);
            mGoodsAdapter.addAll(mDataList);
            mLRecyclerViewAdapter =
                    new LRecyclerViewAdapter(mGoodsAdapter);
            // The header is added to the wrapping adapter before that adapter is set on the list.
            mLRecyclerViewAdapter.addHeaderView(headerView);
            initViewPager();
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            new GridItemDecoration.Builder(this)
                    .setHorizontal(R.dimen.dp_10)
                    .setVertical(R.dimen.dp_10)
                    .setColorResource(R.color.white).build();
            mRefreshListView.setPullRefreshEnabled(true);
            mRefreshListView.setLoadMoreEnabled(true);
            // A tapped grid item opens a new copy of this screen with that item's map as "DATA".
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Map<String, Object> map =
                            mGoodsAdapter.getDataList().get(position);
                    Intent intent =
                            new Intent(ScGoodsDetailActivity.this,
                                    ScGoodsDetailActivity.class);
                    intent.putExtra("DATA", (Serializable) map);
                    startActivity(intent);
                }
            });
        } else {
            // Page 1 means a first load or a refresh, so the earlier items are dropped before this
            // page is added.
            if (mPage == 1) {
                mGoodsAdapter.clear();
            }
            mGoodsAdapter.addAll(mDataList);
            mGoodsAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        //设置底部加载文字
        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // A page of fewer than 10 items is taken as the last one: the footer shows no-more and
        // mPage stays put. Example: 10 items on page 1 move mPage to 2, and the next load-more
        // asks for page 2; 7 items end paging.
        if (mDataList.size() < 10) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage++;

        }
        mRefreshListView.refreshComplete(mDataList.size());

        mGoodsAdapter.notifyDataSetChanged();
        if (mGoodsAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
        // A user looking at their own listing, where the stored userId equals pubUserId as text,
        // cannot buy, add to cart or open the selection row. onResume repeats this check.
        if (MbsConstans.USER_MAP != null) {
            if ((MbsConstans.USER_MAP.get("userId") + "").equals(
                    mDetailMap.get("pubUserId") + "")) {
                mLjgmLay.setEnabled(false);
                mJrcgyxLay.setEnabled(false);
                mYxLay.setEnabled(false);
            } else {
                mLjgmLay.setEnabled(true);
                mJrcgyxLay.setEnabled(true);
                mYxLay.setEnabled(true);
            }
        }
        mPageView.showContent();
    }

    RelativeLayout mJpLay2;
    LinearLayout mCkLay, mYxLay, mRzLay, mKpLay, mSpjjLay, mShfwLay;

    /**
     * Selects the tab at index and shows its underline. The other underlines are made INVISIBLE,
     * not GONE, so the tab layout keeps its space. Example: index 1 selects mTv2, shows mLine2 and
     * hides mLine1.
     */
    private void changButSty(int index) {
        for (int i = 0; i < mRbButList.length; i++) {
            View view = mLineList[i];
            if (i == index) {
                mRbButList[i].setSelected(true);
                view.setVisibility(View.VISIBLE);
            } else {
                mRbButList[i].setSelected(false);
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Clicks on the views bound in the activity layout. lay2 scrolls by wntjTop, which stays 0
     * until onScrolled first sets it, so a tap before any scroll does not move the list.
     */
    @OnClick({R.id.left_back_lay, R.id.lay1, R.id.lay2, R.id.ljgm_lay, R.id.jrcgyx_lay,
            R.id.cgyx_bom_lay, R.id.dp_bom_lay, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
            case R.id.back_img:
                finish();
                break;
            case R.id.lay1:
                changButSty(0);
                mRefreshListView.smoothScrollToPosition(0);
                break;
            case R.id.lay2:
                changButSty(1);
                mRefreshListView.smoothScrollBy(0, wntjTop);
                break;
            case R.id.ljgm_lay:
            case R.id.jrcgyx_lay:
                if (isLogin()) {
                    mScGoodsSelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                    goodsSelectDialogView();
                }
                break;
            case R.id.cgyx_bom_lay:
                if (isLogin()) {
                    Intent intent = new Intent(ScGoodsDetailActivity.this,
                            CartActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.dp_bom_lay:
                Intent intent3 = new Intent(ScGoodsDetailActivity.this,
                        DpGoodsListActivity.class);
                intent3.putExtra("pubUserId", mDetailMap.get("pubUserId") + "");
                startActivity(intent3);
                break;
        }
    }

    private int wntjTop = 0;

    /**
     * Fills the header banner from the reply's "gdImages". Autoplay is on whenever there is at
     * least one image. Each page loads its "attachPath" image, and tapping a page opens
     * WebViewActivity only when UtilTools.empty does not report its "url" as empty.
     */
    private void initViewPager() {
        mBannerList = (List<Map<String, Object>>) mDetailMap.get("gdImages");
        if (mBannerList == null) {
            mBannerList = new ArrayList<>();
        }
        mBannerMainAlpha.setAutoPlayAble(mBannerList.size() >= 1);

        mBannerMainAlpha.setData(R.layout.item_banner_view, mBannerList, null);

        mBannerMainAlpha.setAdapter(new BGABanner.Adapter<View, Object>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView,
                                       Object model, int position) {
                final Map<String, Object> map =
                        (Map<String, Object>) model;
                ImageView header = itemView.findViewById(R.id.banner_view);
                String srUrl =
                        UtilTools.getImageUrl(map.get("attachPath") + "");
                GlideUtils.loadImage(ScGoodsDetailActivity.this, srUrl, header);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String url = map.get("url") + "";
                        if (!UtilTools.empty(url)) {
                            Intent intent = new Intent(ScGoodsDetailActivity.this,
                                    WebViewActivity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showProgress() {

    }

    /**
     * Sends each result to its handler by request path. Paths not listed here are ignored.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "mall/detail":
                mDetailMap = tData;
                responseData();
                break;
            case "mall/addcart":
                // After a successful add-to-cart, the header shows the summary saved by the last
                // updateMoney. The new cart count from the reply is stored in USER_MAP so that
                // updateNum and updateDialogNum show it.
                mYixuanTv.setText(topXml2);
                int num = UtilTools.getIntFromStr(tData.get("goodsnum") + "");
                MbsConstans.USER_MAP.put("goodsnum", num);
                updateNum();
                break;
            default:
                break;
        }
    }

    /**
     * Only a failed detail request switches the page to the network-error view, from which the
     * user can retry through reLoadingData. Every failure is also passed to dealFailInfo.
     */
    @Override
    public void loadDataError(Map<String, Object> exception, String mType) {
        if (mType.equals("mall/detail")) {
            mPageView.showNetworkError();
        }
        dealFailInfo(exception, mType);
    }

    /**
     * Retry from the error page sends the detail request again with the current mPage.
     */
    @Override
    public void reLoadingData() {
        showProgressDialog();
        dataListAction();
    }

    /**
     * 创建 对话框查看仓库详情
     **/
    private void createAlertDialog1() {
        // Shows the warehouse name from "mall" and the top-level "depoAddress" in a dialog along
        // the bottom. The inflated view is set on the dialog's window after show(), together with
        // full width, wrapped height, bottom gravity, a transparent background and the bottom
        // animation style.
        int style = R.style.Dialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(ScGoodsDetailActivity.this, style);
        AlertDialog dialog;
        final View view = LayoutInflater.from(ScGoodsDetailActivity.this).inflate(R.layout.dialog_ckxq_info, null);

        TextView mCkTv = view.findViewById(R.id.ck_tv);
        TextView mDzTv = view.findViewById(R.id.dz_tv);
        //关闭
        ImageView tv_right = view.findViewById(R.id.tv_right);
        // 整体商品交易量
        Map<String, Object> pubRecordMap = (Map<String, Object>) mDetailMap.get("pubRecord");
        Map<String, Object> mallMap = (Map<String, Object>) mDetailMap.get("mall");
        Map<String, Object> kindsMap = (Map<String, Object>) mDetailMap.get("kinds");
        if (mallMap == null) {
            mallMap = new HashMap<>();
        }
        if (pubRecordMap == null) {
            pubRecordMap = new HashMap<>();
        }
        if (kindsMap == null) {
            kindsMap = new HashMap<>();
        }
        mCkTv.setText(mallMap.get("whName") + "");
        mDzTv.setText(mDetailMap.get("depoAddress") + "");
        dialog = builder.create();
        dialog.show();

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_right:
                        // Only the close icon is wired, and it dismisses this dialog instance.
                        dialog.dismiss();
                        break;
                }
            }
        });
        int dWidth = UtilTools.getScreenWidth(ScGoodsDetailActivity.this);
        int dHeight = UtilTools.getScreenHeight(ScGoodsDetailActivity.this);
        Window window = dialog.getWindow();
        //设置属性
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.PopupAnimation_bottom_bottom;

        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(view);
    }

    /**
     * Holds the overlay made by the most recent setAnim call. onAnimationEnd and onLowMemory
     * remove its children.
     */
    private ViewGroup anim_mask_layout;
    private ImageView buyImg;

    /**
     * 生成动画层
     */
    private ViewGroup createAnimLayout() {
        // Adds a full-size, transparent LinearLayout to the window's decor view, so a view placed
        // in it is drawn above the rest of the screen.
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        LinearLayout animLayout = new LinearLayout(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setId(Integer.MAX_VALUE);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    // 把控件放到动画层的起始位置
    private View addViewToAnimLayout(final ViewGroup vg, final View view,
                                     int[] location) {
        // Places the view at the start point by using the location as left and top margins. Its
        // height is the screen width minus 10, the same as buyImg. Example: location (0, 300)
        // gives a left margin of 0 and a top margin of 300.
        int x = location[0];
        int y = location[1];
        int width = UtilTools.getScreenWidth(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                width - 10);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * @param v 飞入购物车的图片
     * @param start_location 动画开始位置的X、Y坐标
     */
    private void setAnim(final View v, int[] start_location) {
        System.out.println(start_location);
        // The overlay is created and the image placed before the end point is measured, because
        // the translation is worked out from the start point.
        anim_mask_layout = createAnimLayout();
        anim_mask_layout.addView(v);//把动画小球添加到动画层
        final View view = addViewToAnimLayout(anim_mask_layout, v,
                start_location);

        // The translation moves the image's centre onto the cart button. The image centre is taken
        // as start x plus half the screen width, and start y plus half the screen width because
        // the image is about that tall. Example: screen width 1080, start (0, 200), cart at (0,
        // 1800) sized 200×150: endX = 100 − 540 = −440 and endY = 1800 + 10 + 150 − 740 = 1220.
        int[] end_location = new int[2];// 存储动画结束位置的X、Y坐标
        mCgyxBomLay.getLocationInWindow(end_location);// 购物车按钮的位置

        // 计算位移
        int endX = 0 + end_location[0] + mCgyxBomLay.getWidth() / 2 -
                (start_location[0] + UtilTools.getScreenWidth(this) / 2);// 动画位移的X坐标
        int endY =  end_location[1] + 10 + mCgyxBomLay.getHeight() - (start_location[1]+ UtilTools.getScreenWidth(this) / 2);// 动画位移的y坐标
        // For the first 500 ms the image only shrinks to 0.2. The scale to 0.3, the full turn and
        // both moves start at 500 ms and last 800 ms. The set combines the children's transforms,
        // so the image ends at about 0.2 × 0.3 of its size.
        ScaleAnimation sa = new ScaleAnimation(1f, 0.2f, 1f, 0.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sa.setDuration(500);
        sa.setFillAfter(true);

        TranslateAnimation translateAnimationX = new TranslateAnimation(0, endX,
                0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationX.setFillAfter(true);
        translateAnimationX.setStartOffset(500);
        translateAnimationX.setDuration(800);

        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0,
                endY);
        // The Y move accelerates while the X move stays linear, so the image drops along a curve
        // toward the cart.
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationX.setFillAfter(true);// 动画结束后保持状态
        translateAnimationY.setDuration(800);
        translateAnimationY.setStartOffset(500);

        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360,
                Animation.RELATIVE_TO_SELF, 0.5f , Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setDuration(800);
        rotateAnimation.setStartOffset(500);
        rotateAnimation.setRepeatCount(0);// 动画重复执行的次数
        rotateAnimation.setFillAfter(true);// 动画结束后保持状态

        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.3f, 1f, 0.3f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setStartOffset(500);
        scaleAnimation.setRepeatCount(0);// 动画重复执行的次数
        scaleAnimation.setFillAfter(true);// 动画结束后保持状态

        // Passing false lets each child keep its own interpolator. The set itself does not keep
        // its end state; onAnimationEnd hides the image anyway.
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(sa);
        set.addAnimation(scaleAnimation);
        set.addAnimation(rotateAnimation);
        set.addAnimation(translateAnimationY);
        set.addAnimation(translateAnimationX);
        view.startAnimation(set);

        // When the set ends, the image is hidden and the overlay emptied so that no leftover image
        // stays above the screen.
        set.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.GONE);
                anim_mask_layout.removeAllViews();
            }
        });
        view.startAnimation(set);
    }

    /**
     * The try covers the case where no animation has run yet and the overlay field is still null.
     */
    @Override
    public void onLowMemory() {
        try {
            anim_mask_layout.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onLowMemory();
    }

    // 点击购买商品动画
    private void butAddAnim() {
        // The flying image copies the banner's current picture when images exist and that page's
        // view can be found. Otherwise it uses error_pic. It is drawn at 60% opacity and sized
        // like the placement in addViewToAnimLayout.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.error_pic);
        if (mBannerList != null && !mBannerList.isEmpty()) {
            View itemView = mBannerMainAlpha.getItemView(mBannerMainAlpha.getCurrentItem());
            if (itemView != null) {
                drawable = ((ImageView) itemView.findViewById(R.id.banner_view)).getDrawable();
            }
        }

        buyImg = new ImageView(this);
        buyImg.setImageDrawable(drawable);

        buyImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int width = UtilTools.getScreenWidth(this);
        buyImg.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                width -10));
        buyImg.setAlpha(0.6f);

        int[] addLocation = new int[2];// 开始动画的坐标
        // 轮播图可见时从轮播图位置开始动画
        Rect rect = new Rect();
        // getLocalVisibleRect returns false once the banner has scrolled fully out of view. The
        // animation then starts from the window's top-left corner (0, 0) instead of the banner's
        // position.
        mRefreshListView.getHitRect(rect);
        if (mBannerMainAlpha.getLocalVisibleRect(rect)) {
            mBannerMainAlpha.getLocationInWindow(addLocation);
        } else {
            addLocation[0] = 0;
            addLocation[1] = 0;
        }
        setAnim(buyImg, addLocation);// 开始执行动画
    }

    /**
     * Refreshes both cart badges and the owner check each time the screen comes back, since the
     * cart count or the logged-in user may have changed on another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateNum();
        if (mScGoodsSelectDialog != null && mScGoodsSelectDialog.isShowing()) {
            updateDialogNum();
        }
        if (MbsConstans.USER_MAP != null) {
            if ((MbsConstans.USER_MAP.get("userId") + "").equals(
                    mDetailMap.get("pubUserId") + "")) {
                mLjgmLay.setEnabled(false);
                mJrcgyxLay.setEnabled(false);
                mYxLay.setEnabled(false);
            } else {
                mLjgmLay.setEnabled(true);
                mJrcgyxLay.setEnabled(true);
                mYxLay.setEnabled(true);
            }
        }
    }


    /**
     * The badge shows only for a logged-in user: USER_MAP is non-empty, the access token is
     * non-empty and the LOGIN_OUT flag is false. That flag defaults to true, so a missing
     * preference counts as logged out. A count of 0 or less hides the badge, and above 99 it shows
     * "99+". Example: 150 shows "99+", and 5 shows "5".
     */
    private void updateNum() {
        boolean isOut =
                (boolean) SPUtils.get(this,
                        MbsConstans.SharedInfoConstans.LOGIN_OUT, true);
        if (MbsConstans.USER_MAP != null &&
                !MbsConstans.USER_MAP.isEmpty() &&
                !UtilTools.empty(MbsConstans.ACCESS_TOKEN) &&
                !isOut) {
            int num = UtilTools.getIntFromStr(MbsConstans.USER_MAP.get("goodsnum") + "");
            if (num <= 0) {
                mUnreadTv.setVisibility(View.GONE);
            } else if (num > 99) {
                mUnreadTv.setVisibility(View.VISIBLE);
                mUnreadTv.setText("99+");
            } else {
                mUnreadTv.setVisibility(View.VISIBLE);
                mUnreadTv.setText(num + "");
            }
        } else {
            mUnreadTv.setVisibility(View.GONE);
        }
    }


    /**
     * Uses the same login rule and count limits as updateNum, but for the badge inside the
     * selection dialog. Call it only after initDialog has created the dialog.
     */
    private void updateDialogNum() {
        boolean isOut =
                (boolean) SPUtils.get(this,
                        MbsConstans.SharedInfoConstans.LOGIN_OUT, true);
        if (MbsConstans.USER_MAP != null &&
                !MbsConstans.USER_MAP.isEmpty() &&
                !UtilTools.empty(MbsConstans.ACCESS_TOKEN) &&
                !isOut) {
            int num = UtilTools.getIntFromStr(MbsConstans.USER_MAP.get("goodsnum") + "");
            if (num <= 0) {
                mScGoodsSelectDialog.mNumTv.setVisibility(View.GONE);
            } else if (num > 99) {
                mScGoodsSelectDialog.mNumTv.setVisibility(View.VISIBLE);
                mScGoodsSelectDialog.mNumTv.setText("99+");
            } else {
                mScGoodsSelectDialog.mNumTv.setVisibility(View.VISIBLE);
                mScGoodsSelectDialog.mNumTv.setText(num + "");
            }
        } else {
            mScGoodsSelectDialog.mNumTv.setVisibility(View.GONE);
        }
    }
}
