/*
 * Binds one settlement entry per row and serves as the nested list inside each OrderJsAdapter
 * card. Each row map from the inherited mDataList supplies goodsName, wayBillNo, deliverNum,
 * settleNum, unit, four money amounts and a settleState code. Quantities pass through
 * UtilTools.doubleStrfromString and amounts through UtilTools.getRMBNormalMoney before display,
 * and the state code is turned into a fixed label.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;

import java.util.HashMap;
import java.util.Map;

public class OrderJsChildAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;

    private String mUnit;

    private String mType;

    private Map<String, Object> mAllMap = new HashMap<>();

    public Map<String, Object> getAllMap() {
        return mAllMap;
    }

    public void setAllMap(Map<String, Object> allMap) {
        mAllMap = allMap;
    }

    public OrderJsChildAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_order_js_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Map<String, Object> data = mDataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Every value is turned into text with "" +, so a missing key shows as "null" rather than
        // throwing.
        viewHolder.mSpxxTv.setText("" + data.get("goodsName"));
        viewHolder.mYdbhTv.setText("" + data.get("wayBillNo"));
        // The unit entry is appended directly after the formatted quantity, with no separator.
        viewHolder.mYdslTv.setText(UtilTools.doubleStrfromString("" + data.get("deliverNum"), 3) + data.get("unit"));
        viewHolder.mJsslTv.setText(UtilTools.doubleStrfromString("" + data.get("settleNum"), 3) + data.get("unit"));
        // Unit prices and totals all reach getRMBNormalMoney as strings, so a missing amount
        // passes it the text "null".
        viewHolder.mDdjgHsTv.setText(UtilTools.getRMBNormalMoney("" + data.get("unitAmount")));
        viewHolder.mJsjgHsTv.setText(UtilTools.getRMBNormalMoney("" + data.get("settleUnitAmount")));
        viewHolder.mYdjeTv.setText(UtilTools.getRMBNormalMoney("" + data.get("deliverAmount")));
        viewHolder.mJsjeTv.setText(UtilTools.getRMBNormalMoney("" + data.get("settleAmount")));


        String zt = "";
        // Prefixing "" keeps the switch key non-null, since a switch on a null String throws
        // NullPointerException. Codes "3" and "4" share one label. Any other code, including a
        // missing one read as "null", leaves the status text empty.
        switch ("" + data.get("settleState")) {
            case "0":
                zt = "待结算";
                break;
            case "1":
                zt = "待确认";
                break;
            case "2":
                zt = "已拒绝";
                break;
            case "3":
            case "4":
                zt = "已结算";
                break;
        }
        viewHolder.mZtTv.setText(zt);

    }

    /**
     * Holds one settlement row's views, filled by ButterKnife.bind from itemView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.spxx_tv)
        TextView mSpxxTv;
        @BindView(R.id.ydbh_tv)
        TextView mYdbhTv;
        @BindView(R.id.ydsl_tv)
        TextView mYdslTv;
        @BindView(R.id.jssl_tv)
        TextView mJsslTv;
        @BindView(R.id.ydh_lay)
        LinearLayout mYdhLay;
        @BindView(R.id.ddjg_hs_tv)
        TextView mDdjgHsTv;
        @BindView(R.id.jsjg_hs_tv)
        TextView mJsjgHsTv;
        @BindView(R.id.ydje_tv)
        TextView mYdjeTv;
        @BindView(R.id.jsje_tv)
        TextView mJsjeTv;
        @BindView(R.id.zt_tv)
        TextView mZtTv;
        @BindView(R.id.line)
        View mLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
