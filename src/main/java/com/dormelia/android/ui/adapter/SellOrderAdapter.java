/*
 * Binds a list of sell-order maps to item_order_sell rows. onBindViewHolder copies the order's
 * fields into the holder's text views and wires the mSsddTv click to open OrderSellDetailActivity
 * with the order number. It then picks a status label and decides which detail rows are visible: a
 * non-empty waybill_state wins, and otherwise order_state chooses the case. getItemViewType gives
 * each position its own view type, which shapes how RecyclerView recycles holders. The
 * ItemButtonClickListener is kept through a getter and setter for callers.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.ui.activity.OrderSellDetailActivity;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.Map;

public class SellOrderAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;
    private int mW = 0;

    private ItemButtonClickListener mItemButtonClickListener;

    public ItemButtonClickListener getItemButtonClickListener() {
        return mItemButtonClickListener;
    }

    public void setItemButtonClickListener(ItemButtonClickListener itemButtonClickListener) {
        mItemButtonClickListener = itemButtonClickListener;
    }

    public SellOrderAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_order_sell, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // Rows are raw maps, and every value is turned into text with `+ ""`, so a missing key
        // displays as the text "null".
        final Map item = (Map) mDataList.get(i);
        final ViewHolder holder = (ViewHolder) viewHolder;

        // "image_path":"商品图片",
        // "company_name": "公司名称",
        // "goods_name": "商品名称",
        // "buy_num": "数量",
        // "unit": "单位",
        // "unit_amount": "单价",
        // "order_no": "订单编号"，
        // "way_bill_no": "运单编号",
        // "order_state": "0 待订单审核 1 待合同签属 2.待交割 3 待收货 5 交易完成",
        // "payment_type": "支付方式",
        // "settlement_type": "结算方式",
        // "take_type": "提货方式"
        // "pay_amount": "已支付金额",
        // "unpay_amount": "未支付金额",
        // "waybill_state": "物流状态",

        GlideUtils.loadImage(mContext, item.get("image_path") + "", holder.mProImage, R.drawable.order_error_icon);
        holder.mShopName.setText(item.get("company_name") + "");
        holder.mProductNameTv.setText(item.get("goods_name") + "");
        // Unit price, paid amount and unpaid amount all pass through UtilTools.getRMBNormalMoney
        // as strings before they are displayed.
        holder.mPriceTv.setText(UtilTools.getRMBNormalMoney(item.get("unit_amount") + ""));
        // Quantity line: the buy_num string is passed to UtilTools.doubleStrfromString with 3,
        // then the unit is appended with no space. The same text without the "x " prefix goes to
        // mSlTv below.
        holder.mNumTv.setText("x " + UtilTools.doubleStrfromString(item.get("buy_num") + "", 3) + item.get("unit"));

        // mFhslTv gets the raw buy_num string with no formatting and no unit, unlike mNumTv and
        // mSlTv.
        holder.mFhslTv.setText(item.get("buy_num") + "");
        // Both mDdbhTv and mSsddTv show order_no. Each branch below shows exactly one of their two
        // rows, and only mSsddTv is clickable.
        holder.mDdbhTv.setText(item.get("order_no") + "");
        holder.mSsddTv.setText(item.get("order_no") + "");
        holder.mYdbhTv.setText(item.get("way_bill_no") + "");

        holder.mFkfsTv.setText(item.get("payment_type") + "");
        holder.mZffsTv.setText(item.get("settlement_type") + "");
        holder.mYzfTv.setText(UtilTools.getRMBNormalMoney(item.get("pay_amount") + ""));
        holder.mWzfTv.setText(UtilTools.getRMBNormalMoney(item.get("unpay_amount") + ""));
        holder.mThfsTv.setText(item.get("take_type") + "");
        holder.mSlTv.setText(UtilTools.doubleStrfromString(item.get("buy_num") + "", 3) + item.get("unit"));

        // A new listener is set on every bind and captures this row's item, so a reused holder
        // opens the order it now shows rather than an earlier one.
        holder.mSsddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderSellDetailActivity.class);
                intent.putExtra("orderNo", item.get("order_no") + "");
                mContext.startActivity(intent);
            }
        });

        // state is consulted only when UtilTools.empty reports waybill_state as empty; any waybill
        // state overrides order_state.
        String state = item.get("order_state") + "";
        if (!UtilTools.empty(item.get("waybill_state") + "")) {  //如果物流有状态，则显示物流状态
            // This branch sets the same label and visibility as case "3"; the two have to be
            // changed together to stay alike.
            holder.mStateTv.setText("物流配送");
            holder.mDdbhLay.setVisibility(View.GONE);
            holder.mSsddLay.setVisibility(View.VISIBLE);
            holder.mYdbhLay.setVisibility(View.VISIBLE);
            // The rows for payment_type, settlement_type and take_type (mFkfsLay, mZffsLay,
            // mThfsLay) are visible in every branch.
            holder.mFkfsLay.setVisibility(View.VISIBLE);
            holder.mZffsLay.setVisibility(View.VISIBLE);
            // mYzfLay and mWzfLay are hidden here and in every case of the switch, so the paid and
            // unpaid amounts set above are not visible in any listed state.
            holder.mYzfLay.setVisibility(View.GONE);
            holder.mWzfLay.setVisibility(View.GONE);
            holder.mThfsLay.setVisibility(View.VISIBLE);
            holder.mSlLay.setVisibility(View.GONE);
            holder.mFhslLay.setVisibility(View.GONE);
        } else {
            //        0 待订单审核
            //        1 待合同签属
            //        2.待交割
            //        3 待收货
            //        5 交易完成

            switch (state) {
                // A state outside 0, 1, 2, 3 and 5, such as 4, matches no case. The label and row
                // visibility then keep whatever this holder had from its last bind, or the
                // layout's defaults.
                case "0" :
                    holder.mStateTv.setText("订单确认");
                    holder.mDdbhLay.setVisibility(View.VISIBLE);
                    holder.mSsddLay.setVisibility(View.GONE);
                    holder.mYdbhLay.setVisibility(View.GONE);
                    holder.mFkfsLay.setVisibility(View.VISIBLE);
                    holder.mZffsLay.setVisibility(View.VISIBLE);
                    holder.mYzfLay.setVisibility(View.GONE);
                    holder.mWzfLay.setVisibility(View.GONE);
                    holder.mThfsLay.setVisibility(View.VISIBLE);
                    holder.mSlLay.setVisibility(View.GONE);
                    holder.mFhslLay.setVisibility(View.GONE);

                    break;
                case "1" :
                    holder.mStateTv.setText("合同签署");
                    holder.mDdbhLay.setVisibility(View.VISIBLE);
                    holder.mSsddLay.setVisibility(View.GONE);
                    holder.mYdbhLay.setVisibility(View.GONE);
                    holder.mFkfsLay.setVisibility(View.VISIBLE);
                    holder.mZffsLay.setVisibility(View.VISIBLE);
                    holder.mYzfLay.setVisibility(View.GONE);
                    holder.mWzfLay.setVisibility(View.GONE);
                    holder.mThfsLay.setVisibility(View.VISIBLE);
                    holder.mSlLay.setVisibility(View.GONE);
                    holder.mFhslLay.setVisibility(View.GONE);
                    break;
                // Case 2 is the only branch that shows the mFhslLay row with the raw buy_num.
                case "2" :
                    holder.mStateTv.setText("货款交割");
                    holder.mDdbhLay.setVisibility(View.VISIBLE);
                    holder.mSsddLay.setVisibility(View.GONE);
                    holder.mYdbhLay.setVisibility(View.GONE);
                    holder.mFkfsLay.setVisibility(View.VISIBLE);
                    holder.mZffsLay.setVisibility(View.VISIBLE);
                    holder.mYzfLay.setVisibility(View.GONE);
                    holder.mWzfLay.setVisibility(View.GONE);
                    holder.mThfsLay.setVisibility(View.VISIBLE);
                    holder.mSlLay.setVisibility(View.GONE);
                    holder.mFhslLay.setVisibility(View.VISIBLE);
                    break;
                // Same layout as the waybill branch above: the order number moves to the clickable
                // mSsddTv row, and the mYdbhLay row appears.
                case "3" :
                    holder.mStateTv.setText("物流配送");
                    holder.mDdbhLay.setVisibility(View.GONE);
                    holder.mSsddLay.setVisibility(View.VISIBLE);
                    holder.mYdbhLay.setVisibility(View.VISIBLE);
                    holder.mFkfsLay.setVisibility(View.VISIBLE);
                    holder.mZffsLay.setVisibility(View.VISIBLE);
                    holder.mYzfLay.setVisibility(View.GONE);
                    holder.mWzfLay.setVisibility(View.GONE);
                    holder.mThfsLay.setVisibility(View.VISIBLE);
                    holder.mSlLay.setVisibility(View.GONE);
                    holder.mFhslLay.setVisibility(View.GONE);
                    break;
                // Case 5 is the only branch that shows the mSlLay row with the formatted quantity
                // and unit.
                case "5" :
                    holder.mStateTv.setText("交易完成");
                    holder.mDdbhLay.setVisibility(View.VISIBLE);
                    holder.mSsddLay.setVisibility(View.GONE);
                    holder.mYdbhLay.setVisibility(View.GONE);
                    holder.mFkfsLay.setVisibility(View.VISIBLE);
                    holder.mZffsLay.setVisibility(View.VISIBLE);
                    holder.mYzfLay.setVisibility(View.GONE);
                    holder.mWzfLay.setVisibility(View.GONE);
                    holder.mThfsLay.setVisibility(View.VISIBLE);
                    holder.mSlLay.setVisibility(View.VISIBLE);
                    holder.mFhslLay.setVisibility(View.GONE);
                    break;

            }
        }
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView only reuses a holder
     * for the same view type, so holders are not shared between positions, and each new position
     * inflates a new row. onCreateViewHolder ignores the type argument, so every type gets the
     * same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The fields are package-private so the binding class in the same package can assign them;
     * ButterKnife.bind in the constructor fills them from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_name)
        TextView mShopName;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.pro_image)
        ImageView mProImage;
        @BindView(R.id.product_name_tv)
        TextView mProductNameTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.num_tv)
        TextView mNumTv;
        @BindView(R.id.right_lay)
        LinearLayout mRightLay;
        @BindView(R.id.ydbh_tv)
        TextView mYdbhTv;
        @BindView(R.id.ydbh_lay)
        LinearLayout mYdbhLay;
        @BindView(R.id.ddbh_tv)
        TextView mDdbhTv;
        @BindView(R.id.ddbh_lay)
        LinearLayout mDdbhLay;
        @BindView(R.id.ssdd_tv)
        TextView mSsddTv;
        @BindView(R.id.ssdd_lay)
        LinearLayout mSsddLay;
        @BindView(R.id.fkfs_tv)
        TextView mFkfsTv;
        @BindView(R.id.fkfs_lay)
        LinearLayout mFkfsLay;
        @BindView(R.id.zffs_tv)
        TextView mZffsTv;
        @BindView(R.id.zffs_lay)
        LinearLayout mZffsLay;
        @BindView(R.id.fhsl_tv)
        TextView mFhslTv;
        @BindView(R.id.fhsl_lay)
        LinearLayout mFhslLay;
        @BindView(R.id.yzf_tv)
        TextView mYzfTv;
        @BindView(R.id.yzf_lay)
        LinearLayout mYzfLay;
        @BindView(R.id.wzf_tv)
        TextView mWzfTv;
        @BindView(R.id.wzf_lay)
        LinearLayout mWzfLay;
        @BindView(R.id.thfs_tv)
        TextView mThfsTv;
        @BindView(R.id.thfs_lay)
        LinearLayout mThfsLay;
        @BindView(R.id.sl_tv)
        TextView mSlTv;
        @BindView(R.id.sl_lay)
        LinearLayout mSlLay;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback receiving a row's map and the view that was clicked.
     */
    public interface ItemButtonClickListener {
        void onItemBuuttonClinck(Map<String, Object> map, View view);
    }

}
