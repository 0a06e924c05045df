/*
 * Lists inspection tasks from mDataList maps, showing warehouse, task number, start and end time,
 * inspector and a colored state label. Only rows with patrolState "0" show the bottom bar, and a
 * click on the start button goes to mOnMyItemClickListener with the row's position and map. Both
 * the list and the listener belong to ListBaseAdapter.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;

import java.util.Map;

public class XjrwListAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;

    public XjrwListAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_xjrw_list, parent, false));
    }

    private int mW=0;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> item = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        // A missing key shows as the text "null" because each value is joined onto an empty
        // string.
        viewHolder.mCkmcTv.setText(""+ item.get("depositoryName"));//仓库名称
        viewHolder.mXjbhTv.setText(""+ item.get("patrolNo"));//巡检编号
        viewHolder.mRwkssjTv.setText(""+ item.get("patrolStartTime"));//任务开始时间
        viewHolder.mRwjssjTv.setText(""+ item.get("patrolEndTime"));//任务结束时间
        viewHolder.mXjrTv.setText(""+ item.get("patrolUserName"));//巡检人
        // This second write to the same view replaces the first, so the row displays
        // patrolExecuteId, not patrolNo.
        viewHolder.mXjbhTv.setText(""+ item.get("patrolExecuteId"));

        //状态
        String ztsr = ""+ item.get("patrolState");
        String ztText = "";
        // Mapping: "0" is green with the bar visible, "1" uses gray text with the bar hidden, "2"
        // uses the main color with the bar hidden; the label text is set after the switch from
        // ztText.
        switch (ztsr) {
            case "0":
                viewHolder.mZtTv.setTextColor(ContextCompat.getColor(mContext, R.color.green_state));
                viewHolder.mButBottomLay.setVisibility(View.VISIBLE);
                ztText = "待巡检";
                break;
            case "1":
                viewHolder.mZtTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                viewHolder.mButBottomLay.setVisibility(View.GONE);
                ztText = "已完成";
                break;
            case "2":
                viewHolder.mZtTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                viewHolder.mButBottomLay.setVisibility(View.GONE);
                ztText = "超时";
                break;
            // An unknown state hides the bar and leaves the label empty but does not set its
            // color, so a recycled holder keeps the color of its previous row.
            default:
                viewHolder.mButBottomLay.setVisibility(View.GONE);
                break;
        }
        viewHolder.mZtTv.setText(ztText);


        // The listener captures the position and map at bind time and is replaced on every bind,
        // so a recycled holder reports its current row.
        viewHolder.mZxxjTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
    }


    /**
     * Package-private, unlike the holders of the other adapters, so it is reachable only from this
     * package.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ckmc_tv)
        TextView mCkmcTv;
        @BindView(R.id.zt_tv)
        TextView mZtTv;
        @BindView(R.id.xjbh_tv)
        TextView mXjbhTv;
        @BindView(R.id.rwkssj_tv)
        TextView mRwkssjTv;
        @BindView(R.id.rwjssj_tv)
        TextView mRwjssjTv;
        @BindView(R.id.xjr_tv)
        TextView mXjrTv;
        @BindView(R.id.zxxj_tv)
        TextView mZxxjTv;
        @BindView(R.id.but_bottom_lay)
        LinearLayout mButBottomLay;
        @BindView(R.id.linearLay)
        LinearLayout mLinearLay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
