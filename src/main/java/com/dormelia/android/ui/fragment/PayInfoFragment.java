/*
 * Shows the payment details of one order, read from a map stored in the fragment arguments under
 * "DATA". The base class calls init, which runs initView. initView loads the map, gives mContent
 * to the PageView and registers this fragment as the reload callback, then calls responseData.
 * responseData fills the text views and switches the PageView to its content or empty state.
 * Numeric payment-method and order-state codes become fixed Chinese labels, and a non-empty PDF
 * URL makes the e-document text open PDFLookActivity. The request callbacks act only on a
 * token-refresh reply and pass every error to dealFailInfo.
 */
package com.dormelia.android.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.view.MyViewPager;
import com.dormelia.android.ui.activity.PDFLookActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;

import java.util.HashMap;
import java.util.Map;

public class PayInfoFragment extends BasicFragment implements RequestView, ReLoadingData {
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.pay_time_tv)
    TextView mPayTimeTv;
    @BindView(R.id.pay_type_tv)
    TextView mPayTypeTv;
    @BindView(R.id.good_money_tv)
    TextView mGoodMoneyTv;
    @BindView(R.id.order_money_tv)
    TextView mOrderMoneyTv;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.dianzi_dan_tv)
    TextView mDianziDanTv;
    /**
     * initView replaces this with the arguments' "DATA" map, so anything set through setDataMap
     * before init is overwritten.
     */
    private Map<String, Object> mDataMap = new HashMap<>();
    /**
     * Read after a token refresh in loadDataSuccess, but nothing in this class assigns it, so it
     * stays "".
     */
    private String mRequestTag = "";
    /**
     * Set only by the one-argument constructor.
     */
    private MyViewPager mViewPager;

    public Map<String, Object> getDataMap() {
        return mDataMap;
    }

    public void setDataMap(Map<String, Object> dataMap) {
        mDataMap = dataMap;
    }

    /**
     * The platform recreates fragments through the no-argument constructor, so the data must come
     * from the arguments Bundle and not from constructor fields.
     */
    public PayInfoFragment() {
    }

    public PayInfoFragment(MyViewPager viewPager) {
        this.mViewPager = viewPager;
    }

    @Override
    public void init() {

        initView();
    }

    public void initView() {
        // This is an unchecked cast, and getArguments() must return a Bundle. If the "DATA" key is
        // absent, mDataMap becomes null, and responseData then shows the empty page.
        mDataMap = (Map<String, Object>) getArguments().getSerializable("DATA");
        // The content view and reload callback must be set on the PageView before responseData
        // calls showContent or showEmpty.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        responseData();
    }

    public void responseData() {
        // A null map or an empty map both lead to showEmpty, so there is no partial display.
        if (mDataMap != null && !mDataMap.isEmpty()) {
            // The "" + concatenation turns a missing value into the text "null" rather than
            // throwing.
            mPayTimeTv.setText("" + mDataMap.get("paytime"));
            String paymentmethod = "" + mDataMap.get("paymentmethod");
            String payType = "";
            // Only the six listed codes get a label; any other value, or "null" when the key is
            // missing, leaves payType as "" and the field blank. For example, "3" shows nothing.
            switch (paymentmethod) {
                case "6":
                    payType = "快捷支付";
                    break;
                case "0":
                    payType = "网银支付";
                    break;
                case "7":
                    payType = "扫码支付";
                    break;
                case "9":
                    payType = "预付款支付";
                    break;
                case "2":
                    payType = "融资支付";
                    break;
                case "1":
                    payType = "余额支付";
                    break;
            }
            mPayTypeTv.setText(payType);
            // The goods amount and the order amount both come from the same payamt value, so the
            // two fields always match.
            mGoodMoneyTv.setText(UtilTools.getRMBNormalMoney("" + mDataMap.get("payamt")));
            mOrderMoneyTv.setText(UtilTools.getRMBNormalMoney("" + mDataMap.get("payamt")));
            String ostate = "" + mDataMap.get("ostate");
            String orderState = "";
            // Only states 0, 1 and 2 are mapped; anything else leaves the status text empty.
            switch (ostate) {
                case "0":
                    orderState = "处理中";
                    break;
                case "1":
                    orderState = "成功";
                    break;
                case "2":
                    orderState = "失败";
                    break;
            }
            mStatusTv.setText(orderState);
            // The click listener is attached only when a PDF URL exists; otherwise the text reads
            // "暂无" and nothing happens on tap.
            if (UtilTools.empty(mDataMap.get("pdffileurl"))) {
                mDianziDanTv.setText("暂无");
            } else {
                mDianziDanTv.setText("查看");
                mDianziDanTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), PDFLookActivity.class);
                        // The PDF URL is passed to PDFLookActivity as a string under the "id"
                        // extra.
                        intent.putExtra("id", "" + mDataMap.get("pdffileurl"));
                        startActivity(intent);
                    }
                });
            }
            // The content is revealed only after every field is filled.
            mPageView.showContent();
        } else {
            mPageView.showEmpty();
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // Only "token/refresh" is handled: it stores the new token in the shared
        // MbsConstans.REFRESH_TOKEN and clears the inherited mIsRefreshToken flag. The inner
        // switch on mRequestTag takes no action.
        switch (mType) {
            case "token/refresh":
                MbsConstans.REFRESH_TOKEN = "" + tData.get("refresh-token");
                mIsRefreshToken = false;
                switch (mRequestTag) {
                    case "cart/add":
                        break;
                }
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Whatever mType is, every error ends in dealFailInfo.
        switch (mType) {
            case "sys/appVersion":
                break;
        }
        dealFailInfo(map, mType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_info;
    }

    /**
     * This is the callback registered with the PageView in initView.
     */
    @Override
    public void reLoadingData() {
    }

}
