/*
 * Runs a single-choice grid of text cells over a list of map rows, tracking the chosen index in
 * mSelectItme. Binding labels each cell through getShowName, which subclasses may override. The
 * chosen cell is painted with the highlight colours and every other cell with the plain ones. A
 * tap stores its position, redraws every cell so the old highlight goes away, and then tells the
 * optional listener.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.R;
import com.dormelia.android.listener.OnMyItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 筛选弹窗里的单选网格：交易类型、品类（一二三级）、供货单位、生产厂家、城市、区域等。
 * 点一格就把它记为选中（高亮）并通知监听；-1 表示都不选中。
 * A cell shows the first of these keys its row has: name, kindName, companyName, companyname,
 * factory, cityname, areaName.
 */
public class TradeDialogAdapter extends RecyclerView.Adapter<TradeDialogAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * This starts as an empty list for the one-argument constructor. The two-argument constructor
     * and setDatas replace it with the caller's own list.
     */
    private List<Map<String, Object>> mDatas = new ArrayList<>();
    /**
     * -1 matches no position, so no cell is highlighted until a tap or a call to setSelectItme.
     */
    private int mSelectItme = -1;
    private OnMyItemClickListener mOnItemClickListener;

    public TradeDialogAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public TradeDialogAdapter(Context context, List<Map<String, Object>> datas) {
        this(context);
        mDatas = datas;
    }

    public List<Map<String, Object>> getDatas() {
        return mDatas;
    }

    /**
     * 换数据（持有传入的列表本身）并刷新
     */
    public void setDatas(List<Map<String, Object>> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public int getSelectItme() {
        return mSelectItme;
    }

    /**
     * 只记下选中位置，调用方自己刷新
     */
    public void setSelectItme(int selectItme) {
        mSelectItme = selectItme;
    }

    public void setOnItemClickListener(OnMyItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_select_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Map<String, Object> item = mDatas.get(position);
        holder.mNameTv.setText(getShowName(item));
        // Both branches set both colours, so a recycled cell never keeps the highlight of the row
        // it showed before.
        if (position == mSelectItme) {
            holder.mNameTv.setTextColor(Color.WHITE);
            holder.mNameTv.setBackgroundColor(Color.parseColor("#0288CE"));
        } else {
            holder.mNameTv.setTextColor(Color.parseColor("#333333"));
            holder.mNameTv.setBackgroundColor(Color.parseColor("#F2F2F2"));
        }
        holder.mNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored before notifyDataSetChanged so the rebind sees the new
                // choice. For example, tapping cell 2 while cell 0 was chosen repaints 0 plain and
                // 2 highlighted.
                mSelectItme = position;
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
    }

    /**
     * 一格显示的文字
     */
    protected String getShowName(Map<String, Object> item) {
        // Key order decides the label: a row with both "name" and "kindName" shows name. A row
        // with none of these keys gets an empty label.
        String[] keys = {"name", "kindName", "companyName", "companyname", "factory", "cityname", "areaName"};
        for (String key : keys) {
            if (item.containsKey(key)) {
                return item.get(key) + "";
            }
        }
        return "";
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mNameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mNameTv = (TextView) itemView.findViewById(R.id.select_tag_tv);
        }
    }
}
