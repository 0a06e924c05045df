/*
 * Shows repayment voucher rows in a RecyclerView, one per Map in the inherited data list. Each
 * holder is built from item_myrepayl_list and bound through ButterKnife. onBindViewHolder fills
 * ids, dates and amounts from the map, derives a colored status label from the "qfFlag" field, and
 * makes the linked bill number open XshkListActivity for that bill. The status text for flag "2"
 * also depends on the "usertype" entry in MbsConstans.USER_MAP.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.dormelia.android.ui.activity.XshkListActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;

import java.util.Map;

public class MyRepayAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;

    private String mFlow = "";

    public String getFlow() {
        return mFlow;
    }

    public void setFlow(String flow) {
        mFlow = flow;
    }


    private int mW = 0;

    public MyRepayAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_myrepayl_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Map item = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Every value becomes text by concatenation, so an absent key shows as "null".
        viewHolder.mNameTv.setText(item.get("crpayId") + "");
        viewHolder.mJpqfrTv.setText(item.get("sgnCrtDt") + "");

        String stateStr = "";
        // Flags "0" to "4" each set both text and color. Any other value leaves the label empty
        // and keeps the color the recycled view last had.
        switch (item.get("qfFlag") + "") {
            case "0":
                viewHolder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                stateStr = "拒绝签收";
                break;
            case "1":
                viewHolder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                stateStr = "签收成功";
                break;
            case "2":
                // A missing usertype concatenates to "null", which is not "6", so the row then
                // shows 签发处理中.
                if ((MbsConstans.USER_MAP.get("usertype") + "").equals("6")) {
                    stateStr = "待签收";
                } else {
                    stateStr = "签发处理中";
                }
                viewHolder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                break;
            case "3":
                viewHolder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                stateStr = "兑付处理中";
                break;
            case "4":
                viewHolder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                stateStr = "兑付成功";
                break;
        }
        // These fixed captions are rewritten on each bind, so every row shows the same labels.
        viewHolder.mGlfkddDesTv.setText("关联回款单编号");
        // A new listener is set on every bind, so a recycled row opens the bill of the item it now
        // shows. item is captured from this bind, and its billid is sent as the "payId" extra.
        viewHolder.mGlfkddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, XshkListActivity.class);
                intent.putExtra("payId", item.get("billid") + "");
                mContext.startActivity(intent);
            }
        });

        viewHolder.mQsfDesTv.setText("开立方");
        viewHolder.mStateTv.setText(stateStr + "");
        // Amounts are built as strings the same way before going to UtilTools.getRMBMoney, so a
        // missing amount arrives there as the text "null".
        viewHolder.mJpedTv.setText(UtilTools.getRMBMoney(item.get("vouAmt") + ""));
        viewHolder.mKyjeTv.setText(UtilTools.getRMBMoney(item.get("cusMoney") + ""));
        viewHolder.mQsfTv.setText(item.get("payNm") + "");
        viewHolder.mGlfkddTv.setText(item.get("billid") + "");
        viewHolder.mDqrTv.setText(item.get("payDt") + "");
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.jpqfr_tv)
        TextView mJpqfrTv;
        @BindView(R.id.jped_tv)
        TextView mJpedTv;
        @BindView(R.id.qsf_des_tv)
        TextView mQsfDesTv;
        @BindView(R.id.qsf_tv)
        TextView mQsfTv;
        @BindView(R.id.glfkdd_des_tv)
        TextView mGlfkddDesTv;
        @BindView(R.id.glfkdd_tv)
        TextView mGlfkddTv;
        @BindView(R.id.dqr_tv)
        TextView mDqrTv;
        @BindView(R.id.kyje_tv)
        TextView mKyjeTv;
        @BindView(R.id.linearLay)
        LinearLayout mLinearLay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
