/*
 * Shows one row per payment record from mDataList, with its ids, dates, amount, paying party and a
 * state label derived from qfFlag. The label for flag "2" also depends on the usertype entry in
 * the shared MbsConstans.USER_MAP, read on every bind. Tapping the linked bill number opens
 * CgfkListActivity with that number as payId. All values are stringified by concatenation, so a
 * missing key shows as "null".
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
import com.dormelia.android.ui.activity.CgfkListActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;

import java.util.Map;

public class JpZflbAdapter extends ListBaseAdapter {

    private int mW = 0;
    private LayoutInflater mLayoutInflater;

    /**
     * Exposed through getFlow and setFlow only; onBindViewHolder never reads it.
     */
    private String mFlow = "";

    public String getFlow() {
        return mFlow;
    }

    public void setFlow(String flow) {
        mFlow = flow;
    }

    public JpZflbAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        // mContext comes from ListBaseAdapter and is needed for the state colours and for starting
        // CgfkListActivity.
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_jpzflb_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {


        final Map item = (Map) mDataList.get(position);
        final ViewHolder vh = (ViewHolder) holder;

        vh.mNameTv.setText(item.get("crpayId") + "");
        vh.mJpqfrTv.setText(item.get("sgnCrtDt") + "");

        // The flag is compared as text. An Integer 2 becomes "2", while a Double 2.0 becomes "2.0"
        // and a null becomes "null"; neither matches any case.
        String flag = item.get("qfFlag") + "";

        String stateName = "";

        // There is no default branch. An unmatched flag leaves stateName empty and the state
        // colour as it was from an earlier bind.
        switch (flag) {
            case "0":
                stateName = "拒绝签收";
                vh.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                break;
            case "1":
                stateName = "签收成功";
                vh.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                break;
            case "2":
                // The user map is read at bind time, so a change to it shows only on rows bound
                // afterwards. A missing usertype becomes "null" and takes the else branch.
                String permission = MbsConstans.USER_MAP.get("usertype") + "";

                if (permission.equals("6")) {
                    stateName = "待签收";
                } else {
                    stateName = "签发处理中";
                }

                vh.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                break;
            case "3":
                stateName = "兑付处理中";
                vh.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                break;
            case "4":
                stateName = "兑付成功";
                vh.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                break;
        }

        // The description labels are fixed text, but they are still set on every bind.
        vh.mGlfkddDesTv.setText("关联付款单编号");
        // The listener captures this bind's map. A missing billid is sent as the string "null" in
        // payId.
        vh.mGlfkddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CgfkListActivity.class);
                intent.putExtra("payId", item.get("billid") + "");
                mContext.startActivity(intent);
            }
        });

        vh.mQsfDesTv.setText("开立方");
        vh.mStateTv.setText(stateName + "");
        // The amount is formatted by UtilTools.getRMBMoney from the string form of vouAmt.
        vh.mJpedTv.setText(UtilTools.getRMBMoney(item.get("vouAmt") + ""));
        vh.mQsfTv.setText(item.get("payNm") + "");
        vh.mGlfkddTv.setText(item.get("billid") + "");
        vh.mDqrTv.setText(item.get("payDt") + "");


    }


    /**
     * The fields are filled through JpZflbAdapter$ViewHolder_ViewBinding by the bind call in the
     * constructor. mLinearLay is bound but not used by onBindViewHolder.
     */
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
        @BindView(R.id.linearLay)
        LinearLayout mLinearLay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
