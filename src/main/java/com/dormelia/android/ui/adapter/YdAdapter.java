/*
 * Renders ListBaseAdapter rows as read-only two-line items. One line shows a fixed label and
 * "carNo". The other shows a fixed label followed by "driverName" and "driverMobile", separated by
 * two spaces. No click handling is attached.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.R;

import java.util.Map;

/**
 * 运单里一种商品的车辆列表（只读）：车牌号 carNo、司机 driverName、电话 driverMobile。
 */
public class YdAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;

    public YdAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_yd_car, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> item = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Values are concatenated directly, so a missing key shows as "null" after the label.
        viewHolder.mCarNoTv.setText("车牌号：" + item.get("carNo"));
        // For example, driverName A and driverMobile 123 give the label followed by "A  123".
        viewHolder.mDriverTv.setText("司机：" + item.get("driverName") + "  " + item.get("driverMobile"));
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mCarNoTv;
        private TextView mDriverTv;

        /**
         * The views are found once per holder and reused on every rebind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mCarNoTv = (TextView) itemView.findViewById(R.id.yd_car_no_tv);
            mDriverTv = (TextView) itemView.findViewById(R.id.yd_car_driver_tv);
        }
    }
}
