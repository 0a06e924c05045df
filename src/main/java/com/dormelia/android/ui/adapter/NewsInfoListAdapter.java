/*
 * Turns each map row of ListBaseAdapter's mDataList into a two-line item holding its "title" and
 * "createTime" values as plain text. It sets no click listener and keeps no state beyond the
 * inflater and the inherited context.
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
 * 资讯列表（行业资讯、市场行情、政策法规）：每行显示文章的 title 和 createTime。
 * Row clicks are handled by the screen through the wrapping LRecyclerViewAdapter.
 */
public class NewsInfoListAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;

    public NewsInfoListAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_news_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> item = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // String concatenation turns a missing or null value into the text "null" rather than
        // throwing.
        viewHolder.mTitleTv.setText(item.get("title") + "");
        // createTime is shown exactly as the row holds it; no date formatting happens here.
        viewHolder.mTimeTv.setText(item.get("createTime") + "");
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitleTv;
        private TextView mTimeTv;

        /**
         * Both text views are looked up once per holder, so each bind only sets text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mTitleTv = (TextView) itemView.findViewById(R.id.news_info_title_tv);
            mTimeTv = (TextView) itemView.findViewById(R.id.news_info_time_tv);
        }
    }
}
