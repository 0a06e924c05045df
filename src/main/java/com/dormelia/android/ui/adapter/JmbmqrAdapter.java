/*
 * Lists records from mDataList in item_jmbmqr_list rows, showing subCompanyName, goodsName,
 * pubGoodsName, updateTime and a state label. The mBmqrTv view is shown only for state "3". Its
 * clicks go to mOnMyItemClickListener together with the row position and map, so the screen that
 * owns the adapter performs the action.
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

public class JmbmqrAdapter extends ListBaseAdapter {
    private int mW = 0;
    private LayoutInflater mLayoutInflater;

    public JmbmqrAdapter(Context context){
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new JmbmqrAdapter.ViewHolder(mLayoutInflater.inflate(R.layout.item_jmbmqr_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final Map item = mDataList.get(position);
        JmbmqrAdapter.ViewHolder holder = (JmbmqrAdapter.ViewHolder) viewHolder;
        /**
         * 设置信息
         */
        holder.mBmqrTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v,position,item);
                }
            }
        });
        // state is compared as text, so an Integer 3 and the string "3" both match. A Double 3.0
        // becomes "3.0" and matches no case, and a missing state becomes "null".
        String state = ""+item.get("state");
        String stateStr = "";
        switch (state){
            case "1":
                holder.mBmqrTv.setVisibility(View.GONE);
                stateStr = "已通过";
                break;
            case "2":
                holder.mBmqrTv.setVisibility(View.GONE);
                stateStr = "未通过";
                break;
            case "3":
                holder.mBmqrTv.setVisibility(View.VISIBLE);
                stateStr = "待确认";
                break;
            // An unknown state leaves the label empty and does not change the button's visibility
            // from what it was before this bind.
            default:
                break;
        }
        holder.mStateTv.setText(stateStr);
        holder.mShopName.setText(""+item.get("subCompanyName"));
        holder.mSpmcTv.setText(""+item.get("goodsName"));
        holder.mBdwTv.setText(""+item.get("pubGoodsName"));
        holder.mTjsjTv.setText(""+item.get("updateTime"));

    }

    /**
     * One view type per position means a holder is only reused for its own position, so the
     * visibility set in the switch stays with that row.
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
        @BindView(R.id.bmqr_tv)
        TextView mBmqrTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }
}
