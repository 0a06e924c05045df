/*
 * Shows the details of one sell order, and of a linked order when there is one. The order number
 * comes from the launching intent. init reads it, puts the PageView into its loading state and
 * calls detailAction, which posts the number to "order/sellorderdetail". The response comes back
 * through loadDataSuccess into mDetailMap, and initValueView copies its fields into the bound
 * views and sets section visibility from several flag fields before showing the content. Errors
 * return the page to loading, and the PageView's retry hook calls reLoadingData, which repeats the
 * request. Click handlers open contract PDFs or expand the linked-order section.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.OrderYdAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销单详细信息
 */
public class OrderSellDetailActivity extends BasicActivity implements RequestView, ReLoadingData {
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
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_phone)
    TextView mUserPhone;
    @BindView(R.id.address_info)
    TextView mAddressInfo;
    @BindView(R.id.address_show_lay)
    LinearLayout mAddressShowLay;
    @BindView(R.id.order_num_tv)
    TextView mOrderNumTv;
    @BindView(R.id.order_time_tv)
    TextView mOrderTimeTv;
    @BindView(R.id.pro_image)
    ImageView mProImage;
    @BindView(R.id.cj_tv)
    TextView mCjTv;
    @BindView(R.id.product_name_tv)
    TextView mProductNameTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.num_tv)
    TextView mNumTv;
    @BindView(R.id.gl_all_view)
    LinearLayout mGlAllView;
    @BindView(R.id.htxx_lay)
    LinearLayout mHtxxLay;
    @BindView(R.id.ghdw_tv)
    TextView mGhdwTv;
    @BindView(R.id.ghdw_lay)
    LinearLayout mGhdwLay;
    @BindView(R.id.khmc_tv)
    TextView mKhmcTv;
    @BindView(R.id.khmc_lay)
    LinearLayout mKhmcLay;
    @BindView(R.id.fkfs_tv)
    TextView mFkfsTv;
    @BindView(R.id.fkfs_lay)
    LinearLayout mFkfsLay;
    @BindView(R.id.zffs_tv)
    TextView mZffsTv;
    @BindView(R.id.zffs_lay)
    LinearLayout mZffsLay;
    @BindView(R.id.thfs_tv)
    TextView mThfsTv;
    @BindView(R.id.thfs_lay)
    LinearLayout mThfsLay;
    @BindView(R.id.fkrq_tv)
    TextView mFkrqTv;
    @BindView(R.id.fkrq_lay)
    LinearLayout mFkrqLay;
    @BindView(R.id.zje_tv)
    TextView mZjeTv;
    @BindView(R.id.zje_lay)
    LinearLayout mZjeLay;
    @BindView(R.id.yzfje_tv)
    TextView mYzfjeTv;
    @BindView(R.id.yzfje_lay)
    LinearLayout mYzfjeLay;
    @BindView(R.id.wzfje_tv)
    TextView mWzfjeTv;
    @BindView(R.id.wzfje_lay)
    LinearLayout mWzfjeLay;
    @BindView(R.id.zlcy_tv)
    TextView mZlcyTv;
    @BindView(R.id.zlcy_lay)
    LinearLayout mZlcyLay;
    @BindView(R.id.slcy_tv)
    TextView mSlcyTv;
    @BindView(R.id.slcy_lay)
    LinearLayout mSlcyLay;
    @BindView(R.id.hywc_tv)
    TextView mHywcTv;
    @BindView(R.id.hywc_lay)
    LinearLayout mHywcLay;
    @BindView(R.id.htxx_tv)
    TextView mHtxxTv;
    @BindView(R.id.yd_recyclerView)
    RecyclerView mYdRecyclerView;
    @BindView(R.id.yd_lay)
    LinearLayout mYdLay;
    @BindView(R.id.gl_lay)
    LinearLayout mGlLay;
    @BindView(R.id.gl_view)
    ImageView mGlView;
    @BindView(R.id.gl_content_lay)
    LinearLayout mGlContentLay;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.order_scroll)
    NestedScrollView mContent;
    @BindView(R.id.user_name2)
    TextView mUserName2;
    @BindView(R.id.user_phone2)
    TextView mUserPhone2;

    @BindView(R.id.address_info2)
    TextView mAddressInfo2;
    @BindView(R.id.address_lay2)
    RelativeLayout mAddressLay2;
    @BindView(R.id.order_num_tv2)
    TextView mOrderNumTv2;
    @BindView(R.id.order_time_tv2)
    TextView mOrderTimeTv2;
    @BindView(R.id.pro_image2)
    ImageView mProImage2;
    @BindView(R.id.line_image2)
    ImageView mLineImage2;
    @BindView(R.id.cj_tv2)
    TextView mCjTv2;
    @BindView(R.id.product_name_tv2)
    TextView mProductNameTv2;
    @BindView(R.id.price_tv2)
    TextView mPriceTv2;
    @BindView(R.id.num_tv2)
    TextView mNumTv2;
    @BindView(R.id.right_lay2)
    LinearLayout mRightLay2;

    @BindView(R.id.khmc_tv2)
    TextView mKhmcTv2;
    @BindView(R.id.khmc_lay2)
    LinearLayout mKhmcLay2;
    @BindView(R.id.ghdw_tv2)
    TextView mGhdwTv2;
    @BindView(R.id.ghdw_lay2)
    LinearLayout mGhdwLay2;
    @BindView(R.id.fkfs_tv2)
    TextView mFkfsTv2;
    @BindView(R.id.fkfs_lay2)
    LinearLayout mFkfsLay2;
    @BindView(R.id.zffs_tv2)
    TextView mZffsTv2;
    @BindView(R.id.zffs_lay2)
    LinearLayout mZffsLay2;
    @BindView(R.id.thfs_tv2)
    TextView mThfsTv2;
    @BindView(R.id.thfs_lay2)
    LinearLayout mThfsLay2;
    @BindView(R.id.fkrq_tv2)
    TextView mFkrqTv2;
    @BindView(R.id.fkrq_lay2)
    LinearLayout mFkrqLay2;
    @BindView(R.id.zje_tv2)
    TextView mZjeTv2;
    @BindView(R.id.zje_lay2)
    LinearLayout mZjeLay2;
    @BindView(R.id.yzfje_tv2)
    TextView mYzfjeTv2;
    @BindView(R.id.yzfje_lay2)
    LinearLayout mYzfjeLay2;
    @BindView(R.id.wzfje_tv2)
    TextView mWzfjeTv2;
    @BindView(R.id.wzfje_lay2)
    LinearLayout mWzfjeLay2;
    @BindView(R.id.zlcy_tv2)
    TextView mZlcyTv2;
    @BindView(R.id.zlcy_lay2)
    LinearLayout mZlcyLay2;
    @BindView(R.id.slcy_tv2)
    TextView mSlcyTv2;
    @BindView(R.id.slcy_lay2)
    LinearLayout mSlcyLay2;
    @BindView(R.id.hywc_tv2)
    TextView mHywcTv2;
    @BindView(R.id.hywc_lay2)
    LinearLayout mHywcLay2;
    @BindView(R.id.htxx_tv2)
    TextView mHtxxTv2;
    @BindView(R.id.htxx_lay2)
    LinearLayout mHtxxLay2;
    @BindView(R.id.cy_lay2)
    LinearLayout mCyLay2;
    /**
     * Holds the last successful response and is replaced as a whole in loadDataSuccess. Until then
     * it is empty, so get returns null and the click handlers pass the text "null" as the file
     * path.
     */
    private Map<String, Object> mDetailMap = new HashMap<>();
    /**
     * Created on the first successful load and reused by later loads, so the RecyclerView is set
     * up only once.
     */
    private OrderYdAdapter mAdapter;
    /**
     * Stays "" when the activity starts with no extras or empty extras. Bundle.getString returns
     * null when the extras exist but lack the "orderNo" key.
     */
    private String orderNo = "";

    @Override
    public void init() {
        // Tints the status bar with the app's top-bar colour and alpha before any content is
        // shown.
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText(getResources().getString(R.string.sell_order_detail));
        Bundle mBundle = getIntent().getExtras();
        // Both checks are needed: getExtras returns null when nothing was passed, and an empty
        // bundle holds no order number.
        if (mBundle != null && !mBundle.isEmpty()) {
            orderNo = mBundle.getString("orderNo");
        }
        // Registers the scroll view as the PageView's content, so the loading state covers it
        // until initValueView calls showContent. Registering this activity as the reload listener
        // makes the retry action call reLoadingData.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The layout manager is set here, but the adapter is attached only after data arrives, in
        // initValueView.
        mYdRecyclerView.setLayoutManager(linearLayoutManager);
        detailAction();
    }

    /**
     * Sends the order number as the body map together with a second, empty map. The result arrives
     * later through loadDataSuccess or loadDataError, tagged with this same path string, which
     * must match the case label in loadDataSuccess.
     */
    private void detailAction() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("orderNo", orderNo);
        Map<String, String> mMap1 = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(mMap1, "order/sellorderdetail", mMap);
    }

    /**
     * Fills every field from mDetailMap. Each value is concatenated with "" so a missing key shows
     * "null" instead of throwing. For example, if con_name is absent, the name view reads "null".
     */
    private void initValueView() {
        mUserName.setText(mDetailMap.get("con_name") + "");
        mUserPhone.setText(mDetailMap.get("con_mobile") + "");
        // Province, city and street are joined with no separator, so "A", "B" and "C" display as
        // "ABC".
        mAddressInfo.setText(mDetailMap.get("provname") + "" + mDetailMap.get("cityname") + "" + mDetailMap.get("con_address"));
        mOrderNumTv.setText(mDetailMap.get("order_no") + "");
        mOrderTimeTv.setText(mDetailMap.get("create_time") + "");
        GlideUtils.loadImage(this, mDetailMap.get("image_path") + "", mProImage, R.drawable.order_error_icon);
        mCjTv.setText(mDetailMap.get("factory") + "");
        mProductNameTv.setText(mDetailMap.get("goods_name") + "");
        mPriceTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("unit_amount") + ""));
        // Builds "x " plus the formatted quantity with the unit appended and no space before it. A
        // missing unit key appends "null".
        mNumTv.setText("x " + UtilTools.doubleStrfromString(mDetailMap.get("buy_num") + "", 3) + mDetailMap.get("unit"));
        mKhmcTv.setText(mDetailMap.get("buy_company_name") + "");
        mGhdwTv.setText(mDetailMap.get("sell_company_name") + "");
        mFkfsTv.setText(mDetailMap.get("paymenttype") + "");
        mZffsTv.setText(mDetailMap.get("settlementtype") + "");
        mThfsTv.setText(mDetailMap.get("taketype") + "");
        mFkrqTv.setText(mDetailMap.get("ex_payment_date") + "");
        mZjeTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("total_amount") + ""));
        mYzfjeTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("pay_amount") + ""));
        mWzfjeTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("unpay_amount") + ""));
        // Quality difference is shown as "- value%", while the quantity and test differences below
        // use "± value‰".
        mZlcyTv.setText("- " + mDetailMap.get("quality_error") + "%");
        mSlcyTv.setText("± " + mDetailMap.get("num_error") + "‰");
        mHywcTv.setText("± " + mDetailMap.get("test_error") + "‰");
        mHtxxTv.setText(mDetailMap.get("contract_name") + "");
        List<Map<String, Object>> mShippingList;
        // A missing waybillList becomes an empty list, so the adapter always receives a list and
        // shows no rows.
        if (mDetailMap.get("waybillList") != null) {
            mShippingList = (List<Map<String, Object>>) mDetailMap.get("waybillList");
        } else {
            mShippingList = new ArrayList<>();
        }
        // On first use, the adapter gets the order unit and the type "sell". Nested scrolling is
        // turned off so the list scrolls with the outer NestedScrollView. Later loads only clear
        // the rows, refill them and notify.
        if (mAdapter == null) {
            mAdapter = new OrderYdAdapter(this);
            mAdapter.setUnit(mDetailMap.get("unit") + "");
            mAdapter.setType("sell");
            mAdapter.addAll(mShippingList);
            mYdRecyclerView.setAdapter(mAdapter);
            mYdRecyclerView.setHasFixedSize(true);
            mYdRecyclerView.setNestedScrollingEnabled(false);
        } else {
            mAdapter.clear();
            mAdapter.addAll(mShippingList);
            mAdapter.notifyDataSetChanged();
        }
        // The state is compared as a string. "0" hides paid amount, unpaid amount, contract and
        // waybills. "1" hides the same set except the contract. "2" hides only the waybills. Any
        // other value leaves all four sections as the layout set them, since they are only ever
        // hidden here.
        String mOrderState = mDetailMap.get("order_state") + "";
        switch (mOrderState) {
            case "0":
                mYzfjeLay.setVisibility(View.GONE);
                mWzfjeLay.setVisibility(View.GONE);
                mHtxxLay.setVisibility(View.GONE);
                mYdLay.setVisibility(View.GONE);
//                不显示合同信息，支付信息
                break;
            case "1":
                mYzfjeLay.setVisibility(View.GONE);
                mWzfjeLay.setVisibility(View.GONE);
                mYdLay.setVisibility(View.GONE);
//                不显示支付信息
                break;
            case "2":
                mYdLay.setVisibility(View.GONE);
                break;
        }

        // When is_relation is "1", the nested "rel" map fills the second set of views. Otherwise
        // the whole linked block is hidden and rel is never read.
        if ((mDetailMap.get("is_relation") + "").equals("1")) {
//            销有关联购，直接将数据设置给子布局
            Map<String, Object> mRelMap = (Map<String, Object>) mDetailMap.get("rel");
            mUserName2.setText(mRelMap.get("con_name") + "");
            mUserPhone2.setText(mRelMap.get("con_mobile") + "");
            mAddressInfo2.setText(mRelMap.get("provname") + "" + mRelMap.get("cityname") + "" + mRelMap.get("con_address"));
            mOrderNumTv2.setText(mRelMap.get("order_no") + "");
            mOrderTimeTv2.setText(mRelMap.get("create_time") + "");
            // Unlike the main product image, this load passes no error placeholder.
            GlideUtils.loadImage(this, mRelMap.get("image_path") + "", mProImage2);
            mCjTv2.setText(mRelMap.get("factory") + "");
            mProductNameTv2.setText(mRelMap.get("goods_name") + "");
            mKhmcTv2.setText(mRelMap.get("buy_company_name") + "");
            mGhdwTv2.setText(mRelMap.get("sell_company_name") + "");
            mPriceTv2.setText(UtilTools.getRMBNormalMoney(mRelMap.get("unit_amount") + ""));
            mNumTv2.setText("x " + UtilTools.doubleStrfromString(mRelMap.get("buy_num") + "", 3) + mRelMap.get("unit"));
            mFkfsTv2.setText(mRelMap.get("paymenttype") + "");
            mZffsTv2.setText(mRelMap.get("settlementtype") + "");
            mThfsTv2.setText(mRelMap.get("taketype") + "");
            mFkrqTv2.setText(mRelMap.get("ex_payment_date") + "");
            mZjeTv2.setText(UtilTools.getRMBNormalMoney(mRelMap.get("total_amount") + ""));
            mYzfjeTv2.setText(UtilTools.getRMBNormalMoney(mRelMap.get("pay_amount") + ""));
            mWzfjeTv2.setText(UtilTools.getRMBNormalMoney(mRelMap.get("unpay_amount") + ""));
            mZlcyTv2.setText("- " + mRelMap.get("quality_error") + "%");
            mSlcyTv2.setText("± " + mRelMap.get("num_error") + "‰");
            mHywcTv2.setText("± " + mRelMap.get("test_error") + "‰");
            mHtxxTv2.setText(mRelMap.get("contract_name") + "");
            // Uses the parent order's state, not a state from rel. There is no "2" case because
            // the linked block has no waybill section to hide.
            switch (mOrderState) {
                case "0":
                    mYzfjeLay2.setVisibility(View.GONE);
                    mWzfjeLay2.setVisibility(View.GONE);
                    mHtxxLay2.setVisibility(View.GONE);
//                不显示合同信息，支付信息
                    break;
                case "1":
                    mYzfjeLay2.setVisibility(View.GONE);
                    mWzfjeLay2.setVisibility(View.GONE);
//                不显示支付信息
                    break;
            }
        } else {
            mGlAllView.setVisibility(View.GONE);
        }

        // Runs whether or not a linked order exists. Any is_offline value other than "1",
        // including a missing key (read as "null"), shows the linked address and cy sections.
        if (!(mDetailMap.get("is_offline") + "").equals("1")) {
            mAddressLay2.setVisibility(View.VISIBLE);
            mCyLay2.setVisibility(View.VISIBLE);
        } else {
            mAddressLay2.setVisibility(View.GONE);
            mCyLay2.setVisibility(View.GONE);
        }

        // Reads take_type, a different key from the taketype text shown earlier. Only the value
        // "1" hides the delivery address block.
        if (!(mDetailMap.get("take_type") + "").equals("1")) {
            mAddressShowLay.setVisibility(View.VISIBLE);
        } else {
            mAddressShowLay.setVisibility(View.GONE);
        }
        // Content is revealed only after every field and visibility rule above has been applied.
        mPageView.showContent();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_order_sell_detail;
    }

    @Override
    public void showProgress() {
        // Shows the blocking dialog only when getShowView returns something other than 0.
        if (mPageView.getShowView() != 0) {
            showProgressDialog();
        }
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // Dispatches on the request path. Responses for any other type are ignored.
        switch (mType) {
            case "order/sellorderdetail":
                // Replaces rather than merges, so fields from an earlier response do not carry
                // over.
                mDetailMap = tData;
                initValueView();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        // Puts the page back into its loading state, hiding any earlier content, then hands the
        // response to the base class's dealFailInfo.
        mPageView.showLoading();
        dealFailInfo(tData, mType);
    }

    @Override
    public void reLoadingData() {
        mPageView.showLoading();
        detailAction();
    }

    @OnClick({R.id.left_back_lay, R.id.htxx_lay, R.id.gl_lay, R.id.htxx_lay2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.htxx_lay:
                Intent htIntent = new Intent(this, PDFLookActivity.class);
                // Sends contract_file_path to PDFLookActivity under the extra key "id".
                htIntent.putExtra("id", mDetailMap.get("contract_file_path") + "");
                startActivity(htIntent);
                break;
            case R.id.htxx_lay2:
                // Reads the contract path from the nested rel map, the same source initValueView
                // used for the linked block.
                Map<String, Object> mRelMap = (Map<String, Object>) mDetailMap.get("rel");
                Intent htIntent2 = new Intent(this, PDFLookActivity.class);
                htIntent2.putExtra("id", mRelMap.get("contract_file_path") + "");
                startActivity(htIntent2);
                break;
            case R.id.gl_lay:
                // Toggles the linked-order content and swaps the arrow icon: c_icon when
                // collapsed, o_icon when expanded.
                if (mGlContentLay.getVisibility() == View.VISIBLE) {
                    mGlContentLay.setVisibility(View.GONE);
                    mGlView.setImageResource(R.drawable.c_icon);
                } else {
                    mGlContentLay.setVisibility(View.VISIBLE);
                    mGlView.setImageResource(R.drawable.o_icon);
                    int[] location = new int[2];
                    mGlAllView.getLocationOnScreen(location);
                    // The scroll is posted so that it runs after the layout pass that makes the
                    // content visible. It then scrolls to mGlAllView's top offset within its
                    // parent, bringing the expanded section into view.
                    mContent.post(new Runnable() {
                        @Override
                        public void run() {
                            mContent.scrollTo(0, mGlAllView.getTop());
                        }
                    });
                }
                break;
        }
    }
}
