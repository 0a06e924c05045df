/*
 * Shows Map records from the inherited mDataList as rows of three text views. onCreateViewHolder
 * inflates item_fapiao_fkxx into a ViewHolder, and ButterKnife fills that holder's fields in its
 * constructor, so they are ready before any bind. onBindViewHolder then copies payId, createTime
 * and a formatted payAmount into the row at that position.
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

public class FaPiaoFkxxAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;
    private String mType;
    private String mUnit;

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String unit) {
        this.mUnit = unit;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public FaPiaoFkxxAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_fapiao_fkxx, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every list element must be a Map. Each value is turned into text with + "", so a missing
        // key shows as the word null; for example, {"payId": 17} shows 17.
        final Map item = (Map) mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mFkbhTv.setText(item.get("payId") + "");
        viewHolder.mFksjTv.setText(item.get("createTime") + "");
        viewHolder.mKpjeTv2.setText(UtilTools.getRMBNormalMoney(item.get("payAmount") + ""));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fkbh_tv)
        TextView mFkbhTv;
        @BindView(R.id.fksj_tv)
        TextView mFksjTv;
        @BindView(R.id.kpje_tv2)
        TextView mKpjeTv2;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the binding class named after this nested class and sets the
            // three fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
