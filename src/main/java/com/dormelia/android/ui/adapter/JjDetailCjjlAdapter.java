/*
 * Lists the records of one auction and sets each row's status label and colours from two values:
 * the auction's overall biddingState in mAllMap and the row's own state. Optional header, footer
 * and empty-state rows can surround the data. When a header view is set, every data position is
 * shifted by one. The empty row takes the first data slot only while an empty view is set and the
 * list is empty. setAllMap must supply a map with a "bidding" map before any data row binds.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JjDetailCjjlAdapter extends ListBaseAdapter {
    /**
     * These fields hide the mDataList and mContext inherited from ListBaseAdapter, so only the
     * overrides here see this list; any ListBaseAdapter method not overridden here would still use
     * the superclass field.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * Detail of the whole auction; binding reads its "bidding" entry as a Map and then that map's
     * biddingState, so it must be set before data rows appear.
     */
    private Map<String, Object> mAllMap=new HashMap<>();
    private final int ITEM_TYPE_NORMAL = 0;
    private final int ITEM_TYPE_HEADER = 1;
    private final int ITEM_TYPE_FOOTER = 2;
    private final int ITEM_TYPE_EMPTY = 3;
    private View mFooterView;
    private View mHeaderView;
    private View mEmptyView;
    private Context mContext;

    public JjDetailCjjlAdapter(Context context) {
        this.mContext=context;
    }

    public Map<String, Object> getAllMap() {
        return mAllMap;
    }

    public void setAllMap(Map<String, Object> allMap) {
        mAllMap = allMap;
    }

    @Override
    public void delete(int position) {
        // The notified position adds one when a header occupies position 0; for example, delete(2)
        // with a header notifies position 3.
        mDataList.remove(position);
        notifyItemRemoved(position + (null != mHeaderView ? 1 : 0));
    }

    @Override
    public void clear() {
        // Sends no change notification, so the caller must refresh the RecyclerView itself.
        mDataList.clear();
    }

    @Override
    public List<Map<String, Object>> getDataList() {
        return mDataList;
    }

    @Override
    public void setDataList(Collection<Map<String, Object>> list) {
        // Copies into the owned list rather than keeping the caller's collection; passing
        // getDataList() itself ends with an empty list, because the list is cleared before the
        // copy.
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void addAll(Collection<Map<String, Object>> list) {
        int lastIndex = this.mDataList.size();
        int headerCount = null != mHeaderView ? 1 : 0;
        // List.addAll returns false for an empty collection, so nothing is notified then. With a
        // header and three rows, adding two notifies an insert of 2 starting at position 4.
        if (this.mDataList.addAll(list)) {
            // Reports the empty row's removal if it was shown, then notifies from the old size
            // shifted one position down when a header is present.
            if (null != mEmptyView && lastIndex == 0) {
                notifyItemRemoved(headerCount);
            }
            notifyItemRangeInserted(lastIndex + headerCount, list.size());
        }
    }

    @Override
    public int getItemCount() {
        // Counts the data rows, plus one for the empty row only while the list is empty, one for a
        // header and one for a footer. With all three views set, 0 rows gives 3 and 5 rows gives
        // 7.
        int begin = mDataList.size();
        if (null != mEmptyView) {
            if (begin == 0) {   //array为空
                begin++;
            }
        }

        if (null != mHeaderView) {
            begin++;
        }

        if (null != mFooterView) {
            begin++;
        }
        return begin;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in this order so header and footer take precedence over the empty row.
        // With all three views set and no data, the count is 3: position 0 is the header, 1 the
        // empty row and 2 the footer.
        if(null!=mHeaderView &&  position == 0) {
            return ITEM_TYPE_HEADER;
        }
        if(null != mFooterView && position == getItemCount()-1) {
            return ITEM_TYPE_FOOTER;
        }
        if(null != mEmptyView && (mDataList.size() == 0)) {
            return ITEM_TYPE_EMPTY;
        }

        return ITEM_TYPE_NORMAL;
    }

    public void addHeaderView(final View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public void addFooterView(final View footerView) {
        mFooterView = footerView;
        // After the assignment, getItemCount already includes the footer, so getItemCount() - 1 is
        // the footer's own position.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setEmptyView(final View view) {
        mEmptyView = view;
        // A full refresh is needed because setting the view can add or drop the empty row and
        // shifts the footer.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds for every type because onCreateViewHolder only returns MyHolder.
        MyHolder itemViewHolder = (MyHolder) holder;
        int itemViewType = getItemViewType(position);
        if (itemViewType == ITEM_TYPE_HEADER) {
            return;
        } else if (itemViewType == ITEM_TYPE_FOOTER) {
            return;
        } else if (itemViewType == ITEM_TYPE_EMPTY) {
            return;
        } else {
            //在这里进行数据绑定
            final Map<String, Object> dataMap = mDataList.get(position - (null != mHeaderView ? 1 : 0));
            String cjztStr=""+dataMap.get("state");
            // Auction state "1" or "2" picks a label from the row's own state, and "3" gives every
            // row the same disabled grey status. Any other value leaves the status label and
            // colours from the holder's previous bind.
            String jjZtStr=""+((Map) mAllMap.get("bidding")).get("biddingState");
            if(jjZtStr.equals("1")){
                // Row state "1" gets the lignxian label, enabled, with jjzt_color texts; any other
                // row state gets luohou, disabled, with grey texts.
                if(cjztStr.equals("1")){
                    itemViewHolder.mZtTv.setText(R.string.lignxian);
                    itemViewHolder.mZtTv.setEnabled(true);
                    itemViewHolder.mZtTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    itemViewHolder.mCjsjTv.setTextColor(ContextCompat.getColor(mContext, R.color.jjzt_color));
                    itemViewHolder.mJgTv.setTextColor(ContextCompat.getColor(mContext, R.color.jjzt_color));
                    itemViewHolder.mJjrTv.setTextColor(ContextCompat.getColor(mContext, R.color.jjzt_color));
                }else{
                    itemViewHolder.mZtTv.setText(R.string.luohou);
                    itemViewHolder.mZtTv.setEnabled(false);
                    itemViewHolder.mZtTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    itemViewHolder.mCjsjTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                    itemViewHolder.mJgTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                    itemViewHolder.mJjrTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                }
            }else if(jjZtStr.equals("2")){
                if(cjztStr.equals("1")){
                    itemViewHolder.mZtTv.setText(R.string.chengjiao);
                    itemViewHolder.mZtTv.setEnabled(true);
                    itemViewHolder.mZtTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    itemViewHolder.mCjsjTv.setTextColor(ContextCompat.getColor(mContext, R.color.jjzt_color));
                    itemViewHolder.mJgTv.setTextColor(ContextCompat.getColor(mContext, R.color.jjzt_color));
                    itemViewHolder.mJjrTv.setTextColor(ContextCompat.getColor(mContext, R.color.jjzt_color));
                }else{
                    itemViewHolder.mZtTv.setText(R.string.weicj);
                    itemViewHolder.mZtTv.setEnabled(false);
                    itemViewHolder.mZtTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    itemViewHolder.mCjsjTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                    itemViewHolder.mJgTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                    itemViewHolder.mJjrTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                }
            }else if(jjZtStr.equals("3")){
                itemViewHolder.mZtTv.setText("未成交");
                itemViewHolder.mZtTv.setEnabled(false);
                itemViewHolder.mZtTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                itemViewHolder.mCjsjTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                itemViewHolder.mJgTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                itemViewHolder.mJjrTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
            }
            itemViewHolder.mCjsjTv.setText(""+dataMap.get("createTime"));
            itemViewHolder.mJgTv.setText(UtilTools.getRMBNormalMoney(""+dataMap.get("price")));
            itemViewHolder.mJjrTv.setText(""+dataMap.get("custId"));
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header, empty and footer holders wrap the stored views directly; only normal rows
        // inflate item_jj_cjjl.
        MyHolder holder = null;
        // 判断类型
        if(viewType == ITEM_TYPE_HEADER) {
            return new MyHolder(mHeaderView, ITEM_TYPE_HEADER);
        }else if(viewType == ITEM_TYPE_EMPTY) {
            return new MyHolder(mEmptyView, ITEM_TYPE_EMPTY);
        }else if(viewType == ITEM_TYPE_FOOTER) {
            return new MyHolder(mFooterView, ITEM_TYPE_FOOTER);
        }
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_jj_cjjl, parent, false);
        holder = new MyHolder(view, ITEM_TYPE_NORMAL);
        return holder;
    }

    /**
     * Fields are filled by findViewById only for normal rows. For the other types they stay null,
     * and onBindViewHolder returns before touching them.
     */
    class MyHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.zt_tv)
        TextView mZtTv;

        @BindView(R.id.cjsj_tv)
        TextView mCjsjTv;

        @BindView(R.id.jg_tv)
        TextView mJgTv;

        @BindView(R.id.jjr_tv)
        TextView mJjrTv;

        public MyHolder(View itemTjView, int type) {
            super(itemTjView);
            if(type == ITEM_TYPE_NORMAL){
                mZtTv=itemTjView.findViewById(R.id.zt_tv);
                mCjsjTv=itemTjView.findViewById(R.id.cjsj_tv);
                mJgTv=itemTjView.findViewById(R.id.jg_tv);
                mJjrTv=itemTjView.findViewById(R.id.jjr_tv);
            }
        }
    }
}
