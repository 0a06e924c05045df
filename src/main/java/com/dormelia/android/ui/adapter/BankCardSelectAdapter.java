/*
 * Lists payment choices held as maps so one can be picked. The "type" entry decides the label and
 * icon of each row. A row tap first reports the row to OnMyItemClickListener, then stores that
 * position as mSelectItem and redraws every row.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.List;
import java.util.Map;

/**
 * 银行卡选择
 */

public class BankCardSelectAdapter extends RecyclerView.Adapter<BankCardSelectAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, not copied; setDatas swaps it without notifying, so
     * the caller must refresh the view.
     */
    private List<Map<String, Object>> mDatas;
    private Context mContext;
    private OnMyItemClickListener mOnMyItemClickListener;
    /**
     * Starts at the first row. Only row taps notify; setSelectItem just stores the value.
     */
    private int mSelectItem = 0;
    private int mType = 0;

    public BankCardSelectAdapter(Context context, List<Map<String, Object>> datas,int window_type) {
        this.mContext = context;
        this.mDatas = datas;
        this.mType = window_type;
    }

    public List<Map<String, Object>> getDatas() {
        return mDatas;
    }

    public void setDatas(List<Map<String, Object>> datas) {
        this.mDatas = datas;
    }

    public OnMyItemClickListener getOnMyItemClickListener() {
        return mOnMyItemClickListener;
    }

    public void setOnMyItemClickListener(OnMyItemClickListener onMyItemClickListener) {
        this.mOnMyItemClickListener = onMyItemClickListener;
    }

    public int getSelectItem() {
        return mSelectItem;
    }

    public void setSelectItem(int selectItem) {
        mSelectItem = selectItem;
    }

    @Override
    public BankCardSelectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.bank_card_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Map<String,Object> map = mDatas.get(position);
        // Compared as text. "11" and "12" show only "opnbnknm" with the wait drawable; every other
        // value, including a missing one ("null"), is treated as a bank card.
        String type = ""+map.get("type");
        switch (type){
            case "11":
                //零钱
                holder.mTextView.setText("" + mDatas.get(position).get("opnbnknm"));
                GlideUtils.loadImage(mContext, R.drawable.wait, holder.mImageView);
                break;
            case "12":
                //电子保函
                holder.mTextView.setText("" + mDatas.get(position).get("opnbnknm"));
                GlideUtils.loadImage(mContext, R.drawable.wait, holder.mImageView);
                break;
            default:
                //银行卡
                holder.mTextView.setText(mDatas.get(position).get("opnbnknm") + "(" + UtilTools.getHideCardNo("" + mDatas.get(position).get("accid")) + ")");
                String imageUrl = UtilTools.getImageUrl("" + map.get("logopath"));
                GlideUtils.loadImage(mContext, imageUrl, holder.mImageView, R.drawable.default_bank);
                break;
        }
        // position is captured at bind time. The listener gets the tapped view, that position and
        // the row map before the selection is stored.
        holder.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position,map);
                }
                mSelectItem = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_bank_ico)
        ImageView mImageView;
        @BindView(R.id.tv_bank_num)
        TextView mTextView;
        @BindView(R.id.ll_layout)
        LinearLayout mLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
