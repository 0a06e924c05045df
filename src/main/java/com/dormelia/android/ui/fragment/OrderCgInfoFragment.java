/*
 * Shows the detail of a purchase order from a map of server fields. init takes the map from the
 * DATA argument, or from a sticky EventBus message delivered when the fragment registers.
 * initValueView then fills every row, attaches the goods list adapter, and shows or hides rows by
 * payment type, pickup type, order state and local order type. It also derives a net-of-tax total
 * from the goods lines and a handling fee from the total amount. An order/buyorderdetail load
 * response replaces the map and rebuilds the page, and onDestroy undoes the EventBus registration
 * made in init.
 */
package com.dormelia.android.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dormelia.android.mywidget.dialog.PopuTipView;
import com.dormelia.android.ui.adapter.OrderDetailAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购单详情页
 */

public class OrderCgInfoFragment extends BasicFragment implements ReLoadingData {
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.order_num_tv)
    TextView mOrderNumTv;
    @BindView(R.id.order_time_tv)
    TextView mOrderTimeTv;
    @BindView(R.id.order_scroll)
    NestedScrollView mOrderScroll;
    @BindView(R.id.goods_recycler_view)
    RecyclerView mGoodsRecyclerView;

    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_phone)
    TextView mUserPhone;
    @BindView(R.id.address_info)
    TextView mAddressInfo;
    @BindView(R.id.ghdw_tv)
    TextView mGhdwTv;
    @BindView(R.id.dklx_tv)
    TextView mDklxTv;
    @BindView(R.id.sfdjdk_lay)
    LinearLayout mSfdjdkLay;
    @BindView(R.id.sfdjdk_tv)
    TextView mSfdjdkTv;
    @BindView(R.id.jylx_tv)
    TextView mJylxTv;
    @BindView(R.id.thfs_tv)
    TextView mThfsTv;
    @BindView(R.id.zffs_tv)
    TextView mZffsTv;
    @BindView(R.id.zjebhs_tv)
    TextView mZjebhsTv;
    @BindView(R.id.zje_tv)
    TextView mZjeTv;
    @BindView(R.id.yzfje_tv)
    TextView mYzfjeTv;
    @BindView(R.id.wzfje_tv)
    TextView mWzfjeTv;
    @BindView(R.id.jhjzrq_tv)
    TextView mJhjzrqTv;
    @BindView(R.id.ysfs_tv)
    TextView mYsfsTv;
    @BindView(R.id.jlyq_tv)
    TextView mJlyqTv;
    @BindView(R.id.qtyd_tv)
    TextView mQtydTv;
    @BindView(R.id.yzf_lay)
    LinearLayout mYzfLay;
    @BindView(R.id.wzf_lay)
    LinearLayout mWzfLay;
    @BindView(R.id.ysbz_ff_yy_tv)
    TextView mYsbzFfYyTv;
    @BindView(R.id.fkyq_kpyq_tv)
    TextView mFkyqKpyqTv;
    @BindView(R.id.address_show_lay)
    LinearLayout mAddressShowLay;
    @BindView(R.id.hjysxf_tv)
    TextView mHjysxfTv;
    @BindView(R.id.ghdw_lay)
    LinearLayout mGhdwLay;
    @BindView(R.id.zffs_lay)
    LinearLayout mZffsLay;
    @BindView(R.id.ysfs_lay)
    LinearLayout mYsfsLay;
    @BindView(R.id.jlyq_lay)
    LinearLayout mJlyqLay;
    @BindView(R.id.fkrq_lay)
    LinearLayout mFkrqLay;
    @BindView(R.id.jhjzrq_lay)
    LinearLayout mJhjzrqLay;
    @BindView(R.id.thfs_lay)
    LinearLayout mThfsLay;
    @BindView(R.id.fkrq_tv)
    TextView mFkrqTv;
    @BindView(R.id.zje_lay)
    LinearLayout mZjeLay;
    @BindView(R.id.fkfs_lay)
    LinearLayout mFkfsLay;
    @BindView(R.id.line_image2)
    ImageView mLineImage2;

    /**
     * Raw order detail, keyed by server field names. Most values are read with + "", so a missing
     * key becomes the text "null" rather than a null reference.
     */
    private Map<String, Object> mDetailMap;
    private OrderDetailAdapter mOrderDetailAdapter;
    /**
     * Only the value "xs" makes the handling-fee line visible in initValueView.
     */
    private String local_orderType = "";


    @Override
    public void init() {
        // Registering before the arguments are read lets an earlier sticky MessageEvent fill
        // mDetailMap first. The DATA argument read just below replaces it when present, and the
        // next line needs one of the two to have set the map.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null && !bundle.isEmpty()) {
            mDetailMap = (Map<String, Object>) bundle.getSerializable("DATA");
        }
        local_orderType = mDetailMap.get("local_orderType") + "";
        // Hands the scroll view to PageView as its content, so showLoading here and showContent at
        // the end of initValueView toggle it.
        mPageView.setContentView(mOrderScroll);
        mPageView.showLoading();
        // Reload requests from the page view come back through reLoadingData in this class.
        mPageView.setReLoadingData(this);

        initValueView();
    }

    private void initValueView() {
        //商品详情
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mGoodsRecyclerView.setLayoutManager(layoutManager);
        mGoodsRecyclerView.setHasFixedSize(true);
        // Turning off nested scrolling leaves the scrolling of the goods list to the surrounding
        // NestedScrollView.
        mGoodsRecyclerView.setNestedScrollingEnabled(false);
        List<Map<String, Object>> goodsList = (List<Map<String, Object>>) mDetailMap.get("goodsList");
        // A missing goodsList becomes an empty list, which also keeps the net-of-tax total below
        // at zero.
        if (null == goodsList) {
            goodsList = new ArrayList<>();
        }
        mOrderDetailAdapter = new OrderDetailAdapter(getActivity());
        mOrderDetailAdapter.setDataList(goodsList);
        mGoodsRecyclerView.setAdapter(mOrderDetailAdapter);

        //用户信息
        mUserName.setText(UtilTools.getMapValue(mDetailMap.get("conName") + "", ""));
        mUserPhone.setText(UtilTools.getMapValue(mDetailMap.get("conMobile") + "", ""));
        // Province, city, region and street address are joined with no separator between them.
        mAddressInfo.setText(UtilTools.getMapValue(mDetailMap.get("provname"), "")
                + UtilTools.getMapValue(mDetailMap.get("cityname"), "")
                + UtilTools.getMapValue(mDetailMap.get("reginame"), "")
                + UtilTools.getMapValue(mDetailMap.get("conAddress"), ""));
        mOrderNumTv.setText(mDetailMap.get("orderNo") + "");
        mOrderTimeTv.setText(mDetailMap.get("createTime") + "");
        mGhdwTv.setText(mDetailMap.get("sellCompanyName") + "");
        String paymentType = mDetailMap.get("paymentType") + "";
        // Codes are turned into labels by looking them up in one of SelectDataUtil's option lists
        // and reading that entry's "name".
        Map<String, Object> dklxMap = SelectDataUtil.getMap(paymentType, SelectDataUtil.getDklxList());
        mDklxTv.setText(dklxMap.get("name") + "");

        // Payment type "0" shows the payment-method and sfdjdk rows. Any other value, including a
        // missing one read as "null", hides both.
        if (paymentType.equals("0")) {
            mZffsLay.setVisibility(View.VISIBLE);
            String payFlag = mDetailMap.get("payFlag") + "";
            Map<String, Object> sfdjdk = SelectDataUtil.getMap(payFlag + "", SelectDataUtil.getSfdjdkList());
            mSfdjdkTv.setText(sfdjdk.get("name") + "");
            mSfdjdkLay.setVisibility(View.VISIBLE);
        } else {
            mSfdjdkLay.setVisibility(View.GONE);
            mZffsLay.setVisibility(View.GONE);
        }


        String takeType = mDetailMap.get("takeType") + "";
        Map<String, Object> takeMap = SelectDataUtil.getMap(takeType, SelectDataUtil.getThfsList());
        mThfsTv.setText(takeMap.get("name") + "");

        //付款日期
        String exPaymentDate = mDetailMap.get("exPaymentDate") + "";
        // Dates arrive as yyyy-MM-dd HH:mm:ss, and only the day part is shown.
        String date = UtilTools.getStringFromSting2(exPaymentDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");

        mFkrqTv.setText(date);

        String settlementType = mDetailMap.get("settlementType") + "";
        Map<String, Object> zffsMap = SelectDataUtil.getMap(settlementType + "", SelectDataUtil.getZffsList(""));
        //含税或不含税
        String taxFlag = mDetailMap.get("taxFlag") + "";
        Map<String, Object> taxFlagMap = SelectDataUtil.getMap(taxFlag + "", SelectDataUtil.getHsbhsList());
        // The tax label in brackets is appended only when paymentType and settlementType are both
        // "0". Otherwise just the settlement name is shown.
        if (paymentType.equals("0") && settlementType.equals("0")) {
            mZffsTv.setText(zffsMap.get("name") + "" + "(" + taxFlagMap.get("name") + ")");
        } else {
            mZffsTv.setText(zffsMap.get("name") + "");
        }

        mZjeTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("totalAmount") + ""));
        mYzfjeTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("payAmount") + ""));
        mWzfjeTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("unpayAmount") + ""));
        String deliverEndDate = mDetailMap.get("deliverEndDate") + "";
        String deliverEndDate_date = UtilTools.getStringFromSting2(deliverEndDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");

        mJhjzrqTv.setText(deliverEndDate_date);
        Map<String, Object> yhfsMap = SelectDataUtil.getMap(mDetailMap.get("deliverType") + "", SelectDataUtil.getYsfsList());
        mYsfsTv.setText(yhfsMap.get("name") + "");
        Map<String, Object> jlyqMap = SelectDataUtil.getMap(mDetailMap.get("measureReqType") + "", SelectDataUtil.getJlyqList());
        mJlyqTv.setText(jlyqMap.get("name") + "");
        mYsbzFfYyTv.setText(mDetailMap.get("acceptCondition") + "");
        mFkyqKpyqTv.setText(mDetailMap.get("payInvoiceCondition") + "");
        mQtydTv.setText(mDetailMap.get("otherCondition") + "");
        // 不含税总金额:各商品 单价*数量/(1+税率)
        double zje = 0;
        // Each goods line adds unitAmount × buyNum ÷ (1 + vatTax/100) to the net-of-tax total. For
        // example, unitAmount 113, buyNum 2 and vatTax 13 give 226 ÷ 1.13 = 200.
        for (Map<String, Object> map : goodsList) {
            double unitAmount = UtilTools.getDoubleFromStr(map.get("unitAmount") + "");
            double buyNum = UtilTools.getDoubleFromStr(map.get("buyNum") + "");
            double amount = UtilTools.mul(unitAmount, buyNum);

            double vatTax = UtilTools.getDoubleFromStr(map.get("vatTax") + "");
            double xiaoshu = UtilTools.divide(vatTax, 100);
            double add = UtilTools.add(xiaoshu, 1);
            double divide = UtilTools.divide(amount, add);
            zje = UtilTools.add(zje, divide);
        }
        mZjebhsTv.setText(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(zje, 2)));

        // States "0" and "1" hide the paid and unpaid amount rows. Other states leave their
        // visibility unchanged, so a row hidden by an earlier run of this method stays hidden.
        switch (mDetailMap.get("order_state") + "") {
            case "0":
                mYzfLay.setVisibility(View.GONE);
                mWzfLay.setVisibility(View.GONE);
                break;
            case "1":
                //隐藏已付款未付款
                mYzfLay.setVisibility(View.GONE);
                mWzfLay.setVisibility(View.GONE);

                break;
            case "2":
                break;
            case "3":
            case "4":
            case "5":
                break;
        }

        // Pickup type "1" hides the delivery address block, and every other value shows it.
        if ((mDetailMap.get("takeType") + "").equals("1")) {
            mAddressShowLay.setVisibility(View.GONE);
        } else {
            mAddressShowLay.setVisibility(View.VISIBLE);

        }

        //交易类型
        switch (mDetailMap.get("tradeType") + "") {
            // Codes "0" to "4" map to fixed trade-type labels. An unknown code leaves the text as
            // it was.
            case "0":
                mJylxTv.setText("订单交易");
                break;
            case "1":
                mJylxTv.setText("竞买交易");
                break;
            case "2":
                mJylxTv.setText("商城交易");
                break;
            case "3":
                mJylxTv.setText("项目交易");
                break;
            case "4":
                mJylxTv.setText("竞卖交易");
                break;
        }

        // Only local order type "xs" shows the fee line, though its text is computed below in
        // every case.
        if (local_orderType.equals("xs")) {
            mHjysxfTv.setVisibility(View.VISIBLE);
        } else {
            mHjysxfTv.setVisibility(View.GONE);
        }


        //手续费
        String counterFee = mDetailMap.get("configValue") + "";
        // configValue is a per-mille rate (onClick shows it with ‰), so fee = totalAmount ×
        // configValue ÷ 1000. For example, a total of 10000 at rate 2 gives 20.
        double totalAmount = UtilTools.getDoubleFromStr(mDetailMap.get("totalAmount") + "");
        double fee = UtilTools.getDoubleFromStr(counterFee);
        double xfAmount = UtilTools.mul(totalAmount, fee);
        xfAmount = UtilTools.divide(xfAmount, 1000);
        String xfAmountStr = UtilTools.getStrFromDouble(xfAmount, 2);
        mHjysxfTv.setText("含交易手续费" + xfAmountStr);

        // Reached at the end of each fill, so this ends the loading view that init started.
        mPageView.showContent();
    }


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

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {

        // Only the order/buyorderdetail response is handled. It replaces the whole map and reruns
        // initValueView, which also builds a new goods adapter.
        switch (mType) {

            case "order/buyorderdetail":
                mDetailMap = tData;
                initValueView();
                return;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        // A failed request switches the page to its network-error view before the shared failure
        // handling in dealFailInfo runs.
        mPageView.showNetworkError();
        dealFailInfo(tData, mType);
    }


    @Override
    public void reLoadingData() {
        mPageView.showLoading();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_cg_info;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the fragment stops receiving messages once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到eventbus发送的消息
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventBusData(MessageEvent messageEvent) {
        //这里处理各自订阅后的逻辑
        switch (messageEvent.getType()) {
            // Each of these four message types replaces mDetailMap without redrawing. The new data
            // only appears the next time initValueView runs, and because the subscription is
            // sticky, a message posted before init is still delivered at registration.
            case MbsConstans.MSGTYPE.CG_ORDER_DETAIL:
            case MbsConstans.MSGTYPE.CGJS_DETAIL:
            case MbsConstans.MSGTYPE.XSJS_DETAIL:
            case MbsConstans.MSGTYPE.XSHK_DETAIL:
                mDetailMap = (Map<String, Object>) messageEvent.getMessage();
                break;
        }
    }

    @OnClick({R.id.hjysxf_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hjysxf_tv:
                // The per-mille rate is inserted into the sxfgz string, passed through ToDBC, and
                // shown in a popup anchored on the fee text.
                String str = String.format(getResources().getString(R.string.sxfgz), mDetailMap.get("configValue") + "‰");
                new PopuTipView(getActivity(), UtilTools.ToDBC(str), R.layout.popu_lay_top).show(mHjysxfTv, 2);
                break;
        }
    }
}
