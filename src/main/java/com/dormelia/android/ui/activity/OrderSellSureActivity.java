/*
 * Shows the confirm-order screen for one seller's goods and submits the order. init registers a
 * broadcast receiver that closes the screen and subscribes to EventBus. The sticky ORDER_DATA
 * event fills mDataList and mGoodsAllMap, which initView then binds to the list, and an
 * address-list request picks the first saved address. An activity result can replace the delivery
 * address, and an ADDRESS_DEL event can clear it. Submitting posts the rows, seller and address to
 * the order endpoint, and a dialog showing the reply leads on to SignHtActivity.
 */
package com.dormelia.android.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.dialog.AppDialog;
import com.dormelia.android.ui.adapter.WriteOrderAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */
public class OrderSellSureActivity extends BasicActivity implements RequestView, ReLoadingData {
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
    @BindView(R.id.line_image2)
    ImageView mLineImage2;
    @BindView(R.id.recyclerView)
    RecyclerView mRefreshListView;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_phone)
    TextView mUserPhone;
    @BindView(R.id.address_info)
    TextView mAddressInfo;
    @BindView(R.id.address_show_lay)
    RelativeLayout mAddressShowLay;
    @BindView(R.id.order_scroll)
    NestedScrollView mOrderScroll;
    @BindView(R.id.submit_order)
    Button mSubmitOrder;
    /**
     * Tag of the most recent request sent; loadDataSuccess reads it after a token refresh to see
     * which request was pending.
     */
    private String mRequestTag = "";
    private WriteOrderAdapter mWriteOrderAdapter;
    /**
     * Rows shown in the list and sent as order detail; each ORDER_DATA event appends one row, and
     * nothing here removes rows.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * The whole ORDER_DATA message; sureOrderAction reads its "seller" map and its "money" value.
     */
    private Map<String, Object> mGoodsAllMap = new HashMap<>();
    /**
     * Chosen delivery address; starts empty, takes the first saved address from the address-list
     * reply, and can be replaced by an activity result or reset by ADDRESS_DEL.
     */
    private Map<String, Object> mSelectAddress = new HashMap<>();
    /**
     * Closes this screen whenever the action registered in init arrives; onDestroy unregisters it.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.rongyi.tiORDERLIST_UPDATE")) {
                finish();
            }
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_order_sell_sure;
    }

    /**
     * Order matters: registering with EventBus delivers the sticky ORDER_DATA event at once on the
     * main thread, so mDataList already holds its row when initView builds the adapter; the
     * address request goes out last.
     */
    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        this.registerReceiver(mBroadcastReceiver, filter);

        EventBus.getDefault().register(this);
        mTitleText.setText(getResources().getString(R.string.order_sure));
        mRightImg.setVisibility(View.VISIBLE);
        mRightImg.setImageResource(R.drawable.shuaixuan);
        mRightTextTv.setVisibility(View.VISIBLE);
        // The right-side title controls are configured, but their container is hidden, so none of
        // them show.
        mRightLay.setVisibility(View.GONE);
        initView();
        addressListAction();
    }

    /**
     * Sticky subscriber run on the main thread; event types other than the two handled here are
     * ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventBusData(MessageEvent event) {
        switch (event.getType()) {
            case MbsConstans.MSGTYPE.ORDER_DATA:
                // The "listInfo" map becomes the row, and money and filefullname are copied onto
                // it as strings, so a missing key is stored as the text "null"; each delivery adds
                // a further row.
                mGoodsAllMap = (Map<String, Object>) event.getMessage();
                Map<String, Object> mSendMap = (Map<String, Object>) mGoodsAllMap.get("listInfo");
                mSendMap.put("money", "" + mGoodsAllMap.get("money"));
                mSendMap.put("filefullname", "" + mGoodsAllMap.get("filefullname"));
                mDataList.add(mSendMap);
                break;
            case MbsConstans.MSGTYPE.ADDRESS_DEL:
                Map<String, Object> mUpdateMap = (Map<String, Object>) event.getMessage();
                // The deleted address is matched on both flowdate and flowid; the selection is
                // reset to an empty map only when both equal its own values, so the same flowdate
                // with a different flowid leaves it as is.
                String flowdate = "" + mUpdateMap.get("flowdate");
                String flowid = "" + mUpdateMap.get("flowid");
                if (null != (mSelectAddress)) {
                    if (!mSelectAddress.isEmpty()) {
                        String mFlowdate = "" + mSelectAddress.get("flowdate");
                        String mFlowid = "" + mSelectAddress.get("flowid");
                        if (mFlowdate.equals(flowdate) && mFlowid.equals(flowid)) {
                            mSelectAddress = new HashMap<>();
                        }
                    }
                }
                // The address block is redrawn in either case.
                initAddress();
                break;
        }
    }

    //地址列表
    private void addressListAction(){
        // Posts an empty body with empty headers; the "appcustaddr/list-ui" case of
        // loadDataSuccess handles the reply and selects the first address.
        mRequestTag = "appcustaddr/list-ui";
        Map<String,Object> mSendMap = new HashMap<>();
        Map<String,String> mHeaderMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData2(mHeaderMap, mRequestTag,mSendMap);
    }

    //确定提交
    private void sureOrderAction(){
        // One detail entry per row, carrying only its billno and a fixed quantity of "1"; two rows
        // give a detail list of two such maps.
        List<Map<String,Object>> mMapList = new ArrayList<>();
        for(int i = 0;i < mDataList.size();i++){
            Map<String,Object> mSendMap = mDataList.get(i);
            Map<String,Object> mPostMap = new HashMap<>();
            mPostMap.put("billno",mSendMap.get("billno"));
            mPostMap.put("num","1");
            mMapList.add(mPostMap);
        }

        mRequestTag = "deal/crtmyorder";
        // Seller and bid amount come from the ORDER_DATA message, and consignee fields from the
        // selected address; values are turned into strings, so an empty selection sends the text
        // "null" for each consignee field.
        Map<String,Object> mSellerMap = (Map<String, Object>) mGoodsAllMap.get("seller");
        Map<String,Object> mSendMap = new HashMap<>();
        mSendMap.put("sellercustno","" + mSellerMap.get("custno"));
        mSendMap.put("consignee","" + mSelectAddress.get("grman"));
        mSendMap.put("consigneeaddr","" + mSelectAddress.get("addr"));
        mSendMap.put("consigneetelphone","" + mSelectAddress.get("linkmob"));
        mSendMap.put("detail",mMapList);
        mSendMap.put("bidnum","" + mGoodsAllMap.get("money"));
        Map<String,String> mHeaderMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData2(mHeaderMap, mRequestTag,mSendMap);
    }

    /**
     * Sets a vertical layout for the list, then binds mDataList through responseData.
     */
    private void initView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(mLinearLayoutManager); // 布局管理器。
        responseData();
    }

    /**
     * Copies the name, mobile and address of mSelectAddress into the header block and shows it;
     * with an empty map each field reads "null", because string concatenation turns a missing
     * value into that text.
     */
    private void initAddress() {
        mUserName.setText("" + mSelectAddress.get("grman"));
        mUserPhone.setText("" + mSelectAddress.get("linkmob"));
        mAddressInfo.setText("" + mSelectAddress.get("addr"));
        mAddressShowLay.setVisibility(View.VISIBLE);
    }

    /**
     * The first call creates and configures the adapter; later calls clear it, re-add the current
     * mDataList and notify a full data change.
     */
    private void responseData() {
        if (mWriteOrderAdapter == null) {
            mWriteOrderAdapter = new WriteOrderAdapter(this, null);
            //不是 WriteOrderActivity：行内数量变化不回调它的 updatePrice
            mWriteOrderAdapter.setActivityType("1");
            mWriteOrderAdapter.addAll(mDataList);  //绑定数据
            mRefreshListView.setAdapter(mWriteOrderAdapter);
            mRefreshListView.setHasFixedSize(true);
            // Turning off nested scrolling lets the enclosing NestedScrollView scroll the list
            // along with the rest of the page.
            mRefreshListView.setNestedScrollingEnabled(false);
        } else {
            mWriteOrderAdapter.clear();
            mWriteOrderAdapter.addAll(mDataList);//绑定数据
            mWriteOrderAdapter.notifyDataSetChanged();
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

    /**
     * Dispatches replies by request type; types other than the three listed are ignored.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "token/refresh":
                // Stores the new refresh token and clears the inherited refresh flag; the inner
                // switch takes no action for the address-list tag.
                MbsConstans.REFRESH_TOKEN = "" + tData.get("refresh_token");
                mIsRefreshToken = false;
                switch (mRequestTag) {
                    case "appcustaddr/list-ui"://地址列表
                        break;
                }
                break;
            case "appcustaddr/list-ui":
                List<Map<String, Object>> mProfileList = (List<Map<String, Object>>) tData.get("profileList");
                // When the reply lists no addresses, the previous selection stays and is still
                // redrawn.
                if (!mProfileList.isEmpty()) {
                    mSelectAddress = mProfileList.get(0);
                }
                initAddress();
                break;
            case "deal/crtmyorder":
                showDelDialog(tData);
                break;
        }
    }

    /**
     * Shown after the order is created; confirm opens SignHtActivity with the order reply as its
     * "DATA" extra, and cancel only dismisses.
     */
    public void showDelDialog(Map<String, Object> map) {
        AppDialog mAppDialog = new AppDialog(this);
        mAppDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.cancel:
                        mAppDialog.dismiss();
                        break;
                    case R.id.confirm:
                        Intent mirIntent = new Intent(OrderSellSureActivity.this, SignHtActivity.class);
                        mirIntent.putExtra("DATA", (Serializable) map);
                        startActivity(mirIntent);
                        mAppDialog.dismiss();
                        break;
                }

            }
        });

        mAppDialog.initValue("您的订单已提交，请稍后完成合同签署");
        mAppDialog.show();
        // Touches outside the dialog are ignored, but the back key still cancels it.
        mAppDialog.setCanceledOnTouchOutside(false);
        mAppDialog.setCancelable(true);

    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        // Every failure goes to dealFailInfo with no handling specific to this screen.
        dealFailInfo(tData, mType);
    }

    @Override
    public void reLoadingData() {

    }

    /**
     * Back closes the screen; submit posts the order built from the current rows and address.
     */
    @OnClick({R.id.left_back_lay, R.id.submit_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.submit_order:
                sureOrderAction();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 100 is handled; its "DATA" extra replaces the
        // selected address, and the block is redrawn even when the extras are missing or empty.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                Bundle mBundlePresenter = data.getExtras();
                if (null != (mBundlePresenter)) {
                    if (!mBundlePresenter.isEmpty()) {
                        mSelectAddress = (Map<String, Object>) mBundlePresenter.getSerializable("DATA");
                    }
                }
                initAddress();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in init.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        this.unregisterReceiver(mBroadcastReceiver);
    }
}
