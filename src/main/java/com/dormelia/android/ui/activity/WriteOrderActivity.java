/*
 * Shows an order form whose mode comes from a sticky EventBus event. Each event sets mOpType, the
 * submit endpoint mSureUrl and the payload mListMap, then posts an order-info request.
 * loadDataSuccess dispatches each response by its endpoint string to responseData or
 * responseData2, which fill the seller, address and goods list and recompute totals through
 * updatePrice. Every selector dialog reports back through onSelectBackListener with the int code
 * it was created with; the picked map's "code" is later submitted and its "name" is shown.
 * sureOrderAction validates the shown fields and builds order and goods JSON, then either asks for
 * confirmation or posts at once, with mSubmitOrder's enabled state passed between validation,
 * dialog dismissal and loadDataError.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import butterknife.ButterKnife;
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
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements RequestView so presenter responses arrive in loadDataSuccess and loadDataError keyed
 * by endpoint string, and SelectBackListener so every MySelectDialog and DateSelectDialog opened
 * here calls back into onSelectBackListener.
 */
public class WriteOrderActivity extends BasicActivity implements RequestView, SelectBackListener {

    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.order_scroll)
    NestedScrollView mOrderScroll;
    @BindView(R.id.bottom)
    LinearLayout mBottom;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    RelativeLayout mContent;
    @BindView(R.id.ghdw_tv)
    TextView mGhdwTv;
    @BindView(R.id.dw_tv)
    TextView mDwTv;
    @BindView(R.id.dklx_lay)
    LinearLayout mDklxLay;
    @BindView(R.id.dklx_tv)
    TextView mDklxTv;
    @BindView(R.id.sfdjdk_lay)
    LinearLayout mSfdjdkLay;
    @BindView(R.id.sfdjdk_tv)
    TextView mSfdjdkTv;
    @BindView(R.id.thfs_lay)
    LinearLayout mThfsLay;
    @BindView(R.id.thfs_tv)
    TextView mThfsTv;
    @BindView(R.id.zffs_lay)
    LinearLayout mZffsLay;
    @BindView(R.id.zffs_tv)
    TextView mZffsTv;
    @BindView(R.id.fkrq_lay)
    LinearLayout mFkrqLay;
    @BindView(R.id.fkrq_tv)
    TextView mFkrqTv;
    @BindView(R.id.jhjzrq_lay)
    LinearLayout mJhjzrqLay;
    @BindView(R.id.jhjzrq_tv)
    TextView mJhjzrqTv;
    @BindView(R.id.jlyq_lay)
    LinearLayout mJlyqLay;
    @BindView(R.id.jlyq_tv)
    TextView mJlyqTv;
    @BindView(R.id.htqddd_lay)
    LinearLayout mHtqdddLay;
    @BindView(R.id.htqddd_tv)
    TextView mHtqdddTv;
    @BindView(R.id.product_userinfo)
    TextView mProductUserinfo;
    @BindView(R.id.hsbhs_lay)
    LinearLayout mHsbhsLay;
    @BindView(R.id.hsbhs_tv)
    TextView mHsbhsTv;
    @BindView(R.id.fkyq_kpxq_edit)
    EditText mFkyqKpxqEdit;
    @BindView(R.id.je_bhs_tv)
    TextView mJeBhsTv;
    @BindView(R.id.qtyd_edit)
    EditText mQtydEdit;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_phone)
    TextView mUserPhone;
    @BindView(R.id.address_no_default)
    LinearLayout mAddressNoDefault;
    @BindView(R.id.iamge_arrows)
    ImageView mIamgeArrows;
    @BindView(R.id.address_info)
    TextView mAddressInfo;
    @BindView(R.id.address_show_lay)
    RelativeLayout mAddressShowLay;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.address_show)
    RelativeLayout mAddressShow;
    @BindView(R.id.line_image2)
    ImageView mLineImage2;
    @BindView(R.id.all_num)
    TextView mAllNum;
    @BindView(R.id.je_tv)
    TextView mJeTv;
    @BindView(R.id.recyclerView)
    RecyclerView mRefreshListView;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.money_value)
    TextView mMoneyValue;
    @BindView(R.id.submit_order)
    Button mSubmitOrder;
    @BindView(R.id.ysbz_ff_yy_edit)
    EditText mYsbzFfYyEdit;
    @BindView(R.id.ysfs_lay)
    LinearLayout mYsfsLay;
    @BindView(R.id.ysfs_tv)
    TextView mYsfsTv;
    @BindView(R.id.sfdjdk_tips_lay)
    TextView mSfdjdkTipsLay;
    /**
     * Each click on a selector row creates a new dialog and stores it here, so these fields only
     * ever hold the most recently opened dialog.
     */
    private MySelectDialog mMySelectDialog;
    private DateSelectDialog mDateSelectDialog;
    private WriteOrderAdapter mWriteOrderAdapter;

    /**
     * Goods rows taken from the info response's "goodsList" and handed to the adapter. The
     * "local_num", "local_yxshslcy" and "local_yxhphywc" keys are read by updatePrice and
     * sureOrderAction but are never written anywhere in this class.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();

    /**
     * Whole map from the latest order-info response, replaced on each one; sureOrderAction takes
     * orderNo and sellerId from it, and updatePrice takes unit.
     */
    private Map<String, Object> mGoodsAllMap = new HashMap<>();
    /**
     * Payload of the sticky event. Mode 100 forwards only its publishIds, modes 1002 and 1003
     * forward all of it, and mode 101 forwards only its orderNo. responseData2 also writes amount
     * and publishid back into it.
     */
    private Map<String, Object> mListMap = new HashMap<>();

    /**
     * Currently chosen receiving address; an empty map means none. It is required at submit only
     * when the mSelectThfsMap code is not "1".
     */
    private Map<String, Object> mSelectAddress = new HashMap<>();
    /**
     * Each of these holds the row picked in one selector, or an empty map until a pick. Because
     * values are read as "" + get("code"), a missing code becomes the text "null" and never equals
     * "0" or "1".
     */
    private Map<String, Object> mSelectDklxMap = new HashMap<>();
    private Map<String, Object> mSelectThfsMap = new HashMap<>();
    private Map<String, Object> mSelectZffsMap = new HashMap<>();
    private Map<String, Object> mSelectHtqdddMap = new HashMap<>();
    private Map<String, Object> mSelectSfdjdkMap = new HashMap<>();
    private Map<String, Object> mSelectHsbhsMap = new HashMap<>();
    private Map<String, Object> mSelectJlyqMap = new HashMap<>();
    private Map<String, Object> mSelectYsfsMap = new HashMap<>();

    /**
     * 100, 101, 1002 or 1003 as set in eventBusData; getOrderInfo chooses its endpoint by it, and
     * the "mall/crtmyorder" success handler chooses how to leave the screen by it.
     */
    private int mOpType;

    private String mSelectTime = "";

    //确定接口
    private String mSureUrl = "";

    /**
     * Order totals, rebuilt from zero on every updatePrice call and submitted as totalNum and
     * totalAmount.
     */
    private double allMoney = 0.0;
    private double allNum = 0.0;

    /**
     * Comma-separated text from the info response; isCanSubmit looks for an element exactly equal
     * to "1".
     */
    private String mNodeLevels = "";

    /**
     * When it is "2", the mDklxLay and mSfdjdkLay selectors offer getDklxList2 and getSfdjdkList2
     * instead of the plain lists.
     */
    private String mTradeType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick handler; all later view access relies on
        // this binding.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_write_order;
    }

    @Override
    public void init() {
        // Status bar colour and alpha come from MbsConstans.
        StatusBarUtil.setColorForSwipeBack(this,
                ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        // The receiver closes this screen when the action registered here is broadcast; the
        // matching unregisterReceiver call is in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        registerReceiver(mBroadcastReceiver, intentFilter);

        // The subscriber is sticky, so registering can deliver a pending MessageEvent at once.
        // eventBusData and its order-info request may therefore run before initView and the
        // PageView setup below.
        EventBus.getDefault().register(this);

        mTitleText.setText(getResources().getString(R.string.wddd));
        mRightImg.setVisibility(View.VISIBLE);
        mRightImg.setImageResource(R.drawable.shuaixuan);
        mRightTextTv.setVisibility(View.VISIBLE);
        mRightLay.setVisibility(View.GONE);

        initView();

        // PageView stays on its loading state until responseData or responseData2 calls
        // showContent, and its retry action calls reLoadingData.
        mPageView.showLoading();
        mPageView.setReLoadingData(this::reLoadingData);
        mPageView.setContentView(mContent);
    }

    /**
     * Runs on the main thread. Each order case sets the mode, the submit endpoint and the trade
     * type first, then fetches order info; the response is handled later in loadDataSuccess.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventBusData(MessageEvent event) {
        switch (event.getType()) {
            case MbsConstans.MSGTYPE.ORDER_CART://进入下单，从购物车进
                // Cart and direct purchase share the submit endpoint and trade type "2". They
                // differ only in mOpType, which decides where the screen goes after a successful
                // submit.
                mOpType = 1002;
                //确定接口
                mSureUrl = "mall/crtmyorder";
                mListMap = event.getMessage();

                mTradeType = "2";
                mSfdjdkTipsLay.setVisibility(View.VISIBLE);

                getOrderInfo();
                break;
            case MbsConstans.MSGTYPE.ORDER_LJGM://进入下单，直购
                mOpType = 1003;
                //确定接口
                mSureUrl = "mall/crtmyorder";
                mListMap = event.getMessage();

                mTradeType = "2";
                mSfdjdkTipsLay.setVisibility(View.VISIBLE);

                getOrderInfo();

                break;
            case MbsConstans.MSGTYPE.ADDRESS_DEL:
                // Both receids are compared as text via "" + value, so a number and its string
                // form match, and a null on either side becomes "null". The selection is cleared
                // only when the deleted address is the selected one.
                String receid = "" + event.getMessage().get("receid");
                if (mSelectAddress != null && !mSelectAddress.isEmpty()
                        && ("" + mSelectAddress.get("receid")).equals(receid)) {
                    mSelectAddress = new HashMap<>();
                }

                initAddress();
                break;
            case MbsConstans.MSGTYPE.ORDER_DATA:

                // Deal mode submits to "deal/crtmyorder" and hides the mSfdjdkTipsLay hint.
                mOpType = 100;
                //确定接口
                mSureUrl = "deal/crtmyorder";

                mListMap = event.getMessage();

                mTradeType = ""+mListMap.get("tradeType");
                mTradeType = "0";
                mSfdjdkTipsLay.setVisibility(View.GONE);

                getOrderInfo();
                break;
            case MbsConstans.MSGTYPE.ORDER_DATA_MODIFY:
                // Modify mode loads the existing order by orderNo, and the hint is shown only for
                // trade type "2".
                mOpType = 101;
                mSureUrl = "appbuyorder/crtmyorder";

                mListMap = event.getMessage();

                mTradeType = ""+mListMap.get("tradeType");
                if (mTradeType.equals("2")){
                    mSfdjdkTipsLay.setVisibility(View.VISIBLE);
                }else {
                    mSfdjdkTipsLay.setVisibility(View.GONE);
                }

                getOrderInfoModify();

                break;
        }
    }

    /**
     * Sends a request only for modes 100, 1002 and 1003; mode 101 loads through getOrderInfoModify
     * instead. The endpoint string sent here is the key loadDataSuccess switches on.
     */
    private void getOrderInfo() {
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> mHeaderMap = new HashMap<>();

        switch (mOpType) {
            case 100:
                // Deal mode sends only publishIds, not the rest of the event payload.
                map.put("publishIds", mListMap.get("publishIds"));

                mRequestPresenterImp.requestPostMapData2(mHeaderMap, "deal/myorder-ui", map);
                break;
            case 1002:
            case 1003:
                // Cart and direct purchase forward every key of the event payload unchanged.
                map.putAll(mListMap);
                mRequestPresenterImp.requestPostMapData2(mHeaderMap, "mall/myorder-ui", map);
                break;
        }
    }

    /**
     * Loads an existing order by its orderNo, stringified so a missing value is sent as "null";
     * responseData2 handles the reply.
     */
    private void getOrderInfoModify() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", "" + mListMap.get("orderNo"));

        HashMap<String, String> mHeaderMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData2(mHeaderMap, "appbuyorder/myorder-ui", map);
    }

    /**
     * 确认下单
     **/
    private void sureOrderAction() {
        // Fields are checked in display order and the first empty one stops submission,
        // re-enabling mSubmitOrder so the user can try again. Only the shown TextView text is
        // checked, not the backing selection map.
        if (UtilTools.isEmpty(mDklxTv, "货款类型")) {
            mSubmitOrder.setEnabled(true);
            return;
        }
        // Trade type is read from the mSelectDklxMap code once the mDklxTv text is known to be
        // non-empty. It decides the extra checks and fields below and whether a confirmation
        // dialog appears.
        String tradeType = "" + mSelectDklxMap.get("code");

        if (UtilTools.isEmpty(mThfsTv, "提货方式")) {
            mSubmitOrder.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mYsfsTv, "运输方式")) {
            mSubmitOrder.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mFkrqTv, "付款日期")) {
            mSubmitOrder.setEnabled(true);
            return;
        }
        // Only trade type "0" requires mZffsTv and mSfdjdkTv, matching the rows
        // onSelectBackListener shows only for that code.
        if (tradeType.equals("0")) {
            if (UtilTools.isEmpty(mZffsTv, "支付方式")) {
                mSubmitOrder.setEnabled(true);
                return;
            }
            if (UtilTools.isEmpty(mSfdjdkTv, "是否冻结货款")) {
                mSubmitOrder.setEnabled(true);
                return;
            }
        }

        if (UtilTools.isEmpty(mJlyqTv, "计量要求")) {
            mSubmitOrder.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mHtqdddTv, "合同签订地点")) {
            mSubmitOrder.setEnabled(true);
            return;
        }

        // Request body: "order" and "goods" as JSON strings plus "receId". createTime is taken
        // from the device clock at submit time.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> order = new HashMap<>();

        order.put("orderNo", "" + mGoodsAllMap.get("orderNo"));
        order.put("createTime", UtilTools.getStringFromDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        order.put("sellerId", "" + mGoodsAllMap.get("sellerId"));
        order.put("paymentType", "" + mSelectDklxMap.get("code"));
        order.put("takeType", "" + mSelectThfsMap.get("code"));
        // The payment and delivery dates are sent as the displayed yyyy-MM-dd text. mJhjzrqTv is
        // not validated above, so deliverEndDate may be empty.
        order.put("exPaymentDate", "" + mFkrqTv.getText());

        if (tradeType.equals("0")) {
            order.put("settlementType", "" + mSelectZffsMap.get("code"));
            if (("" + mSelectZffsMap.get("code")).equals("0")) {
                // taxFlag is added only when the settlement code is "0". It is the raw map value,
                // not a string like the fields around it.
                order.put("taxFlag", mSelectHsbhsMap.get("code"));
            }
            order.put("payFlag", "" + mSelectSfdjdkMap.get("code"));
        }

        // Uses the totals from the last updatePrice run; the quantity is formatted with 3
        // decimals, as in mAllNum.
        order.put("totalNum", UtilTools.getStrFromDouble(allNum, 3));
        order.put("totalAmount", UtilTools.getStrFromDouble(allMoney));
        order.put("signAddrType", "" + mSelectHtqdddMap.get("code"));
        order.put("deliverType", "" + mSelectYsfsMap.get("code"));

        order.put("deliverEndDate", "" + mJhjzrqTv.getText());

        order.put("measureReqType", "" + mSelectJlyqMap.get("code"));

        order.put("acceptCondition", "" + mYsbzFfYyEdit.getText());
        order.put("payInvoiceCondition", "" + mFkyqKpxqEdit.getText());
        order.put("otherCondition", "" + mQtydEdit.getText());

        // Take type code "1" sends an empty receId and needs no address. Any other code, including
        // an unchosen one ("null"), needs a selected address.
        if (("" + mSelectThfsMap.get("code")).equals("1")) {
            map.put("receId", "");
        } else {
            if (mSelectAddress == null || mSelectAddress.isEmpty()) {
                mSubmitOrder.setEnabled(true);
                showToastMsg("请添加收货地址");
                return;
            }
            map.put("receId", "" + mSelectAddress.get("receid"));
        }

        // One item per goods row. Every value is stringified, so a missing key is sent as "null";
        // unitAmount comes from the row's "amount" and buyNum from "local_num".
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : mDataList) {
            Map<String, Object> item = new HashMap<>();

            item.put("id", "" + m.get("id"));
            item.put("publishId", "" + m.get("publishId"));
            item.put("goodsNo", "" + m.get("goodsNo"));
            item.put("goodsName", "" + m.get("goodsName"));
            item.put("unit", "" + m.get("unit"));
            item.put("unitAmount", "" + m.get("amount"));

            item.put("buyNum", "" + m.get("local_num"));
            item.put("numError", "" + m.get("local_yxshslcy"));
            item.put("testError", "" + m.get("local_yxhphywc"));

            list.add(item);
        }

        map.put("order", JSONUtil.objectToJson(order));
        map.put("goods", JSONUtil.objectToJson(list));

        Map<String, String> mHeaderMap = new HashMap<>();

        // The confirmation dialog is shown only for trade type "0"; for other types it is built
        // but never shown.
        TipMsgDialog tipMsgDialog = new TipMsgDialog(WriteOrderActivity.this);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.confirm:
                        // The dismiss listener is removed first so that it cannot turn the
                        // button back on while the request runs.
                        tipMsgDialog.setOnDismissListener(null);
                        tipMsgDialog.dismiss();
                        mSubmitOrder.setEnabled(false);
                        showProgressDialog();

                        // Reuses the body and headers built above. The result arrives in
                        // loadDataSuccess, or in loadDataError, which re-enables mSubmitOrder.
                        mRequestPresenterImp.requestPostMapData2(mHeaderMap, mSureUrl, map);
                        break;
                    case R.id.cancel:
                        tipMsgDialog.dismiss();
                        break;
                    case R.id.tv_right:
                        tipMsgDialog.dismiss();
                        break;
                }
            }
        };
        // Any way the dialog closes other than confirm (cancel, back key or the right button)
        // re-enables submission. On confirm, the listener is removed and the button stays disabled.
        tipMsgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mSubmitOrder.setEnabled(true);
            }
        });
        tipMsgDialog.setCanceledOnTouchOutside(false);
        tipMsgDialog.setCancelable(true);
        tipMsgDialog.setOnClickListener(clickListener);

        if (tradeType.equals("0")) {
            // Picks between two confirmation texts by whether the mSelectSfdjdkMap code is "0".
            if (("" + mSelectSfdjdkMap.get("code")).equals("0")) {
                tipMsgDialog.initValue("温馨提示", "您已选择“不冻结货款”，此选项由双方协商约定，如货品交割发生纠纷，双方按约定自行承担相应责任。货款支付后将直接到卖家账户，是否确定？");
            } else {
                tipMsgDialog.initValue("温馨提示", "您已选择“冻结货款”，此项由双方协商约定，如货品交割发生纠纷，双方按约定自行承担相应责任。货款支付后将冻结在卖家账户，结算完成后才可解冻，是否确定？");
            }
            tipMsgDialog.show();
            // Button visibility is changed after show(); tv_right is hidden, leaving cancel and
            // confirm.
            tipMsgDialog.tv_right.setVisibility(View.GONE);
            tipMsgDialog.tv_cancel.setVisibility(View.VISIBLE);
            tipMsgDialog.divide3.setVisibility(View.VISIBLE);
            tipMsgDialog.tv_sure.setVisibility(View.VISIBLE);
        } else {
            // Trade types other than "0" post straight away without a confirmation step.
            showProgressDialog();
            mRequestPresenterImp.requestPostMapData2(mHeaderMap, mSureUrl, map);
        }
    }

    private void initView() {
        // The mHsbhsLay row starts hidden; onSelectBackListener shows it only for payment and
        // settlement code "0".
        mHsbhsLay.setVisibility(View.GONE);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(mLinearLayoutManager);
    }

    /**
     * Example: "1,3" splits into ["1","3"], which contains "1", so the button stays usable. "13"
     * or a missing value ("null") does not, so the button is relabelled and disabled.
     */
    private void isCanSubmit() {
        List<String> ls = Arrays.asList(mNodeLevels.split(","));
        if (ls.contains("1")) {
            mSubmitOrder.setVisibility(View.VISIBLE);
        } else {
            mSubmitOrder.setText("无权限");
            mSubmitOrder.setEnabled(false);
        }
    }

    private void initAddress() {
        // Fills the name, phone and one concatenated address line, where a missing part prints as
        // "null". An empty or null selection shows the no-address placeholder instead.
        if (mSelectAddress != null && !mSelectAddress.isEmpty()) {
            mUserName.setText("" + mSelectAddress.get("recename"));
            mUserPhone.setText("" + mSelectAddress.get("recemobile"));
            mAddressInfo.setText("" + mSelectAddress.get("provname") + mSelectAddress.get("cityname") + mSelectAddress.get("reginame") + mSelectAddress.get("address"));

            mAddressNoDefault.setVisibility(View.GONE);
            mAddressShowLay.setVisibility(View.VISIBLE);
        } else {
            mAddressNoDefault.setVisibility(View.VISIBLE);
            mAddressShowLay.setVisibility(View.GONE);
        }
    }

    /**
     * Used for cart, direct and deal modes. It checks permission first, picks the first address in
     * addrList or none, then fills the goods list and totals before showing content.
     */
    private void responseData() {
        isCanSubmit();

        mGhdwTv.setText("" + mGoodsAllMap.get("sellCompanyName"));
        mDwTv.setText("" + mGoodsAllMap.get("unit"));

        List<Map<String, Object>> list = (List<Map<String, Object>>) mGoodsAllMap.get("addrList");
        if (list != null && !list.isEmpty()) {
            mSelectAddress = list.get(0);
        } else {
            mSelectAddress = new HashMap<>();
        }
        initAddress();

        mDataList = (List<Map<String, Object>>) mGoodsAllMap.get("goodsList");
        // The adapter and its list setup are created only on the first response; later responses
        // clear the adapter and re-feed the new list.
        if (mWriteOrderAdapter == null) {
            mWriteOrderAdapter = new WriteOrderAdapter(this, null);
            mWriteOrderAdapter.setDataList(mDataList);
            mRefreshListView.setAdapter(mWriteOrderAdapter);

            mRefreshListView.setHasFixedSize(true);
            // The list sits inside mOrderScroll, so its own nested scrolling is turned off.
            mRefreshListView.setNestedScrollingEnabled(false);
        } else {
            mWriteOrderAdapter.clear();
            mWriteOrderAdapter.setDataList(mDataList);
            mWriteOrderAdapter.notifyDataSetChanged();
        }

        updatePrice();
        mPageView.showContent();
    }

    /**
     * Used for modify mode. Like responseData, but it also restores every selection from the
     * stored codes via SelectDataUtil.getMap, showing or hiding rows the same way the live
     * selection handlers do.
     */
    private void responseData2() {
        isCanSubmit();
        // The response's unit price and publish id are copied into the event payload under
        // "amount" and "publishid".
        mListMap.put("amount", "" + mGoodsAllMap.get("unitAmount"));
        mListMap.put("publishid", "" + mGoodsAllMap.get("publishId"));

        mGhdwTv.setText("" + mGoodsAllMap.get("sellCompanyName"));
        mDwTv.setText("" + mGoodsAllMap.get("unit"));

        List<Map<String, Object>> list = (List<Map<String, Object>>) mGoodsAllMap.get("addrList");
        if (list != null && !list.isEmpty()) {
            mSelectAddress = list.get(0);
        } else {
            mSelectAddress = new HashMap<>();
        }
        initAddress();

        //货款类型回显
        String tradeType = "" + mGoodsAllMap.get("paymentType");
        mSelectDklxMap = SelectDataUtil.getMap(tradeType, SelectDataUtil.getDklxList());
        mDklxTv.setText("" + mSelectDklxMap.get("name"));

        // Payment type "0" shows the mSfdjdkLay and mZffsLay rows and restores the freeze
        // selection from payFlag; other types hide both rows.
        if (tradeType.equals("0")) {
            mSfdjdkLay.setVisibility(View.VISIBLE);
            mZffsLay.setVisibility(View.VISIBLE);
            //是否冻结货款回显
            mSelectSfdjdkMap = SelectDataUtil.getMap("" + mGoodsAllMap.get("payFlag"), SelectDataUtil.getSfdjdkList());
            mSfdjdkTv.setText("" + mSelectSfdjdkMap.get("name"));
        } else {
            mSfdjdkLay.setVisibility(View.GONE);
            mZffsLay.setVisibility(View.GONE);
        }

        //提货方式回显
        String takeType = "" + mGoodsAllMap.get("takeType");
        mSelectThfsMap = SelectDataUtil.getMap(takeType, SelectDataUtil.getThfsList());
        mThfsTv.setText("" + mSelectThfsMap.get("name"));
        // Take type "1" hides the address block and its divider, matching case 101 in
        // onSelectBackListener.
        if (takeType.equals("1")) {
            mAddressShow.setVisibility(View.GONE);
            mLineImage2.setVisibility(View.GONE);
        } else {
            mAddressShow.setVisibility(View.VISIBLE);
            mLineImage2.setVisibility(View.VISIBLE);
        }

        //支付方式回显
        mSelectZffsMap = SelectDataUtil.getMap("" + mGoodsAllMap.get("settlementType"), SelectDataUtil.getZffsList(""));
        mZffsTv.setText("" + mSelectZffsMap.get("name"));

        //合同签订地点回显
        mSelectHtqdddMap = SelectDataUtil.getMap("" + mGoodsAllMap.get("signAddrType"), SelectDataUtil.getHtqdddList());
        mHtqdddTv.setText("" + mSelectHtqdddMap.get("name"));

        //付款日期回显
        String fkrq = "" + mGoodsAllMap.get("exPaymentDate");
        // Stored timestamps in yyyy-MM-dd HH:mm:ss are shown as yyyy-MM-dd, the same form the date
        // pickers produce and sureOrderAction submits.
        fkrq = UtilTools.getStringFromSting2(fkrq, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        mFkrqTv.setText(fkrq);

        String jhrq = "" + mGoodsAllMap.get("deliverEndDate");
        jhrq = UtilTools.getStringFromSting2(jhrq, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        mJhjzrqTv.setText(jhrq);

        //运输方式回显
        mSelectYsfsMap = SelectDataUtil.getMap("" + mGoodsAllMap.get("deliverType"), SelectDataUtil.getYsfsList());
        mYsfsTv.setText("" + mSelectYsfsMap.get("name"));

        //计量要求回显
        mSelectJlyqMap = SelectDataUtil.getMap("" + mGoodsAllMap.get("measureReqType"), SelectDataUtil.getJlyqList());
        mJlyqTv.setText("" + mSelectJlyqMap.get("name"));

        //验收条件
        mYsbzFfYyEdit.setText("" + mGoodsAllMap.get("acceptCondition"));
        //付票要求
        mFkyqKpxqEdit.setText("" + mGoodsAllMap.get("payInvoiceCondition"));
        //其他要求
        mQtydEdit.setText("" + mGoodsAllMap.get("otherCondition"));

        mDataList = (List<Map<String, Object>>) mGoodsAllMap.get("goodsList");
        if (mWriteOrderAdapter == null) {
            mWriteOrderAdapter = new WriteOrderAdapter(this, null);
            mWriteOrderAdapter.setDataList(mDataList);
            mRefreshListView.setAdapter(mWriteOrderAdapter);

            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
        } else {
            mWriteOrderAdapter.clear();
            mWriteOrderAdapter.setDataList(mDataList);
            mWriteOrderAdapter.notifyDataSetChanged();
        }

        updatePrice();
        mPageView.showContent();
    }

    /**
     * For each row, money = amount × local_num, and the pre-tax amount is money / (1 +
     * vatTax/100). Example: amount 50, num 4, vatTax 13 gives money 200 and divisor 1.13, so the
     * pre-tax amount is about 176.99. Totals reset to zero first, so repeated calls do not
     * accumulate.
     */
    public void updatePrice() {
        allMoney = 0.0;
        allNum = 0.0;
        double allMoneyByHsbhs = 0.0;

        for (Map<String, Object> map : mDataList) {
            double amount = UtilTools.getDoubleFromStr("" + map.get("amount"));
            double num = UtilTools.getDoubleFromStr("" + map.get("local_num"));
            double vatTaxA = UtilTools.getDoubleFromStr("" + map.get("vatTax"));

            double money = UtilTools.mul(amount, num);

            //不含税总金额
            double jsb = UtilTools.divide(vatTaxA, 100.0);
            double jsb1 = UtilTools.add(jsb, 1.0);

            double moneyByHsbhs = UtilTools.divide(money, jsb1);

            allMoneyByHsbhs = UtilTools.add(allMoneyByHsbhs, moneyByHsbhs);

            allMoney = UtilTools.add(allMoney, money);
            allNum = UtilTools.add(allNum, num);
        }

        // The same tax-inclusive total fills both mJeTv and mMoneyValue; the quantity line appends
        // the response's unit.
        mJeTv.setText(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(allMoney)));
        mMoneyValue.setText(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(allMoney)));
        mAllNum.setText("共" + UtilTools.getStrFromDouble(allNum, 3) + mGoodsAllMap.get("unit"));

        mJeBhsTv.setText(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(allMoneyByHsbhs, 2)));
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        // Called by the presenter when a request ends; it closes the progress dialog opened by
        // showProgressDialog.
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // mType is the endpoint the request was posted to. The three order-info endpoints store
        // nodeLevels and the response, then fill the form.
        switch (mType) {
            case "mall/myorder-ui":
                mNodeLevels = "" + tData.get("nodeLevels");
                mGoodsAllMap = tData;
                responseData();
                break;

            case "appbuyorder/myorder-ui":
                mNodeLevels = "" + tData.get("nodeLevels");
                mGoodsAllMap = tData;

                responseData2();
                break;
            case "deal/myorder-ui":
                mNodeLevels = "" + tData.get("nodeLevels");
                mGoodsAllMap = tData;

                responseData();
                break;

            case "mall/crtmyorder":
                showToastMsg("下单成功");

                // After a mall order the returned goodsnum is stored as an int in
                // MbsConstans.USER_MAP. Cart mode then goes back to CartActivity and direct
                // purchase just finishes.
                String goodsnum = "" + tData.get("goodsnum");
                int goodsnum2 = UtilTools.getIntFromStr(goodsnum);
                MbsConstans.USER_MAP.put("goodsnum", goodsnum2);

                switch (mOpType) {
                    case 1002:
                        backTo(CartActivity.class, true);
                        break;
                    case 1003:
                        finish();
                        break;
                }
                break;
            case "appbuyorder/crtmyorder":
                // A successful modify broadcasts its action before closing this screen.
                Intent mIntent = new Intent();
                mIntent.setAction("com.rongyi.tiXGTJ");
                sendBroadcast(mIntent);

                showToastMsg("下单成功");
                finish();
                break;
            case "deal/crtmyorder":
                showToastMsg("下单成功");

                finish();
                break;

            case "appcustaddr/list-ui":
                // Takes the first address of profileList; an empty list keeps the current
                // selection.
                List<Map<String, Object>> list = (List<Map<String, Object>>) tData.get("profileList");
                if (!list.isEmpty()) {
                    mSelectAddress = list.get(0);
                }
                initAddress();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Any failed request re-enables submission. Only a failed deal info load switches PageView
        // to its network-error state, and every failure is passed to dealFailInfo.
        mSubmitOrder.setEnabled(true);

        switch (mType) {
            case "deal/myorder-ui":
                mPageView.showNetworkError();
                break;
        }

        dealFailInfo(map, mType);
    }

    /**
     * PageView's retry action; it shows progress and repeats getOrderInfo for the current mode.
     */
    public void reLoadingData() {
        showProgressDialog();
        getOrderInfo();
    }

    @OnClick({R.id.left_back_lay, R.id.thfs_lay, R.id.dklx_lay,
            R.id.zffs_lay, R.id.jlyq_lay, R.id.hsbhs_lay,
            R.id.address_show, R.id.submit_order, R.id.fkrq_lay,
            R.id.htqddd_lay, R.id.sfdjdk_lay, R.id.jhjzrq_lay,
            R.id.ysfs_lay})
    public void onViewClicked(View view) {
        // The last int passed to each dialog comes back as pos in onSelectBackListener: 100 for
        // mDklxTv, 101 for mThfsTv, 102 for mZffsTv, 103 for mHtqdddTv, 104 for mSfdjdkTv, 200 for
        // mHsbhsTv, 201 for mJlyqTv, 202 for mYsfsTv, and -10 or -20 for the two dates.
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.address_show:
                // Opens AddressActivity with sign "1" for a result; request code 100 is handled in
                // onActivityResult.
                Intent intent = new Intent(WriteOrderActivity.this, AddressActivity.class);
                intent.putExtra("sign", "1");
                startActivityForResult(intent, 100);
                break;
            case R.id.dklx_lay:
                if (mTradeType.equals("2")){
                    mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getDklxList2(), "请选择", 100);
                }else {
                    mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getDklxList(), "请选择", 100);
                }
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.thfs_lay:
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getThfsList(), "请选择", 101);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.sfdjdk_lay:
                if (mTradeType.equals("2")){
                    mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getSfdjdkList2(), "请选择", 104);
                }else {
                    mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getSfdjdkList(), "请选择", 104);
                }
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.zffs_lay:
                // Settlement choices need a payment type to be chosen first.
                if (mSelectDklxMap == null || mSelectDklxMap.isEmpty()) {
                    showToastMsg("请先选择货款类型");
                    return;
                }

                List<Map<String, Object>> data = SelectDataUtil.getZffsList("" + mSelectDklxMap.get("code"));
                data = SelectDataUtil.getZffsList("-1");

                // The options shown come from getZffsList("-1").
                mMySelectDialog = new MySelectDialog(this, true, data, "请选择", 102);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.jlyq_lay:
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getJlyqList(), "请选择", 201);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.hsbhs_lay:
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getHsbhsList(), "请选择", 200);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.htqddd_lay:
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getHtqdddList(), "请选择", 103);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.submit_order:
                sureOrderAction();
                break;
            case R.id.fkrq_lay:
                // -10 routes the picked date to mFkrqTv and -20 routes it to mJhjzrqTv through
                // onSelectBackListener.
                mDateSelectDialog = new DateSelectDialog(this, true, "选择日期", -10);
                mDateSelectDialog.setSelectBackListener(this);
                mDateSelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);

                break;
            case R.id.jhjzrq_lay:
                mDateSelectDialog = new DateSelectDialog(this, true, "选择日期", -20);
                mDateSelectDialog.setSelectBackListener(this);
                mDateSelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ysfs_lay:
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getYsfsList(), "请选择", 202);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 100 is used; the returned "DATA" extra replaces the
        // selected address.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    Bundle bundle = data.getExtras();
                    if (bundle != null && !bundle.isEmpty()) {
                        mSelectAddress = (Map<String, Object>) bundle.getSerializable("DATA");
                    }

                    initAddress();
                    break;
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
    public void onSelectBackListener(Map<String, Object> map, int pos) {
        // pos is the code the dialog was created with in onViewClicked.
        switch (pos) {
            case 100:
                // Changing payment type clears the settlement selection, so a value chosen under
                // the old type is not submitted. Code "0" shows the settlement and freeze rows;
                // any other code hides them and the mHsbhsLay row.
                mSelectDklxMap = map;
                mDklxTv.setText("" + map.get("name"));
                mDklxTv.setError(null, null);

                mSelectZffsMap = new HashMap<>();
                mZffsTv.setText("");

                if (("" + mSelectDklxMap.get("code")).equals("0")) {
                    mZffsLay.setVisibility(View.VISIBLE);
                    mSfdjdkLay.setVisibility(View.VISIBLE);

                    if (("" + mSelectZffsMap.get("code")).equals("0")) {
                        mHsbhsLay.setVisibility(View.VISIBLE);
                        mSelectHsbhsMap = SelectDataUtil.getHsbhsList().get(0);
                        mHsbhsTv.setText("" + mSelectHsbhsMap.get("name"));
                        mHsbhsTv.setError(null, null);
                    } else {
                        mHsbhsLay.setVisibility(View.GONE);
                    }
                } else {
                    mZffsLay.setVisibility(View.GONE);
                    mSfdjdkLay.setVisibility(View.GONE);

                    mHsbhsLay.setVisibility(View.GONE);
                }

                break;
            case 200:
                mSelectHsbhsMap = map;
                mHsbhsTv.setText("" + map.get("name"));
                mHsbhsTv.setError(null, null);
                break;
            case 101:
                // Code "1" hides the address block, and sureOrderAction then sends an empty
                // receId; any other code shows the block and requires an address.
                mSelectThfsMap = map;
                mThfsTv.setText("" + map.get("name"));
                mThfsTv.setError(null, null);

                String code = "" + map.get("code");
                if (code.equals("1")) {//自提
                    //隐藏收货地址
                    mAddressShow.setVisibility(View.GONE);
                    mLineImage2.setVisibility(View.GONE);
                } else {
                    //展示收货地址
                    mAddressShow.setVisibility(View.VISIBLE);
                    mLineImage2.setVisibility(View.VISIBLE);
                }
                break;
            case 102:
                // Under payment type "0", settlement code "0" shows the mHsbhsLay row and
                // preselects the first getHsbhsList entry, which sureOrderAction sends as taxFlag.
                mSelectZffsMap = map;
                mZffsTv.setText("" + map.get("name"));
                mZffsTv.setError(null, null);

                if (("" + mSelectDklxMap.get("code")).equals("0")) {
                    if (("" + map.get("code")).equals("0")) {
                        mHsbhsLay.setVisibility(View.VISIBLE);
                        mSelectHsbhsMap = SelectDataUtil.getHsbhsList().get(0);
                        mHsbhsTv.setText("" + mSelectHsbhsMap.get("name"));
                        mHsbhsTv.setError(null, null);
                    } else {
                        mHsbhsLay.setVisibility(View.GONE);
                    }
                } else {
                    mHsbhsLay.setVisibility(View.GONE);
                }
                break;
            case 103:
                mSelectHtqdddMap = map;
                mHtqdddTv.setText("" + map.get("name"));
                mHtqdddTv.setError(null, null);
                break;
            case -10:
            case 21:

                // The picker returns yyyyMMdd, and the yyyy-MM-dd text set on mFkrqTv is what
                // sureOrderAction submits.
                String fkrq = "" + map.get("date");
                fkrq = UtilTools.getStringFromSting2(fkrq, "yyyyMMdd", "yyyy-MM-dd");
                mSelectTime = "" + map.get("date");
                mFkrqTv.setText(fkrq);
                break;
            case 104:
                mSelectSfdjdkMap = map;
                mSfdjdkTv.setText("" + map.get("name"));
                mSfdjdkTv.setError(null, null);
                break;
            case -20:
                // Only the converted text is kept; no map is stored for this date.
                String jhrq = "" + map.get("date");
                jhrq = UtilTools.getStringFromSting2(jhrq, "yyyyMMdd", "yyyy-MM-dd");
                mJhjzrqTv.setText(jhrq);
                break;
            case 201:
                mSelectJlyqMap = map;
                mJlyqTv.setText("" + map.get("name"));
                mJlyqTv.setError(null, null);
                break;
            case 202:
                mSelectYsfsMap = map;
                mYsfsTv.setText("" + map.get("name"));
                mYsfsTv.setError(null, null);
                break;
        }
    }

    /**
     * 广播，接收订单修改
     **/
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with the registered action closes this screen.
            String action = intent.getAction();
            if (action.equals("com.rongyi.tiORDERLIST_UPDATE")) {//订单列表更新，关闭本页
                finish();
            }
        }
    };

}
