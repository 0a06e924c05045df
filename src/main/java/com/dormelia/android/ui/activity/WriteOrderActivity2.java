/*
 * Builds and submits a purchase order for one goods item, either as a new order or as an edit of a
 * saved one, as chosen by a sticky EventBus message. That message fills mListMap and picks the
 * load and submit endpoints. The load response lands in mGoodsAllMap and is drawn by responseData
 * for a new order or responseData2 for an edit, which also preselect an address. Pickers feed
 * their chosen entries into the mSelect maps through onSelectBackListener, and updatePrice
 * recomputes totals from the unit amount and the count field. sureOrderAction validates the form,
 * builds the request from those maps and fields, and may ask for confirmation before posting to
 * mSureUrl; a success result closes the screen.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.dialog.DateSelectDialog;
import com.dormelia.android.mywidget.dialog.MySelectDialog;
import com.dormelia.android.mywidget.dialog.TipMsgDialog;
import com.dormelia.android.ui.adapter.WriteOrderAdapter;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * RequestView delivers presenter results and failures keyed by the endpoint string that was
 * requested. SelectBackListener delivers picker results keyed by the int type the picker was
 * opened with.
 */
public class WriteOrderActivity2 extends BasicActivity implements RequestView, SelectBackListener {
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
    @BindView(R.id.address_info)
    TextView mAddressInfo;
    @BindView(R.id.address_no_default)
    LinearLayout mAddressNoDefault;
    @BindView(R.id.address_show_lay)
    RelativeLayout mAddressShowLay;
    @BindView(R.id.address_show)
    RelativeLayout mAddressShow;
    @BindView(R.id.line_image2)
    ImageView mLineImage2;
    @BindView(R.id.ghdw_tv)
    TextView mGhdwTv;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.dklx_tv)
    TextView mDklxTv;
    @BindView(R.id.dklx_lay)
    LinearLayout mDklxLay;
    @BindView(R.id.thfs_tv)
    TextView mThfsTv;
    @BindView(R.id.thfs_lay)
    LinearLayout mThfsLay;
    @BindView(R.id.fkrq_tv)
    TextView mFkrqTv;
    @BindView(R.id.fkrq_lay)
    LinearLayout mFkrqLay;
    @BindView(R.id.zffs_tv)
    TextView mZffsTv;
    @BindView(R.id.zffs_lay)
    LinearLayout mZffsLay;
    @BindView(R.id.sfdjdk_tv)
    TextView mSfdjdkTv;
    @BindView(R.id.sfdjdk_lay)
    LinearLayout mSfdjdkLay;
    @BindView(R.id.htqddd_tv)
    TextView mHtqdddTv;
    @BindView(R.id.htqddd_lay)
    LinearLayout mHtqdddLay;
    @BindView(R.id.hsje_edit)
    EditText mHsjeEdit;
    @BindView(R.id.recyclerView)
    RecyclerView mRefreshListView;
    @BindView(R.id.zlcy_edit)
    EditText mZlcyEdit;
    @BindView(R.id.yxshslcy_edit)
    EditText mYxshslcyEdit;
    @BindView(R.id.yxhphywc_edit)
    EditText mYxhphywcEdit;
    @BindView(R.id.product_userinfo)
    TextView mProductUserinfo;
    @BindView(R.id.cart_item_des)
    ImageView mCartItemDes;
    @BindView(R.id.cart_item_edit)
    EditText mCartItemEdit;
    @BindView(R.id.cart_item_add)
    ImageView mCartItemAdd;
    @BindView(R.id.dw_tv)
    TextView mDwTv;
    @BindView(R.id.order_scroll)
    NestedScrollView mOrderScroll;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.je_tv)
    TextView mJeTv;
    @BindView(R.id.money_value)
    TextView mMoneyValue;
    @BindView(R.id.submit_order)
    Button mSubmitOrder;
    @BindView(R.id.bottom)
    LinearLayout mBottom;
    @BindView(R.id.all_num)
    TextView mAllNum;
    @BindView(R.id.content)
    RelativeLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.iamge_arrows)
    ImageView mIamgeArrows;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_phone)
    TextView mUserPhone;

    /**
     * Created on the first load response and reused afterwards; later responses clear it and
     * refill it from mDataList.
     */
    private WriteOrderAdapter mWriteOrderAdapter;
    /**
     * Rows shown in the goods list. Each load response appends one goods row map here.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    private MySelectDialog mMySelectDialog;
    private DateSelectDialog mDateSelectDialog;
    /**
     * 100 after a new-order message, 101 after an edit message. Only reLoadingData reads it, to
     * choose which load request to repeat.
     */
    private int mOpType;
    /**
     * Last load response. Its "goods" entry is the goods row that sureOrderAction reads goodsno,
     * goodsname and unit from, so responseData2 builds one with those keys and stores it there for
     * the edit path.
     */
    private Map<String, Object> mGoodsAllMap = new HashMap<>();
    /**
     * Map carried by the sticky event: publishid and amount for a new order, orderNo for an edit.
     * In the edit path responseData2 writes amount and publishid into it, so updatePrice and
     * sureOrderAction read the same keys in both paths.
     */
    private Map<String, Object> mListMap = new HashMap<>();
    /**
     * Chosen delivery address. An empty map means none: initAddress shows the placeholder, and
     * sureOrderAction refuses to submit unless the take-type code is "1".
     */
    private Map<String, Object> mSelectAddress = new HashMap<>();
    /**
     * Each selection map holds one picker entry with a "name", which is shown, and a "code", which
     * is sent or compared.
     */
    private Map<String, Object> mSelectDklxMap = new HashMap<>();
    private Map<String, Object> mSelectThfsMap = new HashMap<>();
    private Map<String, Object> mSelectZffsMap = new HashMap<>();
    private Map<String, Object> mSelectHtqdddMap = new HashMap<>();
    private Map<String, Object> mSelectSfdjdkMap = new HashMap<>();
    /**
     * Raw yyyyMMdd value from the last date pick. The request reads the displayed text in mFkrqTv
     * instead.
     */
    private String mSelectTime = "";
    /**
     * Submit endpoint chosen by the event type. loadDataSuccess matches the same strings to
     * recognise a successful submit.
     */
    private String mSureUrl = "";

    @Override
    public int getContentView() {
        return R.layout.activity_write_order;
    }


    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        // The receiver registered here closes this screen when the order list updates. It is
        // unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        registerReceiver(mBroadcastReceiver, filter);

        // When called on the main thread, as activity setup is, registering delivers a pending
        // sticky MessageEvent at once. eventBusData therefore runs here, before initView, so
        // mListMap already holds the message when initView fills mHsjeEdit.
        EventBus.getDefault().register(this);
        mTitleText.setText(getResources().getString(R.string.wddd));
        mRightImg.setVisibility(View.VISIBLE);
        mRightImg.setImageResource(R.drawable.shuaixuan);
        mRightTextTv.setVisibility(View.VISIBLE);
        mRightLay.setVisibility(View.GONE);
        UtilTools.setMoneyEdit(mHsjeEdit, 0);
        // The 3 matches the three decimal places updatePrice uses when it shows the count in
        // mAllNum.
        UtilTools.setDoubleEdit(mCartItemEdit, 3);
        // Both watchers recompute the totals on every text change. This includes counts set by
        // code, as in responseData and the plus and minus buttons.
        mHsjeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updatePrice();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mCartItemEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updatePrice();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The unit amount is display-only. It comes from the message or the edit response, never
        // from typing.
        mHsjeEdit.setEnabled(false);
        initView();
        mPageView.showLoading();
        // Retry on the error page repeats the load for the current mode.
        mPageView.setReLoadingData(this::reLoadingData);
        mPageView.setContentView(mContent);
    }

    //eventbus接收普通事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventBusData(MessageEvent event) {
        switch (event.getType()) {
            case MbsConstans.MSGTYPE.ORDER_DATA:
                // New order: load by publishid and later submit to the deal endpoint.
                mOpType = 100;
                mSureUrl = "deal/crtmyorder";
                mListMap = event.getMessage();
                getOrderInfo();
                break;
            case MbsConstans.MSGTYPE.ORDER_DATA_MODIFY:
                // Edit: load by orderNo and later submit to the appbuyorder endpoint.
                mOpType = 101;
                mSureUrl = "appbuyorder/crtmyorder";
                mListMap = event.getMessage();
                getOrderInfoModify();
                break;
            case MbsConstans.MSGTYPE.ADDRESS_DEL:
                // Ids are compared as strings built with "" +, so a missing id becomes the text
                // "null" on either side.
                String receId = "" + event.getMessage().get("receid");
                // The selection is cleared only when the deleted address is the one chosen here.
                // In every case the address area is redrawn.
                if (mSelectAddress != null && !mSelectAddress.isEmpty()) {
                    String receIId2 = "" + mSelectAddress.get("receid");
                    if (receIId2.equals(receId)) {
                        mSelectAddress = new HashMap<>();
                    }
                }
                initAddress();
                break;
        }
    }

    //获取下单信息
    private void getOrderInfo() {
        // Headers are left empty. The result comes back to loadDataSuccess under the same endpoint
        // string.
        Map map = new HashMap();
        map.put("publishId", "" + mListMap.get("publishid"));
        Map headerMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData2(headerMap, "deal/myorder-ui", map);
    }

    //获取待修改订单信息
    private void getOrderInfoModify() {
        // Same request shape as getOrderInfo, keyed by orderNo and answered under
        // "appbuyorder/myorder-ui".
        Map map = new HashMap();
        map.put("orderNo", "" + mListMap.get("orderNo"));
        Map headerMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData2(headerMap, "appbuyorder/myorder-ui", map);
    }

    //确认下单;
    private void sureOrderAction() {
        // Goods row stored by responseData from the response, or built by responseData2. It is
        // read only after the checks, for the goods fields of the request.
        Map map = (Map) mGoodsAllMap.get("goods");
        // The checks run in a fixed order and stop at the first empty field, so that field is the
        // one reported. Each failure re-enables submit so the user can fill the field and try
        // again.
        if (UtilTools.isEmpty(mDklxTv, "货款类型")) {
            mSubmitOrder.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mThfsTv, "提货方式")) {
            mSubmitOrder.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mFkrqTv, "付款日期")) {
            mSubmitOrder.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mZffsTv, "支付方式")) {
            mSubmitOrder.setEnabled(true);
            return;
        }
        String dklxCode = "" + mSelectDklxMap.get("code");
        // The frozen-payment choice is required, and later sent, only when the payment-type code
        // is "0". Its row is visible under the same condition.
        if (dklxCode.equals("0")) {
            if (UtilTools.isEmpty(mSfdjdkTv, "是否冻结货款")) {
                mSubmitOrder.setEnabled(true);
                return;
            }
        }
        if (UtilTools.isEmpty(mCartItemEdit, "数量")) {
            mSubmitOrder.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mHtqdddTv, "合同签订地点")) {
            mSubmitOrder.setEnabled(true);
            return;
        }

        Map paramMap = new HashMap();
        paramMap.put("orderNo", "" + mGoodsAllMap.get("orderNo"));
        paramMap.put("paymentType", "" + mSelectDklxMap.get("code"));
        paramMap.put("takeType", "" + mSelectThfsMap.get("code"));
        // totalAmount is derived as updatePrice derives the displayed total: UtilTools.mul applied
        // to the unit amount from mListMap and the count. For example, amount 12.5 with count 4 is
        // sent as 50.
        double cartNum = UtilTools.getDoubleFromStr("" + mCartItemEdit.getText());
        double je = UtilTools.mul(UtilTools.getDoubleFromStr("" + mListMap.get("amount")), cartNum);
        paramMap.put("totalAmount", "" + UtilTools.getStrFromDouble(je));
        // totalNum and num both send the count exactly as typed, not reformatted.
        paramMap.put("totalNum", "" + mCartItemEdit.getText());
        // The payment date is sent as displayed, in yyyy-MM-dd form.
        paramMap.put("exPaymentDate", "" + mFkrqTv.getText());
        paramMap.put("settlementType", "" + mSelectZffsMap.get("code"));
        paramMap.put("qualityError", "" + mZlcyEdit.getText());
        paramMap.put("numError", "" + mYxshslcyEdit.getText());
        paramMap.put("testError", "" + mYxhphywcEdit.getText());
        if (dklxCode.equals("0")) {
            paramMap.put("payFlag", "" + mSelectSfdjdkMap.get("code"));
        }
        String thfsCode = "" + mSelectThfsMap.get("code");
        // Take-type code "1" sends an empty receid and skips the address check. Any other code
        // needs a chosen address.
        if (thfsCode.equals("1")) {
            paramMap.put("receid", "");
            //自提
        } else {
            if (mSelectAddress == null || mSelectAddress.isEmpty()) {
                mSubmitOrder.setEnabled(true);
                showToastMsg("请添加收货地址");
                return;
            }
            String receid = "" + mSelectAddress.get("receid");
            paramMap.put("receid", "" + receid);
        }
        paramMap.put("publishId", "" + mListMap.get("publishid"));
        paramMap.put("goodsNo", "" + map.get("goodsno"));
        paramMap.put("num", "" + mCartItemEdit.getText());
        paramMap.put("goodsname", "" + map.get("goodsname"));
        paramMap.put("unit", "" + map.get("unit"));
        paramMap.put("amount", "" + mListMap.get("amount"));
        paramMap.put("signAddrType", "" + mSelectHtqdddMap.get("code"));
        // Timestamp from the device clock at the moment of submit.
        paramMap.put("createTime", UtilTools.getStringFromDate(new Date(), "yyyy-MM-dd HH:mm:ss"));

        // No extra headers are sent with the submit request.
        Map mHeaderMap = new HashMap<>();
        // Closing the dialog any way other than confirm, including with the back key, re-enables
        // submit through the dismiss listener. Confirm removes the listener first, so the button
        // stays disabled while the request runs.
        TipMsgDialog tipMsgDialog = new TipMsgDialog(this);
        // Only confirm sends the request. Cancel and the right-hand button just dismiss, which
        // runs the dismiss listener.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        tipMsgDialog.dismiss();
                        break;
                    case R.id.confirm:
                        tipMsgDialog.setOnDismissListener(null);
                        tipMsgDialog.dismiss();
                        mSubmitOrder.setEnabled(false);
                        showProgressDialog();
                        mRequestPresenterImp.requestPostMapData2(mHeaderMap, mSureUrl, paramMap);
                        break;
                    case R.id.tv_right:
                        tipMsgDialog.dismiss();
                        break;
                }
            }
        };
        tipMsgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mSubmitOrder.setEnabled(true);
            }
        });
        // Taps outside the dialog are ignored, but the back key still cancels it.
        tipMsgDialog.setCanceledOnTouchOutside(false);
        tipMsgDialog.setCancelable(true);
        tipMsgDialog.setOnClickListener(onClickListener);
        // Only payment-type code "0" asks for confirmation. The message depends on whether the
        // frozen-payment code is "0" or any other value.
        if (dklxCode.equals("0")) {
            String dType = "" + mSelectSfdjdkMap.get("code");
            if (dType.equals("0")) {
                tipMsgDialog.initValue("温馨提示", "您已选择“不冻结货款”，此选项由双方协商约定，如货品交割发生纠纷，双方按约定自行承担相应责任。货款支付后将直接到卖家账户，是否确定？");
            } else {
                tipMsgDialog.initValue("温馨提示", "您已选择“冻结货款”，此项由双方协商约定，如货品交割发生纠纷，双方按约定自行承担相应责任。货款支付后将冻结在卖家账户，结算完成后才可解冻，是否确定？");
            }
            tipMsgDialog.show();
            // Switches the dialog to its cancel and confirm layout by hiding tv_right and showing
            // the other two buttons and the divider.
            tipMsgDialog.tv_right.setVisibility(View.GONE);
            tipMsgDialog.tv_cancel.setVisibility(View.VISIBLE);
            tipMsgDialog.divide3.setVisibility(View.VISIBLE);
            tipMsgDialog.tv_sure.setVisibility(View.VISIBLE);
        } else {
            // Any other payment type posts straight away, with no confirmation.
            showProgressDialog();
            mRequestPresenterImp.requestPostMapData2(mHeaderMap, mSureUrl, paramMap);
        }
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            //订单列表更新时关闭本页
            if (action.equals("com.rongyi.tiORDERLIST_UPDATE")) {
                // Any part of the app that broadcasts an order-list update closes this page.
                finish();
            }
        }
    };


    /**
     * Runs from init after the sticky event, so the amount shown is the one from the message. For
     * an edit, responseData2 later overwrites it with the loaded unit amount.
     */
    private void initView() {
        //重置金额
        mHsjeEdit.setText(UtilTools.getRMBNormalMoney("" + mListMap.get("amount")));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(layoutManager);
    }

    //更新收货地址
    private void initAddress() {
        // A null or empty selection shows the placeholder. Otherwise name and phone are shown, and
        // the address is built by joining provname, cityname, reginame and address with no
        // separator.
        if (mSelectAddress == null || mSelectAddress.isEmpty()) {
            mAddressNoDefault.setVisibility(View.VISIBLE);
            mAddressShowLay.setVisibility(View.GONE);
        } else {
            mUserName.setText("" + mSelectAddress.get("recename"));
            mUserPhone.setText("" + mSelectAddress.get("recemobile"));
            mAddressInfo.setText("" + mSelectAddress.get("provname") + mSelectAddress.get("cityname") + mSelectAddress.get("reginame") + mSelectAddress.get("address"));
            mAddressNoDefault.setVisibility(View.GONE);
            mAddressShowLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Draws a new-order load response: supplier, count, unit, preselected address and one goods
     * row.
     */
    private void responseData() {
        Map map = (Map) mGoodsAllMap.get("goods");
        mGhdwTv.setText("" + mGoodsAllMap.get("companyName"));
        // Setting the count fires the watcher, and updatePrice is also called explicitly just
        // below.
        mCartItemEdit.setText("" + map.get("num"));
        mDwTv.setText("" + map.get("unit"));
        updatePrice();
        List<Map<String, Object>> addrList = (List<Map<String, Object>>) mGoodsAllMap.get("addrList");
        // The first entry of addrList becomes the selection. A missing or empty list clears any
        // earlier choice.
        if (addrList != null && !addrList.isEmpty()) {
            mSelectAddress = addrList.get(0);
        } else {
            mSelectAddress = new HashMap<>();
        }
        initAddress();
        // companyName is copied into the row map, so the row carries it as the row built in
        // responseData2 does.
        map.put("companyName",""+mGoodsAllMap.get("companyName"));
        mDataList.add(map);
        // Only the first response creates the adapter. Later responses clear it and refill it from
        // the whole list.
        if (mWriteOrderAdapter == null) {
            mWriteOrderAdapter = new WriteOrderAdapter(this, null);
            //不是 WriteOrderActivity：行内数量变化不回调它的 updatePrice
            mWriteOrderAdapter.setActivityType("1");
            mWriteOrderAdapter.addAll(mDataList);
            mRefreshListView.setAdapter(mWriteOrderAdapter);
            // Nested scrolling is off, so the list moves with the surrounding NestedScrollView
            // instead of scrolling on its own.
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
        } else {
            mWriteOrderAdapter.clear();
            mWriteOrderAdapter.addAll(mDataList);
            mWriteOrderAdapter.notifyDataSetChanged();
        }
        mPageView.showContent();
    }

    /**
     * Draws an edit load response and restores every field and selection from the saved order.
     */
    private void responseData2() {
        // Copying these into mListMap gives updatePrice and sureOrderAction the same keys as the
        // new-order path.
        mListMap.put("amount", "" + mGoodsAllMap.get("unitAmount"));
        mListMap.put("publishid", "" + mGoodsAllMap.get("publishId"));

        mGhdwTv.setText("" + mGoodsAllMap.get("sellCompanyName"));
        mCartItemEdit.setText("" + mGoodsAllMap.get("buyNum"));
        mDwTv.setText("" + mGoodsAllMap.get("unit"));
        List<Map<String, Object>> addrList = (List<Map<String, Object>>) mGoodsAllMap.get("addrList");
        if (addrList != null && !addrList.isEmpty()) {
            mSelectAddress = addrList.get(0);
        } else {
            mSelectAddress = new HashMap<>();
        }
        initAddress();
        //货款类型selectDklxMap
        String paymentType = "" + mGoodsAllMap.get("paymentType");
        List<Map<String, Object>> dklxList = SelectDataUtil.getDklxList();
        // Each saved code is resolved against its picker list, so the selection map ends up with
        // the same code and name shape a pick would give.
        mSelectDklxMap = SelectDataUtil.getMap(paymentType, dklxList);
        mDklxTv.setText("" + mSelectDklxMap.get("name"));
        // The frozen-payment row shows only for payment-type code "0", the same rule
        // onSelectBackListener applies.
        if (paymentType.equals("0")) {
            mSfdjdkLay.setVisibility(View.VISIBLE);
            List<Map<String, Object>> sfdjdkList = SelectDataUtil.getSfdjdkList();
            mSelectSfdjdkMap = SelectDataUtil.getMap("" + mGoodsAllMap.get("payFlag"), sfdjdkList);
            mSfdjdkTv.setText("" + mSelectSfdjdkMap.get("name"));
        } else {
            mSfdjdkLay.setVisibility(View.GONE);
        }


        //提货方式selectThfsMap
        String takeType = "" + mGoodsAllMap.get("takeType");
        List<Map<String, Object>> thfsList = SelectDataUtil.getThfsList();
        mSelectThfsMap = SelectDataUtil.getMap(takeType, thfsList);
        mThfsTv.setText("" + mSelectThfsMap.get("name"));

        // Take-type code "1" hides the address area and its line, as a picker choice of "1" does.
        if (takeType.equals("1")) {
            mAddressShow.setVisibility(View.GONE);
            mLineImage2.setVisibility(View.GONE);
        } else {
            mAddressShow.setVisibility(View.VISIBLE);
            mLineImage2.setVisibility(View.VISIBLE);
        }
        //支付方式selectZffsMap
        String settlementType = "" + mGoodsAllMap.get("settlementType");
        // Restoring uses the list returned for an "" argument, not the payment-type-filtered list
        // the picker offers.
        List<Map<String, Object>> zffsList = SelectDataUtil.getZffsList("");
        mSelectZffsMap = SelectDataUtil.getMap(settlementType, zffsList);
        mZffsTv.setText("" + mSelectZffsMap.get("name"));
        //合同签订地点selectHtqdddMap
        String signAddrType = "" + mGoodsAllMap.get("signAddrType");
        List<Map<String, Object>> htdzddList = SelectDataUtil.getHtqdddList();
        mSelectHtqdddMap = SelectDataUtil.getMap(signAddrType, htdzddList);
        mHtqdddTv.setText("" + mSelectHtqdddMap.get("name"));
        //付款日期
        String exPaymentDate = "" + mGoodsAllMap.get("exPaymentDate");
        // The stored "yyyy-MM-dd HH:mm:ss" value is cut to "yyyy-MM-dd", the form sureOrderAction
        // sends back.
        String payDate = UtilTools.getStringFromSting2(exPaymentDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        mFkrqTv.setText(payDate);
        //金额
        mHsjeEdit.setText(UtilTools.getRMBNormalMoney("" + mListMap.get("amount")));
        //质量差异
        mZlcyEdit.setText("" + mGoodsAllMap.get("qualityError"));
        //验收数量差异
        mYxshslcyEdit.setText("" + mGoodsAllMap.get("numError"));
        //验货品牌与外成差异次数
        mYxhphywcEdit.setText("" + mGoodsAllMap.get("testError"));

        // Builds a goods row with the lowercase keys responseData's goods map uses. That lets the
        // adapter and sureOrderAction read both paths alike.
        Map map = new HashMap<>();
        map.put("companyName", "" + mGoodsAllMap.get("sellCompanyName"));
        map.put("goodsno", "" + mGoodsAllMap.get("goodsNo"));
        map.put("standard", "" + mGoodsAllMap.get("standard"));
        map.put("goodsname", "" + mGoodsAllMap.get("goodsName"));
        map.put("factory", "" + mGoodsAllMap.get("factory"));
        map.put("spec", "" + mGoodsAllMap.get("spec"));
        map.put("amount", "" + mGoodsAllMap.get("unitAmount"));
        map.put("cityname", "" + mGoodsAllMap.get("cityname"));
        map.put("threekindname", "" + mGoodsAllMap.get("threeKindName"));
        map.put("publishid", "" + mGoodsAllMap.get("publishId"));
        map.put("unit", "" + mGoodsAllMap.get("unit"));
        map.put("imagepath", "" + mGoodsAllMap.get("imagePath"));
        map.put("sumamt", "" + mGoodsAllMap.get("sumamt"));
        mDataList.add(map);
        mGoodsAllMap.put("goods", map);
        if (mWriteOrderAdapter == null) {
            mWriteOrderAdapter = new WriteOrderAdapter(this, null);
            //不是 WriteOrderActivity：行内数量变化不回调它的 updatePrice
            mWriteOrderAdapter.setActivityType("1");
            mWriteOrderAdapter.addAll(mDataList);
            mRefreshListView.setAdapter(mWriteOrderAdapter);
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
        } else {
            mWriteOrderAdapter.clear();
            mWriteOrderAdapter.addAll(mDataList);
            mWriteOrderAdapter.notifyDataSetChanged();
        }
        // Recomputes the totals only after both the count and mListMap's amount are set.
        updatePrice();
        mPageView.showContent();
    }

    /**
     * The total is UtilTools.mul of mListMap's amount and the count. For example, amount 12.5 with
     * count 4 gives 50, written to both total fields. mAllNum shows the count to three decimals,
     * followed by the top-level "unit" of mGoodsAllMap.
     */
    private void updatePrice() {
        double cartNum = UtilTools.getDoubleFromStr("" + mCartItemEdit.getText());
        double je = UtilTools.mul(UtilTools.getDoubleFromStr("" + mListMap.get("amount")), cartNum);
        mJeTv.setText(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(je)));
        mMoneyValue.setText(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(je)));

        mAllNum.setText("共" + UtilTools.getStrFromDouble(cartNum, 3) + mGoodsAllMap.get("unit"));
    }

    /**
     * Left empty because callers show the progress dialog themselves.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // Results are dispatched by the endpoint string that was requested.
        switch (mType) {
            case "deal/myorder-ui":
                mGoodsAllMap = tData;
                responseData();
                break;
            case "appbuyorder/myorder-ui":
                mGoodsAllMap = tData;
                responseData2();
                break;

            case "appcustaddr/list-ui":
                List<Map<String, Object>> profileList2 = (List<Map<String, Object>>) tData.get("profileList");
                // The first profile becomes the selection. An empty list keeps the previous
                // choice.
                if (!profileList2.isEmpty()) {
                    mSelectAddress = profileList2.get(0);
                }
                initAddress();
                break;
            case "appbuyorder/crtmyorder":
                // An edit success sends this broadcast, then falls through with no break into the
                // shared success toast and finish.
                Intent intent = new Intent();
                intent.setAction("com.rongyi.tiXGTJ");
                sendBroadcast(intent);
            case "deal/crtmyorder":
                showToastMsg("下单成功");
                finish();
                break;

        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Any failure re-enables submit, load failures included.
        mSubmitOrder.setEnabled(true);
        switch (mType) {
            case "deal/myorder-ui":
            case "appbuyorder/myorder-ui":
                // Load failures switch to the error page, whose retry calls reLoadingData.
                mPageView.showNetworkError();
                break;
        }
        // Every failure, whatever its endpoint, is then passed to dealFailInfo.
        dealFailInfo(map, mType);
    }

    /**
     * Retry reloads through the edit endpoint when the screen was opened for editing, and through
     * the new-order endpoint otherwise.
     */
    public void reLoadingData() {
        // The progress dialog shown here is hidden through disimissProgress.
        showProgressDialog();
        if (mOpType == 101) {
            getOrderInfoModify();
        } else {
            getOrderInfo();
        }
    }

    @OnClick({R.id.left_back_lay, R.id.submit_order, R.id.address_show, R.id.dklx_lay, R.id.thfs_lay, R.id.fkrq_lay, R.id.zffs_lay, R.id.htqddd_lay, R.id.sfdjdk_lay, R.id.cart_item_add, R.id.cart_item_des})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.sfdjdk_lay:
                // Each picker is opened with an int type, and its choice comes back to
                // onSelectBackListener under that type. The types are 104, 100, 101, 102 and 103,
                // and -10 for the date dialog.
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getSfdjdkList(), "请选择", 104);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.dklx_lay:
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getDklxList(), "请选择", 100);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.thfs_lay:
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getThfsList(), "请选择", 101);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.zffs_lay:
                // Payment method needs the payment type first, because the offered list depends on
                // its code.
                if (mSelectDklxMap == null || mSelectDklxMap.isEmpty()) {
                    showToastMsg("请先选择货款类型");
                    return;
                }
                String dklxCode = "" + mSelectDklxMap.get("code");
                List<Map<String, Object>> zffsList = SelectDataUtil.getZffsList(dklxCode);
                String enableBill = "" + mGoodsAllMap.get("enableGoldBill");
                // Only the exact text "false" swaps in the list for "-1". A missing flag reads as
                // "null" and keeps the code-based list.
                if (enableBill.equals("false")) {
                    zffsList = SelectDataUtil.getZffsList("-1");
                }
                mMySelectDialog = new MySelectDialog(this, true, zffsList, "请选择", 102);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.htqddd_lay:
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getHtqdddList(), "请选择", 103);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.fkrq_lay:
                mDateSelectDialog = new DateSelectDialog(this, true, "选择日期", -10);
                mDateSelectDialog.setSelectBackListener(this);
                mDateSelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.cart_item_des:
                double cartNum = UtilTools.getDoubleFromStr("" + mCartItemEdit.getText());
                // The count drops by one unless the result would be zero or less. For example, 3
                // becomes 2, but 0.5 would give -0.5, so 0.5 is rewritten unchanged.
                double i = UtilTools.sub(cartNum, 1);
                LogUtil.i("#######################################################", "" + i);
                if (i <= 0) {
                    mCartItemEdit.setText("" + UtilTools.getStrFromDouble(cartNum));
                } else {
                    mCartItemEdit.setText("" + UtilTools.getStrFromDouble(i));
                }
                updatePrice();
                break;
            case R.id.cart_item_add:
                double cartNum2 = UtilTools.getDoubleFromStr("" + mCartItemEdit.getText());
                // No upper limit is checked here.
                double i2 = UtilTools.add(cartNum2, 1);
                mCartItemEdit.setText("" + UtilTools.getStrFromDouble(i2));
                updatePrice();
                break;
            case R.id.submit_order:
                sureOrderAction();
                break;
            case R.id.address_show:
                Intent intent = new Intent(this, AddressActivity.class);
                // The chosen address returns with request code 100 and is handled in
                // onActivityResult.
                intent.putExtra("sign", "1");
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 100 counts. The address is replaced by the "DATA" extra when
        // extras exist, and the address area is redrawn either way.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                Bundle bundle = data.getExtras();
                if (bundle != null && !bundle.isEmpty()) {
                    mSelectAddress = (Map<String, Object>) bundle.getSerializable("DATA");
                }
                initAddress();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in init.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onSelectBackListener(Map<String, Object> map, int type) {
        // The type values match those passed when each dialog was opened in onViewClicked.
        switch (type) {
            case 100:
                String dklxCode = "";
                mSelectDklxMap = map;
                mDklxTv.setText("" + map.get("name"));
                // setError(null, null) clears any error text and icon left on the field by an
                // earlier failed check.
                mDklxTv.setError(null, null);
                dklxCode = "" + mSelectDklxMap.get("code");
                // Toggles the frozen-payment row. An earlier frozen-payment choice stays in its
                // map but is only checked and sent while this code is "0".
                if (dklxCode.equals("0")) {
                    mSfdjdkLay.setVisibility(View.VISIBLE);
                } else {
                    mSfdjdkLay.setVisibility(View.GONE);
                }
                break;
            case 101:
                String thfsCode = "";
                mSelectThfsMap = map;
                mThfsTv.setText("" + map.get("name"));
                mThfsTv.setError(null, null);
                thfsCode = "" + map.get("code");
                if (thfsCode.equals("1")) {
                    //自提
                    mAddressShow.setVisibility(View.GONE);
                    mLineImage2.setVisibility(View.GONE);
                } else {
                    mAddressShow.setVisibility(View.VISIBLE);
                    mLineImage2.setVisibility(View.VISIBLE);
                    //送货
                }
                break;
            case 102:
                mSelectZffsMap = map;
                mZffsTv.setText("" + map.get("name"));
                mZffsTv.setError(null, null);
                break;
            case 103:
                mSelectHtqdddMap = map;
                mHtqdddTv.setText("" + map.get("name"));
                mHtqdddTv.setError(null, null);
                break;
            case 104:
                mSelectSfdjdkMap = map;
                mSfdjdkTv.setText("" + map.get("name"));
                mSfdjdkTv.setError(null, null);
                break;
            case -10:
            case 21:
                // Types -10 and 21 share handling: the picked yyyyMMdd date is displayed as
                // yyyy-MM-dd, and the raw value is kept in mSelectTime.
                String time = UtilTools.getStringFromSting2(map.get("date") + "", "yyyyMMdd", "yyyy-MM-dd");
                mSelectTime = map.get("date") + "";
                mFkrqTv.setText(time);
                break;
        }
    }
}
