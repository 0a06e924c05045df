/*
 * Shows one row for each inbound bill map in a RecyclerView, fills the row's text views from map
 * keys, and forwards taps on two buttons to a shared listener. onCreateViewHolder inflates
 * item_zxrk_list, and ViewHolder binds its views through ButterKnife. onBindViewHolder then reads
 * the map at the row's position from mDataList. The data list, the context and the click listener
 * are fields read here but not declared in this class.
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

import java.util.Map;

public class ZxrkListAdapter extends ListBaseAdapter {
    private int mW = 0;
    private LayoutInflater mLayoutInflater;

    public ZxrkListAdapter(Context context) {
        // The inflater is created once here and reused for every row inflated in
        // onCreateViewHolder.
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching the row to RecyclerView.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_zxrk_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Map item = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Joining with an empty string turns a missing key into the text "null" instead of
        // throwing, and the same holds for every field read below.
        viewHolder.mRkbhTv.setText("" + item.get("enterBillNo"));
        String billType = "" + item.get("billType");
        String billTypeName = "";
        // Bill type codes 1, 2 and 3 get fixed labels. Any other value, including a missing key
        // read as "null", leaves the type text empty.
        switch (billType) {
            case "1":
                billTypeName = "新增入库";
                break;
            case "2":
                billTypeName = "订单入库";
                break;
            case "3":
                billTypeName = "虚仓转实仓入库";
                break;
        }
        viewHolder.mRklxTv.setText(billTypeName);
        viewHolder.mRqTv.setText("" + item.get("operatorTime"));
        viewHolder.mSqrTv.setText("" + item.get("username"));
        viewHolder.mJhrkrqTv.setText("" + item.get("applyTime"));
        // The unit is appended directly to the string from doubleStrfromString with no separator,
        // so a missing unit appends "null".
        viewHolder.mSqslTv.setText(UtilTools.doubleStrfromString("" + item.get("applyNumber"), 3) + item.get("unit"));
        viewHolder.mYrkslTv.setText(UtilTools.doubleStrfromString("" + item.get("totalEnterNumber"), 3) + item.get("unit"));
        // The button bar shows only while the applied quantity is greater than the total already
        // entered: 10 against 4 shows it, and 10 against 10 hides it. Setting GONE explicitly
        // matters because a recycled holder keeps the visibility from its previous row.
        if (UtilTools.getDoubleFromStr("" + item.get("applyNumber")) > UtilTools.getDoubleFromStr("" + item.get("totalEnterNumber"))) {
            viewHolder.mButBottomLay.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mButBottomLay.setVisibility(View.GONE);
        }
        // Both buttons report the same position and item map, so the listener tells them apart by
        // the View it receives. Each bind replaces the earlier listener, so a recycled row reports
        // its current item.
        viewHolder.mSmrkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
        viewHolder.mSdrkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rkbh_tv)
        TextView mRkbhTv;
        @BindView(R.id.rq_tv)
        TextView mRqTv;
        @BindView(R.id.rklx_tv)
        TextView mRklxTv;
        @BindView(R.id.sqr_tv)
        TextView mSqrTv;
        @BindView(R.id.jhrkrq_tv)
        TextView mJhrkrqTv;
        @BindView(R.id.sqsl_tv)
        TextView mSqslTv;
        @BindView(R.id.yrksl_tv)
        TextView mYrkslTv;
        @BindView(R.id.sdrk_tv)
        TextView mSdrkTv;
        @BindView(R.id.smrk_tv)
        TextView mSmrkTv;
        @BindView(R.id.linearLay)
        LinearLayout mLinearLay;
        @BindView(R.id.but_bottom_lay)
        LinearLayout mButBottomLay;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
