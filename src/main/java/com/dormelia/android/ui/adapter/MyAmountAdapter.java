/*
 * Shows credit-line rows in a RecyclerView, one per Map in the inherited data list, each holding a
 * nested "billInfo" map and an optional "cq" map. getItemViewType returns TYPE_NORMAL for every
 * position, and onCreateViewHolder builds every holder with the normal-row views, so binding
 * follows the TYPE_NORMAL path. On that path a status label is derived from both maps, and either
 * a value panel with amounts and a name or an empty-state panel is shown. Amount text passes
 * through UtilTools and the shared ParseTextUtil created in the constructor.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.R;
import com.dormelia.android.utils.ParseTextUtil;
import com.dormelia.android.utils.UtilTools;

import java.util.Map;

public class MyAmountAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;

    public static final int TYPE_FIRST = 0;
    public static final int TYPE_NORMAL = 1;

    /**
     * Built once from the context in the constructor and reused for the amount text of every row.
     */
    ParseTextUtil mParseTextUtil;

    public MyAmountAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mParseTextUtil = new ParseTextUtil(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FIRST) {
            // Both branches inflate item_my_pre_sx and pass TYPE_NORMAL, so the holder always
            // looks up the normal-row views and leaves the two header fields null.
            return new ViewHolder(mLayoutInflater.inflate(R.layout.item_my_pre_sx, parent, false), TYPE_NORMAL);
        } else {
            return new ViewHolder(mLayoutInflater.inflate(R.layout.item_my_pre_sx, parent, false), TYPE_NORMAL);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Map map = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        switch (getItemViewType(position)) {
            case TYPE_FIRST:
                //金融信息
                Spannable textType1 = mParseTextUtil.getDianType(UtilTools.getRMBNormalMoney("2054000.00"));
                viewHolder.mBorrowMoneyTv.setText(textType1);
                viewHolder.mAllMoneyTv.setText(UtilTools.getRMBNormalMoney("200000.00"));
                break;
            case TYPE_NORMAL:
                Map cqMap = (Map) map.get("cq");
                // billInfo must be present, because its state is read without a null check; cq may
                // be null or empty.
                Map billInfoMap = (Map) map.get("billInfo");
                String statusStr = "";
                // A state outside "0" to "3" leaves the label empty unless cq overrides it below.
                switch (billInfoMap.get("state") + "") {
                    case "0":
                    case "3":
                        statusStr = "办理中";
                        break;
                    case "1":
                        statusStr = "已生效";
                        break;
                    case "2":
                        statusStr = "已拒绝";
                        break;
                }
                // Any non-empty cq map forces the effective label, whatever billInfo said. For
                // example, billInfo state "2" with cq {state: "0"} shows 已生效 here, yet still takes
                // the empty-state panel below, because the value panel needs cq state "1".
                if (null != cqMap && !cqMap.isEmpty()) {
                    statusStr = "已生效";
                }

                viewHolder.mStatusTv.setText(statusStr);
                // Each branch sets the visibility of both panels, so a recycled row never keeps
                // the other item's panel.
                if (cqMap != null && ("" + cqMap.get("state")).equals("1")) {
                    Spannable textType = mParseTextUtil.getDianType(UtilTools.getRMBNormalMoney(cqMap.get("amt") + ""));

                    viewHolder.mJpedTv.setText(textType);
                    viewHolder.mHasUserTv.setText(UtilTools.getRMBNormalMoney(cqMap.get("balAmt") + ""));
                    viewHolder.mNameTv.setText(cqMap.get("cltNm") + "");
                    viewHolder.mNoValueLay.setVisibility(View.GONE);
                    viewHolder.mValueLay.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mNoValueLay.setVisibility(View.VISIBLE);
                    viewHolder.mValueLay.setVisibility(View.GONE);
                    viewHolder.mNoValueDesTv.setText("您暂无金票额度~");
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mEndTimeTv;
        TextView mNameTv;
        TextView mHasUserTv;
        TextView mJpedTv;
        TextView mStatusTv;
        TextView mAllMoneyTv;
        TextView mBorrowMoneyTv;
        LinearLayout mNoValueLay;
        LinearLayout mValueLay;
        TextView mNoValueDesTv;

        /**
         * The type decides which ids are looked up, and the fields for the other type stay null,
         * so a holder must only be bound with the matching type.
         */
        public ViewHolder(View itemView, int type) {
            super(itemView);
            if (type == TYPE_FIRST) {
                mBorrowMoneyTv = (TextView) itemView.findViewById(R.id.use_money_tv);
                mAllMoneyTv = (TextView) itemView.findViewById(R.id.totle_value_tv);
            } else {
                mNameTv = (TextView) itemView.findViewById(R.id.name_tv);
                mStatusTv = (TextView) itemView.findViewById(R.id.status_tv);
                mHasUserTv = (TextView) itemView.findViewById(R.id.has_use_money_tv);
                mEndTimeTv = (TextView) itemView.findViewById(R.id.end_time_tv);
                mJpedTv = (TextView) itemView.findViewById(R.id.jped_tv);
                mValueLay = (LinearLayout) itemView.findViewById(R.id.value_lay);
                mNoValueLay = (LinearLayout) itemView.findViewById(R.id.novalue_lay);
                mNoValueDesTv = (TextView) itemView.findViewById(R.id.no_value_des_tv);
            }

        }
    }
}
