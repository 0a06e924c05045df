/*
 * Shows the line items of one order as rows of name, unit price and quantity, reading its flags
 * from the parent order map set through setParentMap. That map decides how many rows appear,
 * through "local_more" and mCount, and which quantity field is shown, through "curFlow". Row
 * clicks are passed to the shared item click listener with the position and item map.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;

import java.util.HashMap;
import java.util.Map;

public class CgddChildAdapter extends ListBaseAdapter {
    private Map<String, Object> mParentMap = new HashMap<String, Object>();
    private LayoutInflater mLayoutInflater;
    private boolean mIsShowOnlyCount = false;
    /**
     * Row limit applied when "local_more" is true; setShowOnlyCount and setShowOnlyThree change
     * it, and it starts at 3.
     */
    private int mCount = 3;

    public Map<String, Object> getParentMap() {
        return mParentMap;
    }

    public void setParentMap(Map<String, Object> parentMap) {
        this.mParentMap = parentMap;
    }

    public CgddChildAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    public boolean isShowOnlyCount() {
        return mIsShowOnlyCount;
    }

    public void setShowOnlyThree(boolean isShowOnlyThree) {
        setShowOnlyCount(isShowOnlyThree, 3);
    }

    public void setShowOnlyCount(boolean isShowOnly, int count) {
        mIsShowOnlyCount = isShowOnly;
        mCount = count;
    }

    @Override
    public int getItemCount() {
        // "local_more" in the parent map limits the list to mCount items
        if (Boolean.TRUE.equals(mParentMap.get("local_more"))) {
            // Example: five items with mCount 3 give three rows, while two items give two.
            if (mDataList.size() > mCount) {
                return mCount;
            } else {
                return mDataList.size();
            }
        }
        // A missing key, false, or the string "true" does not equal Boolean.TRUE, so every item
        // shows.
        return mDataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_ccdd_child, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> item = (Map<String, Object>) mDataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Absent keys appear as the text null because of the concatenation.
        viewHolder.mProductNameTv.setText(item.get("goodsName") + " " + item.get("threeKindName"));
        viewHolder.mPriceTv.setText(UtilTools.getRMBNormalMoney(item.get("unitAmount") + ""));
        // When the parent's "curFlow" reads "3" the delivered quantity is shown, otherwise the
        // bought quantity; both are formatted with 3 as the second argument and followed by the
        // unit.
        if ((mParentMap.get("curFlow") + "").equals("3")) {
            viewHolder.mNumTv.setText("x " + UtilTools.doubleStrfromString(item.get("deliverNum") + "", 3) + item.get("unit"));
        } else {
            viewHolder.mNumTv.setText("x " + UtilTools.doubleStrfromString(item.get("buyNum") + "", 3) + item.get("unit"));
        }
        // The listener captures this bind's position and item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_name_tv)
        TextView mProductNameTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.num_tv)
        TextView mNumTv;
        @BindView(R.id.right_lay)
        LinearLayout mRightLay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
