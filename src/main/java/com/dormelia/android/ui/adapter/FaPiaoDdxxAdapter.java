/*
 * Fills one row per order map, inherited as mDataList from ListBaseAdapter, with order number,
 * company, phone, contract amount, fee rate and fee amount. The fee rate is not read from the row:
 * it comes from the adapter-wide mFl value set through setFl, so every row shows the same rate.
 * Positions map directly to list indexes. A new rate appears only after rows are bound again.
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

public class FaPiaoDdxxAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;
    private String mUnit;
    private String mType;
    /**
     * Starts empty, so until setFl is called each row shows the per-mille sign alone.
     */
    private String mFl = "";

    public FaPiaoDdxxAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String mUnit) {
        this.mUnit = mUnit;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public String getFl() {
        return mFl;
    }

    public void setFl(String fl) {
        this.mFl = fl;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Attaching is left to the RecyclerView, while the parent still supplies layout params.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_fapiao_ddxx, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Map<String, Object> map = mDataList.get(position);

        ViewHolder vh = ((ViewHolder) holder);

        // String concatenation shows a missing value as the text "null".
        vh.mDdbhTv.setText("" + map.get("orderno"));

        vh.mGhdwTv.setText("" + map.get("companyname"));

        vh.mLxdhTv.setText("" + map.get("contactphone"));

        // Both money fields pass their raw text through UtilTools for formatting.
        vh.mHtjeTv.setText(UtilTools.getRMBNormalMoney("" + map.get("sumsettleamount")));

        // Example: a rate of "3" shows as "3‰".
        vh.mFwflTv.setText(mFl + "‰");

        vh.mFwfjeTv.setText(UtilTools.getRMBNormalMoney("" + map.get("amount")));


        vh.mDdbhTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ddbh_tv)
        TextView mDdbhTv;
        @BindView(R.id.ghdw_tv)
        TextView mGhdwTv;
        @BindView(R.id.lxdh_tv)
        TextView mLxdhTv;
        @BindView(R.id.htje_tv)
        TextView mHtjeTv;
        @BindView(R.id.fwfl_tv)
        TextView mFwflTv;
        @BindView(R.id.fwfje_tv)
        TextView mFwfjeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
