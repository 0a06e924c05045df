/*
 * Shows a purchase order's details for review and lets the reviewer approve it or reject it. The
 * order map arrives through a sticky EventBus event that fills mDetailMap. init registers the
 * fragment, then builds the screen straight away if the shared permission list
 * MbsConstans.AUTH_LIST is already cached. Otherwise it fetches that list first, and the
 * "user/getResource" result builds the screen. Approving calls sign, which posts to
 * "appbuyorder/orderCheck"; on success it toasts, broadcasts and finishes the host activity.
 * Rejecting hands the order to ShfjActivity through another sticky event.
 */
package com.dormelia.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.ui.activity.ShfjActivity;
import com.dormelia.android.ui.adapter.OrderDetailAdapter;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCgDdshFragment extends BasicFragment implements ReLoadingData {

    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_phone)
    TextView mUserPhone;
    @BindView(R.id.address_info)
    TextView mAddressInfo;
    @BindView(R.id.address_show_lay)
    LinearLayout mAddressShowLay;
    @BindView(R.id.line_image2)
    ImageView mLineImage2;
    @BindView(R.id.order_num_tv)
    TextView mOrderNumTv;
    @BindView(R.id.order_time_tv)
    TextView mOrderTimeTv;
    @BindView(R.id.ghdw_tv)
    TextView mGhdwTv;
    @BindView(R.id.ghdw_lay)
    LinearLayout mGhdwLay;
    @BindView(R.id.dklx_tv)
    TextView mDklxTv;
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
    @BindView(R.id.zje_tv)
    TextView mZjeTv;
    @BindView(R.id.zje_lay)
    LinearLayout mZjeLay;
    @BindView(R.id.yzfje_tv)
    TextView mYzfjeTv;
    @BindView(R.id.yzf_lay)
    LinearLayout mYzfLay;
    @BindView(R.id.wzfje_tv)
    TextView mWzfjeTv;
    @BindView(R.id.wzf_lay)
    LinearLayout mWzfLay;
    @BindView(R.id.htqddd_tv)
    TextView mHtqdddTv;
    @BindView(R.id.jhjzrq_tv)
    TextView mJhjzrqTv;
    @BindView(R.id.jhjzrq_lay)
    LinearLayout mJhjzrqLay;
    @BindView(R.id.ysfs_tv)
    TextView mYsfsTv;
    @BindView(R.id.ysfs_lay)
    LinearLayout mYsfsLay;
    @BindView(R.id.jlyq_tv)
    TextView mJlyqTv;
    @BindView(R.id.jlyq_lay)
    LinearLayout mJlyqLay;
    @BindView(R.id.ysbz_ff_yy_tv)
    TextView mYsbzFfYyTv;
    @BindView(R.id.fkyq_kpyq_tv)
    TextView mFkyqKpyqTv;
    @BindView(R.id.qtyd_tv)
    TextView mQtydTv;
    @BindView(R.id.zjebhs_tv)
    TextView mZjebhsTv;
    @BindView(R.id.fkfs_lay)
    LinearLayout mFkfsLay;
    @BindView(R.id.sftgxyj_lay)
    LinearLayout mSftgxyjLay;
    @BindView(R.id.sftgxyj_but1)
    RadioButton mSftgxyjBut1;
    @BindView(R.id.sftgxyj_but2)
    RadioButton mSftgxyjBut2;
    @BindView(R.id.sftgxyj_group)
    RadioGroup mSftgxyjGroup;
    @BindView(R.id.goods_recycler_view)
    RecyclerView mGoodsRecyclerView;
    @BindView(R.id.but_lay)
    LinearLayout mButLay;
    @BindView(R.id.sptg_tv)
    TextView mSptgTv;
    @BindView(R.id.spfj_tv)
    TextView mSpfjTv;
    @BindView(R.id.shz_tv)
    TextView mShzTv;
    @BindView(R.id.order_scroll)
    NestedScrollView mOrderScroll;
    private OrderDetailAdapter mOrderDetailAdapter;
    private Map<String, Object> mDetailMap;

    /**
     * Holds the parsed permission list; the "user/getResource" result is stored both here and in
     * the shared MbsConstans.AUTH_LIST.
     */
    private List<Map<String, Object>> mAuthList = new ArrayList<>();

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.rongyi.tiORDERLIST_UPDATE")) {

            }
        }
    };

    @Override
    public void init() {
        // Registering re-delivers any sticky CG_ORDER_DDSH event that is already posted to
        // eventBusData. initValueView reads mDetailMap without a null check, so the event must be
        // posted before this runs.
        EventBus.getDefault().register(this);

        Bundle extras = getArguments();
        if (extras != null) {
            boolean bundle = extras.isEmpty();
        }
        // The loading state stays until initValueView calls showContent or a request error shows
        // the network-error page. Registering this fragment makes reLoadingData its retry handler.
        mPageView.setContentView(mOrderScroll);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);

        // The permission list is fetched only when the shared cache is null or empty, so later
        // openings reuse it.
        if (MbsConstans.AUTH_LIST != null && !MbsConstans.AUTH_LIST.isEmpty()) {
            initValueView();
        } else {
            getAuthInfo();
        }

    }

    private void initValueView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mGoodsRecyclerView.setLayoutManager(linearLayoutManager);
        mGoodsRecyclerView.setHasFixedSize(true);
        mGoodsRecyclerView.setNestedScrollingEnabled(false);

        // A missing goodsList becomes an empty list, so both the adapter and the tax-exclusive
        // total loop below handle an order with no goods.
        List<Map<String, Object>> goodsList = (List<Map<String, Object>>) mDetailMap.get("goodsList");
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        mOrderDetailAdapter = new OrderDetailAdapter(getActivity());
        mOrderDetailAdapter.setDataList(goodsList);
        mGoodsRecyclerView.setAdapter(mOrderDetailAdapter);

        // The "" + prefix turns a missing key into the text "null" rather than failing; the same
        // holds for every field set this way.
        mUserName.setText("" + mDetailMap.get("conName"));
        mUserPhone.setText("" + mDetailMap.get("conMobile"));
        // Province, city, region and street are joined with no separator.
        mAddressInfo.setText("" + mDetailMap.get("provname") + mDetailMap.get("cityname") + mDetailMap.get("reginame") + mDetailMap.get("conAddress"));

        mOrderNumTv.setText("" + mDetailMap.get("orderNo"));
        mOrderTimeTv.setText("" + mDetailMap.get("createTime"));
        mGhdwTv.setText("" + mDetailMap.get("sellCompanyName"));

        String paymentType = "" + mDetailMap.get("paymentType");
        // Each coded field is shown by looking its code up in a fixed option list from
        // SelectDataUtil and displaying that entry's "name".
        Map<String, Object> dklxMap = SelectDataUtil.getMap(paymentType + "", SelectDataUtil.getDklxList());
        mDklxTv.setText("" + dklxMap.get("name"));

        Map<String, Object> thfsMap = SelectDataUtil.getMap("" + mDetailMap.get("takeType"), SelectDataUtil.getThfsList());
        mThfsTv.setText("" + thfsMap.get("name"));

        String exPaymentDate = "" + mDetailMap.get("exPaymentDate");
        // Cuts the full timestamp down to its date part, e.g. "2020-05-01 10:00:00" becomes
        // "2020-05-01".
        exPaymentDate = UtilTools.getStringFromSting2(exPaymentDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        mFkrqTv.setText(exPaymentDate + "");

        String settlementType = "" + mDetailMap.get("settlementType");
        Map<String, Object> settlementMap = SelectDataUtil.getMap(settlementType + "", SelectDataUtil.getZffsList(""));

        String taxFlag = "" + mDetailMap.get("taxFlag");
        Map<String, Object> taxFlagMap = SelectDataUtil.getMap(taxFlag + "", SelectDataUtil.getHsbhsList());
        // The tax flag's name is appended in brackets only when both paymentType and
        // settlementType are "0". The settlement row itself is shown only when paymentType is "0".
        if (paymentType.equals("0") && settlementType.equals("0")) {
            mZffsTv.setText(settlementMap.get("name") + "(" + taxFlagMap.get("name") + ")");
        } else {
            mZffsTv.setText("" + settlementMap.get("name"));
        }
        if (paymentType.equals("0")) {
            mZffsLay.setVisibility(View.VISIBLE);
        } else {
            mZffsLay.setVisibility(View.GONE);
        }

        mZjeTv.setText(UtilTools.getRMBNormalMoney("" + mDetailMap.get("totalAmount")));
        mYzfjeTv.setText(UtilTools.getRMBNormalMoney("" + mDetailMap.get("payAmount")));
        mWzfjeTv.setText(UtilTools.getRMBNormalMoney("" + mDetailMap.get("unpayAmount")));


        Map<String, Object> signMap = SelectDataUtil.getMap("" + mDetailMap.get("signAddrType"), SelectDataUtil.getHtqdddList());
        mHtqdddTv.setText("" + signMap.get("name"));

        String deliverEndDate = "" + mDetailMap.get("deliverEndDate");
        deliverEndDate = UtilTools.getStringFromSting2(deliverEndDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        mJhjzrqTv.setText(deliverEndDate);

        Map<String, Object> deliverMap = SelectDataUtil.getMap("" + mDetailMap.get("deliverType"), SelectDataUtil.getYsfsList());
        mYsfsTv.setText("" + deliverMap.get("name"));

        Map<String, Object> jlyqMap = SelectDataUtil.getMap("" + mDetailMap.get("measureReqType"), SelectDataUtil.getJlyqList());
        mJlyqTv.setText("" + jlyqMap.get("name"));

        mYsbzFfYyTv.setText("" + mDetailMap.get("acceptCondition"));

        mFkyqKpyqTv.setText("" + mDetailMap.get("payInvoiceCondition"));
        mQtydTv.setText("" + mDetailMap.get("otherCondition"));

        double zje = 0;
        // Adds up each line's amount before tax as unitAmount × buyNum ÷ (1 + vatTax/100). For
        // example, 113 × 2 = 226, and 226 ÷ 1.13 = 200 at a 13 rate.
        for (Map<String, Object> map : goodsList) {
            double unitAmount = UtilTools.getDoubleFromStr(map.get("unitAmount") + "");
            double buyNum = UtilTools.getDoubleFromStr(map.get("buyNum") + "");
            double multiply = UtilTools.mul(unitAmount, buyNum);
            double taxRate = UtilTools.getDoubleFromStr(map.get("vatTax") + "");
            double percent = UtilTools.divide(taxRate, 100.00);
            double percents = UtilTools.add(percent, 1.00);
            double divide = UtilTools.divide(multiply, percents);
            double add = UtilTools.add(zje, divide);
            zje = add;
        }

        String zjebhs = UtilTools.getStrFromDouble(zje, 2);
        mZjebhsTv.setText(UtilTools.getRMBNormalMoney(zjebhs));


        // Order states "0" and "1" hide the paid and unpaid amount rows; the other listed states
        // leave the rows as the layout defines them.
        String orderState = "" + mDetailMap.get("order_state");
        switch (orderState) {
            case "0":
                mYzfLay.setVisibility(View.GONE);
                mWzfLay.setVisibility(View.GONE);
                break;
            case "1":
                mYzfLay.setVisibility(View.GONE);
                mWzfLay.setVisibility(View.GONE);
                break;
            case "2":
                break;
            case "3":
                break;
            case "4":
                break;
            case "5":
                break;
        }

        // takeType "1" hides the delivery address block; any other value shows it.
        if (("" + mDetailMap.get("takeType")).equals("1")) {
            mAddressShowLay.setVisibility(View.GONE);
        } else {
            mAddressShowLay.setVisibility(View.VISIBLE);
        }


        // A missing node becomes an empty map, which fails the !node.isEmpty() test below and so
        // leads to the no-action branch.
        Map<String, Object> node = (Map<String, Object>) mDetailMap.get("node");
        if (node == null) {
            node = new HashMap<>();
        }
        String state = "" + node.get("state");
        String nodeLevels = "" + mDetailMap.get("nodeLevels");
        List<String> userLevels = Arrays.asList(nodeLevels.split(","));
        String currentNode = "" + mDetailMap.get("currentNode");

        // Review actions are offered only when all of these hold: nodeLevels and currentNode are
        // non-empty, the node exists, its state is "1", and currentNode is one of the
        // comma-separated nodeLevels. For example, nodeLevels "1,3" with currentNode "3" passes.
        if (!UtilTools.empty(nodeLevels) && !UtilTools.empty(currentNode) && !node.isEmpty() && state.equals("1") && userLevels.contains(currentNode)) {
            //当前的用户的等级，只设计一个角色
            int maxLevel = UtilTools.getIntFromStr("" + mDetailMap.get("maxLevel"));
            int minLevel = UtilTools.getIntFromStr("" + mDetailMap.get("minLevel"));
            int totalLevel = UtilTools.getIntFromStr("" + mDetailMap.get("totalLevel"));
            // Scans the permission list for "R0000004". Each non-matching entry hides the skip
            // choice, and a match decides its visibility and stops the scan. For example, maxLevel
            // 2 with totalLevel 3 gives 3 > 3, which is false, so the choice is shown. An empty
            // list leaves the layout's default.
            for (Map<String, Object> map : MbsConstans.AUTH_LIST) {
                String rescode = "" + map.get("rescode");
                if (rescode.equals("R0000004")) {
                    if ((maxLevel + 1) > totalLevel) {//同意跳过，是否显示
                        mSftgxyjLay.setVisibility(View.GONE);
                    } else {
                        mSftgxyjLay.setVisibility(View.VISIBLE);
                    }
                    break;
                } else {
                    mSftgxyjLay.setVisibility(View.GONE);
                }
            }

            // Rejecting is hidden at the first node, when currentNode is "1" or minLevel is 1.
            if (UtilTools.empty(currentNode) || currentNode.equals("1") || minLevel == 1) {
                mSpfjTv.setVisibility(View.GONE);
            } else {
                mSpfjTv.setVisibility(View.VISIBLE);
            }
            mShzTv.setVisibility(View.GONE);
        } else {
            mSftgxyjLay.setVisibility(View.GONE);
            mButLay.setVisibility(View.GONE);
            mShzTv.setVisibility(View.VISIBLE);
        }
        // This runs after both branches, so the in-review label ends hidden whichever branch ran.
        mShzTv.setVisibility(View.GONE);
        mPageView.showContent();
    }


    /**
     * Submits an approval of type "4" for this order number, with no attachments and an empty
     * header map.
     */
    private void sign() {
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerMap = new HashMap<>();
        param.put("orderNo", "" + mDetailMap.get("orderNo"));
        param.put("type", "4");
        param.put("confirm", true);
        param.put("attachPaths", "");
        // isSkip is "0" or "1" from the radio group; if neither button is checked, the key is left
        // out.
        switch (mSftgxyjGroup.getCheckedRadioButtonId()) {
            case R.id.sftgxyj_but1:
                param.put("isSkip", "0");
                break;
            case R.id.sftgxyj_but2:
                param.put("isSkip", "1");
                break;
        }
        showProgressDialog();
        mRequestPresenterImp.requestPostMapData2(headerMap, "appbuyorder/orderCheck", param);
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        // Closes the progress dialog opened by showProgressDialog in sign or reLoadingData.
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // Responses are routed by request path, and paths not listed here are ignored.
        switch (mType) {
            case "user/getResource":
                // Parses the "result" text as a JSON list and then builds the screen with it.
                MbsConstans.AUTH_LIST = mAuthList = JSONUtil.jsonToList("" + tData.get("result"));
                initValueView();
                break;
            case "appbuyorder/orderCheck":
                TipsToast.showToastMsg("审核成功");
                // Sends a broadcast with action "com.rongyi.tiDDSH" to report the completed
                // review, then closes the host activity.
                Intent intent = new Intent();
                intent.setAction("com.rongyi.tiDDSH");
                getActivity().sendBroadcast(intent);
                getActivity().finish();
                break;
        }

    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        // Re-enables the approve button that onClick disabled, so the user can submit again after
        // a failure.
        mSptgTv.setEnabled(true);
        mPageView.showNetworkError();
        dealFailInfo(tData, mType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_cg_ddsh_info;
    }

    @Override
    public void reLoadingData() {
        // This is the retry path from the page view: it refetches the permission list, and a
        // successful response rebuilds the screen.
        showProgressDialog();
        getAuthInfo();
    }


    @OnClick({R.id.spfj_tv, R.id.sptg_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.spfj_tv:
                // Posts the order map as a sticky SPFJ event before starting ShfjActivity, so a
                // subscriber that registers after the post still receives it. Type "4" matches the
                // type that sign sends.
                MessageEvent event = new MessageEvent();
                event.setType(MbsConstans.MSGTYPE.SPFJ);
                event.setMessage(mDetailMap);
                EventBus.getDefault().postSticky(event);
                Intent intent = new Intent(getActivity(), ShfjActivity.class);
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
            case R.id.sptg_tv:
                // Disabling the button before submitting stops repeated taps from sending
                // duplicate approvals; loadDataError re-enables it.
                mSptgTv.setEnabled(false);
                sign();
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters in onDestroy to balance the register call in init.
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus 事件处理，处理事件在MainThread
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventBusData(MessageEvent event) {
        // Only CG_ORDER_DDSH events set the order map; events of other types are ignored.
        if (event.getType() == MbsConstans.MSGTYPE.CG_ORDER_DDSH) {
            mDetailMap = (Map<String, Object>) event.getMessage();
        }
    }
}
