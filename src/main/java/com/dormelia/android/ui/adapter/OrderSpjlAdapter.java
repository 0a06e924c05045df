/*
 * Lists one approval record per row, reading createTime, userName, status, type, nodeLevels,
 * roleNames and remark from each map in the inherited mDataList. Free-text fields are shown as
 * they are, while status and type are codes translated to fixed labels.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;

import java.util.HashMap;
import java.util.Map;

public class OrderSpjlAdapter extends ListBaseAdapter {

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

    public OrderSpjlAdapter(Context context) {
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
        View view = mLayoutInflater.inflate(R.layout.item_order_spjl, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Map<String, Object> data = mDataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Text fields are concatenated with "", so a missing key shows "null" instead of throwing.
        viewHolder.mTimeTv.setText("" + data.get("createTime"));
        viewHolder.mXmTv.setText("" + data.get("userName"));

        String zt = "";
        // Only status codes "0" and "1" have labels. Any other value, or a missing status read as
        // "null", leaves the state text empty. The "" prefix also keeps the switch key non-null,
        // which a String switch requires.
        switch ("" + data.get("status")) {
            case "0":
                zt = "拒绝";
                break;
            case "1":
                zt = "同意";
                break;
        }
        viewHolder.mStateTv.setText(zt);

        String lx = "";
        // Type codes "1" to "4" each map to one label, and anything else gives empty text. A
        // number stored as a Double, for example 1.0, becomes "1.0" and matches none of them.
        switch ("" + data.get("type")) {
            case "1":
                lx = "合同签署";
                break;
            case "2":
                lx = "付款";
                break;
            case "3":
                lx = "结算";
                break;
            case "4":
                lx = "下单";
                break;
        }
        viewHolder.mSpjdlxTv.setText(lx);
        // These are shown through String.valueOf of whatever object is stored, so a list value
        // appears in its toString form, such as [a, b].
        viewHolder.mJdTv.setText("" + data.get("nodeLevels"));
        viewHolder.mCznrTv.setText("" + data.get("roleNames"));
        viewHolder.mYjTv.setText("" + data.get("remark"));


    }

    /**
     * Holds one record row's views, filled by ButterKnife.bind from itemView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.head_image)
        ImageView mHeadImage;
        @BindView(R.id.xm_tv)
        TextView mXmTv;
        @BindView(R.id.type_tv)
        TextView mTypeTv;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.spjdlx_tv)
        TextView mSpjdlxTv;
        @BindView(R.id.jd_tv)
        TextView mJdTv;
        @BindView(R.id.cznr_tv)
        TextView mCznrTv;
        @BindView(R.id.yj_tv)
        TextView mYjTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
