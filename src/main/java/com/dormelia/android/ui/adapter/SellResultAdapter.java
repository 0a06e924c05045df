/*
 * Fills a RecyclerView with one row per map in mDataList, inflating item_sell_result for each row
 * and binding its texts, image and settle_state label in onBindViewHolder. Money values pass
 * through UtilTools.getRMBNormalMoney, and the image loads through GlideUtils with
 * order_error_icon as fallback. Tapping the order number opens OrderSellDetailActivity and tapping
 * the waybill number opens OrderYdDetailActivity, both started from the Context given to the
 * constructor.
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
import com.dormelia.android.ui.activity.OrderYdDetailActivity;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.Map;

public class SellResultAdapter extends ListBaseAdapter {
    private int mW = 0;
    private LayoutInflater mLayoutInflater;
    private ItemButtonClickListener mItemButtonClickListener;

    public ItemButtonClickListener getItemButtonClickListener() {
        return mItemButtonClickListener;
    }

    public void setItemButtonClickListener(ItemButtonClickListener itemButtonClickListener) {
        mItemButtonClickListener = itemButtonClickListener;
    }

    public SellResultAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving it unattached, because RecyclerView adds the view itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_sell_result, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are untyped maps cast from mDataList; a missing key yields null, and the ""+
        // concatenations below turn that into the text "null" instead of throwing.
        final Map<String, Object> item = (Map<String, Object>) mDataList.get(position);
        ViewHolder mViewHolder = (ViewHolder) holder;

        // The deliver_num value is turned into a string here and, with unit_amount, parsed by
        // getDoubleFromStr; zj is the result of UtilTools.mul on the two and is shown as money in
        // mDdjeTv.
        String negotiated_price = String.valueOf(item.get("deliver_num"));
        String deliver_num = ""+negotiated_price;
        String unit_amount = ""+item.get("unit_amount");
        double zj = UtilTools.mul(UtilTools.getDoubleFromStr(deliver_num),UtilTools.getDoubleFromStr(unit_amount));

        GlideUtils.loadImage(mContext, ""+item.get("image_path"), mViewHolder.mProImage, R.drawable.order_error_icon);
        mViewHolder.mShopName.setText(""+item.get("company_name"));

        mViewHolder.mProductNameTv.setText(""+item.get("goods_name"));
        mViewHolder.mPriceTv.setText(UtilTools.getRMBNormalMoney(""+item.get("unit_amount")));
        // Quantity and unit are joined with no space, e.g. deliver_num 5 and unit "kg" give "x
        // 5kg".
        mViewHolder.mNumTv.setText("x "+item.get("deliver_num")+item.get("unit"));

        mViewHolder.mSsddTv.setText(""+item.get("order_no"));
        mViewHolder.mYdbhTv.setText(""+item.get("way_bill_no"));
        mViewHolder.mDdjeTv.setText(UtilTools.getRMBNormalMoney(""+zj));
        mViewHolder.mJsslTv.setText(""+item.get("settle_num")+item.get("unit"));
        mViewHolder.mJsjgTv.setText(UtilTools.getRMBNormalMoney(""+item.get("settle_unit_amount")));
        mViewHolder.mJsjeTv.setText(UtilTools.getRMBNormalMoney(""+item.get("settle_amount")));

        // Matching uses the string form of the value: an Integer 3 becomes "3" and picks the
        // fourth label, while a Double 3.0 becomes "3.0", matches no case and leaves states empty,
        // as does a missing key, which gives "null".
        String settle_state = ""+item.get("settle_state");//结算状态
        String states = "";
        switch (settle_state) {
            case "0":
                states = "待结算";
                break;
            case "1":
                states = "待确认";
                break;
            case "2":
                states = "已拒绝";
                break;
            case "3":
                states = "未付款";
                break;
            case "4":
                states = "已付款";
                break;
        }
        mViewHolder.mStateTv.setText(states);

        // A new listener is set on every bind, replacing the one from the holder's previous row,
        // so a tap always uses the item captured for the current position.
        mViewHolder.mSsddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderSellDetailActivity.class);
                intent.putExtra("orderNo",""+item.get("order_no"));
                mContext.startActivity(intent);
            }
        });

        mViewHolder.mYdbhTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderYdDetailActivity.class);
                intent.putExtra("wayBillNo",""+item.get("way_bill_no"));
                intent.putExtra("type","sell");
                mContext.startActivity(intent);
            }
        });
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through SellResultAdapter$ViewHolder_ViewBinding; binding
            // throws if item_sell_result lacks any of these ids.
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only handed back to the same
        // position, and onCreateViewHolder, which ignores viewType, inflates a fresh row for each
        // new position.
        return position;
    }


    public interface ItemButtonClickListener {
        /**
         * Callback shape taking the row's item map and the view that was clicked.
         */
        void onItemBuuttonClinck(Map<String, Object> item, View objectView);
    }
}
