/*
 * Binds Map records from the inherited mDataList into rows inflated from item_fapiao_open, one
 * ViewHolder per row, with its six text views set by ButterKnife in the holder's constructor.
 * onBindViewHolder copies five keys as plain text and formats invoice_amount through
 * UtilTools.getRMBNormalMoney.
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

public class FaPiaoOpenAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;
    private int mW = 0;

    public FaPiaoOpenAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_fapiao_open, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The element at position must be a Map. The holder cast holds because onCreateViewHolder
        // only ever creates this ViewHolder.
        final Map item = (Map) mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTypeTv.setText(item.get("invoice_type") + "");
        viewHolder.mTimeTv.setText(item.get("createtime") + "");
        viewHolder.mKpjgTv.setText(item.get("buyname") + "");
        viewHolder.mBhddTv.setText(item.get("waybill_no") + "");
        // The amount is made a string first, so a missing invoice_amount reaches the formatter as
        // "null".
        viewHolder.mKpjeTv.setText(UtilTools.getRMBNormalMoney(item.get("invoice_amount") + ""));


        // invoice_state is shown as received; for example, a value of 2 displays "2", with no
        // mapping to a label.
        String state = item.get("invoice_state") + "";
        viewHolder.mStateTv.setText(state);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.type_tv)
        TextView mTypeTv;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.kpjg_tv)
        TextView mKpjgTv;
        @BindView(R.id.bhdd_tv)
        TextView mBhddTv;
        @BindView(R.id.kpje_tv)
        TextView mKpjeTv;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
