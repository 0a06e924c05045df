/*
 * Screen that loads the details of one contract and then starts the SMS verification step for
 * signing it. init reads the DATA map from the intent, registers a receiver that closes the screen
 * on an order-list update broadcast, shows the page view's loading state and requests
 * contract/detail. loadDataSuccess dispatches on the request type: the detail response fills the
 * text views and a one-item contract list, and the sendSms response opens CodeMsgActivity.
 * mRequestTag is shared state: each request writes it, so that a token refresh can resend
 * whichever request was last sent. The sendSms handler reads mValueMap, so it relies on the detail
 * response having arrived before submit is pressed.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.MyClickableSpan;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.HetongAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电子合同签署
 */

public class SignHtActivity extends BasicActivity implements RequestView, ReLoadingData{
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;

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
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    /**
     * Endpoint of the most recent request; read after token/refresh to decide which request to
     * repeat.
     */
    private String mRequestTag = "";
    private String mIsNO = "2";
    private String mIsFuhe = "1";
    /**
     * mDataMap comes from the DATA extra and supplies billno; mValueMap is the detail object of
     * the contract/detail response.
     */
    private Map<String, Object> mDataMap, mValueMap, mZhengshuMap;
    /**
     * Each entry holds contractName and pdfPath; initValue always builds exactly one entry.
     */
    private List<Map<String, Object>> mHetongList;
    private HetongAdapter mHetongAdapter;
    @BindView(R.id.htbh_tv)
    TextView mHtbhTv;
    @BindView(R.id.stf_tv)
    TextView mStfTv;
    @BindView(R.id.yyf_tv)
    TextView mYyfTv;
    @BindView(R.id.jine_tv)
    TextView mJineTv;
    @BindView(R.id.zrqx_tv)
    TextView mZrqxTv;
    @BindView(R.id.yysy_tv)
    TextView mYysyTv;
    @BindView(R.id.yyqx_tv)
    TextView mYyqxTv;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.hetong_recycleview)
    RecyclerView mHetongRceycleView;

    /**
     * Closes this screen when another part of the app sends the broadcast action registered in
     * init.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.rongyi.tiORDERLIST_UPDATE")){
                SignHtActivity.this.finish();
            }
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_sign_ht;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this,
                MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);

        mTitleText.setText(getResources().getString(R.string.hetong_sign));

        Bundle bundle = getIntent().getExtras();
        if (null != bundle && !bundle.isEmpty()){
            // DATA must be a serializable map with a billno entry, because getInfoAction and the
            // sendSms handler both read it.
            mDataMap = (Map<String, Object>) bundle.getSerializable("DATA");
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        // Paired with unregisterReceiver in onDestroy; both must stay in place, or the receiver
        // outlives the activity.
        registerReceiver(mBroadcastReceiver, filter);

        // The page view hides mContent behind a loading state until the detail response calls
        // showContent, and it calls reLoadingData back when a retry is asked for.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);

        getInfoAction();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Undoes the registration made in init, so init must have run before destroy.
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Concatenating with "" turns any value into a string: a billno of 123 is sent as "123", and a
     * missing key as "null". The empty map is passed as the presenter's String map argument.
     */
    private void getInfoAction(){
        mRequestTag = "contract/detail";
        Map<String, Object> appMap = new HashMap<>();
        appMap.put("billno", mDataMap.get("billno") + "");
        Map<String, String> map = new HashMap<String, String>();
        mRequestPresenterImp.requestPostMapData(map, mRequestTag, appMap);

    }

    /**
     * Requests an SMS code for the logged-in user's tel from USER_MAP, with type CONTRACT; the
     * reply arrives in loadDataSuccess as sendSms.
     */
    private void getMsgCodeAction(){
        mRequestTag = "sendSms";
        Map<String, Object> appMap = new HashMap<>();
        appMap.put("tel", MbsConstans.USER_MAP.get("tel") + "");
        appMap.put("type", "CONTRACT");

        Map<String, String> map = new HashMap<String, String>();
        mRequestPresenterImp.requestPostMapData(map, mRequestTag, appMap);
    }

    /**
     * Every field is shown via string concatenation, so a key absent from the detail object
     * appears as the text "null" instead of failing.
     */
    private void initValue(){
        mHtbhTv.setText("" + mValueMap.get("contractno"));//合同编号
        mStfTv.setText("" + mValueMap.get("partyb"));
        mYyfTv.setText("" + mValueMap.get("partyc"));
        mJineTv.setText("" + mValueMap.get("bidnum"));
        mZrqxTv.setText("" + mValueMap.get("term"));
        mYysyTv.setText("" + mValueMap.get("rate"));
        mYyqxTv.setText("" + mValueMap.get("time"));
        mHetongList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("contractName", mValueMap.get("tempname") + "");//合同名称
        map.put("pdfPath", mValueMap.get("temppath") + "");//url
        mHetongList.add(map);
        // The list is replaced and a new adapter built on each call, so a repeated detail response
        // does not add duplicate rows.
        initHetongList();
    }

    /**
     * Nested scrolling is off so this list scrolls together with the enclosing layout instead of
     * on its own.
     */
    private void initHetongList(){
        mHetongAdapter = new HetongAdapter(this, mHetongList);
        LinearLayoutManager mBillListManager = new LinearLayoutManager(this);
        mBillListManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHetongRceycleView.setLayoutManager(mBillListManager);
        mHetongRceycleView.setHasFixedSize(true);
        mHetongRceycleView.setNestedScrollingEnabled(false);
        mHetongRceycleView.setAdapter(mHetongAdapter);
    }
    /**
     * Spans the first occurrence of content within str; if content is absent, indexOf returns -1
     * and setSpan rejects the negative range.
     */
    private SpannableString setClickableSpan(SpannableString sp, View.OnClickListener click, String str, String content) {
        MyClickableSpan clickableSpan = new MyClickableSpan(-14904854, click);
        sp.setSpan(clickableSpan, str.indexOf(content), str.indexOf(content) + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Both back views close the screen; submit starts the SMS request.
     */
    @OnClick({R.id.left_back_lay, R.id.btn_submit, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
            case R.id.back_img:
                finish();
                break;
            case R.id.btn_submit:
                getMsgCodeAction();
                break;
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
        // mType is the endpoint of the request that produced tData.
        switch (mType){
            case "token/refresh":
                // Stores the new refresh token and clears the refresh flag before the original
                // request is resent with it.
                MbsConstans.REFRESH_TOKEN = tData.get("refresh-token") + "";
                mIsRefreshToken = false;
                // For example, if sendSms was the last request sent, mRequestTag is "sendSms" and
                // getMsgCodeAction runs again.
                switch (mRequestTag){
                    case "contract/detail":
                        getInfoAction();
                        break;
                    case "sendSms":
                        getMsgCodeAction();
                        break;
                }
                break;
            case "contract/detail":
                // Content is revealed before initValue, so its views are visible as they are
                // filled.
                mPageView.showContent();
                mValueMap = (Map<String, Object>) tData.get("detail");
                initValue();
                break;
            case "sendSms":
                Intent intent = new Intent(SignHtActivity.this, CodeMsgActivity.class);
                intent.putExtra("code_type", 11);
                intent.putExtra("showPhone", MbsConstans.USER_MAP.get("tel") + "");
                // The response map itself is changed: billno and contractno are added before it is
                // passed on as smsData.
                tData.put("billno", mDataMap.get("billno") + "");
                tData.put("contractno", mValueMap.get("contractno") + "");
                // The cast requires the response map's runtime class to be Serializable.
                intent.putExtra("smsData", (Serializable) tData);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        dealFailInfo(tData, mType);
    }

    @Override
    public void reLoadingData() {
        // Retry from the page view repeats only the detail request.
        getInfoAction();
    }
}
