/*
 * Shows bidding records from mDataList in item_jjcjjl_list rows. Each row shows companyName,
 * goodsName with threeKindName, endTime, the current price, the quantity with its unit,
 * totalAmount and a colored status label. The label text and its color depend on both biddingState
 * and state, so the two fields are read together for each row.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;

import java.util.Map;

public class JmcjjlAdapter extends ListBaseAdapter{
    private int mW = 0;
    private LayoutInflater mLayoutInflater;

    /**
     * mContext has to be set here because onBindViewHolder uses it to resolve the status colors.
     */
    public JmcjjlAdapter(Context context){
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_jjcjjl_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final Map item = mDataList.get(position);
        final ViewHolder holder = (ViewHolder) viewHolder;

        String biddingState = ""+item.get("biddingState");
        String state = ""+item.get("state");
        // Every case below reassigns stateStr, so this initial value never reaches the view.
        String stateStr = "未成交";
        // For example, biddingState "2" with state "1" gives 成交 (deal made) in main_color, while
        // "2" with state "0" gives 未成交 (no deal) in gray_text9. "1" shows 竞价中 (bidding) whatever
        // state holds.
        switch (biddingState){
            case "1":
                holder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                stateStr = "竞价中";
                break;
            case "2":
                if (state.equals("1")){
                    holder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                    stateStr = "成交";
                }else {
                    holder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                    stateStr = "未成交";
                }

                break;
            case "3":
                holder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                stateStr = "未成交";
                break;
            // An unknown or missing biddingState shows no label and leaves the text color as it
            // was.
            default:
                stateStr = "";
                break;
        }

        holder.mStateTv.setText(stateStr);
        // Amounts go to UtilTools.getRMBNormalMoney as text; a missing key arrives as the text
        // null.
        holder.mZjeTv.setText(UtilTools.getRMBNormalMoney(""+item.get("totalAmount")));
        holder.mShopName.setText(""+item.get("companyName"));
        holder.mJssjTv.setText(""+item.get("endTime"));
        // The two values are joined with one space, and either one, if missing, shows as null.
        holder.mProductNameTv.setText(""+item.get("goodsName")+" "+item.get("threeKindName"));

        if (UtilTools.getDoubleFromStr(""+item.get("currentPrice"))!=0){
            holder.mPriceTv.setText(UtilTools.getRMBNormalMoney(""+item.get("currentPrice")));
        }else {
            holder.mPriceTv.setText(UtilTools.getRMBNormalMoney(""+item.get("currentPrice")));
        }
        // Builds "x ", then the result of passing biddingNum with 3 to
        // UtilTools.doubleStrfromString, then the unit value appended with no space before it.
        holder.mNumTv.setText("x " +UtilTools.doubleStrfromString(""+item.get("biddingNum"),3)+item.get("unit"));
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row a distinct view type, so recycled holders only
        // return to their own position.
        return position;
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {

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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }
}
