/*
 * Lists waybill numbers, one row per map in mDataList, using the item_order_yd layout. A tap on a
 * row is passed on, with its position and map, to mOnMyItemClickListener inherited from
 * ListBaseAdapter, but only when a listener is set. Rows hold no editable state; each bind simply
 * rewrites the number text and replaces the click listener.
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

import java.util.HashMap;
import java.util.Map;

public class OrderYdAdapter extends ListBaseAdapter {
    private Map<String, Object> mAllMap = new HashMap<>();
    public Map<String, Object> getAllMap() {
        return mAllMap;
    }
    public void setAllMap(Map<String, Object> mAllMap) {
        this.mAllMap = mAllMap;
    }private LayoutInflater mLayoutInflater;
    private String mUnit;

    private String mType;


    public OrderYdAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String mUnit) {
        this.mUnit = mUnit;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated row itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_order_yd, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Declared final so the click listener can capture this row's map.
        final Map map = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;


        viewHolder.mYdhTv.setText(map.get("wayBillNo") + "");

        // A new listener replaces the previous one on every bind, capturing the position and map
        // current at bind time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when no item listener has been registered.
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, map);
                }
            }
        });
    }


    /**
     * Fields are bound by ButterKnife through OrderYdAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ydh_tv)
        TextView mYdhTv;
        @BindView(R.id.ydh_lay)
        LinearLayout mYdhLay;
        @BindView(R.id.line)
        View mLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
