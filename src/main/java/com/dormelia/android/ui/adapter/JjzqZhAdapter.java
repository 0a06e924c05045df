/*
 * Shows a list of map rows as single lines of text in a RecyclerView. The rows come from
 * ListBaseAdapter's mDataList, and taps go to its mOnMyItemClickListener. Each bound row takes its
 * label from "name" when that key exists and otherwise from "depositoryName". A tap hands the
 * view, the position and the row map back to the listener.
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
 * 排序/筛选下拉的列表：每行显示一项的 name（仓库列表则是 depositoryName），点一行把该行交给
 * mOnMyItemClickListener。
 */
public class JjzqZhAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;

    public JjzqZhAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_jjzq_zh, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> item = mDataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // This uses containsKey rather than a null check, so a row whose "name" maps to null shows
        // the text "null" and does not fall back to depositoryName.
        if (item.containsKey("name")) {
            viewHolder.mNameTv.setText(item.get("name") + "");
        } else {
            viewHolder.mNameTv.setText(item.get("depositoryName") + "");
        }
        // A new listener is set on every bind, so a recycled view reports the row it was last
        // bound to.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mNameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mNameTv = (TextView) itemView.findViewById(R.id.jjzq_zh_name_tv);
        }
    }
}
