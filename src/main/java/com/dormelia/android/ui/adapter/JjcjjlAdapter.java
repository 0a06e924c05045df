/*
 * Shows auction record rows from the inherited mDataList, one inflated item_jjcjjl_list view per
 * row, bound through ButterKnife. Binding derives a status label and colour from biddingState and
 * state, and a total from currentPrice and biddingNum. It fills company, goods, end time, unit
 * price and quantity from the same map. Each position gets its own view type.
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

public class JjcjjlAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;
    private int mW = 0;

    public JjcjjlAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext=context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_jjcjjl_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> item = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        // Missing keys become the text "null" through concatenation.
        String biddingState = item.get("biddingState") + "";
        String state = item.get("state") + "";
        // Stays empty when biddingState is not 1, 2 or 3, which blanks the status while its colour
        // keeps the holder's previous value.
        String state2 = "";
        // "1" shows 竞价中 in main_color. "2" shows 成交 in main_color when state is "1", and 未成交 in
        // grey otherwise. "3" always shows 未成交 in grey.
        switch (biddingState) {
            case "1":
                viewHolder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                state2 = "竞价中";
                break;
            case "2":
                if (state.equals("1")) {
                    viewHolder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                    state2 = "成交";
                } else {
                    viewHolder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                    state2 = "未成交";
                }
                break;
            case "3":
                viewHolder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                state2 = "未成交";
                break;
        }
        viewHolder.mStateTv.setText(state2);
        // Both fields are parsed with getDoubleFromStr, combined by UtilTools.mul, turned back
        // into text with getStrFromDouble and then formatted by getRMBNormalMoney.
        double price2 = UtilTools.mul(UtilTools.getDoubleFromStr(item.get("currentPrice") + ""), UtilTools.getDoubleFromStr(item.get("biddingNum") + ""));
        viewHolder.mZjeTv.setText(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(price2)));
        viewHolder.mShopName.setText(item.get("companyName") + "");
        viewHolder.mJssjTv.setText(item.get("endTime") + "");
        // goodsName and threeKindName are joined by one space.
        viewHolder.mProductNameTv.setText(item.get("goodsName") + " " + item.get("threeKindName") + "");
        if (UtilTools.getDoubleFromStr(item.get("currentPrice") + "") != 0) {
            viewHolder.mPriceTv.setText(UtilTools.getRMBNormalMoney(item.get("currentPrice") + ""));
        } else {
            viewHolder.mPriceTv.setText(UtilTools.getRMBNormalMoney(item.get("currentPrice") + ""));
        }
        // The quantity is formatted by doubleStrfromString with 3 as its second argument, prefixed
        // with "x " and followed directly by the unit, which shows as "null" when absent.
        viewHolder.mNumTv.setText("x " + UtilTools.doubleStrfromString(item.get("biddingNum") + "",3) + item.get("unit"));
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only reuses a
        // holder for the same position; onCreateViewHolder ignores the type and always inflates
        // the same layout.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
