/*
 * Lists ListBaseAdapter rows as one line of text each, taken from the row's "value" key. Taps are
 * forwarded to mOnMyItemClickListener with the tapped view, its position and the row map. Rows can
 * be replaced, appended or removed through the inherited ListBaseAdapter methods.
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
 * 搜索历史列表：每行显示一条历史的 "value"，点一行把该行交给 mOnMyItemClickListener。
 */
public class SearchListAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;

    public SearchListAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_search_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> item = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // A row without "value" shows the text "null", since the lookup result is concatenated
        // with an empty string.
        viewHolder.mValueTv.setText(item.get("value") + "");
        // position is captured at bind time, so if rows are removed, the listener reports the
        // index this holder was last bound with.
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
        private TextView mValueTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mValueTv = (TextView) itemView.findViewById(R.id.search_list_value_tv);
        }
    }
}
