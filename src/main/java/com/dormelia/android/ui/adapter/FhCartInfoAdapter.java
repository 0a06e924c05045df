/*
 * Shows the vehicles in mDataList as rows of item_fh_car_info, with the text built from each map's
 * carNo, driverName and driverMobile. The delete callback uses SwipeCartAdapter's onSwipeListener
 * type, and only onDel is called on it. With no listener set, a delete changes only this adapter's
 * list.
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
 * 发货时一种商品已添加的车辆：车牌号 carNo、司机 driverName、电话 driverMobile，每行一个删除按钮。
 * Delete removes the row from this adapter's own copy first and then calls onDel(pos), so the
 * owner removes the same position from the list it keeps.
 */
public class FhCartInfoAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;
    private SwipeCartAdapter.onSwipeListener mOnDelListener;

    public FhCartInfoAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    public void setOnDelListener(SwipeCartAdapter.onSwipeListener onDelListener) {
        mOnDelListener = onDelListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_fh_car_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> item = mDataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Missing keys print as "null" through string concatenation.
        viewHolder.mCarNoTv.setText("车牌号：" + item.get("carNo"));
        viewHolder.mDriverTv.setText("司机：" + item.get("driverName") + "  " + item.get("driverMobile"));
        // Each bind sets a new listener, replacing the one left from the row's previous use.
        viewHolder.mDelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, since an earlier delete may have moved this row up.
                int pos = viewHolder.getAdapterPosition();
                // NO_POSITION comes up for a row that is already being removed, such as a second
                // tap during the remove animation; without this check remove(-1) would throw.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                mDataList.remove(pos);
                // Only this row is animated out; the rows below shift up by one, and
                // getAdapterPosition picks up their new positions at their next click.
                notifyItemRemoved(pos);
                if (mOnDelListener != null) {
                    mOnDelListener.onDel(pos);
                }
            }
        });
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mCarNoTv;
        private TextView mDriverTv;
        private TextView mDelTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mCarNoTv = (TextView) itemView.findViewById(R.id.fh_car_no_tv);
            mDriverTv = (TextView) itemView.findViewById(R.id.fh_car_driver_tv);
            mDelTv = (TextView) itemView.findViewById(R.id.fh_car_del_tv);
        }
    }
}
