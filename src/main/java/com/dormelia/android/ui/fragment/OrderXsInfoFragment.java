/*
 * Shows one sales order's details and, when the order is linked to another, a collapsible second
 * section for that linked order. Order data arrives as a loose map. A sticky EventBus MessageEvent
 * of type XS_ORDER_DETAIL, delivered when init registers, supplies it first, and a later
 * "order/sellorderdetail" result in loadDataSuccess can replace it. Both store the map in
 * mDetailMap, and initValueView renders every text, list and visibility from that map and its
 * nested "rel" map. mPageView keeps the scroll content in a loading state until rendering ends.
 * Clicks expand the linked section, pop up fee-rule tips and open contract files in a PDF or
 * picture viewer.
 */
package com.dormelia.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.mywidget.dialog.PopuTipView;
import com.dormelia.android.ui.activity.PDFLookActivity;
import com.dormelia.android.ui.activity.ShowDetailPictrue;
import com.dormelia.android.ui.adapter.OrderDetailAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//销售联合订单详情
public class OrderXsInfoFragment extends BasicFragment implements RequestView, ReLoadingData {


    /**
     * Header icon of the linked-order section; onViewClicked swaps it between c_icon and o_icon as
     * mGlContentLay is hidden or shown.
     */
    @BindView(R.id.gl_view)
    ImageView mGlView;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_phone)
    TextView mUserPhone;
    @BindView(R.id.address_info)
    TextView mAddressInfo;
    @BindView(R.id.gl_lay)
    LinearLayout mGlLay;
    @BindView(R.id.gl_content_lay)
    LinearLayout mGlContentLay;
    @BindView(R.id.user_name2)
    TextView mUserName2;
    @BindView(R.id.user_phone2)
    TextView mUserPhone2;
    @BindView(R.id.address_info2)
    TextView mAddressInfo2;
    /**
     * Whole linked-order section, shown only when isRelation is "1"; its top is also the scroll
     * target when the section is expanded.
     */
    @BindView(R.id.gl_all_view)
    LinearLayout mGlAllView;
    /**
     * Switches between a loading state and mOrderScroll, which init sets as its content.
     */
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.order_num_tv)
    TextView mOrderNumTv;
    @BindView(R.id.order_time_tv)
    TextView mOrderTimeTv;
    @BindView(R.id.khmc_tv)
    TextView mKhmcTv;
    @BindView(R.id.ghdw_tv)
    TextView mGhdwTv;
    @BindView(R.id.fkfs_tv)
    TextView mFkfsTv;
    @BindView(R.id.fkfs_lay)
    LinearLayout mFkfsLay;
    @BindView(R.id.sfdjdk_lay)
    LinearLayout mSfdjdkLay;
    @BindView(R.id.jylx_tv)
    TextView mJylxTv;
    @BindView(R.id.hjysxf_tv)
    TextView mHjysxfTv;
    @BindView(R.id.sfdjdk_tv)
    TextView mSfdjdkTv;
    @BindView(R.id.zffs_tv)
    TextView mZffsTv;
    @BindView(R.id.ysfs_tv)
    TextView mYsfsTv;
    @BindView(R.id.jhjzrq_tv)
    TextView mJhjzrqTv;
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
    @BindView(R.id.thfs_tv)
    TextView mThfsTv;
    @BindView(R.id.fkrq_tv)
    TextView mFkrqTv;
    @BindView(R.id.sfdjdk_lay2)
    LinearLayout mSfdjdkLay2;
    @BindView(R.id.goods_recycler_view)
    RecyclerView mGoodsRecyclerView;
    @BindView(R.id.fkfs_lay2)
    LinearLayout mFkfsLay2;
    @BindView(R.id.slcy_tv2)
    TextView mSlcyTv2;
    @BindView(R.id.slcy_lay2)
    LinearLayout mSlcyLay2;
    @BindView(R.id.zlcy_tv2)
    TextView mZlcyTv2;
    @BindView(R.id.zlcy_lay2)
    LinearLayout mZlcyLay2;
    @BindView(R.id.hywc_tv2)
    TextView mHywcTv2;
    @BindView(R.id.hywc_lay2)
    LinearLayout mHywcLay2;
    @BindView(R.id.zje_lay2)
    LinearLayout mZjeLay2;
    @BindView(R.id.address_lay2)
    RelativeLayout mAddressLay2;
    @BindView(R.id.cy_lay2)
    LinearLayout mCyLay2;
    @BindView(R.id.order_num_tv2)
    TextView mOrderNumTv2;
    @BindView(R.id.order_time_tv2)
    TextView mOrderTimeTv2;
    @BindView(R.id.khmc_lay2)
    LinearLayout mKhmcLay2;
    @BindView(R.id.goods_recycler_view2)
    RecyclerView mGoodsRecyclerView2;
    @BindView(R.id.khmc_tv2)
    TextView mKhmcTv2;
    @BindView(R.id.ghdw_tv2)
    TextView mGhdwTv2;
    @BindView(R.id.fkfs_tv2)
    TextView mFkfsTv2;
    @BindView(R.id.sfdjdk_tv2)
    TextView mSfdjdkTv2;
    @BindView(R.id.zffs_tv2)
    TextView mZffsTv2;
    @BindView(R.id.ysfs_tv2)
    TextView mYsfsTv2;
    @BindView(R.id.jhjzrq_tv2)
    TextView mJhjzrqTv2;
    @BindView(R.id.jlyq_tv2)
    TextView mJlyqTv2;
    @BindView(R.id.jlyq_lay2)
    LinearLayout mJlyqLay2;
    @BindView(R.id.ysbz_ff_yy_tv2)
    TextView mYsbzFfYyTv2;
    @BindView(R.id.fkyq_kpyq_tv2)
    TextView mFkyqKpyqTv2;
    @BindView(R.id.qtyd_tv2)
    TextView mQtydTv2;
    @BindView(R.id.zjebhs_tv2)
    TextView mZjebhsTv2;
    @BindView(R.id.thfs_tv2)
    TextView mThfsTv2;
    @BindView(R.id.fkrq_tv2)
    TextView mFkrqTv2;
    @BindView(R.id.zje_tv2)
    TextView mZjeTv2;
    @BindView(R.id.yzfje_tv2)
    TextView mYzfjeTv2;
    @BindView(R.id.wzfje_tv2)
    TextView mWzfjeTv2;
    @BindView(R.id.htxx_tv)
    TextView mHtxxTv;
    @BindView(R.id.jhjzrq_lay)
    LinearLayout mJhjzrqLay;
    @BindView(R.id.ghdw_lay)
    LinearLayout mGhdwLay;
    @BindView(R.id.htxx_lay)
    LinearLayout mHtxxLay;
    @BindView(R.id.yzfje_lay)
    LinearLayout mYzfjeLay;
    @BindView(R.id.wzfje_lay)
    LinearLayout mWzfjeLay;
    @BindView(R.id.thfs_lay)
    LinearLayout mThfsLay;
    @BindView(R.id.zffs_lay)
    LinearLayout mZffsLay;
    @BindView(R.id.ysfs_lay)
    LinearLayout mYsfsLay;
    @BindView(R.id.jhjzrq_lay2)
    LinearLayout mJhjzrqLay2;
    @BindView(R.id.ghdw_lay2)
    LinearLayout mGhdwLay2;
    @BindView(R.id.htxx_lay2)
    LinearLayout mHtxxLay2;
    @BindView(R.id.yzfje_lay2)
    LinearLayout mYzfjeLay2;
    @BindView(R.id.wzfje_lay2)
    LinearLayout mWzfjeLay2;
    @BindView(R.id.thfs_lay2)
    LinearLayout mThfsLay2;
    @BindView(R.id.zffs_lay2)
    LinearLayout mZffsLay2;
    @BindView(R.id.ysfs_lay2)
    LinearLayout mYsfsLay2;
    @BindView(R.id.htxx_tv2)
    TextView mHtxxTv2;
    @BindView(R.id.khmc_lay)
    LinearLayout mKhmcLay;
    @BindView(R.id.fkrq_lay2)
    LinearLayout mFkrqLay2;
    @BindView(R.id.fkrq_lay)
    LinearLayout mFkrqLay;
    @BindView(R.id.wzfje_tv)
    TextView mWzfjeTv;
    @BindView(R.id.yzfje_tv)
    TextView mYzfjeTv;
    @BindView(R.id.zje_tv)
    TextView mZjeTv;
    @BindView(R.id.zje_lay)
    LinearLayout mZjeLay;
    @BindView(R.id.hjysxf_tv2)
    TextView mHjysxfTv2;
    @BindView(R.id.address_show_lay)
    LinearLayout mAddressShowLay;
    @BindView(R.id.order_scroll)
    NestedScrollView mOrderScroll;
    @BindView(R.id.line_image2)
    ImageView mLineImage2;

    /**
     * Current order data. It starts as an empty map, so initValueView can run before any data
     * arrives: every lookup yields null, the goods list falls back to empty and the linked section
     * stays hidden. eventBusData and loadDataSuccess replace it whole rather than merging into it.
     */
    private Map<String, Object> mDetailMap = new HashMap<String, Object>();
    /**
     * Adapter for the main order's goods; each initValueView call builds a new one.
     */
    private OrderDetailAdapter mOrderDetailAdapter;
    /**
     * Created only while rendering an order whose isRelation is "1".
     */
    private OrderDetailAdapter mOrderDetailAdapter2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_xs_info;
    }

    @Override
    public void init() {
        // Registering before initValueView lets EventBus hand over an already posted sticky
        // XS_ORDER_DETAIL event here, so mDetailMap is filled when rendering starts; onDestroy
        // undoes this registration.
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        if (args != null && !args.isEmpty()) {
        }
        mPageView.setContentView(mOrderScroll);
        // The loading state lasts until showContent at the end of initValueView.
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        initValueView();
    }

    /**
     * Renders the main order, then the linked order if any, then the address block, and ends by
     * showing content. Each call builds fresh layout managers and adapters and rewrites the texts
     * it sets, so it can run again when loadDataSuccess brings new data.
     */
    private void initValueView() {
        // 数据展示

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mGoodsRecyclerView.setLayoutManager(layoutManager);
        mGoodsRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the list moves with mOrderScroll instead of scrolling
        // by itself.
        mGoodsRecyclerView.setNestedScrollingEnabled(false);
        // The goods must be a list of maps under "goodsList". Null becomes an empty list, so the
        // adapter shows no rows and the net-of-tax loop below adds nothing.
        List<Map<String, Object>> goodsList = (List<Map<String, Object>>) mDetailMap.get("goodsList");
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        mOrderDetailAdapter = new OrderDetailAdapter(getActivity());
        mOrderDetailAdapter.setDataList(goodsList);
        mGoodsRecyclerView.setAdapter(mOrderDetailAdapter);


        mUserName.setText(UtilTools.getMapValue(mDetailMap.get("conName") + "", ""));
        mUserPhone.setText(UtilTools.getMapValue(mDetailMap.get("conMobile") + "", ""));
        mAddressInfo.setText(UtilTools.getMapValue(mDetailMap.get("provname"), "") + UtilTools.getMapValue(mDetailMap.get("cityname"), "") +
                UtilTools.getMapValue(mDetailMap.get("reginame"), "") + UtilTools.getMapValue(mDetailMap.get("conAddress"), ""));

        mOrderNumTv.setText(mDetailMap.get("orderNo") + "");
        mOrderTimeTv.setText(mDetailMap.get("createTime") + "");
        mKhmcTv.setText(mDetailMap.get("buyCompanyName") + "");
        mGhdwTv.setText(mDetailMap.get("sellCompanyName") + "");
        // Concatenating with "" turns a missing value into the text "null", which equals no code,
        // so an absent paymentType takes the else branch and hides both rows.
        String paymentType = mDetailMap.get("paymentType") + "";
        Map<String, String> payMap = SelectDataUtil.getMap(paymentType + "", SelectDataUtil.getDklxList());
        mFkfsTv.setText(payMap.get("name") + "");
        if (paymentType.equals("0")) {//全款
            mZffsLay.setVisibility(View.VISIBLE);
            String payFlag = mDetailMap.get("payFlag") + "";
            Map<String, String> map = SelectDataUtil.getMap(payFlag + "", SelectDataUtil.getSfdjdkList());
            mSfdjdkTv.setText(map.get("name") + "");
            mSfdjdkLay.setVisibility(View.VISIBLE);
        } else {
            mSfdjdkLay.setVisibility(View.GONE);
            mZffsLay.setVisibility(View.GONE);
        }
        String tradeType = mDetailMap.get("tradeType") + "";
        // Any code other than "0" to "4", including a missing one, leaves the label's text as it
        // was.
        switch (tradeType) {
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
        double configValue = UtilTools.getDoubleFromStr(mDetailMap.get("configValue") + "");
        // The fee is totalAmount × configValue ÷ 1000, with configValue per mille; the fee tip
        // shows it followed by ‰. Example: totalAmount 20000 and configValue 3 give 60, requested
        // with two decimals.
        double sxfmon = UtilTools.divide(UtilTools.mul(UtilTools.getDoubleFromStr(mDetailMap.get("totalAmount") + ""), configValue), 1000.0);
        mHjysxfTv.setText("含交易手续费" + UtilTools.getStrFromDouble(sxfmon, 2));

        String settlementType = mDetailMap.get("settlementType") + "";//结算方式
        Map<String, String> payTypemaps = SelectDataUtil.getMap(settlementType + "", SelectDataUtil.getZffsList(""));
        mZffsTv.setText(payTypemaps.get("name") + "");

        String taxFlag = mDetailMap.get("taxFlag") + "";
        Map<String, String> taxMaps = SelectDataUtil.getMap(taxFlag + "", SelectDataUtil.getHsbhsList());

        // Only when paymentType and settlementType are both "0" does the settlement label get the
        // taxFlag label appended in parentheses, as in "A(B)"; otherwise it stays the plain label.
        if (paymentType.equals("0") && settlementType.equals("0")) {
            mZffsTv.setText(payTypemaps.get("name") + "(" + taxMaps.get("name") + ")");
        } else {
            mZffsTv.setText(payTypemaps.get("name") + "");
        }
        // The delivery end date arrives as "yyyy-MM-dd HH:mm:ss" and is shown with only its date
        // part.
        mJhjzrqTv.setText(UtilTools.getStringFromSting2(mDetailMap.get("deliverEndDate") + "", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        Map<String, String> ysfsMaps = SelectDataUtil.getMap(mDetailMap.get("deliverType") + "", SelectDataUtil.getYsfsList());
        mYsfsTv.setText(ysfsMaps.get("name") + "");
        Map<String, String> measureMaps = SelectDataUtil.getMap(mDetailMap.get("measureReqType") + "", SelectDataUtil.getJlyqList());
        mJlyqTv.setText(measureMaps.get("name") + "");
        mYsbzFfYyTv.setText(mDetailMap.get("acceptCondition") + "");
        mFkyqKpyqTv.setText(mDetailMap.get("payInvoiceCondition") + "");
        mQtydTv.setText(mDetailMap.get("otherCondition") + "");

        // Sums the goods amounts without VAT: each row adds unitAmount × buyNum ÷ (1 + vatTax ÷
        // 100). Example: unitAmount 113, buyNum 2 and vatTax 13 give 226 ÷ 1.13 = 200. Every step
        // goes through UtilTools arithmetic rather than plain operators.
        double zmon = 0;
        for (Map<String, Object> map : goodsList) {
            double unitAmount = UtilTools.getDoubleFromStr(map.get("unitAmount") + "");
            double buyNum = UtilTools.getDoubleFromStr(map.get("buyNum") + "");
            double mon = UtilTools.mul(unitAmount, buyNum);
            double vatTax = UtilTools.divide(UtilTools.getDoubleFromStr(map.get("vatTax") + ""), 100);
            vatTax = UtilTools.add(vatTax, 1);
            mon = UtilTools.divide(mon, vatTax);
            zmon = UtilTools.add(zmon, mon);
        }
        // The sum is cut to two decimals as text before getRMBNormalMoney formats it as money.
        mZjebhsTv.setText(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(zmon, 2)));

        Map<String, String> thfsMaps = SelectDataUtil.getMap(mDetailMap.get("takeType") + "", SelectDataUtil.getThfsList());
        mThfsTv.setText(thfsMaps.get("name") + "");

        String fkrq = UtilTools.getStringFromSting2(mDetailMap.get("exPaymentDate") + "", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        mFkrqTv.setText(fkrq + "");
        mZjeTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("totalAmount") + ""));
        mYzfjeTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("payAmount") + ""));
        mWzfjeTv.setText(UtilTools.getRMBNormalMoney(mDetailMap.get("unpayAmount") + ""));
        mHtxxTv.setText(mDetailMap.get("contractName") + "");

        String orderState = mDetailMap.get("orderState") + "";

        // orderState "0" hides the paid, unpaid and contract rows; "1" hides only paid and unpaid;
        // any other value leaves their visibility unchanged.
        switch (orderState) {
            case "0":
                mYzfjeLay.setVisibility(View.GONE);
                mWzfjeLay.setVisibility(View.GONE);
                mHtxxLay.setVisibility(View.GONE);
                break;
            case "1":
                mYzfjeLay.setVisibility(View.GONE);
                mWzfjeLay.setVisibility(View.GONE);
                break;
        }

        // 关联订单数据
        String isRelation = mDetailMap.get("isRelation") + "";//是否关联订单
        // Only isRelation "1" reads "rel", and this branch casts and dereferences it directly, so
        // that key must hold a map whenever isRelation is "1".
        if (isRelation.equals("1")) {
            mGlAllView.setVisibility(View.VISIBLE);

            Map<String, Object> relOrderMap = (Map<String, Object>) mDetailMap.get("rel");

            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
            layoutManager2.setOrientation(RecyclerView.VERTICAL);
            mGoodsRecyclerView2.setLayoutManager(layoutManager2);
            mGoodsRecyclerView2.setHasFixedSize(true);
            mGoodsRecyclerView2.setNestedScrollingEnabled(false);
            // Same fallback as the main list: a missing linked goods list renders as empty.
            List<Map<String, Object>> goodsList2 = (List<Map<String, Object>>) relOrderMap.get("goodsList");
            if (goodsList2 == null) {
                goodsList2 = new ArrayList<>();
            }

            mOrderDetailAdapter2 = new OrderDetailAdapter(getActivity());
            mOrderDetailAdapter2.setDataList(goodsList2);
            mGoodsRecyclerView2.setAdapter(mOrderDetailAdapter2);

            mUserName2.setText(relOrderMap.get("conName") + "");
            mUserPhone2.setText(relOrderMap.get("conMobile") + "");
            mAddressInfo2.setText(relOrderMap.get("provname") + "" + relOrderMap.get("cityname") + "" +
                    relOrderMap.get("reginame") + "" + relOrderMap.get("conAddress") + "");

            mOrderNumTv2.setText(relOrderMap.get("orderNo") + "");
            mOrderTimeTv2.setText(relOrderMap.get("createTime") + "");

            String imageUrl = relOrderMap.get("imagePath") + "";
            imageUrl = UtilTools.getImageUrl(imageUrl);


            mGhdwTv2.setText(relOrderMap.get("sellCompanyName") + "");
            mKhmcTv2.setText(relOrderMap.get("buyCompanyName") + "");
            String paymentType2 = relOrderMap.get("paymentType") + "";
            Map<String, String> payMap2 = SelectDataUtil.getMap(paymentType2 + "", SelectDataUtil.getDklxList());
            mFkfsTv2.setText(payMap2.get("name") + "");

            if (paymentType2.equals("0")) {//全款
                mZffsLay2.setVisibility(View.VISIBLE);
                String payFlag2 = relOrderMap.get("payFlag") + "";
                Map<String, String> map2 = SelectDataUtil.getMap(payFlag2 + "", SelectDataUtil.getSfdjdkList());
                mSfdjdkTv2.setText(map2.get("name") + "");
                mSfdjdkLay2.setVisibility(View.VISIBLE);
            } else {
                mSfdjdkLay2.setVisibility(View.GONE);
                mZffsLay2.setVisibility(View.GONE);
            }


            Map<String, String> payTypemaps2 = SelectDataUtil.getMap(relOrderMap.get("settlementType") + "", SelectDataUtil.getZffsList(""));
            mZffsTv2.setText(payTypemaps2.get("name") + "");
            Map<String, String> thfsMaps2 = SelectDataUtil.getMap(relOrderMap.get("takeType") + "", SelectDataUtil.getThfsList());
            mThfsTv2.setText(thfsMaps2.get("name") + "");

            String fkrq2 = UtilTools.getStringFromSting2(relOrderMap.get("exPaymentDate") + "", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            mFkrqTv2.setText(fkrq2 + "");
            mZjeTv2.setText(UtilTools.getRMBNormalMoney(relOrderMap.get("totalAmount") + ""));
            mYzfjeTv2.setText(UtilTools.getRMBNormalMoney(relOrderMap.get("payAmount") + ""));
            mWzfjeTv2.setText(UtilTools.getRMBNormalMoney(relOrderMap.get("unpayAmount") + ""));
            mHtxxTv2.setText(mDetailMap.get("contractName") + "");


            // The linked order's fee uses its own totalAmount but the main order's configValue.
            double configValue2 = UtilTools.getDoubleFromStr(mDetailMap.get("configValue") + "");
            double sxfmon2 = UtilTools.divide(UtilTools.mul(UtilTools.getDoubleFromStr(relOrderMap.get("totalAmount") + ""), configValue2), 1000.0);
            mHjysxfTv2.setText("含交易手续费" + UtilTools.getStrFromDouble(sxfmon2, 2));
            String taxFlag2 = relOrderMap.get("taxFlag") + "";
            String settlementType2 = relOrderMap.get("settlementType") + "";//结算方式
            Map<String, String> taxMaps2 = SelectDataUtil.getMap(taxFlag2 + "", SelectDataUtil.getHsbhsList());
            if (paymentType2.equals("0") && settlementType2.equals("0")) {
                mZffsTv2.setText(payTypemaps2.get("name") + "(" + taxMaps2.get("name") + ")");
            } else {
                mZffsTv2.setText(payTypemaps2.get("name") + "");
            }
            mJhjzrqTv2.setText(UtilTools.getStringFromSting2(relOrderMap.get("deliverEndDate") + "", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            Map<String, String> ysfsMaps2 = SelectDataUtil.getMap(relOrderMap.get("deliverType") + "", SelectDataUtil.getYsfsList());
            mYsfsTv2.setText(ysfsMaps2.get("name") + "");
            Map<String, String> measureMaps2 = SelectDataUtil.getMap(relOrderMap.get("measureReqType") + "", SelectDataUtil.getJlyqList());
            mJlyqTv2.setText(measureMaps2.get("name") + "");
            mYsbzFfYyTv2.setText(relOrderMap.get("acceptCondition") + "");
            mFkyqKpyqTv2.setText(relOrderMap.get("payInvoiceCondition") + "");
            mQtydTv2.setText(relOrderMap.get("otherCondition") + "");
            // Same net-of-tax formula as the main order, over the linked goods.
            double zmon2 = 0;
            for (Map<String, Object> map : goodsList2) {
                double unitAmount2 = UtilTools.getDoubleFromStr(map.get("unitAmount") + "");
                double buyNum2 = UtilTools.getDoubleFromStr(map.get("buyNum") + "");
                double mon2 = UtilTools.mul(unitAmount2, buyNum2);
                double vatTax2 = UtilTools.divide(UtilTools.getDoubleFromStr(map.get("vatTax") + ""), 100);
                vatTax2 = UtilTools.add(vatTax2, 1);
                mon2 = UtilTools.divide(mon2, vatTax2);
                zmon2 = UtilTools.add(zmon2, mon2);
            }
            mZjebhsTv2.setText(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(zmon2, 2)));

            // The linked rows follow the main order's orderState, using the same rules as the main
            // rows.
            switch (orderState) {
                case "0":
                    mYzfjeLay2.setVisibility(View.GONE);
                    mWzfjeLay2.setVisibility(View.GONE);
                    mHtxxLay2.setVisibility(View.GONE);
                    break;
                case "1":
                    mYzfjeLay2.setVisibility(View.GONE);
                    mWzfjeLay2.setVisibility(View.GONE);
                    break;
            }

            // Must run after the payment block: for an offline linked order it hides mSfdjdkLay2
            // even if paymentType2 "0" just made it visible. It also keeps the main fee shown and
            // hides only the linked fee; otherwise both fees and the linked address and cy blocks
            // are shown.
            String isOffline = relOrderMap.get("isOffline") + "";//是否为线下销售
            if (isOffline.equals("1")) {
                mAddressLay2.setVisibility(View.GONE);
                mCyLay2.setVisibility(View.GONE);
                mSfdjdkLay2.setVisibility(View.GONE);
                mHjysxfTv.setVisibility(View.VISIBLE);
                mHjysxfTv2.setVisibility(View.GONE);

            } else {
                mAddressLay2.setVisibility(View.VISIBLE);
                mCyLay2.setVisibility(View.VISIBLE);

                mHjysxfTv.setVisibility(View.VISIBLE);
                mHjysxfTv2.setVisibility(View.VISIBLE);
            }


        } else {

            mGlAllView.setVisibility(View.GONE);
        }

        String takeType = mDetailMap.get("takeType") + "";//配送方式
        // Only takeType "1" hides the main address block; a missing value gives "null" and keeps
        // it visible.
        if (takeType.equals("1")) {
            mAddressShowLay.setVisibility(View.GONE);
        } else {
            mAddressShowLay.setVisibility(View.VISIBLE);//配送方式不为自提 地址显示
        }
        mPageView.showContent();
    }

    @Override
    public void showProgress() {
        // No progress dialog appears while the page view reports 0 from getShowView; in other
        // states the base class dialog is shown.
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
        // Only the "order/sellorderdetail" result is handled; it replaces mDetailMap and renders
        // again. Results of other types are ignored.
        switch (mType) {
            case "order/sellorderdetail":
                //详情
                mDetailMap = tData;
                initValueView();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        // The page returns to its loading state before the base class dealFailInfo handles the
        // failure.
        mPageView.showLoading();
        dealFailInfo(tData, mType);
    }

    @Override
    public void reLoadingData() {

    }

    /**
     * One handler covers the linked-section header, the two fee tips and the two contract rows,
     * chosen by view id.
     */
    @OnClick({R.id.gl_lay, R.id.htxx_lay, R.id.htxx_lay2, R.id.hjysxf_tv, R.id.hjysxf_tv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gl_lay:
                // Collapsing only hides the content and swaps the icon; expanding also scrolls to
                // the section.
                if (mGlContentLay.getVisibility() == View.VISIBLE) {
                    mGlContentLay.setVisibility(View.GONE);
                    mGlView.setImageResource(R.drawable.c_icon);
                } else {
                    mGlContentLay.setVisibility(View.VISIBLE);
                    mGlView.setImageResource(R.drawable.o_icon);

                    int[] location = new int[2];
                    mGlAllView.getLocationOnScreen(location);
                    // Posting defers the scroll until after this click handling and the layout
                    // pass the visibility change asks for, so getTop is read from the updated
                    // layout.
                    mOrderScroll.post(new Runnable() {
                        @Override
                        public void run() {
                            mOrderScroll.scrollTo(0, mGlAllView.getTop());
                        }
                    });
                }
                break;
            case R.id.hjysxf_tv:
                // Both tips fill the sxfgz string with the main order's configValue followed by a
                // per-mille sign, pass it through UtilTools.ToDBC and anchor the popup on the fee
                // text that was tapped.
                String tipsText = String.format(getResources().getString(R.string.sxfgz), mDetailMap.get("configValue") + "‰");
                new PopuTipView(getActivity(), UtilTools.ToDBC(tipsText), R.layout.popu_lay_top).show(mHjysxfTv, 2);
                break;
            case R.id.hjysxf_tv2:
                String tipsText2 = String.format(getResources().getString(R.string.sxfgz), mDetailMap.get("configValue") + "‰");
                new PopuTipView(getActivity(), UtilTools.ToDBC(tipsText2), R.layout.popu_lay_top).show(mHjysxfTv2, 2);
                break;
            case R.id.htxx_lay:
                openFileView(mDetailMap.get("contractFilePath") + "");
                break;
            case R.id.htxx_lay2:
                // As in initValueView, this requires "rel" to hold a map; the linked order's own
                // contractFilePath is opened.
                Map<String, Object> relOrderMap = (Map<String, Object>) mDetailMap.get("rel");
                openFileView(relOrderMap.get("contractFilePath") + "");
                break;
        }
    }

    /**
     * Opens a contract by path. A PDF path goes to PDFLookActivity under the "id" extra; any other
     * non-empty path goes to ShowDetailPictrue as a one-item list whose map holds the path under
     * "remotepath". The emptiness test runs on UtilTools.getPathFormat of the path, while the
     * viewers get the raw path.
     */
    private void openFileView(String contractUrl) {
        if (!UtilTools.empty(UtilTools.getPathFormat(contractUrl))) {
            if (UtilTools.fileType(contractUrl, "pdf")) {
                Intent intent = new Intent(getActivity(), PDFLookActivity.class);
                intent.putExtra("id", contractUrl);
                startActivity(intent);
            } else {
                Map<String, Object> map = new HashMap<>();
                List<Map<String, Object>> actionList = new ArrayList<>();
                map.put("remotepath", contractUrl);
                actionList.add(map);
                final Intent intent = new Intent(getActivity(), ShowDetailPictrue.class);
                // ArrayList and HashMap are both Serializable, so the list can travel as a single
                // Intent extra under "DATA".
                intent.putExtra("DATA", (Serializable) actionList);
                startActivity(intent);
            }
        } else {
            // An empty path opens nothing and shows only this toast.
            TipsToast.showToastMsg("暂时无法查看合同");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init; without it the bus would keep a reference to this
        // destroyed fragment and go on delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so a detail event posted before registration still arrives, and on the main thread.
     * It only stores the map and does not render; the data appears through the initValueView call
     * in init or a later one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventBusData(MessageEvent event) {
        switch (event.getType()) {
            case MbsConstans.MSGTYPE.XS_ORDER_DETAIL:
                mDetailMap = event.getMessage();
                break;
        }
    }

}
