/*
 * Lists records from mDataList in item_jmbmsq_list rows, showing pubCompanyName, goodsName,
 * pubGoodsName, updateTime and a state label. The mXgTv view appears only for state "2". Its
 * clicks go to mOnMyItemClickListener with the row position and map, so the owning screen decides
 * what the action does.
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

import java.util.Map;

public class JmbmsqAdapter extends ListBaseAdapter {
    private int mW = 0;
    private LayoutInflater mLayoutInflater;

    public JmbmsqAdapter(Context context){
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new JmbmsqAdapter.ViewHolder(mLayoutInflater.inflate(R.layout.item_jmbmsq_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final Map item = mDataList.get(position);
        JmbmsqAdapter.ViewHolder holder = (JmbmsqAdapter.ViewHolder) viewHolder;
        /**
         * 设置信息
         */
        holder.mXgTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v,position,item);
                }
            }
        });
        // The state is matched as text: an Integer 2 becomes "2" and matches, but a Double 2.0
        // becomes "2.0" and falls to default, as does a missing state ("null").
        String state = ""+item.get("state");
        String stateStr = "";
        switch (state){
            case "1":
                holder.mXgTv.setVisibility(View.GONE);
                stateStr = "已通过";
                break;
            // Only state "2" shows mXgTv; states "1" and "3" hide it with GONE, so it takes no
            // space in the row.
            case "2":
                holder.mXgTv.setVisibility(View.VISIBLE);
                stateStr = "未通过";
                break;
            case "3":
                holder.mXgTv.setVisibility(View.GONE);
                stateStr = "待确认";
                break;
            // Any other state shows an empty label and keeps whatever visibility mXgTv already
            // had.
            default:
                break;
        }
        holder.mStateTv.setText(stateStr);
        holder.mShopName.setText(""+item.get("pubCompanyName"));
        holder.mSpmcTv.setText(""+item.get("goodsName"));
        holder.mBdwTv.setText(""+item.get("pubGoodsName"));
        holder.mTjsjTv.setText(""+item.get("updateTime"));

    }

    /**
     * Each position gets its own view type, so a holder is only recycled back into the position it
     * was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_name)
        TextView mShopName;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.spmc_tv)
        TextView mSpmcTv;
        @BindView(R.id.bdw_tv)
        TextView mBdwTv;
        @BindView(R.id.tjsj_tv)
        TextView mTjsjTv;
        @BindView(R.id.xg_tv)
        TextView mXgTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }
}
