/*
 * Shows the detail of one settlement record. It reads a settlement number and a type code from the
 * launching intent, sets the title from the type, and posts a "settle/detail" request through the
 * inherited presenter. The presenter answers through loadDataSuccess or loadDataError, keyed by
 * the request path. On success the returned map is stored in mDetailMap and copied into the bound
 * views. The PageView switches between loading, content and network-error states, and both its
 * reload callback and a broadcast receiver, registered in init and removed in onDestroy, re-send
 * the same request.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.OrderYdAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class BuyPayDetailActivity extends BasicActivity implements ReLoadingData {
    @BindView(R.id.order_scroll)
    NestedScrollView mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_phone)
    TextView mUserPhone;
    @BindView(R.id.address_info)
    TextView mAddressInfo;
    //返回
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
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.pro_image)
    ImageView mProImage;
    @BindView(R.id.product_name_tv)
    TextView mProductNameTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.num_tv)
    TextView mNumTv;
    @BindView(R.id.ydbh_tv)
    TextView mYdbhTv;
    @BindView(R.id.ssdd_tv)
    TextView mSsddTv;
    @BindView(R.id.khmc_tv)
    TextView mKhmcTv;
    @BindView(R.id.thfs_lay)
    LinearLayout mThfsLay;
    @BindView(R.id.fkfs_tv)
    TextView mFkfsTv;
    @BindView(R.id.thfs_tv)
    TextView mThfsTv;
    @BindView(R.id.fkrq_tv)
    TextView mFkrqTv;
    @BindView(R.id.zffs_tv)
    TextView mZffsTv;
    @BindView(R.id.jssl_tv)
    TextView mJsslTv;
    @BindView(R.id.bhsdj_tv)
    TextView mBhsdjTv;
    @BindView(R.id.bhsje_tv)
    TextView mBhsjeTv;
    @BindView(R.id.sl_tv)
    TextView mSlTv;
    @BindView(R.id.se_tv)
    TextView mSeTv;
    @BindView(R.id.hsjsdj_tv)
    TextView mHsjsdjTv;
    @BindView(R.id.hsjsje_tv)
    TextView mHsjsjeTv;
    @BindView(R.id.cj_tv)
    TextView mCjTv;

    private OrderYdAdapter mAdapter;
    /**
     * Settlement number or payment id from the "settle_no" extra; it stays empty when the intent
     * carries no extras and is sent unchanged in either case.
     */
    private String orderNo = "";
    /**
     * Type code from the "type" extra. "1", "2" or any other value picks the title, and "3" also
     * changes the request key in detailAction; the empty default makes a request without extras
     * use "settleNo".
     */
    private String mType = "";

    /**
     * Latest detail response, null until the first success; initValueView reads it without a
     * check, so it may run only after loadDataSuccess has assigned this map.
     */
    private Map<String, Object> mDetailMap;

    /**
     * Re-fetches the detail whenever the matching update action is broadcast, so an open screen
     * picks up changes made elsewhere without user action.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.rongyi.tiORDERLIST_UPDATE")) {
                detailAction();
            }
        }
    };

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(
                this,
                ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR),
                MbsConstans.ALPHA);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        registerReceiver(mBroadcastReceiver, intentFilter);

        // The title is set only when extras exist; without them the title view keeps whatever text
        // the layout gives it.
        Bundle mIntent = this.getIntent().getExtras();
        if (mIntent != null && !mIntent.isEmpty()) {
            orderNo = mIntent.getString("settle_no");
            mType = mIntent.getString("type");
            if (mType.equals("1")){
                mTitleText.setText("采购付款详情");
            }else if (mType.equals("2")){
                mTitleText.setText("销售回款详情");
            }else {
                mTitleText.setText("金票详情");
            }
        }
        // Loading state is shown before the request so the content stays hidden until
        // initValueView calls showContent, or an error replaces it.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);

        detailAction();
    }

    /**
     * Sends a body with one key chosen by type: type "3" sends orderNo as "payId", every other
     * type as "settleNo"; the header map is empty, and the reply arrives asynchronously under the
     * key "settle/detail".
     */
    private void detailAction() {
        Map<String, String> mRequestMap = new HashMap<>();
        if (mType.equals("3")){
            mRequestMap.put("payId", orderNo);
        }else {
            mRequestMap.put("settleNo", orderNo);
        }

        Map<String, String> mHeaderMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(mHeaderMap, "settle/detail", mRequestMap);
    }

    private void initValueView() {
        // Each value is joined to an empty string, so a missing or null entry is shown as the text
        // "null" instead of throwing.
        mUserName.setText(mDetailMap.get("con_name") + "");
        mUserPhone.setText(mDetailMap.get("con_mobile") + "");
        // Province, city and street are joined with no separator, so "A", "B" and "C" display as
        // "ABC".
        mAddressInfo.setText(
                mDetailMap.get("provname") + "" + mDetailMap.get("cityname") +
                        mDetailMap.get("con_address") + "");


        GlideUtils.loadImage(this, mDetailMap.get("image_path")+"", mProImage);
        mProductNameTv.setText(mDetailMap.get("goods_name")+"");
        // Money fields are turned into text first, then formatted by getRMBNormalMoney.
        mPriceTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("unit_amount")+""));
        // Quantity and unit are joined after an "x " prefix, so 5 and "kg" display as "x 5kg".
        mNumTv.setText("x "+ mDetailMap.get("deliver_num") +
                mDetailMap.get("unit") + "");
        mCjTv.setText(mDetailMap.get("factory")+"");

        mYdbhTv.setText(mDetailMap.get("way_bill_no")+"");
        mSsddTv.setText(mDetailMap.get("order_no")+"");
        mKhmcTv.setText(mDetailMap.get("buycompanyname")+"");
        mFkfsTv.setText(mDetailMap.get("payment_type")+"");
        mThfsTv.setText(mDetailMap.get("taketype")+"");
        mFkrqTv.setText(mDetailMap.get("ex_payment_date")+"");
        mZffsTv.setText(mDetailMap.get("settlement_type")+"");
        mJsslTv.setText(mDetailMap.get("settle_num")+"");
        mBhsdjTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("notax_unit_amount")+""));
        mBhsjeTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("notax_amount")+""));
        mSlTv.setText(mDetailMap.get("vat_tax")+"");
        mSeTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("tex_amount")+""));
        mHsjsdjTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("settle_unit_amount")+""));
        mHsjsjeTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("settle_amount")+""));

        mPageView.showContent();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_buy_pay_detail;
    }


    /**
     * Shows the inherited progress dialog unless the page view's getShowView returns 0, in which
     * case nothing is shown.
     */
    @Override
    public void showProgress() {
        if (mPageView.getShowView() == 0) {
            return;
        }
        showProgressDialog();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * The switch uses this parameter, the request path, not the field of the same name; only
     * "settle/detail" is handled and other paths are ignored.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "settle/detail":
                mDetailMap = tData;
                initValueView();
                break;
        }
    }

    /**
     * Any failed request replaces the page with the network-error state, whose reload action leads
     * to reLoadingData, and then hands the failure map to the inherited dealFailInfo.
     */
    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        mPageView.showNetworkError();
        dealFailInfo(map, mType);
    }

    /**
     * Called by the PageView set up in init; returns to the loading state and repeats the same
     * request with the current orderNo and mType.
     */
    @Override
    public void reLoadingData() {
        mPageView.showLoading();
        detailAction();
    }

    @OnClick(R.id.left_back_lay)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_back_lay) {
            finish();
        }
    }

    /**
     * Removes the receiver registered in init, so no update broadcast reaches this activity after
     * it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }
}
