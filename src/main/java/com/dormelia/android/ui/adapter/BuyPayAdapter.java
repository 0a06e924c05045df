/*
 * Shows purchase settlement rows in a RecyclerView, one card for each map in the inherited
 * mDataList. onCreateViewHolder inflates item_buy_pay, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder then fills those views from string keys of the row map, turns
 * settle_state into a status label, and makes the order and waybill numbers open their detail
 * screens. Each value is read as "" + map value, so a missing key or a null value shows as the
 * text "null".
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

public class BuyPayAdapter extends com.dormelia.android.ui.adapter.ListBaseAdapter {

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
     * The inflater and mContext come from the same context, and clicks also use it to start the
     * detail activities.
     */
    public BuyPayAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching it to the RecyclerView.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_buy_pay, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Map<String, Object> item = mDataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;

        double sl = UtilTools.getDoubleFromStr("" + item.get("deliver_num"));
        double dj = UtilTools.getDoubleFromStr("" + item.get("unit_amount"));
        double ddje = UtilTools.mul(sl, dj);

        GlideUtils.loadImage(mContext, "" + item.get("image_path"), viewHolder.mProImage);
        viewHolder.mShopName.setText("" + item.get("company_name"));
        viewHolder.mProductNameTv.setText("" + item.get("goods_name"));
        viewHolder.mPriceTv.setText(UtilTools.getRMBNormalMoney("" + item.get("unit_amount")));
        // Quantity line: "x ", then deliver_num passed through UtilTools.doubleStrfromString with
        // 3, then unit concatenated directly, so a missing unit ends the text with "null".
        viewHolder.mNumTv.setText("x " + UtilTools.doubleStrfromString("" + item.get("deliver_num"), 3) + item.get("unit"));

        viewHolder.mSsddTv.setText("" + item.get("order_no"));
        viewHolder.mYdbhTv.setText("" + item.get("way_bill_no"));
        // Settlement columns: settle_num is formatted like the quantity and carries the same unit,
        // while both settle prices go through the money formatter.
        viewHolder.mJsslTv.setText(UtilTools.doubleStrfromString("" + item.get("settle_num"), 3) + item.get("unit"));
        viewHolder.mJsjgTv.setText(UtilTools.getRMBNormalMoney("" + item.get("settle_unit_amount")));
        viewHolder.mJsjeTv.setText(UtilTools.getRMBNormalMoney("" + item.get("settle_amount")));

        // settle_state is compared as text: 0 is awaiting settlement, 1 awaiting confirmation, 2
        // rejected, and both 3 and 4 settled. Anything else clears the label, including a missing
        // key ("null") or a Double 1.0, which turns into "1.0".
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
                viewHolder.mStateTv.setText("已结算");
                break;
            case "4":
                viewHolder.mStateTv.setText("已结算");
                break;
            default:
                viewHolder.mStateTv.setText("");
                break;
        }

        // Listeners are replaced on every bind and capture this row's final item, so a tap opens
        // the order that was bound, sent as the orderNo extra.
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
                // The waybill screen receives wayBillNo together with type set to buy.
                Intent intent = new Intent(mContext, OrderYdDetailActivity.class);
                intent.putExtra("wayBillNo", "" + item.get("way_bill_no"));
                intent.putExtra("type", "buy");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position makes each row its own view type, so RecyclerView only reuses a
        // holder made for that same position. onCreateViewHolder ignores viewType and always
        // inflates the same layout.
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
        @BindView(R.id.jssl_tv)
        TextView mJsslTv;
        @BindView(R.id.jsjg_tv)
        TextView mJsjgTv;
        @BindView(R.id.jsje_tv)
        TextView mJsjeTv;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through BuyPayAdapter$ViewHolder_ViewBinding; this has to
            // happen before onBindViewHolder reads any of them.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback shape taking the row's map and the view that was pressed.
     */
    public interface ItemButtonClickListener {
        void onItemBuuttonClinck(Map<String, Object> map, View view);
    }

}
