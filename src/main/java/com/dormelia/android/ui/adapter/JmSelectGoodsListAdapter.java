/*
 * Shows goods records from mDataList in RecyclerView rows inflated from item_jmselect_goods_list.
 * Each record is a Map. onCreateViewHolder inflates a row, and the ViewHolder fills its TextView
 * fields through ButterKnife. onBindViewHolder then copies values from the map at that position
 * into those views.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;

import java.util.Map;

public class JmSelectGoodsListAdapter extends ListBaseAdapter {
    private int mW = 0;
    private LayoutInflater mLayoutInflater;

    /**
     * The inflater and the inherited mContext both come from the same context passed in here.
     */
    public JmSelectGoodsListAdapter(Context context){
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new JmSelectGoodsListAdapter.ViewHolder(mLayoutInflater.inflate(R.layout.item_jmselect_goods_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Each value is turned into text with ""+, so a missing key or a null value shows as the
        // text null, and any other object shows its toString.
        final Map item = mDataList.get(position);
        JmSelectGoodsListAdapter.ViewHolder holder = (JmSelectGoodsListAdapter.ViewHolder) viewHolder;

        holder.mShopName.setText(""+item.get("goodsName"));
        holder.mLbTv.setText(""+item.get("threeKindName"));
        holder.mGgxhTv.setText(""+item.get("spec"));
        holder.mJhbzTv.setText(""+item.get("standard"));
        holder.mSccjTv.setText(""+item.get("factory"));
        holder.mCdTv.setText(""+item.get("gdcityname"));
        // The vatTax value is passed as text, with 2, to UtilTools.doubleStrfromString, and a
        // percent sign is appended to whatever that returns.
        holder.mZzslTv.setText(UtilTools.doubleStrfromString(""+item.get("vatTax"),2)+"%");

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView hands a
        // recycled holder back only to the position it was made for.
        return position;
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_name)
        TextView mShopName;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.lb_tv)
        TextView mLbTv;
        @BindView(R.id.ggxh_tv)
        TextView mGgxhTv;
        @BindView(R.id.jhbz_tv)
        TextView mJhbzTv;
        @BindView(R.id.sccj_tv)
        TextView mSccjTv;
        @BindView(R.id.cd_tv)
        TextView mCdTv;
        @BindView(R.id.zzsl_tv)
        TextView mZzslTv;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewBinding class; before this call
            // they are all null.
            ButterKnife.bind(this, view);


        }
    }
}
