/*
 * Shows one bidding record per row, each a Map read from mDataList by position. onCreateViewHolder
 * inflates item_jjfbjl_list and the ViewHolder binds its views through ButterKnife.
 * onBindViewHolder turns the map's biddingState into a colored status label and works out a total
 * from currentPrice and biddingNum. It also writes the company, end time, product name, unit price
 * and quantity into the row. Because getItemViewType returns the position itself, each row has a
 * view type of its own.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;

import java.util.Map;

public class JjfbjlAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;
    private int mW = 0;

    public JjfbjlAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the returned item view to the parent
        // itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_jjfbjl_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        Map map = (Map) mDataList.get(i);
        ViewHolder holder = (ViewHolder) viewHolder;
        // Prefixing with "" turns any value into a string, so an Integer 2 and a String "2" both
        // match "2", while a missing key gives "null" and falls to the default label.
        switch ("" + map.get("biddingState")) {
            case "1":
                holder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                holder.mStateTv.setText("竞价中");
                break;
            case "2":
                holder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                holder.mStateTv.setText("成交");
                break;
            case "3":
                holder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                holder.mStateTv.setText("未成交");
                break;
            case "0":
                holder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.yg_color));
                holder.mStateTv.setText("预告中");
                break;
            default:
                holder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                holder.mStateTv.setText("已下架");
                break;
        }

        // The total is unit price times quantity: currentPrice "12.5" and biddingNum "4" give
        // 50.0, which is then formatted as a money string for mZjeTv.
        double total = UtilTools.mul(UtilTools.getDoubleFromStr("" + map.get("currentPrice")), UtilTools.getDoubleFromStr("" + map.get("biddingNum")));

        holder.mZjeTv.setText(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(total)));
        holder.mShopName.setText("" + map.get("companyName"));
        holder.mJssjTv.setText("" + map.get("endTime"));
        holder.mProductNameTv.setText(map.get("goodsName") + " " + map.get("threeKindName"));

        if (UtilTools.getDoubleFromStr("" + map.get("currentPrice")) != 0) {
            holder.mPriceTv.setText(UtilTools.getRMBNormalMoney("" + map.get("currentPrice")));
        } else {
            holder.mPriceTv.setText(UtilTools.getRMBNormalMoney("" + map.get("currentPrice")));
        }

        holder.mNumTv.setText("x " + UtilTools.doubleStrfromString("" + map.get("biddingNum"), 3) + map.get("unit"));

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only hands a
        // recycled holder back to the same position; onCreateViewHolder ignores the type and
        // inflates the same layout each time.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_name)
        TextView mShopName;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.product_name_tv)
        TextView mProductNameTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.num_tv)
        TextView mNumTv;
        @BindView(R.id.right_lay)
        LinearLayout mRightLay;
        @BindView(R.id.jssj_tv)
        TextView mJssjTv;
        @BindView(R.id.zje_tv)
        TextView mZjeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
