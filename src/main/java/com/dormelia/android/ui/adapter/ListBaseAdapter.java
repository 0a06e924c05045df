package com.dormelia.android.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.listener.OnMyItemClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 列表适配器基类：数据是 Map 行的列表 mDataList，子类只写 onCreateViewHolder 和
 * onBindViewHolder（在构造里给 mContext 赋值）。
 * setDataList copies the rows into the adapter's own list, so the caller's list can change or be
 * removed from without touching what is shown.
 */
public abstract class ListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected List<Map<String, Object>> mDataList = new ArrayList<>();
    protected OnMyItemClickListener mOnMyItemClickListener;

    public OnMyItemClickListener getOnMyItemClickListener() {
        return mOnMyItemClickListener;
    }

    public void setOnMyItemClickListener(OnMyItemClickListener onMyItemClickListener) {
        mOnMyItemClickListener = onMyItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * This is the adapter's live list. Changing it directly is not followed by any notify call.
     */
    public List<Map<String, Object>> getDataList() {
        return mDataList;
    }

    /**
     * 替换全部数据并刷新；null 当作空列表（如 FhAdapter 里一行还没有车辆时）
     */
    public void setDataList(Collection<Map<String, Object>> list) {
        // The copy is taken before clearing. Passing getDataList() itself therefore keeps the rows
        // instead of emptying them.
        List<Map<String, Object>> rows = list != null ? new ArrayList<Map<String, Object>>(list) : null;
        mDataList.clear();
        if (rows != null) {
            mDataList.addAll(rows);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据（分页加载）
     */
    public void addAll(Collection<Map<String, Object>> list) {
        int lastIndex = mDataList.size();
        // ArrayList.addAll returns false for an empty collection, so nothing is notified then. The
        // list must not be null.
        if (mDataList.addAll(list)) {
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    /**
     * The position must be inside the list.
     */
    public void delete(int position) {
        mDataList.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
