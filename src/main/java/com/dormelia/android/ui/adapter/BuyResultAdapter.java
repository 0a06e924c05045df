/*
 * Shows purchase settlement results in a RecyclerView, one item_buy_result card for each map in
 * the inherited mDataList. The ViewHolder binds its views through ButterKnife. onBindViewHolder
 * fills them from string keys of the row map, adds an amount computed from quantity and unit
 * price, maps settle_state to a payment status, and makes the order and waybill numbers open
 * detail screens. Each value is read as "" + map value, so a missing key shows as "null".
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
import com.dormelia.android.ui.activity.OrderYdDetailActivity;
import com.dormelia.android.ui.activity.OrderCgDetailManagerActivity;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.Map;

public class BuyResultAdapter extends com.dormelia.android.ui.adapter.ListBaseAdapter {

    private int mW = 0;

    private LayoutInflater mLayoutInflater;
    private ItemButtonClickListener mItemButtonClickListener;

    public ItemButtonClickListener getItemButtonClickListener() {
        return mItemButtonClickListener;
    }

    public void setItemButtonClickListener(ItemButtonClickListener mItemButtonClickListener) {
        this.mItemButtonClickListener = mItemButtonClickListener;
    }

    /**
     * The same context feeds the inflater and mContext, which the click handlers use to start
     * activities.
     */
    public BuyResultAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false gives the row layout params from parent without attaching it to
        // parent.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_buy_result, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Map<String, Object> item = mDataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Both strings go through getDoubleFromStr, so a missing key hands it the text "null".
        double sl = UtilTools.getDoubleFromStr("" + item.get("deliver_num"));
        double dj = UtilTools.getDoubleFromStr("" + item.get("unit_amount"));
        // The result feeds mDdjeTv below; it is computed on the device and is not read from the
        // map.
        double ddje = UtilTools.mul(sl, dj);

        GlideUtils.loadImage(mContext, "" + item.get("image_path"), viewHolder.mProImage);
        viewHolder.mShopName.setText("" + item.get("company_name"));
        viewHolder.mProductNameTv.setText("" + item.get("goods_name"));
        viewHolder.mPriceTv.setText(UtilTools.getRMBNormalMoney("" + item.get("unit_amount")));
        // Quantity text: "x " + deliver_num formatted by doubleStrfromString with 3 + unit, and a
        // missing unit shows as "null".
        viewHolder.mNumTv.setText("x " + UtilTools.doubleStrfromString("" + item.get("deliver_num"), 3) + item.get("unit"));

        viewHolder.mSsddTv.setText("" + item.get("order_no"));
        viewHolder.mYdbhTv.setText("" + item.get("way_bill_no"));
        // The double becomes text through Double.toString before money formatting, so a result of
        // 7.0 reaches getRMBNormalMoney as "7.0".
        viewHolder.mDdjeTv.setText(UtilTools.getRMBNormalMoney(ddje + ""));
        // settle_num uses the same formatting and unit as the quantity line.
        viewHolder.mJsslTv.setText(UtilTools.doubleStrfromString("" + item.get("settle_num"), 3) + item.get("unit"));
        viewHolder.mJsjgTv.setText(UtilTools.getRMBNormalMoney("" + item.get("settle_unit_amount")));
        viewHolder.mJsjeTv.setText(UtilTools.getRMBNormalMoney("" + item.get("settle_amount")));

        // settle_state is matched as text: 0 is awaiting settlement, 1 awaiting confirmation, 2
        // rejected, 3 unpaid, and 4 paid. Any other value clears the label, for example "null" for
        // a missing key or "3.0" for a Double 3.0.
        switch ("" + item.get("settle_state")) {
            case "0":
                viewHolder.mStateTv.setText("待结算");
                break;
            case "1":
                viewHolder.mStateTv.setText("待确认");
                break;
            case "2":
                viewHolder.mStateTv.setText("已拒绝");
                break;
            case "3":
                viewHolder.mStateTv.setText("未付款");
                break;
            case "4":
                viewHolder.mStateTv.setText("已付款");
                break;
            default:
                viewHolder.mStateTv.setText("");
                break;
        }

        // Each bind replaces the listener, and the listener captures the final item of this row,
        // so a tap opens the bound order through the orderNo extra.
        viewHolder.mSsddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderCgDetailManagerActivity.class);
                intent.putExtra("orderNo", "" + item.get("order_no"));
                mContext.startActivity(intent);
            }
        });
        viewHolder.mYdbhTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The waybill screen gets wayBillNo and type set to buy.
                Intent intent = new Intent(mContext, OrderYdDetailActivity.class);
                intent.putExtra("wayBillNo", "" + item.get("way_bill_no"));
                intent.putExtra("type", "buy");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {

        // Each position becomes its own view type, so holders are only reused for the same
        // position; onCreateViewHolder ignores viewType.
        return position;
    }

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
        @BindView(R.id.ssdd_tv)
        TextView mSsddTv;
        @BindView(R.id.ydje_tv)
        TextView mDdjeTv;
        @BindView(R.id.jssl_tv)
        TextView mJsslTv;
        @BindView(R.id.jsjg_tv)
        TextView mJsjgTv;
        @BindView(R.id.jsje_tv)
        TextView mJsjeTv;

        public ViewHolder(View view) {
            super(view);
            // Runs BuyResultAdapter$ViewHolder_ViewBinding to fill every @BindView field before
            // any bind reads them.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback shape taking the row's map and the pressed view.
     */
    public interface ItemButtonClickListener {
        void onItemBuuttonClinck(Map<String, Object> map, View view);
    }

}
